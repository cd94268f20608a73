/*
 * Defines the numeric keys for the game's localized texts: each Integer constant carries an
 * @SysI18nString annotation whose content is the Chinese message template, often with {0}, {1}
 * placeholders, and whose optional comment notes what the arguments mean. No number is written
 * next to a field. The static block at the end sets one counter per feature to a round base, such
 * as 20000 or 44000, and then pre-increments it once per key, so a group's first key is base + 1
 * and later keys follow in assignment order. The class has no methods and no instance state. Its
 * one ordering need is that every counter is set before its first increment inside that block.
 */
package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Message-key constants for game text, charging, platform login and related error or notice strings.
 */
public class LangConstants {
    /**
     * NULL is the only key whose value is written on its own declaration, so it is already 0
     * before the static block runs. The block also starts COMMON_BASE at 0, but it pre-increments
     * before the first assignment, so COMMON_NOT_ENOUGH gets 1. Every other group starts at base +
     * 1 as well, so no other final key in the class shares NULL's 0.
     */
    @SysI18nString(content = "")
    public static final Integer NULL = 0;
    /**
     * COMMON_BASE is a counter, not a message key, and has no annotation. Like any static Integer
     * field without an initializer, it is null until the static block sets it to 0. Once class
     * initialization ends it holds 46, the last number it handed out (PET_NOT_EXIST). It is public
     * and not final, but assigning it later would not move any key, because each final field
     * already holds its own Integer.
     */
    public static Integer COMMON_BASE;
    /**
     * Key 1, the first number produced by the common counter. The single placeholder {0} takes the
     * name of whatever is lacking, so one key covers shortages of different resources by changing
     * only the argument, for example a currency label such as CURRENCY_NAME_GOLD's text.
     */
    @SysI18nString(content = "您的{0}不足", comment = "{0}某种属性，例如金钱、声望等等")
    public static final Integer COMMON_NOT_ENOUGH;

    /**
     * Key 2. It takes one argument, the label of the empty field. GAME_INPUT_TYPE_CHARACTER_NAME
     * (9) and GAME_INPUT_TYPE_GUILD_NAME (29) hold label texts of that kind.
     */
    @SysI18nString(content = "{0}为空", comment = "{0}角色名或宠物名或签名")
    public static final Integer GAME_INPUT_NULL;

    /**
     * Key 3. Placeholders are positional, so the field label must be the first argument and the
     * minimum length the second; arguments ("角色名", 2) render as a two-character minimum for the
     * character name.
     */
    @SysI18nString(content = "{0}最小长度为{1}个字符", comment = "{0}角色名或宠物名或签名,{1}为长度")
    public static final Integer GAME_INPUT_TOO_SHORT;

    /**
     * Key 4, the upper-bound twin of key 3 with the same argument order: label first, maximum
     * length second.
     */
    @SysI18nString(content = "{0}最大长度为{1}个字符", comment = "{0}角色名或宠物名或签名,{1}为长度")
    public static final Integer GAME_INPUT_TOO_LONG;

    /**
     * Keys 5, 6 and 7 are three separate rejections for bad characters in the {0} field: abnormal
     * characters, blocked words and illegal characters. Their texts differ by one word, but each
     * case has its own number.
     */
    @SysI18nString(content = "{0}包含异常字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR1;

    @SysI18nString(content = "{0}包含屏蔽字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR2;

    @SysI18nString(content = "{0}包含非法字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR3;

    /**
     * Key 8. {0} and {1} sit next to each other with no separator, so whatever two strings are
     * passed are joined directly after "您获得了". Any space or unit between them has to be part of an
     * argument.
     */
    @SysI18nString(content = "您获得了{0}{1}")
    public static final Integer GIVE_MONEY_REASON;

    /**
     * Key 9, a bare label rather than a sentence. Its text matches the {0} role described on keys
     * 2 to 4, where the annotation notes name the character name as one possible field.
     */
    @SysI18nString(content = "角色名")
    public static final Integer GAME_INPUT_TYPE_CHARACTER_NAME;

    /**
     * Key 10, assigned right after the character-name label. It is a plain notice with no
     * arguments.
     */
    @SysI18nString(content = "您的账号已经从另一个客户端登录")
    public static final Integer LOGIN_ON_ANOTHER_CLIENT;

    @SysI18nString(content = "加载角色列表错误")
    public static final Integer LOAD_PLAYER_ROLES;

    @SysI18nString(content = "加载角色信息错误")
    public static final Integer LOAD_PLAYER_SELECTED_ROLE;

    @SysI18nString(content = "功能未开放")
    public static final Integer FUNC_INVALID;
    /**
     * Key 14. It sits between FUNC_INVALID (13) and ALLIANCE_LESS (15) because the static block
     * assigns it between those two lines. Moving that line would renumber every later common key.
     */
    @SysI18nString(content = "GM踢人")
    public static final Integer GM_KICK;

    /**
     * Keys 15 to 18 are the no-nation label followed by the three nation names, in that order and
     * with no gaps. The contiguity holds only while their four assignments stay adjacent in the
     * static block.
     */
    @SysI18nString(content = "无国家")
    public static final Integer ALLIANCE_LESS;

    @SysI18nString(content = "魏国")
    public static final Integer ALLIANCE_WEI;

    @SysI18nString(content = "蜀国")
    public static final Integer ALLIANCE_SHU;

    @SysI18nString(content = "吴国")
    public static final Integer ALLIANCE_WU;

    /**
     * Key 19. A fixed refusal with no placeholder, so the text does not say what the limit is.
     */
    @SysI18nString(content = "军令已满无法增加")
    public static final Integer POWER_IS_MAX;

    @SysI18nString(content = "双倍经验值点已达到上限,无法增加")
    public static final Integer DOUBLE_POINT_IS_MAX;

    @SysI18nString(content = "战斗冷却中，请稍后再试")
    public static final Integer BATTLE_HAVE_CD_TIME;

    /**
     * Keys 22 and 23 are short sender names ("系统", "帮派") rather than sentences, consecutive in the
     * common run.
     */
    @SysI18nString(content = "系统")
    public static final Integer SYSTEM_MAIL_SENDER_NAME;

    @SysI18nString(content = "帮派")
    public static final Integer GUILD_MAIL_SENDER_NAME;

    /**
     * Keys 24 and 25 are nouns for the personal and the guild experience value. They fit slots
     * such as COMMON_NOT_ENOUGH's {0}, which expects a resource name.
     */
    @SysI18nString(content = "经验值")
    public static final Integer EXP_NAME;

    @SysI18nString(content = "帮派经验值")
    public static final Integer CORPS_EXP_NAME;

    /**
     * Keys 26, 27 and 28 cover account activation: not activated, already activated, activation
     * succeeded. All three are fixed texts.
     */
    @SysI18nString(content = "帐号未激活")
    public static final Integer ACCOUNT_NOT_ACTIVITED;

    @SysI18nString(content = "帐号已激活")
    public static final Integer ACCOUNT_ACTIVITED;

    @SysI18nString(content = "激活成功")
    public static final Integer ACTIVITY_SUCC;

    /**
     * Key 29, a second input label like key 9. Because it is assigned after ACTIVITY_SUCC, its
     * number is not next to the character-name label, so the labels do not form one range.
     */
    @SysI18nString(content = "帮派名称")
    public static final Integer GAME_INPUT_TYPE_GUILD_NAME;

    /**
     * Key 30. The text asks the player to enter later and carries no count, so the actual capacity
     * appears nowhere in the message.
     */
    @SysI18nString(content = "场景内人数已达上限，请稍后进入")
    public static final Integer SCENE_USER_REACH_UPPER;

    /**
     * Key 31, a label for the pub experience value. The block's own note calls it a name.
     */
    @SysI18nString(content = "酒馆经验值")
    public static final Integer PUB_EXP_NAME;

    /**
     * Keys 32 and 33 separate a generic entry refusal from a level-based one. Neither takes
     * arguments, so the required level is not shown.
     */
    @SysI18nString(content = "未达到进入地图条件，无法进入！")
    public static final Integer MAP_ENTER_FAIL;

    @SysI18nString(content = "未达到进入地图等级，无法进入！")
    public static final Integer MAP_ENTER_FAIL_BY_LEVEL;

    /**
     * Key 34. The trailing underscore is part of the identifier, and callers must use it as
     * written.
     */
    @SysI18nString(content = "您已在当前地图！")
    public static final Integer MAP_ENTER_REPEAT_;
    /**
     * Key 35. DEMON_NPC_IN_BATTLE (97011) and DEVIL_NPC_IN_BATTLE (97013) later reuse the same
     * text under different keys, so equal text does not mean equal key.
     */
    @SysI18nString(content = "目标怪物正在进行战斗，请稍后！")
    public static final Integer MAP_PETISLAND_NPC_IN_BATTLE;
    @SysI18nString(content = "神兽活动还未开启，不能攻击！")
    public static final Integer MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN;
    /**
     * Keys 37, 38 and 39 are labels for three stored pools (HP, MP and pet lifespan). They suit
     * the {0} of ITEM_POOL_ADD_USE_OK, whose text is "{0}增加{1}".
     */
    @SysI18nString(content = "生命存储")
    public static final Integer POOL_PROP_HP;
    @SysI18nString(content = "法力存储")
    public static final Integer POOL_PROP_MP;
    @SysI18nString(content = "宠物寿命存储")
    public static final Integer POOL_PROP_LIFE;
    /**
     * Key 40. Its text, "该NPC正在战斗中", differs from key 35's even though both refuse a fight with a
     * busy target.
     */
    @SysI18nString(content = "该NPC正在战斗中")
    public static final Integer MAP_FIGHT_NPC_FAIL_IN_BATTLE;

    /**
     * Keys 41, 42 and 43 name three pet grades in ascending order: normal, advanced, divine beast.
     */
    @SysI18nString(content = "普通宠物")
    public static final Integer PET_NORMAL;

    @SysI18nString(content = "高级宠")
    public static final Integer PET_GOOD;

    @SysI18nString(content = "神兽")
    public static final Integer PET_BEST;

    /**
     * Key 44, a fixed notice for having no usable title.
     */
    @SysI18nString(content = "当前没有可用称号！")
    public static final Integer NO_TITLE;

    /**
     * Key 45, refusing team entry to the pet island.
     */
    @SysI18nString(content = "宠物岛只能单人进行！")
    public static final Integer MAP_PETISLAND_NOT_ALLOW_TEAM;

    /**
     * Key 46, the last value from COMMON_BASE. The common range therefore occupies 1 to 46, far
     * below the 20000 where the charge keys begin.
     */
    @SysI18nString(content = "该宠物已放生！")
    public static final Integer PET_NOT_EXIST;

    // ///////////////////////充值系统以及账户///////////////////////////
    private static Integer CHARGE_BASE;

    /**
     * Keys 20001 and 20002 carry identical text. Only the number tells the two account-query
     * failure paths apart.
     */
    @SysI18nString(content = "暂时查不到您的账户余额，请稍候再试")
    public static final Integer GAME_QUERY_ACCOUNT_FAIL;

    @SysI18nString(content = "暂时查不到您的账户余额，请稍候再试")
    public static final Integer GAME_QUERY_ACCOUNT_INVOKE_FAIL;

    /**
     * Key 20003, an exchange refusal for low balance. Key 20004 is the generic exchange failure.
     */
    @SysI18nString(content = "兑换失败，账户余额不足")
    public static final Integer GAME_CHARGE_DIAMOND_FAIL;

    @SysI18nString(content = "兑换失败，请稍候再试")
    public static final Integer GAME_CHARGE_DIAMOND_INVOKE_FAIL;

    /**
     * Key 20005. {0} is the amount exchanged; argument 100 renders "您成功兑换了100金子".
     */
    @SysI18nString(content = "您成功兑换了{0}金子")
    public static final Integer GAME_CHARGE_DIAMOND_SUCCESS;

    /**
     * Keys 20006 and 20007 separate a balance already too high before charging from one that
     * reaches the maximum after charging.
     */
    @SysI18nString(content = "您的金子已经够多了，充不得了")
    public static final Integer GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW;

    @SysI18nString(content = "充值后，金子已达最大数值")
    public static final Integer GAME_AFTER_CHARGE_DIAMOND_OVER_FLOW;

    /**
     * Keys 20008 and 20009 reject an exchange amount that is too large or invalid. The
     * invalid-amount text (20009) ends with a space, and that space is part of what is shown.
     */
    @SysI18nString(content = "不能一次性兑换太多")
    public static final Integer GAME_CHARGE_DIAMOND_MM_TOO_MANY;

    @SysI18nString(content = "兑换的数值不合法 ")
    public static final Integer GAME_CHARGE_DIAMOND_MM_ILLEGAL;

    /**
     * Key 20010, shown when the charge function is switched off.
     */
    @SysI18nString(content = "充值功能已关闭")
    public static final Integer GAME_CHARGE_SWITCH_CLOSED;

    // ios充值
    @SysI18nString(content = "查询失败，您必须使用ios的游戏版本才能查询", comment = "查询失败，您必须使用ios的游戏版本才能查询")
    public static final Integer IOS_CHARGE_CHECK_FAIL;
    /**
     * Key 20012. The numeric suffixes in this run's names are not their key values: _5000 through
     * _5005 map to 20012 through 20017. This text begins with a space.
     */
    @SysI18nString(content = " IOS票据为空", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5000;
    @SysI18nString(content = " IOS请求失败", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5001;
    @SysI18nString(content = " IOS黑名单用户", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5002;
    @SysI18nString(content = " IOS票据错误", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5003;
    @SysI18nString(content = " IOS套餐ID错误", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5004;
    @SysI18nString(content = " IOS票据重复使用", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_FAIL_5005;
    /**
     * Key 20018. Unlike its neighbours, it reports a charge that succeeded while the account is
     * under a temporary ban.
     */
    @SysI18nString(content = " 充值成功，但是您已经受到封禁，几个小时会自动解封", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_SUCCESS_5999;
    /**
     * Keys 20019 to 20022 (_ERROR_1 to _ERROR_4) cover signature, timestamp, parameter and
     * closed-interface failures. Each text begins with a space.
     */
    @SysI18nString(content = " 签名验证失败", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_1;
    @SysI18nString(content = " 时间戳过期", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_2;
    @SysI18nString(content = " 有参数为空或格式不正确", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_3;
    @SysI18nString(content = " 充值接口被关闭", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_4;
    /**
     * Key 20023, a catch-all error message; the annotation comment places it among the
     * receipt-check results.
     */
    @SysI18nString(content = " 系统异常，登录操作不成功", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_OTHER;
    /**
     * Key 20024. The text shown is a server-busy notice that suggests charging on the web version.
     * It does not mention a blacklist.
     */
    @SysI18nString(content = " 服务器忙，建议您用web版充值", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_USER_IN_BLACKLIST;
    /**
     * Keys 20025 and 20026 are plain success and failure notices with no amount.
     */
    @SysI18nString(content = "充值成功")
    public static final Integer IPAD_CHARGE_SUCCESS;
    @SysI18nString(content = "充值失败")
    public static final Integer IPAD_CHARGE_FAIL;
    /**
     * Keys 20027 and 20028 each take one argument, the bonus amount granted, for the first-charge
     * bonus and the regular charge gift.
     */
    @SysI18nString(content = "您获得首充额外金子{0}")
    public static final Integer GAME_CHARGE_FIRST_GIVE;
    @SysI18nString(content = "您获得充值赠送金子{0}")
    public static final Integer GAME_CHARGE_GIFT_GIVE;
    /**
     * Key 20029. In the static block it comes after the comment that closes the charge section,
     * but it still draws from CHARGE_BASE and is the last charge key.
     */
    @SysI18nString(content = "暂未开通支付")
    public static final Integer CHARGE_NO_OPEN;

    // ///////////////////////////////本地账户相关/////////////////////////
    private static Integer LOCAL_BASE;
    /**
     * Key 21001, the first value after LOCAL_BASE is set to 21000. The charge run ends at 20029,
     * so the two ranges do not meet.
     */
    @SysI18nString(content = "local接口未开启")
    public static final Integer LOCAL_TURN_OFF;
    /**
     * Keys 21002 to 21011 are login rejections: signature, timestamp, parameters, password, lock,
     * security question, cookie, token, region and inactive account.
     */
    @SysI18nString(content = "签名验证失败")
    public static final Integer LOCAL_LOGIN_SIGN_AUTH_FAIL;
    @SysI18nString(content = "时间戳过期")
    public static final Integer LOCAL_LOGIN_TIMESTAMP_EXPIRSE;
    @SysI18nString(content = "有参数为空或者格式不正确")
    public static final Integer LOCAL_LOGIN_PARAM_FORMAT_ERROR;
    @SysI18nString(content = "用户名密码验证未通过")
    public static final Integer LOCAL_LOGIN_PASS_ERR;
    @SysI18nString(content = "用户已经被锁定")
    public static final Integer LOCAL_LOGIN_ACCOUNT_BLOCK;
    @SysI18nString(content = "密保未通过")
    public static final Integer LOCAL_LOGIN_PASS_PROTECT_ERR;
    @SysI18nString(content = "cookie验证未通过")
    public static final Integer LOCAL_LOGIN_COOKIE_AUTH_FAIL;
    @SysI18nString(content = "token验证未通过")
    public static final Integer LOCAL_LOGIN_TOKEN_AUTH_FAIL;
    @SysI18nString(content = "大区验证未通过")
    public static final Integer LOCAL_LOGIN_REGION_AUTH_FAIL;
    @SysI18nString(content = "账户未激活")
    public static final Integer LOCAL_LOGIN_INACTIVE_FAIL;

    /**
     * Keys 21012 to 21015 repeat the signature, timestamp and parameter texts of the login keys
     * and add a balance error. The texts match, but the numbers differ.
     */
    @SysI18nString(content = "签名验证失败")
    public static final Integer LOCAL_CHARGE_SIGN_AUTH_FAIL;
    @SysI18nString(content = "时间戳过期")
    public static final Integer LOCAL_CHARGE_TIMESTAMP_EXPIRSE;
    @SysI18nString(content = "有参数为空或者格式不正确")
    public static final Integer LOCAL_CHARGE_PARAM_FORMAT_ERROR;
    @SysI18nString(content = "余额不足")
    public static final Integer LOCAL_CHARGE_BALANCE_ERR;
    /**
     * Keys 21016 to 21018 reject the real-name and ID details used for the play-time limit, with a
     * separate key for name, ID format, and either.
     */
    @SysI18nString(content = "真实姓名不合法")
    public static final Integer LOCAL_WALLOW_TRUE_NAME_ERROR;
    @SysI18nString(content = "身份证格式错误")
    public static final Integer LOCAL_WALLOW_IDCARD_ERROR;
    @SysI18nString(content = "真实姓名或身份证号不合法")
    public static final Integer LOCAL_WALLOW_INFO_ERROR;

//	================================================
//	=               以下是性能测试中收集的log          =
//	================================================
    @SysI18nString(content = "性能测试log")
    public static final Integer PROBE_LOG;

    // ///////////////////////登录方面///////////////////////////
    public static Integer PlAYER_BASE;
    /**
     * Key 22001, the first value from the counter named PlAYER_BASE (the lowercase l is part of
     * that name).
     */
    @SysI18nString(content = "未知错误")
    public static final Integer LOGIN_UNKOWN_ERROR;
    /**
     * Keys 22002 and 22003 show the same text. Only the number separates a login refusal from a
     * broken local network.
     */
    @SysI18nString(content = "服务器暂时不能登陆，请稍后再试")
    public static final Integer LOGIN_CANT_LOGIN;
    @SysI18nString(content = "服务器暂时不能登陆，请稍后再试")
    public static final Integer LOGIN_ERROR_LOCALNET_BREAK;
    @SysI18nString(content = "用户名不存在或者密码错误")
    public static final Integer LOGIN_VALIDATE_ERROR;
    @SysI18nString(content = "服务器暂时还没有开放，请稍后再试")
    public static final Integer LOGIN_ERROR_WALL_CLOSED;
    /**
     * Key 22006. The 10-second wait is literal text, not a placeholder, so a different real wait
     * would still show 10 until the content changes.
     */
    @SysI18nString(content = "您的账号已登录，请10秒后重试")
    public static final Integer LOGIN_ONLINE_ERROR;
    /**
     * Key 22007, refusing role creation at the role limit.
     */
    @SysI18nString(content = "角色数量达到上限")
    public static final Integer ROLE_CREATE_ERROR_MAX;
    /**
     * Key 22008, for a role name that is already taken.
     */
    @SysI18nString(content = "角色名称已经存在")
    public static final Integer DUPLICATE_ROLE_NAME;

    /**
     * 防沉迷注册系统
     */

    @SysI18nString(content = "您的账号已经锁定，暂时无法登录.原因({0})")
    public final static Integer LOGIN_ERROR_ACCOUNT_LOCKED;
    /**
     * Key 22010. It follows the locked-account text, key 22009, whose {0} carries the lock reason.
     */
    @SysI18nString(content = "您的账号状态异常，暂时无法登录")
    public final static Integer LOGIN_ERROR_ACCOUNT_STATE;
    /**
     * Key 22011, a server-full refusal with no count.
     */
    @SysI18nString(content = "当前服务器人数过多，请稍后再试")
    public final static Integer LOGIN_ERROR_SERVER_FULL;
    @SysI18nString(content = "您是防沉迷用户，无法登录")
    public final static Integer LOGIN_ERROR_WALLOW;
    /**
     * Key 22013. It prompts for a name and sits between the play-time-limit refusal (22012) and
     * the status texts.
     */
    @SysI18nString(content = "请输入名字")
    public final static Integer NULL_ROLE_NAME;

    /**
     * Key 22014. {0} is hours and {1} is minutes of accumulated online time, and arguments (2, 15)
     * render "2小时15分钟". The 3-hour cutoff is fixed in the text.
     */
    @SysI18nString(content = "您累计在线时间已满{0}小时{1}分钟,如果你在线满3小时，将被系统强制断开游戏连接下线休息。", comment = "{0}小时数{1}分钟数")
    public final static Integer WALLOW_SAFE_STATUS;

    /**
     * Key 22015. {0} is the minutes left before disconnection. The 5-hour rest period is literal
     * text.
     */
    @SysI18nString(content = "您即将进入游戏疲劳期，请立即下线休息，5小时后即可再次上线。断开连接倒计时：{0}分钟。")
    public final static Integer WALLOW_ENTERING_WARN_STATUS;
    /**
     * Key 22016. It reports the same approaching-cutoff state as 22015 without a countdown
     * argument, stating less than five minutes instead.
     */
    @SysI18nString(content = "您即将进入游戏疲劳期，请立即下线休息，5小时后即可再次上线。与服务器断开时间小于5分钟。")
    public final static Integer WALLOW_BEING_KICK_OFF_STATUS;
    /**
     * Key 22017, refusing login until 5 hours of accumulated offline time.
     */
    @SysI18nString(content = "您正处于疲劳时间,不能登录游戏,直到您累计的下线时间满5小时,才能恢复正常。享受健康游戏。")
    public final static Integer WALLOW_CANNOT_LOGIN_STATUS;
    /**
     * Key 22018, the login-time warning that earnings are halved after 3 hours. Both numbers are
     * literal text.
     */
    @SysI18nString(content = "您累计在线时间已满3小时，请您下线休息，做适当身体活动,您已经进入疲劳游戏时间，您的游戏收益将降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_ENTER_WARN_STATUS;
    @SysI18nString(content = "您已经进入疲劳游戏时间，您的游戏收益将降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_WARN_STATUS;
    /**
     * Key 22020. It says earnings are now zero. Keys 22018 to 22020 step from halved to zero in
     * assignment order.
     */
    @SysI18nString(content = "您已进入不健康游戏时间，为了您的健康，请您立即下线休息。如不下线，您的身体将受到损害，您的收益已降为零，直到您的累计下线时间满5小时后,才能恢复正常。")
    public final static Integer WALLOW_DANGE_STATUS;
    /**
     * Keys 22021 to 22023 report the limit being switched off, switched on at the halved stage,
     * and switched on at the zero stage.
     */
    @SysI18nString(content = "防沉迷控制关闭，您已经恢复正常收益")
    public final static Integer WALLOW_CLOSE_NORMAL;
    @SysI18nString(content = "防沉迷控制开启，您累计在线时间已满3小时，收益降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_OPEN_WARN;
    @SysI18nString(content = "防沉迷控制开启，您累计在线时间已满5小时,您的收益已降为零，直到您的累计下线时间满5小时后,才能恢复正常。")
    public final static Integer WALLOW_OPEN_DANGER;
    /**
     * Key 22024. {0} is the place where identity details are completed. The next key, 22025, holds
     * the label "认证平台", a text of that kind.
     */
    @SysI18nString(content = "您的账号已经被纳入防沉迷系统,在游戏内的收益将会受到限制,请到{0}立即完善您的防沉迷认证资料,通过防沉迷系统论证后,您的收益限制将会被解除")
    public final static Integer WALLOW_FILL_INFOR;
    @SysI18nString(content = "认证平台")
    public final static Integer WALLOW_AUTH_PLAT;
    /**
     * Key 22026, confirming identity verification.
     */
    @SysI18nString(content = "防沉迷认证成功")
    public final static Integer WALLOW_CERTIFIED_SUCC;

    /**
     * 玩家举报
     */
    @SysI18nString(content = "举报成功")
    public final static Integer REPORT_PLAYER_SUCC;
    /**
     * Keys 22027 and 22028 are the success and failure of a player report.
     */
    @SysI18nString(content = "举报失败")
    public final static Integer REPORT_PLAYER_FAIL;

    /**
     * 登录
     */
    @SysI18nString(content = "系统繁忙，请稍后登陆")
    public final static Integer POSSPORTID_NOT_EQUAL_FAIL;

    /**
     * Key 22030. It is a separate number from 22006, although both ask the player to log in later.
     */
    @SysI18nString(content = "为了您的账号安全，请稍后登陆")
    public final static Integer REPEAT_LOGIN;

    /**
     * Keys 22031 and 22032 handle role creation already in progress, and creation when a role
     * already exists.
     */
    @SysI18nString(content = "角色创建中，请耐心等待")
    public final static Integer DUPLICATE_CREATE_ROLE;
    @SysI18nString(content = "您已经有创建角色了，请重新登陆进入游戏")
    public final static Integer CREATE_EXIST_ROLE_ERROR;
    /**
     * Key 22033, the last player key. It warns about incomplete identity details.
     */
    @SysI18nString(content = "您的身份信息不完整，按照政策要求会受到防沉迷系统限制，请尽快完善身份信息")
    public final static Integer WALLOW_PLAYER_LOGIN_NOTICE;

    /**
     * The chat counter is set to 23000 in the static block, and its keys run from 23001 to 23019.
     * It is public and not final, but reassigning it after class initialization leaves those keys
     * unchanged.
     */
    public static Integer CHAT_BASE;
    /**
     * Key 23001, a fixed rate-limit notice. Key 23009 is the variant that names the channel and
     * the interval.
     */
    @SysI18nString(content = "您说话太快")
    public final static Integer CHAT_TOO_FAST;
    @SysI18nString(content = "玩家已下线或者不存在")
    public final static Integer CHAT_PLAYER_NOTEXIST;

    /**
     * Key 23003. {0} is the minimum level for world chat. The trailing space after "频道" is part of
     * the text.
     */
    @SysI18nString(content = "司令部等级达到{0}级后才可以使用世界频道 ", comment = "{0}世界聊天需要的最小级别")
    public final static Integer CHAT_WORLD_MIN_LEVEL;

    /**
     * Keys 23004 to 23008 are channel names in assignment order: world, current, guild, group and
     * team.
     */
    @SysI18nString(content = "世界频道")
    public final static Integer CHAT_WORLD_CHANNEL;

    @SysI18nString(content = "当前频道")
    public final static Integer CHAT_MAP_CHANNEL;

    @SysI18nString(content = "帮派频道")
    public final static Integer CHAT_GUILD_CHANNEL;
    @SysI18nString(content = "组队频道")
    public final static Integer CHAT_COMMON_TEAM_CHANNEL;
    @SysI18nString(content = "队伍频道")
    public final static Integer CHAT_TEAM_CHANNEL;
    /**
     * Key 23009. {0} is a channel name, such as one of keys 23004 to 23008, and {1} is the
     * interval in seconds; the text ends with a space.
     */
    @SysI18nString(content = "{0}的最小发言间隔为{1}秒 ")
    public final static Integer CHAT_WORLD_TOO_FAST;

    /**
     * Keys 23010 and 23011 announce a chat ban and its lifting.
     */
    @SysI18nString(content = "您已被禁言")
    public final static Integer CHAT_FORIBED_TALK;
    @SysI18nString(content = "您已被取消禁言")
    public final static Integer CHAT_FORIBED_TALK_CACLE;
    /**
     * Key 23012. {0} is the name of the stage that must be cleared before world chat is allowed.
     */
    @SysI18nString(content = "您未通过关卡【{0}】，不能进行世界发言")
    public final static Integer CHAT_FORIBED_MISSION_NOT_PASS;
    /**
     * Key 23013 wraps a source name into a prefix. Its annotation comment ties it to terminal
     * chat.
     */
    @SysI18nString(content = "[ 来自{0} ]", comment = "用于终端聊天")
    public final static Integer TERMINAL_MSG_SOURCE;

    /**
     * Key 23014 tells the sender that the target is offline and the message was left in a small
     * envelope.
     */
    @SysI18nString(content = "对方暂时离线，以发送小信封进行留言！")
    public final static Integer CHAT_PLAYER_NOT_ONLINE;
    /**
     * Key 23015. Its name is close to CHAT_PLAYER_NOTEXIST (23002), but it is a separate number
     * with different text.
     */
    @SysI18nString(content = "聊天玩家不存在！")
    public final static Integer CHAT_PLAYER_NOT_EXIST;
    @SysI18nString(content = "您已屏蔽了对方！")
    public final static Integer CHAT_PLAYER_IN_BLACK_LIST;
    /**
     * Key 23017 is drawn from the chat counter. The mail check POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL
     * is 40031.
     */
    @SysI18nString(content = "未达到发言要求，不能进行发言")
    public final static Integer POWER_IS_NOT_ENOUGH;
    /**
     * Key 23018, refusing private chat once the day's distinct partners reach the cap.
     */
    @SysI18nString(content = "您今天的私聊对象已满，无法与其他人继续私聊")
    public final static Integer PRIVATE_CHAT_ROLE_NUM_REACH_UPPER;
    /**
     * Key 23019, the last chat key. The text refuses speech for lack of the energy value.
     */
    @SysI18nString(content = "活力值不足，不能发言！")
    public final static Integer CHAT_NOT_ENOUGH_ENERGY;

    /**
     * The item counter is set to 24000, and its keys run from 24001 to 24084, which is the largest
     * span before the currency base at 25000.
     */
    public static Integer ITEM_BASE;

    /**
     * Keys 24001 to 24005 are bag names. They suit the {0} of ITEM_MAKE_SPACE (24008), which
     * expects a bag name.
     */
    @SysI18nString(content = "道具包")
    public final static Integer BAG_NAME_PRIM;
    @SysI18nString(content = "临时包裹")
    public final static Integer BAG_NAME_TEMP;
    @SysI18nString(content = "武将身上装备")
    public final static Integer BAG_NAME_PET_EQUIP;
    @SysI18nString(content = "武将身上宝石")
    public final static Integer BAG_NAME_PET_GEM;
    @SysI18nString(content = "包裹")
    public final static Integer BAG_NAME_STORAGE;
    @SysI18nString(content = "此道具当前不可用")
    public final static Integer ITEM_NOT_AVAILABLE;
    /**
     * Key 24007, a general no-space notice. Key 24008 is the variant that names the bag and how
     * many slots to free.
     */
    @SysI18nString(content = "您的背包没有足够的空间")
    public final static Integer ITEM_NOT_ENOUGH_SPACE;
    /**
     * Key 24008. {0} is a bag name and {1} a slot count; arguments ("道具包", 3) render "道具包中需要3个空位".
     */
    @SysI18nString(content = "{0}中需要{1}个空位", comment = "{0}需要腾出空间的包的名字{1}留出空位个数")
    public final static Integer ITEM_MAKE_SPACE;
    @SysI18nString(content = "该道具不能丢弃")
    public final static Integer ITEM_CANNOT_DROP;
    @SysI18nString(content = "等级不足，不能使用该物品！")
    public final static Integer ITEM_USEFAIL_LEVEL;
    @SysI18nString(content = "该武将阵营不符合要求")
    public final static Integer ITEM_USEFAIL_JOB;
    @SysI18nString(content = "该武将性别不符合要求")
    public final static Integer ITEM_USEFAIL_SEX;
    @SysI18nString(content = "装备已经损坏，请修理后再使用")
    public final static Integer ITEM_NEED_REPIRE;
    @SysI18nString(content = "当前不需要恢复")
    public final static Integer ITEM_NO_NEED_TO_RECOVER;
    @SysI18nString(content = "该物品不存在")
    public final static Integer ITEM_NOT_EXIST;
    /**
     * Key 24016. {0} is the name of the item deleted on expiry.
     */
    @SysI18nString(content = "您的{0}因过使用期限而被删除", comment = "{0}道具名称")
    public final static Integer ITEM_DELETE_SINCE_EXPIRED;
    /**
     * Keys 24017 to 24020 make up an expiry readout: days left ({0}), less than a day, already
     * expired, and a deadline shown in {0}.
     */
    @SysI18nString(content = "还可以使用{0}天", comment = "{0}剩余使用天数")
    public final static Integer ITEM_LEFT_DAYS;
    @SysI18nString(content = "还可以使用不足1天")
    public final static Integer ITEM_LESS_THAN_ONE_DAY;
    @SysI18nString(content = "已过期，即将被删除")
    public final static Integer ITEM_EXPIRED;
    @SysI18nString(content = "该物品在{0}后过期")
    public final static Integer ITEM_EXPIRED_DEADLINE;
    /**
     * Keys 24021, 24022 and 24023 refuse splitting, sorting and dropping in the current state.
     */
    @SysI18nString(content = "当前状态不可以拆分道具")
    public final static Integer ITEM_CANNOT_SLIT;
    @SysI18nString(content = "当前状态不可以整理包裹")
    public final static Integer ITEM_CANNOT_TIDY_BAG;
    @SysI18nString(content = "当前状态不可以丢弃道具")
    public final static Integer ITEM_CANNOT_DROP_NOW;

    /**
     * Key 24024. {0} is a quantity and {1} an item name, in that order; (2, "X") renders
     * "您获得了2个X".
     */
    @SysI18nString(content = "您获得了{0}个{1}")
    public final static Integer GET_SOMETHING;
    /**
     * Key 24025 uses the same quantity-then-name order. Key 24026 is the case where the temporary
     * bag is also full and the items are dropped.
     */
    @SysI18nString(content = "主包裹已满，已经{0}个{1}放入临时包裹中")
    public final static Integer ADD_TO_TEMP_BAG;
    @SysI18nString(content = "临时包裹已满，已经{0}个{1}丢弃")
    public final static Integer DROP_ADD_ITEM;
    @SysI18nString(content = "卖出物品非法")
    public final static Integer INVAILD_SELL_ITEM;
    @SysI18nString(content = "卖出物品失败")
    public final static Integer SELL_ITEM_FAILED;
    @SysI18nString(content = "丢弃物品非法")
    public final static Integer INVAILD_DROP_ITEM;
    @SysI18nString(content = "此物品不能丢弃")
    public final static Integer CAN_NOT_DROP_ITEM;
    /**
     * Key 24031 keeps the quantity-then-name order of 24024, and its count comes first in the
     * argument list.
     */
    @SysI18nString(content = "已经把{0}个{1}丢弃")
    public final static Integer DROP_ITEM_SUCCESS;
    @SysI18nString(content = "移动道具失败")
    public final static Integer MOVE_ITEM_FAIL;
    @SysI18nString(content = "出售失败")
    public final static Integer SHOP_SELL_FAIL;

	
	/**
	 * Key 24034 refuses moving from the temporary bag when the main bag cannot hold the item. Key
	 * 24035 is its success twin.
	 */
	@SysI18nString(content = "拾取临时包裹物品失败，主包裹放不下")
	public static final Integer TEMP_BAG_2_PRIM_BAG_FAIL;
	
	/**
	 * Key 24035 takes a quantity in {0} and a name in {1}.
	 */
	@SysI18nString(content = "拾取{0}个{1}成功")
	public static final Integer TEMP_BAG_2_PRIM_BAG_SUCCESS;
	
	@SysI18nString(content = "使用道具非法")
	public static final Integer INVAILD_USE_ITEM;
	
	@SysI18nString(content = "穿装备非法")
	public static final Integer INVAILD_PUT_ON_ITEM;
	
	@SysI18nString(content = "扩容道具不足")
	public static final Integer NOT_ENOUGH_ITEM_CAN_OPEN_BAG;
	
	/**
	 * Key 24039. {0} is the sale proceeds shown in the confirmation.
	 */
	@SysI18nString(content = "是否要卖掉这些物品获得{0}")
	public static final Integer CONFIRM_SELL_ITEM_SELECT;
	
	/**
	 * Key 24040. It takes three arguments: item name {0}, item count {1} and cells opened {2};
	 * ("钥匙", 2, 5) renders "是否要使用钥匙x2打开5个格子".
	 */
	@SysI18nString(content = "是否要使用{0}x{1}打开{2}个格子")
	public static final Integer CONFIRM_OPEN_SELECT;
	
	@SysI18nString(content = "扩充")
	public static final Integer OPEN_BAG_OK_TEXT;
	
	@SysI18nString(content = "职业不符合穿戴条件")
	public static final Integer JOB_CAN_NOT_PUT_ON;
	
	/**
	 * Keys 24043 and 24044 carry identical text under two numbers.
	 */
	@SysI18nString(content = "展示间隔太快")
	public static final Integer SHOW_ITEM_TOO_FAST;

	@SysI18nString(content = "展示间隔太快")
	public static final Integer ITEM_CAN_NOT_SHOW;

	@SysI18nString(content = "不能穿戴此品质神器")
	public static final Integer RARITY_CAN_NOT_PUTON;
	
	/**
	 * Keys 24046 and 24047 are opposite restrictions on using an item on the main general.
	 */
	@SysI18nString(content = "只有主将可以使用")
	public static final Integer CAN_USE_FOR_MAIN_PET;
	
	@SysI18nString(content = "不可给主将使用")
	public static final Integer CAN_NOT_USE_FOR_MAIN_PET;
	
	/**
	 * Key 24048 refuses experience for a main general that is already full. Key 24049 caps other
	 * generals at the main general's level.
	 */
	@SysI18nString(content = "主将经验已满，无法继续使用")
	public static final Integer MAIN_PET_EXP_IS_ENOUGH;
	
	@SysI18nString(content = "不可超过主将级别")
	public static final Integer OTHER_PET_EXP_IS_ENOUGH;
	
	/**
	 * Key 24050. {0} is the name of the hired general.
	 */
	@SysI18nString(content = "成功招募武将{0}")
	public static final Integer HIRE_PET_SUCC;
	
	@SysI18nString(content = "包裹空间不足，整理包裹后再试")
	public static final Integer PRIM_BAG_IS_NOT_ENOUGH;
	
	@SysI18nString(content = "战骑身上装备")
	public static final Integer BAG_NAME_HORSE_EQUIP;
	
	@SysI18nString(content = "神将装备包")
	public static final Integer BAG_NAME_GOD_HERO;
	
	/**
	 * Key 24054. {0} is the required level. ITEM_USEFAIL_LEVEL (24010) gives the same refusal
	 * without a number.
	 */
	@SysI18nString(content = "等级不足{0}级，不能使用该道具")
	public static final Integer USE_ITEM_FAIL_NOT_ENOUGH_LEVEL;
	
	@SysI18nString(content = "您没有穿戴装备，无需卸载。")
	public static final Integer HAS_NOT_EQUIP_CAN_NOT_TAKE_OFF;
	
	@SysI18nString(content = "背包空间已满")
	public static final Integer PRIM_BAG_NOT_ENOUGH_SPACE;
	
	@SysI18nString(content = "临时包裹没有东西可以拾取")
	public static final Integer TEMP_BAG_IS_EMPTY;
	
	/**
	 * Keys 24058 and 24059 are the outcomes of collecting everything into the bag at once:
	 * everything fits, or the bag is full.
	 */
	@SysI18nString(content = "一键入包完成，物品已经全部放入包裹。")
	public static final Integer AOTU_PICKUP_ALL_SUCC;
	
	@SysI18nString(content = "包裹已满，请确认包裹有剩余空间后再进行此操作。")
	public static final Integer AOTU_PICKUP_All_ERROR;
	
	/**
	 * Keys 24060 and 24061 are the refusal at the slot cap and the success message, which shows
	 * the opened count in {0}.
	 */
	@SysI18nString(content = "仓库格子数量已达上限，不能再开启新的格子！")
	public static final Integer OPEN_BAG_FAIL_REACH_MAX;
	
	@SysI18nString(content = "成功开启{0}个格子！")
	public static final Integer OPEN_BAG_OK;
	
	/**
	 * Key 24062. The 2-day clearing period is literal text.
	 */
	@SysI18nString(content = "物品进入临时包裹，2天后清除，请尽快整理！")
	public static final Integer ITEM_INOT_TEMP_BAG;
	
	@SysI18nString(content = "临时包裹已满，物品不幸遗失。")
	public static final Integer TEMP_BAG_IS_ENOUGH;
	
	/**
	 * Key 24064. {0} is the name of the resource that has hit its cap.
	 */
	@SysI18nString(content = "{0}已达上限，不能使用该道具！")
	public static final Integer USE_GIVE_MONEY_ITEM_FAIL;
	
	@SysI18nString(content = "卡牌包")
	public static final Integer BAG_NAME_CARD;
	
	@SysI18nString(content = "您的背包和临时背包都已满，请整理后再进行此操作！")
	public static final Integer PRIM_AND_TEMP_BAG_BOTH_FULL;
	
	@SysI18nString(content = "英雄当前不可穿戴此装备！")
	public static final Integer PUTON_EQUIP_FAIL_NO_FIXED_ITEM;
	
	@SysI18nString(content = "请前往指定地点使用此道具！")
	public static final Integer ITEM_NOT_AVAILABLE_IN_WRONG_PLACE;
	
	@SysI18nString(content = "道具使用成功！")
	public static final Integer ITEM_USE_OK;
	
	@SysI18nString(content = "道具使用失败！")
	public static final Integer ITEM_USE_FAILED;
	
	/**
	 * Key 24071. It fits the pool labels 37 to 39 in {0} and the added amount in {1}.
	 */
	@SysI18nString(content = "{0}增加{1}")
	public static final Integer ITEM_POOL_ADD_USE_OK;
	
	@SysI18nString(content = "仓库")
	public static final Integer BAG_NAME_STORE;
	
	@SysI18nString(content = "背包已满，不能取出该物品！")
	public static final Integer STORE_BAG_2_PRIM_BAG_FAIL;
	
	/**
	 * Key 24074. The template reads {1} before {0}, so arguments (3, "X") render "取出X*3成功": the
	 * count is still passed first.
	 */
	@SysI18nString(content = "取出{1}*{0}成功")
	public static final Integer STORE_BAG_2_PRIM_BAG_SUCCESS;
	
	@SysI18nString(content = "仓库已满，不能放入该物品！")
	public static final Integer PRIM_BAG_2_STORE_BAG_FAIL;
	
	/**
	 * Key 24076 uses the same reversed reading as 24074, with the count passed first and shown
	 * after the name.
	 */
	@SysI18nString(content = "放入仓库{1}*{0}成功")
	public static final Integer PRIM_BAG_2_STORE_BAG_SUCCESS;
	
	@SysI18nString(content = "此道具已不存在！")
	public static final Integer SHOW_ITEM_NOT_EXIST;
	
	/**
	 * Key 24078 refuses storing time-limited items in the warehouse.
	 */
	@SysI18nString(content = "仓库中不能存放有时效的道具！")
	public static final Integer PRIM_BAG_2_STORE_BAG_FAIL_NO_TIMELIMIT_ITEM;
	
	@SysI18nString(content = "仙符背包")
	public static final Integer SKILL_EFFECT_BAG;
	
	/**
	 * Keys 24080 and 24081 are the title and body of the mail sent when a full bag diverts items
	 * to mail.
	 */
	@SysI18nString(content = "您的背包已满")
	public static final Integer BAG_FULL_ITEM_SEND_MAIL_TITLE;
	
	@SysI18nString(content = "您的背包已满，道具发放到邮件中，请尽快领取！")
	public static final Integer BAG_FULL_ITEM_SEND_MAIL_CONTENT;
	
	@SysI18nString(content = "属性不符合穿戴条件")
	public static final Integer ATTR_CAN_NOT_PUT_ON;
	
	/**
	 * Keys 24083 and 24084 are the last item keys: not enough items, and not enough currency, to
	 * compose.
	 */
	@SysI18nString(content = "道具不足，无法合成！")
	public static final Integer ITEM_COMPOSE_FAIL1;
	
	@SysI18nString(content = "银票不足，无法合成！")
	public static final Integer ITEM_COMPOSE_FAIL2;

	/**
	 * The currency counter is set to 25000, and its keys run from 25001 to 25014.
	 */
	public static Integer CURRENCY_BASE;
	
	/**
	 * Key 25001. Two arguments are joined with no separator, for example an amount and one of the
	 * currency names that follow.
	 */
	@SysI18nString(content = "{0}{1}")
	public static final Integer CURRENCY_INFO;
	
	/**
	 * Keys 25002 to 25013 are currency names in assignment order. Each key's text is the label
	 * shown, whatever its field name suggests.
	 */
	@SysI18nString(content = "银票")
	public static final Integer CURRENCY_NAME_GOLD;
	
	@SysI18nString(content = "金子")
	public static final Integer CURRENCY_NAME_BOND;
	
	@SysI18nString(content = "绑定金子")
	public static final Integer CURRENCY_NAME_SYS_BOND;
	
	@SysI18nString(content = "体力")
	public static final Integer CURRENCY_NAME_POWER;
	
	@SysI18nString(content = "金票")
	public static final Integer CURRENCY_NAME_GIFT_BOND;
	
	@SysI18nString(content = "声望")
	public static final Integer CURRENCY_NAME_HONOR;
	
	@SysI18nString(content = "技能经验")
	public static final Integer CURRENCY_NAME_SKILL_POINT;
	
	@SysI18nString(content = "银子")
	public static final Integer CURRENCY_NAME_GOLD2;
	
	@SysI18nString(content = "活力值")
	public static final Integer CURRENCY_NAME_ENERGY;
	
	/**
	 * Key 25011 sits inside the currency-name run, so its number falls between the energy label
	 * (25010) and the two idle-point labels (25012, 25013).
	 */
	@SysI18nString(content = "红包钱")
	public static final Integer RED_ENVELOPE;
	
	@SysI18nString(content = "免费挂机点")
	public static final Integer CURRENCY_NAME_GUA_JI_POINT;
	
	@SysI18nString(content = "充值挂机点")
	public static final Integer CURRENCY_NAME_GUA_JI_POINT2;
	
	/**
	 * Key 25014, the last currency key. {0} is an amount and {1} a currency name.
	 */
	@SysI18nString(content = "您花费了{0}{1}")
	public static final Integer CURRENCY_COST_NOTICE;
	
	/**
	 * The time-text counter is set to 26000, and its keys run from 26001 to 26013.
	 */
	public static Integer TIME_UTIL_BASE;
	
	/**
	 * Keys 26001 to 26010 are relative-time phrases in rising distance, from now to beyond seven
	 * days. Choosing a key by elapsed time depends on that order being kept.
	 */
	@SysI18nString(content = "当前")
	public static final Integer TIME_CURRENT_DIR_STR;
	
	@SysI18nString(content = "半小时前")
	public static final Integer TIME_HALFHOUR_DIR_STR;
	
	@SysI18nString(content = "小于1小时")
	public static final Integer TIME_ONHOUR_DIR_STR;
	
	@SysI18nString(content = "小于3小时")
	public static final Integer TIME_THREEHOUR_DIR_STR;
	
	@SysI18nString(content = "半天前")
	public static final Integer TIME_HALFDAY_DIR_STR;
	
	@SysI18nString(content = "今天")
	public static final Integer TIME_ONEDAY_DIR_STR;
	
	@SysI18nString(content = "昨天")
	public static final Integer TIME_TWODAY_DIR_STR;
	
	@SysI18nString(content = "前天")
	public static final Integer TIME_THREEDAY_DIR_STR;
	
	@SysI18nString(content = "大于三天")
	public static final Integer TIME_OUTTHREEDAY_DIR_STR;
	
	@SysI18nString(content = "超过七天")
	public static final Integer TIME_UTSEVENDAY_DIR_STR;
	
	/**
	 * Keys 26011, 26012 and 26013 are the unit words hour, minute and second.
	 */
	@SysI18nString(content = "小时")
	public static final Integer HOUR_TIME_STR;
	
	@SysI18nString(content = "分钟")
	public static final Integer MINUTE_TIME_STR;
	
	@SysI18nString(content = "秒钟")
	public static final Integer SECOND_TIME_STR;
	
	/**
	 * The human counter is set to 27000, and its keys run from 27001 to 27029.
	 */
	public static Integer HUMAN_BASE;
	
	/**
	 * VIP0 is 27001, and each VIPn for n from 0 to 15 equals 27001 + n, so VIP7 is 27008. The
	 * formula holds only while these sixteen assignments stay consecutive.
	 */
	@SysI18nString(content = "")
	public static final Integer VIP0;
	
	@SysI18nString(content = "VIP1级")
	public static final Integer VIP1;
	
	@SysI18nString(content = "VIP2级")
	public static final Integer VIP2;
	
	@SysI18nString(content = "VIP3级")
	public static final Integer VIP3;
	
	@SysI18nString(content = "VIP4级")
	public static final Integer VIP4;
	
	@SysI18nString(content = "VIP5级")
	public static final Integer VIP5;
	
	@SysI18nString(content = "VIP6级")
	public static final Integer VIP6;
	
	@SysI18nString(content = "VIP7级")
	public static final Integer VIP7;
	
	@SysI18nString(content = "VIP8级")
	public static final Integer VIP8;
	
	@SysI18nString(content = "VIP9级")
	public static final Integer VIP9;
	
	@SysI18nString(content = "VIP10级")
	public static final Integer VIP10;
	
	@SysI18nString(content = "VIP11级")
	public static final Integer VIP11;
	
	@SysI18nString(content = "VIP12级")
	public static final Integer VIP12;
	
	@SysI18nString(content = "VIP13级")
	public static final Integer VIP13;
	
	@SysI18nString(content = "VIP14级")
	public static final Integer VIP14;
	
	@SysI18nString(content = "VIP15级")
	public static final Integer VIP15;
	
	/**
	 * VIP90 is 27017, the next number after VIP15 (27016). The 90 in its name does not enter the
	 * numbering.
	 */
	@SysI18nString(content = "体验VIP")
	public static final Integer VIP90;
	
	/**
	 * Key 27018. {0} is the further amount needed and {1} the reward.
	 */
	@SysI18nString(content = "再充值{0}金子，可获得{1}金子奖励")
	public static final Integer TODAY_TRANSFER_PRIZE_INFO;
	
	/**
	 * Key 27019, a title-style label for buying stamina.
	 */
	@SysI18nString(content = "购买体力")
	public static final Integer BUY_POWER_NUM;
	
	/**
	 * Key 27020, the refusal when the daily purchase count is used up.
	 */
	@SysI18nString(content = "今日购买体力次数已用完，提升VIP等级可购买更多体力")
	public static final Integer BUY_POWER_FAIL_NOT_ENOUGH_TIMES;
	
	/**
	 * Key 27021. Placeholders appear in the order {2}, {1}, {0}; arguments (3, 50, 120) render
	 * "购买120体力，花费50金子。<br/>今日还可购买体力3次。". The <br/> is markup inside the text.
	 */
	@SysI18nString(content = "购买{2}体力，花费{1}金子。<br/>今日还可购买体力{0}次。")
	public static final Integer BUY_POWER_NUM_CONFIRM;
	
	/**
	 * Keys 27022 and 27023 refuse at the stamina cap and for lack of gold.
	 */
	@SysI18nString(content = "体力已达最大上限，无须购买")
	public static final Integer BUY_POWER_FAIL_REACH_MAX;
	
	@SysI18nString(content = "金子不足，不能购买")
	public static final Integer BUY_POWER_FAIL_NOT_ENOUGH_MONEY;
	
	/**
	 * Key 27024. {0} is the stamina points added.
	 */
	@SysI18nString(content = "购买体力成功！增加{0}点体力")
	public static final Integer BUY_POWER_OK;
	
	/**
	 * Key 27025 uses only {2} and {1}, so an argument list built for 27021 also fits it, with {0}
	 * not shown.
	 */
	@SysI18nString(content = "购买{2}体力，花费{1}金子")
	public static final Integer BUY_POWER_TIPS;
	
	/**
	 * Keys 27026 to 27028 repeat the purchase pattern for skill points: title, no purchases left,
	 * at cap.
	 */
	@SysI18nString(content = "购买技能点")
	public static final Integer BUY_SKILL_POINT;

	@SysI18nString(content = "今日购买技能点次数已用完，提升VIP等级可购买更多技能点")
	public static final Integer BUY_SKILL_POINT_FAIL_NOT_ENOUGH_TIMES;
	
	@SysI18nString(content = "技能点已达最大上限，无须购买")
	public static final Integer BUY_SKILL_POINT_FAIL_REACH_MAX;

	/**
	 * Key 27029, the last human key, refusing a currency exchange.
	 */
	@SysI18nString(content = "货币不足，不能兑换！")
	public static final Integer CURRENCY_EXCHANGE_FAIL;

	/**
	 * The battle counter is set to 28000, and its keys run from 28001 to 28020.
	 */
	public static Integer BATTLE_BASE;
	
	/**
	 * Key 28001, refusing a battle with no generals in the lineup.
	 */
	@SysI18nString(content = "没有武将不能战斗")
	public static final Integer BATTLE_ERR_ARRAY_IS_EMPTY;
	
	@SysI18nString(content = "战报读取失败")
	public static final Integer BATTLE_REPORT_ERR_LOAD_FAIL;
	
	/**
	 * Keys 28003 and 28004. {0} is the opponent's name, in the win and the loss text.
	 */
	@SysI18nString(content = "你打败了{0}")
	public static final Integer BATTLE_RESULT_DESC_BATTLE_WIN;
	
	@SysI18nString(content = "你没能打败{0}")
	public static final Integer BATTLE_RESULT_DESC_BATTLE_LOSS;
	
	/**
	 * Keys 28005, 28006 and 28007 refuse PvP because the target is offline, the target is
	 * fighting, or the map forbids PvP.
	 */
	@SysI18nString(content = "对方不在线，无法攻击！")
	public static final Integer BATTLE_PVP_TARGET_NOT_ONLINE;
	
	@SysI18nString(content = "对方正在进行战斗，无法攻击！")
	public static final Integer BATTLE_PVP_TARGET_IN_BATTLE;
	
	@SysI18nString(content = "该地图不能进行PVP战斗！")
	public static final Integer BATTLE_PVP_MAP_NOT_ALLOW;
	
	/**
	 * Key 28008, refusing an action during battle.
	 */
	@SysI18nString(content = "战斗中不能进行此操作！")
	public static final Integer BATTLE_NOT_ALLOW_OP;
	
	/**
	 * Keys 28009 to 28012 cover a sparring request: waiting for a reply, cancelled, declined, and
	 * cancelled or not possible.
	 */
	@SysI18nString(content = "正在等待对方响应，请稍后！")
	public static final Integer BATTLE_PVP_WAIT;
	
	@SysI18nString(content = "对方已取消切磋！")
	public static final Integer BATTLE_PVP_FAIL;
	
	@SysI18nString(content = "对方决绝与您切磋！")
	public static final Integer BATTLE_PVP_DENY;
	
	@SysI18nString(content = "对方已取消切磋或当前状态不能切磋！")
	public static final Integer BATTLE_PVP_FAIL1;

	// ================= 战斗相关
	/**
	 * 魔法
	 */
	@SysI18nString(content = "魔法")
	public static final Integer BATTLE_MP;
	/**
	 * 怒气
	 */
	@SysI18nString(content = "怒气")
	public static final Integer BATTLE_SP;
	/**
	 * 寿命
	 */
	@SysI18nString(content = "寿命")
	public static final Integer BATTLE_LIFE;
	/**
	 * 使用技能失败
	 */
	@SysI18nString(content = "{0}不足，释放【{1}】失败！")
	public static final Integer BATTLE_SKILL_COST_FAIL;
	/**
	 * 组队中，不能进行pvp战斗
	 */
	@SysI18nString(content = "组队中，不能进行pvp战斗！")
	public static final Integer BATTLE_PVP_FAIL_IN_TEAM;
	/**
	 * 对方在队伍中，不能进行pvp战斗
	 */
	@SysI18nString(content = "对方正在队伍中，不能进行pvp战斗！")
	public static final Integer BATTLE_PVP_FAIL_TARGET_IN_TEAM;
	/**
	 * 战斗加速失败
	 */
	@SysI18nString(content = "战斗加速失败！您的角色等级不足{0}级或VIP等级不足{1}级！")
	public static final Integer BATTLE_SPEEDUP_FAIL;
	/**
	 * 捕捉技能失败
	 */
	@SysI18nString(content = "道具【{0}】不足，释放【捕捉】技能失败！")
	public static final Integer BATTLE_SKILL_CATCH_PET_FAIL;
	/**
	 * 技能点已满，无法增加
	 */
	@SysI18nString(content = "技能点已满无法增加")
	public static final Integer SKILL_POINT_IS_MAX;

	/**
	 * The pet counter is set to 29000, and its keys run from 29001 to 29107. SKILL_POINT_IS_MAX,
	 * declared beside the battle keys, is numbered here as 29008, between
	 * SUMMON_FAILED_NOT_ENOUGH_ITEM (29007) and COLOR_UPGRADE_FAILED_REACH_MAX (29009).
	 */
	public static Integer PET_BASE;

	// ============ ↓↓↓↓↓↓ ==================== 以下技能相关 ====================
	// ==================================================================================
	/**
	 * 技能点数不足，不能升级！
	 */
	@SysI18nString(content = "技能点数不足，不能升级！")
	public static final Integer SKILL_UPGRADE_FAILED_NOT_ENOUGH_POINT;
	/**
	 * 升级货币{0}不足，不能升级！
	 */
	@SysI18nString(content = "{0}不足，不能升级！")
	public static final Integer SKILL_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY;
	/**
	 * 技能等级已达上限！
	 */
	@SysI18nString(content = "技能等级已达上限！")
	public static final Integer SKILL_UPGRADE_FAILED_REACH_MAX;
	// ============ ↓↓↓↓↓↓ ==================== 战灵相关
	// ====================
	// ==================================================================================
	/**
	 * 星级已达上限！
	 */
	@SysI18nString(content = "星级已达上限！")
	public static final Integer STAR_UPGRADE_FAILED_REACH_MAX;
	/**
	 * 升星道具不足，不能升星！
	 */
	@SysI18nString(content = "灵魂石不足，不能升星！" )
	public static final Integer STAR_UPGRADE_FAILED_NOT_ENOUGH_ITEM;
        /**
         * 战灵升星 货币不足
         */
        @SysI18nString(content = "{0}不足，不能升星！")
        public static final Integer STAR_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY;
	/**
	 * 灵魂石不足，不能召唤
	 */
	@SysI18nString(content = "灵魂石不足，不能召唤！")
	public static final Integer SUMMON_FAILED_NOT_ENOUGH_ITEM;

	// ==================================================================================
	/**
	 * 品阶已达上限
	 */
	@SysI18nString(content = "品阶已达上限！")
	public static final Integer COLOR_UPGRADE_FAILED_REACH_MAX;
	/**
	 * 英雄未全副武装，不能进阶
	 */
	@SysI18nString(content = "英雄未全副武装，不能进阶！")
	public static final Integer COLOR_UPGRADE_FAILED_BAG_NOT_FULL;
	// ============ ↓↓↓↓↓↓ ==================== 英灵相关
	// ====================
	// ==================================================================================
	/**
	 * 侠客
	 */
	@SysI18nString(content = "侠客")
	public static final Integer XIAKE;
	/**
	 * 刺客
	 */
	@SysI18nString(content = "刺客")
	public static final Integer CIKE;
	/**
	 * 术士
	 */
	@SysI18nString(content = "术士")
	public static final Integer SHUSHI;
	/**
	 * 修真
	 */
	@SysI18nString(content = "修真")
	public static final Integer XIUZHEN;
	/**
	 * 侠客-英勇
	 */
	@SysI18nString(content = "侠客-英勇")
	public static final Integer YINGYONG;
	/**
	 * 侠客-坚韧
	 */
	@SysI18nString(content = "侠客-坚韧")
	public static final Integer JIANREN;
	/**
	 * 刺客-自信
	 */
	@SysI18nString(content = "刺客-自信")
	public static final Integer ZIXIN;
	/**
	 * 刺客-洞察
	 */
	@SysI18nString(content = "刺客-洞察")
	public static final Integer DONGCHA;
	/**
	 * 术士-热诚
	 */
	@SysI18nString(content = "术士-热诚")
	public static final Integer RECHENG;
	/**
	 * 术士-迷惑
	 */
	@SysI18nString(content = "术士-迷惑")
	public static final Integer MIHUO;
	/**
	 * 修真-慈悲
	 */
	@SysI18nString(content = "修真-慈悲")
	public static final Integer CIBEI;
	/**
	 * 修真-怜悯
	 */
	@SysI18nString(content = "修真-怜悯")
	public static final Integer LIANMIN;

	// 宠物相关
	/**
	 * 寿命不足，不能出战！
	 */
	@SysI18nString(content = "寿命值过低，不能出战！")
	public static final Integer PET_FIGHT_FAIL_NOT_ENOUGH_LIFE;
	/**
	 * 寿命不足，不能骑乘！
	 */
	@SysI18nString(content = "寿命值过低，不能骑乘！")
	public static final Integer PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LIFE;
	/**
	 * 技能栏，空间不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "技能栏空间不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_SKILLBAR;
	/**
	 * 技能栏，空间不足，不能学习普通技能！
	 */
	@SysI18nString(content = "技能栏空间不足，不能学习普通技能！")
	public static final Integer PET_STUDY_NORMAL_SKILL_NOT_ENOUGH_SKILLBAR;
	/**
	 * 寿命不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "寿命不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_LIFE;
	/**
	 * 道具不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "道具不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM;
	/**
	 * 本次没有领悟到新技能
	 */
	@SysI18nString(content = "运气不好，本次没有领悟到新技能。提升悟性可提高成功率！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_OK;
	/**
	 * 本次领悟的是已学会的技能，不消耗寿命！
	 */
	@SysI18nString(content = "本次领悟的是已学会的技能，不消耗寿命！")
	public static final Integer PET_RESET_TALENT_SKILL_REPEAT;
	/**
	 * 本次领悟了{0}技能
	 */
	@SysI18nString(content = "本次领悟了{0}技能！")
	public static final Integer PET_RESET_TALENT_SKILL_OK;
	/**
	 * 技能书不足，不能学习此技能！
	 */
	@SysI18nString(content = "技能书不足，不能学习此技能！")
	public static final Integer PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM;
	/**
	 * 银票不足，不能洗资质！
	 */
	@SysI18nString(content = "银票不足，不能洗资质！")
	public static final Integer PET_REJUVEN_GOLD_DEFICI;
	/**
	 * 材料不足，不能洗资质！
	 */
	@SysI18nString(content = "材料不足，不能洗资质！")
	public static final Integer PET_REJUVEN_ITEM_DEFICI;
	/**
	 * 洗资质银票扣除失败！
	 */
	@SysI18nString(content = "洗资质银票扣除失败！")
	public static final Integer PET_REJUVEN_GOLD_COST_FAIL;
	/**
	 * 洗资质材料扣除失败！
	 */
	@SysI18nString(content = "洗资质材料扣除失败！")
	public static final Integer PET_REJUVEN_ITEM_COST_FAIL;
	/**
	 * 等级不足,不能变异！
	 */
	@SysI18nString(content = "等级不足,不能变异！")
	public static final Integer PET_VARIATION_LEVEL_DEFICI;
	/**
	 * 银票不足，不能变异！
	 */
	@SysI18nString(content = "银票不足，不能变异！")
	public static final Integer PET_VARIATION_GOLD_DEFICI;
	/**
	 * 材料不足，不能变异！
	 */
	@SysI18nString(content = "材料不足，不能变异！")
	public static final Integer PET_VARIATION_ITEM_DEFICI;
	/**
	 * 变异银票扣除失败！
	 */
	@SysI18nString(content = "变异银票扣除失败！")
	public static final Integer PET_VARIATION_GOLD_COST_FAIL;
	/**
	 * 变异材料扣除失败！
	 */
	@SysI18nString(content = "变异材料扣除失败！")
	public static final Integer PET_VARIATION_ITEM_COST_FAIL;
	/**
	 * 宠物已经变异，不能变异！
	 */
	@SysI18nString(content = "宠物已经变异，不能变异！")
	public static final Integer PET_VARIATION_ALREADY;
	/**
	 * 等级不足,不能炼化或提升！
	 */
	@SysI18nString(content = "等级不足,不能炼化或提升！")
	public static final Integer PET_ARTIFICE_LEVEL_DEFICI;
	/**
	 * 金币不足，无法提升！
	 */
	@SysI18nString(content = "金币不足，无法提升！")
	public static final Integer PET_ARTIFICE_GOLD_DEFICI;
	/**
	 * 悟性等级不足{0}级，无法提升！
	 */
	@SysI18nString(content = "悟性等级不足{0}级，无法提升！")
	public static final Integer PET_ARTIFICE_PERCEPT_DEFICI;
	/**
	 * 炼化丹不足，无法提升！
	 */
	@SysI18nString(content = "炼化丹不足，无法提升！")
	public static final Integer PET_ARTIFICE_ITEM_DEFICI;
	/**
	 * {0}不足，无法提升！
	 */
	@SysI18nString(content = "{0}不足，无法提升！")
	public static final Integer PET_HORSE_ARTIFICE_ITEM_DEFICI;
	/**
	 * 炼化或提升银票扣除失败！
	 */
	@SysI18nString(content = "炼化或提升银票扣除失败！")
	public static final Integer PET_ARTIFICE_GOLD_COST_FAIL;
	/**
	 * 炼化或提升材料扣除失败！
	 */
	@SysI18nString(content = "炼化或提升材料扣除失败！")
	public static final Integer PET_ARTIFICE_ITEM_COST_FAIL;
	/**
	 * 品质等级不能炼化或提升！
	 */
	@SysI18nString(content = "品质等级不能炼化或提升！")
	public static final Integer PET_ARTIFICE_QUALITY_OVER_LIMIT;
	/**
	 * 悟性等级不能提升！
	 */
	@SysI18nString(content = "悟性等级不能提升！")
	public static final Integer PET_PERCEPT_LEVEL_UPGRADE_UNABLE;
	/**
	 * 悟性升级货币不足！
	 */
	@SysI18nString(content = "悟性升级货币不足！")
	public static final Integer PET_PERCEPT_CURRENCY_DEFICI;
	/**
	 * 悟性升级材料不足！
	 */
	@SysI18nString(content = "悟性升级材料不足！")
	public static final Integer PET_PERCEPT_ITEM_DEFICI;
	/**
	 * 悟性提升银票扣除失败！
	 */
	@SysI18nString(content = "悟性提升银票扣除失败！")
	public static final Integer PET_PERCEPT_GOLD_COST_FAIL;
	/**
	 * 悟性提升材料扣除失败！
	 */
	@SysI18nString(content = "悟性提升材料扣除失败！")
	public static final Integer PET_PERCEPT_ITEM_COST_FAIL;
	/**
	 * 悟性功能尚未开启！
	 */
	@SysI18nString(content = "悟性功能尚未开启！")
	public static final Integer PET_PERCEPT_IS_NOT_OPEN;
	/**
	 * 升级经验{0}不足，不能升级！
	 */
	@SysI18nString(content = "{0}不足，不能升级！")
	public static final Integer PET_TRAIN_FAIL_NOT_ENOUGH_MONEY;
	/**
	 * 拥有骑宠数量达到上限！
	 */
	@SysI18nString(content = "拥有骑宠数量达到上限！")
	public static final Integer PET_HORSE_MAX_NUM;
	/**
	 * 伙伴未解锁，不能上阵！
	 */
	@SysI18nString(content = "伙伴未解锁，不能上阵！")
	public static final Integer PET_FRIEND_PUTON_FAILED;
	/**
	 * 银票不足，不能解锁！
	 */
	@SysI18nString(content = "银票不足，不能解锁！")
	public static final Integer PET_FRIEND_UNLOCK_FAILED;
	/**
	 * 角色{0}级后可携带该宠物出战
	 */
	@SysI18nString(content = "角色{0}级后可携带该宠物出战" )
	public static final Integer PET_FIGHT_FAIL_NOT_ENOUGH_LEVEL;
	/**
	 * 战斗中不允许宠物出战！
	 */
	@SysI18nString(content = "战斗中不允许宠物出战！" )
	public static final Integer PET_FIGHT_FAIL_IN_BATTLE;
	/**
	 * 道具不足，无法洗点！
	 */
	@SysI18nString(content = "道具不足，无法洗点！" )
	public static final Integer PET_RESET_POINT_FAILED_NO_ITEM;
	/**
	 * 当前没有已分配点数，无法洗点！
	 */
	@SysI18nString(content = "当前没有已分配点数，无法洗点！" )
	public static final Integer PET_RESET_POINT_FAILED_NO_NEED;
	/**
	 * 宠物等级已达上限，无法继续获得经验！
	 */
	@SysI18nString(content = "宠物等级已达上限，无法继续获得经验！" )
	public static final Integer PET_LEVEL_TOPLIMIT_FAILED_NO_NEED;
	/**
	 * 拥有宠物数量已达上限！
	 */
	@SysI18nString(content = "拥有宠物数量已达上限！" )
	public static final Integer PET_NUM_IS_FULL;
	/**
	 * 拥有骑宠数量已达上限！
	 */
	@SysI18nString(content = "拥有骑宠数量已达上限！" )
	public static final Integer PET_HORSE_NUM_IS_FULL;
	/**
	 * 角色{0}级后可携带该骑宠出战！
	 */
	@SysI18nString(content = "角色{0}级后可携带该骑宠出战！" )
	public static final Integer PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LEVEL;
	/**
	 * 骑宠忠诚度过低,无法出战！
	 */
	@SysI18nString(content = "骑宠忠诚度过低,无法出战！" )
	public static final Integer PET_HORSE_NOT_ENOUGH_LOY;
	/**
	 * 出战中的宠物不能放生！
	 */
	@SysI18nString(content = "出战中的宠物不能放生！" )
	public static final Integer PET_FIRE_FAIL_IN_FIGHT;
	/**
	 * 出战中的骑宠不能放生！
	 */
	@SysI18nString(content = "出战中的骑宠不能放生！" )
	public static final Integer PET_HORSE_FIRE_FAIL_IN_FIGHT;
	/**
	 * 骑宠等级已达上限，无法继续获得经验！
	 */
	@SysI18nString(content = "骑宠等级已达上限，无法继续获得经验！" )
	public static final Integer PET_HORSE_LEVEL_TOPLIMIT_FAILED_NO_NEED;
	/**
	 * 恭喜骑宠{0}提升等级！
	 */
	@SysI18nString(content = "恭喜骑宠{0}提升等级！" )
	public static final Integer PET_HORSE_UPGRADE_LEVEL;
	/**
	 * 您的职业不满足技能书的要求，不能学习！
	 */
	@SysI18nString(content = "您的职业不满足技能书的要求，不能学习！" )
	public static final Integer PET_LEADER_STUDY_SKILL_FAIL1;
	/**
	 * 您已学习了该技能！
	 */
	@SysI18nString(content = "您已学习了该技能！" )
	public static final Integer PET_LEADER_STUDY_SKILL_FAIL2;
	/**
	 * 该技能的仙符位置均已开启！
	 */
	@SysI18nString(content = "该技能的仙符位置均已开启！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL1;
	/**
	 * 该技能不能镶嵌仙符！
	 */
	@SysI18nString(content = "该技能不能镶嵌仙符！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL2;
	/**
	 * 道具不足，不能开启仙符位置！
	 */
	@SysI18nString(content = "道具不足，不能开启仙符位置！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL3;
	/**
	 * 目标位置未开启，不能镶嵌仙符！
	 */
	@SysI18nString(content = "目标位置未开启，不能镶嵌仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL1;
	/**
	 * 每个技能只能镶嵌1个稀有仙符！
	 */
	@SysI18nString(content = "每个技能只能镶嵌1个稀有仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL2;
	/**
	 * 技能不能镶嵌相同类型仙符！
	 */
	@SysI18nString(content = "技能不能镶嵌相同类型仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL3;
	/**
	 * 目标位置没有仙符，不能升级！
	 */
	@SysI18nString(content = "目标位置没有仙符，不能升级！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL1;
	/**
	 * 目标仙符等级已达上限！
	 */
	@SysI18nString(content = "目标仙符等级已达上限！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL2;
	/**
	 * 不能使用比当前仙符品质高的仙符升级！
	 */
	@SysI18nString(content = "不能使用比当前仙符品质高的仙符升级！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL3;
	/**
	 * 卸下仙符失败，目标位置非法！
	 */
	@SysI18nString(content = "卸下仙符失败，目标位置非法！" )
	public static final Integer PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL;
	/**
	 * 卸下仙符失败，仙符背包已满！
	 */
	@SysI18nString(content = "卸下仙符失败，仙符背包已满！" )
	public static final Integer PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2;
	/**
	 * 银票不足，不能洗资质！
	 */
	@SysI18nString(content = "银票不足，不能洗资质！" )
	public static final Integer PET_AFFINATION_GOLD_DEFICI;

	/**
	 * Key 29088, in a four-key run (29087 to 29090) that splits lacking currency or material from
	 * failing to deduct them.
	 */
	@SysI18nString(content = "材料不足，无法还童！")
	public static final Integer PET_AFFINATION_ITEM_DEFICI;

	@SysI18nString(content = "洗炼银票扣除失败！")
	public static final Integer PET_AFFINATION_GOLD_COST_FAIL;

	@SysI18nString(content = "洗炼材料扣除失败！")
	public static final Integer PET_AFFINATION_ITEM_COST_FAIL;

	/**
	 * Keys 29091 and 29092 handle the aptitude item: not enough of it, or the wrong kind.
	 */
	@SysI18nString(content = "资质丹不足!")
	public static final Integer PET_PUTON_PROP_ITEM_NOT_ENOUGH;

	@SysI18nString(content = "请使用正确的资质丹!")
	public static final Integer PET_PUTON_PROP_ITEM_INVALID;

	/**
	 * Keys 29093 and 29094 refuse expanding the skill bar for lack of items or at the maximum.
	 */
	@SysI18nString(content = "道具不足,无法扩展!")
	public static final Integer PET_ADD_SKILL_BAR_NOT_ENOUGH;

	@SysI18nString(content = "技能栏已达上限,无法扩展!")
	public static final Integer PET_ADD_SKILL_BAR_IS_MAX;

	/**
	 * Keys 29095 and 29096 share the rejuvenation result and differ only in whether a mutation
	 * happened.
	 */
	@SysI18nString(content = "还童成功，重置了各项属性；很遗憾未变异。")
	public static final Integer PET_VARIATION_NOT_OK;

	@SysI18nString(content = "还童成功，重置了各项属性；恭喜变异成功。")
	public static final Integer PET_VARIATION_OK;

	/**
	 * Key 29097, a refusal for a mount type that cannot be operated.
	 */
	@SysI18nString(content = "该类骑宠无法操作!")
	public static final Integer EXPER_PET_HORSE_NOT_OK;

	/**
	 * Keys 29098 and 29099 refuse raising loyalty or closeness that is already full.
	 */
	@SysI18nString(content = "忠诚已满,无法操作!")
	public static final Integer LOY_PET_HORSE_FULL;

	@SysI18nString(content = "亲密度已满,无法操作!")
	public static final Integer CLO_PET_HORSE_FULL;

	/**
	 * Keys 29100 and 29101. {0} is the number of points added to loyalty or closeness.
	 */
	@SysI18nString(content = "恭喜忠诚提升{0}点")
	public static final Integer LOY_PET_HORSE_ADD;

	@SysI18nString(content = "恭喜亲密度提升{0}点")
	public static final Integer CLO_PET_HORSE_ADD;

	/**
	 * Key 29102. {0} is the lease length in hours after renewal.
	 */
	@SysI18nString(content = "恭喜续租期重置为{0}小时")
	public static final Integer EXPER_PET_HORSE_ADD;

	/**
	 * Key 29103, refusing any operation once the lease has expired.
	 */
	@SysI18nString(content = "租借期已过,请续租后操作!")
	public static final Integer EXPER_PET_HORSE_TIME_NOT_ENOUGH;

	/**
	 * Key 29104. {0} is the remaining hours that make renewal unnecessary.
	 */
	@SysI18nString(content = "离到期还有{0}小时以上呢,暂时不用续租!")
	public static final Integer RELET_EXPER_PET_HORSE_NOT_OK;

	/**
	 * Key 29105, refusing comprehension when all talent skills are learned.
	 */
	@SysI18nString(content = "天赋技能都学会了，无需再次领悟!")
	public static final Integer FULL_TALENT_SKILL_NUM;

	/**
	 * Keys 29106 and 29107 are the last pet keys. Linking is refused on low loyalty or low
	 * closeness.
	 */
	@SysI18nString(content = "忠诚过低,无法进行灵魂链接操作!")
	public static final Integer SOUL_LINK_NOT_OK_LOY;

	@SysI18nString(content = "亲密度过低,无法进行灵魂链接操作!")
	public static final Integer SOUL_LINK_NOT_OK_CLO;

	/**
	 * The confirm counter jumps to 30000 by assignment. The pet run ends at 29107, so it has room
	 * for 892 more keys (29108 to 29999) before it would meet this range.
	 */
	public static Integer CONFIRM_BASE;

	/**
	 * Keys 30001, 30002 and 30003 are dialog button labels: OK, cancel, and don't show again.
	 */
	@SysI18nString(content = "确定")
	public static final Integer CONFIRM_OK_TEXT;

	@SysI18nString(content = "取消")
	public static final Integer CONFIRM_CANCEL_TEXT;

	@SysI18nString(content = "不再提示")
	public static final Integer CONFIRM_CONFIRM_TEXT;

	/**
	 * Keys 30004 and 30005 are dialog titles for selling items and opening bag slots.
	 */
	@SysI18nString(content = "卖出物品")
	public static final Integer CONFIRM_SELL_ITEM;

	@SysI18nString(content = "包裹开格")
	public static final Integer CONFIRM_OPEN_BAG;

	/**
	 * Keys 30006 to 30008 are labels for removing a member, leaving, and handing over leadership.
	 * TRANSFER_PRESIDENT (33053) has the same text under another number.
	 */
	@SysI18nString(content = "开除会员")
	public static final Integer COMMERCE_DEL_MEMBER;

	@SysI18nString(content = "退出帮派")
	public static final Integer COMMERCE_QUIT;

	@SysI18nString(content = "转让团长")
	public static final Integer COMMERCE_ASSIGNMENT;

	/**
	 * Key 30009, the last confirm key.
	 */
	@SysI18nString(content = "加入国家")
	public static final Integer CHOOSE_COUNTRY;

	/**
	 * The link counter is set to 31000 and is advanced only once, giving ITEM_LINK 31001.
	 */
	public static Integer LINK_BASE;

	/**
	 * Key 31001 is a markup template: {2} is the colour, {0} goes into the event target after
	 * "2-", and {1} is the underlined visible text, so three arguments are needed in that order.
	 */
	@SysI18nString(content = "<color=\"{2}\"><a href=\"event:2-{0}\"><u>{1}</u></a></color>")
	public static final Integer ITEM_LINK;

	/**
	 * The quest counter is set to 32000, and its keys run from 32001 to 32017.
	 */
	public static Integer QUEST_BASE;

	/**
	 * Keys 32001 and 32002 are the generic cannot-accept and cannot-finish messages.
	 */
	@SysI18nString(content = "对不起，您暂时还不满足领取任务的条件")
	public static final Integer QUEST_CANNOT_ACCEPT;

	@SysI18nString(content = "对不起，您还没有完成任务的要求")
	public static final Integer QUEST_CANNOT_FINISH;

	@SysI18nString(content = "您的阵营不符合要求")
	public static final Integer QUEST_ALLIANCE_NOT_SUIT;

	/**
	 * Key 32004. Its annotation comment repeats the content word for word.
	 */
	@SysI18nString(content = "任务完成", comment = "任务完成")
	public static final Integer QUEST_FINISH_A_QUEST;

	@SysI18nString(content = "您还没有达到接任务的最小等级")
	public static final Integer QUEST_LEVEL_NOT_REACH;

	/**
	 * Keys 32006 and 32007 refuse refreshing and instantly finishing a daily quest for lack of
	 * gold.
	 */
	@SysI18nString(content = "你没有足够的金子进行日常任务刷新,需要充值")
	public static final Integer DAILY_QUEST_REFRESH_DIAMOND_COST_NOT_ENOUGH;

	@SysI18nString(content = "你没有足够的金子立即完成日常任务,需要充值")
	public static final Integer DAILY_QUEST_FINISHNOW_DIAMOND_COST_NOT_ENOUGH;

	/**
	 * Keys 32008 and 32009 refuse at the daily completion cap and when one daily quest is already
	 * active.
	 */
	@SysI18nString(content = "每日任务完成数超过了最大上限")
	public static final Integer DAILY_QUEST_ACCEPT_ERR_TODAY_FULL;

	@SysI18nString(content = "只能同时进行一项每日任务")
	public static final Integer DAILY_QUEST_ACCEPT_ERR_ACCEPTED_BEFORE;

	/**
	 * Key 32010 is the daily pub-task cap. Key 32011 takes the missing resource name in {0}.
	 */
	@SysI18nString(content = "今日酒馆兼职已全部完成，明日再来吧！")
	public static final Integer PUB_TASK_MAX_NUM;

	@SysI18nString(content = "{0}不足，不能刷新酒馆任务！")
	public static final Integer PUB_TASK_REFRESH_FAILED;

	/**
	 * Keys 32012 and 32013 report the daily cap, plain and with a special reward.
	 */
	@SysI18nString(content = "今日除暴安良任务已全部完成，明日再来吧！")
	public static final Integer THE_SWEENEY_TASK_MAX_NUM;

	@SysI18nString(content = "今日除暴安良任务已全部完成，获得特殊奖励！")
	public static final Integer THE_SWEENEY_TASK_MAX_SPECIAL;

	/**
	 * Keys 32014 and 32015 cover treasure digging: cap reached, and a reward notice.
	 */
	@SysI18nString(content = "今日挖宝活动已全部完成，明日再来吧！")
	public static final Integer TREASURE_MAP_MAX_NUM;

	@SysI18nString(content = "恭喜你获得奖励！")
	public static final Integer TREASURE_MAP_REWARD;

	/**
	 * Key 32016, refusing completion when a quest item is missing.
	 */
	@SysI18nString(content = "任务道具不足，不能完成该任务！")
	public static final Integer QUEST_CAN_NOT_FINISH_NO_ITEM;

	/**
	 * Key 32017, the last quest key, refusing a login-day reward not yet reached.
	 */
	@SysI18nString(content = "未到达登录天数，不能领取该奖励！")
	public static final Integer QUEST_DAY7_FINISH_FAIL;

	// //// 帮派 //////

	private static Integer CORPS_BASE;
	/**
	 * Keys 33001 to 33005 name guild ranks from non-member up to leader, in ascending order of the
	 * assignments.
	 */
	@SysI18nString(content = "非成员")
	public static final Integer CORPS_NONE_MEMBER;

	@SysI18nString(content = "普通成员")
	public static final Integer CORPS_MEMBER;

	@SysI18nString(content = "精英")
	public static final Integer CORPS_ELITE;

	@SysI18nString(content = "副帮主")
	public static final Integer CORPS_VICE_CHAIRMAN;

	@SysI18nString(content = "帮主")
	public static final Integer CORPS_PRESIDENT;

	/**
	 * Key 33006, a generic permission refusal inside the guild run.
	 */
	@SysI18nString(content = "您不能执行此操作")
	public static final Integer CAN_NOT_EXEC;

	/**
	 * Key 33007 reports a disbanded guild. Key 33008 is the cap on simultaneous applications.
	 */
	@SysI18nString(content = "该帮派已解散")
	public static final Integer CORPS_DISBAND;

	@SysI18nString(content = "已经达到最大同时申请数量，不能继续申请")
	public static final Integer REACH_MAX_APPLY_NUM;

	/**
	 * Keys 33009 and 33010 refuse a full guild and a duplicate application.
	 */
	@SysI18nString(content = "帮派成员数量达到上限")
	public static final Integer CORPS_MEM_NUM_REACH_UPPER;

	@SysI18nString(content = "您已经向该帮派发送了申请")
	public static final Integer SEND_APPLY_ALREADY;

	/**
	 * Keys 33011 and 33012 are the apply and withdraw button labels.
	 */
	@SysI18nString(content = "申请")
	public static final Integer CORPS_APPLY;

	@SysI18nString(content = "撤销")
	public static final Integer CACEL_CORPS_APPLY;

	/**
	 * Keys 33013 to 33017 are labels: create, guild mail, edit, leave and apply for leader.
	 */
	@SysI18nString(content = "创建帮派")
	public static final Integer CREATE_CORPS;

	@SysI18nString(content = "帮派邮件")
	public static final Integer CORPS_MAIL;

	@SysI18nString(content = "修改")
	public static final Integer CORPS_NOTICE_UPDATE;

	@SysI18nString(content = "退出帮派")
	public static final Integer EXIT_CORPS;

	@SysI18nString(content = "申请帮主")
	public static final Integer APPLY_PRESIDENT;

	/**
	 * Keys 33018 and 33019 are the approve and reject labels for applications.
	 */
	@SysI18nString(content = "通过")
	public static final Integer APPLY_PASS;

	@SysI18nString(content = "拒绝")
	public static final Integer APPLY_REFUSE;

	/**
	 * Key 33020, refusing an application from someone already a member.
	 */
	@SysI18nString(content = "已是帮派成员")
	public static final Integer JOINED_CORPS_ALREADY;

	// ///////////帮派邮件/////////////
	@SysI18nString(content = "{0}拒绝了你加入帮派的申请")
	public static final Integer APPLY_REFUSE_TIPS;

	/**
	 * Key 33022. {0} is the approver's name. Its twin 33021 carries the rejecter's name.
	 */
	@SysI18nString(content = "{0}通过了你加入帮派的请求")
	public static final Integer APPLY_PASS_TIPS;

	/**
	 * Keys 33023 to 33026 validate a guild name: empty, taken, too long and blocked words.
	 */
	@SysI18nString(content = "帮派名称为空")
	public static final Integer CORPS_NAME_EMPTY;

	@SysI18nString(content = "帮派名称已存在")
	public static final Integer CORPS_NAME_EXIST;

	/**
	 * Key 33025. The six-character limit is literal text, so the real limit is not passed as an
	 * argument.
	 */
	@SysI18nString(content = "帮派名称不得超过6个字！")
	public static final Integer CORPS_NAME_TOO_LONG;

	@SysI18nString(content = "你输入的帮派名称含有屏蔽字！")
	public static final Integer CORPS_NAME_HAS_DIRT_WORD;

	/**
	 * Key 33027, refusing guild creation for lack of currency.
	 */
	@SysI18nString(content = "您银票不足，不能创建帮派！")
	public static final Integer CREATE_NOT_ENOUGH_GOLD;

	/**
	 * Keys 33028 and 33029 validate the notice text: empty, or containing blocked words.
	 */
	@SysI18nString(content = "请输入帮派公告内容！")
	public static final Integer CORPS_NOTICE_EMPTY;

	@SysI18nString(content = "输入信息含有屏蔽字！")
	public static final Integer CORPS_NOTICE_HAS_DIRT_WORD;

	/**
	 * Key 33030. The leader must appoint a successor before leaving.
	 */
	@SysI18nString(content = "请任命另一位玩家成为帮主，再退出帮派！")
	public static final Integer CORPS_PRESIDENT_CAN_NOT_EXIT;

	/**
	 * Keys 33031, 33032 and 33033 are short confirmation captions for leaving, disbanding and
	 * expelling.
	 */
	@SysI18nString(content = "确认退出帮派")
	public static final Integer CONFIRM_CORPS_EXIT;

	@SysI18nString(content = "确认解散帮派")
	public static final Integer CONFIRM_CORPS_DISBAND;

	@SysI18nString(content = "确认开除帮派成员")
	public static final Integer CONFIRM_FIRE_CORPS_MEMBER;

	/**
	 * Key 33034, a warning that the leader leaving disbands the guild.
	 */
	@SysI18nString(content = "确认退出帮派？退出后帮派将解散！")
	public static final Integer CORPS_DISBAND_TIPS;

	/**
	 * Key 33035. The 24-hour delay in the text is literal.
	 */
	@SysI18nString(content = "确认解散帮派？帮派解散将在24小时后生效,期间可以撤销操作")
	public static final Integer CORPS_READY_DISBAND_TIPS;

	/**
	 * Key 33036, a plain exit confirmation.
	 */
	@SysI18nString(content = "是否确认退出?")
	public static final Integer CORPS_EXIT_TIPS;

	// 一行内容
	@SysI18nString(content = "【{0}】为帮派捐献了{1}金子")
	public static final Integer EVENT_DONATE_PATTERN;

	/**
	 * Keys 33037 to 33039 are one-line event patterns: a donation (name and amount), a member
	 * joining, a member leaving.
	 */
	@SysI18nString(content = "恭喜【{0}】加入了帮派，成为帮派新成员")
	public static final Integer EVENT_NEW_MEMBER_JOIN_PATTERN;

	@SysI18nString(content = "很遗憾，【{0}】离开了帮派")
	public static final Integer EVENT_MEMBER_EXIT_PATTERN;

	/**
	 * Key 33040. {0} and {1} are joined with no separator ahead of the expelled member's name in
	 * {2}, so three arguments are needed.
	 */
	@SysI18nString(content = "{0}{1}将【{2}】剔除了帮派")
	public static final Integer EVENT_DECAPITATE_MEMBER_PATTERN;

	/**
	 * Key 33041 takes four arguments: {0}{1} joined as the actor, {2} the member, {3} the new
	 * post.
	 */
	@SysI18nString(content = "{0}{1}将【{2}】职位变更为【{3}】")
	public static final Integer EVENT_JOB_CHANGE_PATTERN;

	/**
	 * Key 33042. {0} is the distributor, {1} the item and {2} the recipient.
	 */
	@SysI18nString(content = "{0}将【{1}】分配给【{2}】")
	public static final Integer EVENT_DISTRIBUTE_ITEM_PATTERN;

	/**
	 * Keys 33043 and 33044 are plain upgrade and downgrade event lines.
	 */
	@SysI18nString(content = "帮派升级")
	public static final Integer EVENT_UPGRADE_CORPS_PATTERN;

	@SysI18nString(content = "帮派降级")
	public static final Integer EVENT_DEGRADE_CORPS_PATTERN;

	/**
	 * Key 33045, the event for clearing gift packs older than a week.
	 */
	@SysI18nString(content = "清除超过一周的帮派礼包")
	public static final Integer EVENT_RED_ENVELOPE_OVER_DUE;

	/**
	 * Key 33046. Its only placeholder is {0}, the sender's name; the $-delimited parts around it
	 * are part of the content and are passed through as written.
	 */
	@SysI18nString(content = "$4|72|{0}发放了帮派礼包，大家快去抢礼包吧$")
	public static final Integer BROADCAST_RED_ENVELOPE;

	/**
	 * Key 33047 lists four sources of guild experience joined by <br/> markup, with no arguments.
	 */
	@SysI18nString(content = "帮派经验获得途径：1.成员关卡打怪<br/>2.成员召唤心魔<br/>3.帮派捐献<br/>4.帮派战获得前10名")
	public static final Integer CORPS_EXP_TIPS;

	/**
	 * Keys 33048 to 33053 are member context-menu labels in assignment order.
	 */
	@SysI18nString(content = "查看信息")
	public static final Integer SEE_DETAIL_CORPS_MEMBER_INFO;

	@SysI18nString(content = "加为好友")
	public static final Integer ADD_FRIEND;

	@SysI18nString(content = "发起私聊")
	public static final Integer PRIVATE_CHAT;

	@SysI18nString(content = "发送邮件")
	public static final Integer SEND_MAIL;

	@SysI18nString(content = "开除成员")
	public static final Integer FIRE_MEMBER;

	@SysI18nString(content = "转让团长")
	public static final Integer TRANSFER_PRESIDENT;

	/**
	 * Key 33054. The 3-day and 10% conditions are literal text.
	 */
	@SysI18nString(content = "团长离线超过3天且总贡献需要超过团长10%方可申请")
	public static final Integer APPLY_PRESIDENT_TIPS;

	/**
	 * Key 33055. {0} is the member to be expelled.
	 */
	@SysI18nString(content = "确定要开除{0}该成员为帮派提供的经验和贡献会一同被清空！")
	public static final Integer FIRE_MEMBER_TIPS;

    /************************************军团聊天*********************************************/

    @SysI18nString(content = "在线")
    public static final Integer NOW_ONLINE;

    /**
     * Key 33057, the reject-all label, one after NOW_ONLINE (33056).
     */
    @SysI18nString(content = "全部拒绝")
    public static final Integer IGNORE_ALL_APPLY;

    /************************************军团聊天*******************************************/

    @SysI18nString(content = "创建帮派需要花费100000银票")
    public static final Integer CREATE_CORPS_TIPS;

    /**
     * Key 33059. The 1-to-500 donation rate is literal. CREATE_CORPS_TIPS (33058) likewise
     * hard-codes the creation cost.
     */
    @SysI18nString(content = "捐献1银票，帮派可获得500经验！")
    public static final Integer CORPS_DONATE_TIPS;

    /**
     * Key 33060, a short permission refusal, one step away from CAN_NOT_EXEC (33006) in meaning
     * but not in number.
     */
    @SysI18nString(content = "权限不足！")
    public static final Integer PERMISSION_NOT_ENOUGH;

    /**
     * Keys 33061 and 33062 refuse distribution with no item selected or with a target who has
     * left.
     */
    @SysI18nString(content = "请选择分配的物品！")
    public static final Integer ALLOCATION_ITEM_LIST_EMPTY;

    @SysI18nString(content = "分配对象已退出")
    public static final Integer ALLOCATION_TARGET_DOES_EXIST;

    /**
     * Key 33063, a format error for a contact number.
     */
    @SysI18nString(content = "QQ格式不正确")
    public static final Integer FORMAT_IS_ERROR;

    /**
     * Key 33064, the body of the mail carrying a distributed item.
     */
    @SysI18nString(content = "你获得帮派分配物品，请领取。")
    public static final Integer CORPS_MAIL_CONTENT;

    /**
     * Key 33065 is a short pop-up notice of being removed. Key 33066 is the mail version with
     * details.
     */
    @SysI18nString(content = "很遗憾，你被帮主剔除帮派")
    public static final Integer FIRE_MEMBER_BOX;

    /**
     * Key 33066. {0} is who did the expelling and {1} the guild name.
     */
    @SysI18nString(content = "你已经被{0}开除出【{1}】帮派。")
    public static final Integer FIRE_MEMBER_MAIL_CONTENT;

    /**
     * Key 33067, for a rejected application.
     */
    @SysI18nString(content = "已经被拒绝")
    public static final Integer HAS_BEEN_DENIED;

    /**
     * Key 33068, refusing a leadership application from the current leader.
     */
    @SysI18nString(content = "你已经是团长了")
    public static final Integer PRESIDENT_APPLY_PRESIDENT_TIPS;

    /**
     * Key 33069, a question-form confirmation for expelling a member.
     */
    @SysI18nString(content = "你确定从帮派中开除该成员？")
    public static final Integer CONFIRM_FIRE_MEMBER;

    /**
     * Key 33070, default notice text with literal registration hours.
     */
    @SysI18nString(content = "无兄弟，不三国，一起打造最强帮派！每晚7：30-7:50帮派战报名，奖励丰厚，希望大家踊跃参加！")
    public static final Integer DEF_CORPS_NOTICE;

    /**
     * Key 33071. {0} is the guild level required to edit the notice.
     */
    @SysI18nString(content = "帮派达到{0}级即可修改帮派公告")
    public static final Integer CHANGE_NOTICE_LIMIT;

    /**
     * Key 33072, a mail body explaining a forced disbandment.
     */
    @SysI18nString(content = "因本帮派内存在恶意聊天且该聊天内容对玩家体验游戏产生不良影响，故系统将本帮派解散，还望各位明君能够健康游戏，维护游戏良好环境")
    public static final Integer GM_DISBAND_MAIL_CONTENT;

    /**
     * Keys 33073 and 33074 offer to add all members as friends, or say none are left to add.
     */
    @SysI18nString(content = "是否添加本帮派所有玩家为好友？")
    public static final Integer CONFIRM_CORPS_ADD_MEM_TO_FRIEND;

    @SysI18nString(content = "您没有帮派成员需要添加到好友列表")
    public static final Integer CONFIRM_CORPS_NO_MEM_CAN_ADD_TO_FRIEND;

    /**
     * Keys 33075 to 33077 are the labels for appointing an elite, a vice leader or an ordinary
     * member.
     */
    @SysI18nString(content = "团长分配职务，精英")
    public static final Integer SET_MEMBER_TYPE_ELITE;
    @SysI18nString(content = "团长分配职务，副团长")
    public static final Integer SET_MEMBER_TYPE_VICE_CHAIRMAN;
    @SysI18nString(content = "团长分配职务，帮众")
    public static final Integer SET_MEMBER_TYPE_NORMAL;
    /**
     * Key 33078 uses {0} twice, so one argument, a post name, fills both places.
     */
    @SysI18nString(content = "{0}人数已满，不可再任命为{0}")
    public static final Integer MEMBER_JOB_HAS_NOT_ENOUGH_SPACE;

    /**
     * Keys 33079 to 33082 are labels for disbanding, confirming, cancelling a disbandment, and
     * bulk expulsion.
     */
    @SysI18nString(content = "解散帮派")
    public static final Integer DISBAND_CORPS;
    @SysI18nString(content = "确认解散")
    public static final Integer CONFIRM_DISBAND_CORPS;
    @SysI18nString(content = "撤销解散")
    public static final Integer CANCLE_DISBAND_CORPS;
    @SysI18nString(content = "批量剔除成员")
    public static final Integer BATCH_FIRE_MEMBER;
    /**
     * Keys 33083 and 33084 are notices for a disbanded guild and for disbandment within 24 hours.
     */
    @SysI18nString(content = "您所在的帮派已经解散。")
    public static final Integer YOUR_CORPS_IS_DISBAND;
    @SysI18nString(content = "您所在的帮派即将在24小时内解散。")
    public static final Integer YOUR_CORPS_IS_DISBAND_IN_HOURS;
    /**
     * Key 33085, the mail body for disbandment when the leader has been inactive.
     */
    @SysI18nString(content = "因本帮派帮众级帮主长期未上线,故系统将帮派解散")
    public static final Integer IMPEACH_DISBAND_MAIL_CONTENT;
    /**
     * Key 33086. {0} is the newly appointed leader.
     */
    @SysI18nString(content = "系统弹劾成功，【{0}】已经被任命为新帮主")
    public static final Integer IMPEACH_SUCCESS;
    /**
     * Keys 33087 and 33088 are the bulk-add and clear-applications labels.
     */
    @SysI18nString(content = "批量添加成员")
    public static final Integer BATCH_ADD_MEMBER;
    @SysI18nString(content = "清空申请列表")
    public static final Integer CLEAR_CORPS_MEMBER_APPLY_LIST;
    /**
     * Key 33089 takes three arguments: {0}{1} joined as the appointer, {2} the new post. Key 33090
     * is the fixed demotion notice.
     */
    @SysI18nString(content = "恭喜你被{0}{1}任命为【{2}】")
    public static final Integer CORPS_JOB_CHANGED_NOTICE_UP;
    @SysI18nString(content = "很遗憾，你被降为帮众")
    public static final Integer CORPS_JOB_CHANGED_NOTICE_DOWN;

    /**
     * Keys 33091 and 33092 name the guild fund and guild contribution values.
     */
    @SysI18nString(content = "帮派资金值")
    public static final Integer CORPS_FUND_NAME;
    @SysI18nString(content = "帮派贡献值")
    public static final Integer CORPS_CONTRIBUTION_NAME;
    /**
     * Key 33093. {0} is the member whose state blocks returning.
     */
    @SysI18nString(content = "【{0}】状态异常，无法回到帮派！")
    public static final Integer CORPS_MEMBER_NOT_VALID_STATUSE;
    /**
     * Keys 33094 to 33096 refuse a guild upgrade for rank, experience or funds.
     */
    @SysI18nString(content = "只有帮主或副帮主才能升级")
    public static final Integer CORPS_UPGRADE_AUTHORITY_NOT_ENOUGH;
    @SysI18nString(content = "当前帮派经验不足，无法升级帮派")
    public static final Integer CORPS_UPGRADE_EXP_NOT_ENOUGH;
    @SysI18nString(content = "当前帮派资金不足，无法升级帮派")
    public static final Integer CORPS_UPGRADE_FUND_NOT_ENOUGH;
    /**
     * Key 33097. {0} is how many missed upkeep payments trigger a downgrade.
     */
    @SysI18nString(content = "当前帮派资金不足，通知一次，满{0}次之后帮派降级")
    public static final Integer CORPS_MAINTENANCE_COST_NOT_ENOUGH;
    /**
     * Keys 33098 and 33099. {0} is a rank and {1} the reward, for the progress board and the
     * contest board.
     */
    @SysI18nString(content = "帮派进度榜获得第{0}名，奖励{1}")
    public static final Integer CORPS_BOSS_RANK_REWARD;
    @SysI18nString(content = "帮派竞赛排行榜获得第{0}名，奖励{1}")
    public static final Integer WAR_RANK_ALLOCATE_REWARD;
    /**
     * Keys 33100 and 33101 are the title and body of the contest reward mail. The body takes {0}.
     */
    @SysI18nString(content = "获得帮派竞赛奖励")
    public static final Integer ALLOCATE_CORPS_WAR_REWARD_TITLE;
    @SysI18nString(content = "获得帮派竞赛奖励,{0}")
    public static final Integer ALLOCATE_CORPS_WAR_REWARD_CONTENT;

    /**
     * Key 33102, shown when no boss replay exists.
     */
    @SysI18nString(content = "帮派BOSS进度榜录像为空!")
    public static final Integer CORPS_BOSS_REPLAY_IS_ENPTY;

    /**
     * Key 33103 uses the same rank-and-reward arguments as 33098.
     */
    @SysI18nString(content = "挑战次数榜获得第{0}名，奖励{1}")
    public static final Integer CORPS_BOSS_COUNT_RANK_REWARD;

    /**
     * Key 33104. {0} is the member who leaves once the current battle ends.
     */
    @SysI18nString(content = "成员【{0}】战斗结束后，自动退出帮派！！")
    public static final Integer CORPS_FIRE_FAIL_BY_FIGHT;
    /*帮派建筑*/
    @SysI18nString(content = "聚义堂")
    public static final Integer JUYI;
    /**
     * Keys 33105 to 33111 name the guild buildings in assignment order. Key 33112, the last guild
     * key, caps the other buildings at the hall's level.
     */
    @SysI18nString(content = "青龙堂")
    public static final Integer QINGLONG;
    @SysI18nString(content = "白虎堂")
    public static final Integer BAIHU;
    @SysI18nString(content = "朱雀堂")
    public static final Integer ZHUQUE;
    @SysI18nString(content = "玄武堂")
    public static final Integer XUANWU;
    @SysI18nString(content = "养生堂")
    public static final Integer YANGSHENG;
    @SysI18nString(content = "侍剑堂")
    public static final Integer SHIJIAN;
    @SysI18nString(content = "该建筑等级不可以超过聚义堂的等级")
    public static final Integer NOT_ENOUGH_JUYI_LEVEL;


    /********************************好友黑名单***********************************/
    // 关系名单基准码
    private static Integer RELATION_BASE;
    /**
     * Keys 34001 to 34003 label relation types: none, friend and blacklist. They suit the {1}
     * list-name slots of the prompts that follow.
     */
    @SysI18nString(content = "无")
    public static final Integer RELATION_NONE;

    @SysI18nString(content = "好友")
    public static final Integer RELATION_FRIEND;

    @SysI18nString(content = "黑名单")
    public static final Integer RELATION_BLACK_LIST;

    // --- 以下为操作提示相关
    @SysI18nString(content = "【{0}】已经在您的{1}中，无需再次添加！")
    public static final Integer RELATION_ADD_ERROR_ALREADY_EXIST;

    /**
     * Key 34005. {0} is a list name, such as the text of 34002 or 34003.
     */
    @SysI18nString(content = "您的{0}数量已达上限，不能继续添加！")
    public static final Integer RELATION_ADD_ERROR_NUM_LIMIT;

    /**
     * Key 34006. {0} is the player and {1} the list name. Key 34004, just before it, uses the same
     * pair.
     */
    @SysI18nString(content = "成功添加【{0}】至{1}中")
    public static final Integer RELATION_ADD_OK;

    /**
     * Keys 34007 and 34008 are the removal refusal and success, with the same player-then-list
     * arguments.
     */
    @SysI18nString(content = "【{0}】不在您的{1}中")
    public static final Integer RELATION_DEL_ERROR_NOT_EXIST;

    @SysI18nString(content = "【{0}】从您的{1}中删除成功")
    public static final Integer RELATION_DEL_OK;

    /**
     * Key 34009, for a player who does not exist.
     */
    @SysI18nString(content = "玩家不存在")
    public static final Integer RELATION_ADD_ERROR_NOT_EXIST;

    /**
     * Keys 34010 to 34012 are action labels for cross-list adds, removal and blacklisting.
     */
    @SysI18nString(content = "添加已在另一关系名单中的玩家")
    public static final Integer RELATION_ADD_EXIST_IN_OPPO;

    @SysI18nString(content = "删除关系")
    public static final Integer RELATION_REMOVE_RELATION;

    @SysI18nString(content = "添加黑名单")
    public static final Integer RELATION_ADD_BLACK_LIST;

    // --- 以下为弹框信息相关
    @SysI18nString(content = "【{0}】已经在您的{1}中，是否要添加{2}？")
    public static final Integer RELATION_ADD_EXIST_IN_OPPO_INFO;

    /**
     * Key 34014 takes the player and the list name. Key 34013 before it adds a third argument for
     * the other list.
     */
    @SysI18nString(content = "您确定要把【{0}】从您的{1}中删除？")
    public static final Integer RELATION_REMOVE_RELATION_INFO;

    /**
     * Key 34015, confirming a blacklist add with player and list arguments.
     */
    @SysI18nString(content = "您确定将【{0}】添加至{1}中？")
    public static final Integer RELATION_ADD_BLACK_LIST_INFO;

    /**
     * Key 34016. {0} is the requester's visible name and {1} is placed in the event target after
     * "3-". The colour is fixed in the text.
     */
    @SysI18nString(content = "{0}添加你为好友。<color=\"#FFFF00\"><a href=\"event:3-{1}\"><u>【加为好友】</u></a></color>")
    public static final Integer RELATION_ADD_FRIEND_INFO;

    /**
     * Key 34017, the last relation key, for a bulk friend add.
     */
    @SysI18nString(content = "添加好友成功！")
    public static final Integer RELATION_BATCH_ADD_FRIEND_OK;

    /**
     * The drill-ground counter is set to 35000, and its keys run from 35001 to 35016.
     */
    public static Integer DRILL_GROUND;

    /**
     * Key 35001 shows only {1}, so a first argument is accepted but not displayed. LINK_PATTERN
     * (35013) has identical content under another number.
     */
    @SysI18nString(content = "{1}")
    public static final Integer NAME_PATTERN;

    //---------------------------------------------------------
    @SysI18nString(content = "你挑战{0}获胜，赢得了")
    public static final Integer AOTU_GAME_TIPS;

    /**
     * Key 35003 begins with a comma and reads as a continuation. AOTU_GAME_TIPS (35002) ends
     * mid-sentence with "赢得了", so these texts read as pieces to be joined.
     */
    @SysI18nString(content = "，连胜额外奖励{0}！")
    public static final Integer LIANSHENG_TIPS;

    /**
     * Keys 35004 to 35007 are the tie, win, loss and first-perfect texts. The win and loss texts
     * take reward arguments.
     */
    @SysI18nString(content = "不分胜负")
    public static final Integer TIE_TIPS;

    @SysI18nString(content = "战术胜利！获得{0}")
    public static final Integer WIN_TIPS;

    /**
     * Key 35006. {0} is the opponent and {1} the amount returned.
     */
    @SysI18nString(content = "你被{0}打得灰头土脸，校场校尉见你可怜，返还你{1}。")
    public static final Integer LOSE_TIPS;

    @SysI18nString(content = "首次完胜{0}！")
    public static final Integer FIRST_PERFECT_TIPS;

    //---------------------------------------------------------
    @SysI18nString(content = "可携带武将数已达上限")
    public static final Integer PET_NUM_REACH_UPPER;

    /**
     * Key 35009, a broadcast-style log line: {0} the player and {1} the hired general.
     */
    @SysI18nString(content = "{0}准备大展宏图，将名将{1}召入麾下")
    public static final Integer WORLD_HIRE_LOG;

    /**
     * Key 35010. {0} is the currency name.
     */
    @SysI18nString(content = "{0}不够，请充值!")
    public static final Integer MONEY_NOT_ENOUGH;


    /**
     * Key 35011 is another mid-sentence fragment that ends at "返还". Key 35012 hard-codes ten
     * challenges.
     */
    @SysI18nString(content = "你挑战{0}惨败，返还")
    public static final Integer AOTU_GAME_FAIL_TIPS;

    @SysI18nString(content = "黄沙百战穿金甲，狭路相逢勇者胜。你一口气挑战了10名武将，获得")
    public static final Integer AOTU_GAME_NOTICE;

    //---------------------------------------------------------
    @SysI18nString(content = "{1}")
    public static final Integer LINK_PATTERN;

    //---------------------------------------------------------

    @SysI18nString(content = "该武将已招募")
    public static final Integer PET_HIRED;

    /**
     * Key 35015. {0} is the general to dismiss. The text lists what is returned and what is kept.
     */
    @SysI18nString(content = "确定要解雇{0}，返还部分虎符和全部剑气？武将的等级，培养，渡劫将会保留，装备、神器、饰品将放入背包。")
    public static final Integer PET_FIRE;

    /**
     * Key 35016. {0} is the general and {1} what was returned.
     */
    @SysI18nString(content = "成功解聘{0}，返还{1}")
    public static final Integer PET_FIRE_RETURN;

    //---------------------------------------------------------
    public static Integer FORMATION;

    //---------------------------------------------------------

    @SysI18nString(content = "速度增幅 增加{0}")
    public static final Integer SPEED_ADDED_DESC;

    /**
     * Keys 36001 to 36005 are formation bonus lines, each with one {0} value.
     */
    @SysI18nString(content = "攻击伤害 降低{0}")
    public static final Integer ATTACK_DAMAGE_ADDED_DESC;

    @SysI18nString(content = "生命增幅 增加{0}")
    public static final Integer LIFE_ADDED_DESC;

    @SysI18nString(content = "免伤率增幅 增加{0}")
    public static final Integer MIANSHANG_ADDED_DESC;

    @SysI18nString(content = "治疗加血效果 增加{0}")
    public static final Integer RECOVER_ADDED_DESC;

    /**
     * Key 36006, refusing a lineup already at its maximum.
     */
    @SysI18nString(content = "上阵人数已达上限")
    public static final Integer FORMATION_NUMBER_REACHED_UPPER;

    /**
     * Key 36007, refusing removal of the main general.
     */
    @SysI18nString(content = "主武将不能下阵")
    public static final Integer LEADER_CAN_NOT_XIAZHEN;

    /**
     * Key 36008, the last formation key.
     */
    @SysI18nString(content = "武将上阵完成")
    public static final Integer FORMATION_POP_TIPS_SHANGZHEN;
    //----------------------------------------------

    public static Integer MISSION;

    /**
     * Key 37001. {0} is the gold cost and {1} the number of idle rounds. Key 37002 is the dialog
     * title.
     */
    @SysI18nString(content = "您是否花费{0}金子完成{1}轮挂机？")
    public static final Integer CLEAN_MISSION_SPEEDUP_CONFIRM;

	@SysI18nString(content = "关卡挂机加速")
	public static final Integer CLEAN_MISSION_SPEEDUP;

	/**
	 * The raid counter is set to 38000, and its keys run from 38001 to 38006.
	 */
	public static Integer RAID;

	/**
	 * Key 38001. {0} is the gold cost to finish the raid idle run.
	 */
	@SysI18nString(content = "您是否花费{0}金子完成副本挂机？")
	public static final Integer CLEAN_RAID_SPEEDUP_CONFIRM;

	@SysI18nString(content = "副本挂机加速")
	public static final Integer CLEAN_RAID_SPEEDUP;

	/**
	 * Key 38003. {0} is the player and {1} the box reward.
	 */
	@SysI18nString(content = "{0}打开了通关宝箱，幸运的获得了{1}")
	public static final Integer RAID_OPEN_BOX_LOG;

	@SysI18nString(content = "通过vip特权，您免费查看了宝箱奖励！")
	public static final Integer SEE_BOX_DETAIL_SUCC;

	/**
	 * Keys 38005 and 38006 are the reset title and its confirmation, which takes the gold cost in
	 * {0}.
	 */
	@SysI18nString(content = "副本重置")
	public static final Integer RAID_RESET;

	@SysI18nString(content = "您是否花费{0}金子重置副本？")
	public static final Integer RAID_RESET_CONFIRM;

	/**
	 * The guild-war counter is set to 39000, and its keys run from 39001 to 39009.
	 */
	public static Integer CORPSWAR;

	/**
	 * Keys 39001 and 39002 take the member's name in {0}. Key 39003 is about the whole guild.
	 */
	@SysI18nString(content = "【{0}】当前暂离，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_NOT_VALID_STATUS;

	@SysI18nString(content = "【{0}】未达到帮派竞赛成员要求，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_MEMBER_NOT_JOIN;

	@SysI18nString(content = "您的帮派未达到要求，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_CORPS_NOT_JOIN;

	/**
	 * Keys 39004 to 39006 cover the preparation phase, the event not being open, and leaving
	 * during the event.
	 */
	@SysI18nString(content = "帮派竞赛当前为准备中，不能开战！")
	public static final Integer CORPSWAR_CAN_NOT_FIGHT;

	@SysI18nString(content = "帮派竞赛活动尚未开启，不能进入！")
	public static final Integer CORPSWAR_NOT_OPEN;

	@SysI18nString(content = "帮派竞赛进行中，无法【离开】，需【退出队伍】！")
	public static final Integer CORPSWAR_CAN_NOT_LEAVE;

	/**
	 * Keys 39007 to 39009 cover an empty ranking, a busy target team, and entry during an active
	 * round.
	 */
	@SysI18nString(content = "帮派竞赛排行榜暂无数据！")
	public static final Integer CORPSWAR_RANK_ISEMPTY;

	@SysI18nString(content = "目标队伍正在战斗中，无法开战！")
	public static final Integer CORPSWAR_GO_FIGHT_FAIL;

	@SysI18nString(content = "帮派赛正在进行中，不能进入场景，请在帮派赛准备阶段进入！")
	public static final Integer CORPSWAR_CANNOT_ENTER;

	/**
	 * The mail counter is set to 40000, and its keys run from 40001 to 40032.
	 */
	public static Integer MAIL_BASE;

	/**
	 * Keys 40001 to 40006 are mail-type labels; content and annotation comment match on each.
	 * Their order follows the MAIL_TYPE assignments in the block.
	 */
	@SysI18nString(content = "未知类型邮件", comment = "未知类型邮件")
	public static final Integer MAIL_TYPE_NONE;

	@SysI18nString(content = "玩家邮件", comment = "玩家邮件")
	public static final Integer MAIL_TYPE_PRIVATE;

	@SysI18nString(content = "帮派邮件", comment = "帮派邮件")
	public static final Integer MAIL_TYPE_GUILD;

	@SysI18nString(content = "系统邮件", comment = "系统邮件")
	public static final Integer MAIL_TYPE_SYSTEM;

	@SysI18nString(content = "战报邮件", comment = "战报邮件")
	public static final Integer MAIL_TYPE_BATTLE;

	@SysI18nString(content = "史实邮件", comment = "史实邮件")
	public static final Integer MAIL_TYPE_STORY;

	/**
	 * Keys 40007 to 40010 are status labels. Key 40010's text is the outbox label, and its
	 * annotation comment calls it the sent status.
	 */
	@SysI18nString(content = "未读", comment = "未读状态")
	public static final Integer MAIL_STATUS_UNREAD;

	@SysI18nString(content = "已读", comment = "已读状态")
	public static final Integer MAIL_STATUS_READED;

	@SysI18nString(content = "已保存", comment = "已保存状态")
	public static final Integer MAIL_STATUS_SAVED;

	@SysI18nString(content = "发件箱", comment = "已发送状态")
	public static final Integer MAIL_STATUS_SENDED;

	/**
	 * Keys 40011 to 40013 are send errors: no such recipient, a different alliance, a full
	 * saved-mail box.
	 */
	@SysI18nString(content = "收件人不存在", comment = "收件人不存在")
	public static final Integer MAIL_SEND_ERROR_RECID_NOEXIST;

	@SysI18nString(content = "收件人阵营不同,不能通讯", comment = "收件人阵营不同")
	public static final Integer MAIL_SEND_ERROR_ALLIANCE;

	@SysI18nString(content = "保存邮件箱已满", comment = "保存邮件箱已满")
	public static final Integer SAVE_MAIL_BOX_IS_FULL;

	/**
	 * Key 40014, the send confirmation.
	 */
	@SysI18nString(content = "成功发送了一封邮件", comment = "发送成功")
	public static final Integer MAIL_SEND_SUCCESS_INFO;

	/**
	 * Keys 40015 and 40016 are input labels, like 9 and 29, suited to the {0} of the input-length
	 * keys 2 to 4.
	 */
	@SysI18nString(content = "邮件标题")
	public static final Integer GAME_INPUT_TYPE_MAIL_TITLE;

	@SysI18nString(content = "邮件内容")
	public static final Integer GAME_INPUT_TYPE_MAIL_CONTENT;

	/**
	 * Keys 40017 and 40018 report taking an attachment, or there being none.
	 */
	@SysI18nString(content = "领取邮件附件成功")
	public static final Integer GET_MAIL_ATTACHMENT_SUCCESS;

	@SysI18nString(content = "此邮件没有附件")
	public static final Integer GET_MAIL_ATTACHMENT_ERROR;

	/**
	 * Key 40019's content is a date pattern: the quoted 年, 月 and 日 are literal and the rest are
	 * pattern letters. Key 40020 is the date-only form.
	 */
	@SysI18nString(content = "yyyy'年'MM'月'dd'日' HH:mm")
	public static final Integer MAIL_DATE_SEND_FORMAT;

	@SysI18nString(content = "yyyy'年'MM'月'dd'日'")
	public static final Integer MAIL_DATE_DEL_TIME_FORMAT;

	/**
	 * Key 40021 covers being on the target's blacklist. Key 40027 is the reverse, the target on
	 * the sender's list.
	 */
	@SysI18nString(content = "您发送的目标已将您拉入黑名单。")
	public static final Integer MAIL_SEND_FAIL_IN_BLACKLIST;

	/**
	 * Keys 40022 to 40024 handle attachments: saving is refused, and deletion asks for
	 * confirmation.
	 */
	@SysI18nString(content = "含有附件的邮件无法保存，请先提取附件！")
	public static final Integer MAIL_SAVE_FAILED_HAS_ATTACHMENT;

	@SysI18nString(content = "删除带附件的邮件")
	public static final Integer MAIL_DEL_HAS_ATTACHMENT;

	@SysI18nString(content = "删除的邮件中包含附件，是否确认删除？")
	public static final Integer MAIL_DEL_HAS_ATTACHMENT_CONFIRM;

	/**
	 * Keys 40025 and 40026 refuse a send for the daily cap or a self-addressed mail.
	 */
	@SysI18nString(content = "今日发送邮件数量已达上限，请明日再发！")
	public static final Integer MAIL_SEND_TIMES_LIMIT;

	@SysI18nString(content = "不能给自己发邮件！")
	public static final Integer MAIL_SEND_FAIL_NO_SELF;

	@SysI18nString(content = "您发送的目标已被您拉入黑名单。")
	public static final Integer MAIL_SEND_FAIL_IN_MY_BLACKLIST;

	/**
	 * Keys 40028 and 40029 are the save failure and save success.
	 */
	@SysI18nString(content = "保存邮件失败，没有需要保存的邮件")
	public static final Integer MAIL_SAVE_FAIL_NO_VALIDE;

	@SysI18nString(content = "保存邮件成功")
	public static final Integer MAIL_SAVE_OK;

	/**
	 * Keys 40030 and 40031 refuse sending when chat-banned or too weak.
	 */
	@SysI18nString(content = "您已经被禁言，无法发送邮件")
	public static final Integer FORIBED_SEND_MAIL;

	@SysI18nString(content = "您的实力不足，不能发送邮件")
	public static final Integer POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL;
	
	/**
	 * Key 40032, the last mail key, for a full bag on taking an attachment.
	 */
	@SysI18nString(content = "您的背包没有足够的空间！")
	public static final Integer GET_MAIL_ATTACHMENT_FAIL_FULL_BAG;
	
	/**
	 * The arena counter is set to 41000, and its keys run from 41001 to 41021.
	 */
	private static Integer ARENA_BASE;

	/**
	 * Keys 41001 to 41003 refuse a challenge for cooldown, no attempts left, or the purchase cap.
	 */
	@SysI18nString(content = "下次发起挑战的冷却时间未到，请稍候挑战")
	public static final Integer ARENA_BATTLE_HAVE_CD_TIME;

	@SysI18nString(content = "竞技场挑战次数已用完，不能挑战")
	public static final Integer ARENA_CHALLENGE_TIME_IS_EMPTY;

	@SysI18nString(content = "今日购买挑战次数已达上限！")
	public static final Integer ARENA_ERR_BATTLE_TIME_CANNOT_BUY;

	/**
	 * Key 41004 is the title. Key 41005 takes the gold cost of one extra attempt in {0}.
	 */
	@SysI18nString(content = "购买竞技场挑战次数")
	public static final Integer ARENA_BUY_CHALLENGE_TIMES;

	@SysI18nString(content = "您是否花费{0}金子购买1次挑战次数？")
	public static final Integer ARENA_BUY_CHALLENGE_TIMES_CONFIRM;

	/**
	 * Key 41006. {0} is the opponent and {1} the new rank. Keys 41007 and 41008 take only the
	 * opponent.
	 */
	@SysI18nString(content = "你挑战了{0}，你胜利了，排名升至第{1}名")
	public static final Integer ARENA_CHALLENGE_REPORT_WIN_UP;

	@SysI18nString(content = "你挑战了{0}，你胜利了，排名不变")
	public static final Integer ARENA_CHALLENGE_REPORT_WIN;

	@SysI18nString(content = "你挑战了{0}，你失败了，排名不变")
	public static final Integer ARENA_CHALLENGE_REPORT_LOSS;
	
	/**
	 * Keys 41009 to 41014 come in pairs: a short report line and a longer chat-message version for
	 * the same outcome.
	 */
	@SysI18nString(content = "{0}挑战了你，你胜利了，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_WIN;
	
	@SysI18nString(content = "{0}向你发起了挑战，你轻而易举的将其击败，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_WIN_CHATMSG;

	/**
	 * Key 41011. {0} is the challenger and {1} the rank the player dropped to.
	 */
	@SysI18nString(content = "{0}挑战了你，你失败了，排名降至第{1}名")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN;
	
	@SysI18nString(content = "{0}向你发起了挑战，虽然你艰苦奋战，但还是败于其手，排名降至第{1}名")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN_CHATMSG;

	@SysI18nString(content = "{0}挑战了你，你失败了，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS;
	
	@SysI18nString(content = "{0}向你发起了挑战，虽然你艰苦奋战，但还是败于其手，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_CHATMSG;

	/**
	 * Key 41015. {0} is the winner, {1} the defeated player and {2} the rank taken.
	 */
	@SysI18nString(content = "{0}战胜了{1}，夺得了第{2}名")
	public static final Integer ARENA_LOG_TOP_CHANGED;

	/**
	 * Key 41016. {0} is the gold cost to clear the cooldown.
	 */
	@SysI18nString(content = "您是否花费{0}金子清除竞技场挑战冷却时间？")
	public static final Integer ARENA_KILL_CHALLENGE_TIME;

	/**
	 * Keys 41017 and 41018 are the reward mail's title and body, with identical text.
	 */
	@SysI18nString(content = "竞技场排名礼包")
	public static final Integer ARENA_RANK_REWARD_MAIL_TITLE;

	@SysI18nString(content = "竞技场排名礼包")
	public static final Integer ARENA_RANK_REWARD_MAIL_CONTENT;

	/**
	 * Key 41019 refuses attacking a player who is fighting. Keys 41020 and 41021 are the last
	 * arena keys, for the battle result.
	 */
	@SysI18nString(content = "该玩家正在战斗中，请稍后")
	public static final Integer ARENA_ATTACK_FAIL_INBATTLE;

	@SysI18nString(content = "竞技场战斗胜利！")
	public static final Integer ARENA_BATTLE_END_NOTICE_WIN;

	@SysI18nString(content = "竞技场战斗失败！")
	public static final Integer ARENA_BATTLE_END_NOTICE_LOSS;

	/**
	 * The team counter is set to 42000, and its keys run from 42001 to 42035.
	 */
	private static Integer TEAM_BASE;

	/**
	 * Keys 42001 and 42002 refuse team creation and non-leader actions.
	 */
	@SysI18nString(content = "当前状态不能创建队伍！")
	public static final Integer TEAM_CREATE_TEAM_FAIL;

	@SysI18nString(content = "非队长不能进行此操作！")
	public static final Integer TEAM_OP_FAIL;

	/**
	 * Keys 42003 to 42008 are JOIN_FAIL1 to JOIN_FAIL6, so suffix n maps to 42002 + n while these
	 * six stay consecutive.
	 */
	@SysI18nString(content = "玩家当前状态不能加入队伍！")
	public static final Integer TEAM_JOIN_FAIL1;

	@SysI18nString(content = "队伍人数已满！")
	public static final Integer TEAM_JOIN_FAIL2;

	@SysI18nString(content = "等级不满足队伍要求！")
	public static final Integer TEAM_JOIN_FAIL3;

	@SysI18nString(content = "队伍当前为锁定状态！")
	public static final Integer TEAM_JOIN_FAIL4;

	@SysI18nString(content = "无法进入当前地图！")
	public static final Integer TEAM_JOIN_FAIL5;

	@SysI18nString(content = "无法接取队伍任务！")
	public static final Integer TEAM_JOIN_FAIL6;

	/**
	 * Keys 42009 and 42010 cover a missing team and a full team. The latter takes the owner's name
	 * in {0}.
	 */
	@SysI18nString(content = "队伍不存在！")
	public static final Integer TEAM_NOT_EXIST;

	@SysI18nString(content = "{0}的队伍已满员")
	public static final Integer TEAM_IS_FULL;

	/**
	 * Keys 42011 to 42015 are invite outcomes. Those that name a player take it in {0}.
	 */
	@SysI18nString(content = "{0}已有队伍")
	public static final Integer TEAM_INVITE_FAIL1;

	@SysI18nString(content = "对方当前不能受邀！")
	public static final Integer TEAM_INVITE_FAIL2;

	@SysI18nString(content = "{0}拒绝了您的邀请！")
	public static final Integer TEAM_INVITE_TARGET_DENY;

	@SysI18nString(content = "{0}已经有队伍了！")
	public static final Integer TEAM_INVITE_TARGET_HAD_JOIN;

	@SysI18nString(content = "{0}不满足入队条件，无法加入队伍！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_FAIL;

	/**
	 * Key 42016, refusing entry while the leader is on the guild map.
	 */
	@SysI18nString(content = "队长目前在帮派地图，无法加入队伍！")
	public static final Integer TEAM_LEADER_IN_CORPS_MAP_JOIN_FAIL;

	/**
	 * Key 42017 announces a join. Key 42018 covers an invite that is no longer valid.
	 */
	@SysI18nString(content = "{0}加入队伍！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_OK;

	@SysI18nString(content = "您已不是目标队伍的受邀者！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_FAIL1;

	/**
	 * Keys 42019 to 42023 cover rejoining, stepping away and leaving during or after team battles.
	 */
	@SysI18nString(content = "您正在战斗，暂时不能归队！")
	public static final Integer TEAM_RETURN_FAIL1;

	@SysI18nString(content = "队伍战斗结束后，自动归队！")
	public static final Integer TEAM_RETURN_FAIL2;
	@SysI18nString(content = "无法进入队伍所在地图，不能归队！")
	public static final Integer TEAM_RETURN_FAIL3;
	@SysI18nString(content = "队伍战斗结束后，自动暂离！")
	public static final Integer TEAM_AWAY_FAIL;
	@SysI18nString(content = "队伍战斗结束后，自动退队！")
	public static final Integer TEAM_LEAVE_FAIL;

	/**
	 * Keys 42024 and 42025 cover recalling members and a missing team goal.
	 */
	@SysI18nString(content = "正在召回队员，请稍后")
	public static final Integer TEAM_CALL_BACK_MEMBER;

	@SysI18nString(content = "请设置队伍目标！")
	public static final Integer TEAM_NEED_TARGET;

	/**
	 * Keys 42026 and 42027 refuse a leader change and refuse kicking during battle.
	 */
	@SysI18nString(content = "玩家当前状态不能设置为队长！")
	public static final Integer TEAM_CHANGE_LEADER_FAIL;

	@SysI18nString(content = "请战斗结束后再进行此操作！")
	public static final Integer TEAM_KICK_FAIL;

	/**
	 * Keys 42028 and 42029 take the blocking member's name in {0}. Key 42030 covers too few
	 * eligible members.
	 */
	@SysI18nString(content = "{0}不能进入地图！")
	public static final Integer TEAM_ENTER_MAP_FAIL;
	@SysI18nString(content = "{0}不满足接受任务条件！")
	public static final Integer TEAM_ACCEPT_TASK_FAIL;
	@SysI18nString(content = "队伍有效人数不足，不能接受任务！")
	public static final Integer TEAM_ACCEPT_TASK_FAIL2;

	/**
	 * Keys 42031 and 42032. Key 42032's text is close to TEAM_OP_FAIL (42002) but has its own
	 * number.
	 */
	@SysI18nString(content = "该玩家当前不能加入队伍！")
	public static final Integer TEAM_OP_FAIL1;

	@SysI18nString(content = "只有队长才能进行此操作！")
	public static final Integer TEAM_OP_FAIL2;

	/**
	 * Keys 42033 to 42035, the last team keys: created, left, already auto-matching.
	 */
	@SysI18nString(content = "创建队伍成功！")
	public static final Integer TEAM_CREATE_OK;

	@SysI18nString(content = "您已退出队伍！")
	public static final Integer TEAM_QUIT_OK;

	@SysI18nString(content = "当前已经是自动匹配状态！")
	public static final Integer TEAM_IS_ALREADY_AUTO_MATCH;

	/**
	 * The equipment counter is set to 44000. The team keys end at 42035 and no key in this class
	 * falls from 42036 to 43999. Equipment keys run from 44001 to 44111.
	 */
	private static Integer EQUIP_BASE;

	// 需要花费是多少金子，是否加速？
	@SysI18nString(content = "需要花费{0}金子，是否加速？")
	public static final Integer KILL_ENHANCE_CD;

	/**
	 * Keys 44002 to 44004 refuse enhancement above the leader's level, at the maximum, or during
	 * cooldown.
	 */
	@SysI18nString(content = "强化等级不能大于主武将等级")
	public static final Integer ENHANCE_REACHED_LEADER_LEVEL;
	
	@SysI18nString(content = "达到最大强化等级")
	public static final Integer REACHED_MAX_ENHANCE_LEVEL;
	
	@SysI18nString(content = "强化冷却中，稍后再试。")
	public static final Integer ENHANCE_TOO_HOT;

	/**
	 * Key 44005, for equipment with no extra attributes to wash.
	 */
	@SysI18nString(content = "该装备无附加属性，无需洗炼。")
	public static final Integer EQUIP_NOT_NEED_WASH;

	// {0}是消耗的金子数目
	@SysI18nString(content = "确定要花费{0}金子进行定向洗炼？")
	public static final Integer DIRECT_SINGLE_WASH;

	/**
	 * Keys 44006 to 44008 are gold-cost confirmations; each takes the amount in {0}.
	 */
	@SysI18nString(content = "确定要花费{0}金子进行技能洗炼？")
	public static final Integer WEAPON_SKILL_WASH;

	@SysI18nString(content = "确定要花费{0}金子进行定向批量洗炼？")
	public static final Integer DIRECT_BATCH_WASH;

	/**
	 * Keys 44009 to 44014 alternate a wash-mode name with its one-line explanation.
	 */
	@SysI18nString(content = "普通洗炼")
	public static final Integer NORMAL_WASH;

	@SysI18nString(content = "重新获得所有附加属性种类与种类的数值")
	public static final Integer NORMAL_WASH_TIPS;

	@SysI18nString(content = "定向洗炼")
	public static final Integer DIRECT_WASH;

	@SysI18nString(content = "不改变装备的属性各类，只洗炼其数值")
	public static final Integer DIRECT_WASH_TIPS;
	
	@SysI18nString(content = "技能洗炼")
	public static final Integer SKILL_WASH;

	@SysI18nString(content = "重新获得装备附加的武器技")
	public static final Integer SKILL_WASH_TIPS;
	
	/**
	 * Key 44015. {0} is the new enhancement level. <br/> breaks the text into three lines.
	 */
	@SysI18nString(content = "新装备强化等级升至{0}级<br/>旧装备强化等级清零<br/>是否执行装备继承？")
	public static final Integer INHEIRT_TIPS;
	/**
	 * Keys 44016 to 44018 cover inheritance: cap reached, not enough funds, success.
	 */
	@SysI18nString(content = "新装备已达到当前最大强化等级")
	public static final Integer REACHED_CURR_MAX_ENHANCE_LEVEL;
	@SysI18nString(content = "旧装备强化费用不够新装备强化一次")
	public static final Integer COST_NOT_ENOUGH;
	
	@SysI18nString(content = "继承成功")
	public static final Integer INHERIT_SUCC;
	
	/**
	 * Keys 44019 to 44022 cover socket swapping and punching.
	 */
	@SysI18nString(content = "装备开孔不同， 无法交换")
	public static final Integer HOLED_DIFF;
	@SysI18nString(content = "该装备无可打孔数")
	public static final Integer REACHED_MAX_HOLED_NUM;
	@SysI18nString(content = "打孔石数量不足")
	public static final Integer HOLED_STONE_NUM_NOT_ENOUGH;
	@SysI18nString(content = "打孔成功！")
	public static final Integer HOLED_SUCC;
	/**
	 * Keys 44023 to 44026 cover gem composition: top level, not enough material, no next level,
	 * success.
	 */
	@SysI18nString(content = "已达到最高级别")
	public static final Integer REACHED_MAX_GEM_LEVEL;
	@SysI18nString(content = "合成材料不足")
	public static final Integer GEM_COMPOSITE_NUM_NOT_ENOUGH;
	@SysI18nString(content = "下一级宝石不存在")
	public static final Integer NEXT_LEVEL_GEM_NOT_EXIST;
	@SysI18nString(content = "合成成功")
	public static final Integer GEM_COMPOSITE_SUCC;
	/**
	 * Keys 44027 and 44028 refuse a duplicate gem type and a full socket set.
	 */
	@SysI18nString(content = "不能镶嵌同类型的多个宝石")
	public static final Integer HAS_SAME_TYPE_GEM;
	
	@SysI18nString(content = "宝石孔已满。")
	public static final Integer HOLED_IS_FULL;
	
	/**
	 * Key 44029. The level 80 threshold is literal text.
	 */
	@SysI18nString(content = "80级以上的装备才能进行附魔")
	public static final Integer FUMO_EQUIP_LEVEL_NOT_ENOUGH;
	
	/**
	 * Key 44030, a generic item shortage within the equipment run.
	 */
	@SysI18nString(content = "道具数量不足。")
	public static final Integer ITEM_NOT_ENOUGH;
	

	/**
	 * Keys 44031 to 44033 are enchant and build results.
	 */
	@SysI18nString(content = "附魔失败")
	public static final Integer FUMO_FAIL;

	@SysI18nString(content = "附魔成功")
	public static final Integer FUMO_SUCC;

	@SysI18nString(content = "打造完成")
	public static final Integer EQUIP_BUILD_SUCC;
	
	/**
	 * Key 44034. {0} is the VIP level that waives the cooldown.
	 */
	@SysI18nString(content = "VIP{0}及其以上的玩家可免除强化CD")
	public static final Integer ENHANCE_FREE_CD_TIPS;
	
	/**
	 * Keys 44035 and 44036 cover no gems to batch-compose and a wash short of the currency in {0}.
	 */
	@SysI18nString(content = "没有可合成的宝石")
	public static final Integer BATCH_COMPOSITE_NOT_HAS_MATERIAL;
	
	@SysI18nString(content = "{0}不足，不能洗炼！")
	public static final Integer WASH_FAIL_NOT_ENOUGH_MONEY;
	
	/**
	 * Keys 44037 to 44039 refuse on equipment type, gold and VIP level.
	 */
	@SysI18nString(content = "此装备不可镶嵌")
	public static final Integer EQUIP_CAN_NOT_INLAID;
	
	@SysI18nString(content = "金子不足")
	public static final Integer BOND_NOT_ENOUGH;
	
	@SysI18nString(content = "VIP等级不足")
	public static final Integer VIP_LEVEL_NOT_ENOUGH;
	
	/**
	 * Keys 44040 to 44043 cover attribute replacement and swap results.
	 */
	@SysI18nString(content = "确定要替换选择属性？")
	public static final Integer BATCH_WASH_REPLACE_CONFIRM;
	
	@SysI18nString(content = "装备或神器或饰品不满足穿戴条件！")
	public static final Integer EQUIP_EXCHANGE_ERROR;
	
	@SysI18nString(content = "交换成功！")
	public static final Integer EQUIP_EXCHANGE_SUCC;
	
	@SysI18nString(content = "双倍强化成功！")
	public static final Integer DOUBLE_EXCHANGE_SUCC;
	
	/**
	 * Key 44044, refusing the sale of equipment with gems set.
	 */
	@SysI18nString(content = "该装备已镶嵌宝石，摘除后方可出售！")
	public static final Integer HAS_GEM_EUQIP_NOT_SELL;
	
	/**
	 * Key 44045. {0} is the success count and {1} the failure count.
	 */
	@SysI18nString(content = "附魔成功{0}次，失败{1}次。")
	public static final Integer BATCH_FUMO_TIPS;
	
	/**
	 * Keys 44046 to 44052 are crafting checks and results, with no placeholders.
	 */
	@SysI18nString(content = "这件装备不可打造")
	public static final Integer NOT_AVAILABLE_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的等级不够打造这件装备")
	public static final Integer LEVEL_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的材料不够打造这件装备")
	public static final Integer MATERIAL_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的游戏币不够打造这件装备")
	public static final Integer GOLD_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "装备打造成功")
	public static final Integer SUCCESS_CRAFT_EQUIP;
	
	@SysI18nString(content = "装备打造失败")
	public static final Integer FAIL_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的金子不够打造这件装备")
	public static final Integer GIFT_BOND_DEFICIT_CRAFT_EQUIP;
	
	/**
	 * Keys 44053 to 44057 are slot star-up refusals.
	 */
	@SysI18nString(content = "该装备位等级超出可升级范围")
	public static final Integer OVER_LIMIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的等级不够升级该装备位")
	public static final Integer LEVEL_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的游戏币不够打造这件装备")
	public static final Integer GOLD_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的基础材料不够")
	public static final Integer BASE_MATERIAL_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的额外材料不够")
	public static final Integer EXTRA_MATERIAL_DEFICIT_UPSTAR_EQUIP;
	
	/**
	 * Keys 44058 to 44061 differ only in the suffix of an unknown-failure text, so each failure
	 * point has its own number.
	 */
	@SysI18nString(content = "由于未知原因装备位升星失败_01")
	public static final Integer UNKNOW_01_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_02")
	public static final Integer UNKNOW_02_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_03")
	public static final Integer UNKNOW_03_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_04")
	public static final Integer UNKNOW_04_FAIL_UPSTAR_EQUIP;
	
	/**
	 * Keys 44062 to 44066 are gem-setting preconditions checked before any cost.
	 */
	@SysI18nString(content = "宝石不在主背包当中!")
	public static final Integer GEM_IS_NOT_IN_PRIM_BAG;
	
	@SysI18nString(content = "目标不是一块宝石!")
	public static final Integer TARGET_ITEM_IS_NOT_A_GEM;
	
	@SysI18nString(content = "要镶嵌的宝石孔还未开启!")
	public static final Integer GEM_HOLE_IS_NOT_OPEN;
	
	@SysI18nString(content = "物品对应模板为空!")
	public static final Integer ITEM_TEMPLATE_IS_NULL;
	
	@SysI18nString(content = "宝石等级超过限制,无法操作!")
	public static final Integer GEM_LEVEL_OVER_LIMIT;
	
	/**
	 * Keys 44067 to 44069 separate lacking currency, a generic set failure, and a failed
	 * deduction.
	 */
	@SysI18nString(content = "货币不足,无法镶嵌!")
	public static final Integer CURRENCY_DEFICIENT_TO_SET_GEM;
	
	@SysI18nString(content = "镶嵌失败!")
	public static final Integer GEM_SET_FAIL;
	
	@SysI18nString(content = "镶嵌宝石扣除货币失败!")
	public static final Integer GEM_SET_FAIL_BY_COST_CURRENCY;
	
	/**
	 * Keys 44070 to 44072 cover an empty position, a full main bag, and an occupied position.
	 */
	@SysI18nString(content = "该位置没有宝石!")
	public static final Integer GEM_IS_NOT_IN_POSITION;
	
	@SysI18nString(content = "主背包已经满了!")
	public static final Integer PRIM_BAG_IS_FULL;
	
	@SysI18nString(content = "不能镶嵌，请先卸下对应位置的宝石!")
	public static final Integer GEM_POSITION_IS_ALREADY_USED;
	
	/**
	 * Keys 44073 to 44075 are composition shortfalls in gems, symbols and currency.
	 */
	@SysI18nString(content = "宝石数量不足，无法升级!")
	public static final Integer GEM_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS;
	
	@SysI18nString(content = "低级/高级宝石升级符不足,无法升级!")
	public static final Integer SYMBOL_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS;
	
	@SysI18nString(content = "银票不足，无法升级!")
	public static final Integer CURRENCY_DEFICIENT_TO_SYNTHESIS_GEM;
	
	/**
	 * Keys 44076 to 44079 tell apart which composition step failed: currency, gems, symbols or
	 * reward.
	 */
	@SysI18nString(content = "合成宝石扣除货币失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_CURRENCY;
	
	@SysI18nString(content = "合成宝石扣除宝石失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_GEM;
	
	@SysI18nString(content = "合成宝石扣除合成符失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_SYMBOL;
	
	@SysI18nString(content = "合成宝石返回奖励失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_REWARD;
	
	/**
	 * Key 44080. {0} is the success count and {1} the failure count.
	 */
	@SysI18nString(content = "升级成功{0}个，升级失败{1}个!")
	public static final Integer GEM_SYNTHESIS_RESULT;
	
	/**
	 * Keys 44081 to 44083 cover a missing item, an item that is not equipment, and a recast
	 * currency shortfall.
	 */
	@SysI18nString(content = "装备不存在!")
	public static final Integer EQUIP_NOT_EXSITS;
	
	@SysI18nString(content = "目标不是装备!")
	public static final Integer TARGET_IS_NOT_EQUIP;
	
	@SysI18nString(content = "重铸货币不足!")
	public static final Integer RECAST_GOLD_NOT_ENOUGH;
	

	/**
	 * Keys 44084 to 44090 are recast and decompose refusals.
	 */
	@SysI18nString(content = "您的材料不够重铸这件装备!")
	public static final Integer MATERIAL_DEFICIT_RECAST_EQUIP;
	@SysI18nString(content = "这个颜色的装备不能被重铸!")
	public static final Integer EQUIP_COLOR_RECAST_NOT_AVAILABLE;
	@SysI18nString(content = "这个物品无法分解")
	public static final Integer IS_NOT_AVAILABLE_TO_DECOMPOSE;
	@SysI18nString(content = "装备属性获取出错")
	public static final Integer EQUIP_PROP_WRONG;
	@SysI18nString(content = "货币不足，无法分解")
	public static final Integer CURRENCY_IS_NOT_ENOUGH_TO_DECOMPSE;
	@SysI18nString(content = "分解获取物品失败")
	public static final Integer DECOMPOSE_FAIL_TO_GAIN;
	@SysI18nString(content = "装备属性被全部锁定不能重铸!")
	public static final Integer EQUIP_LOCK_MAX_RECAST_NOT_AVAILABLE;

	/**
	 * Keys 44091 to 44094 are refinery refusals.
	 */
	@SysI18nString(content = "这件装备已经满阶")
	public static final Integer REFINERY_EQUIP_TALLEST;
	@SysI18nString(content = "这件装备是固定装备")
	public static final Integer REFINERY_EQUIP_TTRIBUTE_FIXED;
	@SysI18nString(content = "银票不足,无法洗练")
	public static final Integer GOLD_DEFICIT_REFINERY_EQUIP;
	@SysI18nString(content = "洗炼石不足,无法洗练")
	public static final Integer MATERIAL_DEFICIT_REFINERY_EQUIP;
	/**
	 * Key 44095, refusing simulated crafting for lack of materials.
	 */
	@SysI18nString(content = "材料数量不足，不能模拟打造！")
	public static final Integer CRAFT_EQUIP_SIMULATE_FAIL;
	/**
	 * Keys 44096 to 44100 cover punching and refreshing holes.
	 */
	@SysI18nString(content = "装备孔数已达上限！")
	public static final Integer EQUIP_HOLE_MAX;
	@SysI18nString(content = "银票不足，不能打孔！")
	public static final Integer EQUIP_HOLE_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "打孔材料不足，不能打孔！")
	public static final Integer EQUIP_HOLE_NOT_ENOUGH_ITEM;
	@SysI18nString(content = "银票不足，不能洗孔！")
	public static final Integer EQUIP_HOLE_REFRESH_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "洗孔材料不足，不能洗孔！")
	public static final Integer EQUIP_HOLE_REFRESH_NOT_ENOUGH_ITEM;
	/**
	 * Keys 44101 to 44104 are gem-setting refusals, numbered by suffix 1 to 4 in assignment order.
	 */
	@SysI18nString(content = "该孔有宝石，请先摘除再镶嵌！")
	public static final Integer GEM_UP_FAIL1;
	@SysI18nString(content = "宝石颜色与孔颜色不匹配！")
	public static final Integer GEM_UP_FAIL2;
	@SysI18nString(content = "银票不足，不能镶嵌宝石！")
	public static final Integer GEM_UP_FAIL3;
	@SysI18nString(content = "该宝石不能镶嵌在此装备上！")
	public static final Integer GEM_UP_FAIL4;
	/**
	 * Keys 44105 to 44108 are gem-removal refusals.
	 */
	@SysI18nString(content = "该孔没有宝石，无法摘除！")
	public static final Integer GEM_DOWN_FAIL1;
	@SysI18nString(content = "银票不足，无法摘除宝石！")
	public static final Integer GEM_DOWN_FAIL2;
	@SysI18nString(content = "背包没有空格子，无法摘除！")
	public static final Integer GEM_DOWN_FAIL3;
	@SysI18nString(content = "宝石摘除符与宝石不匹配，无法摘除！")
	public static final Integer GEM_DOWN_FAIL4;
	/**
	 * Key 44109, refusing the operation on unbound equipment.
	 */
	@SysI18nString(content = "非绑定装备不能进行此操作，装备后绑定！")
	public static final Integer EQUIP_OP_FAIL;
	/**
	 * Keys 44110 and 44111 are the last equipment keys, for gem upgrade success and failure.
	 */
	@SysI18nString(content = "宝石升级成功!")
	public static final Integer GEM_SYNTHESIS_OK;
	@SysI18nString(content = "宝石升级失败!")
	public static final Integer GEM_SYNTHESIS_FAIL;

	/**
	 * The mind counter is set to 48000, and its keys run from 48001 to 48003. MIND_OPEN_OK takes
	 * the method name in {0}.
	 */
	private static Integer MIND_BASE;

	@SysI18nString(content = "成功开启心法【{0}】！")
	public static final Integer MIND_OPEN_OK;
	@SysI18nString(content = "心法升级成功！")
	public static final Integer MIND_UP_LEVEL;
	@SysI18nString(content = "心法研习完毕！")
	public static final Integer MIND_UP_FINISH;

	/**
	 * The land counter is set to 50000, and its keys run from 50001 to 50026.
	 */
	private static Integer LAND_BASE;

	/**
	 * Keys 50001 to 50003 cover production refused while running, refused with an unclaimed
	 * reward, and nothing to claim.
	 */
	@SysI18nString(content = "生产中，不能再生产！")
	public static final Integer LAND_RPDUCT_FAIL_IN_PRODUCING;
	@SysI18nString(content = "有未领取的奖励，不能进行生产！")
	public static final Integer LAND_RPDUCT_FAIL_HAS_UNGOT_PRODUCT;
	@SysI18nString(content = "当前没有可领取的奖励！")
	public static final Integer LAND_GIVE_PRODUCT_FAIL_NO_PRODUCT;
	/**
	 * Keys 50004 to 50007 are refresh refusals: producing, unclaimed reward, top tier, no gold.
	 */
	@SysI18nString(content = "生产中，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_IN_PRODUCING;
	@SysI18nString(content = "有未领取的奖励，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_HAS_UNGOT_PRODUCT;
	@SysI18nString(content = "当前已经是最高品阶，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_MAX_STEP;
	@SysI18nString(content = "金子不足，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_NOT_ENOUGH_BOND;
	/**
	 * Keys 50008 and 50009 are titles. Keys 50010 and 50011 take the gold cost in {0}.
	 */
	@SysI18nString(content = "领地刷新")
	public static final Integer LAND_REFRESH;
	@SysI18nString(content = "领地立即完成")
	public static final Integer LAND_FINISH_INSTANT;
	@SysI18nString(content = "您确定花费{0}金子进行刷新？")
	public static final Integer LAND_REFRESH_CONFIRM;
	@SysI18nString(content = "您确定花费{0}金子立即完成生产？")
	public static final Integer LAND_FINISH_INSTANT_CONFIRM;
	/**
	 * Keys 50012 to 50015 are speed-up and instant-finish refusals.
	 */
	@SysI18nString(content = "没在生产，不能加速！")
	public static final Integer LAND_SPEEDUP_FAIL_NOT_PRODUCING;
	@SysI18nString(content = "加速次数已用完！")
	public static final Integer LAND_SPEEDUP_FAIL_NO_TIMES;
	@SysI18nString(content = "加速冷却中，请稍后再试！")
	public static final Integer LAND_SPEEDUP_FAIL_IN_CD;
	@SysI18nString(content = "金子不足，不能立即完成！")
	public static final Integer LAND_FINISH_INSTANT_FAIL_NOT_ENOUGH_BOND;
	/**
	 * Key 50016. {0} is the subject, {1} the stage number and {2} the result.
	 */
	@SysI18nString(content = "{0}在进入生产的第{1}阶段变成了{2}")
	public static final Integer LAND_LOG_CONTENT;
	/**
	 * Keys 50017 to 50020 cover visiting a friend's land and offering advice limits.
	 */
	@SysI18nString(content = "未找到好友信息")
	public static final Integer LAND_OFFER_ADIVE_OPEN_NO_FRIEND_INFO;
	@SysI18nString(content = "不是好友关系，不能查看领地信息")
	public static final Integer LAND_OFFER_ADIVE_OPEN_NO_FRIEND_RELATION;
	@SysI18nString(content = "献计次数已用完，不能再获得奖励")
	public static final Integer LAND_OFFER_ADIVE_OPERATE_NO_COUNT;
	@SysI18nString(content = "给该好友献计次数已用完，请明天再来")
	public static final Integer LAND_OFFER_ADIVE_OPERATE_FRIEND_NO_COUNT;
	/**
	 * Key 50021. {0} is the player and {1} what was offered.
	 */
	@SysI18nString(content = "{0}玩家，献出{1}")
	public static final Integer LAND_OFFER_ADVICE_LOG_CONTENT;
	/**
	 * Keys 50022 to 50024 cover the daily owner chest, the max-count wait, and the produce notice
	 * with {0}.
	 */
	@SysI18nString(content = "今天已经领过献计宝箱，请明天再来")
	public static final Integer LAND_OFFER_ADVICE_GET_OWNER_REWARD;
	@SysI18nString(content = "献计次数未到最大值，请耐心等待")
	public static final Integer LAND_OFFER_ADVICE_ACCEPT_NOT_MAX;
	@SysI18nString(content = "恭喜您获得了{0}")
	public static final Integer LAND_PRODUCE_TIP;

	/**
	 * Keys 50025 and 50026 are the last land keys, for a completed or expired return visit.
	 */
	@SysI18nString(content = "献计回访已经完成，不可以再次献计")
	public static final Integer LAND_OFFER_ADIVE_BACK_FINISH;

	@SysI18nString(content = "献计回访已过期")
	public static final Integer LAND_OFFER_ADIVE_BACK_OVER_TIME;

	/**
	 * The pass-task counter is set to 51000, and its keys run from 51001 to 51005. The
	 * confirmation 51004 takes the gold cost in {0}.
	 */
	private static Integer PASSTASK_BASE;

	@SysI18nString(content = "金子不足，不能直接完成！")
	public static final Integer PASSTASK_FINISH_INSTANT_FAIL_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "内政立即完成")
	public static final Integer PASSTASK_FINISH_INSTANT;
	@SysI18nString(content = "内政放弃任务")
	public static final Integer PASSTASK_GIVEUP;
	@SysI18nString(content = "确定花费{0}金子立即完成任务？")
	public static final Integer PASSTASK_FINISH_INSTANT_CONFIRM;
	@SysI18nString(content = "放弃后不会返还次数，确定放弃任务？")
	public static final Integer PASSTASK_GIVEUP_CONFIRM;

	/**
	 * The lucky-draw counter is set to 52000, and its keys run from 52001 to 52006.
	 */
	private static Integer LUCKYDRAW_BASE;

	@SysI18nString(content = "等级不足，不能使用该宝藏！")
	public static final Integer LUCKYDRAW_NOT_ENOUGH_LEVEL;
	@SysI18nString(content = "金子不足，不能使用该宝藏！")
	public static final Integer LUCKYDRAW_NOT_ENOUGH_BOND;
	/**
	 * Key 52003 takes three arguments: place, item and count. Key 52004 adds the player in {0}, so
	 * every later index shifts by one.
	 */
	@SysI18nString(content = "恭喜您在{0}获得{1}*{2}")
	public static final Integer LUCKYDRAW_SELF_LOG;
	@SysI18nString(content = "{0}在{1}获得{2}*{3}")
	public static final Integer LUCKYDRAW_ALL_LOG;
	/**
	 * Keys 52005 and 52006 refuse exchange for lack of fragments or at the per-item cap.
	 */
	@SysI18nString(content = "碎片不足，不能兑换！")
	public static final Integer LUCKYDRAW_EXCHANGE_FAIL_NOT_ENOUGH_CHIP;
	@SysI18nString(content = "已达到该道具的兑换次数上限，不能兑换！")
	public static final Integer LUCKYDRAW_EXCHANGE_FAIL_MAX_TIMES;

	/**
	 * VIP
	 */
	private static Integer VIP_BASE;
	
	/**
	 * Keys 54001 to 54007. USE_SUCC (54005) takes the item in {0}. BUY_VIP_CARD_SUCC (54006) takes
	 * the card in {0} and the VIP level in {1}.
	 */
	@SysI18nString(content = "您当前未开启VIP")
	public static final Integer VIP_FUNC_NOT_OPEN;
	@SysI18nString(content = "今日奖励已领取")
	public static final Integer REWARD_HAS_RECEIVED;
	@SysI18nString(content = "每日工资已领取")
	public static final Integer ONCE_DAY_REWARD_HAS_RECEIVED;
	@SysI18nString(content = "每日工资已刷新")
	public static final Integer ONCE_DAY_REWARD_HAS_FLUSH;
	@SysI18nString(content = "{0}使用成功")
	public static final Integer USE_SUCC;
	@SysI18nString(content = "您已购买{0}，当前VIP等级为{1}")
	public static final Integer BUY_VIP_CARD_SUCC;
	
	@SysI18nString(content = "您的VIP等级不足，不能进行此操作！")
	public static final Integer VIP_NOT_ENOUGH;
	
	
	/**
	 * 奖励
	 */
	private static Integer PRIZE_BASE;
	
	/**
	 * Keys 55001 to 55007 cover prize lookup, claims and continuous-login rewards.
	 */
	@SysI18nString(content = "系统暂时查询不到您的奖励，请稍候再试")
	public static final Integer PRIZE_GET_FAIL;
	
	@SysI18nString(content = "您没有奖品可以领取")
	public static final Integer PRIZE_USER_NOT_EXIST;
	@SysI18nString(content = "该奖励补偿已经领取过了")
	public static final Integer PRIZE_USER_ALREADY_FETCHED;
	@SysI18nString(content = "奖励补偿领取成功")
	public static final Integer PRIZE_USER_FETCH_SUCCESS;
	@SysI18nString(content = "系统奖励领取成功")
	public static final Integer PRIZE_PLATFORM_FETCH_SUCCESS;
	

	@SysI18nString(content = "超过领取连续登陆奖励时限")
	public static final Integer PRIZE_CONTINUOUS_LOGIN_PRIZE_OUTTIME;
	@SysI18nString(content = "已经领取连续登陆奖励")
	public static final Integer PRIZE_CONTINUOUS_LOGIN_PRIZE_GETED;
	
	/**
	 * Keys 55008 to 55013 cover activation codes. Key 55011, a contact-book confirmation, sits
	 * inside this run.
	 */
	@SysI18nString(content = "系统暂时查询不到您的激活码，请稍候再试")
	public static final Integer PRIZE_ACTICATION_USE_CODE_VALADATE_FAIL;
	@SysI18nString(content = "您的激活码已经使用或者激活码无效")
	public static final Integer PRIZE_ACTICATION_USE_CODE_NOT_EXIST;
	@SysI18nString(content = "兑换成功，请到【好友】-【邮件】中领取奖励！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_SUCCESS;
	@SysI18nString(content = "通讯录提交成功,请留意我们稍后给您颁发的奖励")
	public static final Integer VIP_ADDRESS_BOOK_COMMIT_SUCCESS;
	
	@SysI18nString(content = "兑换失败！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_FAILED;
	@SysI18nString(content = "兑换失败，礼包不存在！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_FAILED1;
	
	/**
	 * Keys 55014 and 55015 are the code-reward mail's title and body, with identical text.
	 */
	@SysI18nString(content = "兑换码奖励")
	public static final Integer PRIZE_USE_CODE_MAIL_TITLE;
	
	@SysI18nString(content = "兑换码奖励")
	public static final Integer PRIZE_USE_CODE_MAIL_CONTENT;
	
	/** 神秘商店 */
	private static Integer MYSTERY_SHOP_BASE;
	
	/**
	 * Keys 56001 to 56013. MS_BOND_OR_NOTE_FLUSH (56002) takes the gold amount, the ticket count
	 * and the ticket name.
	 */
	@SysI18nString(content = "当前有推荐珍宝未被购买，是否刷新？")
	public static final Integer MS_HAS_RECOMMEND_ITEM;

	@SysI18nString(content = "您确定要花费{0}或{1}张{2}刷新吗")
	public static final Integer MS_BOND_OR_NOTE_FLUSH;

	/**
	 * Key 56003. {0} is the premium refresh cost.
	 */
	@SysI18nString(content = "您确定要花费{0}进行高级刷新吗？高级刷新必出推荐道具！")
	public static final Integer MS_VIP_FLUSH;

	@SysI18nString(content = "没有足够的珍宝票或金子。")
	public static final Integer NOTE_OR_BOND_NOT_ENOUTH;

	@SysI18nString(content = "刷新成功")
	public static final Integer FLUSH_SUCC;

	@SysI18nString(content = "当前等级没有推荐道具，无需使用高级刷新。")
	public static final Integer NOT_HAS_RECOMMEND_ITEM;

	@SysI18nString(content = "包裹空间不足,请整理后再购买!")
	public static final Integer MS_BAG_IS_NOT_ENOUGH;

	@SysI18nString(content = "金子不足，无法刷新!")
	public static final Integer MS_BOND_IS_NOT_ENOUGH;

	@SysI18nString(content = "{0}不足，无法购买!")
	public static final Integer MS_CURRENCY_IS_NOT_ENOUGH;

	@SysI18nString(content = "当日可用刷新次数已用完,请明日再来!")
	public static final Integer MS_FLUSH_NOT_ENOUGH;

	/**
	 * Key 56011. {0} is the cost and {1} the item.
	 */
	@SysI18nString(content = "确认花费{0}，购买{1}?")
	public static final Integer MS_BUY_ITEM;

	@SysI18nString(content = "物品过期")
	public static final Integer MS_ITEM_EXPIRE;

	@SysI18nString(content = "花费{0}金子进行高级刷新，必出推荐道具。")
	public static final Integer VIP_FLUSH_TIPS;
	
	/**
	 * The block advances MALL_BASE for MALL_PURCHASE_REACH_UPPER, MALL_STOCK_IS_EMPTY and
	 * CURRENCY_IS_NOT_ENOUGH, giving 57001 to 57003.
	 */
	private static Integer MALL_BASE;

	@SysI18nString(content = "本轮购买次数已用尽")
	public static final Integer MALL_PURCHASE_REACH_UPPER;

	@SysI18nString(content = "库存不足")
	public static final Integer MALL_STOCK_IS_EMPTY;

	/**
	 * Key 57003. {0} is the currency name.
	 */
	@SysI18nString(content = "{0}不足，是否前往充值？")
	public static final Integer CURRENCY_IS_NOT_ENOUGH;

	@SysI18nString(content = "确认花费{0}，购买{1}*{2}?")
	public static final Integer MALL_BUY_ITEM;

	@SysI18nString(content = "该商品已下架。")
	public static final Integer MALL_ITEM_IS_DOWN;

	@SysI18nString(content = "兑换物品数量不足")
	public static final Integer EXCHANGE_ITEM_IS_NOT_ENOUGH;

	/**
	 * The army-title counter is set to 58000, and its keys run from 58001 to 58005. Several texts
	 * include a space after "官职".
	 */
	private static Integer ARMY_TITLE_BASE;

	@SysI18nString(content = "官职 俸禄已经领取，请明天再来")
	public static final Integer ARMY_TITLE_SALARY_ALREADY_TAKEN;

	@SysI18nString(content = "官职 数据错误")
	public static final Integer ARMY_TITLE_TEMPLATE_ERROR;

	@SysI18nString(content = "已经到达最后一阶官职 ")
	public static final Integer ARMY_TITLE_TEMPLATE_IS_END;

	@SysI18nString(content = "请先激活官职 ")
	public static final Integer ARMY_TITLE_NO_ACTIVITY;

	@SysI18nString(content = "请先激活上一阶官职 天赋")
	public static final Integer ARMY_TITLE_NO_ACTIVITY_TALENT;

	/**
	 * The activity counter is set to 59000, and its keys run from 59001 to 59016.
	 */
	private static Integer GOOD_ACTIVITY_BASE;

	@SysI18nString(content = "活动剩余时间")
	public static final Integer GOOD_ACTIVITY_COUNT_DOWN_TIME_DESC_DEFAULT;

	@SysI18nString(content = "活动开始：")
	public static final Integer GOOD_ACTIVITY_START_DESC;

	@SysI18nString(content = "奖励发放：")
	public static final Integer GOOD_ACTIVITY_END_DESC;

	@SysI18nString(content = "活动进行中")
	public static final Integer GOOD_ACTIVITY_ONGOING_DESC;

	@SysI18nString(content = "我的排名：")
	public static final Integer GOOD_ACTIVITY_MY_RANK;

	@SysI18nString(content = "活动尚未开启")
	public static final Integer GOOD_ACTIVITY_NOT_START;

	@SysI18nString(content = "无排名")
	public static final Integer GOOD_ACTIVITY_NO_RANK;

	/**
	 * Key 59008. {0} is the rank number.
	 */
	@SysI18nString(content = "第{0}名")
	public static final Integer GOOD_ACTIVITY_RANK_NUM;

	@SysI18nString(content = "我的帮派排名：")
	public static final Integer GOOD_ACTIVITY_MY_CORPS_RANK;

	@SysI18nString(content = "我的战骑：")
	public static final Integer GOOD_ACTIVITY_MY_HORSE;

	/**
	 * Key 59011. {0} is the tier and {1} the star count.
	 */
	@SysI18nString(content = "{0}阶{1}星")
	public static final Integer GOOD_ACTIVITY_MY_HORSE_STAR;

	/**
	 * Key 59012. {0} is the fight power value.
	 */
	@SysI18nString(content = "我的战斗力：{0}")
	public static final Integer GOOD_ACTIVITY_MY_FIGHT_POWER;

	@SysI18nString(content = "当前暂无活动")
	public static final Integer GOOD_ACTIVITY_NO_DATA;

	@SysI18nString(content = "还未统计")
	public static final Integer GOOD_ACTIVITY_RANK_NOT_REFRESH;

	/**
	 * Keys 59015 and 59016 are the last activity keys, for investment and charge-based
	 * eligibility.
	 */
	@SysI18nString(content = "客官，有投入才有回报，先去弄点本钱吧")
	public static final Integer GOOD_ACTIVITY_LEVEL_MONEY_FAIL1;

	@SysI18nString(content = "充值任意金额后才可获得奖励！")
	public static final Integer GOOD_ACTIVITY_TOTOAL_CHARGE_BUY_FAIL1;

	/**
	 * The cleaning counter is set to 60000, and its keys run from 60001 to 60006. They form three
	 * pairs: entering a stage, a raid, or a hero trial, each blocked by a stage or a raid idle
	 * run.
	 */
	private static Integer ON_CLEANING;

	@SysI18nString(content = "关卡挂机中，不能进入关卡")
	public static final Integer MISSION_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入关卡")
	public static final Integer MISSION_SERVICE_ON_CLEANING_RAID;

	@SysI18nString(content = "关卡挂机中，不能进入副本")
	public static final Integer RAID_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入副本")
	public static final Integer RAID_SERVICE_ON_CLEANING_RAID;

	@SysI18nString(content = "关卡挂机中，不能进入名将试炼")
	public static final Integer HERO_MISSION_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入名将试炼")
	public static final Integer HERO_MISSION_SERVICE_ON_CLEANING_RAID;

	/**
	 * The meal counter is set to 61000, and its keys run from 61001 to 61005, covering the meal,
	 * the shooting that requires it, and the event's end.
	 */
	private static Integer BUN;

	@SysI18nString(content = "已经用过餐，不能再次用餐")
	public static final Integer BUN_SERVICE_BUN_HAS_FINISH;

	@SysI18nString(content = "用餐活动尚未开始")
	public static final Integer BUN_SERVICE_BUN_ACTIVITY_UN_START;

	@SysI18nString(content = "尚未用餐，不能进行御射")
	public static final Integer BUN_SERVICE_BUN_UN_EAT;

	@SysI18nString(content = "御射已经完成，不能再进行御射")
	public static final Integer BUN_SERVICE_ROLL_FINISH;

	@SysI18nString(content = "用餐活动已经结束")
	public static final Integer BUN_SERVICE_END;

	/**
	 * The SMS counter is set to 62000, and its keys run from 62001 to 62010 in the order of the
	 * block's own notes.
	 */
	private static Integer SMS_CHECKCODE;

	@SysI18nString(content = "手机号码无效")
	public static final Integer SMS_CHECKCODE_INVALIDE_PHONE_NUM;

	@SysI18nString(content = "QQ号码无效")
	public static final Integer SMS_CHECKCODE_INVALIDE_QQ_NUM;

	@SysI18nString(content = "验证码非法")
	public static final Integer SMS_CHECKCODE_INVALIDE_CHECKCODE;

	@SysI18nString(content = "验证码无效！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_WRONG;

	@SysI18nString(content = "验证码已发送！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_SENDED;

	@SysI18nString(content = "获取验证码失败，请重试！")
	public static final Integer SMS_CHECKCODE_GET_CHECKCODE_FAIL;

	@SysI18nString(content = "验证失败，请重试！")
	public static final Integer SMS_CHECKCODE_CHECK_FAIL;

	@SysI18nString(content = "验证成功！")
	public static final Integer SMS_CHECKCODE_CHECK_OK;

	@SysI18nString(content = "验证请求已发出，请稍后！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_REQUEST_SENDED;

	@SysI18nString(content = "您的请求过于频繁，请稍后再试！")
	public static final Integer SMS_CHECKCODE_TOO_MUCH;

	/**
	 * The bank counter is set to 63000, and its keys run from 63001 to 63013.
	 */
	private static Integer BANK_WEEK;

	@SysI18nString(content = "购买周卡id错误")
	public static final Integer BANK_WEEK_PARAM_ERROR_NO_TEMPLATE;

	@SysI18nString(content = "已经购买周卡， 不能再次购买")
	public static final Integer BANK_WEEK_ALREADY_BUY;

	@SysI18nString(content = "当天没有满足条件的充值记录， 不能购买周卡")
	public static final Integer BANK_WEEK_NO_FIND_CHARGE;

	@SysI18nString(content = " 已经领取过了， 不能再次领取")
	public static final Integer BANK_WEEK_HAS_TAKEN_PAY_BACK;

	/**
	 * Keys 63005 and 63006 use only {1} and {2}: a name and an amount. A first argument is
	 * accepted but not shown.
	 */
	@SysI18nString(content = "[{1}]在我的周卡钱庄里存入了{2}")
	public static final Integer BANK_WEEK_BUY_LOG_BUY;

	@SysI18nString(content = "[{1}]在我的周卡钱庄里取出了{2}")
	public static final Integer BANK_WEEK_BUY_LOG_TAKE;

	/**
	 * Keys 63007 to 63010 are investment refusals.
	 */
	@SysI18nString(content = "你还没有达到此投资的条件")
	public static final Integer BANK_LEVLE_UP_NO_ACTIVITY;

	@SysI18nString(content = "你已经投资，不可以再次投资同一项目")
	public static final Integer BANK_LEVLE_UP_ALREADY_BUY;

	@SysI18nString(content = "你追加的投资不可以小于当前的投资")
	public static final Integer BANK_LEVLE_UP_ADDITIONAL_ERROR;

	@SysI18nString(content = "你没有足够的金子无法投资")
	public static final Integer BANK_LEVLE_UP_NO_ENOUGH_MONEY;

	/**
	 * Keys 63011 to 63013 cover a claim that is too early and items refused while a card is
	 * active.
	 */
	@SysI18nString(content = "尚不可以领取")
	public static final Integer BANK_WEEK_ERROR_DAY;

	@SysI18nString(content = "周卡已经激活，道具不可使用")
	public static final Integer BANK_WEEK_CAN_NOT_USE_ITEM;

	@SysI18nString(content = "升级钱庄已经激活，道具不可使用")
	public static final Integer BANK_LEVLE_CAN_NOT_USE_ITEM;

	/**
	 * The monster-war counter is set to 64000, and its keys run from 64001 to 64006.
	 */
	private static Integer MONSTER_WAR;

	@SysI18nString(content = "玩家{0}看好你哟，将身家性命全部压在你身上了")
	public static final Integer MONSTER_WAR_BET_FEED_BACK;

	/**
	 * Key 64002. {0} is the player and {1} the monster.
	 */
	@SysI18nString(content = "【{0}】奋勇杀敌，将{1}怪斩于马下，你获得一个南蛮碎片")
	public static final Integer MONSTER_WAR_KILL_FEED_BACK;

	@SysI18nString(content = "激励次数已达上限")
	public static final Integer ENCOURAGE_NUM_REACH_UPPER;

	/**
	 * Key 64004. {0} is the total damage and {1} the rank, split by <br/>.
	 */
	@SysI18nString(content = "您的总伤害为：{0},<br/>您的排名为：{1}")
	public static final Integer RANK_REWARD_DESC;

	@SysI18nString(content = "确认花费{0}进行高级鼓舞")
	public static final Integer CONFIRM_BOND_ENCOURAGE;

	@SysI18nString(content = "该玩家不在活动场景中")
	public static final Integer PLAYER_NOT_IN_MONSTER_WAR_SCENE;

	/**
	 * The loop-task counter is set to 71000, and its keys run from 71001 to 71010. No key in this
	 * class falls from 64007 to 70999.
	 */
	private static Integer LOOP_TASK;

	/**
	 * Keys 71001 to 71005 are confirmations that take gold and/or item amounts. 71003 uses both
	 * {0} and {1}.
	 */
	@SysI18nString(content = "确认要花费{0}金子,立即完成任务吗？")
	public static final Integer LOOP_TASK_FINISH_ONE_CONFIRM;

	@SysI18nString(content = "确认要消耗{0}道具,立即完成任务吗？")
	public static final Integer LOOP_TASK_FINISH_ONE_CONFIRM_CONSUME_ITEM;

	@SysI18nString(content = "全部完成，需要花费{0}金子， 消耗{1}道具？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM;

	@SysI18nString(content = "全部完成，需要消耗{0}道具？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM_ITEM;

	@SysI18nString(content = "全部完成，需要花费{0}金子？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM_GIFT_BOND;

	@SysI18nString(content = "立即完成没有足够的金子！")
	public static final Integer LOOP_TASK_ONE_FINISH_NO_ENOUGH_BOND;

	/**
	 * Keys 71007 and 71008 share one text under two numbers.
	 */
	@SysI18nString(content = "尚未接取环任务！")
	public static final Integer LOOP_TASK_IS_NULL;

	@SysI18nString(content = "尚未接取环任务！")
	public static final Integer LOOP_TASK_IS_NOT_MATCH;

	@SysI18nString(content = "全部完成扣除道具失败！")
	public static final Integer LOOP_TASK_FINISH_ALL_REMOVE_ITEM_FAIL;

	@SysI18nString(content = "全部完成没有足够的金子！")
	public static final Integer LOOP_TASK_ALL_FINISH_NO_ENOUGH_BOND;

	/**
	 * The CDKEY counter is set to 72000, and its keys run from 72001 to 72004.
	 */
	private static Integer CDKEY;

	@SysI18nString(content = "CDKEY已经领取")
	public static final Integer CDKEY_CHECK_FAIL_REASON_ALREADY_TAKEN;

	@SysI18nString(content = "cdkey已经过期")
	public static final Integer CDKEY_CHECK_FAIL_REASON_EFFECTIVE_TIME_OUT;

	@SysI18nString(content = "cdkey输入错误")
	public static final Integer CDKEY_CHECK_FAIL_REASON_NULL;

	@SysI18nString(content = "已经领取过同套餐同奖励的CDKEY")
	public static final Integer CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID;

	/**
	 * The everyday-charge counter is set to 73000, and its keys run from 73001 to 73005.
	 */
	private static Integer EVERYDAYCHARGE;

	@SysI18nString(content = "领取奖励已经过期")
	public static final Integer EVERYDAY_CHARGE_TEMP_ERROR;

	@SysI18nString(content = "已经领取奖励，不能重复领取")
	public static final Integer EVERYDAY_CHARGE_ALREADY_TAKE;

    // 每日首充礼包邮件标题
    @SysI18nString(content = "每日首充礼包")
    public static final Integer EVERYDAY_CHARGE_REWARD_MAIL_TITLE;
    // 每日首充礼包邮件内容
    @SysI18nString(content = "每日首充礼包")
    public static final Integer EVERYDAY_CHARGE_REWARD_MAIL_CONTENT;
    // 领取奖励，条件尚未达到
    @SysI18nString(content = "领取奖励，条件尚未达到")
    public static final Integer EVERYDAY_CHARGE_NO_REACH_CONDITION;

    // 剑气塔
    private static Integer SWORD_TOWER;
    // 召唤剑气
    @SysI18nString(content = "召唤剑气")
    public static final Integer SWORD_TOWER_BUY_SOUL;
    // 花费{0}金子召唤{1}{2}，有一定几率出现暴击，获得双倍剑气
    @SysI18nString(content = "花费{0}金子召唤{1}{2}，有一定几率出现暴击，获得双倍剑气")
    public static final Integer SWORD_TOWER_BUY_SOUL_CONFIRM;
    // 达到最大次数，不能再召唤剑气！
    @SysI18nString(content = "达到最大次数，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_MAX_TIMES;
    // 金子不足，不能再召唤剑气！
    @SysI18nString(content = "金子不足，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_NOT_ENOUGH_MONEY;
    // 您的{0}已满，不能再召唤剑气！
    @SysI18nString(content = "您的{0}已满，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_MAX_SOUL;
    // 达到最大次数，不能再收集剑气！
    @SysI18nString(content = "达到最大次数，不能再收集剑气！")
    public static final Integer SWORD_TOWER_BOX_MAX_TIMES;
    // 您获得{0}{1}！
    @SysI18nString(content = "您获得{0}{1}！")
    public static final Integer SWORD_TOWER_BUY_SOUL_NOTICE;
    // 您获得{0}{1}，触发暴击！
    @SysI18nString(content = "您获得{0}{1}，触发暴击！")
    public static final Integer SWORD_TOWER_BUY_SOUL_CRIT_NOTICE;

    // 经典战役
    private static Integer CLASSIC_BATTLE;
    // 攻击关卡没找到关卡模板
    @SysI18nString(content = "攻击关卡没找到关卡模板")
    public static final Integer CLASSIC_BATTLE_FIGHT_NO_TEMPLATE;
    // 本关卡进入次数已用完
    @SysI18nString(content = "本关卡进入次数已用完")
    public static final Integer CLASSIC_BATTLE_ENTER_NUM_NOT_ENOUGH;
    // 已经在经典战役中，不能再次进入
    @SysI18nString(content = "已经在经典战役中，不能再次进入")
    public static final Integer CLASSIC_BATTLE_FIGHT_IS_DOING;
    // 经典战役攻击地图错误,您尚未进入战役
    @SysI18nString(content = "经典战役攻击地图错误,您尚未进入战役")
    public static final Integer CLASSIC_BATTLE_FIGHT_NOT_IN_THE_SAME_BATTLE_MAP;
    // 请按照顺序依次挑战
    @SysI18nString(content = "请按照顺序依次挑战")
    public static final Integer CLASSIC_BATTLE_PROPOSE_UN_PASS;
    // 你不在经典战役中，不能攻击关卡
    @SysI18nString(content = "你不在经典战役中，不能攻击关卡")
    public static final Integer CLASSIC_BATTLE_FIGHT_NOT_IN_BATTLE_MAP;
    // 行动力不足，无法移动
    @SysI18nString(content = "行动力不足，无法移动")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_NO_ACTION_POWER;
    // 未创建战役，不需要重置
    @SysI18nString(content = "未创建战役，不需要重置")
    public static final Integer CLASSIC_BATTLE_UN_CREATE_RECORD_CANNOT_RESET;
    // 购买副本进入次数
    @SysI18nString(content = "购买副本进入次数")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM;
    // 购买1次进入次数,花费{0}{1}，今日还可以购买{2}次
    @SysI18nString(content = "购买1次进入次数,花费{0}{1}，今日还可以购买{2}次")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM_CONSUME_CONFIRM;
    // 购买副本进入次数已用完
    @SysI18nString(content = "购买副本进入次数已用完")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM_FINISH;
    // 购买行动力
    @SysI18nString(content = "购买行动力")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER;
    // 购买1点行动力，花费{0}{1},还可以购买{2}次
    @SysI18nString(content = "购买1点行动力，花费{0}{1},还可以购买{2}次")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER_CONSUME_CONFIRM;
    // 未在副本中，不需要购买行动力
    @SysI18nString(content = "未在副本中，不需要购买行动力")
    public static final Integer CLASSIC_BATTLE_NOT_IN_INSTANCE;
    // 不在相同的副本中，不能买行动力
    @SysI18nString(content = "不在相同的副本中，不能买行动力")
    public static final Integer CLASSIC_BATTLE_NOT_IN_SAME_INSTANCE;
    // 购买行动力次数已用完
    @SysI18nString(content = "购买行动力次数已用完")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER_NUM_FINISH;
    // 等级不足{0}，无法进入战役
    @SysI18nString(content = "等级不足{0}，无法进入战役")
    public static final Integer CLASSIC_BATTLE_LEVEL_LIMIT;
    // 今日总挑战次数已达上限
    @SysI18nString(content = "今日总挑战次数已达上限")
    public static final Integer CLASSIC_BATTLE_TOTAL_NUM_IS_MAX;
    // 关卡点已经完成，不可以再次攻击
    @SysI18nString(content = "关卡点已经完成，不可以再次攻击")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_IS_FINISH;
    // 平安度过此处，什么都没有发生
    @SysI18nString(content = "平安度过此处，什么都没有发生")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_ROLL_NULL;
    // 重置成功！
    @SysI18nString(content = "重置成功！")
    public static final Integer CLASSIC_BATTLE_RESET_SUCC;
    // 在战斗中不能自动战斗！
    @SysI18nString(content = "在战斗中不能自动战斗！")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_IN_DOING;
    // 请先通关本层
    @SysI18nString(content = "请先通关本层")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_UN_PASS;
    // 已经创建了战役，不能自动战斗！
    @SysI18nString(content = "已经创建了战役，不能自动战斗！")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_EXIST_PROGRESS;
    // 正在进行攻击关卡中，不能再次攻击其他关卡！
    @SysI18nString(content = "正在进行攻击关卡中，不能再次攻击其他关卡！")
    public static final Integer CLASSIC_BATTLE_ON_ATTACK_PASS;
    // 获得{0}点行动力
    @SysI18nString(content = "获得{0}点行动力")
    public static final Integer CLASSIC_BATTLE_REWARD_ACTION_POWER;
    // 您没有足够的{0}
    @SysI18nString(content = "您没有足够的{0}")
    public static final Integer CLASSIC_BATTLE_NO_ENOUGH_CURRENCY;

    // 剑魂
    private static Integer SWORD_SOUL;
    // 需要消耗{0}激活【{1}】， 是否确认
    @SysI18nString(content = "需要消耗{0}激活【{1}】， 是否确认")
    public static final Integer ACTIVATE_SWORD_SOUL;
    // 没有足够的剑气
    @SysI18nString(content = "没有足够的剑气")
    public static final Integer SWORD_SOUL_NOT_ENOUGH;
    // 剑气已经返还，{0}
    @SysI18nString(content = "剑气已经返还，{0}")
    public static final Integer PET_FIRE_RETURN_SWORD_SOUL;

    // 演武
    private static Integer PRACTICE;
    // 本次演武获得经验{0}
    @SysI18nString(content = "本次演武获得经验{0}")
    public static final Integer PRACTICE_ONLINE_GET_EXP;
    // 演武离线奖励
    @SysI18nString(content = "演武离线奖励")
    public static final Integer PRACTICE_MAIL_TITLE;

    // 累计消费
    private static Integer ACCUCOSTACTIVITY;
    // 您已经购买了所有的礼包
    @SysI18nString(content = "您已经购买了所有的礼包")
    public static final Integer BUY_ALL_GIFT_PACK;
    // 您现在可以购买所有礼包（已经购买的不可重复购买）
    @SysI18nString(content = "您现在可以购买所有礼包（已经购买的不可重复购买）")
    public static final Integer CAN_BUY_ALL_GIFT_PACK;
    // 继续消费{0}即可购买{1}
    @SysI18nString(content = "继续消费{0}即可购买{1}")
    public static final Integer ALL_CAN_NOT_BUY;
    // 累计花费{0}即可许愿此愿望，当前还需消费{1}
    @SysI18nString(content = "累计花费{0}即可许愿此愿望，当前还需消费{1}")
    public static final Integer JU_BAO_PEN_CAN_NOT_RECEIVE;
    // 您已可以许下此愿望，点击许愿即可以收获丰厚回报！
    @SysI18nString(content = "您已可以许下此愿望，点击许愿即可以收获丰厚回报！")
    public static final Integer JU_BAO_PEN_CAN_RECEIVE;
    // 继续消费{0}即可满足条件
    @SysI18nString(content = "继续消费{0}即可满足条件")
    public static final Integer ACCU_COST_NOT_ENOUGH;

    // 科举
    private static Integer EXAM;
    // 科举还未开始
    @SysI18nString(content = "科举还未开始")
    public static final Integer EXAM_IS_CLOSE;
    // 您已经答完题了
    @SysI18nString(content = "您已经答完题了")
    public static final Integer EXAM_IS_FINISHIED;
    // 特殊道具不足
    @SysI18nString(content = "特殊道具不足")
    public static final Integer EXAM_SPECIAL_ITEM_DEFINCE;
    // 本题已经用过松木令了
    @SysI18nString(content = "本题已经用过松木令了")
    public static final Integer EXAM_SONGMULING_IS_ALREADY_USED;

    // 主角武功
    private static Integer HUMANSKILL;
    // 心法类型不正确
    @SysI18nString(content = "心法类型不正确")
    public static final Integer MAINSKILL_TYPE_ILLEGAL;
    // 心法类型与角色职业不匹配
    @SysI18nString(content = "心法类型与角色职业不匹配")
    public static final Integer MAINSKILL_TYPE_IS_NOT_MATCH_JOB_TYPE;
    // 心法等级不可超过人物等级
    @SysI18nString(content = "心法等级不可超过人物等级")
    public static final Integer MAINSKILL_LEVEL_LIMIT_BY_HUMAN_LEVEL;
    // 心法等级已经达到上限或未开启
    @SysI18nString(content = "心法等级已经达到上限或未开启")
    public static final Integer MAINSKILL_LEVEL_IS_MAX;
    // 银票不足，不能提升心法等级
    @SysI18nString(content = "银票不足，不能提升心法等级")
    public static final Integer GOLD_DEFICE_UPGRADE_MAINSKILL_LEVEL;
    // 技能经验不足，不能提升心法等级
    @SysI18nString(content = "技能经验不足，不能提升心法等级")
    public static final Integer SKILL_POINT_DEFICE_UPGRADE_MAINSKILL_LEVEL;
    // 由于未知原因心法等级提升失败_01
    @SysI18nString(content = "由于未知原因心法等级提升失败_01")
    public static final Integer UNKNOW_01_FAIL_MAINSKILL_LEVEL_UPGRADE;
    // 由于未知原因心法等级提升失败_02
    @SysI18nString(content = "由于未知原因心法等级提升失败_02")
    public static final Integer UNKNOW_02_FAIL_MAINSKILL_LEVEL_UPGRADE;
    // 找不到对应的技能
    @SysI18nString(content = "找不到对应的技能")
    public static final Integer SUBSKILL_IS_NOT_SKILL;
    // 该技能不在当前开启的心法下
    @SysI18nString(content = "该技能不在当前开启的心法下")
    public static final Integer SUBSKILL_IS_NOT_OPEN_FROM_RUNNING_MAINSKILL;
    // 技能还未开启
    @SysI18nString(content = "技能还未开启")
    public static final Integer SUBSKILL_IS_NOT_OPEN_BY_MAINSKILL_OR_HUMAN_LEVEL;
    // {0}技能等级不能大于角色等级
    @SysI18nString(content = "{0}技能等级不能大于角色等级")
    public static final Integer SUBSKILL_LEVEL_BIGGER_THAN_HUMAN_LEVEL;
    // 心法等级不满足,无法升级
    @SysI18nString(content = "心法等级不满足,无法升级")
    public static final Integer SUBSKILL_LEVEL_NOT_ENOUGH_MAIN_SKILL_LEVEL;
    // 货币不足,无法升级技能
    @SysI18nString(content = "货币不足,无法升级技能")
    public static final Integer CURRENCY_DEFICE_TO_UPGRADE_SUBSKILL_LEVEL;
    // 由于未知原因人物技能等级提升失败_01
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_01")
    public static final Integer UNKNOW_01_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // 由于未知原因人物技能等级提升失败_02
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_02")
    public static final Integer UNKNOW_02_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // 由于未知原因人物技能等级提升失败_03
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_03")
    public static final Integer UNKNOW_03_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // {0}技能等级升级所需层数小于{1}层
    @SysI18nString(content = "{0}技能等级升级所需层数小于{1}层")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH;
    // {0}技能等级已达最大等级
    @SysI18nString(content = "{0}技能等级已达最大等级")
    public static final Integer SUBSKILL_LEVEL_IS_MAX_LEVEL;
    // {0}技能等级升级所需技能书不足!
    @SysI18nString(content = "{0}技能等级升级所需技能书不足!")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_BOOK_NOT_ENOUGH;
    // 已学习该技能!
    @SysI18nString(content = "已学习该技能!")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_ITEM_ID_NOT_OK;
    // 你使用【{0}】,获得{1}点熟练度
    @SysI18nString(content = "你使用【{0}】,获得{1}点熟练度")
    public static final Integer SUBSKILL_ADD_PROFICIENCY;
    // 恭喜您增加{0}点熟练度
    @SysI18nString(content = "恭喜您增加{0}点熟练度")
    public static final Integer USE_GIVE_SKILL_PROFICIENCY_OK;
    // 提升熟练度道具不足!
    @SysI18nString(content = "提升熟练度道具不足!")
    public static final Integer ADD_PROFICIENCY_NOT_ENOUGH;
    // 恭喜新学习{0}技能!
    @SysI18nString(content = "恭喜新学习{0}技能!")
    public static final Integer STUDY_NEW_SUBSKILL;
    // 恭喜技能升级!
    @SysI18nString(content = "恭喜技能升级!")
    public static final Integer UPGRADE_SUBSKILL_OK;
    // 快捷栏已存在该技能!
    @SysI18nString(content = "快捷栏已存在该技能!")
    public static final Integer SUBSKILL_IS_REPEAT;
    // 请使用对应技能书学习!
    @SysI18nString(content = "请使用对应技能书学习!")
    public static final Integer USE_SKILL_BOOK_NOT_OK;
    // 人物等级或层数不满足要求,请重新输入!
    @SysI18nString(content = "人物等级或层数不满足要求,请重新输入!")
    public static final Integer UPGRADE_SKILL_NOT_OK_FOR_GM;
    // 角色等级不足,无法使用!
    @SysI18nString(content = "角色等级不足,无法使用!")
    public static final Integer UPGRADE_SKILL_HUMAN_LEVEL_NOT_ENOUGH;
    // 恭喜该心法升级到{0}级!
    @SysI18nString(content = "恭喜该心法升级到{0}级!")
    public static final Integer UPGRADE_MAINSKILL_LEVEL_OK;

    // 交易
    private static Integer TRADE;
    // 手续费不足
    @SysI18nString(content = "手续费不足")
    public static final Integer LISTING_FEE_IS_NOT_ENOUGH;
    // 摊位位置不正确
    @SysI18nString(content = "摊位位置不正确")
    public static final Integer BOOTH_INDEX_OUT_LIMIT;

	
	/**
	 * Key 83003, after LISTING_FEE_IS_NOT_ENOUGH (83001) and BOOTH_INDEX_OUT_LIMIT (83002).
	 */
	@SysI18nString(content = "该摊位已经有商品了")
	public static final Integer BOOTH_INDEX_IS_ALREADY_IN_USE;
	
	/**
	 * Keys 83004 and 83008 show the same text.
	 */
	@SysI18nString(content = "这件商品不允许交易")
	public static final Integer COMMODITY_CAN_NOT_BE_SALE;
	
	/**
	 * Keys 83005 to 83007 cover ownership, removal and lookup failures.
	 */
	@SysI18nString(content = "这件商品不属于你")
	public static final Integer COMMODITY_IS_NOT_YOURS;

	@SysI18nString(content = "商品移除失败!")
	public static final Integer COMMODITY_REMOVE_FAIL;

	@SysI18nString(content = "无法找到这件商品")
	public static final Integer COMMODITY_CAN_NOT_BE_FOUND;

	@SysI18nString(content = "这件商品不允许交易")
	public static final Integer COMMODITY_IS_NOT_ENOUGH;

	/**
	 * Keys 83009 to 83012 are purchase-path outcomes in assignment order.
	 */
	@SysI18nString(content = "商品已经被卖出")
	public static final Integer COMMODITY_IS_ALREADY_SOLD_OUT;
	
	@SysI18nString(content = "您的货币不足")
	public static final Integer COMMODITY_CURRENCY_IS_NOT_ENOUGH;
	
	@SysI18nString(content = "货币扣除失败")
	public static final Integer COST_COMMODITY_CURRENCY_IS_FAIL;
	
	@SysI18nString(content = "发货失败,请联系管理员")
	public static final Integer SEND_COMMODITY_FAIL;
	
	/**
	 * Keys 83013 to 83016 cover delisting, space, price and an empty page.
	 */
	@SysI18nString(content = "商品下架失败")
	public static final Integer COMMODITY_SET_DOWN_FAIL;
	
	@SysI18nString(content = "没有多余的位置放置商品")
	public static final Integer NOT_ENOUGH_SPACE_TO_PUT_COMMODITY;
	
	@SysI18nString(content = "售价不合法")
	public static final Integer COMMODITY_PRICE_IS_ILLEGLE;
	
	@SysI18nString(content = "该页商品已经售完")
	public static final Integer ALL_COMMODITY_IS_SOLD_OUT_IN_PAGE;
	
	/**
	 * Keys 83017 and 83018 are the last trade keys. The mail body takes the item in {0} and the
	 * count in {1}.
	 */
	@SysI18nString(content = "拍卖行商品寄售已过期")
	public static final Integer TRADE_OVERDUE_MAIL_TITLE;
	
	@SysI18nString(content = "亲，您在拍卖行寄售的商品【{0}*{1}】已过期，请及时下架")
	public static final Integer TRADE_OVERDUE_MAIL_CONTENT;
	
	//---------活动ui start-----------//
	private static Integer ACTIVITYUI;
	
	/**
	 * Keys 84001 to 84003 cover a missing reward, low activity points and a reward already
	 * claimed.
	 */
	@SysI18nString(content = "这个奖励不存在")
	public static final Integer REWARD_IS_NOT_EXTIS;
	@SysI18nString(content = "活跃度不足")
	public static final Integer VITALITY_IS_NOT_ENOUGH;
	@SysI18nString(content = "这个奖励已经领取过了")
	public static final Integer REWARD_IS_ALREADY_GAIN;
	
	//---------活动ui end-----------//
	
	//---------礼包ui start----------//
	private static Integer GIFT;
	
	/**
	 * Keys 85001 and 85002 cover an existing sign-in and no make-up sign-ins left.
	 */
	@SysI18nString(content = "今天已经签到过了")
	public static final Integer TODAY_IS_ALREADY_SIGN;
	@SysI18nString(content = "补签次数已经用尽")
	public static final Integer CAN_NOT_RETROACTIVE;
	
	//---------礼包ui end----------//

	
	//---------生活技能ui start----//
	private static Integer LIFESKILL;
	
	/**
	 * Keys 86001 to 86010 cover mining pits, minerals and miners in assignment order.
	 */
	@SysI18nString(content = "这个矿点还未开启")
	public static final Integer THIS_PIT_IS_NOT_OPEN_YET;
	@SysI18nString(content = "这个矿点正在使用中")
	public static final Integer THIS_PIT_IS_ALREADY_USING;
	@SysI18nString(content = "这种矿石不存在")
	public static final Integer THIS_MINE_IS_NOT_EXTIS;
	@SysI18nString(content = "采矿等级不足以采集这种矿石")
	public static final Integer MINE_LEVEL_IS_NOT_ENOUGH;
	@SysI18nString(content = "活力不足,无法采矿!")
	public static final Integer VITALITY_DEFICIENT_TO_MINING;
	@SysI18nString(content = "银票不足,无法采矿!")
	public static final Integer GOLD_DEFICIENT_TO_MINING;
	@SysI18nString(content = "这个矿工正在工作，请换一位!")
	public static final Integer MINER_IS_ALREADY_WORKING;
	@SysI18nString(content = "无法找到对应的矿工!")
	public static final Integer MINER_IS_NOT_BASE_OR_FRIEND;
	@SysI18nString(content = "这个矿点还未投入生产")
	public static final Integer THIS_PIT_IS_NOT_PRODUCTING;
	@SysI18nString(content = "这个矿点还未采矿结束")
	public static final Integer THIS_PIT_IS_NOT_FINISHED;
	//---------生活技能ui end------//
	
	//---------wizard raid ui start------//
	private static Integer WIZARD_RAID;
	
	/**
	 * Keys 87001 to 87014. Member-specific refusals take the member's name in {0}.
	 */
	@SysI18nString(content="只有队长可以请求挑战副本！")
	public static final Integer WIZARD_RAID_NOT_LEADER;
	
	/**
	 * Key 87002. {0} is the minimum team size.
	 */
	@SysI18nString(content="队伍人数不足{0}人，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_MEMBER;
	
	@SysI18nString(content="【{0}】当前不在线，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ONLINE_NOW;
	
	@SysI18nString(content="【{0}】当前暂离，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_VALID_STATUS;
	
	@SysI18nString(content="【{0}】等级不符合副本要求，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_VALID_LEVEL;
	
	@SysI18nString(content="【{0}】今日参加活动次数已用完，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_TIMES;
	
	@SysI18nString(content="【{0}】拒绝挑战副本！")
	public static final Integer WIZARD_RAID_NOT_AGREE;
	
	@SysI18nString(content="只有队长可进行此操作！")
	public static final Integer WIZARD_RAID_NOT_PERMIT;
	
	@SysI18nString(content="恭喜你完成绿野仙踪活动副本！")
	public static final Integer WIZARD_RAID_SUCCESS_FINISH;
	
	@SysI18nString(content="很遗憾，您未在规定时间内击杀全部怪物，活动结束！")
	public static final Integer WIZARD_RAID_FAIL_FINISH;
	
	@SysI18nString(content="您今日参加活动次数已用完，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_TIMES1;
	
	@SysI18nString(content="仙踪林副本中刷新出一只【{0}】！")
	public static final Integer WIZARD_RAID_GEN_MONSTER;
	
	/**
	 * Key 87013. The three-minute window is literal and {0} is the new monster.
	 */
	@SysI18nString(content="仙踪林副本中一只怪物未在三分钟内击杀，变为【{0}】！")
	public static final Integer WIZARD_RAID_GEN_MONSTER_PUMPKIN;
	
	@SysI18nString(content="【{0}】仙踪林功能未开启，无法挑战副本！")
	public static final Integer WIZARD_RAID_FUNC_NOT_OPEN;
	
	//---------wizard raid ui end------//
	
	//---------称号ui start----------//
	public static Integer TITLE; 
	
	/**
	 * Keys 88001 and 88002 report a title already in use and a title already owned.
	 */
	@SysI18nString(content = "称号已使用！")
	public static final Integer TITLE_HAD_USE;
	@SysI18nString(content = "已有此称号!")
	public static final Integer TITLE_HAVE;
	@SysI18nString(content = "没有这个称号!")
	public static Integer TITLE_NOT_HAVE;
	//---------称号ui end----------//
	
	//---------运粮ui start----------//
	public static Integer FORAGE; 
	
	/**
	 * Key 89001. {0} is the deposit.
	 */
	@SysI18nString(content = "开始运粮,押金{0},运粮成功后,押金全部返还！")
	public static final Integer FORAGE_TASK_ACTION_WITH_YP;
	/**
	 * Key 89002. {0} is the player's holdings and {1} the amount to put toward the deposit.
	 */
	@SysI18nString(content = "拥有银票{0},是否拿出{1}银子作为押金一部分？")
	public static final Integer CONFIRM_DEPOSIT_WITH_YZ;
	
	/**
	 * Key 89003 takes three arguments: deposit, refund amount and second refund amount.
	 */
	@SysI18nString(content = "开始运粮,押金{0},运粮成功后,返还{1}银票与{2}银子")
	public static final Integer FORAGE_TASK_ACTION_WITH_YP_AND_YZ;
	@SysI18nString(content = "押金不足,无法运粮哦~")
	public static final Integer FORAGE_TASK_DEPOSIT_NOT_ENOUGH;
	
	@SysI18nString(content = "粮车保护成功,继续运粮")
	public static final Integer FORAGE_TASK_BATTLE_WIN;
	/**
	 * Key 89006. {0} is the loss percentage; the % sign follows as literal text.
	 */
	@SysI18nString(content = "粮车保护失败,共损失了{0}%,记得保护好粮车喔")
	public static final Integer FORAGE_TASK_BATTLE_FAIL;
	
	/**
	 * Keys 89007 and 89008 end a run. The second adds one argument, so its remaining-runs count
	 * moves from {2} to {3}.
	 */
	@SysI18nString(content = "本次运粮结束,押金{0}返还,额外获得银票{1}，今日还可运粮{2}次")
	public static final Integer FORAGE_TASK_END_REWARD_YP;
	@SysI18nString(content = "本次运粮结束,押金{0}返还,额外获得银票{1}银子{2}，今日还可运粮{3}次")
	public static final Integer FORAGE_TASK_END_REWARD_YP_AND_YZ;

	
	/**
	 * Keys 89009 and 89010 are the last forage keys.
	 */
	@SysI18nString(content = "今日护送粮草已全部完成，明日再来吧！")
	public static final Integer FORAGE_TASK_MAX_NUM;
	
	@SysI18nString(content = "粮草令不足，不能刷新护送粮草任务！")
	public static final Integer FORAGE_TASK_REFRESH_FAILED;
	//---------运粮ui end----------//
	
	//---------师徒关系UI START----------//
	
	private static Integer OVERMAN;
	
	/**
	 * Keys 90001 to 90029. NOT_OVERMAN_INFO (90002) and OVERMAN_NOT_OVERMAN (90008) share text.
	 */
	@SysI18nString(content = "徒弟级别太高！")
	public static final Integer LOWER_LEVEL_MAX;
	@SysI18nString(content = "两人不是师徒关系")
	public static final Integer NOT_OVERMAN_INFO;
	@SysI18nString(content = "师傅当前徒弟人数太多，不能再收徒了")
	public static final Integer OVERMAN_MAX_LOWERMAN_COUNT;
	/**
	 * Keys 90004 and 90006 hard-code level bounds (65, and 20 to 50) in their text.
	 */
	@SysI18nString(content = "师傅>=65级才可组队拜师")
	public static final Integer OVERMAN_MIN_OVERMAN_LEVEL;
	@SysI18nString(content = "未出师的徒弟不允许收徒")
	public static final Integer OVERMAN_IS_LOWERMAN;
	@SysI18nString(content = "徒弟20-50级才可组队拜师")
	public static final Integer OVERMAN_LOWERMAN_LEVEL_NOT_IN_RANGE;
	@SysI18nString(content = "徒弟当前有师傅,或者强制解除关系未满24小时")
	public static final Integer OVERMAN_LOWERMAN_HAD_OVERMAN;
	@SysI18nString(content = "两人不是师徒关系")
	public static final Integer OVERMAN_NOT_OVERMAN;
	/**
	 * Key 90009 hard-codes level 60. Key 90011 hard-codes 5000 currency.
	 */
	@SysI18nString(content = "徒弟等级>=60级才能出师")
	public static final Integer OVERMAN_OVER_LOWERMAN;
	@SysI18nString(content = "强制解除时您必须是徒弟")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_NOT_LOWERMAN;
	@SysI18nString(content = "强制解除需要5000银票")
	public static final Integer OVERMAN_NOT_ENOUGH_CURRENT;
	@SysI18nString(content = "已经领取奖励,不能在领取")
	public static final Integer OVERMAN_HAD_GET_REWARD;
	@SysI18nString(content = "徒弟级别太低")
	public static final Integer OVERMAN_LOWERMAN_LEVEL_IS_LOWER;
	@SysI18nString(content="没有拜师")
	public static final Integer OVERMAN_NOT_LOVERMAN;
	@SysI18nString(content="强制解除师徒关系")
	public static final Integer OVERMAN_FORCE_OVERMAN_MAIL_TITLE;
	@SysI18nString(content="{0}强制解除师徒关系")
	public static final Integer OVERMAN_FORCE_OVERMAN_MAIL_CONTENT;
	@SysI18nString(content="请组队前来拜师")
	public static final Integer OVERMAN_NOT_TEAM;
	@SysI18nString(content="拜师需要2人同时在线")
	public static final Integer OVERMAN_ONLINE;
	@SysI18nString(content="出师需要2人组队")
	public static final Integer OVERMAN_FIRE_NOT_TEAM;
	@SysI18nString(content="出师需要2人同时在线")
	public static final Integer OVERMAN_FIRE_ONLINE;
	@SysI18nString(content="解除师傅关系24小时后才可继续拜师")
	public static final Integer OVERMAN_IN_FORCE_FIRE;
	
	/**
	 * Keys 90022 and 90023 take the refusing player in {0}.
	 */
	@SysI18nString(content = "{0}拒绝成为你的徒弟")
	public static final Integer OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN;
	@SysI18nString(content = "{0}拒绝出师")
	public static final Integer OVERMAN_LOWERNAM_NOT_APPLY_FIRE_OVERMAN;
	@SysI18nString(content="不同意解除关系")
	public static final Integer OVERMAN_OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN;
	@SysI18nString(content="收徒成功")
	public static final Integer OVERMAN_OVERMAN_SUCCESS;
	@SysI18nString(content="拜师成功")
	public static final Integer OVERMAN_LOWERMAN_SUCCESS;
	@SysI18nString(content="出师成功")
	public static final Integer OVERMAN_FIRE_OVERMAN_SUCCESS;
	@SysI18nString(content="解除师徒关系成功")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS;
	@SysI18nString(content="师徒关系解除,处于CD期")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_INCD;
	

	//---------师徒关系UI END----------//
	
	//---------结婚START----------//
	
	private static Integer MARRY;
	
	/**
	 * Keys 91001 to 91017 cover marriage and divorce, in assignment order.
	 */
	@SysI18nString(content = "结婚双方性别必须是一男一女才能结婚！")
	public static final Integer MARRY_SEX_DIFFERENT;
	@SysI18nString(content = "结婚的两个人必须是对方的好友！")
	public static final Integer MARRY_IS_MATEY;
	@SysI18nString(content = "结婚双方等级不符合”！")
	public static final Integer MARRY_GRADE_FALL_SHORT_OF;
	/**
	 * Key 91004. The amount 13140 is literal text.
	 */
	@SysI18nString(content = "队长银票不足13140，无法结婚！")
	public static final Integer LEADER_MARRY_GOLD_LACKING;
	


	//---------结婚END----------//

	
	@SysI18nString(content="请与伴侣组队前来！")
	public static final Integer MARRY_BEFORE_SET_UP_TEAM;
	
	/**
	 * Key 91006. The forced-divorce cost is literal text.
	 */
	@SysI18nString(content="强制离婚需要扣除300万游戏币，玩家银票不足，无法离婚！")
	public static final Integer FORCE_FIRE_MARRY;
	
	@SysI18nString(content="结婚需要双方在线！")
	public static final Integer MARRY_NEED_ON_LINE;
	
	@SysI18nString(content="结婚双方都必须是单身！")
	public static final Integer MARRY_NEED_TWO_PEOPLE_SINGLEHOOD;
	
	@SysI18nString(content="您还未结婚，不能离婚！")
	public static final Integer MARRY_SINGLEHOOD_NOT_DIVORCE;
	
	@SysI18nString(content="必须是夫妻关系才可离婚！")
	public static final Integer NOT_MAIN_AND_WIFE;
	
	@SysI18nString(content="强制解除夫妻关系")
	public static final Integer FORCE_MARRY_MAIL_TITLE;
	
	@SysI18nString(content="{0}强制解除夫妻关系")
	public static final Integer MARRY_FORCE_MARRY_MAIL_CONTENT;
	
	@SysI18nString(content="不同意结婚")
	public static final Integer MARRY_NOT_AGREE_MARRY;
	
	@SysI18nString(content="不同意离婚")
	public static final Integer MARRY_TEAM_FORCE_FIRE_NOT_AGREE;
	
	@SysI18nString(content="婚姻解除,CD中！")
	public static final Integer MARRY_HUMAN_IN_CD;
	
	/**
	 * Key 91016. {0} and {1} are the couple and {2} the server's couple count.
	 */
	@SysI18nString(content="恭喜{0}和{1}喜结连理，成为本服第{2}对夫妻！！！")
	public static final Integer MARRY_SERVER_NOTICE;
	
	@SysI18nString(content="您与{0}已经离婚！")
	public static final Integer MARRY_HAD_FORCE_MARRY;
	
	// ====================结婚相关以及离婚相关END==================== //

	// ====================nvn相关==================== //
	private static Integer NVN;
	
	/**
	 * Keys 92001 to 92007. {0} is the minimum team size.
	 */
	@SysI18nString(content="组队人数至少{0}人，才可参与该活动")
	public static final Integer NVN_ENTER_FAIL_TEAM_MEMBER_LESS;
	
	@SysI18nString(content="您的队伍本轮轮空，获得{0}积分")
	public static final Integer NVN_NO_MATCH_LOG;
	
	/**
	 * Key 92003. {0} is the opposing team, {1} the points and {2} the streak, each inside a colour
	 * tag.
	 */
	@SysI18nString(content="您的队伍与<color=\"#00FF31\">{0}</color>的队伍战斗胜利，获得<color=\"#00FCFF\">{1}</color>积分，获得<color=\"#00FF31\">{2}</color>连胜")
	public static final Integer NVN_FIGHT_WIN_LOG;
	
	/**
	 * Key 92004. {0} is the opposing team and {1} the points lost.
	 */
	@SysI18nString(content="您的队伍与<color=\"#00FF31\">{0}</color>的队伍战斗失败，减少<color=\"#FF4242\">{1}</color>积分")
	public static final Integer NVN_FIGHT_LOSS_LOG;
	
	@SysI18nString(content="队伍当前状态不允许此操作！")
	public static final Integer NVN_OP_FAILED;
	
	@SysI18nString(content="NvN联赛尚未开启！")
	public static final Integer NVN_NOT_OPENED;
	
	@SysI18nString(content="只有队长可以取消匹配！")
	public static final Integer NVN_ONLY_LEADER_CAN_OP;

	// ====================翅膀相关==================== //
	private static Integer WING;
	
	/**
	 * Keys 93001 to 93005. {0} in 93001 is the wing name, and in 93004 it is the tier.
	 */
	@SysI18nString(content="装备{0}成功")
	public static final Integer WING_EQUIP_SUCCESS;
	
	@SysI18nString(content="升阶道具或货币不足，无法升阶")
	public static final Integer WING_UPGRADE_NOT_ENOUGH;
	
	@SysI18nString(content="很遗憾，升阶失败，请再接再厉")
	public static final Integer WING_UPGRADE_FAILED;
	
	@SysI18nString(content="恭喜您成功将翅膀升级到{0}阶")
	public static final Integer WING_UPGRADE_SUCCESS;
	
	@SysI18nString(content="您已拥有该翅膀!")
	public static final Integer WING_REPEAT;
	
	// ====================公会日常相关==================== //
	private static Integer CORPSTASK;
	
	/**
	 * Keys 94001 and 94002 take the weekly task count in {0}.
	 */
	@SysI18nString(content="本周您已经完成{0}个帮派任务")
	public static final Integer CORPSTASK_FINISH_ALL;
	
	@SysI18nString(content="本周已经完成{0}个帮派任务，不能继续领取")
	public static final Integer CORPSTASK_MAX_NUM;
	
	// ====================通天塔相关==================== //
	private static Integer TOWER;
	
	/**
	 * Keys 95001 to 95019 cover the tower, double points and idle play.
	 */
	@SysI18nString(content="双倍经验点不足,无法开启!")
	public static final Integer DOUBLE_POINT_NOT_ENOUGH;
	
	@SysI18nString(content="挑战成功!可以在该层挂机")
	public static final Integer NPC_BATTLE_OK;
	
	@SysI18nString(content="挑战失败!无法在该层挂机")
	public static final Integer NPC_BATTLE_FAIL;
	
	@SysI18nString(content="未打败看守NPC,无法挂机,快去打败他吧")
	public static final Integer NPC_LEADER_NOT_PASS;
	
	/**
	 * Key 95005. {0} is the leader's name.
	 */
	@SysI18nString(content="队长{0}未打败看守NPC,无法挂机,快去打败他吧")
	public static final Integer NPC_TEAM_LEADER_NOT_PASS;
	
	@SysI18nString(content="切换为新队长{0},点击挂机开始")
	public static final Integer TOWER_NEW_TEAM_LEADER;
	
	@SysI18nString(content="当前不是组队状态,无法战斗")
	public static final Integer TOWER_BATTLE_NOT_TEAM;
	
	@SysI18nString(content="该层NPC已经打败,无法获得奖励!")
	public static final Integer TOWER_NPC_ALREADY_PASS;
	
	@SysI18nString(content="当前已开启双倍状态,不能重复开启!")
	public static final Integer ALREADY_OPEN_DOUBLE_STATUS;
	
	@SysI18nString(content="双倍点已用完,请及时补充!")
	public static final Integer DOUBLE_POINT_IS_EMPTY;
	
	@SysI18nString(content="当前已关闭双倍状态,不能重复关闭!")
	public static final Integer ALREADY_CLOSE_DOUBLE_STATUS;
	
	/**
	 * Keys 95012 and 95013. {0} is the tower floor.
	 */
	@SysI18nString(content="{0}层通天塔的最先击杀者还没有出现,快去占领它吧!")
	public static final Integer FIRST_KILLER_NOT_EXIST;
	
	@SysI18nString(content="{0}层通天塔的最优击杀者还没有出现,快去占领它吧!")
	public static final Integer BEST_KILLER_NOT_EXIST;
	
	@SysI18nString(content="当前地图不支持挂机!")
	public static final Integer MAP_NOT_SUPPORT_GUAJI;
	
	/**
	 * Key 95015. {0} is the floor cleared and {1} the floor required.
	 */
	@SysI18nString(content="当前已通关层数是{0}层,请通关第{1}层数再来吧!")
	public static final Integer TOWER_LEVEL_LIMIT;
	
	@SysI18nString(content="恭喜获得助战奖励!")
	public static final Integer TOWER_ASSIST_REWARD;
	
	@SysI18nString(content="由于{0}层NPC未通过,请回到该层重新挑战!")
	public static final Integer CAN_NOT_JUMP_TOWER_LEVEL;
	
	/**
	 * Key 95018. {0} is the double-point cap.
	 */
	@SysI18nString(content="当前双倍点数已达上限{0}点,无法继续累加!")
	public static final Integer DOUBLE_POINT_IS_FULL;
	
	@SysI18nString(content="恭喜您获得{0}双倍点")
	public static final Integer USE_GIVE_DOUBLE_POINT_OK;
	
	// ====================帮派boss相关==================== //
	private static Integer CORPSBOSS;
	
	/**
	 * Keys 96001 to 96014 cover guild boss entry checks, rankings and cooldown.
	 */
	@SysI18nString(content="只有队长可以请求挑战副本！")
	public static final Integer CORPS_BOSS_NOT_LEADER;
	
	@SysI18nString(content="挑战帮派boss,帮派等级需要{0}级以上!")
	public static final Integer CORPS_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="队伍成员{0}等级不足{1}级!")
	public static final Integer MEMBER_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="挑战帮派boss,玩家人数需要{0}人以上!")
	public static final Integer MEMBER_NUM_NOT_ENOUGH;
	
	/**
	 * Key 96005 takes three arguments: the member, the chapter and the stage.
	 */
	@SysI18nString(content="队伍成员{0}未完成第{1}章,{2}关的boss的挑战!")
	public static final Integer MEMBER_CORPS_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="队伍成员{0}加入帮派不足7天")
	public static final Integer MEMBER_JOIN_DATE_IN_WEEK;
	
	@SysI18nString(content="【{0}】当前不在线，无法挑战副本！")
	public static final Integer CORPS_BOSS_NOT_ONLINE_NOW;
	
	@SysI18nString(content="【{0}】当前暂离，无法挑战副本！")
	public static final Integer CORPS_BOSS_NOT_VALID_STATUS;
	
	@SysI18nString(content="【{0}】拒绝挑战副本！")
	public static final Integer CORPS_BOSS_NOT_AGREE;
	
	@SysI18nString(content="帮派boss排行榜暂无数据！")
	public static final Integer CORPSBOSS_RANK_ISEMPTY;
	
	@SysI18nString(content="帮派boss挑战次数排行榜暂无数据！")
	public static final Integer CORPSBOSS_COUNT_RANK_ISEMPTY;
	
	/**
	 * Key 96012. {0} is the chapter, {1} the stage and {2} the round count.
	 */
	@SysI18nString(content="第{0}章,{1}关,回合数是{2}！")
	public static final Integer CORPSBOSS_BEST_REPLAY;
	
	@SysI18nString(content="帮派boss最高纪录还没有出现,快去占领它吧!！")
	public static final Integer CORPSBOSS_BEST_REPLAY_NOT_EXIST;
	
	@SysI18nString(content="当前处于排行榜刷新阶段，无法挑战副本！")
	public static final Integer CORPS_BOSS_FIGHT_CD;

	// ====================封印大妖魔王相关==================== //
	private static Integer SEALDEMON;
	
	/**
	 * Keys 97001 to 97015. The NPC-in-battle texts 97011 and 97013 repeat key 35's text under new
	 * numbers.
	 */
	@SysI18nString(content="今日封印妖魔已完成,无法再获得奖励!")
	public static final Integer DEMON_COUNT_IN_FULL;
	
	@SysI18nString(content="今日封印魔王已完成,无法再获得奖励!")
	public static final Integer DEMON_KING_COUNT_IN_FULL;
	
	@SysI18nString(content="今日混世魔王已完成,无法再获得奖励!")
	public static final Integer DEVIL_COUNT_IN_FULL;
	
	@SysI18nString(content="队长{0}等级不足,无法封印妖魔!")
	public static final Integer DEMON_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队长{0}等级不足,无法封印魔王!")
	public static final Integer DEMON_KING_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队伍小于{0}人,无法封印魔王!")
	public static final Integer DEMON_KING_MEMBER_NUM_FAIL;
	
	@SysI18nString(content="队长{0}等级不足,无法挑战混世魔王!")
	public static final Integer DEVIL_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队伍小于{0}人,无法挑战混世魔王!")
	public static final Integer DEVIL_MEMBER_NUM_FAIL;
	
	@SysI18nString(content="只有队长可以请求封印魔王！")
	public static final Integer SEAL_DEMON_KING_NOT_LEADER;
	
	@SysI18nString(content="只有队长可以请求挑战混世魔王！")
	public static final Integer DEVIL_NOT_LEADER;
	
	@SysI18nString(content="目标怪物正在进行战斗，请稍后！")
	public static final Integer DEMON_NPC_IN_BATTLE;
	
	@SysI18nString(content="队伍正在进行战斗，请稍后！")
	public static final Integer DEMON_TEAM_IN_BATTLE;
	
	@SysI18nString(content="目标怪物正在进行战斗，请稍后！")
	public static final Integer DEVIL_NPC_IN_BATTLE;
	
	@SysI18nString(content="队伍正在进行战斗，请稍后！")
	public static final Integer DEVIL_TEAM_IN_BATTLE;
	
	@SysI18nString(content="玩家正在进行战斗，请稍后！")
	public static final Integer DEMON_PLAYER_IN_BATTLE;

	// ====================限时任务相关==================== //
	private static Integer TIMELIMIT;
	
	/**
	 * Keys 98001 to 98006. Each {0} is a daily task count.
	 */
	@SysI18nString(content="今日您已经完成{0}个限时杀怪任务")
	public static final Integer TIMELIMIT_MONSTER_FINISH_ALL;
	
	@SysI18nString(content="今日已经完成{0}个限时杀怪任务，不能继续领取")
	public static final Integer TIMELIMIT_MONSTER_MAX_NUM;
	
	@SysI18nString(content="今日您已经完成{0}个限时挑战Npc任务")
	public static final Integer TIMELIMIT_NPC_FINISH_ALL;
	
	@SysI18nString(content="今日已经完成{0}个限时挑战Npc任务，不能继续领取")
	public static final Integer TIMELIMIT_NPC_MAX_NUM;
	
	@SysI18nString(content="领取限时任务成功,快去完成吧")
	public static final Integer TIMELIMIT_ACCEPT_OK;
	
	@SysI18nString(content="很遗憾,您没有按时完成活动,下次再接再厉吧")
	public static final Integer TIMELIMIT_TIME_OUT;
	
	// ====================帮派修炼相关==================== //
	private static Integer CORPSCULTIVATE;
	
	/**
	 * Keys 98101 to 98108 are cultivation refusals. Level-type refusals take the required level in
	 * {0}.
	 */
	@SysI18nString(content="已达修炼上限")
	public static final Integer CORPSCULTIVATE_MAX_LEVEL;
	
	@SysI18nString(content="玩家等级不足{0}级,无法修炼")
	public static final Integer CORPSCULTIVATE_PLAYER_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="帮派等级不足{0}级,无法修炼")
	public static final Integer CORPSCULTIVATE_CORPS_LEVEL_NOT_ENOUGH;

    @SysI18nString(content = "朱雀堂等级不足{0}级,无法修炼")
    public static final Integer CORPSCULTIVATE_ZQ_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "技能等级不足{0}级,无法修炼")
    public static final Integer CORPSCULTIVATE_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "银票不足,无法修炼")
    public static final Integer CORPSCULTIVATE_CURRENCY_NOT_ENOUGH;
    @SysI18nString(content = "帮贡不足,无法修炼")
    public static final Integer CORPSCULTIVATE_CONTI_NOT_ENOUGH;
    @SysI18nString(content = "加入帮派未超过24小时,无法修炼")
    public static final Integer CORPSCULTIVATE_JOIN_DATE_NOT_ENOUGH;

    /**
     * The assist counter is set to 98200, and its keys run from 98201 to 98209. The 98000-series
     * bases are only 100 apart, so each of those runs must stay under 100 keys.
     */
    private static Integer CORPSASSIST;
    @SysI18nString(content = "已达修炼上限")
    public static final Integer CORPSASSIST_MAX_LEVEL;
    @SysI18nString(content = "玩家等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_PLAYER_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "帮派等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_CORPS_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "侍剑堂等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_SJ_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "银票不足,无法学习")
    public static final Integer CORPSASSIST_CURRENCY_NOT_ENOUGH;
    @SysI18nString(content = "帮贡不足,无法学习")
    public static final Integer CORPSASSIST_CONTI_NOT_ENOUGH;
    @SysI18nString(content = "请加入一个帮派,获得帮贡后继续学习")
    public static final Integer CORPSASSIST_CORSP_NOT_ENOUGH;
    @SysI18nString(content = "技能等级不足{0}级,无法制作")
    public static final Integer CORPSASSIST_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "活力不足,无法制作")
    public static final Integer CORPSASSIST_ENERGY_NOT_ENOUGH;

    /**
     * The red-envelope counter is set to 98300, and its keys run from 98301 to 98310.
     */
    private static Integer REDENVELOPE;
    @SysI18nString(content = "当前帮派礼包数量已达最大数量!")
    public static final Integer SEND_CORPS_RED_ENVELOPE_MAX_NUM;

    @SysI18nString(content = "当前礼包金额数量不足!")
    public static final Integer SEND_CORPS_RED_ENVELOPE_NOT_ENOUGH;

    /**
     * Key 98303. {0} is the minimum amount.
     */
    @SysI18nString(content = "发放帮派礼包金额最小不得少于{0}!")
    public static final Integer SEND_A_RED_ENVELOPE_MIN_BONUS;

    @SysI18nString(content = "{0}玩家发放了帮派礼包，大家快去抢礼包吧!")
    public static final Integer SEND_A_RED_ENVELOPE;

    @SysI18nString(content = "恭喜您领取了帮派的礼包!")
    public static final Integer CORPS_RED_ENVELOPE_MAIL_TITLE;

    /**
     * Key 98306. {0} is the sender and {1} the amount received.
     */
    @SysI18nString(content = "您领取了{0}的礼包，获得了{1}的红包")
    public static final Integer OPEN_RED_ENVELOPE_OK;

    @SysI18nString(content = "礼包只可以领取一次哦！")
    public static final Integer OPEN_RED_ENVELOPE_REPEATLY;

    @SysI18nString(content = "这个礼包已经抢光了，下次手要快哦！")
    public static final Integer OPEN_RED_ENVELOPE_NOT_ENOUGH;

    @SysI18nString(content = "该礼包不存在！")
    public static final Integer RED_ENVELOPE_NOT_EXIST;

    @SysI18nString(content = "红包类型不存在！")
    public static final Integer RED_ENVELOPE_TYPE_NOT_EXIST;

    /**
     * The plot-dungeon counter is set to 98400, and its keys run from 98401 to 98406.
     */
    private static Integer PLOTDUNGEON;
    @SysI18nString(content = "当前为组队状态,无法进入剧情副本!")
    public static final Integer PLOT_DUNGEON_NOT_PERMIT_TEAM;
    @SysI18nString(content = "挑战成功!")
    public static final Integer PLOT_DUNGEON_BATTLE_OK;
    @SysI18nString(content = "挑战失败!")
    public static final Integer PLOT_DUNGEON_BATTLE_FAIL;
    @SysI18nString(content = "已领取完该奖励!")
    public static final Integer PLOT_DUNGEON_GET_REWARD_REPEATLY;
    @SysI18nString(content = "未通过{0}任务,无法进入该副本!")
    public static final Integer PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH;
    @SysI18nString(content = "剧情副本关数错误,重新输入!")
    public static final Integer PLOT_DUNGEON_INPUT_INVALID;

    /**
     * The siege-task counter is set to 98500, and its keys run from 98501 to 98504: two daily
     * texts, then two weekly ones.
     */
    private static Integer SIEGEDEMONTASK;
    @SysI18nString(content = "本日您已经完成{0}个围剿魔族普通副本任务")
    public static final Integer SIEGEDEMONTASK_NORMAL_FINISH_ALL;
    @SysI18nString(content = "本日已经完成{0}个围剿魔族普通族副本任务，不能继续领取")
    public static final Integer SIEGEDEMONTASK_NORMAL_MAX_NUM;
    @SysI18nString(content = "本周您已经完成{0}个围剿魔族困难副本任务")
    public static final Integer SIEGEDEMONTASK_HARD_FINISH_ALL;
    @SysI18nString(content = "本周已经完成{0}个围剿魔族困难副本任务，不能继续领取")
    public static final Integer SIEGEDEMONTASK_HARD_MAX_NUM;

    /**
     * The siege counter is set to 98600, and its keys run from 98601 to 98610. Several texts match
     * the wizard-raid texts while keeping their own numbers.
     */
    private static Integer SIEGEDEMON;
    @SysI18nString(content = "只有队长可以请求挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_LEADER;
    @SysI18nString(content = "队伍人数不足{0}人，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ENOUGH_MEMBER;
    @SysI18nString(content = "【{0}】当前不在线，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ONLINE_NOW;
    @SysI18nString(content = "【{0}】当前暂离，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_VALID_STATUS;
    @SysI18nString(content = "【{0}】等级不符合副本要求，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_VALID_LEVEL;
    @SysI18nString(content = "【{0}】拒绝挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_AGREE;
    @SysI18nString(content = "只有队长可进行此操作！")
    public static final Integer SIEGE_DEMON_NOT_PERMIT;
    @SysI18nString(content = "围剿魔族副本中刷新出一只【{0}】！")
    public static final Integer SIEGE_DEMON_GEN_MONSTER;
    @SysI18nString(content = "恭喜你完成围剿魔族副本！")
    public static final Integer SIEGE_DEMON_SUCCESS_FINISH;
    @SysI18nString(content = "副本次数已用完,无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ENOUGH_COUNT;

    /**
     * The gourd counter is set to 98700, and its keys run from 98701 to 98715. XIANHU_FAIL6 is
     * 98714, not 98707, because seven ranking keys are assigned between FAIL5 and FAIL6.
     */
    private static Integer XIANHU;
    @SysI18nString(content = "少侠背包已满，请整理背包后再来！")
    public static final Integer XIANHU_FAIL;
    @SysI18nString(content = "已达开启次数上限！")
    public static final Integer XIANHU_FAIL1;
    @SysI18nString(content = "银子不足，不能开启仙葫！")
    public static final Integer XIANHU_FAIL2;
    @SysI18nString(content = "金子不足，不能开启仙葫！")
    public static final Integer XIANHU_FAIL3;
    @SysI18nString(content = "没有可领取的仙葫！")
    public static final Integer XIANHU_FAIL4;
    @SysI18nString(content = "您没有可领取的仙葫排名奖励！")
    public static final Integer XIANHU_FAIL5;
    @SysI18nString(content = "恭喜您获得{0}奖励！")
    public static final Integer XIANHU_RANK_REWARD_NOTICE;
    @SysI18nString(content = "祈福仙葫今日排行")
    public static final Integer XIANHU_NAME_NORMAL_TODAY;
    @SysI18nString(content = "祈福仙葫昨日排行")
    public static final Integer XIANHU_NAME_NORMAL_YESTODAY;
    @SysI18nString(content = "灵犀祈福今日排行")
    public static final Integer XIANHU_NAME_LINGXI_TODAY;
    @SysI18nString(content = "灵犀祈福昨日排行")
    public static final Integer XIANHU_NAME_LINGXI_YESTODAY;
    @SysI18nString(content = "灵犀祈福本周排行")
    public static final Integer XIANHU_NAME_LINGXI_WEEK;
    @SysI18nString(content = "灵犀祈福上周排行")
    public static final Integer XIANHU_NAME_LINGXI_LASTWEEK;
    @SysI18nString(content = "您已领取了该排名奖励！")
    public static final Integer XIANHU_FAIL6;
    @SysI18nString(content = "仙葫排行中，请稍后再试！")
    public static final Integer XIANHU_FAIL7;

    /**
     * The idle counter is set to 98800, and its keys run from 98801 to 98806. The point shortfall
     * takes the required points in {0}.
     */
    private static Integer GUAJI;
    @SysI18nString(content = "需要充入{0}挂机点数才能开始挂机")
    public static final Integer GUA_JI_POINT_NOT_ENOUGH;
    @SysI18nString(content = "组队状态下非队长无法开启挂机")
    public static final Integer GUA_JI_NOT_LEADER;
    @SysI18nString(content = "当前地图无法开启挂机")
    public static final Integer GUA_JI_IN_SAFE_MAP;
    @SysI18nString(content = "请升级到{0}级后开启挂机")
    public static final Integer GUA_JI_MAP_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "未通过该层NPC,无法开启挂机")
    public static final Integer GUA_JI_NOT_PASS_TOWER;
    @SysI18nString(content = "该状态下,无法开启挂机")
    public static final Integer GUA_JI_NOT_OK;

    /**
     * The life-skill counter is set to 98900, and its keys run from 98901 to 98917, leaving 82
     * numbers below 99000.
     */
    private static Integer LIFE_SKILL;
    @SysI18nString(content = "角色等级不足,无法使用")
    public static final Integer USE_LIFE_BOOK_HUMAN_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "当前技能层数为{0}层,需要修习到{1}层")
    public static final Integer LAYER_NOT_ENOUGH;
    @SysI18nString(content = "当前技能熟练度值未全满")
    public static final Integer PROFICIENCY_NOT_ENOUGH;
    @SysI18nString(content = "前提技能不符,无法使用学习")
    public static final Integer USE_LIFE_BOOK_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "没到资源区还是不要轻举妄动的好")
    public static final Integer USE_LIFE_SKILL_NOT_IN_AREA;
    @SysI18nString(content = "资源类型不符")
    public static final Integer USE_LIFE_SKILL_NOT_OK_RESOURCE;
    @SysI18nString(content = "产出资源未定义")
    public static final Integer USE_LIFE_SKILL_NOT_GEN_RESOURCE;
    @SysI18nString(content = "找不到对应资源ID")
    public static final Integer USE_LIFE_SKILL_NOT_OK_RESOURCE_ID;
    @SysI18nString(content = "MP不足无法使用技能")
    public static final Integer USE_LIFE_SKILL_MP_NOT_ENOUGH;
    @SysI18nString(content = "CD时间过短")
    public static final Integer USE_LIFE_SKILL_CD_NOT_ENOUGH;
    @SysI18nString(content = "技能级别不够")
    public static final Integer USE_LIFE_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "背包已满无法使用技能")
    public static final Integer USE_LIFE_SKILL_SPACE_NOT_ENOUGH;
    @SysI18nString(content = "组队状态不可使用生活技能")
    public static final Integer USE_LIFE_SKILL_IN_TEAM;
    @SysI18nString(content = "你使用{0},获得{1}点熟练度")
    public static final Integer USE_LIFE_SKILL_ADD_PROFICIENCY;
    @SysI18nString(content = "{0}熟练度未满,无法升级")
    public static final Integer UPGRADE_LIFE_SKILL_NOT_ENOUGH_PROFICIENCY;
    @SysI18nString(content = "你获得了{0}×{1}")
    public static final Integer USE_LIFE_SKILL_ITEM_DES;
    @SysI18nString(content = "正在开采中,无法操作")
    public static final Integer USE_LIFE_SKILL_DOING;

    /**
     * The ring-task counter is set to 99000, and its keys run from 99001 to 99003, the highest
     * keys in the class.
     */
    private static Integer RINGTASK;
    @SysI18nString(content = "今天您已经完成{0}个跑环任务")
    public static final Integer RINGTASK_FINISH_ALL;
    @SysI18nString(content = "今天已经完成{0}个跑环任务，不能继续领取")
    public static final Integer RINGTASK_MAX_NUM;
    @SysI18nString(content = "今天已经放弃{0}个跑环任务，不能继续领取")
    public static final Integer RINGTASK_GIVE_UP_MAX_NUM;

    // Each code range starts at its base value; every code is the previous one plus one.
    static {
        // This reset must come before the first ++COMMON_BASE. Until it runs the field is null,
        // and unboxing null would throw a NullPointerException and fail class initialization.
        COMMON_BASE = 0;
        // Pre-increment yields the value after adding one (0 gives 1). A post-increment would give
        // 0 and collide with NULL. Each blank final field must be assigned exactly once in this
        // block, or the class does not compile.
        COMMON_NOT_ENOUGH = ++COMMON_BASE;
        GAME_INPUT_NULL = ++COMMON_BASE;
        // {0}:角色名或宠物名或签名
        GAME_INPUT_TOO_SHORT = ++COMMON_BASE;
        // {0}:角色名或宠物名或签名
        GAME_INPUT_TOO_LONG = ++COMMON_BASE;
        // Keys 5 to 7. The alignment spaces on nearby lines do not change anything; only the order
        // of the lines sets the numbers.
        GAME_INPUT_ERROR1 = ++COMMON_BASE;
        GAME_INPUT_ERROR2 = ++COMMON_BASE;
        GAME_INPUT_ERROR3 = ++COMMON_BASE;
        GIVE_MONEY_REASON = ++COMMON_BASE;
        GAME_INPUT_TYPE_CHARACTER_NAME = ++COMMON_BASE;
        LOGIN_ON_ANOTHER_CLIENT = ++COMMON_BASE;
        LOAD_PLAYER_ROLES = ++COMMON_BASE;
        LOAD_PLAYER_SELECTED_ROLE = ++COMMON_BASE;
        FUNC_INVALID      = ++COMMON_BASE;
        GM_KICK = ++COMMON_BASE;
        ALLIANCE_LESS     = ++COMMON_BASE;
        ALLIANCE_WEI      = ++COMMON_BASE;
        ALLIANCE_SHU      = ++COMMON_BASE;
        ALLIANCE_WU       = ++COMMON_BASE;
        POWER_IS_MAX      = ++COMMON_BASE;
        DOUBLE_POINT_IS_MAX = ++COMMON_BASE;
        BATTLE_HAVE_CD_TIME = ++COMMON_BASE;
        SYSTEM_MAIL_SENDER_NAME = ++COMMON_BASE;
        GUILD_MAIL_SENDER_NAME = ++COMMON_BASE;
        EXP_NAME                 = ++COMMON_BASE;
        CORPS_EXP_NAME    = ++COMMON_BASE;
        ACCOUNT_NOT_ACTIVITED = ++COMMON_BASE;
        ACCOUNT_ACTIVITED = ++COMMON_BASE;
        ACTIVITY_SUCC = ++COMMON_BASE;
        GAME_INPUT_TYPE_GUILD_NAME = ++COMMON_BASE;

        // 当前场景人数已经达到上限
        SCENE_USER_REACH_UPPER = ++COMMON_BASE;
        // {0}:name
        PUB_EXP_NAME             = ++COMMON_BASE;

        // Keys 32 to 40. Inserting a new common key above this point would shift each of these,
        // and every later common key, up by one.
        MAP_ENTER_FAIL      = ++COMMON_BASE;// 进入地图失败
        MAP_ENTER_FAIL_BY_LEVEL      = ++COMMON_BASE;// 由于低于地图要求的等级，不能进入该地图
        MAP_ENTER_REPEAT_      = ++COMMON_BASE; // 已经在该地图
        MAP_PETISLAND_NPC_IN_BATTLE      = ++COMMON_BASE; // 该npc处于战斗状态
        MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN      = ++COMMON_BASE; // 仙山传说以及珍稀岛不能召唤珍稀宠物
        POOL_PROP_HP = ++COMMON_BASE; // 小池塘增加HP
        POOL_PROP_MP = ++COMMON_BASE; // 小池塘增加MP
        POOL_PROP_LIFE = ++COMMON_BASE; // 小池塘增加寿命
        MAP_FIGHT_NPC_FAIL_IN_BATTLE = ++COMMON_BASE; // 该NPC正在战斗中
        PET_NORMAL = ++COMMON_BASE;
        PET_GOOD = ++COMMON_BASE;
        PET_BEST = ++COMMON_BASE;
        NO_TITLE = ++COMMON_BASE;
        MAP_PETISLAND_NOT_ALLOW_TEAM = ++COMMON_BASE; // 珍稀岛不能组队
        // The common counter ends here at 46. The next group resets by assignment rather than
        // continuing.
        PET_NOT_EXIST = ++COMMON_BASE; // 该宠物已经离开当前地图

        /*
        **充值部分
        */
        CHARGE_BASE                  = 20000;
        // 20001. CHARGE_BASE is set to 20000 just above. From here on keys exceed 127, outside the
        // range Integer.valueOf is guaranteed to cache, so comparing two separately boxed copies
        // of a key with == may be false.
        GAME_QUERY_ACCOUNT_FAIL = ++CHARGE_BASE;
        GAME_QUERY_ACCOUNT_INVOKE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_INVOKE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_SUCCESS = ++CHARGE_BASE;
        GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW = ++CHARGE_BASE;
        GAME_AFTER_CHARGE_DIAMOND_OVER_FLOW = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_MM_TOO_MANY = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_MM_ILLEGAL = ++CHARGE_BASE;
        GAME_CHARGE_SWITCH_CLOSED = ++CHARGE_BASE;
        // 20011. The eight keys that follow get 20012 to 20019 regardless of the numbers in their
        // names.
        IOS_CHARGE_CHECK_FAIL = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5000 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5001 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5002 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5003 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5004 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5005 = ++CHARGE_BASE;
        // 20018. The _5999 suffix plays no part in the numbering.
        IOS_CHARGE_CHECK_SUCCESS_5999 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_1 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_2 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_3 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_4 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_OTHER = ++CHARGE_BASE;
        // 玩家在充值的黑名单中
        IOS_CHARGE_USER_IN_BLACKLIST = ++CHARGE_BASE;
        // 20025, then 20026 to 20028 on the next three lines.
        IPAD_CHARGE_SUCCESS = ++CHARGE_BASE;
        IPAD_CHARGE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_FIRST_GIVE = ++CHARGE_BASE;
        GAME_CHARGE_GIFT_GIVE = ++CHARGE_BASE;
        /*
        **充值部分结束
        */
        CHARGE_NO_OPEN = ++CHARGE_BASE;

        // Resets to 21000, leaving 20030 to 20999 unused after CHARGE_NO_OPEN took 20029.
        LOCAL_BASE                  = 21000;
        LOCAL_TURN_OFF = ++LOCAL_BASE;
        LOCAL_LOGIN_SIGN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_TIMESTAMP_EXPIRSE = ++LOCAL_BASE;
        LOCAL_LOGIN_PARAM_FORMAT_ERROR = ++LOCAL_BASE;
        LOCAL_LOGIN_PASS_ERR = ++LOCAL_BASE;
        LOCAL_LOGIN_ACCOUNT_BLOCK = ++LOCAL_BASE;
        LOCAL_LOGIN_PASS_PROTECT_ERR = ++LOCAL_BASE;
        LOCAL_LOGIN_COOKIE_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_TOKEN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_REGION_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_INACTIVE_FAIL = ++LOCAL_BASE;

        // 21012. Blank lines do not restart the count; LOCAL_BASE keeps rising from 21011.
        LOCAL_CHARGE_SIGN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_CHARGE_TIMESTAMP_EXPIRSE = ++LOCAL_BASE;
        LOCAL_CHARGE_PARAM_FORMAT_ERROR = ++LOCAL_BASE;
        LOCAL_CHARGE_BALANCE_ERR = ++LOCAL_BASE;

        // 21016, 21017 and 21018.
        LOCAL_WALLOW_TRUE_NAME_ERROR = ++LOCAL_BASE;
        LOCAL_WALLOW_IDCARD_ERROR = ++LOCAL_BASE;
        LOCAL_WALLOW_INFO_ERROR = ++LOCAL_BASE;

        // 21019. PROBE_LOG is declared under a separate banner, but its number comes from
        // LOCAL_BASE because of where it is assigned here.
        PROBE_LOG = ++LOCAL_BASE;

        // Resets to 22000 for the player run, which ends at 22033.
        PlAYER_BASE                  = 22000;
        LOGIN_UNKOWN_ERROR = ++PlAYER_BASE;
        LOGIN_CANT_LOGIN = ++PlAYER_BASE;
        LOGIN_ERROR_LOCALNET_BREAK = ++PlAYER_BASE;
        LOGIN_VALIDATE_ERROR = ++PlAYER_BASE;
        LOGIN_ERROR_WALL_CLOSED = ++PlAYER_BASE;
        LOGIN_ONLINE_ERROR = ++PlAYER_BASE;
        ROLE_CREATE_ERROR_MAX = ++PlAYER_BASE;
        DUPLICATE_ROLE_NAME = ++PlAYER_BASE;
        // 22009 to 22012 on these four lines.
        LOGIN_ERROR_ACCOUNT_LOCKED = ++PlAYER_BASE;
        LOGIN_ERROR_ACCOUNT_STATE = ++PlAYER_BASE;
        LOGIN_ERROR_SERVER_FULL = ++PlAYER_BASE;
        LOGIN_ERROR_WALLOW = ++PlAYER_BASE;
        // 玩家名字为null
        NULL_ROLE_NAME   = ++PlAYER_BASE;

        //未成年安全状态
        WALLOW_SAFE_STATUS = ++PlAYER_BASE;
        //未成年警告状态
        WALLOW_ENTERING_WARN_STATUS = ++PlAYER_BASE;
        //未成年即将被踢出游戏
        WALLOW_BEING_KICK_OFF_STATUS = ++PlAYER_BASE;
        //未成年不能登陆游戏
        WALLOW_CANNOT_LOGIN_STATUS = ++PlAYER_BASE;
        //进入游戏时警告
        WALLOW_ENTER_WARN_STATUS = ++PlAYER_BASE;
        //游戏时间不足一小时提示
        WALLOW_WARN_STATUS = ++PlAYER_BASE;
        //游戏时间不足半小时提示
        WALLOW_DANGE_STATUS = ++PlAYER_BASE;
        //关闭防沉迷系统提示
        WALLOW_CLOSE_NORMAL = ++PlAYER_BASE;
        //开启防沉迷提示
        WALLOW_OPEN_WARN = ++PlAYER_BASE;
        //立刻开启提示
        WALLOW_OPEN_DANGER = ++PlAYER_BASE;

        // 22024. The assignment lines around it keep counting up by one.
        WALLOW_FILL_INFOR = ++PlAYER_BASE;
        //已经认证
        WALLOW_AUTH_PLAT = ++PlAYER_BASE;

        //防沉迷认证成功
        WALLOW_CERTIFIED_SUCC = ++PlAYER_BASE;

        // 22027 and 22028 on these two lines.
        REPORT_PLAYER_SUCC = ++PlAYER_BASE;
        REPORT_PLAYER_FAIL = ++PlAYER_BASE;

        POSSPORTID_NOT_EQUAL_FAIL = ++PlAYER_BASE;

        REPEAT_LOGIN = ++PlAYER_BASE;

        DUPLICATE_CREATE_ROLE = ++PlAYER_BASE;

        CREATE_EXIST_ROLE_ERROR = ++PlAYER_BASE;

        // 22033, the last player key.
        WALLOW_PLAYER_LOGIN_NOTICE = ++PlAYER_BASE;

        // Resets to 23000 for chat.
        CHAT_BASE                  = 23000;
        CHAT_TOO_FAST = ++CHAT_BASE;
        CHAT_PLAYER_NOTEXIST = ++CHAT_BASE;
        CHAT_WORLD_MIN_LEVEL = ++CHAT_BASE;
        CHAT_WORLD_CHANNEL = ++CHAT_BASE;
        CHAT_MAP_CHANNEL = ++CHAT_BASE;
        CHAT_GUILD_CHANNEL = ++CHAT_BASE;
        CHAT_COMMON_TEAM_CHANNEL = ++CHAT_BASE;
        CHAT_TEAM_CHANNEL = ++CHAT_BASE;
        CHAT_WORLD_TOO_FAST = ++CHAT_BASE;

        // 23010 and 23011.
        CHAT_FORIBED_TALK = ++CHAT_BASE;
        CHAT_FORIBED_TALK_CACLE = ++CHAT_BASE;

        CHAT_FORIBED_MISSION_NOT_PASS = ++CHAT_BASE;

        TERMINAL_MSG_SOURCE = ++CHAT_BASE;

        CHAT_PLAYER_NOT_ONLINE = ++CHAT_BASE;

        CHAT_PLAYER_NOT_EXIST = ++CHAT_BASE;

        CHAT_PLAYER_IN_BLACK_LIST = ++CHAT_BASE;

        POWER_IS_NOT_ENOUGH = ++CHAT_BASE;

        PRIVATE_CHAT_ROLE_NUM_REACH_UPPER = ++CHAT_BASE;

        // 您的体力不足
        CHAT_NOT_ENOUGH_ENERGY =  ++CHAT_BASE;

        // Resets to 24000 for items.
        ITEM_BASE                  = 24000;
        BAG_NAME_PRIM = ++ITEM_BASE;
        BAG_NAME_TEMP = ++ITEM_BASE;
        BAG_NAME_PET_EQUIP = ++ITEM_BASE;
        BAG_NAME_PET_GEM = ++ITEM_BASE;
        BAG_NAME_STORAGE = ++ITEM_BASE;
        ITEM_NOT_AVAILABLE = ++ITEM_BASE;
        ITEM_NOT_ENOUGH_SPACE = ++ITEM_BASE;
        ITEM_MAKE_SPACE = ++ITEM_BASE;
        ITEM_CANNOT_DROP = ++ITEM_BASE;
        ITEM_USEFAIL_LEVEL = ++ITEM_BASE;
        ITEM_USEFAIL_JOB = ++ITEM_BASE;
        ITEM_USEFAIL_SEX = ++ITEM_BASE;
        ITEM_NEED_REPIRE = ++ITEM_BASE;
        ITEM_NO_NEED_TO_RECOVER = ++ITEM_BASE;
        ITEM_NOT_EXIST = ++ITEM_BASE;
        ITEM_DELETE_SINCE_EXPIRED = ++ITEM_BASE;
        ITEM_LEFT_DAYS = ++ITEM_BASE;
        ITEM_LESS_THAN_ONE_DAY = ++ITEM_BASE;
        ITEM_EXPIRED = ++ITEM_BASE;
        ITEM_EXPIRED_DEADLINE = ++ITEM_BASE;
        ITEM_CANNOT_SLIT = ++ITEM_BASE;
        ITEM_CANNOT_TIDY_BAG = ++ITEM_BASE;
        ITEM_CANNOT_DROP_NOW = ++ITEM_BASE;
        // 您获得了物品：{0}
        GET_SOMETHING       = ++ITEM_BASE;
        // 24025, after GET_SOMETHING took 24024.
        ADD_TO_TEMP_BAG = ++ITEM_BASE;
        DROP_ADD_ITEM = ++ITEM_BASE;
        INVAILD_SELL_ITEM       = ++ITEM_BASE;
        SELL_ITEM_FAILED = ++ITEM_BASE;
        INVAILD_DROP_ITEM       = ++ITEM_BASE;
        CAN_NOT_DROP_ITEM       = ++ITEM_BASE;
        DROP_ITEM_SUCCESS       = ++ITEM_BASE;
        MOVE_ITEM_FAIL = ++ITEM_BASE;
        SHOP_SELL_FAIL             = ++ITEM_BASE;
        TEMP_BAG_2_PRIM_BAG_FAIL       = ++ITEM_BASE;
        TEMP_BAG_2_PRIM_BAG_SUCCESS       = ++ITEM_BASE;

        // 24036 and 24037.
        INVAILD_USE_ITEM = ++ITEM_BASE;
        INVAILD_PUT_ON_ITEM = ++ITEM_BASE;

        NOT_ENOUGH_ITEM_CAN_OPEN_BAG = ++ITEM_BASE;
        CONFIRM_SELL_ITEM_SELECT = ++ITEM_BASE;
        CONFIRM_OPEN_SELECT = ++ITEM_BASE;
        OPEN_BAG_OK_TEXT = ++ITEM_BASE;
        JOB_CAN_NOT_PUT_ON       = ++ITEM_BASE;
        SHOW_ITEM_TOO_FAST = ++ITEM_BASE;
        ITEM_CAN_NOT_SHOW = ++ITEM_BASE;
        RARITY_CAN_NOT_PUTON     = ++ITEM_BASE;
        CAN_USE_FOR_MAIN_PET       = ++ITEM_BASE;
        CAN_NOT_USE_FOR_MAIN_PET       = ++ITEM_BASE;
        MAIN_PET_EXP_IS_ENOUGH      = ++ITEM_BASE;
        OTHER_PET_EXP_IS_ENOUGH        = ++ITEM_BASE;
        HIRE_PET_SUCC = ++ITEM_BASE;
        PRIM_BAG_IS_NOT_ENOUGH = ++ITEM_BASE;
        BAG_NAME_HORSE_EQUIP = ++ITEM_BASE;
        BAG_NAME_GOD_HERO = ++ITEM_BASE;
        //等级不足,无法使用
        USE_ITEM_FAIL_NOT_ENOUGH_LEVEL = ++ITEM_BASE;
        //没穿装备，无法卸下
        HAS_NOT_EQUIP_CAN_NOT_TAKE_OFF = ++ITEM_BASE;
        // 24056 and 24057.
        PRIM_BAG_NOT_ENOUGH_SPACE = ++ITEM_BASE;
        TEMP_BAG_IS_EMPTY = ++ITEM_BASE;

        AOTU_PICKUP_ALL_SUCC = ++ITEM_BASE;
        AOTU_PICKUP_All_ERROR = ++ITEM_BASE;

        //超过物品可使用上限
        OPEN_BAG_FAIL_REACH_MAX = ++ITEM_BASE;
        OPEN_BAG_OK = ++ITEM_BASE;

        // 此物品不可放入临时背包
        ITEM_INOT_TEMP_BAG = ++ITEM_BASE;
        TEMP_BAG_IS_ENOUGH = ++ITEM_BASE;
        USE_GIVE_MONEY_ITEM_FAIL = ++ITEM_BASE;
        BAG_NAME_CARD = ++ITEM_BASE;
        PRIM_AND_TEMP_BAG_BOTH_FULL = ++ITEM_BASE;
        PUTON_EQUIP_FAIL_NO_FIXED_ITEM = ++ITEM_BASE;
        // 你无法在 {0} 使用物品
        ITEM_NOT_AVAILABLE_IN_WRONG_PLACE = ++ITEM_BASE;
        // 恭喜，成功使用了 [{0}]
        ITEM_USE_OK       = ++ITEM_BASE;
        ITEM_USE_FAILED       = ++ITEM_BASE;
        //{0}增加{1}次使用次数
        ITEM_POOL_ADD_USE_OK       = ++ITEM_BASE;
        // 24072, then the four bag-transfer keys take 24073 to 24076.
        BAG_NAME_STORE = ++ITEM_BASE;

        STORE_BAG_2_PRIM_BAG_FAIL = ++ITEM_BASE;
        STORE_BAG_2_PRIM_BAG_SUCCESS = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_FAIL = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_SUCCESS = ++ITEM_BASE;
        SHOW_ITEM_NOT_EXIST = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_FAIL_NO_TIMELIMIT_ITEM = ++ITEM_BASE;
        SKILL_EFFECT_BAG = ++ITEM_BASE;
        BAG_FULL_ITEM_SEND_MAIL_TITLE = ++ITEM_BASE;
        BAG_FULL_ITEM_SEND_MAIL_CONTENT = ++ITEM_BASE;
        ATTR_CAN_NOT_PUT_ON = ++ITEM_BASE;
        // 材料不足，无法合成
        ITEM_COMPOSE_FAIL1 = ++ITEM_BASE;
        // 您的背包和临时包裹都满了
        ITEM_COMPOSE_FAIL2 = ++ITEM_BASE;

        // Resets to 25000. The item run ended at 24084, under the new base.
        CURRENCY_BASE = 25000;
        CURRENCY_INFO = ++CURRENCY_BASE;
        CURRENCY_NAME_GOLD = ++CURRENCY_BASE;// 金钱
        CURRENCY_NAME_BOND = ++CURRENCY_BASE;// 绑定元宝
        CURRENCY_NAME_SYS_BOND = ++CURRENCY_BASE;// 系统绑定元宝:代金券
        CURRENCY_NAME_POWER = ++CURRENCY_BASE;// 兵力
        CURRENCY_NAME_GIFT_BOND = ++CURRENCY_BASE;// 礼券
        CURRENCY_NAME_HONOR = ++CURRENCY_BASE;// 荣誉值
        CURRENCY_NAME_SKILL_POINT = ++CURRENCY_BASE;// 技能点
        CURRENCY_NAME_GOLD2 = ++CURRENCY_BASE;// 礼金
        CURRENCY_NAME_ENERGY = ++CURRENCY_BASE;// 体力
        RED_ENVELOPE = ++CURRENCY_BASE;// 代金券名称
        CURRENCY_NAME_GUA_JI_POINT = ++CURRENCY_BASE;// 杀敌点
        CURRENCY_NAME_GUA_JI_POINT2 = ++CURRENCY_BASE;// 杀敌点
        CURRENCY_COST_NOTICE = ++CURRENCY_BASE;// 消费风险提示

        // Resets to 26000 for the relative-time words.
        TIME_UTIL_BASE   = 26000;
        TIME_CURRENT_DIR_STR = ++TIME_UTIL_BASE;
        TIME_HALFHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_ONHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_THREEHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_HALFDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_ONEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_TWODAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_THREEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_OUTTHREEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_UTSEVENDAY_DIR_STR = ++TIME_UTIL_BASE;
        HOUR_TIME_STR = ++TIME_UTIL_BASE;
        MINUTE_TIME_STR = ++TIME_UTIL_BASE;
        SECOND_TIME_STR = ++TIME_UTIL_BASE;

        // Resets to 27000, so VIP0 becomes 27001.
        HUMAN_BASE         = 27000;
        VIP0 = ++HUMAN_BASE;
        VIP1 = ++HUMAN_BASE;
        VIP2 = ++HUMAN_BASE;
        VIP3 = ++HUMAN_BASE;
        VIP4 = ++HUMAN_BASE;
        VIP5 = ++HUMAN_BASE;
        VIP6 = ++HUMAN_BASE;
        VIP7 = ++HUMAN_BASE;
        VIP8 = ++HUMAN_BASE;
        VIP9 = ++HUMAN_BASE;
        VIP10 = ++HUMAN_BASE;
        VIP11 = ++HUMAN_BASE;
        VIP12 = ++HUMAN_BASE;
        VIP13 = ++HUMAN_BASE;
        VIP14 = ++HUMAN_BASE;
        VIP15 = ++HUMAN_BASE;
        // 27017, the next number after VIP15.
        VIP90 = ++HUMAN_BASE;

        // 27018. The purchase keys that follow take 27019 to 27029.
        TODAY_TRANSFER_PRIZE_INFO = ++HUMAN_BASE;
        // 您的当前兵力为{0}，请选择购买兵力的数量
        BUY_POWER_NUM                           = ++HUMAN_BASE;
        // 购买兵力失败，您的VIP等级不足，今天可以购买{0}次，您的已经购买了{1}次，还能购买{2}次
        BUY_POWER_FAIL_NOT_ENOUGH_TIMES         = ++HUMAN_BASE;
        // 购买兵力：{0}，金币：{1}，购买以后的总兵力：{2}
        BUY_POWER_NUM_CONFIRM = ++HUMAN_BASE;
        // 购买兵力失败，您的兵力已经达到了上限
        BUY_POWER_FAIL_REACH_MAX  = ++HUMAN_BASE;
        // 购买兵力失败，您待购买的数量：{0}，需要{1}元宝，您的元宝不足
        BUY_POWER_FAIL_NOT_ENOUGH_MONEY = ++HUMAN_BASE;
        // 购买兵力成功，兵力加{0}，花费元宝{1}
        BUY_POWER_OK   = ++HUMAN_BASE;
        // {0} 您的当前兵力为{1}，请选择购买兵力的数量
        BUY_POWER_TIPS = ++HUMAN_BASE;
        // 您的当前技能点数为{0}，请选择购买技能点数的数量
        BUY_SKILL_POINT   = ++HUMAN_BASE;
        // 购买技能点数失败，您的VIP等级不足，今天可以购买{0}次，您的已经购买了{1}次，还能购买{2}次
        BUY_SKILL_POINT_FAIL_NOT_ENOUGH_TIMES   = ++HUMAN_BASE;
        // 购买技能点数失败，您的技能点数已经达到了上限
        BUY_SKILL_POINT_FAIL_REACH_MAX   = ++HUMAN_BASE;
        // 货币转换失败
        CURRENCY_EXCHANGE_FAIL = ++HUMAN_BASE;

        // Resets to 28000 for battle.
        BATTLE_BASE       = 28000;
        BATTLE_ERR_ARRAY_IS_EMPTY           = ++BATTLE_BASE;
        BATTLE_REPORT_ERR_LOAD_FAIL           = ++BATTLE_BASE;
        BATTLE_RESULT_DESC_BATTLE_WIN = ++BATTLE_BASE;
        BATTLE_RESULT_DESC_BATTLE_LOSS = ++BATTLE_BASE;

        BATTLE_PVP_TARGET_NOT_ONLINE           = ++BATTLE_BASE;

        BATTLE_PVP_TARGET_IN_BATTLE           = ++BATTLE_BASE;

        BATTLE_PVP_MAP_NOT_ALLOW           = ++BATTLE_BASE;
        BATTLE_NOT_ALLOW_OP           = ++BATTLE_BASE;
        BATTLE_PVP_WAIT           = ++BATTLE_BASE;

        BATTLE_PVP_FAIL           = ++BATTLE_BASE;
        BATTLE_PVP_DENY           = ++BATTLE_BASE;
        BATTLE_PVP_FAIL1           = ++BATTLE_BASE;
        // 28013, 28014 and 28015 for the three resource labels.
        BATTLE_MP           = ++BATTLE_BASE;
        BATTLE_SP           = ++BATTLE_BASE;
        BATTLE_LIFE           = ++BATTLE_BASE;
        BATTLE_SKILL_COST_FAIL           = ++BATTLE_BASE;
        BATTLE_PVP_FAIL_IN_TEAM           = ++BATTLE_BASE;

        BATTLE_PVP_FAIL_TARGET_IN_TEAM           = ++BATTLE_BASE;
        BATTLE_SPEEDUP_FAIL           = ++BATTLE_BASE;
        BATTLE_SKILL_CATCH_PET_FAIL           = ++BATTLE_BASE;

        // Resets to 29000. This run includes SKILL_POINT_IS_MAX at 29008.
        PET_BASE                            = 29000;

        // 技能升级失败，您的技能点不足
        SKILL_UPGRADE_FAILED_NOT_ENOUGH_POINT   = ++PET_BASE;
        // 技能{0}升级失败，金钱不足
        SKILL_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY    = ++PET_BASE;
        // 技能{0}升级失败，红蓝条技能的等级不能高于主技能
        SKILL_UPGRADE_FAILED_REACH_MAX   = ++PET_BASE;
        // 提升星级失败，该武将的等级已经升到极限
        STAR_UPGRADE_FAILED_REACH_MAX     = ++PET_BASE;
        // 提升星级失败，没有足够的召唤符
        STAR_UPGRADE_FAILED_NOT_ENOUGH_ITEM   = ++PET_BASE;
        // 提升星级失败，没有足够的金钱
        STAR_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY   = ++PET_BASE;
        // 提升星级失败，没有足够的召唤符
        SUMMON_FAILED_NOT_ENOUGH_ITEM    = ++PET_BASE;
        // 重置技能点失败，你已经达到上限
        SKILL_POINT_IS_MAX = ++PET_BASE;
        // 提升品阶失败，武将的品阶已经达到上限
        COLOR_UPGRADE_FAILED_REACH_MAX = ++PET_BASE;
        // 提升品阶失败，武将背包不足
        COLOR_UPGRADE_FAILED_BAG_NOT_FULL = ++PET_BASE;
        // Keys 29011 to 29022: four class names first, then eight sub-types, two per class in
        // class order.
        XIAKE       = ++PET_BASE;
        CIKE       = ++PET_BASE;
        SHUSHI       = ++PET_BASE;
        XIUZHEN       = ++PET_BASE;
        YINGYONG       = ++PET_BASE;
        JIANREN       = ++PET_BASE;
        ZIXIN       = ++PET_BASE;
        DONGCHA       = ++PET_BASE;
        RECHENG       = ++PET_BASE;
        MIHUO       = ++PET_BASE;
        CIBEI       = ++PET_BASE;
        LIANMIN       = ++PET_BASE;

        // 29023 and 29024.
        PET_FIGHT_FAIL_NOT_ENOUGH_LIFE       = ++PET_BASE;
        PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LIFE       = ++PET_BASE;

        //重置绝技栏栏位不足
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_SKILLBAR     = ++PET_BASE;
        //学习普通技能栏位不足
        PET_STUDY_NORMAL_SKILL_NOT_ENOUGH_SKILLBAR     = ++PET_BASE;
        //{0}岁以上的英雄才能重置绝技技能
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_LIFE     = ++PET_BASE;
        //重置所需的{0}不足
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM     = ++PET_BASE;
        //该绝技技能不可重置
        PET_RESET_TALENT_SKILL_NOT_OK     = ++PET_BASE;
        //该绝技技能重置之后与现有技能重复，请重新重置！
        PET_RESET_TALENT_SKILL_REPEAT     = ++PET_BASE;
        //绝技重置成功！
        PET_RESET_TALENT_SKILL_OK     = ++PET_BASE;
        //该普通技能栏学习技能所需的{0}不足
        PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM     = ++PET_BASE;
        // 29033. The rejuvenation and variation keys take 29033 to 29042.
        PET_REJUVEN_GOLD_DEFICI       = ++PET_BASE;
        PET_REJUVEN_ITEM_DEFICI       = ++PET_BASE;
        PET_REJUVEN_GOLD_COST_FAIL       = ++PET_BASE;
        PET_REJUVEN_ITEM_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_LEVEL_DEFICI       = ++PET_BASE;
        PET_VARIATION_GOLD_DEFICI       = ++PET_BASE;
        PET_VARIATION_ITEM_DEFICI       = ++PET_BASE;
        PET_VARIATION_GOLD_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_ITEM_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_ALREADY       = ++PET_BASE;
        PET_ARTIFICE_LEVEL_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_GOLD_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_PERCEPT_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_ITEM_DEFICI       = ++PET_BASE;
        PET_HORSE_ARTIFICE_ITEM_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_GOLD_COST_FAIL       = ++PET_BASE;
        PET_ARTIFICE_ITEM_COST_FAIL       = ++PET_BASE;
        PET_ARTIFICE_QUALITY_OVER_LIMIT       = ++PET_BASE;
        PET_PERCEPT_LEVEL_UPGRADE_UNABLE       = ++PET_BASE;
        PET_PERCEPT_CURRENCY_DEFICI       = ++PET_BASE;
        PET_PERCEPT_ITEM_DEFICI       = ++PET_BASE;
        PET_PERCEPT_GOLD_COST_FAIL       = ++PET_BASE;
        PET_PERCEPT_ITEM_COST_FAIL       = ++PET_BASE;
        PET_PERCEPT_IS_NOT_OPEN       = ++PET_BASE;

        //宠物修习失败，金钱不足{0}
        PET_TRAIN_FAIL_NOT_ENOUGH_MONEY     = ++PET_BASE;
        //最多可以携带{0}个坐骑
        PET_HORSE_MAX_NUM    = ++PET_BASE;

        // 29059 and 29060.
        PET_FRIEND_PUTON_FAILED = ++PET_BASE;
        PET_FRIEND_UNLOCK_FAILED    = ++PET_BASE;

        //等级不足，最高出战等级为{0}
        PET_FIGHT_FAIL_NOT_ENOUGH_LEVEL = ++PET_BASE;
        //宠物不能出战，因为{0}已经在战斗中
        PET_FIGHT_FAIL_IN_BATTLE = ++PET_BASE;
        //重置点数失败，重置点数道具不足
        PET_RESET_POINT_FAILED_NO_ITEM = ++PET_BASE;
        //重置点数失败，没有需要重置的点数
        PET_RESET_POINT_FAILED_NO_NEED = ++PET_BASE;
        //该操作需要等级上限达到{0}级才能做操作
        PET_LEVEL_TOPLIMIT_FAILED_NO_NEED = ++PET_BASE;
        //你的宠物数目已经达到上限{0}个
        PET_NUM_IS_FULL = ++PET_BASE;
        // 29067 onward. The mount and leader-skill keys reach 29086.
        PET_HORSE_NUM_IS_FULL = ++PET_BASE;
        PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LEVEL = ++PET_BASE;
        PET_HORSE_NOT_ENOUGH_LOY = ++PET_BASE;
        PET_FIRE_FAIL_IN_FIGHT = ++PET_BASE;
        PET_HORSE_FIRE_FAIL_IN_FIGHT = ++PET_BASE;
        PET_HORSE_LEVEL_TOPLIMIT_FAILED_NO_NEED = ++PET_BASE;
        PET_HORSE_UPGRADE_LEVEL = ++PET_BASE;
        PET_LEADER_STUDY_SKILL_FAIL1 = ++PET_BASE;
        PET_LEADER_STUDY_SKILL_FAIL2 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL = ++PET_BASE;
        PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        // 29087 to 29090.
        PET_AFFINATION_GOLD_DEFICI       = ++PET_BASE;
        PET_AFFINATION_ITEM_DEFICI       = ++PET_BASE;
        PET_AFFINATION_GOLD_COST_FAIL       = ++PET_BASE;
        PET_AFFINATION_ITEM_COST_FAIL       = ++PET_BASE;

        //装备附加道具不足
        PET_PUTON_PROP_ITEM_NOT_ENOUGH = ++PET_BASE;
        //装备附加道具不能附加在已经达到最大星级的武将上
        PET_PUTON_PROP_ITEM_INVALID = ++PET_BASE;

        // 29093. The remaining pet keys run to 29107.
        PET_ADD_SKILL_BAR_NOT_ENOUGH = ++PET_BASE;
        PET_ADD_SKILL_BAR_IS_MAX = ++PET_BASE;
        PET_VARIATION_NOT_OK = ++PET_BASE;
        PET_VARIATION_OK = ++PET_BASE;
        EXPER_PET_HORSE_NOT_OK = ++PET_BASE;
        LOY_PET_HORSE_FULL = ++PET_BASE;
        CLO_PET_HORSE_FULL = ++PET_BASE;
        LOY_PET_HORSE_ADD = ++PET_BASE;
        CLO_PET_HORSE_ADD = ++PET_BASE;
        EXPER_PET_HORSE_ADD = ++PET_BASE;
        EXPER_PET_HORSE_TIME_NOT_ENOUGH = ++PET_BASE;
        RELET_EXPER_PET_HORSE_NOT_OK = ++PET_BASE;
        FULL_TALENT_SKILL_NUM = ++PET_BASE;
        SOUL_LINK_NOT_OK_LOY = ++PET_BASE;
        SOUL_LINK_NOT_OK_CLO = ++PET_BASE;

        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        /// 对话框按钮的国际化
        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        CONFIRM_BASE = 30000;
        // 30001. CONFIRM_BASE was set to 30000 on the line above.
        CONFIRM_OK_TEXT = ++CONFIRM_BASE;
        CONFIRM_CANCEL_TEXT = ++CONFIRM_BASE;
        CONFIRM_CONFIRM_TEXT = ++CONFIRM_BASE;

        // 确认要出售物品 {0} 吗？
        CONFIRM_SELL_ITEM = ++CONFIRM_BASE;
        // 30005. The guild-related confirmation labels take 30006 to 30009.
        CONFIRM_OPEN_BAG = ++CONFIRM_BASE;
        //确定要把【{0}】踢出商会么？
        COMMERCE_DEL_MEMBER = ++CONFIRM_BASE;
        //确认退出商会么？
        COMMERCE_QUIT = ++CONFIRM_BASE;
        //确定要把【{0}】设为商会会长么？
        COMMERCE_ASSIGNMENT = ++CONFIRM_BASE;
        //确认要更换国家么？
        CHOOSE_COUNTRY = ++CONFIRM_BASE;

        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        /// 物品LINK的国际化
        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        LINK_BASE    = 31000;
        // 31001. LINK_BASE was set to 31000 on the line above, and this is its only key.
        ITEM_LINK       = ++LINK_BASE;

        // Resets to 32000 for quests.
        QUEST_BASE  = 32000;
        QUEST_CANNOT_ACCEPT = ++QUEST_BASE;
        QUEST_CANNOT_FINISH = ++QUEST_BASE;
        QUEST_ALLIANCE_NOT_SUIT = ++QUEST_BASE;
        QUEST_FINISH_A_QUEST = ++QUEST_BASE;
        QUEST_LEVEL_NOT_REACH = ++QUEST_BASE;
        DAILY_QUEST_REFRESH_DIAMOND_COST_NOT_ENOUGH = ++QUEST_BASE;
        DAILY_QUEST_FINISHNOW_DIAMOND_COST_NOT_ENOUGH = ++QUEST_BASE;

        DAILY_QUEST_ACCEPT_ERR_TODAY_FULL = ++QUEST_BASE;
        DAILY_QUEST_ACCEPT_ERR_ACCEPTED_BEFORE = ++QUEST_BASE;
        PUB_TASK_MAX_NUM = ++QUEST_BASE;
        PUB_TASK_REFRESH_FAILED  = ++QUEST_BASE;
        THE_SWEENEY_TASK_MAX_NUM = ++QUEST_BASE;
        THE_SWEENEY_TASK_MAX_SPECIAL = ++QUEST_BASE;
        TREASURE_MAP_MAX_NUM = ++QUEST_BASE;
        TREASURE_MAP_REWARD  = ++QUEST_BASE;
        //需要道具才能完成任务
        QUEST_CAN_NOT_FINISH_NO_ITEM  = ++QUEST_BASE;
        //七日乐不能结束日常任务
        QUEST_DAY7_FINISH_FAIL = ++QUEST_BASE;

        // Resets to 33000 for the guild run, which ends at 33112.
        CORPS_BASE  = 33000;
        CORPS_NONE_MEMBER = ++CORPS_BASE;

        // 自由人
        CORPS_MEMBER      = ++CORPS_BASE;
        CORPS_ELITE           = ++CORPS_BASE;
        // 副团长
        CORPS_VICE_CHAIRMAN    = ++CORPS_BASE;

        CORPS_PRESIDENT           = ++CORPS_BASE;
        // 你没有权限执行该操作
        CAN_NOT_EXEC               = ++CORPS_BASE;
        // 帮派已经被解散
        CORPS_DISBAND               = ++CORPS_BASE;
        // 已经达到最大申请数
        REACH_MAX_APPLY_NUM               = ++CORPS_BASE;

        // 人数已经达到上限
        CORPS_MEM_NUM_REACH_UPPER   = ++CORPS_BASE;
        // 已经申请过帮派
        SEND_APPLY_ALREADY   = ++CORPS_BASE;
        // 申请帮派
        CORPS_APPLY   = ++CORPS_BASE;
        // 取消申请
        CACEL_CORPS_APPLY   = ++CORPS_BASE;
        // 创建帮派
        CREATE_CORPS   = ++CORPS_BASE;
        // 邮件帮派
        CORPS_MAIL   = ++CORPS_BASE;
        // 帮派公告更新
        CORPS_NOTICE_UPDATE =++CORPS_BASE;
        // 退出帮派
        EXIT_CORPS   = ++CORPS_BASE;
        // 申请帮主
        APPLY_PRESIDENT   = ++CORPS_BASE;

        // 同意
        APPLY_PASS   = ++CORPS_BASE;

        // 拒绝
        APPLY_REFUSE   = ++CORPS_BASE;

        // 加入一个帮派
        JOINED_CORPS_ALREADY   = ++CORPS_BASE;
        // 你成功的拒绝了玩家 {0} 的申请请求。
        APPLY_REFUSE_TIPS   = ++CORPS_BASE;
        // 你成功的同意了玩家 {0} 的申请请求。
        APPLY_PASS_TIPS   = ++CORPS_BASE;
        // 帮派名字不能为空
        CORPS_NAME_EMPTY   = ++CORPS_BASE;
        // 有同名帮派存在
        CORPS_NAME_EXIST   = ++CORPS_BASE;
        // 帮派名字超过了  {0} 个字的长度
        CORPS_NAME_TOO_LONG   = ++CORPS_BASE;
        // 帮派名字包含非法的字符
        CORPS_NAME_HAS_DIRT_WORD   = ++CORPS_BASE;
        // 金币不足
        CREATE_NOT_ENOUGH_GOLD   = ++CORPS_BASE;
        // 帮派公告不能为空
        CORPS_NOTICE_EMPTY   = ++CORPS_BASE;
        // 帮派公告包含屏蔽字。
        CORPS_NOTICE_HAS_DIRT_WORD   = ++CORPS_BASE;
        // 帮主不能退出帮派，请先转让帮主。
        CORPS_PRESIDENT_CAN_NOT_EXIT = ++CORPS_BASE;
        // 确定要退出{0}么？退出帮派会丧失所有在该帮派的贡献。
        CONFIRM_CORPS_EXIT           = ++CORPS_BASE;
        // 确定要解散{0}么？
        CONFIRM_CORPS_DISBAND        = ++CORPS_BASE;
        // 确定要踢{0}出帮派么？
        CONFIRM_FIRE_CORPS_MEMBER        = ++CORPS_BASE;
        // 你成功解散了帮派。
        CORPS_DISBAND_TIPS        = ++CORPS_BASE;
        // 你准备解散帮派: {0}，该帮派将在24小时之后正式解散。
        CORPS_READY_DISBAND_TIPS        = ++CORPS_BASE;
        // 你成功的退出了帮派：{0}
        CORPS_EXIT_TIPS        = ++CORPS_BASE;

        // 参加帮派事件模板 donate (帮派名字 上缴的金铢)
        EVENT_DONATE_PATTERN   = ++CORPS_BASE;
        // 参加帮派事件模板 new_member_join(帮派名字 加入的人物)
        EVENT_NEW_MEMBER_JOIN_PATTERN = ++CORPS_BASE;
        // 参加帮派事件模板 member_exit (帮派名字 退出的人物)
        EVENT_MEMBER_EXIT_PATTERN  = ++CORPS_BASE;
        // 参加帮派事件模板 decapitate_member (帮派名字 将要开除的人 开除的人)
        EVENT_DECAPITATE_MEMBER_PATTERN = ++CORPS_BASE;
        // 参加帮派事件模板 job_change(帮派名字 提升的人 从原来的什么职位 调整到什么职位)
        EVENT_JOB_CHANGE_PATTERN  = ++CORPS_BASE;

        // 参加帮派事件模板 distribute_item (帮派名字 获奖人物 获得来源 物品名字 )
        EVENT_DISTRIBUTE_ITEM_PATTERN = ++CORPS_BASE;

        // 参加帮派事件模板 upgrade跨人 (帮派名字、xx修习至n级)
        EVENT_UPGRADE_CORPS_PATTERN = ++CORPS_BASE;

        // 参加帮派事件模板 degrade跨人 (帮派名字、xx修习至n级)
        EVENT_DEGRADE_CORPS_PATTERN = ++CORPS_BASE;

        // 红包已经过期。
        EVENT_RED_ENVELOPE_OVER_DUE = ++CORPS_BASE;

        // 广播红包。
        BROADCAST_RED_ENVELOPE = ++CORPS_BASE;

        // 上次击杀的时候获得的经验
        CORPS_EXP_TIPS = ++CORPS_BASE;

        // 查看帮派成员的详细信息
        SEE_DETAIL_CORPS_MEMBER_INFO = ++CORPS_BASE;
        // 加为好友
        ADD_FRIEND = ++CORPS_BASE;
        // 对话
        PRIVATE_CHAT = ++CORPS_BASE;
        // 邮件
        SEND_MAIL = ++CORPS_BASE;
        // 开除帮派
        FIRE_MEMBER = ++CORPS_BASE;
        // 转让帮主
        TRANSFER_PRESIDENT = ++CORPS_BASE;

        // 确认申请帮主么
        APPLY_PRESIDENT_TIPS = ++CORPS_BASE;
        // 成功开除：{0}
        FIRE_MEMBER_TIPS = ++CORPS_BASE;
        // 在线
        NOW_ONLINE = ++CORPS_BASE;
        // 忽略全部
        IGNORE_ALL_APPLY = ++CORPS_BASE;
        // 招募成员
        CREATE_CORPS_TIPS = ++CORPS_BASE;
        // 已成功向您的帮派{0}捐赠了{1}物品。
        CORPS_DONATE_TIPS = ++CORPS_BASE;
        // 权限不够。
        PERMISSION_NOT_ENOUGH = ++CORPS_BASE;
        // 由你分配的物品列表为空。
        ALLOCATION_ITEM_LIST_EMPTY = ++CORPS_BASE;
        // 目标玩家已经不存在。
        ALLOCATION_TARGET_DOES_EXIST = ++CORPS_BASE;
        // 格式错误。
        FORMAT_IS_ERROR = ++CORPS_BASE;
        // 您的帮派“{0}”有新的成员“{1}”加入，赶快展开联谊大会吧.
        CORPS_MAIL_CONTENT = ++CORPS_BASE;
        // 您已经被踢出了帮派。
        FIRE_MEMBER_BOX = ++CORPS_BASE;
        // 您已经被踢出了帮派。原因是：{0};
        FIRE_MEMBER_MAIL_CONTENT = ++CORPS_BASE;
        // 你已经拒绝过该玩家的申请请求。
        HAS_BEEN_DENIED = ++CORPS_BASE;
        // 目前帮派人数最多的人自动当帮主：发布帮主任命通告
        PRESIDENT_APPLY_PRESIDENT_TIPS = ++CORPS_BASE;
        // 确认要剔除么？
        CONFIRM_FIRE_MEMBER = ++CORPS_BASE;
        // 欢迎来到我们的帮派～
        DEF_CORPS_NOTICE = ++CORPS_BASE;
        // 限制编辑公告
        CHANGE_NOTICE_LIMIT = ++CORPS_BASE;
        // 由于帮派过期造成帮派解散，您拥有的所有职位已被删除，欢迎您召集更多的志同道合之人，重建您的帮派，谱写更辉煌的篇章。
        GM_DISBAND_MAIL_CONTENT = ++CORPS_BASE;

        // 33073 and 33074.
        CONFIRM_CORPS_ADD_MEM_TO_FRIEND = ++CORPS_BASE;
        CONFIRM_CORPS_NO_MEM_CAN_ADD_TO_FRIEND = ++CORPS_BASE;
        // 设置成员职位：精英：{0} 副团长：{1} 普通成员：{2} 是否确定？
        SET_MEMBER_TYPE_ELITE = ++CORPS_BASE;
        SET_MEMBER_TYPE_VICE_CHAIRMAN = ++CORPS_BASE;
        SET_MEMBER_TYPE_NORMAL = ++CORPS_BASE;
        // 当前职位数已经超过限制，请调整你的任免操作。
        MEMBER_JOB_HAS_NOT_ENOUGH_SPACE = ++CORPS_BASE;
        // 解散帮派
        DISBAND_CORPS = ++CORPS_BASE;

        CONFIRM_DISBAND_CORPS = ++CORPS_BASE;

        CANCLE_DISBAND_CORPS = ++CORPS_BASE;

        BATCH_FIRE_MEMBER = ++CORPS_BASE;

        // 由于帮派已经被解散，你所在的帮派已经无法继续存活，其拥有的所有资产和物品也都灰飞烟灭，而你所拥有的职务也已被扫除，请你重新建立或加入新的帮派。
        // 或者重建帮派。
        YOUR_CORPS_IS_DISBAND   = ++CORPS_BASE;
        YOUR_CORPS_IS_DISBAND_IN_HOURS   = ++CORPS_BASE;
        IMPEACH_DISBAND_MAIL_CONTENT   = ++CORPS_BASE;
        IMPEACH_SUCCESS   = ++CORPS_BASE;
        BATCH_ADD_MEMBER   = ++CORPS_BASE;

        CLEAR_CORPS_MEMBER_APPLY_LIST   = ++CORPS_BASE;
        CORPS_JOB_CHANGED_NOTICE_UP   = ++CORPS_BASE;
        CORPS_JOB_CHANGED_NOTICE_DOWN   = ++CORPS_BASE;
        CORPS_FUND_NAME   = ++CORPS_BASE;
        CORPS_CONTRIBUTION_NAME   = ++CORPS_BASE;

        CORPS_MEMBER_NOT_VALID_STATUSE = ++CORPS_BASE;
        CORPS_UPGRADE_AUTHORITY_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_UPGRADE_EXP_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_UPGRADE_FUND_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_MAINTENANCE_COST_NOT_ENOUGH = ++CORPS_BASE;

        //上期联盟荣誉青墙荣誉墙排名{0}，</br>上期本联盟荣誉墙排名{1}
        CORPS_BOSS_RANK_REWARD = ++CORPS_BASE;
        //恭喜您获得了杀敌排行台 {0} 名。
        WAR_RANK_ALLOCATE_REWARD = ++CORPS_BASE;
        //仙宗战排名失败奖励
        ALLOCATE_CORPS_WAR_REWARD_TITLE = ++CORPS_BASE;
        //恭喜您获得了上期联盟争霸荣誉墙榜 {0} 名。
        ALLOCATE_CORPS_WAR_REWARD_CONTENT = ++CORPS_BASE;

        CORPS_BOSS_REPLAY_IS_ENPTY = ++CORPS_BASE;

        // 排名：{0}</br>击杀青龙次数：{1}
        CORPS_BOSS_COUNT_RANK_REWARD = ++CORPS_BASE;

        CORPS_FIRE_FAIL_BY_FIGHT = ++CORPS_BASE;
        // 33105 to 33111 for the building names, and 33112 on the line after.
        JUYI = ++CORPS_BASE;
        QINGLONG = ++CORPS_BASE;
        BAIHU = ++CORPS_BASE;
        ZHUQUE = ++CORPS_BASE;
        XUANWU = ++CORPS_BASE;
        YANGSHENG = ++CORPS_BASE;
        SHIJIAN = ++CORPS_BASE;
        NOT_ENOUGH_JUYI_LEVEL = ++CORPS_BASE;

        // Resets to 34000 for relations.
        RELATION_BASE  = 34000;
        RELATION_NONE = ++RELATION_BASE;
        RELATION_FRIEND = ++RELATION_BASE;
        RELATION_BLACK_LIST = ++RELATION_BASE;
        RELATION_ADD_ERROR_ALREADY_EXIST = ++RELATION_BASE;
        RELATION_ADD_ERROR_NUM_LIMIT = ++RELATION_BASE;

        RELATION_ADD_OK = ++RELATION_BASE;
        RELATION_DEL_ERROR_NOT_EXIST = ++RELATION_BASE;
        RELATION_DEL_OK = ++RELATION_BASE;
        RELATION_ADD_ERROR_NOT_EXIST=++RELATION_BASE;

        RELATION_ADD_EXIST_IN_OPPO = ++RELATION_BASE;
        RELATION_REMOVE_RELATION = ++RELATION_BASE;
        RELATION_ADD_BLACK_LIST = ++RELATION_BASE;
        RELATION_ADD_EXIST_IN_OPPO_INFO= ++RELATION_BASE;
        RELATION_REMOVE_RELATION_INFO= ++RELATION_BASE;
        RELATION_ADD_BLACK_LIST_INFO= ++RELATION_BASE;
        RELATION_ADD_FRIEND_INFO= ++RELATION_BASE;
        RELATION_BATCH_ADD_FRIEND_OK = ++RELATION_BASE;

        // Resets to 35000 for the drill ground.
        DRILL_GROUND = 35000;
        NAME_PATTERN = ++DRILL_GROUND;
        AOTU_GAME_TIPS = ++DRILL_GROUND;
        LIANSHENG_TIPS = ++DRILL_GROUND;
        TIE_TIPS = ++DRILL_GROUND;
        WIN_TIPS = ++DRILL_GROUND;
        LOSE_TIPS = ++DRILL_GROUND;
        FIRST_PERFECT_TIPS = ++DRILL_GROUND;
        PET_NUM_REACH_UPPER = ++DRILL_GROUND;
        WORLD_HIRE_LOG = ++DRILL_GROUND;
        MONEY_NOT_ENOUGH = ++DRILL_GROUND;
        AOTU_GAME_FAIL_TIPS = ++DRILL_GROUND;
        AOTU_GAME_NOTICE = ++DRILL_GROUND;

        // 35013. Key 35001 has identical content under its own number.
        LINK_PATTERN = ++DRILL_GROUND;
        PET_HIRED = ++DRILL_GROUND;
        PET_FIRE = ++DRILL_GROUND;
        PET_FIRE_RETURN = ++DRILL_GROUND;
        // Resets to 36000 directly after 35016, with no blank line.
        FORMATION = 36000;
        SPEED_ADDED_DESC = ++FORMATION;
        ATTACK_DAMAGE_ADDED_DESC = ++FORMATION;
        LIFE_ADDED_DESC = ++FORMATION;
        MIANSHANG_ADDED_DESC = ++FORMATION;
        RECOVER_ADDED_DESC = ++FORMATION;
        FORMATION_NUMBER_REACHED_UPPER = ++FORMATION;
        LEADER_CAN_NOT_XIAZHEN = ++FORMATION;
        //点击您的宠物进行上/下阵操作
        FORMATION_POP_TIPS_SHANGZHEN = ++FORMATION;
        // Resets to 37000. The mission counter hands out only 37001 and 37002.
        MISSION                 = 37000;
        CLEAN_MISSION_SPEEDUP_CONFIRM = ++MISSION;
        CLEAN_MISSION_SPEEDUP = ++MISSION;
        // Resets to 38000 for raids.
        RAID = 38000;
        CLEAN_RAID_SPEEDUP_CONFIRM = ++RAID;
        CLEAN_RAID_SPEEDUP = ++RAID;
        RAID_OPEN_BOX_LOG = ++RAID;
        SEE_BOX_DETAIL_SUCC = ++RAID;
        RAID_RESET = ++RAID;
        RAID_RESET_CONFIRM = ++RAID;

        // Resets to 39000 for the guild war.
        CORPSWAR = 39000;
        CORPSWAR_NOT_VALID_STATUS = ++CORPSWAR;
        CORPSWAR_MEMBER_NOT_JOIN = ++CORPSWAR;
        CORPSWAR_CORPS_NOT_JOIN = ++CORPSWAR;
        CORPSWAR_CAN_NOT_FIGHT = ++CORPSWAR;
        CORPSWAR_NOT_OPEN = ++CORPSWAR;
        CORPSWAR_CAN_NOT_LEAVE = ++CORPSWAR;
        CORPSWAR_RANK_ISEMPTY = ++CORPSWAR;
        CORPSWAR_GO_FIGHT_FAIL = ++CORPSWAR;
        CORPSWAR_CANNOT_ENTER = ++CORPSWAR;

        // MAIL_TYPE
        MAIL_BASE                  = 40000;
        // 40001. MAIL_BASE was set to 40000 above.
        MAIL_TYPE_NONE = ++MAIL_BASE;// 未选择
        MAIL_TYPE_PRIVATE = ++MAIL_BASE;// 私人邮箱
        MAIL_TYPE_GUILD = ++MAIL_BASE;// 帮派邮箱
        MAIL_TYPE_SYSTEM = ++MAIL_BASE;// 系统邮箱
        MAIL_TYPE_BATTLE = ++MAIL_BASE;// 战斗邮箱
        MAIL_TYPE_STORY = ++MAIL_BASE;// 故事邮箱

        // MAIL_STATUS
        MAIL_STATUS_UNREAD = ++MAIL_BASE;// 未阅读
        // 40008 to 40010 follow 40007.
        MAIL_STATUS_READED = ++MAIL_BASE;// 已阅读
        MAIL_STATUS_SAVED = ++MAIL_BASE;// 已收藏
        MAIL_STATUS_SENDED = ++MAIL_BASE;// 已发送
        // MAIL_EXCEPTION
        MAIL_SEND_ERROR_RECID_NOEXIST = ++MAIL_BASE;// 收件人不存在
        MAIL_SEND_ERROR_ALLIANCE = ++MAIL_BASE;// 收件人与发件人所属阵营不同
        SAVE_MAIL_BOX_IS_FULL = ++MAIL_BASE; //收藏邮箱已经满
        // MAIL_OTHERS
        MAIL_SEND_SUCCESS_INFO = ++MAIL_BASE;
        GAME_INPUT_TYPE_MAIL_TITLE = ++MAIL_BASE;
        GAME_INPUT_TYPE_MAIL_CONTENT = ++MAIL_BASE;
        GET_MAIL_ATTACHMENT_SUCCESS = ++MAIL_BASE;
        GET_MAIL_ATTACHMENT_ERROR = ++MAIL_BASE;
        // 40019 and 40020, the two date-pattern keys.
        MAIL_DATE_SEND_FORMAT = ++MAIL_BASE;//发送日期格式
        MAIL_DATE_DEL_TIME_FORMAT = ++MAIL_BASE;//删除时间格式
        MAIL_SEND_FAIL_IN_BLACKLIST = ++MAIL_BASE;//被对方拉进黑名单
        MAIL_SAVE_FAILED_HAS_ATTACHMENT = ++MAIL_BASE;//该邮件有附件不能收藏
        MAIL_DEL_HAS_ATTACHMENT = ++MAIL_BASE;//有未领取的附件的邮件是否删除
        MAIL_DEL_HAS_ATTACHMENT_CONFIRM = ++MAIL_BASE;//是否删除的确认按钮
        MAIL_SEND_TIMES_LIMIT = ++MAIL_BASE;//当天发送邮件已到达上限
        MAIL_SEND_FAIL_NO_SELF = ++MAIL_BASE;//不能自己给自己发邮件
        MAIL_SEND_FAIL_IN_MY_BLACKLIST = ++MAIL_BASE;//对方在你的黑名单里面
        MAIL_SAVE_FAIL_NO_VALIDE = ++MAIL_BASE;//该邮件无效
        MAIL_SAVE_OK = ++MAIL_BASE;//邮件收藏成功
        FORIBED_SEND_MAIL = ++MAIL_BASE;//您被禁止群发邮件
        POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL = ++MAIL_BASE;//您的兵力不足不能发信
        GET_MAIL_ATTACHMENT_FAIL_FULL_BAG = ++MAIL_BASE;//背包已满不能领取

        // Resets to 41000 for the arena.
        ARENA_BASE = 41000;
        ARENA_BATTLE_HAVE_CD_TIME = ++ARENA_BASE;
        ARENA_CHALLENGE_TIME_IS_EMPTY = ++ARENA_BASE;
        ARENA_ERR_BATTLE_TIME_CANNOT_BUY = ++ARENA_BASE;
        ARENA_BUY_CHALLENGE_TIMES = ++ARENA_BASE;
        ARENA_BUY_CHALLENGE_TIMES_CONFIRM = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_WIN_UP = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_WIN = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_LOSS = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_WIN = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_WIN_CHATMSG = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN_CHATMSG = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_CHATMSG = ++ARENA_BASE;
        ARENA_LOG_TOP_CHANGED = ++ARENA_BASE;
        ARENA_KILL_CHALLENGE_TIME = ++ARENA_BASE;
        ARENA_RANK_REWARD_MAIL_TITLE = ++ARENA_BASE;
        ARENA_RANK_REWARD_MAIL_CONTENT = ++ARENA_BASE;
        ARENA_ATTACK_FAIL_INBATTLE = ++ARENA_BASE;
        ARENA_BATTLE_END_NOTICE_WIN = ++ARENA_BASE;
        ARENA_BATTLE_END_NOTICE_LOSS = ++ARENA_BASE;

        // TEAM
        TEAM_BASE                      = 42000;
        // 42001. TEAM_BASE was set to 42000 above.
        TEAM_CREATE_TEAM_FAIL = ++TEAM_BASE;
        TEAM_OP_FAIL = ++TEAM_BASE;
        TEAM_JOIN_FAIL1 = ++TEAM_BASE;
        TEAM_JOIN_FAIL2 = ++TEAM_BASE;
        TEAM_JOIN_FAIL3 = ++TEAM_BASE;
        TEAM_JOIN_FAIL4 = ++TEAM_BASE;
        TEAM_JOIN_FAIL5 = ++TEAM_BASE;
        TEAM_JOIN_FAIL6 = ++TEAM_BASE;
        TEAM_NOT_EXIST = ++TEAM_BASE;
        TEAM_IS_FULL = ++TEAM_BASE;
        TEAM_INVITE_FAIL1 = ++TEAM_BASE;
        TEAM_INVITE_FAIL2 = ++TEAM_BASE;
        TEAM_INVITE_TARGET_DENY = ++TEAM_BASE;
        TEAM_INVITE_TARGET_HAD_JOIN = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_FAIL = ++TEAM_BASE;
        TEAM_LEADER_IN_CORPS_MAP_JOIN_FAIL = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_OK = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_FAIL1 = ++TEAM_BASE;
        TEAM_RETURN_FAIL1 = ++TEAM_BASE;
        TEAM_RETURN_FAIL2 = ++TEAM_BASE;
        TEAM_RETURN_FAIL3 = ++TEAM_BASE;
        TEAM_AWAY_FAIL = ++TEAM_BASE;
        TEAM_LEAVE_FAIL = ++TEAM_BASE;
        TEAM_CALL_BACK_MEMBER = ++TEAM_BASE;
        TEAM_NEED_TARGET = ++TEAM_BASE;
        TEAM_CHANGE_LEADER_FAIL = ++TEAM_BASE;
        TEAM_KICK_FAIL = ++TEAM_BASE;
        TEAM_ENTER_MAP_FAIL = ++TEAM_BASE;
        TEAM_ACCEPT_TASK_FAIL = ++TEAM_BASE;
        TEAM_ACCEPT_TASK_FAIL2 = ++TEAM_BASE;
        TEAM_OP_FAIL1 = ++TEAM_BASE;
        TEAM_OP_FAIL2 = ++TEAM_BASE;
        TEAM_CREATE_OK = ++TEAM_BASE;
        TEAM_QUIT_OK = ++TEAM_BASE;
        TEAM_IS_ALREADY_AUTO_MATCH = ++TEAM_BASE;

        // Resets to 44000, skipping 43000.
        EQUIP_BASE = 44000;
        KILL_ENHANCE_CD = ++EQUIP_BASE;
        // 不能强化超过主角等级的装备
        ENHANCE_REACHED_LEADER_LEVEL = ++EQUIP_BASE;
        // 强化已经达到最大级数
        REACHED_MAX_ENHANCE_LEVEL = ++EQUIP_BASE;
        // {0}炉火过旺，无法继续强化
        ENHANCE_TOO_HOT = ++EQUIP_BASE;
        // 洗练属性已达最佳，不需洗练
        EQUIP_NOT_NEED_WASH = ++EQUIP_BASE;
        // 单次操作金币洗练
        DIRECT_SINGLE_WASH = ++EQUIP_BASE;

        WEAPON_SKILL_WASH = ++EQUIP_BASE;

        // 多次操作金币洗练
        DIRECT_BATCH_WASH = ++EQUIP_BASE;
        // 普通洗练
        NORMAL_WASH = ++EQUIP_BASE;

        NORMAL_WASH_TIPS = ++EQUIP_BASE;
        // 金币洗练
        DIRECT_WASH = ++EQUIP_BASE;

        DIRECT_WASH_TIPS = ++EQUIP_BASE;
        // 改入洗练
        SKILL_WASH = ++EQUIP_BASE;

        SKILL_WASH_TIPS = ++EQUIP_BASE;

        INHEIRT_TIPS = ++EQUIP_BASE;
        // 高级武魂达到当前主角等级装备强化上限
        REACHED_CURR_MAX_ENHANCE_LEVEL = ++EQUIP_BASE;
        // 您的金币不足，没有操作成功
        COST_NOT_ENOUGH = ++EQUIP_BASE;
        // 传承成功！
        INHERIT_SUCC = ++EQUIP_BASE;
        // 镶嵌不等阶
        HOLED_DIFF = ++EQUIP_BASE;
        // 已经达到装备孔数的上限
        REACHED_MAX_HOLED_NUM = ++EQUIP_BASE;
        // 强化石数量不足
        HOLED_STONE_NUM_NOT_ENOUGH = ++EQUIP_BASE;
        // 镶嵌成功
        HOLED_SUCC = ++EQUIP_BASE;
        // 已经达到宝石级别的上限
        REACHED_MAX_GEM_LEVEL = ++EQUIP_BASE;
        // NORMAL宝石数量不足
        GEM_COMPOSITE_NUM_NOT_ENOUGH = ++EQUIP_BASE;
        // NEXT级宝石不存在
        NEXT_LEVEL_GEM_NOT_EXIST = ++EQUIP_BASE;
        // 合成成功
        GEM_COMPOSITE_SUCC = ++EQUIP_BASE;
        // 已经镶嵌了同类型的宝石
        HAS_SAME_TYPE_GEM = ++EQUIP_BASE;
        // 宝石已经镶满
        HOLED_IS_FULL = ++EQUIP_BASE;
        // 主角等级不足此装备等级，无法补材
        FUMO_EQUIP_LEVEL_NOT_ENOUGH = ++EQUIP_BASE;
        // 物品不足
        ITEM_NOT_ENOUGH = ++EQUIP_BASE;
        // 补材失败
        FUMO_FAIL = ++EQUIP_BASE;
        // 补材成功
        FUMO_SUCC = ++EQUIP_BASE;
        // 装备打造成功
        EQUIP_BUILD_SUCC = ++EQUIP_BASE;
        // 神匠免费强化冷却中
        ENHANCE_FREE_CD_TIPS = ++EQUIP_BASE;
        // 材料不足，无法合成
        BATCH_COMPOSITE_NOT_HAS_MATERIAL = ++EQUIP_BASE;
        // 您的金币不足，洗练失败。
        WASH_FAIL_NOT_ENOUGH_MONEY = ++EQUIP_BASE;
        // 只有蓝色以上的武器或者防具才能镶嵌宝石
        EQUIP_CAN_NOT_INLAID = ++EQUIP_BASE;
        // 您的绑定元宝不足，无法为该装备镶嵌宝石
        BOND_NOT_ENOUGH = ++EQUIP_BASE;
        // VIP等级大于{0}才能拖动装备
        VIP_LEVEL_NOT_ENOUGH = ++EQUIP_BASE;
        // 替换当前装备,将删除该件装备所有强化等级.装备等级小于角色等级，将只进行部分洗练属性传承。
        BATCH_WASH_REPLACE_CONFIRM = ++EQUIP_BASE;
        // 44041 to 44045.
        EQUIP_EXCHANGE_ERROR = ++EQUIP_BASE;
        EQUIP_EXCHANGE_SUCC = ++EQUIP_BASE;
        DOUBLE_EXCHANGE_SUCC = ++EQUIP_BASE;
        HAS_GEM_EUQIP_NOT_SELL = ++EQUIP_BASE;
        BATCH_FUMO_TIPS = ++EQUIP_BASE;

        // 神工锻造当前装备不可制作，宝石被卸下；
        NOT_AVAILABLE_CRAFT_EQUIP = ++EQUIP_BASE;
        // 主角等级不足{0}级，无法进行神工锻造操作；
        LEVEL_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 锻造石不足，无法神工锻造；
        MATERIAL_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 仙衍不足，无法神工锻造。
        GOLD_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 恭喜您！神工锻造成功获得 {0} 个锻造石！
        SUCCESS_CRAFT_EQUIP = ++EQUIP_BASE;
        // 锻造失败！
        FAIL_CRAFT_EQUIP = ++EQUIP_BASE;
        // 学习此技能，需要消耗{0}点技能点，退隐消耗{1}点技能点，请先确保您的剩余不低于{2}点！
        GIFT_BOND_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 当前装备已达上限，无法再提升。
        OVER_LIMIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 主角等级不足上限，无法提升装备星级。
        LEVEL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 仙衍不足，无法提升。
        GOLD_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 无主装备不足，无法提升。
        BASE_MATERIAL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 您未放入品加成材料。
        EXTRA_MATERIAL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_01_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_02_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_03_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_04_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;

        //宝石不在包裹里
        GEM_IS_NOT_IN_PRIM_BAG = ++EQUIP_BASE;
        //目标道具不是宝石
        TARGET_ITEM_IS_NOT_A_GEM = ++EQUIP_BASE;
        //宝石孔未开启
        GEM_HOLE_IS_NOT_OPEN = ++EQUIP_BASE;
        //道具模板为空
        ITEM_TEMPLATE_IS_NULL = ++EQUIP_BASE;
        //宝石已达最高等级
        GEM_LEVEL_OVER_LIMIT = ++EQUIP_BASE;
        //镶嵌宝石时消耗货币不足
        CURRENCY_DEFICIENT_TO_SET_GEM = ++EQUIP_BASE;
        //设置宝石失败
        GEM_SET_FAIL = ++EQUIP_BASE;
        //设置宝石时消耗货币不足，设置宝石失败
        GEM_SET_FAIL_BY_COST_CURRENCY = ++EQUIP_BASE;
        //道具不在指定的位置上
        GEM_IS_NOT_IN_POSITION = ++EQUIP_BASE;
        //宝石合成时,背包没有足够的空间
        PRIM_BAG_IS_FULL = ++EQUIP_BASE;
        //宝石位置已经被占用
        GEM_POSITION_IS_ALREADY_USED = ++EQUIP_BASE;
        //宝石合成时输入的材料宝石数量不够
        GEM_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS = ++EQUIP_BASE;
        //宝石合成时，输入的道具不是宝石类型
        SYMBOL_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS = ++EQUIP_BASE;
        //合成宝石时，货币不足，合成失败。
        CURRENCY_DEFICIENT_TO_SYNTHESIS_GEM = ++EQUIP_BASE;
        //宝石合成时，由于消耗金钱操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_CURRENCY = ++EQUIP_BASE;
        //宝石合成时，由于消耗宝石操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_GEM = ++EQUIP_BASE;
        //宝石合成时，由于消耗辅助符操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_SYMBOL = ++EQUIP_BASE;
        //宝石合成时,由于奖励物品操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_REWARD = ++EQUIP_BASE;
        //宝石合成成功！结果{0}个{1}
        GEM_SYNTHESIS_RESULT = ++EQUIP_BASE;
        //装备不存在！
        EQUIP_NOT_EXSITS = ++EQUIP_BASE;
        //物品不是装备
        TARGET_IS_NOT_EQUIP = ++EQUIP_BASE;
        //重铸所消耗的点券不足，重铸操作失败！
        RECAST_GOLD_NOT_ENOUGH = ++EQUIP_BASE;
        //锻造石不足，无法重铸。
        MATERIAL_DEFICIT_RECAST_EQUIP = ++EQUIP_BASE;
        //当前装备颜色无法重铸。
        EQUIP_COLOR_RECAST_NOT_AVAILABLE = ++EQUIP_BASE;
        //当前装备颜色无法分解。
        IS_NOT_AVAILABLE_TO_DECOMPOSE = ++EQUIP_BASE;
        //装备属性有误，分解出错！
        EQUIP_PROP_WRONG = ++EQUIP_BASE;
        //分解消耗点券不足，分解失败。
        CURRENCY_IS_NOT_ENOUGH_TO_DECOMPSE = ++EQUIP_BASE;
        //背包空间不足，恭喜你， 锻造分解成功获得 {0} 个锻造石！
        DECOMPOSE_FAIL_TO_GAIN = ++EQUIP_BASE;
        //装备重锻不能完全锁定，只能锁定 {0} 个重锻属性，重锻失败。
        EQUIP_LOCK_MAX_RECAST_NOT_AVAILABLE = ++EQUIP_BASE;
        //当前装备属性已达最高，无需精炼
        REFINERY_EQUIP_TALLEST = ++EQUIP_BASE;
        //您确定要精炼吗？
        REFINERY_EQUIP_TTRIBUTE_FIXED = ++EQUIP_BASE;
        //您的{0}不足，精炼失败
        GOLD_DEFICIT_REFINERY_EQUIP = ++EQUIP_BASE;
        //精炼所需的 {0} 数量不足，精炼失败。
        MATERIAL_DEFICIT_REFINERY_EQUIP = ++EQUIP_BASE;
        //装备无法锻造，系统随机到其它装备。
        CRAFT_EQUIP_SIMULATE_FAIL = ++EQUIP_BASE;
        //需要装备的镶嵌已达最大
        EQUIP_HOLE_MAX = ++EQUIP_BASE;
        //镶嵌需要金币不足
        EQUIP_HOLE_NOT_ENOUGH_MONEY = ++EQUIP_BASE;
        //镶嵌时，材料物品不足
        EQUIP_HOLE_NOT_ENOUGH_ITEM =  ++EQUIP_BASE;
        //刷新镶嵌的时候，金币不足
        EQUIP_HOLE_REFRESH_NOT_ENOUGH_MONEY =  ++EQUIP_BASE;
        //刷新镶嵌的时候材料不足,不允许刷新
        EQUIP_HOLE_REFRESH_NOT_ENOUGH_ITEM = ++EQUIP_BASE;
        //镶嵌宝石升级所需材料是不一致的
        GEM_UP_FAIL1 = ++EQUIP_BASE;
        //镶嵌宝石升级时达到最高等级
        GEM_UP_FAIL2 = ++EQUIP_BASE;
        //镶嵌宝石升级时，材料不足
        GEM_UP_FAIL3 = ++EQUIP_BASE;
        //镶嵌宝石合成时放入的材料宝石级别高于目标宝石级别
        GEM_UP_FAIL4 = ++EQUIP_BASE;
        //镶嵌宝石分解时材料不足或材料不在背包中
        GEM_DOWN_FAIL1 = ++EQUIP_BASE;
        //镶嵌分解时目前镶嵌的宝石等级不足以分解
        GEM_DOWN_FAIL2 = ++EQUIP_BASE;
        //镶嵌分解时所需金币不足
        GEM_DOWN_FAIL3 = ++EQUIP_BASE;
        //镶嵌分解时，宝石不在孔中
        GEM_DOWN_FAIL4 = ++EQUIP_BASE;
        //物品不在背包中！见于强化同步装备物品不存在的情况
        EQUIP_OP_FAIL = ++EQUIP_BASE;
        //由于您的背包空间不足，合成仙殊成功！获得{0}
        GEM_SYNTHESIS_OK = ++EQUIP_BASE;
        //由于消耗{0}仙衍不足，仙殊合成失败{1}。
        GEM_SYNTHESIS_FAIL = ++EQUIP_BASE;
        // Resets to 48000, skipping 45000 to 47999.
        MIND_BASE = 48000;
        MIND_OPEN_OK = ++MIND_BASE;
        MIND_UP_LEVEL = ++MIND_BASE;
        MIND_UP_FINISH = ++MIND_BASE;
        // Resets to 50000, skipping 49000.
        LAND_BASE = 50000;
        LAND_RPDUCT_FAIL_IN_PRODUCING = ++LAND_BASE;
        LAND_RPDUCT_FAIL_HAS_UNGOT_PRODUCT = ++LAND_BASE;
        LAND_GIVE_PRODUCT_FAIL_NO_PRODUCT = ++LAND_BASE;
        LAND_REFRESH_FAIL_IN_PRODUCING = ++LAND_BASE;
        LAND_REFRESH_FAIL_HAS_UNGOT_PRODUCT = ++LAND_BASE;
        LAND_REFRESH_FAIL_MAX_STEP = ++LAND_BASE;
        LAND_REFRESH_FAIL_NOT_ENOUGH_BOND = ++LAND_BASE;
        LAND_REFRESH = ++LAND_BASE;
        LAND_FINISH_INSTANT = ++LAND_BASE;
        LAND_REFRESH_CONFIRM = ++LAND_BASE;
        LAND_FINISH_INSTANT_CONFIRM = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_NOT_PRODUCING = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_NO_TIMES = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_IN_CD = ++LAND_BASE;
        LAND_FINISH_INSTANT_FAIL_NOT_ENOUGH_BOND = ++LAND_BASE;
        LAND_LOG_CONTENT = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPEN_NO_FRIEND_INFO = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPEN_NO_FRIEND_RELATION = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPERATE_NO_COUNT = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPERATE_FRIEND_NO_COUNT = ++LAND_BASE;
        LAND_OFFER_ADVICE_LOG_CONTENT = ++LAND_BASE;

        // 50022. The $-prefixed notes beside it are plain comments.
        LAND_OFFER_ADVICE_GET_OWNER_REWARD = ++LAND_BASE;         //$land_offer_adive_get_owner_reward

        LAND_OFFER_ADVICE_ACCEPT_NOT_MAX = ++LAND_BASE;         //$land_offer_adive_accept_not_max

        LAND_PRODUCE_TIP          = ++LAND_BASE;

        LAND_OFFER_ADIVE_BACK_FINISH = ++LAND_BASE;

        LAND_OFFER_ADIVE_BACK_OVER_TIME = ++LAND_BASE;

        // Resets to 51000.
        PASSTASK_BASE = 51000;
        PASSTASK_FINISH_INSTANT_FAIL_NOT_ENOUGH_MONEY = ++PASSTASK_BASE;
        PASSTASK_FINISH_INSTANT = ++PASSTASK_BASE;
        PASSTASK_GIVEUP = ++PASSTASK_BASE;
        PASSTASK_FINISH_INSTANT_CONFIRM = ++PASSTASK_BASE;
        PASSTASK_GIVEUP_CONFIRM = ++PASSTASK_BASE;
        // Resets to 52000.
        LUCKYDRAW_BASE = 52000;
        LUCKYDRAW_NOT_ENOUGH_LEVEL = ++LUCKYDRAW_BASE;
        LUCKYDRAW_NOT_ENOUGH_BOND = ++LUCKYDRAW_BASE;
        LUCKYDRAW_SELF_LOG = ++LUCKYDRAW_BASE;
        LUCKYDRAW_ALL_LOG = ++LUCKYDRAW_BASE;
        LUCKYDRAW_EXCHANGE_FAIL_NOT_ENOUGH_CHIP = ++LUCKYDRAW_BASE;
        LUCKYDRAW_EXCHANGE_FAIL_MAX_TIMES = ++LUCKYDRAW_BASE;

        // Resets to 54000, skipping 53000.
        VIP_BASE = 54000;
        VIP_FUNC_NOT_OPEN = ++VIP_BASE;
        REWARD_HAS_RECEIVED = ++VIP_BASE;
        ONCE_DAY_REWARD_HAS_RECEIVED = ++VIP_BASE;
        ONCE_DAY_REWARD_HAS_FLUSH = ++VIP_BASE;
        USE_SUCC = ++VIP_BASE;
        BUY_VIP_CARD_SUCC = ++VIP_BASE;
        VIP_NOT_ENOUGH = ++VIP_BASE;
        // Resets to 55000 for prizes.
        PRIZE_BASE = 55000;
        PRIZE_GET_FAIL=++PRIZE_BASE;
        PRIZE_USER_NOT_EXIST=++PRIZE_BASE;
        PRIZE_USER_ALREADY_FETCHED=++PRIZE_BASE;
        PRIZE_USER_FETCH_SUCCESS=++PRIZE_BASE;
        PRIZE_PLATFORM_FETCH_SUCCESS=++PRIZE_BASE;
        PRIZE_CONTINUOUS_LOGIN_PRIZE_OUTTIME=++PRIZE_BASE;
        PRIZE_CONTINUOUS_LOGIN_PRIZE_GETED=++PRIZE_BASE;
        // 激活码验证失败
        PRIZE_ACTICATION_USE_CODE_VALADATE_FAIL=++PRIZE_BASE;
        // 激活码不存在
        PRIZE_ACTICATION_USE_CODE_NOT_EXIST=++PRIZE_BASE;
        PRIZE_ACTICATION_USE_CODE_OP_SUCCESS=++PRIZE_BASE;
        // VIP通讯录信息提交成功
        VIP_ADDRESS_BOOK_COMMIT_SUCCESS= ++PRIZE_BASE;
        // 激活码已被使用，请更换其他激活码
        PRIZE_ACTICATION_USE_CODE_OP_FAILED=++PRIZE_BASE;
        // 激活码已被使用，请更换其他激活码
        PRIZE_ACTICATION_USE_CODE_OP_FAILED1=++PRIZE_BASE;

        PRIZE_USE_CODE_MAIL_TITLE = ++PRIZE_BASE;
        PRIZE_USE_CODE_MAIL_CONTENT = ++PRIZE_BASE;

        // Resets to 56000 for the mystery shop.
        MYSTERY_SHOP_BASE = 56000;
        MS_HAS_RECOMMEND_ITEM = ++MYSTERY_SHOP_BASE;
        MS_BOND_OR_NOTE_FLUSH = ++MYSTERY_SHOP_BASE;
        MS_VIP_FLUSH = ++MYSTERY_SHOP_BASE;
        NOTE_OR_BOND_NOT_ENOUTH = ++MYSTERY_SHOP_BASE;
        FLUSH_SUCC = ++MYSTERY_SHOP_BASE;
        NOT_HAS_RECOMMEND_ITEM = ++MYSTERY_SHOP_BASE;
        MS_BAG_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_BOND_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_CURRENCY_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_FLUSH_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_BUY_ITEM = ++MYSTERY_SHOP_BASE;
        MS_ITEM_EXPIRE = ++MYSTERY_SHOP_BASE;
        VIP_FLUSH_TIPS = ++MYSTERY_SHOP_BASE;

        // Resets to 57000.
        MALL_BASE = 57000;
        MALL_PURCHASE_REACH_UPPER = ++MALL_BASE;
        MALL_STOCK_IS_EMPTY = ++MALL_BASE;
        CURRENCY_IS_NOT_ENOUGH = ++MALL_BASE;
        MALL_BUY_ITEM = ++MYSTERY_SHOP_BASE;
        MALL_ITEM_IS_DOWN = ++MYSTERY_SHOP_BASE;
        EXCHANGE_ITEM_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;

        // Resets to 58000.
        ARMY_TITLE_BASE = 58000;
        ARMY_TITLE_SALARY_ALREADY_TAKEN = ++ARMY_TITLE_BASE;
        ARMY_TITLE_TEMPLATE_ERROR = ++ARMY_TITLE_BASE;
        ARMY_TITLE_TEMPLATE_IS_END = ++ARMY_TITLE_BASE;
        ARMY_TITLE_NO_ACTIVITY = ++ARMY_TITLE_BASE;
        ARMY_TITLE_NO_ACTIVITY_TALENT= ++ARMY_TITLE_BASE;

        // Resets to 59000.
        GOOD_ACTIVITY_BASE = 59000;
        GOOD_ACTIVITY_COUNT_DOWN_TIME_DESC_DEFAULT = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_START_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_END_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_ONGOING_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_RANK = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_NOT_START = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_NO_RANK= ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_RANK_NUM= ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_CORPS_RANK = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_HORSE = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_MY_HORSE_STAR = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_MY_FIGHT_POWER = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_NO_DATA = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_RANK_NOT_REFRESH = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_LEVEL_MONEY_FAIL1 = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_TOTOAL_CHARGE_BUY_FAIL1 = ++GOOD_ACTIVITY_BASE;

        // Resets to 60000.
        ON_CLEANING = 60000;
        MISSION_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        MISSION_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;
        RAID_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        RAID_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;
        HERO_MISSION_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        HERO_MISSION_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;

        // Resets to 61000.
        BUN        = 61000;
        BUN_SERVICE_BUN_HAS_FINISH = ++BUN;
        BUN_SERVICE_BUN_ACTIVITY_UN_START = ++BUN;
        BUN_SERVICE_BUN_UN_EAT = ++BUN;
        BUN_SERVICE_ROLL_FINISH = ++BUN;
        BUN_SERVICE_END = ++BUN;
        //@SMS验证码
        SMS_CHECKCODE = 62000;
        //无效手机号
        SMS_CHECKCODE_INVALIDE_PHONE_NUM = ++SMS_CHECKCODE;
        //无效QQ号
        SMS_CHECKCODE_INVALIDE_QQ_NUM = ++SMS_CHECKCODE;
        //无效验证码
        SMS_CHECKCODE_INVALIDE_CHECKCODE = ++SMS_CHECKCODE;
        //验证码错误
        SMS_CHECKCODE_CHECKCODE_WRONG = ++SMS_CHECKCODE;
        //验证码已经发送
        SMS_CHECKCODE_CHECKCODE_SENDED = ++SMS_CHECKCODE;
        //获取验证码接口失败
        SMS_CHECKCODE_GET_CHECKCODE_FAIL = ++SMS_CHECKCODE;
        //验证验证码接口失败
        SMS_CHECKCODE_CHECK_FAIL = ++SMS_CHECKCODE;
        //验证成功
        SMS_CHECKCODE_CHECK_OK = ++SMS_CHECKCODE;
        //验证码请求已经提交
        SMS_CHECKCODE_CHECKCODE_REQUEST_SENDED = ++SMS_CHECKCODE;
        //您的手机号今天已经申请过三次验证码了!
        SMS_CHECKCODE_TOO_MUCH = ++SMS_CHECKCODE;

        // Resets to 63000. The SMS keys above took 62001 to 62010.
        BANK_WEEK = 63000;
        BANK_WEEK_PARAM_ERROR_NO_TEMPLATE = ++BANK_WEEK;
        BANK_WEEK_ALREADY_BUY = ++BANK_WEEK;
        BANK_WEEK_NO_FIND_CHARGE = ++BANK_WEEK;
        BANK_WEEK_HAS_TAKEN_PAY_BACK = ++BANK_WEEK;
        BANK_WEEK_BUY_LOG_BUY = ++BANK_WEEK;
        BANK_WEEK_BUY_LOG_TAKE = ++BANK_WEEK;
        BANK_LEVLE_UP_NO_ACTIVITY = ++BANK_WEEK;
        BANK_LEVLE_UP_ALREADY_BUY = ++BANK_WEEK;
        BANK_LEVLE_UP_ADDITIONAL_ERROR = ++BANK_WEEK;
        BANK_LEVLE_UP_NO_ENOUGH_MONEY = ++BANK_WEEK;
        BANK_WEEK_ERROR_DAY = ++BANK_WEEK;
        BANK_WEEK_CAN_NOT_USE_ITEM = ++BANK_WEEK;
        BANK_LEVLE_CAN_NOT_USE_ITEM = ++BANK_WEEK;

        // Resets to 64000.
        MONSTER_WAR = 64000;
        MONSTER_WAR_BET_FEED_BACK = ++MONSTER_WAR;
        MONSTER_WAR_KILL_FEED_BACK = ++MONSTER_WAR;
        // 鼓励次数已经用完
        ENCOURAGE_NUM_REACH_UPPER = ++MONSTER_WAR;
        RANK_REWARD_DESC = ++MONSTER_WAR;
        // 当前鼓励次数已达上限，每次鼓励需要消耗{0}绑定元宝，是否确定继续？
        CONFIRM_BOND_ENCOURAGE = ++MONSTER_WAR;
        PLAYER_NOT_IN_MONSTER_WAR_SCENE = ++MONSTER_WAR;

        // Resets to 71000, skipping 65000 to 70999.
        LOOP_TASK = 71000;
        LOOP_TASK_FINISH_ONE_CONFIRM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ONE_CONFIRM_CONSUME_ITEM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM_ITEM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM_GIFT_BOND = ++LOOP_TASK;

        LOOP_TASK_ONE_FINISH_NO_ENOUGH_BOND = ++LOOP_TASK;
        LOOP_TASK_IS_NULL = ++LOOP_TASK;
        LOOP_TASK_IS_NOT_MATCH = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_REMOVE_ITEM_FAIL = ++LOOP_TASK;
        LOOP_TASK_ALL_FINISH_NO_ENOUGH_BOND = ++LOOP_TASK;

        // @CDKEY 礼包系统国际化
        CDKEY = 72000;
        // 72001. CDKEY was set to 72000 above.
        CDKEY_CHECK_FAIL_REASON_ALREADY_TAKEN = ++CDKEY; // 已经领取礼包
        CDKEY_CHECK_FAIL_REASON_EFFECTIVE_TIME_OUT = ++CDKEY; // 激活码超过有效时间
        CDKEY_CHECK_FAIL_REASON_NULL = ++CDKEY; // 激活码不存在
        CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID = ++CDKEY; // 已经领了相同礼包id，powsportid，planid不同的礼包

        // @累计充值的国际化
        EVERYDAYCHARGE = 73000;
        // 充值数组为空
        EVERYDAY_CHARGE_TEMP_ERROR = ++EVERYDAYCHARGE;
        // 73002, after EVERYDAY_CHARGE_TEMP_ERROR took 73001.
        EVERYDAY_CHARGE_ALREADY_TAKE = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_REWARD_MAIL_TITLE = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_REWARD_MAIL_CONTENT = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_NO_REACH_CONDITION = ++EVERYDAYCHARGE;

        // Resets to 76000, skipping 74000 and 75000.
        SWORD_TOWER = 76000;
        SWORD_TOWER_BUY_SOUL = ++SWORD_TOWER;
        SWORD_TOWER_BUY_SOUL_CONFIRM = ++SWORD_TOWER;
        SWORD_TOWER_BUY_MAX_TIMES = ++SWORD_TOWER;
        SWORD_TOWER_BUY_NOT_ENOUGH_MONEY = ++SWORD_TOWER;
        SWORD_TOWER_BUY_MAX_SOUL = ++SWORD_TOWER;
        SWORD_TOWER_BOX_MAX_TIMES = ++SWORD_TOWER;
        SWORD_TOWER_BUY_SOUL_NOTICE = ++SWORD_TOWER;

        SWORD_TOWER_BUY_SOUL_CRIT_NOTICE = ++SWORD_TOWER;

        // Resets to 77000. This run ends at 77027.
        CLASSIC_BATTLE = 77000;
        CLASSIC_BATTLE_FIGHT_NO_TEMPLATE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_ENTER_NUM_NOT_ENOUGH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_IS_DOING = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_NOT_IN_THE_SAME_BATTLE_MAP = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_PROPOSE_UN_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_NOT_IN_BATTLE_MAP = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_NO_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_UN_CREATE_RECORD_CANNOT_RESET = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM_CONSUME_CONFIRM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER_CONSUME_CONFIRM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NOT_IN_INSTANCE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NOT_IN_SAME_INSTANCE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER_NUM_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_LEVEL_LIMIT = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_TOTAL_NUM_IS_MAX = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_IS_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_ROLL_NULL = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_RESET_SUCC = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_IN_DOING = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_UN_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_EXIST_PROGRESS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_ON_ATTACK_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_REWARD_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NO_ENOUGH_CURRENCY = ++CLASSIC_BATTLE;

        // Resets to 78000.
        SWORD_SOUL = 78000;
        ACTIVATE_SWORD_SOUL = ++SWORD_SOUL;
        SWORD_SOUL_NOT_ENOUGH = ++SWORD_SOUL;
        PET_FIRE_RETURN_SWORD_SOUL = ++SWORD_SOUL;

        // Resets to 79000.
        PRACTICE = 79000;
        PRACTICE_ONLINE_GET_EXP = ++PRACTICE;
        // 【修习经验奖励】
        PRACTICE_MAIL_TITLE = ++PRACTICE;

        // @ACCUCOSTACTIVITY 累计消费的国际化
        ACCUCOSTACTIVITY = 80000;
        // 80001. ACCUCOSTACTIVITY was set to 80000 above.
        BUY_ALL_GIFT_PACK = ++ACCUCOSTACTIVITY;
        CAN_BUY_ALL_GIFT_PACK = ++ACCUCOSTACTIVITY;
        ALL_CAN_NOT_BUY = ++ACCUCOSTACTIVITY;
        JU_BAO_PEN_CAN_NOT_RECEIVE = ++ACCUCOSTACTIVITY;
        JU_BAO_PEN_CAN_RECEIVE = ++ACCUCOSTACTIVITY;
        ACCU_COST_NOT_ENOUGH = ++ACCUCOSTACTIVITY;

        // Resets to 81000.
        EXAM = 81000;
        EXAM_IS_CLOSE = ++EXAM;
        EXAM_IS_FINISHIED = ++EXAM;
        EXAM_SPECIAL_ITEM_DEFINCE = ++EXAM;
        EXAM_SONGMULING_IS_ALREADY_USED = ++EXAM;

        // Resets to 82000. This run ends at 82031.
        HUMANSKILL = 82000;
        MAINSKILL_TYPE_ILLEGAL = ++HUMANSKILL;
        MAINSKILL_TYPE_IS_NOT_MATCH_JOB_TYPE = ++HUMANSKILL;
        MAINSKILL_LEVEL_LIMIT_BY_HUMAN_LEVEL = ++HUMANSKILL;
        MAINSKILL_LEVEL_IS_MAX = ++HUMANSKILL;
        GOLD_DEFICE_UPGRADE_MAINSKILL_LEVEL = ++HUMANSKILL;
        SKILL_POINT_DEFICE_UPGRADE_MAINSKILL_LEVEL = ++HUMANSKILL;
        UNKNOW_01_FAIL_MAINSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_02_FAIL_MAINSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        SUBSKILL_IS_NOT_SKILL = ++HUMANSKILL;
        SUBSKILL_IS_NOT_OPEN_FROM_RUNNING_MAINSKILL = ++HUMANSKILL;
        SUBSKILL_IS_NOT_OPEN_BY_MAINSKILL_OR_HUMAN_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_BIGGER_THAN_HUMAN_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_NOT_ENOUGH_MAIN_SKILL_LEVEL = ++HUMANSKILL;
        CURRENCY_DEFICE_TO_UPGRADE_SUBSKILL_LEVEL = ++HUMANSKILL;
        UNKNOW_01_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_02_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_03_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH = ++HUMANSKILL;
        SUBSKILL_LEVEL_IS_MAX_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_BOOK_NOT_ENOUGH = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_ITEM_ID_NOT_OK = ++HUMANSKILL;
        SUBSKILL_ADD_PROFICIENCY = ++HUMANSKILL;
        USE_GIVE_SKILL_PROFICIENCY_OK = ++HUMANSKILL;
        ADD_PROFICIENCY_NOT_ENOUGH = ++HUMANSKILL;
        STUDY_NEW_SUBSKILL = ++HUMANSKILL;
        UPGRADE_SUBSKILL_OK = ++HUMANSKILL;
        SUBSKILL_IS_REPEAT = ++HUMANSKILL;
        USE_SKILL_BOOK_NOT_OK = ++HUMANSKILL;
        UPGRADE_SKILL_NOT_OK_FOR_GM = ++HUMANSKILL;
        UPGRADE_SKILL_HUMAN_LEVEL_NOT_ENOUGH = ++HUMANSKILL;
        UPGRADE_MAINSKILL_LEVEL_OK = ++HUMANSKILL;

        // Resets to 83000. This run ends at 83018.
        TRADE = 83000;
        LISTING_FEE_IS_NOT_ENOUGH = ++TRADE;
        BOOTH_INDEX_OUT_LIMIT = ++TRADE;
        BOOTH_INDEX_IS_ALREADY_IN_USE = ++TRADE;
        COMMODITY_CAN_NOT_BE_SALE = ++TRADE;
        COMMODITY_IS_NOT_YOURS = ++TRADE;
        COMMODITY_REMOVE_FAIL = ++TRADE;
        COMMODITY_CAN_NOT_BE_FOUND = ++TRADE;
        COMMODITY_IS_NOT_ENOUGH = ++TRADE;
        COMMODITY_IS_ALREADY_SOLD_OUT = ++TRADE;
        COMMODITY_CURRENCY_IS_NOT_ENOUGH = ++TRADE;
        COST_COMMODITY_CURRENCY_IS_FAIL = ++TRADE;
        SEND_COMMODITY_FAIL = ++TRADE;
        COMMODITY_SET_DOWN_FAIL = ++TRADE;
        NOT_ENOUGH_SPACE_TO_PUT_COMMODITY = ++TRADE;
        COMMODITY_PRICE_IS_ILLEGLE = ++TRADE;
        ALL_COMMODITY_IS_SOLD_OUT_IN_PAGE = ++TRADE;
        TRADE_OVERDUE_MAIL_TITLE = ++TRADE;
        TRADE_OVERDUE_MAIL_CONTENT = ++TRADE;

        // Resets to 84000.
        ACTIVITYUI = 84000;
        REWARD_IS_NOT_EXTIS = ++ACTIVITYUI;
        VITALITY_IS_NOT_ENOUGH = ++ACTIVITYUI;
        REWARD_IS_ALREADY_GAIN = ++ACTIVITYUI;

        // Resets to 85000.
        GIFT = 85000;
        TODAY_IS_ALREADY_SIGN = ++GIFT;
        CAN_NOT_RETROACTIVE = ++GIFT;

        // Resets to 86000.
        LIFESKILL = 86000;
        THIS_PIT_IS_NOT_OPEN_YET = ++LIFESKILL;
        THIS_PIT_IS_ALREADY_USING = ++LIFESKILL;
        THIS_MINE_IS_NOT_EXTIS = ++LIFESKILL;
        MINE_LEVEL_IS_NOT_ENOUGH = ++LIFESKILL;
        VITALITY_DEFICIENT_TO_MINING = ++LIFESKILL;
        GOLD_DEFICIENT_TO_MINING = ++LIFESKILL;
        MINER_IS_ALREADY_WORKING = ++LIFESKILL;
        MINER_IS_NOT_BASE_OR_FRIEND = ++LIFESKILL;
        THIS_PIT_IS_NOT_PRODUCTING = ++LIFESKILL;
        THIS_PIT_IS_NOT_FINISHED = ++LIFESKILL;

        // Resets to 87000.
        WIZARD_RAID = 87000;
        WIZARD_RAID_NOT_LEADER = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_MEMBER = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ONLINE_NOW = ++WIZARD_RAID;
        WIZARD_RAID_NOT_VALID_STATUS = ++WIZARD_RAID;
        WIZARD_RAID_NOT_VALID_LEVEL = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_TIMES = ++WIZARD_RAID;
        WIZARD_RAID_NOT_AGREE = ++WIZARD_RAID;
        WIZARD_RAID_NOT_PERMIT = ++WIZARD_RAID;
        WIZARD_RAID_SUCCESS_FINISH = ++WIZARD_RAID;
        WIZARD_RAID_FAIL_FINISH = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_TIMES1 = ++WIZARD_RAID;
        WIZARD_RAID_GEN_MONSTER = ++WIZARD_RAID;
        WIZARD_RAID_GEN_MONSTER_PUMPKIN = ++WIZARD_RAID;
        WIZARD_RAID_FUNC_NOT_OPEN = ++WIZARD_RAID;

        // Resets to 88000. TITLE_HAD_USE gets 88001 and TITLE_HAVE 88002.
        TITLE = 88000;
        TITLE_HAD_USE = ++TITLE;
        TITLE_HAVE = ++TITLE;
        TITLE_NOT_HAVE = ++TITLE;

        // Resets to 89000.
        FORAGE = 89000;
        FORAGE_TASK_ACTION_WITH_YP = ++FORAGE;
        CONFIRM_DEPOSIT_WITH_YZ = ++FORAGE;
        FORAGE_TASK_ACTION_WITH_YP_AND_YZ = ++FORAGE;
        FORAGE_TASK_DEPOSIT_NOT_ENOUGH = ++FORAGE;
        FORAGE_TASK_BATTLE_WIN = ++FORAGE;
        FORAGE_TASK_BATTLE_FAIL = ++FORAGE;
        FORAGE_TASK_END_REWARD_YP = ++FORAGE;
        FORAGE_TASK_END_REWARD_YP_AND_YZ = ++FORAGE;
        FORAGE_TASK_MAX_NUM = ++FORAGE;
        FORAGE_TASK_REFRESH_FAILED = ++FORAGE;

        // Resets to 90000. This run ends at 90029.
        OVERMAN = 90000;
        LOWER_LEVEL_MAX = ++OVERMAN;
        NOT_OVERMAN_INFO = ++OVERMAN;
        OVERMAN_MAX_LOWERMAN_COUNT = ++OVERMAN;
        OVERMAN_MIN_OVERMAN_LEVEL = ++OVERMAN;
        OVERMAN_IS_LOWERMAN = ++OVERMAN;
        OVERMAN_LOWERMAN_LEVEL_NOT_IN_RANGE = ++OVERMAN;
        OVERMAN_LOWERMAN_HAD_OVERMAN = ++OVERMAN;
        OVERMAN_NOT_OVERMAN = ++OVERMAN;
        OVERMAN_OVER_LOWERMAN = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_NOT_LOWERMAN = ++OVERMAN;
        OVERMAN_NOT_ENOUGH_CURRENT = ++OVERMAN;
        OVERMAN_HAD_GET_REWARD = ++OVERMAN;
        OVERMAN_LOWERMAN_LEVEL_IS_LOWER = ++OVERMAN;
        OVERMAN_NOT_LOVERMAN = ++OVERMAN;
        OVERMAN_FORCE_OVERMAN_MAIL_TITLE = ++OVERMAN;
        OVERMAN_FORCE_OVERMAN_MAIL_CONTENT = ++OVERMAN;
        OVERMAN_NOT_TEAM = ++OVERMAN;
        OVERMAN_ONLINE = ++OVERMAN;
        OVERMAN_FIRE_NOT_TEAM = ++OVERMAN;
        OVERMAN_FIRE_ONLINE = ++OVERMAN;
        OVERMAN_IN_FORCE_FIRE = ++OVERMAN;
        OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN = ++OVERMAN;
        OVERMAN_LOWERNAM_NOT_APPLY_FIRE_OVERMAN = ++OVERMAN;
        OVERMAN_OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN = ++OVERMAN;
        OVERMAN_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_LOWERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FIRE_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_INCD = ++OVERMAN;

        // Resets to 91000.
        MARRY = 91000;
        MARRY_SEX_DIFFERENT = ++MARRY;
        MARRY_IS_MATEY = ++MARRY;
        MARRY_GRADE_FALL_SHORT_OF = ++MARRY;
        LEADER_MARRY_GOLD_LACKING = ++MARRY;
        MARRY_BEFORE_SET_UP_TEAM = ++MARRY;
        FORCE_FIRE_MARRY = ++MARRY;
        MARRY_NEED_ON_LINE = ++MARRY;
        MARRY_NEED_TWO_PEOPLE_SINGLEHOOD = ++MARRY;
        MARRY_SINGLEHOOD_NOT_DIVORCE = ++MARRY;
        NOT_MAIN_AND_WIFE = ++MARRY;
        FORCE_MARRY_MAIL_TITLE = ++MARRY;
        MARRY_FORCE_MARRY_MAIL_CONTENT = ++MARRY;
        MARRY_NOT_AGREE_MARRY = ++MARRY;
        MARRY_TEAM_FORCE_FIRE_NOT_AGREE = ++MARRY;
        MARRY_HUMAN_IN_CD = ++MARRY;
        MARRY_SERVER_NOTICE = ++MARRY;
        MARRY_HAD_FORCE_MARRY = ++MARRY;

        // Resets to 92000.
        NVN = 92000;
        NVN_ENTER_FAIL_TEAM_MEMBER_LESS = ++NVN;
        NVN_NO_MATCH_LOG = ++NVN;
        NVN_FIGHT_WIN_LOG = ++NVN;
        NVN_FIGHT_LOSS_LOG = ++NVN;
        NVN_OP_FAILED = ++NVN;
        NVN_NOT_OPENED = ++NVN;
        NVN_ONLY_LEADER_CAN_OP = ++NVN;

        // Resets to 93000.
        WING = 93000;
        WING_EQUIP_SUCCESS = ++WING;
        WING_UPGRADE_NOT_ENOUGH = ++WING;
        WING_UPGRADE_FAILED = ++WING;
        WING_UPGRADE_SUCCESS = ++WING;
        WING_REPEAT = ++WING;

        // Resets to 94000.
        CORPSTASK = 94000;
        CORPSTASK_FINISH_ALL = ++CORPSTASK;
        CORPSTASK_MAX_NUM = ++CORPSTASK;

        // Resets to 95000.
        TOWER        = 95000;
        DOUBLE_POINT_NOT_ENOUGH = ++TOWER;
        NPC_BATTLE_OK     = ++TOWER;
        NPC_BATTLE_FAIL      = ++TOWER;
        NPC_LEADER_NOT_PASS  = ++TOWER;
        NPC_TEAM_LEADER_NOT_PASS  = ++TOWER;
        TOWER_NEW_TEAM_LEADER = ++TOWER;
        TOWER_BATTLE_NOT_TEAM = ++TOWER;
        TOWER_NPC_ALREADY_PASS = ++TOWER;
        ALREADY_OPEN_DOUBLE_STATUS = ++TOWER;
        DOUBLE_POINT_IS_EMPTY = ++TOWER;
        ALREADY_CLOSE_DOUBLE_STATUS = ++TOWER;
        FIRST_KILLER_NOT_EXIST = ++TOWER;
        BEST_KILLER_NOT_EXIST = ++TOWER;
        MAP_NOT_SUPPORT_GUAJI = ++TOWER;
        TOWER_LEVEL_LIMIT = ++TOWER;
        TOWER_ASSIST_REWARD = ++TOWER;
        CAN_NOT_JUMP_TOWER_LEVEL = ++TOWER;
        DOUBLE_POINT_IS_FULL = ++TOWER;
        USE_GIVE_DOUBLE_POINT_OK = ++TOWER;

        // Resets to 96000.
        CORPSBOSS = 96000;
        CORPS_BOSS_NOT_LEADER = ++CORPSBOSS;
        CORPS_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_NUM_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_CORPS_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_JOIN_DATE_IN_WEEK = ++CORPSBOSS;
        CORPS_BOSS_NOT_ONLINE_NOW = ++CORPSBOSS;
        CORPS_BOSS_NOT_VALID_STATUS = ++CORPSBOSS;
        CORPS_BOSS_NOT_AGREE = ++CORPSBOSS;
        CORPSBOSS_RANK_ISEMPTY = ++CORPSBOSS;
        CORPSBOSS_COUNT_RANK_ISEMPTY = ++CORPSBOSS;
        CORPSBOSS_BEST_REPLAY = ++CORPSBOSS;
        CORPSBOSS_BEST_REPLAY_NOT_EXIST = ++CORPSBOSS;
        CORPS_BOSS_FIGHT_CD = ++CORPSBOSS;

        // Resets to 97000. This run ends at 97015.
        SEALDEMON = 97000;

        DEMON_COUNT_IN_FULL = ++SEALDEMON;
        DEMON_KING_COUNT_IN_FULL = ++SEALDEMON;
        DEVIL_COUNT_IN_FULL = ++SEALDEMON;

        DEMON_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEMON_KING_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEMON_KING_MEMBER_NUM_FAIL = ++SEALDEMON;

        DEVIL_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEVIL_MEMBER_NUM_FAIL =++SEALDEMON;

        SEAL_DEMON_KING_NOT_LEADER = ++SEALDEMON;
        DEVIL_NOT_LEADER = ++SEALDEMON;

        DEMON_NPC_IN_BATTLE = ++SEALDEMON;
        DEMON_TEAM_IN_BATTLE = ++SEALDEMON;
        DEVIL_NPC_IN_BATTLE = ++SEALDEMON;
        DEVIL_TEAM_IN_BATTLE = ++SEALDEMON;
        DEMON_PLAYER_IN_BATTLE = ++SEALDEMON;

        //限时任务
        TIMELIMIT = 98000;
        // 98001. TIMELIMIT was set to 98000 above.
        TIMELIMIT_MONSTER_FINISH_ALL = ++TIMELIMIT;
        TIMELIMIT_MONSTER_MAX_NUM = ++TIMELIMIT;
        TIMELIMIT_NPC_FINISH_ALL = ++TIMELIMIT;
        TIMELIMIT_NPC_MAX_NUM = ++TIMELIMIT;
        TIMELIMIT_ACCEPT_OK = ++TIMELIMIT;
        TIMELIMIT_TIME_OUT = ++TIMELIMIT;

        // Resets to 98100, only 100 above the previous base. The timer run ends at 98006, so there
        // is no overlap.
        CORPSCULTIVATE = 98100;
        CORPSCULTIVATE_MAX_LEVEL = ++CORPSCULTIVATE;
        CORPSCULTIVATE_PLAYER_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CORPS_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_ZQ_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_SKILL_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CURRENCY_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CONTI_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_JOIN_DATE_NOT_ENOUGH = ++CORPSCULTIVATE;

        //帮派求助
        CORPSASSIST = 98200;
        // 98201. CORPSASSIST was set to 98200 above.
        CORPSASSIST_MAX_LEVEL = ++CORPSASSIST;
        CORPSASSIST_PLAYER_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CORPS_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_SJ_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CURRENCY_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CONTI_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CORSP_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_SKILL_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_ENERGY_NOT_ENOUGH = ++CORPSASSIST;

        // Resets to 98300.
        REDENVELOPE = 98300;
        SEND_CORPS_RED_ENVELOPE_MAX_NUM = ++REDENVELOPE;
        SEND_CORPS_RED_ENVELOPE_NOT_ENOUGH = ++REDENVELOPE;
        SEND_A_RED_ENVELOPE_MIN_BONUS = ++REDENVELOPE;
        SEND_A_RED_ENVELOPE = ++REDENVELOPE;
        CORPS_RED_ENVELOPE_MAIL_TITLE = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_OK = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_REPEATLY = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_NOT_ENOUGH = ++REDENVELOPE;
        RED_ENVELOPE_NOT_EXIST = ++REDENVELOPE;
        RED_ENVELOPE_TYPE_NOT_EXIST = ++REDENVELOPE;

        //副本
        PLOTDUNGEON = 98400;

        // 98401. PLOTDUNGEON was set to 98400 above.
        PLOT_DUNGEON_NOT_PERMIT_TEAM = ++PLOTDUNGEON;

        PLOT_DUNGEON_BATTLE_OK = ++PLOTDUNGEON;

        PLOT_DUNGEON_BATTLE_FAIL = ++PLOTDUNGEON;

        PLOT_DUNGEON_GET_REWARD_REPEATLY = ++PLOTDUNGEON;

        PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH = ++PLOTDUNGEON;

        PLOT_DUNGEON_INPUT_INVALID = ++PLOTDUNGEON;

        // Resets to 98500.
        SIEGEDEMONTASK = 98500;
        SIEGEDEMONTASK_NORMAL_FINISH_ALL = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_NORMAL_MAX_NUM = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_HARD_FINISH_ALL = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_HARD_MAX_NUM = ++SIEGEDEMONTASK;

        // Resets to 98600.
        SIEGEDEMON = 98600;
        SIEGE_DEMON_NOT_LEADER = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ENOUGH_MEMBER = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ONLINE_NOW = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_VALID_STATUS = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_VALID_LEVEL = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_AGREE = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_PERMIT = ++SIEGEDEMON;
        SIEGE_DEMON_GEN_MONSTER = ++SIEGEDEMON;
        SIEGE_DEMON_SUCCESS_FINISH = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ENOUGH_COUNT = ++SIEGEDEMON;

        // Resets to 98700.
        XIANHU = 98700;
        XIANHU_FAIL = ++XIANHU;
        XIANHU_FAIL1 = ++XIANHU;
        XIANHU_FAIL2 = ++XIANHU;
        XIANHU_FAIL3 = ++XIANHU;
        XIANHU_FAIL4 = ++XIANHU;
        XIANHU_FAIL5 = ++XIANHU;
        XIANHU_RANK_REWARD_NOTICE = ++XIANHU;
        XIANHU_NAME_NORMAL_TODAY = ++XIANHU;
        XIANHU_NAME_NORMAL_YESTODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_TODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_YESTODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_WEEK = ++XIANHU;
        XIANHU_NAME_LINGXI_LASTWEEK = ++XIANHU;
        XIANHU_FAIL6 = ++XIANHU;
        XIANHU_FAIL7 = ++XIANHU;

        // Resets to 98800.
        GUAJI = 98800;
        GUA_JI_POINT_NOT_ENOUGH = ++GUAJI;
        GUA_JI_NOT_LEADER = ++GUAJI;
        GUA_JI_IN_SAFE_MAP = ++GUAJI;
        GUA_JI_MAP_LEVEL_NOT_ENOUGH = ++GUAJI;
        GUA_JI_NOT_PASS_TOWER = ++GUAJI;
        GUA_JI_NOT_OK = ++GUAJI;

        // Resets to 98900.
        LIFE_SKILL = 98900;
        USE_LIFE_BOOK_HUMAN_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        LAYER_NOT_ENOUGH = ++LIFE_SKILL;
        PROFICIENCY_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_BOOK_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_IN_AREA = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_OK_RESOURCE = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_GEN_RESOURCE = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_OK_RESOURCE_ID = ++LIFE_SKILL;
        USE_LIFE_SKILL_MP_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_CD_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_SPACE_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_IN_TEAM = ++LIFE_SKILL;
        USE_LIFE_SKILL_ADD_PROFICIENCY = ++LIFE_SKILL;
        UPGRADE_LIFE_SKILL_NOT_ENOUGH_PROFICIENCY = ++LIFE_SKILL;
        USE_LIFE_SKILL_ITEM_DES = ++LIFE_SKILL;
        USE_LIFE_SKILL_DOING = ++LIFE_SKILL;

        // Resets to 99000. The three ring-task keys are the last numbers assigned in the class.
        RINGTASK = 99000;
        RINGTASK_FINISH_ALL = ++RINGTASK;
        RINGTASK_MAX_NUM = ++RINGTASK;
        RINGTASK_GIVE_UP_MAX_NUM = ++RINGTASK;
    }

}

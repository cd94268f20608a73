package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Message-key constants for game text, charging, platform login and related error or notice strings.
 */
public class LangConstants {
    /**
     * Key 0 carries empty text. Since every key is a boxed Integer, compare keys with equals
     * rather than ==, because boxed values above the small cached range are distinct objects.
     */
    @SysI18nString(content = "")
    public static final Integer NULL = 0;
    /**
     * This is left mutable and non-final, unlike the message keys. It sits at the head of the
     * general block of game keys that follow.
     */
    public static Integer COMMON_BASE;
    /**
     * {0} is filled by the caller with the name of the attribute that ran short. The comment
     * attribute explains the placeholder and is not shown to players.
     */
    @SysI18nString(content = "您的{0}不足", comment = "{0}某种属性，例如金钱、声望等等")
    public static final Integer COMMON_NOT_ENOUGH;

    /**
     * The three input checks that follow share one {0}, the name of the field being checked. This
     * lets a single key serve role names, pet names and signatures.
     */
    @SysI18nString(content = "{0}为空", comment = "{0}角色名或宠物名或签名")
    public static final Integer GAME_INPUT_NULL;

    /**
     * {1} is the length limit as a number. For example, arguments ("角色名", 2) yield a message
     * saying the role name's minimum length is 2 characters.
     */
    @SysI18nString(content = "{0}最小长度为{1}个字符", comment = "{0}角色名或宠物名或签名,{1}为长度")
    public static final Integer GAME_INPUT_TOO_SHORT;

    @SysI18nString(content = "{0}最大长度为{1}个字符", comment = "{0}角色名或宠物名或签名,{1}为长度")
    public static final Integer GAME_INPUT_TOO_LONG;

    /**
     * ERROR1, ERROR2 and ERROR3 keep separate keys for abnormal, blocked and illegal characters.
     * Callers can therefore tell the three failures apart even though each takes the same single
     * argument.
     */
    @SysI18nString(content = "{0}包含异常字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR1;

    @SysI18nString(content = "{0}包含屏蔽字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR2;

    @SysI18nString(content = "{0}包含非法字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR3;

    /**
     * {0} and {1} are filled in order, so argument position matters. Swapping the arguments
     * reorders the sentence rather than failing.
     */
    @SysI18nString(content = "您获得了{0}{1}")
    public static final Integer GIVE_MONEY_REASON;

    @SysI18nString(content = "角色名")
    public static final Integer GAME_INPUT_TYPE_CHARACTER_NAME;

    @SysI18nString(content = "您的账号已经从另一个客户端登录")
    public static final Integer LOGIN_ON_ANOTHER_CLIENT;

    @SysI18nString(content = "加载角色列表错误")
    public static final Integer LOAD_PLAYER_ROLES;

    @SysI18nString(content = "加载角色信息错误")
    public static final Integer LOAD_PLAYER_SELECTED_ROLE;

    @SysI18nString(content = "功能未开放")
    public static final Integer FUNC_INVALID;
    @SysI18nString(content = "GM踢人")
    public static final Integer GM_KICK;

    @SysI18nString(content = "无国家")
    public static final Integer ALLIANCE_LESS;

    @SysI18nString(content = "魏国")
    public static final Integer ALLIANCE_WEI;

    @SysI18nString(content = "蜀国")
    public static final Integer ALLIANCE_SHU;

    @SysI18nString(content = "吴国")
    public static final Integer ALLIANCE_WU;

    @SysI18nString(content = "军令已满无法增加")
    public static final Integer POWER_IS_MAX;

    @SysI18nString(content = "双倍经验值点已达到上限,无法增加")
    public static final Integer DOUBLE_POINT_IS_MAX;

    @SysI18nString(content = "战斗冷却中，请稍后再试")
    public static final Integer BATTLE_HAVE_CD_TIME;

    @SysI18nString(content = "系统")
    public static final Integer SYSTEM_MAIL_SENDER_NAME;

    @SysI18nString(content = "帮派")
    public static final Integer GUILD_MAIL_SENDER_NAME;

    @SysI18nString(content = "经验值")
    public static final Integer EXP_NAME;

    @SysI18nString(content = "帮派经验值")
    public static final Integer CORPS_EXP_NAME;

    @SysI18nString(content = "帐号未激活")
    public static final Integer ACCOUNT_NOT_ACTIVITED;

    @SysI18nString(content = "帐号已激活")
    public static final Integer ACCOUNT_ACTIVITED;

    @SysI18nString(content = "激活成功")
    public static final Integer ACTIVITY_SUCC;

    @SysI18nString(content = "帮派名称")
    public static final Integer GAME_INPUT_TYPE_GUILD_NAME;

    @SysI18nString(content = "场景内人数已达上限，请稍后进入")
    public static final Integer SCENE_USER_REACH_UPPER;

    @SysI18nString(content = "酒馆经验值")
    public static final Integer PUB_EXP_NAME;

    @SysI18nString(content = "未达到进入地图条件，无法进入！")
    public static final Integer MAP_ENTER_FAIL;

    @SysI18nString(content = "未达到进入地图等级，无法进入！")
    public static final Integer MAP_ENTER_FAIL_BY_LEVEL;

    @SysI18nString(content = "您已在当前地图！")
    public static final Integer MAP_ENTER_REPEAT_;
    @SysI18nString(content = "目标怪物正在进行战斗，请稍后！")
    public static final Integer MAP_PETISLAND_NPC_IN_BATTLE;
    @SysI18nString(content = "神兽活动还未开启，不能攻击！")
    public static final Integer MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN;
    @SysI18nString(content = "生命存储")
    public static final Integer POOL_PROP_HP;
    @SysI18nString(content = "法力存储")
    public static final Integer POOL_PROP_MP;
    @SysI18nString(content = "宠物寿命存储")
    public static final Integer POOL_PROP_LIFE;
    @SysI18nString(content = "该NPC正在战斗中")
    public static final Integer MAP_FIGHT_NPC_FAIL_IN_BATTLE;

    @SysI18nString(content = "普通宠物")
    public static final Integer PET_NORMAL;

    @SysI18nString(content = "高级宠")
    public static final Integer PET_GOOD;

    @SysI18nString(content = "神兽")
    public static final Integer PET_BEST;

    @SysI18nString(content = "当前没有可用称号！")
    public static final Integer NO_TITLE;

    @SysI18nString(content = "宠物岛只能单人进行！")
    public static final Integer MAP_PETISLAND_NOT_ALLOW_TEAM;

    @SysI18nString(content = "该宠物已放生！")
    public static final Integer PET_NOT_EXIST;

    // ///////////////////////充值系统以及账户///////////////////////////
    private static Integer CHARGE_BASE;

    /**
     * This text is identical to the next key. The two stay separate keys so the two query failures
     * remain distinguishable in code while players see the same wording.
     */
    @SysI18nString(content = "暂时查不到您的账户余额，请稍候再试")
    public static final Integer GAME_QUERY_ACCOUNT_FAIL;

    @SysI18nString(content = "暂时查不到您的账户余额，请稍候再试")
    public static final Integer GAME_QUERY_ACCOUNT_INVOKE_FAIL;

    @SysI18nString(content = "兑换失败，账户余额不足")
    public static final Integer GAME_CHARGE_DIAMOND_FAIL;

    @SysI18nString(content = "兑换失败，请稍候再试")
    public static final Integer GAME_CHARGE_DIAMOND_INVOKE_FAIL;

    /**
     * {0} is the amount of gold exchanged, supplied by the caller.
     */
    @SysI18nString(content = "您成功兑换了{0}金子")
    public static final Integer GAME_CHARGE_DIAMOND_SUCCESS;

    /**
     * BEFORE and AFTER split the overflow case: one applies when the balance is already too high,
     * the other when the charge would push it to the maximum.
     */
    @SysI18nString(content = "您的金子已经够多了，充不得了")
    public static final Integer GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW;

    @SysI18nString(content = "充值后，金子已达最大数值")
    public static final Integer GAME_AFTER_CHARGE_DIAMOND_OVER_FLOW;

    @SysI18nString(content = "不能一次性兑换太多")
    public static final Integer GAME_CHARGE_DIAMOND_MM_TOO_MANY;

    @SysI18nString(content = "兑换的数值不合法 ")
    public static final Integer GAME_CHARGE_DIAMOND_MM_ILLEGAL;

    @SysI18nString(content = "充值功能已关闭")
    public static final Integer GAME_CHARGE_SWITCH_CLOSED;

    // ios充值
    @SysI18nString(content = "查询失败，您必须使用ios的游戏版本才能查询", comment = "查询失败，您必须使用ios的游戏版本才能查询")
    public static final Integer IOS_CHARGE_CHECK_FAIL;
    /**
     * The leading space in this and the following iOS texts is part of the stored content and is
     * shown as written.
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
     * Despite the SUCCESS name, this text reports a charge that went through while the account is
     * banned for a few hours.
     */
    @SysI18nString(content = " 充值成功，但是您已经受到封禁，几个小时会自动解封", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_SUCCESS_5999;
    @SysI18nString(content = " 签名验证失败", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_1;
    @SysI18nString(content = " 时间戳过期", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_2;
    @SysI18nString(content = " 有参数为空或格式不正确", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_3;
    @SysI18nString(content = " 充值接口被关闭", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_4;
    @SysI18nString(content = " 系统异常，登录操作不成功", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_CHECK_ERROR_OTHER;
    /**
     * The key name refers to a blacklist, but the text tells the player that the server is busy.
     * Players therefore never see the blacklist wording.
     */
    @SysI18nString(content = " 服务器忙，建议您用web版充值", comment = "查询ios票据时返回")
    public static final Integer IOS_CHARGE_USER_IN_BLACKLIST;
    @SysI18nString(content = "充值成功")
    public static final Integer IPAD_CHARGE_SUCCESS;
    @SysI18nString(content = "充值失败")
    public static final Integer IPAD_CHARGE_FAIL;
    /**
     * {0} is the extra gold granted. Use the first key for the first-charge bonus and the next key
     * for the general charge gift.
     */
    @SysI18nString(content = "您获得首充额外金子{0}")
    public static final Integer GAME_CHARGE_FIRST_GIVE;
    @SysI18nString(content = "您获得充值赠送金子{0}")
    public static final Integer GAME_CHARGE_GIFT_GIVE;
    @SysI18nString(content = "暂未开通支付")
    public static final Integer CHARGE_NO_OPEN;

    // ///////////////////////////////本地账户相关/////////////////////////
    private static Integer LOCAL_BASE;
    @SysI18nString(content = "local接口未开启")
    public static final Integer LOCAL_TURN_OFF;
    /**
     * The login and charge groups repeat the same texts for signature, timestamp and parameter
     * errors. They keep distinct keys so each flow reports its own failure.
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

    @SysI18nString(content = "签名验证失败")
    public static final Integer LOCAL_CHARGE_SIGN_AUTH_FAIL;
    @SysI18nString(content = "时间戳过期")
    public static final Integer LOCAL_CHARGE_TIMESTAMP_EXPIRSE;
    @SysI18nString(content = "有参数为空或者格式不正确")
    public static final Integer LOCAL_CHARGE_PARAM_FORMAT_ERROR;
    @SysI18nString(content = "余额不足")
    public static final Integer LOCAL_CHARGE_BALANCE_ERR;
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
     * This starts the login group. The two "cannot log in right now" keys below share wording but
     * mark different causes.
     */
    @SysI18nString(content = "未知错误")
    public static final Integer LOGIN_UNKOWN_ERROR;
    @SysI18nString(content = "服务器暂时不能登陆，请稍后再试")
    public static final Integer LOGIN_CANT_LOGIN;
    @SysI18nString(content = "服务器暂时不能登陆，请稍后再试")
    public static final Integer LOGIN_ERROR_LOCALNET_BREAK;
    @SysI18nString(content = "用户名不存在或者密码错误")
    public static final Integer LOGIN_VALIDATE_ERROR;
    @SysI18nString(content = "服务器暂时还没有开放，请稍后再试")
    public static final Integer LOGIN_ERROR_WALL_CLOSED;
    /**
     * The 10-second wait appears only in the text. Any retry delay enforced elsewhere must be kept
     * in step with this wording by hand.
     */
    @SysI18nString(content = "您的账号已登录，请10秒后重试")
    public static final Integer LOGIN_ONLINE_ERROR;
    @SysI18nString(content = "角色数量达到上限")
    public static final Integer ROLE_CREATE_ERROR_MAX;
    @SysI18nString(content = "角色名称已经存在")
    public static final Integer DUPLICATE_ROLE_NAME;
}

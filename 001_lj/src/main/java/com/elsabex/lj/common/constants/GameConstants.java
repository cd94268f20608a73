/*
 * Holds the game's tunable numbers and strings as one mutable object: each setting is an instance
 * field with a default value, read through a getter and usually changed through a setter. No
 * method computes anything from another field, so every value is exactly its initialiser or the
 * last value written, and nothing checks ranges or keeps a minimum below its maximum. The Config
 * methods give fixed answers: debug off, a null version, and a validate step that does nothing.
 * Two pairs of differently named accessors share one field each, and the static constants have
 * static getters that return their own literals instead of reading the constants. Many fields are
 * also public, so code can change them directly as well as through the setters.
 */
package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Only getIsDebug, getVersion and validate come from Config; every other member is ordinary state,
 * so each instance carries its own copy of the instance fields while the static members are shared
 * by all. Setters and public fields are plain unsynchronised writes, so under the Java memory
 * model a change made on one thread is only guaranteed visible to other threads through some
 * outside synchronisation.
 */
public class GameConstants implements Config {
    /**
     * getIsDebug answers false on every call and has no field behind it, so neither a setter nor a
     * field write in this class can turn debug behaviour on.
     */
    @Override
    public boolean getIsDebug() {
        return false;
    }

    /**
     * getVersion hands back null rather than a string, so callers that print, compare or parse the
     * version must be ready for a null result.
     */
    @Override
    public String getVersion() {
        return null;
    }

    /**
     * validate has an empty body: calling it never throws and never corrects a value, so even a
     * minimum set above its maximum, or a negative count, passes through unchanged.
     */
    @Override
    public void validate() {}

    /**
     * A static final String initialised with a literal is a compile-time constant, so classes that
     * use it get the text copied in when they are compiled; changing it means recompiling them,
     * and getOptionOk returns its own literal instead of reading this field.
     */
    public static final String OPTION_OK = "ok";
    /**
     * Same rules as OPTION_OK: inlined into callers at compile time and mirrored by a separate
     * literal in getOptionCancel, so the two must be edited together to stay equal.
     */
    public static final String OPTION_CANCEL = "cancel";

    /**
     * Another compile-time constant, inlined into any class that reads it; getMaxHumanNum returns
     * the literal 5 on its own, so the constant and that method match only while both are edited
     * together.
     */
    public static final int MAX_HUMAN_NUM = 5;

    // --------------------------------------
    // 额外增加的常量放在这里,后续归类??--地图相关
    private int initMapId = 1;
    // 地图文件后缀
    private String mapFileType = ".map";
    // 是否在区域内的偏移量
    private int pointInAreaOffset = 5;
    // 滚动公告传输间隔（秒）
    private short defaultNoticeSpeed = 50;

    // 开服时间
    private String openGameDate = "2012-1-1";

    // 地图模型横向宽高满足default_Model_Width x default_Model_Height
    private int modelWidth = 200;
    /**
     * With modelWidth the default model area is 200 by 100, a 2:1 ratio; the two are independent
     * fields, so any ratio that callers depend on is kept only by whoever sets them.
     */
    private int modelHeight = 100;
    // 终端屏幕分辨率
    private int screenWidth = 960;
    /**
     * With screenWidth the default is 960 by 640, a 3:2 ratio; nothing here ties the screen size
     * to the model size above.
     */
    private int screenHeight = 640;

    // --------------------------------------
    // 额外增加的常量放在这里,后续归类??--游戏等级
    private int levelMax = 100;
    /**
     * Defaults to 120, above levelMax's 100; the two caps are separate fields with separate
     * setters, and neither is adjusted when the other changes.
     */
    private int petLevelMax = 120;
    /**
     * 伙伴试炼点
     */
    private int petPerceptTimesByBatch = 50;
    /**
     * 参悟等级上限
     */
    private int petPerceptLevelMax = 20;
    private int petPerceptSmallCrit = 10;
    /**
     * 伙伴战斗最少生命点
     */
    private int petFightLifeMin = 10;
    /**
     * 领队伙伴技能位置上限
     */
    private int petLeaderSkillMaxPos = 3;

    // 领队活力池初始
    private int initHpPool = 100000;
    // 领队魔法池初始
    private int initMpPool = 100000;
    // 伙伴活力池初始
    private int initLifePool = 100000;
    // 领队活力池最大
    private int maxHpPool = 100000;
    // 领队魔法池最大
    private int maxMpPool = 100000;
    // 伙伴活力池最大
    private int maxLifePool = 100000;
    // 防御下每回合伤害值
    private int battleDefenceHurt = 1;
    // 暴击伤害系数
    private double battleCritHurtCoef = 2.0;
    // 暴击基础概率
    private double battleCritCoef0 = 0.02;
    /**
     * 级别系数
     */
    private double battleLevelCoef = 0.02;
    // 逃跑基础概率
    public double battleEscapeProbBase = 0.5;
    // 逃跑概率修正系数
    public double battleEscapeProbAdd = 0.1;
    // 保命递增后扣上限
    public double battleZDSL1 = 5.0;
    // 保命递增后/滑动每次扣血的基数
    public double battleZDSL2 = 2.0;
    // 防御伤害下降率
    public int battleDefenceHurtScale = 50;
    // 战斗驱使过程中有效行动者最小数目
    public int battleCostOwnerMin = 10;
    // buff优先级的初始值
    public int buffOverlapInitValue = 1;
    // a的第一次指数
    public double battleAProp1 = 3.0;

    /**
     * The physical group and the magic group below start with identical defaults (18, 21.4286,
     * 21.4286, 15, 22.5) but are ten separate public fields, so changing one side leaves the other
     * untouched unless each field is set.
     */
    public double battlePhyDef = 18;
    /**
     * Hit and dodge share 21.4286 in both the physical and the magic group; they are four fields,
     * so tuning a hit value does not move the matching dodge value.
     */
    public double battlePhyHit = 21.4286;
    public double battlePhyDod = 21.4286;
    public double battlePhyCri = 15;
    /**
     * 22.5 is 1.5 times battlePhyCri's default of 15, and the magic pair repeats that relation; it
     * holds only because of the defaults, since no code derives one value from the other.
     */
    public double battlePhyAntCri = 22.5;
    /**
     * Starts the magic group, which mirrors the physical defaults field for field; see
     * battlePhyDef for how the two groups relate.
     */
    public double battleMagDef = 18;
    public double battleMagHit = 21.4286;
    public double battleMagDod = 21.4286;
    public double battleMagCri = 15;
    public double battleMagAntCri = 22.5;

    /**
     * Public and mutable like its neighbours, so code may write it directly and skip setBattleMS;
     * both paths store the same double.
     */
    public double battleMS = 0.5;

    /**
     * Separate from the int field dodgy declared further down, which defaults to 90; the two
     * differ in type, value and accessors, so setting one never changes the other.
     */
    public double battleDodgy = 0.7;

    /**
     * Like battleDodgy a double below 1, here 0.8; no method clamps it, so a setter call can move
     * it outside the 0 to 1 range.
     */
    public double battleAntiCrit = 0.8;

    public double battleDeadFly = 0.1;

    /**
     * An int floor of 1; with no check in setBattleLeftMin, zero or negative values are stored as
     * given.
     */
    public int battleLeftMin = 1;

    /**
     * The cap of 100 is exactly ten times battleAddSp's default of 10, a relation that holds only
     * while neither value is changed.
     */
    public int battleSpMax = 100;

    public int battleAddSp = 10;

    //-------------------------------------------

    /**
     * 等待选择战斗目标的时间限制
     */
    private int battlePvpWaitTime = 90000;

    // -----------------------------------
    // 额外增加的常量放在这里,后续归类??--地图刷新怪物相关
    // 使得刷新出来的伙伴相对领队等级不能高于该差值
    private int mapMeetMonsterLevelLimit = 10;

    // --------------------------------------
    // 额外增加的常量放在这里,后续归类??--聊天相关
    /**
     * 全服聊天的冷却时间--秒
     */
    private int worldChat = 5;

    /**
     * 用于地图、帮助、招募等聊天消息发送时的聊天公告
     */
    private int mapChat = 5;
    /**
     * 用于帮派聊天消息发送时的聊天公告
     */
    private int guildChat = 5;

    /**
     * 用于队伍聊天消息发送时的聊天公告
     */
    private int teamChat = 5;

    /**
     * 用于聊天消息发送时的聊天公告
     */
    private int commonTeamChat = 60;

    /**
     * 用于普通聊天消息发送时的聊天公告
     */
    private int generalChat = 5;

    /**
     * 世界聊天花费的体力数
     */
    private int worldChatCostEnergy = 50;

    /**
     * 体力上限
     */
    private int energyMax = 1000;

    // --------------------------------------------
    // 领队任务的品质, 摇一摇获得的天命珠使用
    private int leaderDefaultQualityId = 2;

    // 客户端ping包的发送间隔，单位是毫秒（默认）
    // 30秒
    private long gcPingInterval = 30000;

    /**
     * 会话连接空闲时间
     */
    private int sessionIdleTime = 600;

    /**
     * 升级升阶获得的属性点
     */
    private int leaderLevelUpAddPoint = 3;
    /**
     * Matches leaderLevelUpAddPoint's default of 3; the two are separate fields, so each can be
     * given its own point count.
     */
    private int petLevelUpAddPoint = 3;

    // ---精力相关
    // 系统恢复的体力数
    private int sysGivePowerNum = 1;
    // 体力获取上限
    private int sysHumanPowerMax = 200;
    // 体力购买上限
    private int sysPowerBuyMax = 800;
    // 购买一个消耗的钻石数
    private int sysBuyPowerNum = 10;
    // 充值换点
    private int sysGiveDoublePointNum = 200;
    // 充值使用
    private int useGiveDoublePointNum = 50;
    // 双倍点上限
    private int sysGiveDoublePointMax = 2000;
    /**
     * An int multiplier of 2; being an int, it cannot hold fractional multipliers such as 1.5.
     */
    private int expMultiplyNum = 2;

    //-------------------------------------------------
    // 功积榜、声望榜相关
    private int corpsBossMaxRewardNum = 1;
    /**
     * The shown rank and the rewarded rank both default to 10, and the count-based pair on the
     * next lines repeats that; all four are separate, so shrinking the shown list does not shrink
     * the rewarded one.
     */
    private int showBossRankSize = 10;
    private int bossRankRewardSize = 10;
    private int showBossCountRankSize = 10;
    private int bossCountRankRewardSize = 10;
    /**
     * Corps level, member level and member count are three independent minimums with defaults 1,
     * 40 and 1, each behind its own accessor pair.
     */
    private int corpsBossMinCorpsLevel = 1;
    private int corpsBossMemberMinLevel = 40;
    private int corpsBossMinMemberNum = 1;
    /**
     * chapterByCorpsBoss and chapterByPlotDungeon both default to 5 but are separate fields, so
     * one can change without the other.
     */
    private int chapterByCorpsBoss = 5;
    /**
     * 1 * 1000 is evaluated in int arithmetic and gives 1000; it uses the same factor of 1000 as
     * the other time products in this class, and getCorpsBossMinJoinTime returns it as an int.
     */
    private int corpsBossMinJoinTime = 1 * 1000;
    /**
     * Stored as a plain int with no range check; which weekday 6 names depends on the numbering
     * convention of the code that reads it, and this class does not fix one.
     */
    private int corpsBossRefreshDayOfWeek = 6;
    /**
     * Also unchecked; 23 is the last value of a 0-to-23 hour count.
     */
    private int corpsBossRefreshDayOfHour = 23;
    private int corpsBossRankRewardTimeId = 1048;
    private int corpsBossShowRankOnTimeSwtich = 1;
    /**
     * Refresh caps of 10 for this kind and 5 for the king kind on the next line;
     * devilRefreshMaxNum further down is a third, separate cap, also 5.
     */
    private int demonRefreshMaxNum = 10;
    private int demonKingRefreshMaxNum = 5;
    /**
     * 30 * 60 * 1000 is computed as an int and equals 1,800,000; an int holds up to 2,147,483,647,
     * so a product of this size is safe, and the king and devil lifetimes use the same expression.
     */
    private int demonExistenceTime = 30 * 60 * 1000;
    private int demonKingExistenceTime = 30 * 60 * 1000;
    private int demonMinMemberNum = 1;
    private int demonKingMinMemberNum = 1;
    /**
     * Assigned from the int literal 1, which Java widens to 1.0 for a double field; that is the
     * top of a 0-to-1 probability range, though nothing here enforces the range.
     */
    private double demonKingProb = 1;
    /**
     * Public ints, read through getDemonNoticeId and getDevilNoticeId or directly; the values 23
     * and 24 are opaque ids, and this class makes no uniqueness check among its notice ids.
     */
    public int demonNoticeId = 23;
    public int devilNoticeId = 24;
    private int devilRefreshMaxNum = 5;
    /**
     * Same 30 * 60 * 1000 expression as the demon lifetimes, 1,800,000, kept in its own int field.
     */
    private int devilExistenceTime = 30 * 60 * 1000;
    private int devilMinMemberNum = 1;
    // 限时活动相关
    private int timeLimitMinLevel = 20;
    /**
     * A double of 0.5 by default; the player cap of 1000 on the next line is a separate int, and
     * nothing in this class combines the two.
     */
    private double timeLimitPushPlayerProb = 0.5;
    private int timeLimitPushPlayerMaxNum = 1000;
    private int timeLimitPushTaskNum = 1;
    /**
     * 5 * 60 * 1000 is multiplied as int to 300,000 and then widened to long; that works here, but
     * a product beyond 2,147,483,647 written the same way would overflow before widening unless
     * one operand carried an L suffix.
     */
    private long timeLimitExistenceTime = 5 * 60 * 1000;
    /**
     * Ten questions, against twenty in questionNumOfProvincialExamination; the two exams have
     * separate fields and setters.
     */
    private int questionNumOfTimeLimitExamination = 10;
    private int cwLiBaoItemId = 20033;
    /**
     * Four public notice ids numbered 25 to 28 in order; only timeLimitOpenNoticeId has accessors,
     * so the other three are reached only as fields.
     */
    public int timeLimitExamNoticeId = 25;
    public int timeLimitMonsterNoticeId = 26;
    public int timeLimitNpcNoticeId = 27;
    public int timeLimitOpenNoticeId = 28;
    //-------------------------------------------------
    /**
     * 修炼消耗的货币的id
     **/
    private int cultivateCostCurrencyTypeId = 2;
    /**
     * 一次修炼消耗的货币数目
     **/
    private int cultivateCostCurrencyNum = 20000;
    /**
     * 一次修炼增加的熟练度数目
     **/
    private int cultivateAddExpNum = 10;
    /**
     * 帮派修炼升级的角色最小等级
     **/
    private int cultivateUpgradeMinLevel = 6;
    /**
     * 帮派修炼升级的角色最小加入帮派时间
     **/
    private int cultivateUpgradeMinJoinTime = 24 * 60 * 60 * 1000;
    /**
     * 帮派修炼一键修炼的次数
     **/
    private int cultivateBatchNum = 10;
    //------------------------------------------------------
    //-----------------辅助区常量
    /**
     * 升级消耗的货币的id
     **/
    private int assistCostCurrencyTypeId = 2;
    /**
     * 升级限制角色等级
     **/
    private int assistUpgradeMinLevel = 0;
    /**
     * The assist upgrade band runs from assistUpgradeMinLevel's 0 up to 100, which equals
     * levelMax's default; changing levelMax does not move this bound.
     */
    private int assistUpgradeMaxLevel = 100;
    /**
     * 暴击系数
     **/
    private int assitCritCoef1 = 60;
    /**
     * 600 is ten times assitCritCoef1's 60 by default; each has its own setter, so the ratio lasts
     * only while both keep their defaults.
     */
    private int assitCritCoef2 = 600;
    /**
     * 制作药品的最低等级
     **/
    private int assistMakeItemMinLevel = 10;

    //-----------------------------------------------------------------
    // ------------------------------------抽奖
    // 红包相关---------------------------------/

    //群最大红包数量
    private int corpsRedEnvelopeMaxNum = 100;
    //红包最大数量
    private int redEnvelopeMaxNum = 10;
    //开启红包的最小概率
    private double openRedEnvelopeMinProb = 0.30;
    //开启红包的最大概率
    private double openRedEnvelopeMaxProb = 0.50;
    //账户充值转为红包数量的比例
    private double chargeCountToRedEnvelopeRate = 0.20;
    //账户充值转为红包后的最小值
    private long redEnvelopeMin = 1000;
    //账户充值转为红包后的最大值
    private long redEnvelopeMax = 9999999;

    // 其他相关
    //重复领取奖励标识
    private int gotBonusRepeatlyFlag = 1;
    //红包最大存在时间
    private int redEnvelopeMaxExistTime = 1000;
    //-----------------------------------------------------------------
    // ------------------------------------帮派战
    private int allocateCorpsWarActivityNum = 1;
    // 帮派战宝物
    private int allocateCorpsWarJinItemId = 20166;
    /**
     * The Jin, Yin and Tong item ids run 20166 to 20168 and the reward ids below run 2106 to 2108
     * in the same order; every one has its own accessor pair, so any reordering has to touch each
     * field.
     */
    private int allocateCorpsWarYinItemId = 20167;
    private int allocateCorpsWarTongItemId = 20168;
    private int allocateCorpsWarJinRewardId = 2106;
    private int allocateCorpsWarYinRewardId = 2107;
    private int allocateCorpsWarTongRewardId = 2108;

    // 副本相关配置区
    private int chapterByPlotDungeon = 5;

    // 封妖相关配置
    private int siegeDemonNormalMinMemNum = 1;
    /**
     * All four reward ids in this group default to 1001, a value several other reward fields also
     * start with; sharing a default does not link them, since each is set separately.
     */
    private int siegeDemonHardMinMemNum = 1;
    /**
     * Normal and hard both require level 35 and, on the lines above, one member; hard differs from
     * normal only once these fields are set apart.
     */
    private int siegeDemonNormalMinLevel = 35;
    private int siegeDemonHardMinLevel = 35;
    private int siegeDemonNormalAssistRewardId = 1001;
    private int siegeDemonHardAssistRewardId = 1001;
    private int siegeDemonNormalFinalRewardId = 1001;
    private int siegeDemonHardFinalRewardId = 1001;

    // 每日登录加时间调用TimeEventId
    private int addLoginDaysTimeEventId = 1001;

    // 扫荡通灵翎所需数量
    private int costTokenNum = 1;

    // 扫荡时间：10秒
    private long cleanMissionRoundTime = 10000;
    // 副本扫荡回合数
    private int cleanMissionRoundBond = 3;
    // 副本扫荡时间：10秒
    private long cleanRaidRoundTime = 10000;
    // 精英副本扫荡回合数
    private int cleanRaidRoundBond = 1;
    // 精英副本购买次数消耗
    private int buyRaidTimesCoef = 50;

    //推图奖励唯一序列
    private int recommendRewardId = 1001;

    //开宝箱公告参数
    private int raidBroadcastOpenBoxId = 27;
    /**
     * openBoxItemRarityId and humanBattleItemRarityId both default to 3 and are set separately;
     * their getters sit apart from their setters later in the class.
     */
    private int openBoxItemRarityId = 3;

    //战斗公告参数
    private int raidBroadcastBattleId = 28;
    private int humanBattleItemRarityId = 3;

    // 各伙伴系统上限设置
    public int petMaxOwnPetNum = 50;
    /**
     * Ownership caps of 50 pets, 20 friends and 8 horses; all three are public and each has a
     * getter and a setter.
     */
    public int petMaxOwnFriendNum = 20;
    public int petMaxOwnHorseNum = 8;

    // 战骑常量设置
    public int PetHorseInitLoy = 100;
    /**
     * petHorseMaxLoy equals PetHorseInitLoy at 100, so an initial loyalty value starts at its
     * maximum; the group mixes capitalised and lower-case field names, and the accessors use them
     * as they stand.
     */
    public int petHorseMaxLoy = 100;
    /**
     * A floor of 10 against a maximum of 100; no code here keeps the floor below the maximum when
     * either is set.
     */
    public int PetHorseFightLoyMin = 10;
    public int petHorseFightWinAddLoy = 10;
    /**
     * The loss amount of 20 is twice the win amount of 10 for loyalty, and the closeness pair a
     * few lines below repeats the same 10 and 20.
     */
    public int petHorseFightLossMiusLoy = 20;
    /**
     * Closeness starts at 60 while its maximum is 100, unlike loyalty, whose initial value equals
     * its maximum.
     */
    public int PetHorseInitClo = 60;
    public int petHorseMaxClo = 100;
    public int petHorseFightWinAddClo = 10;
    public int petHorseFightLossMiusClo = 20;
    public int petHorseNotFightHour = 1;
    public int petHorseNotFightMinusClo = 15;
    /**
     * 3,600,000 is the same value as the 60*60*1000 used for wizardRaidMaxTime, written here as a
     * plain literal.
     */
    public int petHorseReletTime = 3600000;
    public double petHorseAddCoef = 0.5;

    // 伙伴常量设置
    public int petGeneAdd1 = 100;
    public double petGeneProb = 0.01f;
    public double petCatchProb = 0.5;
    /**
     * Starting life is 1000; with the ordinary battle cost of 1 below and 10 on death, the
     * on-death cost is ten times the ordinary one while both keep their defaults.
     */
    public int petInitLife = 1000;
    public int petBattleCostLife = 1;
    public int petBattleCostLifeOnDead = 10;

    // 技能常量设置
    public int petDefaultSkillBarNum = 5;
    /**
     * The gap from petDefaultSkillBarNum's 5 bars to this maximum of 10 is five times
     * addSkillBarNum's 1; the three values are independent and none is checked against another.
     */
    public int petMaxSkillBarNum = 10;
    public int skillBarNumItemId = 20190;
    public int addSkillBarNum = 1;
    public int petSkillLevelMax = 10;
    /**
     * Talent and normal skill caps are both 15, while the talent caps at capture and after a reset
     * are 2 and 1; all are public ints with their own accessors.
     */
    public int petTalentSkillNumMax = 15;
    public int petNormalSkillNumMax = 15;
    public int petTalentSkillNumMaxOnCaught = 2;
    /**
     * Pet and horse reset items share defaults, 10034 for the ordinary reset and 10158 for the
     * best one, yet they are four distinct fields with four accessor pairs, so changing the pet
     * ids leaves the horse ids as they were.
     */
    public int petTalentSkillResetItemId = 10034;
    public int bestPetTalentSkillResetItemId = 10158;
    public int petHorseTalentSkillResetItemId = 10034;
    public int bestPetHorseTalentSkillResetItemId = 10158;
    /**
     * A pet reset costs 5 items and 10 life by default, matched by petHorseTalentSkillResetItemNum
     * and petHorseTalentSkillResetLifeNum below, which are separate fields.
     */
    public int petTalentSkillResetItemNum = 5;
    public int petTalentSkillResetLifeNum = 10;
    public int petTalentSkillNumMaxOnReset = 1;
    public int petUpPerceptLevelAddTalentSkillRate = 100;

    // 资质丹：宠物和骑宠的成长洗练道具
    public int petPropItemId = 10035;
    /**
     * Coef1 2.0, Coef2 3.0 and a mod of 10000; the horse block below repeats these three defaults
     * in fields of its own.
     */
    public double petPropItemCoef1 = 2.0;
    public double petPropItemCoef2 = 3.0;
    public int petAffinationMod = 10000;
    public int petHorseTalentSkillResetItemNum = 5;
    public int petHorseTalentSkillResetLifeNum = 10;
    public int petHorseTalentSkillNumMaxOnReset = 1;
    public int petHorseUpPerceptLevelAddTalentSkillRate = 100;

    // 战骑技能常量设置
    public double petHorsePropItemCoef1 = 2.0;
    public double petHorsePropItemCoef2 = 3.0;
    public int petHorseAffinationMod = 10000;

    //群英榜常量设置
    private int petArtificeArtificeType = 1;
    private int petImproveArtificeType = 2;
    /**
     * A batch size of 10, the same default as batchWashNum, batchFomuNum and cultivateBatchNum,
     * each kept separately.
     */
    private int petVariationBatchNum = 10;
    /**
     * Declared long although 604,800,000 fits in an int; the value equals 7 * 24 * 60 * 60 * 1000.
     */
    private long petFriendUnlock1Time = 604800000;
    /**
     * 2,592,000,000 is above Integer.MAX_VALUE of 2,147,483,647, so the literal needs its L suffix
     * to compile; it equals 30 * 24 * 60 * 60 * 1000, a product that written with int operands
     * would wrap to -1,702,967,296 before reaching the field.
     */
    private long petFriendUnlock2Time = 2592000000L;
    //伙伴属性洗点
    private int petResetPointItemId = 10001;
    private int petResetPointItemNum = 1;

    /**
     * Strength and intellect carry the same pair of defaults, 1 toward attack and 0.7 toward
     * defense, in four separate public fields.
     */
    public double strengthToAttackRate = 1;
    public double strengthToDefenseRate = 0.7;
    /**
     * The remaining two rates, agilityToSpeedRate and liftToHpRate, both default to 1 and are set
     * independently.
     */
    public double agilityToSpeedRate = 1;
    public double intellectToAttackRate = 1;
    public double intellectToDefenseRate = 0.7;
    public double liftToHpRate = 1;

    /**
     * Five of these seven ints default to 90, hurt to 500 and avoidHurt to 100; they are public
     * and have accessor pairs further down, so either access path changes the same field.
     */
    public int dodgy = 90; // 闪避扣血率
    public int fatal = 90; // 暴击加血率
    public int bolck = 90; // 格挡扣血率
    public int unfatal = 90; // 防暴扣血率
    public int unblock = 90; // 破击扣血率
    public int hurt = 500; // 伤害
    public int avoidHurt = 100; // 减伤

    /**
     * A public int of 5, separate from the double petOverColor and the colour counts and rates
     * declared next.
     */
    public int petGrowthColor = 5;
    /*** 玩家超越仙人的概率0 - 1 * */
    public double petOverColor = 0.1;
    /*** 普通仙人个数(中立仙人个数) * */
    public int petColorNormalMaxCount = 1;
    /*** 打败过仙人的个数 * */
    public int petColorBestMaxCount = 2;
    /*** 普通(中立)仙人的战斗颜色概率 * */
    public double petColorNormalRate1 = 0.9;
    /*** 打败仙人的战斗颜色概率 * */
    public double petColorBestRate1 = 0.9;
    /*** 打败仙人的被个数控制 * */
    public double petColorBestRate2 = 0.9;
    /**
     * 5.0f is a float literal, and 5.0 is exactly representable in both float and double, so
     * widening stores exactly 5.0; goldAmendUpper on the next line works the same way.
     */
    private double expAmendUpper = 5.0f;  // 经验修正上限
    private double goldAmendUpper = 5.0f; // 金币修正上限
    /**
     * The only negative rate in this group; the minus sign is part of the stored value, so
     * getFrontHurtRate returns -0.4 rather than a magnitude.
     */
    private double frontHurtRate = -0.40; // 前排伤害衰减
    /**
     * Front, middle and back rows start with the same 50, in three fields with three setters.
     */
    private int frontInitAnger = 50; //成员怒气初始值_前排
    private int middleInitAnger = 50; //成员怒气初始值_中排
    private int backInitAnger = 50; //成员怒气初始值_后排
    /**
     * 3000 as an int; unlike the long cooldowns such as arenaBattleCd, it is declared and returned
     * as int.
     */
    private int battleCd = 3000; // 战报的播放时间数,也是提示玩家操作的事件
    /**
     * A base of 100,000; setRandomBase stores any int, including zero or negative values.
     */
    private int randomBase = 100000;
    /**
     * 14 * 24 evaluates to 336, the hour count the trailing comment describes, which is fourteen
     * days.
     */
    private int mailInInboxExpiredTime = 14 * 24;   //收件箱剩余时间(小时)
    /**
     * Inbox and sent box both hold 100 while the save box holds 10; the two per-page counts below
     * are also 100, one for the ordinary list and one for mobile.
     */
    private int mailInBoxMaxCount = 100;  //收件箱容量
    private int mailSendedBoxMaxCount = 100; //发件箱容量
    private int mailSaveBoxMaxCount = 10;  //保存箱容量
    private int mailNumPerPage = 100;//邮件列表每页显示数量
    private int mailNumPerPageMobile = 100;  //移动端邮件列表每页显示数量

    //论剑系统数据
    private long arenaBattleCd = 5 * 60 * 1000;     //挑战冷却
    private int arenaNoticeEndConWinNum = 10;   //达到10连胜将主动广播
    private int arenaEndConWinNoticeId = 9;   //极限连胜的ID
    private int arenaWinFirstNoticeId = 10;   //首杀的ID
    /**
     * An offset of 5000 against a reward cap of 500; both are plain ints with setters and no
     * relation enforced between them.
     */
    private int arenaRankOffset = 5000;
    private int arenaRankRewardMax = 500;
    /**
     * 10,000 by default; arenaBuyAddTimes on the next line is a count of 5, not a cost.
     */
    private int arenaKillCdCost = 10000;   //秒杀冷却需要的消耗
    private int arenaBuyAddTimes = 5;   //购买增加的挑战次数
    /**
     * One pet id, 210001, and four companion ids that run 2001 to 2004 in consecutive fields, each
     * with its own getter and setter.
     */
    private int arenaRobotPetId = 210001;  //挑战机器人的首发
    private int arenaRobotFriendId1 = 2001;  //挑战机器人的伙伴1
    private int arenaRobotFriendId2 = 2002;  //挑战机器人的伙伴2
    private int arenaRobotFriendId3 = 2003;  //挑战机器人的伙伴3
    private int arenaRobotFriendId4 = 2004;  //挑战机器人的伙伴4

    // 充值&VIP系统
    private int firstOpenVipReward = 1500003;  //首次开通VIP的奖励
    private int chargeDiamondToExp = 1;  //充值钻石转经验系数
    private int growthValueReduce = 5;
    private int openVipBroadcastId = 50;  //开通VIP的广播ID
    /**
     * Stored as an int, so the factor can only be whole; with the default 10, an amount of 6
     * becomes 60 under the trailing comment's rule.
     */
    private int chargeRmbToBondCoef = 10;  //乘10即为钻石数
    /**
     * A plain String; setChargeChannelCode stores whatever it is given, null included, and nothing
     * here checks its format.
     */
    private String chargeChannelCode = "com.example.mobilegame";
    /**
     * 30 days as an int; no field here converts it into a time span in milliseconds.
     */
    private int monthCardDayNum = 30;  //月卡30天

    //商城
    private int ringToRoundNumCoef = 10;    //每转一环即为1次回合数
    /**
     * 5 * 60 * 1000, multiplied as int to 300,000 and widened to long, the same value as
     * arenaBattleCd's default.
     */
    private long enhanceCd = 5 * 60 * 1000;    //强化CD
    /**
     * Directed wash costs 5, weapon skill wash 100, and a batch is 10 washes; three separate ints
     * with their own setters.
     */
    private int directedWashCost = 5;   //指定洗练的消耗
    private int weaponSkillWashCost = 100;  //神器技能洗练的消耗
    private int batchWashNum = 10;  //批量洗练的数量
    /**
     * gemMinLevel 1 and gemMaxLevel 7 bound the plain gem level range; setGemMinLevel and
     * setGemMaxLevel do not consult each other.
     */
    private int gemMinLevel = 1;    //宝石最低等级
    private int gemMaxLevel = 7;    //宝石最大等级
    private int holedItemId = 1;     //打孔道具ID
    /**
     * Currency type id 2, the same default as cultivateCostCurrencyTypeId and
     * assistCostCurrencyTypeId, each stored separately.
     */
    private int holedCurrencyTypeId = 2;    //打孔所需的货币
    /**
     * Two gems per composite step; gemLevelCoef further down also defaults to 2 but is a separate
     * field with its own setter.
     */
    private int gemCompositeNum = 2;    //每次合成花费个数
    /**
     * Up to 10 holes per item and a hole colour cap of 6 on the next line; both are ints with
     * setters and no check against each other.
     */
    private int gemHoleMaxNum = 10;     //单件装备最多可打的孔数
    private int equipHoleColorMax = 6;      //装备的孔 限制品质
    /**
     * Up and down probabilities are 0.8 for normal and 1 for good in both directions; the int
     * literal 1 is widened to 1.0 for these doubles.
     */
    private double gemUpNormalProb = 0.8;  //宝石提升 普通概率
    private double gemUpGoodProb = 1; //宝石提升 良品概率
    private double gemDownNormalProb = 0.8;  //宝石降低 普通概率
    private double gemDownGoodProb = 1; //宝石降低 良品概率
    private int gemLevelCoef = 2;   //宝石的倍增系数
    /**
     * The five colour ids step by 9, from 80001 through 80010, 80019 and 80028 to 80037; none is
     * computed from another, so a different step needs every field set.
     */
    private int redGemId = 80001;   //红 宝石
    private int greenGemId = 80010; //绿 宝石
    private int blueGemId = 80019;  //蓝 宝石
    private int purpleGemId = 80028;      //紫 宝石
    private int yellowGemId = 80037;      //黄 宝石
    /**
     * A public int of 1000 with accessors, separate from gemCanBeSynthesisLowestBase and
     * HighestBase declared below.
     */
    public int gemSynthesisBaseNum = 1000;
    /**
     * Equipment level 80, batch size 10 and an upper level of 20; the names fomu and fumo are kept
     * as written, and the accessors use them the same way.
     */
    private int fomuEquipLevelLimit = 80;       // 符木的 装备等级要求
    private int batchFomuNum = 10;      // 批量符木一次的数量
    private int fumoLevelUpper = 20;    //扶摩等级上限
    /**
     * The auto composite range spans levels 4 to 12 in two independent fields; neither setter
     * compares itself with the other.
     */
    private int gemAotuCompositeLevelLowwer = 4;    //自动合成的宝石等级下限
    private int gemAotuCompositeLevelUpper = 12;    //自动合成的宝石等级上限
    /**
     * Synthesis levels 2 to 9 and base ids 3 to 5 sit in the next four fields; each bound has its
     * own accessors, so a caller checking a range reads both ends.
     */
    private int gemCanBeSynthesisLowestLevel = 2;	//可被合成的宝石最低等级
    private int gemCanBeSynthesisHighestLevel = 9;	//可被合成的宝石最高等级
    private int gemCanBeSynthesisLowestBase = 3;	//普通可被合成宝石ID下限
    private int gemCanBeSynthesisHighestBase = 5;	//普通可被合成宝石ID上限

    /**
     * 100 per page and 9 recommended friends; the friend and blacklist caps that follow are public
     * and also 100.
     */
    private int relationNumPerPage = 100;   //好友关系 每页显示的数量
    private int relationRecommendFriendNum = 9; //推荐好友数量
    public int friendMaxNum = 100;      //好友的上限
    public int blackListMaxNum = 100;   //黑名单的上限

    private int popTipsRelationLimitNum = 30;


    //弹窗提示ID
    public int popTipsGetEquipId = 1;//获得新卡
    /**
     * These ids, together with popTipsGetEquipId above, all default to 1; each of the nine has its
     * own public field and accessor pair, so giving them distinct ids means setting each one.
     */
    public int popTipsMainBagFullId  = 1;//主角背包已满
    public int popTipsGiftLevelId  = 1;//升级礼品
    public int popTipsOpenMindId  = 1;//开窍成功
    public int popTipsNotEnoughGoldId  = 1;//银两不足
    public int popTipsNotEnoughPowerId  = 1;//通灵翎不足
    public int popTipsApplyCorpsPresidentId  = 1;//申请帮主
    public int popTipsMoneytreeUpgradeId  = 1;//摇钱树升级
    public int popTipsRecommendFriendId  = 1;//好友推荐

    //战斗力系数
    public double fightPowerCoefLevel = 50;
    /**
     * The first sixteen coefficients, from level through avoid-hurt, are doubles: level 50, attack
     * 0.5, strength defence 0.2, intellect defence 0.1, speed 0.25, HP 0.1, and 1 for each of the
     * ten from hit onward; all are public with accessor pairs.
     */
    public double fightPowerCoefAttack = 0.5;
    public double fightPowerCoefDefenceStrengh = 0.2;
    public double fightPowerCoefDefenceIntellect = 0.1;
    public double fightPowerCoefSpeed = 0.25;
    public double fightPowerCoefHP = 0.1;
    public double fightPowerCoefHit = 1;
    public double fightPowerCoefDodgy = 1;
    public double fightPowerCoefFatal = 1;
    public double fightPowerCoefUnfatal = 1;
    public double fightPowerCoefBlock = 1;
    public double fightPowerCoefUnblock = 1;
    public double fightPowerCoefRecourse = 1;
    public double fightPowerCoefJoint = 1;
    public double fightPowerCoefHurt = 1;
    public double fightPowerCoefAvoidHurt = 1;
    /**
     * An int of 10 in a block of doubles, so its getter returns int and its setter takes an int.
     */
    public int fightPowerCoefPercent = 10;
    /**
     * Human skill and pet normal skill coefficients are 20 and the pet talent one is 50; the
     * whole-number literals are stored as doubles.
     */
    public double fightPowerCoefHumanSkillLevel = 20;
    public double fightPowerCoefPetNormalSkillLevel = 20;
    public double fightPowerCoefPetTalentSkillLevel = 50;
    public int petScoreGeneType = 500;
    public int firstChargeRewardId = 1;

    // 交易
    public int humanLevelOnOpenTrade = 1;	//开放交易的等级
    /**
     * With trade opening at level 1, the limits in this block are 1000 per type, 10 booth slots
     * and 8 rows per page, each a separate public field.
     */
    public int maxTradeNumByType = 1000;//每页显示最大值
    public int humanBoothSize = 10;//玩家摊位格数
    /**
     * Shelf life in days per the trailing comment, 3 by default; no field here converts it into
     * milliseconds.
     */
    public int shelfLife = 3;//货架时间，天
    /**
     * Minimum equipment level 31 and colour 3 for trade input, held as two independent ints.
     */
    public int tradeEquipLowestLevel = 31;//交易输入的最小装备等级
    public int tradeEquipLowestColor = 3;//交易输入的最小装备颜色
    public int costTaxForTrade = 100;//交易花费税收的最低银两
    public int normalItemSellPriceRange = 500;//普通道具浮动
    public int tradeNumPerPage = 8;//交易区每页显示多少条
    /**
     * A fixed interval of 1000, the same default as gemSynthesisBaseNum, with which it shares
     * nothing but the number.
     */
    public int tradeBaseNum = 1000;// 出售道具间隔固定值 = 1000
    
  //会试答题
    private int questionNumOfProvincialExamination = 20;
    // 活动提前开始的时间
    private long examStartTime = 1800000;
    // 乡试结束的时间
    private long examEndTime = 84600000;
    //临时背包物品有效期
    private long tempBagItemValidPeriod = 172800000;

    //打开奖励背包
    private int openBagItemTplId = 100001;	//物品编号
    /**
     * Ten items needed per opening and ten openings allowed; the two tens are separate fields.
     */
    private int openBagNeedItemNum = 10;	//打开需要的物品个数
    private int openBagNum = 10;	//可以打开次数

    //蟠桃奖励，更新定时器
    private int updatePrizeNumPeriod = 300000;

    // 副本星级奖励宝图补给配置
  	private int treasureNoteTemplateId = 1;	//宝图模板ID
  	private int treasureNoteTemplateNum = 1;	//宝图数量
  	//神秘商店相关配置
  	private long mysteryShopCd = 1000*60*60*2;	//刷新CD
  	/**
  	 * Non-VIP price 10 and VIP price 100, both long; the VIP price is ten times the other only by
  	 * default.
  	 */
  	private long msBondFlushPrice = 10;		//非VIP刷新金额
  	private long msHighlevelBondFlushPrice = 100;	// VIP刷新金额 
  	/**
  	 * A log cap of 15, a refresh multiplier of 2 and 6 items shown, each set through its own
  	 * accessors.
  	 */
  	private int msLogMaxNum=15;		//保存的购买记录上限
  	private int mysteryShopBuyPurpleItemNoticeId=26;
  	private int msRefereshCoef = 2;	//刷新倍数
  	private int msShowNum=6;		//客户端显示数	
  	
  //首要推荐和推荐商品
  	private String mallPosterGroup = "1,2"; 
  	private int singlePurchaseQuantityMax = 999;

  //新品时间，一天毫秒
  	private int goodAcitivtyNewTime = 86400000;
  //近期商品时间，两天毫秒
  	private int goodAcitivtyRecentTime = 172800000;
            
   //剧情副本
    private int missionWorldLevelExpAdd = 300;
    /**
     * 体力扩大倍数到整数计算
     */
    private int scale = 1000;
    
    //验证码相关
    private int phoneNumLength = 11;	//手机号码的长度
    /**
     * QQ number length runs 5 to 12 in two fields next to the phone length of 11; the bounds are
     * not checked against each other or against qqLength, which also defaults to 12.
     */
    private int qqNumLengthMin = 5;	//qq号码最小的长度
    private int qqNumLengthMax = 12;	//qq号码最大的长度
    
    /**
     * Check codes may be 1 to 10 long by these defaults; min and max have separate setters that do
     * not compare them.
     */
    private int checkCodeLengthMin = 1;	//验证码最小的长度
    private int checkCodeLengthMax = 10;	//验证码最大的长度
    
    /**
     * Reward id 100 for the first phone binding, distinct from the 1001 default shared by the QQ
     * reward ids below.
     */
    private int smsCheckCodeRewardId = 100;	//第一次验证绑定手机，获得奖励
    
    /**
     * 600,000 as an int, the same default as teamApplyExpiredTime.
     */
    private int qqIsLoginPeriodTime = 600000;	//检测qq平台是否登陆的时间
    
    /**
     * Five reward ids that all start at 1001; each has its own getter and setter.
     */
    private int qqVipNewerRewardId = 1001;	//新手奖励
    private int qqVipHighDayRewardId = 1001;	//腾讯粉钻奖励
    private int qqVipYearDayRewardId = 1001;	//腾讯粉钻超级包年会员奖励
    private int qqInviteDayRewardId = 1001;	//第一次使用邀请码，领取奖励ID
    private int qqAppScoreRewardId = 1001;	//给应用评分，领取奖励ID
    /**
     * 3,600,000 as an int, equal to 60 * 60 * 1000.
     */
    private int qqAppScoreCdTime = 3600000;	//应用评分，每次获得奖励的CD
    /**
     * Held as a String and returned unchanged; this class neither fetches nor checks it, and the
     * setter accepts any value.
     */
    private String qqAppPicUrl = "http://i.gtimg.cn/open/app_icon/00/00/00/00//YOUR_APP_ID_100.png";	//应用图像
    
    //其他设置
    private int theMinPowerForSendMail = 0;	//邮件发送的最小力量
    /**
     * Both minimum power values are 0, so a comparison of power at or above them passes for any
     * non-negative power.
     */
    private int theMinPowerForChat = 0;	//聊天发送的最小力量  
    /**
     * Level 2 on the trailing comment's 1-to-5 scale; the value is not checked against that scale.
     */
    private int theMinLevelForChangeCorpsNotice = 2;	//显示修改帮派公告的最小官职等级，从低到高为1~5
    /**
     * 50 private chat roles per day and a loop cap of 50; the equal defaults are independent.
     */
    private int maxPrivateChatRoleNumPerDay = 50;
    private int loopMaxNum = 50;

    
    //神树活动数据
    private int loopRewardNum = 5;
    /**
     * finishOneConsumeBond 10 and finishOneConsumeItemId 1000 are separate; the second is an item
     * id, not an amount.
     */
    private int finishOneConsumeBond = 10;
    private int finishOneConsumeItemId = 1000;
    
    //战报播放速度
    private int battleReportSpeed2XLevel = 60;
    /**
     * 101 is one above levelMax's default of 100; the trailing comment gives the 60 and 101
     * thresholds their meaning.
     */
    private int battleReportSpeed3XLevel = 101;	//大于60等于101，表示从不使用3倍速
    /**
     * An int multiplier of 3 with its own accessors, separate from the two level thresholds above.
     */
    private int battleReportSpeedX = 3;
    
    //赶鸭子活动数据
    public int pubMaxLevel = 2;	//每个周期的最大难度
    /**
     * pubInitLevel 1 and pubMaxLevel 2 give two difficulty levels by default; neither setter
     * checks the start against the maximum.
     */
    public int pubInitLevel = 1;
    public int pubTaskRefreshNum = 3;	//宋徽宗领任务的消耗次数
    
    /**
     * Manual refresh can be paid with item 10001, 100 gold or 10 bond of currency type 1; each
     * value is a separate public field with accessors.
     */
    public int pubTaskRefreshManulItemId = 10001; //手动刷新难度所需的道具
    public int pubTaskRefreshManulGold = 100;	//手动刷新难度所需的银两
    public int pubTaskRefreshManulBond = 10;	//手动刷新难度所需的金元宝 
    
    public int pubTaskRefreshManulBondTypeId = 1;	// 手动刷新难度所需的货币类型
      
    /**
     * The two token ids 10001 and 10002 are adjacent values in separate fields; 10001 is also the
     * default of several other item id fields here.
     */
    public int songmulingItemId = 10001;	//宋徽宗的令牌
    public int yumulingItemId = 10002;		//余太君的令牌
    
    /**
     * Public fields whose names begin with a capital letter; their setters assign without 'this.'
     * because the parameter names start in lower case.
     */
    public int TheSweeneyTaskRefreshNum = 1;
    public int TreasureMapRefreshNum = 1;
    
    //群英榜任务数据
    public int forageTaskMinLevel = 30;   //群英榜任务接取最低等级   
    /**
     * Minimum level 30, item 10001 at 1 per refresh, 3 tasks in a row and 5 allowed defeats; all
     * public with accessors.
     */
    public int forageTaskRefreshManulItemId = 10001;  //群英榜任务刷新所需道具ID
    public int forageTaskRefreshManulItemNum = 1;   //群英榜任务刷新每次所需道具数量
    public int forageTaskCanDoNum = 3;   //自动任务可连续接取任务次数
    public int forageTaskBattleFailMaxNum = 5;  //群英榜任务可战斗失败次数
    
    //藏宝阁参数
    public int petIslandOffsetTime  = 1800000;
    public int petIslandPeriodTime  = 3600000;
    public int petIslandDeltaTime  = 300000;
    /**
     * Notice ids 20, 21 and 22 in show, caught and leave order.
     */
    public int petIslandGoodPetShowNoticeId  = 20;
    public int petIslandGoodPetCaughtNoticeId  = 21;
    public int petIslandGoodPetLeaveNoticeId  = 22;
    
    //活动数据
    public int maxActivityNum = 1000;
    public int recommendActivityProb = 1000;
    public int recommendActivityMultiple = 2;
    
    public int recommendEnergyMultiple = 2;
    
    //开放时间定时器
    private int specialActivityCheckTimeEventId = 1001;
    
    //帮派相关
    private int maxPlayerApplytNum = 10;
    /**
     * A player may hold 10 applications and a corps may receive 20 by these defaults; the two
     * limits are set apart.
     */
    private int maxCorpsReceiveApplyNum = 20;
    /**
     * 9 per page on the ordinary list and 5 on mobile, each with its own setter.
     */
    private int numPerPage = 9;          //每页显示个数
	private int numPerPageMobile = 5;
	/**
	 * Name length 6 and corpsNoticeLength 200 further down are plain int limits with no unit
	 * stated here.
	 */
	private int corpsNameLength = 6;
	/**
	 * 1,000,000 gold to create a corps, as an int; values up to 2,147,483,647 fit without changing
	 * the type.
	 */
	private int createCorpsNeedGold = 1000000;
	/**
	 * Starting donation and starting contribution both default to 0.
	 */
	private int initDonate = 0;
	private int qqLength = 12;
	private int corpsNoticeLength = 200;
	/**
	 * Bond-to-contribution 50 and contribution-to-experience 10 are ints, while
	 * contriConvertExpRate further down is a separate double of 20.0; the experience rates are not
	 * linked.
	 */
	private int bondToContributionRate = 50;
	private int contributionToExpRate = 10;
	private int corpsEventMaxSize = 20;		// 仅用于查看时，不用于其他逻辑
	/**
	 * 3 * 24 * 60 * 60 * 1000 is multiplied as int to 259,200,000 and widened to long; it stays
	 * under 2,147,483,647, but raising the day count past 24 in this form would overflow.
	 */
	private long applyPresidentLimitTime =  3 * 24 * 60 * 60 * 1000;	// 申请帮主之后三日后才可以有权限查看功绩榜
	/**
	 * A multiplier of 1.1 on the removal threshold per the trailing comment, stored as a double.
	 */
	private double applyPresidentLimitContribution = 1.1;		// 申请帮主也需要达到革职贡献标准的一定倍数
	/**
	 * Capacity 500 and an experience conversion ratio of 0.05 on the next line; the ratio is a
	 * double, the capacity an int.
	 */
	private int corpsStorageCapacity = 500;										// 仓库容量限制
	private double  expConverterRate = 0.05;										// 仓库经验转换比例
	/**
	 * 24 * 60 * 60 * 1000 is 86,400,000, computed as int and widened to long;
	 * overman_disbandDelayTime uses 1000*60*60*24 for the same value.
	 */
	private long    disbandDelayTime = 24 * 60 * 60 * 1000;		// 解散延时时间
	/**
	 * The alert day 10 sits one day before the check day 11, with a 3-day window on the following
	 * lines; that order comes only from the defaults.
	 */
	private int   impeachCheckAlertDays = 10;								// 弹劾警告周检查日
	private int   impeachCheckDays =      11;								// 弹劾周期检查日
	private int   impeachValidDay = 3;										// 弹劾周期
	/**
	 * Five corps picked at random per quick apply by default; the setter accepts any int.
	 */
	private int randomQuickApplytNum = 5;									// 帮派一键申请时随机选择的帮派数量
	private double contriConvertExpRate = 20.0;								// 贡献转经验的比率
	private int  maxDelinquentNum = 3;										// 最大拖欠次数
	
	/**
	 * Coefficients fall from 2.0 for president to 1.5 for vice chairman to 1.2 for elite; the
	 * ordering is not enforced when any one of them is set.
	 */
	private double presidentCoef    = 2.0;// 帮主的贡献值计算系数 
	private double viceChairmanCoef = 1.5;// 副帮主的贡献值计算系数 
	private double eliteCoef        = 1.2;// 精英的贡献值计算系数
	
	private int initContribution   = 0;// 初始贡献值
	
	/**
	 * A corps level cap of 5; separate from theMinLevelForChangeCorpsNotice, whose 1-to-5 scale is
	 * an office rank.
	 */
	private int corpsLevelLimit =5;									// 帮派等级上限
	
	private int noticeTipsMaxSize = 20;
	
	//teamConstants
	private int teamMaxApplyNum = 20;
	/**
	 * 600,000 as an int, the same default as qqIsLoginPeriodTime; the apply cap of 20 above and
	 * the display cap of 20 below are separate fields.
	 */
	private int teamApplyExpiredTime = 600000;
	private int teamShowMaxNum = 20;
	private int teamChatJoinTplId = 16;


	/**
	 * Five free entries, then item 10001 at one per entry by these defaults; each value has its
	 * own accessor pair.
	 */
	private int wizardRaidFreeTimes = 5;
	private int wizardRaidEnterItemId = 10001;
	private int wizardRaidEnterItemNum = 1;
	/**
	 * An int interval of 60,000 between lamp refreshes per the trailing comment.
	 */
	private int wizardRaidPumpkinTime = 60000;	//刷一次宫灯的时间间隔
	private int wizardRaidBossCond = 2;
	private int wizardRaidMinMemNum = 1;
	/**
	 * 60*60*1000 is 3,600,000 in int arithmetic; it is kept as an int, and getWizardRaidMaxTime
	 * returns it as one.
	 */
	private int wizardRaidMaxTime = 60*60*1000;	//副本存活时间
	/**
	 * Reward coefficients 54,000 and 1500 with a reward level of 10; all three are ints with
	 * setters, and no formula combining them appears in this class.
	 */
	private int wizardRaidRewardCoef1 = 54000;
	private int wizardRaidRewardCoef2 = 1500;
	private int wizardRaidRewardLevel = 10;
	
	/**
	 * Three exam reward coefficients, 1750, 10 and 50, held apart from examExpCoef and
	 * examWrongAnswerCoef below.
	 */
	private int examRewardCoef1 = 1750;
	private int examRewardCoef2 = 10;
	private int examRewardCoef3 = 50;
	
	/**
	 * Column-aligned int coefficients, each with an accessor pair further down; calculateExpCoef1
	 * and ringExpCoef carry the same trailing comment but are separate fields with defaults 10 and
	 * 20.
	 */
	private int 		calculateExpCoef1              	= 10; // 抽取物品之后的经验点计算系数
	private int 		calculateExpCoef2              	= 5; // 操作时间（秒）之后的经验点计算系数
	private int 		calculateExpCoef3              	= 100; // 胜利之后的经验点计算系数
	private int 		pubExpCoef                     	= 20; // 赶鸭子活动经验系数
	private int 		examExpCoef                    	= 20; // 会试答题经验系数
	/**
	 * Per the trailing comment each wrong answer takes off 2, so three wrong answers take off 6 at
	 * the default.
	 */
	private int 		examWrongAnswerCoef            	= 2; // 会试答题错误一次减少2点
	private int 		wizardRaidBossExpCoef          	= 12; // 神树活动（boss）经验点系数
	private int 		wizardRaidExpCoef              	= 4; // 神树活动（金元宝）经验点系数
	private int 		sealDemonExpCoef               	= 10; // 封妖（经验点扣除）经验点系数
	private int 		ringExpCoef                    	= 20; // 抽取物品之后的经验点计算系数
	
	/**
	 * Both data-table ids default to 2777 and are changed through separate setters.
	 */
	private int 	calculateExpPubRewardId 		  	= 2777; // 当前需要计算经验的活动该角色赶鸭子获得奖励的最后一条data_table id
	private int 	calculateExpSealDemonRewardId 		= 2777; // 当前需要计算经验的活动该角色封妖获得奖励的最后一条data_table id
	
	// 帮派战参数设置
	private int 		corpsWarMemberMinLevel         	= 1;      // 帮派战活动参与者最低等级
	/**
	 * Member count, corps level and the member level above all default to 1.
	 */
	private int 		corpsWarMinMemberNum           	= 1;      // 帮派战活动参与者最少数目
	private int 		corpsWarMinCorpsLevel          	= 1;      // 帮派战活动最低帮派等级
	/**
	 * 8 * 1000 is 8000, computed as int and stored in a long; getCorpsWarMinJoinTime returns long,
	 * unlike getCorpsBossMinJoinTime, which returns int.
	 */
	private long 		corpsWarMinJoinTime            	= 8 * 1000;      // 帮派加入至今的最低(时间)
	
	/**
	 * Per the trailing comments a war starts at 100 and each defeated enemy is worth 10, so three
	 * defeats would add 30; corpsWarFightMinNum below asks for at least one attacked player.
	 */
	private int 		corpsWarInitScore              	= 100;      // 帮派战初始分数
	private int 		corpsWarFightScore             	= 10;      // 帮派战击败一个敌人的分数
	private int 		corpsWarFightMinNum            	= 1;      // 帮派战最少要攻击的玩家数目
	
	// 情缘相关
	private int 		marryGrade					   	= 40;	
	/**
	 * 12 * 365 * 3 is computed as int, 13,140, then widened to long.
	 */
	private long		marryCost						= 12 * 365 * 3;
	
	/**逼婚所需铜币*/
	private long forceFireMarry = 3000000;
	
	//新手指引,结婚后奖励提示
	private int marryRewardId = 1001;
	
	
	//*******************************************
	//主从系统
	/**
	 * 主从系统：
	 * 最低玩家等级
	 */
	private int overman_min_overman_level = 65;
	/**
	 * 主从系统：
	 * 小弟最多的数量
	 */
	private int overman_max_lowerman_count = 3;
	/**
	 * 主从系统：
	 * 小弟最低等级
	 */
	private int overman_min_lowerman_level = 20;
	/**
	 * 主从系统：
	 * 小弟最高等级
	 */
	private int overman_max_lowerman_level = 50;
	/**
	 * 主从系统：
	 * 小弟出师等级
	 */
	private int overman_over_lowerman = 60;
	/**
	 * 主从系统：
	 * 逼婚所需货币的数量
	 */
	private int overman_current_force_fire_currency_number = 5000;
	
	/**
	 * 主从系统：
	 * 收徒奖励
	 */
	private int overman_overman_reward = 1039;
	
	/**
	 * 主从系统：
	 * 拜师奖励
	 */
	private int overman_lowerman_reward = 1039;
	
	/**
	 * 主从系统：
	 * 出师奖励
	 */
	private int overman_finish_lowerman_reward = 1039;
	
	/**
	 * 主从系统：
	 * 解除关系的等待时间
	 */
	private long overman_disbandDelayTime = 1000*60*60*24;
	
	/**
	 * 讨伐最少队伍人数
	 */
	private int nvnTeamMemberNumMin = 1;
	
	/**
	 * 讨伐初始化积分
	 */
	private int nvnInitScore = 1000;
	
	/**
	 * 讨伐搏击胜利对手基础积分
	 */
	private int nvnWinScoreBase = 15;
	
	/**
	 * 讨伐搏击失败玩家基础积分
	 */
	private int nvnLossScoreBase = 10;
	
	/**
	 * 讨伐无对手系统自动获得积分
	 */
	private int nvnNoMatchScore = 15;
	
	/**
	 * 讨伐搏击玩家积分计算系数1
	 */
	private double nvnBattleScoreCoef1 = 100.0;
	
	/**
	 * 讨伐搏击玩家积分计算最小积分系数1
	 */
	private double nvnBattleScoreMin1 = 0.5;
	
	/**
	 * 讨伐搏击玩家积分计算最大积分系数1
	 */
	private double nvnBattleScoreMax1 = 1.5;
	
	/**
	 * 讨伐搏击玩家积分计算系数2
	 */
	private double nvnBattleScoreCoef2 = 100.0;
	
	/**
	 * 讨伐搏击玩家积分计算最小积分系数2
	 */
	private double nvnBattleScoreMin2 = 0.5;
	
	/**
	 * 讨伐搏击玩家积分计算最大积分系数2
	 */
	private double nvnBattleScoreMax2 = 1.5;
	
	/**
	 * 讨伐准备公告ID
	 */
	private int nvnReadyNoticeId = 17;
	
	/**
	 * 讨伐开始公告ID
	 */
	private int nvnStartNoticeId = 18;
	
	/**
	 * 讨伐结束公告ID
	 */
	private int nvnEndNoticeId = 19;
	
	/**
	 * 翅膀激活最低人物等级
	 */
	private int wingPlayerMinLevel = 50;
	
	/**
	 * 翅膀激活初始等级
	 */
	private int wingInitLevel = 1;
	
	/**
	 * 翅膀进阶失败增加的祝福点数
	 */
	private int wingFailAddBlessPoint = 1;
	
	/**
	 * 翅膀进阶祝福转换成功率的系数
	 */
	private int wingBlessAddCoef = 10;
	
	/**
	 * 翅膀进阶的最大等级
	 */
	private int wingMaxLevel = 10;
	
	/**
	 * 引导使用装备的任务ID
	 */
	private int guideUseEquipQuestId = 10002;
	
	/**
	 * 引导宠物上阵的任务ID
	 */
	private int guidePetFightQuestId = 10003;
	
	/**
	 * 任务系统引导奖励的等级
	 */
	private int guideLevelRewardLevel = 10;
	
	/**
	 * 加好友的等级
	 */
	private int addFriendLevel = 15;
	
	/**
	 * 引导去做强化塔的任务ID
	 */
	private int guideQuestId = 10004;
	
	/**
	 * 引导宠物资质的任务ID
	 */
	private int guidePetTalentQuestId = 10070;
	
	/**
	 * 引导精通的任务ID
	 */
	private int guideSubSkillProQuestId = 10005;
	
	/**
	 * 心法引导的任务ID
	 */
	private int guideMindLevelupQuestId = 10011;
	
	/**
	 * 技能升级的引导任务ID
	 */
	private int guideSkillLevelupQuestId = 1022;
	
	/**
	 * 物品最大重叠数
	 */
	private int itemMaxOverlapNum = 9999;
	
	/**
	 * 道具打造的装备等级限制
	 */
	private int craftEquipLevelLimit = 20;
	
	/**
	 * 游戏中一个装备最大可使用的物品数
	 */
	private int craftEquipItemNumMax = 999;
	
	/**
	 * 副技能升级最小等级限制
	 */
	private int subSkillMinUpgradeLayer = 8;
	
	/**
	 * 最大的副技能重数
	 */
	private int subSkillMaxLayer=10;
	
	/**
	 * 升级副技能需要的升级书籍数目
	 */
	private int subSkillUpgradeBookNum = 1;
	
	/**
	 * 副技能升级到最大级
	 */
	private int subSkillMaxLevel=10;
	
	/**
	 * 副技能放入快捷位置的初始位置
	 */
	private int subSKillMinShortcutIndex = 0;
	
	/**
	 *副技能可以放入快捷位置的数目
	 */
	private int subSkillMaxShortcutNum=6;
	
	/**
	 * 副技能增加精通所用的道具ID 
	 */
	private int addProficiencyItemId=20189;
	
	/**
	 * 副技能增加精通使用道具的数目
	 */
	private int useAddProficiencyItemNum = 1;
	
	/**
	 * 副技能增加精通每次增加的点数
	 */
	private int addProficiencyNum = 5;
	
	/**
	 * 生活技能最大等级
	 */
	private int lifeSkillMaxLayer = 8;
	
	/**
	 * 升级生活技能需要的升级书籍数目
	 */
	private int lifeSkillUpgradeBookNum = 1;
	
	/**
	 * 生活技能升级到最大级
	 */
	private int lifeSkillMaxLevel = 6;
	
	/**
	 * 开始采集时的CD
	 */
	private int lifeSkillCostCD = 10*1000;
	
	/**
	 * 采集时的CD以及停止的CD
	 */
	private int deltaTime = 1500;
	
	/**
	 * 采集消耗的MP值
	 */
	private int lifeSkillCostMP = 10;
	
	/**
	 * 生活技能增加精通每次增加的点数
	 */
	private int addLifeProficiencyNum = 5;
	
	/**
	 * 露着采集点偏移值,例如,占有一个子格子的采集点,在实际的采集过程中
	 * 只能选择采集点的周边的格子进行采集,这里需要进行一点偏移
	 */
	private int lifePointInAreaOffset = 2;
	
	/**
	 * 仙瑚祝福消耗系数
	 */
	private int xianhuZhufuCostCoef = 10;
	
	/**
	 * 仙瑚祝福的奖励
	 */
	private int xianhuZhufuRewardId = 1001;
	
	/**
	 * 仙瑚显示祝福池物品的id
	 */
	private int xianhuShowRewardId = 1001;
	
	/**
	 * 仙瑚祈福的友情点消耗 
	 */
	private int xianhuQifuCostBond = 10;
	
	/**
	 * 仙瑚祈福的奖励
	 */
	private int xianhuQifuRewardId = 1002;
	
	/**
	 * 仙瑚祈福的最大友情点数目
	 */
	private int xianhuQifuMaxNum = 9999;
	
	/**
	 * 仙瑚祈福额外获取第一个参数个友情点
	 */
	private int xianhuQifuExtra1Num = 10;
	
	/**
	 * 仙瑚祈福额外获取第二个参数个友情点
	 */
	private int xianhuQifuExtra2Num = 50;
	/**
	 * 仙瑚副贵奖励；
	 */
	private int xianhuFuguiRewardId = 1001;
	
	/**
	 * 仙瑚至尊奖励；
	 */
	private int xianhuZhizunRewardId = 1002;
	
	/**
	 * 仙瑚副贵奖励图标；
	 */
	private int xianhuFuguiShowRewardId = 1001;
	
	/**
	 * 仙瑚至尊奖励图标；
	 */
	private int xianhuZhizunShowRewardId = 1002;
	
	/**
	 * 挂机获取点数的概率
	 */
	private double guaJiProb = 1;
	
	/**
	 * 挂机点数的最大值，如果超过这个值，就不累积了
	 */
	private long guaJiPointMaxNum = 999;

	/**
	 * 翅膀进阶最大等级
	 * @return
	 */
	public int getWingMaxLevel() {
		return wingMaxLevel;
	}
	/**
	 * Accepts any int; nothing checks it against wingInitLevel, so a maximum below the initial
	 * level is stored as given.
	 */
	public void setWingMaxLevel(int wingMaxLevel) {
		this.wingMaxLevel = wingMaxLevel;
	}
	/**
	 * 翅膀进阶祝福转化成功的系数
	 * @return
	 */
	public int getWingBlessAddCoef() {
		return wingBlessAddCoef;
	}
	/**
	 * The bless coefficient of 10 and the failure bless point of 1 are independent; changing one
	 * leaves the other as it was.
	 */
	public void setWingBlessAddCoef(int wingBlessAddCoef) {
		this.wingBlessAddCoef = wingBlessAddCoef;
	}
	/**
	 * 翅膀进阶失败增加的祝福点数
	 * @return
	 */
	public int getWingFailAddBlessPoint() {
		return wingFailAddBlessPoint;
	}
	public void setWingFailAddBlessPoint(int wingFailAddBlessPoint) {
		this.wingFailAddBlessPoint = wingFailAddBlessPoint;
	}
	/**
	 * 翅膀激活初始等级
	 * @return
	 */
	public int getWingInitLevel() {
		return wingInitLevel;
	}
	/**
	 * Sets the starting level, 1 by default, without comparing it to wingMaxLevel.
	 */
	public void setWingInitLevel(int wingInitLevel) {
		this.wingInitLevel = wingInitLevel;
	}
	/**
	 * 翅膀激活玩家最低等级
	 * @return
	 */
	public int getWingHumanMinLevel() {
		// Reads wingPlayerMinLevel, the same field getWingPlayerMinLevel reads, so the two getters
		// always return the same value.
		return wingPlayerMinLevel;
	}
	/**
	 * Writes wingPlayerMinLevel, as setWingPlayerMinLevel does, so the two setters overwrite each
	 * other and whichever runs last decides the value.
	 */
	public void setWingHumanMinLevel(int wingHumanMinLevel) {
		this.wingPlayerMinLevel = wingHumanMinLevel;
	}

	/**
	 * 扫荡千福锁妖塔消耗的友情
	 * */
	public int getCleanRaidRoundBond() {
		return cleanRaidRoundBond;
	}
	
	/**
	 * Stores the per-round raid bond count, 1 by default, separately from cleanMissionRoundBond's
	 * 3.
	 */
	public void setCleanRaidRoundBond(int cleanRaidRoundBond) {
		this.cleanRaidRoundBond = cleanRaidRoundBond;
	}
	
	/**
	 * 千福锁妖塔每次扫荡需要的时间
	 * */
	public long getCleanRaidRoundTime() {
		return cleanRaidRoundTime;
	}
	
	/**
	 * Takes a long, like setCleanMissionRoundTime; both default to 10,000 but are separate fields.
	 */
	public void setCleanRaidRoundTime(long cleanRaidRoundTime) {
		this.cleanRaidRoundTime = cleanRaidRoundTime;
	}
	
	/**
	 * 	购买千福锁妖塔次数的系数
	 * */
	public int getBuyRaidTimesCoef() {
		return buyRaidTimesCoef;
	}
	
	public void setBuyRaidTimesCoef(int buyRaidTimesCoef) {
		this.buyRaidTimesCoef = buyRaidTimesCoef;
	}
	
	public int getRandomBase() {
		return randomBase;
	}
	
	/**
	 * Stores any int, including zero or negative values; the default is 100,000.
	 */
	public void setRandomBase(int randomBase) {
		this.randomBase = randomBase;
	}
	
	public int getMailInInboxExpiredTime() {
		return mailInInboxExpiredTime;
	}
	
	/**
	 * The value counts hours, so a span given in days needs multiplying by 24 first, as the
	 * default 14 * 24 does.
	 */
	public void setMailInInboxExpiredTime(int mailInInboxExpiredTime) {
		this.mailInInboxExpiredTime = mailInInboxExpiredTime;
	}
	
	public int getMailInBoxMaxCount() {
		return mailInBoxMaxCount;
	}

	/**
	 * Inbox, sent box and save box caps each have their own setter; changing one leaves the others
	 * at 100, 100 and 10.
	 */
	public void setMailInBoxMaxCount(int mailInBoxMaxCount) {
		this.mailInBoxMaxCount = mailInBoxMaxCount;
	}

	public int getMailSendedBoxMaxCount() {
		return mailSendedBoxMaxCount;
	}

	public void setMailSendedBoxMaxCount(int mailSendedBoxMaxCount) {
		this.mailSendedBoxMaxCount = mailSendedBoxMaxCount;
	}

	public int getMailSaveBoxMaxCount() {
		return mailSaveBoxMaxCount;
	}

	public void setMailSaveBoxMaxCount(int mailSaveBoxMaxCount) {
		this.mailSaveBoxMaxCount = mailSaveBoxMaxCount;
	}
	
	public int getMailNumPerPage() {
		return mailNumPerPage;
	}

	/**
	 * Changes only the ordinary per-page count; the mobile count goes through
	 * setMailNumPerPageMobile.
	 */
	public void setMailNumPerPage(int mailNumPerPage) {
		this.mailNumPerPage = mailNumPerPage;
	}
	
	public long getArenaBattleCd() {
		return arenaBattleCd;
	}

	/**
	 * Takes a long; the default 300,000 comes from 5 * 60 * 1000, multiplied as int and widened on
	 * assignment, the same value as enhanceCd.
	 */
	public void setArenaBattleCd(long arenaBattleCd) {
		this.arenaBattleCd = arenaBattleCd;
	}

	public int getBattleCd() {
		return battleCd;
	}

	public void setBattleCd(int battleCd) {
		this.battleCd = battleCd;
	}




	/**
	 * The overman accessors keep the underscore names of their fields, so getter and setter names
	 * mirror the field names exactly.
	 */
	public int getOverman_finish_lowerman_reward() {
		return overman_finish_lowerman_reward;
	}


	/**
	 * The three overman reward ids all default to 1039 and are changed one at a time; setting this
	 * one leaves the other two alone.
	 */
	public void setOverman_finish_lowerman_reward(int overman_finish_lowerman_reward) {
		this.overman_finish_lowerman_reward = overman_finish_lowerman_reward;
	}


	public int getOverman_lowerman_reward() {
		return overman_lowerman_reward;
	}


	public void setOverman_lowerman_reward(int overman_lowerman_reward) {
		this.overman_lowerman_reward = overman_lowerman_reward;
	}


	public int getOverman_overman_reward() {
		return overman_overman_reward;
	}


	public void setOverman_overman_reward(int overman_overman_reward) {
		this.overman_overman_reward = overman_overman_reward;
	}


	public int getOverman_min_overman_level() {
		return overman_min_overman_level;
	}


	/**
	 * A minimum of 65 by default; it is not compared with the 20-to-50 band set by the lower-level
	 * setters below.
	 */
	public void setOverman_min_overman_level(int overman_min_overman_level) {
		this.overman_min_overman_level = overman_min_overman_level;
	}


	public int getOverman_max_lowerman_count() {
		return overman_max_lowerman_count;
	}


	public void setOverman_max_lowerman_count(int overman_max_lowerman_count) {
		this.overman_max_lowerman_count = overman_max_lowerman_count;
	}


	public int getOverman_min_lowerman_level() {
		return overman_min_lowerman_level;
	}


	/**
	 * With setOverman_max_lowerman_level this forms a band of 20 to 50 by default; neither setter
	 * checks that the minimum stays at or under the maximum.
	 */
	public void setOverman_min_lowerman_level(int overman_min_lowerman_level) {
		this.overman_min_lowerman_level = overman_min_lowerman_level;
	}


	public int getOverman_max_lowerman_level() {
		return overman_max_lowerman_level;
	}


	public void setOverman_max_lowerman_level(int overman_max_lowerman_level) {
		this.overman_max_lowerman_level = overman_max_lowerman_level;
	}


	public int getOverman_over_lowerman() {
		return overman_over_lowerman;
	}


	/**
	 * 60 by default, above the band's maximum of 50; nothing here keeps that order when either
	 * value is set.
	 */
	public void setOverman_over_lowerman(int overman_over_lowerman) {
		this.overman_over_lowerman = overman_over_lowerman;
	}


	public int getOverman_current_force_fire_currency_number() {
		return overman_current_force_fire_currency_number;
	}


	/**
	 * 5000 units by default, separate from the long forceFireMarry field of 3,000,000.
	 */
	public void setOverman_current_force_fire_currency_number(int overman_current_force_fire_currency_number) {
		this.overman_current_force_fire_currency_number = overman_current_force_fire_currency_number;
	}

	public int getNoticeTipsMaxSize() {
		return noticeTipsMaxSize;
	}


	public void setNoticeTipsMaxSize(int noticeTipsMaxSize) {
		this.noticeTipsMaxSize = noticeTipsMaxSize;
	}

	public int getWorldChat() {
		return worldChat;
	}
	
	/**
	 * World chat shares the default of 5 with map, guild, team and general chat, while
	 * commonTeamChat starts at 60; each channel has its own field and setter.
	 */
	public void setWorldChat(int worldChat) {
		this.worldChat = worldChat;
	}
	
	public int getGeneralChat() {
		return generalChat;
	}
	
	public void setGeneralChat(int generalChat) {
		this.generalChat = generalChat;
	}
	
	public int getSysGivePowerNum() {
		return sysGivePowerNum;
	}
	
	/**
	 * One unit per grant by default; sysHumanPowerMax and sysPowerBuyMax below bound totals at 200
	 * and 800 in separate fields.
	 */
	public void setSysGivePowerNum(int sysGivePowerNum) {
		this.sysGivePowerNum = sysGivePowerNum;
	}
	
	public int getLevelMax() {
		return levelMax;
	}
	
	/**
	 * Changing the level cap leaves battleReportSpeed3XLevel and assistUpgradeMaxLevel as they
	 * are; their defaults are 101 and 100.
	 */
	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}
	
	public int getSysHumanPowerMax() {
		return sysHumanPowerMax;
	}
	
	public void setSysHumanPowerMax(int sysHumanPowerMax) {
		this.sysHumanPowerMax = sysHumanPowerMax;
	}
	
	public int getSysPowerBuyMax() {
		return sysPowerBuyMax;
	}
	
	/**
	 * 800 against sysHumanPowerMax's 200; the two limits are set apart.
	 */
	public void setSysPowerBuyMax(int sysPowerBuyMax) {
		this.sysPowerBuyMax = sysPowerBuyMax;
	}
	
	public int getCleanMissionRoundBond() {
		return cleanMissionRoundBond;
	}
	
	/**
	 * Three per mission by default, against one for the raid variant; the two are separate fields.
	 */
	public void setCleanMissionRoundBond(int cleanMissionRoundBond) {
		this.cleanMissionRoundBond = cleanMissionRoundBond;
	}
	
	public long getCleanMissionRoundTime() {
		return cleanMissionRoundTime;
	}
	
	public void setCleanMissionRoundTime(long cleanMissionRoundTime) {
		this.cleanMissionRoundTime = cleanMissionRoundTime;
	}
	
	public int getArenaNoticeEndConWinNum() {
		return arenaNoticeEndConWinNum;
	}

	/**
	 * A broadcast threshold of 10 consecutive wins by default; the notice ids set below, 9 and 10,
	 * are separate fields.
	 */
	public void setArenaNoticeEndConWinNum(int arenaNoticeEndConWinNum) {
		this.arenaNoticeEndConWinNum = arenaNoticeEndConWinNum;
	}

	public int getArenaEndConWinNoticeId() {
		return arenaEndConWinNoticeId;
	}

	public void setArenaEndConWinNoticeId(int arenaEndConWinNoticeId) {
		this.arenaEndConWinNoticeId = arenaEndConWinNoticeId;
	}

	public int getArenaWinFirstNoticeId() {
		return arenaWinFirstNoticeId;
	}

	public void setArenaWinFirstNoticeId(int arenaWinFirstNoticeId) {
		this.arenaWinFirstNoticeId = arenaWinFirstNoticeId;
	}
	
	public int getCostTokenNum() {
		return costTokenNum;
	}
	
	/**
	 * One token per clean by default; the setter stores any int.
	 */
	public void setCostTokenNum(int costTokenNum) {
		this.costTokenNum = costTokenNum;
	}
	
	public double getStrengthToAttackRate() {
		return strengthToAttackRate;
	}

	/**
	 * These rate setters write public fields, so a direct assignment to strengthToAttackRate and a
	 * call here have the same effect.
	 */
	public void setStrengthToAttackRate(double strengthToAttackRate) {
		this.strengthToAttackRate = strengthToAttackRate;
	}

	public double getStrengthToDefenseRate() {
		return strengthToDefenseRate;
	}

	public void setStrengthToDefenseRate(double strengthToDefenseRate) {
		this.strengthToDefenseRate = strengthToDefenseRate;
	}

	public double getAgilityToSpeedRate() {
		return agilityToSpeedRate;
	}

	public void setAgilityToSpeedRate(double agilityToSpeedRate) {
		this.agilityToSpeedRate = agilityToSpeedRate;
	}

	public double getIntellectToAttackRate() {
		return intellectToAttackRate;
	}

	public void setIntellectToAttackRate(double intellectToAttackRate) {
		this.intellectToAttackRate = intellectToAttackRate;
	}

	public double getIntellectToDefenseRate() {
		return intellectToDefenseRate;
	}

	public void setIntellectToDefenseRate(double intellectToDefenseRate) {
		this.intellectToDefenseRate = intellectToDefenseRate;
	}

	public double getLiftToHpRate() {
		return liftToHpRate;
	}

	public void setLiftToHpRate(double liftToHpRate) {
		this.liftToHpRate = liftToHpRate;
	}

	public int getDodgy() {
		return dodgy;
	}

	/**
	 * The setters for dodgy, fatal, bolck, unfatal and unblock each write one public int that
	 * defaults to 90; none checks a range.
	 */
	public void setDodgy(int dodgy) {
		this.dodgy = dodgy;
	}

	public int getFatal() {
		return fatal;
	}

	public void setFatal(int fatal) {
		this.fatal = fatal;
	}

	public int getBolck() {
		return bolck;
	}

	public void setBolck(int bolck) {
		this.bolck = bolck;
	}

	public int getUnfatal() {
		return unfatal;
	}

	public void setUnfatal(int unfatal) {
		this.unfatal = unfatal;
	}

	public int getUnblock() {
		return unblock;
	}

	public void setUnblock(int unblock) {
		this.unblock = unblock;
	}

	public int getHurt() {
		return hurt;
	}

	/**
	 * Hurt 500 and avoidHurt 100 are set independently.
	 */
	public void setHurt(int hurt) {
		this.hurt = hurt;
	}

	public int getAvoidHurt() {
		return avoidHurt;
	}

	public void setAvoidHurt(int avoidHurt) {
		this.avoidHurt = avoidHurt;
	}
	
	public int getRecommendRewardId() {
		return recommendRewardId;
	}

	public void setRecommendRewardId(int recommendRewardId) {
		this.recommendRewardId = recommendRewardId;
	}
	
	public int getRelationNumPerPage() {
		return relationNumPerPage;
	}

	/**
	 * 100 per page by default, a different field from the corps numPerPage of 9.
	 */
	public void setRelationNumPerPage(int relationNumPerPage) {
		this.relationNumPerPage = relationNumPerPage;
	}
	
	public int getRelationRecommendFriendNum() {
		return relationRecommendFriendNum;
	}

	public void setRelationRecommendFriendNum(int relationRecommendFriendNum) {
		this.relationRecommendFriendNum = relationRecommendFriendNum;
	}

	public long getEnhanceCd() {
		return enhanceCd;
	}

	/**
	 * Takes a long; enhanceCd and arenaBattleCd share the default of 300,000 but are changed
	 * separately.
	 */
	public void setEnhanceCd(long enhanceCd) {
		this.enhanceCd = enhanceCd;
	}
	
	public int getDirectedWashCost() {
		return directedWashCost;
	}

	public void setDirectedWashCost(int directedWashCost) {
		this.directedWashCost = directedWashCost;
	}

	public int getWeaponSkillWashCost() {
		return weaponSkillWashCost;
	}

	public void setWeaponSkillWashCost(int weaponSkillWashCost) {
		this.weaponSkillWashCost = weaponSkillWashCost;
	}

	public int getBatchWashNum() {
		return batchWashNum;
	}

	/**
	 * Ten washes per batch by default; batchFomuNum and petVariationBatchNum are separate batch
	 * sizes with the same default.
	 */
	public void setBatchWashNum(int batchWashNum) {
		this.batchWashNum = batchWashNum;
	}
	
	public int getGemMaxLevel() {
		return gemMaxLevel;
	}

	/**
	 * Stores any int; gemMinLevel is not consulted by either bound's setter.
	 */
	public void setGemMaxLevel(int gemMaxLevel) {
		this.gemMaxLevel = gemMaxLevel;
	}
	
	public int getHoledItemId() {
		return holedItemId;
	}

	/**
	 * Item id 1 and currency type 2 for holes, each changed on its own.
	 */
	public void setHoledItemId(int holedItemId) {
		this.holedItemId = holedItemId;
	}

	public int getHoledCurrencyTypeId() {
		return holedCurrencyTypeId;
	}

	public void setHoledCurrencyTypeId(int holedCurrencyTypeId) {
		this.holedCurrencyTypeId = holedCurrencyTypeId;
	}

	public int getGemCompositeNum() {
		return gemCompositeNum;
	}

	/**
	 * Two gems per composite by default; stores any int, zero included.
	 */
	public void setGemCompositeNum(int gemCompositeNum) {
		this.gemCompositeNum = gemCompositeNum;
	}
	
	public int getFomuEquipLevelLimit() {
		return fomuEquipLevelLimit;
	}

	public void setFomuEquipLevelLimit(int fomuEquipLevelLimit) {
		this.fomuEquipLevelLimit = fomuEquipLevelLimit;
	}
	
	public int getBatchFomuNum() {
		return batchFomuNum;
	}

	public void setBatchFomuNum(int batchFomuNum) {
		this.batchFomuNum = batchFomuNum;
	}

	public int getFumoLevelUpper() {
		return fumoLevelUpper;
	}

	public void setFumoLevelUpper(int fumoLevelUpper) {
		this.fumoLevelUpper = fumoLevelUpper;
	}
	
	public int getGemAotuCompositeLevelLowwer() {
		return gemAotuCompositeLevelLowwer;
	}

	/**
	 * Lower bound 4 of the auto composite range; the upper bound 12 is set through
	 * setGemAotuCompositeLevelUpper.
	 */
	public void setGemAotuCompositeLevelLowwer(int gemAotuCompositeLevelLowwer) {
		this.gemAotuCompositeLevelLowwer = gemAotuCompositeLevelLowwer;
	}

	public int getGemAotuCompositeLevelUpper() {
		return gemAotuCompositeLevelUpper;
	}

	public void setGemAotuCompositeLevelUpper(int gemAotuCompositeLevelUpper) {
		this.gemAotuCompositeLevelUpper = gemAotuCompositeLevelUpper;
	}

	public int getGemMinLevel() {
		return gemMinLevel;
	}

	public void setGemMinLevel(int gemMinLevel) {
		this.gemMinLevel = gemMinLevel;
	}
	
	public int getPopTipsGetEquipId() {
		return popTipsGetEquipId;
	}

	/**
	 * Each popTips setter changes one id only; all nine start at 1, so distinct ids need a call
	 * per field or direct writes to the public fields.
	 */
	public void setPopTipsGetEquipId(int popTipsGetEquipId) {
		this.popTipsGetEquipId = popTipsGetEquipId;
	}

	public int getPopTipsMainBagFullId() {
		return popTipsMainBagFullId;
	}

	public void setPopTipsMainBagFullId(int popTipsMainBagFullId) {
		this.popTipsMainBagFullId = popTipsMainBagFullId;
	}

	public int getPopTipsGiftLevelId() {
		return popTipsGiftLevelId;
	}

	public void setPopTipsGiftLevelId(int popTipsGiftLevelId) {
		this.popTipsGiftLevelId = popTipsGiftLevelId;
	}

	public int getPopTipsOpenMindId() {
		return popTipsOpenMindId;
	}

	public void setPopTipsOpenMindId(int popTipsOpenMindId) {
		this.popTipsOpenMindId = popTipsOpenMindId;
	}

	public int getPopTipsNotEnoughGoldId() {
		return popTipsNotEnoughGoldId;
	}

	public void setPopTipsNotEnoughGoldId(int popTipsNotEnoughGoldId) {
		this.popTipsNotEnoughGoldId = popTipsNotEnoughGoldId;
	}

	public int getPopTipsNotEnoughPowerId() {
		return popTipsNotEnoughPowerId;
	}

	public void setPopTipsNotEnoughPowerId(int popTipsNotEnoughPowerId) {
		this.popTipsNotEnoughPowerId = popTipsNotEnoughPowerId;
	}

	public int getPopTipsApplyCorpsPresidentId() {
		return popTipsApplyCorpsPresidentId;
	}

	public void setPopTipsApplyCorpsPresidentId(int popTipsApplyCorpsPresidentId) {
		this.popTipsApplyCorpsPresidentId = popTipsApplyCorpsPresidentId;
	}

	public int getPopTipsMoneytreeUpgradeId() {
		return popTipsMoneytreeUpgradeId;
	}

	public void setPopTipsMoneytreeUpgradeId(int popTipsMoneytreeUpgradeId) {
		this.popTipsMoneytreeUpgradeId = popTipsMoneytreeUpgradeId;
	}

	public int getPopTipsRecommendFriendId() {
		return popTipsRecommendFriendId;
	}

	public void setPopTipsRecommendFriendId(int popTipsRecommendFriendId) {
		this.popTipsRecommendFriendId = popTipsRecommendFriendId;
	}

	public double getFightPowerCoefLevel() {
		return fightPowerCoefLevel;
	}

	/**
	 * Each fight power setter writes one public double; since the fields are public, direct writes
	 * reach the same fields without these methods.
	 */
	public void setFightPowerCoefLevel(double fightPowerCoefLevel) {
		this.fightPowerCoefLevel = fightPowerCoefLevel;
	}

	public double getFightPowerCoefAttack() {
		return fightPowerCoefAttack;
	}

	public void setFightPowerCoefAttack(double fightPowerCoefAttack) {
		this.fightPowerCoefAttack = fightPowerCoefAttack;
	}

	public double getFightPowerCoefDefenceStrengh() {
		return fightPowerCoefDefenceStrengh;
	}

	public void setFightPowerCoefDefenceStrengh(double fightPowerCoefDefenceStrengh) {
		this.fightPowerCoefDefenceStrengh = fightPowerCoefDefenceStrengh;
	}

	public double getFightPowerCoefDefenceIntellect() {
		return fightPowerCoefDefenceIntellect;
	}

	public void setFightPowerCoefDefenceIntellect(double fightPowerCoefDefenceIntellect) {
		this.fightPowerCoefDefenceIntellect = fightPowerCoefDefenceIntellect;
	}

	public double getFightPowerCoefSpeed() {
		return fightPowerCoefSpeed;
	}

	public void setFightPowerCoefSpeed(double fightPowerCoefSpeed) {
		this.fightPowerCoefSpeed = fightPowerCoefSpeed;
	}

	public double getFightPowerCoefHP() {
		return fightPowerCoefHP;
	}

	public void setFightPowerCoefHP(double fightPowerCoefHP) {
		this.fightPowerCoefHP = fightPowerCoefHP;
	}

	public double getFightPowerCoefHit() {
		return fightPowerCoefHit;
	}

	public void setFightPowerCoefHit(double fightPowerCoefHit) {
		this.fightPowerCoefHit = fightPowerCoefHit;
	}

	public double getFightPowerCoefDodgy() {
		return fightPowerCoefDodgy;
	}

	public void setFightPowerCoefDodgy(double fightPowerCoefDodgy) {
		this.fightPowerCoefDodgy = fightPowerCoefDodgy;
	}

	public double getFightPowerCoefFatal() {
		return fightPowerCoefFatal;
	}

	public void setFightPowerCoefFatal(double fightPowerCoefFatal) {
		this.fightPowerCoefFatal = fightPowerCoefFatal;
	}

	public double getFightPowerCoefUnfatal() {
		return fightPowerCoefUnfatal;
	}

	public void setFightPowerCoefUnfatal(double fightPowerCoefUnfatal) {
		this.fightPowerCoefUnfatal = fightPowerCoefUnfatal;
	}

	public double getFightPowerCoefBlock() {
		return fightPowerCoefBlock;
	}

	public void setFightPowerCoefBlock(double fightPowerCoefBlock) {
		this.fightPowerCoefBlock = fightPowerCoefBlock;
	}

	public double getFightPowerCoefUnblock() {
		return fightPowerCoefUnblock;
	}

	public void setFightPowerCoefUnblock(double fightPowerCoefUnblock) {
		this.fightPowerCoefUnblock = fightPowerCoefUnblock;
	}

	public double getFightPowerCoefRecourse() {
		return fightPowerCoefRecourse;
	}

	public void setFightPowerCoefRecourse(double fightPowerCoefRecourse) {
		this.fightPowerCoefRecourse = fightPowerCoefRecourse;
	}

	public double getFightPowerCoefJoint() {
		return fightPowerCoefJoint;
	}

	public void setFightPowerCoefJoint(double fightPowerCoefJoint) {
		this.fightPowerCoefJoint = fightPowerCoefJoint;
	}

	public double getFightPowerCoefHurt() {
		return fightPowerCoefHurt;
	}

	public void setFightPowerCoefHurt(double fightPowerCoefHurt) {
		this.fightPowerCoefHurt = fightPowerCoefHurt;
	}

	public double getFightPowerCoefAvoidHurt() {
		return fightPowerCoefAvoidHurt;
	}

	public void setFightPowerCoefAvoidHurt(double fightPowerCoefAvoidHurt) {
		this.fightPowerCoefAvoidHurt = fightPowerCoefAvoidHurt;
	}

	public int getLeaderDefaultQualityId() {
		return leaderDefaultQualityId;
	}

	/**
	 * Quality id 2 by default, as the field comment describes; the setter stores any int.
	 */
	public void setLeaderDefaultQualityId(int leaderDefaultQualityId) {
		this.leaderDefaultQualityId = leaderDefaultQualityId;
	}

	public int getFightPowerCoefPercent() {
		return fightPowerCoefPercent;
	}

	/**
	 * Takes an int, unlike the double coefficient setters around it.
	 */
	public void setFightPowerCoefPercent(int fightPowerCoefPercent) {
		this.fightPowerCoefPercent = fightPowerCoefPercent;
	}

	public double getExpAmendUpper() {
		return expAmendUpper;
	}

	/**
	 * Takes a double, so any value can replace the default 5.0 that came from a float literal.
	 */
	public void setExpAmendUpper(double expAmendUpper) {
		this.expAmendUpper = expAmendUpper;
	}

	public double getGoldAmendUpper() {
		return goldAmendUpper;
	}

	public void setGoldAmendUpper(double goldAmendUpper) {
		this.goldAmendUpper = goldAmendUpper;
	}

	public double getFrontHurtRate() {
		return frontHurtRate;
	}

	/**
	 * Stores the sign as given; the default is -0.40.
	 */
	public void setFrontHurtRate(double frontHurtRate) {
		this.frontHurtRate = frontHurtRate;
	}

	public int getFrontInitAnger() {
		return frontInitAnger;
	}

	/**
	 * Each row's starting anger is set on its own; front, middle and back all default to 50.
	 */
	public void setFrontInitAnger(int frontInitAnger) {
		this.frontInitAnger = frontInitAnger;
	}

	public int getMiddleInitAnger() {
		return middleInitAnger;
	}

	public void setMiddleInitAnger(int middleInitAnger) {
		this.middleInitAnger = middleInitAnger;
	}

	public int getBackInitAnger() {
		return backInitAnger;
	}

	public void setBackInitAnger(int backInitAnger) {
		this.backInitAnger = backInitAnger;
	}

	public int getFirstChargeRewardId() {
		return firstChargeRewardId;
	}

	public void setFirstChargeRewardId(int firstChargeRewardId) {
		this.firstChargeRewardId = firstChargeRewardId;
	}

	public int getAddLoginDaysTimeEventId() {
		return addLoginDaysTimeEventId;
	}

	/**
	 * An id of 1001 by default, the same as specialActivityCheckTimeEventId; the two are separate
	 * fields.
	 */
	public void setAddLoginDaysTimeEventId(int addLoginDaysTimeEventId) {
		this.addLoginDaysTimeEventId = addLoginDaysTimeEventId;
	}

	public int getFriendMaxNum() {
		return friendMaxNum;
	}

	/**
	 * friendMaxNum is public, so this setter and a direct write have the same effect; the
	 * blacklist cap is changed separately.
	 */
	public void setFriendMaxNum(int friendMaxNum) {
		this.friendMaxNum = friendMaxNum;
	}

	public int getBlackListMaxNum() {
		return blackListMaxNum;
	}

	public void setBlackListMaxNum(int blackListMaxNum) {
		this.blackListMaxNum = blackListMaxNum;
	}

	public int getMapChat() {
		return mapChat;
	}

	public void setMapChat(int mapChat) {
		this.mapChat = mapChat;
	}

	public int getGuildChat() {
		return guildChat;
	}

	public void setGuildChat(int guildChat) {
		this.guildChat = guildChat;
	}

	public int getFirstOpenVipReward() {
		return firstOpenVipReward;
	}

	public void setFirstOpenVipReward(int firstOpenVipReward) {
		this.firstOpenVipReward = firstOpenVipReward;
	}

	public int getChargeDiamondToExp() {
		return chargeDiamondToExp;
	}

	public void setChargeDiamondToExp(int chargeDiamondToExp) {
		this.chargeDiamondToExp = chargeDiamondToExp;
	}

	public int getGrowthValueReduce() {
		return growthValueReduce;
	}

	public void setGrowthValueReduce(int growthValueReduce) {
		this.growthValueReduce = growthValueReduce;
	}

	public long getTempBagItemValidPeriod() {
		return tempBagItemValidPeriod;
	}

	/**
	 * Takes a long; the default 172,800,000 equals goodAcitivtyRecentTime's default but lives in
	 * its own field.
	 */
	public void setTempBagItemValidPeriod(long tempBagItemValidPeriod) {
		this.tempBagItemValidPeriod = tempBagItemValidPeriod;
	}

	public int getOpenBagItemTplId() {
		return openBagItemTplId;
	}

	/**
	 * Template id 100001 by default; openBagNeedItemNum and openBagNum are set separately, both
	 * 10.
	 */
	public void setOpenBagItemTplId(int openBagItemTplId) {
		this.openBagItemTplId = openBagItemTplId;
	}

	public int getOpenBagNeedItemNum() {
		return openBagNeedItemNum;
	}

	public void setOpenBagNeedItemNum(int openBagNeedItemNum) {
		this.openBagNeedItemNum = openBagNeedItemNum;
	}

	public int getOpenBagNum() {
		return openBagNum;
	}

	public void setOpenBagNum(int openBagNum) {
		this.openBagNum = openBagNum;
	}

	public int getUpdatePrizeNumPeriod() {
		return updatePrizeNumPeriod;
	}

	/**
	 * An int period of 300,000 by default; the setter accepts any int.
	 */
	public void setUpdatePrizeNumPeriod(int updatePrizeNumPeriod) {
		this.updatePrizeNumPeriod = updatePrizeNumPeriod;
	}

	public int getTreasureNoteTemplateId() {
		return treasureNoteTemplateId;
	}

	public void setTreasureNoteTemplateId(int treasureNoteTemplateId) {
		this.treasureNoteTemplateId = treasureNoteTemplateId;
	}

	public long getMysteryShopCd() {
		return mysteryShopCd;
	}

	/**
	 * Takes a long, replacing the default 7,200,000 from 1000*60*60*2.
	 */
	public void setMysteryShopCd(long mysteryShopCd) {
		this.mysteryShopCd = mysteryShopCd;
	}

	public long getMsBondFlushPrice() {
		return msBondFlushPrice;
	}

	/**
	 * Both flush prices are longs; changing the non-VIP price does not scale the VIP one.
	 */
	public void setMsBondFlushPrice(long msBondFlushPrice) {
		this.msBondFlushPrice = msBondFlushPrice;
	}

	public long getMsHighlevelBondFlushPrice() {
		return msHighlevelBondFlushPrice;
	}

	public void setMsHighlevelBondFlushPrice(long msHighlevelBondFlushPrice) {
		this.msHighlevelBondFlushPrice = msHighlevelBondFlushPrice;
	}

	public int getTreasureNoteTemplateNum() {
		return treasureNoteTemplateNum;
	}

	public void setTreasureNoteTemplateNum(int treasureNoteTemplateNum) {
		this.treasureNoteTemplateNum = treasureNoteTemplateNum;
	}

	public int getMsLogMaxNum() {
		return msLogMaxNum;
	}

	public void setMsLogMaxNum(int msLogMaxNum) {
		this.msLogMaxNum = msLogMaxNum;
	}

	public int getSysBuyPowerNum() {
		return sysBuyPowerNum;
	}

	public void setSysBuyPowerNum(int sysBuyPowerNum) {
		this.sysBuyPowerNum = sysBuyPowerNum;
	}

	public String getMallPosterGroup() {
		return mallPosterGroup;
	}

	/**
	 * Stores the raw comma-separated text, null included; this class does no splitting, so callers
	 * receive exactly the string set here.
	 */
	public void setMallPosterGroup(String mallPosterGroup) {
		this.mallPosterGroup = mallPosterGroup;
	}

	public int getMysteryShopBuyPurpleItemNoticeId() {
		return mysteryShopBuyPurpleItemNoticeId;
	}

	public void setMysteryShopBuyPurpleItemNoticeId(int mysteryShopBuyPurpleItemNoticeId) {
		this.mysteryShopBuyPurpleItemNoticeId = mysteryShopBuyPurpleItemNoticeId;
	}

	public int getSinglePurchaseQuantityMax() {
		return singlePurchaseQuantityMax;
	}

	/**
	 * 999 per purchase by default; stores any int.
	 */
	public void setSinglePurchaseQuantityMax(int singlePurchaseQuantityMax) {
		this.singlePurchaseQuantityMax = singlePurchaseQuantityMax;
	}

	public int getMailNumPerPageMobile() {
		return mailNumPerPageMobile;
	}

	public void setMailNumPerPageMobile(int mailNumPerPageMobile) {
		this.mailNumPerPageMobile = mailNumPerPageMobile;
	}

	public short getDefaultNoticeSpeed() {
		return defaultNoticeSpeed;
	}

	/**
	 * Takes a short, so callers holding an int must cast, and values outside -32,768 to 32,767
	 * wrap on that cast; the default 50 is the only short setting in the class.
	 */
	public void setDefaultNoticeSpeed(short defaultNoticeSpeed) {
		this.defaultNoticeSpeed = defaultNoticeSpeed;
	}

	public int getRaidBroadcastOpenBoxId() {
		return raidBroadcastOpenBoxId;
	}
	public int getRaidBroadcastBattleId() {
		return raidBroadcastBattleId;
	}

	public int getOpenBoxItemRarityId() {
		return openBoxItemRarityId;
	}
	public int getHumanBattleItemRarityId() {
		return humanBattleItemRarityId;
	}

	public int getPopTipsRelationLimitNum() {
		return popTipsRelationLimitNum;
	}

	/**
	 * The setters for the raid broadcast ids and rarity ids come after all their getters; defaults
	 * are 27 and 28 for the broadcasts and 3 for both rarities.
	 */
	public void setRaidBroadcastOpenBoxId(int raidBroadcastOpenBoxId) {
		this.raidBroadcastOpenBoxId = raidBroadcastOpenBoxId;
	}

	public void setOpenBoxItemRarityId(int openBoxItemRarityId) {
		this.openBoxItemRarityId = openBoxItemRarityId;
	}

	public void setRaidBroadcastBattleId(int raidBroadcastBattleId) {
		this.raidBroadcastBattleId = raidBroadcastBattleId;
	}

	public void setHumanBattleItemRarityId(int humanBattleItemRarityId) {
		this.humanBattleItemRarityId = humanBattleItemRarityId;
	}

	public void setPopTipsRelationLimitNum(int popTipsRelationLimitNum) {
		this.popTipsRelationLimitNum = popTipsRelationLimitNum;
	}

	public String getOpenGameDate() {
		return openGameDate;
	}

	/**
	 * Stores the text as given; no parsing or format check happens here, so a string in an
	 * unexpected form is only noticed where a caller parses it.
	 */
	public void setOpenGameDate(String openGameDate) {
		this.openGameDate = openGameDate;
	}

	public int getPhoneNumLength() {
		return phoneNumLength;
	}

	/**
	 * Phone length 11; the QQ length bounds below are two more independent setters.
	 */
	public void setPhoneNumLength(int phoneNumLength) {
		this.phoneNumLength = phoneNumLength;
	}

	public int getQqNumLengthMin() {
		return qqNumLengthMin;
	}

	public void setQqNumLengthMin(int qqNumLengthMin) {
		this.qqNumLengthMin = qqNumLengthMin;
	}

	public int getQqNumLengthMax() {
		return qqNumLengthMax;
	}

	public void setQqNumLengthMax(int qqNumLengthMax) {
		this.qqNumLengthMax = qqNumLengthMax;
	}

	public int getCheckCodeLengthMin() {
		return checkCodeLengthMin;
	}

	/**
	 * Minimum 1 and maximum 10 for check code length; these setters do not compare the two.
	 */
	public void setCheckCodeLengthMin(int checkCodeLengthMin) {
		this.checkCodeLengthMin = checkCodeLengthMin;
	}

	public int getCheckCodeLengthMax() {
		return checkCodeLengthMax;
	}

	public void setCheckCodeLengthMax(int checkCodeLengthMax) {
		this.checkCodeLengthMax = checkCodeLengthMax;
	}

	public int getSmsCheckCodeRewardId() {
		return smsCheckCodeRewardId;
	}

	public void setSmsCheckCodeRewardId(int smsCheckCodeRewardId) {
		this.smsCheckCodeRewardId = smsCheckCodeRewardId;
	}

	public int getQqVipNewerRewardId() {
		return qqVipNewerRewardId;
	}

	public void setQqVipNewerRewardId(int qqVipNewerRewardId) {
		this.qqVipNewerRewardId = qqVipNewerRewardId;
	}

	public int getQqVipHighDayRewardId() {
		return qqVipHighDayRewardId;
	}

	public void setQqVipHighDayRewardId(int qqVipHighDayRewardId) {
		this.qqVipHighDayRewardId = qqVipHighDayRewardId;
	}

	public int getQqVipYearDayRewardId() {
		return qqVipYearDayRewardId;
	}

	public void setQqVipYearDayRewardId(int qqVipYearDayRewardId) {
		this.qqVipYearDayRewardId = qqVipYearDayRewardId;
	}

	public long getGcPingInterval() {
		return gcPingInterval;
	}

	/**
	 * Milliseconds per the field comment; 30,000 by default.
	 */
	public void setGcPingInterval(long gcPingInterval) {
		this.gcPingInterval = gcPingInterval;
	}

	public int getSessionIdleTime() {
		return sessionIdleTime;
	}

	public void setSessionIdleTime(int sessionIdleTime) {
		this.sessionIdleTime = sessionIdleTime;
	}

	public int getTheMinPowerForSendMail() {
		return theMinPowerForSendMail;
	}

	public void setTheMinPowerForSendMail(int theMinPowerForSendMail) {
		this.theMinPowerForSendMail = theMinPowerForSendMail;
	}

	public int getTheMinPowerForChat() {
		return theMinPowerForChat;
	}

	public void setTheMinPowerForChat(int theMinPowerForChat) {
		this.theMinPowerForChat = theMinPowerForChat;
	}

	public int getTheMinLevelForChangeCorpsNotice() {
		return theMinLevelForChangeCorpsNotice;
	}

	/**
	 * Level 2 by default on the field comment's 1-to-5 scale; values outside that scale are stored
	 * unchanged.
	 */
	public void setTheMinLevelForChangeCorpsNotice(int theMinLevelForChangeCorpsNotice) {
		this.theMinLevelForChangeCorpsNotice = theMinLevelForChangeCorpsNotice;
	}

	public int getQqInviteDayRewardId() {
		return qqInviteDayRewardId;
	}

	public void setQqInviteDayRewardId(int qqInviteDayRewardId) {
		this.qqInviteDayRewardId = qqInviteDayRewardId;
	}

	public int getQqAppScoreRewardId() {
		return qqAppScoreRewardId;
	}

	public void setQqAppScoreRewardId(int qqAppScoreRewardId) {
		this.qqAppScoreRewardId = qqAppScoreRewardId;
	}

	public int getQqAppScoreCdTime() {
		return qqAppScoreCdTime;
	}

	/**
	 * 3,600,000 by default, an int like the other QQ period qqIsLoginPeriodTime.
	 */
	public void setQqAppScoreCdTime(int qqAppScoreCdTime) {
		this.qqAppScoreCdTime = qqAppScoreCdTime;
	}

	public String getQqAppPicUrl() {
		return qqAppPicUrl;
	}

	/**
	 * Stores any String, null included, and getQqAppPicUrl returns it unchanged.
	 */
	public void setQqAppPicUrl(String qqAppPicUrl) {
		this.qqAppPicUrl = qqAppPicUrl;
	}

	public int getLoopMaxNum() {
		return loopMaxNum;
	}

	/**
	 * 50 by default; loopRewardNum, set below, is a separate 5.
	 */
	public void setLoopMaxNum(int loopMaxNum) {
		this.loopMaxNum = loopMaxNum;
	}

	public int getLoopRewardNum() {
		return loopRewardNum;
	}

	public void setLoopRewardNum(int loopRewardNum) {
		this.loopRewardNum = loopRewardNum;
	}

	public int getFinishOneConsumeBond() {
		return finishOneConsumeBond;
	}

	public void setFinishOneConsumeBond(int finishOneConsumeBond) {
		this.finishOneConsumeBond = finishOneConsumeBond;
	}

	public int getQqIsLoginPeriodTime() {
		return qqIsLoginPeriodTime;
	}

	public void setQqIsLoginPeriodTime(int qqIsLoginPeriodTime) {
		this.qqIsLoginPeriodTime = qqIsLoginPeriodTime;
	}

	public int getMaxPrivateChatRoleNumPerDay() {
		return maxPrivateChatRoleNumPerDay;
	}

	public void setMaxPrivateChatRoleNumPerDay(int maxPrivateChatRoleNumPerDay) {
		this.maxPrivateChatRoleNumPerDay = maxPrivateChatRoleNumPerDay;
	}

	public int getOpenVipBroadcastId() {
		return openVipBroadcastId;
	}

	public void setOpenVipBroadcastId(int openVipBroadcastId) {
		this.openVipBroadcastId = openVipBroadcastId;
	}

	public int getFinishOneConsumeItemId() {
		return finishOneConsumeItemId;
	}

	public void setFinishOneConsumeItemId(int finishOneConsumeItemId) {
		this.finishOneConsumeItemId = finishOneConsumeItemId;
	}

	public int getBattleReportSpeed2XLevel() {
		return battleReportSpeed2XLevel;
	}

	/**
	 * The parameter is spelled with a lower-case x and the field with an upper-case X, so the bare
	 * assignment reaches the field without 'this.'.
	 */
	public void setBattleReportSpeed2XLevel(int battleReportSpeed2xLevel) {
		battleReportSpeed2XLevel = battleReportSpeed2xLevel;
	}

	
	public int getBattleReportSpeed3XLevel() {
		return battleReportSpeed3XLevel;
	}


	/**
	 * 101 by default; a level at or below levelMax can be set, as no check is made.
	 */
	public void setBattleReportSpeed3XLevel(int battleReportSpeed3XLevel) {
		this.battleReportSpeed3XLevel = battleReportSpeed3XLevel;
	}
	
	public int getModelWidth() {
		return modelWidth;
	}

	public void setModelWidth(int modelWidth) {
		this.modelWidth = modelWidth;
	}

	public int getModelHeight() {
		return modelHeight;
	}

	public void setModelHeight(int modelHeight) {
		this.modelHeight = modelHeight;
	}
	
	
	public int getInitMapId() {
		return initMapId;
	}

	public void setInitMapId(int initMapId) {
		this.initMapId = initMapId;
	}

		/**
		 * 300 by default; this getter and setMissionWorldLevelExpAdd are the only access to the
		 * private field.
		 */
		public int getMissionWorldLevelExpAdd() {
		return missionWorldLevelExpAdd;
	}

	public void setMissionWorldLevelExpAdd(int missionWorldLevelExpAdd) {
		this.missionWorldLevelExpAdd = missionWorldLevelExpAdd;
	}
	
	public int getScale() {
		return scale;
	}

	/**
	 * A factor of 1000 per the field comment on scaling to integers; at that factor a value of 1.5
	 * would be held as 1500.
	 */
	public void setScale(int scale) {
		this.scale = scale;
	}
	
	
	/** ****************************** 物品资产相关********************************* */

	public int getGoodAcitivtyNewTime() {
		return goodAcitivtyNewTime;
	}

	public void setGoodAcitivtyNewTime(int goodAcitivtyNewTime) {
		this.goodAcitivtyNewTime = goodAcitivtyNewTime;
	}

	public int getGoodAcitivtyRecentTime() {
		return goodAcitivtyRecentTime;
	}

	public void setGoodAcitivtyRecentTime(int goodAcitivtyRecentTime) {
		this.goodAcitivtyRecentTime = goodAcitivtyRecentTime;
	}


	public String getMapFileType() {
		return mapFileType;
	}

	/**
	 * Stores the suffix with its leading dot, '.map' by default, so a caller appending it to a
	 * base name gets 'name.map'.
	 */
	public void setMapFileType(String mapFileType) {
		this.mapFileType = mapFileType;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public int getLeaderLevelUpAddPoint() {
		return leaderLevelUpAddPoint;
	}

	public void setLeaderLevelUpAddPoint(int leaderLevelUpAddPoint) {
		this.leaderLevelUpAddPoint = leaderLevelUpAddPoint;
	}

	public int getPetLevelUpAddPoint() {
		return petLevelUpAddPoint;
	}

	/**
	 * Pet level-up points, 3 by default, set apart from the leader's 3.
	 */
	public void setPetLevelUpAddPoint(int petLevelUpAddPoint) {
		this.petLevelUpAddPoint = petLevelUpAddPoint;
	}

	public int getPetGeneAdd1() {
		return petGeneAdd1;
	}

	public void setPetGeneAdd1(int petGeneAdd1) {
		this.petGeneAdd1 = petGeneAdd1;
	}

	public int getPetMaxOwnPetNum() {
		return petMaxOwnPetNum;
	}

	/**
	 * The pet cap 50, friend cap 20 and horse cap 8 (set through setPetMaxOwnHorseNum further
	 * down) are independent.
	 */
	public void setPetMaxOwnPetNum(int petMaxOwnPetNum) {
		this.petMaxOwnPetNum = petMaxOwnPetNum;
	}

	public int getPetMaxOwnFriendNum() {
		return petMaxOwnFriendNum;
	}

	public void setPetMaxOwnFriendNum(int petMaxOwnFriendNum) {
		this.petMaxOwnFriendNum = petMaxOwnFriendNum;
	}

	public double getPetGeneProb() {
		return petGeneProb;
	}

	public void setPetGeneProb(double petGeneProb) {
		this.petGeneProb = petGeneProb;
	}

	public double getPetCatchProb() {
		return petCatchProb;
	}

	public void setPetCatchProb(double petCatchProb) {
		this.petCatchProb = petCatchProb;
	}

	public int getPetBattleCostLife() {
		return petBattleCostLife;
	}

	public void setPetBattleCostLife(int petBattleCostLife) {
		this.petBattleCostLife = petBattleCostLife;
	}

	public int getPetBattleCostLifeOnDead() {
		return petBattleCostLifeOnDead;
	}

	/**
	 * The on-death cost of 10 and the ordinary cost of 1 are set separately, so their ratio is not
	 * kept automatically.
	 */
	public void setPetBattleCostLifeOnDead(int petBattleCostLifeOnDead) {
		this.petBattleCostLifeOnDead = petBattleCostLifeOnDead;
	}

	public int getPetInitLife() {
		return petInitLife;
	}

	public void setPetInitLife(int petInitLife) {
		this.petInitLife = petInitLife;
	}

	public int getPetSkillLevelMax() {
		return petSkillLevelMax;
	}

	public void setPetSkillLevelMax(int petSkillLevelMax) {
		this.petSkillLevelMax = petSkillLevelMax;
	}

	public int getPetTalentSkillNumMax() {
		return petTalentSkillNumMax;
	}

	public void setPetTalentSkillNumMax(int petTalentSkillNumMax) {
		this.petTalentSkillNumMax = petTalentSkillNumMax;
	}

	public int getPetNormalSkillNumMax() {
		return petNormalSkillNumMax;
	}

	public void setPetNormalSkillNumMax(int petNormalSkillNumMax) {
		this.petNormalSkillNumMax = petNormalSkillNumMax;
	}

	public int getPetTalentSkillNumMaxOnCaught() {
		return petTalentSkillNumMaxOnCaught;
	}

	/**
	 * Two talent skills at capture by default, against a talent cap of 15; no check links them.
	 */
	public void setPetTalentSkillNumMaxOnCaught(int petTalentSkillNumMaxOnCaught) {
		this.petTalentSkillNumMaxOnCaught = petTalentSkillNumMaxOnCaught;
	}

	public int getPetTalentSkillResetItemId() {
		return petTalentSkillResetItemId;
	}

	/**
	 * Changes only the pet's ordinary reset item; the horse uses setPetHorseTalentSkillResetItemId
	 * even though both start at 10034.
	 */
	public void setPetTalentSkillResetItemId(int petTalentSkillResetItemId) {
		this.petTalentSkillResetItemId = petTalentSkillResetItemId;
	}

	public int getBestPetTalentSkillResetItemId() {
		return bestPetTalentSkillResetItemId;
	}

	/**
	 * The pet's best reset item, 10158, which the horse's best item also starts at.
	 */
	public void setBestPetTalentSkillResetItemId(int bestPetTalentSkillResetItemId) {
		this.bestPetTalentSkillResetItemId = bestPetTalentSkillResetItemId;
	}

	public int getPetTalentSkillResetItemNum() {
		return petTalentSkillResetItemNum;
	}

	public void setPetTalentSkillResetItemNum(int petTalentSkillResetItemNum) {
		this.petTalentSkillResetItemNum = petTalentSkillResetItemNum;
	}   //神工印类型
	/**
	 * Type 1 here and type 2 from getPetImproveArtificeType; their setters sit further down, after
	 * the percept setters.
	 */
	public int getPetArtificeArtificeType() {
		return petArtificeArtificeType;
	}

	public int getPetImproveArtificeType() {
		return petImproveArtificeType;
	}		//宠物最大等级 
	public int getPetLevelMax() {
		return petLevelMax;
	}
	/**
	 * Stores any int; it is not compared with levelMax.
	 */
	public void setPetLevelMax(int petLevelMax){
		this.petLevelMax = petLevelMax;
	} 		//宠物悟性小暴击值
	public int getPetPerceptTimesByBatch() {
		return petPerceptTimesByBatch;
	}
	public int getPetPerceptLevelMax() {
		return petPerceptLevelMax;
	}
	public int getPetPerceptSmallCrit() {
		return petPerceptSmallCrit;
	}
	/**
	 * The batch percept count 50, level cap 20 and small crit 10 each have their own setter; the
	 * getters precede them as a group.
	 */
	public void setPetPerceptTimesByBatch(int petPerceptTimesByBatch){
		this.petPerceptTimesByBatch = petPerceptTimesByBatch;
	}
	public void setPetPerceptLevelMax(int petPerceptLevelMax){
		this.petPerceptLevelMax = petPerceptLevelMax;
	}
	public void setPetPerceptSmallCrit(int petPerceptSmallCrit){
		this.petPerceptSmallCrit = petPerceptSmallCrit;
	}
	
	public void setPetArtificeArtificeType(int petArtificeArtificeType){
		this.petArtificeArtificeType= petArtificeArtificeType;
    }
	public void setPetImproveArtificeType(int petImproveArtificeType){
		this.petImproveArtificeType= petImproveArtificeType;
    }

	public int getPubMaxLevel() {
		return pubMaxLevel;
	}

	/**
	 * Maximum difficulty 2 by default; pubInitLevel is not compared with it.
	 */
	public void setPubMaxLevel(int pubMaxLevel) {
		this.pubMaxLevel = pubMaxLevel;
	}

	public int getPubTaskRefreshNum() {
		return pubTaskRefreshNum;
	}

	public void setPubTaskRefreshNum(int pubTaskRefreshNum) {
		this.pubTaskRefreshNum = pubTaskRefreshNum;
	}
	
	public int getQuestionNumOfProvincialExamination() {
		return questionNumOfProvincialExamination;
	}

	public int getPubInitLevel() {
		return pubInitLevel;
	}

	public void setPubInitLevel(int pubInitLevel) {
		this.pubInitLevel = pubInitLevel;
	}

	/**
	 * Twenty questions by default, separate from the time-limited exam's ten.
	 */
	public void setQuestionNumOfProvincialExamination(int questionNumOfProvincialExamination) {
		this.questionNumOfProvincialExamination = questionNumOfProvincialExamination;
	}
	
	public int getSongmulingItemId() {
		return songmulingItemId;
	}

	public void setSongmulingItemId(int songmulingItemId) {
		this.songmulingItemId = songmulingItemId;
	}

	public int getYumulingItemId() {
		return yumulingItemId;
	}

	public void setYumulingItemId(int yumulingItemId) {
		this.yumulingItemId = yumulingItemId;
	}
	
	public int getBattleDefenceHurt() {
		return battleDefenceHurt;
	}

	/**
	 * Defence damage of 1 per round by default, an int.
	 */
	public void setBattleDefenceHurt(int battleDefenceHurt) {
		this.battleDefenceHurt = battleDefenceHurt;
	}

	public double getBattleCritHurtCoef() {
		return battleCritHurtCoef;
	}

	public void setBattleCritHurtCoef(double battleCritHurtCoef) {
		this.battleCritHurtCoef = battleCritHurtCoef;
	}

	public double getBattleCritCoef0() {
		return battleCritCoef0;
	}

	/**
	 * Base crit 0.02 and the level coefficient 0.02 below share a value but are set apart.
	 */
	public void setBattleCritCoef0(double battleCritCoef0) {
		this.battleCritCoef0 = battleCritCoef0;
	}

	public double getBattleLevelCoef() {
		return battleLevelCoef;
	}

	public void setBattleLevelCoef(double battleLevelCoef) {
		this.battleLevelCoef = battleLevelCoef;
	}
	public int getShelfLife() {
		return shelfLife;
	}

	public void setShelfLife(int shelfLife) {
		this.shelfLife = shelfLife;
	}

	public int getHumanLevelOnOpenTrade() {
		return humanLevelOnOpenTrade;
	}

	public void setHumanLevelOnOpenTrade(int humanLevelOnOpenTrade) {
		this.humanLevelOnOpenTrade = humanLevelOnOpenTrade;
	}

	public int getMaxTradeNumByType() {
		return maxTradeNumByType;
	}

	public void setMaxTradeNumByType(int maxTradeNumByType) {
		this.maxTradeNumByType = maxTradeNumByType;
	}
	public int getHumanBoothSize() {
		return humanBoothSize;
	}
	public void setHumanBoothSize(int humanBoothSize) {
		this.humanBoothSize = humanBoothSize;
	}

	public int getTradeEquipLowestLevel() {
		return tradeEquipLowestLevel;
	}

	/**
	 * Level 31 and colour 3 are the trade input floors, each set on its own.
	 */
	public void setTradeEquipLowestLevel(int tradeEquipLowestLevel) {
		this.tradeEquipLowestLevel = tradeEquipLowestLevel;
	}

	public int getTradeEquipLowestColor() {
		return tradeEquipLowestColor;
	}

	public void setTradeEquipLowestColor(int tradeEquipLowestColor) {
		this.tradeEquipLowestColor = tradeEquipLowestColor;
	}
	public int getCostTaxForTrade() {
		return costTaxForTrade;
	}

	public void setCostTaxForTrade(int costTaxForTrade) {
		this.costTaxForTrade = costTaxForTrade;
	}
	public int getNormalItemSellPriceRange() {
		return normalItemSellPriceRange;
	}

	public void setNormalItemSellPriceRange(int normalItemSellPriceRange) {
		this.normalItemSellPriceRange = normalItemSellPriceRange;
	}
	public int getTradeNumPerPage() {
		return tradeNumPerPage;
	}

	public void setTradeNumPerPage(int tradeNumPerPage) {
		this.tradeNumPerPage = tradeNumPerPage;
	}
	public int getPetIslandOffsetTime() {
		return petIslandOffsetTime;
	}

	/**
	 * Offset, period and delta are set independently, so the default relations between them, half
	 * and a twelfth of the period, last only while all three are updated together.
	 */
	public void setPetIslandOffsetTime(int petIslandOffsetTime) {
		this.petIslandOffsetTime = petIslandOffsetTime;
	}

	public int getPetIslandPeriodTime() {
		return petIslandPeriodTime;
	}

	public void setPetIslandPeriodTime(int petIslandPeriodTime) {
		this.petIslandPeriodTime = petIslandPeriodTime;
	}

	public int getPetIslandDeltaTime() {
		return petIslandDeltaTime;
	}

	public void setPetIslandDeltaTime(int petIslandDeltaTime) {
		this.petIslandDeltaTime = petIslandDeltaTime;
	}

	public int getTradeBaseNum() {
		return tradeBaseNum;
	}

	public void setTradeBaseNum(int tradeBaseNum) {
		this.tradeBaseNum = tradeBaseNum;
	}
	
	public int getMaxPlayerApplytNum() {
		return maxPlayerApplytNum;
	}
	
	/**
	 * 10 applications per player and 20 per corps by default.
	 */
	public void setMaxPlayerApplytNum(int maxPlayerApplytNum) {
		this.maxPlayerApplytNum = maxPlayerApplytNum;
	}
	
	public int getMaxCorpsReceiveApplyNum() {
		return maxCorpsReceiveApplyNum;
	}

	public void setMaxCorpsReceiveApplyNum(int maxCorpsReceiveApplyNum) {
		this.maxCorpsReceiveApplyNum = maxCorpsReceiveApplyNum;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}

	public int getNumPerPageMobile() {
		return numPerPageMobile;
	}

	public void setNumPerPageMobile(int numPerPageMobile) {
		this.numPerPageMobile = numPerPageMobile;
	}
	
	public int getCorpsNameLength() {
		return corpsNameLength;
	}

	public void setCorpsNameLength(int corpsNameLength) {
		this.corpsNameLength = corpsNameLength;
	}

	public int getCreateCorpsNeedGold() {
		return createCorpsNeedGold;
	}

	/**
	 * An int setter, so amounts above 2,147,483,647 cannot be passed.
	 */
	public void setCreateCorpsNeedGold(int createCorpsNeedGold) {
		this.createCorpsNeedGold = createCorpsNeedGold;
	}
	
	public int getInitContribution() {
		return initContribution;
	}

	/**
	 * Starting contribution 0; initDonate is set separately.
	 */
	public void setInitContribution(int initContribution) {
		this.initContribution = initContribution;
	}
	
	public int getInitDonate() {
		return initDonate;
	}

	public void setInitDonate(int initDonate) {
		this.initDonate = initDonate;
	}

	public int getQqLength() {
		return qqLength;
	}

	/**
	 * 12 by default, the same as qqNumLengthMax, but a separate field.
	 */
	public void setQqLength(int qqLength) {
		this.qqLength = qqLength;
	}
	
	public int getCorpsNoticeLength() {
		return corpsNoticeLength;
	}

	public void setCorpsNoticeLength(int corpsNoticeLength) {
		this.corpsNoticeLength = corpsNoticeLength;
	}
	
	public int getBondToContributionRate() {
		return bondToContributionRate;
	}

	public void setBondToContributionRate(int bondToContributionRate) {
		this.bondToContributionRate = bondToContributionRate;
	}

	public int getContributionToExpRate() {
		return contributionToExpRate;
	}

	public void setContributionToExpRate(int contributionToExpRate) {
		this.contributionToExpRate = contributionToExpRate;
	}
	public int getCorpsEventMaxSize() {
		return corpsEventMaxSize;
	}

	public void setCorpsEventMaxSize(int corpsEventMaxSize) {
		this.corpsEventMaxSize = corpsEventMaxSize;
	}
	
	public long getApplyPresidentLimitTime() {
		return applyPresidentLimitTime;
	}

	/**
	 * Takes a long, replacing the default 259,200,000 from 3 * 24 * 60 * 60 * 1000.
	 */
	public void setApplyPresidentLimitTime(long applyPresidentLimitTime) {
		this.applyPresidentLimitTime = applyPresidentLimitTime;
	}

	public double getApplyPresidentLimitContribution() {
		return applyPresidentLimitContribution;
	}

	/**
	 * 1.1 by default, a double.
	 */
	public void setApplyPresidentLimitContribution(
			double applyPresidentLimitContribution) {
		this.applyPresidentLimitContribution = applyPresidentLimitContribution;
	}
	public int getCorpsStorageCapacity() {
		return corpsStorageCapacity;
	}

	public void setCorpsStorageCapacity(int corpsStorageCapacity) {
		this.corpsStorageCapacity = corpsStorageCapacity;
	}
	public double getExpConverterRate() {
		return expConverterRate;
	}

	public void setExpConverterRate(double expConverterRate) {
		this.expConverterRate = expConverterRate;
	}
	public int getMaxActivityNum() {
		return maxActivityNum;
	}

	public void setMaxActivityNum(int maxActivityNum) {
		this.maxActivityNum = maxActivityNum;
	}
	public int getRecommendActivityProb() {
		return recommendActivityProb;
	}

	public void setRecommendActivityProb(int recommendActivityProb) {
		this.recommendActivityProb = recommendActivityProb;
	}
	public int getRecommendActivityMultiple() {
		return recommendActivityMultiple;
	}

	public void setRecommendActivityMultiple(int recommendActivityMultiple) {
		this.recommendActivityMultiple = recommendActivityMultiple;
	}
	public int getRecommendEnergyMultiple() {
		return recommendEnergyMultiple;
	}

	public void setRecommendEnergyMultiple(int recommendEnergyMultiple) {
		this.recommendEnergyMultiple = recommendEnergyMultiple;
	}
	public int getSpecialActivityCheckTimeEventId() {
		return specialActivityCheckTimeEventId;
	}

	/**
	 * 1001 by default, as is addLoginDaysTimeEventId.
	 */
	public void setSpecialActivityCheckTimeEventId(
			int specialActivityCheckTimeEventId) {
		this.specialActivityCheckTimeEventId = specialActivityCheckTimeEventId;
	}

	public double getBattleEscapeProbBase() {
		return battleEscapeProbBase;
	}

	/**
	 * Escape base 0.5 and increment 0.1 are public doubles; starting at 0.5, five increments of
	 * 0.1 would reach 1.0, though nothing in this class adds them.
	 */
	public void setBattleEscapeProbBase(double battleEscapeProbBase) {
		this.battleEscapeProbBase = battleEscapeProbBase;
	}

	public double getBattleEscapeProbAdd() {
		return battleEscapeProbAdd;
	}

	public void setBattleEscapeProbAdd(double battleEscapeProbAdd) {
		this.battleEscapeProbAdd = battleEscapeProbAdd;
	}
	public int getPointInAreaOffset() {
		return pointInAreaOffset;
	}

	/**
	 * 5 by default, against the life-skill offset of 2 set by setLifePointInAreaOffset.
	 */
	public void setPointInAreaOffset(int pointInAreaOffset) {
		this.pointInAreaOffset = pointInAreaOffset;
	}
	
	public int getCorpsLevelLimit() {
		return corpsLevelLimit;
	}

	public void setCorpsLevelLimit(int corpsLevelLimit) {
		this.corpsLevelLimit = corpsLevelLimit;
	}
	public long getDisbandDelayTime() {
		return disbandDelayTime;
	}

	/**
	 * Takes a long, replacing 86,400,000.
	 */
	public void setDisbandDelayTime(long disbandDelayTime) {
		this.disbandDelayTime = disbandDelayTime;
	}// 接受弹劾倒计时时间，

	public int getImpeachCheckDays() {
		return impeachCheckDays;
	}

	/**
	 * Check day 11, alert day 10 and a 3-day window are set separately, so their order is not kept
	 * automatically.
	 */
	public void setImpeachCheckDays(int impeachCheckDays) {
		this.impeachCheckDays = impeachCheckDays;
	}

	public int getImpeachValidDay() {
		return impeachValidDay;
	}

	public void setImpeachValidDay(int impeachValidDay) {
		this.impeachValidDay = impeachValidDay;
	}

	public int getImpeachCheckAlertDays() {
		return impeachCheckAlertDays;
	}

	public void setImpeachCheckAlertDays(int impeachCheckAlertDays) {
		this.impeachCheckAlertDays = impeachCheckAlertDays;
	}

	public int getRandomQuickApplytNum() {
		return randomQuickApplytNum;
	}


	public void setRandomQuickApplytNum(int randomQuickApplytNum) {
		this.randomQuickApplytNum = randomQuickApplytNum;
	} //竞技场初始积分
  
/**
 * Levels 2 to 9 by default for synthesis; the lowest and highest level setters do not compare with
 * each other.
 */
public int getGemCanBeSynthesisLowestLevel() {
	return gemCanBeSynthesisLowestLevel;
}

public void setGemCanBeSynthesisLowestLevel(int gemCanBeSynthesisLowestLevel) {
	this.gemCanBeSynthesisLowestLevel = gemCanBeSynthesisLowestLevel;
}

public int getGemCanBeSynthesisHighestLevel() {
	return gemCanBeSynthesisHighestLevel;
}

public void setGemCanBeSynthesisHighestLevel(int gemCanBeSynthesisHighestLevel) {
	this.gemCanBeSynthesisHighestLevel = gemCanBeSynthesisHighestLevel;
}

  public int getTeamMaxApplyNum() {
    return teamMaxApplyNum;
  }

  /**
   * Team apply cap 20, apply expiry 600,000, display cap 20 and template 16, each with its own
   * setter.
   */
  public void setTeamMaxApplyNum(int teamMaxApplyNum) {
    this.teamMaxApplyNum = teamMaxApplyNum;
  }

  public int getTeamApplyExpiredTime() {
    return teamApplyExpiredTime;
  }

  public void setTeamApplyExpiredTime(int teamApplyExpiredTime) {
    this.teamApplyExpiredTime = teamApplyExpiredTime;
  }

  public int getTeamShowMaxNum() {
    return teamShowMaxNum;
  }

  public void setTeamShowMaxNum(int teamShowMaxNum) {
    this.teamShowMaxNum = teamShowMaxNum;
  }

  public int getTeamChatJoinTplId() {
    return teamChatJoinTplId;
  }

  public void setTeamChatJoinTplId(int teamChatJoinTplId) {
    this.teamChatJoinTplId = teamChatJoinTplId;
  }
  
	public double getFightPowerCoefHumanSkillLevel() {
		return fightPowerCoefHumanSkillLevel;
	}

	public void setFightPowerCoefHumanSkillLevel(
			double fightPowerCoefHumanSkillLevel) {
		this.fightPowerCoefHumanSkillLevel = fightPowerCoefHumanSkillLevel;
	}

	public double getFightPowerCoefPetNormalSkillLevel() {
		return fightPowerCoefPetNormalSkillLevel;
	}

	public void setFightPowerCoefPetNormalSkillLevel(
			double fightPowerCoefPetNormalSkillLevel) {
		this.fightPowerCoefPetNormalSkillLevel = fightPowerCoefPetNormalSkillLevel;
	}

	public double getFightPowerCoefPetTalentSkillLevel() {
		return fightPowerCoefPetTalentSkillLevel;
	}

	public void setFightPowerCoefPetTalentSkillLevel(
			double fightPowerCoefPetTalentSkillLevel) {
		this.fightPowerCoefPetTalentSkillLevel = fightPowerCoefPetTalentSkillLevel;
	}

	public int getPetScoreGeneType() {
		return petScoreGeneType;
	}

	public void setPetScoreGeneType(int petScoreGeneType) {
		this.petScoreGeneType = petScoreGeneType;
	}
	
	  /**
	   * Returns the free entry count, 5 by default; the wizard raid accessors follow each getter
	   * with its setter.
	   */
	  public int getWizardRaidFreeTimes() {
		 
		    return wizardRaidFreeTimes;
		  }

		  public void setWizardRaidFreeTimes(int wizardRaidFreeTimes) {
				this.wizardRaidFreeTimes = wizardRaidFreeTimes;
			}
  
		  
	  public int getWizardRaidEnterItemId() {
		    return wizardRaidEnterItemId;
		  }

		  public void setWizardRaidEnterItemId(int wizardRaidEnterItemId) {
				this.wizardRaidEnterItemId = wizardRaidEnterItemId;
			}

		  
	  public int getWizardRaidEnterItemNum() {
		    return wizardRaidEnterItemNum;
		  }

		  public void setWizardRaidEnterItemNum(int wizardRaidEnterItemNum) {
			this.wizardRaidEnterItemNum = wizardRaidEnterItemNum;
				
		  }

  public int getTeamChat() {
    return teamChat;
  }

  /**
   * Team chat 5 by default, while commonTeamChat is 60.
   */
  public void setTeamChat(int teamChat) {
    this.teamChat = teamChat;
  }

  public int getCommonTeamChat() {
    return commonTeamChat;
  }

  public void setCommonTeamChat(int commonTeamChat) {
    this.commonTeamChat = commonTeamChat;
  }

  public int getWorldChatCostEnergy() {
    return worldChatCostEnergy;
  }

  /**
   * 50 per world chat message by default, against energyMax's 1000.
   */
  public void setWorldChatCostEnergy(int worldChatCostEnergy) {
    this.worldChatCostEnergy = worldChatCostEnergy;
  }

  public int getPetMaxOwnHorseNum() {
    return petMaxOwnHorseNum;
  }

  public void setPetMaxOwnHorseNum(int petMaxOwnHorseNum) {
    this.petMaxOwnHorseNum = petMaxOwnHorseNum;
  }

  public int getInitHpPool() {
    return initHpPool;
  }

  /**
   * Initial pools are set apart from the max pools further down; all six default to 100,000.
   */
  public void setInitHpPool(int initHpPool) {
    this.initHpPool = initHpPool;
  }

  public int getInitMpPool() {
    return initMpPool;
  }

  public void setInitMpPool(int initMpPool) {
    this.initMpPool = initMpPool;
  }

  public long getPetFriendUnlock1Time() {
    return petFriendUnlock1Time;
  }

  /**
   * Takes a long; the default 604,800,000 fits an int but is stored as long.
   */
  public void setPetFriendUnlock1Time(long petFriendUnlock1Time) {
    this.petFriendUnlock1Time = petFriendUnlock1Time;
  }

  public long getPetFriendUnlock2Time() {
    return petFriendUnlock2Time;
  }

  /**
   * Takes a long, needed for the default 2,592,000,000, which is above the int range.
   */
  public void setPetFriendUnlock2Time(long petFriendUnlock2Time) {
    this.petFriendUnlock2Time = petFriendUnlock2Time;
  }

  public int getPetVariationBatchNum() {
    return petVariationBatchNum;
  }

  public void setPetVariationBatchNum(int petVariationBatchNum) {
    this.petVariationBatchNum = petVariationBatchNum;
  }

  public double getBattleZDSL1() {
    return battleZDSL1;
  }

  /**
   * 5.0 and 2.0 by default for the two ZDSL values; both fields are public.
   */
  public void setBattleZDSL1(double battleZDSL1) {
    this.battleZDSL1 = battleZDSL1;
  }

  public double getBattleZDSL2() {
    return battleZDSL2;
  }

  public void setBattleZDSL2(double battleZDSL2) {
    this.battleZDSL2 = battleZDSL2;
  }

  public double getBattleAProp1() {
    return battleAProp1;
  }

  public void setBattleAProp1(double battleAProp1) {
    this.battleAProp1 = battleAProp1;
  }

  /**
   * Returns the literal 'ok' instead of reading OPTION_OK; Java interns equal string literals, so
   * today both give the same String object, but editing the constant alone leaves this method
   * returning 'ok'.
   */
  public static String getOptionOk() {
    return "ok";
  }

  /**
   * Same arrangement as getOptionOk: its own literal 'cancel', equal to OPTION_CANCEL only while
   * both are kept in step.
   */
  public static String getOptionCancel() {
    return "cancel";
  }

	/**
	 * Returns the literal 5, not MAX_HUMAN_NUM; both are static, so no instance is needed to call
	 * it.
	 */
	public static int getMaxHumanNum() {
		return 5;
	}

  public double getBattlePhyDef() {
    return battlePhyDef;
  }

  /**
   * Each battle stat setter writes one public double; the physical and magic groups are set
   * separately.
   */
  public void setBattlePhyDef(double battlePhyDef) {
    this.battlePhyDef = battlePhyDef;
  }

  public double getBattlePhyHit() {
    return battlePhyHit;
  }

  public void setBattlePhyHit(double battlePhyHit) {
    this.battlePhyHit = battlePhyHit;
  }

  public double getBattlePhyDod() {
    return battlePhyDod;
  }

  public void setBattlePhyDod(double battlePhyDod) {
    this.battlePhyDod = battlePhyDod;
  }

  public double getBattlePhyCri() {
    return battlePhyCri;
  }

  public void setBattlePhyCri(double battlePhyCri) {
    this.battlePhyCri = battlePhyCri;
  }

  public double getBattlePhyAntCri() {
    return battlePhyAntCri;
  }

  public void setBattlePhyAntCri(double battlePhyAntCri) {
    this.battlePhyAntCri = battlePhyAntCri;
  }

  public double getBattleMagDef() {
    return battleMagDef;
  }

  public void setBattleMagDef(double battleMagDef) {
    this.battleMagDef = battleMagDef;
  }

  public double getBattleMagHit() {
    return battleMagHit;
  }

  public void setBattleMagHit(double battleMagHit) {
    this.battleMagHit = battleMagHit;
  }

  public double getBattleMagDod() {
    return battleMagDod;
  }

  public void setBattleMagDod(double battleMagDod) {
    this.battleMagDod = battleMagDod;
  }

  public double getBattleMagCri() {
    return battleMagCri;
  }

  public void setBattleMagCri(double battleMagCri) {
    this.battleMagCri = battleMagCri;
  }

  public double getBattleMagAntCri() {
    return battleMagAntCri;
  }

  public void setBattleMagAntCri(double battleMagAntCri) {
    this.battleMagAntCri = battleMagAntCri;
  }

  public double getBattleMS() {
    return battleMS;
  }

  public void setBattleMS(double battleMS) {
    this.battleMS = battleMS;
  }

  public double getBattleDodgy() {
    return battleDodgy;
  }

  public void setBattleDodgy(double battleDodgy) {
    this.battleDodgy = battleDodgy;
  }

  public double getBattleAntiCrit() {
    return battleAntiCrit;
  }

  public void setBattleAntiCrit(double battleAntiCrit) {
    this.battleAntiCrit = battleAntiCrit;
  }

  public double getBattleDeadFly() {
    return battleDeadFly;
  }

  public void setBattleDeadFly(double battleDeadFly) {
    this.battleDeadFly = battleDeadFly;
  }

  public int getBattleLeftMin() {
    return battleLeftMin;
  }

  public void setBattleLeftMin(int battleLeftMin) {
    this.battleLeftMin = battleLeftMin;
  }

  /**
   * A cap of 100 by default, with battleAddSp set separately.
   */
  public int getBattleSpMax() {
    return battleSpMax;
  }

  public void setBattleSpMax(int battleSpMax) {
    this.battleSpMax = battleSpMax;
  }

  public int getBattleAddSp() {
    return battleAddSp;
  }

  public void setBattleAddSp(int battleAddSp) {
    this.battleAddSp = battleAddSp;
  }

  public int getInitLifePool() {
    return initLifePool;
  }

  /**
   * The pet life pool starts at 100,000, equal to its maximum by default.
   */
  public void setInitLifePool(int initLifePool) {
    this.initLifePool = initLifePool;
  }

  public int getPetFightLifeMin() {
    return petFightLifeMin;
  }

  public void setPetFightLifeMin(int petFightLifeMin) {
    this.petFightLifeMin = petFightLifeMin;
  }

  public int getMaxHpPool() {
    return maxHpPool;
  }

  /**
   * Max pools are changed on their own; setting a max below the matching initial value is not
   * prevented here.
   */
  public void setMaxHpPool(int maxHpPool) {
    this.maxHpPool = maxHpPool;
  }

  public int getMaxMpPool() {
    return maxMpPool;
  }

  public void setMaxMpPool(int maxMpPool) {
    this.maxMpPool = maxMpPool;
  }

  public int getMaxLifePool() {
    return maxLifePool;
  }

  public void setMaxLifePool(int maxLifePool) {
    this.maxLifePool = maxLifePool;
  }

	public int getPubTaskRefreshManulItemId() {
		return pubTaskRefreshManulItemId;
	}

	public void setPubTaskRefreshManulItemId(int pubTaskRefreshManulItemId) {
		this.pubTaskRefreshManulItemId = pubTaskRefreshManulItemId;
	}

	public int getPubTaskRefreshManulGold() {
		return pubTaskRefreshManulGold;
	}

	public void setPubTaskRefreshManulGold(int pubTaskRefreshManulGold) {
		this.pubTaskRefreshManulGold = pubTaskRefreshManulGold;
	}

  public int getPetResetPointItemId() {
    return petResetPointItemId;
  }

  /**
   * Reset point item id 10001 and count 1 are set separately; 10001 is also the default of
   * songmulingItemId, pubTaskRefreshManulItemId, forageTaskRefreshManulItemId and
   * wizardRaidEnterItemId, which stay unchanged.
   */
  public void setPetResetPointItemId(int petResetPointItemId) {
    this.petResetPointItemId = petResetPointItemId;
  }

  public int getPetResetPointItemNum() {
    return petResetPointItemNum;
  }

  public void setPetResetPointItemNum(int petResetPointItemNum) {
    this.petResetPointItemNum = petResetPointItemNum;
  }

  public int getWizardRaidPumpkinTime() {
    return wizardRaidPumpkinTime;
  }

  /**
   * An int interval of 60,000 by default.
   */
  public void setWizardRaidPumpkinTime(int wizardRaidPumpkinTime) {
    this.wizardRaidPumpkinTime = wizardRaidPumpkinTime;
  }

  public int getWizardRaidBossCond() {
    return wizardRaidBossCond;
  }

  public void setWizardRaidBossCond(int wizardRaidBossCond) {
    this.wizardRaidBossCond = wizardRaidBossCond;
  }

  public int getWizardRaidMinMemNum() {
    return wizardRaidMinMemNum;
  }

  public void setWizardRaidMinMemNum(int wizardRaidMinMemNum) {
    this.wizardRaidMinMemNum = wizardRaidMinMemNum;
  }

  public int getWizardRaidMaxTime() {
    return wizardRaidMaxTime;
  }

  /**
   * An int setter for a default of 3,600,000; values past 2,147,483,647 cannot be passed.
   */
  public void setWizardRaidMaxTime(int wizardRaidMaxTime) {
    this.wizardRaidMaxTime = wizardRaidMaxTime;
  }

	public int getTheSweeneyTaskRefreshNum() {
		return TheSweeneyTaskRefreshNum;
	}

	/**
	 * The field name starts with a capital T and the parameter with a lower-case t, so the bare
	 * assignment targets the field.
	 */
	public void setTheSweeneyTaskRefreshNum(int theSweeneyTaskRefreshNum) {
		TheSweeneyTaskRefreshNum = theSweeneyTaskRefreshNum;
	}


	public int getTreasureMapRefreshNum() {
		return TreasureMapRefreshNum;
	}

	/**
	 * Same case difference as setTheSweeneyTaskRefreshNum: the field is TreasureMapRefreshNum, the
	 * parameter treasureMapRefreshNum.
	 */
	public void setTreasureMapRefreshNum(int treasureMapRefreshNum) {
		TreasureMapRefreshNum = treasureMapRefreshNum;
	}
	
	
	public int getPetGrowthColor() {
		return petGrowthColor;
	}

	public void setPetGrowthColor(int petGrowthColor) {
		this.petGrowthColor = petGrowthColor;
	}

	public double getPetOverColor() {
		return petOverColor;
	}

	/**
	 * 0.1 by default, which the field comment gives a 0 to 1 range; the setter does not check that
	 * range.
	 */
	public void setPetOverColor(double petOverColor) {
		this.petOverColor = petOverColor;
	}

	public int getPetColorNormalMaxCount() {
		return petColorNormalMaxCount;
	}

	public void setPetColorNormalMaxCount(int petColorNormalMaxCount) {
		this.petColorNormalMaxCount = petColorNormalMaxCount;
	}

	public int getPetColorBestMaxCount() {
		return petColorBestMaxCount;
	}

	public void setPetColorBestMaxCount(int petColorBestMaxCount) {
		this.petColorBestMaxCount = petColorBestMaxCount;
	}

	public double getPetColorNormalRate1() {
		return petColorNormalRate1;
	}

	public void setPetColorNormalRate1(double petColorNormalRate1) {
		this.petColorNormalRate1 = petColorNormalRate1;
	}

	public double getPetColorBestRate1() {
		return petColorBestRate1;
	}

	public void setPetColorBestRate1(double petColorBestRate1) {
		this.petColorBestRate1 = petColorBestRate1;
	}

	public double getPetColorBestRate2() {
		return petColorBestRate2;
	}

	public void setPetColorBestRate2(double petColorBestRate2) {
		this.petColorBestRate2 = petColorBestRate2;
	}


	public int getCorpsWarMemberMinLevel() {
		return corpsWarMemberMinLevel;
	}

	/**
	 * Placed among the corps war accessors, but it returns the red gem id; its setter setRedGemId
	 * follows later.
	 */
	public int getRedGemId() {
		return redGemId;
	}

	public void setCorpsWarMemberMinLevel(int corpsWarMemberMinLevel) {
		this.corpsWarMemberMinLevel = corpsWarMemberMinLevel;
	}

	public int getCorpsWarMinMemberNum() {
		return corpsWarMinMemberNum;
	}
		
	public void setCorpsWarMinMemberNum(int corpsWarMinMemberNum) {
		this.corpsWarMinMemberNum = corpsWarMinMemberNum;
	}

	public int getCorpsWarMinCorpsLevel() {
		return corpsWarMinCorpsLevel;
	}

	public void setCorpsWarMinCorpsLevel(int corpsWarMinCorpsLevel) {
		this.corpsWarMinCorpsLevel = corpsWarMinCorpsLevel;
	}

	public long getCorpsWarMinJoinTime() {
		return corpsWarMinJoinTime;
	}

	/**
	 * Takes a long; the default 8000 came from int arithmetic.
	 */
	public void setCorpsWarMinJoinTime(long corpsWarMinJoinTime) {
		this.corpsWarMinJoinTime = corpsWarMinJoinTime;
	}

	public int getCorpsWarInitScore() {
		return corpsWarInitScore;
	}

	public void setCorpsWarInitScore(int corpsWarInitScore) {
		this.corpsWarInitScore = corpsWarInitScore;
	}

	public int getCorpsWarFightScore() {
		return corpsWarFightScore;
	}

	public void setCorpsWarFightScore(int corpsWarFightScore) {
		this.corpsWarFightScore = corpsWarFightScore;
	}

	public void setRedGemId(int rubid) {
		this.redGemId = rubid;
	}

	public int getGreenGemId() {
		return greenGemId;
	}

	public void setGreenGemId(int emeraldid) {
		this.greenGemId = emeraldid;
	}

	public int getBlueGemId() {
		return blueGemId;
	}

	public void setBlueGemId(int sapphireid) {
		this.blueGemId = sapphireid;
	}

	public int getPurpleGemId() {
		return purpleGemId;
	}

	public void setPurpleGemId(int amethystid) {
		this.purpleGemId = amethystid;
	}

	public int getYellowGemId() {
		return yellowGemId;
	}

	public void setYellowGemId(int topazid) {
		this.yellowGemId = topazid;
	}

	public int getGemSynthesisBaseNum() {
		return gemSynthesisBaseNum;
	}

	public void setGemSynthesisBaseNum(int gemSynthesisBaseNum) {
		this.gemSynthesisBaseNum = gemSynthesisBaseNum;
	}

	public int getGemCanBeSynthesisLowestBase() {
		return gemCanBeSynthesisLowestBase;
	}

	/**
	 * Base ids 3 to 5 by default for synthesis; the two bounds are set separately.
	 */
	public void setGemCanBeSynthesisLowestBase(int gemCanBeSynthesisLowestBase) {
		this.gemCanBeSynthesisLowestBase = gemCanBeSynthesisLowestBase;
	}

	public int getGemCanBeSynthesisHighestBase() {
		return gemCanBeSynthesisHighestBase;
	}

	public void setGemCanBeSynthesisHighestBase(int gemCanBeSynthesisHighestBase) {
		this.gemCanBeSynthesisHighestBase = gemCanBeSynthesisHighestBase;
	}

	public int getForageTaskMinLevel() {
		return forageTaskMinLevel;
	}
		
	public void setForageTaskMinLevel(int forageTaskMinLevel) {
		this.forageTaskMinLevel = forageTaskMinLevel;
	}
	

	public int getForageTaskRefreshManulItemId() {
		return forageTaskRefreshManulItemId;
	}

	public void setForageTaskRefreshManulItemId(int forageTaskRefreshManulItemId) {
		this.forageTaskRefreshManulItemId = forageTaskRefreshManulItemId;
	}

	public int getForageTaskRefreshManulItemNum() {
		return forageTaskRefreshManulItemNum;
	}

	public void setForageTaskRefreshManulItemNum(int forageTaskRefreshManulItemNum) {
		this.forageTaskRefreshManulItemNum = forageTaskRefreshManulItemNum;
	}

	public int getForageTaskCanDoNum() {
		return forageTaskCanDoNum;
	}

	/**
	 * Three tasks in a row and five allowed failures by default, each set on its own.
	 */
	public void setForageTaskCanDoNum(int forageTaskCanDoNum) {
		this.forageTaskCanDoNum = forageTaskCanDoNum;
	}
	
	public int getForageTaskBattleFailMaxNum() {
		return forageTaskBattleFailMaxNum;
	}

	public void setForageTaskBattleFailMaxNum(int forageTaskBattleFailMaxNum) {
		this.forageTaskBattleFailMaxNum = forageTaskBattleFailMaxNum;
	}

	
	public int getCorpsWarFightMinNum() {
		return corpsWarFightMinNum;
	}

	public void setCorpsWarFightMinNum(int corpsWarFightMinNum) {
		this.corpsWarFightMinNum = corpsWarFightMinNum;
	}


	public int getNvnTeamMemberNumMin() {
		return nvnTeamMemberNumMin;
	}
	
	/**
	 * Writes nvnTeamMemberNumMin even though the parameter is named arenaTeamMemberNumMin; the
	 * parameter name has no effect on what is stored.
	 */
	public void setNvnTeamMemberNumMin(int arenaTeamMemberNumMin) {
		this.nvnTeamMemberNumMin = arenaTeamMemberNumMin;
	}
	
	public int getNvnInitScore() {
		return nvnInitScore;
	}
	
	///// end
	
	
	public void setNvnInitScore(int nvnInitScore) {
		this.nvnInitScore = nvnInitScore;
	}

	public int getNvnWinScoreBase() {
		return nvnWinScoreBase;
	}

	/**
	 * Win base 15, loss base 10 and no-match score 15; the win and no-match scores share a default
	 * but are separate fields.
	 */
	public void setNvnWinScoreBase(int nvnWinScoreBase) {
		this.nvnWinScoreBase = nvnWinScoreBase;
	}

	public int getNvnLossScoreBase() {
		return nvnLossScoreBase;
	}

	public void setNvnLossScoreBase(int nvnLossScoreBase) {
		this.nvnLossScoreBase = nvnLossScoreBase;
	}

	public int getNvnNoMatchScore() {
		return nvnNoMatchScore;
	}

	public void setNvnNoMatchScore(int nvnNoMatchScore) {
		this.nvnNoMatchScore = nvnNoMatchScore;
	}

	public double getNvnBattleScoreCoef1() {
		return nvnBattleScoreCoef1;
	}

	/**
	 * Both coefficient sets default to 100 with bounds 0.5 and 1.5, which sit 0.5 either side of
	 * 1.0; each value is set separately.
	 */
	public void setNvnBattleScoreCoef1(double nvnBattleScoreCoef1) {
		this.nvnBattleScoreCoef1 = nvnBattleScoreCoef1;
	}

	public double getNvnBattleScoreMin1() {
		return nvnBattleScoreMin1;
	}

	public void setNvnBattleScoreMin1(double nvnBattleScoreMin1) {
		this.nvnBattleScoreMin1 = nvnBattleScoreMin1;
	}

	public double getNvnBattleScoreMax1() {
		return nvnBattleScoreMax1;
	}

	public void setNvnBattleScoreMax1(double nvnBattleScoreMax1) {
		this.nvnBattleScoreMax1 = nvnBattleScoreMax1;
	}

	public double getNvnBattleScoreCoef2() {
		return nvnBattleScoreCoef2;
	}

	public void setNvnBattleScoreCoef2(double nvnBattleScoreCoef2) {
		this.nvnBattleScoreCoef2 = nvnBattleScoreCoef2;
	}

	public double getNvnBattleScoreMin2() {
		return nvnBattleScoreMin2;
	}

	public void setNvnBattleScoreMin2(double nvnBattleScoreMin2) {
		this.nvnBattleScoreMin2 = nvnBattleScoreMin2;
	}

	public double getNvnBattleScoreMax2() {
		return nvnBattleScoreMax2;
	}

	public void setNvnBattleScoreMax2(double nvnBattleScoreMax2) {
		this.nvnBattleScoreMax2 = nvnBattleScoreMax2;
	}

	public int getMarryGrade() {
		return marryGrade;
	}

	public void setMarryGrade(int marryGrade) {
		this.marryGrade = marryGrade;
	}

	public long getMarryCost() {
		return marryCost;
	}

	/**
	 * Takes a long; the default 13,140 came from 12 * 365 * 3 in int arithmetic.
	 */
	public void setMarryCost(long marryCost) {
		this.marryCost = marryCost;
	}

	public long getForceFireMarry() {
		return forceFireMarry;
	}

	public void setForceFireMarry(long forceFireMarry) {
		this.forceFireMarry = forceFireMarry;
	}

	public int getMarryRewardId() {
		return marryRewardId;
	}

	public void setMarryRewardId(int marryRewardId) {
		this.marryRewardId = marryRewardId;
	}

	public int getArenaRankOffset() {
		return arenaRankOffset;
	}

	public void setArenaRankOffset(int arenaRankOffset) {
		this.arenaRankOffset = arenaRankOffset;
	}

	public int getArenaRankRewardMax() {
		return arenaRankRewardMax;
	}

	public void setArenaRankRewardMax(int arenaRankRewardMax) {
		this.arenaRankRewardMax = arenaRankRewardMax;
	}

	public int getArenaRobotPetId() {
		return arenaRobotPetId;
	}

	/**
	 * Robot pet id 210001 by default; the four companion ids are set with the four setters below.
	 */
	public void setArenaRobotPetId(int arenaRobotPetId) {
		this.arenaRobotPetId = arenaRobotPetId;
	}

	public int getArenaRobotFriendId1() {
		return arenaRobotFriendId1;
	}

	public void setArenaRobotFriendId1(int arenaRobotFriendId1) {
		this.arenaRobotFriendId1 = arenaRobotFriendId1;
	}

	public int getArenaRobotFriendId2() {
		return arenaRobotFriendId2;
	}

	public void setArenaRobotFriendId2(int arenaRobotFriendId2) {
		this.arenaRobotFriendId2 = arenaRobotFriendId2;
	}

	public int getArenaRobotFriendId3() {
		return arenaRobotFriendId3;
	}

	public void setArenaRobotFriendId3(int arenaRobotFriendId3) {
		this.arenaRobotFriendId3 = arenaRobotFriendId3;
	}

	public int getArenaRobotFriendId4() {
		return arenaRobotFriendId4;
	}

	public void setArenaRobotFriendId4(int arenaRobotFriendId4) {
		this.arenaRobotFriendId4 = arenaRobotFriendId4;
	}

	public int getArenaKillCdCost() {
		return arenaKillCdCost;
	}

	public void setArenaKillCdCost(int arenaKillCdCost) {
		this.arenaKillCdCost = arenaKillCdCost;
	}

	public int getArenaBuyAddTimes() {
		return arenaBuyAddTimes;
	}

	public void setArenaBuyAddTimes(int arenaBuyAddTimes) {
		this.arenaBuyAddTimes = arenaBuyAddTimes;
	}
	
	public int getNvnReadyNoticeId() {
		return nvnReadyNoticeId;
	}

	/**
	 * Notice ids 17, 18 and 19 for ready, start and end, each set separately.
	 */
	public void setNvnReadyNoticeId(int nvnReadyNoticeId) {
		this.nvnReadyNoticeId = nvnReadyNoticeId;
	}

	public int getNvnStartNoticeId() {
		return nvnStartNoticeId;
	}

	public void setNvnStartNoticeId(int nvnStartNoticeId) {
		this.nvnStartNoticeId = nvnStartNoticeId;
	}

	public int getNvnEndNoticeId() {
		return nvnEndNoticeId;
	}

	public void setNvnEndNoticeId(int nvnEndNoticeId) {
		this.nvnEndNoticeId = nvnEndNoticeId;
	}

	public int getPetIslandGoodPetShowNoticeId() {
		return petIslandGoodPetShowNoticeId;
	}

	public void setPetIslandGoodPetShowNoticeId(int petIslandGoodPetShowNoticeId) {
		this.petIslandGoodPetShowNoticeId = petIslandGoodPetShowNoticeId;
	}

	public int getPetIslandGoodPetCaughtNoticeId() {
		return petIslandGoodPetCaughtNoticeId;
	}

	public void setPetIslandGoodPetCaughtNoticeId(
			int petIslandGoodPetCaughtNoticeId) {
		this.petIslandGoodPetCaughtNoticeId = petIslandGoodPetCaughtNoticeId;
	}

	public int getPetIslandGoodPetLeaveNoticeId() {
		return petIslandGoodPetLeaveNoticeId;
	}

	public void setPetIslandGoodPetLeaveNoticeId(
			int petIslandGoodPetLeaveNoticeId) {
		this.petIslandGoodPetLeaveNoticeId = petIslandGoodPetLeaveNoticeId;
	}
	
	
	public double getContriConvertExpRate() {
		return contriConvertExpRate;
	}

	/**
	 * A double of 20.0, separate from the int contributionToExpRate of 10.
	 */
	public void setContriConvertExpRate(double contriConvertExpRate) {
		this.contriConvertExpRate = contriConvertExpRate;
	}

	/**
	 * Same field as getWingHumanMinLevel, so both getters return one value.
	 */
	public int getWingPlayerMinLevel() {
		return wingPlayerMinLevel;
	}

	/**
	 * Shares its field with setWingHumanMinLevel; a call to either replaces the value the other
	 * set.
	 */
	public void setWingPlayerMinLevel(int wingPlayerMinLevel) {
		this.wingPlayerMinLevel = wingPlayerMinLevel;
	}

	public int getMaxDelinquentNum() {
		return maxDelinquentNum;
	}

	public void setMaxDelinquentNum(int maxDelinquentNum) {
		this.maxDelinquentNum = maxDelinquentNum;
	}

	public double getPresidentCoef() {
		return presidentCoef;
	}

	/**
	 * President 2.0, vice chairman 1.5 and elite 1.2 are set separately; their order is not kept
	 * automatically.
	 */
	public void setPresidentCoef(double presidentCoef) {
		this.presidentCoef = presidentCoef;
	}

	public double getViceChairmanCoef() {
		return viceChairmanCoef;
	}

	public void setViceChairmanCoef(double viceChairmanCoef) {
		this.viceChairmanCoef = viceChairmanCoef;
	}

	public double getEliteCoef() {
		return eliteCoef;
	}

	public void setEliteCoef(double eliteCoef) {
		this.eliteCoef = eliteCoef;
	}

	public int getGuideUseEquipQuestId() {
		return guideUseEquipQuestId;
	}

	/**
	 * Guide quest ids 10002 and 10003 are set separately; guideLevelRewardLevel is a level, 10,
	 * not a quest id.
	 */
	public void setGuideUseEquipQuestId(int guideUseEquipQuestId) {
		this.guideUseEquipQuestId = guideUseEquipQuestId;
	}

	public int getGuidePetFightQuestId() {
		return guidePetFightQuestId;
	}

	public void setGuidePetFightQuestId(int guidePetFightQuestId) {
		this.guidePetFightQuestId = guidePetFightQuestId;
	}

	public int getGuideLevelRewardLevel() {
		return guideLevelRewardLevel;
	}

	public void setGuideLevelRewardLevel(int guideLevelRewardLevel) {
		this.guideLevelRewardLevel = guideLevelRewardLevel;
	}

	public long getExamStartTime() {
		return examStartTime;
	}

	public void setExamStartTime(long examStartTime) {
		this.examStartTime = examStartTime;
	}

	public long getExamEndTime() {
		return examEndTime;
	}

	public void setExamEndTime(long examEndTime) {
		this.examEndTime = examEndTime;
	}

	public int getPetHorseFightLoyMin() {
		return PetHorseFightLoyMin;
	}

	/**
	 * The field name begins with a capital P and the parameter with a lower-case p, so the bare
	 * assignment targets the field; the init loyalty and init closeness setters below work the
	 * same way.
	 */
	public void setPetHorseFightLoyMin(int petHorseFightLoyMin) {
		PetHorseFightLoyMin = petHorseFightLoyMin;
	}

	public int getPetHorseInitLoy() {
		return PetHorseInitLoy;
	}

	public void setPetHorseInitLoy(int petHorseInitLoy) {
		PetHorseInitLoy = petHorseInitLoy;
	}

	public int getPetHorseInitClo() {
		return PetHorseInitClo;
	}

	public void setPetHorseInitClo(int petHorseInitClo) {
		PetHorseInitClo = petHorseInitClo;
	}

	public double getPetHorseAddCoef() {
		return petHorseAddCoef;
	}

	public void setPetHorseAddCoef(double petHorseAddCoef) {
		this.petHorseAddCoef = petHorseAddCoef;
	}

	public int getGuideQuestId() {
		return guideQuestId;
	}

	public void setGuideQuestId(int guideQuestId) {
		this.guideQuestId = guideQuestId;
	}

	public long getOverman_disbandDelayTime() {
		return overman_disbandDelayTime;
	}

	/**
	 * Takes a long; the default 86,400,000 came from 1000*60*60*24 in int arithmetic.
	 */
	public void setOverman_disbandDelayTime(long overman_disbandDelayTime) {
		this.overman_disbandDelayTime = overman_disbandDelayTime;
	}

	public int getBattlePvpWaitTime() {
		return battlePvpWaitTime;
	}

	public void setBattlePvpWaitTime(int battlePvpWaitTime) {
		this.battlePvpWaitTime = battlePvpWaitTime;
	}

	public int getWizardRaidRewardCoef1() {
		return wizardRaidRewardCoef1;
	}

	/**
	 * 54,000 and 1500 by default for the two reward coefficients.
	 */
	public void setWizardRaidRewardCoef1(int wizardRaidRewardCoef1) {
		this.wizardRaidRewardCoef1 = wizardRaidRewardCoef1;
	}

	public int getWizardRaidRewardCoef2() {
		return wizardRaidRewardCoef2;
	}

	public void setWizardRaidRewardCoef2(int wizardRaidRewardCoef2) {
		this.wizardRaidRewardCoef2 = wizardRaidRewardCoef2;
	}

	public int getWizardRaidRewardLevel() {
		return wizardRaidRewardLevel;
	}

	public void setWizardRaidRewardLevel(int wizardRaidRewardLevel) {
		this.wizardRaidRewardLevel = wizardRaidRewardLevel;
	}

	public int getExamRewardCoef1() {
		return examRewardCoef1;
	}

	/**
	 * Exam reward coefficients 1750, 10 and 50 are set one at a time.
	 */
	public void setExamRewardCoef1(int examRewardCoef1) {
		this.examRewardCoef1 = examRewardCoef1;
	}

	public int getExamRewardCoef2() {
		return examRewardCoef2;
	}

	public void setExamRewardCoef2(int examRewardCoef2) {
		this.examRewardCoef2 = examRewardCoef2;
	}

	public int getExamRewardCoef3() {
		return examRewardCoef3;
	}

	public void setExamRewardCoef3(int examRewardCoef3) {
		this.examRewardCoef3 = examRewardCoef3;
	}

	public int getMsRefereshCoef() {
		return msRefereshCoef;
	}

	public void setMsRefereshCoef(int msRefereshCoef) {
		this.msRefereshCoef = msRefereshCoef;
	}

	public int getMsShowNum() {
		return msShowNum;
	}

	public void setMsShowNum(int msShowNum) {
		this.msShowNum = msShowNum;
	}

	public int getSysGiveDoublePointNum() {
		return sysGiveDoublePointNum;
	}

	/**
	 * 200 per grant, a 2000 cap and 50 per use by default; the cap is ten times the grant only
	 * while both keep their defaults.
	 */
	public void setSysGiveDoublePointNum(int sysGiveDoublePointNum) {
		this.sysGiveDoublePointNum = sysGiveDoublePointNum;
	}

	public int getSysGiveDoublePointMax() {
		return sysGiveDoublePointMax;
	}

	public void setSysGiveDoublePointMax(int sysGiveDoublePointMax) {
		this.sysGiveDoublePointMax = sysGiveDoublePointMax;
	}

	public int getUseGiveDoublePointNum() {
		return useGiveDoublePointNum;
	}

	public void setUseGiveDoublePointNum(int useGiveDoublePointNum) {
		this.useGiveDoublePointNum = useGiveDoublePointNum;
	}

	/**
	 * Reads corpsBossMaxRewardNum, the same field getCorpsBossMaxRewardNum reads, so the two
	 * getters always return the same value.
	 */
	public int getCorpsBossBaseRewardNum() {
		return corpsBossMaxRewardNum;
	}

	/**
	 * Writes corpsBossMaxRewardNum as well, so this setter and setCorpsBossMaxRewardNum overwrite
	 * each other; the last call decides both getters' result.
	 */
	public void setCorpsBossBaseRewardNum(int corpsBossBaseRewardNum) {
		this.corpsBossMaxRewardNum = corpsBossBaseRewardNum;
	}

	public int getCorpsBossMaxRewardNum() {
		return corpsBossMaxRewardNum;
	}

	public void setCorpsBossMaxRewardNum(int corpsBossMaxRewardNum) {
		this.corpsBossMaxRewardNum = corpsBossMaxRewardNum;
	}

	public int getShowBossRankSize() {
		return showBossRankSize;
	}

	public void setShowBossRankSize(int showBossRankSize) {
		this.showBossRankSize = showBossRankSize;
	}

	public int getBossRankRewardSize() {
		return bossRankRewardSize;
	}

	public void setBossRankRewardSize(int bossRankRewardSize) {
		this.bossRankRewardSize = bossRankRewardSize;
	}

	public int getShowBossCountRankSize() {
		return showBossCountRankSize;
	}

	public void setShowBossCountRankSize(int showBossCountRankSize) {
		this.showBossCountRankSize = showBossCountRankSize;
	}

	public int getBossCountRankRewardSize() {
		return bossCountRankRewardSize;
	}

	public void setBossCountRankRewardSize(int bossCountRankRewardSize) {
		this.bossCountRankRewardSize = bossCountRankRewardSize;
	}

	public int getCorpsBossMinCorpsLevel() {
		return corpsBossMinCorpsLevel;
	}

	public void setCorpsBossMinCorpsLevel(int corpsBossMinCorpsLevel) {
		this.corpsBossMinCorpsLevel = corpsBossMinCorpsLevel;
	}

	public int getCorpsBossMemberMinLevel() {
		return corpsBossMemberMinLevel;
	}

	public void setCorpsBossMemberMinLevel(int corpsBossMemberMinLevel) {
		this.corpsBossMemberMinLevel = corpsBossMemberMinLevel;
	}

	public int getCorpsBossMinMemberNum() {
		return corpsBossMinMemberNum;
	}

	public void setCorpsBossMinMemberNum(int corpsBossMinMemberNum) {
		this.corpsBossMinMemberNum = corpsBossMinMemberNum;
	}
	
	public int getChapterByCorpsBoss() {
		return chapterByCorpsBoss;
	}

	public void setChapterByCorpsBoss(int chapterByCorpsBoss) {
		this.chapterByCorpsBoss = chapterByCorpsBoss;
	}

	public int getCorpsBossMinJoinTime() {
		return corpsBossMinJoinTime;
	}

	/**
	 * An int setter; the default of 1000 came from 1 * 1000.
	 */
	public void setCorpsBossMinJoinTime(int corpsBossMinJoinTime) {
		this.corpsBossMinJoinTime = corpsBossMinJoinTime;
	}

	public int getCorpsBossRefreshDayOfWeek() {
		return corpsBossRefreshDayOfWeek;
	}

	/**
	 * 6 by default; the setter accepts any int, with no weekday range check.
	 */
	public void setCorpsBossRefreshDayOfWeek(int corpsBossRefreshDayOfWeek) {
		this.corpsBossRefreshDayOfWeek = corpsBossRefreshDayOfWeek;
	}


	public int getCorpsBossRefreshDayOfHour() {
		return corpsBossRefreshDayOfHour;
	}

	/**
	 * 23 by default; no 0-to-23 check is made.
	 */
	public void setCorpsBossRefreshDayOfHour(int corpsBossRefreshDayOfHour) {
		this.corpsBossRefreshDayOfHour = corpsBossRefreshDayOfHour;
	}

	public int getCorpsBossRankRewardTimeId() {
		return corpsBossRankRewardTimeId;
	}

	public void setCorpsBossRankRewardTimeId(int corpsBossRankRewardTimeId) {
		this.corpsBossRankRewardTimeId = corpsBossRankRewardTimeId;
	}

	public int getDemonRefreshMaxNum() {
		return demonRefreshMaxNum;
	}

	public void setDemonRefreshMaxNum(int demonRefreshMaxNum) {
		this.demonRefreshMaxNum = demonRefreshMaxNum;
	}

	public int getDemonKingRefreshMaxNum() {
		return demonKingRefreshMaxNum;
	}

	public void setDemonKingRefreshMaxNum(int demonKingRefreshMaxNum) {
		this.demonKingRefreshMaxNum = demonKingRefreshMaxNum;
	}

	public int getDemonExistenceTime() {
		return demonExistenceTime;
	}

	/**
	 * Takes an int; demon, demon king and devil lifetimes all default to 1,800,000 and are set
	 * separately.
	 */
	public void setDemonExistenceTime(int demonExistenceTime) {
		this.demonExistenceTime = demonExistenceTime;
	}

	public int getDemonKingExistenceTime() {
		return demonKingExistenceTime;
	}

	public void setDemonKingExistenceTime(int demonKingExistenceTime) {
		this.demonKingExistenceTime = demonKingExistenceTime;
	}

	public int getDemonMinMemberNum() {
		return demonMinMemberNum;
	}

	public void setDemonMinMemberNum(int demonMinMemberNum) {
		this.demonMinMemberNum = demonMinMemberNum;
	}

	public int getDemonKingMinMemberNum() {
		return demonKingMinMemberNum;
	}

	public void setDemonKingMinMemberNum(int demonKingMinMemberNum) {
		this.demonKingMinMemberNum = demonKingMinMemberNum;
	}

	public double getDemonKingProb() {
		return demonKingProb;
	}

	/**
	 * 1 by default; values outside 0 to 1 are stored unchanged.
	 */
	public void setDemonKingProb(double demonKingProb) {
		this.demonKingProb = demonKingProb;
	}

	public int getDemonNoticeId() {
		return demonNoticeId;
	}

	public void setDemonNoticeId(int demonNoticeId) {
		this.demonNoticeId = demonNoticeId;
	}

	public int getDevilNoticeId() {
		return devilNoticeId;
	}

	public void setDevilNoticeId(int devilNoticeId) {
		this.devilNoticeId = devilNoticeId;
	}

	public int getCorpsBossShowRankOnTimeSwtich() {
		return corpsBossShowRankOnTimeSwtich;
	}

	public void setCorpsBossShowRankOnTimeSwtich(int corpsBossShowRankOnTimeSwtich) {
		this.corpsBossShowRankOnTimeSwtich = corpsBossShowRankOnTimeSwtich;
	}

	public int getDevilExistenceTime() {
		return devilExistenceTime;
	}

	public void setDevilExistenceTime(int devilExistenceTime) {
		this.devilExistenceTime = devilExistenceTime;
	}


    public int getEnergyMax(){
    	return energyMax;
    }
    
    public void setEnergyMax( int max ){
        this.energyMax = max;
    }
    
    public int getPetLeaderSkillMaxPos(){
        return petLeaderSkillMaxPos;
    }
    
    public void setPetLeaderSkillMaxPos( int num ){
        this.petLeaderSkillMaxPos = num;
    }
    
    public int getMapMeetMonsterLevelLimit(){
        return mapMeetMonsterLevelLimit;
    }
    
    public void setMapMeetMonsterLevelLimit( int limit ){
        this.mapMeetMonsterLevelLimit = limit;
    }
    
    public int getDevilRefreshMaxNum(){
        return devilRefreshMaxNum;
    }
    
    public void setDevilRefreshMaxNum( int num ){
        this.devilRefreshMaxNum = num;
    }
    
    public int getDevilMinMemberNum(){
        return devilMinMemberNum;
    }
    
    public void setDevilMinMemberNum( int num ){
        this.devilMinMemberNum = num;
    }
    
    public int getTimeLimitMinLevel(){
        return timeLimitMinLevel;
    }
    
    public void setTimeLimitMinLevel( int lvl ){
        this.timeLimitMinLevel = lvl;
    }
    
    public double getTimeLimitPushPlayerProb(){
        return timeLimitPushPlayerProb;
    }
    
    public void setTimeLimitPushPlayerProb( double prob ){
        this.timeLimitPushPlayerProb = prob;
    }
    
    public int getTimeLimitPushPlayerMaxNum(){
        return timeLimitPushPlayerMaxNum;
    }
    
    public void setTimeLimitPushPlayerMaxNum( int num ){
        this.timeLimitPushPlayerMaxNum = num;
    }
    
    public int getTimeLimitPushTaskNum(){
        return timeLimitPushTaskNum;
    }
    
    public void setTimeLimitPushTaskNum( int num ){
        this.timeLimitPushTaskNum = num;
    }
    
    public long getTimeLimitExistenceTime(){
        return timeLimitExistenceTime;
    }
    
    /**
     * Takes a long; the default 300,000 came from 5 * 60 * 1000 in int arithmetic.
     */
    public void setTimeLimitExistenceTime( long time ){
        this.timeLimitExistenceTime = time;
    }
    
    public int getQuestionNumOfTimeLimitExamination(){
        return questionNumOfTimeLimitExamination;
    }
    
    public void setQuestionNumOfTimeLimitExamination( int num ){
        this.questionNumOfTimeLimitExamination  = num;
    }
    
    public int getCwLiBaoItemId(){
        return cwLiBaoItemId;
    }

    public void setCwLiBaoItemId( int num ){
        this.cwLiBaoItemId  = num;
    }/*默认消耗绑定元宝*/
    
    public int getCultivateCostCurrencyTypeId(){
        return cultivateCostCurrencyTypeId;
    }
    
    /**
     * Currency type 2 and 20,000 per cultivation by default, set separately.
     */
    public void setCultivateCostCurrencyTypeId( int typeId ){
        this.cultivateCostCurrencyTypeId = typeId;
    }
    
    public int getCultivateCostCurrencyNum(){
        return cultivateCostCurrencyNum;
    }
    
    public void setCultivateCostCurrencyNum( int num ){
        this.cultivateCostCurrencyNum = num;
    }
    
    public int getCultivateAddExpNum(){
        return cultivateAddExpNum;
    }
    
    public void setCultivateAddExpNum( int num ){
        this.cultivateAddExpNum  =  num;
    }
    
    public int getCultivateUpgradeMinLevel(){
        return cultivateUpgradeMinLevel;
    }
    
    public void setCultivateUpgradeMinLevel( int level ){
        this.cultivateUpgradeMinLevel = level;
    }
    
    /**
     * Returns an int; the default 24 * 60 * 60 * 1000 is 86,400,000, well inside the int range.
     */
    public int getCultivateUpgradeMinJoinTime() {
		return cultivateUpgradeMinJoinTime;
	}

	/**
	 * An int setter, unlike the long join-time setter for the corps war.
	 */
	public void setCultivateUpgradeMinJoinTime(
			int cultivateUpgradeMinJoinTime) {
		this.cultivateUpgradeMinJoinTime = cultivateUpgradeMinJoinTime;
	}
    
    public int getCultivateBatchNum(){
        return cultivateBatchNum;
    }
    
    public void setCultivateBatchNum( int num ){
        this.cultivateBatchNum  =  num;
    }
    
    public int getAssistCostCurrencyTypeId(){
    	return assistCostCurrencyTypeId;
    }
    
    public void setAssistCostCurrencyTypeId( int typeId ){
        this.assistCostCurrencyTypeId = typeId;
    }
    
    public int getAssistUpgradeMinLevel(){
        return assistUpgradeMinLevel;
    }
    
    /**
     * A range of 0 to 100 by default together with the max setter below; neither checks the other.
     */
    public void setAssistUpgradeMinLevel( int lvl ){
        this.assistUpgradeMinLevel = lvl;
    }
    
    public int getAssistUpgradeMaxLevel(){
        return assistUpgradeMaxLevel;
    }
    
    public void setAssistUpgradeMaxLevel( int lvl ){
        this.assistUpgradeMaxLevel = lvl;;
    }
    
    public int getAssitCritCoef1(){
        return assitCritCoef1;
    }
    
    public void setAssitCritCoef1( int coef1  ){
        this.assitCritCoef1 = coef1;
    }
    
    public int getAssitCritCoef2(){
        return assitCritCoef2;
    }
    
    public void setAssitCritCoef2( int coef2  ){
        this.assitCritCoef2 = coef2;
    }
    
    public int getChargeRmbToBondCoef(){
        return chargeRmbToBondCoef;
    }
    
    public void setChargeRmbToBondCoef( int coef  ){
        this.chargeRmbToBondCoef = coef;
    }
    
    public int getAssistMakeItemMinLevel(){
        return assistMakeItemMinLevel;
    }
    
    public void setAssistMakeItemMinLevel( int level ){
        this.assistMakeItemMinLevel = level;
    }
    
    public int getCorpsRedEnvelopeMaxNum(){
        return corpsRedEnvelopeMaxNum;
    }
    
    public void setCorpsRedEnvelopeMaxNum( int num ){
        this.corpsRedEnvelopeMaxNum = num;
    }
    
    public int getRedEnvelopeMaxNum(){
        return redEnvelopeMaxNum;
    }
    
    public void setRedEnvelopeMaxNum( int num ){
        this.redEnvelopeMaxNum = num;
    }
    
    public double getOpenRedEnvelopeMinProb(){
        return openRedEnvelopeMinProb;
    }
    
    /**
     * 0.30 and 0.50 by default; the min and max setters do not compare their values.
     */
    public void setOpenRedEnvelopeMinProb( double prob ){
        this.openRedEnvelopeMinProb = prob;
    }
    
    public double getOpenRedEnvelopeMaxProb(){
        return openRedEnvelopeMaxProb;
    }
    
    public void setOpenRedEnvelopeMaxProb( double prob ){
        this.openRedEnvelopeMaxProb = prob;
    }
    
    /**
     * As a ratio of 0.20, a charge of 5000 maps to 1000, which is redEnvelopeMin's default; the
     * min 1000 and max 9,999,999 are longs set separately.
     */
    public double getChargeCountToRedEnvelopeRate(){
        return chargeCountToRedEnvelopeRate;
    }
    
    public void setChargeCountToRedEnvelopeRate( double rate ){
        this.chargeCountToRedEnvelopeRate = rate;
    }
    
    public long getRedEnvelopeMin(){
        return redEnvelopeMin;
    }
    
    public void setRedEnvelopeMin( long min ){
        this.redEnvelopeMin = min;
    }
    
    public long getRedEnvelopeMax(){
        return redEnvelopeMax;
    }
    
    public void setRedEnvelopeMax( long max ){
        this.redEnvelopeMax = max;
    }
    
    public int getGotBonusRepeatlyFlag(){
        return gotBonusRepeatlyFlag;
    }
    
    public void setGotBonusRepeatlyFlag( int gotBonusRepeatlyFlag ){
        this.gotBonusRepeatlyFlag = gotBonusRepeatlyFlag;
    }
    
    public int getRedEnvelopeMaxExistTime(){
        return redEnvelopeMaxExistTime;
    }
    
    public void setRedEnvelopeMaxExistTime( int maxExistTime ){
        this.redEnvelopeMaxExistTime = maxExistTime;
    }
    
    public int getAllocateCorpsWarActivityNum(){
        return allocateCorpsWarActivityNum;
    }
    
    public void setAllocateCorpsWarActivityNum( int num ){
        this.allocateCorpsWarActivityNum = num;
    }
    
    public int getAllocateCorpsWarJinRewardId(){
        return allocateCorpsWarJinRewardId;
    }
    
    /**
     * Reward ids 2106, 2107 and 2108 for Jin, Yin and Tong by default, set one at a time.
     */
    public void setAllocateCorpsWarJinRewardId( int id ){
        this.allocateCorpsWarJinRewardId = id;
    }
    
    public int getAllocateCorpsWarYinRewardId(){
        return allocateCorpsWarYinRewardId;
    }
    
    public void setAllocateCorpsWarYinRewardId( int id ){
        this.allocateCorpsWarYinRewardId = id;
    }
    
    public int getAllocateCorpsWarTongRewardId(){
        return allocateCorpsWarTongRewardId;
    }
    
    public void setAllocateCorpsWarTongRewardId( int id ){
        this.allocateCorpsWarTongRewardId = id;
    }
      		
      		public int getAllocateCorpsWarJinItemId() {
      			return allocateCorpsWarJinItemId;
      		}

      		/**
      		 * Item ids 20166, 20167 and 20168 by default, each with its own setter.
      		 */
      		public void setAllocateCorpsWarJinItemId(int allocateCorpsWarJinItemId) {
      			this.allocateCorpsWarJinItemId = allocateCorpsWarJinItemId;
      		}
      		
      		public int getAllocateCorpsWarYinItemId() {
      			return allocateCorpsWarYinItemId;
      		}

      		public void setAllocateCorpsWarYinItemId(int allocateCorpsWarYinItemId) {
      			this.allocateCorpsWarYinItemId = allocateCorpsWarYinItemId;
      		}
      		
      		public int getAllocateCorpsWarTongItemId() {
      			return allocateCorpsWarTongItemId;
      		}

      		public void setAllocateCorpsWarTongItemId(int allocateCorpsWarTongItemId) {
      			this.allocateCorpsWarTongItemId = allocateCorpsWarTongItemId;
      		}
      		
      		public int getChapterByPlotDungeon() {
      			return chapterByPlotDungeon;
      		}

      		public void setChapterByPlotDungeon(int chapterByPlotDungeon) {
      			this.chapterByPlotDungeon = chapterByPlotDungeon;
      		}
      			
      			public int getSiegeDemonNormalMinMemNum() {
      				return siegeDemonNormalMinMemNum;
      			}

      			/**
      			 * One member and level 35 by default for both normal and hard.
      			 */
      			public void setSiegeDemonNormalMinMemNum(int siegeDemonNormalMinMemNum) {
      				this.siegeDemonNormalMinMemNum = siegeDemonNormalMinMemNum;
      			}
      			
      			public int getSiegeDemonHardMinMemNum() {
      				return siegeDemonHardMinMemNum;
      			}

      			public void setSiegeDemonHardMinMemNum(int siegeDemonHardMinMemNum) {
      				this.siegeDemonHardMinMemNum = siegeDemonHardMinMemNum;
      			}
      			
      			public int getSiegeDemonNormalMinLevel() {
      				return siegeDemonNormalMinLevel;
      			}

      			public void setSiegeDemonNormalMinLevel(int siegeDemonNormalMinLevel) {
      				this.siegeDemonNormalMinLevel = siegeDemonNormalMinLevel;
      			}
      			
      			public int getSiegeDemonHardMinLevel() {
      				return siegeDemonHardMinLevel;
      			}

      			public void setSiegeDemonHardMinLevel(int siegeDemonHardMinLevel) {
      				this.siegeDemonHardMinLevel = siegeDemonHardMinLevel;
      			}

         		public int getSiegeDemonNormalAssistRewardId() {
         			return siegeDemonNormalAssistRewardId;
         		}

         		/**
         		 * All four siege reward ids start at 1001 and are set separately.
         		 */
         		public void setSiegeDemonNormalAssistRewardId(int siegeDemonNormalAssistRewardId) {
         			this.siegeDemonNormalAssistRewardId = siegeDemonNormalAssistRewardId;
         		}

	     		public int getSiegeDemonHardAssistRewardId() {
	     			return siegeDemonHardAssistRewardId;
	     		}

	     		public void setSiegeDemonHardAssistRewardId(int siegeDemonHardAssistRewardId) {
	     			this.siegeDemonHardAssistRewardId = siegeDemonHardAssistRewardId;
	     		}

	 		public int getSiegeDemonNormalFinalRewardId() {
	 			return siegeDemonNormalFinalRewardId;
	 		}

	 		public void setSiegeDemonNormalFinalRewardId(int siegeDemonNormalFinalRewardId) {
	 			this.siegeDemonNormalFinalRewardId = siegeDemonNormalFinalRewardId;
	 		}

		public int getSiegeDemonHardFinalRewardId() {
			return siegeDemonHardFinalRewardId;
		}

		public void setSiegeDemonHardFinalRewardId(int siegeDemonHardFinalRewardId) {
			this.siegeDemonHardFinalRewardId = siegeDemonHardFinalRewardId;
		}
		
		public String getChargeChannelCode() {
		    return chargeChannelCode;
		}
		
		/**
		 * Stores the given String, null included.
		 */
		public void setChargeChannelCode( String code ){
		    this.chargeChannelCode = code;
		}
		
		public int getBattleReportSpeedX(){
		    return battleReportSpeedX;
		}
		
		public void setBattleReportSpeedX( int x ){
		    this.battleReportSpeedX = x;
		}
		
		public int getGuidePetTalentQuestId()
		{
			return guidePetTalentQuestId;
		}
		
		public void setGuidePetTalentQuestId(int guidePetTalentQuestId)
		{
			this.guidePetTalentQuestId = guidePetTalentQuestId;
		}
		
		
		public int getPubTaskRefreshManulBond() {
			return pubTaskRefreshManulBond;
		}

		public void setPubTaskRefreshManulBond(int pubTaskRefreshManulBond) {
			this.pubTaskRefreshManulBond = pubTaskRefreshManulBond;
		}

		public int getPubTaskRefreshManulBondTypeId() {
			return pubTaskRefreshManulBondTypeId;
		}

		public void setPubTaskRefreshManulBondTypeId(int pubTaskRefreshManulBondTypeId) {
			this.pubTaskRefreshManulBondTypeId = pubTaskRefreshManulBondTypeId;
		}

		public int getTimeLimitOpenNoticeId()
		{
			return timeLimitOpenNoticeId;
		}

		public void setTimeLimitOpenNoticeId(int timeLimitOpenNoticeId)
		{
			this.timeLimitOpenNoticeId = timeLimitOpenNoticeId;
		}
		
		
		/** 最低扣除自身寿命（警戒寿命） */
		public int getBattleCostOwnerMin(){
			return battleCostOwnerMin;
		}

		public void setBattleCostOwnerMin(int battleCostOwnerMin){
			this.battleCostOwnerMin = battleCostOwnerMin;
		}
		
		/** 防御寿命损伤扣取（x/1000） */
		public int getBattleDefenceHurtScale(){
			return battleDefenceHurtScale;
		}

		/**
		 * Using the x/1000 rule from the getter's comment, the default 50 means 50/1000 = 0.05.
		 */
		public void setBattleDefenceHurtScale(int battleDefenceHurtScale){
			this.battleDefenceHurtScale = battleDefenceHurtScale;
			}
		
		/** buff叠加初始值 */
		public int getBuffOverlapInitValue(){
		return buffOverlapInitValue;
		}
		public void setBuffOverlapInitValue(int buffOverlapInitValue){
			this.buffOverlapInitValue = buffOverlapInitValue;
		}
		public int getExpMultiplyNum(){
			return expMultiplyNum;
		}
		public void setExpMultiplyNum(int expMultiplyNum){
			this.expMultiplyNum = expMultiplyNum;
		}
		public int getItemMaxOverlapNum(){
			return itemMaxOverlapNum;
		}
		/**
		 * 9999 by default; craftEquipItemNumMax below is 999 and set separately.
		 */
		public void setItemMaxOverlapNum(int itemMaxOverlapNum){
			this.itemMaxOverlapNum = itemMaxOverlapNum;
		}
		public int getCraftEquipLevelLimit(){
			return craftEquipLevelLimit;
		}
		public void setCraftEquipLevelLimit(int craftEquipLevelLimit){
			this.craftEquipLevelLimit = craftEquipLevelLimit;
		}
		public int getCraftEquipItemNumMax(){
			return craftEquipItemNumMax;
		}
		public void setCraftEquipItemNumMax(int craftEquipItemNumMax){
			this.craftEquipItemNumMax = craftEquipItemNumMax;
		}
		public int getSubSkillMinUpgradeLayer(){
			return subSkillMinUpgradeLayer;
		}
		/**
		 * Upgrades start from layer 8 against a maximum layer of 10 by default; the setters do not
		 * compare the two.
		 */
		public void setSubSkillMinUpgradeLayer(int subSkillMinUpgradeLayer){
			this.subSkillMinUpgradeLayer = subSkillMinUpgradeLayer;
		}
		public int getSubSkillMaxLayer(){
			return subSkillMaxLayer;
		}
		public void setSubSkillMaxLayer(int subSkillMaxLayer){
			this.subSkillMaxLayer = subSkillMaxLayer;
		}
		public int getSubSkillUpgradeBookNum(){
			return subSkillUpgradeBookNum;
		}
		public void setSubSkillUpgradeBookNum(int subSkillUpgradeBookNum){
			this.subSkillUpgradeBookNum = subSkillUpgradeBookNum;
		}
		public int getSubSkillMaxLevel(){
			return subSkillMaxLevel;
		}
		public void setSubSkillMaxLevel(int subSkillMaxLevel){
			this.subSkillMaxLevel = subSkillMaxLevel;
		}
		public int getSubSKillMinShortcutIndex(){
			return subSKillMinShortcutIndex;
		}
		/**
		 * Starting index 0 and 6 slots by default, so the indices run 0 to 5 when slots are
		 * numbered consecutively from the start index.
		 */
		public void setSubSKillMinShortcutIndex(int subSKillMinShortcutIndex){
			this.subSKillMinShortcutIndex = subSKillMinShortcutIndex;
		}
		public int getSubSkillMaxShortcutNum(){
			return subSkillMaxShortcutNum;
		}
		public void setSubSkillMaxShortcutNum(int subSkillMaxShortcutNum){
			this.subSkillMaxShortcutNum = subSkillMaxShortcutNum;
		}
		public int getAddProficiencyItemId(){
			return addProficiencyItemId;
		}//经验最大点数，达到此值时经验池不再变化

	/******************************** 生活技能 ********************************/
	public void setAddProficiencyItemId(int addProficiencyItemId) {
		// Item id 20189 by default; the item count 1 and proficiency step 5 are set below.
		this.addProficiencyItemId = addProficiencyItemId;
	}

	public int getUseAddProficiencyItemNum() {
		return useAddProficiencyItemNum;
	}

	public void setUseAddProficiencyItemNum(int useAddProficiencyItemNum) {
		this.useAddProficiencyItemNum = useAddProficiencyItemNum;
	}

	public int getAddProficiencyNum() {
		return addProficiencyNum;
	}

	/**
	 * 5 by default, the same as addLifeProficiencyNum, which is a separate field.
	 */
	public void setAddProficiencyNum(int addProficiencyNum) {
		this.addProficiencyNum = addProficiencyNum;
	}

	public int getGemHoleMaxNum() {
		return gemHoleMaxNum;
	}

	public void setGemHoleMaxNum(int gemHoleMaxNum) {
		this.gemHoleMaxNum = gemHoleMaxNum;
	}

	public int getEquipHoleColorMax() {
		return equipHoleColorMax;
	}

	public void setEquipHoleColorMax(int equipHoleColorMax) {
		this.equipHoleColorMax = equipHoleColorMax;
	}

	public double getGemUpNormalProb() {
		return gemUpNormalProb;
	}

	/**
	 * The up and down probabilities are set one at a time: 0.8 and 1.0 in each direction by
	 * default.
	 */
	public void setGemUpNormalProb(double gemUpNormalProb) {
		this.gemUpNormalProb = gemUpNormalProb;
	}

	public double getGemUpGoodProb() {
		return gemUpGoodProb;
	}

	public void setGemUpGoodProb(double gemUpGoodProb) {
		this.gemUpGoodProb = gemUpGoodProb;
	}

	public int getGemLevelCoef() {
		return gemLevelCoef;
	}

	public void setGemLevelCoef(int gemLevelCoef) {
		this.gemLevelCoef = gemLevelCoef;
	}

	public double getGemDownNormalProb() {
		return gemDownNormalProb;
	}

	public void setGemDownNormalProb(double gemDownNormalProb) {
		this.gemDownNormalProb = gemDownNormalProb;
	}

	public double getGemDownGoodProb() {
		return gemDownGoodProb;
	}

	public void setGemDownGoodProb(double gemDownGoodProb) {
		this.gemDownGoodProb = gemDownGoodProb;
	}

	public int getPetDefaultSkillBarNum() {
		return petDefaultSkillBarNum;
	}

	/**
	 * Default 5 bars, max 10, add 1 per use and item 20190; each is set separately.
	 */
	public void setPetDefaultSkillBarNum(int petDefaultSkillBarNum) {
		this.petDefaultSkillBarNum = petDefaultSkillBarNum;
	}

	public int getSkillBarNumItemId() {
		return skillBarNumItemId;
	}

	public void setSkillBarNumItemId(int skillBarNumItemId) {
		this.skillBarNumItemId = skillBarNumItemId;
	}

	public int getAddSkillBarNum() {
		return addSkillBarNum;
	}

	public void setAddSkillBarNum(int addSkillBarNum) {
		this.addSkillBarNum = addSkillBarNum;
	}

	public int getPetMaxSkillBarNum() {
		return petMaxSkillBarNum;
	}

	public void setPetMaxSkillBarNum(int petMaxSkillBarNum) {
		this.petMaxSkillBarNum = petMaxSkillBarNum;
	}

	public int getPetTalentSkillResetLifeNum() {
		return petTalentSkillResetLifeNum;
	}

	public void setPetTalentSkillResetLifeNum(int petTalentSkillResetLifeNum) {
		this.petTalentSkillResetLifeNum = petTalentSkillResetLifeNum;
	}

	public int getPetTalentSkillNumMaxOnReset() {
		return petTalentSkillNumMaxOnReset;
	}

	public void setPetTalentSkillNumMaxOnReset(int petTalentSkillNumMaxOnReset) {
		this.petTalentSkillNumMaxOnReset = petTalentSkillNumMaxOnReset;
	}

	public int getPetUpPerceptLevelAddTalentSkillRate() {
		return petUpPerceptLevelAddTalentSkillRate;
	}

	/**
	 * 100 by default; the horse version is a separate field with the same default.
	 */
	public void setPetUpPerceptLevelAddTalentSkillRate(
			int petUpPerceptLevelAddTalentSkillRate) {
		this.petUpPerceptLevelAddTalentSkillRate = petUpPerceptLevelAddTalentSkillRate;
	}

	/**
	 * The only accessor for petPropItemId; there is no matching setter, so changes go through the
	 * public field.
	 */
	public int getPetPropItemId() {
		return petPropItemId;
	}

	public double getPetPropItemCoef1() {
		return petPropItemCoef1;
	}

	/**
	 * 2.0 and 3.0 by default for the two pet coefficients, separate from the horse pair.
	 */
	public void setPetPropItemCoef1(double petPropItemCoef1) {
		this.petPropItemCoef1 = petPropItemCoef1;
	}

	public double getPetPropItemCoef2() {
		return petPropItemCoef2;
	}

	public void setPetPropItemCoef2(double petPropItemCoef2) {
		this.petPropItemCoef2 = petPropItemCoef2;
	}

	public int getPetAffinationMod() {
		return petAffinationMod;
	}

	public void setPetAffinationMod(int petAffinationMod) {
		this.petAffinationMod = petAffinationMod;
	}

	/****************************************** 仙壶 ************************************/
	
	public int getXianhuZhufuCostCoef() {
		return xianhuZhufuCostCoef;
	}

	public void setXianhuZhufuCostCoef(int xianhuZhufuCostCoef) {
		this.xianhuZhufuCostCoef = xianhuZhufuCostCoef;
	}

	public int getXianhuZhufuRewardId() {
		return xianhuZhufuRewardId;
	}

	public void setXianhuZhufuRewardId(int xianhuZhufuRewardId) {
		this.xianhuZhufuRewardId = xianhuZhufuRewardId;
	}
	
	public int getXianhuQifuCostBond() {
		return xianhuQifuCostBond;
	}

	public void setXianhuQifuCostBond(int xianhuQifuCostBond) {
		this.xianhuQifuCostBond = xianhuQifuCostBond;
	}

	public int getXianhuQifuRewardId() {
		return xianhuQifuRewardId;
	}

	public void setXianhuQifuRewardId(int xianhuQifuRewardId) {
		this.xianhuQifuRewardId = xianhuQifuRewardId;
	}

	public int getXianhuQifuMaxNum() {
		return xianhuQifuMaxNum;
	}

	/**
	 * 9999 by default, the same as itemMaxOverlapNum, but a separate field.
	 */
	public void setXianhuQifuMaxNum(int xianhuQifuMaxNum) {
		this.xianhuQifuMaxNum = xianhuQifuMaxNum;
	}

	public int getXianhuQifuExtra1Num() {
		return xianhuQifuExtra1Num;
	}

	/**
	 * Extras of 10 and 50 by default, set separately.
	 */
	public void setXianhuQifuExtra1Num(int xianhuQifuExtra1Num) {
		this.xianhuQifuExtra1Num = xianhuQifuExtra1Num;
	}

	public int getXianhuQifuExtra2Num() {
		return xianhuQifuExtra2Num;
	}

	public void setXianhuQifuExtra2Num(int xianhuQifuExtra2Num) {
		this.xianhuQifuExtra2Num = xianhuQifuExtra2Num;
	}

	public int getXianhuShowRewardId() {
		return xianhuShowRewardId;
	}

	public void setXianhuShowRewardId(int xianhuShowRewardId) {
		this.xianhuShowRewardId = xianhuShowRewardId;
	}

	public int getXianhuFuguiRewardId() {
		return xianhuFuguiRewardId;
	}

	/**
	 * The Fugui ids default to 1001 and the Zhizun ids to 1002, for both the reward and its
	 * display id.
	 */
	public void setXianhuFuguiRewardId(int xianhuFuguiRewardId) {
		this.xianhuFuguiRewardId = xianhuFuguiRewardId;
	}

	public int getXianhuZhizunRewardId() {
		return xianhuZhizunRewardId;
	}

	public void setXianhuZhizunRewardId(int xianhuZhizunRewardId) {
		this.xianhuZhizunRewardId = xianhuZhizunRewardId;
	}

	public int getXianhuFuguiShowRewardId() {
		return xianhuFuguiShowRewardId;
	}

	public void setXianhuFuguiShowRewardId(int xianhuFuguiShowRewardId) {
		this.xianhuFuguiShowRewardId = xianhuFuguiShowRewardId;
	}

	public int getXianhuZhizunShowRewardId() {
		return xianhuZhizunShowRewardId;
	}

	public void setXianhuZhizunShowRewardId(int xianhuZhizunShowRewardId) {
		this.xianhuZhizunShowRewardId = xianhuZhizunShowRewardId;
	}
	
	/******************************** 离线挂机 *********************************/
	
	public double getGuaJiProb() {
		return guaJiProb;
	}

	/**
	 * 1 by default; values outside 0 to 1 are stored unchanged.
	 */
	public void setGuaJiProb(double guaJiProb) {
		this.guaJiProb = guaJiProb;
	}

	public long getGuaJiPointMaxNum() {
		return guaJiPointMaxNum;
	}

	public void setGuaJiPointMaxNum(long guaJiPointMaxNum) {
		this.guaJiPointMaxNum = guaJiPointMaxNum;
	}

	public int getLifeSkillMaxLayer() {
		return lifeSkillMaxLayer;
	}

	/**
	 * Max layer 8 and max level 6 are separate fields with their own setters.
	 */
	public void setLifeSkillMaxLayer(int lifeSkillMaxLayer) {
		this.lifeSkillMaxLayer = lifeSkillMaxLayer;
	}

	public int getLifeSkillUpgradeBookNum() {
		return lifeSkillUpgradeBookNum;
	}

	public void setLifeSkillUpgradeBookNum(int lifeSkillUpgradeBookNum) {
		this.lifeSkillUpgradeBookNum = lifeSkillUpgradeBookNum;
	}

	public int getLifeSkillMaxLevel() {
		return lifeSkillMaxLevel;
	}

	public void setLifeSkillMaxLevel(int lifeSkillMaxLevel) {
		this.lifeSkillMaxLevel = lifeSkillMaxLevel;
	}

	public int getLifeSkillCostCD() {
		return lifeSkillCostCD;
	}

	/**
	 * 10,000 by default, from 10*1000 in int arithmetic; deltaTime below is 1500.
	 */
	public void setLifeSkillCostCD(int lifeSkillCostCD) {
		this.lifeSkillCostCD = lifeSkillCostCD;
	}

	public int getLifeSkillCostMP() {
		return lifeSkillCostMP;
	}

	public void setLifeSkillCostMP(int lifeSkillCostMP) {
		this.lifeSkillCostMP = lifeSkillCostMP;
	}

	public int getAddLifeProficiencyNum() {
		return addLifeProficiencyNum;
	}

	public void setAddLifeProficiencyNum(int addLifeProficiencyNum) {
		this.addLifeProficiencyNum = addLifeProficiencyNum;
	}

	public int getLifePointInAreaOffset() {
		return lifePointInAreaOffset;
	}

	/**
	 * 2 by default, smaller than pointInAreaOffset's 5; the two are set separately.
	 */
	public void setLifePointInAreaOffset(int lifePointInAreaOffset) {
		this.lifePointInAreaOffset = lifePointInAreaOffset;
	}

	public int getDeltaTime() {
		return deltaTime;
	}

	public void setDeltaTime(int deltaTime) {
		this.deltaTime = deltaTime;
	}

	public int getPetHorseTalentSkillResetItemId() {
		return petHorseTalentSkillResetItemId;
	}

	/**
	 * Changes only the horse's ordinary reset item, which starts at 10034 like the pet's.
	 */
	public void setPetHorseTalentSkillResetItemId(
			int petHorseTalentSkillResetItemId) {
		this.petHorseTalentSkillResetItemId = petHorseTalentSkillResetItemId;
	}

	public int getBestPetHorseTalentSkillResetItemId() {
		return bestPetHorseTalentSkillResetItemId;
	}

	public void setBestPetHorseTalentSkillResetItemId(
			int bestPetHorseTalentSkillResetItemId) {
		this.bestPetHorseTalentSkillResetItemId = bestPetHorseTalentSkillResetItemId;
	}

	public int getPetHorseMaxLoy() {
		return petHorseMaxLoy;
	}

	public void setPetHorseMaxLoy(int petHorseMaxLoy) {
		this.petHorseMaxLoy = petHorseMaxLoy;
	}

	public int getPetHorseFightWinAddLoy() {
		return petHorseFightWinAddLoy;
	}

	/**
	 * A win adds 10 and a loss subtracts 20 by default; the two are set separately.
	 */
	public void setPetHorseFightWinAddLoy(int petHorseFightWinAddLoy) {
		this.petHorseFightWinAddLoy = petHorseFightWinAddLoy;
	}

	public int getPetHorseFightLossMiusLoy() {
		return petHorseFightLossMiusLoy;
	}

	public void setPetHorseFightLossMiusLoy(int petHorseFightLossMiusLoy) {
		this.petHorseFightLossMiusLoy = petHorseFightLossMiusLoy;
	}

	public int getPetHorseMaxClo() {
		return petHorseMaxClo;
	}

	/**
	 * Max closeness 100 by default, against an initial 60.
	 */
	public void setPetHorseMaxClo(int petHorseMaxClo) {
		this.petHorseMaxClo = petHorseMaxClo;
	}

	public int getPetHorseFightWinAddClo() {
		return petHorseFightWinAddClo;
	}

	public void setPetHorseFightWinAddClo(int petHorseFightWinAddClo) {
		this.petHorseFightWinAddClo = petHorseFightWinAddClo;
	}

	public int getPetHorseFightLossMiusClo() {
		return petHorseFightLossMiusClo;
	}

	public void setPetHorseFightLossMiusClo(int petHorseFightLossMiusClo) {
		this.petHorseFightLossMiusClo = petHorseFightLossMiusClo;
	}

	public int getPetHorseNotFightHour() {
		return petHorseNotFightHour;
	}

	/**
	 * 1 hour and 15 closeness by default, set separately.
	 */
	public void setPetHorseNotFightHour(int petHorseNotFightHour) {
		this.petHorseNotFightHour = petHorseNotFightHour;
	}

	public int getPetHorseNotFightMinusClo() {
		return petHorseNotFightMinusClo;
	}

	public void setPetHorseNotFightMinusClo(int petHorseNotFightMinusClo) {
		this.petHorseNotFightMinusClo = petHorseNotFightMinusClo;
	}

	public int getPetHorseReletTime() {
		return petHorseReletTime;
	}

	public void setPetHorseReletTime(int petHorseReletTime) {
		this.petHorseReletTime = petHorseReletTime;
	}

	public int getPetHorseTalentSkillResetItemNum() {
		return petHorseTalentSkillResetItemNum;
	}

	/**
	 * 5 items, 10 life and 1 talent skill on reset by default for horses, each set on its own.
	 */
	public void setPetHorseTalentSkillResetItemNum(
			int petHorseTalentSkillResetItemNum) {
		this.petHorseTalentSkillResetItemNum = petHorseTalentSkillResetItemNum;
	}

	public int getPetHorseTalentSkillResetLifeNum() {
		return petHorseTalentSkillResetLifeNum;
	}

	public void setPetHorseTalentSkillResetLifeNum(
			int petHorseTalentSkillResetLifeNum) {
		this.petHorseTalentSkillResetLifeNum = petHorseTalentSkillResetLifeNum;
	}

	public int getPetHorseTalentSkillNumMaxOnReset() {
		return petHorseTalentSkillNumMaxOnReset;
	}

	public void setPetHorseTalentSkillNumMaxOnReset(
			int petHorseTalentSkillNumMaxOnReset) {
		this.petHorseTalentSkillNumMaxOnReset = petHorseTalentSkillNumMaxOnReset;
	}

	public int getPetHorseUpPerceptLevelAddTalentSkillRate() {
		return petHorseUpPerceptLevelAddTalentSkillRate;
	}

	public void setPetHorseUpPerceptLevelAddTalentSkillRate(
			int petHorseUpPerceptLevelAddTalentSkillRate) {
		this.petHorseUpPerceptLevelAddTalentSkillRate = petHorseUpPerceptLevelAddTalentSkillRate;
	}

	public double getPetHorsePropItemCoef1() {
		return petHorsePropItemCoef1;
	}

	/**
	 * 2.0 and 3.0 by default for the horse coefficients, with a mod of 10000 below.
	 */
	public void setPetHorsePropItemCoef1(double petHorsePropItemCoef1) {
		this.petHorsePropItemCoef1 = petHorsePropItemCoef1;
	}

	public double getPetHorsePropItemCoef2() {
		return petHorsePropItemCoef2;
	}

	public void setPetHorsePropItemCoef2(double petHorsePropItemCoef2) {
		this.petHorsePropItemCoef2 = petHorsePropItemCoef2;
	}

	public int getPetHorseAffinationMod() {
		return petHorseAffinationMod;
	}

	public void setPetHorseAffinationMod(int petHorseAffinationMod) {
		this.petHorseAffinationMod = petHorseAffinationMod;
	}

	public int getMonthCardDayNum() {
		return monthCardDayNum;
	}

	public void setMonthCardDayNum(int monthCardDayNum) {
		this.monthCardDayNum = monthCardDayNum;
	}

	public int getRingToRoundNumCoef() {
		return ringToRoundNumCoef;
	}

	public void setRingToRoundNumCoef(int ringToRoundNumCoef) {
		this.ringToRoundNumCoef = ringToRoundNumCoef;
	}

	public int getCalculateExpCoef1() {
		return calculateExpCoef1;
	}

	/**
	 * Coefficients 10, 5 and 100 by default for the three calculateExp values.
	 */
	public void setCalculateExpCoef1(int calculateExpCoef1) {
		this.calculateExpCoef1 = calculateExpCoef1;
	}

	public int getCalculateExpCoef2() {
		return calculateExpCoef2;
	}

	public void setCalculateExpCoef2(int calculateExpCoef2) {
		this.calculateExpCoef2 = calculateExpCoef2;
	}

	public int getCalculateExpCoef3() {
		return calculateExpCoef3;
	}

	public void setCalculateExpCoef3(int calculateExpCoef3) {
		this.calculateExpCoef3 = calculateExpCoef3;
	}

	public int getPubExpCoef() {
		return pubExpCoef;
	}

	public void setPubExpCoef(int pubExpCoef) {
		this.pubExpCoef = pubExpCoef;
	}

	public int getExamExpCoef() {
		return examExpCoef;
	}

	public void setExamExpCoef(int examExpCoef) {
		this.examExpCoef = examExpCoef;
	}

	public int getWizardRaidBossExpCoef() {
		return wizardRaidBossExpCoef;
	}

	/**
	 * 12 for the boss and 4 for the other wizard raid coefficient by default.
	 */
	public void setWizardRaidBossExpCoef(int wizardRaidBossExpCoef) {
		this.wizardRaidBossExpCoef = wizardRaidBossExpCoef;
	}

	public int getWizardRaidExpCoef() {
		return wizardRaidExpCoef;
	}

	public void setWizardRaidExpCoef(int wizardRaidExpCoef) {
		this.wizardRaidExpCoef = wizardRaidExpCoef;
	}

	public int getSealDemonExpCoef() {
		return sealDemonExpCoef;
	}

	public void setSealDemonExpCoef(int sealDemonExpCoef) {
		this.sealDemonExpCoef = sealDemonExpCoef;
	}

	public int getCalculateExpPubRewardId() {
		return calculateExpPubRewardId;
	}

	/**
	 * 2777 by default, as is calculateExpSealDemonRewardId.
	 */
	public void setCalculateExpPubRewardId(int calculateExpPubRewardId) {
		this.calculateExpPubRewardId = calculateExpPubRewardId;
	}
	
	public int getCalculateExpSealDemonRewardId(){
		return calculateExpSealDemonRewardId;
	}
	
	public void setCalculateExpSealDemonRewardId(int calculateExpSealDemonRewardId){
		this.calculateExpSealDemonRewardId = calculateExpSealDemonRewardId;
	}

	public int getExamWrongAnswerCoef() {
		return examWrongAnswerCoef;
	}

	public void setExamWrongAnswerCoef(int examWrongAnswerCoef) {
		this.examWrongAnswerCoef = examWrongAnswerCoef;
	}

	public int getRingExpCoef() {
		return ringExpCoef;
	}

	public void setRingExpCoef(int ringExpCoef) {
		this.ringExpCoef = ringExpCoef;
	}

	public int getGuideSubSkillProQuestId() {
		return guideSubSkillProQuestId;
	}

	/**
	 * Guide quest ids 10005, 10011 and 1022 by default, each set on its own.
	 */
	public void setGuideSubSkillProQuestId(int guideSubSkillProQuestId) {
		this.guideSubSkillProQuestId = guideSubSkillProQuestId;
	}

	public int getGuideMindLevelupQuestId() {
		return guideMindLevelupQuestId;
	}

	public void setGuideMindLevelupQuestId(int guideMindLevelupQuestId) {
		this.guideMindLevelupQuestId = guideMindLevelupQuestId;
	}

	public int getGuideSkillLevelupQuestId() {
		return guideSkillLevelupQuestId;
	}

	public void setGuideSkillLevelupQuestId(int guideSkillLevelupQuestId) {
		this.guideSkillLevelupQuestId = guideSkillLevelupQuestId;
	}

	public int getAddFriendLevel() {
		return addFriendLevel;
	}

	public void setAddFriendLevel(int addFriendLevel) {
		this.addFriendLevel = addFriendLevel;
	}

}

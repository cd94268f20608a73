package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Holds the game-wide tunables as instance fields with defaults, behind the Config interface. Only
 * the OPTION_* strings and MAX_HUMAN_NUM are static; every other value is read from an instance.
 */
public class GameConstants implements Config {
    @Override
    public boolean getIsDebug() {
        // This always reports non-debug, whatever the other fields hold.
        return false;
    }

    @Override
    public String getVersion() {
        // The version is always null, so callers of getVersion must cope with a null result.
        return null;
    }

    /**
     * Validation is empty, so no range or ordering rule listed in these comments is enforced at
     * load time.
     */
    @Override
    public void validate() {}

    public static final String OPTION_OK = "ok";
    public static final String OPTION_CANCEL = "cancel";

    /**
     * This is a static final compile-time constant, so javac inlines it into the classes that use
     * it. Changing it takes effect only after those classes are recompiled.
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
     * Together with modelWidth this gives a 200 x 100 model, a 2:1 ratio.
     */
    private int modelHeight = 100;
    // 终端屏幕分辨率
    private int screenWidth = 960;
    /**
     * Together with screenWidth this gives 960 x 640, a 3:2 ratio.
     */
    private int screenHeight = 640;

    // --------------------------------------
    // 额外增加的常量放在这里,后续归类??--游戏等级
    private int levelMax = 100;
    /**
     * The pet cap, 120, is above the leader cap levelMax, 100.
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

    public double battlePhyDef = 18;
    public double battlePhyHit = 21.4286;
    public double battlePhyDod = 21.4286;
    public double battlePhyCri = 15;
    public double battlePhyAntCri = 22.5;
    public double battleMagDef = 18;
    public double battleMagHit = 21.4286;
    public double battleMagDod = 21.4286;
    public double battleMagCri = 15;
    public double battleMagAntCri = 22.5;

    public double battleMS = 0.5;

    public double battleDodgy = 0.7;

    public double battleAntiCrit = 0.8;

    public double battleDeadFly = 0.1;

    public int battleLeftMin = 1;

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
     * This matches leaderLevelUpAddPoint, 3 points per level, for both leader and pet.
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
     * A multiplier of 2 doubles experience.
     */
    private int expMultiplyNum = 2;

    //-------------------------------------------------
    // 功积榜、声望榜相关
    private int corpsBossMaxRewardNum = 1;
    private int showBossRankSize = 10;
    private int bossRankRewardSize = 10;
    private int showBossCountRankSize = 10;
    private int bossCountRankRewardSize = 10;
    private int corpsBossMinCorpsLevel = 1;
    private int corpsBossMemberMinLevel = 40;
    private int corpsBossMinMemberNum = 1;
    private int chapterByCorpsBoss = 5;
    /**
     * 1 * 1000 = 1,000 ms, one second.
     */
    private int corpsBossMinJoinTime = 1 * 1000;
    private int corpsBossRefreshDayOfWeek = 6;
    private int corpsBossRefreshDayOfHour = 23;
    private int corpsBossRankRewardTimeId = 1048;
    private int corpsBossShowRankOnTimeSwtich = 1;
    private int demonRefreshMaxNum = 10;
    private int demonKingRefreshMaxNum = 5;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, 30 minutes. The kind and devil existence times below use the
     * same value.
     */
    private int demonExistenceTime = 30 * 60 * 1000;
    private int demonKingExistenceTime = 30 * 60 * 1000;
    private int demonMinMemberNum = 1;
    private int demonKingMinMemberNum = 1;
    /**
     * The int literal 1 widens to 1.0. As a probability in 0..1, that is the top of the range.
     */
    private double demonKingProb = 1;
    public int demonNoticeId = 23;
    public int devilNoticeId = 24;
    private int devilRefreshMaxNum = 5;
    private int devilExistenceTime = 30 * 60 * 1000;
    private int devilMinMemberNum = 1;
    // 限时活动相关
    private int timeLimitMinLevel = 20;
    private double timeLimitPushPlayerProb = 0.5;
    private int timeLimitPushPlayerMaxNum = 1000;
    private int timeLimitPushTaskNum = 1;
    /**
     * 5 * 60 * 1000 = 300,000 ms, five minutes, an int product widened to long.
     */
    private long timeLimitExistenceTime = 5 * 60 * 1000;
    private int questionNumOfTimeLimitExamination = 10;
    private int cwLiBaoItemId = 20033;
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
    private int assistUpgradeMaxLevel = 100;
    /**
     * 暴击系数
     **/
    private int assitCritCoef1 = 60;
    /**
     * The second crit coefficient, 600, is ten times the first, 60.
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
    private int allocateCorpsWarYinItemId = 20167;
    private int allocateCorpsWarTongItemId = 20168;
    private int allocateCorpsWarJinRewardId = 2106;
    private int allocateCorpsWarYinRewardId = 2107;
    private int allocateCorpsWarTongRewardId = 2108;

    // 副本相关配置区
    private int chapterByPlotDungeon = 5;

    // 封妖相关配置
    private int siegeDemonNormalMinMemNum = 1;
    private int siegeDemonHardMinMemNum = 1;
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
    private int openBoxItemRarityId = 3;

    //战斗公告参数
    private int raidBroadcastBattleId = 28;
    private int humanBattleItemRarityId = 3;

    // 各伙伴系统上限设置
    public int petMaxOwnPetNum = 50;
    public int petMaxOwnFriendNum = 20;
    public int petMaxOwnHorseNum = 8;

    // 战骑常量设置
    public int PetHorseInitLoy = 100;
    /**
     * The initial loyalty, 100, equals this maximum. The initial value should not exceed it.
     */
    public int petHorseMaxLoy = 100;
    public int PetHorseFightLoyMin = 10;
    public int petHorseFightWinAddLoy = 10;
    public int petHorseFightLossMiusLoy = 20;
    public int PetHorseInitClo = 60;
    /**
     * The initial clo, PetHorseInitClo = 60, sits below this maximum of 100.
     */
    public int petHorseMaxClo = 100;
    public int petHorseFightWinAddClo = 10;
    public int petHorseFightLossMiusClo = 20;
    public int petHorseNotFightHour = 1;
    public int petHorseNotFightMinusClo = 15;
    /**
     * 3,600,000 ms is one hour.
     */
    public int petHorseReletTime = 3600000;
    public double petHorseAddCoef = 0.5;

    // 伙伴常量设置
    public int petGeneAdd1 = 100;
    /**
     * 0.01f is a float literal widened to double. The stored value is the float nearest 0.01,
     * about 0.0099999998, not the double 0.01, so exact equality against 0.01 will be false.
     */
    public double petGeneProb = 0.01f;
    public double petCatchProb = 0.5;
    public int petInitLife = 1000;
    public int petBattleCostLife = 1;
    public int petBattleCostLifeOnDead = 10;

    // 技能常量设置
    public int petDefaultSkillBarNum = 5;
    /**
     * The default bar count, 5, must stay at or below this maximum, 10. addSkillBarNum = 1 gives
     * five increments between them.
     */
    public int petMaxSkillBarNum = 10;
    public int skillBarNumItemId = 20190;
    public int addSkillBarNum = 1;
    public int petSkillLevelMax = 10;
    public int petTalentSkillNumMax = 15;
    public int petNormalSkillNumMax = 15;
    public int petTalentSkillNumMaxOnCaught = 2;
    public int petTalentSkillResetItemId = 10034;
    public int bestPetTalentSkillResetItemId = 10158;
    public int petHorseTalentSkillResetItemId = 10034;
    public int bestPetHorseTalentSkillResetItemId = 10158;
    public int petTalentSkillResetItemNum = 5;
    public int petTalentSkillResetLifeNum = 10;
    public int petTalentSkillNumMaxOnReset = 1;
    public int petUpPerceptLevelAddTalentSkillRate = 100;

    public double petPropItemCoef1 = 2.0;
    public double petPropItemCoef2 = 3.0;
    /**
     * 10,000 is the modulus used for pets; petHorseAffinationMod repeats the same value.
     */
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
    private int petVariationBatchNum = 10;
    /**
     * 604,800,000 is 7 days in milliseconds, which still fits in an int, so no suffix is needed
     * here. The field is long anyway, so a longer period can be written with an L literal.
     */
    private long petFriendUnlock1Time = 604800000;
    /**
     * The L suffix is required: 2,592,000,000 (30 days in milliseconds) is above
     * Integer.MAX_VALUE, 2,147,483,647, so without it the literal would not compile as an int. Any
     * period of about 25 days or more needs the suffix or a long factor.
     */
    private long petFriendUnlock2Time = 2592000000L;
    //伙伴属性洗点
    private int petResetPointItemId = 10001;
    private int petResetPointItemNum = 1;

    public double strengthToAttackRate = 1;
    public double strengthToDefenseRate = 0.7;
    public double agilityToSpeedRate = 1;
    public double intellectToAttackRate = 1;
    public double intellectToDefenseRate = 0.7;
    public double liftToHpRate = 1;

    public int dodgy = 90; // 闪避扣血率
    public int fatal = 90; // 暴击加血率
    public int bolck = 90; // 格挡扣血率
    public int unfatal = 90; // 防暴扣血率
    public int unblock = 90; // 破击扣血率
    public int hurt = 500; // 伤害
    public int avoidHurt = 100; // 减伤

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
     * 5.0f widens to exactly 5.0, so the float suffix has no effect on this value or on
     * goldAmendUpper.
     */
    private double expAmendUpper = 5.0f;  // 经验修正上限
    private double goldAmendUpper = 5.0f; // 金币修正上限
    /**
     * The negative sign makes this a reduction: -0.40 of the hurt value.
     */
    private double frontHurtRate = -0.40; // 前排伤害衰减
    private int frontInitAnger = 50; //成员怒气初始值_前排
    private int middleInitAnger = 50; //成员怒气初始值_中排
    private int backInitAnger = 50; //成员怒气初始值_后排
    private int battleCd = 3000; // 战报的播放时间数,也是提示玩家操作的事件
    private int randomBase = 100000;
    /**
     * 14 * 24 = 336 hours, 14 days.
     */
    private int mailInInboxExpiredTime = 14 * 24;   //收件箱剩余时间(小时)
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
    private int arenaRankOffset = 5000;
    private int arenaRankRewardMax = 500;
    private int arenaKillCdCost = 10000;   //秒杀冷却需要的消耗
    private int arenaBuyAddTimes = 5;   //购买增加的挑战次数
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
    private int chargeRmbToBondCoef = 10;  //乘10即为钻石数
    private String chargeChannelCode = "com.example.mobilegame";
    private int monthCardDayNum = 30;  //月卡30天

    //商城
    private int ringToRoundNumCoef = 10;    //每转一环即为1次回合数
    /**
     * 5 * 60 * 1000 = 300,000 ms, five minutes.
     */
    private long enhanceCd = 5 * 60 * 1000;    //强化CD
    private int directedWashCost = 5;   //指定洗练的消耗
    private int weaponSkillWashCost = 100;  //神器技能洗练的消耗
    private int batchWashNum = 10;  //批量洗练的数量
    private int gemMinLevel = 1;    //宝石最低等级
    /**
     * gemMinLevel, 1, must stay at or below this, 7.
     */
    private int gemMaxLevel = 7;    //宝石最大等级
    private int holedItemId = 1;     //打孔道具ID
    private int holedCurrencyTypeId = 2;    //打孔所需的货币
    private int gemCompositeNum = 2;    //每次合成花费个数
    private int gemHoleMaxNum = 10;     //单件装备最多可打的孔数
    private int equipHoleColorMax = 6;      //装备的孔 限制品质
    private double gemUpNormalProb = 0.8;  //宝石提升 普通概率
    /**
     * The int literal 1 widens to 1.0, the top of the 0..1 probability range; gemDownGoodProb is
     * the same.
     */
    private double gemUpGoodProb = 1; //宝石提升 良品概率
    private double gemDownNormalProb = 0.8;  //宝石降低 普通概率
    private double gemDownGoodProb = 1; //宝石降低 良品概率
    private int gemLevelCoef = 2;   //宝石的倍增系数
    private int redGemId = 80001;   //红 宝石
    private int greenGemId = 80010; //绿 宝石
    private int blueGemId = 80019;  //蓝 宝石
    private int purpleGemId = 80028;      //紫 宝石
    private int yellowGemId = 80037;      //黄 宝石
    public int gemSynthesisBaseNum = 1000;
    private int fomuEquipLevelLimit = 80;       // 符木的 装备等级要求
    private int batchFomuNum = 10;      // 批量符木一次的数量
    private int fumoLevelUpper = 20;    //扶摩等级上限
    private int gemAotuCompositeLevelLowwer = 4;    //自动合成的宝石等级下限
    /**
     * The lower bound of 4 must stay at or below this upper bound of 12.
     */
    private int gemAotuCompositeLevelUpper = 12;    //自动合成的宝石等级上限
    private int gemCanBeSynthesisLowestLevel = 2;	//可被合成的宝石最低等级
    /**
     * The lower bound of 2 must stay at or below this upper bound of 9.
     */
    private int gemCanBeSynthesisHighestLevel = 9;	//可被合成的宝石最高等级
    private int gemCanBeSynthesisLowestBase = 3;	//普通可被合成宝石ID下限
    /**
     * The lower bound of 3 must stay at or below this upper bound of 5.
     */
    private int gemCanBeSynthesisHighestBase = 5;	//普通可被合成宝石ID上限

    private int relationNumPerPage = 100;   //好友关系 每页显示的数量
    private int relationRecommendFriendNum = 9; //推荐好友数量
    public int friendMaxNum = 100;      //好友的上限
    public int blackListMaxNum = 100;   //黑名单的上限

    private int popTipsRelationLimitNum = 30;


    //弹窗提示ID
    public int popTipsGetEquipId = 1;//获得新卡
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
    public int fightPowerCoefPercent = 10;
    public double fightPowerCoefHumanSkillLevel = 20;
    public double fightPowerCoefPetNormalSkillLevel = 20;
    public double fightPowerCoefPetTalentSkillLevel = 50;
    public int petScoreGeneType = 500;
    public int firstChargeRewardId = 1;

    // 交易
    public int humanLevelOnOpenTrade = 1;	//开放交易的等级
    public int maxTradeNumByType = 1000;//每页显示最大值
    public int humanBoothSize = 10;//玩家摊位格数
    public int shelfLife = 3;//货架时间，天
    public int tradeEquipLowestLevel = 31;//交易输入的最小装备等级
    public int tradeEquipLowestColor = 3;//交易输入的最小装备颜色
    public int costTaxForTrade = 100;//交易花费税收的最低银两
    public int normalItemSellPriceRange = 500;//普通道具浮动
    public int tradeNumPerPage = 8;//交易区每页显示多少条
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
    private int openBagNeedItemNum = 10;	//打开需要的物品个数
    private int openBagNum = 10;	//可以打开次数

    //蟠桃奖励，更新定时器
    private int updatePrizeNumPeriod = 300000;

    // 副本星级奖励宝图补给配置
  	private int treasureNoteTemplateId = 1;	//宝图模板ID
  	private int treasureNoteTemplateNum = 1;	//宝图数量
  	//神秘商店相关配置
  	private long mysteryShopCd = 1000*60*60*2;	//刷新CD
  	private long msBondFlushPrice = 10;		//非VIP刷新金额
  	private long msHighlevelBondFlushPrice = 100;	// VIP刷新金额 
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
    private int qqNumLengthMin = 5;	//qq号码最小的长度
    /**
     * A minimum of 5 and a maximum of 12 bound the length; keep the minimum no greater than the
     * maximum.
     */
    private int qqNumLengthMax = 12;	//qq号码最大的长度
    
    private int checkCodeLengthMin = 1;	//验证码最小的长度
    /**
     * The same min-not-above-max rule applies to this 1..10 range.
     */
    private int checkCodeLengthMax = 10;	//验证码最大的长度
    
    private int smsCheckCodeRewardId = 100;	//第一次验证绑定手机，获得奖励
    
    private int qqIsLoginPeriodTime = 600000;	//检测qq平台是否登陆的时间
    
    private int qqVipNewerRewardId = 1001;	//新手奖励
    private int qqVipHighDayRewardId = 1001;	//腾讯粉钻奖励
    private int qqVipYearDayRewardId = 1001;	//腾讯粉钻超级包年会员奖励
    private int qqInviteDayRewardId = 1001;	//第一次使用邀请码，领取奖励ID
    private int qqAppScoreRewardId = 1001;	//给应用评分，领取奖励ID
    /**
     * 3,600,000 ms is one hour.
     */
    private int qqAppScoreCdTime = 3600000;	//应用评分，每次获得奖励的CD
    private String qqAppPicUrl = "http://i.gtimg.cn/open/app_icon/00/00/00/00//YOUR_APP_ID_100.png";	//应用图像
    
    //其他设置
    private int theMinPowerForSendMail = 0;	//邮件发送的最小力量
    private int theMinPowerForChat = 0;	//聊天发送的最小力量  
    private int theMinLevelForChangeCorpsNotice = 2;	//显示修改帮派公告的最小官职等级，从低到高为1~5
    private int maxPrivateChatRoleNumPerDay = 50;
    private int loopMaxNum = 50;

    
    //神树活动数据
    private int loopRewardNum = 5;
    private int finishOneConsumeBond = 10;
    private int finishOneConsumeItemId = 1000;
    
    //战报播放速度
    private int battleReportSpeed2XLevel = 60;
    /**
     * 101 is above levelMax, 100, which is why the existing comment reads it as never reaching
     * triple speed. Raising levelMax past 100 would change that.
     */
    private int battleReportSpeed3XLevel = 101;	//大于60等于101，表示从不使用3倍速
    private int battleReportSpeedX = 3;
    
    //赶鸭子活动数据
    public int pubMaxLevel = 2;	//每个周期的最大难度
    public int pubInitLevel = 1;
    public int pubTaskRefreshNum = 3;	//宋徽宗领任务的消耗次数
    
    public int pubTaskRefreshManulItemId = 10001; //手动刷新难度所需的道具
    public int pubTaskRefreshManulGold = 100;	//手动刷新难度所需的银两
    public int pubTaskRefreshManulBond = 10;	//手动刷新难度所需的金元宝 
    
    public int pubTaskRefreshManulBondTypeId = 1;	// 手动刷新难度所需的货币类型
      
    public int songmulingItemId = 10001;	//宋徽宗的令牌
    public int yumulingItemId = 10002;		//余太君的令牌
    
    public int TheSweeneyTaskRefreshNum = 1;
    public int TreasureMapRefreshNum = 1;
    
    //群英榜任务数据
    public int forageTaskMinLevel = 30;   //群英榜任务接取最低等级   
    public int forageTaskRefreshManulItemId = 10001;  //群英榜任务刷新所需道具ID
    public int forageTaskRefreshManulItemNum = 1;   //群英榜任务刷新每次所需道具数量
    public int forageTaskCanDoNum = 3;   //自动任务可连续接取任务次数
    public int forageTaskBattleFailMaxNum = 5;  //群英榜任务可战斗失败次数
    
    //藏宝阁参数
    public int petIslandOffsetTime  = 1800000;
    /**
     * 3,600,000 ms is one hour. The offset, 1,800,000, is half of it, and the delta, 300,000, is
     * five minutes.
     */
    public int petIslandPeriodTime  = 3600000;
    public int petIslandDeltaTime  = 300000;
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
    private int maxCorpsReceiveApplyNum = 20;
    private int numPerPage = 9;          //每页显示个数
	private int numPerPageMobile = 5;
	private int corpsNameLength = 6;
	private int createCorpsNeedGold = 1000000;
	private int initDonate = 0;
	private int qqLength = 12;
	private int corpsNoticeLength = 200;
	/**
	 * The two rates chain: 1 unit of bond gives 50 contribution, and each contribution gives 10
	 * under contributionToExpRate.
	 */
	private int bondToContributionRate = 50;
	private int contributionToExpRate = 10;
	private int corpsEventMaxSize = 20;		// 仅用于查看时，不用于其他逻辑
	/**
	 * The product is computed in int arithmetic before it is widened to long: 3 * 24 * 60 * 60 *
	 * 1000 = 259,200,000, which fits. Raising the day count past 24 would overflow silently unless
	 * one factor is written as 1000L.
	 */
	private long applyPresidentLimitTime =  3 * 24 * 60 * 60 * 1000;	// 申请帮主之后三日后才可以有权限查看功绩榜
	private double applyPresidentLimitContribution = 1.1;		// 申请帮主也需要达到革职贡献标准的一定倍数
	private int corpsStorageCapacity = 500;										// 仓库容量限制
	private double  expConverterRate = 0.05;										// 仓库经验转换比例
	/**
	 * This is 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, again computed as an int and then
	 * widened. Keep the product under 2,147,483,647 or make a factor long.
	 */
	private long    disbandDelayTime = 24 * 60 * 60 * 1000;		// 解散延时时间
	private int   impeachCheckAlertDays = 10;								// 弹劾警告周检查日
	/**
	 * The alert day, 10, falls one day before this check day, 11.
	 */
	private int   impeachCheckDays =      11;								// 弹劾周期检查日
	private int   impeachValidDay = 3;										// 弹劾周期
	private int randomQuickApplytNum = 5;									// 帮派一键申请时随机选择的帮派数量
	private double contriConvertExpRate = 20.0;								// 贡献转经验的比率
	private int  maxDelinquentNum = 3;										// 最大拖欠次数
	
	/**
	 * The coefficients rank president 2.0, above vice chairman 1.5, above elite 1.2.
	 */
	private double presidentCoef    = 2.0;// 帮主的贡献值计算系数 
	private double viceChairmanCoef = 1.5;// 副帮主的贡献值计算系数 
	private double eliteCoef        = 1.2;// 精英的贡献值计算系数
	
	private int initContribution   = 0;// 初始贡献值
	
	private int corpsLevelLimit =5;									// 帮派等级上限
	
	private int noticeTipsMaxSize = 20;
	
	//teamConstants
	private int teamMaxApplyNum = 20;
	/**
	 * 600,000 ms is ten minutes.
	 */
	private int teamApplyExpiredTime = 600000;
	private int teamShowMaxNum = 20;
	private int teamChatJoinTplId = 16;


	private int wizardRaidFreeTimes = 5;
	private int wizardRaidEnterItemId = 10001;
	private int wizardRaidEnterItemNum = 1;
	/**
	 * 60,000 ms is one minute.
	 */
	private int wizardRaidPumpkinTime = 60000;	//刷一次宫灯的时间间隔
	private int wizardRaidBossCond = 2;
	private int wizardRaidMinMemNum = 1;
	/**
	 * 60 * 60 * 1000 = 3,600,000 ms, one hour, as an int.
	 */
	private int wizardRaidMaxTime = 60*60*1000;	//副本存活时间
	private int wizardRaidRewardCoef1 = 54000;
	private int wizardRaidRewardCoef2 = 1500;
	private int wizardRaidRewardLevel = 10;
	
	private int examRewardCoef1 = 1750;
	private int examRewardCoef2 = 10;
	private int examRewardCoef3 = 50;
	
	private int 		calculateExpCoef1              	= 10; // 抽取物品之后的经验点计算系数
	private int 		calculateExpCoef2              	= 5; // 操作时间（秒）之后的经验点计算系数
	private int 		calculateExpCoef3              	= 100; // 胜利之后的经验点计算系数
	private int 		pubExpCoef                     	= 20; // 赶鸭子活动经验系数
	private int 		examExpCoef                    	= 20; // 会试答题经验系数
	private int 		examWrongAnswerCoef            	= 2; // 会试答题错误一次减少2点
	private int 		wizardRaidBossExpCoef          	= 12; // 神树活动（boss）经验点系数
	private int 		wizardRaidExpCoef              	= 4; // 神树活动（金元宝）经验点系数
	private int 		sealDemonExpCoef               	= 10; // 封妖（经验点扣除）经验点系数
	private int 		ringExpCoef                    	= 20; // 抽取物品之后的经验点计算系数
	
	private int 	calculateExpPubRewardId 		  	= 2777; // 当前需要计算经验的活动该角色赶鸭子获得奖励的最后一条data_table id
	private int 	calculateExpSealDemonRewardId 		= 2777; // 当前需要计算经验的活动该角色封妖获得奖励的最后一条data_table id
	
	// 帮派战参数设置
	private int 		corpsWarMemberMinLevel         	= 1;      // 帮派战活动参与者最低等级
	private int 		corpsWarMinMemberNum           	= 1;      // 帮派战活动参与者最少数目
	private int 		corpsWarMinCorpsLevel          	= 1;      // 帮派战活动最低帮派等级
	/**
	 * 8 * 1000 = 8,000 ms. This is an int product stored in a long.
	 */
	private long 		corpsWarMinJoinTime            	= 8 * 1000;      // 帮派加入至今的最低(时间)
	
	private int 		corpsWarInitScore              	= 100;      // 帮派战初始分数
	private int 		corpsWarFightScore             	= 10;      // 帮派战击败一个敌人的分数
	private int 		corpsWarFightMinNum            	= 1;      // 帮派战最少要攻击的玩家数目
	
	// 情缘相关
	private int 		marryGrade					   	= 40;	
	/**
	 * 12 * 365 * 3 = 13,140. This is an int product widened to long; the code gives no unit for
	 * it.
	 */
	private long		marryCost						= 12 * 365 * 3;
}

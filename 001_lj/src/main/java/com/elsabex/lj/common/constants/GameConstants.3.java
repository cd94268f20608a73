package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Holds game-wide tunables through the Config interface. Field initializers are the defaults that
 * apply when nothing overrides them. No setter checks range, sign or pairing, and the fight power
 * coefficients, friendMaxNum and blackListMaxNum are public, so they can be written without going
 * through a setter.
 */
public class GameConstants implements Config {

	/** 默认的公告播放速度 */
	private short defaultNoticeSpeed = 50;

	/** 游戏开服时间 */
	private String openGameDate = "2012-1-1";

	/** 地图聊天的标签时间(单位秒) */
	private int mapChat = 5;

	/** 公会聊天的标签时间(单位秒) */
	private int guildChat = 5;

	/** 主角默认的品阶id */
	private int leaderDefaultQualityId = 2;

	/** 检测浏览器连接时间间隔 */
	private long gcPingInterval = 30000; // 30秒

	/** session idle 时间 秒 */
	private int sessionIdleTime = 10 * 60; // 10分钟

	/** 系统刷新充能恒定值 */
	private int sysBuyPowerNum = 10;

	/** 增加登录天数事件ID */
	private int addLoginDaysTimeEventId = 1001;

	/** 发送广播的阈值,需要大于等于广播表的store字段才能发广播 */
	private int raidBroadcastOpenBoxId = 27;

	/** 机制池物品关联品阶id */
	private int openBoxItemRarityId = 3;

	/** 发送广播的阈值,需要大于等于广播表的store字段才能发广播 */
	private int raidBroadcastBattleId = 28;

	/** 真人对战池物品关联品阶id */
	private int humanBattleItemRarityId = 3;

	/** 经验调节上限 **/
	private double expAmendUpper = 5;

	/** 银币调节上限 **/
	private double goldAmendUpper = 5;

	/** 前排受击强化，例如0.4表示前排受击伤害为40%,-0.4为60%*/
	private double frontHurtRate = -0.4;

	/** 技能 前排 初始怒气，百分比 */
	private int frontInitAnger = 50;

	/** 技能 中排 初始怒气，百分比 */
	private int middleInitAnger = 50;

	/** 技能 后排 初始怒气，百分比 */
	private int backInitAnger = 50;

	/** 手机端每页邮件数量 */
	private int mailNumPerPageMobile = 100;

	/** 首次开通vip奖励 */
	private int firstOpenVipReward = 1500003;

	/** 充值钻石转换vip经验的比例 */
	private int chargeDiamondToExp = 1;

	/** 成长值减少量 */
	private int growthValueReduce = 5;

	/** 提升vip等级广播 **/
	private int openVipBroadcastId = 50;

	/** 好友数量上限 */
	public int friendMaxNum = 100;

	/** 黑名单数量上限 */
	public int blackListMaxNum = 100;

	/**游戏显示多跟手机提示信息数量消息的关联表id*/
	private int popTipsRelationLimitNum = 30;

	/**战斗力的计算公式参数*/
	//基础确定的战斗力参数
	/**等级系数*/
	public double fightPowerCoefLevel = 50.0D;
	/**攻击系数*/
	public double fightPowerCoefAttack = 0.5D;
	/**防御刚系数*/
	public double fightPowerCoefDefenceStrengh = 0.2D;
	/**防御智系数*/
	public double fightPowerCoefDefenceIntellect = 0.1D;
	/**速度系数*/
	public double fightPowerCoefSpeed = 0.25D;
	/**生命系数*/
	public double fightPowerCoefHP = 0.1D;
	//基础加战斗力的参数
	/**命中系数*/
	public double fightPowerCoefHit = 1D;
	/**视野系数*/
	public double fightPowerCoefDodgy = 1D;
	/**会心系数*/
	public double fightPowerCoefFatal = 1D;
	/**弱击系数*/
	public double fightPowerCoefUnfatal = 1D;
	/**破击一星系数*/
	public double fightPowerCoefBlock = 1D;
	/**破击五星系数*/
	public double fightPowerCoefUnblock = 1D;
	/**追击系数*/
	public double fightPowerCoefRecourse = 1D;
	/**连击系数*/
	public double fightPowerCoefJoint = 1D;
	/**伤害加深系数*/
	public double fightPowerCoefHurt = 1D;
	/**减伤系数*/
	public double fightPowerCoefAvoidHurt = 1D;

	/**战斗力的计算公式比例*/
	public int fightPowerCoefPercent =10;

	/** 首次充值奖励 **/
	private int firstChargeRewardId = 1;

	/**临时背包物品过期的毫秒数(两天) **/
	private long tempBagItemValidPeriod = 172800000;

	/** 开启背包物品id **/
	private int openBagItemTplId = 100001;

	/** 开启背包需要物品数量 **/
	private int openBagNeedItemNum = 10;

	/** 开启背包的格子数量 **/
	private int openBagNum = 10;

	/** 摇奖的当前可获得道具数量 更新间隔 毫秒 **/
	private int updatePrizeNumPeriod = 5 * 60 * 1000; // 5分钟

	/** 秘宝纸片模板id **/
	private int treasureNoteTemplateId = 1;
	/** 秘宝纸片模板id获得数量 **/
	private int treasureNoteTemplateNum = 1;

	/** 神秘商店CD **/
	private long mysteryShopCd = 2 * 60 * 60 * 1000L; // 2小时

	/** 神秘商店低级刷新邦贡价格 **/
	private long msBondFlushPrice = 10;

	/** 神秘商店高级刷新邦贡价格 **/
	private long msHighlevelBondFlushPrice = 100;

	/** 礼品中心日志最大数量 **/
	private int msLogMaxNum = 15;

	/** 神秘商店购买紫色物品广播id **/
	private int mysteryShopBuyPurpleItemNoticeId = 26;

	/** 商城可出售海报分组 **/
	private String mallPosterGroup = "1,2";

	/** 单次商城购买物品数量最大值 **/
	private int singlePurchaseQuantityMax = 999;

	/** 手机号码验证用的 **/
	/** 手机号码位数 **/
	private int phoneNumLength = 11;
	/** qq号码位数，（下限） **/
	private int qqNumLengthMin = 5;
	/** qq号码位数，（上限） **/
	private int qqNumLengthMax = 12;
	/** 验证码长度最小值，（下限） **/
	private int checkCodeLengthMin = 1;
	/** 验证码长度最大值，（上限） **/
	private int checkCodeLengthMax = 10;
	/** 通过短信验证时的 奖励id **/
	private int smsCheckCodeRewardId = 100;
	/** 登陆时间限制（毫秒） **/
	private int qqIsLoginPeriodTime = 10 * 60 * 1000;

	/** 首次成为vip成员每日领取礼包 **/
	private int qqVipNewerRewardId = 1001;

	/** 尊贵vip成员每日领取礼包 **/
	private int qqVipHighDayRewardId = 1001;

	/** 年费vip成员每日领取礼包 **/
	private int qqVipYearDayRewardId = 1001;

	/** 每日邀请好友礼包 **/
	private int qqInviteDayRewardId = 1001;

	/** app应用评分的礼包 **/
	private int qqAppScoreRewardId = 1001;

	/** app应用评分礼包 的cd时间(毫秒) **/
	private int qqAppScoreCdTime = 60 * 60 * 1000;

	/** app应用评分的礼包的图标地址 **/
	private String qqAppPicUrl = "http://i.gtimg.cn/open/app_icon/01/34/61/27//1101346127_100.png";

	/** 发送邮件需要的最小 power 值 **/
	private int theMinPowerForSendMail = 0;

	/** 聊天需要的最小 power 值 **/
	private int theMinPowerForChat = 0;

	/** 修改军团公告需要的最小等级 **/
	private int theMinLevelForChangeCorpsNotice = 2;

	/** 每日最多可私聊的角色数量 **/
	private int maxPrivateChatRoleNumPerDay = 50;

	/** 游历,每日初始化当前可游历的奖励数量 **/
	private int loopMaxNum = 50;

	/** 游历,银币消耗的系数 **/
	private int loopRewardNum = 5;

	/** 邦贡立即完成 **/
	private int finishOneConsumeBond = 10;
	/** 道具立即完成 **/
	private int finishOneConsumeItemId = 1000;

	/**战报加速x2 功能 的 开启等级**/
	private int battleReportSpeed2XLevel = 60;

	/**
	 * This is the level coefficient of the fight power formula, 50.0 by default. The first six
	 * coefficients are fractions such as 0.5 for attack. The bonus coefficients from hit onward
	 * all default to 1.0.
	 */
	public double getFightPowerCoefLevel() {
		return fightPowerCoefLevel;
	}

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

	public void setLeaderDefaultQualityId(int leaderDefaultQualityId) {
		this.leaderDefaultQualityId = leaderDefaultQualityId;
	}

	/**
	 * This is an integer ratio, 10 by default, paired with the double coefficients above.
	 */
	public int getFightPowerCoefPercent() {
		return fightPowerCoefPercent;
	}

	public void setFightPowerCoefPercent(int fightPowerCoefPercent) {
		this.fightPowerCoefPercent = fightPowerCoefPercent;
	}

	public double getExpAmendUpper() {
		return expAmendUpper;
	}

	public void setExpAmendUpper(double expAmendUpper) {
		this.expAmendUpper = expAmendUpper;
	}

	public double getGoldAmendUpper() {
		return goldAmendUpper;
	}

	public void setGoldAmendUpper(double goldAmendUpper) {
		this.goldAmendUpper = goldAmendUpper;
	}

	/**
	 * Returns a signed rate, -0.4 by default. Per the field comment, a negative value weakens hits
	 * on the front row and a positive one strengthens them, so callers must handle both signs.
	 */
	public double getFrontHurtRate() {
		return frontHurtRate;
	}

	public void setFrontHurtRate(double frontHurtRate) {
		this.frontHurtRate = frontHurtRate;
	}

	/**
	 * This is the front row's starting anger as a percentage, 50 by default. The middle and back
	 * row values use the same unit.
	 */
	public int getFrontInitAnger() {
		return frontInitAnger;
	}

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

	public void setAddLoginDaysTimeEventId(int addLoginDaysTimeEventId) {
		this.addLoginDaysTimeEventId = addLoginDaysTimeEventId;
	}

	/**
	 * This is the friend count cap, 100 by default. The field is public, so it can also change
	 * without this setter.
	 */
	public int getFriendMaxNum() {
		return friendMaxNum;
	}

	public void setFriendMaxNum(int friendMaxNum) {
		this.friendMaxNum = friendMaxNum;
	}

	public int getBlackListMaxNum() {
		return blackListMaxNum;
	}

	public void setBlackListMaxNum(int blackListMaxNum) {
		this.blackListMaxNum = blackListMaxNum;
	}

	/**
	 * This is the map chat tag time in seconds, 5 by default.
	 */
	public int getMapChat() {
		return mapChat;
	}

	public void setMapChat(int mapChat) {
		this.mapChat = mapChat;
	}

	/**
	 * This is the guild chat tag time in seconds, 5 by default.
	 */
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

	/**
	 * This is the diamond to VIP experience ratio. At the default of 1, charging 100 diamonds
	 * gives 100 experience.
	 */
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

	/**
	 * This is in milliseconds and is a long: 172800000 = 2 × 24 × 3600 × 1000, which is two days.
	 * Keep the value in milliseconds if it is changed.
	 */
	public long getTempBagItemValidPeriod() {
		return tempBagItemValidPeriod;
	}

	public void setTempBagItemValidPeriod(long tempBagItemValidPeriod) {
		this.tempBagItemValidPeriod = tempBagItemValidPeriod;
	}

	public int getOpenBagItemTplId() {
		return openBagItemTplId;
	}

	public void setOpenBagItemTplId(int openBagItemTplId) {
		this.openBagItemTplId = openBagItemTplId;
	}

	/**
	 * This is the number of items needed to open the bag, 10 by default; opening adds openBagNum
	 * slots.
	 */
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

	/**
	 * This is in milliseconds but is stored as an int. The default 5 × 60 × 1000 = 300,000 is five
	 * minutes. An int holds at most about 2.1 billion milliseconds, roughly 24.8 days.
	 */
	public int getUpdatePrizeNumPeriod() {
		return updatePrizeNumPeriod;
	}

	public void setUpdatePrizeNumPeriod(int updatePrizeNumPeriod) {
		this.updatePrizeNumPeriod = updatePrizeNumPeriod;
	}

	public int getTreasureNoteTemplateId() {
		return treasureNoteTemplateId;
	}

	public void setTreasureNoteTemplateId(int treasureNoteTemplateId) {
		this.treasureNoteTemplateId = treasureNoteTemplateId;
	}

	/**
	 * This is in milliseconds and is a long. The default 2 × 60 × 60 × 1000L = 7,200,000 is two
	 * hours. The L suffix makes the product long arithmetic, so longer cooldowns do not wrap as an
	 * int would.
	 */
	public long getMysteryShopCd() {
		return mysteryShopCd;
	}

	public void setMysteryShopCd(long mysteryShopCd) {
		this.mysteryShopCd = mysteryShopCd;
	}

	public long getMsBondFlushPrice() {
		return msBondFlushPrice;
	}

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

	/**
	 * This is the maximum number of gift center log entries kept, 15 by default.
	 */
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

	/**
	 * Returns a comma-separated list of group numbers, "1,2" by default. Callers must split it,
	 * and an empty string yields no groups.
	 */
	public String getMallPosterGroup() {
		return mallPosterGroup;
	}

	public void setMallPosterGroup(String mallPosterGroup) {
		this.mallPosterGroup = mallPosterGroup;
	}

	public int getMysteryShopBuyPurpleItemNoticeId() {
		return mysteryShopBuyPurpleItemNoticeId;
	}

	public void setMysteryShopBuyPurpleItemNoticeId(int mysteryShopBuyPurpleItemNoticeId) {
		this.mysteryShopBuyPurpleItemNoticeId = mysteryShopBuyPurpleItemNoticeId;
	}

	/**
	 * This caps the quantity of one mall purchase, 999 by default.
	 */
	public int getSinglePurchaseQuantityMax() {
		return singlePurchaseQuantityMax;
	}

	public void setSinglePurchaseQuantityMax(int singlePurchaseQuantityMax) {
		this.singlePurchaseQuantityMax = singlePurchaseQuantityMax;
	}

	/**
	 * This is the mail count per page on mobile, 100 by default.
	 */
	public int getMailNumPerPageMobile() {
		return mailNumPerPageMobile;
	}

	public void setMailNumPerPageMobile(int mailNumPerPageMobile) {
		this.mailNumPerPageMobile = mailNumPerPageMobile;
	}

	/**
	 * This is a short, so values outside -32768 to 32767 cannot be stored. The default is 50.
	 */
	public short getDefaultNoticeSpeed() {
		return defaultNoticeSpeed;
	}

	public void setDefaultNoticeSpeed(short defaultNoticeSpeed) {
		this.defaultNoticeSpeed = defaultNoticeSpeed;
	}

	/**
	 * Per its field comment, this is a threshold: a broadcast is sent only when it is greater than
	 * or equal to the broadcast table's store field.
	 */
	public int getRaidBroadcastOpenBoxId() {
		return raidBroadcastOpenBoxId;
	}
	/**
	 * This follows the same rule as the open box threshold: it must be greater than or equal to
	 * the broadcast table's store field for a broadcast to go out.
	 */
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

	/**
	 * The date is kept as a plain string, not a parsed date. The default has no zero padding on
	 * month or day, so any parser must accept single-digit fields.
	 */
	public String getOpenGameDate() {
		return openGameDate;
	}

	public void setOpenGameDate(String openGameDate) {
		this.openGameDate = openGameDate;
	}

	/**
	 * This is an exact length, 11 by default, not a range like the QQ number bounds.
	 */
	public int getPhoneNumLength() {
		return phoneNumLength;
	}

	public void setPhoneNumLength(int phoneNumLength) {
		this.phoneNumLength = phoneNumLength;
	}

	/**
	 * This is the lower bound of the QQ number length range and is meant to stay at or below
	 * qqNumLengthMax; the setters do not enforce this.
	 */
	public int getQqNumLengthMin() {
		return qqNumLengthMin;
	}

	public void setQqNumLengthMin(int qqNumLengthMin) {
		this.qqNumLengthMin = qqNumLengthMin;
	}

	/**
	 * This is the upper bound of the QQ number length range; by default numbers of 5 to 12 digits
	 * are allowed.
	 */
	public int getQqNumLengthMax() {
		return qqNumLengthMax;
	}

	public void setQqNumLengthMax(int qqNumLengthMax) {
		this.qqNumLengthMax = qqNumLengthMax;
	}

	/**
	 * This is the lower bound of the check code length and should not exceed checkCodeLengthMax.
	 */
	public int getCheckCodeLengthMin() {
		return checkCodeLengthMin;
	}

	public void setCheckCodeLengthMin(int checkCodeLengthMin) {
		this.checkCodeLengthMin = checkCodeLengthMin;
	}

	/**
	 * This is the upper bound of the check code length; by default codes of 1 to 10 characters are
	 * allowed.
	 */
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

	/**
	 * This defaults to 1001, the same as the other QQ daily reward ids, so all of them point at
	 * one reward until they are set separately.
	 */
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

	/**
	 * This is in milliseconds: 30000 is thirty seconds. It is a long, unlike sessionIdleTime,
	 * which is in seconds.
	 */
	public long getGcPingInterval() {
		return gcPingInterval;
	}

	public void setGcPingInterval(long gcPingInterval) {
		this.gcPingInterval = gcPingInterval;
	}

	/**
	 * This is in seconds, not milliseconds: 10 × 60 = 600, which is ten minutes. It is the only
	 * interval here in seconds besides the chat tag times, so do not mix it with the millisecond
	 * values.
	 */
	public int getSessionIdleTime() {
		return sessionIdleTime;
	}

	public void setSessionIdleTime(int sessionIdleTime) {
		this.sessionIdleTime = sessionIdleTime;
	}

	/**
	 * This is the minimum power needed to send mail. The default of 0 lets any power value pass
	 * when compared with greater-than-or-equal.
	 */
	public int getTheMinPowerForSendMail() {
		return theMinPowerForSendMail;
	}

	public void setTheMinPowerForSendMail(int theMinPowerForSendMail) {
		this.theMinPowerForSendMail = theMinPowerForSendMail;
	}

	/**
	 * This is the minimum power needed to chat. Its default is also 0.
	 */
	public int getTheMinPowerForChat() {
		return theMinPowerForChat;
	}

	public void setTheMinPowerForChat(int theMinPowerForChat) {
		this.theMinPowerForChat = theMinPowerForChat;
	}

	public int getTheMinLevelForChangeCorpsNotice() {
		return theMinLevelForChangeCorpsNotice;
	}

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

	/**
	 * This is an int in milliseconds. The default 60 × 60 × 1000 = 3,600,000 is one hour. The same
	 * int ceiling of about 24.8 days applies.
	 */
	public int getQqAppScoreCdTime() {
		return qqAppScoreCdTime;
	}

	public void setQqAppScoreCdTime(int qqAppScoreCdTime) {
		this.qqAppScoreCdTime = qqAppScoreCdTime;
	}

	public String getQqAppPicUrl() {
		return qqAppPicUrl;
	}

	public void setQqAppPicUrl(String qqAppPicUrl) {
		this.qqAppPicUrl = qqAppPicUrl;
	}

	public int getLoopMaxNum() {
		return loopMaxNum;
	}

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

	/**
	 * This is an int in milliseconds. The default 10 × 60 × 1000 = 600,000 is ten minutes.
	 */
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
	 * The parameter is spelled with a lowercase x, so it differs from the field name and the bare
	 * assignment writes the field. If the parameter is renamed to match the field exactly, the
	 * assignment would only write the parameter and needs "this." in front.
	 */
	public void setBattleReportSpeed2XLevel(int battleReportSpeed2xLevel) {
		battleReportSpeed2XLevel = battleReportSpeed2xLevel;
	}
}

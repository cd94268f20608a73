package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Holds the game-wide tuning values as plain fields with their defaults, each read and written
 * through a getter and setter pair. It implements Config, so instances are handled wherever that
 * type is used. Changing a default here changes behaviour only where no other value is set through
 * the setters. None of the setters check range or order, so a value such as a minimum above its
 * maximum is stored as given.
 */
public class GameConstants implements Config {

	//新手指引强化推荐下一等级的奖励Id
	private int recommendRewardId = 1001;
	
	
	/**
	 * 力量加攻击的系数
	 */
	public double strengthToAttackRate = 1.0;
	/**
	 * 力量加防御的系数
	 */
	public double strengthToDefenseRate = 0.7;
	/**
	 * 敏捷加速度的系数
	 */
	public double agilityToSpeedRate = 1.0;
	/**
	 * 智力加攻击的系数
	 */
	public double intellectToAttackRate = 1.0;
	/**
	 * 智力加防御的系数
	 */
	public double intellectToDefenseRate = 0.7;
	/**
	 * 体力加血的比率
	 */
	public double liftToHpRate = 1.0;
	/**
	 * 闪避
	 */
	public  int dodgy = 90;
	/**
	 * 暴击概率
	 */
	public int fatal = 90;
	/**
	 * 格档
	 */
	public int bolck = 90;
	/**
	 * 暴击抵抗
	 */
	public int unfatal = 90;
	/**
	 * 格挡抵抗
	 */
	public int unblock = 90;
	/**
	 * 暴击伤害
	 */
	public int hurt = 500;
	/**
	 * 免伤
	 */
	public int avoidHurt = 100;
	/**
	 * 人物pvp战斗冷却
	 */
	private int battleCd = 3000;
	/**
	 * 随机基数值
	 */
	private int randomBase = 100000;
	/**
	 * 邮件全局配置// 邮件信箱（过期时间）
	 */
	private int mailInInboxExpiredTime = 14 * 24;
	/**
	 * 邮件信箱（收信箱容量）
	 */
	private int mailInBoxMaxCount = 100;
	/**
	 * 邮件信箱（发信箱容量）
	 */
	private int mailSendedBoxMaxCount = 100;
	/**
	 * 邮件信箱（收藏箱容量）
	 */
	private int mailSaveBoxMaxCount = 10;
	/**
	 * 每页邮件数目
	 */
	private int mailNumPerPage = 100;
	/**
	 * 竞技场玩家战斗冷却
	 */
	private long arenaBattleCd = 5 * 60 * 1000;
	
	//----------------各个功能的配置开始--------------------
	/**
	 * 人物最高等级
	 */
	private int levelMax = 100;
	
	/**
	 * 世界聊天消耗粮票数目
	 */
	private int worldChat = 5;
	
	/**
	 * 普通聊天消耗粮票数
	 */
	private int generalChat = 5;
	
	/**
	 * 来自系统赠送的体力
	 */
	private int sysGivePowerNum = 1;
	
	/**
	 * 玩家最多累积的体力数目
	 */
	private int sysHumanPowerMax=200;
	
	/**
	 * 体力购买玩家最大数目
	 */
	private int sysPowerBuyMax=800;
	
	/**
	 * 消耗的令牌数目
	 */
	private int costTokenNum = 1;
	
	/**
	 * 任务一键清楚消耗友情
	 */
	private int cleanMissionRoundBond = 3;
	
	/**
	 * 一键清理任务时间
	 */
	private long cleanMissionRoundTime = 10000;
	
	/**
	 * 一键扫荡消耗友情
	 */
	private int cleanRaidRoundBond = 1;
	
	/**
	 * 一键扫荡每次耗时
	 */
	private long cleanRaidRoundTime = 10000;
	
	/**
	 * 秘境重置系数
	 */
	private int buyRaidTimesCoef = 50;
	
	/**
	 * 竞技场杀死玩家达到10个以上公告提示
	 */
	private int arenaNoticeEndConWinNum = 10;
	/**
	 * 竞技场终结连胜公告Id
	 */
	private int arenaEndConWinNoticeId = 9;
	/**
	 * 竞技场首位公告Id
	 */
	private int arenaWinFirstNoticeId = 10;
	
	/**
	 * 强化CD
	 */
	private long enhanceCd = 5*60*1000;
	
	/**
	 * 定向洗练消耗粮票
	 */
	private int directedWashCost = 5;
	
	/**
	 * 单次洗练消耗粮票
	 */
	private int weaponSkillWashCost = 100;
	
	/**
	 * 批量洗练单次需要的道具数目
	 */
	private int batchWashNum = 10;
	
	/**
	 * 宝石最低等级
	 */
	private int gemMinLevel = 1;
	
	/**
	 * 宝石最高等级
	 */
	private int gemMaxLevel = 7;
	
	/**
	 * 打孔消耗道具id
	 */
	private int holedItemId = 1;
	
	/**
	 * 打孔消耗货币类型
	 */
	private int holedCurrencyTypeId = 2;
	
	/**
	 * 宝石单次合成数量
	 */
	private int gemCompositeNum = 2;
	
	/**
	 * 附魔等级限制
	 */
	private int fomuEquipLevelLimit = 80;
	
	/**
	 * 批量附魔上限数目
	 */
	private int batchFomuNum = 10;
	
	/**
	 * 批量附魔一次造成的最大附魔等级
	 */
	private int fumoLevelUpper = 20;
	
	/**
	 * 宝石自动合成宝石等级下限
	 */
	private int gemAotuCompositeLevelLowwer = 4;
	
	/**
	 * 宝石自动合成宝石等级上限 
	 */
	private int gemAotuCompositeLevelUpper = 12;
	
	/**
	 * 关系人物每页显示数目
	 */
	private int relationNumPerPage = 100;
	
	/**
	 * 情系缘推荐好友数目<br />
	 * 注:一页显示9个
	 */
	private int relationRecommendFriendNum = 9;
	//------------------各个功能的配置结束--------------------
	/**
	 * 获得装备的弹框文字
	 */
	public int popTipsGetEquipId =1;
	
	/**
	 * 主背包满了的弹出框文字
	 */
	public int popTipsMainBagFullId =1;
	
	/**
	 * 礼包等级不够的弹出框文字
	 */
	public int popTipsGiftLevelId = 1;
	
	/**
	 * 心法没有开启的弹出框文字
	 */
	public int popTipsOpenMindId =1;
	
	/**
	 * 金币不足的弹出框文字
	 */
	public int popTipsNotEnoughGoldId = 1;
	
	/**
	 * 体力不足的弹出框文字
	 */
	public int popTipsNotEnoughPowerId = 1;
	
	/**
	 * 申请军团长的弹出框文字
	 */
	public int popTipsApplyCorpsPresidentId = 1;
	
	/**
	 * 金钱树的弹出框文字
	 * */
	public int popTipsMoneytreeUpgradeId = 1;
	
	/**
	 * 推荐好友的弹出框文字
	 */
	public int popTipsRecommendFriendId = 1;
	
	
	/**提示的最大文本数*/
	private int noticeTipsMaxSize = 20;
	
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
		// The wing level cap defaults to 10 and the initial wing level to 1.
		return wingMaxLevel;
	}
	public void setWingMaxLevel(int wingMaxLevel) {
		this.wingMaxLevel = wingMaxLevel;
	}
	/**
	 * 翅膀进阶祝福转化成功的系数
	 * @return
	 */
	public int getWingBlessAddCoef() {
		// The coefficient that turns bless points into success chance defaults to 10. Each failed
		// advance adds the amount returned by getWingFailAddBlessPoint, which defaults to 1.
		return wingBlessAddCoef;
	}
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
	public void setWingInitLevel(int wingInitLevel) {
		this.wingInitLevel = wingInitLevel;
	}
	/**
	 * 翅膀激活玩家最低等级
	 * @return
	 */
	public int getWingHumanMinLevel() {
		// Returns wingPlayerMinLevel, the level a player needs before wings can be activated. The
		// accessor pair says Human where the field says Player, so search for both names when
		// tracing uses.
		return wingPlayerMinLevel;
	}
	/**
	 * Writes wingPlayerMinLevel even though the parameter is named wingHumanMinLevel. With the
	 * default of 50, a player below level 50 does not meet this requirement.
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
	
	public void setCleanRaidRoundBond(int cleanRaidRoundBond) {
		this.cleanRaidRoundBond = cleanRaidRoundBond;
	}
	
	/**
	 * 千福锁妖塔每次扫荡需要的时间
	 * */
	public long getCleanRaidRoundTime() {
		return cleanRaidRoundTime;
	}
	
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
	
	/**
	 * The base that random rolls are scaled against. With the default of 100000, a configured
	 * chance of 25000 would be a quarter of this base. Any value compared against it has to use
	 * the same scale.
	 */
	public int getRandomBase() {
		return randomBase;
	}
	
	/**
	 * Changing the base rescales every chance that is expressed relative to it, so those values
	 * have to be changed together with it.
	 */
	public void setRandomBase(int randomBase) {
		this.randomBase = randomBase;
	}
	
	/**
	 * The default is the product 14 * 24, which is 336. Callers have to read it in the unit they
	 * expect, because the getter returns the bare number with no conversion.
	 */
	public int getMailInInboxExpiredTime() {
		return mailInInboxExpiredTime;
	}
	
	/**
	 * The new value is stored as is, with no conversion to another unit.
	 */
	public void setMailInInboxExpiredTime(int mailInInboxExpiredTime) {
		this.mailInInboxExpiredTime = mailInInboxExpiredTime;
	}
	
	/**
	 * The inbox and sent box each default to 100 messages and the saved box to 10.
	 */
	public int getMailInBoxMaxCount() {
		return mailInBoxMaxCount;
	}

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
	
	/**
	 * Mail shown per page defaults to 100, which equals the inbox capacity.
	 */
	public int getMailNumPerPage() {
		return mailNumPerPage;
	}

	public void setMailNumPerPage(int mailNumPerPage) {
		this.mailNumPerPage = mailNumPerPage;
	}
	
	/**
	 * Returns the arena cooldown as a long. The default is 5 * 60 * 1000 = 300000, which is five
	 * minutes if the value is read as milliseconds.
	 */
	public long getArenaBattleCd() {
		return arenaBattleCd;
	}

	/**
	 * The value is taken as a long, so large cooldowns do not wrap the way an int product of the
	 * same factors could.
	 */
	public void setArenaBattleCd(long arenaBattleCd) {
		this.arenaBattleCd = arenaBattleCd;
	}

	/**
	 * Returns the player-versus-player battle cooldown as an int, with a default of 3000. Its type
	 * differs from the arena cooldown, which is a long.
	 */
	public int getBattleCd() {
		return battleCd;
	}

	public void setBattleCd(int battleCd) {
		this.battleCd = battleCd;
	}




	/**
	 * The graduation, apprentice and master reward ids all default to the same 1039. Changing one
	 * of these leaves the other two unchanged.
	 */
	public int getOverman_finish_lowerman_reward() {
		return overman_finish_lowerman_reward;
	}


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


	/**
	 * The minimum level to take apprentices defaults to 65. That is above the graduation level of
	 * 60, which in turn is above the apprentice maximum of 50 and the minimum of 20.
	 */
	public int getOverman_min_overman_level() {
		return overman_min_overman_level;
	}


	public void setOverman_min_overman_level(int overman_min_overman_level) {
		this.overman_min_overman_level = overman_min_overman_level;
	}


	/**
	 * The maximum number of apprentices defaults to 3.
	 */
	public int getOverman_max_lowerman_count() {
		return overman_max_lowerman_count;
	}


	public void setOverman_max_lowerman_count(int overman_max_lowerman_count) {
		this.overman_max_lowerman_count = overman_max_lowerman_count;
	}


	public int getOverman_min_lowerman_level() {
		return overman_min_lowerman_level;
	}


	public void setOverman_min_lowerman_level(int overman_min_lowerman_level) {
		this.overman_min_lowerman_level = overman_min_lowerman_level;
	}


	public int getOverman_max_lowerman_level() {
		return overman_max_lowerman_level;
	}


	public void setOverman_max_lowerman_level(int overman_max_lowerman_level) {
		this.overman_max_lowerman_level = overman_max_lowerman_level;
	}


	/**
	 * The graduation level defaults to 60. It is read separately from the apprentice level range
	 * returned by the neighbouring getters.
	 */
	public int getOverman_over_lowerman() {
		return overman_over_lowerman;
	}


	public void setOverman_over_lowerman(int overman_over_lowerman) {
		this.overman_over_lowerman = overman_over_lowerman;
	}


	/**
	 * The currency amount for this action defaults to 5000 as an int. The similarly described
	 * forceFireMarry field is a separate long with a default of 3000000.
	 */
	public int getOverman_current_force_fire_currency_number() {
		return overman_current_force_fire_currency_number;
	}


	public void setOverman_current_force_fire_currency_number(int overman_current_force_fire_currency_number) {
		this.overman_current_force_fire_currency_number = overman_current_force_fire_currency_number;
	}

	/**
	 * Notice tips default to a maximum of 20 entries.
	 */
	public int getNoticeTipsMaxSize() {
		return noticeTipsMaxSize;
	}


	public void setNoticeTipsMaxSize(int noticeTipsMaxSize) {
		this.noticeTipsMaxSize = noticeTipsMaxSize;
	}

	/**
	 * World chat and general chat costs both default to 5, and they are configured separately.
	 */
	public int getWorldChat() {
		return worldChat;
	}
	
	public void setWorldChat(int worldChat) {
		this.worldChat = worldChat;
	}
	
	public int getGeneralChat() {
		return generalChat;
	}
	
	public void setGeneralChat(int generalChat) {
		this.generalChat = generalChat;
	}
	
	/**
	 * The stamina granted by the system defaults to 1 for each grant.
	 */
	public int getSysGivePowerNum() {
		return sysGivePowerNum;
	}
	
	public void setSysGivePowerNum(int sysGivePowerNum) {
		this.sysGivePowerNum = sysGivePowerNum;
	}
	
	/**
	 * The character level cap defaults to 100.
	 */
	public int getLevelMax() {
		return levelMax;
	}
	
	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}
	
	/**
	 * The accumulated stamina cap defaults to 200 and the purchase cap to 800. The two are stored
	 * independently.
	 */
	public int getSysHumanPowerMax() {
		return sysHumanPowerMax;
	}
	
	public void setSysHumanPowerMax(int sysHumanPowerMax) {
		this.sysHumanPowerMax = sysHumanPowerMax;
	}
	
	public int getSysPowerBuyMax() {
		return sysPowerBuyMax;
	}
	
	public void setSysPowerBuyMax(int sysPowerBuyMax) {
		this.sysPowerBuyMax = sysPowerBuyMax;
	}
	
	/**
	 * The bond cost for clearing missions defaults to 3, and each round takes 10000. Both values
	 * are read separately from the raid counterparts.
	 */
	public int getCleanMissionRoundBond() {
		return cleanMissionRoundBond;
	}
	
	public void setCleanMissionRoundBond(int cleanMissionRoundBond) {
		this.cleanMissionRoundBond = cleanMissionRoundBond;
	}
	
	/**
	 * The default of 10000 is stored as a long.
	 */
	public long getCleanMissionRoundTime() {
		return cleanMissionRoundTime;
	}
	
	public void setCleanMissionRoundTime(long cleanMissionRoundTime) {
		this.cleanMissionRoundTime = cleanMissionRoundTime;
	}
	
	/**
	 * The win-streak threshold for the arena announcement defaults to 10. The announcement ids
	 * default to 9 for ending a streak and to 10 for first place.
	 */
	public int getArenaNoticeEndConWinNum() {
		return arenaNoticeEndConWinNum;
	}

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
	
	/**
	 * The token cost defaults to 1.
	 */
	public int getCostTokenNum() {
		return costTokenNum;
	}
	
	public void setCostTokenNum(int costTokenNum) {
		this.costTokenNum = costTokenNum;
	}
	
	/**
	 * The attribute rates are public fields and also have accessors, so code can change them
	 * without going through the setters.
	 */
	public double getStrengthToAttackRate() {
		return strengthToAttackRate;
	}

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

	/**
	 * Defense rates default to 0.7 and attack rates to 1.0, for both strength and intellect.
	 */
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

	/**
	 * The dodge, crit, block and resistance values all default to 90, and they are public fields.
	 */
	public int getDodgy() {
		return dodgy;
	}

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

	/**
	 * Crit damage defaults to 500 and damage avoidance to 100. The scale they apply on is decided
	 * by the combat code.
	 */
	public int getHurt() {
		return hurt;
	}

	public void setHurt(int hurt) {
		this.hurt = hurt;
	}

	public int getAvoidHurt() {
		return avoidHurt;
	}

	public void setAvoidHurt(int avoidHurt) {
		this.avoidHurt = avoidHurt;
	}
	
	/**
	 * The recommendation reward id defaults to 1001, which is the same default as several other
	 * reward ids in this class.
	 */
	public int getRecommendRewardId() {
		return recommendRewardId;
	}

	public void setRecommendRewardId(int recommendRewardId) {
		this.recommendRewardId = recommendRewardId;
	}
	
	/**
	 * Relations shown per page default to 100.
	 */
	public int getRelationNumPerPage() {
		return relationNumPerPage;
	}

	public void setRelationNumPerPage(int relationNumPerPage) {
		this.relationNumPerPage = relationNumPerPage;
	}
	
	/**
	 * Recommended friends default to 9, which matches the nine-per-page note on the field.
	 */
	public int getRelationRecommendFriendNum() {
		return relationRecommendFriendNum;
	}

	public void setRelationRecommendFriendNum(int relationRecommendFriendNum) {
		this.relationRecommendFriendNum = relationRecommendFriendNum;
	}

	/**
	 * The enhancement cooldown uses the same 5 * 60 * 1000 = 300000 default as the arena cooldown,
	 * but the two fields are separate and change independently.
	 */
	public long getEnhanceCd() {
		return enhanceCd;
	}

	public void setEnhanceCd(long enhanceCd) {
		this.enhanceCd = enhanceCd;
	}
	
	public int getDirectedWashCost() {
		return directedWashCost;
	}

	public void setDirectedWashCost(int directedWashCost) {
		this.directedWashCost = directedWashCost;
	}

	/**
	 * A single weapon skill wash defaults to 100, while a directed wash defaults to 5.
	 */
	public int getWeaponSkillWashCost() {
		return weaponSkillWashCost;
	}

	public void setWeaponSkillWashCost(int weaponSkillWashCost) {
		this.weaponSkillWashCost = weaponSkillWashCost;
	}

	/**
	 * The item count needed for each batch wash defaults to 10.
	 */
	public int getBatchWashNum() {
		return batchWashNum;
	}

	public void setBatchWashNum(int batchWashNum) {
		this.batchWashNum = batchWashNum;
	}
	
	/**
	 * The gem maximum defaults to 7 and the minimum to 1, while the automatic-composite upper
	 * bound defaults to 12. The automatic bound is therefore not limited by this value.
	 */
	public int getGemMaxLevel() {
		return gemMaxLevel;
	}

	public void setGemMaxLevel(int gemMaxLevel) {
		this.gemMaxLevel = gemMaxLevel;
	}
	
	/**
	 * The hole-punching item id defaults to 1 and the currency type to 2.
	 */
	public int getHoledItemId() {
		return holedItemId;
	}

	public void setHoledItemId(int holedItemId) {
		this.holedItemId = holedItemId;
	}

	public int getHoledCurrencyTypeId() {
		return holedCurrencyTypeId;
	}

	public void setHoledCurrencyTypeId(int holedCurrencyTypeId) {
		this.holedCurrencyTypeId = holedCurrencyTypeId;
	}

	/**
	 * Gems combined in one composite step default to 2.
	 */
	public int getGemCompositeNum() {
		return gemCompositeNum;
	}

	public void setGemCompositeNum(int gemCompositeNum) {
		this.gemCompositeNum = gemCompositeNum;
	}
	
	/**
	 * The enchant equipment level limit defaults to 80. A batch can hold up to 10, and one batch
	 * raises the enchant level by at most 20.
	 */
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
	
	/**
	 * The automatic-composite lower bound defaults to 4. It is expected to stay at or below the
	 * upper bound, and nothing here enforces that.
	 */
	public int getGemAotuCompositeLevelLowwer() {
		return gemAotuCompositeLevelLowwer;
	}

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
	
	/**
	 * Every pop-up tip id defaults to 1, so until they are configured, all of these tips point at
	 * the same entry.
	 */
	public int getPopTipsGetEquipId() {
		return popTipsGetEquipId;
	}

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

}

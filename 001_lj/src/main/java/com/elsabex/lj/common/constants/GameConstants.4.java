package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Configurable game constants (battle, pet, trade, activity and corps settings)
 * with their getters and setters.
 */
public class GameConstants implements Config {
	
	public int getBattleReportSpeed3XLevel() {
		return battleReportSpeed3XLevel;
	}


	public void setBattleReportSpeed3XLevel(int battleReportSpeed3XLevel) {
		this.battleReportSpeed3XLevel = battleReportSpeed3XLevel;
	}
	

	/** 世界地图的模型宽度 */
	private int modelWidth = 200;
	/** 世界地图的模型高度 */
	private int modelHeight = 100;
	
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

	/** 新建角色的初始地图的id */
	private int initMapId = 1;
	
	
	public int getInitMapId() {
		return initMapId;
	}

	public void setInitMapId(int initMapId) {
		this.initMapId = initMapId;
	}
		public int getMissionWorldLevelExpAdd() {
		return missionWorldLevelExpAdd;
	}

	public void setMissionWorldLevelExpAdd(int missionWorldLevelExpAdd) {
		this.missionWorldLevelExpAdd = missionWorldLevelExpAdd;
	}

	private int missionWorldLevelExpAdd = 300;
	
	private int scale = 1000;
	
	public int getScale() {
		return scale;
	}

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

	/**
	 * The default recent window of 48 hours is twice the new window of 24 hours. Nothing here
	 * enforces that ordering, so a setter can invert it.
	 */
	public int getGoodAcitivtyRecentTime() {
		return goodAcitivtyRecentTime;
	}

	public void setGoodAcitivtyRecentTime(int goodAcitivtyRecentTime) {
		this.goodAcitivtyRecentTime = goodAcitivtyRecentTime;
	}

	/**
	 * Both windows are milliseconds computed in int arithmetic. 24 * 3600 * 1000 = 86,400,000 and
	 * 48 * 3600 * 1000 = 172,800,000. An int holds at most 2,147,483,647 ms, about 24.8 days, so a
	 * longer span written this way overflows to a negative value.
	 */
	private int goodAcitivtyNewTime = 24 * 3600 * 1000;
	private int goodAcitivtyRecentTime = 48 * 3600 * 1000;


	public String getMapFileType() {
		return mapFileType;
	}

	public void setMapFileType(String mapFileType) {
		this.mapFileType = mapFileType;
	}

	/** map文件的后缀名 */
	private String mapFileType = ".map";

	/** 屏幕宽度 */
	private int screenWidth = 960;

	/** 屏幕高度 */
	private int screenHeight = 640;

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

	/** 升级后每级提供的统帅点 */
	private int leaderLevelUpAddPoint = 3;
	private int petLevelUpAddPoint = 3;

	public int getLeaderLevelUpAddPoint() {
		return leaderLevelUpAddPoint;
	}

	public void setLeaderLevelUpAddPoint(int leaderLevelUpAddPoint) {
		this.leaderLevelUpAddPoint = leaderLevelUpAddPoint;
	}

	public int getPetLevelUpAddPoint() {
		return petLevelUpAddPoint;
	}

	public void setPetLevelUpAddPoint(int petLevelUpAddPoint) {
		this.petLevelUpAddPoint = petLevelUpAddPoint;
	}
	
	/** 选宠阶段的成长值 */
	public int petGeneAdd1 = 100;
	
	/** 玩家一段拥有的最大宠物数量 */
	public int petMaxOwnPetNum = 50;
	/** 玩家拥有的最大宠物朋友数量 */
	public int petMaxOwnFriendNum = 20;

	/** 学习一个技能的概率 */
	public double petGeneProb = 0.01f;
	/** 抓宠的概率 */
	public double petCatchProb = 0.5;
	/** 宠物初始血量 */
	public int petInitLife = 1000;
	/** 宠物战斗中每回合生命消耗值 */
	public int petBattleCostLife = 1;
	
	
	/** 宠物战斗中死亡每回合生命消耗值 */
	public int petBattleCostLifeOnDead = 10;
	/** 宠物的技能的最高等级 */
	public int petSkillLevelMax = 10;
	/** 宠物战斗技能最大数量 */
	public int petTalentSkillNumMax = 15;
	/** 普通宠物战斗技能最大数量 */
	public int petNormalSkillNumMax = 15;

	public int petTalentSkillNumMaxOnCaught = 2;
	
	public int petTalentSkillResetItemId = 10034;
	public int bestPetTalentSkillResetItemId = 10158;
	public int petTalentSkillResetItemNum = 5;

	/**
	 * These pet fields are public, so callers can read and write them directly without going
	 * through these accessors. The accessors add no checks either way.
	 */
	public int getPetGeneAdd1() {
		return petGeneAdd1;
	}

	/**
	 * Like every setter in this class, this stores the value as given. Zero, negative or
	 * out-of-range numbers are accepted without complaint.
	 */
	public void setPetGeneAdd1(int petGeneAdd1) {
		this.petGeneAdd1 = petGeneAdd1;
	}

	public int getPetMaxOwnPetNum() {
		return petMaxOwnPetNum;
	}

	public void setPetMaxOwnPetNum(int petMaxOwnPetNum) {
		this.petMaxOwnPetNum = petMaxOwnPetNum;
	}

	public int getPetMaxOwnFriendNum() {
		return petMaxOwnFriendNum;
	}

	public void setPetMaxOwnFriendNum(int petMaxOwnFriendNum) {
		this.petMaxOwnFriendNum = petMaxOwnFriendNum;
	}

	/**
	 * The field is initialised from the float literal 0.01f widened to double. The stored value is
	 * therefore about 0.0099999998, not exactly 0.01.
	 */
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

	/**
	 * The default of 2 is below the general talent skill limit of 15. This ordering is kept only
	 * by the defaults, not by any check.
	 */
	public int getPetTalentSkillNumMaxOnCaught() {
		return petTalentSkillNumMaxOnCaught;
	}

	public void setPetTalentSkillNumMaxOnCaught(int petTalentSkillNumMaxOnCaught) {
		this.petTalentSkillNumMaxOnCaught = petTalentSkillNumMaxOnCaught;
	}

	/**
	 * Two separate item ids, 10034 and 10158, each back a reset of the talent skills. Both are
	 * paired with the same count from getPetTalentSkillResetItemNum.
	 */
	public int getPetTalentSkillResetItemId() {
		return petTalentSkillResetItemId;
	}

	public void setPetTalentSkillResetItemId(int petTalentSkillResetItemId) {
		this.petTalentSkillResetItemId = petTalentSkillResetItemId;
	}

	public int getBestPetTalentSkillResetItemId() {
		return bestPetTalentSkillResetItemId;
	}

	public void setBestPetTalentSkillResetItemId(int bestPetTalentSkillResetItemId) {
		this.bestPetTalentSkillResetItemId = bestPetTalentSkillResetItemId;
	}

	public int getPetTalentSkillResetItemNum() {
		return petTalentSkillResetItemNum;
	}

	public void setPetTalentSkillResetItemNum(int petTalentSkillResetItemNum) {
		this.petTalentSkillResetItemNum = petTalentSkillResetItemNum;
	}
	
	private int petArtificeArtificeType = 1;   //神工印类型
	/**
	 * The two artifice types default to the distinct values 1 and 2. Setting them equal makes the
	 * two getters indistinguishable.
	 */
	public int getPetArtificeArtificeType() {
		return petArtificeArtificeType;
	}

	public int getPetImproveArtificeType() {
		return petImproveArtificeType;
	}

	private int petImproveArtificeType = 2;
	
	private int petLevelMax = 120;		//宠物最大等级 
	public int getPetLevelMax() {
		return petLevelMax;
	}
	public void setPetLevelMax(int petLevelMax){
		this.petLevelMax = petLevelMax;
	}
	
	
	private int petPerceptTimesByBatch = 50;	//宠物每次悟性培养的最大次数
	private int petPerceptLevelMax = 20;		//宠物每次培养悟性等级上升的最大值
	private int petPerceptSmallCrit = 10; 		//宠物悟性小暴击值
	/**
	 * The three percept fields carry their meaning only in the trailing comments on their
	 * declarations. Their defaults are 50 times per batch, a level rise of at most 20, and a small
	 * crit of 10.
	 */
	public int getPetPerceptTimesByBatch() {
		return petPerceptTimesByBatch;
	}
	public int getPetPerceptLevelMax() {
		return petPerceptLevelMax;
	}
	public int getPetPerceptSmallCrit() {
		return petPerceptSmallCrit;
	}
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
	
	
	
	/**
	 * These pub fields are public, like the pet fields. The initial level of 1 does not exceed the
	 * maximum level of 2 by default, but no check keeps it so.
	 */
	public int pubMaxLevel = 2;

	public int pubInitLevel = 1;
	
	public int pubTaskRefreshNum = 3;

	public int getPubMaxLevel() {
		return pubMaxLevel;
	}

	public void setPubMaxLevel(int pubMaxLevel) {
		this.pubMaxLevel = pubMaxLevel;
	}

	public int getPubTaskRefreshNum() {
		return pubTaskRefreshNum;
	}

	public void setPubTaskRefreshNum(int pubTaskRefreshNum) {
		this.pubTaskRefreshNum = pubTaskRefreshNum;
	}
	
	/**
	 * 乡试题数
	 */
	private int questionNumOfProvincialExamination = 20;
	
	public int getQuestionNumOfProvincialExamination() {
		return questionNumOfProvincialExamination;
	}

	public int getPubInitLevel() {
		return pubInitLevel;
	}

	public void setPubInitLevel(int pubInitLevel) {
		this.pubInitLevel = pubInitLevel;
	}

	public void setQuestionNumOfProvincialExamination(int questionNumOfProvincialExamination) {
		this.questionNumOfProvincialExamination = questionNumOfProvincialExamination;
	}

	

	/** 松幕蕊 */
	public int songmulingItemId = 10001;

	/** 雨墨铃 */
	public int yumulingItemId = 10002;
	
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
	
	/**
	 * The battle coefficients are doubles, except the defence hurt value, which is an int of 1.
	 * The crit coefficient and the level coefficient both default to 0.02.
	 */
	private int battleDefenceHurt = 1;
	private double battleCritHurtCoef = 2;
	private double battleCritCoef0 = 0.02;
	private double battleLevelCoef = 0.02;
	
	public int getBattleDefenceHurt() {
		return battleDefenceHurt;
	}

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

	public void setBattleCritCoef0(double battleCritCoef0) {
		this.battleCritCoef0 = battleCritCoef0;
	}

	public double getBattleLevelCoef() {
		return battleLevelCoef;
	}

	public void setBattleLevelCoef(double battleLevelCoef) {
		this.battleLevelCoef = battleLevelCoef;
	}

	
	/** 过期时间 */
	public int shelfLife = 3;
	/** 开通交易所需等级 */
	public int humanLevelOnOpenTrade = 1;
	/** 最大交易数 */
	public int maxTradeNumByType = 1000;
	/** 摊位大小 */
	public int humanBoothSize = 10;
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
	/** 可以被交易的装备最低等级 */
	public int tradeEquipLowestLevel = 31;
	/** 可以被交易的装备最低颜色 */
	public int tradeEquipLowestColor = 3;
	/** 最低售价=1级价格*该值/1000 */
	public int normalItemSellPriceRange = 500;
	/** 最低税收 */
	public int costTaxForTrade = 100;

	public int getTradeEquipLowestLevel() {
		return tradeEquipLowestLevel;
	}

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
	/**
	 * Going by the field's comment, the value is read per thousand. With 500, the lowest price is
	 * 500 / 1000 of the level-one price, which is half of it.
	 */
	public int getNormalItemSellPriceRange() {
		return normalItemSellPriceRange;
	}

	public void setNormalItemSellPriceRange(int normalItemSellPriceRange) {
		this.normalItemSellPriceRange = normalItemSellPriceRange;
	}
	public int	tradeNumPerPage=8;
	public int getTradeNumPerPage() {
		return tradeNumPerPage;
	}

	public void setTradeNumPerPage(int tradeNumPerPage) {
		this.tradeNumPerPage = tradeNumPerPage;
	}
	
	/** 宠物岛时间 */
	/** 起始时间偏移量 */
	public int petIslandOffsetTime = 30 * 60 * 1000;
    /** 时间周期 */
	public int petIslandPeriodTime = 60 * 60 * 1000;
	/** 时刻偏差 */
	public int petIslandDeltaTime = 5 * 60 * 1000;
	/**
	 * The pet island times are int milliseconds. The offset is 30 * 60 * 1000 = 1,800,000, the
	 * period is 60 * 60 * 1000 = 3,600,000, and the delta is 5 * 60 * 1000 = 300,000. They share
	 * the int overflow limit of roughly 24.8 days per value.
	 */
	public int getPetIslandOffsetTime() {
		return petIslandOffsetTime;
	}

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
	
	/**
	 * Like the trade fields above, this is public and can be changed without the setter.
	 */
	public int tradeBaseNum = 1000;

	public int getTradeBaseNum() {
		return tradeBaseNum;
	}

	public void setTradeBaseNum(int tradeBaseNum) {
		this.tradeBaseNum = tradeBaseNum;
	}
	/**
	 * 增加玩家个人可申请军团的数量
	 */
	private int maxPlayerApplytNum = 10;
	
	public int getMaxPlayerApplytNum() {
		return maxPlayerApplytNum;
	}
	
	public void setMaxPlayerApplytNum(int maxPlayerApplytNum) {
		this.maxPlayerApplytNum = maxPlayerApplytNum;
	}
	
	/**
	 * 增加军团接受申请可处理的申请数
	 */
	private int maxCorpsReceiveApplyNum = 20;
	
	public int getMaxCorpsReceiveApplyNum() {
		return maxCorpsReceiveApplyNum;
	}

	public void setMaxCorpsReceiveApplyNum(int maxCorpsReceiveApplyNum) {
		this.maxCorpsReceiveApplyNum = maxCorpsReceiveApplyNum;
	}
	
	/**
	 * There are two page sizes, 9 for the default list and 5 for mobile. Each is fixed through its
	 * own setter.
	 */
	private int numPerPage = 9;

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}
	
	private int numPerPageMobile = 5;

	public int getNumPerPageMobile() {
		return numPerPageMobile;
	}

	public void setNumPerPageMobile(int numPerPageMobile) {
		this.numPerPageMobile = numPerPageMobile;
	}
	
	/** 军团名称的长度限制 */
	private int corpsNameLength = 6;
	/** 创建军团消耗的游戏币(金币) */
	private int createCorpsNeedGold = 1000000;
	/** 初始化军团贡献度 */
	private int initContribution = 0;
	/** 初始化军团捐赠贡献 */
	private int initDonate = 0;
	
	public int getCorpsNameLength() {
		return corpsNameLength;
	}

	public void setCorpsNameLength(int corpsNameLength) {
		this.corpsNameLength = corpsNameLength;
	}

	/**
	 * The default of 1,000,000 fits easily within int. Only a value over 2,147,483,647 would need
	 * a wider type.
	 */
	public int getCreateCorpsNeedGold() {
		return createCorpsNeedGold;
	}

	public void setCreateCorpsNeedGold(int createCorpsNeedGold) {
		this.createCorpsNeedGold = createCorpsNeedGold;
	}
	
	public int getInitContribution() {
		return initContribution;
	}

	public void setInitContribution(int initContribution) {
		this.initContribution = initContribution;
	}
	
	public int getInitDonate() {
		return initDonate;
	}

	public void setInitDonate(int initDonate) {
		this.initDonate = initDonate;
	}
	
	/**
	 * Like the other length limits in this class, this is a plain count. No validation is applied
	 * here.
	 */
	private int qqLength = 12;

	public int getQqLength() {
		return qqLength;
	}

	public void setQqLength(int qqLength) {
		this.qqLength = qqLength;
	}
	
	private int corpsNoticeLength = 200;
	
	public int getCorpsNoticeLength() {
		return corpsNoticeLength;
	}

	public void setCorpsNoticeLength(int corpsNoticeLength) {
		this.corpsNoticeLength = corpsNoticeLength;
	}
	
	/** 约定贡献转换比率 */
	private int bondToContributionRate = 50;
	/** 贡献转经验比率 */
	private int contributionToExpRate = 10;
	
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

	/** 最大存储军团事件数量 */
	private int corpsEventMaxSize = 20;
	public int getCorpsEventMaxSize() {
		return corpsEventMaxSize;
	}

	public void setCorpsEventMaxSize(int corpsEventMaxSize) {
		this.corpsEventMaxSize = corpsEventMaxSize;
	}

	/** 申请军团长时间限制 */
	private long applyPresidentLimitTime = 1000L * 3600 * 72;
	/** 申请军团长贡献度限制 */
	private double applyPresidentLimitContribution = 1.1;
	
	public long getApplyPresidentLimitTime() {
		return applyPresidentLimitTime;
	}

	public void setApplyPresidentLimitTime(long applyPresidentLimitTime) {
		this.applyPresidentLimitTime = applyPresidentLimitTime;
	}

	/**
	 * The default of 1.1 is a ratio, not a whole contribution amount, which is why this field is a
	 * double.
	 */
	public double getApplyPresidentLimitContribution() {
		return applyPresidentLimitContribution;
	}

	public void setApplyPresidentLimitContribution(
			double applyPresidentLimitContribution) {
		this.applyPresidentLimitContribution = applyPresidentLimitContribution;
	}

	private int corpsStorageCapacity = 500;
	public int getCorpsStorageCapacity() {
		return corpsStorageCapacity;
	}

	public void setCorpsStorageCapacity(int corpsStorageCapacity) {
		this.corpsStorageCapacity = corpsStorageCapacity;
	}

	private double expConverterRate = 0.05;
	public double getExpConverterRate() {
		return expConverterRate;
	}

	public void setExpConverterRate(double expConverterRate) {
		this.expConverterRate = expConverterRate;
	}	
	
	/**
	 * 增加玩家个人参与活动数量上限
	 */
	public int maxActivityNum = 1000;
	public int getMaxActivityNum() {
		return maxActivityNum;
	}

	public void setMaxActivityNum(int maxActivityNum) {
		this.maxActivityNum = maxActivityNum;
	}

	/** 推荐活动设定的概率 */
	public int recommendActivityProb = 1000;
	public int getRecommendActivityProb() {
		return recommendActivityProb;
	}

	public void setRecommendActivityProb(int recommendActivityProb) {
		this.recommendActivityProb = recommendActivityProb;
	}

	/** 推荐活动获得经验的倍数 */
	public int recommendActivityMultiple = 2;
	public int getRecommendActivityMultiple() {
		return recommendActivityMultiple;
	}

	public void setRecommendActivityMultiple(int recommendActivityMultiple) {
		this.recommendActivityMultiple = recommendActivityMultiple;
	}

	/** 推荐活动扣除体力的倍数 */
	public int recommendEnergyMultiple = 2;
	public int getRecommendEnergyMultiple() {
		return recommendEnergyMultiple;
	}

	public void setRecommendEnergyMultiple(int recommendEnergyMultiple) {
		this.recommendEnergyMultiple = recommendEnergyMultiple;
	}

	/** 设定的算法事件id */
	private int specialActivityCheckTimeEventId = 1001;
	public int getSpecialActivityCheckTimeEventId() {
		return specialActivityCheckTimeEventId;
	}

	public void setSpecialActivityCheckTimeEventId(
			int specialActivityCheckTimeEventId) {
		this.specialActivityCheckTimeEventId = specialActivityCheckTimeEventId;
	}
	
	/**战斗逃跑系数配置**/
	/**逃跑的基础概率 **/
	public double battleEscapeProbBase=0.5d;
	/**每级的增幅**/
	public double battleEscapeProbAdd=0.1d;

	public double getBattleEscapeProbBase() {
		return battleEscapeProbBase;
	}

	public void setBattleEscapeProbBase(double battleEscapeProbBase) {
		this.battleEscapeProbBase = battleEscapeProbBase;
	}

	public double getBattleEscapeProbAdd() {
		return battleEscapeProbAdd;
	}

	public void setBattleEscapeProbAdd(double battleEscapeProbAdd) {
		this.battleEscapeProbAdd = battleEscapeProbAdd;
	}
	

	/** 判定X,Y两点是否在一块的浮动范围 */
	private int pointInAreaOffset = 5;
	public int getPointInAreaOffset() {
		return pointInAreaOffset;
	}

	public void setPointInAreaOffset(int pointInAreaOffset) {
		this.pointInAreaOffset = pointInAreaOffset;
	}
	
	/** 创建军团人物等级限制 */
	private int corpsLevelLimit = 5;
	
	public int getCorpsLevelLimit() {
		return corpsLevelLimit;
	}

	public void setCorpsLevelLimit(int corpsLevelLimit) {
		this.corpsLevelLimit = corpsLevelLimit;
	}
	
	/**
	 * Long arithmetic as above. 1000 * 3600 * 24 = 86,400,000 ms, which is one day.
	 */
	private long disbandDelayTime = 1000L * 3600 * 24;
	public long getDisbandDelayTime() {
		return disbandDelayTime;
	}

	public void setDisbandDelayTime(long disbandDelayTime) {
		this.disbandDelayTime = disbandDelayTime;
	}

	/**
	 * By default the alert fires at 10 days, one day before the countdown check at 11 days. The
	 * countdown then lasts 3 days. Nothing here keeps the alert day below the check day if either
	 * is reset.
	 */
	private int impeachCheckAlertDays = 10;// 多少天触发警告事件，
	private int impeachCheckDays = 11;// 多少天触发倒计时事件，
	private int impeachValidDay = 3;// 接受弹劾倒计时时间，

	public int getImpeachCheckDays() {
		return impeachCheckDays;
	}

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
	private int randomQuickApplytNum=5;

	public int getRandomQuickApplytNum() {
		return randomQuickApplytNum;
	}


	public void setRandomQuickApplytNum(int randomQuickApplytNum) {
		this.randomQuickApplytNum = randomQuickApplytNum;
	}
	
}

package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * 一些常量参数配置
 */
public class GameConstants implements Config {
	/**
	 * Loyalty and closeness both start with a maximum of 100. A defeat lowers each by 20 and a win
	 * raises each by 10, so with these defaults two wins are needed to make up for one loss.
	 */
	public int petHorseMaxLoy = 100;/* 坐骑忠诚度最大值 */
	public int petHorseFightWinAddLoy = 10;/* 战斗胜利后忠诚度的增加值 */
	public int petHorseFightLossMiusLoy = 20;/* 战斗失败后忠诚度的减少值 */
	public int petHorseMaxClo = 100;/* 坐骑亲昵度最大值 */
	public int petHorseFightWinAddClo = 10;/* 战斗胜利后亲昵度的增加值 */
	public int petHorseFightLossMiusClo = 20;/* 战斗失败后亲昵度的减少值 */
	/**
	 * Works with petHorseNotFightMinusClo. With the defaults of 1 hour and 15, a mount idle for 3
	 * hours loses 3 × 15 = 45 closeness, out of a maximum of petHorseMaxClo = 100.
	 */
	public int petHorseNotFightHour = 1;/* 坐骑没有出战多少小时减一次亲昵度 */
	public int petHorseNotFightMinusClo = 15;/* 坐骑没有出战按小时单位减少亲昵度 */
	/**
	 * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000. The field is an int, so a replacement
	 * value above Integer.MAX_VALUE (about 24.8 days in milliseconds) would overflow.
	 */
	public int petHorseReletTime = 60 * 60 * 1000;/* 坐骑转职最短时间 */
	public int petDefaultSkillBarNum = 5;/* 宠物默认技能栏个数 */
	public int petMaxSkillBarNum = 10;/* 宠物最大技能栏个数 */
	public int skillBarNumItemId = 20190;/* 扩充宠物技能栏的道具 */
	public int addSkillBarNum = 1;/* 使用道具扩充宠物技能栏个数 */
	public int petHorseTalentSkillResetItemId = 10034;/* 使用道具洗宠物或坐骑的天赋 */
	/**
	 * This field is separate from petHorseTalentSkillResetItemId. Changing one item id leaves the
	 * other unchanged.
	 */
	public int bestPetHorseTalentSkillResetItemId = 10158;/*
														 * 使用道具优质洗宠物或坐骑的天赋
														 */
	public int petTalentSkillResetLifeNum = 10;/* 洗宠物天赋透支生命 */
	public int petTalentSkillNumMaxOnReset = 1;/* 洗一次最多洗出多少个天赋 */
	public int petUpPerceptLevelAddTalentSkillRate = 100;/*
														 * 宠物或坐骑升悟性增加洗出天赋的几率
														 */
	public double petPropItemCoef1 = 2;/* 计算宠物根骨、悟性、资质升级时需提升的属性点个数 */
	public double petPropItemCoef2 = 3;/* 计算宠物根骨、悟性、资质升级时需提升的属性点个数 */
	/**
	 * Set to the same default as petHorseAffinationMod, but stored separately.
	 */
	public int petAffinationMod = 10000;/* 计算宠物属性或者坐骑属性与花费道具的系数关系 */
	public int petHorseTalentSkillResetItemNum = 5;/* 使用道具洗宠物或坐骑的天赋所需的道具个数 */
	public int petHorseTalentSkillResetLifeNum = 10;/* 洗宠物或坐骑的天赋透支寿命 */
	public int petHorseTalentSkillNumMaxOnReset = 1;/* 洗一次出现几个天赋 */
	public int petHorseUpPerceptLevelAddTalentSkillRate = 100;/* 每升100点悟性增加洗出天赋的几率 */
	public double petHorsePropItemCoef1 = 2;/* 计算宠物或坐骑根骨、悟性、资质升级时需提升的属性点个数 */
	public double petHorsePropItemCoef2 = 3;/* 计算宠物或坐骑根骨、悟性、资质升级时需提升的属性点个数 */
	public int petHorseAffinationMod = 10000;/* 计算宠物或坐骑属性与花费道具的系数关系 */

	/**
	 * The fields from here on are private and are reached only through the accessors.
	 */
	private int monthCardDayNum = 30;/* 月卡持续天数 */
	private int ringToRoundNumCoef = 10;/* 中环轮回数转换成修为经验值的系数修正 */
	private int gemHoleMaxNum = 10;/* 装备镶嵌宝石孔的最大个数 */
	private int equipHoleColorMax = 6;/* 可以被打的宝石的最高颜色级别 */
	/**
	 * The gem odds are doubles. The default of 1.0 for the good-gem variants means those are set
	 * to the top value, while the normal variants default to 0.8.
	 */
	private double gemUpNormalProb = 0.8;/* 普通宝石提升等级的成功率 */
	private double gemUpGoodProb = 1.0;/* 高级宝石提升等级的成功率 */
	private double gemDownNormalProb = 0.8;/* 普通宝石降级替换的概率 */
	private double gemDownGoodProb = 1.0;/* 高级宝石降级替换的概率 */
	private int gemLevelCoef = 2;/* 除宝石等级后面的那个系数 */
	private int calculateExpCoef1 = 10;
	private int calculateExpCoef2 = 5;
	private int calculateExpCoef3 = 100;
	private int pubExpCoef = 20;//野外打怪经验系数修正
	private int examExpCoef = 20;//考试经验系数修正
	private int examWrongAnswerCoef = 2;//(考试经验值+10*20%*人物等级)，每答错一道，经验值减少5%
	private int wizardRaidBossExpCoef = 12;//寂灭神殿boss经验系数修正
	private int wizardRaidExpCoef = 4;//寂灭神殿_mob经验系数修正
	private int sealDemonExpCoef = 10;//镇妖打怪经验系数修正
	private int ringExpCoef = 20;//中环打怪经验系数修正
	
	/**
	 * The pub and seal-demon reward ids share the default 2777. They are separate fields, so
	 * either can be changed on its own.
	 */
	private int calculateExpPubRewardId = 2777;
	private int calculateExpSealDemonRewardId = 2777;
	/********************************************** 新手指引 **************************************/
	private int addFriendLevel = 15;//开启好友等级
	/**
	 * Quest ids used by the beginner guide. They must match existing quest entries.
	 */
	private int guideSubSkillProQuestId = 10005;//当前激活剑术、刀术、拳术中的任意一个
	private int guideMindLevelupQuestId = 10011;//仙石升级到5级
	private int guideSkillLevelupQuestId = 1022;//学会焚枯石决
	/******************************************* 生活技能 *****************************************/
	private int addProficiencyItemId = 20189;//增加生活技能熟练度的道具，使用它加的量和等级有关系
	private int useAddProficiencyItemNum = 1;//一次使用多少个扩充生活技能熟练度的道具
	private int addProficiencyNum = 5;//一次加多少点熟练度
	private int lifeSkillMaxLayer = 8;//生活技能最大层数
	private int lifeSkillUpgradeBookNum = 1;//生活技能学习升阶书（卷）数目
	private int lifeSkillMaxLevel = 6;//生活技能最大等级数
	private int lifeSkillCostCD = 10000;//生活技能消耗CD
	/**
	 * Given in the same integer form as lifeSkillCostCD. The two fields are independent.
	 */
	private int deltaTime = 1500;//生活技能读条参数
	private int lifeSkillCostMP = 10;//生活技能消耗MP
	private int addLifeProficiencyNum = 5;//一次加多少点生活技能熟练度
	/**
	 * An int distance offset with a default of 2.
	 */
	private int lifePointInAreaOffset = 2;//判断玩家与采集地图阻挡点的距离参数
	/****************** 仙壶 *****************/
	private int xianhuZhufuCostCoef = 10;//祝福花费系数
	/**
	 * Several xianhu reward ids share the defaults 1001 and 1002: zhufu, show, fugui and their
	 * show ids use 1001; qifu, zhizun and its show id use 1002. Each is its own field.
	 */
	private int xianhuZhufuRewardId = 1001;//祝福奖励ID
	private int xianhuShowRewardId = 1001;//单人显示奖励ID
	private int xianhuQifuCostBond = 10;//祈福铜钱系数
	private int xianhuQifuRewardId = 1002;//祈福奖励ID
	/**
	 * Default cap of 9999 qifu holes, which stays far below the int range.
	 */
	private int xianhuQifuMaxNum = 9999;//上限9999个祈福洞
	/**
	 * According to its comment this is a divisor: with the default 10, 37 qifu gives 37 / 10 = 3
	 * extra rewards under integer division. A value of 0 would make that division fail.
	 */
	private int xianhuQifuExtra1Num = 10;//除以10得整数，额外奖励普通物品和物品5个
	/**
	 * Divisor for the rarer bonus, following the same rule as above. With the default 50, 120 qifu
	 * gives 120 / 50 = 2.
	 */
	private int xianhuQifuExtra2Num = 50;//除以50得整数，额外奖励稀有物品和物品10个
	private int xianhuFuguiRewardId = 1001;//富贵仙石个数
	private int xianhuZhizunRewardId = 1002;//至尊BD个数
	private int xianhuFuguiShowRewardId = 1001;//显示富贵次数
	private int xianhuZhizunShowRewardId = 1002;//显示至尊次数
	
	/*****************离线挂机*******************/
	private double guaJiProb = 1.0;	//经验衰减概率
	/**
	 * The 'l' suffix makes 999 a long literal to match the field type. By its comment the pool
	 * stops changing once it reaches this value.
	 */
	private long guaJiPointMaxNum = 999l;//经验最大点数，达到此值时经验池不再变化

	/******************************** 生活技能 ********************************/
	public void setAddProficiencyItemId(int addProficiencyItemId) {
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

	/**
	 * Default skill bar count of 5. It rises by addSkillBarNum per item use up to
	 * petMaxSkillBarNum = 10, so with the defaults five uses reach the cap.
	 */
	public int getPetDefaultSkillBarNum() {
		return petDefaultSkillBarNum;
	}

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

	public void setPetUpPerceptLevelAddTalentSkillRate(
			int petUpPerceptLevelAddTalentSkillRate) {
		this.petUpPerceptLevelAddTalentSkillRate = petUpPerceptLevelAddTalentSkillRate;
	}

	public double getPetPropItemCoef1() {
		return petPropItemCoef1;
	}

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

	public void setXianhuQifuMaxNum(int xianhuQifuMaxNum) {
		this.xianhuQifuMaxNum = xianhuQifuMaxNum;
	}

	public int getXianhuQifuExtra1Num() {
		return xianhuQifuExtra1Num;
	}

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

	public void setGuaJiProb(double guaJiProb) {
		this.guaJiProb = guaJiProb;
	}

	/**
	 * Returns a long, unlike the int and double values around it.
	 */
	public long getGuaJiPointMaxNum() {
		return guaJiPointMaxNum;
	}

	public void setGuaJiPointMaxNum(long guaJiPointMaxNum) {
		this.guaJiPointMaxNum = guaJiPointMaxNum;
	}

	public int getLifeSkillMaxLayer() {
		return lifeSkillMaxLayer;
	}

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

	public void setPetHorseNotFightHour(int petHorseNotFightHour) {
		this.petHorseNotFightHour = petHorseNotFightHour;
	}

	public int getPetHorseNotFightMinusClo() {
		return petHorseNotFightMinusClo;
	}

	public void setPetHorseNotFightMinusClo(int petHorseNotFightMinusClo) {
		this.petHorseNotFightMinusClo = petHorseNotFightMinusClo;
	}

	/**
	 * The value is in milliseconds, as the field default shows.
	 */
	public int getPetHorseReletTime() {
		return petHorseReletTime;
	}

	public void setPetHorseReletTime(int petHorseReletTime) {
		this.petHorseReletTime = petHorseReletTime;
	}

	public int getPetHorseTalentSkillResetItemNum() {
		return petHorseTalentSkillResetItemNum;
	}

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

	/**
	 * Day count for the month card, with a default of 30.
	 */
	public int getMonthCardDayNum() {
		return monthCardDayNum;
	}

	public void setMonthCardDayNum(int monthCardDayNum) {
		this.monthCardDayNum = monthCardDayNum;
	}

	/**
	 * Coefficient for turning ring rounds into cultivation experience, per the field comment.
	 */
	public int getRingToRoundNumCoef() {
		return ringToRoundNumCoef;
	}

	public void setRingToRoundNumCoef(int ringToRoundNumCoef) {
		this.ringToRoundNumCoef = ringToRoundNumCoef;
	}

	/**
	 * The three calculateExpCoef values default to 10, 5 and 100. No comment ties them to a
	 * formula here.
	 */
	public int getCalculateExpCoef1() {
		return calculateExpCoef1;
	}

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

	public void setCalculateExpPubRewardId(int calculateExpPubRewardId) {
		this.calculateExpPubRewardId = calculateExpPubRewardId;
	}
	
	public int getCalculateExpSealDemonRewardId(){
		return calculateExpSealDemonRewardId;
	}
	
	public void setCalculateExpSealDemonRewardId(int calculateExpSealDemonRewardId){
		this.calculateExpSealDemonRewardId = calculateExpSealDemonRewardId;
	}

	/**
	 * An int coefficient with a default of 2.
	 */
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

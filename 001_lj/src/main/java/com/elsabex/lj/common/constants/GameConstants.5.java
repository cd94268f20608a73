package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Holds tunable game values with built-in defaults. Setters accept any value and nothing in this
 * class checks ranges or relations between fields, so every rule below is kept only by the values
 * themselves.
 */
public class GameConstants implements Config {
  private int petFightLifeMin = 10;// 宠物出战的生命值约束

  /**
   * Each initial pool equals its cap of 100000 by default, so a new pool starts full. If you raise
   * an init value above its max, the pool starts over the cap.
   */
  private int initHpPool = 100000;// 初始化血池
  private int initMpPool = 100000;
  private int initLifePool = 100000;

  /**
   * The caps pair with the init values above. Keep each max at or above its matching init.
   */
  private int maxHpPool = 100000;// 血池上限
  private int maxMpPool = 100000;
  private int maxLifePool = 100000;

  // 战斗公式系数
  // 攻击理论闪避计算
  public double battleZDSL1 = 5d;
  public double battleZDSL2 = 2d;
  public double battleAProp1 = 3d;

  // 物理防御
  public double battlePhyDef = 18d;
  // 物理命中
  public double battlePhyHit = 21.4286d;
  // 物理闪避
  public double battlePhyDod = 21.4286d;
  // 物理暴击
  public double battlePhyCri = 15d;
  // 物理抗暴
  public double battlePhyAntCri = 22.5d;

  // 魔法防御
  public double battleMagDef = 18d;
  // 魔法命中
  public double battleMagHit = 21.4286d;
  // 魔法闪避
  public double battleMagDod = 21.4286d;
  // 魔法暴击
  public double battleMagCri = 15d;
  // 魔法抗暴
  public double battleMagAntCri = 22.5d;

  /**
   * This one has no label, unlike its neighbours. It defaults to 0.5.
   */
  public double battleMS = 0.5d;
  // 闪避系数
  public double battleDodgy = 0.7d;
  // 减免系数
  public double battleAntiCrit = 0.8d;
  // 濒死系数
  public double battleDeadFly = 0.1d;
  // 技能有效伤害最小值
  public int battleLeftMin = 1;
  // 最大政气
  public int battleSpMax = 100;
  // 每回合增加政气
  public int battleAddSp = 10;

  /**
   * Unlike worldChatCostEnergy, these two chat values have no unit shown in the code.
   */
  private int teamChat = 5;
  private int commonTeamChat = 60;
  private int worldChatCostEnergy = 50;

  /**
   * Public, with accessors. It defaults to 8.
   */
  public int petMaxOwnHorseNum = 8;

  private int petVariationBatchNum = 10;
  /**
   * This is in milliseconds if read as such: 604800000 is 7 days (7 × 24 × 3600 × 1000), and
   * 2592000000 is 30 days. The second value is above the int maximum of 2147483647, so it needs
   * the long type and the l suffix. Without the suffix the literal does not compile.
   */
  private long petFriendUnlock1Time = 604800000l;
  /**
   * Keep this at or above petFriendUnlock1Time if the second unlock is meant to come later.
   * Nothing here enforces that order.
   */
  private long petFriendUnlock2Time = 2592000000l;

  /**
   * The item id 10001 is the default here and for public-task refresh, forage-task refresh and
   * wizard-raid entry. Changing one field leaves the others on 10001.
   */
  private int petResetPointItemId = 10001;
  private int petResetPointItemNum = 1;

  public int petGrowthColor = 5;
  public double petOverColor = 0.1d;

  /**
   * Counts are int and rates are double fractions. A rate default of 0.9 reads as 90% if taken as
   * a probability.
   */
  public int petColorNormalMaxCount = 1;
  public int petColorBestMaxCount = 2;
  public double petColorNormalRate1 = 0.9d;
  public double petColorBestRate1 = 0.9d;
  public double petColorBestRate2 = 0.9d;

  // 宝石相关
  private int redGemId = 80001;
  /**
   * The five gem ids step by 9 from 80001: 80001, 80010, 80019, 80028, 80037. Changing one without
   * the others breaks that even spacing for any caller that relies on it.
   */
  private int greenGemId = 80010;
  private int blueGemId = 80019;
  private int purpleGemId = 80028;
  private int yellowGemId = 80037;
  public int gemSynthesisBaseNum = 1000;
  /**
   * Synthesis level bounds run from 2 to 9 by default. Lowest should stay at or below highest. No
   * setter checks this.
   */
  private int gemCanBeSynthesisLowestLevel = 2; // 可合成宝石的最低等级
  private int gemCanBeSynthesisHighestLevel = 9;// 可合成宝石的最高等级
  /**
   * Lowest and highest base default to 3 and 5. As with the levels, lowest should stay at or below
   * highest.
   */
  private int gemCanBeSynthesisLowestBase = 3;
  private int gemCanBeSynthesisHighestBase = 5;
  
  //战斗力计算的系数
  public double fightPowerCoefHumanSkillLevel = 20d;	//	绝招 (人技能等级*系数)
  public double fightPowerCoefPetNormalSkillLevel = 20d;	//	一般技能	(宠技能等级*系数)
  public double fightPowerCoefPetTalentSkillLevel = 50d;	//	特点技能	
  /**
   * This is an int, while the fight-power coefficients just above are double.
   */
  public int petScoreGeneType = 500;		//	基因星级系数
  
  /**
   * "Manul" is the spelling used in these field names and their accessors. Renaming the field
   * means renaming the getter and setter too.
   */
  public int pubTaskRefreshManulItemId = 10001; //公共任务手动刷新需要的道具		
  public int pubTaskRefreshManulGold = 100; //公共任务手动刷新消耗的奇点数		
  public int TheSweeneyTaskRefreshNum = 1;  //刷狠人任务每天免费的刷新次数		
  public int TreasureMapRefreshNum = 1;     //藏宝图免费刷新个数        

  public int forageTaskMinLevel = 30;    //完成觅食任务要求的最低等级
  public int forageTaskRefreshManulItemId = 10001;    //任务手动刷新需要的道具
  public int forageTaskRefreshManulItemNum = 1;    //任务手动刷新需要的道具数量
  /**
   * The default of 3 is, per the comment, the number of pets that can forage at the same time.
   */
  public int forageTaskCanDoNum = 3;    //可以同时觅食的宝宝数量
  public int forageTaskBattleFailMaxNum = 5;  //由于战斗失败的次数上限
  private int teamMaxApplyNum = 20;
  /**
   * 10 × 60 × 1000 is 600000, ten minutes in milliseconds. The product is computed in int, which
   * is fine here. A value above about 24 days in ms would overflow int, because the field and its
   * getter and setter are all int.
   */
  private int teamApplyExpiredTime = 10 * 60 * 1000;
  private int teamShowMaxNum = 20;
  private int teamChatJoinTplId = 16; //队伍加入频道信息

  private int wizardRaidFreeTimes = 5;
  private int wizardRaidEnterItemId = 10001;
  private int wizardRaidEnterItemNum = 1;
  /**
   * 60000 is one minute if read as milliseconds, the same unit the expression on
   * teamApplyExpiredTime shows.
   */
  private int wizardRaidPumpkinTime = 60000;
  private int wizardRaidBossCond = 2;
  private int wizardRaidMinMemNum = 1;
  /**
   * 3600000 is one hour in milliseconds. It is int like the other raid values, so the same 24-day
   * ceiling applies.
   */
  private int wizardRaidMaxTime = 3600000;
  
  private int corpsWarMemberMinLevel = 1; //参战队员最小等级
  private int corpsWarMinMemberNum = 1; //参战最小队员数
  private int corpsWarMinCorpsLevel = 1; //参战军团最小等级
  /**
   * This uses a long literal, unlike the other time-like fields in this class, which are int.
   */
  private long corpsWarMinJoinTime = 8000L; //最早参战时间
  private int corpsWarInitScore = 100; //军团初始宣战分数
  private int corpsWarFightScore = 10;	//宣战战斗成功所获得分数
	
  /**
   * Separate from corpsWarMinMemberNum above, although both default to 1.
   */
  private int corpsWarFightMinNum = 1; // 军团战参赛，最小出战人数
  

  private int nvnTeamMemberNumMin = 1; //竞技场战斗组队伍成员最少人数

  private int nvnInitScore = 1000; //竞技场初始积分
  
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

  public void setPetFriendUnlock1Time(long petFriendUnlock1Time) {
    this.petFriendUnlock1Time = petFriendUnlock1Time;
  }

  public long getPetFriendUnlock2Time() {
    return petFriendUnlock2Time;
  }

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
   * This is static and returns a fixed literal. It does not depend on any instance, and no setter
   * can change it.
   */
  public static String getOptionOk() {
    return "ok";
  }

  /**
   * This is also static and fixed, like getOptionOk.
   */
  public static String getOptionCancel() {
    return "cancel";
  }

	/**
	 * This returns a fixed 5 that no field or setter controls. Changing it means editing this
	 * method.
	 */
	public static int getMaxHumanNum() {
		return 5;
	}

  public double getBattlePhyDef() {
    return battlePhyDef;
  }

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

  public void setWizardRaidMaxTime(int wizardRaidMaxTime) {
    this.wizardRaidMaxTime = wizardRaidMaxTime;
  }

	public int getTheSweeneyTaskRefreshNum() {
		return TheSweeneyTaskRefreshNum;
	}

	/**
	 * The field name starts with a capital letter, so the parameter name differs from it only in
	 * case. That is why the assignment needs no this.
	 */
	public void setTheSweeneyTaskRefreshNum(int theSweeneyTaskRefreshNum) {
		TheSweeneyTaskRefreshNum = theSweeneyTaskRefreshNum;
	}


	public int getTreasureMapRefreshNum() {
		return TreasureMapRefreshNum;
	}

	/**
	 * Same case pattern as the setter above. The parameter is lower-case and the field is
	 * capitalized.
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
	 * The red gem getter sits among the corps-war accessors. Its setter is further down, next to
	 * the other gem ids.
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

	/**
	 * The parameter name differs from the field but sets redGemId. The same pattern holds for the
	 * other gem setters.
	 */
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
	 * The parameter is named arena, but it sets nvnTeamMemberNumMin.
	 */
	public void setNvnTeamMemberNumMin(int arenaTeamMemberNumMin) {
		this.nvnTeamMemberNumMin = arenaTeamMemberNumMin;
	}
	
	/**
	 * nvnInitScore has a getter but no setter, unlike the fields around it. It can only change
	 * through this field's initializer.
	 */
	public int getNvnInitScore() {
		return nvnInitScore;
	}


}

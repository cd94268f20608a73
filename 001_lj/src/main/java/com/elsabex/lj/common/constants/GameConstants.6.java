package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Tunable game settings (arena, nvn, marriage, corps boss, demon and
 * pet-island values) together with their getters and setters.
 */
public class GameConstants implements Config {
	/**
	 * An int. The unit is whatever the battle code that reads it uses.
	 */
	private int battlePvpWaitTime = 90000;
	/**
	 * Defaults to 200 per system grant, 50 per use, and at most 2000 in total. Each setter stores
	 * its value unchanged.
	 */
	private int sysGiveDoublePointNum = 200;
	private int useGiveDoublePointNum = 50;
	private int sysGiveDoublePointMax = 2000;
	private int corpsBossMaxRewardNum = 1;
	
	
	// 第一个排行榜，显示的次数
	private int showBossRankSize = 10;
	// 第一个排行榜，奖励的次数
	private int bossRankRewardSize = 10;
	
	// 第二个排行榜，显示的次数
	private int showBossCountRankSize = 10;
	// 第二个排行榜，奖励的次数
	private int bossCountRankRewardSize = 10;
	
	private int corpsBossMinCorpsLevel = 1;
	private int corpsBossMemberMinLevel = 40;
	private int corpsBossMinMemberNum = 1;
	
	/**
	 * A chapter count, not an id, despite the "By" in the name.
	 */
	private int chapterByCorpsBoss = 5; // 开启了多少章节后，才有boss系统（将军战场）
	
	/**
	 * Plain int. The unit is whatever the caller compares it against.
	 */
	private int corpsBossMinJoinTime = 1000;
	
	/**
	 * Stored as a plain int with no range check. What 6 means depends on the day-numbering
	 * convention of the caller that reads it.
	 */
	private int corpsBossRefreshDayOfWeek = 6;
	/**
	 * Plain int hour with no range check. It is read together with corpsBossRefreshDayOfWeek.
	 */
	private int corpsBossRefreshDayOfHour = 23;
	
	/**
	 * An id that refers to a time entry, not a duration.
	 */
	private int corpsBossRankRewardTimeId = 1048;
	
	// 将军战场的排行榜，是否立即显示
	private int corpsBossShowRankOnTimeSwtich = 1;
	
	// 魔神族
	private int demonRefreshMaxNum = 10;
	
	private int demonKingRefreshMaxNum = 5;
	
	/**
	 * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes. Held as an int, so the largest millisecond
	 * span it can hold is about 24.8 days.
	 */
	private int demonExistenceTime = 30 * 60 * 1000;	// 30分钟
	
	/**
	 * Same 1,800,000 ms (30 minutes) default as demonExistenceTime, kept separate so the two can
	 * be tuned apart.
	 */
	private int demonKingExistenceTime = 30 * 60 * 1000;
	
	/**
	 * Both minimum member counts default to 1.
	 */
	private int demonMinMemberNum = 1;	// 魔族最小军团人数，否则无法召唤初级魔族
	
	private int demonKingMinMemberNum = 1;	// 邪族最小军团人数，否则无法召唤
	
	/**
	 * A double defaulting to 1. The setter stores any value as given, with no clamping.
	 */
	private double demonKingProb = 1;	// 邪族首领出现的概率
	

	/**
	 * This field is public, so callers can change it directly as well as through setDemonNoticeId.
	 */
	public int demonNoticeId = 23;
	
	/**
	 * Public, like demonNoticeId, so a write need not go through setDevilNoticeId.
	 */
	public int devilNoticeId = 24;
	
	/**
	 * Same 1,800,000 ms default and int range as the other existence times.
	 */
	private int devilExistenceTime = 30 * 60 * 1000;

	/** 骑宠的体力初始值(有变化也要改表里的描述) */
	public int PetHorseInitLoy = 100;
	/** 骑着出战一次减少的功勋值 */
	public int PetHorseFightLoyMin = 10;
	/** 天马初始亲密度 */
	public int PetHorseInitClo = 60;
	/** 沙场点兵增加亲密度的倍率 */
	public double petHorseAddCoef = 0.5;
	
	/**
	 * Plain int offset used with arena rank values. The setter does no bounds check.
	 */
	private int arenaRankOffset = 5000;
	

	// 擂台赛，按排名领奖的最大排名
	private int arenaRankRewardMax = 500;
	// 清CD耗费
	private int arenaKillCdCost = 10000;
	// 每次购买增加 N次
	private int arenaBuyAddTimes = 5;

	
	/**
	 * A table id for the arena robot's pet, kept next to the four robot friend ids below.
	 */
	private int arenaRobotPetId = 210001;
	
	private int arenaRobotFriendId1 = 2001;
	private int arenaRobotFriendId2 = 2002;
	private int arenaRobotFriendId3 = 2003;
	private int arenaRobotFriendId4 = 2004;

	// 考试界面，开始日期
	private long examStartTime = 30 * 60 * 1000L;
	/**
	 * 23 * 60 * 60 * 1000 is worked out in int (82,800,000) before the long 1,800,000 is added,
	 * giving 84,600,000 ms, i.e. 23 h 30 min. The int part stays below Integer.MAX_VALUE only
	 * while the hour factor is under 597, so a larger hour count needs an L on the first factor.
	 */
	private long examEndTime = 23 * 60 * 60 * 1000 + 30 * 60 * 1000L;

	// 商店的刷新数
	private int msRefereshCoef = 2;
	// 显示商品数
	private int msShowNum = 6;
	
	
	/**
	 * The three pet-island notice ids are public fields; direct writes skip their setters.
	 */
	public int petIslandGoodPetShowNoticeId = 20;
	
	public int petIslandGoodPetCaughtNoticeId = 21;
	
	public int petIslandGoodPetLeaveNoticeId = 22;
	
	/**
	 * A double, so fractional rates are kept. The default is 20.
	 */
	private double contriConvertExpRate = 20;

	private int maxDelinquentNum = 3; // 最大拖欠人数

	/**
	 * The three rank coefficients default to 2.0, 1.5 and 1.2. Each setter stores its value
	 * unchanged.
	 */
	private double presidentCoef = 2.0; // 团长系数

	private double viceChairmanCoef = 1.5; // 副团长系数

	private double eliteCoef = 1.2; // 精英系数

	// 法神殿
	private int wizardRaidRewardCoef1 = 54000;
	private int wizardRaidRewardCoef2 = 1500;
	private int wizardRaidRewardLevel = 10;
	// 考试
	private int examRewardCoef1 = 1750;
	private int examRewardCoef2 = 10;
	private int examRewardCoef3 = 50;

	// 婚宴相关
	private int marryGrade = 40;//结婚的最小等级
	/**
	 * A long, like forceFireMarry, so the cost can go past the int range.
	 */
	private long marryCost = 13140L;//结婚的费用
	/**
	 * 100 * 30000L = 3,000,000. The L makes the product a long, so a larger factor will not wrap
	 * around as an int.
	 */
	private long forceFireMarry = 100 * 30000L;//强制离婚的费用
	private int marryRewardId = 1001;//奖励表中的id


	/**
	 * 86,400,000 ms is 24 hours.
	 */
	private long overman_disbandDelayTime = 86400000L;

	//N VS N
	//玩家的系统初始积分
	private int nvnInitScore = 1000;
	//积分计算中的公式参数，胜利方获得
	private int nvnWinScoreBase = 15;
	//积分计算中的公式参数，失败方获得
	private int nvnLossScoreBase = 10;
	//没有匹配的积分参数
	private int nvnNoMatchScore = 15;
	/**
	 * The two score groups (…1 and …2) have the same defaults: coefficient 100, bounds 0.5 and
	 * 1.5. Each group is stored apart, so changing one does not touch the other.
	 */
	private double nvnBattleScoreCoef1 = 100;
	private double nvnBattleScoreMin1 = 0.5;
	private double nvnBattleScoreMax1 = 1.5;
	private double nvnBattleScoreCoef2 = 100;
	private double nvnBattleScoreMin2 = 0.5;
	private double nvnBattleScoreMax2 = 1.5;
	/**
	 * The ready, start and end notice ids run 17, 18 and 19. The pet-island ids run 20 to 22, and
	 * the demon and devil ids are 23 and 24.
	 */
	private int nvnReadyNoticeId = 17;
	private int nvnStartNoticeId = 18;
	private int nvnEndNoticeId = 19;
	
	
	
	
	
	/** 挑战选手最小等级 */
	private int wingPlayerMinLevel = 50;
	
	//// cs guide data start

	/** 新手引导：强化装备或者强化宝石任务 */
	private int guideUseEquipQuestId = 10002;
	
	/** 新手引导：出战宠物或宠物进阶任务 */
	private int guidePetFightQuestId = 10003;
	
	/** 新手引导：接取日常任务（领取武神训练的等级奖励）的等级 */
	private int guideLevelRewardLevel = 10;
	
	/** 新手引导：日常任务号 */
	private int guideQuestId = 10004;
	
	///// end
	
	
	public void setNvnInitScore(int nvnInitScore) {
		this.nvnInitScore = nvnInitScore;
	}

	public int getNvnWinScoreBase() {
		return nvnWinScoreBase;
	}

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

	public void setContriConvertExpRate(double contriConvertExpRate) {
		this.contriConvertExpRate = contriConvertExpRate;
	}

	public int getWingPlayerMinLevel() {
		return wingPlayerMinLevel;
	}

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

	public void setPetHorseFightLoyMin(int petHorseFightLoyMin) {
		// Assigns to the public field without this., which is fine because the parameter name
		// starts in lower case and differs from the field.
		PetHorseFightLoyMin = petHorseFightLoyMin;
	}

	public int getPetHorseInitLoy() {
		return PetHorseInitLoy;
	}

	public void setPetHorseInitLoy(int petHorseInitLoy) {
		// Same as setPetHorseFightLoyMin: the capitalised field name keeps the parameter from
		// shadowing it.
		PetHorseInitLoy = petHorseInitLoy;
	}

	public int getPetHorseInitClo() {
		return PetHorseInitClo;
	}

	public void setPetHorseInitClo(int petHorseInitClo) {
		// Same capitalisation rule as the other PetHorse setters.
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
	 * This getter and its setter below read and write the same field as getCorpsBossMaxRewardNum,
	 * so "base" and "max" reward counts are always one value; changing either one changes both.
	 */
	public int getCorpsBossBaseRewardNum() {
		return corpsBossMaxRewardNum;
	}

	/**
	 * Writes corpsBossMaxRewardNum, not a separate base field, so it overrides whatever
	 * setCorpsBossMaxRewardNum stored.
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

	public void setCorpsBossMinJoinTime(int corpsBossMinJoinTime) {
		this.corpsBossMinJoinTime = corpsBossMinJoinTime;
	}

	public int getCorpsBossRefreshDayOfWeek() {
		return corpsBossRefreshDayOfWeek;
	}

	public void setCorpsBossRefreshDayOfWeek(int corpsBossRefreshDayOfWeek) {
		this.corpsBossRefreshDayOfWeek = corpsBossRefreshDayOfWeek;
	}


	public int getCorpsBossRefreshDayOfHour() {
		return corpsBossRefreshDayOfHour;
	}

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

}

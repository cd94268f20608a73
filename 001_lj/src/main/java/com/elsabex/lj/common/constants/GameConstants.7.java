package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.config.Config;

/**
 * Holds tunable game settings with their defaults. Every setter stores its argument as given, with
 * no range or null check, so callers must keep values within the ranges described below.
 */
public class GameConstants implements Config {

    /**
     * 玩家体力最大值
     */
    private int energyMax = 1000;


    public int getEnergyMax(){
    	// Returns the stamina cap, 1000 by default.
    	return energyMax;
    }
    
    public void setEnergyMax( int max ){
        this.energyMax = max;
    }
    
    /**
     * 最多的上阵宠物位置数
     */
    private int petLeaderSkillMaxPos = 3;
    
    /**
     * This caps the number of pet positions counted for leader skills, 3 by default.
     */
    public int getPetLeaderSkillMaxPos(){
        return petLeaderSkillMaxPos;
    }
    
    public void setPetLeaderSkillMaxPos( int num ){
        this.petLeaderSkillMaxPos = num;
    }
    
    /** 防御寿命损伤扣取（X/1000） */
    public int battleDefenceHurtScale = 50;
    /** 最低扣除自身寿命（警戒寿命） */
    public int battleCostOwnerMin = 10;
    /** buff叠加初始值 */
    public int buffOverlapInitValue = 1;
    
    /**
     * 可以遭遇怪物的最小级限制(玩家等级-怪物等级>10,不遭遇怪物)
     */
    private int mapMeetMonsterLevelLimit = 10;
    
    /**
     * Per the field comment, no monster is met when player level minus monster level is greater
     * than this value. With 10, a level 30 player meets a level 20 monster (difference 10) but not
     * a level 19 one (difference 11).
     */
    public int getMapMeetMonsterLevelLimit(){
        return mapMeetMonsterLevelLimit;
    }
    
    public void setMapMeetMonsterLevelLimit( int limit ){
        this.mapMeetMonsterLevelLimit = limit;
    }
    
    /*************************************************魔域相关*************************************************/
    /**
     * 刷新的怪物次数
     */
    private int devilRefreshMaxNum = 5;
    
    /**
     * This is the maximum number of monster refreshes in the devil domain.
     */
    public int getDevilRefreshMaxNum(){
        return devilRefreshMaxNum;
    }
    
    public void setDevilRefreshMaxNum( int num ){
        this.devilRefreshMaxNum = num;
    }
    
    /**
     * 玩家在魔域活动中数组出现怪物的队伍数
     */
    private int devilMinMemberNum = 1;
    
    public int getDevilMinMemberNum(){
        return devilMinMemberNum;
    }
    
    public void setDevilMinMemberNum( int num ){
        this.devilMinMemberNum = num;
    }
    
    
    /*************************************************限时抓妖相关*************************************************/
    /**
     * 进行限时抓妖的玩家级数限制(等级大于此值的人才会被选中)
     */
    private int timeLimitMinLevel = 20;
    
    /**
     * Per the field comment, only players whose level is above this value are chosen, so a player
     * at exactly 20 is not chosen.
     */
    public int getTimeLimitMinLevel(){
        return timeLimitMinLevel;
    }
    
    public void setTimeLimitMinLevel( int lvl ){
        this.timeLimitMinLevel = lvl;
    }
    
    /**
     * 选中玩家进行限时抓妖的概率
     */
    private double timeLimitPushPlayerProb = 0.5;
    
    /**
     * This is a probability, so it is meaningful only from 0 to 1. The default 0.5 selects about
     * half of the eligible players.
     */
    public double getTimeLimitPushPlayerProb(){
        return timeLimitPushPlayerProb;
    }
    
    public void setTimeLimitPushPlayerProb( double prob ){
        this.timeLimitPushPlayerProb = prob;
    }
    
    /**
     * 最大被选中人数
     */
    private int timeLimitPushPlayerMaxNum = 1000;
    
    /**
     * This caps how many players can be selected, independent of the probability above.
     */
    public int getTimeLimitPushPlayerMaxNum(){
        return timeLimitPushPlayerMaxNum;
    }
    
    public void setTimeLimitPushPlayerMaxNum( int num ){
        this.timeLimitPushPlayerMaxNum = num;
    }
    
    /**
     * 推送的玩家任务数
     */
    private int timeLimitPushTaskNum = 1;
    
    public int getTimeLimitPushTaskNum(){
        return timeLimitPushTaskNum;
    }
    
    public void setTimeLimitPushTaskNum( int num ){
        this.timeLimitPushTaskNum = num;
    }
    
    /**
     * 任务的存在时间
     */
    private long timeLimitExistenceTime = 5*60*1000;
    
    /**
     * Returns the lifetime in milliseconds.
     */
    public long getTimeLimitExistenceTime(){
        return timeLimitExistenceTime;
    }
    
    public void setTimeLimitExistenceTime( long time ){
        this.timeLimitExistenceTime = time;
    }
    
    /**
     *抓妖考试题目的数量
     */
    private int questionNumOfTimeLimitExamination = 10;
    
    /**
     * This is the number of questions in one time-limited catching exam.
     */
    public int getQuestionNumOfTimeLimitExamination(){
        return questionNumOfTimeLimitExamination;
    }
    
    public void setQuestionNumOfTimeLimitExamination( int num ){
        this.questionNumOfTimeLimitExamination  = num;
    }
    
    /**
     *抓妖考试抽奖道具的数量
     */
    private int cwLiBaoItemId = 20033;
    
    /**
     * Despite the field comment mentioning a quantity, this value is used as an item id.
     */
    public int getCwLiBaoItemId(){
        return cwLiBaoItemId;
    }

    public void setCwLiBaoItemId( int num ){
        this.cwLiBaoItemId  = num;
    }
    
    //限时活动开放公共存储
    /**
     * 抓妖考试功能开放的GMSTORE key
     */
    public int timeLimitExamNoticeId = 25;
    
    /**
     * 抓妖怪物功能开放的GMSTORE key
     */
    public int timeLimitMonsterNoticeId = 26;
    
    /**
     * 抓妖寻踪findNPC开放的GMSTORE key
     */
    public int timeLimitNpcNoticeId = 27;
    
    /**
     * 抓妖开放的GMSTORE key
     */
    public int timeLimitOpenNoticeId = 28;
    
    /*************************************************修真相关*************************************************/
    /**
     * 修真消耗的货币类型
     */
    private int cultivateCostCurrencyTypeId = 2;/*默认消耗绑定元宝*/
    
    /**
     * This is a currency type id. The inline comment ties 2 to bound yuanbao.
     */
    public int getCultivateCostCurrencyTypeId(){
        return cultivateCostCurrencyTypeId;
    }
    
    public void setCultivateCostCurrencyTypeId( int typeId ){
        this.cultivateCostCurrencyTypeId = typeId;
    }
    
    /**
     * 单次修真消耗的货币数量
     */
    private int cultivateCostCurrencyNum = 20000;
    
    /**
     * This is the currency amount charged per single cultivation, in the type given by
     * cultivateCostCurrencyTypeId.
     */
    public int getCultivateCostCurrencyNum(){
        return cultivateCostCurrencyNum;
    }
    
    public void setCultivateCostCurrencyNum( int num ){
        this.cultivateCostCurrencyNum = num;
    }
    
    /**
     * 单次修真增加的经验数量
     */
    private int cultivateAddExpNum = 10;
    
    public int getCultivateAddExpNum(){
        return cultivateAddExpNum;
    }
    
    public void setCultivateAddExpNum( int num ){
        this.cultivateAddExpNum  =  num;
    }
    
    /**
     * 修真升级的最低级限制
     */
    private int cultivateUpgradeMinLevel = 6;
    
    public int getCultivateUpgradeMinLevel(){
        return cultivateUpgradeMinLevel;
    }
    
    public void setCultivateUpgradeMinLevel( int level ){
        this.cultivateUpgradeMinLevel = level;
    }
    
    /**
     * 修真升级的最低上阵时间限制(毫秒)
     */
    private int cultivateUpgradeMinJoinTime = 60 * 60 * 24 * 1000;
    
    /**
     * Returns the minimum deployed time in milliseconds, not seconds.
     */
    public int getCultivateUpgradeMinJoinTime() {
		return cultivateUpgradeMinJoinTime;
	}

	public void setCultivateUpgradeMinJoinTime(
			int cultivateUpgradeMinJoinTime) {
		this.cultivateUpgradeMinJoinTime = cultivateUpgradeMinJoinTime;
	}

	/**
     * 一键修真底限制:经验上限 - 经验 <= N
     */
    private int cultivateBatchNum = 10;
    
    /**
     * Per the field comment, one-click cultivate requires the experience cap minus the current
     * experience to be at most this value.
     */
    public int getCultivateBatchNum(){
        return cultivateBatchNum;
    }
    
    public void setCultivateBatchNum( int num ){
        this.cultivateBatchNum  =  num;
    }

    /**
     * 宠物辅助升级货币消耗类型
     */
    private int assistCostCurrencyTypeId = 2;
    
    /**
     * This uses the same currency type id scheme as cultivateCostCurrencyTypeId. Both default to
     * 2.
     */
    public int getAssistCostCurrencyTypeId(){
    	return assistCostCurrencyTypeId;
    }
    
    public void setAssistCostCurrencyTypeId( int typeId ){
        this.assistCostCurrencyTypeId = typeId;
    }
    
    /**
     * 辅助功能宠物等级差最小值(大于等于此值才能辅助)
     */
    private int assistUpgradeMinLevel = 0;
    
    /**
     * This is a lower bound that includes its own value: the level difference must be at least
     * this value to allow assist.
     */
    public int getAssistUpgradeMinLevel(){
        return assistUpgradeMinLevel;
    }
    
    public void setAssistUpgradeMinLevel( int lvl ){
        this.assistUpgradeMinLevel = lvl;
    }
    
    /**
     * 辅助功能宠物等级差最大值(小于此值才能辅助)
     */
    private int assistUpgradeMaxLevel = 100;
    
    /**
     * This is an upper bound that excludes its own value: the level difference must be below it.
     * With the defaults of 0 and 100, differences 0 through 99 qualify.
     */
    public int getAssistUpgradeMaxLevel(){
        return assistUpgradeMaxLevel;
    }
    
    public void setAssistUpgradeMaxLevel( int lvl ){
        this.assistUpgradeMaxLevel = lvl;;
    }
    
    /**辅助功能 暴击系数A*/
    private int assitCritCoef1 = 60;
    
    public int getAssitCritCoef1(){
        return assitCritCoef1;
    }
    
    public void setAssitCritCoef1( int coef1  ){
        this.assitCritCoef1 = coef1;
    }
    
    /** 辅助功能 暴击系数B*/
    private int assitCritCoef2 = 600;
    
    public int getAssitCritCoef2(){
        return assitCritCoef2;
    }
    
    public void setAssitCritCoef2( int coef2  ){
        this.assitCritCoef2 = coef2;
    }
    
    /*********************************************公共数据*******************************************************/
    
    /** 充值1元宝所得绑定元宝数*/
    private int chargeRmbToBondCoef = 10;
    
    /**
     * This is a multiplier. With 10, recharging 5 yuanbao yields 50 bound yuanbao.
     */
    public int getChargeRmbToBondCoef(){
        return chargeRmbToBondCoef;
    }
    
    public void setChargeRmbToBondCoef( int coef  ){
        this.chargeRmbToBondCoef = coef;
    }
  
    /**辅助打造装备最低等级限制*/
    private int assistMakeItemMinLevel = 10;
    
    public int getAssistMakeItemMinLevel(){
        return assistMakeItemMinLevel;
    }
    
    public void setAssistMakeItemMinLevel( int level ){
        this.assistMakeItemMinLevel = level;
    }
    
    /**
     * 默认帮派peoi包最大人数
     */
    private int corpsRedEnvelopeMaxNum = 100;
    
    /**
     * This is the maximum number of people for a guild red envelope.
     */
    public int getCorpsRedEnvelopeMaxNum(){
        return corpsRedEnvelopeMaxNum;
    }
    
    public void setCorpsRedEnvelopeMaxNum( int num ){
        this.corpsRedEnvelopeMaxNum = num;
    }
    /**
     * 默认充值红包最大红包
     */
    private int redEnvelopeMaxNum = 10;
    
    public int getRedEnvelopeMaxNum(){
        return redEnvelopeMaxNum;
    }
    
    public void setRedEnvelopeMaxNum( int num ){
        this.redEnvelopeMaxNum = num;
    }
    
    /**
     * 全服红包抽取范围概率
     */
    private double openRedEnvelopeMinProb = 0.3D;
    
    public double getOpenRedEnvelopeMinProb(){
        return openRedEnvelopeMinProb;
    }
    
    public void setOpenRedEnvelopeMinProb( double prob ){
        this.openRedEnvelopeMinProb = prob;
    }
    
    private double openRedEnvelopeMaxProb = 0.5D;
    
    public double getOpenRedEnvelopeMaxProb(){
        return openRedEnvelopeMaxProb;
    }
    
    public void setOpenRedEnvelopeMaxProb( double prob ){
        this.openRedEnvelopeMaxProb = prob;
    }
    
    /**
     * 关注福利全服奖励生成红包次数比例
     */
    private double chargeCountToRedEnvelopeRate = 0.2D;
    
    public double getChargeCountToRedEnvelopeRate(){
        return chargeCountToRedEnvelopeRate;
    }
    
    public void setChargeCountToRedEnvelopeRate( double rate ){
        this.chargeCountToRedEnvelopeRate = rate;
    }
    
    /**
     * 红包最小值
     */
    private long redEnvelopeMin = 1000L;
    
    /**
     * This is the upper bound paired with redEnvelopeMin. Both are long and set independently, so
     * keep min no greater than max.
     */
    private long redEnvelopeMax = 9999999L;
    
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
    
    /**
     * 是否支持可重复领取标识 0:不支持 1:支持
     */
    private int gotBonusRepeatlyFlag = 1;
    
    /**
     * Only 0 (not supported) and 1 (supported) are defined by the field comment. The flag is an
     * int, so other values are not excluded.
     */
    public int getGotBonusRepeatlyFlag(){
        return gotBonusRepeatlyFlag;
    }
    
    public void setGotBonusRepeatlyFlag( int gotBonusRepeatlyFlag ){
        this.gotBonusRepeatlyFlag = gotBonusRepeatlyFlag;
    }
    
    private int redEnvelopeMaxExistTime = 1000;
    
    /**
     * This value has no unit stated, so match it to the unit used by whatever code reads it.
     */
    public int getRedEnvelopeMaxExistTime(){
        return redEnvelopeMaxExistTime;
    }
    
    public void setRedEnvelopeMaxExistTime( int maxExistTime ){
        this.redEnvelopeMaxExistTime = maxExistTime;
    }
    
    /**
     * 假期 新服 守财奴 活动分配免费数量
     */
    private int allocateCorpsWarActivityNum = 1;
    
    /**
     * This is the free allocation count for the holiday, new-server and miser activity.
     */
    public int getAllocateCorpsWarActivityNum(){
        return allocateCorpsWarActivityNum;
    }
    
    public void setAllocateCorpsWarActivityNum( int num ){
        this.allocateCorpsWarActivityNum = num;
    }
    
    /**
     * This is the gold-box reward id. It pairs with the Yin (2107) and Tong (2108) reward ids
     * below.
     */
    private int allocateCorpsWarJinRewardId = 2106;
    
    public int getAllocateCorpsWarJinRewardId(){
        return allocateCorpsWarJinRewardId;
    }
    
    public void setAllocateCorpsWarJinRewardId( int id ){
        this.allocateCorpsWarJinRewardId = id;
    }
    
    /**
     * 假期 新服 守财奴 活动银箱id
     */
    private int allocateCorpsWarYinRewardId = 2107;
    
    public int getAllocateCorpsWarYinRewardId(){
        return allocateCorpsWarYinRewardId;
    }
    
    public void setAllocateCorpsWarYinRewardId( int id ){
        this.allocateCorpsWarYinRewardId = id;
    }
    
    /**
     * 假期 新服 守财奴 活动铜箱id
     */
    private int allocateCorpsWarTongRewardId = 2108;
    
    public int getAllocateCorpsWarTongRewardId(){
        return allocateCorpsWarTongRewardId;
    }
    
    public void setAllocateCorpsWarTongRewardId( int id ){
        this.allocateCorpsWarTongRewardId = id;
    }
    
 // 活动道具
      		
      		/**
      		 * 假期 新服 守财奴 活动金箱道具id
      		 */
      		private int allocateCorpsWarJinItemId = 20166;
      		
      		/**
      		 * This field and the Yin and Tong fields are item ids. The allocateCorpsWar*RewardId
      		 * fields are separate reward ids, so the two sets should not be mixed.
      		 */
      		public int getAllocateCorpsWarJinItemId() {
      			return allocateCorpsWarJinItemId;
      		}

      		public void setAllocateCorpsWarJinItemId(int allocateCorpsWarJinItemId) {
      			this.allocateCorpsWarJinItemId = allocateCorpsWarJinItemId;
      		}
      		
      		/**
      		 * 假期 新服 守财奴 活动银箱道具id
      		 */
      		private int allocateCorpsWarYinItemId = 20167;
      		
      		public int getAllocateCorpsWarYinItemId() {
      			return allocateCorpsWarYinItemId;
      		}

      		public void setAllocateCorpsWarYinItemId(int allocateCorpsWarYinItemId) {
      			this.allocateCorpsWarYinItemId = allocateCorpsWarYinItemId;
      		}
      			
      		/**
      		 * 假期 新服 守财奴 活动铜箱道具id
      		 */
      		private int allocateCorpsWarTongItemId = 20168;
      		
      		public int getAllocateCorpsWarTongItemId() {
      			return allocateCorpsWarTongItemId;
      		}

      		public void setAllocateCorpsWarTongItemId(int allocateCorpsWarTongItemId) {
      			this.allocateCorpsWarTongItemId = allocateCorpsWarTongItemId;
      		}
      		
      		/**
      		 * 7天登录对话副本等级
      		 */
      		private int chapterByPlotDungeon = 5;
      		
      		public int getChapterByPlotDungeon() {
      			return chapterByPlotDungeon;
      		}

      		public void setChapterByPlotDungeon(int chapterByPlotDungeon) {
      			this.chapterByPlotDungeon = chapterByPlotDungeon;
      		}
      		
      	/***************************************************************攻城活动*******************************************************/
      			/**
      			 * 攻城最小成员数(简单)
      			 * 不含队长
      			 */
      			private int siegeDemonNormalMinMemNum = 1;
      			
      			public int getSiegeDemonNormalMinMemNum() {
      				return siegeDemonNormalMinMemNum;
      			}

      			public void setSiegeDemonNormalMinMemNum(int siegeDemonNormalMinMemNum) {
      				this.siegeDemonNormalMinMemNum = siegeDemonNormalMinMemNum;
      			}
      			
      			/**
      			 * 攻城最小成员数(困难)
      			 * 不含队长
      			 */
      			private int siegeDemonHardMinMemNum = 1;
      			
      			public int getSiegeDemonHardMinMemNum() {
      				return siegeDemonHardMinMemNum;
      			}

      			public void setSiegeDemonHardMinMemNum(int siegeDemonHardMinMemNum) {
      				this.siegeDemonHardMinMemNum = siegeDemonHardMinMemNum;
      			}
      		
      			/**
      			 * 攻城英雄等级(简单)
      			 * 不含队长
      			 */
      			private int siegeDemonNormalMinLevel = 35;
      			
      			public int getSiegeDemonNormalMinLevel() {
      				return siegeDemonNormalMinLevel;
      			}

      			public void setSiegeDemonNormalMinLevel(int siegeDemonNormalMinLevel) {
      				this.siegeDemonNormalMinLevel = siegeDemonNormalMinLevel;
      			}
      			
      			/**
      			 * 攻城英雄等级(困难)
      			 * 不含队长
      			 */
      			private int siegeDemonHardMinLevel = 35;
      			
      			public int getSiegeDemonHardMinLevel() {
      				return siegeDemonHardMinLevel;
      			}

      			public void setSiegeDemonHardMinLevel(int siegeDemonHardMinLevel) {
      				this.siegeDemonHardMinLevel = siegeDemonHardMinLevel;
      			}
      		
      			/**
      			 * 攻城简单副本新手奖励id
      			 * 不含队长
      			 */
         		private int siegeDemonNormalAssistRewardId = 1001;

         		public int getSiegeDemonNormalAssistRewardId() {
         			return siegeDemonNormalAssistRewardId;
         		}

         		public void setSiegeDemonNormalAssistRewardId(int siegeDemonNormalAssistRewardId) {
         			this.siegeDemonNormalAssistRewardId = siegeDemonNormalAssistRewardId;
         		}
	         	/**
	        	 * 攻城困难副本新手奖励id
	        	 * 不含队长
	        	 */
	     		private int siegeDemonHardAssistRewardId = 1001;

	     		public int getSiegeDemonHardAssistRewardId() {
	     			return siegeDemonHardAssistRewardId;
	     		}

	     		public void setSiegeDemonHardAssistRewardId(int siegeDemonHardAssistRewardId) {
	     			this.siegeDemonHardAssistRewardId = siegeDemonHardAssistRewardId;
	     		}
	     		/**
			 * 攻城简单副本人通关奖id
			 * 不含队长
			 */
	 		private int siegeDemonNormalFinalRewardId = 1001;

	 		public int getSiegeDemonNormalFinalRewardId() {
	 			return siegeDemonNormalFinalRewardId;
	 		}

	 		public void setSiegeDemonNormalFinalRewardId(int siegeDemonNormalFinalRewardId) {
	 			this.siegeDemonNormalFinalRewardId = siegeDemonNormalFinalRewardId;
	 		}
	 		/**
		 * 攻城困难副本人通关奖id
		 * 不含队长
		 */
		private int siegeDemonHardFinalRewardId = 1001;

		public int getSiegeDemonHardFinalRewardId() {
			return siegeDemonHardFinalRewardId;
		}

		public void setSiegeDemonHardFinalRewardId(int siegeDemonHardFinalRewardId) {
			this.siegeDemonHardFinalRewardId = siegeDemonHardFinalRewardId;
		}
		
		/**
		 * 充值渠道商代码
		 */
		private String chargeChannelCode = "com.example.paychannel";
		
		/**
		 * Returns the recharge channel code string exactly as configured.
		 */
		public String getChargeChannelCode() {
		    return chargeChannelCode;
		}
		
		public void setChargeChannelCode( String code ){
		    this.chargeChannelCode = code;
		}
		
		/**
		 * 战报动画速度系数
		 */
		private int battleReportSpeedX = 3;
		
		/**
		 * This is a speed multiplier for battle report animation.
		 */
		public int getBattleReportSpeedX(){
		    return battleReportSpeedX;
		}
		
		public void setBattleReportSpeedX( int x ){
		    this.battleReportSpeedX = x;
		}
		
//		剧情副本中获取pet天赋指引任务的id, 必须为日常任务
		private int guidePetTalentQuestId = 10070;
		
		public int getGuidePetTalentQuestId()
		{
			return guidePetTalentQuestId;
		}
		
		public void setGuidePetTalentQuestId(int guidePetTalentQuestId)
		{
			this.guidePetTalentQuestId = guidePetTalentQuestId;
		}
		
		/** 任务刷新消耗的绑定元宝 */
		public int pubTaskRefreshManulBond = 10;
		/** 任务刷新消耗的元宝的类型id */
		public int pubTaskRefreshManulBondTypeId = 1;
		
		
		/**
		 * Returns the manual refresh cost. Its currency type is given by
		 * pubTaskRefreshManulBondTypeId, which defaults to 1, not the 2 used for bound yuanbao
		 * elsewhere.
		 */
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

		/**
		 * Of the four GMSTORE key fields, only this one also has a getter and setter. The others
		 * are used only as fields.
		 */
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
		
		/** 经验副本双倍*/
		private int expMultiplyNum = 2;
		public int getExpMultiplyNum(){
			return expMultiplyNum;
		}
		public void setExpMultiplyNum(int expMultiplyNum){
			this.expMultiplyNum = expMultiplyNum;
		}
		
		/** 道具最大堆叠数 */
		private int itemMaxOverlapNum = 9999;
		public int getItemMaxOverlapNum(){
			return itemMaxOverlapNum;
		}
		public void setItemMaxOverlapNum(int itemMaxOverlapNum){
			this.itemMaxOverlapNum = itemMaxOverlapNum;
		}
		
		/** 制造装备等级限制   制造出的装备可加的属性随制造者等级变化*/
		private int craftEquipLevelLimit = 20;
		public int getCraftEquipLevelLimit(){
			return craftEquipLevelLimit;
		}
		public void setCraftEquipLevelLimit(int craftEquipLevelLimit){
			this.craftEquipLevelLimit = craftEquipLevelLimit;
		}
		
		/** 制造装备流程中制造装备道具的最大数量 */
		private int craftEquipItemNumMax = 999;
		public int getCraftEquipItemNumMax(){
			return craftEquipItemNumMax;
		}
		public void setCraftEquipItemNumMax(int craftEquipItemNumMax){
			this.craftEquipItemNumMax = craftEquipItemNumMax;
		}
		
		/** 最小选择进阶层数 */
		private int subSkillMinUpgradeLayer = 8;
		public int getSubSkillMinUpgradeLayer(){
			return subSkillMinUpgradeLayer;
		}
		public void setSubSkillMinUpgradeLayer(int subSkillMinUpgradeLayer){
			this.subSkillMinUpgradeLayer = subSkillMinUpgradeLayer;
		}
		
		/** 最大进阶层数 */
		private int subSkillMaxLayer = 10;
		public int getSubSkillMaxLayer(){
			return subSkillMaxLayer;
		}
		public void setSubSkillMaxLayer(int subSkillMaxLayer){
			this.subSkillMaxLayer = subSkillMaxLayer;
		}
		
		/** 子技能升级所需的技能书数量 */
		private int subSkillUpgradeBookNum = 1;
		public int getSubSkillUpgradeBookNum(){
			return subSkillUpgradeBookNum;
		}
		public void setSubSkillUpgradeBookNum(int subSkillUpgradeBookNum){
			this.subSkillUpgradeBookNum = subSkillUpgradeBookNum;
		}
		
		/** 子技能最大可进阶等级 */
		private int subSkillMaxLevel = 10;
		public int getSubSkillMaxLevel(){
			return subSkillMaxLevel;
		}
		public void setSubSkillMaxLevel(int subSkillMaxLevel){
			this.subSkillMaxLevel = subSkillMaxLevel;
		}
		
		/** 子技能放入快捷栏的最小索引值 */
		private int subSKillMinShortcutIndex = 0;
		public int getSubSKillMinShortcutIndex(){
			return subSKillMinShortcutIndex;
		}
		public void setSubSKillMinShortcutIndex(int subSKillMinShortcutIndex){
			this.subSKillMinShortcutIndex = subSKillMinShortcutIndex;
		}
		
		/** 子技能可放入快捷栏的最大数量 */
		private int subSkillMaxShortcutNum = 6;
		/**
		 * This limits how many sub-skills can sit in the shortcut bar at once.
		 */
		public int getSubSkillMaxShortcutNum(){
			return subSkillMaxShortcutNum;
		}
		public void setSubSkillMaxShortcutNum(int subSkillMaxShortcutNum){
			this.subSkillMaxShortcutNum = subSkillMaxShortcutNum;
		}
		
		/**
		 * Only a getter is declared for this item id. No setter is declared, unlike the other
		 * settings.
		 */
		private int addProficiencyItemId = 20189;
		public int getAddProficiencyItemId(){
			return addProficiencyItemId;
		}
		
}

/*
 * Holds the shared vocabulary of the reward system: string keys under which reward fields and
 * calculation parameters are passed around, and indexed enums that map an int code to a reward
 * kind. Each enum stores a fixed int index with every constant and resolves a code through a
 * static valueOf(int), which gives EnumUtil.valueOf a list built once from values().
 * RewardCalculateType binds each code to a calculator taken from CalculateRewardFactory.
 * RewardType binds each code to one sub-reward object made when the enum loads. RewardReasonType
 * binds each code to the log reasons used for pet experience, money, item creation, items, pub
 * experience and corps changes. Callers resolve constants by these numbers, so renumbering an
 * existing constant changes which constant an int maps to.
 */
package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.reward.subreward.CalculateSubReward;
import com.elsabex.lj.gameserver.reward.subreward.CorpsContributionReward;
import com.elsabex.lj.gameserver.reward.subreward.CorpsExpReward;
import com.elsabex.lj.gameserver.reward.subreward.CorpsFundReward;
import com.elsabex.lj.gameserver.reward.subreward.CurrencySubReward;
import com.elsabex.lj.gameserver.reward.subreward.ExpLeaderSubReward;
import com.elsabex.lj.gameserver.reward.subreward.ExpPetHorseSubReward;
import com.elsabex.lj.gameserver.reward.subreward.ExpPetSubReward;
import com.elsabex.lj.gameserver.reward.subreward.ItemSubReward;
import com.elsabex.lj.gameserver.reward.subreward.PubExpReward;

import java.util.List;

/**
 * 奖励信息常量
 */
public interface RewardDef {

    /**
     * 奖励的uuid
     */
    public static final String REWARD_UUID = "1";

    /**
     * 物品的具体信息{物品类型,物品个数;..}
     */
    public static final String REWARD_ITEM_INFO = "2";

    /**
     * 货币的具体信息{货币类型,货币个数;..}
     */
    public static final String REWARD_CURRENCY_INFO = "3";

    /**
     * 经验的具体信息{经验类型,经验个数;..}
     */
    public static final String REWARD_EXP_INFO = "4";

    /**
     * 奖励原因类型
     */
    public static final String REWARD_REASON_TYPE = "5";

    /**
     * 对应的奖励的具体的参数
     */
    public static final String REWARD_PARAMS = "6";

    /**
     * 货币类型
     */
    public static final String REWARD_CURRENCY_TYPE = "7";

    /**
     * 货币个数
     */
    public static final String REWARD_CURRENCY_AMOUNT = "8";

    /**
     * 物品TemplateId
     */
    public static final String REWARD_ITEM_TEMPLATE_ID = "9";

    /**
     * 物品个数
     */
    public static final String REWARD_ITEM_AMOUNT = "10";

    /**
     * 奖励时记录的logTemplateId
     */
    public static final String REWARD_LOG_TEMPLATE_ID ="11";

    /**
     * 奖励时记录的logContent
     */
    public static final String REWARD_LOG_CONTENT ="12";

    /**
     * 奖励时记录的logParams
     */
    public static final String REWARD_LOG_PARAMS ="13";

    /**
     * 合并奖励的log记录
     */
    public static final  String REWARD_LOG_MERGE_REWARD_IDS  ="14";

    /**
     * 绑定情况
     */
    public static final String REWARD_BIND = "15";

    /**
     * 计算奖励的必备参数名
     */
    public static final String CALC_KEY_LEVEL = "level";

    /**
     * 计算奖励的必备参数名
     */
    public static final String CALC_KEY_TARGET_LEVEL = "targetlevel";

    /**
     * 计算奖励的排名
     */
    public static final String CALC_KEY_RANK = "rank";

    /**
     * 武神台奖励计算的伤害值的参数名
     */
    public static final String CALC_KEY_DAMAGE = "damage";

    /**
     * 竞技场胜败参数
     */
    public static final String CALC_KEY_MILITARY_RANK = "mrank";

    /**
     * 竞技场胜败参数
     */
    public static final String CALC_KEY_ISWIN = "iswin";

    /**
     * 竞技场胜败参数
     */
    public static final String CALC_KEY_FIGHTNUM = "fightnum";

    /**
     * 试炼古塔参数
     */
    public static final String CALC_KEY_HP_MAX = "hpmax";

    /**
     * 试炼古塔参数
     */
    public static final String CALC_KEY_ONE_WIN_CREDIT = "onewincredit";

    /**
     * 试炼古塔参数
     */
    public static final String CALC_KEY_FAIL_RATE = "failrate";

    /**
     * 试炼古塔参数
     */
    public static final String CALC_KEY_STAR = "star";

    /**
     * 试炼古塔参数
     */
    public static final String CALC_KEY_LAYER = "layer";

    /**
     * 人数参数
     */
    public static final String CALC_KEY_HUMAN_NUM = "humannum";

    /**
     * 考试参数
     */
    public static final String CALC_KEY_EXAM_ANSWER = "answer";

    /**
     * 英雄积累奖励环数
     */
    public static final String CALC_KEY_RING_NUM = "ringnum";

    /**
     * vip等级
     */
    public static final String CALC_KEY_VIP = "vip";

    /**
     * 保存经验修正用的键
     */
    public static final String EXP_AMEND = "exp";

    /**
     * 保存金币修正用的键
     */
    public static final String GOLD_AMEND = "gold";

    /**
     * 数据中心的数据，记录玩家的获得渠道
     */
    public static final String REWARD_ADDED_FROM = "addedFrom";

    /**
     * 计算平铺奖励的必备参数名
     */
    public static final String CALC_KEY_BASIC_GOLD = "basic";

    /**
     * 角色ID
     */
    public static final String CALC_KEY_ROLE_ID = "roleId";

    /**
     * 等级差
     */
    public static final String CALC_KEY_LEVEL_DIFF = "levelDiff";

    /**
     * 金币值
     */
    public static final String CALC_KEY_GOLD_ADDED = "goldAdded";

    /**
     * 金币系数
     */
    public static final String CALC_KEY_GOLD_FACTOR = "goldFactor";

    /**
     * 输掉的金币值
     */
    public static final String CALC_KEY_GOLD_LOSE = "goldLose";

    /**
     * 英雄被打败次数
     */
    public static final String CALC_KEY_ATTACKED_SUCC_NUM = "num";
    
    /**
     * Uses the same string "num" as CALC_KEY_ATTACKED_SUCC_NUM, so in any parameter map both
     * constants address one and the same entry; a value stored under one is read back under the
     * other.
     */
    public static final String CALC_KEY_COMPLETE_NUM = "num";
    /**
     * 计算灵脉的参数
     */
    String CALC_KEY_GE_INCOME = "ge";

    /**
     * 奖励增值获得的方式
     */
    public static enum RewardAddedFromType implements IndexedEnum {

        /**
         * 通过军团奖励
         */
        FROM_CORPS(1),
        /**
         * 世界等级奖励
         */
        FROM_WORLD_LEVEL(2),
        /**
         * 通过挂机奖励
         */
        FROM_GUA_JI(3),;

        /**
         * Code for this source; the three constants use 1, 2 and 3, and this is the number
         * valueOf(int) takes, not the ordinal.
         */
        public final int index;

        /**
         * Enum constructors are private by rule; the code is fixed once per constant during class
         * initialization and cannot change afterwards.
         */
        private RewardAddedFromType(int index) {
            this.index = index;
        }

        /**
         * Returns the explicit code rather than ordinal(), so reordering the constants does not
         * change the number callers see.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Overloads the compiler-generated valueOf(String) by parameter type, so valueOf(2)
         * resolves by code while valueOf("FROM_CORPS") resolves by name. What an unknown code
         * yields is decided by EnumUtil.valueOf.
         */
        public static RewardAddedFromType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Enum constants are initialized before later static fields, so this list is filled only
         * after all three constants exist; valueOf depends on it and would see null if called from
         * a constructor of this enum.
         */
        private static final List<RewardAddedFromType> indexes = IndexedEnumUtil.toIndexes(RewardAddedFromType.values());
    }

    /**
     * 奖励增值类型
     */
    public static enum RewardAddedType implements IndexedEnum {

        /**
         * 金币类型
         */
        GOLD(1),
        /**
         * leader经验，包括英雄和主公
         */
        LEADER_EXP(2),
        /**
         * 宠物经验与坐骑经验
         */
        PET_EXP(3),
        /**
         * 公会贡献
         */
        PUB_EXP(4),
        /**
         * 军团经验
         */
        CORPS_EXP(5),;

        /**
         * Codes run 1 to 5 in declaration order, so for this enum the code equals ordinal() plus
         * one.
         */
        public final int index;

        /**
         * Sets the code once; the field is final, so each constant keeps the same number for the
         * life of the class.
         */
        private RewardAddedType(int index) {
            this.index = index;
        }

        /**
         * Exposes the code through IndexedEnum, so code written against that interface can read it
         * without knowing this concrete enum.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Takes the int code, for example 3 for PET_EXP, and hands it with the prebuilt list to
         * EnumUtil.valueOf for the lookup.
         */
        public static RewardAddedType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Filled after the five constants during class initialization; valueOf reads it on every
         * call.
         */
        private static final List<RewardAddedType> indexes = IndexedEnumUtil.toIndexes(RewardAddedType.values());

    }

    /**
     * 奖励增值的类型
     */
    public static enum RewardAmendType implements IndexedEnum {

        /**
         * Code 1; with CORPS at code 2 this enum has only two codes, so valueOf accepts only 1 and
         * 2 as matches.
         */
        HUMAN(1),
        /**
         * Code 2, declared last; the trailing comma before the semicolon is legal and adds no
         * constant.
         */
        CORPS(2),;

        /**
         * Fixed int code of this amend target, read by getIndex and matched by valueOf.
         */
        public final int index;

        /**
         * Stores the code given in the constant list above; there is no other state per constant.
         */
        private RewardAmendType(int index) {
            this.index = index;
        }

        /**
         * Returns the stored code, 1 for HUMAN and 2 for CORPS.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Resolves an int code to HUMAN or CORPS through EnumUtil.valueOf; handling of other
         * numbers is left to that helper.
         */
        public static RewardAmendType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Built from values() once the two constants exist, so it always holds exactly HUMAN and
         * CORPS.
         */
        private static final List<RewardAmendType> indexes = IndexedEnumUtil.toIndexes(RewardAmendType.values());

    }

    /**
     * 奖励的计算类型.
     * <p>
     * ps:这些奖励计算类型的定义都是不带系数的基础奖励，具体的系数计算，在奖励增值系统中进行处理。 另外，计算方法定义时只需要计算框架，
     * 不做业务计算，具体的业务计算由调用方自己决定。
     * </p>
     */
    public static enum RewardCalculateType implements IndexedEnum {

        /**
         * 武神台类型
         */
        WIZARDRAID(1, CalculateRewardFactory.WizardRaidRewardCalculator),
        /**
         * 历代考题类型
         */
        EXAM(2, CalculateRewardFactory.ExamCalculator),
        /**
         * 军团酒馆类型
         */
        PUB(3, CalculateRewardFactory.PubCalculator),
        /**
         * 武神台普通奖励类型
         */
        WIZARDRAID_NORMAL(4, CalculateRewardFactory.WizardRaidNoramlRewardCalculator),
        /**
         * Boss讨伐类型
         */
        SEAL_DEMON(5, CalculateRewardFactory.SealDemonCalculator),
        /**
         * 试炼古塔类型
         */
        TOWER(6, CalculateRewardFactory.TowerCalculator),
        /**
         * 英雄积累类型
         */
        RING(7, CalculateRewardFactory.RingCalculator),;

        /**
         * Code 1 to 7 in declaration order; valueOf(int) matches on this number.
         */
        public final int index;
        /**
         * Public and not final, so an assignment anywhere replaces the calculator for every user
         * of this constant, and getRewardCalculator returns whatever is held at that moment.
         */
        public ICalculateReward rewardCalculator;

        /**
         * Each constant receives its calculator from a static field of CalculateRewardFactory when
         * this enum is initialized, so the calculator object is chosen once per constant.
         */
        private RewardCalculateType(int index, ICalculateReward rewardCalculator) {
            this.index = index;
            this.rewardCalculator = rewardCalculator;
        }

        /**
         * Returns the code, for example 6 for TOWER, independent of the calculator attached to it.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Gives callers the calculator bound to this type, so a caller holding only a stored code
         * can do valueOf(code).getRewardCalculator() to reach the matching calculation.
         */
        public ICalculateReward getRewardCalculator() {
            return rewardCalculator;
        }

        /**
         * Resolves a code such as 7 to RING through EnumUtil.valueOf over the list below.
         */
        public static RewardCalculateType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Initialized after the seven constants, because enum constants come before other static
         * fields; valueOf needs it to be set.
         */
        private static final List<RewardCalculateType> indexes = IndexedEnumUtil.toIndexes(RewardCalculateType.values());
    }

    /**
     * 奖励原因，对应各类日志原因
     */
    public static enum RewardReasonType implements IndexedEnum {

        /**
         * 空奖励,专门用于只发送通知，不发送实质性奖励
         */
        NULL_REWARD(0, null, null, null, null, null, null),
        /**
         * 背包放不下,发送邮件
         */
        BAG_FULL_SEND_MAIL(1, null, null, LogReasons.ItemGenLogReason.BAG_FULL_SEND_MAIL, LogReasons.ItemLogReason.BAG_FULL_SEND_MAIL, null, null),
        /**
         * Code 3 is declared before code 2, so from here on ordinal() and getIndex() disagree:
         * this constant has ordinal 2 but code 3, and CORPS_ALLOCATION has ordinal 3 but code 2.
         */
        BAG_FULL_SEND_MAIL_REWARD(3, null, null, LogReasons.ItemGenLogReason.BAG_FULL_SEND_MAIL_REWARD, LogReasons.ItemLogReason.BAG_FULL_SEND_MAIL_REWARD, null, null),
        /**
         * 帮会物品奖励
         */
        CORPS_ALLOCATION(2, null, null, LogReasons.ItemGenLogReason.CORPS_ITEM_ALLOCATION_REWARD, LogReasons.ItemLogReason.CORPS_ITEM_ALLOCATION_REWARD, null, LogReasons.CorpsLogReason.CORPS_ADD_EXP),
        /**
         * 运营商码奖励
         */
        USER_PRIZE_REWARD(9, LogReasons.PetExpLogReason.CDKEY_REWARD, LogReasons.MoneyLogReason.CDKEY_REWARD, LogReasons.ItemGenLogReason.CDKEY_REWARD, LogReasons.ItemLogReason.TRADE_REWARD, LogReasons.PubExpLogReason.PUBTASK_REWARD, LogReasons.CorpsLogReason.CORPS_ADD_EXP),
        /**
         * Code 31 with no pub experience or corps log reason, so both getters return null for this
         * reason.
         */
        LEVEL_GIFT_PACK_REWARD(31, LogReasons.PetExpLogReason.LEVEL_GIFT_PACK_REWARD, LogReasons.MoneyLogReason.LEVEL_GIFT_PACK_REWARD, LogReasons.ItemGenLogReason.LEVEL_GIFT_PACK_REWARD, LogReasons.ItemLogReason.LEVEL_GIFT_PACK_REWARD, null, null),
        /**
         * Has no item log reason, so getItemLogReason returns null here, and its pub experience
         * changes are logged under PUBTASK_REWARD rather than a reason of its own.
         */
        CDKEY_REWARD(75, LogReasons.PetExpLogReason.CDKEY_REWARD, LogReasons.MoneyLogReason.CDKEY_REWARD, LogReasons.ItemGenLogReason.CDKEY_REWARD, null, LogReasons.PubExpLogReason.PUBTASK_REWARD, LogReasons.CorpsLogReason.CORPS_ADD_EXP),
        /**
         * Corps changes are logged under CORPS_ADD_EXP rather than a reason named after this row;
         * pub experience has no reason.
         */
        COST_KEY_USE_ITEM(83, LogReasons.PetExpLogReason.COST_KEY_USE_ITEM_GIVE, LogReasons.MoneyLogReason.COST_KEY_USE_ITEM_GIVE, LogReasons.ItemGenLogReason.COST_KEY_USE_ITEM_GIVE, LogReasons.ItemLogReason.COST_KEY_USE_ITEM_GIVE, null, LogReasons.CorpsLogReason.CORPS_ADD_EXP),
        /**
         * Starts the run of codes 101 to 158, each one higher than the row before, which lasts to
         * the end of the list.
         */
        MONTH_SIGN_REWARD(101,LogReasons.PetExpLogReason.MONTH_SIGN_REWARD, LogReasons.MoneyLogReason.MONTH_SIGN_REWARD, LogReasons.ItemGenLogReason.MONTH_SIGN_REWARD, LogReasons.ItemLogReason.MONTH_SIGN_REWARD, null, LogReasons.CorpsLogReason.MONTH_SIGN_REWARD),
        /**
         * Carries no pet experience, pub experience or corps reason; only money, item creation and
         * item changes get a log reason.
         */
        EQUIP_DECOMPOSE_REWARD(102, null, LogReasons.MoneyLogReason.EQUIP_DECOMPOSE_REWARD, LogReasons.ItemGenLogReason.EQUIP_DECOMPOSE_REWARD, LogReasons.ItemLogReason.EQUIP_DECOMPOSE_REWARD, null, null),
        
        /**
         * Pub experience slot is null, so pub changes under this reason have no log reason to
         * record.
         */
        EXAM_REWARD(103, LogReasons.PetExpLogReason.EXAM_REWARD, LogReasons.MoneyLogReason.EXAM_REWARD, LogReasons.ItemGenLogReason.EXAM_REWARD, LogReasons.ItemLogReason.EXAM_REWARD, null, LogReasons.CorpsLogReason.EXAM_REWARD),
        
        /**
         * Pub experience and corps slots are both null for this reason.
         */
        MINE_REWARD(104, LogReasons.PetExpLogReason.MINE_REWARD, LogReasons.MoneyLogReason.MINE_REWARD, LogReasons.ItemGenLogReason.MINE_REWARD, LogReasons.ItemLogReason.MINE_REWARD, null, null),
        
        /**
         * Every slot is filled, so every getter returns a reason of the same name for mail
         * attachments.
         */
        MAIL_ATTACHMENT_REWARD(105, LogReasons.PetExpLogReason.MAIL_ATTACHMENT_REWARD, LogReasons.MoneyLogReason.MAIL_ATTACHMENT_REWARD, LogReasons.ItemGenLogReason.MAIL_ATTACHMENT_REWARD, LogReasons.ItemLogReason.MAIL_ATTACHMENT_REWARD, LogReasons.PubExpLogReason.MAIL_ATTACHMENT_REWARD, LogReasons.CorpsLogReason.MAIL_ATTACHMENT_REWARD),
        
        ACTIVITYUI_REWARD(106, LogReasons.PetExpLogReason.ACTIVITYUI_REWARD, LogReasons.MoneyLogReason.ACTIVITYUI_REWARD, LogReasons.ItemGenLogReason.ACTIVITYUI_REWARD, LogReasons.ItemLogReason.ACTIVITYUI_REWARD, LogReasons.PubExpLogReason.ACTIVITYUI_REWARD, LogReasons.CorpsLogReason.ACTIVITYUI_REWARD),
        
        /**
         * Arena attack and the arena rank row below share the same layout: pub experience is null,
         * the other five slots are set.
         */
        ARENA_ATTACK(107, LogReasons.PetExpLogReason.ARENA_ATTACK, LogReasons.MoneyLogReason.ARENA_ATTACK, LogReasons.ItemGenLogReason.ARENA_ATTACK, LogReasons.ItemLogReason.ARENA_ATTACK, null, LogReasons.CorpsLogReason.ARENA_ATTACK),
        
        ARENA_RANK(108, LogReasons.PetExpLogReason.ARENA_RANK, LogReasons.MoneyLogReason.ARENA_RANK, LogReasons.ItemGenLogReason.ARENA_RANK, LogReasons.ItemLogReason.ARENA_RANK, null, LogReasons.CorpsLogReason.ARENA_RANK),
        
        GOOD_ACTIVITY_REWARD(109, LogReasons.PetExpLogReason.GOOD_ACTIVITY_REWARD, LogReasons.MoneyLogReason.GOOD_ACTIVITY_REWARD, LogReasons.ItemGenLogReason.GOOD_ACTIVITY_REWARD, LogReasons.ItemLogReason.GOOD_ACTIVITY_REWARD, LogReasons.PubExpLogReason.GOOD_ACTIVITY_REWARD, LogReasons.CorpsLogReason.GOOD_ACTIVITY_REWARD),
        
        QUEST_REWARD(110, LogReasons.PetExpLogReason.QUEST_REWARD, LogReasons.MoneyLogReason.QUEST_REWARD, LogReasons.ItemGenLogReason.QUEST_REWARD, LogReasons.ItemLogReason.QUEST_REWARD, LogReasons.PubExpLogReason.QUEST_REWARD, LogReasons.CorpsLogReason.QUEST_REWARD),
        
        /**
         * Pub experience is null; all other kinds log under CORPS_WAR_REWARD.
         */
        CORPS_WAR_REWARD(111, LogReasons.PetExpLogReason.CORPS_WAR_REWARD, LogReasons.MoneyLogReason.CORPS_WAR_REWARD, LogReasons.ItemGenLogReason.CORPS_WAR_REWARD, LogReasons.ItemLogReason.CORPS_WAR_REWARD, null, LogReasons.CorpsLogReason.CORPS_WAR_REWARD),
        
        WIZARD_RAID_REWARD(112, LogReasons.PetExpLogReason.WIZARD_RAID_REWARD, LogReasons.MoneyLogReason.WIZARD_RAID_REWARD, LogReasons.ItemGenLogReason.WIZARD_RAID_REWARD, LogReasons.ItemLogReason.WIZARD_RAID_REWARD, null, LogReasons.CorpsLogReason.WIZARD_RAID_REWARD),
        
        ONLINE_GIFT_REWARD(113, LogReasons.PetExpLogReason.ONLINE_GIFT_REWARD, LogReasons.MoneyLogReason.ONLINE_GIFT_REWARD, LogReasons.ItemGenLogReason.ONLINE_GIFT_REWARD, LogReasons.ItemLogReason.ONLINE_GIFT_REWARD, null, LogReasons.CorpsLogReason.ONLINE_GIFT_REWARD),
        
        /**
         * All six slots are set, one reason per kind of change.
         */
        WIN_ENEMY_REWARD(114, LogReasons.PetExpLogReason.WIN_ENEMY_REWARD, LogReasons.MoneyLogReason.WIN_ENEMY_REWARD, LogReasons.ItemGenLogReason.WIN_ENEMY_REWARD, LogReasons.ItemLogReason.WIN_ENEMY_REWARD, LogReasons.PubExpLogReason.WIN_ENEMY_REWARD, LogReasons.CorpsLogReason.WIN_ENEMY_REWARD),
        
        SWEENEY_TASK_SPECIAL(115, LogReasons.PetExpLogReason.SWEENEY_TASK_SPECIAL, LogReasons.MoneyLogReason.SWEENEY_TASK_SPECIAL, LogReasons.ItemGenLogReason.SWEENEY_TASK_SPECIAL, LogReasons.ItemLogReason.SWEENEY_TASK_SPECIAL, LogReasons.PubExpLogReason.SWEENEY_TASK_SPECIAL, LogReasons.CorpsLogReason.SWEENEY_TASK_SPECIAL),
        
        NVN_RANK(116, LogReasons.PetExpLogReason.NVN_RANK, LogReasons.MoneyLogReason.NVN_RANK, LogReasons.ItemGenLogReason.NVN_RANK, LogReasons.ItemLogReason.NVN_RANK, LogReasons.PubExpLogReason.NVN_RANK, LogReasons.CorpsLogReason.NVN_RANK),
        
        MARRY_REWARD(117, LogReasons.PetExpLogReason.MARRY_REWARD, LogReasons.MoneyLogReason.MARRY_REWARD, LogReasons.ItemGenLogReason.MARRY_REWARD, LogReasons.ItemLogReason.MARRY_REWARD, LogReasons.PubExpLogReason.MARRY_REWARD, LogReasons.CorpsLogReason.MARRY_REWARD),

        OVERMAN_REWARD(118, LogReasons.PetExpLogReason.OVERMAN_REWARD, LogReasons.MoneyLogReason.OVERMAN_REWARD, LogReasons.ItemGenLogReason.OVERMAN_REWARD, LogReasons.ItemLogReason.OVERMAN_REWARD, LogReasons.PubExpLogReason.OVERMAN_REWARD, LogReasons.CorpsLogReason.OVERMAN_REWARD),

        /**
         * Item changes are logged under OVERMAN_REWARD's item reason, while the other slots use
         * TREASURE_MAP_REWARD.
         */
        TREASURE_MAP_REWARD(119, LogReasons.PetExpLogReason.TREASURE_MAP_REWARD, LogReasons.MoneyLogReason.TREASURE_MAP_REWARD, LogReasons.ItemGenLogReason.TREASURE_MAP_REWARD, LogReasons.ItemLogReason.OVERMAN_REWARD, LogReasons.PubExpLogReason.TREASURE_MAP_REWARD, LogReasons.CorpsLogReason.TREASURE_MAP_REWARD),
        
        GIFT_PACK(120, LogReasons.PetExpLogReason.GIFT_PACK, LogReasons.MoneyLogReason.GIFT_PACK, LogReasons.ItemGenLogReason.GIFT_PACK, LogReasons.ItemLogReason.GIFT_PACK, LogReasons.PubExpLogReason.GIFT_PACK, LogReasons.CorpsLogReason.GIFT_PACK),
        /**
         * Pub experience and corps slots are null; four kinds log under TRADE_REWARD.
         */
        TRADE_REWARD(121, LogReasons.PetExpLogReason.TRADE_REWARD, LogReasons.MoneyLogReason.TRADE_REWARD, LogReasons.ItemGenLogReason.TRADE_REWARD, LogReasons.ItemLogReason.TRADE_REWARD, null, null),
        
        /**
         * Pet experience, pub experience and corps slots are null; only money, item creation and
         * item changes have a reason.
         */
        LOCAL_CODE_REWARD(122, null, LogReasons.MoneyLogReason.LOCAL_CODE_REWARD, LogReasons.ItemGenLogReason.LOCAL_CODE_REWARD, LogReasons.ItemLogReason.LOCAL_CODE_REWARD, null, null),
        PUB_TASK_REWARD(123, LogReasons.PetExpLogReason.PUB_TASK_REWARD, LogReasons.MoneyLogReason.PUB_TASK_REWARD, LogReasons.ItemGenLogReason.PUB_TASK_REWARD, LogReasons.ItemLogReason.PUB_TASK_REWARD, LogReasons.PubExpLogReason.PUB_TASK_REWARD, LogReasons.CorpsLogReason.PUB_TASK_REWARD),
        SWEENEY_TASK_REWARD(124, LogReasons.PetExpLogReason.SWEENEY_TASK_REWARD, LogReasons.MoneyLogReason.SWEENEY_TASK_REWARD, LogReasons.ItemGenLogReason.SWEENEY_TASK_REWARD, LogReasons.ItemLogReason.SWEENEY_TASK_REWARD, LogReasons.PubExpLogReason.SWEENEY_TASK_REWARD, LogReasons.CorpsLogReason.SWEENEY_TASK_REWARD),
        TREASURE_MAP_TASK_REWARD(125, LogReasons.PetExpLogReason.TREASURE_MAP_TASK_REWARD, LogReasons.MoneyLogReason.TREASURE_MAP_TASK_REWARD, LogReasons.ItemGenLogReason.TREASURE_MAP_TASK_REWARD, LogReasons.ItemLogReason.TREASURE_MAP_TASK_REWARD, LogReasons.PubExpLogReason.TREASURE_MAP_TASK_REWARD, LogReasons.CorpsLogReason.TREASURE_MAP_TASK_REWARD),
        FORAGE_TASK_REWARD(126, LogReasons.PetExpLogReason.FORAGE_TASK_REWARD, LogReasons.MoneyLogReason.FORAGE_TASK_REWARD, LogReasons.ItemGenLogReason.FORAGE_TASK_REWARD, LogReasons.ItemLogReason.FORAGE_TASK_REWARD, LogReasons.PubExpLogReason.FORAGE_TASK_REWARD, LogReasons.CorpsLogReason.FORAGE_TASK_REWARD),
        CORPS_TASK_REWARD(127, LogReasons.PetExpLogReason.CORPS_TASK_REWARD, LogReasons.MoneyLogReason.CORPS_TASK_REWARD, LogReasons.ItemGenLogReason.CORPS_TASK_REWARD, LogReasons.ItemLogReason.CORPS_TASK_REWARD, LogReasons.PubExpLogReason.CORPS_TASK_REWARD, LogReasons.CorpsLogReason.CORPS_TASK_REWARD), 
        /**
         * Corps slot is null, so getCorpsLogReason returns null for gem synthesis failures.
         */
        GEM_SYN_FAIL_REWARD(128, LogReasons.PetExpLogReason.GEM_SYN_FAIL_REWARD, LogReasons.MoneyLogReason.GEM_SYN_FAIL_REWARD, LogReasons.ItemGenLogReason.GEM_SYN_FAIL_REWARD, LogReasons.ItemLogReason.GEM_SYN_FAIL_REWARD, LogReasons.PubExpLogReason.GEM_SYN_FAIL_REWARD, null), 
        /**
         * Corps changes are logged under GA_LEVEL_UP_REWARD's corps reason, the same one the next
         * row uses, while the other slots use GA_SEVEN_LOGIN_REWARD.
         */
        GA_SEVEN_LOGIN_REWARD(129, LogReasons.PetExpLogReason.GA_SEVEN_LOGIN_REWARD, LogReasons.MoneyLogReason.GA_SEVEN_LOGIN_REWARD, LogReasons.ItemGenLogReason.GA_SEVEN_LOGIN_REWARD, LogReasons.ItemLogReason.GA_SEVEN_LOGIN_REWARD, LogReasons.PubExpLogReason.GA_SEVEN_LOGIN_REWARD, LogReasons.CorpsLogReason.GA_LEVEL_UP_REWARD),
        GA_LEVEL_UP_REWARD(130, LogReasons.PetExpLogReason.GA_LEVEL_UP_REWARD, LogReasons.MoneyLogReason.GA_LEVEL_UP_REWARD, LogReasons.ItemGenLogReason.GA_LEVEL_UP_REWARD, LogReasons.ItemLogReason.GA_LEVEL_UP_REWARD, LogReasons.PubExpLogReason.GA_LEVEL_UP_REWARD, LogReasons.CorpsLogReason.GA_LEVEL_UP_REWARD), 
        VIP_DAY_REWARD(131, LogReasons.PetExpLogReason.VIP_DAY_REWARD, LogReasons.MoneyLogReason.VIP_DAY_REWARD, LogReasons.ItemGenLogReason.VIP_DAY_REWARD, LogReasons.ItemLogReason.VIP_DAY_REWARD, LogReasons.PubExpLogReason.VIP_DAY_REWARD, LogReasons.CorpsLogReason.VIP_DAY_REWARD), 
        TOWER_REWARD(132, LogReasons.PetExpLogReason.TOWER_REWARD, LogReasons.MoneyLogReason.TOWER_REWARD, LogReasons.ItemGenLogReason.TOWER_REWARD, LogReasons.ItemLogReason.TOWER_REWARD, LogReasons.PubExpLogReason.TOWER_REWARD, LogReasons.CorpsLogReason.TOWER_REWARD), 
        VIP_LEVEL_REWARD(133, LogReasons.PetExpLogReason.VIP_LEVEL_REWARD, LogReasons.MoneyLogReason.VIP_LEVEL_REWARD, LogReasons.ItemGenLogReason.VIP_LEVEL_REWARD, LogReasons.ItemLogReason.VIP_LEVEL_REWARD, LogReasons.PubExpLogReason.VIP_LEVEL_REWARD, LogReasons.CorpsLogReason.VIP_LEVEL_REWARD), 
        
        /**
         * Three boss rows, codes 134 to 136, each fill all six slots with reasons of their own
         * name.
         */
        CORPS_BOSS_REWARD(134, LogReasons.PetExpLogReason.CORPS_BOSS_REWARD, LogReasons.MoneyLogReason.CORPS_BOSS_REWARD, LogReasons.ItemGenLogReason.CORPS_BOSS_REWARD, LogReasons.ItemLogReason.CORPS_BOSS_REWARD, LogReasons.PubExpLogReason.CORPS_BOSS_REWARD, LogReasons.CorpsLogReason.CORPS_BOSS_REWARD), 
        CORPS_BOSS_RANK_REWARD(135, LogReasons.PetExpLogReason.CORPS_BOSS_RANK_REWARD, LogReasons.MoneyLogReason.CORPS_BOSS_RANK_REWARD, LogReasons.ItemGenLogReason.CORPS_BOSS_RANK_REWARD, LogReasons.ItemLogReason.CORPS_BOSS_RANK_REWARD, LogReasons.PubExpLogReason.CORPS_BOSS_RANK_REWARD, LogReasons.CorpsLogReason.CORPS_BOSS_RANK_REWARD), 
        CORPS_BOSS_COUNT_RANK_REWARD(136, LogReasons.PetExpLogReason.CORPS_BOSS_COUNT_RANK_REWARD, LogReasons.MoneyLogReason.CORPS_BOSS_COUNT_RANK_REWARD, LogReasons.ItemGenLogReason.CORPS_BOSS_COUNT_RANK_REWARD, LogReasons.ItemLogReason.CORPS_BOSS_COUNT_RANK_REWARD, LogReasons.PubExpLogReason.CORPS_BOSS_COUNT_RANK_REWARD, LogReasons.CorpsLogReason.CORPS_BOSS_COUNT_RANK_REWARD),
        
        SEAL_DEMON_REWARD(137, LogReasons.PetExpLogReason.SEAL_DEMON_REWARD, LogReasons.MoneyLogReason.SEAL_DEMON_REWARD, LogReasons.ItemGenLogReason.SEAL_DEMON_REWARD, LogReasons.ItemLogReason.SEAL_DEMON_REWARD, LogReasons.PubExpLogReason.SEAL_DEMON_REWARD, LogReasons.CorpsLogReason.SEAL_DEMON_REWARD),

        SEAL_DEMON_KING_REWARD(138, LogReasons.PetExpLogReason.SEAL_DEMON_KING_REWARD, LogReasons.MoneyLogReason.SEAL_DEMON_KING_REWARD, LogReasons.ItemGenLogReason.SEAL_DEMON_KING_REWARD, LogReasons.ItemLogReason.SEAL_DEMON_KING_REWARD, LogReasons.PubExpLogReason.SEAL_DEMON_KING_REWARD, LogReasons.CorpsLogReason.SEAL_DEMON_KING_REWARD),

        DEVIL_INCARNATE_REWARD(139, LogReasons.PetExpLogReason.DEVIL_INCARNATE_REWARD, LogReasons.MoneyLogReason.DEVIL_INCARNATE_REWARD, LogReasons.ItemGenLogReason.DEVIL_INCARNATE_REWARD, LogReasons.ItemLogReason.DEVIL_INCARNATE_REWARD, LogReasons.PubExpLogReason.DEVIL_INCARNATE_REWARD, LogReasons.CorpsLogReason.DEVIL_INCARNATE_REWARD),

        TIME_LIMIT_MONSTER_REWARD(140, LogReasons.PetExpLogReason.TIME_LIMIT_MONSTER_REWARD, LogReasons.MoneyLogReason.TIME_LIMIT_MONSTER_REWARD, LogReasons.ItemGenLogReason.TIME_LIMIT_MONSTER_REWARD, LogReasons.ItemLogReason.TIME_LIMIT_MONSTER_REWARD, LogReasons.PubExpLogReason.TIME_LIMIT_MONSTER_REWARD, LogReasons.CorpsLogReason.TIME_LIMIT_MONSTER_REWARD),
        
        TIME_LIMIT_NPC_REWARD(141, LogReasons.PetExpLogReason.TIME_LIMIT_NPC_REWARD, LogReasons.MoneyLogReason.TIME_LIMIT_NPC_REWARD, LogReasons.ItemGenLogReason.TIME_LIMIT_NPC_REWARD, LogReasons.ItemLogReason.TIME_LIMIT_NPC_REWARD, LogReasons.PubExpLogReason.TIME_LIMIT_NPC_REWARD, LogReasons.CorpsLogReason.TIME_LIMIT_NPC_REWARD),
        
        /**
         * Pub experience slot is null; the others log under WIZARD_RAID_BOSS_REWARD.
         */
        WIZARD_RAID_BOSS_REWARD(142, LogReasons.PetExpLogReason.WIZARD_RAID_BOSS_REWARD, LogReasons.MoneyLogReason.WIZARD_RAID_BOSS_REWARD, LogReasons.ItemGenLogReason.WIZARD_RAID_BOSS_REWARD, LogReasons.ItemLogReason.WIZARD_RAID_BOSS_REWARD, null, LogReasons.CorpsLogReason.WIZARD_RAID_BOSS_REWARD),
        
        DAY7_TARGET_REWARD(143, LogReasons.PetExpLogReason.DAY7_TARGET_REWARD, LogReasons.MoneyLogReason.DAY7_TARGET_REWARD, LogReasons.ItemGenLogReason.DAY7_TARGET_REWARD, LogReasons.ItemLogReason.DAY7_TARGET_REWARD, LogReasons.PubExpLogReason.DAY7_TARGET_REWARD, LogReasons.CorpsLogReason.DAY7_TARGET_REWARD),
        
        /**
         * Pub experience is null for this row and for the red envelope and plot dungeon rows after
         * it.
         */
        CORPS_ASSIST_REWARD(144, LogReasons.PetExpLogReason.CORPS_ASSIST_REWARD, LogReasons.MoneyLogReason.CORPS_ASSIST_REWARD, LogReasons.ItemGenLogReason.CORPS_ASSIST_REWARD, LogReasons.ItemLogReason.CORPS_ASSIST_REWARD, null, LogReasons.CorpsLogReason.CORPS_ASSIST_REWARD),
       
        CORPS_RED_ENVELOPE_REWARD(145, LogReasons.PetExpLogReason.CORPS_RED_ENVELOPE_REWARD, LogReasons.MoneyLogReason.CORPS_RED_ENVELOPE_REWARD, LogReasons.ItemGenLogReason.CORPS_RED_ENVELOPE_REWARD, LogReasons.ItemLogReason.CORPS_RED_ENVELOPE_REWARD, null, LogReasons.CorpsLogReason.CORPS_RED_ENVELOPE_REWARD),
        
        PLOT_DUNGEON_REWARD(146, LogReasons.PetExpLogReason.PLOT_DUNGEON_REWARD, LogReasons.MoneyLogReason.PLOT_DUNGEON_REWARD, LogReasons.ItemGenLogReason.PLOT_DUNGEON_REWARD, LogReasons.ItemLogReason.PLOT_DUNGEON_REWARD, null, LogReasons.CorpsLogReason.PLOT_DUNGEON_REWARD),
        /**
         * This and the rows through code 153 set pet experience, money, item creation and item
         * reasons, leaving pub experience and corps null.
         */
        GA_BUY_MONEY_REWARD(147, LogReasons.PetExpLogReason.GA_BUY_MONEY_REWARD, LogReasons.MoneyLogReason.GA_BUY_MONEY_REWARD, LogReasons.ItemGenLogReason.GA_BUY_MONEY_REWARD, LogReasons.ItemLogReason.GA_BUY_MONEY_REWARD, null, null),
        
        GA_LEVEL_MONEY_REWARD(148, LogReasons.PetExpLogReason.GA_LEVEL_MONEY_REWARD, LogReasons.MoneyLogReason.GA_LEVEL_MONEY_REWARD, LogReasons.ItemGenLogReason.GA_LEVEL_MONEY_REWARD, LogReasons.ItemLogReason.GA_LEVEL_MONEY_REWARD, null, null),
        
        GA_NORMAL_TOTAL_CHARGE(149, LogReasons.PetExpLogReason.GA_NORMAL_TOTAL_CHARGE, LogReasons.MoneyLogReason.GA_NORMAL_TOTAL_CHARGE, LogReasons.ItemGenLogReason.GA_NORMAL_TOTAL_CHARGE, LogReasons.ItemLogReason.GA_NORMAL_TOTAL_CHARGE, null, null),
        
        GA_DAY_TOTAL_CHARGE(150, LogReasons.PetExpLogReason.GA_DAY_TOTAL_CHARGE, LogReasons.MoneyLogReason.GA_DAY_TOTAL_CHARGE, LogReasons.ItemGenLogReason.GA_DAY_TOTAL_CHARGE, LogReasons.ItemLogReason.GA_DAY_TOTAL_CHARGE, null, null),
        
        GA_TOTAL_CHARGE_BUY(151, LogReasons.PetExpLogReason.GA_TOTAL_CHARGE_BUY, LogReasons.MoneyLogReason.GA_TOTAL_CHARGE_BUY, LogReasons.ItemGenLogReason.GA_TOTAL_CHARGE_BUY, LogReasons.ItemLogReason.GA_TOTAL_CHARGE_BUY, null, null),
        
        SIEGE_DEMON_NORMAL_REWARD(152, LogReasons.PetExpLogReason.SIEGE_DEMON_NORMAL_REWARD, LogReasons.MoneyLogReason.SIEGE_DEMON_NORMAL_REWARD, LogReasons.ItemGenLogReason.SIEGE_DEMON_NORMAL_REWARD, LogReasons.ItemLogReason.SIEGE_DEMON_NORMAL_REWARD, null, null),
        
        SIEGE_DEMON_HARD_REWARD(153, LogReasons.PetExpLogReason.SIEGE_DEMON_HARD_REWARD, LogReasons.MoneyLogReason.SIEGE_DEMON_HARD_REWARD, LogReasons.ItemGenLogReason.SIEGE_DEMON_HARD_REWARD, LogReasons.ItemLogReason.SIEGE_DEMON_HARD_REWARD, null, null),
        
        /**
         * The four rows with codes 154 to 157 have null pet experience, pub experience and corps
         * slots.
         */
        XIANHU_RANK_REWARD(154, null, LogReasons.MoneyLogReason.XIANHU_RANK_REWARD, LogReasons.ItemGenLogReason.XIANHU_RANK_REWARD, LogReasons.ItemLogReason.XIANHU_RANK_REWARD, null, null),
        
        XIANHU_ZHUFU_REWARD(155, null, LogReasons.MoneyLogReason.XIANHU_ZHUFU_REWARD, LogReasons.ItemGenLogReason.XIANHU_ZHUFU_REWARD, LogReasons.ItemLogReason.XIANHU_ZHUFU_REWARD, null, null),
        
        XIANHU_QIFU_REWARD(156, null, LogReasons.MoneyLogReason.XIANHU_QIFU_REWARD, LogReasons.ItemGenLogReason.XIANHU_QIFU_REWARD, LogReasons.ItemLogReason.XIANHU_QIFU_REWARD, null, null),
        
        XIANHU_EXTRA_REWARD(157, null, LogReasons.MoneyLogReason.XIANHU_EXTRA_REWARD, LogReasons.ItemGenLogReason.XIANHU_EXTRA_REWARD, LogReasons.ItemLogReason.XIANHU_EXTRA_REWARD, null, null),
        
        /**
         * Code 158, the highest here; pub experience and corps slots are null.
         */
        RING_TASK_REWARD(158, LogReasons.PetExpLogReason.RING_TASK_REWARD, LogReasons.MoneyLogReason.RING_TASK_REWARD, LogReasons.ItemGenLogReason.RING_TASK_REWARD, LogReasons.ItemLogReason.RING_TASK_REWARD, null, null),
        /**
         * Closes the constant list; a new reason goes above this line with a code not already
         * taken, since valueOf resolves by that number.
         */
        ;

        /**
         * Code passed to valueOf(int); the values are not contiguous (0 to 3, 9, 31, 75, 83, then
         * 101 to 158).
         */
        public final int index;

        /**
         * Each log-reason field holds the reason for one kind of change made under this reward
         * reason; a null means this reason supplies none for that kind, and its getter returns
         * that null.
         */
        public final LogReasons.PetExpLogReason petExpLogReason;

        public final LogReasons.MoneyLogReason moneyLogReason;

        public final LogReasons.ItemGenLogReason itemGenLogReason;

        public final LogReasons.ItemLogReason itemLogReason;

        public final LogReasons.PubExpLogReason pubExpLogReason;

        public final LogReasons.CorpsLogReason corpsLogReason;

        /**
         * Argument order is pet experience, money, item creation, item, pub experience, corps.
         * Each slot has a distinct type, so a value in the wrong position fails to compile, but a
         * wrong constant of the right type does not.
         */
        private RewardReasonType(int index,
                LogReasons.PetExpLogReason petExpLogReason,
                LogReasons.MoneyLogReason moneyLogReason,
                LogReasons.ItemGenLogReason itemGenLogReason,
                LogReasons.ItemLogReason itemLogReason,
                LogReasons.PubExpLogReason pubExpLogReason,
                LogReasons.CorpsLogReason corpsLogReason) {
            // The seven assignments copy the arguments straight into final fields; nothing is
            // checked or defaulted, so nulls are kept as given.
            this.index = index;
            this.petExpLogReason = petExpLogReason;
            this.moneyLogReason = moneyLogReason;
            this.itemGenLogReason = itemGenLogReason;
            this.itemLogReason = itemLogReason;
            this.pubExpLogReason = pubExpLogReason;
            this.corpsLogReason = corpsLogReason;
        }

        /**
         * Returns the code, for example 0 for NULL_REWARD and 112 for WIZARD_RAID_REWARD.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Looks up by code, so valueOf(3) is meant for BAG_FULL_SEND_MAIL_REWARD even though its
         * ordinal is 2; handling of codes with no row, such as 4, is left to EnumUtil.valueOf.
         */
        public static RewardReasonType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Built from values() after every constant exists; valueOf reads it, so it must not be
         * used during construction of a constant.
         */
        private static final List<RewardReasonType> indexes = IndexedEnumUtil.toIndexes(RewardReasonType.values());

        /**
         * @return the petExpLogReason
         */
        public LogReasons.PetExpLogReason getPetExpLogReason() {
            // Null for NULL_REWARD, the two bag-full rows, CORPS_ALLOCATION,
            // EQUIP_DECOMPOSE_REWARD, LOCAL_CODE_REWARD and the four XIANHU rows; set for every
            // other row.
            return petExpLogReason;
        }

        /**
         * @return the moneyLogReason
         */
        public LogReasons.MoneyLogReason getMoneyLogReason() {
            // Null only for NULL_REWARD, the two bag-full rows and CORPS_ALLOCATION; every other
            // row sets a money reason.
            return moneyLogReason;
        }

        /**
         * @return the itemGenLogReason
         */
        public LogReasons.ItemGenLogReason getItemGenLogReason() {
            // Null only for NULL_REWARD; every other row sets an item creation reason.
            return itemGenLogReason;
        }

        /**
         * @return the itemLogReason
         */
        public LogReasons.ItemLogReason getItemLogReason() {
            // Null for NULL_REWARD and CDKEY_REWARD; every other row sets an item reason.
            return itemLogReason;
        }

        /**
         * @return the pubExpLogReason
         */
        public LogReasons.PubExpLogReason getPubExpLogReason() {
            // Null for many rows, among them NULL_REWARD, the arena, war and raid rows,
            // TRADE_REWARD and everything from PLOT_DUNGEON_REWARD onward, so callers should
            // expect null.
            return pubExpLogReason;
        }

        /**
         * @return the corpsLogReason
         */
        public LogReasons.CorpsLogReason getCorpsLogReason() {
            // Null for NULL_REWARD, the bag-full rows, LEVEL_GIFT_PACK_REWARD,
            // EQUIP_DECOMPOSE_REWARD, MINE_REWARD, TRADE_REWARD, LOCAL_CODE_REWARD,
            // GEM_SYN_FAIL_REWARD and the rows from GA_BUY_MONEY_REWARD to the end.
            return corpsLogReason;
        }
    }

    /**
     * 奖励的类型，业务需使用哪些奖励，都可以在这里添加相应的类型
     */
    public static enum RewardType implements IndexedEnum {
        /**
         * 货币奖励
         */
        REWARD_CURRENCY(1, new CurrencySubReward(null)),
        /**
         * 物品奖励
         */
        REWARD_ITEM(2, new ItemSubReward(null)),
        /**
         * 主公经验奖励，包括武将经验
         */
        REWARD_LEADER_EXP(3, new ExpLeaderSubReward(null)),
        /**
         * 计算奖励，诸如功勋、领袖、声望、 荣誉 等
         */
        REWARD_CALCULATE(4, new CalculateSubReward(null)),
        /**
         * 奖励公会贡献度
         */
        REWARD_PUB_EXP(5, new PubExpReward(null)),
        /**
         * 宠物经验奖励
         */
        REWARD_PET_EXP(6, new ExpPetSubReward(null)),
        /**
         * 奖励军团经验
         */
        REWARD_CORPS_EXP(7, new CorpsExpReward(null)),
        /**
         * 奖励军团基金
         */
        REWARD_CORPS_FUND(8, new CorpsFundReward(null)),
        /**
         * 奖励军团贡献度
         */
        REWARD_CORPS_CONTRIBUTION(9, new CorpsContributionReward(null)),
        
        /**
         * 坐骑经验奖励
         */
        REWARD_PET_HORSE_EXP(10, new ExpPetHorseSubReward(null)),
        /**
         * Closes the list; codes run 1 to 10 in declaration order, so each code here is ordinal()
         * plus one.
         */
        ;

        /**
         * Code matched by valueOf(int) and reported by getIndex.
         */
        public final int index;

        /**
         * One instance per constant, made with a null argument when this enum initializes and
         * shared by every caller using this constant, so any state it holds is shared as well.
         */
        public final ISubReward subReward;

        /**
         * Both values are stored once; the sub-reward constructors run during class
         * initialization, so a failure in any of them fails initialization of this whole enum.
         */
        private RewardType(int index, ISubReward subReward) {
            this.index = index;
            this.subReward = subReward;
        }

        /**
         * Returns the code, for example 10 for REWARD_PET_HORSE_EXP.
         */
        @Override
        public int getIndex() {
            return index;
        }

        /**
         * Resolves a code such as 2 to REWARD_ITEM through EnumUtil.valueOf; the caller can then
         * reach its sub-reward through getSubReward.
         */
        public static RewardType valueOf(int index) {
            return EnumUtil.valueOf(indexes, index);
        }

        /**
         * Filled after the ten constants, and so after their sub-reward objects exist; valueOf
         * relies on it.
         */
        private static final List<RewardType> indexes = IndexedEnumUtil.toIndexes(RewardType.values());

        /**
         * @return the subReward
         */
        public ISubReward getSubReward() {
            // Hands out the same shared instance on every call; no new object is made per call.
            return subReward;
        }

    }
}

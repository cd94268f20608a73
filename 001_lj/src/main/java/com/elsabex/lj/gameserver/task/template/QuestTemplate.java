/*
 * Validates and prepares one spreadsheet-bound quest row, extending the raw columns inherited from
 * QuestTemplateVO with derived runtime state. patchUp turns the numeric quest type into an enum
 * and builds the condition list, the destination list and the enemy-army id list. check then
 * cross-validates the row against other templates through templateService, and relies on the state
 * patchUp built. patchUp must therefore run before check, because the switch on a null
 * questTypeEnum would throw a NullPointerException. The remaining query methods read only the
 * derived lists and the raw flag columns.
 */
package com.elsabex.lj.gameserver.task.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.reward.template.ShowRewardTemplate;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.cond.IQuestCondition;
import com.elsabex.lj.gameserver.task.cond.PreQuestCondition;
import com.elsabex.lj.gameserver.task.dest.IQuestDestination;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务模版
 * 
 */
@ExcelRowBinding
public class QuestTemplate extends QuestTemplateVO {
  /**
   * 
   * 货币类型
   */
  private Currency currency;

  /** 任务类型枚举 */
  private QuestType questTypeEnum;
  /** 任务目标列表 */
  private List<IQuestDestination> questDestList = new ArrayList<IQuestDestination>();
  /** 任务条件列表 */
  private List<IQuestCondition> questConditionList = new ArrayList<IQuestCondition>();
  /** 任务敌军列表 */
  private List<Integer> taskEnemyArmyIdList = new ArrayList<Integer>();

  /**
   * Starts as an empty string and changes only through setRewardStr; nothing else in this class
   * reads it.
   */
  private String rewardStr = "";

  /**
   * Throws on the first rule broken, so a row with several faults reports only the earliest one in
   * this order.
   */
  @Override
  public void check() throws TemplateConfigException {

    // hasDestType reads questDestList, which patchUp filled from the first special destination.
    if (this.isAutoAccept() && this.isAutoFinish() && this.hasDestType(DestType.NULL)) {
      throw new TemplateConfigException(sheetName, id, "自动接取且自动完成的任务，不能没有 任务目标函数！");
    }

    // 前置任务检查
    if (preQuestId > 0) {
      // A branch quest may follow a main or branch quest; every other type must follow a quest of
      // its own type. preQuestId is known to exist here because patchUp already rejected missing
      // prerequisites.
      if (this.questType == QuestType.BRANCH.getIndex()) {
        if (templateService.get(preQuestId, QuestTemplate.class).questType != QuestType.COMMON
            .getIndex()
            && templateService.get(preQuestId, QuestTemplate.class).questType != QuestType.BRANCH
                .getIndex()) {
          throw new TemplateConfigException(sheetName, id, "支线前置任务类型只能是主线或支线！");
        }
      } else {
        if (questType != templateService.get(preQuestId, QuestTemplate.class).questType) {
          throw new TemplateConfigException(sheetName, id, "前置任务类型与该任务不一致！");
        }
      }
    }

    // 条件奖励检查
    // 判断所有的奖励个数是否为0或与条件奖励列数一致
    int count = 0;
    // Counts non-zero entries, so negative ids count as configured here even though
    // hasConditionReward treats them as absent.
    for (Integer rewardId : this.rewardIdOnCondition) {
      if (rewardId != 0) {
        ++count;
      }
    }
    // Conditional rewards are all-or-nothing: [0,0,0] and [5,6,7] pass, while [5,0,7] gives count
    // 2 against size 3 and fails.
    if (count != 0 && count != rewardIdOnCondition.size()) {
      throw new TemplateConfigException(sheetName, id, "配置的条件奖励个数不匹配(应为0或条件奖励列数)！");
    }

    // The base reward must exist even for quests that also have conditional rewards.
    final RewardConfigTemplate rewardTpl =
        templateService.get(rewardId, RewardConfigTemplate.class);
    if (rewardTpl == null) {
      throw new TemplateConfigException(sheetName, getId(), String.format("奖励Id不存在[%d]", rewardId));
    }

    // 奖励类型检查
    RewardReasonType rewardReasonType = null;
    // Besides applying each type's own accept, finish and prerequisite rules, the switch picks the
    // reward reason type that the reward template must carry.
    switch (questTypeEnum) {
      case COMMON:
      case BRANCH: {
        rewardReasonType = RewardReasonType.QUEST_REWARD;
        break;
      }
      case PUB: {
        if (this.isAutoAccept() || this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "酒馆任务不能自动接受或完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "酒馆任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.PUB_TASK_REWARD;
        break;
      }
      case TEAM: {
        // A team quest may auto-accept only when it is chained after another quest.
        if (this.preQuestId == 0 && this.isAutoAccept()) {
          throw new TemplateConfigException(sheetName, id, "没有前置任务的组队任务，不能自动接收！");
        }
        rewardReasonType = RewardReasonType.QUEST_REWARD;
        break;
      }
      case THESWEENEY: {
        if (!this.isAutoAccept()) {
          throw new TemplateConfigException(sheetName, id, "除暴安良任务只能自动接受！");
        }
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "除暴安良任务只能自动完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "除暴安良任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.SWEENEY_TASK_REWARD;
        break;
      }
      case TREASUREMAP: {
        if (!this.isAutoAccept()) {
          throw new TemplateConfigException(sheetName, id, "藏宝图任务只能自动接受！");
        }
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "藏宝图任务只能自动完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "藏宝图任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.TREASURE_MAP_TASK_REWARD;
        break;
      }
      case FORAGE: {
        if (this.isAutoAccept() || this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "护送粮草任务不能自动接受或完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "护送粮草任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.FORAGE_TASK_REWARD;
        break;
      }
      case CORPSTASK: {
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "帮派任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.CORPS_TASK_REWARD;
        break;
      }
      case TIME_LIMIT_MONSTER: {
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "限时杀怪任务只能自动完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "限时杀怪不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.TIME_LIMIT_MONSTER_REWARD;
        break;
      }
      case TIME_LIMIT_NPC: {
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "限时挑战Npc任务只能自动完成！");
        }
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "限时挑战Npc不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.TIME_LIMIT_NPC_REWARD;
        break;
      }
      case DAY7_TARGET: {
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "七日目标任务不能有前置任务！");
        }
        // Seven-day target quests must have every NPC column and both auto flags at exactly 0, so
        // even an auto flag of 2, which isAutoAccept reads as false, is rejected.
        if (this.startNpcMapId == 0 && this.startNpc == 0 && this.endNpcMapId == 0
            && this.endNpc == 0 && this.autoAccept == 0 && this.autoFinish == 0) {
          rewardReasonType = RewardReasonType.DAY7_TARGET_REWARD;
        } else {
          throw new TemplateConfigException(sheetName, id, "七日目标任务npc配置和自动配置都必须为0！");
        }
        break;
      }

      case SIEGE_DEMON_NOMAL: {
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "围剿魔族普通任务只能自动完成！");
        }
        rewardReasonType = RewardReasonType.SIEGE_DEMON_NORMAL_REWARD;
        break;
      }
      case SIEGE_DEMON_HARD: {
        if (!this.isAutoFinish()) {
          throw new TemplateConfigException(sheetName, id, "围剿魔族困难任务只能自动完成！");
        }
        rewardReasonType = RewardReasonType.SIEGE_DEMON_HARD_REWARD;
        break;
      }

      case RING: {
        if (this.preQuestId != 0) {
          throw new TemplateConfigException(sheetName, id, "跑环任务不能有前置任务！");
        }
        rewardReasonType = RewardReasonType.RING_TASK_REWARD;
        break;
      }
    }
    // A type without a case leaves rewardReasonType null, so such a template always fails here;
    // the reward template's reason type must match the quest type exactly.
    if (rewardReasonType == null || rewardTpl.getRewardReasonType() != rewardReasonType) {
      throw new TemplateConfigException(sheetName, getId(),
          String.format("奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
    }


    // Every type outside this list must name both a start map and a start NPC. A COMMON quest with
    // startNpc 0 fails here even when startNpcMapId is set.
    if (!questTypeEnum.equals(QuestType.PUB)
        && !questTypeEnum.equals(QuestType.FORAGE)
        && !questTypeEnum.equals(QuestType.TIME_LIMIT_MONSTER)
        && !questTypeEnum.equals(QuestType.TIME_LIMIT_NPC)
        && !questTypeEnum.equals(QuestType.DAY7_TARGET)
        && !questTypeEnum.equals(QuestType.SIEGE_DEMON_NOMAL)
        && !questTypeEnum.equals(QuestType.SIEGE_DEMON_HARD)
        && (this.startNpcMapId == 0 || this.startNpc == 0)) {
      throw new TemplateConfigException(sheetName, id, "接取任务的NPC必须配置！");
    }


    // 显示奖励Id检查
    if (showRewardId > 0) {
      // Only positive ids are looked up, so 0 or a negative value means no display reward.
      ShowRewardTemplate showTpl = templateService.get(showRewardId, ShowRewardTemplate.class);
      if (showTpl == null) {
        throw new TemplateConfigException(sheetName, getId(),
            String.format("显示奖励Id不存在！[%d]", showRewardId));
      }
    }
  }

  /**
   * Converts raw columns into derived lists, so calling it twice on one instance would append
   * duplicate conditions, destinations and enemy ids.
   */
  @Override
  public void patchUp() {
    // An index that QuestType does not know yields null and stops loading here.
    questTypeEnum = QuestType.indexOf(questType);
    if (questTypeEnum == null) {
      throw new TemplateConfigException("主任务表", this.id, "任务类型不存在：" + questType);
    }
    // 条件
    for (SpecialCondition cond : this.specialCondition) {
      // Any failure in a row's condition check is rewrapped with the sheet name and quest id, so
      // only TemplateConfigException leaves this method.
      try {
        cond.check(this.id);
      } catch (Exception ex) {
        throw new TemplateConfigException("主任务表", this.id, ex.toString());
      }
      // A condition that builds to null adds nothing, so questConditionList can be shorter than
      // specialCondition.
      IQuestCondition questCondition = cond.buildQuestCondition();
      if (questCondition == null) {
        continue;
      }
      this.questConditionList.add(questCondition);
    }

    // 前置任务
    if (preQuestId != 0
        && !templateService.isTemplateExist(preQuestId, QuestTemplate.class)) {
      // When preQuestId equals the quest's own id, this existence check passes because the quest
      // itself exists, so the next test is what rejects a self-reference.
      throw new TemplateConfigException("主任务表", this.id, "前置任务不存在：" + preQuestId);
    }
    if (preQuestId == this.id) {
      throw new TemplateConfigException("主任务表", this.id, "前置任务不可以是任务自身");
    }
    // The prerequisite becomes a PreQuestCondition appended after the special conditions.
    if (preQuestId != 0) {
      List<Integer> lst = new ArrayList<Integer>();
      lst.add(preQuestId);
      PreQuestCondition preCond = new PreQuestCondition(lst);
      this.questConditionList.add(preCond);
    }


    // Only the first special destination is used. An empty list throws IndexOutOfBoundsException
    // inside this try and is rewrapped, so the get(0) below can rely on an entry.
    try {
      this.specialDestination.get(0).check(this.id);
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new TemplateConfigException("主任务表", this.id, ex.toString());
    }
    List<IQuestDestination> tmpDests =
        this.specialDestination.get(0).buildQuestDestination(this.id);
    // A null or empty build leaves questDestList empty rather than failing.
    if (tmpDests != null && !tmpDests.isEmpty()) {
      this.questDestList.addAll(tmpDests);
    }

    // 任务敌军
    for (Integer id : getEnemyArmyIdList()) {
      // The loop variable shadows the field id. Zero and negative entries are dropped, so blank
      // enemy columns never match in hasTaskEnemyArmy.
      if (id > 0) {
        this.taskEnemyArmyIdList.add(id);
      }
    }
  }

  /**
   * 判断是否可以获得条件奖励
   */
  public boolean hasConditionReward() {
    // True only for a non-empty list whose every entry is positive: [3,4] gives true, while [3,0]
    // and [] give false.
    if ((getRewardIdOnCondition() != null) && getRewardIdOnCondition().size() > 0) {
      boolean flag = true;
      for (int i : getRewardIdOnCondition()) {
        if (i <= 0) {
          flag = false;
        }
      }
      return flag;
    }
    return false;
  }

  /**
   * 判断任务是否有此敌军
   * 
   * @param ememyArmyId
   */
  public boolean hasTaskEnemyArmy(Integer ememyArmyId) {
    // Compares with equals, so a null argument never matches and the result is false.
    if (this.taskEnemyArmyIdList != null && !this.taskEnemyArmyIdList.isEmpty()) {
      for (Integer id : this.taskEnemyArmyIdList) {
        if (id.equals(ememyArmyId)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 此任务是否有此目标类型
   * 
   * @param key 目标类型
   */
  public boolean hasDestType(DestType key) {
    for (IQuestDestination dest : this.questDestList) {
      if (dest.getDestType() == key) {
        return true;
      }
    }
    return false;
  }

  /**
   * 此任务此目标类型的索引号
   * 
   * @param instKey 通常是npcId
   */
  public int getDestIndex(DestType type, Object instKey) {
    // The index counts every destination in the list, not only those of the requested type. With
    // destinations [A for key 10, B for key 20], asking for B and key 20 returns 1, and no match
    // returns -1.
    int i = 0;
    for (IQuestDestination dest : this.questDestList) {
      // instKey must have the same boxed type as the stored key, because an Integer never equals a
      // Long of the same value.
      if (dest.getDestType().equals(type) && dest.getInstKey().equals(instKey))
        return i;
      i++;
    }
    return -1;
  }

  /**
   * 获取任务类型
   */
  public QuestType getQuestTypeEnum() {
    return this.questTypeEnum;
  }

  /**
   * 获取任务热点链内容
   */
  public String getHotLinkContent() {
    // Reads the fifth parameter of the first special destination, the same entry patchUp built
    // destinations from, and maps null to an empty string.
    String hotLinkContent = this.specialDestination.get(0).getParam5th();
    if (hotLinkContent != null) {
      return hotLinkContent;
    }
    return "";
  }

  public List<IQuestDestination> getQuestDestList() {
    return this.questDestList;
  }

  public List<IQuestCondition> getQuestConditionList() {
    return this.questConditionList;
  }

  public Currency getCurrency() {
    return currency;
  }

  /**
   * 是否自动接受
   */
  public boolean isAutoAccept() {
    // Only the exact value 1 counts as automatic; 0, 2 or -1 all give false.
    if (autoAccept == 1) {
      return true;
    }
    return false;
  }

  /**
   * 是否自动完成
   */
  public boolean isAutoFinish() {
    // Follows the same rule as isAutoAccept: only an autoFinish value of 1 returns true.
    if (autoFinish == 1) {
      return true;
    }
    return false;
  }

  public String getRewardStr() {
    return rewardStr;
  }

  public void setRewardStr(String rewardStr) {
    this.rewardStr = rewardStr;
  }
}

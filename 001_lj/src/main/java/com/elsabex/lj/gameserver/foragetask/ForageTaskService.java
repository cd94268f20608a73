/*
 * Runs a player's field ("forage") task cycle on the game server. It draws a random list of backup
 * tasks, lets the player accept one against a gold deposit, counts battle losses, marks the task
 * finished, pays a currency reward and lets the player give it up. State is shared through the
 * player's forage task manager, which holds the current ForageTask and a backup map keyed by quest
 * id, and through the behavior manager, whose FORAGE_TASK_NUM count limits how many tasks the
 * player may do. A typical cycle is openForageTaskPanel, acceptTask, finishTask to reach FINISH,
 * then onFinishTask to pay out and draw a new list. Each refresh path in this class goes through
 * refreshTask, and accept, finish, give-up and refresh each send a log with a string snapshot of
 * the backup map.
 */
package com.elsabex.lj.gameserver.foragetask;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.BackupForageTaskInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.foragetask.msg.GCForagetaskDone;
import com.elsabex.lj.gameserver.foragetask.msg.GCForagetaskUpdate;
import com.elsabex.lj.gameserver.foragetask.msg.GCOpenForagetaskPanel;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskGroupTemplate;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskRewardTemplate;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskTemplate;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 野外任务相关业务的service
 * 
 */
public class ForageTaskService {
  /**
   * 检查玩家和野外任务管理器是否存在
   * 
   * @param human
   * @return
   */
  protected boolean checkHumanTaskAndLevel(Human human) {
    // Only checks that the player and its forage task manager are non-null; no level is compared
    // here. Every public entry point except gmRefreshTask starts with this guard.
    if (human == null || human.getForageTaskManager() == null) {
      return false;
    }
    return true;
  }

  /**
   * 接任务
   * 
   * @param human
   * @param forageTask
   *          野外任务
   * @return 是否成功
   */
  public boolean onAcceptTask(Human human, ForageTask forageTask) {
    if (!checkHumanTaskAndLevel(human) || forageTask == null) {
      return false;
    }
    // A player holds at most one current task, so a second accept is refused while one is in
    // progress.
    if (human.getForageTaskManager().isDoing()) {// 已经接了一个野外任务
      return false;
    }
    human.getForageTaskManager().setCurTask(forageTask);
    // The backup entry is looked up by the task's quest id, and its status is copied from the new
    // task so the panel list shows the task as taken.
    BackupForageTask bft = human.getForageTaskManager().getBackupForageTask(forageTask.getQuestId());
    bft.setStatus(forageTask.getStatus());// 同步野外任务列表
    human.setModified();
    // 发送协议
    human.sendMessage(new GCForagetaskUpdate(forageTask.buildQuestInfo()));
    // Adds 1 to the ENTER_FORAGE count in the player's task listener, so other tasks that count
    // forage entries advance.
    human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.ENTER_FORAGE, 0, 1);
    Globals.getLogService().sendForageTaskLog(human, LogReasons.ForageTaskLogReason.ACCEPT_TASK, "",
        human.getForageTaskManager().getBackupMap().toString(), forageTask.getQuestId(),
        forageTask.getStatus().getIndex());
    return true;
  }


  /**
   * 完成当前野外任务
   * 
   * @param human
   */
  public void finishTask(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    // Without a current task there is nothing to finish, and getCurTask below would have nothing
    // to act on.
    if (!human.getForageTaskManager().isDoing()) {// 没有野外任务
      return;
    }
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    // The task itself decides whether its goal is met; the call returns quietly if it is not.
    if (!curTask.canFinishTask()) {
      return;
    }
    int questId = curTask.getQuestId();
    QuestTemplate questTpl =
        Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
    // The quest and reward templates must both exist before the status changes, so a task is never
    // marked FINISH when its reward lookup would fail later.
    if (questTpl == null) {
      Loggers.humanLogger.error("#ForageTaskService#acceptTask#ERROR!quest not exist!humanId="
          + human.getCharId());
      return;
    }
    ForageTaskRewardTemplate rewardTpl =
        Globals.getTemplateCacheService().getForageTaskTemplateCache()
            .getForageTemplateByStart(curTask.getStar());
    if (rewardTpl == null) {
      return;
    }
    // 任务进度改为FINISH
    boolean flag = curTask.onFinishTask();
    if (!flag) {
      Loggers.questLogger.error("玩家试图完成一个不可完成的任务！humanId=" + human.getCharId() + ";questId="
          + questId);
      return;
    }
  }

  /**
   * 提交任务
   * 
   * @param human
   * @return 是否成功
   */
  public boolean onFinishTask(Human human) {
    // The current task is not checked for null or for FINISH status here; the caller is expected
    // to have reached a finished task first.
    if (!checkHumanTaskAndLevel(human)) {
      return false;
    }
    // The daily count is used up before any reward is paid, so leftCount below already leaves out
    // this task.
    doBehavior(human);
    // 发送协议
    human.sendMessage(new GCForagetaskUpdate(human.getForageTaskManager().getCurTask()
        .buildQuestInfo()));
    // 发放奖励
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    // Needed again after the reward step, because refreshTask at the end clears the current task.
    int questId = curTask.getQuestId();
    // 读取配置
    ForageTaskRewardTemplate rewardTpl =
        Globals.getTemplateCacheService().getForageTaskTemplateCache()
            .getForageTemplateByStart(curTask.getStar());
    if (rewardTpl == null) {
      return false;
    }

    // 奖励逻辑
    // YP，失败为实付，成功为全款；
    
    // 剩余次数
    int leftCount = human.getBehaviorManager().getLeftCount(BehaviorTypeEnum.FORAGE_TASK_NUM);
    //完成任务返还的押金
    int deposit = rewardTpl.getDeposit();
    
    // The reward template is chosen by the task's star, read through getForageTemplateByStart.
    int realMoney = 0;
    // With no battle losses the full rewardNum1 is paid; each loss deducts deductProp1 over the
    // base number of it, so with rewardNum1=100, failCount=2, deductProp1=300 and base 1000 the
    // deduction is 100*2*300/1000=60 and the result is 40.
    int failCount = curTask.getBattleFailCount();
    if (failCount > 0) {
      // 有战斗失败时按扣除比例计算实付
      realMoney = Math.max(0, rewardTpl.getRewardNum1() - (int) ((double) (rewardTpl.getRewardNum1() * failCount) * rewardTpl.getDeductProp1()
          / Globals.getGameConstants().getGemSynthesisBaseNum()));

    } else {
      // 无野怪战斗失败，直接给全款
      realMoney = rewardTpl.getRewardNum1();
    }
    // 附加奖励的YZ
    int additionMoney = rewardTpl.getRewardNum2();
    
    // The chance passed in is rewardProp2 over the same base number, so 250 with a base of 1000
    // gives 0.25. The first currency amount is paid on both branches; the second currency is paid
    // only on a hit.
    boolean isDrop = RandomUtils.isHit((double)rewardTpl.getRewardProp2() / Globals.getGameConstants().getGemSynthesisBaseNum());
    if(isDrop){
      // 发放YP奖励
      human.giveMoney(realMoney, Currency
          .valueOf(rewardTpl.getRewardType1()), false,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD.getReasonText());
      // 给人物增加YZ
      human.giveMoney(rewardTpl.getRewardNum2(), Currency
          .valueOf(rewardTpl.getRewardType2()), false,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD.getReasonText());
      
      // The deposit value goes into the player message only; no deposit is refunded anywhere in
      // this method.
      human.sendErrorMessage(
          LangConstants.FORAGE_TASK_END_REWARD_YP_AND_YZ, deposit, realMoney,
          additionMoney, leftCount);
    } else{
      // 发放YP奖励
      human.giveMoney(realMoney, Currency
          .valueOf(rewardTpl.getRewardType1()), false,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD,
          LogReasons.MoneyLogReason.FORAGETASK_MONEY_REWARD.getReasonText());
      human.sendErrorMessage(
          LangConstants.FORAGE_TASK_END_REWARD_YP, deposit, realMoney,
          leftCount);
    }
    // log
    int status = curTask.getStatus().getIndex();
    // The status and map snapshot are read before refreshTask replaces the map, so the log holds
    // the finished task's state.
    String backupLog = human.getForageTaskManager().getBackupMap().toString();
    Globals.getLogService().sendForageTaskLog(human, LogReasons.ForageTaskLogReason.FINISH_TASK, "",
        backupLog, questId, status);
    // 刷新野外任务
    refreshTask(human, "onFinishTask");
    // 发送刷新好的任务列表
    boolean canDo = human.getBehaviorManager().canDo(
        BehaviorTypeEnum.FORAGE_TASK_NUM);
    // After the refresh, a player who has reached the FORAGE_TASK_NUM limit gets the max-count
    // message instead of a new panel.
    if (!canDo) {
      human.sendErrorMessage(LangConstants.FORAGE_TASK_MAX_NUM);
    } else {
      human.sendMessage(buildGCOpenForagetaskPanel(human));
    }

    return true;
  }

  /**
   * 构建OpenForagetaskPanel协议
   * 
   * @param human
   * @return
   */
  protected GCOpenForagetaskPanel buildGCOpenForagetaskPanel(Human human) {
    // The panel shows the used count and the maximum count from the behavior manager next to the
    // backup task list.
    int finishTimes = human.getBehaviorManager().getCount(BehaviorTypeEnum.FORAGE_TASK_NUM);
    int totalTimes = human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.FORAGE_TASK_NUM);
    GCOpenForagetaskPanel msg = new GCOpenForagetaskPanel();
    // An empty array passed to toArray lets the list allocate an array of the right size.
    msg.setBackupForageTaskInfos(buildBackupTaskInfoList(human).toArray(new BackupForageTaskInfo[0]));
    msg.setFinishTimes(finishTimes);
    msg.setTotalTimes(totalTimes);
    return msg;
  }

  /**
   * 构建野外任务列表协议内
   * 
   * @param human
   * @return
   */
  protected List<BackupForageTaskInfo> buildBackupTaskInfoList(Human human) {
    List<BackupForageTaskInfo> infoList = new ArrayList<BackupForageTaskInfo>();
    Map<Integer, BackupForageTask> backupMap = human.getForageTaskManager().getBackupMap();
    // Entries come out in the backup map's values() order, and the client receives them in that
    // order.
    for (BackupForageTask bft : backupMap.values()) {
      infoList.add(buildBackupForageTaskInfo(human, bft));
    }
    return infoList;
  }

  /**
   * 构建野外任务info
   * 
   * @param human
   * @param bft
   * @return
   */
  protected BackupForageTaskInfo buildBackupForageTaskInfo(Human human, BackupForageTask bft) {
    BackupForageTaskInfo info = new BackupForageTaskInfo();
    info.setQuestId(bft.getQuestId());
    info.setStar(bft.getStar());
    // The client gets the status's order value, while the log calls in this class record its index
    // value.
    info.setStatus(bft.getStatus().getOrder());
    return info;
  }

  /**
   * 刷新野外任务
   * 
   * @param human
   */
  protected void refreshTask(Human human, String source) {
    // 放弃任务
    giveupTask(human);
    // 清空当前任务
    human.getForageTaskManager().clearTask();
    // 随机出来这次的野外任务列表
    List<ForageTaskTemplate> randList = randTaskList(human.getLevel());
    // If fewer templates than the configured can-do number are drawn, the method returns and the
    // old backup map stays as it is, though the current task has already been cleared.
    if (randList == null || randList.isEmpty()
        || randList.size() < Globals.getGameConstants().getForageTaskCanDoNum()) {
      Loggers.humanLogger.error("#ForageTaskService#refreshTask#ERROR!randList size is "
          + (randList == null ? 0 : randList.size())
          + "!humanId" + human.getCharId());
      return;
    }
    // 随机出来的野外任务存库
    Map<Integer, BackupForageTask> backupMap = Maps.newHashMap();
    // Each level template picks one quest from its group by weight. The map is keyed by quest id,
    // so if two groups yield the same quest the later put replaces the earlier, and the map holds
    // fewer entries.
    for (ForageTaskTemplate tpl : randList) {
      ForageTaskGroupTemplate targetTpl = randTask(tpl.getQuestGroupId());
      BackupForageTask task =
          new BackupForageTask(targetTpl.getQuestId(), targetTpl.getForageStar(),
              TaskDef.TaskStatus.CAN_ACCEPT);
      backupMap.put(task.getQuestId(), task);
    }
    // The new map replaces the old one as a whole, so every entry starts as CAN_ACCEPT.
    human.getForageTaskManager().setBackupMap(backupMap);
    human.setModified();
    Globals.getLogService().sendForageTaskLog(human, LogReasons.ForageTaskLogReason.REFRESH_TASK, source,
        backupMap.toString(), 0, 0);
  }

  /**
   * 随机一个野外任务
   * 
   * @param groupId
   */
  protected ForageTaskGroupTemplate randTask(int groupId) {
    // Picks one group member by weight, using the group's weight list, its candidate list and its
    // weight total from the template cache.
    ForageTaskGroupTemplate targetTpl =
        RandomUtils.hitObject(
            Globals.getTemplateCacheService().getForageTaskTemplateCache().getGroupWeightList(
                groupId),
            Globals.getTemplateCacheService().getForageTaskTemplateCache().getGroupRandList(groupId),
            Globals.getTemplateCacheService().getForageTaskTemplateCache().getGroupWeightTotal(
                groupId));
    return targetTpl;
  }

  /**
   * 按等级随机出野外任务列表，数量为可做任务数
   * 
   * @param level
   */
  protected List<ForageTaskTemplate> randTaskList(int level) {
    List<ForageTaskTemplate> result = null;
    // Draws up to the can-do number of level templates by weight for the player's level;
    // refreshTask treats a null or short result as a failure.
    result =
        RandomUtils.hitObjectsWithWeightNum(
            Globals.getTemplateCacheService().getForageTaskTemplateCache().getLevelWeightList(
                level),
            Globals.getTemplateCacheService().getForageTaskTemplateCache().getLevelRandList(level),
            Globals.getGameConstants().getForageTaskCanDoNum());
    return result;
  }

  /**
   * 放弃任务
   * 
   * @param human
   */
  public void giveupTask(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    if (!human.getForageTaskManager().isDoing()) {// 没有野外任务
      return;
    }
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    // The task decides whether it may be abandoned; if not, nothing changes and nothing is logged.
    if (!curTask.canGiveUpTask()) {
      return;
    }
    int questId = curTask.getQuestId();
    int status = curTask.getStatus().getIndex();
    // The map snapshot is taken before onGiveUpTask, so the log gets the map after the call as its
    // first text and the map before it as its second.
    String backupLog = human.getForageTaskManager().getBackupMap().toString();
    curTask.onGiveUpTask();
    Globals.getLogService().sendForageTaskLog(human, LogReasons.ForageTaskLogReason.GIVEUP_TASK,
        human.getForageTaskManager().getBackupMap().toString(), backupLog, questId, status);
  }

  /**
   * 扣除任务次数
   * 
   * @param human
   */
  protected void doBehavior(Human human) {
    // Counts one use of FORAGE_TASK_NUM; canDo checks elsewhere in this class then see the raised
    // count.
    human.getBehaviorManager().doBehavior(BehaviorTypeEnum.FORAGE_TASK_NUM);
  }

  /**
   * 放弃任务后的处理
   * 
   * @param human
   * @return 是否成功
   */
  public boolean onGiveupTask(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return false;
    }
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    if (curTask == null) {
      return false;
    }
    // The backup entry must exist to take the abandoned status; without it the method logs,
    // returns false and leaves the current task set.
    BackupForageTask bft = human.getForageTaskManager().getBackupForageTask(curTask.getQuestId());
    if (bft == null) {
      Loggers.humanLogger
          .error("#ForageTaskService#onGiveupTask#ERROR!BackupForageTask is null!humanId="
              + human.getCharId());
      return false;
    }
    // 索引更新
    bft.setStatus(curTask.getStatus());
    // 发送协议
    human.sendMessage(new GCForagetaskUpdate(curTask.buildQuestInfo()));
    human.getForageTaskManager().clearCurTask();
    human.setModified();
    return true;
  }

  /**
   * 打开野外任务界面
   * 
   * @param human
   */
  public void openForageTaskPanel(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    // 判断还能不能做野外任务
    boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.FORAGE_TASK_NUM);
    // A player who has reached the limit gets the done message and no refresh.
    if (!bFlag) {
      human.sendMessage(new GCForagetaskDone());
      return;
    }
    // 自动刷新任务
    refreshTaskAuto(human);
    // The panel is sent even when no automatic refresh happened, showing the existing backup map.
    human.sendMessage(buildGCOpenForagetaskPanel(human));
  }

  /**
   * 自动刷新任务
   * 
   * @param human
   */
  public void refreshTaskAuto(Human human) {
    if (!canRefreshTaskAuto(human)) {
      return;
    }
    refreshTask(human, "refreshTaskAuto");
  }

  /**
   * 判断是否能自动刷新野外任务
   * 
   * @param human
   *          玩家实例
   * @return true--能自动刷新，否则不能
   */
  protected boolean canRefreshTaskAuto(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return false;
    }
    // 做了野外任务
    if (human.getForageTaskManager().isDoing()) {
      return false;
    }
    // 没有普通任务记录且已有野外任务列表时不自动刷新
    if (!human.getBehaviorManager().hasBehaviorRecord(BehaviorTypeEnum.PUB_TASK_NUM)
        && !human.getForageTaskManager().getBackupMap().isEmpty()) {
      return false;
    }
    // 够不够条件
    boolean flag = human.getBehaviorManager().isCanRefreshBehavior(BehaviorTypeEnum.FORAGE_TASK_NUM);
    if (flag) {
      return true;
    }
    return false;
  }


  /**
   * 接任务
   * 
   * @param human
   * @param questId
   *          野外任务id
   */
  public void acceptTask(Human human, int questId) {
    // 如果传入的是不合法的参数
    if (!checkHumanTaskAndLevel(human) || (questId <= 0)) {
      return;
    }
    // 判断还能不能做野外任务
    boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.FORAGE_TASK_NUM);
    // The limit is checked before the deposit, so a player at the limit is never charged.
    if (!bFlag) {
      human.sendErrorMessage(LangConstants.FORAGE_TASK_MAX_NUM);
      return;
    }
    BackupForageTask bft = human.getForageTaskManager().getBackupForageTask(questId);
    // Only an entry in the current backup list that is still CAN_ACCEPT can be taken, so a quest
    // id outside the drawn list is refused.
    if ((bft == null) || (bft.getStatus() != TaskDef.TaskStatus.CAN_ACCEPT)) {// 找不到该任务，或者任务状态不允许接任务
      Loggers.humanLogger.warn("#ForageTaskService#acceptTask#BackupForageTask is invalid!humanId="
          + human.getCharId());
      return;
    }
    QuestTemplate questTpl =
        Globals.getTemplateCacheService().get(bft.getQuestId(), QuestTemplate.class);
    if (questTpl == null) {
      Loggers.humanLogger.error("#ForageTaskService#acceptTask#ERROR!quest not exist!humanId="
          + human.getCharId());
      return;
    }
    ForageTaskRewardTemplate rewardTpl =
        Globals.getTemplateCacheService().getForageTaskTemplateCache()
            .getForageTemplateByStart(bft.getStar());
    if (rewardTpl == null) {
      return;
    }
    // 押金
    int ypCount = rewardTpl.getDeposit();
    // The deposit is always charged in GOLD, whatever currency types the reward template lists; it
    // is checked with hasEnoughMoney first and then taken with costMoney.
    Currency ypCurrency = Currency.GOLD;
    boolean ypFlag = human.hasEnoughMoney(ypCount, ypCurrency, false);
    if (ypFlag) {
      boolean isYPCost = human.costMoney(ypCount, ypCurrency, true, 0,
          LogReasons.MoneyLogReason.FORAGETASK_REFRESH_COST,
          LogReasons.MoneyLogReason.FORAGETASK_REFRESH_COST.getReasonText(), 0);
      // If the charge fails after the balance check, no task is built.
      if (!isYPCost) {
        return;
      }
      human.sendErrorMessage(LangConstants.FORAGE_TASK_ACTION_WITH_YP, ypCount);
      // 初始化任务实例
      ForageTask task = buildInitTask(human, questTpl, bft.getStar());
      // 逻辑
      task.onAcceptTask();
    } else {
      human.sendErrorMessage(LangConstants.FORAGE_TASK_DEPOSIT_NOT_ENOUGH);
    }

  }

  /**
   * 初始化一个ForageTask的实例
   * 
   * @param human
   * @param questTpl
   * @return
   */
  protected ForageTask buildInitTask(Human human, QuestTemplate questTpl, int star) {
    // One timestamp is used for both the start time and the last update time, so they are equal on
    // a new task.
    long now = Globals.getTimeService().now();
    ForageTask task = new ForageTask(human, questTpl);
    // Each task gets a fresh UUID key; the battle fail count starts at 0 so onFinishTask pays the
    // full amount unless battles are lost.
    task.setId(KeyUtil.UUIDKey());
    task.setStartTime(now);
    task.setLastUpdateTime(now);
    task.setStar(star);
    task.setBattleFailCount(0);
    task.active();
    task.setModified();
    return task;
  }

  /**
   * 手动刷新任务
   * 
   * @param human
   *          玩家实例
   */
  public void refreshTaskManual(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }

    // 已经接取野外任务
    if (human.getForageTaskManager().isDoing()) {
      return;
    }

    // 显然如果不能做野外任务也没有刷新的必要
    boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.FORAGE_TASK_NUM);
    if (!bFlag) {
      return;
    }
    // 道具刷新
    int itemId = Globals.getGameConstants().getForageTaskRefreshManulItemId();
    int count = Globals.getGameConstants().getForageTaskRefreshManulItemNum();

    // The item id and count both come from game constants; the item is checked before removal so a
    // short inventory costs nothing.
    boolean itemFlag = human.getInventory().hasItemByTmplId(itemId, count);
    if (!itemFlag) {
      // 如果道具数量不够或者没有
      human.sendErrorMessage(LangConstants.FORAGE_TASK_REFRESH_FAILED);
      return;
    }
    // 扣除道具
    Collection<Item> baseList =
        human.getInventory().removeItem(itemId, count,
            LogReasons.ItemLogReason.FORAGETASK_REFRESH_COST,
            LogUtils.genReasonText(LogReasons.ItemLogReason.FORAGETASK_REFRESH_COST), true);
    // The list is refreshed and resent only when removeItem reports at least one removed item.
    if (baseList != null && baseList.size() > 0) {
      // 刷新野外任务列表
      refreshTask(human, "refreshTaskManual");
      // 发送刷新好的任务列表
      human.sendMessage(buildGCOpenForagetaskPanel(human));
    }

  }

  /**
   * 判断一个野外任务是否可接
   * 
   * @param human
   * @param questId
   *          野外任务ID
   * @return 是否能接取这个任务
   */
  public boolean canAcceptTask(Human human, int questId) {
    // The quest id is only checked to be positive; the result is true when any backup entry is
    // CAN_ACCEPT, whichever quest that is.
    if (!checkHumanTaskAndLevel(human) || (questId <= 0)) {
      return false;
    }
    if (human.getForageTaskManager().isDoing()) {// 已经接了一个野外任务
      return false;
    }
    boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.FORAGE_TASK_NUM);
    if (!bFlag) {
      return false;
    }
    Map<Integer, BackupForageTask> backupMap = human.getForageTaskManager().getBackupMap();
    for (BackupForageTask task : backupMap.values()) {
      if (task.getStatus() == TaskDef.TaskStatus.CAN_ACCEPT) {
        return true;
      }
    }
    return false;
  }

  /**
   * 功能开启时刷新野外任务
   * 
   * @param human
   * @param funcType
   */
  public void onOpenFunc(Human human, FuncDef.FuncTypeEnum funcType) {
    // Only the FORAGE function triggers a refresh; other function types return at once.
    if (funcType != FuncDef.FuncTypeEnum.FORAGE) {
      return;
    }
    // snapChangedProperty(true) runs before the refresh so the player's properties are captured
    // first.
    human.snapChangedProperty(true);
    refreshTask(human, "onOpenFunc");
  }

  /**
   * GM刷新随机野外任务列表
   * 
   * @param human
   */
  public void gmRefreshTask(Human human) {
    // The list is refreshed first, then the FORAGE_TASK_NUM count is cleared, so the player can do
    // the full number of tasks again.
    refreshTask(human, "gmRefreshTask");
    human.getBehaviorManager().gmClear(BehaviorTypeEnum.FORAGE_TASK_NUM);
  }

  /**
   * 发送当前野外任务协议
   * 
   * @param human
   */
  public void sendCurForageTaskMsg(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    // Sends nothing when no task is in progress.
    if (!human.getForageTaskManager().isDoing()) {// 没有野外任务
      return;
    }
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    // 发送协议
    human.sendMessage(new GCForagetaskUpdate(curTask.buildQuestInfo()));
  }

  /**
   * 暂不实现
   * @param human
   */
  public void depositWithOtherCurrency(Human human) {
  }
  
  /**
   * 增加任务失败次数
   * @param human
   */
  public void addBattleFailCount(Human human) {
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    // 获取当前任务
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    
    // 增加任务失败次数
    curTask.addBattleFailCount();
    curTask.setModified();
    
    QuestTemplate questTpl =
        Globals.getTemplateCacheService().get(curTask.getQuestId(), QuestTemplate.class);
    if (questTpl == null) {
      Loggers.humanLogger
          .error("#ForageTaskService#addBattleFailCount#ERROR!quest not exist!humanId="
              + human.getCharId());
      return;
    }
    ForageTaskRewardTemplate rewardTpl =
        Globals.getTemplateCacheService().getForageTaskTemplateCache()
            .getForageTemplateByStart(curTask.getStar());
    if (rewardTpl == null) {
      return;
    }  
    
    // Integer division by 10 drops the remainder: a deductProp1 of 300 sends 30, and 305 also
    // sends 30.
    human.sendErrorMessage(LangConstants.FORAGE_TASK_BATTLE_FAIL, rewardTpl.getDeductProp1()/10);
  }
  
  /**
   * Reacts to a battle result for a player whose current task is of the FORAGE quest type; other
   * quest types are ignored.
   */
  public void notifyForageInfoChanged(Human human, boolean isAttackerWin){
    if (!checkHumanTaskAndLevel(human)) {
      return;
    }
    // 获取当前任务
    ForageTask curTask = human.getForageTaskManager().getCurTask();
    if (curTask == null) {
      return;
    }
    // A win only sends a message; the fail count changes only on a loss.
    if (curTask.getQuestType() == TaskDef.QuestType.FORAGE) {
      if (isAttackerWin) {
        human.sendErrorMessage(LangConstants.FORAGE_TASK_BATTLE_WIN);
      } else {
        // Losses are counted only while below the configured maximum: with a maximum of 3, counts
        // 0, 1 and 2 each rise by one, and further losses leave it at 3. This also caps the
        // deduction in onFinishTask.
        if (curTask.getBattleFailCount() < Globals.getGameConstants()
            .getForageTaskBattleFailMaxNum()) {
          // 增加任务失败次数
          addBattleFailCount(human);
          // The logged count is read after the increment, so it shows the new value.
          Loggers.forageTaskLogger.info("#ForageTaskService#notifyForageInfoChanged#BattleFailCount is "
              + curTask.getBattleFailCount());
        }
      }
    }
  }
}

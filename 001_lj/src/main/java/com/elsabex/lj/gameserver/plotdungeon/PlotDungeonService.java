/*
 * Runs story dungeon progress for each player on two tracks, EASY and HARD, each with its own
 * level counter held by a per-player manager. A start request must pass canStartBattle, which
 * requires exactly the next level, a finished trigger quest and no team membership; it then opens
 * a PVE battle against that level's enemy army. updatePlotDungeonRecord finds the template by
 * enemy army id and raises the matching counter. Levels become chapters by dividing by the game
 * constant getChapterByPlotDungeon, and chapter rewards are gated per chapter index by the bind-id
 * behavior manager. Info and reward-status messages are rebuilt from this state and sent to the
 * client.
 */
package com.elsabex.lj.gameserver.plotdungeon;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.plotdungeon.PlotDungeonInfo;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef.BattleType;
import com.elsabex.lj.gameserver.battle.core.BattleDef.FighterType;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.behavior.bindid.BindIdBehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef.DungeonType;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef.RewardType;
import com.elsabex.lj.gameserver.plotdungeon.msg.GCDailyPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.GCPlotDungeonInfo;
import com.elsabex.lj.gameserver.plotdungeon.msg.PlotDungeonMsgBuilder;
import com.elsabex.lj.gameserver.plotdungeon.template.PlotDungeonTemplate;
import com.elsabex.lj.gameserver.quest.CommonTaskManager;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 剧情副本服务接口类
 */
public class PlotDungeonService implements InitializeRequired {

	/**
	 * Does nothing; every value the service uses is read on demand from the Human, the template
	 * cache and the Globals services.
	 */
	@Override
	public void init() {
	}

	/**
	 * 判断是否可以开始剧情副本的战斗
	 * 
	 * @param human
	 * @param type 剧情副本类型
	 * @param reqPlotLevel 请求的层数
	 * @return
	 */
	protected boolean canStartBattle(Human human, DungeonType type, int reqPlotLevel) {
		// Only the very next level may be requested: with a current level of 4, a request for
		// level 5 passes and requests for 4 or 6 are logged and rejected.
		long roleId = human.getCharId();
		int curPlotLevel = this.getCurPlotDungeonLevel(human, type);
		if (reqPlotLevel != curPlotLevel + 1) {
			Loggers.plotDungeonLogger.error(new StringBuilder(
					"PlotDungeonService#handlePlotDungeonStart is invalid!charId = ").append(roleId).append(
					";reqPlotLevel = ").append(reqPlotLevel).append(";curPlotDungeonLevel + 1 = ").append(curPlotLevel + 1).toString());
			return false;
		}
		// The template is looked up by level and track, so a request past the last configured
		// level stops here.
		PlotDungeonTemplate tpl = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonInfoByLevel(
				reqPlotLevel, type);
		if (tpl == null) {
			Loggers.plotDungeonLogger.error(new StringBuilder(
					"PlotDungeonService#getPlotDungeonInfoByLevel result is null!charId = ").append(roleId).append(";curPlotLevel= ").append(
					curPlotLevel).toString());
			return false;
		}
		if (human == null || human.getCommonTaskManager() == null) {
			return false;
		}
		// 没有满足开启的任务
		CommonTaskManager commonTaskManager = human.getCommonTaskManager();
		Set<Integer> finishedSet = commonTaskManager.getFinishedSet();
		// The trigger quest must be in the finished set; if its QuestTemplate exists, the player
		// is shown that quest's finish description as the reason.
		if (!finishedSet.contains(tpl.getTriggerQuestId())) {
			QuestTemplate questTemplate = Globals.getTemplateCacheService().get(tpl.getTriggerQuestId(), QuestTemplate.class);
			if (questTemplate != null) {
				human.sendErrorMessage(LangConstants.PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH, questTemplate.getFinishDesc());
			}
			return false;
		}

		// 判断不允许在组队期间，开启剧情副本
		if (Globals.getTeamService().isInTeamNormal(roleId)) {
			human.sendErrorMessage(LangConstants.PLOT_DUNGEON_NOT_PERMIT_TEAM);
			return false;
		}
		return true;
	}

	/**
	 * 获取当前剧情副本层数
	 * 
	 * @param human
	 * @param type
	 * @return
	 */
	protected int getCurPlotDungeonLevel(Human human, DungeonType type) {
		// Any track other than EASY or HARD yields 0, and callers then treat level 1 as the next
		// level.
		if (human == null || human.getEasyPlotDungeonManager() == null) {
			return 0;
		}
		if (type == DungeonType.EASY) {
			return human.getEasyPlotDungeonManager().getPlotLevel();
		}
		if (type == DungeonType.HARD) {
			return human.getHardPlotDungeonManager().getPlotLevel();
		}
		return 0;
	}

	/**
	 * 当前剧情副本层数加一
	 * 
	 * @param human
	 * @param type
	 * @return
	 */
	protected boolean updateCurPlotDungeonLevel(Human human, DungeonType type) {
		if (human == null || human.getEasyPlotDungeonManager() == null || human.getHardPlotDungeonManager() == null) {
			return false;
		}
		// Adds one to the stored level, stamps the manager's last update time and marks the Human
		// modified so the change is saved.
		if (type == DungeonType.EASY) {
			int plotLevel = human.getEasyPlotDungeonManager().getPlotLevel();
			human.getEasyPlotDungeonManager().setPlotLevel(plotLevel + 1);
			human.getEasyPlotDungeonManager().setLastUpdateTime(Globals.getTimeService().now());
			human.setModified();
			return true;
		}
		if (type == DungeonType.HARD) {
			int plotLevel = human.getHardPlotDungeonManager().getPlotLevel();
			human.getHardPlotDungeonManager().setPlotLevel(plotLevel + 1);
			human.getHardPlotDungeonManager().setLastUpdateTime(Globals.getTimeService().now());
			human.setModified();
		}
		return false;
	}

	/**
	 * 设置剧情副本层数
	 * 
	 * @param human
	 * @param type
	 * @param plotLevel
	 */
	public void updateCurPlotDungeonLevel(Human human, DungeonType type, int plotLevel) {
		// Writes the given level as is, with no range or order check; callers must pass a level
		// that has a template, or later lookups of level + 1 will find none.
		if (type == DungeonType.EASY) {
			human.getEasyPlotDungeonManager().setPlotLevel(plotLevel);
			human.getEasyPlotDungeonManager().setLastUpdateTime(Globals.getTimeService().now());
			human.setModified();
		} else if (type == DungeonType.HARD) {
			human.getHardPlotDungeonManager().setPlotLevel(plotLevel);
			human.getHardPlotDungeonManager().setLastUpdateTime(Globals.getTimeService().now());
			human.setModified();
		}
	}

	/**
	 * 处理请求剧情副本信息
	 * 
	 * @param human
	 */
	public void handlePlotDungeonInfo(Human human, int plotDungeonType) {
		long roleId = human.getCharId();
		// The raw int type is converted with DungeonType.valueOf, and the same conversion is
		// repeated for the template lookup below.
		int curPlotDungeonLevel = this.getCurPlotDungeonLevel(human, DungeonType.valueOf(plotDungeonType));
		int curPlotChapter = this.getPlotChapter(curPlotDungeonLevel);

		if (human == null || human.getCommonTaskManager() == null) {
			return;
		}

		// The template for the next level (current + 1) is read, so that the chapter shown can run
		// one ahead of the completed chapter.
		final PlotDungeonTemplate tpl = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonInfoByLevel(
				curPlotDungeonLevel + 1, DungeonType.valueOf(plotDungeonType));
		if (tpl == null) {
			Loggers.plotDungeonLogger.error(new StringBuilder(
					"PlotDungeonService#handlePlotDungeonInfo result is null!charId = ").append(roleId).append(";curPlotLevel= ").append(
					curPlotDungeonLevel).toString());
			return;
		}
		int plotDungeonChapter = 0;
		CommonTaskManager commonTaskManager = human.getCommonTaskManager();
		Set<Integer> finishedSet = commonTaskManager.getFinishedSet();
		// Worked example with 10 levels per chapter: level 12 gives chapter 1; if the trigger
		// quest of level 13 is finished, chapter 2 is reported, otherwise chapter 1.
		if (finishedSet.contains(tpl.getTriggerQuestId())) {
			plotDungeonChapter = curPlotChapter + 1;
		} else {
			plotDungeonChapter = curPlotChapter;
		}
		GCPlotDungeonInfo msg = PlotDungeonMsgBuilder.createGCPlotDungeonInfo(plotDungeonChapter, plotDungeonType,
				curPlotDungeonLevel);
		human.sendMessage(msg);
	}

	/**
	 * Handles a start request: validates it, starts the fight, then resends the info message; this
	 * method does not raise the level itself.
	 */
	public void handlePlotDungeonStart(Human human, int plotDungeonType, int reqPlotLevel) {
		if (!this.canStartBattle(human, DungeonType.valueOf(plotDungeonType), reqPlotLevel)) {
			return;
		}
		// Runs only after canStartBattle has returned true, so the level, template, quest and team
		// rules have all been checked.
		this.startPlotDungeonFight(human, plotDungeonType, reqPlotLevel);
		this.handlePlotDungeonInfo(human, plotDungeonType);
	}

	/**
	 * 开始剧情副本战斗
	 * 
	 * @param human
	 * @param plotDungeonType 剧情副本类型
	 * @param reqPlotLevel 请求的层数
	 */
	private void startPlotDungeonFight(Human human, int plotDungeonType, int reqPlotLevel) {
		long roleId = human.getCharId();
		PlotDungeonTemplate tpl = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonInfoByLevel(
				reqPlotLevel, DungeonType.valueOf(plotDungeonType));
		if (tpl == null) {
			return;
		}
		EnemyParamContent epc = null;
		int sum = 0;
		int mapId = human.getMapId();
		// The battle only starts when the team service allows a single battle; otherwise nothing
		// happens and no message is sent.
		if (Globals.getTeamService().canTriggerSingleBattle(roleId)) {
			sum = 1;
			// Builds the enemy side from the template's army id with a count of 1, scaled to the
			// player's level and current map.
			epc = new EnemyParamContent(tpl.getEnemyArmyId(), sum, human.getLevel(), mapId, false, false);
			// The player fights with their own formation as attacker, and the enemy army from the
			// parameters above is the defender.
			Fighter<?> attacker = new Fighter<Human>(FighterType.FORMATION, human, true);
			Fighter<?> defender = Fighter.valueOf(FighterType.ENEMY, epc, false);
			Globals.getBattleService().startPVEBattle(human, BattleType.PLOT_DUNGEON, attacker, defender, null);
		}
	}

	/**
	 * 更新剧情副本记录
	 * 
	 * @param roleId 角色Id
	 * @param eaTpl 敌军模板
	 * @param mapId 地图Id
	 * @param bp 战斗过程对象
	 */
	public void updatePlotDungeonRecord(long roleId, EnemyArmyTemplate eaTpl, int mapId, BattleProcess bp) {

		// The template is found by the enemy army id, not by level, so each enemy army should
		// belong to one template for the right counter to move.
		PlotDungeonTemplate tpl = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonInfoByEnemy(
				eaTpl.getId());
		if (tpl == null) {
			return;
		}
		// Progress is only recorded for online players, because the Human is taken from the online
		// player service.
		if (Globals.getTeamService().isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			// The template's hard flag is compared with each track index to choose which counter
			// to raise by one.
			if (tpl.getHardFlag() == DungeonType.EASY.getIndex()) {
				this.updateCurPlotDungeonLevel(human, DungeonType.EASY);
			} else if (tpl.getHardFlag() == DungeonType.HARD.getIndex()) {
				this.updateCurPlotDungeonLevel(human, DungeonType.HARD);
			}
		}
	}

	/**
	 * 获取军巡访贤剧情的奖励
	 * 
	 * @param human
	 * @param plotDungeonType
	 * @param plotDungeonChapter
	 */
	public void getDailyPlotDungeonReward(Human human, int plotDungeonType, int plotDungeonChapter) {
		long roleId = human.getCharId();
		int curPlotDungeonLevel = this.getCurPlotDungeonLevel(human, DungeonType.valueOf(plotDungeonType));
		// A chapter's reward needs the whole chapter cleared: with 10 levels per chapter, chapter
		// 2 needs level 20 or more.
		if (curPlotDungeonLevel < plotDungeonChapter * Globals.getGameConstants().getChapterByPlotDungeon()) {
			Loggers.plotDungeonLogger.error(new StringBuilder(
					"PlotDungeonService#getDailyPlotDungeonReward can not get reward!charId = ").append(roleId).append(
					";plotDungeonChapter= ").append(plotDungeonChapter).append(";curPlotDungeonLevel = ").append(
					curPlotDungeonLevel).toString());
			return;
		}
		// 判断是否还可以领取
		if (plotDungeonType == DungeonType.EASY.getIndex()
				&& human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.EASY_PLOT_DUNGEON_REWARD, plotDungeonChapter)) {
			human.getBindIdBehaviorManager().doBehavior(BindIdBehaviorTypeEnum.EASY_PLOT_DUNGEON_REWARD, plotDungeonChapter);
			this.sendReward(human, plotDungeonType, plotDungeonChapter);
			this.noticePlotDungeonReward(human);
		} else if (plotDungeonType == DungeonType.HARD.getIndex()
				&& human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.HARD_PLOT_DUNGEON_REWARD, plotDungeonChapter)) {
			human.getBindIdBehaviorManager().doBehavior(BindIdBehaviorTypeEnum.HARD_PLOT_DUNGEON_REWARD, plotDungeonChapter);
			this.sendReward(human, plotDungeonType, plotDungeonChapter);
			this.noticePlotDungeonReward(human);
		} else {
			// Also reached when the type matches neither track index.
			human.sendErrorMessage(LangConstants.PLOT_DUNGEON_GET_REWARD_REPEATLY);
		}
	}

	private void sendReward(Human human, int plotDungeonType, int plotDungeonChapter) {
		long roleId = human.getCharId();
		// The reward comes from the template of the chapter's last level, for example level 20 for
		// chapter 2 at 10 levels per chapter, using its dailyRewardId.
		final PlotDungeonTemplate tpl = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonInfoByLevel(
				plotDungeonChapter * Globals.getGameConstants().getChapterByPlotDungeon(), DungeonType.valueOf(plotDungeonType));
		if (tpl == null) {
			return;
		}
		Reward reward = Globals.getRewardService().createReward(roleId, tpl.getDailyRewardId(),
				"gain reward by plot dungeon battle end.");
		// If giving the reward fails, the error is only logged; the behavior record made by the
		// caller stays in place.
		if (!Globals.getRewardService().giveReward(human, reward, true)) {
			Loggers.plotDungeonLogger.error(new StringBuilder(
					"PlotDungeonService#getDailyPlotDungeonReward give reward error!humanId=").append(roleId).toString());
			return;
		}
	}

	/**
	 * 根据当前层数，计算当前章节
	 * 
	 * @param curPlotDungeonLevel
	 * @return
	 */
	protected int getPlotChapter(int curPlotDungeonLevel) {
		// With 10 levels per chapter, levels 0 to 9 give chapter 0 and level 25 gives chapter 2;
		// the result counts chapters fully cleared.
		if (curPlotDungeonLevel < Globals.getGameConstants().getChapterByPlotDungeon()) {
			return 0;
		}
		return curPlotDungeonLevel / Globals.getGameConstants().getChapterByPlotDungeon();
	}

	/**
	 * 检查是否有可领取的军巡访贤奖励
	 * 
	 * @param human
	 * @return
	 */
	public boolean canGetDailyPlotDungeonReward(Human human) {
		// Returns true as soon as any chapter of either track passes canDo; it does not compare
		// chapters with the player's current level.
		int easyChapterMaxNum = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonChapterNumByType(
				DungeonType.EASY);
		boolean easyFlag = false;
		for (int i = 1; i <= easyChapterMaxNum; i++) {
			if (human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.EASY_PLOT_DUNGEON_REWARD, i)) {
				easyFlag = true;
				break;
			}
		}
		int hardChapterMaxNum = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonChapterNumByType(
				DungeonType.HARD);
		boolean hardFlag = false;
		for (int i = 1; i <= hardChapterMaxNum; i++) {
			if (human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.HARD_PLOT_DUNGEON_REWARD, i)) {
				hardFlag = true;
				break;
			}
		}
		if (!easyFlag && !hardFlag) {
			return false;
		}
		return true;
	}

	/**
	 * 主动推送，通知剧情副本的奖励状态
	 * 
	 * @param human
	 */
	public void noticePlotDungeonReward(Human human) {
		if (human == null || human.getBindIdBehaviorManager() == null) {
			return;
		}
		// One entry per configured chapter is built for each track, easy entries first and then
		// hard, all in a single message.
		List<PlotDungeonInfo> lst = new ArrayList<PlotDungeonInfo>();

		int curEasyPlotDungeonLevel = this.getCurPlotDungeonLevel(human, DungeonType.EASY);
		int curEasyPlotChapter = this.getPlotChapter(curEasyPlotDungeonLevel);
		int easyChapterMaxNum = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonChapterNumByType(
				DungeonType.EASY);
		for (int i = 1; i <= easyChapterMaxNum; i++) {
			PlotDungeonInfo info = new PlotDungeonInfo();
			info.setPlotDungeonChapter(i);
			info.setPlotDungeonType(DungeonType.EASY.getIndex());
			// A chapter for which canDo fails is shown as FINISHED, and one for which canDo passes
			// is shown as CAN_GET.
			if (!human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.EASY_PLOT_DUNGEON_REWARD, i)) {
				info.setPlotDungeonStatus(RewardType.FINISHED.getIndex());
			} else {
				info.setPlotDungeonStatus(RewardType.CAN_GET.getIndex());
			}
			// Chapters beyond the cleared chapter are overridden to CAN_NOT_GET: at level 15 with
			// 10 levels per chapter, chapter 1 keeps its claim status and chapter 2 is
			// CAN_NOT_GET.
			if (curEasyPlotChapter < i) {
				info.setPlotDungeonStatus(RewardType.CAN_NOT_GET.getIndex());
			}
			lst.add(info);
		}

		int curHardPlotDungeonLevel = this.getCurPlotDungeonLevel(human, DungeonType.HARD);
		int curHardPlotChapter = this.getPlotChapter(curHardPlotDungeonLevel);
		int hardChapterMaxNum = Globals.getTemplateCacheService().getPlotDungeonTemplateCache().getPlotDungeonChapterNumByType(
				DungeonType.HARD);
		for (int i = 1; i <= hardChapterMaxNum; i++) {
			PlotDungeonInfo info = new PlotDungeonInfo();
			info.setPlotDungeonChapter(i);
			info.setPlotDungeonType(DungeonType.HARD.getIndex());
			if (!human.getBindIdBehaviorManager().canDo(BindIdBehaviorTypeEnum.HARD_PLOT_DUNGEON_REWARD, i)) {
				info.setPlotDungeonStatus(RewardType.FINISHED.getIndex());
			} else {
				info.setPlotDungeonStatus(RewardType.CAN_GET.getIndex());
			}
			// The same override is applied to the hard track, using the hard level and chapter
			// count.
			if (curHardPlotChapter < i) {
				info.setPlotDungeonStatus(RewardType.CAN_NOT_GET.getIndex());
			}
			lst.add(info);
		}
		GCDailyPlotDungeonInfo msg = PlotDungeonMsgBuilder.createGCDailyPlotDungeonInfo(lst);
		human.sendMessage(msg);
	}
}

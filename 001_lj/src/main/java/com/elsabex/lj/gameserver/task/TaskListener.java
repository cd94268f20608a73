/*
 * Spreads game events to every in-progress task of one owner and advances the matching task
 * sub-goals. The constructor collects the owner's task managers once: twelve from a Human, one
 * from a Team, and none otherwise. Each public on* method walks each manager's getDoingTaskList
 * and hands each task to a private overload. That overload scans the task template's destinations,
 * keeps those of one DestType, compares the event values with the destination's thresholds and
 * calls increaseOne with that destination's instKey. getQuestMeetMonsterPlanId reads the same
 * lists without changing them.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;
import com.elsabex.lj.gameserver.task.dest.ColletionItemDest;
import com.elsabex.lj.gameserver.task.dest.EquipDest;
import com.elsabex.lj.gameserver.task.dest.EquipGemDest;
import com.elsabex.lj.gameserver.task.dest.EquipStarDest;
import com.elsabex.lj.gameserver.task.dest.IMeetFixedMapMonsterDest;
import com.elsabex.lj.gameserver.task.dest.IQuestDestination;
import com.elsabex.lj.gameserver.task.dest.LeaderLevelADest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindALevelXDest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindLevelADest;
import com.elsabex.lj.gameserver.task.dest.LeaderMindSkillLevelXDest;
import com.elsabex.lj.gameserver.task.dest.NumRecordDest;
import com.elsabex.lj.gameserver.task.dest.SkillEffectEmbedDest;
import com.elsabex.lj.gameserver.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务监听各种事件，当事件发生时，检查相关的任务
 * 
 */
public class TaskListener<T extends ITaskOwner> {

	/**
	 * 通过该方法将一个监听器与其处理者关联起来
	 * 
	 * @param owner
	 */
	public TaskListener(T owner) {
		// owner must be assigned before initAllManager, which reads it; managerList is already
		// non-null here because field initialisers run before the constructor body, wherever they
		// appear in the source.
		this.owner = owner;
		initAllManager();
	}

	/**
	 * Filled only by initAllManager during construction, so the listener keeps the manager objects
	 * returned at that moment.
	 */
	private List<AbstractTaskManager> managerList = new ArrayList<AbstractTaskManager>();

	private void addTaskManager(AbstractTaskManager atm) {
		// A null manager is logged and left out, so the remaining managers are still registered
		// and the event loops never meet a null entry.
		if (atm != null) {
			managerList.add(atm);
		} else {
			Loggers.humanLogger.error("some task manager is null!");
		}
	}

	private List<AbstractTaskManager> getManagerList() {
		return managerList;
	}

	/**
	 * 初始化所有的任务管理器
	 */
	private void initAllManager() {
		// An owner that is neither a Human nor a Team leaves the list empty, so every on* call
		// does nothing and getQuestMeetMonsterPlanId returns 0.
		if (owner instanceof Human) {
			addTaskManager(((Human) owner).getCommonTaskManager());
			addTaskManager(((Human) owner).getPubTaskManager());
			addTaskManager(((Human) owner).getTheSweeneyTaskManager());
			addTaskManager(((Human) owner).getTreasureMapManager());
			addTaskManager(((Human) owner).getForageTaskManager());
			addTaskManager(((Human) owner).getCorpsTaskManager());
			addTaskManager(((Human) owner).getTimeLimitMonsterManager());
			addTaskManager(((Human) owner).getTimeLimitNpcManager());
			addTaskManager(((Human) owner).getDay7TaskManager());
			addTaskManager(((Human) owner).getSiegeDemonNormalTaskManager());
			addTaskManager(((Human) owner).getSiegeDemonHardTaskManager());
			addTaskManager(((Human) owner).getRingTaskManager());
		} else if (owner instanceof Team) {
			addTaskManager(((Team) owner).getTaskManager());
		}
	}


	private T owner;

	public T getOwner() {
		return owner;
	}

	/** 无任何属性的任务目标，仅为占位符 **/
	public void noneDest(NumRecordType type) {
	}

	/**
	 * 获取会遇怪物计划ID，目前根据地图找
	 * @param mapId
	 * @return
	 */
	public int getQuestMeetMonsterPlanId(int mapId) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				// Only ACCEPTED tasks count here, whereas the on* handlers below pass every task
				// from getDoingTaskList without checking its status.
				if (task.getStatus() != TaskStatus.ACCEPTED)
					continue;
				List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
				for (IQuestDestination dest : dests) {
					if (!(dest instanceof IMeetFixedMapMonsterDest))
						continue;
					IMeetFixedMapMonsterDest mmDest = (IMeetFixedMapMonsterDest) dest;
					// Destinations with a non-positive map id or plan id are skipped, which keeps
					// 0 free to mean that nothing was found.
					if (mmDest.getMapId() <= 0 || mmDest.getMeetMonsterPlanId() <= 0)
						continue;
					// The first match wins, searched by manager registration order, then task
					// order, then destination order; e.g. two accepted tasks both naming map 1001
					// yield the plan id of whichever comes first.
					if (mapId == mmDest.getMapId()) {
						return mmDest.getMeetMonsterPlanId();
					}
				}
			}
		}
		return 0;
	}

	public void onNumRecordDest(NumRecordType type, int targetId, int num) {
		// num 0 returns at once; a negative num also changes nothing, because the increment loop
		// below never runs.
		if (num == 0) {
			return;
		}
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onNumRecordDest(task, type, targetId, num);
			}
		}
	}

	private void onNumRecordDest(AbstractTask task, NumRecordType type, int targetId, int num) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.NUM_RECORD) {
				continue;
			}
			NumRecordDest desc = (NumRecordDest) dest;
			//判断类型
			if (desc.getType() != type) {
				continue;
			}
			//0表示没有针对目标的限制
			//不为0的时候表示只监听该目标
			if (desc.getTargetId() == 0 || desc.getTargetId() == targetId) {
				// Calls increaseOne once per unit of num and stops as soon as the task is finished
				// or finishable; e.g. num 5 on a task that becomes finishable after 2 increments
				// makes 2 calls. The break leaves only this loop, so other NUM_RECORD destinations
				// of the same task are still visited.
				for (int i = 0; i < num; i++) {
					task.increaseOne(DestType.NUM_RECORD, dest.getInstKey());
					if (task.hasFinished() || task.canFinishTask()) {
						break;
					}
				}
			}
		}
	}


	public void onUpdateLevel(Human human, int level) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onUpdateLevel(task, level);
			}
		}
	}

	private void onUpdateLevel(AbstractTask task, int level) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.LEADER_LEVEL_A) {
				continue;
			}
			LeaderLevelADest tdesc = (LeaderLevelADest) dest;
			// The threshold is inclusive: a destination needing level 30 is advanced by level 30
			// or 32 but not 29, and increaseOne is called again on every qualifying report.
			if (level >= tdesc.getLeaderLevel()) {
				task.increaseOne(DestType.LEADER_LEVEL_A, dest.getInstKey());
			}
		}
	}


	public void onCollectItem(Human human, int itemTplId, int num) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onCollectItem(task, itemTplId, num);
			}
		}
	}

	private void onCollectItem(AbstractTask task, int itemTplId, int num) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.COLLECTION_ITEM) {
				continue;
			}
			ColletionItemDest tdesc = (ColletionItemDest) dest;
			// Requires an exact item template id match; no quantity comparison happens here.
			if (itemTplId == tdesc.getTargetId()) {
				task.increaseOne(DestType.COLLECTION_ITEM, dest.getInstKey());
			}
		}
	}

	/**------------------心魔等级-----------**/
	public void onUpdateMindLevel(Human human, int mindLevel) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onUpdateMindLevel(task, mindLevel);
			}
		}
	}

	private void onUpdateMindLevel(AbstractTask task, int mindLevel) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.LEADER_MIND_LEVEL_A) {
				continue;
			}
			LeaderMindLevelADest tdesc = (LeaderMindLevelADest) dest;
			if (mindLevel >= tdesc.getNeedMindLevel()) {
				task.increaseOne(DestType.LEADER_MIND_LEVEL_A, dest.getInstKey());
			}
		}
	}
	

	/**------------------心魔技能等级-----------**/
	public void onUpdateMindSkillLevel(Human human, int mindSkillLevel) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onUpdateMindSkillLevel(task, mindSkillLevel);
			}
		}
	}

	private void onUpdateMindSkillLevel(AbstractTask task, int mindSkillLevel) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			// Two independent checks use the same level, so one event can advance both a
			// LEADER_MIND_A_LEVEL_X and a LEADER_MIND_SKILL_LEVEL_X destination in the same task.
			if (dest.getDestType() == DestType.LEADER_MIND_A_LEVEL_X) {
				LeaderMindALevelXDest tdesc = (LeaderMindALevelXDest) dest;
				if (mindSkillLevel >= tdesc.getNeedLevel()) {
					task.increaseOne(DestType.LEADER_MIND_A_LEVEL_X, dest.getInstKey());
				}
			}
			if (dest.getDestType() == DestType.LEADER_MIND_SKILL_LEVEL_X) {
				LeaderMindSkillLevelXDest tdesc = (LeaderMindSkillLevelXDest) dest;
				if (mindSkillLevel >= tdesc.getNeedLevel()) {
					task.increaseOne(DestType.LEADER_MIND_SKILL_LEVEL_X, dest.getInstKey());
				}
			}
		}
	}

	/**------------------心法效果-----------**/
	
	public void onEmbedSkillEffect(Human human, int color, int level) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onEmbedSkillEffect(task, color, level);
			}
		}
	}

	private void onEmbedSkillEffect(AbstractTask task, int color, int level) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z) {
				continue;
			}
			SkillEffectEmbedDest tdesc = (SkillEffectEmbedDest) dest;
			// Both inclusive bounds must hold: an event with color 3 and level 2 satisfies a
			// destination needing color 2 and level 2, but not one needing color 2 and level 3.
			if (color >= tdesc.getColor() && level >= tdesc.getLevel()) {
				task.increaseOne(DestType.SKILL_EFFECT_EMBED_NUM_X_COLOR_Y_LEVEL_Z, dest.getInstKey());
			}
		}
	}
	
	/**------------------装备-------------**/
	
	public void onEquipUpdate(Human human, int color, int grade) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onEquipUpdate(task, color, grade);
			}
		}
	}

	private void onEquipUpdate(AbstractTask task, int color, int grade) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.EQUIP_NUM_X_COLOR_Y_GRADE_Z) {
				continue;
			}
			EquipDest tdesc = (EquipDest) dest;
			// The same two-bound rule applies: color 4 with grade 5 meets a destination needing
			// color 3 and grade 5, but fails one needing grade 6.
			if (color >= tdesc.getColor() && grade >= tdesc.getGrade()) {
				task.increaseOne(DestType.EQUIP_NUM_X_COLOR_Y_GRADE_Z, dest.getInstKey());
			}
		}
	}
	
	/**------------------装备星级-------------**/
	
	public void onEquipStarUpdate(Human human, int star) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onEquipStarUpdate(task, star);
			}
		}
	}

	private void onEquipStarUpdate(AbstractTask task, int star) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.EQUIPSTAR_NUM_X_STAR_Y) {
				continue;
			}
			EquipStarDest tdesc = (EquipStarDest) dest;
			// Inclusive: star 3 advances destinations needing star 3 or less.
			if (star >= tdesc.getStar()) {
				task.increaseOne(DestType.EQUIPSTAR_NUM_X_STAR_Y, dest.getInstKey());
			}
		}
	}
	
	/**------------------宝石-------------**/
	
	public void onEquipGemUpdate(Human human, int level) {
		for (AbstractTaskManager atm : getManagerList()) {
			List<AbstractTask> taskList = atm.getDoingTaskList();
			for (AbstractTask task : taskList) {
				onEquipGemUpdate(task, level);
			}
		}
	}

	private void onEquipGemUpdate(AbstractTask task, int level) {
		List<IQuestDestination> dests = task.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			if (dest.getDestType() != DestType.EQUIP_GEM_NUM_X_LEVEL_Y) {
				continue;
			}
			EquipGemDest tdesc = (EquipGemDest) dest;
			// Inclusive: a gem of level 4 advances every destination of this type that needs level
			// 4 or lower.
			if (level >= tdesc.getLevel()) {
				task.increaseOne(DestType.EQUIP_GEM_NUM_X_LEVEL_Y, dest.getInstKey());
			}
		}
	}
}

/*
 * Decides whether the owner may accept a quest id, by loading its QuestTemplate from the template
 * cache. It then checks, in order, the minimum level, that any prerequisite quest is finished, the
 * minimum team size and a special check that subclasses can override, and the first failure
 * returns false. Subclasses supply the list of active tasks and the finished-quest lookup.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.List;
import java.util.Map;

public abstract class AbstractTaskManager<T extends ITaskOwner> {
	protected T owner;

	public final T getOwner() {
		return owner;
	}

	public AbstractTaskManager(T owner) {
		this.owner = owner;
	}

	public abstract List<AbstractTask> getDoingTaskList();

	/**
	 * 判断某个任务是否可以被接受
	 * 
	 * @param questId
	 * @return
	 */
	public final boolean canAcceptTask(int questId) {
		QuestTemplate qt = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		if (qt == null) {
			return false;
		}
		if (!this.levelCheckOnAccept(qt, this.getOwner().getLevel())) {
			return false;
		}
		if (!this.preQuestCheckOnAccept(qt)) {
			return false;
		}
		if (!this.teamMemberNumCheck(qt, this.getOwner().getTeamMemberNum())) {
			return false;
		}
		boolean flag=this.canAcceptSpecialCheck(questId);
		if(!flag){
			return false;
		}
		return true;
	}

	/**
	 * 针对人物接受任务时的等级判断
	 * 
	 * @param qt
	 * @param ownerLevel
	 * @return
	 */
	public final boolean levelCheckOnAccept(QuestTemplate qt, int ownerLevel) {
		if (ownerLevel >= qt.getAcceptMinLevel()) {
			return true;
		}
		return false;
	}

	/**
	 * 针对前置任务的判断
	 * 
	 * @param qt
	 * @return
	 */
	public final boolean preQuestCheckOnAccept(QuestTemplate qt) {
		int preId = qt.getPreQuestId();
		if (preId > 0) {
			// A prerequisite id of 0 or less means the quest has no prerequisite.
			return this.isFinished(preId);
		}
		return true;
	}

	public final boolean teamMemberNumCheck(QuestTemplate qt, int teamMemberNum) {
		if (teamMemberNum >= qt.getMinTeamMemberNum()) {
			return true;
		}
		return false;
	}

	public abstract boolean isFinished(int questId);

	/**
	 * Hook for subclasses; it allows everything by default.
	 */
	public boolean canAcceptSpecialCheck(int questId) {
		return true;
	}

	/**
	 * 攻打部队任务奖励,由子类重写
	 * 
	 * @param armyId
	 * @return
	 */
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int armyId) {
		// Returns null by default, so callers must handle the case where a subclass adds no
		// reward.
		return null;
	}
}

/*
 * Gives corps tasks to humans. A task is accepted when the corps function opens and again after
 * each finish. The task is picked at random from templates grouped by the corps's level and is
 * tied to the human's task manager. giveUpTask drops the current task and marks the human for
 * saving.
 */
package com.elsabex.lj.gameserver.corpstask;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.RandomUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corpstask.template.CorpsTaskTemplate;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.List;

/**
 * 军团任务: 在军团中的玩家按军团等级随机接到任务, 完成后接下一个, 离开军团则放弃
 */
public class CorpsTaskService implements InitializeRequired {

	/** 任务模板由CorpsTaskTemplateCache按军团等级分组 */
	@Override
	public void init() {
	}

	/** 军团功能开启时接军团任务 */
	public void onOpenFunc(Human human, FuncDef.FuncTypeEnum funcType) {
		// Only the CORPS function type triggers an accept. Other opened functions are ignored.
		if (funcType == FuncDef.FuncTypeEnum.CORPS) {
			acceptNewTask(human);
		}
	}

	/**
	 * 在军团中且没有进行中的任务时, 按军团等级随机接一个任务
	 */
	public boolean acceptNewTask(Human human) {
		CorpsTaskManager manager = human.getCorpsTaskManager();
		Corps corps = Globals.getCorpsService().getUserCorps(human.getCharId());
		// There is no task when the human has no corps, and no second task while one is in
		// progress.
		if (corps == null || manager.isDoing()) {
			return false;
		}
		List<CorpsTaskTemplate> list = Globals.getTemplateCacheService().getCorpsTaskTemplateCache()
				.getCorpsTaskListByLevel(corps.getLevel());
		// A corps level with no configured templates gets no task, and the method returns false.
		if (list == null || list.isEmpty()) {
			return false;
		}
		// This picks a list index between 0 and size - 1 using RandomUtil. For example, with 3
		// templates the bounds passed are 0 and 2.
		CorpsTaskTemplate tpl = list.get(RandomUtil.nextEntireInt(0, list.size() - 1));
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(tpl.getQuestId(), QuestTemplate.class);
		if (questTpl == null) {
			return false;
		}
		CorpsTask task = new CorpsTask(human, questTpl);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(Globals.getTimeService().now());
		// The task becomes current before onAcceptTask runs. If that call fails, the next step
		// clears it again, so a failed accept leaves no current task.
		manager.setCurTask(task);
		if (!task.onAcceptTask()) {
			manager.clearTask();
			return false;
		}
		return true;
	}

	/** 放弃当前军团任务(离开军团时) */
	public void giveUpTask(Human human) {
		CorpsTaskManager manager = human.getCorpsTaskManager();
		CorpsTask task = manager.getCurTask();
		if (task == null) {
			return;
		}
		task.onGiveUpTask();
		// The task is cleared after onGiveUpTask, so that call still sees itself as the manager's
		// current task.
		manager.clearTask();
		human.setModified();
	}
}

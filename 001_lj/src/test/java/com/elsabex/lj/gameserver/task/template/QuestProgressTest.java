/*
 * Checks the counting in AbstractTask without a running server. It builds an in-memory template
 * with one NUM_RECORD destination and accepts it on a stub owner. It then counts up until the task
 * can finish and checks that further counting is refused. Progress is saved as JSON after the
 * first count and restored into a fresh task, which must report that saved count.
 */
package com.elsabex.lj.gameserver.task.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.ITaskOwner;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * 累计记录目标：计数到要求次数后任务可完成，进度经json存取后不变
 */
public class QuestProgressTest {

	/**
	 * Stub owner with fixed values: level 10 and no team members.
	 */
	private static class Owner implements ITaskOwner {
		@Override
		public int getLevel() {
			return 10;
		}

		@Override
		public int getTeamMemberNum() {
			return 0;
		}
	}

	/**
	 * Task with empty status and record hooks, so counting has no side effects here. load exposes
	 * the protected JSON restore to the test.
	 */
	private static class Task extends AbstractTask<Owner> {
		Task(QuestTemplate tpl) {
			super(new Owner(), tpl);
		}

		@Override
		public void updateStatusImpl(TaskStatus taskStatus) {
		}

		@Override
		protected void onUpdateRecordMap() {
		}

		void load(String json) {
			recordMapFromJsonStr(json);
		}
	}

	/**
	 * Template 1001 of COMMON type, with empty special-condition and enemy-army lists and a single
	 * destination.
	 */
	private static QuestTemplate killTwoEnemies() {
		QuestTemplate tpl = new QuestTemplate();
		tpl.setId(1001);
		tpl.questType = QuestType.COMMON.getIndex();
		tpl.specialCondition = new ArrayList<SpecialCondition>();
		tpl.enemyArmyIdList = new ArrayList<Integer>();
		SpecialDestination dest = new SpecialDestination();
		dest.setType(DestType.NUM_RECORD.getIndex());
		// The destination records map enemies. The test needs exactly two increments before the
		// task can finish, matching the "2" given as the third parameter.
		dest.setParam1st(String.valueOf(NumRecordType.MAP_ENEMY.getIndex()));
		dest.setParam2nd("0");
		dest.setParam3rd("2");
		tpl.specialDestination = Collections.singletonList(dest);
		// patchUp is called only after every field is filled, before the template is given to any
		// task.
		tpl.patchUp();
		return tpl;
	}

	@Test
	public void countsToCanFinishAndRestoresProgress() {
		QuestTemplate tpl = killTwoEnemies();
		Task task = new Task(tpl);
		assertTrue(task.onAcceptTaskNotNotice());
		// The instance key of the first destination addresses it in increaseOne and getCount.
		Object instKey = tpl.getQuestDestList().get(0).getInstKey();

		assertTrue(task.increaseOne(DestType.NUM_RECORD, instKey));
		// After one of two counts the task stays ACCEPTED.
		assertEquals(TaskStatus.ACCEPTED, task.getStatus());
		// The snapshot is taken while the count is 1.
		String saved = task.recordMapToJsonStr();

		assertTrue(task.increaseOne(DestType.NUM_RECORD, instKey));
		assertTrue(task.canFinishTask());
		// Once the required count is reached, a further increment is refused and returns false.
		assertFalse(task.increaseOne(DestType.NUM_RECORD, instKey));

		Task reloaded = new Task(tpl);
		reloaded.load(saved);
		// The restored task reports 1, not 2, so the JSON kept the state as of the moment it was
		// saved.
		assertEquals(1, reloaded.getCount(DestType.NUM_RECORD, instKey));
	}
}

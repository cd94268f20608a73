package com.elsabex.lj.gameserver.task;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.quest.msg.CGFinishQuest;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.startup.TestGameServer;

/**
 * 任务测试的角色：GM帐号的角色，完成第一个主线任务
 */
final class TaskRoles {

	private TaskRoles() {
	}

	/** 在库中建权限为2的帐号，登录并进入 */
	static TestClient enterGm(String account, String roleName) throws Exception {
		TestGameServer.start();
		UserInfoEntity user = new UserInfoEntity();
		user.setId(account);
		user.setName(account);
		user.setPermission(2);
		Globals.getDaoService().getUserInfoDao().save(user);
		return TestClient.enter(account, roleName, 1);
	}

	/** 在村长处交第一个主线任务（奖励升到5级，开启酒馆） */
	static void finishFirstQuest(TestClient c) throws Exception {
		c.send(new CGFinishQuest(1));
		assertEquals(TaskDef.TaskStatus.FINISHED.getOrder(),
				c.next(GCQuestUpdate.class, m -> m.getQuestInfo().getQuestId() == 1).getQuestInfo().getQuestStatus());
	}

	/** GM命令加主角经验 */
	static void giveExp(TestClient c, int exp) throws Exception {
		c.send(new CGGmCommand("giveexp leader " + exp));
		c.next(GCPetAddExp.class);
	}
}

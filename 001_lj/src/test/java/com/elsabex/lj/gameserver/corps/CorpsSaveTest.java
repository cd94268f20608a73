/*
 * Checks that creating a corps is saved at logout. A GM client opens the corps function, is
 * granted gold and creates a corps, then disconnects. The test waits until the player is gone from
 * the online service and rebuilds a Human from the stored entity. It expects the has-corps flag
 * set and the creation cost taken from the gold.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.msg.CGCreateCorps;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsEventNotice;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.role.properties.RoleBaseIntProperties;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 建帮派后退出，帮派属性和扣掉的银两都已存库
 */
public class CorpsSaveTest {

	@Test(timeout = 60000)
	public void createdCorpsAndItsCostAreSavedAtLogout() throws Exception {
		TestClient c = TestClient.enterGm("i14corps", "帮主甲");
		long roleUUID = c.getRoleUUID();
		Human human = c.human();
		c.send(new CGGmCommand("func open " + FuncTypeEnum.CORPS.getIndex()));
		c.next(GCFuncList.class);
		// 2000000 gold is granted so creation can be paid.
		c.onGameThread(() -> c.human().giveMoney(2000000, Currency.GOLD, false, MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
		// Gold is read after the grant, so it is the balance right before creation.
		long gold = human.getGold();
		c.send(new CGCreateCorps("存库帮派", "公告"));
		// The event notice marks that the corps has been created.
		c.next(GCCorpsEventNotice.class);
		c.close();
		// The player leaving the online service is taken as the end of logout handling, after
		// which the stored entity is read.
		while (Globals.getOnlinePlayerService().getPlayer(roleUUID) != null) {
			Thread.sleep(50);
		}

		// 重启后登录时按库中的实体建角色
		HumanEntity entity = Globals.getDaoService().getHumanDao().get(roleUUID);
		human = new Human();
		human.fromEntity(entity);
		assertEquals(1, human.getBaseIntProperties().getPropertyValue(RoleBaseIntProperties.HAS_CORPS));
		// Worked: the stored gold must equal the pre-creation balance minus the configured
		// creation cost.
		assertEquals(gold - Globals.getGameConstants().getCreateCorpsNeedGold(), human.getGold());
	}
}

/*
 * Two clients enter, and A adds B as a friend by B's uuid. The test checks the added entry and
 * page 1 of the friend panel, then deletes the friend by name. It waits for the localized
 * confirmation built from the name and the relation type name, and finally checks that the panel
 * is empty.
 */
package com.elsabex.lj.gameserver.relation;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.relation.msg.CGAddRelationById;
import com.elsabex.lj.gameserver.relation.msg.CGClickRelationPanel;
import com.elsabex.lj.gameserver.relation.msg.CGDelRelation;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.relation.msg.GCClickRelationPanel;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 加好友、看好友列表、删好友
 */
public class RelationTest {

	@Test(timeout = 60000)
	public void addListAndDeleteFriend() throws Exception {
		TestClient a = TestClient.enter("i20friend1", "i20好友甲", 1);
		// B must be online under its own role so that its uuid can be added.
		TestClient b = TestClient.enter("i20friend2", "i20好友乙", 2);
		int friend = RelationTypeEnum.FRIEND.getIndex();

		a.send(new CGAddRelationById(friend, b.getRoleUUID()));
		GCAddRelation added = a.next(GCAddRelation.class);
		assertEquals(b.getRoleUUID(), added.getTargetCharId());
		assertEquals("i20好友乙", added.getRelationInfoData().getName());
		// Asks for page 1 of the friend list.
		a.send(new CGClickRelationPanel(friend, 1));
		assertEquals("i20好友乙", a.next(GCClickRelationPanel.class).getRelationInfoList()[0].getName());

		// Deletion is addressed by the friend's name, not by uuid.
		a.send(new CGDelRelation(friend, "i20好友乙"));
		String typeName = Globals.getLangService().readSysLang(RelationTypeEnum.FRIEND.getNameKey());
		// The confirmation text takes the friend's name and the localized type name.
		String deleted = Globals.getLangService().readSysLang(LangConstants.RELATION_DEL_OK, "i20好友乙", typeName);
		a.next(GCSystemMessage.class, m -> deleted.equals(m.getContent()));
		a.send(new CGClickRelationPanel(friend, 1));
		// After deletion the friend page is empty.
		assertEquals(0, a.next(GCClickRelationPanel.class).getRelationInfoList().length);
	}
}

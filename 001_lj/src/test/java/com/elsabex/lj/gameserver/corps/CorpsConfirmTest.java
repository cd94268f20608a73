/*
 * Tests corps actions that go through a confirmation dialog. Each test clicks the function,
 * receives a GCOptionDialog and answers with CGOptionDialog carrying that dialog's tag and a
 * choice. As used here, 1 confirms and 0 declines. The outcome is checked both through reply
 * messages and by querying CorpsService directly.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsEventNoticeType;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsMemberTypeEnum;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsTypeEnum;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsFunction;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsAddToFriend;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsChangedMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsEventNotice;
import com.elsabex.lj.gameserver.human.msg.CGOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.relation.msg.GCAddRelation;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 需在对话框确认的操作: 开除、转让帮主、退出、加帮众为好友、解散
 */
public class CorpsConfirmTest {

	/**
	 * Shorthand for the corps service that the assertions query.
	 */
	private static CorpsService service() {
		return Globals.getCorpsService();
	}

	@Test(timeout = 60000)
	public void fireMemberThroughTheDialog() throws Exception {
		TestClient president = CorpsClients.enter("i20fire1", "i20开除帮主");
		long corpsId = CorpsClients.createCorps(president, "i20开除帮");
		TestClient member = CorpsClients.enter("i20fire2", "i20被开除");
		CorpsClients.join(president, corpsId, member);
		int fire = CorpsMemberTypeEnum.FIRE_CORPS_MEMBER_FUNCTION.getIndex();

		// The first firing dialog is answered with 0. The check after the second dialog shows that
		// declining left the member in the corps.
		president.send(new CGClickCorpsMemberFunction(member.getRoleUUID(), fire));
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 0, 0));
		president.send(new CGClickCorpsMemberFunction(member.getRoleUUID(), fire));
		GCOptionDialog dialog = president.next(GCOptionDialog.class);
		assertTrue(service().inCorps(member.getRoleUUID()));

		// Confirming with 1 removes the member. The president is sent a DELETE change naming that
		// member.
		president.send(new CGOptionDialog(dialog.getTag(), 1, 0));
		GCCorpsChangedMemberInfo deleted = president.next(GCCorpsChangedMemberInfo.class);
		assertEquals(CorpsService.DELETE, deleted.getChangeType());
		assertEquals(member.getRoleUUID(), deleted.getCorpsMemInfoList()[0].getMemId());
		String fired = Globals.getLangService().readSysLang(LangConstants.FIRE_MEMBER_BOX);
		// The predicate skips other system messages until the fired notice arrives.
		member.next(GCSystemMessage.class, m -> fired.equals(m.getContent()));
		assertFalse(service().inCorps(member.getRoleUUID()));
	}

	@Test(timeout = 60000)
	public void transferPresidentAndExitThroughTheDialog() throws Exception {
		TestClient president = CorpsClients.enter("i20transfer1", "i20让位帮主");
		long corpsId = CorpsClients.createCorps(president, "i20让位帮");
		TestClient member = CorpsClients.enter("i20transfer2", "i20接位帮众");
		CorpsClients.join(president, corpsId, member);

		president.send(new CGClickCorpsMemberFunction(member.getRoleUUID(),
				CorpsMemberTypeEnum.TRANSFER_PRESIDENT_CORPS_MEMBER_FUNCTION.getIndex()));
		// Once confirmed, the member becomes president both in their member job and in the corps
		// record.
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 1, 0));
		president.next(GCCorpsChangedMemberInfo.class);
		assertEquals(MemberJob.PRESIDENT, service().getUserCorpsMemberJob(member.getRoleUUID()));
		assertEquals(member.getRoleUUID(), service().getCorpsById(corpsId).getPresident());

		// The former president, now an ordinary member, can leave through the exit dialog.
		president.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.EXIT_CORPS_FUNCTION.getIndex()));
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 1, 0));
		assertEquals(CorpsEventNoticeType.EXIT.getIndex(), president.next(GCCorpsEventNotice.class).getCorpsEventType());
		assertFalse(service().inCorps(president.getRoleUUID()));
		// Only the new president remains, so the corps size is 1.
		assertEquals(1, service().getCorpsById(corpsId).size());
	}

	@Test(timeout = 60000)
	public void addMembersToFriendsThroughTheDialog() throws Exception {
		TestClient president = CorpsClients.enter("i20friendall1", "i20结交帮主");
		long corpsId = CorpsClients.createCorps(president, "i20结交帮");
		TestClient member = CorpsClients.enter("i20friendall2", "i20结交帮众");
		CorpsClients.join(president, corpsId, member);

		// One request offers to befriend all members; confirming it adds the member as a friend of
		// the president.
		president.send(new CGCorpsAddToFriend());
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 1, 0));
		assertEquals(member.getRoleUUID(), president.next(GCAddRelation.class).getTargetCharId());
		assertTrue(Globals.getRelationService().isTargetInFriendList(president.human(), member.getRoleUUID()));
	}

	@Test(timeout = 60000)
	public void soleMemberDisbandsThroughTheDialog() throws Exception {
		TestClient president = CorpsClients.enter("i20disband", "i20解散帮主");
		long corpsId = CorpsClients.createCorps(president, "i20解散帮");

		// With the president as the only member, confirming the disband removes the corps at once.
		// The two-member case in CorpsRestoreTest instead sets a disband countdown.
		president.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.DISBAND_CORPS_FUNCTION.getIndex()));
		president.send(new CGOptionDialog(president.next(GCOptionDialog.class).getTag(), 1, 0));
		assertEquals(CorpsEventNoticeType.EXIT.getIndex(), president.next(GCCorpsEventNotice.class).getCorpsEventType());
		assertEquals(null, service().getCorpsById(corpsId));
		assertFalse(service().inCorps(president.getRoleUUID()));
	}
}

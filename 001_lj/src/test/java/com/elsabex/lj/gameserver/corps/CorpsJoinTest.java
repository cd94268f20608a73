/*
 * Tests the corps entry path and its refusals. The tests cover creating, searching, applying,
 * approving and promoting a member, then refusing an application to a full corps and a notice
 * change by an ordinary member. Each step checks both the data in the reply and the function
 * entries the server offers to that player, found with hasFunc. Expected texts come from the
 * language service, so the assertions follow the server's wording.
 */
package com.elsabex.lj.gameserver.corps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.common.model.corps.SimpleCorpsInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsMemberTypeEnum;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsTypeEnum;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsFunction;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsBatchAddApplyMember;
import com.elsabex.lj.gameserver.corps.msg.CGCorpsNoticeUpdate;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsMemberList;
import com.elsabex.lj.gameserver.corps.msg.CGOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.CGSearchCorps;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsChangedMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsListPanel;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsMemberList;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.GCUpdateSingleCorps;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * 建帮派、搜索、申请、通过、任命, 以及权限和人数的拒绝
 */
public class CorpsJoinTest {

	/**
	 * Reads the system language text for a key with its parameters, matching how the server builds
	 * its messages.
	 */
	private static String lang(Integer key, Object... params) {
		return Globals.getLangService().readSysLang(key, params);
	}

	/**
	 * Linear scan for an entry whose func id equals the type's index; an empty array yields false.
	 */
	private static boolean hasFunc(CorpsFuncInfo[] funcs, CorpsTypeEnum type) {
		for (CorpsFuncInfo f : funcs) {
			if (f.getFuncId() == type.getIndex()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same scan for member-function entries, which are a separate type.
	 */
	private static boolean hasFunc(CorpsMemberFuncInfo[] funcs, CorpsMemberTypeEnum type) {
		for (CorpsMemberFuncInfo f : funcs) {
			if (f.getFuncId() == type.getIndex()) {
				return true;
			}
		}
		return false;
	}

	@Test(timeout = 60000)
	public void createSearchApplyPassAndSetJob() throws Exception {
		TestClient president = CorpsClients.enter("i20join1", "i20帮主甲");
		long corpsId = CorpsClients.createCorps(president, "i20帮会甲");

		TestClient applicant = CorpsClients.enter("i20join2", "i20帮众甲");
		applicant.send(new CGSearchCorps(0, "i20帮会甲"));
		GCCorpsListPanel list = applicant.next(GCCorpsListPanel.class);
		// The corps names are unique per test, so the first search result is expected to be the
		// corps just created.
		SimpleCorpsInfo found = list.getSimpleCorpsInfos()[0];
		assertEquals(corpsId, found.getCorpsId());
		// A new corps allows 10 members. The full-corps test relies on this: president plus 9
		// fills it.
		assertEquals(10, found.getMaxMemNum());
		assertTrue(hasFunc(found.getCorpsFuncInfoList(), CorpsTypeEnum.APPLY_CORPS_FUNCTION));
		assertEquals(lang(LangConstants.CORPS_APPLY), found.getCorpsFuncInfoList()[0].getTitle());
		assertTrue(hasFunc(list.getCorpsListPanelFuncInfoList(), CorpsTypeEnum.CREATE_CORPS_FUNCTION));

		applicant.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.APPLY_CORPS_FUNCTION.getIndex()));
		SimpleCorpsInfo applied = applicant.next(GCUpdateSingleCorps.class).getSimpleCorpsInfo();
		// After applying, the entry is marked as applied and offers a cancel action instead.
		assertEquals(1, applied.getIsApplied());
		assertTrue(hasFunc(applied.getCorpsFuncInfoList(), CorpsTypeEnum.CANCEL_APPLY_CORPS_FUNCTION));

		president.send(new CGOpenCorpsPanel());
		GCOpenCorpsPanel panel = president.next(GCOpenCorpsPanel.class);
		// The application appears on the president's panel with a pass action. The president is
		// also offered the notice-update function.
		assertEquals(applicant.getRoleUUID(), panel.getMemberApplyInfoList()[0].getMemId());
		assertTrue(hasFunc(panel.getMemberApplyInfoList()[0].getApplyFuncInfoList(),
				CorpsMemberTypeEnum.APPLY_PASS_CORPS_MEMBER_FUNCTION));
		assertTrue(hasFunc(panel.getCorpsPanelFuncInfoList(), CorpsTypeEnum.CORPS_NOTICE_UPDATE_FUNCTION));

		president.send(new CGClickCorpsMemberFunction(applicant.getRoleUUID(),
				CorpsMemberTypeEnum.APPLY_PASS_CORPS_MEMBER_FUNCTION.getIndex()));
		GCCorpsChangedMemberInfo added = president.next(GCCorpsChangedMemberInfo.class);
		assertEquals(CorpsService.ADD, added.getChangeType());
		assertEquals(applicant.getRoleUUID(), added.getCorpsMemInfoList()[0].getMemId());
		// The approved applicant is told by a system message that names the president.
		assertTrue(applicant.nextSystemMessage().contains("i20帮主甲"));

		president.send(new CGOpenCorpsMemberList());
		// Picks the applicant's row out of the full member list by id.
		CorpsMemberInfo listed = null;
		for (CorpsMemberInfo info : president.next(GCOpenCorpsMemberList.class).getCorpsMemInfoList()) {
			if (info.getMemId() == applicant.getRoleUUID()) {
				listed = info;
			}
		}
		// The president is offered both promote-to-elite and fire on the new member.
		assertTrue(hasFunc(listed.getCorpsMemberFuncInfoList(), CorpsMemberTypeEnum.SET_MEMBER_JOB_ELITE));
		assertTrue(hasFunc(listed.getCorpsMemberFuncInfoList(), CorpsMemberTypeEnum.FIRE_CORPS_MEMBER_FUNCTION));

		president.send(new CGClickCorpsMemberFunction(applicant.getRoleUUID(),
				CorpsMemberTypeEnum.SET_MEMBER_JOB_ELITE.getIndex()));
		GCCorpsChangedMemberInfo updated = president.next(GCCorpsChangedMemberInfo.class);
		assertEquals(CorpsService.UPDATE, updated.getChangeType());
		assertEquals(MemberJob.ELITE.getIndex(), updated.getCorpsMemInfoList()[0].getMemJob());
		assertTrue(applicant.nextSystemMessage().contains(lang(MemberJob.ELITE.getLangId())));
		// After the job change a refreshed panel follows; its first event entry names the promoted
		// member.
		GCOpenCorpsPanel after = president.next(GCOpenCorpsPanel.class);
		assertTrue(after.getCorpsEventInfoList()[0].getCorpsLog().contains("i20帮众甲"));
	}

	@Test(timeout = 60000)
	public void memberMayNotUpdateNoticeAndFullCorpsRefusesApply() throws Exception {
		TestClient president = CorpsClients.enter("i20full0", "i20满帮主");
		long corpsId = CorpsClients.createCorps(president, "i20满员帮");
		List<TestClient> applicants = new ArrayList<TestClient>();
		// Ten clients are entered, but only the first nine apply, so the tenth can later test the
		// full-corps refusal.
		for (int i = 1; i <= 10; i++) {
			TestClient c = CorpsClients.enter("i20full" + i, "i20满帮众" + i);
			if (i < 10) {
				c.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.APPLY_CORPS_FUNCTION.getIndex()));
				c.next(GCUpdateSingleCorps.class);
			}
			applicants.add(c);
		}
		long[] ids = new long[9];
		for (int i = 0; i < 9; i++) {
			ids[i] = applicants.get(i).getRoleUUID();
		}
		// Approving the nine in one batch returns all 9 in a single change message. That brings
		// the corps to its 10-member limit.
		president.send(new CGCorpsBatchAddApplyMember(ids));
		assertEquals(9, president.next(GCCorpsChangedMemberInfo.class).getCorpsMemInfoList().length);

		TestClient last = applicants.get(9);
		last.send(new CGClickCorpsFunction(corpsId, CorpsTypeEnum.APPLY_CORPS_FUNCTION.getIndex()));
		// The corps is now full, so the tenth applicant is refused with the member-limit text.
		assertEquals(lang(LangConstants.CORPS_MEM_NUM_REACH_UPPER), last.nextSystemMessage());

		TestClient member = applicants.get(0);
		// The first argument is the QQ group, as CorpsRestoreTest reads it back. An ordinary
		// member is refused with the permission text.
		member.send(new CGCorpsNoticeUpdate("12345", "帮众改的公告"));
		String refused = lang(LangConstants.PERMISSION_NOT_ENOUGH);
		member.next(GCSystemMessage.class, m -> refused.equals(m.getContent()));
	}
}

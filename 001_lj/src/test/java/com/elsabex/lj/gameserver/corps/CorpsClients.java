/*
 * Shared corps setup steps for the tests. enter opens the corps function for a GM client,
 * createCorps funds and creates a corps, and join runs the apply-then-approve exchange between two
 * clients. Each step waits for its reply before returning, so callers can chain the steps without
 * racing the server.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsFunction;
import com.elsabex.lj.gameserver.corps.msg.CGClickCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.msg.CGCreateCorps;
import com.elsabex.lj.gameserver.corps.msg.GCCorpsChangedMemberInfo;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsPanel;
import com.elsabex.lj.gameserver.corps.msg.GCUpdateSingleCorps;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.startup.TestClient;

/**
 * 帮派测试的公共步骤: 进入游戏并开启帮派功能, 建帮派, 申请并通过
 */
public class CorpsClients {

	/** GM帐号进入游戏, 以GM命令开启帮派功能 */
	public static TestClient enter(String account, String name) throws Exception {
		TestClient c = TestClient.enterGm(account, name);
		c.send(new CGGmCommand("func open " + FuncTypeEnum.CORPS.getIndex()));
		// Waiting for GCFuncList makes sure the function is open before any corps request is sent.
		c.next(GCFuncList.class);
		return c;
	}

	/** 给够银两建帮派, 返回帮派id */
	public static long createCorps(TestClient c, String name) throws Exception {
		// The grant is exactly the configured creation cost, so the creator can always pay for the
		// corps.
		c.onGameThread(() -> c.human().giveMoney(Globals.getGameConstants().getCreateCorpsNeedGold(), Currency.GOLD, false,
				MoneyLogReason.MAIL_ATTACHMENT_REWARD, ""));
		c.send(new CGCreateCorps(name, "公告"));
		// The new corps id is read from the panel the server sends after creation.
		return c.next(GCOpenCorpsPanel.class).getDetailCorpsInfo().getCorpsId();
	}

	/** 申请加入帮派, 由帮主通过 */
	public static void join(TestClient president, long corpsId, TestClient member) throws Exception {
		member.send(new CGClickCorpsFunction(corpsId, CorpsDef.CorpsTypeEnum.APPLY_CORPS_FUNCTION.getIndex()));
		// The application must be acknowledged before the president approves it, otherwise there
		// is nothing to pass.
		member.next(GCUpdateSingleCorps.class);
		president.send(new CGClickCorpsMemberFunction(member.getRoleUUID(),
				CorpsDef.CorpsMemberTypeEnum.APPLY_PASS_CORPS_MEMBER_FUNCTION.getIndex()));
		// Approval is complete once the president receives the changed-member info.
		president.next(GCCorpsChangedMemberInfo.class);
	}
}

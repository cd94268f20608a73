/*
 * Sends CGGmCommand messages from TestClient connections to a running game server and checks the
 * replies. A GM account gets the exp, and the command appears in the log database. A permission-1
 * account gets the not-enough-permission message and no exp. A failing command answers with its
 * exception message and does not block the next command. giveskill without a pet id teaches the
 * leader. loggedCommand polls the log database over JDBC until the row shows up.
 */
package com.elsabex.lj.gameserver.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.pet.PetLeader;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.startup.TestClient;
import com.elsabex.lj.gameserver.startup.TestGameServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * 客户端发出的GM命令：GM帐号（t_user_info.permission为2）执行并记日志，普通帐号被拒绝，命令出错时回复错误
 */
public class GmCommandTest {

	@Test(timeout = 30000)
	public void gmAccountRunsCommandAndItIsLogged() throws Exception {
		TestClient gm = TestClient.enterGm("i16gm1", "甲管理");
		PetLeader leader = gm.human().getPetManager().getLeader();
		int level = leader.getLevel();
		long exp = leader.getExp();

		gm.send(new CGGmCommand("giveexp leader 100"));
		assertEquals(100, gm.next(GCPetAddExp.class).getAddExp());
		// 100 exp either raises the level or adds exactly 100 to the current exp.
		assertTrue(leader.getLevel() > level || leader.getExp() == exp + 100);
		assertEquals("giveexp leader 100", loggedCommand(gm.getRoleUUID()));
	}

	@Test(timeout = 30000)
	public void plainAccountIsRefused() throws Exception {
		// Permission 1 here, against 2 for accounts made by enterGm.
		TestClient c = TestClient.enter("i16gm2", "乙管理", 1);
		long exp = c.human().getPetManager().getLeader().getExp();
		c.send(new CGGmCommand("giveexp leader 100"));
		assertEquals(Globals.getLangService().readSysLang(LangConstants.PERMISSION_NOT_ENOUGH), c.nextSystemMessage());
		// No exp message may arrive within the 500 poll wait, and the leader's exp stays
		// unchanged.
		assertNull(c.poll(GCPetAddExp.class, 500));
		assertEquals(exp, c.human().getPetManager().getLeader().getExp());
	}

	@Test(timeout = 30000)
	public void commandThatThrowsAnswersItsErrorAndNextCommandStillRuns() throws Exception {
		TestClient gm = TestClient.enterGm("i16gm3", "丙管理");
		gm.send(new CGGmCommand("killcd x"));
		// "x" is not a number, so parsing throws NumberFormatException, and its message comes back
		// as a system message.
		assertEquals("For input string: \"x\"", gm.nextSystemMessage());
		gm.send(new CGGmCommand("giveexp leader 5"));
		assertEquals(5, gm.next(GCPetAddExp.class).getAddExp());
	}

	@Test(timeout = 30000)
	public void giveskillWithoutPetTeachesTheLeader() throws Exception {
		TestClient gm = TestClient.enterGm("i16gm4", "丁管理");
		long leaderId = gm.human().getPetManager().getLeader().getUUID();
		gm.send(new CGGmCommand("giveskill 101 1"));
		// Skips GCPetInfo messages about other pets until the one for the leader arrives.
		GCPetInfo info = gm.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == leaderId);
		// Skill 101 must appear exactly once in the leader's skill list.
		assertEquals(1, Arrays.stream(info.getPetInfo().getSkillList()).filter(s -> s.getSkillId() == 101).count());
	}

	/** 日志服务器记下的该角色的GM命令，等待最多10秒 */
	private static String loggedCommand(long charId) throws Exception {
		// The table name carries the current date in yyyy_MM_dd form, so the query reads the table
		// for the day the test runs.
		String sql = "SELECT command FROM gm_command_log_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date())
				+ " WHERE charId = ?";
		// Up to 100 attempts 100 ms apart, about 10 seconds. null is returned if the row never
		// appears.
		for (int i = 0; i < 100; i++) {
			try (Connection conn = DriverManager.getConnection(TestGameServer.logDbUrl(), "sa", "");
					PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setLong(1, charId);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						return rs.getString(1);
					}
				}
			} catch (java.sql.SQLException e) {
				// 表在第一条日志到达时建立
			}
			Thread.sleep(100);
		}
		return null;
	}
}

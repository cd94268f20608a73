/*
 * Runs login, role creation and scene entry against the shared test server through TestClient,
 * then checks side effects. After closing, it polls the log server's H2 database for the logout
 * row in today's login-log table and asserts there is exactly one. It also checks the three
 * refusals for bad role names. Finally it checks that entering the same role from a second login
 * disconnects both sessions.
 */
package com.elsabex.lj.gameserver.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.msg.CGCreateRole;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.CGRoleTemplate;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.player.msg.GCRoleRandomName;
import com.elsabex.lj.gameserver.player.msg.GCRoleTemplate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * 按GameServer的启动顺序启动游戏服务器（日志发到测试中的日志服务器），客户端经socket登录、建角色、进入场景
 */
public class GameServerTest {

	@Test(timeout = 30000)
	public void loginCreateRoleEnterSceneAndLogoutLog() throws Exception {
		TestClient c = TestClient.login("jobs1");
		c.send(new CGRoleTemplate());
		// The template list must offer two pet infos, and the random name must have at least two
		// characters.
		assertEquals(2, c.next(GCRoleTemplate.class).getCreatePetInfoList().length);
		assertTrue(c.next(GCRoleRandomName.class).getName().length() >= 2);
		long roleUUID = c.createRole("张三丰", 1);
		c.enter(roleUUID);
		// 性别、职业取自主将模板1
		Human human = c.human();
		assertEquals(PetDef.Sex.MALE, human.getSex());
		assertEquals(PetDef.JobType.valueOf(1), human.getJobType());

		c.close();
		// The log table is chosen by today's date in yyyy_MM_dd form appended to
		// player_login_log_, so the query hits the table for the day the test runs.
		String sql = "SELECT charName, reason FROM player_login_log_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date())
				+ " WHERE charId = ?";
		try (Connection conn = DriverManager.getConnection(TestGameServer.logDbUrl(), "sa", "");
				PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setLong(1, roleUUID);
			// The row appears only some time after close, so this retries up to 100 times at 100
			// ms, about 10 s, within the 30 s timeout.
			for (int i = 0; i < 100; i++) {
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						assertEquals("张三丰", rs.getString(1));
						assertEquals(1, rs.getInt(2));
						// 场景中下线只写一条登出日志
						Thread.sleep(1000);
						try (ResultSet all = ps.executeQuery()) {
							assertTrue(all.next());
							assertFalse(all.next());
						}
						return;
					}
				}
				Thread.sleep(100);
			}
		}
		// Reached only if no row for the role appeared during the whole polling window.
		throw new AssertionError("no logout log");
	}

	@Test(timeout = 30000)
	public void emptyDirtyOrTakenRoleNameIsRefused() throws Exception {
		// Creates 李四 under a separate account first, so the third attempt below runs into the
		// duplicate-name check.
		TestClient.login("jobs2a").createRole("李四", 2);
		TestClient c = TestClient.login("jobs2b");
		SysLangService lang = Globals.getLangService().getSysLangSerivce();
		String nameText = lang.read(LangConstants.GAME_INPUT_TYPE_CHARACTER_NAME);
		c.send(new CGCreateRole("", 2));
		assertEquals(lang.read(LangConstants.NULL_ROLE_NAME), c.nextSystemMessage());
		// This name is refused with the generic input-error text filled in with the localized
		// character-name label. Both are read from the same lang service.
		c.send(new CGCreateRole("大管理员", 2));
		assertEquals(lang.read(LangConstants.GAME_INPUT_ERROR2, nameText), c.nextSystemMessage());
		c.send(new CGCreateRole("李四", 2));
		assertEquals(lang.read(LangConstants.DUPLICATE_ROLE_NAME), c.nextSystemMessage());
		// Succeeds only if the client is still usable after the three refusals.
		c.createRole("王五", 2);
	}

	@Test(timeout = 30000)
	public void secondLoginOfAccountKicksBothClients() throws Exception {
		TestClient first = TestClient.login("jobs3");
		long roleUUID = first.createRole("赵六", 1);
		first.enter(roleUUID);

		// Logs the same account in again and enters the same role. Both clients must then get
		// LOGIN_ON_ANOTHER_CLIENT, in either arrival order.
		TestClient second = TestClient.login("jobs3");
		second.send(new CGPlayerEnter(roleUUID));
		assertEquals(DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code, second.next(GCNotifyException.class).getCode());
		assertEquals(DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code, first.next(GCNotifyException.class).getCode());
		// next(String.class) matches only the "closed" marker queued on session close. These calls
		// therefore confirm that both connections were dropped.
		first.next(String.class);
		second.next(String.class);
	}
}

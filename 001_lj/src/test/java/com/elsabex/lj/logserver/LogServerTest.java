/*
 * Starts the test game server and opens a MINA client connection to its log server port, using the
 * log message codec. It sends one ChargeLog and one BehaviorLog, then queries the log database for
 * the two rows. Table names end in today's date as yyyy_MM_dd. The test polls because rows appear
 * only after the server has handled the messages.
 */
package com.elsabex.lj.logserver;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.startup.TestGameServer;
import com.elsabex.lj.logserver.model.BehaviorLog;
import com.elsabex.lj.logserver.model.ChargeLog;

import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.Test;

/**
 * 发到日志服务器（测试游戏服的日志服务器）的日志存入当天的表
 */
public class LogServerTest {

	@Test
	public void logsOfTwoKindsLandInTodaysTables() throws Exception {
		TestGameServer.start();
		NioSocketConnector connector = new NioSocketConnector();
		try {
			// The codec is built from the same factory and LogMessageRecognizer as the log
			// messages expect, so the log objects are encoded in the form the server decodes.
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new LogMessageRecognizer())));
			// The handler does nothing, because the test reads its results from the database and
			// not from the session.
			connector.setHandler(new IoHandlerAdapter());
			IoSession session = connector.connect(new InetSocketAddress("localhost", TestGameServer.logServerPort())).awaitUninterruptibly()
					.getSession();
			session.write(new ChargeLog(1L, 1, 2, "acc", "accName", 100L, "日志角色", 10, 0, 1, 60, "", "", "", "", "", "", "", 3, "p", 1, 0, 60, 6, "", "order-1"));
			// Waiting for the second write finishes sending before polling starts; both writes go
			// out in order on one session.
			session.write(new BehaviorLog(2L, 1, 2, "acc", "accName", 100L, "日志角色", 10, 0, 1, 60, "", "", "", "", "", "", "", 4, "bindid", 7, 1, 2, 3, 4)).awaitUninterruptibly();
			String today = new SimpleDateFormat("yyyy_MM_dd").format(new Date());
			try (Connection conn = DriverManager.getConnection(TestGameServer.logDbUrl(), "sa", "")) {
				String charge = "SELECT charName, bondAfter FROM charge_log_" + today + " WHERE orderId = 'order-1'";
				String behavior = "SELECT behaviorType, newAddCount FROM behavior_log_" + today + " WHERE charName = '日志角色'";
				// Polls up to 50 times at 100 ms intervals, about 5 seconds, until both queries
				// return a row.
				for (int i = 0; i < 50 && !(hasRow(conn, charge) && hasRow(conn, behavior)); i++) {
					Thread.sleep(100);
				}
				try (ResultSet rs = conn.createStatement().executeQuery(charge)) {
					rs.next();
					assertEquals("日志角色", rs.getString(1));
					assertEquals(60, rs.getInt(2));
				}
				try (ResultSet rs = conn.createStatement().executeQuery(behavior)) {
					rs.next();
					assertEquals(7, rs.getInt(1));
					assertEquals(4, rs.getInt(2));
				}
			}
		} finally {
			// Disposing releases the connector's I/O resources, even when an assertion fails.
			connector.dispose();
		}
	}

	/**
	 * Returns true when the query yields at least one row, and closes the result set in either
	 * case.
	 */
	private static boolean hasRow(Connection conn, String sql) throws Exception {
		try (ResultSet rs = conn.createStatement().executeQuery(sql)) {
			return rs.next();
		}
	}
}

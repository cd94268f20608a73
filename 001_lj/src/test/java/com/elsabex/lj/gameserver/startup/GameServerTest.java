package com.elsabex.lj.gameserver.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.core.msg.BaseMessage;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;
import com.elsabex.lj.gameserver.common.msg.GCPing;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.msg.CGCreateRole;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.CGPlayerLogin;
import com.elsabex.lj.gameserver.player.msg.CGRoleTemplate;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.player.msg.GCPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCRoleList;
import com.elsabex.lj.gameserver.player.msg.GCRoleRandomName;
import com.elsabex.lj.gameserver.player.msg.GCRoleTemplate;
import com.elsabex.lj.logserver.LogServer;
import com.elsabex.lj.logserver.LogServerConfig;

import java.io.File;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 按GameServer的启动顺序启动游戏服务器（日志发到测试中的日志服务器），客户端经socket登录、建角色、进入场景
 */
public class GameServerTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder(new File("target"));

	private static LogServerConfig logConfig;
	private static LogServer logServer;
	private static NioSocketAcceptor acceptor;
	private static NioSocketConnector connector;

	@BeforeClass
	public static void start() throws Exception {
		ClassLoader loader = GameServerTest.class.getClassLoader();
		logConfig = ConfigUtil.buildConfig(LogServerConfig.class, loader.getResource("log_server.cfg.js"));
		logConfig.setPort(0);
		logConfig.setDbDir(tmp.getRoot().getAbsolutePath());
		logServer = new LogServer(logConfig);
		logServer.start();

		GameServerConfig config = ConfigUtil.buildConfig(GameServerConfig.class, loader.getResource("config/gs-test.cfg.js"));
		config.getLogConfig().setLogServerPort(logServer.getPort());
		Globals.init(config);
		Globals.getMessageProcessor().start();
		Globals.start();
		acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new GameMessageRecognizer())));
		acceptor.setHandler(new GameIoHandler(Globals.getMessageProcessor()));
		acceptor.bind(new InetSocketAddress(config.getServerHost(), 0));
		GameServerRuntime.setOpenOn();

		connector = new NioSocketConnector();
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new GCRecognizer())));
		connector.setHandler(new IoHandlerAdapter() {
			@Override
			public void messageReceived(IoSession session, Object message) {
				inbox(session).add(message);
			}

			@Override
			public void sessionClosed(IoSession session) {
				inbox(session).add("closed");
			}
		});
	}

	@AfterClass
	public static void stop() throws Exception {
		connector.dispose();
		acceptor.dispose();
		logServer.stop();
	}

	@Test(timeout = 30000)
	public void loginCreateRoleEnterSceneAndLogoutLog() throws Exception {
		IoSession c = login("jobs1");
		c.write(new CGRoleTemplate());
		assertEquals(2, next(c, GCRoleTemplate.class).getCreatePetInfoList().length);
		assertTrue(next(c, GCRoleRandomName.class).getName().length() >= 2);
		long roleUUID = createRole(c, "张三丰", 1);
		c.write(new CGPlayerEnter(roleUUID));
		assertEquals(roleUUID, next(c, GCPlayerEnter.class).getRoleUUID());
		c.write(new CGEnterScene());
		next(c, GCPing.class);
		// 性别、职业取自主将模板1
		Human human = Globals.getOnlinePlayerService().getPlayer(roleUUID).getHuman();
		assertEquals(PetDef.Sex.MALE, human.getSex());
		assertEquals(PetDef.JobType.valueOf(1), human.getJobType());

		c.closeNow();
		String sql = "SELECT charName, reason FROM player_login_log_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date())
				+ " WHERE charId = ?";
		try (Connection conn = DriverManager.getConnection("jdbc:h2:" + logConfig.getDbDir() + "/" + logConfig.getDatabase(), "sa", "");
				PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setLong(1, roleUUID);
			for (int i = 0; i < 100; i++) {
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						assertEquals("张三丰", rs.getString(1));
						assertEquals(1, rs.getInt(2));
						return;
					}
				}
				Thread.sleep(100);
			}
		}
		throw new AssertionError("no logout log");
	}

	@Test(timeout = 30000)
	public void emptyDirtyOrTakenRoleNameIsRefused() throws Exception {
		createRole(login("jobs2a"), "李四", 2);
		IoSession c = login("jobs2b");
		SysLangService lang = Globals.getLangService().getSysLangSerivce();
		String nameText = lang.read(LangConstants.GAME_INPUT_TYPE_CHARACTER_NAME);
		c.write(new CGCreateRole("", 2));
		assertEquals(lang.read(LangConstants.NULL_ROLE_NAME), next(c, GCSystemMessage.class).getContent());
		c.write(new CGCreateRole("大管理员", 2));
		assertEquals(lang.read(LangConstants.GAME_INPUT_ERROR2, nameText), next(c, GCSystemMessage.class).getContent());
		c.write(new CGCreateRole("李四", 2));
		assertEquals(lang.read(LangConstants.DUPLICATE_ROLE_NAME), next(c, GCSystemMessage.class).getContent());
		createRole(c, "王五", 2);
	}

	@Test(timeout = 30000)
	public void secondLoginOfAccountKicksBothClients() throws Exception {
		IoSession first = login("jobs3");
		long roleUUID = createRole(first, "赵六", 1);
		first.write(new CGPlayerEnter(roleUUID));
		next(first, GCPlayerEnter.class);
		first.write(new CGEnterScene());
		next(first, GCPing.class);

		IoSession second = login("jobs3");
		second.write(new CGPlayerEnter(roleUUID));
		assertEquals(DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code, next(second, GCNotifyException.class).getCode());
		assertEquals(DisconnectReason.LOGIN_ON_ANOTHER_CLIENT.code, next(first, GCNotifyException.class).getCode());
		next(first, String.class);
		next(second, String.class);
	}

	/** 连上并登录，收到角色列表后返回连接 */
	private static IoSession login(String account) throws Exception {
		IoSession session = connector.connect(new InetSocketAddress("127.0.0.1", acceptor.getLocalAddress().getPort()))
				.awaitUninterruptibly().getSession();
		session.setAttribute("inbox", new LinkedBlockingQueue<Object>());
		session.write(new CGPlayerLogin(account, "pw", "{}"));
		next(session, GCRoleList.class);
		return session;
	}

	/** 建角色，返回新角色的id */
	private static long createRole(IoSession session, String name, int templateId) throws Exception {
		session.write(new CGCreateRole(name, templateId));
		GCRoleList list = next(session, GCRoleList.class);
		assertEquals(name, list.getRoles()[0].getName());
		return list.getRoles()[0].getRoleUUID();
	}

	/** 等到下一个该类的消息，跳过其它消息；连接关闭时为"closed" */
	private static <T> T next(IoSession session, Class<T> clazz) throws InterruptedException {
		while (true) {
			Object msg = inbox(session).poll(10, TimeUnit.SECONDS);
			if (clazz.isInstance(msg)) {
				return clazz.cast(msg);
			}
			if (msg == null || "closed".equals(msg)) {
				throw new AssertionError("no " + clazz.getSimpleName() + ", got " + msg);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static BlockingQueue<Object> inbox(IoSession session) {
		return (BlockingQueue<Object>) session.getAttribute("inbox");
	}

	/** 测试读到的GC消息，其余的消息体跳过 */
	private static class GCRecognizer extends BaseMessageRecognizer {
		@Override
		protected IMessage createMessageImpl(short type) {
			switch (type) {
			case MessageType.GC_ROLE_LIST:
				return new GCRoleList();
			case MessageType.GC_ROLE_TEMPLATE:
				return new GCRoleTemplate();
			case MessageType.GC_ROLE_RANDOM_NAME:
				return new GCRoleRandomName();
			case MessageType.GC_PLAYER_ENTER:
				return new GCPlayerEnter();
			case MessageType.GC_PING:
				return new GCPing();
			case MessageType.GC_SYSTEM_MESSAGE:
				return new GCSystemMessage();
			case MessageType.GC_NOTIFY_EXCEPTION:
				return new GCNotifyException();
			default:
				return new Skipped();
			}
		}
	}

	private static class Skipped extends BaseMessage {
		@Override
		public boolean read(IoBuffer buf) {
			buf.position(buf.limit());
			return true;
		}

		@Override
		protected boolean readImpl() {
			return true;
		}

		@Override
		protected boolean writeImpl() {
			return true;
		}

		@Override
		public short getType() {
			return 0;
		}

		@Override
		public String getTypeName() {
			return "SKIPPED";
		}

		@Override
		public void execute() {
		}
	}
}

/*
 * A MINA-based socket client for the in-process test server. A single shared connector is built
 * lazily. It scans the compiled classes for public, concrete GC* message classes and maps each
 * message type to its class. Every incoming frame becomes a Packet that decodes itself through
 * that map, inflating compressed bodies first. Decoded messages, plus a "closed" marker on
 * disconnect, go into the per-client inbox, which next and poll consume in order while discarding
 * anything that does not match. Static helpers chain login, role creation and entry. human and
 * onGameThread reach the server's in-process state for the role recorded by enter.
 */
package com.elsabex.lj.gameserver.startup;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.core.msg.BaseMessage;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.SysMsgShowTypes.SysMessageType;
import com.elsabex.lj.gameserver.common.db.UserInfoEntity;
import com.elsabex.lj.gameserver.common.msg.GCPing;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.msg.CGCreateRole;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.CGPlayerLogin;
import com.elsabex.lj.gameserver.player.msg.GCPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCRoleList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.zip.Inflater;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 测试客户端: 连到TestGameServer, 收到的GC消息按类型解码（压缩的先解压）后排队
 */
public class TestClient {

	/**
	 * One connector for all clients, created under the lock in connector().
	 */
	private static NioSocketConnector connector;

	/** 消息类型到GC类, 由编译出的GC*.class得到 */
	private static final Map<Integer, Class<?>> gcByType = new HashMap<Integer, Class<?>>();

	/**
	 * Carries this client as the "client" attribute, so the shared handler can route each message
	 * to the right inbox.
	 */
	private final IoSession session;

	/**
	 * Filled from MINA's I/O threads and drained by the test thread; the blocking queue does the
	 * handover between them.
	 */
	private final BlockingQueue<Object> inbox = new LinkedBlockingQueue<Object>();

	/** 进入游戏的角色id */
	private long roleUUID;

	/**
	 * Connects to loopback on the port the test server bound, and blocks until the connect
	 * completes.
	 */
	private TestClient() throws Exception {
		session = connector().connect(new InetSocketAddress("127.0.0.1", TestGameServer.port())).awaitUninterruptibly()
				.getSession();
		// Set before any request is sent, so replies to the first request already find their
		// inbox.
		session.setAttribute("client", this);
	}

	/** 启动测试服(如未启动), 连上并登录, 收到角色列表后返回 */
	public static TestClient login(String account) throws Exception {
		// The server must be running before the constructor asks for its port.
		TestGameServer.start();
		TestClient c = new TestClient();
		c.send(new CGPlayerLogin(account, "pw", "{}"));
		// Returns only once the role list arrives, so callers can call createRole right away.
		c.next(GCRoleList.class);
		return c;
	}

	/** 登录、建角色、进入游戏和场景 */
	public static TestClient enter(String account, String name, int templateId) throws Exception {
		TestClient c = login(account);
		c.enter(c.createRole(name, templateId));
		return c;
	}

	/** 在库中建权限为2（GM）的帐号（帐号id与帐号名相同，同平台验证），登录、建角色并进入 */
	public static TestClient enterGm(String account, String roleName) throws Exception {
		TestGameServer.start();
		// The user row with permission 2 is saved before login, so the login finds the account
		// already privileged.
		UserInfoEntity user = new UserInfoEntity();
		user.setId(account);
		user.setName(account);
		user.setPermission(2);
		Globals.getDaoService().getUserInfoDao().save(user);
		return enter(account, roleName, 1);
	}

	/** 建角色，返回新角色的id */
	public long createRole(String name, int templateId) throws Exception {
		send(new CGCreateRole(name, templateId));
		// Takes the first entry of the returned list as the new role; the name assertion checks
		// that assumption.
		GCRoleList list = next(GCRoleList.class);
		assertEquals(name, list.getRoles()[0].getName());
		return list.getRoles()[0].getRoleUUID();
	}

	/** 进入游戏和场景, 收到GCPing为止 */
	public void enter(long roleUUID) throws Exception {
		send(new CGPlayerEnter(roleUUID));
		// roleUUID is stored only after GCPing, so human() works only after a complete entry.
		assertEquals(roleUUID, next(GCPlayerEnter.class).getRoleUUID());
		send(new CGEnterScene());
		next(GCPing.class);
		this.roleUUID = roleUUID;
	}

	/** 重新进入游戏和场景, 返回进入时收到的该类消息 */
	public <T> T enter(long roleUUID, Class<T> clazz) throws Exception {
		// Unlike enter(long), this stores the id before sending. It also returns the first message
		// of the requested class after CGEnterScene instead of waiting for GCPing, skipping
		// messages of other classes.
		this.roleUUID = roleUUID;
		send(new CGPlayerEnter(roleUUID));
		next(GCPlayerEnter.class);
		send(new CGEnterScene());
		return next(clazz);
	}

	public long getRoleUUID() {
		return roleUUID;
	}

	/** 进入游戏的角色 */
	public Human human() {
		// Looks up the live in-process player by the stored role id. It is meaningful only after
		// enter has set that id.
		return Globals.getOnlinePlayerService().getPlayer(roleUUID).getHuman();
	}

	/** 在角色的消息线程中执行并等待完成，返回结果 */
	public <T> T onGameThread(Callable<T> job) throws Exception {
		// Queues the job as a SysInternalMessage on the player, so it runs in order with that
		// player's game messages. Exceptions come back through the future. get waits at most 10 s
		// and throws TimeoutException after that.
		CompletableFuture<T> result = new CompletableFuture<T>();
		human().getPlayer().putMessage(new SysInternalMessage() {
			@Override
			public void execute() {
				try {
					result.complete(job.call());
				} catch (Exception e) {
					result.completeExceptionally(e);
				}
			}
		});
		return result.get(10, TimeUnit.SECONDS);
	}

	public void send(IMessage msg) {
		session.write(msg);
	}

	/** 等到下一个该类的消息，跳过其它消息；连接关闭时为"closed" */
	public <T> T next(Class<T> clazz) throws InterruptedException {
		// The always-true condition accepts the first message of the class.
		return next(clazz, m -> true);
	}

	/** 等到下一个该类且满足条件的消息，跳过其它消息 */
	public <T> T next(Class<T> clazz, Predicate<T> cond) throws InterruptedException {
		while (true) {
			// Each wait is up to 10 s. A null after that, or the "closed" marker, fails with the
			// class name. Any other non-matching message is discarded for good.
			Object msg = inbox.poll(10, TimeUnit.SECONDS);
			if (clazz.isInstance(msg) && cond.test(clazz.cast(msg))) {
				return clazz.cast(msg);
			}
			if (msg == null || "closed".equals(msg)) {
				throw new AssertionError("no " + clazz.getSimpleName() + ", got " + msg);
			}
		}
	}

	/** 下一条系统提示的内容（全服公告随时可能到达，跳过） */
	public String nextSystemMessage() throws InterruptedException {
		// NOTICE_MESSAGE show types are skipped because broadcasts can arrive between a request
		// and its reply.
		return next(GCSystemMessage.class, m -> m.getShowType() != SysMessageType.NOTICE_MESSAGE.showType).getContent();
	}

	/** 在ms毫秒内收到的该类消息, 没有时为null */
	public <T> T poll(Class<T> clazz, long ms) throws InterruptedException {
		// Uses a fixed deadline, recomputing left after each non-matching message. A 500 ms poll
		// therefore stays about 500 ms however many other messages arrive. Unlike next, a "closed"
		// marker is just discarded here.
		long end = System.currentTimeMillis() + ms;
		for (long left = ms; left > 0; left = end - System.currentTimeMillis()) {
			Object msg = inbox.poll(left, TimeUnit.MILLISECONDS);
			if (clazz.isInstance(msg)) {
				return clazz.cast(msg);
			}
		}
		return null;
	}

	/** 丢掉已收到的消息 */
	public void clear() {
		// Only messages already queued are dropped; ones still in transit arrive afterwards.
		inbox.clear();
	}

	public void close() {
		// Blocks until the local session has finished closing.
		session.closeNow().awaitUninterruptibly();
	}

	private static synchronized NioSocketConnector connector() throws Exception {
		if (connector == null) {
			// Walks the directory GameServer's class was loaded from, turning each file path into
			// a class name.
			Path dir = Paths.get(GameServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> s = Files.walk(dir)) {
				// The pattern leaves out nested and anonymous classes, because their file names
				// contain $.
				for (Path p : (Iterable<Path>) s.filter(f -> f.getFileName().toString().matches("GC[^$]*\\.class"))::iterator) {
					String cn = dir.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					Class<?> c = Class.forName(cn);
					if (BaseMessage.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())
							&& Modifier.isPublic(c.getModifiers())) {
						// Each class is instantiated with its no-arg constructor to read its type.
						// The type is masked with 0x7FFF, the same mask Packet.read applies to
						// incoming types. putIfAbsent keeps the first class found for a type.
						gcByType.putIfAbsent(((BaseMessage) c.getConstructor().newInstance()).getType() & 0x7FFF, c);
					}
				}
			}
			connector = new NioSocketConnector();
			// GCRecognizer makes every frame decode to a Packet, whatever its type.
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new GCRecognizer())));
			connector.setHandler(new IoHandlerAdapter() {
				@Override
				public void messageReceived(IoSession session, Object message) {
					// msg stays null for a type with no known class, or when the body read
					// returned false; such packets are dropped here.
					Object msg = ((Packet) message).msg;
					if (msg != null) {
						((TestClient) session.getAttribute("client")).inbox.add(msg);
					}
				}

				@Override
				public void sessionClosed(IoSession session) {
					((TestClient) session.getAttribute("client")).inbox.add("closed");
				}
			});
		}
		return connector;
	}

	private static class GCRecognizer extends BaseMessageRecognizer {
		@Override
		protected IMessage createMessageImpl(short type) {
			// Defers the choice of class to Packet.read by returning a Packet for any type.
			return new Packet(type);
		}
	}

	/** 任一类型的包: 有GC类时解码为该类, 否则跳过 */
	private static class Packet extends BaseMessage {
		/**
		 * The type exactly as received, possibly including the compression flag; lookups mask it.
		 */
		private final short type;
		private Object msg;

		Packet(short type) {
			this.type = type;
		}

		@Override
		public boolean read(IoBuffer buf) {
			Class<?> c = gcByType.get(type & 0x7FFF);
			try {
				if (c != null) {
					// Only the compression-flag bit decides whether to inflate. The GC class then
					// reads from the inflated copy instead of the frame.
					IoBuffer body = (type & IMessage.Packet.COMPRESS_FLAG) != 0 ? inflate(buf) : buf;
					BaseMessage m = (BaseMessage) c.getConstructor().newInstance();
					if (m.read(body)) {
						msg = m;
					}
				}
			} catch (Exception e) {
				// Reflection or decode failures are rethrown with the class in the message, so a
				// broken GC class is named in the error.
				throw new IllegalStateException("decode " + c, e);
			}
			// Marks the whole frame consumed even when it was unknown or only partly read, so the
			// next frame starts at its own boundary.
			buf.position(buf.limit());
			return true;
		}

		private static IoBuffer inflate(IoBuffer buf) throws Exception {
			// Copies the remaining bytes, then inflates them in 4096-byte chunks until the deflate
			// stream reports finished.
			byte[] in = new byte[buf.remaining()];
			buf.get(in);
			Inflater inf = new Inflater();
			inf.setInput(in);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			while (!inf.finished()) {
				out.write(chunk, 0, inf.inflate(chunk));
			}
			// Frees the Inflater's native zlib state once the output is complete.
			inf.end();
			return IoBuffer.wrap(out.toByteArray());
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
			// Returns the raw type with any flag still set; only lookups use the masked value.
			return type;
		}

		@Override
		public String getTypeName() {
			return "PACKET";
		}

		@Override
		public void execute() {
		}
	}
}

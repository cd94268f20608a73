/*
 * Tracks one player's login and session state, and gates both state changes and incoming client
 * messages. FROM lists, for each target state, the states it may be entered from; setState
 * consults it and refuses anything else. canProcess passes every non-client message and decides
 * client messages by the current state. needSend stops outgoing messages after logout, and
 * onHeartBeat checks pings only while gaming.
 */
package com.elsabex.lj.gameserver.player;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.msg.CGAccountActivationcode;
import com.elsabex.lj.gameserver.player.msg.CGCreateRole;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerCookieLogin;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.CGPlayerLogin;
import com.elsabex.lj.gameserver.player.msg.CGPlayerTokenLogin;
import com.elsabex.lj.gameserver.player.msg.CGRoleRandomName;
import com.elsabex.lj.gameserver.player.msg.CGRoleTemplate;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 玩家状态管理：状态的合法转换，以及各状态下可处理的客户端消息
 */
public class PlayerStateManager {

	/** 登录消息，只在connected状态处理 */
	private static final Set<Class<?>> LOGIN_MSGS = new HashSet<Class<?>>(Arrays.<Class<?>> asList(
			CGPlayerLogin.class, CGPlayerCookieLogin.class, CGPlayerTokenLogin.class));
	/** 选择、创建角色时的消息，激活帐号后才能创建角色 */
	private static final Set<Class<?>> SELECT_ROLE_MSGS = new HashSet<Class<?>>(Arrays.<Class<?>> asList(
			CGRoleTemplate.class, CGRoleRandomName.class, CGCreateRole.class, CGPlayerEnter.class,
			CGAccountActivationcode.class));

	/** 各状态可以从哪些状态转入 */
	private static final Map<PlayerState, Set<PlayerState>> FROM = new EnumMap<PlayerState, Set<PlayerState>>(PlayerState.class);
	static {
		// connected is never a target in FROM, so once left it cannot be re-entered:
		// setState(connected) always fails.
		FROM.put(PlayerState.auth, EnumSet.of(PlayerState.connected));
		FROM.put(PlayerState.loadingrolelist, EnumSet.of(PlayerState.auth));
		// waitingselectrole is re-entered from creatingrole, which is how a player returns to the
		// role screen after a create attempt.
		FROM.put(PlayerState.waitingselectrole, EnumSet.of(PlayerState.loadingrolelist, PlayerState.creatingrole));
		FROM.put(PlayerState.creatingrole, EnumSet.of(PlayerState.waitingselectrole));
		FROM.put(PlayerState.loading, EnumSet.of(PlayerState.waitingselectrole));
		// entering can follow gaming or leaving, so a player already in the game can enter again
		// without going back through loading.
		FROM.put(PlayerState.entering, EnumSet.of(PlayerState.loading, PlayerState.gaming, PlayerState.leaving));
		FROM.put(PlayerState.gaming, EnumSet.of(PlayerState.entering));
		FROM.put(PlayerState.leaving, EnumSet.of(PlayerState.gaming, PlayerState.entering));
		// Every state except logouted, logouting itself included, may move to logouting, so logout
		// can start anywhere in the flow and can be requested twice.
		FROM.put(PlayerState.logouting, EnumSet.complementOf(EnumSet.of(PlayerState.logouted)));
		FROM.put(PlayerState.logouted, EnumSet.of(PlayerState.logouting));
	}

	private final Player player;

	/**
	 * volatile makes each write to the state visible to other threads.
	 */
	private volatile PlayerState state = PlayerState.connected;

	public PlayerStateManager(Player player) {
		this.player = player;
	}

	public PlayerState getState() {
		return state;
	}

	/**
	 * 转到新状态，不合法的转换不生效
	 * 
	 * @return 是否转换成功
	 */
	public boolean setState(PlayerState newState) {
		Set<PlayerState> from = FROM.get(newState);
		// A target missing from FROM, or a current state not in its set, is refused and logged;
		// e.g. gaming to loading fails because loading accepts only waitingselectrole.
		if (from == null || !from.contains(state)) {
			Loggers.playerLogger.warn("Player " + player.getPassportId() + " can't change state from " + state + " to " + newState);
			return false;
		}
		state = newState;
		return true;
	}

	/**
	 * 当前状态是否可以处理此消息；服务器内部消息总是可以处理
	 */
	public boolean canProcess(IMessage msg) {
		// Only CGMessage instances come from the client; any other message is server-internal and
		// never gated.
		if (!(msg instanceof CGMessage)) {
			return true;
		}
		// Matching uses the exact class, so a subclass of a listed message does not count as that
		// message.
		Class<?> clazz = msg.getClass();
		switch (state) {
		case connected:
			return LOGIN_MSGS.contains(clazz);
		case waitingselectrole:
			return SELECT_ROLE_MSGS.contains(clazz);
		// While loading, CGEnterScene is the only client message accepted.
		case loading:
			return clazz == CGEnterScene.class;
		case entering:
		case gaming:
		case leaving:
			// In the three scene states, everything except login and role-selection messages is
			// accepted.
			return !LOGIN_MSGS.contains(clazz) && !SELECT_ROLE_MSGS.contains(clazz);
		// auth, loadingrolelist, creatingrole, logouting and logouted drop every client message.
		default:
			return false;
		}
	}

	/**
	 * 当前状态是否需要给玩家发送消息，退出后不再发送
	 */
	public boolean needSend(short msgType) {
		// msgType is ignored; every message is sent until logouted, including during logouting.
		return state != PlayerState.logouted;
	}

	/**
	 * 玩家心跳：游戏中的玩家定时收到ping
	 */
	public void onHeartBeat() {
		// Pings are checked only in gaming, so players in entering or leaving are not checked.
		if (state == PlayerState.gaming) {
			player.checkGCPing();
		}
	}
}

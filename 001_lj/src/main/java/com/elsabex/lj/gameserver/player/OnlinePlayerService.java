/*
 * Tracks the game server's online players in three indexes: a GameUnitList keyed by temp id, a map
 * keyed by role UUID and a map keyed by passport id. A separate map binds network sessions to
 * players. Players are added on entering the server, receive broadcasts, and are taken down by
 * offlinePlayer, removePlayer or forceKickOutPlayer. Mutating paths call checkThread, which
 * requires the message processor's thread unless the server is closing; broadcasts hop onto that
 * thread by posting a SysInternalMessage. A read-write lock covers the compound add and remove of
 * the indexes, and offlinePlayer steers logout by the player's state.
 */
package com.elsabex.lj.gameserver.player;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.NonThreadSafe;
import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.CrossThreadException;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.orm.DataAccessException;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.core.util.Assert;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.db.model.PetEntity;
import com.elsabex.lj.gameserver.chat.ChatOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.common.unit.GameUnitList;
import com.elsabex.lj.gameserver.corps.msg.OnPlayerOfflineMessage;
import com.elsabex.lj.gameserver.human.Country;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;
import com.elsabex.lj.gameserver.player.async.ReportLogout2Local;
import com.elsabex.lj.gameserver.player.async.SavePlayerRoleOperation;
import com.elsabex.lj.gameserver.player.model.RoleInfo;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.scene.PlayerLeaveSceneCallback;
import com.elsabex.lj.gameserver.startup.GameServerRuntime;
import com.elsabex.lj.probe.PIProbeCollector;
import com.elsabex.lj.probe.PIProbeConstants;
import com.opi.gibp.probe.category.user.UsersExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;

/**
 * 在线玩家管理服务类。
 * 
 * @note 注意普通需要注意加锁和解锁
 * @note 注意进行并发编程
 * 
 */
public class OnlinePlayerService implements NonThreadSafe {
	/** 最大玩家的数量 */
	private int maxPlayerNum;

	/** 在线玩家列表 */
	private GameUnitList<Player> onlinePlayers;
	/** 在线玩家列表 key: RoleUUID */
	private Map<Long, Player> onlinePlayersMap;
	/** 用于快速找到session对应的player。key: session */
	private Map<ISession, Player> sessionPlayers;


	/** 所属的逻辑线程的id */
	private long threadId;

	/**
	 * 日志组件
	 */
	public static final Logger logoutLogger = Loggers.logoutLogger;

	/** 在线玩家数量的缓存 */
	private int onlinePlayerNumCache = 0;

	/**
	 * 构造方法。
	 * 
	 * @param maxPlayerNum
	 */
	public OnlinePlayerService(int maxPlayerNum) {
		// maxPlayerNum sets the cap that addPlayer enforces and sizes the temp-id list and the
		// role UUID map; the passport and session maps start with default capacity.
		this.maxPlayerNum = maxPlayerNum;
		this.onlinePlayers = new GameUnitList<Player>(maxPlayerNum);
		this.onlinePlayersMap = new ConcurrentHashMap<Long, Player>(maxPlayerNum);
		this.passportIdPlayers = new ConcurrentHashMap<String, Player>();
		this.sessionPlayers = Maps.newConcurrentMap();
	}


	/**
	 * The passport map is filled only by addPlayer, so a player still in login states before
	 * entering the server is not found here and the result is null.
	 */
	public Player getPlayerByPassportId(String passportId) {
		return passportIdPlayers.get(passportId);
	}

	/**
	 * Keyed by the roleUUID passed to addPlayer; isRoleOnline and forceKickOutPlayer look players
	 * up by this same key.
	 */
	public Player getPlayer(long roleUUID) {
		return onlinePlayersMap.get(roleUUID);
	}

	/**
	 * The null guard matters because the session map is a ConcurrentHashMap, whose get throws
	 * NullPointerException on a null key.
	 */
	public Player getPlayer(ISession session) {
		if (session == null) {
			return null;
		}
		return sessionPlayers.get(session);
	}

	/**
	 * Replaces any earlier binding of the same session. removeSession undoes the binding, and
	 * checkISessions closes bound sessions whose player is not online.
	 */
	public void putPlayer(ISession session, Player user) {
		sessionPlayers.put(session, user);
	}


	/**
	 * Counts the temp-id list, which is the size addPlayer compares with maxPlayerNum; isFull
	 * compares the same count with the server config limit instead.
	 */
	public int getOnlinePlayerCount() {
		return onlinePlayers.size();
	}


	/**
	 * 设置所属的逻辑线程id。
	 * 
	 * @param threadId
	 */
	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	/**
	 * 返回所属的逻辑线程id。
	 * 
	 * @return
	 */
	public long getThreadId() {
		return this.threadId;
	}

	/**
	 * 玩家进入游戏时，添加到在线玩家列表中。
	 * 
	 * @param player
	 * @return 添加结果
	 */
	public boolean onPlayerEnterServer(Player player, long roleUUID) {
		// Wraps addPlayer only to log char id, passport and role UUID when the add is refused, for
		// example because the server is full or the list rejected the player.
		if (!addPlayer(player, roleUUID)) {
			logoutLogger.error("#OnlinePlayerService#onPlayerEnterServer#addPlayer return false;playerId="
					+ player.getCharId() + ";passportId=" + player.getPassportId() + ";roleUUID=" + roleUUID);
			return false;
		}
		return true;
	}



	/**
	 * 将用户加入在线玩家列表。
	 * 
	 * @param player
	 */
	private boolean addPlayer(Player player, long roleUUID) {
		// checkThread runs before any state is touched, so a call from a foreign thread throws
		// CrossThreadException with nothing changed. The capacity test then runs outside the lock:
		// with maxPlayerNum 500 and 500 players listed, the method returns false without locking.
		Assert.notNull(player);
		checkThread();
		if (onlinePlayers.size() >= maxPlayerNum) {
			logoutLogger.info(player.getClientIp() + " Online player number reaches the upper limit");
			return false;
		}

		writeLock.lock();
		try {
			// The list's add decides success, and the two maps are written only when it accepts,
			// which keeps the three indexes in step. A second player under an existing roleUUID or
			// passport replaces the earlier map entry, which is why removePlayer checks identity
			// before removing.
			boolean addFlag = onlinePlayers.add(player);
			logoutLogger.info("#OnlinePlayerService#addPlayer#addFlag=" + addFlag + ";playerId=" + player.getCharId()
					+ ";passportId=" + player.getPassportId());
			if (addFlag) {
				onlinePlayersMap.put(roleUUID, player);
				passportIdPlayers.put(player.getPassportId(), player);
			} else {
				// 添加失败，打日志以检查是否有重复添加的现象
				logoutLogger.error("#OnlinePlayerService#addPlayer#add return false;playerId=" + player.getCharId()
						+ ";passportId=" + player.getPassportId() + ";roleUUID=" + roleUUID);
			}
			return addFlag;
		} finally {
			writeLock.unlock();
		}
	}



	/**
	 * On the message processor thread the list is walked directly; from any other thread the call
	 * is reposted, so iteration only happens on that thread. Players in gaming, entering or
	 * leaving state receive msg, entering and leaving are also logged, and every other state such
	 * as loading or logouting is skipped.
	 */
	public void broadcastMessage(final GCMessage msg) {
		if (Thread.currentThread().getId() == Globals.getMessageProcessor().getThreadId()) {
			// 遍历所有gaming的玩家
			List<Player> onlinePlayerList = OnlinePlayerService.this.getOnlinePlayers();
			for (Player onlinePlayer : onlinePlayerList) {
				if (onlinePlayer.getState() == PlayerState.gaming) {
					onlinePlayer.sendMessage(msg);
				} else if (onlinePlayer.getState() == PlayerState.entering || onlinePlayer.getState() == PlayerState.leaving) {
					// 状态为entering或leaving的玩家也发送
					onlinePlayer.sendMessage(msg);
					Loggers.playerLogger.info("#OnlinePlayerService#broadcastMessage#player state=" + onlinePlayer.getState()
							+ ";humanId=" + onlinePlayer.getCharId() + ";pid=" + onlinePlayer.getPassportId());
				}
			}
		} else {
			// The posted message calls back through Globals.getOnlinePlayerService(), and when it
			// runs on the processor thread the check above takes the direct branch.
			Globals.getMessageProcessor().put(new SysInternalMessage() {
				@Override
				public void execute() {
					Globals.getOnlinePlayerService().broadcastMessage(msg);
				}
			});
		}
	}

	/**
	 * Unlike broadcastMessage, this performs no thread check or state filter itself and hands msg
	 * to the async service wrapped in a ChatOperation.
	 */
	public void broadcastMsg(GCMessage msg) {
		Globals.getAsyncService().createOperationAndExecuteAtOnce(new ChatOperation(msg));
	}
	
	
	/**
	 * 指定阵营广播
	 * 
	 * @param country
	 * @param msg
	 */
	public void broadcastCountryMessage(final Country country, final GCMessage msg) {
		// A NO_COUNTRY target sends nothing and returns before any thread hop is made.
		if(country == Country.NO_COUNTRY){
			return;
		}
		
		if (Thread.currentThread().getId() == Globals.getMessageProcessor().getThreadId()) {
			// 遍历所有gaming的玩家
			List<Player> onlinePlayerList = OnlinePlayerService.this.getOnlinePlayers();
			for (Player onlinePlayer : onlinePlayerList) {
				// Stricter than broadcastMessage: only players in gaming state, with a loaded
				// Human and a matching country type, get the message; entering and leaving players
				// are left out.
				if (onlinePlayer.getState() == PlayerState.gaming && onlinePlayer.getHuman() != null
						&& onlinePlayer.getHuman().getCountryType() ==  country) {
					onlinePlayer.sendMessage(msg);
				}
			}
		} else {
			Globals.getMessageProcessor().put(new SysInternalMessage() {
				@Override
				public void execute() {
					Globals.getOnlinePlayerService().broadcastCountryMessage(country, msg);
				}
			});
		}
	}



	/**
	 * 发送消息给指定的在线玩家。
	 * 
	 * @param playerId
	 * @param msg
	 */
	public void sendMessage(int playerId, GCMessage msg) {
		// Looks up the temp id in the list; an unknown id finds no player and sends nothing.
		Player player = onlinePlayers.get(playerId);
		if (player != null) {
			player.sendMessage(msg);
		}
	}

	/**
	 * 获得指定在线玩家。
	 * 
	 * @param playerId
	 * @return
	 */
	public Player getPlayerByTempId(int playerId) {
		// The read lock keeps this lookup from overlapping addPlayer and removePlayer, which hold
		// the write lock.
		readLock.lock();
		try {
			Player player = onlinePlayers.get(playerId);
			return player;
		} finally {
			readLock.unlock();
		}
	}

	/**
	 * 获取在线玩家的key列表
	 * 
	 * @return
	 */
	public java.util.Collection<Long> getAllOnlinePlayerRoleUUIDs() {
		// Returns the map's live key-set view rather than a snapshot, so later logins and logouts
		// show up in it.
		Set<Long> onlinePlayerUUIDs = onlinePlayersMap.keySet();
		return onlinePlayerUUIDs;
	}

	/**
	 * 让所有在线玩家离线，中止其操作。
	 */
	public void offlineAllPlayers(PlayerExitReason reason) {
		// Only SERVER_SHUTDOWN passes the assert. The loop walks the concurrent map's values while
		// offlinePlayer may remove entries; its weakly consistent iterator does not throw
		// ConcurrentModificationException. Each player gets its own try so one failure does not
		// stop the rest, and players already logouting are skipped.
		checkThread();
		Assert.isTrue(reason == PlayerExitReason.SERVER_SHUTDOWN);
		Loggers.playerLogger.info("All players will be offline,to save players " + onlinePlayers.size());
		Collection<Player> players = this.onlinePlayersMap.values();
		for (Player player : players) {
			if (player != null && player.getState() != PlayerState.logouting) {
				try {
					this.offlinePlayer(player, reason);
				} catch (Exception e) {
					Loggers.playerLogger.error("Error occurs when offline all players", e);
				}
			}
		}
	}


	public void offlinePlayer(Player player, PlayerExitReason reason) {
		checkThread();
		// Storing the reason on the player lets the scene-leave callback below call offlinePlayer
		// again with the same reason.
		player.exitReason = reason;

		// 比较严谨的判断一下呈什么状态下的用户会问服务器发送logout请求,防止重复发送
		boolean isNeedReportLogout = false;
		// A logout report is wanted for every state except connected and auth.
		if (player.getState() != PlayerState.connected && player.getState() != PlayerState.auth) {
			isNeedReportLogout = true;
		}

		// 在场景中的玩家会在离开场景后再次进入本方法,登出相关通知只在那一次发送
		boolean leaveSceneFirst = reason != PlayerExitReason.SERVER_SHUTDOWN && player.isInScene();
		// On SERVER_SHUTDOWN leaveSceneFirst is always false, so shutdown sends the logout log at
		// once even for players still in a scene.
		if (!leaveSceneFirst && player.getHuman() != null) {
			final long now = Globals.getTimeService().now();
			//发送登出日志
			Globals.getLogService().sendPlayerLoginLog(player.getHuman(), LogReasons.PlayerLoginLogReason.PLAYER_LOGOUT,
					player.getClientIpOnLoginLog(), player.getCurrTerminalType().getSource(), now, player.getSource());
		}

		// Cleanup here uses two-argument removes, which delete an entry only while it still maps
		// to this same player, so a newer login under the same key survives. The method does not
		// return afterwards and continues to the steps below.
		if (player.getState() == PlayerState.logouted) { // 如果已经退出了,就清理一下相关信息
			Globals.getOnlinePlayerService().removeSession(player.getSession());
			
			if (player.getHuman() != null) {
				player.getHuman().setPlayer(null);
				onlinePlayersMap.remove(player.getHuman().getUUID(), player);
			}
			
			passportIdPlayers.remove(player.getPassportId(), player);
			onlinePlayersMap.remove(player.getRoleUUID(), player);
			onlinePlayers.remove(player);
		}
		
		// These pre-game states are set to logouting first because removePlayer refuses any other
		// state. The session and indexes are then dropped, and the method returns without creating
		// a save task.
		if (player.getState() == PlayerState.connected || player.getState() == PlayerState.auth
				|| player.getState() == PlayerState.loadingrolelist
				|| player.getState() == PlayerState.waitingselectrole
				|| player.getState() == PlayerState.creatingrole) {
			// 在loading或者entering状态不能直接退出玩家
			player.setState(PlayerState.logouting);
			Globals.getOnlinePlayerService().removeSession(player.getSession());
			Globals.getOnlinePlayerService().removePlayer(player);
			// 上报日志logout信息
			if (isNeedReportLogout) {
				// The same two-part config check (local interface on and auth type 1) gates the
				// logout report in all three places it is sent.
				if (Globals.getServerConfig().isTurnOnLocalInterface()
						&& Globals.getServerConfig().getAuthType() == 1) {
					ReportLogout2Local _reportLogoutTask = new ReportLogout2Local(player);
					Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(_reportLogoutTask);
				}
			}
			logoutLogger.info(player.getClientIp() + " 9、Player logout OnlinePlayerService.offlinePlayer "
					+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
			return;
		}

		// Players caught mid-transition become logouting here, while gaming players keep their
		// state until one of the branches below sets it.
		if (player.getState() == PlayerState.loading || player.getState() == PlayerState.entering
				|| player.getState() == PlayerState.leaving) {
			player.setState(PlayerState.logouting);
		}

		Human human = player.getHuman();
		if (human != null && !leaveSceneFirst) {
			IMessage offlineMsg = new OnPlayerOfflineMessage(human.getUUID());
			Globals.getSceneService().getCommonScene().putMessage(offlineMsg);
			
			// 防沉迷下线时间记录
			Globals.getWallowService().onPlayerExit(player.getPassportId());
		}

		// The save task is built for every remaining path but only the shutdown branch and the
		// no-scene branch with a Human submit it; the scene branch leaves saving to the second
		// pass through this method.
		SavePlayerRoleOperation _saveTask = new SavePlayerRoleOperation(player, 1, true);
		// 玩家和角色相关数据保存。现在主要思路是尽快离场，然后异步保存数据。玩家在世界中时需要离开场景，不在世界中时不需要离开场景。
		if (reason == PlayerExitReason.SERVER_SHUTDOWN) {
			_saveTask.setShutDownServer(true);
		}
		// Shutdown submits the save and the report through the sync-operation call, whereas the
		// no-scene branch uses createOperationAndExecuteAtOnce.
		if (reason == PlayerExitReason.SERVER_SHUTDOWN) {
			logoutLogger.info(player.getClientIp() + " 10、Player logout OnlinePlayerService.offlinePlayer "
					+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
			player.setState(PlayerState.logouting);
			Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(_saveTask);
			// 上报日志logout信息
			if (isNeedReportLogout) {
				if (Globals.getServerConfig().isTurnOnLocalInterface()
						&& Globals.getServerConfig().getAuthType() == 1) {
					ReportLogout2Local _reportLogoutTask = new ReportLogout2Local(player);
					Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(_reportLogoutTask);
				}
			}
		} else if (player.isInScene()) { // 玩家有场景,需要先离开场景去保存数据
			logoutLogger.info(player.getClientIp() + " 11、Player logout OnlinePlayerService.offlinePlayer "
					+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
			// The callback sets logouting and calls offlinePlayer again with the stored reason;
			// that second pass takes another branch only if isInScene is false by then, otherwise
			// it would land here again.
			Globals.getSceneService().onPlayerLeaveScene(player, new PlayerLeaveSceneCallback() {
				@Override
				public void afterLeaveScene(Player player) {
					logoutLogger.info(player.getClientIp() + " 14、Player logout OnlinePlayerService.offlinePlayer "
							+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
					player.setState(PlayerState.logouting);
					Globals.getOnlinePlayerService().offlinePlayer(player, player.exitReason);
				}
			});
		} else if (human != null) { // 玩家没场景,但是有人物数据,直接保存数据
			logoutLogger.info(player.getClientIp() + " 12、Player logout OnlinePlayerService.offlinePlayer "
					+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
			// The player's state is not changed in this branch and the indexes are not cleared
			// here.
			Globals.getAsyncService().createOperationAndExecuteAtOnce(_saveTask);
			// 上报日志logout信息
			if (isNeedReportLogout) {
				if (Globals.getServerConfig().isTurnOnLocalInterface()
						&& Globals.getServerConfig().getAuthType() == 1) {
					ReportLogout2Local _reportLogoutTask = new ReportLogout2Local(player);
					Globals.getAsyncService().createOperationAndExecuteAtOnce(_reportLogoutTask);
				}
			}
		} else { // 既没场景,也没人物数据,说明是登入过程中出的问题
			// Neither scene nor Human means the player failed during login. The report is sent
			// only when a passport id is present, otherwise an error is logged. removePlayer then
			// accepts the player because its state was just set to logouting.
			logoutLogger.info(player.getClientIp() + " 13、Player logout OnlinePlayerService.offlinePlayer "
					+ " player passportId" + player.getPassportId() + " player state" + player.getState().name());
			player.setState(PlayerState.logouting);
			if (player.getPassportId() != null && !"".endsWith(player.getPassportId())) {
				ReportLogout2Local _reportLogoutTask = new ReportLogout2Local(player);
				Globals.getAsyncService().createOperationAndExecuteAtOnce(_reportLogoutTask);
			} else {
				logoutLogger.error("14、Player passportId is zero!");
			}
			Globals.getOnlinePlayerService().removeSession(player.getSession());
			Globals.getOnlinePlayerService().removePlayer(player);
		}
	}


	/**
	 * 在玩家离线时，将玩家从在线玩家列表中移除。
	 * 
	 * @param player
	 */
	public void removePlayer(Player player) {
		// Any state other than logouting is logged and returned with every index untouched. Each
		// map removal first checks that the stored player is this exact object: if old player A
		// and newer player B share passport P and B now holds P, removing A leaves P mapped to B.
		checkThread();
		// 只有logouting状态才能被移除
		if (player.getState() != PlayerState.logouting) {
			logoutLogger.error("Only player with state [logouting] can be remove " + player.getPassportId());
			return;
		}
		logoutLogger.info("offline player passport=" + player.getPassportId());

		writeLock.lock();
		try {
			Player pPlayer = passportIdPlayers.get(player.getPassportId());
			if (pPlayer != null && pPlayer == player) {
				passportIdPlayers.remove(player.getPassportId());
				logoutLogger.info("#removePlayer#passportIdPlayers#offline player passportId=" + player.getPassportId()
						+ ";player=" + player.getClientIp() + ";pPlayer=" + pPlayer.getClientIp());
			} else {
				logoutLogger
						.warn("#removePlayer#passportIdPlayers#not same!offline player passportId=" + player.getPassportId()
								+ ";player=" + player.getClientIp() + ";pPlayer="
								+ (pPlayer != null ? pPlayer.getClientIp() : "null"));

			}
			Player oPlayer = onlinePlayersMap.get(player.getRoleUUID());

			if (oPlayer != null && oPlayer == player) {
				if (player.getHuman() != null) {
					player.getHuman().setPlayer(null);
				}
				onlinePlayersMap.remove(player.getRoleUUID());
				logoutLogger.info("#removePlayer#onlinePlayersMap#offline player passportId=" + player.getPassportId()
						+ ";player=" + player.getClientIp() + ";pPlayer=" + oPlayer.getClientIp()
						+ ";player.getRoleUUID()=" + player.getRoleUUID());
			} else {
				logoutLogger
						.warn("#removePlayer#onlinePlayersMap#not same!offline player passportId=" + player.getPassportId()
								+ ";player=" + player.getClientIp() + ";pPlayer=" + (oPlayer != null ? oPlayer.getClientIp() : "null")
								+ ";player.getRoleUUID()=" + player.getRoleUUID());
			}
			// The list removal always runs. An exception anywhere in the block is printed and
			// swallowed, finally still releases the lock, and the state below is still set.
			onlinePlayers.remove(player);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			writeLock.unlock();
		}
		// Set after the lock is released; logouted is the state offlinePlayer's cleanup branch
		// looks for.
		player.setState(PlayerState.logouted);

		// 玩家数据采集：玩家登出
		PIProbeCollector.collect(PIProbeConstants.ProbeName.USERS_EXT, UsersExt.LOGOUT, 1L);
	}



	/**
	 * The null guard is needed for the concurrent map. Unbinding also clears the player's own
	 * session reference, so later getSession calls on it return null.
	 */
	public void removeSession(ISession session) {
		if (session == null) {
			return;
		}

		Player removePlayer = sessionPlayers.remove(session);

		if (removePlayer == null) {
			return;
		}
		removePlayer.setSession(null);
	}

	public int getSessionCount() {
		return sessionPlayers.size();
	}

	/**
	 * 指定角色是否在线。
	 * 
	 * @param roleUUID 角色的id
	 * @return
	 */
	public boolean isRoleOnline(long roleUUID) {
		// True for as long as the role UUID key is in the map, whatever state the player is in.
		return onlinePlayersMap.containsKey(roleUUID);
	}

	/**
	 * The write lock is taken by addPlayer and removePlayer and the read lock by
	 * getPlayerByTempId; every other reader goes to the concurrent maps or the list directly.
	 */
	private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	private final java.util.concurrent.locks.Lock readLock = rwl.readLock();
	private final java.util.concurrent.locks.Lock writeLock = rwl.writeLock();
	/** 通过账号查找玩家 */
	private Map<String, Player> passportIdPlayers;

	@Override
	public boolean checkThread() {
		// Returns true while the server is shutting down, not yet open, or the message processor
		// is stopped, so shutdown code may run from any thread. Otherwise a caller on any thread
		// other than the processor's gets CrossThreadException, so false is never returned.
		if (GameServerRuntime.isShutdowning() || !GameServerRuntime.isOpen()) {
			return true;
		}
		if (Globals.getMessageProcessor().isStop()) {
			return true;
		}
		if (Thread.currentThread().getId() != Globals.getMessageProcessor().getThreadId()) {
			throw new CrossThreadException();
		}
		return true;
	}

	/**
	 * Hands out the live list itself, which the broadcast loops walk on the processor thread.
	 */
	public GameUnitList<Player> getOnlinePlayers() {
		return onlinePlayers;
	}



	public boolean isFull() {
		// Compares with the config's max online users, not the maxPlayerNum given to the
		// constructor: with 1000 online and a config limit of 1000 this returns true.
		int onlinePlayerCount = OnlinePlayerService.this.getOnlinePlayerCount();
		if (onlinePlayerCount >= Globals.getServerConfig().getMaxOnlineUsers()) {
			return true;
		}
		return false;
	}


	/**
	 * 根据账号加载角色列表
	 * 
	 * @param passportId
	 */
	public List<RoleInfo> loadPlayerRoleList(String passportId) {
		// Each HumanEntity becomes a RoleInfo, and firstLogin is 1 when sceneId is 0 or below, so
		// sceneId 0 gives 1 and sceneId 5 gives 0. On DataAccessException the error is logged and
		// null, not an empty list, is returned; createRole passes that result straight to
		// canCreateRole.
		try {
			List<HumanEntity> humans = Globals.getDaoService().getHumanDao().loadHumans(passportId);
			List<RoleInfo> roles = new ArrayList<RoleInfo>(humans.size());
			for (int i = 0; i < humans.size(); i++) {
				HumanEntity human = humans.get(i);
				RoleInfo roleInfo = new RoleInfo();
				roleInfo.setRoleUUID(human.getId());
				roleInfo.setName(human.getName());
				roleInfo.setServerId(human.getServerId());
				roleInfo.setFirstLogin(human.getSceneId() <= 0 ? 1 : 0);
				roles.add(roleInfo);
			}
			return roles;
		} catch (DataAccessException ex) {
			Loggers.playerLogger.error(LogUtils.buildLogInfoStr(passportId, "#GS.PlayerManagerImpl.loadPlayersByPid"), ex);
		}
		return null;
	}


	public boolean createRole(Player player, RoleInfo roleInfo) {
		try {
			List<RoleInfo> rolesCheck = Globals.getOnlinePlayerService().loadPlayerRoleList(player.getPassportId());
			if (!Globals.getLoginLogicalProcessor().canCreateRole(player, rolesCheck)) {
				// 不能再创建角色
				player.sendErrorMessage(Globals.getLangService().getSysLangSerivce()
						.read(LangConstants.CREATE_EXIST_ROLE_ERROR));
				return false;
			}
			// The human and its starter pet are written in one call; a false result returns false
			// without sending the player an error message, unlike the DataAccessException path.
			roleInfo.setRoleUUID(Globals.getUUIDService().getNextUUID(UUIDType.HUMAN));
			roleInfo.setServerId(player.getFromServerId());
			HumanEntity humanEntity = roleInfo.toEntity();

			// 为人物插入一个宠物
			long petUUID = Globals.getUUIDService().getNextUUID(UUIDType.PET);
			long humanUUID = roleInfo.getRoleUUID();
			int petTemplateId = roleInfo.getSelection().getPetTemplateId();
			PetEntity petEntity = createNewPetEntity(humanUUID, petUUID, petTemplateId);

			boolean _saveSucc = Globals.getDaoService().getQueryHelper().saveHumanPetHibTransaction(humanEntity, petEntity);
			if (!_saveSucc) {
				return false;
			}

			// 更新角色列表
			List<RoleInfo> roles = Lists.newArrayList();
			roles.add(roleInfo);
			player.setRoles(roles);
		} catch (DataAccessException e) {
			Loggers.playerLogger.error(
					LogUtils.buildLogInfoStr(player.getPassportId(), "PlayerManagerImpl.createCharacter"), e);
			player.sendErrorMessage(Globals.getLangService().getSysLangSerivce().read(LangConstants.LOGIN_UNKOWN_ERROR));
			return false;
		} finally {
			// finally clears the creating flag on every exit: success, both false returns, the
			// caught exception and any exception that propagates.
			player.setCreatingRole(false);
		}
		return true;
	}

	/**
	 * 为角色创建指定模板宠物实例
	 * 
	 * @param charId
	 * @param customPetId
	 * @param generalTmplId
	 */
	public PetEntity createNewPetEntity(long charId, long customPetId, int generalTmplId) {
		// 创建宠物
		Pet _createCustomPet = PetHelper.createNewPetFromTemplate(generalTmplId, customPetId);
		// 保存宠物数据到数据库
		PetEntity _entity = _createCustomPet.toEntity();
		// After the template builds the pet, the entity's owner, leader type, normal state, level
		// 1 and white quality are set, overwriting whatever values the template gave.
		_entity.setCharId(charId);
		// 宠物类别(主宠物,伙伴宠物等)
		_entity.setPetType(PetDef.PetType.LEADER.getIndex());
		// 宠物存在状态
		_entity.setPetState(PetDef.PetState.NORMAL.index);
		// 宠物等级
		_entity.setLevel(1);
		// 宠物颜色
		_entity.setColorId(PetDef.PetQuality.WHITE.index);

		return _entity;
	}

	/**
	 * 根据角色的名字查找角色
	 * 
	 * @param name
	 * @return 如果查到这个名字的角色,返回这个角色的名字<br>
	 *         如果查不到这个名字的角色,返回null
	 */
	public String loadPlayerByName(String name) {
		// Returns the name stored on the found entity, or null when no human has that name.
		HumanEntity humanEntity = Globals.getDaoService().getHumanDao().loadHuman(name);
		if (humanEntity != null) {
			return humanEntity.getName();
		}

		return null;
	}

	/**
	 * 执行强制踢人逻辑。
	 * 
	 * @param _charId
	 */
	public boolean forceKickOutPlayer(long _charId) {
		// Unlike offlinePlayer, this path calls neither checkThread nor removePlayer. The
		// disconnect notice is sent while the session is still bound, the indexes are removed with
		// unconditional one-argument removes, and the state ends at logouting rather than
		// logouted.
		Player player = Globals.getOnlinePlayerService().getPlayer(_charId);
		if (player == null) {
			logoutLogger.info("ForceKickOutCommand.doExec The player found,but offline uuid=" + _charId);
			return false;
		}
		// 发送断开连接
		player.sendMessage(new GCNotifyException(DisconnectReason.GM_KICK.code, Globals.getLangService().readSysLang(
				LangConstants.GM_KICK)));
		//发送登出日志
		Human human = player.getHuman();
		if (human != null) {
			final long now = Globals.getTimeService().now();
			Globals.getLogService().sendPlayerLoginLog(player.getHuman(), LogReasons.PlayerLoginLogReason.PLAYER_LOGOUT_TICK,
					player.getClientIpOnLoginLog(), player.getCurrTerminalType().getSource(), now, player.getSource());
			logoutLogger.info("ForceKickOutCommand.doExec Human is found uuid = " + _charId + ";" + "name="
					+ human.getName());

			// 防沉迷下线时间记录
			Globals.getWallowService().onPlayerExit(player.getPassportId());
			logoutLogger.info("ForceKickOutCommand.doExec Wallow.onPlayerExit uuid = " + _charId + ";" + "name="
					+ human.getName());
		}
		ISession session = player.getSession();
		if (session != null) {
			Globals.getOnlinePlayerService().removeSession(player.getSession());
		}
		logoutLogger.info("ForceKickOutCommand.doExec removeSession uuid = " + _charId + ";");


		if (player.getHuman() != null) {
			player.getHuman().setPlayer(null);
			logoutLogger.info("ForceKickOutCommand.doExec setPlayer(null) uuid = " + _charId + ";");
			onlinePlayersMap.remove(_charId);
			logoutLogger.info("ForceKickOutCommand.doExec onlinePlayersMap.remove uuid = " + _charId + ";");

			logoutLogger.info("ForceKickOutCommand.doExec roleNamePlayers.remove uuid = " + _charId + ";");
		}
		// 将玩家清理出内存
		passportIdPlayers.remove(player.getPassportId());
		logoutLogger.info("ForceKickOutCommand.doExec passportIdPlayers.remove uuid = " + _charId + ";");

		onlinePlayersMap.remove(_charId);
		logoutLogger.info("ForceKickOutCommand.doExec onlinePlayersMap.remove uuid = " + _charId + ";");

		onlinePlayers.remove(player);
		logoutLogger.info("ForceKickOutCommand.doExec onlinePlayers.remove uuid = " + _charId + ";");

		player.setState(PlayerState.logouting);
		logoutLogger.info("ForceKickOutCommand.doExec player.setState(PlayerState.logouting) uuid = " + _charId + ";");

		// The session is closed last, after the player has left every index.
		if (session != null) {
			// 关闭连接,强行把用户踢下线
			session.close(false);
		}
		logoutLogger.info("ForceKickOutCommand.doExec session.close uuid = " + _charId + ";");
		return true;
	}


	/**
	 * 检查当前服务器里面缓存的session容量
	 */
	public void checkISessions() {
		// Sessions bound to a player still in the role UUID map are kept. Any other session is
		// closed when its player is null or its session is older than the expiry: created at 1000
		// with expiry 300 and now 1400, 1300 is below 1400, so it is closed.
		long now = Globals.getTimeService().now();
		Collection<Player> players = onlinePlayersMap.values();

		// 关闭不属于在线玩家且已过期的session
		Set<ISession> sessions = sessionPlayers.keySet();
		for (ISession session : sessions) {
			Player player = sessionPlayers.get(session);

			if (players.contains(player)) {
				continue;
			}
			if (player == null || player.getCreateSessionTime() + Globals.getConfig().getSessionExpireTime() < now) {
				// Closing does not remove the entry from the session map here.
				session.close(true);
			}
		}
	}

	/**
	 * 在线玩家数量的缓存
	 */
	public int getOnlinePlayerNumCache() {
		// Not derived from the online list in this class; it holds whatever
		// setOnlinePlayerNumCache last stored, starting at 0.
		return onlinePlayerNumCache;
	}

	public void setOnlinePlayerNumCache(int onlinePlayerNumCache) {
		this.onlinePlayerNumCache = onlinePlayerNumCache;
	}
}

/*
 * Holds the server-side state of one client connection: its session, current Human, login and
 * device details parsed from the login JSON, anti-addiction flags and assorted timers. Incoming
 * messages are queued by putMessage and drained in bounded batches by processMessage, and
 * PlayerStateManager decides which messages may run. Outgoing messages pass through sendMessage,
 * which filters by state and by the receiver's blacklist before writing to the session. heartBeat
 * advances the state manager and the Human, then saves through updateData, which runs the updater
 * before the notifier. init must run before messages are queued or handled, because it creates the
 * queue, updater, notifier and chat-time map.
 */
package com.elsabex.lj.gameserver.player;

import com.elsabex.lj.common.HeartBeatAble;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.NonThreadSafe;
import com.elsabex.lj.common.constants.DisconnectReason;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.LoginTypeEnum;
import com.elsabex.lj.common.constants.SharedConstants;
import com.elsabex.lj.common.constants.TerminalTypeEnum;
import com.elsabex.lj.common.constants.WallowConstants;
import com.elsabex.lj.common.model.human.ChatInfo;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageQueue;
import com.elsabex.lj.core.util.Assert;
import com.elsabex.lj.core.util.ErrorsUtil;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsg;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsgList;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.SysMsgShowTypes;
import com.elsabex.lj.gameserver.common.event.BeforePlayerMsgExecuteEvent;
import com.elsabex.lj.gameserver.common.msg.GCPing;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.common.unit.GameUnit;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.auth.AuthPlatform;
import com.elsabex.lj.gameserver.player.model.RoleInfo;
import com.elsabex.lj.gameserver.player.msg.GCNotifyException;
import com.elsabex.lj.gameserver.player.persistance.PlayerDataNotifier;
import com.elsabex.lj.gameserver.player.persistance.PlayerDataUpdater;
import com.elsabex.lj.gameserver.player.sys.GameClientSessionClosedMsg;
import com.elsabex.lj.gameserver.startup.GameClientSession;
import com.elsabex.lj.probe.PIProbeCollector;
import com.elsabex.lj.probe.PIProbeConstants;
import com.opi.gibp.probe.category.ProcessResult;
import com.opi.gibp.probe.category.Request;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;

/**
 * 一个角色的请求被分发到一个工作线程处理；
 * 所以我们假设一个角色的态度在同一个工作线程被访问；
 */
public class Player implements HeartBeatAble, NonThreadSafe, GameUnit, InitializeRequired {
	
	/**
	 * Shared by every Player and used only by heartBeat for its save trace lines.
	 */
	private static Logger dbLogger = Loggers.dbLogger;
	
	/** 注销信息 */
	private Logger logoutLogger = Loggers.logoutLogger;
	
	/**
	 * Read and written through the GameUnit getId/setId overrides.
	 */
	private int id;
	/** 所属角色 */
	private Human human;
	private List<Human> allHumans;
	
	// ////////////////////////////
	// 缓存角色的基本数据 StartCach
	// ////////////////////////////
	/** 关联的线程 */
	private long threadId;
	/** 网络连接 */
	private GameClientSession session;
	/**角色列表*/
	private List<RoleInfo> roles;
	/**凭证ID uid或pid*/
	private String passportId;
	private String passportName;
	/** 角色拥有的权限 */
	private int permission;
	/** 今天已上线时间 */
	private int todayOnlineTime;
	/** 今天已上线(或更新）时间 */
	private Timestamp todayOnlineUpdateTime;
	/** 上次进入游戏的时间 */
	private Timestamp lastLoginTime;
	/** 上次离开游戏的时间 */
	private Timestamp lastLogoutTime;
	/** 存取最多消息的队列 */
	private MessageQueue msgQueue;
	
	/** 是否登录激活 */
	private boolean activity;
	
	/** 上次发送聊天信息的时间 */
	private transient Map<Integer, Long> lastChatTime;
	/** 上次搜索敌人的时间 */
	private transient long lastSearchTime;
	// ////////////////////////////
	// 缓存角色的基本数据 EndCach
	// ////////////////////////////
	/** 角色状态管理器 */
	private PlayerStateManager stateManager;
	/** Player数据库更新动作 */
	private PlayerDataUpdater dataUpdater;
	/** Player数据更新服务 */
	private PlayerDataNotifier dataNotifier;
	/** 客户端的IP */
	private String clientIp;
	
	/** 玩家退出原因 */
	public PlayerExitReason exitReason;
	
	/** Player处理消息总数 */
	private static volatile long playerMessageCount = 0;
	/** Player处理错误总数 */
	private static volatile int playerErrorMessageCount = 0;
	/*---------------防沉迷相关字段-----------------------*/
	/**有效游戏总时间*/
	private int accOnlineTime;
	
	/** 防沉迷开关标记 1开启，0关闭*/
	private int wallowFlag;
	/**
	 * 防沉迷状态
	 */
	private WallowConstants.WallowStatus wallowState = WallowConstants.WallowStatus.NORMAL;
	
	/**目标场景Id*/
	private int targetSceneId;
	
	/** 当前是否在竞技场中 */
	private volatile boolean isInArena;
	
	/**登录后的参数字段：代替登录前设置的参数*/
	private String source;
	
	/**
	 * Filled by setSource; when the JSON lacks them, the screen defaults come from the game
	 * constants and the other fields default to "-1", or "pc" for deviceID.
	 */
	private int screenWidth;
	private int screenHeight;
	private String deviceID;
	private String deviceType;
	private String deviceVersion;
	private String clientVersion;
	private String clientLanguage;
	private String appid;
	private String fValue;
	
	/**禁止游戏时间*/
	private long foribedTime;
	
	/**当前登录前端终端类型:web,ipad,iphone,android*/
	private TerminalTypeEnum _currTerminalType = TerminalTypeEnum.WEB;//default web
	
	/**logagent flage*/
	private String logAgent = "platform-local-sdk";
	/** 设备唯一标识guid，按分号相连的数据  */
	private String deviceGuid = "";// 包含deviceMac、deviceImei、deviceUdid、deviceIdfa、deviceIdfv
	/** mac地址 */
	private String deviceMac = "";
	/** gsm设备码，仅手机有 */
	private String deviceImei = "";
	/** ios设备码 */
	private String deviceUdid = "";
	/** IOS设备码. 6.0以上 iPhone */
	private String deviceIdfa = "";
	/** IOS设备码. 6.0以上 iPad */
	private String deviceIdfv = "";
	/** UserAgent。这里有两种格式：mobile phone 和 pad */
	private String deviceUserAgent = "";
	/** deviceConnectType : 接入方式：连接网络, 最新值是"network" */
	private String deviceConnectType = "";
	/** deviceJailbroken : 设备越狱情况. 
	 * java端的取值有：-1 (Android，不判断)、0 (IOS，没有越狱)、1 (IOS，越狱) */
	private int deviceJailbroken = -1;
	/**已经登陆的类型*/
	private LoginTypeEnum loginType = null;
	
	/**客户端返回的cookie*/
	private String cookieValue;
	
	/**
	 * volatile, so a change made through setCreatingRole on one thread is visible to
	 * isCreatingRole on another.
	 */
	private volatile boolean creatingRole;
	
	/** 上次更新玩家数据到DB的游戏时间 */
	private long dbUpdateTime;
	
	/** 上次更新玩家数据到DB的日志打印时间 */
	private long dbUpdateLogTime ;
	
	/** 玩家上线渠道标志 */
	private String channelName;
	
	/** 另外一个平台的登录标志 */
	private String otherPlatformLogin;
	
	/**
	 * Assigned in setSource for one specific channel name; otherwise it stays null unless
	 * setAuthPlatform is called.
	 */
	private AuthPlatform authPlatform;
	/** 玩家会话创建时间 */
	private long createSessionTime;
	/** 上次发送ping时间 */
	private long lastGCPingTime ;
	
	/** 服务器id*/
	private int fromServerId;
	
	/**
	 * Only the session, state manager, empty source and passport id, and creation time are set
	 * here; the queue, updater, notifier and chat map stay null until init runs.
	 */
	public Player(GameClientSession session) {
		this.session = session;
		this.stateManager = new PlayerStateManager(this);
		this.source = "";
		this.passportId = "";
		this.createSessionTime = Globals.getTimeService().now();
	}
	
	/**
	 * Must be called before putMessage, processMessage, updateData or the chat-time accessors,
	 * since each of them uses an object created here.
	 */
	@Override
	public void init() {
		this.msgQueue = new MessageQueue();
		this.dataUpdater = new PlayerDataUpdater();
		this.dataNotifier = new PlayerDataNotifier(Globals.getEventService());
		
		this.lastChatTime = new HashMap<Integer, Long>();
	}
	
	/**
	 * Always reports false; no thread check is made here.
	 */
	@Override
	public boolean checkThread() {
		return false;
	}
	
	public void setSession(GameClientSession session) {
		this.session = session;
	}
	
	public void setHuman(Human human) {
		this.human = human;
	}
	
	public Human getHuman() {
		return human;
	}
	
	/**
	 * 当前登录场景的类型:web,ipad,iphone,android
	 */
	public TerminalTypeEnum getCurrTerminalType() {
		return _currTerminalType;
	}
	
	public void setCurrTerminalType(TerminalTypeEnum value) {		
		_currTerminalType = value;
	}
	
	/**
	 * The static counter is shared by all players and counts messages queued, not messages
	 * executed.
	 */
	public void putMessage(IMessage msg) {
		msgQueue.put(msg);
		playerMessageCount++;
	}	
	
	/**
	 * Runs at most SharedConstants.PLAYER_EXEC_NUM messages per call and stops early when the
	 * queue empties; for example, with a limit of 5 and 8 queued, 3 wait for the next call. Each
	 * message records a RECEIVE probe, passes the state check, fires BeforePlayerMsgExecuteEvent,
	 * executes, then records its success and elapsed milliseconds.
	 */
	public void processMessage() {
		for (int i = 0; i < SharedConstants.PLAYER_EXEC_NUM && !msgQueue.isEmpty(); i++) {
			IMessage msg = msgQueue.get();
			
			Assert.notNull(msg);
			
			long begin = System.nanoTime();
			
			PIProbeCollector.collect(PIProbeConstants.ProbeName.REQUEST, Request.RECEIVE, 1L);
			
			try {
				// A rejected message ends the whole batch, not just this message; the rest stay
				// queued, and the finally block still logs this one's timing.
				if (!stateManager.canProcess(msg)) {
					Loggers.playerLogger.warn(LogUtils.buildLogInfoStr(human.getUUID() + "", "msg type " + msg.getType() + " can't be processed in curState:" + stateManager.getState()));
					return;
				}
				
				if (Loggers.msgLogger.isDebugEnabled()) {
					Loggers.msgLogger.debug(human.getUUID() + ":【execute】" + msg);
				}
				// Wrapped separately so a failing event listener is only logged and msg.execute
				// still runs.
				try {
					Globals.getEventService().fireEvent(new BeforePlayerMsgExecuteEvent(this, msg));
				} catch (Exception e) {					
					 e.printStackTrace();
					 Loggers.playerLogger.error("#Player#processMessage#fireEvent Exception!pid=" +this.getPassportId()
						 +";charId=" +this.getCharId()+ ";msg=" + msg, e);
				}
				msg.execute();
				
				long handleEndTime =  System.nanoTime();
				// Integer division turns nanoseconds into whole milliseconds; for example,
				// 2,500,000 ns gives 2 ms.
				long handleTime = (handleEndTime - begin) / 1000000L;
				PIProbeCollector.collect(PIProbeConstants.ProbeName.REQUEST, Request.SUCCESS, 1L);
				PIProbeCollector.collect(PIProbeConstants.ProbeName.MSG, ProcessResult.SUCCESS, handleTime);
			} catch (Throwable e) {
				playerErrorMessageCount++;
				Loggers.playerLogger.error("Process input message error!msg=" + msg, e);
				e.printStackTrace();
				sendMessage(new GCNotifyException(DisconnectReason.HANDLE_MSG_EXCEPTION.code, ""));
				exitReason = PlayerExitReason.SERVER_ERROR;
				disconnect();
				PIProbeCollector.collect(PIProbeConstants.ProbeName.REQUEST, Request.FAIL, 1L);
				PIProbeCollector.collect(PIProbeConstants.ProbeName.MSG, ProcessResult.FAIL, (System.nanoTime() - begin) / 1000000L);
			} finally {				
				long time = (System.nanoTime() - begin) / 1000000L;
				// Only durations of 2 ms or more are logged, because the value is truncated; 1.9
				// ms becomes 1 and is skipped.
				if (time > 1) {
					int type = msg.getType();
					Loggers.clientLogger.info("Message:" + msg.getTypeName() + ":" + msg.getClass().getSimpleName() + " Type:" + type + " Time:" + time + "ms Total:" + playerMessageCount + " Error:" + playerErrorMessageCount);
				}
			}
		}
	}

	/**
	 * Drops the message when the current state does not need it sent. Chat is filtered against the
	 * receiver's blacklist, and the message is written only when a session exists.
	 */
	public void sendMessage(IMessage msg) {
		Assert.notNull(msg);
		if (!stateManager.needSend(msg.getType())) {
			Loggers.msgLogger.debug("msg:" + msg + " don't need to be send to player in curState:" + stateManager.getState());
			return;
		}
		
		// A single chat message is dropped whole when its sender is blacklisted. A null or empty
		// sender passes through, and a non-numeric sender makes Long.parseLong throw to the
		// caller.
		if(msg instanceof GCChatMsg) {
			if (((GCChatMsg)msg).getChatInfo() != null) {
				String fromRoleUUIDStr = ((GCChatMsg)msg).getChatInfo().getFromRoleUUID();
				if (fromRoleUUIDStr != null && !fromRoleUUIDStr.equalsIgnoreCase("")
					&& Globals.getRelationService().isTargetInBlackList(getHuman(), Long.parseLong(fromRoleUUIDStr))) {
					return;
				}
			}
		} else if (msg instanceof GCChatMsgList) {
			int len = ((GCChatMsgList)msg).getChatInfos().length;
			if (len > 0) {
				List<ChatInfo> tmpList = new ArrayList<ChatInfo>();
				for (int i = 0; i < len; i++) {
					String fromRoleUUIDStr = ((GCChatMsgList)msg).getChatInfos()[i].getFromRoleUUID();
					if (fromRoleUUIDStr != null && !fromRoleUUIDStr.equalsIgnoreCase("")
						&& !Globals.getRelationService().isTargetInBlackList(getHuman(), Long.parseLong(fromRoleUUIDStr))) {
						tmpList.add(((GCChatMsgList)msg).getChatInfos()[i]);
					}
				}
				if (tmpList.size() != len) {
					((GCChatMsgList)msg).setChatInfos(tmpList.toArray(new ChatInfo[0]));
				}
			}
		}
		
		// With no session the message is silently discarded.
		if (session != null) {
			session.write(msg);
		}
	}
	
	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}
	
	public long getThreadId() {
		return threadId;
	}
	
	public void setAllHumans(List<Human> allHumans) {
		this.allHumans = allHumans;
	}
	
	public List<Human> getAllHumans() {
		return allHumans;
	}
	
	public List<RoleInfo> getRoles() {
		return roles;
	}

	public void setRoles(List<RoleInfo> roles) {
		this.roles = roles;
	}
	
	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}

	public String getPassportId() {
		return passportId;
	}

	@Override
	public int getId() {
		return id;
	}
	
	@Override
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * A repeated logout request returns true without asking the state manager, so a second logout
	 * is not reported as a failed transition. Every other change is decided by PlayerStateManager.
	 */
	public boolean setState(PlayerState state) {
		if (state == PlayerState.logouting && this.getState() == PlayerState.logouting) {// 检测重复注销
			return true;
		}
		return stateManager.setState(state);
	}
	
	public PlayerState getState() {
		return stateManager.getState();
	}
	
	/**
	 * True only when a Human is attached and it has a scene.
	 */
	public boolean isInScene() {
		if (human != null) {
			if (human.getScene() != null) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public GameClientSession getSession() {
		return session;
	}
	
	/**
	 * False when there is no session; otherwise it asks the session whether it is connected.
	 */
	public boolean isOnline() {
		if (session == null) {
			return false;
		}
		return session.isConnected();
	}
	
	/**
	 * Scopes that were never set read as 0; the map is created in init.
	 */
	public long getLastChatTime(int scope) {
		Long time = lastChatTime.get(scope);
		if (time == null) {
			return 0;
		}
		return time;
	}
	
	public void setLastChatTime(int scope, long lastChatTime) {
		this.lastChatTime.put(scope, lastChatTime);
	}
	
	public long getLastSearchTime() {
		return lastSearchTime;
	}
	
	public void setLastSearchTime(long lastSearchTime) {
		this.lastSearchTime = lastSearchTime;
	}
	
	/**
	 * Reads straight from the Human, so one must be attached first.
	 */
	public int getSceneId() {
		return human.getSceneId();
	}
	
	/**设置角色将要进入的场景*/
	public void setTargetSceneId(int targetSceneId) {
		this.targetSceneId = targetSceneId;
	}
	
	/**获取角色将要进入的场景Id*/
	public int getTargetSceneId() {
		return targetSceneId;
	}
	
	/**
	 * Returns -1 when no Human is attached, the same value getCharId gives.
	 */
	public long getRoleUUID() {
		if (human == null) {
			return -1;
		}
		return human.getUUID();
	}
	
	public PlayerStateManager getStateManager() {
		return this.stateManager;
	}
	
	/**
	 * Needs a non-null session; it closes the connection only when the session reports
	 * closeOnException.
	 */
	public void onException() {
		if (session.closeOnException()) {
			session.close(false);
		}
	}
	
	/**
	 * A connected session is closed directly. Otherwise a GameClientSessionClosedMsg is queued on
	 * the global processor, so the close handling still runs when there is no live connection;
	 * that message may carry a null session.
	 */
	public void disconnect() {
		if (session != null && session.isConnected()) {
			{
				logoutLogger.info(getClientIp() + " 1、Player logout player.disconnect " + " player passportId" + passportId + " player state" + getState().name()
					+ " this.session = " + (session == null ? "" : session.isConnected() + ";"));
			}
			session.close(false);
		} else {
			{
				String sessionState = session == null ? "" : session.isConnected() + ";";
				logoutLogger.info(getClientIp() + " 2、Player logout player.disconnect " + " player passid" + passportId +  " player state" + getState().name()
					+ " this.session = " + sessionState);
			}
			IMessage msg = new GameClientSessionClosedMsg(session, this);
			Globals.getMessageProcessor().put(msg);
		}
		
	}
	
	public void setPassportName(String passportName) {
		this.passportName = passportName;
	}
	
	public String getPassportName() {
		return passportName;
	}
	
	public void setPermission(int permission) {
		this.permission = permission;
	}
	
	public int getPermission() {
		return permission;
	}
	
	public void setTodayOnlineTime(int todayOnlineTime) {
		this.todayOnlineTime = todayOnlineTime;
	}
	
	public int getTodayOnlineTime() {
		return todayOnlineTime;
	}
	
	public void setLastLoginTime(Timestamp lastLogoutTime) {
		this.lastLoginTime = lastLogoutTime;
	}
	
	public Timestamp getLastLoginTime() {
		return lastLoginTime;
	}
	
	public void setLastLogoutTime(Timestamp lastLogoutTime) {
		this.lastLogoutTime = lastLogoutTime;
	}
	
	public Timestamp getLastLogoutTime() {
		return lastLogoutTime;
	}
	
	public int getAccOnlineTime() {
		return accOnlineTime;
	}
	
	public void setAccOnlineTime(int accOnlineTime) {
		this.accOnlineTime = accOnlineTime;
	}
	
	public int getWallowFlag() {
		return wallowFlag;
	}
	
	public void setWallowFlag(int wallowFlag) {
		this.wallowFlag = wallowFlag;
	}
	
	public WallowConstants.WallowStatus getWallowState() {
		return wallowState;
	}
	
	public void setWallowState(WallowConstants.WallowStatus wallowState) {
		this.wallowState = wallowState;
	}
	
	/**是否防沉迷用户*/
	public boolean isWallowPlayer() {
		// All three conditions must hold: wallow control on in the server config, a WEB terminal
		// and the flag set to WALLOW_FLAG_ON. An iPad player with the flag on is therefore never
		// counted.
		boolean flag = false;
		if (Globals.getServerConfig().isWallowControlled() 
				&& getCurrTerminalType() == TerminalTypeEnum.WEB 
				&& getWallowFlag() == WallowConstants.WALLOW_FLAG_ON) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * 更新Player数据到数据库；
	 */
	public void updateData() {
		
		// The database update and the client notification each sit in their own try, so a failed
		// update still lets onChange run. Exceptions are only logged, never rethrown.
		try {
			dataUpdater.update();
		} catch (Exception e) {
			if (Loggers.updateLogger.isErrorEnabled()) {
				Loggers.updateLogger.error(ErrorsUtil.error("STATE.ERR.INVALID", "#GS.ServiceBuilder.buildGameMessageHandler", ""), e);
			}
		}
		
		/** 数据有改变时，通知客户端数据更新 */
		try {
			dataNotifier.onChange();
		} catch (Exception e) {
			if (Loggers.updateLogger.isErrorEnabled()) {
				Loggers.updateLogger.error(ErrorsUtil.error("STATE.ERR.INVALID", "#GS..execute", ""), e);
			}
		}
	}
	
	public PlayerDataUpdater getDataUpdater() {
		return dataUpdater;
	}
	
	public PlayerDataNotifier getDataNotifier() {
		return dataNotifier;
	}
	
	/**
	 * Order: the state manager, then the Human (which must be non-null), then the save. With the
	 * upgraded strategy, saves are throttled by the configured interval; without it, every beat
	 * saves.
	 */
	@Override
	public void heartBeat() {
		stateManager.onHeartBeat();
		human.heartBeat();
		long now = Globals.getTimeService().now();		
		
		if (Globals.getConfig().isUpgradeDbStrategy()) {
			int dbUpdteInterval = Globals.getConfig().getDbUpdateInterval();
			// dbUpdateTime starts at 0, so the first beat saves. For example, with an interval of
			// 5000 and a last save at 10000, the next save happens at the first beat after 15000.
			if (now > dbUpdateTime + dbUpdteInterval) {				
					updateData();
					dbUpdateTime = now;
					dbUpdateLogTime = now;
					if (dbLogger.isDebugEnabled()) {
						//如果打开采样开关，则充部分人里面打印日志。
						if (Globals.getConfig().isCollectStrategy()) {
							// With sampling on, only char ids divisible by the sampling value are
							// logged; with 10, ids 20 and 30 log and id 25 does not.
							if (getCharId() % Globals.getConfig().getCollectSimpling() == 0) {
								dbLogger.debug(String.format("UPDATE_DATA[pid=%s,charid=%s,interval=%s,time=%s] is successed with UpgradeDbStrategy", passportId + "", getCharId() + "", dbUpdteInterval + "", dbUpdateTime + ""));
							}
						} else {
							dbLogger.debug(String.format("UPDATE_DATA[pid=%s,charid=%s,interval=%s,time=%s] is successed with UpgradeDbStrategy", passportId + "", getCharId() + "", dbUpdteInterval + "", dbUpdateTime + ""));
						}						
					}

			} else {
				// The log time moves forward by a fixed 1000, not to now, so after a long gap it
				// catches up one step per beat. For example, from 0 with now at 3500 it becomes
				// 1000, and the next beat logs again.
				if (dbLogger.isDebugEnabled() && now > dbUpdateLogTime + 1000) {
					dbUpdateLogTime += 1000;
					//如果打开采样开关，则充部分人里面打印日志。
					if (Globals.getConfig().isCollectStrategy()) {
						if (getCharId() % Globals.getConfig().getCollectSimpling() == 0) {
							dbLogger.debug(String.format("UPDATE_DATA[pid=%s,charid=%s,interval=%s,time=%s] is skipped with UpgradeDbStrategy ", passportId + "", getCharId() + "", dbUpdteInterval + "", dbUpdateTime + ""));
						}
					} else {
						dbLogger.debug(String.format("UPDATE_DATA[pid=%s,charid=%s,interval=%s,time=%s] is skipped with UpgradeDbStrategy ", passportId + "", getCharId() + "", dbUpdteInterval + "",  dbUpdateTime + ""));
					}					
				}
			}
		} else {
			// Saves on every beat; dbUpdateTime is updated only when debug logging is on and is
			// used just for the log line.
			updateData();
			if (dbLogger.isDebugEnabled()) {
				dbUpdateTime = now;
				dbLogger.debug(String.format("UPDATE_DATA[pid=%s,charid=%s,time=%s] is successed without UpgradeDbStrategy", passportId + "", getCharId() + "", dbUpdateTime + ""));
			}
		}
	}
	
	/**
	 * Returns -1 when no Human is attached; otherwise the Human's UUID, the same as getRoleUUID.
	 */
	public long getCharId() {
		if (human == null) {
			return -1;
		}
		return human.getUUID();
	}
	
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	
	public String getClientIp() {
		return clientIp;
	}
	
	/**
	 * 返回没有端口的ip地址 如127.0.0.0:1000 返回127.0.0.0
	 */
	public String getClientIpNoPort() {
		String ipnoport="";
		String ipandport = getClientIp();
		if(ipandport!=null && !ipandport.equalsIgnoreCase("") && ipandport.contains(":")){
			String[] arr = ipandport.split(":");
			ipnoport=arr[0];
		}else{
			ipnoport=ipandport;
		}
		if(ipnoport==null){
			ipnoport="";
		}
		return ipnoport;
	}
	
	
	/**为登陆日志返回的格式化的ip:ip=ipadress*/
	public String getClientIpOnLoginLog() {
		// Gives "ip=" followed by the address, or just "ip=" when no address is set.
		String str = "ip=";
		if (clientIp != null) {
			str = str+ clientIp;
		}
		return str;
	}
	
	public boolean isInArena() {
		return isInArena;
	}
	
	public void setInArena(boolean isInArena) {
		this.isInArena = isInArena;
	}
	/**返回服务器Id*/
	public int getFromServerId(){		
		return fromServerId;
	}
	/**获取serverId*/
	protected int getCheckedServerId(JSONObject jsonObj){
		int serverId = Globals.getServerConfig().getServerIdInt();
		int fromServerId = JsonUtils.getInt(jsonObj, "fromServerId");
		if(Globals.isValidServerId(fromServerId))	{ 
			 serverId = fromServerId;  
		}		
		return serverId;
	}
	
	/**
	 * Reads the login JSON, using a default for each missing key. source is rebuilt as eight
	 * "|"-separated fields before appid is adjusted, so it holds the raw appid. Any exception,
	 * including input that is not JSON, is printed and swallowed; fields set before the failure
	 * keep their new values and source keeps its previous value.
	 */
	public void setSource(String source) {
		try {
			JSONObject jsonObj = JSONObject.fromObject(source);
			//设置第一次登陆的来源 
			this.fromServerId = getCheckedServerId(jsonObj);
			String deviceStr = JsonUtils.getString(jsonObj, "source", "-1");
			this.screenWidth = JsonUtils.getInt(jsonObj, "screenWidth", Globals.getGameConstants().getScreenWidth());
			this.screenHeight = JsonUtils.getInt(jsonObj, "screenHeight", Globals.getGameConstants().getScreenHeight());
			this.deviceID = JsonUtils.getString(jsonObj, "deviceID", "pc");
			this.deviceType = JsonUtils.getString(jsonObj, "deviceType", "-1");
			this.deviceVersion = JsonUtils.getString(jsonObj, "deviceVersion", "-1");
			this.clientVersion = JsonUtils.getString(jsonObj, "clientVersion", "-1");
			this.clientLanguage = JsonUtils.getString(jsonObj, "clientLanguage", "-1");
			this.appid = JsonUtils.getString(jsonObj, "appid", "-1");
			this.fValue = JsonUtils.getString(jsonObj, "fValue", "-1");
			this.deviceGuid = JsonUtils.getString(jsonObj, "deviceGuid", "-1");
			this.deviceMac = JsonUtils.getString(jsonObj, "deviceMac", "-1");
			this.deviceImei = JsonUtils.getString(jsonObj, "deviceImei", "-1");
			this.deviceUdid = JsonUtils.getString(jsonObj, "deviceUdid", "-1");
			this.deviceIdfa = JsonUtils.getString(jsonObj, "deviceIdfa", "-1");
			this.deviceIdfv = JsonUtils.getString(jsonObj, "deviceIdfv", "-1");
			this.deviceUserAgent = JsonUtils.getString(jsonObj, "deviceUserAgent", "-1");		
			this.deviceConnectType = JsonUtils.getString(jsonObj, "deviceConnectType","-1");
			this.channelName = JsonUtils.getString(jsonObj, "channelName", "");
			this.otherPlatformLogin = JsonUtils.getString(jsonObj, "otherPlatformLogin", "");
			this.deviceJailbroken = JsonUtils.getInt(jsonObj, "deviceJailbroken", -1);
		
			//初始化赋值
			this.source = deviceStr+"|" + deviceID+"|" + deviceType+"|" + deviceVersion+"|" + clientVersion+"|" + clientLanguage+"|" + appid+"|" + fValue;
			// Matched case-insensitively; any other value, including the "-1" default, means WEB
			// and clears appid. A mobile appid becomes a default only when it is null, empty or
			// "null", so a missing key leaves "-1".
			if (deviceStr.equalsIgnoreCase("ipad")) {
				setCurrTerminalType(TerminalTypeEnum.IPAD);
				if (appid == null || "".equalsIgnoreCase(appid) || "null".equalsIgnoreCase(appid)) {
					this.appid = "defaulthd";
				}
			} else if (deviceStr.equalsIgnoreCase("iphone")) {
					setCurrTerminalType(TerminalTypeEnum.IPHONE);
					if (appid == null || "".equalsIgnoreCase(appid) || "null".equalsIgnoreCase(appid)) {
						this.appid = "default";						
					}
			} else if (deviceStr.equalsIgnoreCase("android")) {
					setCurrTerminalType(TerminalTypeEnum.ANDROID);						
					if (appid == null || "".equalsIgnoreCase(appid) || "null".equalsIgnoreCase(appid)) {
						this.appid = "default";						
					}
			} else {
				setCurrTerminalType(TerminalTypeEnum.WEB);
				this.appid = "";
			}
			// For one specific channel name, sets authPlatform and takes fValue from it when
			// fValue is null, empty or the "-1" default.
			if(channelName != null){
				if("37wanwan".equalsIgnoreCase(channelName)){
					this.authPlatform = AuthPlatform.G37WANWAN;
					if(this.fValue == null || "".equalsIgnoreCase(this.fValue) || "-1".equalsIgnoreCase(this.fValue))	
						this.fValue = this.authPlatform.getfValue();
				}				
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getSource() {
		return this.source;
	}
	
	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDeviceVersion() {
		return deviceVersion;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getClientLanguage() {
		return clientLanguage;
	}

	public String getAppid() {
		return appid;
	}

	public String getfValue() {
		return fValue;
	}

	public long getForibedTime() {
		return foribedTime;
	}

	public void setForibedTime(long foribedTime) {
		this.foribedTime = foribedTime;
	}

	public String getCookieValue() {
		return cookieValue;
	}

	public void setCookieValue(String cookieValue) {
		this.cookieValue = cookieValue;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public String getOtherPlatformLogin() {
		return otherPlatformLogin;
	}
	public void setOtherPlatformLogin(String otherPlatformLogin) {
		this.otherPlatformLogin = otherPlatformLogin;
	}
	
	public void setCreatingRole(boolean creatingRole) {
		this.creatingRole = creatingRole;
	}
	
	public boolean isCreatingRole() {
		return this.creatingRole;
	}
	
	/**
	 * The Human's message control may reserve the content and suppress this send; that check comes
	 * before the empty check, and null or empty content is then dropped.
	 */
	public void sendErrorMessage(String content) {
		
		if(human!=null){			
			if(human.getMessageControl().reserverErrorMessage(content)){
				return;
			}
		}
		
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.ERROR_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	/**
	 * Resolves the text from the language service, then takes the same path as the String
	 * overload; the other key-based senders below follow the same pattern.
	 */
	public void sendErrorMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendErrorMessage(content);
	}
	public void sendErrorMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendErrorMessage(content);
	}
	
	/**
	 * System, chat, chat-system, notice and box senders differ only in the SysMessageType used,
	 * and each drops null or empty content.
	 */
	public void sendSystemMessage(String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.SYSTEM_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public void sendSystemMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendSystemMessage(content);
	}
	public void sendSystemMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendSystemMessage(content);
	}
	
	/**
	 * 发送聊天系统消息
	 */
	public void sendChatMessage(String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.CHAT_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public void sendChatMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendChatMessage(content);
	}
	public void sendChatMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendChatMessage(content);
	}
	
	/**
	 * 发送聊天留言系统消息
	 */
	public void sendChatSystemMessage(String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.CHAT_SYSTEM_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public void sendChatSystemMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendChatSystemMessage(content);
	}
	public void sendChatSystemMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendChatSystemMessage(content);
	}
	
	
	
	/**
	 * 向客户端发送公告
	 */
	public void sendNoticeMessage(String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.NOTICE_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public void sendNoticeMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendNoticeMessage(content);
	}
	
	public void sendNoticeMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendNoticeMessage(content);
	}
	
	public void sendBoxMessage(String content) {
		if (content == null || "".equals(content)) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.BOX_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public void sendBoxMessage(Integer key) {
		String content = Globals.getLangService().readSysLang(key);
		sendBoxMessage(content);
	}
	
	public void sendBoxMessage(Integer key, Object... params) {
		String content = Globals.getLangService().readSysLang(key, params);
		sendBoxMessage(content);
	}
	
	/**
	 * Only null is rejected, so an empty string is still sent; the message is built with the
	 * GUILD_MESSAGE type.
	 */
	public void sendCommerceSystemMessage(String content) {
		if (content == null) {
			return;
		}
		GCSystemMessage msg = SysMsgShowTypes.SysMessageType.GUILD_MESSAGE.genSystemMessage(content);
		sendMessage(msg);
	}
	
	public String getLogAgent() {
		return logAgent;
	}
	public String getDeviceGuid() {
		return deviceGuid;
	}
	public String getDeviceMac() {
		return deviceMac;
	}
	public String getDeviceImei() {
		return deviceImei;
	}
	public String getDeviceUdid() {
		return deviceUdid;
	}
	public String getDeviceIdfa() {
		return deviceIdfa;
	}
	public String getDeviceIdfv() {
		return deviceIdfv;
	}
	public String getDeviceUserAgent() {
		return deviceUserAgent;
	}
	public String getDeviceConnectType() {
		return deviceConnectType;
	}
	public int getDeviceJailbroken() {
		return deviceJailbroken;
	}
	public LoginTypeEnum getLoginType() {
		return loginType;
	}
	public void setLoginType(LoginTypeEnum loginType) {
		this.loginType = loginType;
	}
	public Timestamp getTodayOnlineUpdateTime() {
		return todayOnlineUpdateTime;
	}
	public void setTodayOnlineUpdateTime(Timestamp todayOnlineUpdateTime) {
		this.todayOnlineUpdateTime = todayOnlineUpdateTime;
	}
	public AuthPlatform getAuthPlatform() {
		return authPlatform;
	}
	public void setAuthPlatform(AuthPlatform authPlatform) {
		this.authPlatform = authPlatform;
	}	
	
	public boolean isActivity(){
		// When the account activity check is off, every player counts as active, whatever the
		// stored flag says.
		if(Globals.getServerConfig().isAccountActivityOpen()){
			return activity;			
		}
		return true;
		
	}
	public void setActivity(boolean activity) {
		this.activity = activity;
	}
	/**
	 * 返回玩家session创建的时间
	 */
	public long getCreateSessionTime() {
		return createSessionTime;
	}
	/**
	 * 发送gc ping
	 */
	public void checkGCPing(){
		// Sends a ping at most once per configured interval. lastGCPingTime starts at 0, so the
		// first call sends; for example, with an interval of 30000 and a ping at 100000, the next
		// is sent only after 130000.
		long now = Globals.getTimeService().now();
		if (lastGCPingTime < now - Globals.getGameConstants().getGcPingInterval()) {
			lastGCPingTime = now;
			sendMessage(new GCPing(now));
		}
	}
	
	/**
	 * These setters overwrite values that setSource parsed, without rebuilding source or the
	 * terminal type.
	 */
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public void setDeviceVersion(String deviceVersion) {
		this.deviceVersion = deviceVersion;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public void setClientLanguage(String clientLanguage) {
		this.clientLanguage = clientLanguage;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setfValue(String fValue) {
		this.fValue = fValue;
	}
}

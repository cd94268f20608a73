/*
 * Builds log-server records for player actions and ships them over a MINA socket connection on one
 * background thread. Each public send method fills a Header from the human and stamps the record
 * with the game time, region and server ids and the reason. It then hands the record to send(),
 * which queues it on the sender thread. Only that thread calls getSession(), which reuses the open
 * session or, at most once per RECONNECT_INTERVAL, opens a new one; when no session is available
 * the record is dropped rather than kept.
 */
package com.elsabex.lj.gameserver.common.log;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.server.MessageCodecFactory;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.LogMessageRecognizer;
import com.elsabex.lj.logserver.model.BehaviorLog;
import com.elsabex.lj.logserver.model.ChargeLog;
import com.elsabex.lj.logserver.model.CorpsBenefitLog;
import com.elsabex.lj.logserver.model.CorpsBuildLog;
import com.elsabex.lj.logserver.model.CorpsLog;
import com.elsabex.lj.logserver.model.ExamLog;
import com.elsabex.lj.logserver.model.ForageTaskLog;
import com.elsabex.lj.logserver.model.GmCommandLog;
import com.elsabex.lj.logserver.model.GoodActivityLog;
import com.elsabex.lj.logserver.model.ItemCostRecordLog;
import com.elsabex.lj.logserver.model.MallLog;
import com.elsabex.lj.logserver.model.MysteryShopLog;
import com.elsabex.lj.logserver.model.OvermanLog;
import com.elsabex.lj.logserver.model.PlayerLoginLog;
import com.elsabex.lj.logserver.model.PubExpLog;
import com.elsabex.lj.logserver.model.PubTaskLog;
import com.elsabex.lj.logserver.model.RewardLog;
import com.elsabex.lj.logserver.model.RingTaskLog;
import com.elsabex.lj.logserver.model.SiegeDemonTaskLog;
import com.elsabex.lj.logserver.model.TheSweeneyTaskLog;
import com.elsabex.lj.logserver.model.VipLog;
import com.elsabex.lj.logserver.model.WingLog;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 日志服务：生成各类日志消息，在发送线程中发给日志服务器。
 * 连不上日志服务器时丢弃日志，过RECONNECT_INTERVAL后再尝试连接
 */
public class LogService {

	/** 两次连接日志服务器的最小间隔 */
	private static final long RECONNECT_INTERVAL = 10000L;

	/**
	 * Target address, plus the region and server ids written into every record; all four are fixed
	 * at construction.
	 */
	private final String logServerIp;
	private final int logServerPort;
	private final int regionId;
	private final int serverId;

	/** 发送线程 */
	private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
		// Daemon thread, so pending log writes do not keep the JVM alive at shutdown, and records
		// still queued then are lost. Having a single thread keeps records in submission order and
		// confines connector, session and lastConnectTime to that thread.
		Thread t = new Thread(r, "LogService");
		t.setDaemon(true);
		return t;
	});
	/**
	 * Created on the first connection attempt and reused for every later one.
	 */
	private NioSocketConnector connector;
	/**
	 * Current connection. It is null before the first successful connect and after a failed
	 * attempt.
	 */
	private IoSession session;
	/** 上次连接的时间 */
	private long lastConnectTime;

	/**
	 * Only stores settings; no connection is made until the first record is sent.
	 */
	public LogService(String logServerIp, int logServerPort, int regionId, int serverId) {
		this.logServerIp = logServerIp;
		this.logServerPort = logServerPort;
		this.regionId = regionId;
		this.serverId = serverId;
	}

	/**
	 * 在发送线程中发出日志
	 */
	private void send(final BaseLogMessage msg) {
		// The record is built on the caller's thread, so it reflects the human at call time. Only
		// the connect and write run on the sender thread, and with no session the record is
		// discarded.
		sender.execute(() -> {
			IoSession s = getSession();
			if (s != null) {
				s.write(msg);
			}
		});
	}

	/** 取得到日志服务器的连接，连不上时为null */
	private IoSession getSession() {
		// A session that is still connected is reused, while a closed one falls through to a
		// reconnect attempt.
		if (session != null && session.isConnected()) {
			return session;
		}
		long now = System.currentTimeMillis();
		// lastConnectTime starts at 0, so the first call tries to connect at once. After an
		// attempt at time 100000, every call before 110000 returns null and its record is dropped.
		if (now - lastConnectTime < RECONNECT_INTERVAL) {
			return null;
		}
		// Stamped before trying, so failed attempts are throttled as well as successful ones.
		lastConnectTime = now;
		if (connector == null) {
			connector = new NioSocketConnector();
			// The codec filter encodes outgoing records through MessageCodecFactory built with
			// LogMessageRecognizer. The plain IoHandlerAdapter does nothing with events coming
			// back.
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MessageCodecFactory(new LogMessageRecognizer())));
			connector.setHandler(new IoHandlerAdapter());
		}
		try {
			ConnectFuture future = connector.connect(new InetSocketAddress(logServerIp, logServerPort));
			// Blocks the sender thread for up to 3 seconds, and records submitted meanwhile wait
			// in the executor queue.
			future.awaitUninterruptibly(3000L);
			// A timeout or a refused connection leaves session null instead of throwing.
			session = future.isConnected() ? future.getSession() : null;
		} catch (RuntimeException e) {
			// Any runtime failure from building the address or connecting is treated like a failed
			// connection.
			session = null;
		}
		// Logged once per failed attempt, so at most once per RECONNECT_INTERVAL while the log
		// server stays unreachable.
		if (session == null) {
			Loggers.logServerServiceLogger.warn("Can't connect log server " + logServerIp + ":" + logServerPort);
		}
		return session;
	}

	/** 发送行为日志 */
	public void sendBehaviorLog(Human human, LogReasons.ILogReason reason, String param, int behaviorType, int oldOpCount, int newOpCount, int oldAddCount, int newAddCount) {
		// Every send method follows this pattern. A null human yields an empty Header, and a null
		// param is written as an empty string. The reason must be non-null, since getReason() runs
		// on the caller's thread. The remaining arguments follow the common fields in the order
		// given: here the behavior type and the old and new op and add counts.
		Header h = new Header(human);
		send(new BehaviorLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, behaviorType, oldOpCount, newOpCount, oldAddCount, newAddCount));
	}

	/** 发送充值日志 */
	public void sendChargeLog(Human human, LogReasons.ILogReason reason, String param, int currencyType, int bondBefore, int bondAfter, int amount, String extraInfo, String orderId) {
		// Charge record: currency type, bond before and after, and amount. extraInfo and orderId
		// are passed through unchanged, so unlike param a null stays null.
		Header h = new Header(human);
		send(new ChargeLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, currencyType, bondBefore, bondAfter, amount, extraInfo, orderId));
	}

	/** 发送帮派福利日志 */
	public void sendCorpsBenefitLog(Human human, LogReasons.ILogReason reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, long memberId, int memberJob, long currencyNum) {
		// Corps benefit record: corps id, name, level and member count, then the member's id and
		// job and the currency amount.
		Header h = new Header(human);
		send(new CorpsBenefitLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, corpsId, corpsName, corpsLevel, memberNum, memberId, memberJob, currencyNum));
	}

	/** 发送帮派建设日志 */
	public void sendCorpsBuildLog(Human human, LogReasons.ILogReason reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, long corpsExp, long corpsFund) {
		// Corps build record: the corps id, name, level and member count, followed by the corps
		// exp and fund values.
		Header h = new Header(human);
		send(new CorpsBuildLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, corpsId, corpsName, corpsLevel, memberNum, corpsExp, corpsFund));
	}

	/** 发送帮派日志 */
	public void sendCorpsLog(Human human, LogReasons.ILogReason reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, int operatorJob, long targetId, String targetName, int targetJob) {
		// Corps record: the corps fields, the operator's job, then the target's id, name and job.
		Header h = new Header(human);
		send(new CorpsLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, corpsId, corpsName, corpsLevel, memberNum, operatorJob, targetId, targetName, targetJob));
	}

	/** 发送科举答题日志 */
	public void sendExamLog(Human human, LogReasons.ILogReason reason, String param, int examId, int indexE, int resultE) {
		// Exam record: the exam id followed by indexE and resultE as given.
		Header h = new Header(human);
		send(new ExamLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, examId, indexE, resultE));
	}

	/** 发送外出历练日志 */
	public void sendForageTaskLog(Human human, LogReasons.ILogReason reason, String param, String backupInfo, int questId, int status) {
		// Forage task record, appending backupInfo, quest id and status in the same order as
		// sendPubTaskLog.
		Header h = new Header(human);
		send(new ForageTaskLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, backupInfo, questId, status));
	}

	/** 发送GM命令日志 */
	public void sendGmCommandLog(Human human, LogReasons.ILogReason reason, String param, String command) {
		// GM command record: only the command text is appended, and a null command is passed
		// through as null.
		Header h = new Header(human);
		send(new GmCommandLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, command));
	}

	/** 发送运营活动日志 */
	public void sendGoodActivityLog(Human human, LogReasons.ILogReason reason, String param, long activityId, int tplId, int targetId, int bonusIndex) {
		// Activity record: activity id, tplId, targetId and bonus index, appended in that order.
		Header h = new Header(human);
		send(new GoodActivityLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, activityId, tplId, targetId, bonusIndex));
	}

	/** 发送物品消耗记录日志 */
	public void sendItemCostRecordLog(Human human, LogReasons.ILogReason reason, String param, int originalFreeNum, int originalItemNum, long originalTotalCost, long originalActualCost, int freeNum, int itemNum, long totalCost, long actualCost) {
		// Item cost record: first the four original values (free count, item count, total and
		// actual cost), then the same four after the change, so both states land in one record.
		Header h = new Header(human);
		send(new ItemCostRecordLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, originalFreeNum, originalItemNum, originalTotalCost, originalActualCost, freeNum, itemNum, totalCost, actualCost));
	}

	/** 发送商城日志 */
	public void sendMallLog(Human human, LogReasons.ILogReason reason, String param, String currQueueConfig, String currQueueUUID, int currQueueId, long currStartTime, String stock) {
		// Mall record: queue config, UUID, id and start time, then the stock string.
		Header h = new Header(human);
		send(new MallLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, currQueueConfig, currQueueUUID, currQueueId, currStartTime, stock));
	}

	/** 发送神秘商店日志 */
	public void sendMysteryShopLog(Human human, LogReasons.ILogReason reason, String param, String shopItems) {
		// Mystery shop record: only the shopItems string is appended.
		Header h = new Header(human);
		send(new MysteryShopLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, shopItems));
	}

	/** 发送统领日志 */
	public void sendOvermanLog(Human human, LogReasons.ILogReason reason, String param, long overmanCharId, long lowermanCharId, int operType) {
		// Overman record: the two character ids, then the operation type. The acting human's id is
		// already in the Header as charId.
		Header h = new Header(human);
		send(new OvermanLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, overmanCharId, lowermanCharId, operType));
	}

	/** 发送登录登出日志 */
	public void sendPlayerLoginLog(Human human, LogReasons.ILogReason reason, String param, int terminalSource, long opTime, String source) {
		// Login record: terminal source, the caller's opTime and source. opTime is kept separate
		// from the record's own timestamp, which comes from the time service when this method
		// runs.
		Header h = new Header(human);
		send(new PlayerLoginLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, terminalSource, opTime, source));
	}

	/** 发送酒馆经验日志 */
	public void sendPubExpLog(Human human, LogReasons.ILogReason reason, String param, long addExp, int pubLevel, long pubExp) {
		// Pub exp record: the exp added, then the pub level and pub exp as given.
		Header h = new Header(human);
		send(new PubExpLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, addExp, pubLevel, pubExp));
	}

	/** 发送酒馆任务日志 */
	public void sendPubTaskLog(Human human, LogReasons.ILogReason reason, String param, String backupInfo, int questId, int status) {
		// Pub task record: backupInfo, quest id and status, the same shape as the forage task
		// record.
		Header h = new Header(human);
		send(new PubTaskLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, backupInfo, questId, status));
	}

	/** 发送奖励日志 */
	public void sendRewardLog(Human human, LogReasons.ILogReason reason, String param, long createRewardCharId, String rewardUuid, int reasonType, String rewardInfo, String calRewardInfo, String params) {
		// Reward record: creating character id, reward UUID and reason type, then rewardInfo,
		// calRewardInfo and params. params is a separate argument from param, and only param gets
		// the null-to-empty rule.
		Header h = new Header(human);
		send(new RewardLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, createRewardCharId, rewardUuid, reasonType, rewardInfo, calRewardInfo, params));
	}

	/** 发送剿匪任务日志 */
	public void sendRingTaskLog(Human human, LogReasons.ILogReason reason, String param, int questId, int status) {
		// Ring task record: quest id and status only. The siege and TheSweeney senders append the
		// same two fields.
		Header h = new Header(human);
		send(new RingTaskLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, questId, status));
	}

	/** 发送攻城任务日志 */
	public void sendSiegeDemonTaskLog(Human human, LogReasons.ILogReason reason, String param, int questId, int status) {
		Header h = new Header(human);
		send(new SiegeDemonTaskLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, questId, status));
	}

	/** 发送飞龙任务日志 */
	public void sendTheSweeneyTaskLog(Human human, LogReasons.ILogReason reason, String param, int questId, int status) {
		Header h = new Header(human);
		send(new TheSweeneyTaskLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, questId, status));
	}

	/** 发送VIP日志 */
	public void sendVipLog(Human human, LogReasons.ILogReason reason, String param, long vipCharId, long addExp, int tmpLevel, long expireTime, String oldData, String newData) {
		// VIP record: vipCharId is passed separately from the Header's charId, followed by exp
		// added, tmpLevel, expire time and the old and new data strings.
		Header h = new Header(human);
		send(new VipLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, vipCharId, addExp, tmpLevel, expireTime, oldData, newData));
	}

	/** 发送光环日志 */
	public void sendWingLog(Human human, LogReasons.ILogReason reason, String param, int templateId, int wingLevel, int wingBless, int wingPower) {
		// Wing record: template id, level, bless and power as given.
		Header h = new Header(human);
		send(new WingLog(Globals.getTimeService().now(), regionId, serverId, h.accountId, h.accountName, h.charId, h.charName,
				h.level, h.countryId, h.vipLevel, h.totalCharge, h.deviceId, h.deviceType, h.deviceVersion, h.clientVersion,
				h.clientLanguage, h.appid, h.fValue, reason.getReason(), param == null ? "" : param, templateId, wingLevel, wingBless, wingPower));
	}

	/**
	 * 日志中角色和设备的公共部分，没有角色时为空值
	 */
	private static class Header {
		/**
		 * Empty strings and zeros are the defaults that remain when there is no human or no
		 * Player.
		 */
		String accountId = "";
		String accountName = "";
		long charId;
		String charName = "";
		int level;
		int countryId;
		int vipLevel;
		int totalCharge;
		String deviceId = "";
		String deviceType = "";
		String deviceVersion = "";
		String clientVersion = "";
		String clientLanguage = "";
		String appid = "";
		String fValue = "";

		Header(Human human) {
			// With a null human every field keeps its default.
			if (human == null) {
				return;
			}
			accountId = human.getPassportId();
			charId = human.getUUID();
			charName = human.getName();
			level = human.getLevel();
			countryId = human.getCountry();
			// VIP level comes from the VIP service by character id, not from the human object.
			vipLevel = Globals.getVipService().getCurVipLevel(charId);
			// Total charge is narrowed to int for the record.
			totalCharge = (int) human.getTotalCharge();
			// Account name and the device and client fields come from the Player. If getPlayer()
			// returns null, those fields stay empty while the character fields are still filled.
			Player player = human.getPlayer();
			if (player != null) {
				accountName = player.getPassportName();
				deviceId = player.getDeviceID();
				deviceType = player.getDeviceType();
				deviceVersion = player.getDeviceVersion();
				clientVersion = player.getClientVersion();
				clientLanguage = player.getClientLanguage();
				appid = player.getAppid();
				fValue = player.getfValue();
			}
		}
	}
}

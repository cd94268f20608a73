/*
 * Keeps the minimum time between messages for each chat channel and builds chat messages sent by
 * the server. init fills the interval map from game constants, converting seconds to milliseconds,
 * so getSnapTime gives the per-channel values only after init. handleCommonTeamChat fills a
 * message for the team recruit channel, stamps the sender's last chat time and broadcasts the
 * message to all online players.
 */
package com.elsabex.lj.gameserver.chat;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.human.ChatInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.gameserver.chat.msg.GCChatMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天服务：各频道的发言间隔，系统发出的聊天消息
 */
public class ChatService implements InitializeRequired {

	/** 频道：世界 */
	private static final int SCOPE_WORLD = 1;
	/** 频道：帮派 */
	private static final int SCOPE_GUILD = 2;
	/** 频道：地图 */
	private static final int SCOPE_MAP = 4;
	/** 频道：队伍 */
	private static final int SCOPE_TEAM = 8;
	/** 频道：组队招募 */
	private static final int SCOPE_COMMON_TEAM = 32;

	/** 频道 -> 发言间隔（毫秒） */
	private final Map<Integer, Long> snapTimes = new HashMap<Integer, Long>();

	@Override
	public void init() {
		GameConstants c = Globals.getGameConstants();
		// Multiplying by the long 1000L makes the product a long, so 30 seconds becomes 30000 ms.
		snapTimes.put(SCOPE_WORLD, c.getWorldChat() * 1000L);
		snapTimes.put(SCOPE_GUILD, c.getGuildChat() * 1000L);
		snapTimes.put(SCOPE_MAP, c.getMapChat() * 1000L);
		snapTimes.put(SCOPE_TEAM, c.getTeamChat() * 1000L);
		snapTimes.put(SCOPE_COMMON_TEAM, c.getCommonTeamChat() * 1000L);
	}

	/**
	 * 频道的发言间隔（毫秒），其余频道用普通聊天的间隔
	 */
	public long getSnapTime(int scope) {
		Long time = snapTimes.get(scope);
		// A scope that is not one of the five keys, for example 16, falls back to the general chat
		// interval.
		return time != null ? time : Globals.getGameConstants().getGeneralChat() * 1000L;
	}

	/**
	 * 构造一条聊天消息，QQ信息已初始化
	 */
	public GCChatMsg buildInitGCChatMsg() {
		ChatInfo info = new ChatInfo();
		// Both QQInfo objects are set, so the returned message never carries null sender or
		// receiver QQ info.
		info.setFromQQInfo(new QQInfo());
		info.setToQQInfo(new QQInfo());
		return new GCChatMsg(info);
	}

	/**
	 * 在组队招募频道发言，发给全服
	 */
	public void handleCommonTeamChat(Human human, String contents) {
		GCChatMsg msg = buildInitGCChatMsg();
		ChatInfo info = msg.getChatInfo();
		info.setScope(SCOPE_COMMON_TEAM);
		info.setFromRoleUUID(String.valueOf(human.getUUID()));
		info.setFromRoleName(human.getName());
		info.setFromRoleLevel(human.getLevel());
		info.setFromRoleCountry(human.getCountry());
		info.setFromRoleVipLevel(Globals.getVipService().getCurVipLevel(human.getUUID()));
		info.setContent(contents);
		long now = Globals.getTimeService().now();
		info.setChatTime(now);
		// The send time is recorded here, but this method does not compare it with getSnapTime.
		human.getPlayer().setLastChatTime(SCOPE_COMMON_TEAM, now);
		Loggers.chatLogger.info("#ChatService#handleCommonTeamChat#roleId=" + human.getUUID() + ";content=" + contents);
		// The message goes straight to every online player rather than through ChatOperation.
		Globals.getOnlinePlayerService().broadcastMessage(msg);
	}
}

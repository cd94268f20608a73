/*
 * Forwards a player's report of another player's chat line to the local platform. There is no
 * constructor taking the data, so callers fill the fields through the setters before the operation
 * runs. doIo sends the reporter's ids, the target's role id and name, the text, the channel and
 * the token, and keeps the boolean result. doStop tells the reporter whether it worked. A thrown
 * call leaves success false, so the reporter sees the fail message.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.human.HumanInfo;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 把玩家对他人聊天的举报交给平台（local）
 */
public class ReportPlayerOperation implements IIoOperation {

	/** 举报人 */
	private Player player;
	/** 被举报的角色名 */
	private String targetCharName;
	/** 被举报的角色，查不到时为null */
	private HumanInfo targetHuman;
	/** 聊天内容 */
	private String chatText;
	/** 聊天频道 */
	private int scope;
	/** 聊天的token */
	private String token;
	/** 是否举报成功 */
	private boolean success;

	@Override
	public int doStart() {
		// With no target found it returns 2, the same value doIo returns, instead of 1.
		return targetHuman == null ? 2 : 1;
	}

	@Override
	public int doIo() {
		try {
			success = Globals.getSynLocalService().reportPlayer(player.getPassportId(), player.getRoleUUID(),
					targetHuman.getRoleUUID(), targetCharName, chatText, scope, token);
		} catch (Exception e) {
			Loggers.playerLogger.error("#ReportPlayerOperation#doIo#pid=" + player.getPassportId(), e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		player.sendSystemMessage(success ? LangConstants.REPORT_PLAYER_SUCC : LangConstants.REPORT_PLAYER_FAIL);
		return 3;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public void setTargetCharName(String targetCharName) {
		this.targetCharName = targetCharName;
	}

	public void setTargetHuman(HumanInfo targetHuman) {
		this.targetHuman = targetHuman;
	}

	public void setChatText(String chatText) {
		this.chatText = chatText;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

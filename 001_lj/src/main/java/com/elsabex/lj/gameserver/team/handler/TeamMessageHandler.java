/*
 * Turns each decoded team client message into one call on the global team service, made for the
 * sending player's role. Every handler first runs checkPlayer and simply returns when it fails, so
 * no reply reaches the client and the service is not called. Int flags from the wire become
 * booleans by comparing with 1, and invite type ids are turned into an enum before dispatch. The
 * class keeps no state, so the single instance from TeamHandlerFactory can serve any session.
 */
package com.elsabex.lj.gameserver.team.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.msg.CGTeamApply;
import com.elsabex.lj.gameserver.team.msg.CGTeamApplyAgree;
import com.elsabex.lj.gameserver.team.msg.CGTeamApplyAuto;
import com.elsabex.lj.gameserver.team.msg.CGTeamAway;
import com.elsabex.lj.gameserver.team.msg.CGTeamCallBack;
import com.elsabex.lj.gameserver.team.msg.CGTeamChangeLeader;
import com.elsabex.lj.gameserver.team.msg.CGTeamChangePosition;
import com.elsabex.lj.gameserver.team.msg.CGTeamChatJoin;
import com.elsabex.lj.gameserver.team.msg.CGTeamChooseTarget;
import com.elsabex.lj.gameserver.team.msg.CGTeamClearApplyList;
import com.elsabex.lj.gameserver.team.msg.CGTeamCreate;
import com.elsabex.lj.gameserver.team.msg.CGTeamInviteList;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayer;
import com.elsabex.lj.gameserver.team.msg.CGTeamInvitePlayerAnswer;
import com.elsabex.lj.gameserver.team.msg.CGTeamKick;
import com.elsabex.lj.gameserver.team.msg.CGTeamLeave;
import com.elsabex.lj.gameserver.team.msg.CGTeamReturn;
import com.elsabex.lj.gameserver.team.msg.CGTeamShowList;

/**
 * 组队协议处理类
 */
public class TeamMessageHandler {

	/** 申请入队 */
	public void handleTeamApply(Player player, CGTeamApply cgTeamApply) {
		if (!checkPlayer(player)) {
			return;
		}
		// The team id goes to the service exactly as the client sent it, with no range check in
		// this layer.
		Globals.getTeamService().applyJoinTeam(player.getHuman(), cgTeamApply.getTeamId());
	}

	/** 队长同意申请 */
	public void handleTeamApplyAgree(Player player, CGTeamApplyAgree cgTeamApplyAgree) {
		if (!checkPlayer(player)) {
			return;
		}
		// The target is the applicant's player id from the message; the acting role comes from the
		// session, not from the message.
		Globals.getTeamService().agreeApplyer(player.getHuman(), cgTeamApplyAgree.getTargetPlayerId());
	}

	/** 自动加入队伍 */
	public void handleTeamApplyAuto(Player player, CGTeamApplyAuto cgTeamApplyAuto) {
		if (!checkPlayer(player)) {
			return;
		}
		// Only an isAuto of exactly 1 turns auto-join on; 0, 2 or any other value passes false.
		Globals.getTeamService().autoApplyJoinTeam(player.getHuman(), cgTeamApplyAuto.getIsAuto() == 1,
				cgTeamApplyAuto.getTargetId());
	}

	/** 召回队员 */
	public void handleTeamCallBack(Player player, CGTeamCallBack cgTeamCallBack) {
		if (!checkPlayer(player)) {
			return;
		}
		// The caller's role and the target player id pass through unchanged.
		Globals.getTeamService().callPlayerBack(player.getHuman(), cgTeamCallBack.getTargetPlayerId());
	}

	/** 换队长 */
	public void handleTeamChangeLeader(Player player, CGTeamChangeLeader cgTeamChangeLeader) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().playerChangeLeader(player.getHuman(), cgTeamChangeLeader.getTargetPlayerId());
	}

	/** 换站位 */
	public void handleTeamChangePosition(Player player, CGTeamChangePosition cgTeamChangePosition) {
		if (!checkPlayer(player)) {
			return;
		}
		// The target position is passed as sent, with no bounds check here.
		Globals.getTeamService().changePlayerPosition(player.getHuman(), cgTeamChangePosition.getTargetPlayerId(),
				cgTeamChangePosition.getTargetPosition());
	}

	/** 可邀请的列表 */
	public void handleTeamInviteList(Player player, CGTeamInviteList cgTeamInviteList) {
		if (!checkPlayer(player)) {
			return;
		}
		// The numeric id from the message is looked up in the invite type enum, and a null result
		// is treated as an unknown id.
		TeamDef.TeamInviteType invType = TeamDef.TeamInviteType.valueOf(cgTeamInviteList.getInviteTypeId());
		if (invType == null) {
			// An unknown invite type drops the request with no reply and no log.
			return;
		}
		Globals.getTeamService().showInviteList(player.getHuman(), invType);
	}

	/** 邀请玩家 */
	public void handleTeamInvitePlayer(Player player, CGTeamInvitePlayer cgTeamInvitePlayer) {
		if (!checkPlayer(player)) {
			return;
		}
		// This uses the same lookup as the invite list, so an id with no matching invite type
		// stops here before any invite is recorded.
		TeamDef.TeamInviteType invType = TeamDef.TeamInviteType.valueOf(cgTeamInvitePlayer.getInviteTypeId());
		if (invType == null) {
			return;
		}
		Globals.getTeamService().invitePlayerJoinTeam(player.getHuman(), invType, cgTeamInvitePlayer.getTargetPlayerId());
	}

	/** 踢出队员 */
	public void handleTeamKick(Player player, CGTeamKick cgTeamKick) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().kickPlayer(player.getHuman(), cgTeamKick.getTargetPlayerId());
	}

	/** 创建队伍 */
	public void handleTeamCreate(Player player, CGTeamCreate cgTeamCreate) {
		if (!checkPlayer(player)) {
			return;
		}
		// The create message has no fields, so the sender's role is the only input.
		Globals.getTeamService().playerCreateTeam(player.getHuman());
	}

	/** 回复入队邀请 */
	public void handleTeamInvitePlayerAnswer(Player player, CGTeamInvitePlayerAnswer cgTeamInvitePlayerAnswer) {
		if (!checkPlayer(player)) {
			return;
		}
		// Only isAgree equal to 1 counts as acceptance; any other value, including 0, is passed as
		// a refusal.
		Globals.getTeamService().invitedPlayerAnswer(player.getHuman(), cgTeamInvitePlayerAnswer.getTeamId(),
				cgTeamInvitePlayerAnswer.getIsAgree() == 1);
	}

	/** 队长选择目标 */
	public void handleTeamChooseTarget(Player player, CGTeamChooseTarget cgTeamChooseTarget) {
		if (!checkPlayer(player)) {
			return;
		}
		// The level bounds reach the service unvalidated, so min 40 with max 30 arrives in that
		// order; auto-match is true only for 1.
		Globals.getTeamService().chooseTarget(player.getHuman(), cgTeamChooseTarget.getTargetId(),
				cgTeamChooseTarget.getLevelMin(), cgTeamChooseTarget.getLevelMax(), cgTeamChooseTarget.getIsAutoMatch() == 1);
	}

	/** 打开组队列表 */
	public void handleTeamShowList(Player player, CGTeamShowList cgTeamShowList) {
		if (!checkPlayer(player)) {
			return;
		}
		// The target id chooses which list to open; it is not checked in this layer.
		Globals.getTeamService().openTeamListPanel(player.getHuman(), cgTeamShowList.getTargetId());
	}

	/** 暂离队伍 */
	public void handleTeamAway(Player player, CGTeamAway cgTeamAway) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().playerAwayFromTeam(player.getHuman());
	}

	/** 归队 */
	public void handleTeamReturn(Player player, CGTeamReturn cgTeamReturn) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().playerReturnTeam(player.getHuman());
	}

	/** 发布组队招募 */
	public void handleTeamChatJoin(Player player, CGTeamChatJoin cgTeamChatJoin) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().teamChatJoin(player.getHuman());
	}

	/** 清空申请列表 */
	public void handleTeamClearApplyList(Player player, CGTeamClearApplyList cgTeamClearApplyList) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().clearApplyList(player.getHuman());
	}

	/** 离开队伍 */
	public void handleTeamLeave(Player player, CGTeamLeave cgTeamLeave) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getTeamService().playerLeaveTeam(player.getHuman());
	}

	/**
	 * 有角色且组队功能已开启
	 */
	protected boolean checkPlayer(Player player) {
		// The null checks run before any call through the player, so a session with no player, or
		// a player with no role, is turned away without an exception.
		if (player == null || player.getHuman() == null) {
			return false;
		}
		// A role whose team function is not open is rejected after a warning log, and the client
		// gets no error message.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.TEAM)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.TEAM);
			return false;
		}
		return true;
	}
}

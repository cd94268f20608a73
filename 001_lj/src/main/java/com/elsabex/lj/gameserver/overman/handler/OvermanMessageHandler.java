/*
 * Turns overman client messages into overman service calls after checking that the sender is in a
 * two-person team with the partner present. Recruiting and graduation take two steps: the leader's
 * first message stores the leader id under the team id in overmanRequests or fireRequests, and the
 * partner's reply removes that entry and goes on only if it still names the current partner, so a
 * request is answered once. Team dissolution tries both orderings of the pair against the stored
 * relationship. Reward and info messages only forward the player's human.
 */
package com.elsabex.lj.gameserver.overman.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.overman.OvermanDef;
import com.elsabex.lj.gameserver.overman.msg.CGAddLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGAddOvermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGFirstFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGFirstOverman;
import com.elsabex.lj.gameserver.overman.msg.CGFirstTeamFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGForceFireOverman;
import com.elsabex.lj.gameserver.overman.msg.CGGetLowermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGGetOvermanReward;
import com.elsabex.lj.gameserver.overman.msg.CGOverman;
import com.elsabex.lj.gameserver.overman.msg.CGOvermanInfo;
import com.elsabex.lj.gameserver.overman.msg.CGTeamFireOverman;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.util.HashMap;
import java.util.Map;

/**
 * 师徒消息处理; 拜师和出师须两人组队且同时在线, 由队长发起(不满足时告知发起者), 队友回复
 */
public class OvermanMessageHandler {

	/** 队伍id -> 发起拜师的队长 */
	private final Map<Integer, Long> overmanRequests = new HashMap<Integer, Long>();
	/** 队伍id -> 发起出师的队长 */
	private final Map<Integer, Long> fireRequests = new HashMap<Integer, Long>();

	/**
	 * A missing player yields null, which each handler treats as nothing to do.
	 */
	private Human getHuman(Player player) {
		return player == null ? null : player.getHuman();
	}

	/**
	 * 两人队伍中的另一人, 不满足时提示并返回null
	 */
	private Human getPartner(Human human, Integer notTeamKey, Integer notOnlineKey) {
		// Fails unless the team has exactly two members, e.g. a three-person team gets notTeamKey;
		// a partner the team service cannot resolve gets notOnlineKey and a null return, so
		// callers just stop.
		Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
		if (team == null || team.getMemberList().size() != 2) {
			human.sendErrorMessage(notTeamKey);
			return null;
		}
		for (TeamMember member : team.getMemberList()) {
			if (member.getRoleId() != human.getCharId()) {
				Human partner = Globals.getTeamService().getTeamMemberHuman(member);
				if (partner == null) {
					human.sendErrorMessage(notOnlineKey);
				}
				return partner;
			}
		}
		// Reached only if every member's role id equals the sender's; no error is sent in that
		// case.
		return null;
	}

	private int getTeamId(Human human) {
		// Assumes the sender has a team; the handlers call it only after getPartner has succeeded.
		return Globals.getTeamService().getHumanTeam(human.getCharId()).getId();
	}

	/** 队长发起拜师 */
	public void handleFirstOverman(Player player, CGFirstOverman msg) {
		Human human = getHuman(player);
		if (human == null || getPartner(human, LangConstants.OVERMAN_NOT_TEAM, LangConstants.OVERMAN_ONLINE) == null) {
			return;
		}
		// A teammate who is not the leader is rejected with the same not-in-team key as a missing
		// team.
		if (!Globals.getTeamService().isTeamLeader(human.getCharId())) {
			human.sendErrorMessage(LangConstants.OVERMAN_NOT_TEAM);
			return;
		}
		// Overwrites any earlier request from the same team; nothing in this class removes it
		// except the partner's reply.
		overmanRequests.put(getTeamId(human), human.getCharId());
	}

	/** 队友回复拜师 */
	public void handleOverman(Player player, CGOverman msg) {
		Human human = getHuman(player);
		Human leader = human == null ? null : getPartner(human, LangConstants.OVERMAN_NOT_TEAM,
				LangConstants.OVERMAN_ONLINE);
		if (leader == null) {
			return;
		}
		// The entry is removed before the checks, so a reply consumes the request even when it is
		// declined or names someone else.
		Long requester = overmanRequests.remove(getTeamId(human));
		// Long compared with long unboxes, so ids are compared by value; a request stored by
		// someone who is no longer the partner is dropped without a message.
		if (requester == null || requester != leader.getCharId()) {
			return;
		}
		// Any value other than 1 counts as a refusal, and the leader is told with the replier's
		// name.
		if (msg.getCanOverman() != 1) {
			leader.sendErrorMessage(LangConstants.OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN, human.getName());
			return;
		}
		Globals.getOvermanService().createOverman(leader, human);
	}

	/** 师傅发起出师 */
	public void handleFirstFireOverman(Player player, CGFirstFireOverman msg) {
		Human human = getHuman(player);
		if (human == null
				|| getPartner(human, LangConstants.OVERMAN_FIRE_NOT_TEAM, LangConstants.OVERMAN_FIRE_ONLINE) == null) {
			return;
		}
		if (!Globals.getTeamService().isTeamLeader(human.getCharId())) {
			human.sendErrorMessage(LangConstants.OVERMAN_FIRE_NOT_TEAM);
			return;
		}
		// Same steps as recruiting but with the fire error keys and a separate map, so a pending
		// recruit and a pending graduation in one team do not overwrite each other.
		fireRequests.put(getTeamId(human), human.getCharId());
	}

	/** 徒弟回复出师 */
	public void handleFireOverman(Player player, CGFireOverman msg) {
		Human human = getHuman(player);
		Human leader = human == null ? null : getPartner(human, LangConstants.OVERMAN_FIRE_NOT_TEAM,
				LangConstants.OVERMAN_FIRE_ONLINE);
		if (leader == null) {
			return;
		}
		// As in handleOverman, the request is consumed before it is validated.
		Long requester = fireRequests.remove(getTeamId(human));
		if (requester == null || requester != leader.getCharId()) {
			return;
		}
		if (msg.getCanOverman() != 1) {
			leader.sendErrorMessage(LangConstants.OVERMAN_LOWERNAM_NOT_APPLY_FIRE_OVERMAN, human.getName());
			return;
		}
		Globals.getOvermanService().fireOverman(leader, human);
	}

	/** 组队中的师徒一方发起解除关系 */
	public void handleFirstTeamFireOverman(Player player, CGFirstTeamFireOverman msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human, LangConstants.OVERMAN_NOT_TEAM,
				LangConstants.OVERMAN_ONLINE);
		if (partner == null) {
			return;
		}
		// Tries both orderings of the pair and passes the ids to the service in the order the
		// matching check used; if neither matches, the sender gets the not-master-apprentice
		// error.
		if (Globals.getOvermanService().checkOvermaninfo(human.getCharId(), partner.getCharId())) {
			Globals.getOvermanService().addFireOvermanTeamInfo(getTeamId(human), human.getCharId(), partner.getCharId());
		} else if (Globals.getOvermanService().checkOvermaninfo(partner.getCharId(), human.getCharId())) {
			Globals.getOvermanService().addFireOvermanTeamInfo(getTeamId(human), partner.getCharId(), human.getCharId());
		} else {
			human.sendErrorMessage(LangConstants.OVERMAN_NOT_OVERMAN);
		}
	}

	/** 师徒双方各自表态是否解除关系 */
	public void handleTeamFireOverman(Player player, CGTeamFireOverman msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human, LangConstants.OVERMAN_NOT_TEAM,
				LangConstants.OVERMAN_ONLINE);
		if (partner == null) {
			return;
		}
		if (Globals.getOvermanService().checkOvermaninfo(human.getCharId(), partner.getCharId())) {
			// The sender's vote goes into the slot for its position in the pair and -1 fills the
			// other, which TempFireOvermanInfo treats as not yet voted.
			Globals.getOvermanService().TeamFireOverman(getTeamId(human), human, partner, msg.getCanOverman(), -1);
		} else if (Globals.getOvermanService().checkOvermaninfo(partner.getCharId(), human.getCharId())) {
			Globals.getOvermanService().TeamFireOverman(getTeamId(human), partner, human, -1, msg.getCanOverman());
		} else {
			human.sendErrorMessage(LangConstants.OVERMAN_NOT_OVERMAN);
		}
	}

	/** 强制解除: 徒弟解除与师傅的关系, 师傅开除指定的徒弟 */
	public void handleForceFireOverman(Player player, CGForceFireOverman msg) {
		Human human = getHuman(player);
		if (human == null) {
			return;
		}
		// An apprentice drops their own master and the message's char id is not used; any other
		// role result goes to forceFireLowerman with that id.
		if (Globals.getOvermanService().getOvermanType(human.getCharId()) == OvermanDef.OVERMANTYPE.LOWERMAN) {
			Globals.getOvermanService().forceFireOverman(human);
		} else {
			Globals.getOvermanService().forceFireLowerman(human, msg.getCharId());
		}
	}

	public void handleGetOvermanReward(Player player, CGGetOvermanReward msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getOvermanService().sendCurOvermanReward(human, msg.getLowermanCharId());
		}
	}

	public void handleGetLowermanReward(Player player, CGGetLowermanReward msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getOvermanService().sendCurLowermanReward(human);
		}
	}

	/**
	 * The reward handlers check nothing beyond a non-null human; tier and apprentice ids reach the
	 * service unchanged.
	 */
	public void handleAddOvermanReward(Player player, CGAddOvermanReward msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getOvermanService().addOvermanReward(human, msg.getLowermanCharId(), msg.getRewardId());
		}
	}

	public void handleAddLowermanReward(Player player, CGAddLowermanReward msg) {
		Human human = getHuman(player);
		if (human != null) {
			Globals.getOvermanService().addLowermanReward(human, msg.getRewardId());
		}
	}

	/** 师徒界面及红点 */
	public void handleOvermanInfo(Player player, CGOvermanInfo msg) {
		Human human = getHuman(player);
		if (human != null) {
			// The panel data is sent before the red-dot state.
			Globals.getOvermanService().sendCurOvermanMsg(human);
			Globals.getOvermanService().sendCurHongDian(human);
		}
	}
}

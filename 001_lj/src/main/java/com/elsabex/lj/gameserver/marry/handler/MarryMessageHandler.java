/*
 * Server-side logic for marriage requests and replies, team divorce and forced divorce. Each
 * handler resolves the sender's Human and finds the one other member of a two-person team. It then
 * decides which of the pair is husband, by sex or leadership when marrying and by the marriage
 * record when divorcing. Finally it passes the team id and both characters to the marriage
 * service.
 */
package com.elsabex.lj.gameserver.marry.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.marry.msg.CGFirstMarry;
import com.elsabex.lj.gameserver.marry.msg.CGFirstTeamFireMarry;
import com.elsabex.lj.gameserver.marry.msg.CGForceFireMarry;
import com.elsabex.lj.gameserver.marry.msg.CGMarry;
import com.elsabex.lj.gameserver.marry.msg.CGTeamFireMarry;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

/**
 * 结婚消息处理; 结婚和组队离婚须与伴侣两人组队且同时在线, 一方发起, 双方各自回复
 */
public class MarryMessageHandler {

	/**
	 * A null player yields null, which every handler treats as nothing to do.
	 */
	private Human getHuman(Player player) {
		return player == null ? null : player.getHuman();
	}

	/**
	 * 两人队伍中的另一人, 不满足时提示并返回null
	 */
	private Human getPartner(Human human) {
		// Exactly two members are required; a missing team or any other size sends one error and
		// returns null.
		Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
		if (team == null || team.getMemberList().size() != 2) {
			human.sendErrorMessage(LangConstants.MARRY_BEFORE_SET_UP_TEAM);
			return null;
		}
		for (TeamMember member : team.getMemberList()) {
			// The first member whose role id differs from the sender's is the partner. If that
			// partner's Human is null, the not-online message is sent and null is returned.
			if (member.getRoleId() != human.getCharId()) {
				Human partner = Globals.getTeamService().getTeamMemberHuman(member);
				if (partner == null) {
					human.sendErrorMessage(LangConstants.MARRY_NEED_ON_LINE);
				}
				return partner;
			}
		}
		// Reached only when no member has an id different from the sender's; no message is sent in
		// this case.
		return null;
	}

	private int getTeamId(Human human) {
		// Assumes the sender is in a team. Handlers call it only after getPartner has returned
		// non-null, which proved the team exists.
		return Globals.getTeamService().getHumanTeam(human.getCharId()).getId();
	}

	/** 结婚时的丈夫: 男方, 同性时为队长 */
	private Human getHusband(Human human, Human partner) {
		if (human.getSex() != partner.getSex()) {
			return human.getSex() == PetDef.Sex.MALE ? human : partner;
		}
		// Same sex: the team leader is husband, so with two women the leader is husband whichever
		// of them sends the message.
		return Globals.getTeamService().isTeamLeader(human.getCharId()) ? human : partner;
	}

	/** 夫妻中的丈夫, 两人不是夫妻时提示并返回null */
	private Human getSpouseHusband(Human human, Human partner) {
		// checkIsNormalMarry is asked with the sender's id first, then with the ids swapped.
		// Whoever is in first position when it matches is taken as husband.
		if (Globals.getMarryService().checkIsNormalMarry(human.getCharId(), partner.getCharId())) {
			return human;
		}
		if (Globals.getMarryService().checkIsNormalMarry(partner.getCharId(), human.getCharId())) {
			return partner;
		}
		human.sendErrorMessage(LangConstants.NOT_MAIN_AND_WIFE);
		return null;
	}

	/** 发起结婚 */
	public void handleFirstMarry(Player player, CGFirstMarry msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human);
		if (partner == null) {
			return;
		}
		Human husband = getHusband(human, partner);
		Human wife = husband == human ? partner : human;
		Globals.getMarryService().addFirstMarry(getTeamId(human), husband.getCharId(), wife.getCharId());
	}

	/** 双方各自回复是否结婚 */
	public void handleMarry(Player player, CGMarry msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human);
		if (partner == null) {
			return;
		}
		Human husband = getHusband(human, partner);
		Human wife = husband == human ? partner : human;
		// Only the sender's answer is filled in. For example, if the wife sends 1, the call gets
		// -1 for the husband and 1 for the wife.
		Globals.getMarryService().wangMarry(getTeamId(human), husband, wife, husband == human ? msg.getAgree() : -1,
				wife == human ? msg.getAgree() : -1);
	}

	/** 夫妻组队发起离婚 */
	public void handleFirstTeamFireMarry(Player player, CGFirstTeamFireMarry msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human);
		// The chained null checks skip the later steps once any lookup fails.
		Human husband = partner == null ? null : getSpouseHusband(human, partner);
		if (husband == null) {
			return;
		}
		Human wife = husband == human ? partner : human;
		// Here the husband comes from the marriage record, not from sex or leadership as in
		// handleFirstMarry.
		Globals.getMarryService().addFirstMarry(getTeamId(human), husband.getCharId(), wife.getCharId());
	}

	/** 夫妻双方各自回复是否离婚 */
	public void handleTeamFireMarry(Player player, CGTeamFireMarry msg) {
		Human human = getHuman(player);
		Human partner = human == null ? null : getPartner(human);
		Human husband = partner == null ? null : getSpouseHusband(human, partner);
		if (husband == null) {
			return;
		}
		Human wife = husband == human ? partner : human;
		Globals.getMarryService().teamFireMarry(getTeamId(human), husband, wife, husband == human ? msg.getAgree() : -1,
				wife == human ? msg.getAgree() : -1);
	}

	/** 强制离婚 */
	public void handleForceFireMarry(Player player, CGForceFireMarry msg) {
		Human human = getHuman(player);
		if (human != null) {
			// Needs no team or partner; the service is given only the sender.
			Globals.getMarryService().froceFireMarry(human);
		}
	}
}

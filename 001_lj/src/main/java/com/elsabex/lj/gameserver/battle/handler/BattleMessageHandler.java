/*
 * Takes decoded client battle messages for a Player and passes them to the matching service
 * reached through Globals. The services cover battle reports, PVE rounds, one-on-one PVP, team and
 * team-PVP battles, auto-play settings and battle speed. Most methods first return silently when
 * the player or its Human is absent. They then drop requests whose fields are out of range, such
 * as negative selections or non-positive player ids, so the services only see values that passed
 * these checks. Team messages are routed by asking the team PVP service whether the character is
 * in a team PVP battle; if not, they go to the team service's battle logic. The class has no
 * fields, so the order of calls only matters to the services behind it.
 */
package com.elsabex.lj.gameserver.battle.handler;

import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleLeaderReadyTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRound;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleNextRoundTeam;
import com.elsabex.lj.gameserver.battle.msg.CGBattlePvpCancelAuto;
import com.elsabex.lj.gameserver.battle.msg.CGBattleReadReportEnd;
import com.elsabex.lj.gameserver.battle.msg.CGBattleSpeedup;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartPvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartPvpConfirm;
import com.elsabex.lj.gameserver.battle.msg.CGBattleStartTeampvp;
import com.elsabex.lj.gameserver.battle.msg.CGBattleTeamCancelAuto;
import com.elsabex.lj.gameserver.battle.msg.CGBattleUpdateAutoAction;
import com.elsabex.lj.gameserver.battle.msg.CGPlayBattleReport;
import com.elsabex.lj.gameserver.battle.msg.CGPlayBattleReportByStrId;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.util.StringUtil;

public class BattleMessageHandler {

	/**
	 * 按id播放战报
	 */
	public void handlePlayBattleReport(Player player,
			CGPlayBattleReport cgPlayBattleReport) {
		// A message that arrives before the player has a Human is dropped with no reply to the
		// client.
		if (player == null || player.getHuman() == null) {
			return;
		}
		// This numeric-id path always passes false and 0; the string-id variant passes the
		// client's back type as the last argument instead.
		Globals.getBattleReportService().playBattleReport(player.getHuman(),
				cgPlayBattleReport.getId(), false, 0);
	}
	
	public void handlePlayBattleReportByStrId(
			Player player,CGPlayBattleReportByStrId cgPlayBattleReportByStrId) {
		String idStr = cgPlayBattleReportByStrId.getIdStr();
		// The id arrives as text and StringUtil converts it to a long, so what happens with text
		// that is not a number depends on that utility.
		long id = StringUtil.parseStringTOLong(idStr);
		Globals.getBattleReportService().playBattleReport(player.getHuman(),
				id, false, cgPlayBattleReportByStrId.getToBackType());
	}

	/**
	 * 战斗一个回合,PVE
	 * 
	 * @param player
	 */
	public void handleBattleNextRound(Player player,
			CGBattleNextRound cgBattleNextRound) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// Only the exact value 1 turns on auto mode; 0, 2 or any other value is treated as a
		// manual choice.
		boolean isAuto = cgBattleNextRound.getIsAuto() == 1;
		int selSkillId = cgBattleNextRound.getSelSkillId();
		int selTarget = cgBattleNextRound.getSelTarget();
		int selItemId = cgBattleNextRound.getSelItemId();
		int petSelSkillId = cgBattleNextRound.getPetSelSkillId();
		int petSelTarget = cgBattleNextRound.getPetSelTarget();
		int petSelItemId = cgBattleNextRound.getPetSelItemId();
		long summonPetId = cgBattleNextRound.getSummonPetId();
		// This rejects only negative values and lets zero through. For example, selTarget -1 ends
		// the call before the battle service is reached, while selTarget 0 is forwarded.
		if (selSkillId < 0 || petSelSkillId < 0 || selTarget < 0
				|| petSelTarget < 0 || selItemId < 0 || petSelItemId < 0
				|| summonPetId < 0) {
			return;
		}

		Globals.getBattleService().requestPVEBattleRound(player.getHuman(), isAuto, selSkillId, selTarget, selItemId, petSelSkillId, petSelTarget, petSelItemId, summonPetId);
	}

	/**
	 * 开始PVP
	 * 
	 * @param player
	 * @param cgBattleStartPvp
	 */
	public void handleBattleStartPvp(Player player,
			CGBattleStartPvp cgBattleStartPvp) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// Target ids of zero or below are dropped here, so the PVP service only receives positive
		// ids.
		if (cgBattleStartPvp.getTargetPlayerId() <= 0) {
			return;
		}
		Globals.getPvpService().requestStartPvpBattle(player.getHuman(),
				cgBattleStartPvp.getTargetPlayerId());

	}

	/**
	 * 确认开始PVP
	 * 
	 * @param player
	 * @param cgBattleStartPvpConfirm
	 */
	public void handleBattleStartPvpConfirm(Player player,
			CGBattleStartPvpConfirm cgBattleStartPvpConfirm) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// The source id names the player who sent the original challenge; a non-positive id ends
		// the call before the PVP service is asked.
		if (cgBattleStartPvpConfirm.getSourcePlayerId() <= 0) {
			return;
		}
		// Only agree == 1 counts as acceptance; any other value is forwarded as a refusal rather
		// than rejected.
		boolean isAgree = cgBattleStartPvpConfirm.getAgree() == 1;
		Globals.getPvpService().startPvpBattleConfirm(player.getHuman(),
				cgBattleStartPvpConfirm.getSourcePlayerId(), isAgree);

	}

	/**
	 * 取消托管
	 * 
	 * @param player
	 */
	public void handleBattlePvpCancelAuto(Player player,
			CGBattlePvpCancelAuto cgBattlePvpCancelAuto) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// This handler does not check whether the player is in a PVP battle before calling; the
		// PVP service receives the call either way.
		Globals.getPvpService().cancelAuto(player.getHuman());
	}

	/**
	 * 收到选择技能
	 * 
	 * @param player
	 * @param cgBattleNextRoundPvp
	 */
	public void handleBattleNextRoundPvp(Player player,
			CGBattleNextRoundPvp cgBattleNextRoundPvp) {
		if (player == null || player.getHuman() == null) {
			return;
		}

		boolean isAuto = cgBattleNextRoundPvp.getIsAuto() == 1;
		int selSkillId = cgBattleNextRoundPvp.getSelSkillId();
		int selTarget = cgBattleNextRoundPvp.getSelTarget();
		int selItemId = cgBattleNextRoundPvp.getSelItemId();
		int petSelSkillId = cgBattleNextRoundPvp.getPetSelSkillId();
		int petSelTarget = cgBattleNextRoundPvp.getPetSelTarget();
		int petSelItemId = cgBattleNextRoundPvp.getPetSelItemId();
		long summonPetId = cgBattleNextRoundPvp.getSummonPetId();
		// This uses the same negative-value check as the PVE round handler, but the checked values
		// go to the PVP service instead of the battle service.
		if (selSkillId < 0 || petSelSkillId < 0 || selTarget < 0
				|| petSelTarget < 0 || selItemId < 0 || petSelItemId < 0
				|| summonPetId < 0) {
			return;
		}
		Globals.getPvpService().chooseSkillRound(player.getHuman(), isAuto,
				selSkillId, selTarget, selItemId, petSelSkillId, petSelTarget,
				petSelItemId, summonPetId);
	}

	/**
	 * 修改自动战斗方式（PVE/PVP）
	 * 
	 * @param player
	 * @param cgBattleUpdateAutoAction
	 */
	public void handleBattleUpdateAutoAction(Player player,
			CGBattleUpdateAutoAction cgBattleUpdateAutoAction) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		int petTypeId = cgBattleUpdateAutoAction.getPetTypeId();
		int selSkillId = cgBattleUpdateAutoAction.getSelSkillId();
		// Both ids must be strictly positive. For example, petTypeId 0 with selSkillId 5 makes the
		// request a silent no-op. Valid input always goes to the battle service, whichever battle
		// mode the player is in.
		if (petTypeId > 0 && selSkillId > 0) {

			Globals.getBattleService().changeAutoAction(player.getHuman(),
					petTypeId, selSkillId);
		}
	}

	/**
	 * 战斗一个回合，Team
	 * 
	 * @param player
	 * @param cgBattleNextRoundTeam
	 */
	public void handleBattleNextRoundTeam(Player player,
			CGBattleNextRoundTeam cgBattleNextRoundTeam) {
		if (player == null || player.getHuman() == null) {
			return;
		}

		boolean isAuto = cgBattleNextRoundTeam.getIsAuto() == 1;
		int selSkillId = cgBattleNextRoundTeam.getSelSkillId();
		int selTarget = cgBattleNextRoundTeam.getSelTarget();
		int selItemId = cgBattleNextRoundTeam.getSelItemId();
		int petSelSkillId = cgBattleNextRoundTeam.getPetSelSkillId();
		int petSelTarget = cgBattleNextRoundTeam.getPetSelTarget();
		int petSelItemId = cgBattleNextRoundTeam.getPetSelItemId();
		long summonPetId = cgBattleNextRoundTeam.getSummonPetId();
		if (selSkillId < 0 || petSelSkillId < 0 || selTarget < 0
				|| petSelTarget < 0 || selItemId < 0 || petSelItemId < 0
				|| summonPetId < 0) {
			return;
		}
		// The team PVP check is made by character id. A player who is not in a team PVP battle
		// falls through to the ordinary team battle logic. The cancel-auto and leader-ready
		// handlers make the same decision, so changes to this routing should be kept consistent
		// across all three.
		if (Globals.getTeamPvpService().isInTeamPvpBattle(player.getCharId())) {
			Globals.getTeamPvpService().chooseSkillRound(player.getHuman(),
					isAuto, selSkillId, selTarget, selItemId, petSelSkillId,
					petSelTarget, petSelItemId, summonPetId);
		} else {
			Globals.getTeamService().getTeamBattleLogic()
					.chooseSkillRound(player.getHuman(), isAuto,
							selSkillId, selTarget, selItemId, petSelSkillId,
							petSelTarget, petSelItemId, summonPetId);
		}
	}// end func handleBattleNextRoundTeam

	/**
	 * 取消系统自动选择技能
	 * 
	 * @param player
	 * @param cgBattleTeamCancelAuto
	 */
	public void handleBattleTeamCancelAuto(Player player,
			CGBattleTeamCancelAuto cgBattleTeamCancelAuto) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// This uses the same routing as handleBattleNextRoundTeam, so cancelling auto reaches
		// whichever service currently owns the player's team battle.
		if (Globals.getTeamPvpService().isInTeamPvpBattle(player.getCharId())) {
			Globals.getTeamPvpService().cancelAuto(player.getHuman());
		} else {
			Globals.getTeamService().getTeamBattleLogic()
					.cancelAuto(player.getHuman());
		}
	}

	/**
	 * 点击准备pvp
	 * 
	 * @param player
	 * @param cgBattleLeaderReadyPvp
	 */
	public void handleBattleLeaderReadyPvp(Player player,
			CGBattleLeaderReadyPvp cgBattleLeaderReadyPvp) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// Leader readiness for one-on-one PVP always goes to the PVP service; team readiness is
		// handled separately below.
		Globals.getPvpService().onLeaderReady(player.getHuman());
	}

	/**
	 * 点击准备Team挑战
	 * 
	 * @param player
	 * @param cgBattleLeaderReadyTeam
	 */
	public void handleBattleLeaderReadyTeam(Player player,
			CGBattleLeaderReadyTeam cgBattleLeaderReadyTeam) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// If a team PVP battle is in progress, that service receives the ready signal; otherwise
		// the team battle logic does.
		if (Globals.getTeamPvpService().isInTeamPvpBattle(player.getCharId())) {
			Globals.getTeamPvpService().onLeaderReady(player.getHuman());
		} else {
			Globals.getTeamService().getTeamBattleLogic()
					.onLeaderReady(player.getHuman());
		}
	}

	/**
	 * PVE
	 * 
	 * @param player
	 * @param cgBattleReadReportEnd
	 */
	public void handleBattleReadReportEnd(Player player,
			CGBattleReadReportEnd cgBattleReadReportEnd) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// Tells the battle service that the client has finished reading the last PVE report, so
		// any state it waits on for that can move forward.
		Globals.getBattleService().requestReadLastReportEnd(player.getHuman());
	}

    public void handleBattleStartTeampvp(Player player,
            CGBattleStartTeampvp cgBattleStartTeampvp) {
        if (player == null || player.getHuman() == null) {
            return;
        }
        // A non-positive target id is dropped. Valid requests go to the corps war service rather
        // than the team PVP service used by the other team handlers.
        if (cgBattleStartTeampvp.getTargetPlayerId() <= 0) {
            return;
        }
        Globals.getCorpsWarService().startTeamPvpFight(player.getHuman(),
                cgBattleStartTeampvp.getTargetPlayerId());
    }

    /**
     * 加速
     * 
     * @param player
     * @param cgBattleSpeedup
     */
    public void handleBattleSpeedup(Player player, CGBattleSpeedup cgBattleSpeedup) {
        if (player == null || player.getHuman() == null) {
            return;
        }
        // Only negative speeds are rejected. For example, speed -1 returns early, while 0 and any
        // positive value are passed to the battle service as they are.
        if (cgBattleSpeedup.getSpeed() < 0) {
           return;
        }
        Globals.getBattleService().speedup(player.getHuman(), cgBattleSpeedup.getSpeed());
    }

}

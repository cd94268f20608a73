/*
 * Routes the four wizard raid client requests to the wizard raid service. Each method acts only
 * when the player object and its Human both exist. Otherwise the request is dropped without any
 * reply. Only the Human and the message fields the service needs are passed on.
 */
package com.elsabex.lj.gameserver.wizardraid.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidAnswerEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidAskEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidEnterSingle;
import com.elsabex.lj.gameserver.wizardraid.msg.CGWizardraidLeave;

/**
 * 仙踪林副本消息处理
 */
public class WizardraidMessageHandler {

	public void handleWizardraidEnterSingle(Player player, CGWizardraidEnterSingle msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getWizardRaidService().enterSingle(player.getHuman(), msg.getRaidId());
		}
	}

	public void handleWizardraidAskEnterTeam(Player player, CGWizardraidAskEnterTeam msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getWizardRaidService().askEnterTeam(player.getHuman(), msg.getRaidId());
		}
	}

	public void handleWizardraidAnswerEnterTeam(Player player, CGWizardraidAnswerEnterTeam msg) {
		if (player != null && player.getHuman() != null) {
			// The agree flag is compared with 1, so 1 accepts the team invitation and any other
			// value, including 0, declines it.
			Globals.getWizardRaidService().answerEnterTeam(player.getHuman(), msg.getAgree() == 1);
		}
	}

	public void handleWizardraidLeave(Player player, CGWizardraidLeave msg) {
		if (player != null && player.getHuman() != null) {
			Globals.getWizardRaidService().leave(player.getHuman());
		}
	}
}

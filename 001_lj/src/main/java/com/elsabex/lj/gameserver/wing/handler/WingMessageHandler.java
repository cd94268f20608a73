/*
 * Entry points for the four wing client messages. Each one drops the request when the player or
 * its human is missing, and otherwise forwards the human and the message fields to the wing
 * service from Globals. Upgrade also requires the wing to be present in the human's wing manager.
 */
package com.elsabex.lj.gameserver.wing.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.wing.Wing;
import com.elsabex.lj.gameserver.wing.msg.CGOpenWingPanel;
import com.elsabex.lj.gameserver.wing.msg.CGTakeDownWing;
import com.elsabex.lj.gameserver.wing.msg.CGUseWing;
import com.elsabex.lj.gameserver.wing.msg.CGWingUpgrade;

/**
 * 处理翅膀相关的请求
 */
public class WingMessageHandler {

	/** 打开翅膀面板 */
	public void handleOpenWingPanel(Player player, CGOpenWingPanel cgOpenWingPanel) {
		// No reply is sent when the player or human is missing; the request just ends.
		if (player == null || player.getHuman() == null) {
			return;
		}
		Globals.getWingService().openWingPanel(player.getHuman());
	}

	/** 装备翅膀 */
	public void handleUseWing(Player player, CGUseWing cgUseWing) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Globals.getWingService().useWing(player.getHuman(), cgUseWing.getTemplateId());
	}

	/** 卸下翅膀 */
	public void handleTakeDownWing(Player player, CGTakeDownWing cgTakeDownWing) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Globals.getWingService().taskDownWing(player.getHuman(), cgTakeDownWing.getTemplateId());
	}

	/** 翅膀升阶，须拥有该翅膀 */
	public void handleWingUpgrade(Player player, CGWingUpgrade cgWingUpgrade) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		Human human = player.getHuman();
		// An unknown template id finds no wing, and the request ends here without reaching the
		// service; otherwise the service gets the wing along with the raw template id and upgrade
		// type.
		Wing wing = human.getWingManager().getWingByTemplateId(cgWingUpgrade.getTemplateId());
		if (wing == null) {
			return;
		}
		Globals.getWingService().upgradeWing(human, wing, cgWingUpgrade.getTemplateId(), cgWingUpgrade.getUpgradeType());
	}
}

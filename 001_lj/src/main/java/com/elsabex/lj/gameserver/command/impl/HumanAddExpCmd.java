/*
 * Adds experience through the pet service to the caller's leader, pet or horse, picked by
 * params[0], with params[1] as the amount. Every path logs the grant under the GM_CMD pet
 * experience reason. An argument count other than two is rejected with a message, and parse or
 * service failures are caught and reported.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

public class HumanAddExpCmd implements IAdminCommand<ISession> {
    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }
        Player player = ((GameClientSession) pSession).getPlayer();
        Human human = player.getHuman();
        // The count check runs before the try block, so it replies through Human rather than
        // through the catch.
        if (params.length != 2) {
            human.sendErrorMessage("参数数量不正确!");
            return;
        }

        try {
            String type = String.valueOf(params[0]);
            // A non-integer amount throws NumberFormatException, which is caught below and its
            // message sent to the player.
            int addExp = Integer.parseInt(params[1]);
            // The string switch is case-sensitive, so "Leader" or an unknown word goes to the
            // default branch.
            switch (type) {
                case "leader":
                    Globals.getPetService().addExpForLeader(human,
                            addExp, LogReasons.PetExpLogReason.GM_CMD,
                            LogReasons.PetExpLogReason.GM_CMD.getReasonText(),true);
                    break;
                case "pet":
                    Globals.getPetService().addExpForPet(human, addExp, LogReasons.PetExpLogReason.GM_CMD,
                            LogReasons.PetExpLogReason.GM_CMD.getReasonText(),true);
                    break;
                case "horse":
                    Globals.getPetService().addExpForPetHorse(human, addExp, LogReasons.PetExpLogReason.GM_CMD,
                            LogReasons.PetExpLogReason.GM_CMD.getReasonText(),true);
                    break;
                default:
                    // 其他类型按主角的UUID加经验
                    Globals.getPetService().addExp(human, human.getPetManager().getLeader().getUUID(), addExp,
                            LogReasons.PetExpLogReason.GM_CMD,
                            LogReasons.PetExpLogReason.GM_CMD.getReasonText(),true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            player.sendErrorMessage(e.getMessage());
        }
    }

    @Override
    public String getCommandName() {
        return "giveexp";
    }
}

/*
 * Clears cooldown time on the caller's Human for a numeric cd type and an optional queue index.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.cd.CdTypeEnum;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

public class KillCdTimeCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession session, String[] cmds) {
        if (!(session instanceof GameClientSession)) {
            return;
        }
        // Parsing is outside any try block, so a missing or non-numeric cmds[0] throws to the
        // command's caller; a type id that maps to null returns silently.
        CdTypeEnum cdType = CdTypeEnum.valueOf(Integer.parseInt(cmds[0]));
        if (cdType == null) {
            return;
        }
        // The queue index defaults to 0 when only the type is given.
        int index = 0;
        if (cmds.length > 1) {
            index = Integer.parseInt(cmds[1]);
        }
        Player player = ((GameClientSession) session).getPlayer();
        if (player == null) {
            return;
        }
        Human human = player.getHuman();
        // Integer.MAX_VALUE, widened to long, is the amount taken off the queue;
        // snapChangedCdQueues runs afterwards so it sees the reduced time.
        human.getCdManager().subTime(cdType, index, (long) Integer.MAX_VALUE);
        human.getCdManager().snapChangedCdQueues(true);
    }

    @Override
    public String getCommandName() {
        return "killcd";
    }

}

/*
 * Switches the configured database upgrade strategy on or off and sets its update interval from an
 * admin command.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

public class DbChangeCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }

        Player player = ((GameClientSession) pSession).getPlayer();
        try {
            int status = Integer.parseInt(params[0]);
            // 0 turns the strategy off and ignores any further argument; any other number turns it
            // on.
            if (status == 0) {
                Globals.getConfig().setUpgradeDbStrategy(false);
                return;
            }

            // The strategy is enabled before params[1] is read, so a missing or bad interval still
            // leaves it on with the previous interval.
            Globals.getConfig().setUpgradeDbStrategy(true);
            int interval = Integer.parseInt(params[1]);
            // The interval is given in seconds and stored multiplied by 1000, e.g. 30 becomes
            // 30000.
            Globals.getConfig().setDbUpdateInterval(interval * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            player.sendErrorMessage(e.getMessage());
        }
    }

    @Override
    public String getCommandName() {
        return "dbchange";
    }

}

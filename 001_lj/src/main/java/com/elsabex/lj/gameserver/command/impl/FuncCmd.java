/*
 * Applies admin function-unlock actions to the caller's own Human through the function service,
 * chosen by a case-insensitive keyword in params[0]: open, openall, clear, refresh or refreshall.
 * open and refresh also take a numeric function type in params[1]. Any other keyword does nothing.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

public class FuncCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }

        Player player = ((GameClientSession) pSession).getPlayer();
        Human human = player.getHuman();
        try {
            // An empty params array throws here and is reported through the catch block.
            if (params[0].equalsIgnoreCase("open")) {
                // open without a type id is ignored silently, as is an id that
                // FuncTypeEnum.valueOf maps to null.
                if (params.length >= 2) {
                    FuncDef.FuncTypeEnum funcType = FuncDef.FuncTypeEnum.valueOf(Integer.parseInt(params[1]));
                    if (funcType == null) {
                        return;
                    }

                    Globals.getFuncService().gmOpenFunc(human, funcType);
                }
            } else if (params[0].equalsIgnoreCase("openall")) {
                // open all func
                Globals.getFuncService().gmOpenAllFunc(human);
            } else if (params[0].equalsIgnoreCase("clear")) {
                Globals.getFuncService().gmClearFunc(human);
            } else if (params[0].equalsIgnoreCase("refresh")) {
                // refresh needs the type id too and calls onFuncChanged for that one type, while
                // refreshall resends the whole list through sendFuncListOnLogin.
                if (params.length < 2) {
                    return;
                }

                FuncDef.FuncTypeEnum funcType = FuncDef.FuncTypeEnum.valueOf(Integer.parseInt(params[1]));
                if (funcType != null) {
                    Globals.getFuncService().onFuncChanged(human, funcType);
                }
            } else if (params[0].equalsIgnoreCase("refreshall")) {
                Globals.getFuncService().sendFuncListOnLogin(human);
            }
        } catch (Exception e) {
            e.printStackTrace();
            player.sendErrorMessage(e.getMessage());
        }
    }

    @Override
    public String getCommandName() {
        return "func";
    }

}

/*
 * Creates, closes, refreshes and opens 福利 activities for an admin, with the action chosen by a
 * case-insensitive keyword in params[0]. create and cq both read a GoodActivityBaseTemplate for
 * the name and description and call createActivity with a window starting now. create targets the
 * server id set from Globals for two days, while cq takes a day count and an explicit server list.
 * close, refresh and get hand off to the good activity service. Exceptions are caught and their
 * message is sent to the player.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityBaseTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

import java.util.HashSet;
import java.util.Set;

/**
 * 新的福利活动GM命令
 */
public class GoodActivityCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }

        Player player = ((GameClientSession) pSession).getPlayer();
        try {
            if (params[0].equalsIgnoreCase("create")) {
                int goodActivityTplId = Integer.parseInt(params[1]);
                GoodActivityBaseTemplate activityTpl = Globals.getTemplateCacheService().get(
                        goodActivityTplId, GoodActivityBaseTemplate.class);

                long startTime = Globals.getTimeService().now();
                // create uses a fixed window of now plus 2 days; the 2L keeps the arithmetic in
                // long.
                long endTime = startTime + 2L * TimeUtils.DAY;
                Set<Integer> serverIdSet = Globals.getServerIdSet();
                AbstractGoodActivity activity = Globals.getGoodActivityService().createActivity(goodActivityTplId,
                        startTime, endTime, true, activityTpl.getName(), activityTpl.getDesc(), 0, 0, serverIdSet);
                // createActivity signals failure by returning null, which is answered with
                // "fail!".
                if (null == activity) {
                    player.sendErrorMessage("fail!");
                    return;
                }

                player.sendErrorMessage("ok!");
            } else if (params[0].equalsIgnoreCase("close")) {
                long activityId = Long.parseLong(params[1]);
                // gmClose reports through its boolean whether the activity id was closed; this id
                // is parsed as a long, unlike the int template ids.
                boolean flag = Globals.getGoodActivityService().gmClose(activityId);
                if (flag) {
                    player.sendErrorMessage("ok!");
                } else {
                    player.sendErrorMessage("fail!");
                }
            } else if (params[0].equalsIgnoreCase("refresh")) {
                Globals.getGoodActivityService().gmRefreshAllPeriodActivity();
            } else if (params[0].equalsIgnoreCase("cq")) {
                // cq needs four arguments (keyword, template id, day count and server list); fewer
                // gets an "invalid param!" reply.
                if (params.length < 4) {
                    player.sendErrorMessage("invalid param!");
                    return;
                }

                int goodActivityTplId = Integer.parseInt(params[1]);
                int dayNum = Integer.parseInt(params[2]); // 持续天数
                String serverIds = params[3];
                Set<Integer> serverIdSet = new HashSet<Integer>();
                if (null != serverIds) {
                    // Server ids are comma-separated and not trimmed, e.g. "1,2,5" becomes {1, 2,
                    // 5}; a repeated id is kept once by the set, and a non-numeric entry throws.
                    String[] sArr = serverIds.split(",");
                    for (int i = 0; i < sArr.length; i++) {
                        serverIdSet.add(Integer.parseInt(sArr[i]));
                    }
                }

                GoodActivityBaseTemplate activityTpl = Globals.getTemplateCacheService().get(
                        goodActivityTplId, GoodActivityBaseTemplate.class);

                long startTime = Globals.getTimeService().now();
                // The window is dayNum days from now, e.g. 3 gives now plus 3 * TimeUtils.DAY.
                long endTime = startTime + dayNum * TimeUtils.DAY;
                AbstractGoodActivity activity = Globals.getGoodActivityService().createActivity(goodActivityTplId,
                        startTime, endTime, true, activityTpl.getName(), activityTpl.getDesc(), 0, 0, serverIdSet);
                if (null == activity) {
                    player.sendErrorMessage("fail!");
                    return;
                }

                player.sendErrorMessage("ok!");
            } else if (params[0].equalsIgnoreCase("get")) {
                // get opens the activity panel for the caller's own Human under the GOOD_ACTIVITY
                // function type.
                Globals.getGoodActivityService().openGoodActivityPanel(player.getHuman(),
                        FuncDef.FuncTypeEnum.GOOD_ACTIVITY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            player.sendErrorMessage(e.getMessage());
        }
    }

    @Override
    public String getCommandName() {
        return "ga";
    }

}

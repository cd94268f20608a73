/*
 * Drives a 科举 activity through its ready, opening and finished phases on an admin's request, with
 * params[0] naming the activity template and params[1] the state. The template comes from the
 * template cache, the exam message for that state is executed, and the caller's Human gets a
 * confirmation. Failures in parsing or execution are caught and reported to the player with the
 * exception message.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.activity.ExamEndMessage;
import com.elsabex.lj.gameserver.exam.activity.ExamReadyMessage;
import com.elsabex.lj.gameserver.exam.activity.ExamStartMessage;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

/**
 * 科举活动 执导命令
 */
public class ExamCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }

        Player player = ((GameClientSession) pSession).getPlayer();
        Human human = player.getHuman();
        try {
            int activityId = Integer.parseInt(params[0]);
            ActivityDef.ActivityState activityState = ActivityDef.ActivityState.valueOf(Integer.parseInt(params[1]));
            ActivityTemplate activityTtpl = Globals.getTemplateCacheService().get(activityId, ActivityTemplate.class);
            // An unknown template id stops here with an error reply, before any message object is
            // created.
            if (activityTtpl == null) {
                player.sendErrorMessage("activityId is wrong!");
                return;
            }

            // Each message is built from the same template, but execute() is called on only one of
            // them, chosen by the state.
            ExamReadyMessage readyMsg = new ExamReadyMessage(activityTtpl);
            ExamStartMessage startMsg = new ExamStartMessage(activityTtpl);
            ExamEndMessage endMsg = new ExamEndMessage(activityTtpl);

            // States outside the three cases fall through silently, with no message executed and
            // no reply.
            switch (activityState) {
                case READY: {
                    readyMsg.execute();
                    human.sendErrorMessage("activity(" + activityId + ") is ready!");
                    break;
                }
                case OPENING: {
                    startMsg.execute();
                    human.sendErrorMessage("activity(" + activityId + ") is opening!");
                    break;
                }
                case FINISHED: {
                    endMsg.execute();
                    human.sendErrorMessage("activity(" + activityId + ") is end!");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            player.sendErrorMessage(e.getMessage());
        }
    }

    @Override
    public String getCommandName() {
        return "exam";
    }

}

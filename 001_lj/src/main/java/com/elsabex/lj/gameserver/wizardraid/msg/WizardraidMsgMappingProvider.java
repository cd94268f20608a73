/*
 * Supplies the mapping from message type codes to the wizard raid message classes, listing four
 * client-to-server classes; no server message class appears in it.
 */
package com.elsabex.lj.gameserver.wizardraid.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

public class WizardraidMsgMappingProvider implements MessageMappingProvider {

	@Override
    public Map<Short, Class<?>> getMessageMapping() {
        // Builds a fresh HashMap on each call, so a caller changing it does not affect later
        // calls.
        Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
        map.put(MessageType.CG_WIZARDRAID_ENTER_SINGLE, CGWizardraidEnterSingle.class);
        map.put(MessageType.CG_WIZARDRAID_ASK_ENTER_TEAM, CGWizardraidAskEnterTeam.class);
        map.put(MessageType.CG_WIZARDRAID_ANSWER_ENTER_TEAM, CGWizardraidAnswerEnterTeam.class);
        map.put(MessageType.CG_WIZARDRAID_LEAVE, CGWizardraidLeave.class);
        return map;
    }

}

/*
 * Hands a finished activity target to the good-activity service, passing the role id, activity id
 * and target id read from the event.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.GoodActivityFinishTargetEvent;

public class GoodActivityFinishTargetListener implements IEventListener<GoodActivityFinishTargetEvent> {

	@Override
	public void fireEvent(GoodActivityFinishTargetEvent e) {
		Globals.getGoodActivityService().onFinishTarget(e.getRoleId(), e.getGoodActivityId(), e.getTargetId());
	}
}

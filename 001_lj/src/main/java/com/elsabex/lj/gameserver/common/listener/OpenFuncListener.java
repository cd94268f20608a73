/*
 * When a function opens for a player, casts the function type from the event and lets the pet, pub
 * task, forage task, corps task, mystery shop and guide services each react.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.OpenFuncEvent;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;

public class OpenFuncListener implements IEventListener<OpenFuncEvent> {
	@Override
	public void fireEvent(OpenFuncEvent e) {
		// The info is cast to Human, so a different type throws ClassCastException before any
		// service is told.
		Human human = (Human) e.getInfo();
		// The opened function type goes to six services in fixed order, with the guide service
		// last.
		FuncDef.FuncTypeEnum funcType = (FuncDef.FuncTypeEnum) e.getFuncType();
		Globals.getPetService().onOpenFunc(human, funcType);
		Globals.getPubTaskService().onOpenFunc(human, funcType);
		Globals.getForageTaskService().onOpenFunc(human, funcType);
		Globals.getCorpsTaskService().onOpenFunc(human, funcType);
		Globals.getMysteryShopService().handleFuncOpen(human, funcType);
		Globals.getGuideService().onOpenFunc(human, funcType);
	}
}

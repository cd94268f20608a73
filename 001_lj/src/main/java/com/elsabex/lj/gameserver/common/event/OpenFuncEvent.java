/*
 * Event carrying the Human and the FuncDef.FuncTypeEnum value of the function that was opened.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 开启功能事件
 */
public class OpenFuncEvent extends Event<Human> {

	/** 开启的功能 */
	private final FuncDef.FuncTypeEnum funcType;

	public OpenFuncEvent(Human human, FuncDef.FuncTypeEnum funcType) {
		super(human, EventType.OpenFunc);
		this.funcType = funcType;
	}

	public FuncDef.FuncTypeEnum getFuncType() {
		return funcType;
	}
}

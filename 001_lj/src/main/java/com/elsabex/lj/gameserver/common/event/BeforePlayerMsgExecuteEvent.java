/*
 * Event that carries the Player and the IMessage about to run; listeners read the message through
 * getMsg.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 玩家消息执行前的事件
 */
public class BeforePlayerMsgExecuteEvent extends Event<Player> {

	/** 将要执行的消息 */
	private final IMessage msg;

	public BeforePlayerMsgExecuteEvent(Player player, IMessage msg) {
		super(player, EventType.BeforcePlayerMsgExcute);
		this.msg = msg;
	}

	public IMessage getMsg() {
		return msg;
	}
}

/*
 * Corps join or leave event whose info is a CorpsMemberChangeInfo rather than a Human.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.corps.model.CorpsMemberChangeInfo;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家加入、离开军团事件
 */
public class PlayerCorpsChangedEvent extends Event<CorpsMemberChangeInfo> {

	public PlayerCorpsChangedEvent(CorpsMemberChangeInfo info) {
		super(info, EventType.PlayerCorpsChanged);
	}
}

/*
 * Event of type PlayerFinishQuest whose source is the human who finished a quest. The quest's id
 * is kept in a final field and read through getQuestId.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家完成任务事件
 */
public class PlayerFinishQuestEvent extends Event<Human> {

	/** 任务id */
	private final int questId;

	public PlayerFinishQuestEvent(Human human, int questId) {
		super(human, EventType.PlayerFinishQuest);
		this.questId = questId;
	}

	public int getQuestId() {
		return questId;
	}
}

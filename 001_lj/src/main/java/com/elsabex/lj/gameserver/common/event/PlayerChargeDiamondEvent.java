/*
 * Diamond charge event carrying the Human, the diamonds gained and whether the charge came through
 * gm.
 */
package com.elsabex.lj.gameserver.common.event;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 玩家充值钻石事件
 */
public class PlayerChargeDiamondEvent extends Event<Human> {

	/** 充值获得的钻石 */
	private final int chargeDiamond;

	/** 是否gm充值 */
	private final boolean gm;

	public PlayerChargeDiamondEvent(Human human, int chargeDiamond, boolean gm) {
		super(human, EventType.PlayerChargeDiamondEvent);
		this.chargeDiamond = chargeDiamond;
		// Listeners can read isGM to tell gm charges apart from other charges.
		this.gm = gm;
	}

	public int getChargeDiamond() {
		return chargeDiamond;
	}

	public boolean isGM() {
		return gm;
	}
}

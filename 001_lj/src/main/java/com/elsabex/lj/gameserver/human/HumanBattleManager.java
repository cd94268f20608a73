/*
 * Holds a per-human battle playback speed that starts at 1, with a plain getter and setter and no
 * range check.
 */
package com.elsabex.lj.gameserver.human;

/**
 * 人物的战斗设置
 */
public class HumanBattleManager {

	/** 战斗播放速度 */
	private int speed = 1;

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}
}

/*
 * Holds the per-side state of one player in a PVP battle: who the player is, whether they started
 * the fight, and their automatic-action settings, last-command flags and item-use count. It has no
 * logic beyond getters and setters, so the battle code that owns an instance decides when each
 * flag changes. The fields are protected, which gives subclasses and same-package classes direct
 * access.
 */
package com.elsabex.lj.gameserver.battle.pvp;

/**
 * pvp战斗中单方玩家信息
 *
 */
public class PvpPlayerInfo {
	/**Pvp战斗中玩家ID*/
	protected long humanId;
	/**是否为主动方(发起邀请方)*/
	protected boolean isAttacker;
	/**是否为自动设置玩家的行动**/
	protected boolean isAuto;
	/** action行动结构ID**/
	protected int autoActionId;
	/**记录上次发送action结构体命令的绑定的宠物id**/
	protected int petAutoActionId;
	/**是否使用上次设置命令标记*/
	protected boolean lastSetFlag;
	/** 是否已读取上次命令**/
	protected boolean isReadLast;
	/** 战斗中使用物品的次数 **/
	protected int useDrugsTimes;

	/**
	 * Only the player ID and attacker side are set here. isAuto, lastSetFlag and isReadLast start
	 * false, and the two action IDs and the drug count start at 0.
	 */
	public PvpPlayerInfo(long humanId, boolean isAttacker) {
		this.humanId = humanId;
		this.isAttacker = isAttacker;
	}

	public long getHumanId() {
		return humanId;
	}

	public void setHumanId(long humanId) {
		this.humanId = humanId;
	}

	public boolean isAttacker() {
		return isAttacker;
	}

	public void setAttacker(boolean isAttacker) {
		this.isAttacker = isAttacker;
	}

	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}

	public int getAutoActionId() {
		return autoActionId;
	}

	public void setAutoActionId(int autoActionId) {
		this.autoActionId = autoActionId;
	}

	public int getPetAutoActionId() {
		return petAutoActionId;
	}

	public void setPetAutoActionId(int petAutoActionId) {
		this.petAutoActionId = petAutoActionId;
	}

	public boolean isLastSetFlag() {
		return lastSetFlag;
	}

	public void setLastSetFlag(boolean lastSetFlag) {
		this.lastSetFlag = lastSetFlag;
	}

	public boolean isReadLast() {
		return isReadLast;
	}

	public void setReadLast(boolean isReadLast) {
		this.isReadLast = isReadLast;
	}

	public int getUseDrugsTimes() {
		return useDrugsTimes;
	}

	public void setUseDrugsTimes(int useDrugsTimes) {
		this.useDrugsTimes = useDrugsTimes;
	}

	/**
	 * The text leaves out isReadLast and useDrugsTimes, so log lines built from it will not show
	 * those two values.
	 */
	@Override
	public String toString() {
		return new StringBuilder("PvpPlayerInfo [humanId=").append(humanId)
				.append(", isAttacker=").append(isAttacker).append(", isAuto=")
				.append(isAuto).append(", autoActionId=").append(autoActionId)
				.append(", petAutoActionId=").append(petAutoActionId)
				.append(", lastSetFlag=").append(lastSetFlag).append("]")
				.toString();
	}

}

/*
 * Holds a copy of one wing's template id, equip flag, level, blessing points and fight power.
 * WingService fills one per owned wing for the panel message and one for the upgrade reply,
 * copying the values out of the Wing, so editing a WingInfo never changes the wing it came from.
 */
package com.elsabex.lj.gameserver.wing;

public class WingInfo {
	// 翼模板id
	private Integer templateId;
	// 是否装备。1，装备，2未装备
	private Integer isEquip;
	// 翼等级
	private Integer wingLevel;
	// 翼祝福点
	private Integer wingBless;
	// 翼战力
	private Integer wingPower;

	public WingInfo() {

	}

	/**
	 * The fields are boxed Integers, so any not given here or through a setter stays null and
	 * prints as null in toString; WingService itself uses the empty constructor and the setters.
	 */
	public WingInfo(Integer templateId, Integer isEquip, Integer wingLevel,
			Integer wingBless, Integer wingPower) {
		super();
		this.templateId = templateId;
		this.isEquip = isEquip;
		this.wingLevel = wingLevel;
		this.wingBless = wingBless;
		this.wingPower = wingPower;
	}

	public Integer getWingBless() {
		return wingBless;
	}

	public void setWingBless(Integer wingBless) {
		this.wingBless = wingBless;
	}

	public Integer getIsEquip() {
		return isEquip;
	}

	public void setIsEquip(Integer isEquip) {
		this.isEquip = isEquip;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getWingLevel() {
		return wingLevel;
	}

	public void setWingLevel(Integer wingLevel) {
		this.wingLevel = wingLevel;
	}

	public Integer getWingPower() {
		return wingPower;
	}

	public void setWingPower(Integer wingPower) {
		this.wingPower = wingPower;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WingInfo [templateId=").append(templateId).append(
				", isEquip=").append(isEquip).append(", wingLevel=").append(
				wingLevel).append(", wingBless=").append(wingBless).append(
				", wingPower=").append(wingPower).append("]");
		return builder.toString();
	}

}

/*
 * Carries what a player chose when creating a role, the chosen pet template id, and is attached to
 * the RoleInfo in createRole.
 */
package com.elsabex.lj.gameserver.player;

/**
 * 创建角色时玩家的选择
 */
public class PlayerSelection {

	/** 选择的宠物模板id */
	private int petTemplateId;

	public int getPetTemplateId() {
		return petTemplateId;
	}

	public void setPetTemplateId(int petTemplateId) {
		this.petTemplateId = petTemplateId;
	}
}

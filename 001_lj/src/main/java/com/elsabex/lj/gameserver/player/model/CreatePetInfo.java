/*
 * Bean holding one pet template id; the no-argument constructor leaves the id at 0 until it is
 * set.
 */
package com.elsabex.lj.gameserver.player.model;

/**
 * 创建角色时可选的宠物
 */
public class CreatePetInfo {

	/** 宠物模板id */
	private int templateId;

	public CreatePetInfo() {
	}

	public CreatePetInfo(int templateId) {
		this.templateId = templateId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
}

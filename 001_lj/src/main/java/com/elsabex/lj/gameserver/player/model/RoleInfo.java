/*
 * Carries one role of an account and can turn it into a new HumanEntity. toEntity needs selection
 * to be set and a PetTemplate to be cached for its pet template id. The other members are plain
 * getters and setters.
 */
package com.elsabex.lj.gameserver.player.model;

import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.player.PlayerSelection;

/**
 * 帐号下的角色信息，用于角色列表和创建角色
 */
public class RoleInfo {

	/** 角色id */
	private long roleUUID;
	/** 帐号id */
	private String passportId;
	/** 角色名 */
	private String name;
	/** 创建角色的服务器id */
	private int serverId;
	/** 是否第一次登录，1是 */
	private int firstLogin;
	/** 创建角色时的选择 */
	private PlayerSelection selection;

	/** 新角色的数据库实体，从1级开始，性别和职业取自选择的主将模板 */
	public HumanEntity toEntity() {
		// The chosen pet's template is the leader. Its sex and job type are stored in the entity
		// as their index values.
		PetTemplate leader = Globals.getTemplateCacheService().get(selection.getPetTemplateId(), PetTemplate.class);
		HumanEntity entity = new HumanEntity();
		entity.setId(roleUUID);
		entity.setPassportId(passportId);
		entity.setName(name);
		entity.setServerId(serverId);
		// Every new role starts at level 1. firstLogin and the rest of the selection are not
		// copied into the entity.
		entity.setLevel(1);
		entity.setSex(leader.getSex().getIndex());
		entity.setJobType(leader.getJobType().getIndex());
		return entity;
	}

	public long getRoleUUID() {
		return roleUUID;
	}

	public void setRoleUUID(long roleUUID) {
		this.roleUUID = roleUUID;
	}

	public String getPassportId() {
		return passportId;
	}

	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public int getFirstLogin() {
		return firstLogin;
	}

	public void setFirstLogin(int firstLogin) {
		this.firstLogin = firstLogin;
	}

	public PlayerSelection getSelection() {
		return selection;
	}

	public void setSelection(PlayerSelection selection) {
		this.selection = selection;
	}
}

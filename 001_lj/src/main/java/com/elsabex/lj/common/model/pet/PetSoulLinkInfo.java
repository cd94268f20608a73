/*
 * Pairs a pet id with the id of the riding pet it is soul-linked to; both are plain longs.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 宠物灵魂链接信息
 */
public class PetSoulLinkInfo {
	/** 宠物id */
	private long petId;
	/** 灵魂链接的骑宠id */
	private long soulLinkPetHorseId;

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public long getSoulLinkPetHorseId() {
		return soulLinkPetHorseId;
	}

	public void setSoulLinkPetHorseId(long soulLinkPetHorseId) {
		this.soulLinkPetHorseId = soulLinkPetHorseId;
	}
}

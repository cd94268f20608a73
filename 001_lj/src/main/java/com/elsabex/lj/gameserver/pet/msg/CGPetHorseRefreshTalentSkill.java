package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetHorseRefreshTalentSkill extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

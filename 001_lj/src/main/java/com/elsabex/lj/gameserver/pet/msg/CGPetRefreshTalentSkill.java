package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetRefreshTalentSkill extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

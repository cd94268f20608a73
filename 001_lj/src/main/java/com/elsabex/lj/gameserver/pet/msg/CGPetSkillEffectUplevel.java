package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetSkillEffectUplevel extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

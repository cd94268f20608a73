package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetSkillEffectOpenPosition extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

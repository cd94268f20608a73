package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class GCPetSkillEffectUpdate extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetEmbedSkillEffect extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

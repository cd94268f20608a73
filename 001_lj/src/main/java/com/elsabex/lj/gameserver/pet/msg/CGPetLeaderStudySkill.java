package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetLeaderStudySkill extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

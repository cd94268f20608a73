package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetHorseArtifice extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

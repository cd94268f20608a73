package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetArtifice extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

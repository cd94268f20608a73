package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetAffination extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

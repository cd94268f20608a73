package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetFire extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetChangeName extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

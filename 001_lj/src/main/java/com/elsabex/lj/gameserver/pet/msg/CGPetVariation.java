package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetVariation extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

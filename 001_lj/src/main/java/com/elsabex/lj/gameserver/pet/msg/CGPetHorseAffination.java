package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetHorseAffination extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

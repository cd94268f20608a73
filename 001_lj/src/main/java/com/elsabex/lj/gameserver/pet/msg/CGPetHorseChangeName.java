package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetHorseChangeName extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

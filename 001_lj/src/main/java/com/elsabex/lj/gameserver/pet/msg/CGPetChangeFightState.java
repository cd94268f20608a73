package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetChangeFightState extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class GCPetHorseCurPropUpdate extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

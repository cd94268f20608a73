package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class GCPetCurPropUpdate extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class GCPetPoolUpdate extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

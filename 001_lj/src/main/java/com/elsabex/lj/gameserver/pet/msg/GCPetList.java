package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class GCPetList extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

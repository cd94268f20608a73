package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetFriendUnlock extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

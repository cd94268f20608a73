package com.elsabex.lj.gameserver.pet.msg;

/* SKELETON */
public class CGPetOpenFriendPanel extends com.elsabex.lj.gameserver.common.msg.CGMessage {
}

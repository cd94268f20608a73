package com.elsabex.lj.gameserver.wing.msg;

/* SKELETON */
public class GCWingUpgrade extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

package com.elsabex.lj.gameserver.wing.msg;

/* SKELETON */
public class GCWingPanel extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

package com.elsabex.lj.gameserver.lifeskill.msg;

/* SKELETON */
public class GCUseLifeSkill extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

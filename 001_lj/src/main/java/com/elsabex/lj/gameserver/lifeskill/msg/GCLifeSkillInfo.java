package com.elsabex.lj.gameserver.lifeskill.msg;

/* SKELETON */
public class GCLifeSkillInfo extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

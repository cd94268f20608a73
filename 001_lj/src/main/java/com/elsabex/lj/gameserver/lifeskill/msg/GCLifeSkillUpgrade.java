package com.elsabex.lj.gameserver.lifeskill.msg;

/* SKELETON */
public class GCLifeSkillUpgrade extends com.elsabex.lj.gameserver.common.msg.GCMessage {
}

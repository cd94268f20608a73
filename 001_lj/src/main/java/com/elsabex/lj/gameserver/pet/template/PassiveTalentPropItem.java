package com.elsabex.lj.gameserver.pet.template;

/* SKELETON */
public class PassiveTalentPropItem {
}

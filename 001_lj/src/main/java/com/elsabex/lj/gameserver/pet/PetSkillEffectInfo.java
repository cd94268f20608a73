package com.elsabex.lj.gameserver.pet;

/* SKELETON */
public class PetSkillEffectInfo {
}

package com.elsabex.lj.gameserver.lifeskill;

/* SKELETON */
public class LifeSkillManager {
}

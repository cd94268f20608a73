package com.elsabex.lj.gameserver.lifeskill.template;

/* SKELETON */
public class LifeSkillMapTemplate extends LifeSkillMapTemplateVO {
}

package com.elsabex.lj.gameserver.lifeskill.template;

/* SKELETON */
public class LifeSkillTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

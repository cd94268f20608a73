package com.elsabex.lj.gameserver.lifeskill.template;

/* SKELETON */
public class LifeSkillLevelTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

package com.elsabex.lj.gameserver.lifeskill.template;

/* SKELETON */
public abstract class LifeSkillMineTemplateVO extends com.elsabex.lj.core.template.TemplateObject {
}

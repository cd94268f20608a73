package com.elsabex.lj.gameserver.pet.template;

/* SKELETON */
public class BattleTypeTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

package com.elsabex.lj.gameserver.pet.template;

/* SKELETON */
public class PetFightPowerTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

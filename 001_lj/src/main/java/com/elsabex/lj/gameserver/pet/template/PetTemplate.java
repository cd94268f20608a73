package com.elsabex.lj.gameserver.pet.template;

/* SKELETON */
public class PetTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

package com.elsabex.lj.gameserver.equip.template;

/* SKELETON */
public abstract class GemDownTemplateVO extends com.elsabex.lj.core.template.TemplateObject {
}

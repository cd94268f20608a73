package com.elsabex.lj.gameserver.promote.template;

/* SKELETON */
public class PromoteTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

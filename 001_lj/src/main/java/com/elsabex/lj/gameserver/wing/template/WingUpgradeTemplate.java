package com.elsabex.lj.gameserver.wing.template;

/* SKELETON */
public class WingUpgradeTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

package com.elsabex.lj.gameserver.wing.template;

/* SKELETON */
public class WingTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

package com.elsabex.lj.gameserver.xianhu.template;

/* SKELETON */
public class XianhuRankRewardTemplate extends com.elsabex.lj.core.template.TemplateObject {
}

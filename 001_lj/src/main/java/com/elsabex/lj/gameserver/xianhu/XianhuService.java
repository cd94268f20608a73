package com.elsabex.lj.gameserver.xianhu;

/* SKELETON */
public class XianhuService {
}

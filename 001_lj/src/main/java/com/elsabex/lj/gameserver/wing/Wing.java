package com.elsabex.lj.gameserver.wing;

/* SKELETON */
public class Wing {
}

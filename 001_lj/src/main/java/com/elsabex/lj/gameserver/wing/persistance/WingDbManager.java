package com.elsabex.lj.gameserver.wing.persistance;

/* SKELETON */
public class WingDbManager {
}

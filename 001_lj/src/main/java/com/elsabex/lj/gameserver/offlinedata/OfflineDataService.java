package com.elsabex.lj.gameserver.offlinedata;

/* SKELETON */
public class OfflineDataService {
}

package com.elsabex.lj.gameserver.promote;

/* SKELETON */
public class PromoteService {
}

package com.elsabex.lj.gameserver.title;

/* SKELETON */
public class TitleService {
}

package com.elsabex.lj.gameserver.cache;

/* HUBP-SHELL */
public class BaseModelCache {
}

package com.elsabex.lj.gameserver.cache.service;

/* HUBP-SHELL */
public class TemplateCacheService {
}

package com.elsabex.lj.gameserver.common.service;

/* HUBP-SHELL */
public class NoticeTipsInfoService {
}

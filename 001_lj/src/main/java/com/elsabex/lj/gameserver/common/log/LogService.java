package com.elsabex.lj.gameserver.common.log;

/* HUBP-SHELL */
public class LogService {
}

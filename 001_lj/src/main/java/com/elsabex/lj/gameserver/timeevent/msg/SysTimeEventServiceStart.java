package com.elsabex.lj.gameserver.timeevent.msg;

/* HUBP-SHELL */
public class SysTimeEventServiceStart {
}

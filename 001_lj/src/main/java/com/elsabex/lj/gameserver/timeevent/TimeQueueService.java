package com.elsabex.lj.gameserver.timeevent;

/* HUBP-SHELL */
public class TimeQueueService {
}

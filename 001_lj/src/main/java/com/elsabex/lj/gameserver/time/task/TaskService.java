package com.elsabex.lj.gameserver.time.task;

/* HUBP-SHELL */
public class TaskService {
}

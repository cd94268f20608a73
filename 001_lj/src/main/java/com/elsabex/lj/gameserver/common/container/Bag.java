package com.elsabex.lj.gameserver.common.container;

/* HUBP-SHELL */
public class Bag {
}

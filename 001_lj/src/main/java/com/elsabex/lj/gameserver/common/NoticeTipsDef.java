package com.elsabex.lj.gameserver.common;

/* HUBP-SHELL */
public class NoticeTipsDef {
}

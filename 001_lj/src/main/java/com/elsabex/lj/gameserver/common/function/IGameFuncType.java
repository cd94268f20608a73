package com.elsabex.lj.gameserver.common.function;

/* HUBP-SHELL */
public interface IGameFuncType {
}

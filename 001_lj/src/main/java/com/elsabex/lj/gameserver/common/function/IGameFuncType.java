package com.elsabex.lj.gameserver.common.function;

/**
 * 游戏功能类型的标记接口，各模块的功能枚举实现它
 */
public interface IGameFuncType {
}

package com.elsabex.lj.gameserver.trade;

/**
 * 可以上架交易的对象
 * 
 * @param <T> 对象类型
 */
public interface ITradable<T> {
}

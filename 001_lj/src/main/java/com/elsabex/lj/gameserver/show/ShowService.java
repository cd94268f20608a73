package com.elsabex.lj.gameserver.show;

/**
 * 内部展示服务
 */
public class ShowService {
}

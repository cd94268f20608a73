package com.elsabex.lj.gameserver.common.listener;

/**
 * 事件监听者的标记接口，见Listenable
 */
public interface Listener {
}

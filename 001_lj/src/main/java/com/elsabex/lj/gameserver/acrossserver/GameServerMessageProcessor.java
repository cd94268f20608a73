package com.elsabex.lj.gameserver.acrossserver;

import com.elsabex.lj.gameserver.startup.GameMessageProcessor;

/**
 * 跨服服务器的主消息处理器，在自己的线程中执行游戏服务器发来的GW消息及系统消息
 */
public class GameServerMessageProcessor extends GameMessageProcessor {
}

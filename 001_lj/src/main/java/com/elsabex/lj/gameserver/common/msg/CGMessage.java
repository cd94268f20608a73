package com.elsabex.lj.gameserver.common.msg;

import com.elsabex.lj.core.msg.BaseMinaMessage;
import com.elsabex.lj.gameserver.startup.GameClientSession;

/**
 * 客户端发往游戏服务器的消息，execute()中交给所属模块的处理器
 */
public abstract class CGMessage extends BaseMinaMessage<GameClientSession> {

}

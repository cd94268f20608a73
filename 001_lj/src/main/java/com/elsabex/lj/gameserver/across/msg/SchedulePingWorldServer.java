/*
 * Scheduled check of the world server link. It acts only when the world server config is turned on
 * and the server type is 0. With no session it logs a warning. When the link is down it asks the
 * client to reconnect. When the link is up it sends a GWServerRegister with this server's ID, so
 * registration repeats on every run while connected.
 */
package com.elsabex.lj.gameserver.across.msg;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 跨服确保连接：未连接时尝试重连，已连接时发送注册消息<br/>
 */
public class SchedulePingWorldServer extends ScheduledMessage {

	public SchedulePingWorldServer(long createTime) {
		super(createTime);
	}

	@Override
	public void execute() {
		if (Globals.getConfig().getWorldServerConfig().isTurnOn()) {
			if (Globals.getConfig().getWorldServerConfig().getServerType() == 0) {
				if (Globals.getWorldServerSession()!= null) {
					if (!Globals.getWorldServerSession().isConnected()) {
						Loggers.gameLogger.info("YYYYYYYYYYYYYYYYYYYYYYYYYYYYYgameserver's worldServerSession is tryReConnecting..");
						Globals.getWorldServerSession().tryReConnect();
					} else {
						// Integer.parseInt throws NumberFormatException if the configured server
						// ID is not a plain integer.
						Globals.getWorldServerSession().sendMessage(new GWServerRegister(Integer.parseInt(Globals.getConfig().getServerId())));
						Loggers.gameLogger.info("gameserver's worldServerSession is Connected.");
					}
				} else {
					Loggers.gameLogger.warn("YYYYYYYYYYYYYYYYYYYYYYYYYYYYYgameserver's worldServerSession is null");
				}
				
			}
		}
	}
}

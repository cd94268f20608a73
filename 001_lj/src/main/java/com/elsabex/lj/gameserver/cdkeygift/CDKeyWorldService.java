/*
 * Runs the world-server side of the cdkey check: each request from a game server is wrapped in a
 * CDKeyCheckIoOperation and handed to the async service to run at once.
 */
package com.elsabex.lj.gameserver.cdkeygift;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;
import com.elsabex.lj.gameserver.cdkeygift.async.CDKeyCheckIoOperation;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 跨服服务器上的cdkey服务：校验各游戏服务器提交的cdkey并绑定到角色
 */
public class CDKeyWorldService implements InitializeRequired {

	@Override
	public void init() {
	}

	/**
	 * 异步校验cdkey，结果发回请求的游戏服务器
	 */
	public void ckeckCDKeyEffective(ServerClient serverClient, long charUUID, String openId, String cdKeyStr,
			String serverId, String charName) {
		// The method returns nothing. The operation receives the serverClient, the key and the
		// identifying fields of the character.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(
				new CDKeyCheckIoOperation(serverClient, cdKeyStr, charUUID, serverId, charName, openId));
	}
}

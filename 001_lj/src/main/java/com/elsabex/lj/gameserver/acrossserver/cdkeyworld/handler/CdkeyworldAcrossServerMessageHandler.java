/*
 * Checks the fields of an incoming cdkey check message and, if they pass, hands them to the world
 * cdkey service together with an empty character name; rejected input is only logged.
 */
package com.elsabex.lj.gameserver.acrossserver.cdkeyworld.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;
import com.elsabex.lj.gameserver.acrossserver.WGlobals;
import com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.GWCdkeyCheckMsg;

public class CdkeyworldAcrossServerMessageHandler {
	
	public void handleCdkeyCheckMsg(ServerClient serverClient, GWCdkeyCheckMsg gwCdkeyCheckMsg) {
		String openId = gwCdkeyCheckMsg.getOpenId();
		long charUUID = gwCdkeyCheckMsg.getCharUUId();
		String cdKeyStr = gwCdkeyCheckMsg.getCdKeyStr();
		String serverId = gwCdkeyCheckMsg.getOnServerId();
		String charName = "";
		
		// Zero is an accepted charUUID and only negatives fail, so -1 is rejected while 0 goes
		// through; no reply is sent on rejection.
		if(openId == null || openId.length() <= 0
				|| cdKeyStr == null || cdKeyStr.isEmpty()
				|| charUUID < 0){
			Loggers.cdKeyLogger.error("#CdkeyworldAcrossServerMessageHandler#handleCdkeyCheckMsg#invalid params!openId="
					+ openId + ", charUUID=" + charUUID + ", cdKeyStr=" + cdKeyStr);
			return;
		}
		
		WGlobals.getCdKeyWorldService().ckeckCDKeyEffective(serverClient, charUUID, openId, cdKeyStr, serverId, charName);
	}
}

/*
 * Forwards the world server's cdkey check result to the CDKey service. The character UUID, the
 * can-use result, the reward string and the failure reason are passed on unchanged.
 */
package com.elsabex.lj.gameserver.across.cdkeyworld.handler;

import com.elsabex.lj.gameserver.across.cdkeyworld.msg.WGCdkeyCheckResultMsg;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * cdkey跨服消息处理者（游戏服务器端）
 */
public class CdkeyworldAcrossMessageHandler {

	/**
	 * 处理跨服服务器返回的cdkey校验结果
	 */
	public void handleCdkeyCheckResultMsg(WGCdkeyCheckResultMsg msg) {
		Globals.getCDKeyService().onCDKeyChecked(msg.getCharUUId(), msg.getCanUse(), msg.getRewardStr(),
				msg.getFailReason());
	}
}

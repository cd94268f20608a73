/*
 * Broadcasts a GCSystemMessage to every online player through the online player service.
 */
package com.elsabex.lj.gameserver.common.service;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;

/**
 * 系统公告：向所有在线玩家广播
 */
public class SystemNoticeService {

	/**
	 * 公告没有需要预先加载的数据
	 */
	public void init() {
	}

	/**
	 * 广播公告
	 * 
	 * @param showType 显示方式，见SysMsgShowTypes.SysMessageType
	 */
	public void sendNotice(short showType, String content) {
		// Null or empty content sends nothing.
		if (content == null || content.isEmpty()) {
			return;
		}
		// The short showType is widened to int for the message.
		Globals.getOnlinePlayerService().broadcastMessage(new GCSystemMessage(content, showType));
	}
}

/*
 * Lists the ways a system message can be shown, each with the show type number sent to the client,
 * and builds a GCSystemMessage that carries that number for the given content.
 */
package com.elsabex.lj.gameserver.common;

import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;

/**
 * 系统消息的显示方式
 */
public class SysMsgShowTypes {

	public enum SysMessageType {
		/** 公告 */
		NOTICE_MESSAGE(1),
		/** 系统提示 */
		SYSTEM_MESSAGE(2),
		/** 错误提示 */
		ERROR_MESSAGE(3),
		/** 聊天框中的系统消息 */
		CHAT_MESSAGE(4),
		/** 聊天留言系统消息 */
		CHAT_SYSTEM_MESSAGE(5),
		/** 弹框 */
		BOX_MESSAGE(6),
		/** 帮派消息 */
		GUILD_MESSAGE(7);

		/** 发给客户端的显示方式 */
		public final int showType;

		private SysMessageType(int showType) {
			this.showType = showType;
		}

		/** 生成此显示方式的系统消息 */
		public GCSystemMessage genSystemMessage(String content) {
			return new GCSystemMessage(content, showType);
		}
	}
}

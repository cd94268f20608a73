/*
 * Registers each client-to-server mail message class under its MessageType code, so a packet
 * carrying one of these nine codes can be decoded into the matching message object.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 邮件消息注册
 */
public class MailMsgMappingProvider implements MessageMappingProvider {

	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// A new map is built on every call. A code absent here has no class to decode into, and
		// putting the same code twice would keep only the last class.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		map.put(MessageType.CG_MAIL_LIST, CGMailList.class);
		map.put(MessageType.CG_READ_MAIL, CGReadMail.class);
		map.put(MessageType.CG_SAVE_MAIL, CGSaveMail.class);
		map.put(MessageType.CG_SAVE_MAIL_BATCH, CGSaveMailBatch.class);
		map.put(MessageType.CG_DEL_MAIL, CGDelMail.class);
		map.put(MessageType.CG_DEL_ALL_MAIL, CGDelAllMail.class);
		map.put(MessageType.CG_GET_MAIL_ATTACHMENT, CGGetMailAttachment.class);
		map.put(MessageType.CG_SEND_MAIL, CGSendMail.class);
		map.put(MessageType.CG_SEND_GUILD_MAIL, CGSendGuildMail.class);
		return map;
	}
}

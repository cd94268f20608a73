/*
 * Server reply to a request to take a mail's attachment, holding only an int result code. Its
 * payload is that single integer, so readImpl and writeImpl must stay matched if a field is added.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 领取邮件附件响应
 * 
 *
 */
public class GCGetMailAttachment extends GCMessage {

	private int result;

	public GCGetMailAttachment() {
	}

	public GCGetMailAttachment(int result) {
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		
		int _result = this.readInteger();
		this.result = _result;
		return true;
	}


	@Override
	protected boolean writeImpl() {
		this.writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_GET_MAIL_ATTACHMENT;
	}

	@Override
	public String getTypeName() {
		return "GC_GET_MAIL_ATTACHMENT";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

}

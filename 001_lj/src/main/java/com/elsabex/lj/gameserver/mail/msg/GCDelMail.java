/*
 * Server reply to a mail delete, holding one int result code. That integer is the whole payload,
 * and readImpl and writeImpl each move exactly that one value.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 删除邮件响应
 * 
 *
 */
public class GCDelMail extends GCMessage {

	private int result;

	public GCDelMail() {
	}

	public GCDelMail(int result) {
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
		return MessageType.GC_DEL_MAIL;
	}

	@Override
	public String getTypeName() {
		return "GC_DEL_MAIL";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

}

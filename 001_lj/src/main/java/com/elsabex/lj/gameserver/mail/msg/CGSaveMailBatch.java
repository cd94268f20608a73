/*
 * Carries a client request to save a batch of mails, given as a list of mail uuids. On the wire
 * the list is a 16-bit count followed by that many strings, and readImpl and writeImpl must keep
 * this order. execute hands the decoded message and the session's player to the shared mail
 * handler.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 客户端请求批量保存邮件
 * 
 *
 */
public class CGSaveMailBatch extends CGMessage{

	private String[] uuidlist; //邮件uuid列表

	public CGSaveMailBatch() {
	}

	public CGSaveMailBatch(String[] uuidlist) {
		this.uuidlist = uuidlist;
	}

	@Override
	protected boolean readImpl() {
		
		// The count is read unsigned, so 0 to 65535 ids are possible; a count of 0 yields an empty
		// array.
		int uuidlistSize = this.readUnsignedShort();
		String[] _uuidlist = new String[uuidlistSize];
		for (int uuidlistIndex = 0;uuidlistIndex < uuidlistSize;uuidlistIndex++){
			
			_uuidlist[uuidlistIndex] = this.readString();
		}
		this.uuidlist = _uuidlist;
		return true;
	}


	@Override
	protected boolean writeImpl() {
	
		// uuidlist must be set before writing, because its length is read here directly.
		this.writeShort(uuidlist.length);
		for (String tmp : uuidlist){
			
			this.writeString(tmp);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_SAVE_MAIL_BATCH;
	}

	@Override
	public String getTypeName() {
		return "CG_SAVE_MAIL_BATCH";
	}

	public String[] getUuidlist() {
		return uuidlist;
	}

	public void setUuidlist(String[] uuidlist) {
		this.uuidlist = uuidlist;
	}

	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleSaveMailBatch(getSession().getPlayer(),this);
	}

}

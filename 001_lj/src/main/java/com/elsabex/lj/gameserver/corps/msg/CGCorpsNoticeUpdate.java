/*
 * Carries two strings from the client, qq and then notice, for updating the corps notice. Both
 * codec methods use that order, and execute forwards the message, with the session's player, to
 * handleCorpsNoticeUpdate.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 更新军团公告
 */
public class CGCorpsNoticeUpdate extends CGMessage {

	/** 新的QQ */
	private String qq;
	/** 新的公告 */
	private String notice;

	public CGCorpsNoticeUpdate() {

	}

	public CGCorpsNoticeUpdate(String qq, String notice) {
		super();
		this.qq = qq;
		this.notice = notice;
	}

	@Override
	protected boolean readImpl() {
		// qq is read before notice, and writeImpl writes them in the same order. Neither string is
		// checked for length or content here.
		String _qq = readString();
		String _notice = readString();
		this.qq = _qq;
		this.notice = _notice;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(qq);
		writeString(notice);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPS_NOTICE_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_NOTICE_UPDATE";
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsNoticeUpdate(
				getSession().getPlayer(), this);
	}

}

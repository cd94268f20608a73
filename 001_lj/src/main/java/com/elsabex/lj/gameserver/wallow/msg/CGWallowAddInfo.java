/*
 * Client request carrying a real name and an ID card number. readImpl and writeImpl use the same
 * two-string order, and execute hands the decoded message, with the session's player, to the
 * shared wallow handler.
 */
package com.elsabex.lj.gameserver.wallow.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.wallow.handler.WallowHandlerFactory;

/**
 * 防沉迷：玩家填写实名信息
 */
public class CGWallowAddInfo extends CGMessage {

	/** 真实姓名 */
	private String name;
	/** 身份证号 */
	private String idCard;

	public CGWallowAddInfo() {
	}

	public CGWallowAddInfo(String name, String idCard) {
		this.name = name;
		this.idCard = idCard;
	}

	@Override
	protected boolean readImpl() {
		// The wire order is name then idCard; changing it here needs the same change in writeImpl
		// and on the sending side.
		name = readString();
		idCard = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(name);
		writeString(idCard);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_WALLOW_ADD_INFO;
	}

	@Override
	public String getTypeName() {
		return "CG_WALLOW_ADD_INFO";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	@Override
	public void execute() {
		WallowHandlerFactory.getHandler().handleWallowAddInfo(getSession().getPlayer(), this);
	}
}

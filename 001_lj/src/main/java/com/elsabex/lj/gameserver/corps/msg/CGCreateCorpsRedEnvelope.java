/*
 * Client request to hand out a corps red envelope, carrying the total amount, the number of shares
 * and a message text, which execute passes with the sending player to the corps handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 发军团红包
 */
public class CGCreateCorpsRedEnvelope extends CGMessage {

	/** 红包金额 */
	private int bonusAmount;
	/** 红包个数 */
	private int num;
	/** 留言 */
	private String content;

	public CGCreateCorpsRedEnvelope() {
	}

	public CGCreateCorpsRedEnvelope(int bonusAmount, int num, String content) {
		this.bonusAmount = bonusAmount;
		this.num = num;
		this.content = content;
	}

	@Override
	protected boolean readImpl() {
		// Fields arrive in the fixed order amount, count, text, matching writeImpl; they are
		// stored only after all three reads return, so a read that throws leaves the earlier
		// values in place.
		int _bonusAmount = readInteger();
		int _num = readInteger();
		String _content = readString();
		this.bonusAmount = _bonusAmount;
		this.num = _num;
		this.content = _content;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// No checks happen here; zero or negative amounts and counts are sent exactly as set.
		writeInteger(bonusAmount);
		writeInteger(num);
		writeString(content);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CREATE_CORPS_RED_ENVELOPE;
	}

	@Override
	public String getTypeName() {
		return "CG_CREATE_CORPS_RED_ENVELOPE";
	}

	public int getBonusAmount() {
		return bonusAmount;
	}

	public void setBonusAmount(int bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCreateCorpsRedEnvelope(getSession().getPlayer(), this);
	}
}

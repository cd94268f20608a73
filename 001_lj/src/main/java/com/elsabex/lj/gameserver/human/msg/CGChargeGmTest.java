/*
 * GM test charge request carrying one int. It is read and written as a single integer, and execute
 * forwards it with the session's player to the human handler.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : GM测试充值
 */
public class CGChargeGmTest extends CGMessage {

	/** 充值模板id */
	private int num;

	public CGChargeGmTest() {
	}

	public CGChargeGmTest(int num) {
		this.num = num;
	}

	@Override
	protected boolean readImpl() {
		// The client must send exactly one int, in the same layout writeImpl produces.
		num = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(num);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CHARGE_GM_TEST;
	}

	@Override
	public String getTypeName() {
		return "CG_CHARGE_GM_TEST";
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleChargeGmTest(getSession().getPlayer(), this);
	}
}

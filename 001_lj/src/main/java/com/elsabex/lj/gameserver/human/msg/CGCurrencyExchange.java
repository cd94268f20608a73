/*
 * Client request to exchange one currency for another. It carries three ints: the currency spent,
 * the currency gained and the amount. Execute passes the message with the session's player to the
 * human handler, and this class does no range or sign check on any of them.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 货币兑换
 */
public class CGCurrencyExchange extends CGMessage {

	/** 消耗的货币 */
	private int costId;
	/** 兑换的货币 */
	private int exchangeId;
	/** 兑换数量 */
	private int exchangeNum;

	public CGCurrencyExchange() {
	}

	/**
	 * Arguments follow the wire order, so a test or client built with this constructor serialises
	 * exactly what readImpl expects.
	 */
	public CGCurrencyExchange(int costId, int exchangeId, int exchangeNum) {
		this.costId = costId;
		this.exchangeId = exchangeId;
		this.exchangeNum = exchangeNum;
	}

	@Override
	protected boolean readImpl() {
		// The order is cost id, exchange id, then count. writeImpl uses the same order, and
		// swapping any two reads would mix up which currency is spent and which is gained.
		costId = readInteger();
		exchangeId = readInteger();
		exchangeNum = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(costId);
		writeInteger(exchangeId);
		writeInteger(exchangeNum);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CURRENCY_EXCHANGE;
	}

	@Override
	public String getTypeName() {
		return "CG_CURRENCY_EXCHANGE";
	}

	public int getCostId() {
		return costId;
	}

	public void setCostId(int costId) {
		this.costId = costId;
	}

	public int getExchangeId() {
		return exchangeId;
	}

	public void setExchangeId(int exchangeId) {
		this.exchangeId = exchangeId;
	}

	public int getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(int exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleCurrencyExchange(getSession().getPlayer(), this);
	}
}

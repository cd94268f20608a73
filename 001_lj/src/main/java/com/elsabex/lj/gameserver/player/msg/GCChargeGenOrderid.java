/*
 * Server-to-client message carrying one generated order id string. Unlike the request types, it
 * defines no execute. writeImpl emits the id and readImpl restores it, so the two methods must
 * stay in step.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 充值订单号
 */
public class GCChargeGenOrderid extends GCMessage {

	/** 订单号 */
	private String orderId;

	public GCChargeGenOrderid() {
	}

	public GCChargeGenOrderid(String orderId) {
		this.orderId = orderId;
	}

	@Override
	protected boolean readImpl() {
		orderId = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(orderId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CHARGE_GEN_ORDERID;
	}

	@Override
	public String getTypeName() {
		return "GC_CHARGE_GEN_ORDERID";
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}

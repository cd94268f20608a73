/*
 * Client request for a new charge order id, carrying a channel code and a channel extension
 * string. Both are decoded as strings in the order channelCode then channelExt. execute forwards
 * the message, with the session's player, to handleChargeGenOrderid.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 生成充值订单号
 */
public class CGChargeGenOrderid extends CGMessage {

	/** 渠道号 */
	private String channelCode;

	/** 渠道扩展信息 */
	private String channelExt;

	public CGChargeGenOrderid() {
	}

	public CGChargeGenOrderid(String channelCode, String channelExt) {
		this.channelCode = channelCode;
		this.channelExt = channelExt;
	}

	@Override
	protected boolean readImpl() {
		// The wire order is channelCode then channelExt. writeImpl must keep the same order, or
		// the two strings swap on the other side without any decode error.
		channelCode = readString();
		channelExt = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(channelCode);
		writeString(channelExt);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CHARGE_GEN_ORDERID;
	}

	@Override
	public String getTypeName() {
		return "CG_CHARGE_GEN_ORDERID";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleChargeGenOrderid(getSession().getPlayer(), this);
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelExt() {
		return channelExt;
	}

	public void setChannelExt(String channelExt) {
		this.channelExt = channelExt;
	}
}

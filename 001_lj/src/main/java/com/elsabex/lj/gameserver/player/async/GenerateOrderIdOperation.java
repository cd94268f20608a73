/*
 * Asks the charge processor for a new recharge order id on the IO side, then hands the role UUID
 * and the resulting id to the callback in doStop. The player is looked up by role UUID in doIo,
 * and the result is passed on as it is, even when null.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 向平台申请充值订单号，完成后交给回调
 */
public class GenerateOrderIdOperation implements IIoOperation {

	private final long roleUUID;
	private final String channelCode;
	private final String channelExt;
	private final YingLongChargeCallBack callBack;
	/** 生成的订单号，失败时为null */
	private String orderId;

	public GenerateOrderIdOperation(long roleUUID, String channelCode, String channelExt, YingLongChargeCallBack callBack) {
		this.roleUUID = roleUUID;
		this.channelCode = channelCode;
		this.channelExt = channelExt;
		this.callBack = callBack;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		// Looked up at IO time rather than at construction; a null result goes to generateOrderId
		// unchanged.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleUUID);
		orderId = Globals.getChargeLogicalProcessor().generateOrderId(player, channelCode, channelExt);
		return 2;
	}

	@Override
	public int doStop() {
		// Called whether or not an order id was produced, so the callback must handle a null
		// orderId.
		callBack.afterGenerateOrderId(roleUUID, orderId);
		return 3;
	}
}

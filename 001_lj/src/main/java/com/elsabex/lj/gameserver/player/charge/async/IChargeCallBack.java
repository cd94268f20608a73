package com.elsabex.lj.gameserver.player.charge.async;

/**
 * 充值钻石完成后的回调，在主线程中执行
 */
public interface IChargeCallBack {

	/**
	 * @param orderInfo 订单信息，失败时可能为null
	 */
	public void afterCheckComplete(long roleUUID, ChargeOrderInfo orderInfo, boolean isSuccess);
}

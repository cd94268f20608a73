/*
 * Callback that receives the orders the platform exchanged for a role.
 * PlayerIosAndroidExchangeRechargeOperation calls it only with a non-null, non-empty list.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.platform.local.response.ExchangeRechargeResponse;

import java.util.List;

/**
 * 充值单兑换成功后的回调，在主线程中执行
 */
public interface IIosAndroidExchangeRechargeOperationCallback {

	public void afterCheckComplete(long roleUUID, List<ExchangeRechargeResponse.Order> exchangeOrderList);
}

/*
 * PlayerIosAndroidQueryRechargeOperation calls this only when the platform returned a non-null,
 * non-empty order list, so an empty query never reaches it.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.platform.local.response.QueryRechargeResponse;

import java.util.List;

/**
 * 查询到未兑换的充值单后的回调，在主线程中执行
 */
public interface IIosAndroidQueryRechargeOperationCallback {

	public void afterCheckComplete(long roleUUID, List<QueryRechargeResponse.Order> queryOrderList);
}

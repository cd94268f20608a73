/*
 * Called from PlayerIosRechargeOperation's doStop, with false also when the platform call threw.
 */
package com.elsabex.lj.gameserver.player.charge.async;

/**
 * ios充值凭证校验完成后的回调，在主线程中执行
 */
public interface IIosRechargeCallback {

	public void afterCheckComplete(long roleUUID, boolean isSuccess);
}

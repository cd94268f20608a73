/*
 * Heartbeat task for one Human that asks the VIP service to check that human's VIP expiry each
 * time it runs. It reports a one-minute run span, and cancel does nothing.
 */
package com.elsabex.lj.gameserver.vip;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;
import com.elsabex.lj.gameserver.human.Human;

/**
 * vip到期处理
 * 
 */
public class VipExpireProcesser implements HeartbeatTask {

	/** 1分钟扫描一次 */
	private static final long CHECK_EXPIRED_SPAN = 60 * TimeUtils.SECOND;

	/**
	 * Set once by the constructor; every run checks this same human.
	 */
	private Human owner;

	public VipExpireProcesser(Human owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Globals.getVipService().checkVipExpire(owner);
	}

	@Override
	public long getRunTimeSpan() {
		return CHECK_EXPIRED_SPAN;
	}

	@Override
	public void cancel() {

	}

}

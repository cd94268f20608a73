// Stand-in for the recharge platform client's response to buying diamonds with the player's
// platform balance.
package com.elsabex.platform.local.response;

/**
 * 用平台余额充值钻石的应答
 */
public class ChargeDiamondResponse extends LocalResponse {

	/** 平台订单号 */
	private final String orderId;
	/** 充值的游戏点数 */
	private final String gamePoints;
	/** 平台帐户余额 */
	private final int balance;

	public ChargeDiamondResponse(boolean success, String errorCode, String orderId, String gamePoints, int balance) {
		super(success, errorCode);
		this.orderId = orderId;
		this.gamePoints = gamePoints;
		this.balance = balance;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getGamePoints() {
		return gamePoints;
	}

	public int getBalance() {
		return balance;
	}
}

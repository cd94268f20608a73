// Stand-in for the recharge platform client's order response: the game order id that the platform
// made for a charge the player has still to pay.
package com.elsabex.platform.local.response;

/**
 * 生成订单的应答
 */
public class GenerateOrderResponse extends LocalResponse {

	/** 游戏订单号 */
	private final String gameOrderId;

	public GenerateOrderResponse(boolean success, String errorCode, String gameOrderId) {
		super(success, errorCode);
		this.gameOrderId = gameOrderId;
	}

	public String getGameOrderId() {
		return gameOrderId;
	}
}

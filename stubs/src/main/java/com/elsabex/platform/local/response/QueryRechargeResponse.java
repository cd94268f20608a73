// Stand-in for the recharge platform client's query response: the paid, not yet exchanged orders
// of a player.
package com.elsabex.platform.local.response;

import java.util.List;

/**
 * 查询未兑换充值单的应答
 */
public class QueryRechargeResponse extends LocalResponse {

	/** 已支付未兑换的充值单 */
	private final List<Order> orders;

	public QueryRechargeResponse(boolean success, String errorCode, List<Order> orders) {
		super(success, errorCode);
		this.orders = orders;
	}

	public List<Order> getOrders() {
		return orders;
	}

	/**
	 * 充值单
	 */
	public static class Order {

		/** 平台订单号 */
		private final String order_id;

		public Order(String order_id) {
			this.order_id = order_id;
		}

		public String getOrder_id() {
			return order_id;
		}
	}
}

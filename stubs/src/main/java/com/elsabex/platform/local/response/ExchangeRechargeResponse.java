// Stand-in for the recharge platform client's exchange response: the orders that the platform has
// marked exchanged for a player, whose game points the game then credits.
package com.elsabex.platform.local.response;

import java.util.List;
import java.util.Map;

/**
 * 兑换充值单的应答
 */
public class ExchangeRechargeResponse extends LocalResponse {

	/** 兑换成功的充值单 */
	private final List<Order> orders;

	public ExchangeRechargeResponse(boolean success, String errorCode, List<Order> orders) {
		super(success, errorCode);
		this.orders = orders;
	}

	public List<Order> getOrders() {
		return orders;
	}

	/**
	 * 兑换成功的充值单，字段名同平台应答中的字段名
	 */
	public static class Order {

		/** 字段名 -> 值 */
		private final Map<String, String> fields;

		public Order(Map<String, String> fields) {
			this.fields = fields;
		}

		public String getUser_id() {
			return fields.get("user_id");
		}

		public String getOrder_id() {
			return fields.get("order_id");
		}

		public String getAmount() {
			return fields.get("amount");
		}

		public String getCurrency() {
			return fields.get("currency");
		}

		public String getChargetype() {
			return fields.get("chargetype");
		}

		public String getPay_channel() {
			return fields.get("pay_channel");
		}

		public String getSub_channel() {
			return fields.get("sub_channel");
		}

		public String getTerminal() {
			return fields.get("terminal");
		}

		public String getGame_points() {
			return fields.get("game_points");
		}

		public String getType() {
			return fields.get("type");
		}

		public String getGame_code() {
			return fields.get("game_code");
		}

		public String getGame_domain() {
			return fields.get("game_domain");
		}

		public String getGame_server_domain() {
			return fields.get("game_server_domain");
		}

		public String getChar_id() {
			return fields.get("char_id");
		}

		public String getChar_name() {
			return fields.get("char_name");
		}

		public String getAdd_time() {
			return fields.get("add_time");
		}

		public String getExpend_time() {
			return fields.get("expend_time");
		}

		public String getDelay_time() {
			return fields.get("delay_time");
		}

		public String getRemark() {
			return fields.get("remark");
		}
	}
}

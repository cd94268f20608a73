/*
 * Carries the data of one charge order to the code that pays out diamonds. It is a mutable bean.
 * PlayerChargeDiamond fills only the order id, game points and balance; the other fields keep
 * their defaults of null, 0 or 0.0 unless another caller sets them. The two log-reason getters
 * return fixed constants whatever the order holds.
 */
package com.elsabex.lj.gameserver.player.charge.async;

import com.elsabex.lj.common.LogReasons;

/**
 * 一笔充值订单的信息
 */
public class ChargeOrderInfo {
	/** 平台用户id */
	private long user_id;
	/** 平台帐户余额 */
	private int balance;
	/** 订单号 */
	private String orderId;
	/** 金额 */
	private double amount;
	/** 币种 */
	private String currency;
	/** 充值类型 */
	private String chargeType;
	/** 支付渠道 */
	private String pay_channel;
	/** 子渠道 */
	private String sub_channel;
	/** 终端 */
	private String terminal;
	/** 游戏点数 */
	private String gamepoints;
	/** 订单类型 */
	private String type;
	/** 游戏代码 */
	private String game_code;
	/** 游戏域名 */
	private String game_domain;
	/** 游戏服域名 */
	private String game_server_domain;
	/** 角色id */
	private String char_id;
	/** 角色名 */
	private String char_name;
	/** 下单时间 */
	private String add_time;
	/** 兑换时间 */
	private String expend_time;
	/** 延迟时间 */
	private String delay_time;
	/** 备注 */
	private String remark;
	/** 本次获得的钻石 */
	private int addBond;
	/** 充值前的钻石 */
	private int bondBefore;
	/** 充值后的钻石 */
	private int bondAfter;

	/** 充值给钱的金钱日志原因 */
	public LogReasons.MoneyLogReason getMoneyLogReason() {
		// Always the charge-diamond money reason, whatever the order's fields hold.
		return LogReasons.MoneyLogReason.REASON_MONEY_CHARGE_DIAMOND;
	}

	/** 充值日志原因 */
	public LogReasons.ChargeLogReason getChargeLogReason() {
		// Always the charge-diamond success reason; no field of the order changes it.
		return LogReasons.ChargeLogReason.CHARGE_DIAMOND_SUCCESS;
	}

	/**
	 * user_id has a setter but no getter, so its value is read back only through toString.
	 */
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	/**
	 * PlayerChargeDiamond copies this balance from the platform's charge response.
	 */
	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The amount is a plain double with no currency conversion here; the currency is kept
	 * separately as a string.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public String getSub_channel() {
		return sub_channel;
	}

	public void setSub_channel(String sub_channel) {
		this.sub_channel = sub_channel;
	}

	/**
	 * Terminal, type, game code, the domains, char id and name, the three times and remark have
	 * setters only. Their values are read back only through toString.
	 */
	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	/**
	 * Game points stay a string as set, unlike the diamond counts, which are ints.
	 */
	public String getGamepoints() {
		return gamepoints;
	}

	public void setGamepoints(String gamepoints) {
		this.gamepoints = gamepoints;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setGame_code(String game_code) {
		this.game_code = game_code;
	}

	public void setGame_domain(String game_domain) {
		this.game_domain = game_domain;
	}

	public void setGame_server_domain(String game_server_domain) {
		this.game_server_domain = game_server_domain;
	}

	public void setChar_id(String char_id) {
		this.char_id = char_id;
	}

	public void setChar_name(String char_name) {
		this.char_name = char_name;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setExpend_time(String expend_time) {
		this.expend_time = expend_time;
	}

	public void setDelay_time(String delay_time) {
		this.delay_time = delay_time;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * addBond, bondBefore and bondAfter are set separately, and nothing here ties them together.
	 * Example: before 100 and added 60 does not force after to be 160.
	 */
	public int getAddBond() {
		return addBond;
	}

	public void setAddBond(int addBond) {
		this.addBond = addBond;
	}

	public void setBondBefore(int bondBefore) {
		this.bondBefore = bondBefore;
	}

	public void setBondAfter(int bondAfter) {
		this.bondAfter = bondAfter;
	}

	@Override
	public String toString() {
		// Lists every field, including those without getters, in declaration order. Null strings
		// print as null, so an order filled only by PlayerChargeDiamond shows its three set fields
		// with all the others at their defaults.
		return "ChargeOrderInfo[user_id=" + user_id + ", balance=" + balance + ", orderId=" + orderId + ", amount=" + amount + ", currency=" + currency + ", chargeType=" + chargeType + ", pay_channel=" + pay_channel + ", sub_channel=" + sub_channel + ", terminal=" + terminal + ", gamepoints=" + gamepoints + ", type=" + type + ", game_code=" + game_code + ", game_domain=" + game_domain + ", game_server_domain=" + game_server_domain + ", char_id=" + char_id + ", char_name=" + char_name + ", add_time=" + add_time + ", expend_time=" + expend_time + ", delay_time=" + delay_time + ", remark=" + remark + ", addBond=" + addBond + ", bondBefore=" + bondBefore + ", bondAfter=" + bondAfter + "]";
	}
}

package com.elsabex.lj.gameserver.moneyreport;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.gameserver.currency.Currency;

/***
 * 
 * 元宝消耗明细
 * 
 * 
 */
public class CurrencyCostDetail {
	/** 消耗的货币类型 */
	private Currency currency;
	/** 消耗的总元宝 */
	private long totalCost;
	/** 实际消耗的元宝数量 */
	private long actualCost;
	/** 是哪个模块消耗造成的 */
	private LogReasons.MoneyLogReason reason;

	/**
	 * @return the currency
	 */
	public Currency getCurrency() {
		// Holds the currency type, total cost, the part of it that counts as real spending, and
		// the reason. The shown code enforces no relation between these fields.
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * @return the totalCost
	 */
	public long getTotalCost() {
		return totalCost;
	}

	/**
	 * @param totalCost the totalCost to set
	 */
	public void setTotalCost(long totalCost) {
		// Given the naming in MoneyReportService, total cost is real plus non-real spending, so it
		// is expected to be at least actualCost. Nothing here checks this.
		this.totalCost = totalCost;
	}

	/**
	 * @return the actualCost
	 */
	public long getActualCost() {
		return actualCost;
	}

	/**
	 * @param actualCost the actualCost to set
	 */
	public void setActualCost(long actualCost) {
		this.actualCost = actualCost;
	}

	/**
	 * @return the reason
	 */
	public LogReasons.MoneyLogReason getReason() {
		return reason;
	}

	/**
	 * @param reason the reason to set
	 */
	public void setReason(LogReasons.MoneyLogReason reason) {
		this.reason = reason;
	}
}

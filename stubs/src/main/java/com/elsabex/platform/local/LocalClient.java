// Stand-in for the recharge (billing) platform's client, com.elsabex.platform.local: answers in
// process instead of calling the platform at url. No payment ever reaches it, so every order it
// makes stays unpaid, nothing can be exchanged, no receipt verifies and the platform balance is 0.
// Sign-in accepts any non-empty account and password; no sign-in cookie and no exchange code is
// ever issued. Logouts and player reports are accepted.
package com.elsabex.platform.local;

import com.elsabex.platform.local.response.ChargeDiamondResponse;
import com.elsabex.platform.local.response.ExchangeRechargeResponse;
import com.elsabex.platform.local.response.GenerateOrderResponse;
import com.elsabex.platform.local.response.QueryRechargeResponse;
import com.elsabex.platform.local.response.UserLoginResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 充值平台客户端
 */
public class LocalClient {

	/** 平台接口地址 */
	private final String url;
	/** 签名密钥 */
	private final String localKey;
	/** 订单序号 */
	private final AtomicLong orderSerial = new AtomicLong();

	public LocalClient(String url, String localKey) {
		this.url = url;
		this.localKey = localKey;
	}

	/**
	 * 生成待支付的订单
	 */
	public GenerateOrderResponse generateOrder(String accountId, String accountName, String charId,
			String charName, String deviceType, String deviceVersion, String ip, String deviceId, String udid,
			String terminal, String channelCode, String channelExt) {
		if (isEmpty(accountId) || isEmpty(charId)) {
			return new GenerateOrderResponse(false, "PARAM_ERROR", null);
		}
		return new GenerateOrderResponse(true, null, charId + "_" + System.currentTimeMillis() + "_"
				+ orderSerial.incrementAndGet());
	}

	/**
	 * 查询已支付未兑换的充值单：没有支付过的订单，所以总是空的
	 */
	public QueryRechargeResponse queryRecharge(String passportId, long roleUUID) {
		return new QueryRechargeResponse(true, null, Collections.<QueryRechargeResponse.Order> emptyList());
	}

	/**
	 * 兑换充值单：未支付的订单不可兑换
	 */
	public ExchangeRechargeResponse exchangeRecharge(String passportId, long roleUUID,
			List<QueryRechargeResponse.Order> orders) {
		if (orders != null && !orders.isEmpty()) {
			return new ExchangeRechargeResponse(false, "ORDER_NOT_PAID", null);
		}
		return new ExchangeRechargeResponse(true, null, Collections.<ExchangeRechargeResponse.Order> emptyList());
	}

	/**
	 * 用平台余额充值钻石：余额为0，总是失败
	 */
	public ChargeDiamondResponse chargeDiamond(String passportId, long roleUUID, int mmCost) {
		return new ChargeDiamondResponse(false, "BALANCE_NOT_ENOUGH", null, null, 0);
	}

	/**
	 * 帐号密码登录
	 */
	public UserLoginResponse userLogin(String account, String password, String ip) {
		if (isEmpty(account) || isEmpty(password)) {
			return new UserLoginResponse(false, "ACCOUNT_OR_PASSWORD_ERROR", null, null);
		}
		return new UserLoginResponse(true, null, account, account);
	}

	/**
	 * cookie登录：不发cookie，总是失败
	 */
	public UserLoginResponse userCookieLogin(String cookie, String ip) {
		return new UserLoginResponse(false, "COOKIE_INVALID", null, null);
	}

	/**
	 * 平台帐户余额
	 */
	public int queryBalance(String passportId) {
		return 0;
	}

	/**
	 * 校验ios充值凭据：没有支付过的凭据，总是失败
	 */
	public boolean iosRecharge(String passportId, long roleUUID, String receipt) {
		return false;
	}

	/**
	 * 使用平台兑换码，返回奖励id：不发兑换码，总是0
	 */
	public int useCode(String passportId, long roleUUID, String code, String ip) {
		return 0;
	}

	/**
	 * 通知平台玩家下线
	 */
	public boolean userLogout(String passportId, String ip) {
		return !isEmpty(passportId);
	}

	/**
	 * 举报玩家
	 */
	public boolean reportPlayer(String passportId, long roleUUID, long targetRoleUUID, String targetCharName,
			String chatText, int scope, String token) {
		return !isEmpty(passportId) && targetRoleUUID > 0;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	@Override
	public String toString() {
		return "LocalClient[url=" + url + ",signed=" + !isEmpty(localKey) + "]";
	}
}

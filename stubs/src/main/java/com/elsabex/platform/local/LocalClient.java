// Stand-in for the recharge (billing) platform's client, com.elsabex.platform.local: answers in
// process instead of calling the platform at url. No payment ever reaches it, so every order it
// makes stays unpaid, nothing can be exchanged, no receipt verifies and the platform balance is 0.
// Sign-in accepts any non-empty account and password; no sign-in cookie, exchange code or activation
// code is ever issued. Logouts and player reports are accepted; real-name (wallow) info is accepted
// when well formed. No SMS is sent: a check code is kept here (and printed) for its phone number.
package com.elsabex.platform.local;

import com.elsabex.platform.local.response.ChargeDiamondResponse;
import com.elsabex.platform.local.response.ExchangeRechargeResponse;
import com.elsabex.platform.local.response.GenerateOrderResponse;
import com.elsabex.platform.local.response.LocalResponse;
import com.elsabex.platform.local.response.QueryRechargeResponse;
import com.elsabex.platform.local.response.UserLoginResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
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
	/** 已发出未用过的短信验证码 手机号码 -> 验证码 */
	private static final Map<String, String> sentCheckcodes = new ConcurrentHashMap<String, String>();
	private final Random random = new Random();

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

	/**
	 * 帐号激活：不发激活码，总是失败
	 */
	public boolean activateAccount(String passportId, String code, String ip) {
		return false;
	}

	/**
	 * 防沉迷实名认证：姓名2到20个字、身份证号15位数字或17位数字加数字或X时通过
	 */
	public LocalResponse addWallowInfo(String passportId, String trueName, String idCard) {
		if (isEmpty(passportId) || isEmpty(trueName) || trueName.length() < 2 || trueName.length() > 20) {
			return new LocalResponse(false, "TRUE_NAME_ERROR");
		}
		if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
			return new LocalResponse(false, "IDCARD_ERROR");
		}
		return new LocalResponse(true, null);
	}

	/**
	 * 发短信验证码：没有短信网关，验证码只记下并打印，测试用getSentCheckcode取
	 */
	public LocalResponse sendSmsCheckcode(String passportId, String phoneNum) {
		if (isEmpty(passportId) || isEmpty(phoneNum)) {
			return new LocalResponse(false, "PARAM_ERROR");
		}
		String code = String.valueOf(100000 + random.nextInt(900000));
		sentCheckcodes.put(phoneNum, code);
		System.out.println("LocalClient sms " + phoneNum + " checkcode " + code);
		return new LocalResponse(true, null);
	}

	/**
	 * 校验短信验证码：与发给该手机的相同时通过，用过即作废
	 */
	public LocalResponse checkSmsCheckcode(String passportId, String phoneNum, String checkcode) {
		if (isEmpty(passportId) || isEmpty(phoneNum) || isEmpty(checkcode)) {
			return new LocalResponse(false, "PARAM_ERROR");
		}
		if (!sentCheckcodes.remove(phoneNum, checkcode)) {
			return new LocalResponse(false, "CHECKCODE_WRONG");
		}
		return new LocalResponse(true, null);
	}

	/**
	 * 发给该手机、尚未用过的验证码，没有时为null
	 */
	public static String getSentCheckcode(String phoneNum) {
		return sentCheckcodes.get(phoneNum);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	@Override
	public String toString() {
		return "LocalClient[url=" + url + ",signed=" + !isEmpty(localKey) + "]";
	}
}

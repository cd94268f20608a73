/*
 * Wraps a single LocalClient, built from the server config's local URL and a signing key, and
 * hands out two inner service objects through getters. SynLocalService forwards each call straight
 * to that shared client on the caller's thread and returns the client's result unchanged. Both
 * inner classes are non-static, so they always use the client of the LocalService that created
 * them.
 */
package com.elsabex.lj.core.local;

import com.elsabex.lj.core.config.ServerConfig;
import com.elsabex.platform.local.LocalClient;
import com.elsabex.platform.local.response.ChargeDiamondResponse;
import com.elsabex.platform.local.response.ExchangeRechargeResponse;
import com.elsabex.platform.local.response.GenerateOrderResponse;
import com.elsabex.platform.local.response.LocalResponse;
import com.elsabex.platform.local.response.QueryRechargeResponse;
import com.elsabex.platform.local.response.UserLoginResponse;

import java.util.List;

/**
 * 充值平台（local）接口服务，分同步和异步两种调用方式
 */
public class LocalService {

	/** 充值平台客户端 */
	private final LocalClient client;

	/**
	 * Created together with this object; as an inner instance it reaches the client field of this
	 * same LocalService.
	 */
	private final SynLocalService synLocalService = new SynLocalService();

	private final AsyncLocalService asyncLocalService = new AsyncLocalService();

	/**
	 * @param config 服务器配置，取充值平台接口地址
	 * @param localKey 与充值平台约定的签名密钥
	 */
	public LocalService(ServerConfig config, String localKey) {
		// The URL comes from ServerConfig.getLocalUrl, so the config must be filled in before this
		// service is constructed; the client is fixed for the object's lifetime.
		this.client = new LocalClient(config.getLocalUrl(), localKey);
	}

	public SynLocalService getSynLocalService() {
		return synLocalService;
	}

	public AsyncLocalService getAsyncLocalService() {
		return asyncLocalService;
	}

	/**
	 * 同步接口，在调用线程中等待平台应答
	 */
	public class SynLocalService {

		/** 生成订单 */
		public GenerateOrderResponse generateOrder(String accountId, String accountName, String charId,
				String charName, String deviceType, String deviceVersion, String ip, String deviceId, String udid,
				String terminal) {
			// Delegates to the twelve-argument overload with channelCode and channelExt both
			// passed as null.
			return generateOrder(accountId, accountName, charId, charName, deviceType, deviceVersion, ip, deviceId,
					udid, terminal, null, null);
		}

		/** 生成带渠道信息的订单 */
		public GenerateOrderResponse generateOrder(String accountId, String accountName, String charId,
				String charName, String deviceType, String deviceVersion, String ip, String deviceId, String udid,
				String terminal, String channelCode, String channelExt) {
			// Passes all twelve arguments to the client in the same order and returns its response
			// as is, on the calling thread.
			return client.generateOrder(accountId, accountName, charId, charName, deviceType, deviceVersion, ip,
					deviceId, udid, terminal, channelCode, channelExt);
		}

		/** 查询已支付未兑换的充值单 */
		public QueryRechargeResponse queryRecharge(String passportId, long roleUUID) {
			return client.queryRecharge(passportId, roleUUID);
		}

		/** 兑换充值单 */
		public ExchangeRechargeResponse exchangeRecharge(String passportId, long roleUUID,
				List<QueryRechargeResponse.Order> orders) {
			// Takes orders of the type nested in QueryRechargeResponse, which ties this call to
			// the result type of queryRecharge above.
			return client.exchangeRecharge(passportId, roleUUID, orders);
		}

		/** 用平台余额充值钻石 */
		public ChargeDiamondResponse chargeDiamond(String passportId, long roleUUID, int mmCost) {
			// mmCost is forwarded exactly as given; this layer does no range check on it.
			return client.chargeDiamond(passportId, roleUUID, mmCost);
		}

		/** 校验ios充值凭据 */
		public boolean iosRecharge(String passportId, long roleUUID, String receipt) {
			// Only the client's boolean comes back, so a caller gets no detail beyond that from
			// this layer.
			return client.iosRecharge(passportId, roleUUID, receipt);
		}

		/** 帐号密码登录 */
		public UserLoginResponse userLogin(String account, String password, String ip) {
			return client.userLogin(account, password, ip);
		}

		/** cookie登录 */
		public UserLoginResponse userCookieLogin(String cookie, String ip) {
			return client.userCookieLogin(cookie, ip);
		}

		/** 平台帐户余额 */
		public int queryBalance(String passportId) {
			return client.queryBalance(passportId);
		}

		/** 使用兑换码，返回奖励id */
		public int useCode(String passportId, long roleUUID, String code, String ip) {
			// The int result is returned straight from the client without translation.
			return client.useCode(passportId, roleUUID, code, ip);
		}

		/** 通知平台玩家下线 */
		public boolean userLogout(String passportId, String ip) {
			return client.userLogout(passportId, ip);
		}

		/** 帐号激活 */
		public boolean activateAccount(String passportId, String code, String ip) {
			return client.activateAccount(passportId, code, ip);
		}

		/** 防沉迷实名认证 */
		public LocalResponse addWallowInfo(String passportId, String trueName, String idCard) {
			return client.addWallowInfo(passportId, trueName, idCard);
		}

		/** 发短信验证码 */
		public LocalResponse sendSmsCheckcode(String passportId, String phoneNum) {
			return client.sendSmsCheckcode(passportId, phoneNum);
		}

		/** 校验短信验证码 */
		public LocalResponse checkSmsCheckcode(String passportId, String phoneNum, String checkcode) {
			return client.checkSmsCheckcode(passportId, phoneNum, checkcode);
		}

		/** 举报玩家 */
		public boolean reportPlayer(String passportId, long roleUUID, long targetRoleUUID, String targetCharName,
				String chatText, int scope, String token) {
			// All seven arguments, including scope and token, go to the client unchanged.
			return client.reportPlayer(passportId, roleUUID, targetRoleUUID, targetCharName, chatText, scope, token);
		}
	}

	/**
	 * 异步接口
	 */
	public class AsyncLocalService {
	}
}

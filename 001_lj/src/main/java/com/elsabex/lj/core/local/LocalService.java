package com.elsabex.lj.core.local;

import com.elsabex.lj.core.config.ServerConfig;
import com.elsabex.platform.local.LocalClient;
import com.elsabex.platform.local.response.GenerateOrderResponse;

/**
 * 充值平台（local）接口服务，分同步和异步两种调用方式
 */
public class LocalService {

	/** 充值平台客户端 */
	private final LocalClient client;

	private final SynLocalService synLocalService = new SynLocalService();

	private final AsyncLocalService asyncLocalService = new AsyncLocalService();

	/**
	 * @param config 服务器配置，取充值平台接口地址
	 * @param localKey 与充值平台约定的签名密钥
	 */
	public LocalService(ServerConfig config, String localKey) {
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
			return generateOrder(accountId, accountName, charId, charName, deviceType, deviceVersion, ip, deviceId,
					udid, terminal, null, null);
		}

		/** 生成带渠道信息的订单 */
		public GenerateOrderResponse generateOrder(String accountId, String accountName, String charId,
				String charName, String deviceType, String deviceVersion, String ip, String deviceId, String udid,
				String terminal, String channelCode, String channelExt) {
			return client.generateOrder(accountId, accountName, charId, charName, deviceType, deviceVersion, ip,
					deviceId, udid, terminal, channelCode, channelExt);
		}
	}

	/**
	 * 异步接口
	 */
	public class AsyncLocalService {
	}
}

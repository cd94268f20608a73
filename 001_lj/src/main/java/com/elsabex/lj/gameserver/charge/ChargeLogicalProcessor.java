/*
 * Handles player top-ups of the bond currency. At startup it rejects charge templates that share
 * an rmb value. chargeGold checks an amount and starts an async charge whose callback credits
 * bond. The iOS path runs from chargeIpadCheck to chargeBuyIpadCheck, then through a receipt check
 * to iosAndroidCharge, whose query and exchange operations end in chargeBond; chargeBond credits
 * each exchanged order, a red-envelope share and template gifts through giveGiftBondOnCharge.
 * Every async callback looks the player up again by role UUID because the player may have left
 * between request and reply, and generateOrder asks the synchronous local service for an order id.
 */
package com.elsabex.lj.gameserver.charge;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.TerminalTypeEnum;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.util.ErrorsUtil;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.behavior.bindid.BindIdBehaviorTypeEnum;
import com.elsabex.lj.gameserver.charge.template.ChargeTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.PlayerChargeDiamondEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.currency.CurrencyProcessor;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.async.PlayerQueryAccount;
import com.elsabex.lj.gameserver.player.charge.async.ChargeOrderInfo;
import com.elsabex.lj.gameserver.player.charge.async.IChargeCallBack;
import com.elsabex.lj.gameserver.player.charge.async.IIosAndroidExchangeRechargeOperationCallback;
import com.elsabex.lj.gameserver.player.charge.async.IIosAndroidQueryRechargeOperationCallback;
import com.elsabex.lj.gameserver.player.charge.async.IIosRechargeCallback;
import com.elsabex.lj.gameserver.player.charge.async.PlayerChargeDiamond;
import com.elsabex.lj.gameserver.player.charge.async.PlayerIosAndroidExchangeRechargeOperation;
import com.elsabex.lj.gameserver.player.charge.async.PlayerIosAndroidQueryRechargeOperation;
import com.elsabex.lj.gameserver.player.charge.async.PlayerIosRechargeOperation;
import com.elsabex.lj.gameserver.player.msg.GCChargeRecord;
import com.elsabex.lj.gameserver.player.msg.GCPlayerChargeDiamond;
import com.elsabex.platform.local.response.ExchangeRechargeResponse;
import com.elsabex.platform.local.response.GenerateOrderResponse;
import com.elsabex.platform.local.response.QueryRechargeResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

/**
 * 充值逻辑处理器(金钱属性统一使用int类型)
 */
public class ChargeLogicalProcessor implements InitializeRequired {
	/**
	 * Charge logger exposed as a constant; inside this class it is used only by the catch block of
	 * chargeBond.
	 */
	public static final Logger CHARGE_LOGGER = Loggers.chargeLogger;

	/**
	 * Runs once at startup over every ChargeTemplate. chargeBond finds a template by its rmb value
	 * and takes the first match, so two templates with equal rmb would make the choice depend on
	 * map iteration order.
	 */
	@Override
	public void init() {
		Set<Integer> rmbSet = new HashSet<Integer>();
		Iterator<ChargeTemplate> iterator = Globals.getTemplateCacheService()
				.getAll(ChargeTemplate.class).values().iterator();
		while (iterator.hasNext()) {
			ChargeTemplate tpl = iterator.next();
			// Set.add returns false for a value already seen, so if two templates both have rmb 6,
			// the second one reached throws TemplateConfigException and stops initialization.
			if (!rmbSet.add(tpl.getRmb())) {
				// 抛出异常
				throw new TemplateConfigException(tpl.getSheetName(),
						tpl.getId(), "充值RMB数量不能相同！" + tpl.getRmb());
			}
		}
	}

	/**
	 * 查询玩家账户信息
	 */
	public void queryPlayerAccount(Player player) {

		// The function switch is checked first, so a disabled charge feature answers with
		// FUNC_INVALID even before the human is looked up.
		if (!Globals.getServerConfig().getFuncSwitches().isChargeEnabled()) {
			player.sendSystemMessage(LangConstants.FUNC_INVALID);
			return;
		}

		Human human = player.getHuman();
		if (human == null) {
			return;
		}

		// Querying needs the local interface to be enabled in server config; otherwise the player
		// gets LOCAL_TURN_OFF and no operation is queued.
		if (!Globals.getServerConfig().isTurnOnLocalInterface()) {
			// 本地接口未开启，不可查询
			player.sendSystemMessage(LangConstants.LOCAL_TURN_OFF);
			return;
		}

		// STEP1：callOutside
		PlayerQueryAccount _queryOper = new PlayerQueryAccount(
				player.getRoleUUID());
		// The query runs asynchronously under the role UUID; no result is handled here.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(_queryOper,
				player.getRoleUUID());

	}

	/**
	 * 根据充值RMB量返回人人平台Gold量
	 */
	protected int getGoldConvertedRenRenPlatform(int mmCount) {
		// Plain int multiplication of the amount by the configured rate, e.g. 30 with rate 10
		// gives 300; a product beyond Integer.MAX_VALUE wraps around.
		return mmCount * Globals.getServerConfig().getChargeMM2DiamondRate();
	}

	/**
	 * 充值逻辑处理方法
	 */
	public void chargeGold(final Player player, final int mmCost) {
		// This switch check comes before the null checks and returns GAME_CHARGE_SWITCH_CLOSED as
		// an error message.
		if (!Globals.getServerConfig().getFuncSwitches().isChargeEnabled()) {
			player.sendErrorMessage(LangConstants.GAME_CHARGE_SWITCH_CLOSED);
			return;
		}

		if (player == null) {
			return;
		}

		Human _human = player.getHuman();
		if (_human == null) {
			return;
		}

		// Upper limit on the paid amount: anything above 10,000,000 is refused before any
		// conversion happens.
		if (mmCost > 10000000) {
			// 元宝区间异常
			player.sendSystemMessage(LangConstants.GAME_CHARGE_DIAMOND_MM_TOO_MANY);
			return;
		}

		// Step1：! check params
		if (mmCost > 0) {
			// 不允许为负数
		} else {
			// Zero and negative amounts end here; the empty branch above only means a positive
			// amount may go on.
			player.sendSystemMessage(LangConstants.GAME_CHARGE_DIAMOND_MM_ILLEGAL);
			return;
		}

		// 根据规则算出 应该获得的元宝数
		int _diamondConv = getGoldConvertedRenRenPlatform(mmCost);
		// 验证RMB和砖石比例关系是否正确
		if (!validateDiamondCount((double) _diamondConv)) {
			player.sendSystemMessage(LangConstants.GAME_CHARGE_DIAMOND_MM_ILLEGAL);
			return;
		}
		// 单次充值结束后累加前的元宝数量应该大于zero不超过1亿
		long _diamondBefore = _human.getAllBond();
		long _diamondWill = _diamondBefore + _diamondConv;
		if (_diamondWill <= 0L || _diamondWill > 100000000L) {
			player.sendSystemMessage(LangConstants.GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW);
			return;
		}

		// STEP1：callOutside
		PlayerChargeDiamond _chargOper = new PlayerChargeDiamond(
				player.getRoleUUID(), mmCost, new IChargeCallBack() {

					// Runs when the external charge check returns. A failed check returns silently
					// and the player gets no message from this callback.
					@Override
					public void afterCheckComplete(long roleUUID,
							ChargeOrderInfo orderInfo, boolean isSuccess) {
						if (!isSuccess) {
							return;
						}

						// The player is fetched again by UUID because the original Player may be
						// offline by now; in that case only an error is logged and nothing is
						// credited.
						Player player = Globals.getOnlinePlayerService()
								.getPlayer(roleUUID);
						if (player == null) {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													roleUUID + "",
													"调用充值接口成功，但是给用户金钱时失败"));
							return;
						}
						Human human = player.getHuman();

						if (human == null) {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													roleUUID + "",
													"调用充值接口成功，但是给用户金钱时失败"));
							return;
						}

						int bondBefore = (int) human.getBond();
						int allBondBefore = (int) human.getAllBond();
						// The credited value comes from the order's gamepoints, not from the
						// mmCost that was requested; a null gamepoints gives 0, and a non-numeric
						// string makes parseInt throw.
						int amount = orderInfo.getGamepoints() != null ? Integer
								.parseInt(orderInfo.getGamepoints()) : 0;
						int addBond = getGoldConvertedRenRenPlatform(amount);
						// The same (0, 100,000,000] range as before the call, checked again here
						// because the balance may have changed meanwhile; this sum is int, not
						// long.
						if (allBondBefore + addBond <= 0
								|| allBondBefore + addBond > 100000000) {
							player.sendSystemMessage(LangConstants.GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW);
							return;
						}
						// A converted amount of zero or less credits nothing and is only logged
						// together with the order details.
						if (addBond > 0) {
							CurrencyProcessor.instance.giveMoney(
									human,
									addBond,
									Currency.BOND,
									false,
									LogReasons.MoneyLogReason.REASON_MONEY_CHARGE_DIAMOND,
									MessageFormat
											.format(LogReasons.MoneyLogReason.REASON_MONEY_CHARGE_DIAMOND
													.getReasonText(), amount),
									true);
							// STEP1.Save
							human.snapChangedProperty(true);
							// STEP3.notify UI
							// 请求方为自己
							GCPlayerChargeDiamond _msg = new GCPlayerChargeDiamond(
									orderInfo.getBalance());
							// The client is told the balance carried in the order info, not the
							// human's bond read locally.
							player.sendMessage(_msg);
							// STEP3.event fire
							PlayerChargeDiamondEvent _event = new PlayerChargeDiamondEvent(
									human, addBond, false);
							Globals.getEventService().fireEvent(_event);

							// Bond is read after giveMoney so that the before and after values
							// stored on orderInfo bracket this credit for the scribe income report
							// below.
							int bondAfter = (int) human.getBond();
							orderInfo.setAddBond(addBond);
							orderInfo.setBondBefore(bondBefore);
							orderInfo.setBondAfter(bondAfter);

							Globals.getLocalScribeService()
									.sendScribeGameIncomeReport(
											human,
											LogReasons.MoneyLogReason.REASON_MONEY_CHARGE_DIAMOND,
											orderInfo);
							// The charge log records the raw order amount, in gamepoints, next to
							// the bond before and after.
							Globals.getLogService()
									.sendChargeLog(
											human,
											LogReasons.ChargeLogReason.CHARGE_DIAMOND_SUCCESS,
											"", Currency.BOND.getIndex(),
											bondBefore, bondAfter, amount, "",
											"");
						} else {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													roleUUID + "",
													"调用充值接口成功，但是返回金钱数是0:"
															+ orderInfo
																	.toString()));
						}
					}
				});
		// 立即执行
		Globals.getAsyncService().createOperationAndExecuteAtOnce(_chargOper,
				player.getRoleUUID());

	}

	/**
	 * True only for a positive whole number: 300.0 gives floor 300 and a remainder of 0, so true;
	 * 0 or a negative value gives false at once. Callers pass an int cast to double, so in
	 * practice only the sign check can fail.
	 */
	protected static boolean validateDiamondCount(double diamondCount) {
		if (diamondCount <= 0) {
			return false;
		}
		double temp = Math.floor(diamondCount);
		double result = diamondCount - temp;
		if (result == 0) {
			return true;
		}
		return false;
	}

	public void chargeSandBoxIpadCheck(Player player, String chargeData) {
	}

	// 在线充值验证 buy_ipad
	public void chargeBuyIpadCheck(final Player player, final String chargeData) {

		// Sends the raw receipt data for checking; on success the actual credit is left to
		// iosAndroidCharge, which queries and exchanges the pending orders.
		if (player == null) {
			return;
		}

		Human _human = player.getHuman();

		if (_human == null) {
			return;
		}

		PlayerIosRechargeOperation playerIosRechargeOperation = new PlayerIosRechargeOperation(
				player.getRoleUUID(), chargeData,
				new IIosRechargeCallback() {

					@Override
					public void afterCheckComplete(long roleUUID,
							boolean isSuccess) {
						// A failed receipt check ends the flow silently.
						if (!isSuccess) {
							return;
						}

						// The player is fetched again by UUID because the callback may arrive
						// after logout; a missing player or human only logs an error.
						Player player = Globals.getOnlinePlayerService()
								.getPlayer(roleUUID);
						if (player == null) {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													roleUUID + "",
													"调用查询接口成功，但是给用户金钱时失败"));
							return;
						}
						Human human = player.getHuman();

						if (human == null) {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													roleUUID + "",
													"调用查询接口成功，但是给用户金钱时失败"));
							return;
						}

						// Chains into the query-and-exchange flow instead of crediting here, so
						// the receipt check and the money grant are separate async steps.
						Globals.getChargeLogicalProcessor()
								.iosAndroidCharge(player);
					}

				});
		Globals.getAsyncService().createOperationAndExecuteAtOnce(
				playerIosRechargeOperation, player.getRoleUUID());
	}

	/**
	 * buy_ipad充值验证
	 */
	public void chargeIpadCheck(final Player player, String chargeData) {

		// Entry point for iOS purchases: it returns quietly on a null player or human, or on empty
		// receipt data.
		if (player == null) {
			return;
		}

		Human _human = player.getHuman();

		if (_human == null) {
			return;
		}
		if (chargeData == null || chargeData.isEmpty()) {
			return;
		}
		// The direct-charge flag in server config must be on; otherwise a warning is logged with
		// the passport id.
		if (!Globals.getServerConfig().isZhichongFlag()) {
			Loggers.chargeLogger
					.warn("#ChargeLogicalProcessor#chargeIpadCheck#zhicongFlag is false!playerId="
							+ (player != null ? player.getPassportId() : "0"));
			return;
		}
		boolean isIOS = false;
		// Only IPHONE and IPAD terminals may continue; any other terminal type is logged and
		// dropped.
		TerminalTypeEnum terminalTypeEnum = player.getCurrTerminalType();
		if (terminalTypeEnum == TerminalTypeEnum.IPHONE
				|| terminalTypeEnum == TerminalTypeEnum.IPAD) {
			isIOS = true;
		}
		if (!isIOS) {
			Loggers.chargeLogger.warn(new StringBuilder(
					"#ChargeLogicalProcessor#chargeIpadCheck#player terminal type is not ios!playerId=")
					.append(player != null ? player.getPassportId() : "0")
					.append(";terminalTypeEnum=").append(terminalTypeEnum)
					.toString());
			return;
		}

		// Every guard has passed, so the receipt is handed to the async check.
		chargeBuyIpadCheck(player, chargeData);
	}

	// ios91充值校验
	public void chargeIos91Check(final Player player, String chargeData,
			String checkData) {
	}

	/**
	 * Returns the order id from generateOrderId for the given channel, or null when the player or
	 * human is missing or the order request fails.
	 */
	public String generateOrder(final Player player, final String channelCode,
			final String channelExt) {
		if (player == null) {
			return null;
		}

		Human human = player.getHuman();
		if (human == null) {
			return null;
		}

		String orderId = generateOrderId(player, channelCode, channelExt);
		return orderId;
	}

	/**
	 * getChannelCodeByFValue returns null on every path, so this overload always reaches the
	 * no-channel branch of generateOrderId.
	 */
	public String generateOrder(final Player player) {
		if (player == null) {
			return null;
		}

		Human human = player.getHuman();
		if (human == null) {
			return null;
		}
		String channelCode = getChannelCodeByFValue(player);
		String orderId = generateOrderId(player, channelCode, null);
		return orderId;
	}

	/**
	 * Only logs the player's identifying values and returns null; the log line reads
	 * player.getHuman(), so it needs a human to be present.
	 */
	protected String getChannelCodeByFValue(Player player) {
		if (player == null) {
			return null;
		}
		Loggers.chargeLogger.info("generateOrder passportId"
				+ player.getPassportId() + ";" + "uuid="
				+ player.getHuman().getUUID() + ";" + "ip="
				+ player.getClientIp() + ";" + "deviceID="
				+ player.getDeviceID() + ";" + "fValue=" + player.getfValue()
				+ ";");
		return null;
	}

	/**
	 * Collects account, character, device and IP fields and asks the synchronous local service for
	 * a game order id. It returns null whenever the response is missing or unsuccessful, or
	 * whenever any step throws.
	 */
	public String generateOrderId(final Player player, String channelCode,
			String channelExt) {
		if (player == null) {
			return null;
		}

		Human human = player.getHuman();
		if (human == null) {
			return null;
		}
		String gameOrderId = null;
		try {

			String log_ip = human.getPlayer().getClientIp();
			if (log_ip.indexOf(":") != -1) {
				log_ip = log_ip.substring(0, log_ip.indexOf(":"));
			}
			String account_id = human.getPlayer().getPassportId();
			String account_name = human.getPlayer().getPassportName();
			String char_id = human.getCharId() + "";
			String char_name = human.getName();
			String device = human.getCurrTerminalType().getTerminalTypeName();

			String device_type = human.getPlayer().getDeviceType();
			// Web clients have no device data, so device type, version and id are each replaced by
			// "-1".
			if (human.getCurrTerminalType() == TerminalTypeEnum.WEB) {
				device_type = "-1";
			}
			String device_version = human.getPlayer().getDeviceVersion();
			if (human.getCurrTerminalType() == TerminalTypeEnum.WEB) {
				device_version = "-1";
			}
			String guid = human.getPlayer().getDeviceID();
			if (human.getCurrTerminalType() == TerminalTypeEnum.WEB) {
				guid = "-1";
			}

			GenerateOrderResponse _response = null;
			// A non-empty channel code selects the overload that also takes channelCode and
			// channelExt; otherwise the shorter form is used. The device id is passed twice in
			// both calls.
			if (channelCode != null && !"".equalsIgnoreCase(channelCode)) {
				_response = Globals.getSynLocalService().generateOrder(
						account_id, account_name, char_id, char_name,
						device_type, device_version, log_ip, guid, guid,
						device, channelCode, channelExt);
			} else {
				_response = Globals.getSynLocalService().generateOrder(
						account_id, account_name, char_id, char_name,
						device_type, device_version, log_ip, guid, guid, device);
			}
			// Only a non-null, successful response sets gameOrderId; both outcomes are logged with
			// the channel values.
			if (_response != null && _response.isSuccess()) {
				gameOrderId = _response.getGameOrderId();
				Loggers.chargeLogger.info("generateOrder passportId"
						+ player.getPassportId() + ";" + "uuid="
						+ player.getHuman().getUUID() + ";" + "ip="
						+ player.getClientIp() + ";" + "deviceID="
						+ player.getDeviceID() + ";" + "gameOrderId="
						+ gameOrderId + ";" + "channelCode=" + channelCode
						+ ";channelExt=" + channelExt);
			} else {
				Loggers.chargeLogger.info("generateOrder passportId"
						+ player.getPassportId() + ";" + "uuid="
						+ player.getHuman().getUUID() + ";" + "ip="
						+ player.getClientIp() + ";" + "deviceID="
						+ player.getDeviceID() + ";" + "errorCode="
						+ (_response == null ? "response is null" : _response
								.getErrorCode() + ";")
						+ "channelCode="
						+ channelCode
						+ ";channelExt="
						+ channelExt);
			}

		} catch (Exception e) {
			// Any exception, such as a null client IP string, is logged here and the method
			// returns null.
			Loggers.chargeLogger.error("order generate is failed", e);
		}

		return gameOrderId;
	}

	// ios充值校验返回后业务处理
	public void iosAndroidCharge(final Player player) {
		// The direct-charge flag is checked before the null checks, so the warning tolerates a
		// null player by logging "0".
		if (!Globals.getServerConfig().isZhichongFlag()) {
			Loggers.chargeLogger
					.warn("#ChargeLogicalProcessor#iosAndroidCharge#zhicongFlag is false!playerId="
							+ (player != null ? player.getPassportId() : "0"));
			return;
		}

		if (player == null) {
			return;
		}

		Human human = player.getHuman();
		if (human == null) {
			return;
		}

		// 查询流水单执行器
		PlayerIosAndroidQueryRechargeOperation queryRechargeOperation = new PlayerIosAndroidQueryRechargeOperation(
				player.getRoleUUID(),
				new IIosAndroidQueryRechargeOperationCallback() {

					// First async step: the query returns the list of pending recharge orders. The
					// player must still be online and in a scene and have a bind-id behavior
					// manager before the exchange is started; otherwise chargefail1 or chargefail2
					// is logged and nothing is granted.
					@Override
					public void afterCheckComplete(long roleUUID,
							List<QueryRechargeResponse.Order> queryOrderList) {
						Player player = Globals.getOnlinePlayerService()
								.getPlayer(roleUUID);
						if (player != null && player.getHuman() != null
								&& player.isInScene()) {
							Human human = player.getHuman();
							if (human.getBindIdBehaviorManager() == null) {
								Loggers.chargeLogger
										.error(LogUtils
												.buildLogInfoStr(
														String.valueOf(roleUUID),
														"调用查询接口成功，但是给用户金钱时失败2-chargefail2"));
								return;
							}
							// 兑换流水单执行器
							PlayerIosAndroidExchangeRechargeOperation exchangeRechargeOperation = new PlayerIosAndroidExchangeRechargeOperation(
									roleUUID, queryOrderList,
									new IIosAndroidExchangeRechargeOperationCallback() {

										// Second async step, after the exchange. Online, in-scene
										// and manager state are checked again because time has
										// passed since the query; a failure logs chargefail3 or
										// chargefail4.
										@Override
										public void afterCheckComplete(
												long roleUUID,
												List<ExchangeRechargeResponse.Order> exchangeOrderList) {
											Player player = Globals
													.getOnlinePlayerService()
													.getPlayer(roleUUID);
											if (player != null
													&& player.getHuman() != null
													&& player.isInScene()) {
												Human human = player.getHuman();
												if (human
														.getBindIdBehaviorManager() == null) {
													Loggers.chargeLogger
															.error(LogUtils
																	.buildLogInfoStr(
																			String.valueOf(roleUUID),
																			"调用查询接口成功，但是给用户金钱时失败4-chargefail4"));
													return;
												}

												// The exchanged orders are credited only after both
												// async steps have succeeded for a player who is
												// still present.
												chargeBond(human,
														exchangeOrderList);

											} else {
												Loggers.chargeLogger
														.error(LogUtils
																.buildLogInfoStr(
																		String.valueOf(roleUUID),
																		"调用查询接口成功，但是给用户金钱时失败3-chargefail3"));
												return;
											}
										}
									});
							// The exchange is queued under the same role UUID as the query that
							// produced its orders.
							Globals.getAsyncService()
									.createOperationAndExecuteAtOnce(
											exchangeRechargeOperation,
											player.getRoleUUID());
						} else {
							Loggers.chargeLogger
									.error(LogUtils
											.buildLogInfoStr(
													String.valueOf(roleUUID),
													"调用查询接口成功，但是给用户金钱时失败1-chargefail1"));
							return;
						}
					}
				});
		// Starts the chain; nothing is credited synchronously by this method.
		Globals.getAsyncService().createOperationAndExecuteAtOnce(
				queryRechargeOperation, player.getRoleUUID());
	}

	/**
	 * @Description 给予玩家金钱
	 * @param human
	 *            玩家
	 * @param exchangeOrderList
	 *            用户充值信息
	 */
	public void chargeBond(Human human,
			List<com.elsabex.platform.local.response.ExchangeRechargeResponse.Order> exchangeOrderList) {
		// A null human logs chargefail5 and grants nothing.
		if (human == null) {
			Loggers.chargeLogger
					.error("调用查询接口成功，但是给用户金钱时失败5-chargefail5");
			return;
		}
		try {
			long roleUUID = human.getRoleUUID();
			int bondBefore;
			// Each exchanged order is credited on its own; a null list throws inside the try and
			// is only logged by the catch below.
			for (com.elsabex.platform.local.response.ExchangeRechargeResponse.Order exchangeOrder : exchangeOrderList) {
				// Copies every field of the platform order into a ChargeOrderInfo, which later
				// supplies the log reasons, the log text and the order id for reports.
				ChargeOrderInfo orderInfo = new ChargeOrderInfo();

				// 设置充值信息
				orderInfo.setUser_id(Long.parseLong(exchangeOrder.getUser_id()));
				orderInfo.setBalance(0);
				orderInfo.setOrderId(exchangeOrder.getOrder_id());
				orderInfo.setAmount(Double.parseDouble(exchangeOrder
						.getAmount()));
				orderInfo.setCurrency(exchangeOrder.getCurrency());
				orderInfo.setChargeType(exchangeOrder.getChargetype());
				orderInfo.setPay_channel(exchangeOrder.getPay_channel());
				orderInfo.setSub_channel(exchangeOrder.getSub_channel());
				orderInfo.setTerminal(exchangeOrder.getTerminal());
				orderInfo.setGamepoints(exchangeOrder.getGame_points());
				orderInfo.setType(exchangeOrder.getType());
				orderInfo.setGame_code(exchangeOrder.getGame_code());
				orderInfo.setGame_domain(exchangeOrder.getGame_domain());
				orderInfo.setGame_server_domain(exchangeOrder
						.getGame_server_domain());
				orderInfo.setChar_id(exchangeOrder.getChar_id());
				orderInfo.setChar_name(exchangeOrder.getChar_name());
				orderInfo.setAdd_time(exchangeOrder.getAdd_time());
				orderInfo.setExpend_time(exchangeOrder.getExpend_time());
				orderInfo.setDelay_time(exchangeOrder.getDelay_time());
				orderInfo.setTerminal(exchangeOrder.getTerminal());
				orderInfo.setRemark(exchangeOrder.getRemark());
				orderInfo.setPay_channel(exchangeOrder.getPay_channel());
				orderInfo.setSub_channel(exchangeOrder.getSub_channel());
				orderInfo.setChargeType(exchangeOrder.getChargetype());

				// Gamepoints are divided by 100 with integer division to get rmb, e.g. "600" gives
				// 6 and "50" gives 0. An rmb of 0 or less skips the order with an error log, and a
				// non-numeric value throws and stops all later orders.
				int rmb = Integer.parseInt(orderInfo.getGamepoints()) / 100;
				if(rmb>0){
					ChargeTemplate chargeTpl = null;
					Collection<ChargeTemplate> tplList = Globals
							.getTemplateCacheService().getAll(
									ChargeTemplate.class).values();
					// Takes the first template whose rmb matches; init guarantees at most one can
					// match.
					for (ChargeTemplate cTpl : tplList) {
						if (cTpl.getRmb() == rmb) {
							chargeTpl = cTpl;
							break;
						}
					}
					bondBefore = (int) human.getBond();
					long allBondBefore = human.getAllBond();
					// A matched template's bond wins; otherwise gamepoints times rate divided by
					// 100 is used, evaluated left to right, e.g. 650 points at rate 10 gives 6500
					// / 100 = 65.
					int amount = (chargeTpl != null) ? chargeTpl.getBond()
							: ((Integer.parseInt(orderInfo.getGamepoints())
							* Globals.getServerConfig()
							.getChargeMM2DiamondRate() / 100));
					int addBond = amount;
					// The resulting total must stay within (0, 100,000,000]. When it does not, the
					// player is told and the method returns, which also skips any orders left in
					// the list.
					if (allBondBefore + addBond > 0
							&& allBondBefore + addBond <= 100000000) {
						if (addBond > 0) {
							CurrencyProcessor.instance.giveMoney(human,
									addBond, Currency.BOND, false,
									orderInfo.getMoneyLogReason(),
									orderInfo.toString(), true);

							// The red-envelope share is addBond times the configured rate,
							// truncated by the int cast, e.g. 600 at 0.1 gives 60; a result of 0
							// gives only a warning.
							int redMoney = (int) (addBond * Globals
									.getGameConstants()
									.getChargeCountToRedEnvelopeRate());

							if (redMoney > 0) {
								CurrencyProcessor.instance.giveMoney(human,
										redMoney, Currency.RED_ENVELOPE, false,
										LogReasons.MoneyLogReason.GIVE_RED_MONEY_ON_CHARGE,
										LogUtils.genReasonText(
												LogReasons.MoneyLogReason.GIVE_RED_MONEY_ON_CHARGE,
												addBond,
												orderInfo.getGamepoints()),
										true);
							} else {
								Loggers.chargeLogger
										.warn("redMoney is less than 0!roleId="
												+ roleUUID + ";addBond="
												+ addBond + ";redMoney="
												+ redMoney);
							}
							// Snapshots the changed properties after both currency grants.
							human.snapChangedProperty(true);

							// First-charge and gift bonuses are tied to a template id, so an
							// amount that matched no template gets only the base bond.
							if (chargeTpl != null) {
								giveGiftBondOnCharge(chargeTpl.getId(), human);
							} else {
								Loggers.chargeLogger
										.warn("ChargeLogicalProcessor.iosAndroidCharge() chargeTpl is null,so do not give gift bond "
												+ "bond="
												+ addBond
												+ ";roleUUID="
												+ roleUUID
												+ ";redMoney=" + redMoney);
							}
							Loggers.chargeLogger
									.info(new StringBuilder(
											"ChargeLogicalProcessor.iosAndroidCharge() ")
											.append("content key=")
											.append(LangConstants.GAME_CHARGE_DIAMOND_SUCCESS)
											.append(" bond=").append(addBond)
											.append(";roleUUID=")
											.append(roleUUID)
											.append(";redMoney=")
											.append(redMoney).toString());

							PlayerChargeDiamondEvent _event = new PlayerChargeDiamondEvent(
									human, addBond, false);
							Globals.getEventService().fireEvent(_event);

							// Bond is read after all grants, so bondAfter also includes any
							// SYS_BOND or red-envelope effects only if they change getBond().
							int bondAfter = (int) human.getBond();
							orderInfo.setAddBond(addBond);
							orderInfo.setBondBefore(bondBefore);
							orderInfo.setBondAfter(bondAfter);

							Globals.getLocalScribeService()
									.sendScribeGameIncomeReport(
											human,
											orderInfo.getMoneyLogReason(),
											orderInfo);
							// The charge log carries the order's own log reason, its text form and
							// its order id, along with the before and after bond.
							Globals.getLogService().sendChargeLog(
									human,
									orderInfo.getChargeLogReason(),
									orderInfo.toString(),
									Currency.BOND.getIndex(), bondBefore,
									bondAfter, amount, "",
									orderInfo.getOrderId());

							// Both analytics reports receive rmb, which is gamepoints / 100, and
							// the granted bond under the same order id.
							Globals.getReyunService().reportCharge(
									human.getPlayer(), rmb, addBond,
									orderInfo.getOrderId());
							Globals.getDataEyeService().chargeLog(
									human.getPlayer(), rmb, addBond,
									orderInfo.getOrderId());

						} else {
							Loggers.chargeLogger.error(LogUtils
									.buildLogInfoStr(
											String.valueOf(roleUUID),
											"调用充值接口成功，但是返回金钱数是0:"
													+ orderInfo.toString()));
						}
					} else {
						human.sendSystemMessage(LangConstants.GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW);
						// This return ends the whole method, not just this order, so later orders
						// in the same list are not credited here.
						return;
					}
				} else {
					Loggers.chargeLogger.error(LogUtils
							.buildLogInfoStr(String.valueOf(roleUUID),
									"调用充值接口成功，但是gamepoint是0:" + "rmb=" + rmb
											+ ";" + ";orderInfo.getGamepoints()="
											+ orderInfo.getGamepoints()
											+ ";" + orderInfo.toString()));
				}
			}
		} catch (Exception e) {
			// Parse errors and any other failure in the loop land here; orders already credited
			// earlier in the list keep their credit.
			if (CHARGE_LOGGER.isErrorEnabled()) {
				CHARGE_LOGGER.error(ErrorsUtil.error(
						"CHARGE.GOLD.ERR.INVOKEFAIL",
						"#GS.IIosAndroidExchangeRechargeOperationCallback.afterCheckComplete",
						""), e);
			}
		}
	}

	/**
	 * @Description 根据充值档次获取充值奖励
	 * @param tplId
	 * @return int
	 */
	public int getBondByTplId(int tplId) {
		// Returns 0 for an unknown template id, the same value as a template with no bond.
		ChargeTemplate tpl = Globals.getTemplateCacheService().get(tplId,
				ChargeTemplate.class);
		if (tpl != null) {
			return tpl.getBond();
		}
		return 0;
	}

	/**
	 * 充值的时候给赠送金钱<br>
	 * 刚充值后角色还在线的时候调用此方法<br>
	 * 
	 * @param tplId
	 * @param human
	 */
	protected void giveGiftBondOnCharge(int tplId, Human human) {
		// Needs the human's bind-id behavior manager, because the first-charge state is kept there
		// per template id.
		if (human == null || human.getBindIdBehaviorManager() == null) {
			Loggers.chargeLogger.error("huamn is null!tplId=" + tplId
					+ "-chargefail6");
			return;
		}
		final ChargeTemplate tpl = Globals.getTemplateCacheService().get(tplId,
				ChargeTemplate.class);

		if (tpl == null) {
			Loggers.chargeLogger
					.error("chargeTpl is null!tplId=" + tplId + ";roleId="
							+ human.getCharId() + "-chargefail7");
			return;
		}

		// canDo is read before doBehavior records this charge, so isFirst describes the state
		// before it; reversing the two calls would make every charge look like a repeat.
		boolean isFirst = human.getBindIdBehaviorManager().canDo(
				BindIdBehaviorTypeEnum.CHARGE_RECORD, tplId);
		// 充值行为记录
		human.getBindIdBehaviorManager().doBehavior(
				BindIdBehaviorTypeEnum.CHARGE_RECORD, tplId);
		// 通知充值记录
		noticeChargeRecord(human);

		boolean hasFirst = tpl.getFirstSysBond() > 0;
		boolean hasGift = tpl.getGiftSysBond() > 0;
		if (hasFirst || hasGift) {// 首冲和赠送都没有的话，不给金钱
			// The first-charge bonus takes precedence over the gift. With first=100 and gift=20,
			// the first charge of this template grants 100 and later ones 20; with gift 0, a
			// repeat charge grants nothing.
			if (hasFirst && isFirst) {
				// 给金钱
				CurrencyProcessor.instance.giveMoney(human,
						tpl.getFirstSysBond(), Currency.SYS_BOND, false,
						LogReasons.MoneyLogReason.CHARGE_FIRST_GIVE,
						LogReasons.MoneyLogReason.CHARGE_FIRST_GIVE
								.getReasonText(), true);
				human.snapChangedProperty(true);
			} else if (hasGift) {
				CurrencyProcessor.instance.giveMoney(human,
						tpl.getGiftSysBond(), Currency.SYS_BOND, false,
						LogReasons.MoneyLogReason.CHARGE_GIFT_GIVE,
						LogReasons.MoneyLogReason.CHARGE_GIFT_GIVE
								.getReasonText(), true);
				human.snapChangedProperty(true);
			}
		}

	}

	/**
	 * 计算充值行为数据通知改变
	 */
	public void noticeChargeRecord(Human human) {
		// A template counts as charged when canDo returns false for its id; those ids are gathered
		// and sent to the client.
		if (human == null || human.getBindIdBehaviorManager() == null) {
			return;
		}
		List<Integer> rList = new ArrayList<Integer>();
		for (Integer tid : Globals.getTemplateCacheService()
				.getAll(ChargeTemplate.class).keySet()) {
			if (!human.getBindIdBehaviorManager().canDo(
					BindIdBehaviorTypeEnum.CHARGE_RECORD, tid)) {
				rList.add(tid);
			}
		}
		// Unboxes the list into the primitive array that GCChargeRecord takes; with nothing
		// charged yet, an empty array is sent.
		int[] arr = new int[rList.size()];
		for (int i = 0; i < rList.size(); i++) {
			arr[i] = rList.get(i);
		}
		human.sendMessage(new GCChargeRecord(arr));
	}

	/**
	 * Debug charge allowed only when the player's permission equals 2. It grants the template bond
	 * as SYS_BOND rather than BOND and fires the event with its flag set to true.
	 */
	public void gmCharge(Human human, int tplId) {
		if (human.getPlayer().getPermission() != 2) {
			return;
		}
		ChargeTemplate tpl = Globals.getTemplateCacheService().get(tplId,
				ChargeTemplate.class);
		if (tpl == null) {
			return;
		}
		int addBond = tpl.getBond();
		// A template with a bond of zero or less grants nothing and skips the gift and the event
		// as well.
		if (addBond > 0) {
			CurrencyProcessor.instance.giveMoney(human, addBond,
					Currency.SYS_BOND, false,
					LogReasons.MoneyLogReason.DEBUG_CMD_GIVE,
					"debug-gmCharge", true);
		} else {
			return;
		}
		// The gift step runs only after the base grant, and it also records the charge and
		// notifies the client as a real charge would.
		giveGiftBondOnCharge(tplId, human);
		human.snapChangedProperty(true);

		PlayerChargeDiamondEvent _event = new PlayerChargeDiamondEvent(human,
				addBond, true);
		Globals.getEventService().fireEvent(_event);
	}
}

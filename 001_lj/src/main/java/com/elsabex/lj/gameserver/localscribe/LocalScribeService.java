/*
 * Sends financial reports to a scribe report manager: charge income, item purchases and item
 * consumption. start builds the manager from the game server config and publishes it through a
 * volatile field, and each send method returns at once while that field is null, so reports made
 * before start are dropped. Each report gathers the player's account, device and character data
 * plus reason fields. The item reports also look up the ItemTemplate to fill category and name.
 */
package com.elsabex.lj.gameserver.localscribe;

import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.charge.async.ChargeOrderInfo;
import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.data.ScribeDataReportManager;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropBuyReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropConsumeReport;

/**
 * 向scribe汇报充值收入、道具购买和消耗（财报），未启动时不汇报
 */
public class LocalScribeService {

	/** 汇报管理器，start后才有 */
	private volatile ScribeDataReportManager reportManager;

	/**
	 * 启动汇报线程
	 */
	public void start() {
		GameServerConfig cfg = Globals.getServerConfig();
		// The platform config is given two nulls followed by this server's region id, server id,
		// name and domain. DataReportConfig is default-constructed.
		ScribeDataReportManager manager = new ScribeDataReportManager(new DataReportConfig(),
				new com.elsabex.platform.collector.config.GameServerConfig(null, null, cfg.getRegionId(),
						cfg.getServerId(), cfg.getServerName(), cfg.getServerDomain()));
		manager.start();
		// The field is assigned only after manager.start() returns, and the volatile write makes
		// the started manager visible to sender threads.
		reportManager = manager;
	}

	/**
	 * 充值收入
	 */
	public void sendScribeGameIncomeReport(Human human, MoneyLogReason reason, ChargeOrderInfo orderInfo) {
		if (reportManager == null) {
			return;
		}
		Player p = human.getPlayer();
		// Arguments follow the ScribeGameIncomeReport constructor order. Amount, added bond,
		// channels and currency come from the order, while the bond total is the human's current
		// getAllBond value.
		reportManager.addToReport(new ScribeGameIncomeReport(p.getClientIpNoPort(), p.getPassportId(),
				p.getPassportName(), String.valueOf(human.getCharId()), human.getName(), human.getLevel(),
				getVipLevel(human), getDevice(p), p.getDeviceType(), p.getDeviceVersion(), p.getDeviceID(),
				reason.getReason(), reason.getReasonText(), orderInfo.getChargeType(), orderInfo.getOrderId(),
				orderInfo.getAmount(), orderInfo.getAddBond(), human.getAllBond(), orderInfo.getPay_channel(),
				orderInfo.getSub_channel(), orderInfo.getCurrency()));
	}

	/**
	 * 道具消耗
	 */
	public void sendScribeGamePropConsumeItemServiceReport(Human human, ItemLogReason reason, int itemTplId,
			int itemNum, long totalCost, long actualCost) {
		if (reportManager == null) {
			return;
		}
		Player p = human.getPlayer();
		// tpl is null for an unknown template id. The category helpers and the name argument then
		// fall back to empty strings, and the report is still sent.
		ItemTemplate tpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		// The category id fills two argument positions. The unit price is totalCost / itemNum
		// using integer division, or 0 when itemNum is 0 or negative; for example, totalCost 10
		// over 3 items reports 3. The final argument is a constant 0.
		reportManager.addToReport(new ScribeGamePropConsumeReport(p.getClientIpNoPort(), p.getPassportId(),
				p.getPassportName(), String.valueOf(human.getCharId()), human.getName(), human.getLevel(),
				getVipLevel(human), getDevice(p), p.getDeviceType(), p.getDeviceVersion(), p.getDeviceID(),
				reason.getReason(), reason.getReasonText(), getCategoryId(tpl), getCategoryName(tpl),
				getCategoryId(tpl), String.valueOf(itemTplId), tpl != null ? tpl.getName() : "", itemNum,
				itemNum > 0 ? totalCost / itemNum : 0, actualCost, totalCost, 0));
	}

	/**
	 * 道具购买
	 * 
	 * @param reason 收费原因，可为null
	 * @param goldLeft 剩余金子
	 */
	public void sendScribeGamePropBuyItemServiceReport(Human human, MoneyLogReason reason, int itemTplId,
			int itemNum, long totalCost, long actualCost, long goldLeft) {
		if (reportManager == null) {
			return;
		}
		Player p = human.getPlayer();
		ItemTemplate tpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		// A null reason is reported as code 0 with empty text. goldLeft follows totalCost, and the
		// unit price uses the same integer division as the consume report.
		reportManager.addToReport(new ScribeGamePropBuyReport(p.getClientIpNoPort(), p.getPassportId(),
				p.getPassportName(), String.valueOf(human.getCharId()), human.getName(), human.getLevel(),
				getVipLevel(human), getDevice(p), p.getDeviceType(), p.getDeviceVersion(), p.getDeviceID(),
				reason != null ? reason.getReason() : 0, reason != null ? reason.getReasonText() : "",
				getCategoryId(tpl), getCategoryName(tpl), getCategoryId(tpl), String.valueOf(itemTplId),
				tpl != null ? tpl.getName() : "", itemNum, itemNum > 0 ? totalCost / itemNum : 0, actualCost,
				totalCost, goldLeft, 0));
	}

	private static int getVipLevel(Human human) {
		return Globals.getVipService().getCurVipLevel(human.getUUID());
	}

	private static String getDevice(Player player) {
		// Returns an empty string when the player has no current terminal type.
		return player.getCurrTerminalType() != null ? player.getCurrTerminalType().getTerminalTypeName() : "";
	}

	private static String getCategoryId(ItemTemplate tpl) {
		return tpl != null ? String.valueOf(tpl.getItemTypeId()) : "";
	}

	private static String getCategoryName(ItemTemplate tpl) {
		return tpl != null && tpl.getItemType() != null ? tpl.getItemType().name() : "";
	}
}

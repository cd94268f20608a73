/*
 * Writes statistics events as one JSON line each through a logger named "dataeye". Every line
 * starts from build, which adds the event name, passport id, role id and level. Charge, item
 * purchase and task events each add their own fields. init must be called before any log method,
 * because the logger is null until then.
 */
package com.elsabex.lj.gameserver.dataeye;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.task.AbstractTask;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DataEye数据统计：充值、购买道具、任务事件，每条一行json写入dataeye日志，由日志收集程序上报
 */
public class DataEyeService {

	/** 统计日志 */
	private Logger logger;

	public void init() {
		// Until init runs, every log method throws on the null logger.
		logger = LoggerFactory.getLogger("dataeye");
	}

	/**
	 * 充值
	 * 
	 * @param rmb 充值金额
	 * @param bond 获得的金子
	 */
	public void chargeLog(Player player, int rmb, int bond, String orderId) {
		JSONObject json = build("charge", player);
		json.put("rmb", rmb);
		json.put("bond", bond);
		json.put("orderId", orderId);
		logger.info(json.toString());
	}

	/**
	 * 用金子购买道具
	 */
	public void buyItemLog(Player player, int itemTplId, int num, Currency currency, int cost, String reason) {
		JSONObject json = build("buyItem", player);
		json.put("itemTplId", itemTplId);
		json.put("num", num);
		// The currency is logged by its numeric index, for example 8 for GOLD2, not by name.
		json.put("currency", currency.getIndex());
		json.put("cost", cost);
		json.put("reason", reason);
		logger.info(json.toString());
	}

	public void finishTaskLog(Human human, AbstractTask task) {
		taskLog("finishTask", human, task);
	}

	public void giveupTaskLog(Human human, AbstractTask task) {
		taskLog("giveupTask", human, task);
	}

	/**
	 * Finish and give-up events share this layout and differ only in the event string.
	 */
	private void taskLog(String event, Human human, AbstractTask task) {
		JSONObject json = build(event, human.getPlayer());
		json.put("questId", task.getQuestId());
		// The quest type is logged as a string through String.valueOf, so a null type becomes
		// "null".
		json.put("questType", String.valueOf(task.getQuestType()));
		logger.info(json.toString());
	}

	/**
	 * 各事件共有的字段
	 */
	private JSONObject build(String event, Player player) {
		JSONObject json = new JSONObject();
		json.put("event", event);
		json.put("passportId", player.getPassportId());
		json.put("roleId", player.getRoleUUID());
		// When the player has no human, level is logged as 0 instead of failing.
		json.put("level", player.getHuman() != null ? player.getHuman().getLevel() : 0);
		return json;
	}
}

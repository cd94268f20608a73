/*
 * Builds JSON payloads that describe player activity (login, registration, quests, item and
 * currency changes, charges and custom events) and sends them to the Reyun URLs named in ReyunDef.
 * Every payload starts from buildPlayerBaseInfo, which sets the app id, the player's passport id
 * and a nested context object. Each specific builder then reads that context back and adds its own
 * fields. The report methods wrap one or more payloads in a list and hand it, with the role UUID
 * and target URL, to a ReyunReportOperation that the async service runs at once. The service keeps
 * no state of its own.
 */
package com.elsabex.lj.gameserver.reyun;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.TerminalTypeEnum;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.ItemParam;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.task.AbstractTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

public class ReyunService implements InitializeRequired {

	/**
	 * Nothing needs preparing here, because the service keeps no fields and reads all
	 * configuration through Globals on each call.
	 */
	@Override
	public void init() {
	}

	/**
	 * Builds the common part of every payload; player must be non-null. A missing Human is
	 * tolerated: country becomes 0, the server id comes from the server config, and the level
	 * falls back to the string "0".
	 */
	protected JSONObject buildPlayerBaseInfo(Player player) {

		JSONObject json = new JSONObject();

		// appid
		if (player.getCurrTerminalType() == TerminalTypeEnum.IPHONE
				|| player.getCurrTerminalType() == TerminalTypeEnum.IPAD) {
			json.put(ReyunDef.APPID_KEY, Globals.getServerConfig().getReyunAppidIOS());
		} else {
			json.put(ReyunDef.APPID_KEY, Globals.getServerConfig().getReyunAppid());
		}

		// who
		json.put(ReyunDef.WHO_KEY, player.getPassportId());
		// context
		JSONObject jsonContext = new JSONObject();
		jsonContext.put(ReyunDef.DEVID_KEY, player.getDeviceID());
		jsonContext.put(ReyunDef.CHANNELID_KEY, player.getChannelName());
		// Country stays 0 unless a Human is attached to the player.
		int country = 0;
		if (player.getHuman() != null) {
			country = player.getHuman().getCountry();
		}
		jsonContext.put(ReyunDef.COUNTRY_KEY, country);
		Human human = player.getHuman();
		jsonContext.put(ReyunDef.SERVERID_KEY, human != null ? human.getServerId() : Globals.getServerConfig()
				.getServerId());
		jsonContext.put(ReyunDef.LEVEL_KEY, human != null ? human.getLevel() : "0");

		json.put(ReyunDef.CONTEXT_KEY, jsonContext);
		return json;
	}

	/**
	 * The sex comes from the pet template: FEMALE gives "f", any other sex gives "m", and a
	 * missing template leaves "unknown".
	 */
	protected JSONObject buildRegisterLog(Player player, int petTplId) {
		JSONObject json = buildPlayerBaseInfo(player);
		// 获取宠物性别
		String sex = "unknown";
		PetTemplate petTpl = Globals.getTemplateCacheService().get(petTplId, PetTemplate.class);
		if (petTpl != null) {
			sex = petTpl.getSex() == PetDef.Sex.FEMALE ? "f" : "m";
		}
		// The context is read back from json and filled in place, so the fields added below end up
		// inside the returned object.
		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);

		// ios设备独有的ID，安卓无此项
		jsonContext.put("idfa", "unknown");
		jsonContext.put("idfv", "unknown");
		jsonContext.put("accounttype", "unknown");
		// 性别
		jsonContext.put("gender", sex);
		// 作为人的年龄，默认用他的petTplId
		jsonContext.put("age", petTplId + "");

		jsonContext.put("accounttype", "unknown");
		return json;
	}

	/**
	 * Maps task state to single-letter codes: FINISHED gives "c", GIVEUP gives "f", and any other
	 * status gives "a". The quest types COMMON, PUB and TEAM map to "main", "pub" and "team"; any
	 * other type leaves questtype as an empty string.
	 */
	protected JSONObject buildQuestLog(Player player, AbstractTask task) {
		String st = "";
		switch (task.getStatus()) {
		case FINISHED:
			st = "c";
			break;
		case GIVEUP:
			st = "f";
			break;
		default:
			st = "a";
		}
		String qt = "";
		switch (task.getQuestType()) {
		case COMMON:
			qt = "main";
			break;
		case PUB:
			qt = "pub";
			break;
		case TEAM:
			qt = "team";
			break;
		default:
			break;
		}

		JSONObject json = buildPlayerBaseInfo(player);

		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);
		// 任务ID，唯一id
		jsonContext.put("questid", task.getQuestId());

		// 任务状态：开始/完成/失败
		jsonContext.put("queststatus", st);
		// 任务类型:主线任务/副本任务/组队任务
		jsonContext.put("questtype", qt);
		return json;
	}

	/**
	 * The item name comes from its template, or from the template id as text when no template
	 * exists. The count is sent unsigned, and the direction goes into the price field as "1" for
	 * an addition and "-1" for a removal.
	 */
	protected JSONObject buildItemLog(Player player, ItemParam itemParam, boolean addOrDel) {

		JSONObject json = buildPlayerBaseInfo(player);

		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);

		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemParam.getTemplateId(), ItemTemplate.class);
		String name = itemTpl != null ? itemTpl.getName() : itemParam.getTemplateId() + "";
		// 虚拟物品名称
		jsonContext.put(ReyunDef.ECONOMY_ITEM, name);
		// 虚拟物品数量
		jsonContext.put(ReyunDef.ECONOMY_COUNT, itemParam.getCount());
		// 虚拟物品单价，当前货币和虚拟物品的比率
		jsonContext.put(ReyunDef.ECONOMY_PRICE, addOrDel ? "1" : "-1");
		return json;
	}

	/**
	 * Both count and price carry the sign of the change. For example, count 50 with addOrDel false
	 * puts -50 into both fields.
	 */
	protected JSONObject buildMoneyLog(Player player, Currency currency, long count, boolean addOrDel) {
		JSONObject json = buildPlayerBaseInfo(player);

		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);

		String name = Globals.getLangService().readSysLang(currency.getNameKey());
		// 虚拟物品名称
		jsonContext.put(ReyunDef.ECONOMY_ITEM, name);
		// 虚拟物品数量
		jsonContext.put(ReyunDef.ECONOMY_COUNT, addOrDel ? count : -count);
		// 虚拟物品单价，当前货币和虚拟物品的比率
		jsonContext.put(ReyunDef.ECONOMY_PRICE, addOrDel ? count : -count);
		return json;
	}

	/**
	 * Wraps a single payload in a one-element list so that it travels through the same operation
	 * type as batched reports.
	 */
	protected void reportReyun(Player player, String urlPf, JSONObject json) {
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		jsonList.add(json);

		ReyunReportOperation op = new ReyunReportOperation(player.getRoleUUID(), urlPf, jsonList);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(op);
	}

	/**
	 * Passes the caller's list through unchanged; the operation is keyed by the player's role
	 * UUID.
	 */
	protected void reportReyunList(Player player, String urlPf, List<JSONObject> jsonList) {
		ReyunReportOperation op = new ReyunReportOperation(player.getRoleUUID(), urlPf, jsonList);
		Globals.getAsyncService().createOperationAndExecuteAtOnce(op);
	}

	/**
	 * 自定义事件。
	 * 
	 * @param player
	 * @param eventType
	 * @param map
	 */
	protected void reportUserDefEvent(Player player, ReyunDef.UserDefEventType eventType, Map<String, String> map) {
		// Nothing is sent when the player or its Human is missing, when the event type is null or
		// NULL, or when the map is null or empty.
		if (player == null || player.getHuman() == null || eventType == null
				|| eventType == ReyunDef.UserDefEventType.NULL || map == null || map.isEmpty()) {
			return;
		}
		reportReyun(player, ReyunDef.USER_DEF_EVENT_URL, buildUserDefEventLog(player, eventType, map));
	}

	/**
	 * 为自定义事件构造数据。
	 * 
	 * @param player
	 * @param eventType
	 * @param map
	 * @return
	 */
	protected JSONObject buildUserDefEventLog(Player player, ReyunDef.UserDefEventType eventType,
			Map<String, String> map) {
		// Sets the event name under the WHAT key, then copies every map entry into the context. A
		// map key that matches a base context key replaces that base value.
		JSONObject json = buildPlayerBaseInfo(player);

		json.put(ReyunDef.WHAT_KEY, eventType.getName());

		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);
		for (Map.Entry<String, String> entry : map.entrySet()) {
			jsonContext.put(entry.getKey(), entry.getValue());
		}
		return json;
	}

	/**
	 * 记录任务日志。
	 * 
	 * @param player
	 * @param task
	 */
	public void reportQuest(Player player, AbstractTask task) {
		// Skips reporting when there is no player, no Human or no task.
		if (player == null || player.getHuman() == null || task == null) {
			return;
		}
		reportReyun(player, ReyunDef.QUEST_URL, buildQuestLog(player, task));
	}

	/**
	 * 增加道具事件。
	 * 
	 * @param player
	 * @param itemTplId
	 * @param count
	 * @param reason
	 */
	public void reportAddItem(Player player, int itemTplId, int count, String reason) {
		// Unlike reportUserDefEvent, this method has no guard, so player must be non-null. The
		// event is still built when the Human is missing.
		List<JSONObject> jsonList = new ArrayList<JSONObject>();

		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.ADD_ITEM, buildItemMap(player,
				itemTplId, count, reason)));

		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * 删除道具事件。
	 * 
	 * @param player
	 * @param itemTplId
	 * @param count
	 * @param reason
	 */
	public void reportRemoveItem(Player player, int itemTplId, int count, String reason) {
		List<JSONObject> jsonList = new ArrayList<JSONObject>();

		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.DEL_ITEM, buildItemMap(player,
				itemTplId, count, reason)));

		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * Every value is stored as a string. The role name is empty when no Human is attached, and the
	 * item name is empty when the template is missing.
	 */
	protected Map<String, String> buildItemMap(Player player, int itemTplId, int count, String reason) {
		Map<String, String> map = new HashMap<String, String>();

		map.put(ReyunDef.USER_DEF_PID, player.getPassportId());
		map.put(ReyunDef.USER_DEF_ROLE_ID, player.getRoleUUID() + "");
		String roleName = "";
		if (player.getHuman() != null) {
			roleName = player.getHuman().getName();
		}
		map.put(ReyunDef.USER_DEF_ROLE_NAME, roleName);
		map.put(ReyunDef.USER_DEF_ITEM_TPL_ID, itemTplId + "");
		map.put(ReyunDef.USER_DEF_ITEM_NUM, count + "");
		String itemName = "";
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		if (itemTpl != null) {
			itemName = itemTpl.getName();
		}
		map.put(ReyunDef.USER_DEF_ITEM_NAME, itemName);
		map.put(ReyunDef.USER_DEF_REASON, reason);
		return map;
	}

	protected Map<String, String> buildMoneyMap(Player player, Currency currency, long count, String reason) {
		Map<String, String> map = new HashMap<String, String>();

		map.put(ReyunDef.USER_DEF_PID, player.getPassportId());
		map.put(ReyunDef.USER_DEF_ROLE_ID, player.getRoleUUID() + "");
		String roleName = "";
		if (player.getHuman() != null) {
			roleName = player.getHuman().getName();
		}
		map.put(ReyunDef.USER_DEF_ROLE_NAME, roleName);
		// The currency's index serves as its id, and its display name is resolved from its
		// language key.
		map.put(ReyunDef.USER_DEF_MOENY_ID, currency.getIndex() + "");
		map.put(ReyunDef.USER_DEF_MONEY_NUM, count + "");
		map.put(ReyunDef.USER_DEF_MONEY_NAME, Globals.getLangService().readSysLang(currency.getNameKey()));
		map.put(ReyunDef.USER_DEF_REASON, reason);
		return map;
	}

	/**
	 * 增加货币事件。
	 * 
	 * @param player
	 * @param currency
	 * @param count
	 * @param reason
	 */
	public void reportAddMoney(Player player, Currency currency, long count, String reason) {
		List<JSONObject> jsonList = new ArrayList<JSONObject>();

		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.ADD_MONEY, buildMoneyMap(player,
				currency, count, reason)));

		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * 消耗货币事件。
	 * 
	 * @param player
	 * @param costList
	 * @param reason
	 */
	public void reportCostMoneyList(Player player, Map<Currency, Long> costList, String reason) {
		// Each currency yields two payloads: a signed economy log, then a DEL_MONEY custom event
		// that carries the positive amount. Two currencies therefore produce four objects, all
		// sent to the custom-event URL in one operation. costList must be non-null.
		List<JSONObject> jsonList = new ArrayList<JSONObject>();

		for (Map.Entry<Currency, Long> entry : costList.entrySet()) {
			// 经济日志
			jsonList.add(buildMoneyLog(player, entry.getKey(), entry.getValue(), false));
			// 用自定义事件统计
			jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.DEL_MONEY, buildMoneyMap(player,
					entry.getKey(), entry.getValue(), reason)));
		}

		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * 记录注册事件。
	 * 
	 * @param player
	 * @param petTplId
	 */
	public void reportRegister(Player player, int petTplId) {
		// The register log goes to REGISTER_URL first. The chosen leader template is then reported
		// as a separate custom event in a second operation.
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		jsonList.add(buildRegisterLog(player, petTplId));
		reportReyunList(player, ReyunDef.REGISTER_URL, jsonList);

		reportJobOnRegister(player, petTplId);
	}

	/**
	 * 注册完后，用户选择的人物类型职业。
	 * 
	 * @param player
	 * @param petTplId
	 */
	protected void reportJobOnRegister(Player player, int petTplId) {
		// The template id is always sent. The template's name and model id are added only when the
		// template is found.
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		Map<String, String> map = new HashMap<String, String>();
		map.put(ReyunDef.USER_DEF_LEADER_TPL_ID, petTplId + "");
		PetTemplate petTpl = Globals.getTemplateCacheService().get(petTplId, PetTemplate.class);
		if (petTpl != null) {
			map.put(ReyunDef.USER_DEF_LEADER_TPL_NAME, petTpl.getName());
			map.put(ReyunDef.USER_DEF_LEADER_TPL_MODEL_NAME, petTpl.getModelId());
		}
		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.LEADER_TPL, map));
		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * 记录登录事件。
	 * 
	 * @param player
	 */
	public void reportLogin(Player player) {
		// A login payload carries only the base information.
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		jsonList.add(buildPlayerBaseInfo(player));
		reportReyunList(player, ReyunDef.LOGIN_URL, jsonList);
	}

	/**
	 * The slot is reported twice, as its numeric index and as its enum constant name.
	 */
	public void reportEquipStar(Player player, ItemDef.Position position, int star) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(ReyunDef.USER_DEF_PID, player.getPassportId());
		map.put(ReyunDef.USER_DEF_ROLE_ID, player.getRoleUUID() + "");
		String roleName = "";
		if (player.getHuman() != null) {
			roleName = player.getHuman().getName();
		}
		map.put(ReyunDef.USER_DEF_ROLE_NAME, roleName);
		map.put(ReyunDef.USER_DEF_EQUIP_STAR_POSID, position.getIndex() + "");
		map.put(ReyunDef.USER_DEF_EQUIP_STAR_POSNAME, position.name());
		map.put(ReyunDef.USER_DEF_EQUIP_STAR_NUM, star + "");
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.EQUIP_STAR, map));
		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * The behavior is reported by both its index and its enum constant name, together with the
	 * count passed in.
	 */
	public void reportBehavior(Player player, BehaviorTypeEnum behaviorType, int num) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(ReyunDef.USER_DEF_PID, player.getPassportId());
		map.put(ReyunDef.USER_DEF_ROLE_ID, player.getRoleUUID() + "");
		String roleName = "";
		if (player.getHuman() != null) {
			roleName = player.getHuman().getName();
		}
		map.put(ReyunDef.USER_DEF_ROLE_NAME, roleName);
		map.put(ReyunDef.USER_DEF_BEHAVIOR_ID, behaviorType.getIndex() + "");
		map.put(ReyunDef.USER_DEF_BEHAVIOR_NAME, behaviorType.name());
		map.put(ReyunDef.USER_DEF_BEHAVIOR_NUM, num + "");
		List<JSONObject> jsonList = new ArrayList<JSONObject>();
		jsonList.add(buildUserDefEventLog(player, ReyunDef.UserDefEventType.DO_BEHAVIOR, map));
		reportReyunList(player, ReyunDef.USER_DEF_EVENT_URL, jsonList);
	}

	/**
	 * 充值事件。
	 * 
	 * @param player
	 * @param rmb
	 *            当前的充值金额.单位：分. 如果是充值金币入账1元，这里的值就是100。
	 * @param bondNum
	 *            本次充值可以入账多少礼券。
	 * @param orderId
	 *            交易单ID。
	 */
	public void reportCharge(Player player, int rmb, int bondNum, String orderId) {
		// The currency type is fixed to "CNY" and the amount is in fen, so rmb 100 means one yuan.
		// bondNum is sent as the virtual coin amount, and the single payload goes to PAY_URL.
		JSONObject json = buildPlayerBaseInfo(player);
		JSONObject jsonContext = json.getJSONObject(ReyunDef.CONTEXT_KEY);

		/*
		 * 交易单ID
		 */
		jsonContext.put("transactionid", orderId);
		/*
		 * 货币类型 是，例如：CNY,USD,JPY,KRW,EUR,GBP,TWD,MOP,HKD，需全部大写
		 */
		jsonContext.put("currencytype", "CNY");
		/*
		 * 当前的充值金额 是，单位：分。如果是充值金币入账1元，这里的值就是100。
		 */
		jsonContext.put("currencyamount", rmb);
		/*
		 * 本次充值可以入账多少金币 是
		 */
		jsonContext.put("virtualcoinamount", bondNum);

		reportReyun(player, ReyunDef.PAY_URL, json);
	}
}

/*
 * Collects the constants for reporting events to an external data collection service. These are
 * endpoint paths built from one shared prefix, JSON field names for the common payload, field
 * names for economy and user-defined events, and the enum of user-defined event names placed in
 * those reports.
 */
package com.elsabex.lj.gameserver.reyun;

/**
 * 热云数据汇报的接口地址和字段名
 */
public interface ReyunDef {

	/** 接口地址前缀 */
	String URL_PREFIX = "http://log.reyun.com/receive/rest/";
	/** 注册 */
	String REGISTER_URL = URL_PREFIX + "register";
	/** 登录 */
	String LOGIN_URL = URL_PREFIX + "loggedin";
	/** 充值 */
	String PAY_URL = URL_PREFIX + "payment";
	/** 任务 */
	String QUEST_URL = URL_PREFIX + "quest";
	/** 自定义事件 */
	String USER_DEF_EVENT_URL = URL_PREFIX + "event";

	/**
	 * These are the common payload keys. The report operation skips any payload whose value under
	 * APPID_KEY is missing or empty.
	 */
	String APPID_KEY = "appid";
	String WHO_KEY = "who";
	String WHAT_KEY = "what";
	String CONTEXT_KEY = "context";
	String DEVID_KEY = "deviceid";
	String CHANNELID_KEY = "channelid";
	String COUNTRY_KEY = "country";
	String SERVERID_KEY = "serverid";
	String LEVEL_KEY = "level";

	/** 经济日志：虚拟物品名称、数量、总价 */
	String ECONOMY_ITEM = "itemname";
	String ECONOMY_COUNT = "itemamount";
	String ECONOMY_PRICE = "itemtotalprice";

	/** 自定义事件的字段 */
	String USER_DEF_PID = "pid";
	String USER_DEF_ROLE_ID = "roleid";
	String USER_DEF_ROLE_NAME = "rolename";
	String USER_DEF_REASON = "reason";
	String USER_DEF_ITEM_TPL_ID = "itemtplid";
	/**
	 * This has the same string as ECONOMY_ITEM, so both constants write the same JSON field.
	 */
	String USER_DEF_ITEM_NAME = "itemname";
	String USER_DEF_ITEM_NUM = "itemnum";
	String USER_DEF_MOENY_ID = "moneyid";
	String USER_DEF_MONEY_NAME = "moneyname";
	String USER_DEF_MONEY_NUM = "moneynum";
	String USER_DEF_LEADER_TPL_ID = "leadertplid";
	String USER_DEF_LEADER_TPL_NAME = "leadertplname";
	String USER_DEF_LEADER_TPL_MODEL_NAME = "leadermodelname";
	String USER_DEF_EQUIP_STAR_POSID = "posid";
	String USER_DEF_EQUIP_STAR_POSNAME = "posname";
	String USER_DEF_EQUIP_STAR_NUM = "star";
	String USER_DEF_BEHAVIOR_ID = "behaviorid";
	String USER_DEF_BEHAVIOR_NAME = "behaviorname";
	String USER_DEF_BEHAVIOR_NUM = "behaviornum";

	/**
	 * 自定义事件类型
	 */
	enum UserDefEventType {
		NULL(""),
		ADD_ITEM("additem"),
		DEL_ITEM("delitem"),
		ADD_MONEY("addmoney"),
		DEL_MONEY("delmoney"),
		LEADER_TPL("leadertpl"),
		EQUIP_STAR("equipstar"),
		DO_BEHAVIOR("dobehavior");

		/** 事件名 */
		private final String name;

		UserDefEventType(String name) {
			this.name = name;
		}

		/**
		 * Returns the string written into reports, for example "addmoney" for ADD_MONEY, rather
		 * than the enum constant name.
		 */
		public String getName() {
			return name;
		}
	}
}

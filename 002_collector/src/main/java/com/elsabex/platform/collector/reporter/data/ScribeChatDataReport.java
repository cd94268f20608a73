/*
 * Chat message record: sender account and character, level, job, map position, terminal, message
 * type, channel, recipient, and the message text. The text is held in its own String data field,
 * which hides the base field of the same name. toString rebuilds the shared exclusion list without
 * "data", so the text appears in the JSON output.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;

import net.sf.json.JSONObject;

/**
 * 聊天内容数据
 */
public class ScribeChatDataReport extends AbstractGameDataReport {
	private String accountId; // 账户ID
	private String accountName; // 账户名称
	private String charId; // 角色ID
	private String charName; // 角色名称
	private int level; // 角色等级
	private String job; // 角色职业
	private String map; // 角色当前地图
	private int mapX; // 角色当前X坐标
	private int mapY; // 角色当前Y坐标
	/**
	 * @see TERMINAL
	 */
	private String terminal; // 操作者的终端
	/**
	 * @see REASON
	 */
	private int reason; // 聊天信息类型
	private String param; // 参数
	/**
	 * @see SCOPE
	 */
	private String scope; // 频道
	private String recId; // 接收该内容的接收者id
	/**
	 * Hides the base class's private data field, and the getData override returns this one, so the
	 * JSON "data" property is the chat text.
	 */
	private String data; // 聊天内容
	
	@Deprecated
	public ScribeChatDataReport(Object chatData) {
		// The chat data goes to the base constructor, which does not keep it, so this class's data
		// field stays null on this path.
		super(chatData);
	}

	public ScribeChatDataReport(Object chatData, String accountId,
			String accountName, String charId, String charName, int level,
			String job, String map, int mapX, int mapY, String terminal,
			int reason, String param, String scope,
			String recId) {
		super("");
		// Throws ClassCastException if chatData is not a String. A null chatData stays null.
		this.data = (String) chatData;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.level = level;
		this.job = job;
		this.map = map;
		this.mapX = mapX;
		this.mapY = mapY;
		this.terminal = terminal;
		this.reason = reason;
		this.param = param;
		this.scope = scope;
		this.recId = recId;
	}

	public ScribeChatDataReport(Object chatData, ScribeConstantUser user, int level, String map,
			int mapX, int mapY, int reason, String param, String scope, String recId) {
		// user must be non-null; the account, character, job and terminal values are all read from
		// it.
		this(
				chatData,
				user.getAccountId(), 
				user.getAccountName(), 
				user.getCharId(), 
				user.getCharName(),
				level,
				user.getJob(), 
				map, 
				mapX, 
				mapY, 
				user.getTerminal(), 
				reason, param, scope, recId);
	}
	
	
	@Override
	public String getCategory() {
		// Also fixes logType and the serial-number key, because the base constructor calls this
		// method.
		return DataReportCategoryName.CHATDATA.name;
	}

	@Override
	public String getData() {
		return data;
	}

	/**
	 * Overloads rather than overrides setData(Object); calling that one writes the base field and
	 * leaves the chat text unchanged.
	 */
	public void setData(String data) {
		this.data = data;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getCharId() {
		return charId;
	}

	public void setCharId(String charId) {
		this.charId = charId;
	}

	public String getCharName() {
		return charName;
	}

	public void setCharName(String charName) {
		this.charName = charName;
	}

	/**
	 * Widens the stored int to long; mapX and mapY do the same.
	 */
	public long getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getMap() {
		return map;
	}

	public void setMap(String map) {
		this.map = map;
	}

	public long getMapX() {
		return mapX;
	}

	public void setMapX(int mapX) {
		this.mapX = mapX;
	}

	public long getMapY() {
		return mapY;
	}

	public void setMapY(int mapY) {
		this.mapY = mapY;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getRecId() {
		return recId;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	/**
	 * Names the expected terminal values, but the terminal field is a plain String and is stored
	 * exactly as given.
	 */
	public enum TERMINAL {
		web("web"), // 网页
		iPad("iPad"), // iPad
		iPhone("iPhone"), // iPhone
		android("android"); // 安卓设备

		private String value;

		TERMINAL(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum SCOPE {
		SILIAO("私聊频道"), // 私聊频道
		GUOJIA("国家频道"), // 国家频道
		JUNTUAN("军团频道"), // 军团频道
		DIQU("地区频道"), // 地区频道
		ZHANYI("战役频道"); // 战役频道

		private String value;

		SCOPE(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Reason codes 1 and 2 for the int reason field; other ints are stored without a check.
	 */
	public enum REASON {
		BULIANGXINXI(1), //不良信息
		PUTONGXINXI(2); //普通信息
		
		private int value;
		
		REASON(int value){
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	@Override
	public String getVersion() {
		return ReportVersion.DATA_CHAT.version;
	}
	
	@Override
	public String toString() {
		// Clearing and rebuilding without "data" is what lets the chat text into the JSON, since
		// the base constructor excluded it.
		this.ignoreFieldNames.clear();
		ignoreFieldNames.add("storeToLocalLog");
		ignoreFieldNames.add("filedNames");
		ignoreFieldNames.add("jsonConfig");
		ignoreFieldNames.add("fieldNames");
		ignoreFieldNames.add("ignoreFieldNames");
		ignoreFieldNames.add("serverConfig");
		// Runs on every call, so each call appends another "version" and "category" to fieldNames.
		fieldNames.add("version");
		fieldNames.add("category");
		fieldNames.removeAll(ignoreFieldNames);

		// 获取排除的field名称,注意通过jsonConfig来控制json转换的field仅仅控制jsonObject输出的属性
		String[] excludesFields = ignoreFieldNames
				.toArray(new String[ignoreFieldNames.size()]);
		// Replaces the excludes the base constructor set on the shared jsonConfig.
		jsonConfig.setExcludes(excludesFields);
		
		return JSONObject.fromObject(this,jsonConfig).toString() + "\n";
	}

	
	public static void main(String[] args) {

	}
}

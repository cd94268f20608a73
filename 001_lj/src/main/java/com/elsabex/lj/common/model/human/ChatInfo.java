/*
 * Mutable record of one chat message: channel and chat type; the sender's id, name, level,
 * country, template id and VIP level; the text and send time; the receiver's id, name, template id
 * and VIP level; a friendship flag; QQ info for both sides; and an extension string.
 */
package com.elsabex.lj.common.model.human;

/**
 * 聊天信息
 */
public class ChatInfo {
	/** 频道 */
	private int scope;
	/** 聊天类型 */
	private int chatType;
	/** 发送者id */
	private String fromRoleUUID;
	/** 发送者名字 */
	private String fromRoleName;
	/** 发送者等级 */
	private int fromRoleLevel;
	/** 发送者国家 */
	private int fromRoleCountry;
	/** 发送者模板id */
	private int fromRoleTplId;
	/** 内容 */
	private String content;
	/** 时间 */
	private long chatTime;
	/** 接收者id */
	private String toRoleUUID;
	/** 接收者名字 */
	private String toRoleName;
	/** 接收者模板id */
	private int toRoleTplId;
	/** 发送者vip等级 */
	private int fromRoleVipLevel;
	/** 接收者vip等级 */
	private int toRoleVipLevel;
	/** 是否接收者的好友 */
	private int isFriendOfToRole;
	/** 发送者qq信息 */
	private QQInfo fromQQInfo;
	/** 接收者qq信息 */
	private QQInfo toQQInfo;
	/** 扩展信息 */
	private String ext;

	public int getScope() {
		return scope;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	public int getChatType() {
		return chatType;
	}

	public void setChatType(int chatType) {
		this.chatType = chatType;
	}

	public String getFromRoleUUID() {
		return fromRoleUUID;
	}

	/**
	 * Role ids here are strings, while the relation and corps records use long ids.
	 */
	public void setFromRoleUUID(String fromRoleUUID) {
		this.fromRoleUUID = fromRoleUUID;
	}

	public String getFromRoleName() {
		return fromRoleName;
	}

	public void setFromRoleName(String fromRoleName) {
		this.fromRoleName = fromRoleName;
	}

	public int getFromRoleLevel() {
		return fromRoleLevel;
	}

	public void setFromRoleLevel(int fromRoleLevel) {
		this.fromRoleLevel = fromRoleLevel;
	}

	public int getFromRoleCountry() {
		return fromRoleCountry;
	}

	public void setFromRoleCountry(int fromRoleCountry) {
		this.fromRoleCountry = fromRoleCountry;
	}

	public int getFromRoleTplId() {
		return fromRoleTplId;
	}

	public void setFromRoleTplId(int fromRoleTplId) {
		this.fromRoleTplId = fromRoleTplId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getChatTime() {
		return chatTime;
	}

	/**
	 * The chat time is a long stored exactly as given.
	 */
	public void setChatTime(long chatTime) {
		this.chatTime = chatTime;
	}

	public String getToRoleUUID() {
		return toRoleUUID;
	}

	/**
	 * The receiver fields start as null or 0 and keep those values unless they are set.
	 */
	public void setToRoleUUID(String toRoleUUID) {
		this.toRoleUUID = toRoleUUID;
	}

	public String getToRoleName() {
		return toRoleName;
	}

	public void setToRoleName(String toRoleName) {
		this.toRoleName = toRoleName;
	}

	public int getToRoleTplId() {
		return toRoleTplId;
	}

	public void setToRoleTplId(int toRoleTplId) {
		this.toRoleTplId = toRoleTplId;
	}

	public int getFromRoleVipLevel() {
		return fromRoleVipLevel;
	}

	public void setFromRoleVipLevel(int fromRoleVipLevel) {
		this.fromRoleVipLevel = fromRoleVipLevel;
	}

	public int getToRoleVipLevel() {
		return toRoleVipLevel;
	}

	public void setToRoleVipLevel(int toRoleVipLevel) {
		this.toRoleVipLevel = toRoleVipLevel;
	}

	public int getIsFriendOfToRole() {
		return isFriendOfToRole;
	}

	/**
	 * isFriendOfToRole is an int flag telling whether the sender is a friend of the receiver.
	 */
	public void setIsFriendOfToRole(int isFriendOfToRole) {
		this.isFriendOfToRole = isFriendOfToRole;
	}

	public QQInfo getFromQQInfo() {
		return fromQQInfo;
	}

	/**
	 * Both QQ info references are stored as passed and may be null.
	 */
	public void setFromQQInfo(QQInfo fromQQInfo) {
		this.fromQQInfo = fromQQInfo;
	}

	public QQInfo getToQQInfo() {
		return toQQInfo;
	}

	public void setToQQInfo(QQInfo toQQInfo) {
		this.toQQInfo = toQQInfo;
	}

	public String getExt() {
		return ext;
	}

	/**
	 * ext holds free-form extra text whose format is not defined in this class.
	 */
	public void setExt(String ext) {
		this.ext = ext;
	}
}

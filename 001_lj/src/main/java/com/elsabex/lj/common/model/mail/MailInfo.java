/*
 * Mutable holder for one mail's header, body, state and attachment. The id and three of its times
 * are strings, while the update time is a long, so callers must treat the two kinds of time
 * differently. The attachment is held as a RewardInfo reference, and the claimed flag is an int
 * kept apart from it.
 */
package com.elsabex.lj.common.model.mail;

import com.elsabex.lj.common.model.reward.RewardInfo;

/**
 * 邮件信息
 */
public class MailInfo {
	/** 邮件id */
	private String uuid;
	/** 标题 */
	private String title;
	/** 发件人 */
	private String senderName;
	/** 收件人 */
	private String recName;
	/** 内容 */
	private String content;
	/** 类型 */
	private int mailType;
	/** 状态 */
	private int mailStatus;
	/** 附件是否已领取 */
	private int attachmented;
	/** 创建时间 */
	private String createTime;
	/** 删除时间 */
	private String deleteTime;
	/** 更新时间 */
	private long updateTime;
	/** 附件奖励 */
	private RewardInfo rewardInfo;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getRecName() {
		return recName;
	}

	public void setRecName(String recName) {
		this.recName = recName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getMailType() {
		return mailType;
	}

	public void setMailType(int mailType) {
		this.mailType = mailType;
	}

	public int getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(int mailStatus) {
		this.mailStatus = mailStatus;
	}

	public int getAttachmented() {
		return attachmented;
	}

	/**
	 * The claimed flag is not checked against rewardInfo; a mail with no reward can still hold any
	 * value here.
	 */
	public void setAttachmented(int attachmented) {
		this.attachmented = attachmented;
	}

	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Stored as given; this class neither parses nor checks the text, so its format is whatever
	 * the writer uses.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDeleteTime() {
		return deleteTime;
	}

	public void setDeleteTime(String deleteTime) {
		this.deleteTime = deleteTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	/**
	 * Unlike the create and delete times this is a long, so it can be compared numerically while
	 * the others cannot.
	 */
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public RewardInfo getRewardInfo() {
		return rewardInfo;
	}

	/**
	 * Stores the caller's object itself, not a copy, so later changes to that RewardInfo show
	 * through getRewardInfo; null means no reward object was set.
	 */
	public void setRewardInfo(RewardInfo rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
}

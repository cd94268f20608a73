/*
 * One mail in memory, persisted through MailEntity. toEntity packs sender, recipient name, title,
 * content, type, status, update time and reward into JSON, and fromEntity reverses this, using
 * defaults for absent or unrecognised values. setModified stamps the update time and, while the
 * lifecycle is active, queues it on the common scene's data updater; delete destroys the lifecycle
 * and queues a delete on the same updater. toMailInfo builds the client view, formatting times
 * with patterns from the language service.
 */
package com.elsabex.lj.gameserver.mail;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.mail.MailInfo;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.reward.Reward;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

/**
 * 一封邮件, 附件为奖励; 存库时内容以json保存
 */
public class MailInstance implements PersistanceObject<String, MailEntity> {

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	/**
	 * fromEntity sets this to true; otherwise only setInDb changes it.
	 */
	private boolean inDb;
	/** 邮件uuid */
	private String uuid;
	/** 收件人角色id */
	private long charId;
	private String senderName = "";
	private String recName = "";
	private String title = "";
	private String content = "";
	private MailDef.MailType mailType = MailDef.MailType.SYSTEM;
	private MailDef.MailStatus mailStatus = MailDef.MailStatus.UNREAD;
	/** 附件, 无附件或已领取时为null */
	private Reward reward;
	private long createTime;
	private long updateTime;

	/** 是否有未领取的附件: 附件须有可发放的奖励内容 */
	public boolean hasAttachment() {
		// A reward that reports isNull, or whose parameter list is empty, counts as no attachment,
		// so toMailInfo sends 0 for it.
		return reward != null && !reward.isNull() && !reward.getRewardParamList().isEmpty();
	}

	/** 过期时间 */
	public long getExpireTime() {
		// Expiry is the creation time plus the configured inbox lifetime in hours. For example, a
		// lifetime of 72 gives createTime + 72 * TimeUtils.HOUR.
		return createTime + Globals.getGameConstants().getMailInInboxExpiredTime() * TimeUtils.HOUR;
	}

	public MailInfo toMailInfo() {
		MailInfo info = new MailInfo();
		info.setUuid(uuid);
		info.setTitle(title);
		info.setSenderName(senderName);
		info.setRecName(recName);
		info.setContent(content);
		info.setMailType(mailType.getIndex());
		info.setMailStatus(mailStatus.getIndex());
		info.setAttachmented(hasAttachment() ? 1 : 0);
		info.setCreateTime(formatTime(LangConstants.MAIL_DATE_SEND_FORMAT, createTime));
		info.setDeleteTime(formatTime(LangConstants.MAIL_DATE_DEL_TIME_FORMAT, getExpireTime()));
		info.setUpdateTime(updateTime);
		// The reward is passed as it is, and may be null when the mail has none. A null reward
		// string is replaced by an empty one before it goes to the client.
		RewardInfo rewardInfo = Globals.getRewardService().convertReward(reward);
		if (rewardInfo.getRewardStr() == null) {
			rewardInfo.setRewardStr("");
		}
		info.setRewardInfo(rewardInfo);
		return info;
	}

	private static String formatTime(Integer patternKey, long time) {
		// A new SimpleDateFormat is created per call from a pattern read by key from the system
		// language table, so no formatter instance is shared.
		return new SimpleDateFormat(Globals.getLangService().readSysLang(patternKey)).format(new Date(time));
	}

	@Override
	public MailEntity toEntity() {
		MailEntity entity = new MailEntity();
		entity.setId(uuid);
		entity.setCharId(charId);
		entity.setCreateTime(createTime);
		JSONObject obj = new JSONObject();
		obj.put("sender", senderName);
		obj.put("rec", recName);
		obj.put("title", title);
		obj.put("content", content);
		obj.put("type", mailType.getIndex());
		obj.put("status", mailStatus.getIndex());
		obj.put("update", updateTime);
		// A null reward is stored as an empty string. fromEntity passes it to Reward.fromJsonStr
		// and keeps the result only when isNull is false.
		obj.put("reward", reward == null ? "" : reward.toJsonObj());
		entity.setProps(obj.toString());
		return entity;
	}

	@Override
	public void fromEntity(MailEntity entity) {
		uuid = entity.getId();
		charId = entity.getCharId();
		createTime = entity.getCreateTime();
		JSONObject obj = JSONObject.fromObject(entity.getProps());
		senderName = JsonUtils.getString(obj, "sender", "");
		recName = JsonUtils.getString(obj, "rec", "");
		title = JsonUtils.getString(obj, "title", "");
		content = JsonUtils.getString(obj, "content", "");
		// If valueOf returns null for the stored index, the type falls back to SYSTEM; the status
		// below falls back to UNREAD the same way.
		MailDef.MailType type = MailDef.MailType.valueOf(JsonUtils.getInt(obj, "type"));
		mailType = type == null ? MailDef.MailType.SYSTEM : type;
		MailDef.MailStatus status = MailDef.MailStatus.valueOf(JsonUtils.getInt(obj, "status"));
		mailStatus = status == null ? MailDef.MailStatus.UNREAD : status;
		updateTime = JsonUtils.getLong(obj, "update");
		Reward r = Reward.fromJsonStr(JsonUtils.getString(obj, "reward", ""));
		reward = r.isNull() ? null : r;
		inDb = true;
	}

	@Override
	public void setModified() {
		// The update time is refreshed on every call, even when the lifecycle is not active, so
		// the next toMailInfo or save sees the new time.
		updateTime = Globals.getTimeService().now();
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	/** 删除邮件 */
	public void delete() {
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(String id) {
		this.uuid = id;
	}

	@Override
	public String getDbId() {
		return uuid;
	}

	@Override
	public String getGUID() {
		return "Mail#" + uuid;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setRecName(String recName) {
		this.recName = recName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public MailDef.MailType getMailType() {
		return mailType;
	}

	public void setMailType(MailDef.MailType mailType) {
		this.mailType = mailType;
	}

	public MailDef.MailStatus getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(MailDef.MailStatus mailStatus) {
		this.mailStatus = mailStatus;
	}

	public Reward getReward() {
		return reward;
	}

	public void setReward(Reward reward) {
		this.reward = reward;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
		// Setting the creation time also resets the update time to the same value, so a new mail
		// starts with equal times until setModified runs.
		this.updateTime = createTime;
	}
}

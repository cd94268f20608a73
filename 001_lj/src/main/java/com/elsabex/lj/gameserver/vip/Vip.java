/*
 * Per-role VIP record mirrored to and from VipEntity for storage. fromEntity copies the stored
 * fields, marks the record as present in the database and activates its lifecycle. After that,
 * most setters call setModified, which queues the lifecycle with the common scene's data updater
 * only while it is active. onDelete destroys the lifecycle and queues a delete through the same
 * updater.
 */
package com.elsabex.lj.gameserver.vip;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.VipEntity;
import com.elsabex.lj.gameserver.common.Globals;

public class Vip implements PersistanceObject<Long, VipEntity> {

	/**
	 * roleId serves as the database id, the char id and the GUID suffix; role 42 has the GUID
	 * "VIP#42".
	 */
	private long roleId;
	private int level;
	private long exp;
	private long expireTime;
	/** 临时VIP等级,不入库 */
	private int tmpLevel;
	private int vType;
	private long lastUpdateTime;

	/**
	 * 是否已经存在于数据库中
	 */
	private boolean inDb;

	private final LifeCycle lifeCycle;

	public Vip() {
		lifeCycle = new LifeCycleImpl(this);
	}

	@Override
	public void setDbId(Long id) {
		this.roleId = id;
	}

	@Override
	public Long getDbId() {
		return roleId;
	}

	@Override
	public String getGUID() {
		return new StringBuilder("VIP#").append(roleId).toString();
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean flag) {
		inDb = flag;

	}

	@Override
	public long getCharId() {
		return roleId;
	}

	@Override
	public VipEntity toEntity() {
		VipEntity entity = new VipEntity();
		entity.setRoleId(this.roleId);
		entity.setLevel(this.level);
		entity.setExp(this.exp);
		entity.setvType(this.vType);
		entity.setExpireTime(this.expireTime);
		// lastUpdateTime is saved here even though its setter queues nothing, so a change to it
		// alone reaches storage only when something else marks the record modified.
		entity.setLastUpdateTime(lastUpdateTime);
		return entity;
	}

	@Override
	public void fromEntity(VipEntity entity) {
		this.roleId = entity.getRoleId();
		this.level = entity.getLevel();
		this.exp = entity.getExp();
		this.vType = entity.getvType();
		this.expireTime = entity.getExpireTime();
		this.lastUpdateTime = entity.getLastUpdateTime();
		// fromEntity assigns the fields directly and queues no update; setters called after
		// active() are the ones that get queued.
		this.setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// While a newly built Vip is still being filled in before activation, setter calls are not
		// queued.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater()
					.addUpdate(lifeCycle);
		}
	}

	/**
	 * 使之生效
	 */
	public void active() {
		this.getLifeCycle().activate();
	}

	/**
	 * 删除处理
	 */
	public void onDelete() {
		lifeCycle.destroy();
		// The delete goes to the same common data updater that setModified feeds.
		Globals.getSceneService().getCommonScene().getCommonDataUpdater()
				.addDelete(lifeCycle);
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
		this.setModified();
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		this.setModified();
	}

	public long getExp() {
		return exp;
	}

	public void setExp(long exp) {
		this.exp = exp;
		this.setModified();
	}

	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
		this.setModified();
	}

	public int getvType() {
		return vType;
	}

	public void setvType(int vType) {
		// Calls setModified, so the new value is queued for saving.
		this.vType = vType;
		this.setModified();
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		// Unlike setvType, this queues no update on its own.
		this.lastUpdateTime = lastUpdateTime;
	}

	public int getTmpLevel() {
		return this.tmpLevel;
	}

	public void setTmpLevel(int tmpLevel) {
		this.tmpLevel = tmpLevel;
	}

	/**
	 * The log text omits roleId and includes tmpLevel, which toEntity does not store.
	 */
	public String toLog() {
		StringBuffer sb = new StringBuffer();
		sb.append("level=");
		sb.append(level);
		sb.append(",exp=");
		sb.append(exp);
		sb.append(",expireTim=");
		sb.append(expireTime);
		sb.append(",tmpLevel=");
		sb.append(this.tmpLevel);
		sb.append(",vType=");
		sb.append(this.vType);
		sb.append(",lastUpdateTime=");
		sb.append(this.lastUpdateTime);
		return sb.toString();
	}

}

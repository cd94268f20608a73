/*
 * Keeps one role's NVN ranking record in memory and converts it to and from NvnRankEntity for
 * storage. fromEntity copies every field, marks the record as already in the database and
 * activates its life cycle. setModified queues a save with the common scene's data updater only
 * while the life cycle is active, so changes made before active() are not queued. onDelete
 * destroys the life cycle and then queues a delete on the same updater.
 */
package com.elsabex.lj.gameserver.nvn.model;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.NvnRankEntity;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 玩家的讨伐积分排行数据
 */
public class NvnRank implements PersistanceObject<Long, NvnRankEntity> {

	private long id;
	private long roleId;
	/** 积分 */
	private int score;
	/** 排名 */
	private int rank;
	/** 胜场 */
	private int win;
	/** 负场 */
	private int loss;
	/** 连胜 */
	private int conWin;
	private long lastUpdateTime;

	private boolean isInDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getWin() {
		return win;
	}

	public void setWin(int win) {
		this.win = win;
	}

	public int getLoss() {
		return loss;
	}

	public void setLoss(int loss) {
		this.loss = loss;
	}

	public int getConWin() {
		return conWin;
	}

	public void setConWin(int conWin) {
		this.conWin = conWin;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	@Override
	public void setDbId(Long id) {
		setId(id);
	}

	@Override
	public Long getDbId() {
		return getId();
	}

	@Override
	public String getGUID() {
		// Example: a record with id 42 gives NvnRank#42; before any id is set it reads NvnRank#0.
		return "NvnRank#" + getDbId();
	}

	@Override
	public boolean isInDb() {
		return isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		return roleId;
	}

	@Override
	public NvnRankEntity toEntity() {
		// Copies all eight data fields; a field added here must also be read back in fromEntity.
		NvnRankEntity entity = new NvnRankEntity();
		entity.setId(getId());
		entity.setRoleId(getRoleId());
		entity.setScore(getScore());
		entity.setRank(getRank());
		entity.setWin(getWin());
		entity.setLoss(getLoss());
		entity.setConWin(getConWin());
		entity.setLastUpdateTime(getLastUpdateTime());
		return entity;
	}

	@Override
	public void fromEntity(NvnRankEntity entity) {
		setId(entity.getId());
		setRoleId(entity.getRoleId());
		setScore(entity.getScore());
		setRank(entity.getRank());
		setWin(entity.getWin());
		setLoss(entity.getLoss());
		setConWin(entity.getConWin());
		setLastUpdateTime(entity.getLastUpdateTime());
		// The row came from storage, so it is marked in the database before activation lets
		// setModified queue updates.
		setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/** 标记已修改，激活后才会保存 */
	@Override
	public void setModified() {
		// An inactive record, such as a new one before active() is called, is not queued.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
	}

	/** 删除 */
	public void onDelete() {
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}
}

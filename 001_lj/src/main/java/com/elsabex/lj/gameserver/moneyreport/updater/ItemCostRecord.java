/*
 * Holds one character's cost record for an item template, with its item count, total and actual
 * cost and free count, and keeps it in step with the database. fromEntity loads a stored row and
 * marks the record as in the database, while toEntity builds a new row from the current fields.
 * Changes and deletions are not written here; they are queued through the shared life cycle on the
 * common scene's data updater.
 */
package com.elsabex.lj.gameserver.moneyreport.updater;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.ItemCostRecordEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.scene.CommonScene;

public class ItemCostRecord implements PersistanceObject<Long, ItemCostRecordEntity> {
	private Long id;
	private long charId;
	private int templateId;
	private int itemNum;
	private long totalCost;
	private long actualCost;
	private int freeNum;
	private boolean isInDb;

	/**
	 * Taken from the scene service when the record is built. setModified and onDelete queue their
	 * work on this scene's updater, so replacing it with setCommonScene sends later updates
	 * elsewhere.
	 */
	private CommonScene commonScene = Globals.getSceneService().getCommonScene();
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	/**
	 * The life cycle is active from construction, so any later setter that calls setModified
	 * queues an update, including the ones fromEntity calls.
	 */
	public ItemCostRecord() {
		lifeCycle.activate();
		setInDb(false);
	}

	public void setDbId(Long id) {
		this.id = id;
	}

	public Long getDbId() {
		return id;
	}

	/**
	 * Built from the database id: id 42 gives "ItemCostRecord#42", and before an id is set the
	 * text after # is null.
	 */
	public String getGUID() {
		StringBuilder sb = new StringBuilder();
		sb.append("ItemCostRecord#");
		sb.append(this.id);
		return sb.toString();
	}

	public boolean isInDb() {
		return isInDb;
	}

	public void setInDb(boolean InDb) {
		this.isInDb = InDb;
	}

	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/**
	 * Queues the life cycle for update only while it is active. Only the total cost, actual cost
	 * and free count setters call this, so changing the id, character, template or item count
	 * alone queues nothing.
	 */
	public void setModified() {
		if (this.lifeCycle.isActive()) {
			commonScene.getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	protected void onDelete() {
		lifeCycle.destroy();
		commonScene.getCommonDataUpdater().addDelete(lifeCycle);
	}

	public void delete() {
		onDelete();
	}

	public void active() {
		getLifeCycle().activate();
	}

	@Override
	public void fromEntity(ItemCostRecordEntity entity) {
		setId(entity.getId());
		setCharId(entity.getCharId());
		setTemplateId(entity.getTemplateId());
		setItemNum(entity.getItemNum());
		setTotalCost(entity.getTotalCost());
		setActualCost(entity.getActualCost());
		setFreeNum(entity.getFreeNum());
		setInDb(true);
	}

	@Override
	public ItemCostRecordEntity toEntity() {
		ItemCostRecordEntity entity = new ItemCostRecordEntity();
		entity.setId(getDbId());
		entity.setCharId(getCharId());
		entity.setTemplateId(getTemplateId());
		entity.setItemNum(getItemNum());
		entity.setTotalCost(getTotalCost());
		entity.setActualCost(getActualCost());
		entity.setFreeNum(getFreeNum());
		return entity;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	/**
	 * Reads and writes the same field as getDbId and setDbId.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	public long getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(long totalCost) {
		this.totalCost = totalCost;
		setModified();
	}

	public long getActualCost() {
		return actualCost;
	}

	public void setActualCost(long actualCost) {
		this.actualCost = actualCost;
		setModified();
	}

	public int getFreeNum() {
		return freeNum;
	}

	public void setFreeNum(int freeNum) {
		this.freeNum = freeNum;
		setModified();
	}

	public CommonScene getCommonScene() {
		return commonScene;
	}

	public void setCommonScene(CommonScene commonScene) {
		this.commonScene = commonScene;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Override
	public String toString() {
		return "ItemCostRecord [id=" + id + ", charId=" + charId + ", templateId=" + templateId + ", itemNum=" + itemNum
				+ ", totalCost=" + totalCost + ", actualCost=" + actualCost + ", freeNum=" + freeNum + "]";
	}

}

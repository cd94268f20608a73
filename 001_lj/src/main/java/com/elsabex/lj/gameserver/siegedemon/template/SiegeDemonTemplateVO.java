/*
 * Holds the sheet columns of a siege demon row: type id, quest id and demon NPC id at cell offsets
 * 1 to 3. The task and NPC setters reject values below 1. The type id is only checked later, by
 * the subclass check.
 */
package com.elsabex.lj.gameserver.siegedemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 讨伐魔族配置表
 */
@ExcelRowBinding
public abstract class SiegeDemonTemplateVO extends TemplateObject {
	
	/**
	 * 讨伐魔族类型
	 */
	@ExcelCellBinding(offset = 1)
	protected int siegeTypeId;
	
	/**
	 * 任务ID
	 */
	@ExcelCellBinding(offset = 2)
	protected int taskId;
	
	/**
	 * 魔族NPCID
	 */
	@ExcelCellBinding(offset = 3)
	protected int siegeNpcId;

	
	public int getSiegeTypeId() {
		return siegeTypeId;
	}
	/**
	 * Accepts any int, including zero or negatives; validity is left to SiegeDemonTemplate.check.
	 */
	public void setSiegeTypeId(int siegeTypeId) {
		this.siegeTypeId = siegeTypeId;
	}
	
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		// Error column 3 is one more than the offset of taskId, so a taskId of 0 fails here before
		// check runs.
		if(taskId < 1){
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[任务ID]taskId的值不得小于1");
		}
		this.taskId = taskId;
	}
	
	public int getSiegeNpcId() {
		return siegeNpcId;
	}
	public void setSiegeNpcId(int siegeNpcId) {
		// Same bound as taskId; error column 4 matches offset 3 plus one.
		if(siegeNpcId < 1){
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[魔族NpcID]siegeNpcId的值不得小于1");
		}
		this.siegeNpcId = siegeNpcId;
	}
	
	@Override
	public String toString(){
		// Output keeps a trailing comma before the closing bracket.
		StringBuilder builder = new StringBuilder("SiegeDemonTemplateVO[");
		builder.append("siegeTypeId=").append(siegeTypeId).append(",");
		builder.append("taskId=").append(taskId).append(",");
		builder.append("siegeNpcId=").append(siegeNpcId).append(",");
		builder.append("]");
		return builder.toString();
	}
}

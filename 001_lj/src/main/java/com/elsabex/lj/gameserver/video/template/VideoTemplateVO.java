/*
 * Holds one row of the animation script table, with each field bound to a spreadsheet cell by its
 * offset. The setters are where loaded values are checked: numeric setters throw
 * TemplateConfigException with the sheet name, the row id, an index one above the field's cell
 * offset, and a message. String setters trim whitespace and leave null as null.
 */
package com.elsabex.lj.gameserver.video.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class VideoTemplateVO extends TemplateObject {
	/** 剧情id */
	@ExcelCellBinding(offset = 1)
	protected int videoId;

	/** 时间点，毫秒 */
	@ExcelCellBinding(offset = 2)
	protected int timePoint;
	
	/** 对象ID */
	@ExcelCellBinding(offset = 3)
	protected String targetId;
	
	/** 对象类型 */
	@ExcelCellBinding(offset = 4)
	protected int targetType;
	
	/** 事件类型 */
	@ExcelCellBinding(offset = 5)
	protected int eventType;
	
	/** 模型3D */
	@ExcelCellBinding(offset = 6)
	protected String model3DId;

	/** 玩家名称 */
	@ExcelCellBinding(offset = 7)
	protected String playerName;
	
	/** 是否像素点 */
	@ExcelCellBinding(offset = 8)
	protected int pixelPoint;
	
	/** 位置x */
	@ExcelCellBinding(offset = 9)
	protected int xPoint;
	
	/** 位置y */
	@ExcelCellBinding(offset = 10)
	protected int yPoint;
	

	/** 行动 */
	@ExcelCellBinding(offset = 11)
	protected String action;
	
	/** 方向 */
	@ExcelCellBinding(offset = 12)
	protected int direction;
	
	/** 说话 */
	@ExcelCellBinding(offset = 13)
	protected String talk;

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		if(videoId<0){
			// For example, videoId -1 throws with index 2, one more than its cell offset of 1;
			// every other numeric check follows the same offset-plus-one pattern.
			throw new TemplateConfigException(getSheetName(), getId(),2, "[剧情id]videoId的值不得小于0");
		} 
		this.videoId = videoId;
	}

	public int getTimePoint() {
		return timePoint;
	}

	public void setTimePoint(int timePoint) {
		if(timePoint<0){
			// The timePoint value is in milliseconds; 0 is allowed, so an event can start at the
			// very beginning.
			throw new TemplateConfigException(getSheetName(), getId(),3, "[时间点,毫秒]timePoint的值不得小于0");
		} 
		this.timePoint = timePoint;
	}

	public String getTargetId() {
		return targetId;
	} 

	public void setTargetId(String targetId) {
		// Trimming removes surrounding spaces from the cell text, but a null cell stays null, so
		// code reading targetId, model3DId, playerName, action or talk must handle null.
		if(targetId!=null){
			this.targetId = targetId.trim();
		}else{
			this.targetId = targetId;
		}
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		if(targetType<0){
			throw new TemplateConfigException(getSheetName(), getId(),5, "[对象类型]targetType的值不得小于0");
		} 
		this.targetType = targetType;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		// eventType is the only numeric field with a minimum of 1; a 0 here is rejected, while the
		// other checked fields accept 0.
		if(eventType<1){
			throw new TemplateConfigException(getSheetName(), getId(),6, "[事件类型]eventType的值不得小于1");
		} 
		this.eventType = eventType;
	}

	public String getModel3DId() {
		return model3DId;
	}

	public void setModel3DId(String model3DId) {
		if(model3DId!=null){
			this.model3DId = model3DId.trim();
		}else{
			this.model3DId = model3DId;
		}
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		if(playerName!=null){
			this.playerName = playerName.trim();
		}else{
			this.playerName = playerName;
		}
	}

	public int getPixelPoint() {
		return pixelPoint;
	}

	public void setPixelPoint(int pixelPoint) {
		if(pixelPoint<0){
			throw new TemplateConfigException(getSheetName(), getId(),9, "[是否像素点]pixelPoint的值不得小于0");
		} 
		this.pixelPoint = pixelPoint;
	}

	public int getXPoint() {
		return xPoint;
	}

	public void setXPoint(int xPoint) {
		if(xPoint<0){
			throw new TemplateConfigException(getSheetName(), getId(),10, "[位置x]xPoint的值不得小于0");
		} 
		this.xPoint = xPoint;
	}

	public int getYPoint() {
		return yPoint;
	}

	public void setYPoint(int yPoint) {
		if(yPoint<0){
			throw new TemplateConfigException(getSheetName(), getId(),11, "[位置y]yPoint的值不得小于0");
		} 
		this.yPoint = yPoint;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		if(action!=null){
			this.action = action.trim();
		}else{
			this.action = action;
		}
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		// direction has no range check, so any int, including negatives, is stored as given.
		this.direction = direction;
	}

	public String getTalk() {
		return talk;
	}

	public void setTalk(String talk) {
		if(talk!=null){
			this.talk = talk.trim();
		}else{
			this.talk = talk;
		}
	}

	@Override
	public String toString() { 
		// Lists the fields in cell order and ends with ",]" after the last field.
		return new StringBuilder().append("VideoTemplateVO[")
		.append("videoId=").append(videoId)
		.append(",timePoint=").append(timePoint)
		.append(",targetId=").append(targetId)
		.append(",targetType=").append(targetType)
		.append(",eventType=").append(eventType)
		.append(",model3DId=").append(model3DId)
		.append(",playerName=").append(playerName)
		.append(",pixelPoint=").append(pixelPoint)
		.append(",xPoint=").append(xPoint)
		.append(",yPoint=").append(yPoint)
		.append(",action=").append(action)
		.append(",direction=").append(direction)
		.append(",talk=").append(talk)
		.append(",]") .toString();
	}

}

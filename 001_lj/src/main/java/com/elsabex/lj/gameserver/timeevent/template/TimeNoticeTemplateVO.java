/*
 * Holds one row of the timed-notice sheet for subclasses to extend, binding cell offsets 1 and 2
 * to a notice time id and a broadcast id. Each setter rejects zero and negative values by throwing
 * TemplateConfigException, passing the sheet name, the row id and column number 2 or 3
 * respectively, so only values of 1 or more are stored.
 */
package com.elsabex.lj.gameserver.timeevent.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 游戏公告
 */
@ExcelRowBinding
public abstract class TimeNoticeTemplateVO extends TemplateObject {
	/** 公告时间Id */
	@ExcelCellBinding(offset = 1)
	protected int noticeTimeId;
	/** 广播Id */
	@ExcelCellBinding(offset = 2)
	protected int broadcastId;

	/**
	 * 获取 公告时间Id
	 */
	public int getNoticeTimeId() {
		return noticeTimeId;
	}

	/**
	 * 设置 公告时间Id
	 */
	public void setNoticeTimeId(int noticeTimeId) {
		// Zero and negatives fail separately so each case gets its own message; a failed check
		// leaves the previous value in place.
		if (noticeTimeId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[公告时间Id]noticeTimeId不可以为0");
		}
		if (noticeTimeId < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[公告时间Id]noticeTimeId的值不得小于0");
		}
		this.noticeTimeId = noticeTimeId;
	}

	/**
	 * 获取 广播Id
	 */
	public int getBroadcastId() {
		return broadcastId;
	}

	/**
	 * 设置 广播Id
	 */
	public void setBroadcastId(int broadcastId) {
		if (broadcastId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[广播Id]broadcastId不可以为0");
		}
		if (broadcastId < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[广播Id]broadcastId的值不得小于0");
		}
		this.broadcastId = broadcastId;
	}

	@Override
	public String toString() {
		// For ids 5 and 7 this yields "TimeNoticeTemplateVO[noticeTimeId=5,broadcastId=7,]".
		StringBuilder stringBuilder = new StringBuilder("TimeNoticeTemplateVO[");
		stringBuilder.append("noticeTimeId=");
		stringBuilder.append(this.noticeTimeId);
		stringBuilder.append(",");
		stringBuilder.append("broadcastId=");
		stringBuilder.append(this.broadcastId);
		stringBuilder.append(",");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}

/*
 * Maps one featured activity row: template Id and type, name and description, two icon Ids, start,
 * end, last refresh and close times, int flags for open and closed, and a JSON array of the server
 * Ids it applies to. Only the description is a text column; the name and server list use
 * default-length string columns. Timing and flags are independent columns, so nothing here ties
 * isClosed to closeTime or endTime.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：精彩活动
 */
@Entity
@Table(name = "t_good_activity")
@Comment(content = "数据库实体类：精彩活动")
public class GoodActivityEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "活动模板Id")
	private int activityTplId;

	@Comment(content = "活动类型")
	private int activityType;

	@Comment(content = "活动名称")
	private String activityName;

	@Comment(content = "活动描述")
	private String activityDesc;

	@Comment(content = "名称图标")
	private int nameIcon;

	@Comment(content = "标题图标")
	private int titleIcon;

	@Comment(content = "开始时间")
	private long startTime;

	@Comment(content = "结束时间")
	private long endTime;

	/**
	 * lastRefreshTime is a plain long that starts at 0 until first set.
	 */
	@Comment(content = "上次刷新时间")
	private long lastRefreshTime;

	@Comment(content = "关闭时间")
	private long closeTime;

	/**
	 * isAvailable and isClosed are ints rather than booleans and start at 0 on a new object.
	 */
	@Comment(content = "是否开启")
	private int isAvailable;

	@Comment(content = "是否已关闭")
	private int isClosed;

	/**
	 * As a default-length column the JSON server list is limited to 255 characters, which bounds
	 * how many Ids it can hold.
	 */
	@Comment(content = "生效的服务器Id(JSON数组)")
	private String serverIds;

	/**
	 * setId unboxes its argument, so null throws NullPointerException.
	 */
	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Column
	public int getActivityTplId() {
		return activityTplId;
	}

	public void setActivityTplId(int activityTplId) {
		this.activityTplId = activityTplId;
	}

	@Column
	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	@Column
	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * Text column so long descriptions are not cut to the default string length.
	 */
	@Column(columnDefinition = "text")
	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	@Column
	public int getNameIcon() {
		return nameIcon;
	}

	public void setNameIcon(int nameIcon) {
		this.nameIcon = nameIcon;
	}

	@Column
	public int getTitleIcon() {
		return titleIcon;
	}

	public void setTitleIcon(int titleIcon) {
		this.titleIcon = titleIcon;
	}

	@Column
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column
	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	@Column
	public long getLastRefreshTime() {
		return lastRefreshTime;
	}

	public void setLastRefreshTime(long lastRefreshTime) {
		this.lastRefreshTime = lastRefreshTime;
	}

	@Column
	public long getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}

	@Column
	public int getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(int isAvailable) {
		this.isAvailable = isAvailable;
	}

	@Column
	public int getIsClosed() {
		return isClosed;
	}

	public void setIsClosed(int isClosed) {
		this.isClosed = isClosed;
	}

	@Column
	public String getServerIds() {
		return serverIds;
	}

	public void setServerIds(String serverIds) {
		this.serverIds = serverIds;
	}
}

/*
 * One entry of an acceptable-task list, holding a quest id, a star count and a status. Its JSON
 * form uses the three key constants; toJson and fromJsonStr are inverses, and toString prints the
 * JSON.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

import net.sf.json.JSONObject;

/**
 * 备选任务（可接任务列表中的一项）：任务id、星级、状态，以json存取
 */
public class BackupTask {
	private static final String QUEST_ID = "questId";
	private static final String STAR = "star";
	private static final String STATUS = "status";

	private int questId;
	private int star;
	private TaskStatus status;

	public BackupTask() {
	}

	public BackupTask(int questId, int star, TaskStatus status) {
		this.questId = questId;
		this.star = star;
		this.status = status;
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.put(QUEST_ID, questId);
		obj.put(STAR, star);
		// status must already be set, by the three-argument constructor or by fromJsonStr, because
		// getIndex is called on it.
		obj.put(STATUS, status.getIndex());
		return obj.toString();
	}

	public void fromJsonStr(String value) {
		JSONObject obj = JSONObject.fromObject(value);
		// Missing keys fall back to optInt's default, and the status is looked up from the stored
		// index.
		questId = obj.optInt(QUEST_ID);
		star = obj.optInt(STAR);
		status = TaskStatus.indexOf(obj.optInt(STATUS));
	}

	public int getQuestId() {
		return questId;
	}

	public int getStar() {
		return star;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return toJson();
	}
}

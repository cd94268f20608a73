/*
 * Immutable value holding a corps id, the president or operator id, the changed member's id and
 * whether the change concerns the president; every field is set once in the constructor and then
 * only read.
 */
package com.elsabex.lj.gameserver.corps.model;

/**
 * 军团成员变动信息
 */
public class CorpsMemberChangeInfo {

	/** 军团id */
	private final long corpsId;
	/** 军团长(操作者)id */
	private final long presidentId;
	/** 变动成员id */
	private final long memId;
	/** 是否军团长变动 */
	private final boolean president;

	public CorpsMemberChangeInfo(long corpsId, long presidentId, long memId, boolean president) {
		this.corpsId = corpsId;
		this.presidentId = presidentId;
		this.memId = memId;
		this.president = president;
	}

	public long getCorpsId() {
		return corpsId;
	}

	public long getPresidentId() {
		return presidentId;
	}

	public long getMemId() {
		return memId;
	}

	public boolean isPresident() {
		return president;
	}
}

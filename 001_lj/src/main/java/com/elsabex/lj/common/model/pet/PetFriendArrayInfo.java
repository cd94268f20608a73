/*
 * Mutable holder for a partner formation: the template ids placed in it plus the formation's id
 * and level. The id array carries no length check.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 伙伴阵法信息
 */
public class PetFriendArrayInfo {
	/** 伙伴模板id列表 */
	private int[] tplIdList;
	/** 阵法等级 */
	private int arrLevel;
	/** 阵法id */
	private int arrId;

	public int[] getTplIdList() {
		return tplIdList;
	}

	/**
	 * The caller's array is stored without copying, so edits to it afterwards change this object
	 * too.
	 */
	public void setTplIdList(int[] tplIdList) {
		this.tplIdList = tplIdList;
	}

	public int getArrLevel() {
		return arrLevel;
	}

	public void setArrLevel(int arrLevel) {
		this.arrLevel = arrLevel;
	}

	public int getArrId() {
		return arrId;
	}

	public void setArrId(int arrId) {
		this.arrId = arrId;
	}
}

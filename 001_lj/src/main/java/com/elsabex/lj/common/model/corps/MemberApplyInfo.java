/*
 * Mutable record of one applicant to a corps: role id, name, level, job, sex and the list of
 * functions that may be run on the applicant.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团申请者信息
 */
public class MemberApplyInfo {
	/** 角色id */
	private long memId;
	/** 名字 */
	private String name;
	/** 等级 */
	private int level;
	/** 职业 */
	private int petJob;
	/** 性别 */
	private int sex;
	/** 可执行功能列表 */
	private CorpsMemberFuncInfo[] applyFuncInfoList;

	public long getMemId() {
		return memId;
	}

	public void setMemId(long memId) {
		this.memId = memId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPetJob() {
		return petJob;
	}

	public void setPetJob(int petJob) {
		this.petJob = petJob;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public CorpsMemberFuncInfo[] getApplyFuncInfoList() {
		return applyFuncInfoList;
	}

	/**
	 * The array is typed as CorpsMemberFuncInfo, which has the same fields as CorpsFuncInfo; the
	 * reference is stored as passed and may be null.
	 */
	public void setApplyFuncInfoList(CorpsMemberFuncInfo[] applyFuncInfoList) {
		this.applyFuncInfoList = applyFuncInfoList;
	}
}

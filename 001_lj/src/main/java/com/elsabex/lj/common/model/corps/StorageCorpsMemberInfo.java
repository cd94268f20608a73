/*
 * Mutable record of a corps member as shown in corps storage: the role id, name, job title and
 * total contribution.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团仓库中的成员信息
 */
public class StorageCorpsMemberInfo {
	/** 角色id */
	private long memId;
	/** 名字 */
	private String name;
	/** 职位名 */
	private String jobName;
	/** 总贡献 */
	private int totalContribution;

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

	public String getJobName() {
		return jobName;
	}

	/**
	 * The job is carried as a name string, unlike the int corpsJob code in AllocateMemberInfo.
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public int getTotalContribution() {
		return totalContribution;
	}

	public void setTotalContribution(int totalContribution) {
		this.totalContribution = totalContribution;
	}
}

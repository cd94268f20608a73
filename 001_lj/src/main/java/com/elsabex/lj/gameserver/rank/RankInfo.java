/*
 * One row of a ranking board, filled by RankService. buildHumanInfo sets the character's id, name,
 * level, job, fight power and corps name; on the pet board, the pet's id and name are added, and
 * its level, fight power and score overwrite the character's values.
 */
package com.elsabex.lj.gameserver.rank;

/**
 * 排行榜中的一项
 */
public class RankInfo {
	/** 名次 */
	private int rank;
	/**
	 * Name strings start empty, so a row without a corps or pet keeps "" unless a setter stores
	 * null.
	 */
	private String humanName = "";
	private String petName = "";
	private String corpsName = "";
	private int level;
	/** 职业 */
	private int humanJob;
	private int fightPower;
	/** 积分 */
	private int score;
	/**
	 * petId stays 0 on the level and fight power boards.
	 */
	private long humanId;
	private long petId;

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getHumanName() {
		return humanName;
	}

	public void setHumanName(String humanName) {
		this.humanName = humanName;
	}

	public String getPetName() {
		return petName;
	}

	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getCorpsName() {
		return corpsName;
	}

	public void setCorpsName(String corpsName) {
		this.corpsName = corpsName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getHumanJob() {
		return humanJob;
	}

	public void setHumanJob(int humanJob) {
		this.humanJob = humanJob;
	}

	public int getFightPower() {
		return fightPower;
	}

	public void setFightPower(int fightPower) {
		this.fightPower = fightPower;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public long getHumanId() {
		return humanId;
	}

	public void setHumanId(long humanId) {
		this.humanId = humanId;
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}
}

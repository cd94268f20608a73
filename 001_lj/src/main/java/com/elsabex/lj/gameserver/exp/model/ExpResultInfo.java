/*
 * Carries the result of an experience update as ExpService.addExp writes it: the level and
 * experience after the change, the cap of that level, the next level, and the level and experience
 * before the change. The derived checks read these fields, so nextLevel must stay 0 at the top
 * level and both original values must be set for change detection to work.
 */
package com.elsabex.lj.gameserver.exp.model;

public class ExpResultInfo {
	/** 经验等级 */
	private int level;
	/** 累计的当前经验 */
	private long currencyExp;
	/** 当前等级最大经验 */
	private long maxExp;
	/** 下一级*/
	private int nextLevel;
	/** 下一级需要多少经验，这里可能是累加或者唯一值 */
	private long nextLevelRequire;

	/** 原始等级 */
	private int originalLevel;
	/** 原始经验值 */
	private long originalExp;
	
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getCurrencyExp() {
		return currencyExp;
	}

	public void setCurrencyExp(long currencyExp) {
		this.currencyExp = currencyExp;
	}

	public long getMaxExp() {
		return maxExp;
	}
	
	public void setMaxExp(long maxExp) {
		this.maxExp = maxExp;
	}
	

	public int getNextLevel() {
		return nextLevel;
	}

	public void setNextLevel(int nextLevel) {
		this.nextLevel = nextLevel;
	}

	public long getNextLevelRequire() {
		return nextLevelRequire;
	}

	public void setNextLevelRequire(long nextLevelRequire) {
		this.nextLevelRequire = nextLevelRequire;
	}
	
	public int getOriginalLevel() {
		return originalLevel;
	}

	public void setOriginalLevel(int originalLevel) {
		this.originalLevel = originalLevel;
	}

	public long getOriginalExp() {
		return originalExp;
	}

	public void setOriginalExp(long originalExp) {
		this.originalExp = originalExp;
	}

	/**需要升级时的经验，即升级还需多少经验*/
	public long getRequireExp() {
		// Example: maxExp 100 and currencyExp 70 give 30; if currencyExp is above maxExp the
		// negative gap is reported as 0.
		long requireExp = (maxExp - currencyExp);
		if(requireExp<0){
			return 0;
		}
		return requireExp;
	}
	/**是否最大等级，下一级为0即为最大等级*/
	public boolean isMaxLevel(){
		// Relies on nextLevel keeping its default 0, which addExp leaves untouched when the
		// reached level equals the configured maximum.
		if(nextLevel==0){
			return true;
		}
		return false;
	}
	
	/**
	 * 等级是否有变换
	 * @return
	 */
	public boolean isChangeLevel(){
		if(originalLevel!=level){
			return true;
		}
		return false;
	}
	
	/**
	 * exp是否有变换
	 * @return
	 */
	public boolean isChanged(){
		// Reports a change when either level or experience differs, so a gain without a level-up
		// still counts, whereas isChangeLevel looks only at the level.
		if(originalLevel==level&&originalExp==currencyExp){
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExpResultInfo [level=").append(level).append(", currencyExp=").append(currencyExp)
		.append(", maxExp=").append(maxExp).append(", nextLevel=")
		.append(nextLevel).append(", nextLevelRequire=").append(nextLevelRequire).append(", originalLevel=").append(originalLevel).append(", originalExp=").append(originalExp).append("]");
		return sb.toString();
	}
	
	
}

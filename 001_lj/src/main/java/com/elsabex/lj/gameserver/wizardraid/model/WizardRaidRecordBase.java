/*
 * Abstract per-raid state for a participant: raid kind, template id, entry time, current wave,
 * live monsters keyed by string, kill counters and scene data. Subclasses supply rewards, exit,
 * end notice, spawn notice and elapsed time, while the base class resolves the template from
 * raidId and counts monsters from the map. Fields are protected and also exposed through plain
 * accessors, so subclasses and callers read and update the same state.
 */
package com.elsabex.lj.gameserver.wizardraid.model;

import com.google.common.collect.Maps;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.model.WizardRaidMap;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WRMonsterType;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WizardRaidType;
import com.elsabex.lj.gameserver.wizardraid.template.WizardRaidTemplate;

import java.util.Map;

/**
 * 乱斗场人物信息
 * 
 */
public abstract class WizardRaidRecordBase {

	/** 场景类型 */
	protected WizardRaidType type;

	/** 模板id */
	protected int raidId;

	/** 进入时间 */
	protected long enterTime;

	/** 进行波数 */
	protected int curWave;

	/** 进行波数怪物map */
	protected Map<String, WizardRaidMonster> monsterMap = Maps.newHashMap();

	/** 当前波击败怪物数 */
	protected int winMonsterNum;
	/** 击败boss数量 */
	protected int winBossNum;

	/** 每一波会刷新max-min个普通怪,这个变量记录已经刷新多少 */
	protected int genNormalMonsterNum;

	/** 人物在场景内的基本数据 */
	protected WizardRaidMap map = new WizardRaidMap();

	/**
	 * 当前波胜利给最终奖励
	 */
	public abstract void giveFinalReward();

	/**
	 * 击败某只boss的奖励
	 * 
	 * @param monsterKey
	 */
	public abstract void giveBossReward(int monsterKey);

	/**
	 * 退出乱斗场
	 */
	public abstract void exitRaid();

	public abstract void onEndRaidNotice();

	/**
	 * 刷怪通知
	 * 
	 * @param num
	 * @param monsterType
	 */
	public abstract void noticeMonster(int num, WRMonsterType monsterType);

	/**
	 * 获得进入后至今经过的时间
	 * 
	 * @return
	 */
	public abstract long getPassTimeUntilNow();

	/**
	 * 获得场景模板
	 * 
	 * @return
	 */
	public WizardRaidTemplate getTpl() {
		// Looks the template up on every call instead of caching it, so a new raidId from
		// setRaidId is seen on the next call.
		return Globals.getTemplateCacheService().get(this.raidId,
				WizardRaidTemplate.class);
	}

	/**
	 * 获得当前怪物数量
	 * 
	 * @return
	 */
	public int getCurMonsterNum() {
		// Counts only the monsters still in monsterMap, so entries removed from the map are no
		// longer counted.
		return monsterMap.size();
	}

	/**
	 * With the default HashMap, an absent key gives null.
	 */
	public WizardRaidMonster getMonster(String key) {
		return monsterMap.get(key);
	}

	@Override
	public String toString() {
		// Leaves out winBossNum, genNormalMonsterNum, the monster map and the scene data.
		return new StringBuilder("WizardRaidRecordBase [type=").append(type)
				.append(", raidId=").append(raidId).append(", enterTime=")
				.append(enterTime).append(", curWave=").append(curWave)
				.append(", winMonsterNum=").append(winMonsterNum).append("]").toString();
	}

	public WizardRaidType getType() {
		return type;
	}

	public void setType(WizardRaidType type) {
		this.type = type;
	}

	public int getRaidId() {
		return raidId;
	}

	public void setRaidId(int raidId) {
		this.raidId = raidId;
	}

	public long getEnterTime() {
		return enterTime;
	}

	public void setEnterTime(long enterTime) {
		this.enterTime = enterTime;
	}

	public int getCurWave() {
		return curWave;
	}

	public void setCurWave(int curWave) {
		this.curWave = curWave;
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it change getCurMonsterNum
	 * and getMonster.
	 */
	public Map<String, WizardRaidMonster> getMonsterMap() {
		return monsterMap;
	}

	/**
	 * Replaces the whole map; later lookups and counts use the new one.
	 */
	public void setMonsterMap(Map<String, WizardRaidMonster> monsterMap) {
		this.monsterMap = monsterMap;
	}

	public int getWinMonsterNum() {
		return winMonsterNum;
	}

	public void setWinMonsterNum(int winMonsterNum) {
		this.winMonsterNum = winMonsterNum;
	}

	public int getWinBossNum() {
		return winBossNum;
	}

	public void setWinBossNum(int winBossNum) {
		this.winBossNum = winBossNum;
	}

	public WizardRaidMap getMap() {
		return map;
	}

	public int getGenNormalMonsterNum() {
		return genNormalMonsterNum;
	}

	public void setGenNormalMonsterNum(int genNormalMonsterNum) {
		this.genNormalMonsterNum = genNormalMonsterNum;
	}

}

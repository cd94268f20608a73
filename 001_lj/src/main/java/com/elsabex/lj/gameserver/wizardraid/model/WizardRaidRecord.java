/*
 * Holds the live state of one wizard raid run and drives its monsters, notices and rewards.
 * genWave spawns normals, plus the boss on the last wave, onto the record's map at random
 * configured spots. checkPumpkin adds timed pumpkins. onMonsterKilled removes a kill, counts it
 * and reports whether the wave is cleared, ignoring pumpkins. Every notice and reward goes only to
 * members online at that moment. exitRaid stops the checker task and returns the players.
 */
package com.elsabex.lj.gameserver.wizardraid.model;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTask;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WRMonsterType;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WizardRaidType;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidInfo;
import com.elsabex.lj.gameserver.wizardraid.template.WizardRaidPositionTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次仙踪林副本（单人或队伍）的进行数据
 */
public class WizardRaidRecord extends WizardRaidRecordBase {
	/** 参与的角色 */
	private final List<Long> members = new ArrayList<Long>();
	/** 队伍id，单人为0 */
	private final int teamId;
	/** 单人副本的检测任务 */
	private HeartbeatTask checker;
	/** 上次刷宫灯的时间 */
	private long lastPumpkinTime;

	/**
	 * The clock starts here, so the timeout, the remaining time shown to players and the first
	 * pumpkin all count from construction. Waves are numbered from 1.
	 */
	public WizardRaidRecord(WizardRaidType type, int raidId, int teamId, List<Long> members) {
		this.type = type;
		this.raidId = raidId;
		this.teamId = teamId;
		// The ids are copied into the record's own list, so later changes to the caller's list do
		// not change the participants.
		this.members.addAll(members);
		this.enterTime = Globals.getTimeService().now();
		this.lastPumpkinTime = enterTime;
		this.curWave = 1;
	}

	/** 在线的参与者 */
	public List<Human> getOnlineHumans() {
		List<Human> ret = new ArrayList<Human>();
		for (Long roleId : members) {
			Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
			if (player != null && player.getHuman() != null) {
				ret.add(player.getHuman());
			}
		}
		return ret;
	}

	/**
	 * 刷出当前波的普通怪，若是最后一波再刷出boss
	 */
	public void genWave() {
		// Draws the normal count between the template's min and max. For example, a min of 3 and a
		// max of 5 spawns 3 to 5 monsters, all with the normal npc id.
		int num = RandomUtils.betweenInt(getTpl().getNormalMin(), getTpl().getNormalMax(), true);
		for (int i = 0; i < num; i++) {
			addMonster(WRMonsterType.NORMAL, getTpl().getNormalNpcId());
		}
		// The kill counter restarts for each wave, so players see the kills of the current wave
		// only.
		genNormalMonsterNum = num;
		winMonsterNum = 0;
		noticeMonster(num, WRMonsterType.NORMAL);
		// The boss spawns only once curWave reaches the template's waveNum. With 3 waves, the boss
		// appears on wave 3 together with its normals.
		if (curWave >= getTpl().getWaveNum()) {
			addMonster(WRMonsterType.BOSS, getTpl().getBossNpcId());
			noticeMonster(1, WRMonsterType.BOSS);
		}
		noticeInfo();
	}

	private void addMonster(WRMonsterType monsterType, int npcId) {
		List<WizardRaidPositionTemplate> positions = new ArrayList<WizardRaidPositionTemplate>(Globals
				.getTemplateCacheService().getAll(WizardRaidPositionTemplate.class).values());
		// Every monster picks independently from all position rows, so several monsters can stand
		// on the same spot.
		WizardRaidPositionTemplate pos = positions.get(RandomUtils.betweenInt(0, positions.size() - 1, true));
		NpcInfo info = new NpcInfo();
		info.setUuid(KeyUtil.UUIDKey());
		info.setMapId(map.getId());
		info.setNpcId(npcId);
		info.setX(pos.getX());
		info.setY(pos.getY());
		info.setCreateTime(Globals.getTimeService().now());
		// Both the record and the map are keyed by the fresh uuid, which is how onMonsterKilled
		// later finds and removes the same npc in both.
		monsterMap.put(info.getUuid(), new WizardRaidMonster(monsterType, info));
		map.addNpc(info);
	}

	/**
	 * 定时刷一只宫灯怪
	 */
	public void checkPumpkin() {
		long now = Globals.getTimeService().now();
		// Spawns at most one pumpkin per call, however much time has passed. lastPumpkinTime
		// starts at enterTime, so with an interval of 60 the first pumpkin appears on the first
		// check 60 or more after entry.
		if (now - lastPumpkinTime >= Globals.getGameConstants().getWizardRaidPumpkinTime()) {
			lastPumpkinTime = now;
			addMonster(WRMonsterType.PUMPKIN, getTpl().getPumpkinNpcId());
			noticeMonster(1, WRMonsterType.PUMPKIN);
		}
	}

	/**
	 * 击败一只怪物，返回本波的普通怪和boss是否都已被击败
	 */
	public boolean onMonsterKilled(WizardRaidMonster monster) {
		// The monster leaves the record before the map, and the map's clients are then updated
		// with its npc info.
		monsterMap.remove(monster.getKey());
		map.removeAddNpc(monster.getKey());
		map.noticeUpdateAddNpc(monster.getNpcInfo());
		winMonsterNum++;
		if (monster.getType() == WRMonsterType.BOSS) {
			winBossNum++;
			giveBossReward(monster.getNpcInfo().getNpcId());
		}
		noticeInfo();
		// Only normals and bosses block the wave. If the monsters left are only pumpkins, or none
		// at all, the wave counts as cleared and true is returned.
		for (WizardRaidMonster m : monsterMap.values()) {
			if (m.getType() != WRMonsterType.PUMPKIN) {
				return false;
			}
		}
		return true;
	}

	/** 是否已超过副本存活时间 */
	public boolean isTimeout() {
		// Strictly greater: a run whose elapsed time equals the maximum is not yet timed out.
		return getPassTimeUntilNow() > Globals.getGameConstants().getWizardRaidMaxTime();
	}

	/** 是否已通关 */
	public boolean isFinished() {
		// Needs the last wave reached and at least one boss kill. Clearing every normal without
		// the boss does not count as finished.
		return curWave >= getTpl().getWaveNum() && winBossNum > 0;
	}

	private void noticeInfo() {
		// Clamped at zero, so with a maximum of 600 and 650 elapsed the clients are shown 0, not
		// -50.
		long leftTime = Math.max(0, Globals.getGameConstants().getWizardRaidMaxTime() - getPassTimeUntilNow());
		for (Human human : getOnlineHumans()) {
			human.sendMessage(new GCWizardraidInfo(curWave, winMonsterNum, leftTime));
		}
	}

	private void giveReward(int rewardId, String detail) {
		// Each online member gets a separately created reward. Offline members receive nothing for
		// this event.
		for (Human human : getOnlineHumans()) {
			Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardId, detail);
			Globals.getRewardService().giveReward(human, reward, true);
		}
	}

	@Override
	public void giveFinalReward() {
		giveReward(getTpl().getFinalRewardId(), "wizard raid final reward raidId=" + raidId);
	}

	@Override
	public void giveBossReward(int monsterKey) {
		giveReward(getTpl().getBossRewardId(), "wizard raid boss reward npcId=" + monsterKey);
	}

	@Override
	public void exitRaid() {
		// Cancelling the checker stops further periodic checks before the monsters are cleared and
		// the players sent back.
		if (checker != null) {
			checker.cancel();
		}
		monsterMap.clear();
		map.clearAllAddNpc();
		Globals.getMapService().allPlayerToBackMap(map);
	}

	@Override
	public void onEndRaidNotice() {
		Integer langId = isFinished() ? LangConstants.WIZARD_RAID_SUCCESS_FINISH : LangConstants.WIZARD_RAID_FAIL_FINISH;
		for (Human human : getOnlineHumans()) {
			human.sendErrorMessage(langId);
		}
	}

	@Override
	public void noticeMonster(int num, WRMonsterType monsterType) {
		// Any type other than NORMAL or PUMPKIN falls through to the boss npc id. The npc's name
		// fills the text of the type's language entry.
		int npcId = monsterType == WRMonsterType.NORMAL ? getTpl().getNormalNpcId()
				: monsterType == WRMonsterType.PUMPKIN ? getTpl().getPumpkinNpcId() : getTpl().getBossNpcId();
		NpcTemplate npcTpl = Globals.getTemplateCacheService().get(npcId, NpcTemplate.class);
		for (Human human : getOnlineHumans()) {
			human.sendErrorMessage(monsterType.getLangId(), npcTpl.getName());
		}
	}

	@Override
	public long getPassTimeUntilNow() {
		// Elapsed time since construction, in the units the time service returns.
		return Globals.getTimeService().now() - enterTime;
	}

	/**
	 * Returns the live list, so changes made by callers change the record's participants.
	 */
	public List<Long> getMembers() {
		return members;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setChecker(HeartbeatTask checker) {
		this.checker = checker;
	}
}

/*
 * Tracks tower progress across the server. init loads the per-level kill records from the database
 * into killerMap. onNpcBattleEnd moves each winning team member up one level and hands each member
 * who advances to recordKiller. isNpcInTower reads killerMap to decide whether a guard npc still
 * blocks its level, while isPassNPC compares the character's own cleared level. init must run
 * before these queries can give correct answers.
 */
package com.elsabex.lj.gameserver.tower;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.db.model.TowerEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.team.TeamBattleProcess;
import com.elsabex.lj.gameserver.team.model.Team;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 锁妖塔：组队打败每层的看守npc后，才可在该层挂机；记录每层的最先击杀者和最优（等级最低）击杀者
 */
public class TowerService implements InitializeRequired {
	/** 层数 -> 击杀记录 */
	private final Map<Integer, TowerEntity> killerMap = new HashMap<Integer, TowerEntity>();

	@Override
	public void init() {
		List<TowerEntity> list = Globals.getDaoService().getDBService().find("from TowerEntity");
		for (TowerEntity entity : list) {
			killerMap.put(entity.getTowerLevel(), entity);
		}
	}

	/**
	 * 是否已打败该层地图的看守npc，不是塔中地图的视为已通过
	 * 
	 * @param isTeamLeader 是否以队长代表队伍判断
	 */
	public boolean isPassNPC(Human human, int mapId, boolean isTeamLeader) {
		// The character passes when its stored highest level is at least the level that the tower
		// cache gives for this map.
		int towerLevel = Globals.getTemplateCacheService().getTowerTemplateCache().getTowerLevelByMapId(mapId);
		return human.getTowerManager().getCurTowerLevel() >= towerLevel;
	}

	/**
	 * npc是否仍镇守锁妖塔某层：是该层的看守npc且该层尚无人打败它；打败后该层按挂机方式爬塔
	 */
	public boolean isNpcInTower(int npcId) {
		// The first tower map whose guard npc matches decides the answer: true only while no kill
		// record exists for that map's level. An npc that guards no tower map gives false.
		for (Integer mapId : Globals.getTemplateCacheService().getMapTemplateCache().getTowerMapIdList()) {
			if (Globals.getTemplateCacheService().getMapTemplateCache().getTowerNpcIdByMapId(mapId) == npcId) {
				return !killerMap.containsKey(Globals.getTemplateCacheService().getTowerTemplateCache().getTowerLevelByMapId(mapId));
			}
		}
		return false;
	}

	/**
	 * 组队挑战看守npc结束：胜利则参战者通过该层（须已通过下一层以下各层）
	 */
	public void onNpcBattleEnd(TeamBattleProcess bp, boolean isAttackerWin, boolean isForceEnd, NpcInfo npcInfo) {
		// A forced end leaves progress unchanged and sends no message.
		if (isForceEnd) {
			return;
		}
		int towerLevel = Globals.getTemplateCacheService().getTowerTemplateCache().getTowerLevelByMapId(npcInfo.getMapId());
		// Every participant in the battle info map is handled, and anyone not found online or in
		// cache is skipped.
		for (Long roleId : bp.getBattleInfoMap().keySet()) {
			Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
			if (human == null) {
				continue;
			}
			if (!isAttackerWin) {
				human.sendErrorMessage(LangConstants.NPC_BATTLE_FAIL);
				continue;
			}
			int curLevel = human.getTowerManager().getCurTowerLevel();
			// Levels must be cleared in order. With curLevel 2, a win on level 3 advances to 3.
			// With curLevel 1, the player is told to clear level 2 first. With curLevel 3 or more,
			// the level is already passed.
			if (curLevel >= towerLevel) {
				human.sendErrorMessage(LangConstants.TOWER_NPC_ALREADY_PASS);
			} else if (curLevel + 1 < towerLevel) {
				human.sendErrorMessage(LangConstants.CAN_NOT_JUMP_TOWER_LEVEL, curLevel + 1);
			} else {
				human.getTowerManager().setCurTowerLevel(towerLevel);
				human.sendErrorMessage(LangConstants.NPC_BATTLE_OK);
				recordKiller(human, towerLevel);
			}
		}
	}

	/**
	 * 记录该层的最先击杀者，等级更低的击杀者成为最优击杀者
	 */
	private void recordKiller(Human human, int towerLevel) {
		long now = Globals.getTimeService().now();
		TowerEntity entity = killerMap.get(towerLevel);
		// The first recorded kill of a level sets the first killer and the kill time. It then
		// falls through, so the same character also becomes the best killer.
		boolean isNew = entity == null;
		if (isNew) {
			entity = new TowerEntity();
			entity.setId(KeyUtil.UUIDKey());
			entity.setTowerLevel(towerLevel);
			entity.setfCharId(human.getCharId());
			entity.setfLevel(human.getLevel());
			entity.setFirstKiller(human.getName());
			entity.setBattleEndTime(now);
			killerMap.put(towerLevel, entity);
		} else if (human.getLevel() >= entity.getbLevel() && entity.getbCharId() != 0) {
			return;
		}
		entity.setbCharId(human.getCharId());
		entity.setbLevel(human.getLevel());
		entity.setBestKiller(human.getName());
		try {
			if (isNew) {
				Globals.getDaoService().getDBService().save(entity);
			} else {
				Globals.getDaoService().getDBService().update(entity);
			}
		} catch (Exception e) {
			Loggers.towerLogger.error("#TowerService#recordKiller#fail!towerLevel=" + towerLevel, e);
		}
	}

	/**
	 * 队伍成员变化：新队长在塔中时，提示队伍切换了队长
	 */
	public void onTeamMemberChanged(long roleId, int teamId, boolean isLeader) {
		Team team = Globals.getTeamService().getTeam(teamId);
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(roleId);
		// Only a new leader standing on a tower map triggers the notice.
		if (!isLeader || team == null || human == null || !Globals.getMapService().isTower(human.getMapId())) {
			return;
		}
		for (Long memberId : team.getMemberMap().keySet()) {
			Human member = Globals.getHumanCacheService().getHumanOnlineOrCache(memberId);
			// Members with no player object are skipped. Each other member gets the new leader's
			// name.
			if (member != null && member.getPlayer() != null) {
				member.sendErrorMessage(LangConstants.TOWER_NEW_TEAM_LEADER, human.getName());
			}
		}
	}
}

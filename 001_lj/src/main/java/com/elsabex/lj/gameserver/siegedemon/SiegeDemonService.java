/*
 * Keeps one siege-demon map per team, built the first time any member asks and dropped when the
 * last member leaves. Each new map gets one npc per SiegeDemonTemplate, placed at position
 * templates taken in round-robin order. A battle the attacker wins without a forced end removes
 * that npc from the attacker's team map and sends the update.
 */
package com.elsabex.lj.gameserver.siegedemon;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.model.DynamicGameMapBase;
import com.elsabex.lj.gameserver.siegedemon.template.SiegeDemonPositionTemplate;
import com.elsabex.lj.gameserver.siegedemon.template.SiegeDemonTemplate;
import com.elsabex.lj.gameserver.team.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 讨伐魔族：每个队伍一张讨伐地图，地图上有各讨伐任务的魔族npc，击败后移除
 */
public class SiegeDemonService implements InitializeRequired {
	/** 队伍id -> 讨伐地图 */
	private final Map<Integer, AbstractGameMap> teamMaps = new HashMap<Integer, AbstractGameMap>();
	/** 魔族npc的位置 */
	private final List<SiegeDemonPositionTemplate> positions = new ArrayList<SiegeDemonPositionTemplate>();

	@Override
	public void init() {
		positions.addAll(Globals.getTemplateCacheService().getAll(SiegeDemonPositionTemplate.class).values());
		// An empty position table is an error only when demon templates exist; with no templates,
		// createMap never reaches the modulo by a zero size.
		if (positions.isEmpty() && !Globals.getTemplateCacheService().getAll(SiegeDemonTemplate.class).isEmpty()) {
			throw new IllegalStateException("SiegeDemonPositionTemplate is empty");
		}
	}

	/**
	 * 玩家所在队伍的讨伐地图，不在队伍中为null
	 */
	public AbstractGameMap getGameMap(long roleId) {
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		if (team == null) {
			return null;
		}
		// The first lookup for a team id builds the map, and every member of that team then shares
		// it.
		AbstractGameMap map = teamMaps.get(team.getId());
		if (map == null) {
			map = createMap();
			teamMaps.put(team.getId(), map);
		}
		return map;
	}

	private AbstractGameMap createMap() {
		int mapId = Globals.getTemplateCacheService().getMapTemplateCache().getSiegeDemonMapId();
		AbstractGameMap map = new DynamicGameMapBase(mapId, MapDef.MapType.SIEGE_DEMON) {
		};
		int i = 0;
		for (SiegeDemonTemplate tpl : Globals.getTemplateCacheService().getAll(SiegeDemonTemplate.class).values()) {
			// Round-robin placement: with 5 templates and 3 positions, the npcs go to positions 0,
			// 1, 2, 0, 1, so positions can be shared.
			SiegeDemonPositionTemplate pos = positions.get(i++ % positions.size());
			NpcInfo info = new NpcInfo();
			// Each npc gets a fresh uuid, which onBattleEnd later uses to find it and remove it.
			info.setUuid(KeyUtil.UUIDKey());
			info.setMapId(mapId);
			info.setNpcId(tpl.getSiegeNpcId());
			info.setX(pos.getX());
			info.setY(pos.getY());
			info.setCreateTime(Globals.getTimeService().now());
			map.addNpc(info);
		}
		return map;
	}

	/**
	 * 与魔族的战斗结束，胜利则从队伍的讨伐地图中移除该npc
	 */
	public void onBattleEnd(BattleProcess bp, String npcUuid, boolean isAttackerWin, boolean isForceEnd) {
		// The map is found through the attacker's team. Without a team the call returns null, and
		// if the team has no map yet, one is created here.
		AbstractGameMap map = getGameMap(bp.getAttackerId());
		if (map == null) {
			return;
		}
		NpcInfo info = map.getAddNpc(npcUuid);
		if (info == null) {
			return;
		}
		// The battle id is reset to 0 on every outcome, including losses and forced ends, and in
		// those cases the npc stays on the map.
		info.setBattleId(0);
		if (isAttackerWin && !isForceEnd) {
			// Only a real attacker win removes the npc; the removed info is still sent so the map
			// can report the change.
			map.removeAddNpc(npcUuid);
			map.noticeUpdateAddNpc(info);
			Loggers.siegeDemonLogger.info("siege demon npc killed!npcId=" + info.getNpcId() + ";attackerId="
					+ bp.getAttackerId());
		}
	}

	/**
	 * 队员离队，最后一人离开时释放队伍的讨伐地图
	 */
	public void onTeamMemberLeave(long roleId, int teamId, boolean isLast) {
		// Earlier departures keep the map so the remaining members see the same npcs; roleId is
		// not used.
		if (isLast) {
			teamMaps.remove(teamId);
		}
	}
}

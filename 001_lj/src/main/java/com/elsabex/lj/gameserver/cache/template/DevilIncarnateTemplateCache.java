/*
 * Builds lookups over the devil-incarnate map, npc and reward templates once at init, then serves
 * them per map or per level. Map rows give the map list and each map's minimum level. Npc rows are
 * grouped by map, each group with a parallel list of running weight sums, so index i of the npc
 * list pairs with index i of the sums. Reward rows are not cached; they are scanned again on each
 * call.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.devilincarnate.template.DevilIncarnateMapTemplate;
import com.elsabex.lj.gameserver.devilincarnate.template.DevilIncarnateNpcTemplate;
import com.elsabex.lj.gameserver.devilincarnate.template.DevilIncarnateRewardTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 恶魔降临模板缓存，与除魔的SealDemonTemplateCache相同的做法
 */
public class DevilIncarnateTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 恶魔地图 */
	private final List<Integer> mapLst = new ArrayList<Integer>();
	/** 地图id -> 最小人物等级 */
	private final Map<Integer, Integer> mapLevel = new HashMap<Integer, Integer>();
	/** 地图id -> 恶魔npc */
	private final Map<Integer, List<DevilIncarnateNpcTemplate>> npcRandMap = new HashMap<Integer, List<DevilIncarnateNpcTemplate>>();
	/** 地图id -> 恶魔npc的累加权重 */
	private final Map<Integer, List<Integer>> npcWeightMap = new HashMap<Integer, List<Integer>>();

	public DevilIncarnateTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (DevilIncarnateMapTemplate tpl : templateService.getAll(DevilIncarnateMapTemplate.class).values()) {
			mapLst.add(tpl.getMapId());
			mapLevel.put(tpl.getMapId(), tpl.getMinLevel());
		}
		for (DevilIncarnateNpcTemplate tpl : templateService.getAll(DevilIncarnateNpcTemplate.class).values()) {
			// The npc list and the sums list are created and registered together, so if one is
			// null the other is null too.
			List<DevilIncarnateNpcTemplate> list = npcRandMap.get(tpl.getMapId());
			List<Integer> sums = npcWeightMap.get(tpl.getMapId());
			if (list == null) {
				list = new ArrayList<DevilIncarnateNpcTemplate>();
				sums = new ArrayList<Integer>();
				npcRandMap.put(tpl.getMapId(), list);
				npcWeightMap.put(tpl.getMapId(), sums);
			}
			list.add(tpl);
			// getNpcDevilWeightTotal reads the last entry of the sums list just registered, so the
			// new entry is the previous total plus this weight. With weights 5 then 3 the sums
			// become 5, 8. The put calls above must run before this read.
			sums.add(getNpcDevilWeightTotal(tpl.getMapId()) + tpl.getWeight());
		}
	}

	/** 恶魔地图 */
	public List<Integer> getDevilIncarnateMapLst() {
		return mapLst;
	}

	/** 进入地图所需的最小人物等级，未配置的地图为0 */
	public int getMinLevelByMapId(int mapId) {
		Integer level = mapLevel.get(mapId);
		return level != null ? level : 0;
	}

	/** 地图中可刷出的恶魔，与getNpcDevilWeightList一一对应 */
	public List<DevilIncarnateNpcTemplate> getNpcDevilRandList(int mapId) {
		List<DevilIncarnateNpcTemplate> list = npcRandMap.get(mapId);
		// An unknown map gets a fresh empty list, never null, and that list is not stored in the
		// map.
		return list != null ? list : new ArrayList<DevilIncarnateNpcTemplate>();
	}

	/** 地图中恶魔的累加权重 */
	public List<Integer> getNpcDevilWeightList(int mapId) {
		List<Integer> sums = npcWeightMap.get(mapId);
		return sums != null ? sums : new ArrayList<Integer>();
	}

	/** 地图中恶魔的总权重 */
	public int getNpcDevilWeightTotal(int mapId) {
		List<Integer> sums = getNpcDevilWeightList(mapId);
		// An empty list means no npcs and a total of 0; otherwise the total is the last running
		// sum.
		return sums.isEmpty() ? 0 : sums.get(sums.size() - 1);
	}

	/** 人物等级所在区间的奖励，没有时为null */
	public DevilIncarnateRewardTemplate getDevilReward(int level) {
		for (DevilIncarnateRewardTemplate tpl : templateService.getAll(DevilIncarnateRewardTemplate.class).values()) {
			// Both bounds are inclusive. If ranges overlap, the first template in getAll order
			// wins.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				return tpl;
			}
		}
		return null;
	}

	/**
	 * 打败恶魔的经验，按队伍人数（1到5）取，其它人数为0
	 */
	public long getExpDevil(int level, int memNum) {
		DevilIncarnateRewardTemplate tpl = getDevilReward(level);
		if (tpl == null) {
			return 0;
		}
		// Only team sizes 1 to 5 map to a column. A size of 0, 6 or a negative size gives 0, as
		// does a level with no reward row.
		switch (memNum) {
		case 1:
			return tpl.getOneExp();
		case 2:
			return tpl.getTwoExp();
		case 3:
			return tpl.getThreeExp();
		case 4:
			return tpl.getFourExp();
		case 5:
			return tpl.getFiveExp();
		default:
			return 0;
		}
	}
}

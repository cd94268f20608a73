/*
 * Indexes plot dungeon stage templates by enemy army id and by dungeon type plus stage level. It
 * also tracks each type's highest level to derive the chapter count. init fills all three maps in
 * one pass. Lookups pass DungeonType's index where init stored the hard flag, so the two must use
 * the same numbers.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonDef.DungeonType;
import com.elsabex.lj.gameserver.plotdungeon.template.PlotDungeonTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 剧情副本模板缓存
 */
public class PlotDungeonTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 怪物组id -> 副本关卡 */
	private final Map<Integer, PlotDungeonTemplate> enemyMap = new HashMap<Integer, PlotDungeonTemplate>();
	/** 副本类型和等级 -> 副本关卡 */
	private final Map<Long, PlotDungeonTemplate> levelMap = new HashMap<Long, PlotDungeonTemplate>();
	/** 副本类型 -> 最高等级 */
	private final Map<Integer, Integer> maxLevelMap = new HashMap<Integer, Integer>();

	public PlotDungeonTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (PlotDungeonTemplate tpl : templateService.getAll(PlotDungeonTemplate.class).values()) {
			enemyMap.put(tpl.getEnemyArmyId(), tpl);
			// A later stage with the same type and level replaces the earlier one here, just as a
			// repeated enemy army id does in the map above.
			levelMap.put(key(tpl.getHardFlag(), tpl.getPlotDungeonLevel()), tpl);
			Integer max = maxLevelMap.get(tpl.getHardFlag());
			// Keeps the largest level per type: levels 3, 9, 5 leave 9.
			if (max == null || max < tpl.getPlotDungeonLevel()) {
				maxLevelMap.put(tpl.getHardFlag(), tpl.getPlotDungeonLevel());
			}
		}
	}

	/** 是否是副本关卡的怪物组 */
	public boolean isPlotDungeonEnemy(int enemyArmyId) {
		return enemyMap.containsKey(enemyArmyId);
	}

	/** 怪物组所在的副本关卡，没有时为null */
	public PlotDungeonTemplate getPlotDungeonInfoByEnemy(int enemyArmyId) {
		return enemyMap.get(enemyArmyId);
	}

	private static long key(int type, int level) {
		// Type in the high 32 bits, level in the low 32, matching the key put in by init.
		return ((long) type << 32) | level;
	}

	/** 某类副本某等级的关卡，没有时为null */
	public PlotDungeonTemplate getPlotDungeonInfoByLevel(int level, DungeonType type) {
		return type == null ? null : levelMap.get(key(type.getIndex(), level));
	}

	/** 某类副本的章节数：最高等级按每章关卡数向上取整 */
	public int getPlotDungeonChapterNumByType(DungeonType type) {
		Integer max = type == null ? null : maxLevelMap.get(type.getIndex());
		int perChapter = Globals.getGameConstants().getChapterByPlotDungeon();
		// Rounds up: a highest level of 23 with 10 stages per chapter gives (23 + 9) / 10 = 3. A
		// missing type or a non-positive per-chapter constant gives 0 instead of dividing by zero.
		return max == null || perChapter <= 0 ? 0 : (max + perChapter - 1) / perChapter;
	}
}

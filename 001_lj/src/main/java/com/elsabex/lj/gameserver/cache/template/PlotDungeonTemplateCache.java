package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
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

	public PlotDungeonTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (PlotDungeonTemplate tpl : templateService.getAll(PlotDungeonTemplate.class).values()) {
			enemyMap.put(tpl.getEnemyArmyId(), tpl);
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
}

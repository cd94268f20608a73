/*
 * Holds one corps war group: its id, the ids of its corps, and a battle map that all of them
 * share. The map is created on the first call to getMap and reused after that.
 */
package com.elsabex.lj.gameserver.corpswar.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.MapDef;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.map.model.DynamicGameMapBase;

import java.util.HashSet;
import java.util.Set;

/**
 * 军团战对阵组, 组内军团共用一张战场地图
 */
public class CorpsWarGroup {

	private int id;
	/** 组内军团id */
	private Set<Long> corpsIdSet = new HashSet<Long>();
	/** 战场地图, 首次使用时创建 */
	private AbstractGameMap map;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Set<Long> getCorpsIdSet() {
		return corpsIdSet;
	}

	public void setCorpsIdSet(Set<Long> corpsIdSet) {
		this.corpsIdSet = corpsIdSet;
	}

	public AbstractGameMap getMap() {
		// The map is created only on the first call, using the corps war map id from the map
		// template cache and the CORPS_WAR type. Later calls return the same instance.
		if (map == null) {
			map = new DynamicGameMapBase(Globals.getTemplateCacheService().getMapTemplateCache().getCorpsWarMapId(),
					MapDef.MapType.CORPS_WAR) {
			};
		}
		return map;
	}
}

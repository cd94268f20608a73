/*
 * Pet island map that sends every npc fight to the pet island service, bypassing the seal demon,
 * devil incarnate and generic checks of the base class.
 */
package com.elsabex.lj.gameserver.map.model;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 宠物岛地图
 */
public class PetIslandMap extends AbstractGameMap {

	public PetIslandMap(int id) {
		super(id, MapDef.MapType.PET_ISLAND);
	}

	/** 宠物岛的npc由宠物岛服务开战 */
	@Override
	public void fightNpc(Human human, NpcInfo npcInfo) {
		Globals.getPetIslandService().startNpcFight(human, id, npcInfo);
	}
}

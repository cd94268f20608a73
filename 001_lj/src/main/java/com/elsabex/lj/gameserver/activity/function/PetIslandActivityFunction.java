/*
 * Click action for the pet island activity, which sends the human to the first map id in the pet
 * island map list.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 点击宠物岛活动：宠物岛开启时进入宠物岛地图
 */
public class PetIslandActivityFunction implements ActivityFunction {

	@Override
	public void onClick(Human human) {
		// When the island is not open, the player only receives an error message and stays on the
		// current map.
		if (!Globals.getPetIslandService().isOpening()) {
			human.sendErrorMessage(LangConstants.MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN);
			return;
		}
		Globals.getMapService().enterMap(human,
				Globals.getTemplateCacheService().getMapTemplateCache().getPetIslandMapIdList().get(0));
	}
}

/*
 * Create-corps menu entry, shown only to a human who is not already in a corps, checked by UUID
 * through inCorps. isAvailable follows canSee. The description is the gold cost from the game
 * constants, and onClick has an empty body.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 创建帮会
 *
 */
public class CreateCorpsFunction extends AbstractCorpsFunction  {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CREATE_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return !Globals.getCorpsService().inCorps(human.getUUID());
	}

	@Override
	public void onClick(Human human, Long target) {
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if(canSee(human, target)){
			return null;
		}
		return "is not available";
	}
	
	@Override
	public String getDesc() {
		// The number becomes a string by concatenation with an empty string; a configured cost of
		// 500 yields the description "500".
		return Globals.getGameConstants().getCreateCorpsNeedGold()+"";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CREATE_CORPS;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CREATE_CORPS_TIPS;
	}

}

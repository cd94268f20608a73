/*
 * Entry that starts a corps disband. The corps service's canUseDisbandCorps decides visibility and
 * availability, and a click calls tryDisbandCorps with the corps id.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 解散军团(开始倒计时)
 */
public class DisbandCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.DISBAND_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Visibility follows isAvailable, so the entry is hidden whenever canUseDisbandCorps
		// refuses.
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canUseDisbandCorps(human, target)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().tryDisbandCorps(human, target);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.DISBAND_CORPS;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.DISBAND_CORPS;
	}
}

/*
 * Action that lets a president stop a disband that is already under way; a click calls the corps
 * service's cancleDisbandCorps for the clicking player.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 取消解散军团
 */
public class CancleDisbandCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CANCLE_DISBAND_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		// Shares ConfirmDisbandCorpsFunction.isDisbanding, so cancel and confirm appear under the
		// same condition: the player is president of the target corps and its disband confirm date
		// is positive.
		if (ConfirmDisbandCorpsFunction.isDisbanding(human, target)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		// The target id is not passed; the service works from the player alone.
		Globals.getCorpsService().cancleDisbandCorps(human);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CANCLE_DISBAND_CORPS;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CANCLE_DISBAND_CORPS;
	}
}

/*
 * Corps menu entry for withdrawing the human's application to a corps. Unlike most sibling
 * entries, canSee is the primary check, delegated to canSeeCancelApply, and isAvailable is derived
 * from it. A click passes the same human and target to cancelApply.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class CancelApplyCorpsFunction extends AbstractCorpsFunction  {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CANCEL_APPLY_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return Globals.getCorpsService().canSeeCancelApply(human, target);
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().cancelApply(human, target);
	}

	@Override
	public String isAvailable(Human human, Long target) {
		// The derivation runs opposite to most other entries, so any change to canSee also changes
		// availability.
		if(canSee(human, target)){
			return null;
		}
		return "is not available";
	}

	@Override
	public String getAboutInfo(Human human, Long target) {
		return null;
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CACEL_CORPS_APPLY;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CACEL_CORPS_APPLY;
	}

}

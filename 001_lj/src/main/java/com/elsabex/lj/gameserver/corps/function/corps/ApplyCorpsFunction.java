/*
 * Join-request action on a corps. Both visibility and availability come from the corps service's
 * canSeeApply check, and a click forwards to applyCorps with the corps id.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 申请加入军团
 */
public class ApplyCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.APPLY_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Tied to isAvailable, so the entry shows only while canSeeApply holds for this player and
		// corps.
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canSeeApply(human, target)) {
			return null;
		}
		// Any non-null string marks the action unusable; this fixed text gives no specific reason.
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().applyCorps(human, target);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CORPS_APPLY;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CORPS_APPLY;
	}
}

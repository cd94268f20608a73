/*
 * Corps menu entry for ignoring every pending application. Visibility and availability both rest
 * on the corps service's canUseIgnoreAllApply check for the human and target. A click passes the
 * same pair to ignoreAllApply.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class ApplyIgnoreCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.APPLY_IGNORE_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Visibility is derived from isAvailable: a null message means shown, and any non-null
		// text hides the entry.
		String s = isAvailable(human, target);
		if (s == null) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().ignoreAllApply(human, target);
	}


	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canUseIgnoreAllApply(human, target)) {
			return null;
		}
		// Within this class only whether the result is null matters, not the wording of the text.
		return "is not available";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.IGNORE_ALL_APPLY;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.IGNORE_ALL_APPLY;
	}

}

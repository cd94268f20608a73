/*
 * Corps menu entry for applying to become president. canSee always returns false and isAvailable
 * always returns a message, so the entry reports itself hidden and unavailable. onClick still
 * delegates to applyPresident, and the description depends on the human's job.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 申请帮主
 * 
 */
public class ApplyPresidentCorpsFunction extends AbstractCorpsFunction {
	

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.APPLY_PRESIDENT_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return false;
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().applyPresident(human, target);
	}

	@Override
	public String isAvailable(Human human, Long target) {
		return "is not available";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.APPLY_PRESIDENT;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.APPLY_PRESIDENT_TIPS;
	}

	@Override
	public String getDesc(Human human, long corpsId) {
		// A human already holding PRESIDENT in corpsId gets the PRESIDENT_APPLY_PRESIDENT_TIPS
		// text. Everyone else gets the APPLY_PRESIDENT_TIPS text, the same id that getDescLangId
		// returns.
		if (Globals.getCorpsService().matchJob(human, corpsId, CorpsDef.MemberJob.PRESIDENT)) {
			return Globals.getLangService().readSysLang(LangConstants.PRESIDENT_APPLY_PRESIDENT_TIPS);
		}
		return Globals.getLangService().readSysLang(LangConstants.APPLY_PRESIDENT_TIPS);
	}

}

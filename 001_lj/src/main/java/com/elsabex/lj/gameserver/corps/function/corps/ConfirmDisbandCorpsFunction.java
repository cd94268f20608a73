/*
 * Action for a president to confirm a disband that is already in progress; a click forwards to
 * confirmDisbandCorps. Its static isDisbanding check is also used by the cancel action.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 确认解散军团
 */
public class ConfirmDisbandCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CONFIRM_DISBAND_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (isDisbanding(human, target)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().confirmDisbandCorps(human);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CONFIRM_DISBAND_CORPS;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CONFIRM_DISBAND_CORPS;
	}

	/** 是否为正在解散的军团的军团长 */
	static boolean isDisbanding(Human human, long corpsId) {
		// Checked first, so for a non-president the method returns false before the corps is
		// looked up.
		if (!Globals.getCorpsService().matchJob(human, corpsId, CorpsDef.MemberJob.PRESIDENT)) {
			return false;
		}
		// Only a positive date counts as pending. Corps keeps -1 when no disband is running, so
		// both -1 and 0 read as not disbanding.
		return Globals.getCorpsService().getCorpsById(corpsId).getDisbandConfirmDate() > 0;
	}
}

/*
 * Refuses one applicant. The corps service's canUsePassAndRefuse gates both visibility and
 * availability, and a click calls refuseCorpsApply with the applicant id.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 拒绝某人的入帮申请
 */
public class ApplyRefuseCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.APPLY_REFUSE_CORPS_MEMBER_FUCNTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canUsePassAndRefuse(human, target)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		// Passes this function's own type id, which is the index of
		// APPLY_REFUSE_CORPS_MEMBER_FUCNTION, so the service knows which action triggered the
		// refusal.
		Globals.getCorpsService().refuseCorpsApply(human, target, getTypeId());
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.APPLY_REFUSE;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.APPLY_REFUSE;
	}
}

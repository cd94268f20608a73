/*
 * Makes a member vice chairman. canUseSetMemberJob with VICE_CHAIRMAN gates the entry, and a click
 * applies that job through setMemberJob. In Corps the number of vice chairman slots is the level
 * template's limit, counted in hasEnoughJobSpace.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 设为副军团长
 */
public class SetMemberJobViceChairman extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.SET_MEMBER_JOB_VICE_CHAIRMAN;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canUseSetMemberJob(human, target, CorpsDef.MemberJob.VICE_CHAIRMAN)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		// Uses the same job constant as isAvailable, so the check and the change agree.
		Globals.getCorpsService().setMemberJob(human, target, CorpsDef.MemberJob.VICE_CHAIRMAN);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.SET_MEMBER_TYPE_VICE_CHAIRMAN;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.SET_MEMBER_TYPE_VICE_CHAIRMAN;
	}
}

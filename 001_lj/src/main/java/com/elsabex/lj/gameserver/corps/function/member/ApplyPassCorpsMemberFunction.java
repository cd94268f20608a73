/*
 * Member-menu entry for approving someone's request to join. A single canUsePassAndRefuse check
 * decides both visibility and availability. A click calls passCorpsApply with the human, the
 * applicant target, this entry's getTypeId value and a false flag.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 通过某人的入帮申请
 *
 */
public class ApplyPassCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.APPLY_PASS_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().passCorpsApply(human, target, getTypeId(), false);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.APPLY_PASS;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.APPLY_PASS;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Shown exactly when isAvailable returns null.
		String s = isAvailable(human, target);
		if(s == null){
			return true;
		}
		return false;
	}
	
	/**
	 * 是否可用
	 * 
	 */
	@Override
	public String isAvailable(Human human, Long target) {
		// The same service check gates this approval entry; a true result means available, and
		// false returns the message.
		if (Globals.getCorpsService().canUsePassAndRefuse(human, target)){
			return null;
		}
		return "is no available";
	}
	

}

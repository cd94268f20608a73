/*
 * Member-menu entry for firing a member. canUseFireMember decides both visibility and
 * availability, and a click calls fireCorpsMember with the first flag true.
 * FireMemberStatefulHandler calls the same method with all flags false.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class FireCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.FIRE_CORPS_MEMBER_FUNCTION;
	}


	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().fireCorpsMember(human, target, true, false, false);
	}


	@Override
	public int getTitleLangId() {
		return LangConstants.FIRE_MEMBER;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.FIRE_MEMBER;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Visibility is derived from isAvailable, so the two can never disagree.
		String s = isAvailable(human, target);
		if(s == null){
			return true;
		}
		return false;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if (Globals.getCorpsService().canUseFireMember(human, target)) {
			return null;
		}
		return "is not available";
	}


}

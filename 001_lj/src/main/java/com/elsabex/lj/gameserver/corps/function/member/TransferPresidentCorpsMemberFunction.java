/*
 * Member-menu entry for handing the president role to another member. canUseTransferPresident
 * decides both visibility and availability, and a click calls transferPresident with the flag
 * true. TransferPresidentStatefulHandler makes the same call with false.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class TransferPresidentCorpsMemberFunction extends AbstractCorpsMemberFunction {

	
	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.TRANSFER_PRESIDENT_CORPS_MEMBER_FUNCTION;
	}


	@Override
	public void onClick(Human human, Long target) {
		Globals.getCorpsService().transferPresident(human, target, true);
	}


	@Override
	public int getTitleLangId() {
		return LangConstants.TRANSFER_PRESIDENT;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.TRANSFER_PRESIDENT;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Shown exactly when isAvailable returns null, so visibility and availability share one
		// rule.
		String s = isAvailable(human, target);
		if(s == null){
			return true;
		}
		return false;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		if(Globals.getCorpsService().canUseTransferPresident(human, target)){
			return null;
		}
		return "is not available";
	}

}

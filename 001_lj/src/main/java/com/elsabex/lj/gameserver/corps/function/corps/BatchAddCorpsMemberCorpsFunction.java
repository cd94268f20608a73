/*
 * Corps menu entry for adding members in bulk. Whether it is shown and usable depends solely on
 * the corps service's canUseBatchAddMember. onClick has an empty body, so a click changes no state
 * here.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class BatchAddCorpsMemberCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.BATCH_ADD_CORPS_MEMBER_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		// Shown exactly when isAvailable returns null, so both answers always agree.
		String s = isAvailable(human, target);
		if(s == null){
			return true;
		}
		return false;
	}

	@Override
	public void onClick(Human human, Long target) {
		
	}


	@Override
	public String isAvailable(Human human, Long target) {
		if(Globals.getCorpsService().canUseBatchAddMember(human, target)){
			return null;
		}
		return "is not available";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.BATCH_ADD_MEMBER;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.BATCH_ADD_MEMBER;
	}

}

/*
 * Corps menu entry for firing members in bulk. Both visibility and availability come from
 * canUseBatchFireMember. onClick has an empty body, so a click itself triggers nothing here.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class BatchFireCorpsMemberCorpsFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.BATCH_FIRE_CORPS_MEMBER_CORPS_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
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
		// The human and target go to the service unchanged. A true result yields null, which means
		// the entry is available.
		if(Globals.getCorpsService().canUseBatchFireMember(human, target)){
			return null;
		}
		return "is not available";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.BATCH_FIRE_MEMBER;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.BATCH_FIRE_MEMBER;
	}

}

package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * Member-menu entry for viewing a member's details. It defines only its type and one lang id, used
 * for both title and description. onClick has an empty body.
 */
public class SeeDetailCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.SEE_DETAIL_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public void onClick(Human human, Long target) {
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.SEE_DETAIL_CORPS_MEMBER_INFO;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.SEE_DETAIL_CORPS_MEMBER_INFO;
	}

}

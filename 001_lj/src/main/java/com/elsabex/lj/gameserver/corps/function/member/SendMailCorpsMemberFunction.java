package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * Send-mail member-menu entry that supplies its type and a single lang id for title and
 * description. onClick has an empty body.
 */
public class SendMailCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.SEND_MAIL_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public void onClick(Human human, Long target) {
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.SEND_MAIL;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.SEND_MAIL;
	}

}

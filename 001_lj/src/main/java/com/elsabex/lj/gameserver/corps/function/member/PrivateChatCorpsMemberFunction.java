/*
 * Private-chat member-menu entry that supplies only its type and a shared title/description lang
 * id. onClick has an empty body, and visibility is not overridden here.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

public class PrivateChatCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.PRIVATE_CHAT_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public void onClick(Human human, Long target) {
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.PRIVATE_CHAT;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.PRIVATE_CHAT;
	}

}

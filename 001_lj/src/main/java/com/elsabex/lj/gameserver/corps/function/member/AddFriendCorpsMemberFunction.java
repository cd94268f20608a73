/*
 * Member-menu entry that makes the clicked target a friend of the human. It calls the relation
 * service with RelationTypeEnum.FRIEND and reuses one lang id for title and description.
 * Visibility is not overridden here.
 */
package com.elsabex.lj.gameserver.corps.function.member;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.relation.RelationTypeEnum;

public class AddFriendCorpsMemberFunction extends AbstractCorpsMemberFunction {

	@Override
	public CorpsDef.CorpsMemberTypeEnum getType() {
		return CorpsDef.CorpsMemberTypeEnum.ADD_FRIEND_CORPS_MEMBER_FUNCTION;
	}

	@Override
	public void onClick(Human human, Long target) {
		Globals.getRelationService().addRelation(human, target, RelationTypeEnum.FRIEND);
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.ADD_FRIEND;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.ADD_FRIEND;
	}


}

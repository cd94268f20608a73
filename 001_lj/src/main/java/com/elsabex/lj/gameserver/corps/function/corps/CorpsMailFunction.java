/*
 * Corps mail menu entry offered only to the corps leadership. isAvailable matches the human's job
 * in the target corps against PRESIDENT or VICE_CHAIRMAN, and canSee mirrors that result. onClick
 * returns at once, so the entry runs no server action here.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 帮会邮件
 * 
 * 
 */
public class CorpsMailFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CORPS_MAIL_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		String s = isAvailable(human, target);
		if (s == null) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(Human human, Long target) {
		return;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		// target is used as the corps id. For example, a vice chairman of that corps gets null
		// (available), while an ordinary member gets the message.
		if (Globals.getCorpsService().matchJob(human, target, CorpsDef.MemberJob.PRESIDENT, CorpsDef.MemberJob.VICE_CHAIRMAN)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CORPS_MAIL;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CORPS_MAIL;
	}

}

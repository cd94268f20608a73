/*
 * Controls who sees the notice-editing entry for a corps. The entry shows only for players whose
 * job in the target corps passes the corps service's matchJob check against PRESIDENT and
 * VICE_CHAIRMAN.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 设置军团公告
 */
public class CorpsNoticeUpdateFunction extends AbstractCorpsFunction {

	@Override
	public CorpsDef.CorpsTypeEnum getType() {
		return CorpsDef.CorpsTypeEnum.CORPS_NOTICE_UPDATE_FUNCTION;
	}

	@Override
	public boolean canSee(Human human, Long target) {
		return isAvailable(human, target) == null;
	}

	@Override
	public String isAvailable(Human human, Long target) {
		// Both jobs are handed to a single matchJob call; the availability decision rests entirely
		// on that call.
		if (Globals.getCorpsService().matchJob(human, target, CorpsDef.MemberJob.PRESIDENT, CorpsDef.MemberJob.VICE_CHAIRMAN)) {
			return null;
		}
		return "is not available";
	}

	@Override
	public void onClick(Human human, Long target) {
		// 公告内容由CGCorpsNoticeUpdate提交, 点击本身无操作
	}

	@Override
	public int getTitleLangId() {
		return LangConstants.CORPS_NOTICE_UPDATE;
	}

	@Override
	public int getDescLangId() {
		return LangConstants.CORPS_NOTICE_UPDATE;
	}
}

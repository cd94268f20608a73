/*
 * Reacts to currency grants, but only a skill point grant does anything: it refreshes the
 * mind-skill function state and sends promote info when a main or secondary mind skill can be
 * upgraded.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.common.model.humanskill.MainSkillTipsInfo;
import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.GiveMoneyEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 给予货币事件的监听者
 */
public class GiveMoneyListener implements IEventListener<GiveMoneyEvent> {

	@Override
	public void fireEvent(GiveMoneyEvent e) {
		Human human = (Human) e.getInfo();
		Currency type = e.getCurrency();
		e.getAmount();
		// Every currency other than skill points returns at once, so other grants trigger no work
		// here.
		switch (type) {
		case SKILL_POINT:
			// The function refresh runs before the upgrade checks, whatever their result.
			Globals.getFuncService().onFuncChanged(human, FuncDef.FuncTypeEnum.MINDSKILL);
			// 主心法升级，副心法升级都可以
			if (Globals.getHumanSkillService().canMindLevelUpgrade(human, new MainSkillTipsInfo())
					|| Globals.getHumanSkillService().canMindSkillUpgrade(human, new MainSkillTipsInfo())) {
				// Each check is given its own new MainSkillTipsInfo, and the second check runs
				// only when the first returns false.
				Globals.getPromoteService().noticePromoteInfo(human);
			}
			break;
		default:
			return;
		}

	}

}

/*
 * Serves the activity UI. At startup it fails fast with an IllegalStateException if any activity
 * UI row names a function id that FuncTypeEnum does not know. At run time it refreshes a player's
 * activity UI by reporting the ACTIVITY_UI function as changed to the function service.
 */
package com.elsabex.lj.gameserver.activityui;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.activityui.template.ActivityUITemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 活动界面服务
 */
public class ActivityUIService implements InitializeRequired {

	/**
	 * 检查活动界面配置的功能都存在
	 */
	@Override
	public void init() {
		// This is the only validation of funcId, because ActivityUITemplate.check does nothing.
		for (ActivityUITemplate tpl : Globals.getTemplateCacheService().getAll(ActivityUITemplate.class).values()) {
			if (FuncDef.FuncTypeEnum.valueOf(tpl.getFuncId()) == null) {
				throw new IllegalStateException("ActivityUITemplate funcId not exist: id=" + tpl.getId());
			}
		}
	}

	/**
	 * 刷新玩家的活动界面
	 */
	public void freshActivityUI(Human human) {
		// A null human is ignored.
		if (human != null) {
			Globals.getFuncService().onFuncChanged(human, FuncDef.FuncTypeEnum.ACTIVITY_UI);
		}
	}
}

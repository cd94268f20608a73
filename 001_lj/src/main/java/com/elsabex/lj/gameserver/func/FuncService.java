/*
 * Decides which game functions a character has unlocked and tells the client about them. Unlock
 * state is the character's opened-function set of template indexes. checkAllFunc walks every
 * FuncTypeEnum and opens any that canOpen allows, and the level, VIP and quest hooks all run that
 * scan. openFunc adds the index, marks the character modified, sends that index and fires
 * OpenFuncEvent. The GM helpers call openFunc without checking conditions.
 */
package com.elsabex.lj.gameserver.func;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.OpenFuncEvent;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.func.template.FuncOpenTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.function.GameFuncDefaultOpenedTemplate;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;

import java.util.Set;

/**
 * 功能开启服务：按等级、任务、vip等级开启功能
 */
public class FuncService {

	/**
	 * Only warns at startup for each function type that lacks a FuncOpenTemplate. For such a type
	 * canOpen returns false unless a default-opened template applies.
	 */
	public void init() {
		for (FuncTypeEnum funcType : FuncTypeEnum.values()) {
			if (getTemplate(funcType) == null) {
				Loggers.gameLogger.warn("FuncService#init#no open template for func " + funcType);
			}
		}
	}

	private FuncOpenTemplate getTemplate(FuncTypeEnum funcType) {
		return Globals.getTemplateCacheService().get(funcType.getIndex(), FuncOpenTemplate.class);
	}

	/** 是否已开启该功能 */
	public boolean hasOpenedFunc(Human human, FuncTypeEnum funcType) {
		return human.getOpenedFuncs().contains(funcType.getIndex());
	}

	/** 在线或缓存中的角色是否已开启该功能，找不到角色时为false */
	public boolean hasOpenedFunc(long charId, FuncTypeEnum funcType) {
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(charId);
		return human != null && hasOpenedFunc(human, funcType);
	}

	/** 是否默认开启的功能 */
	private boolean isDefaultOpened(FuncTypeEnum funcType) {
		GameFuncDefaultOpenedTemplate tpl = Globals.getTemplateCacheService().get(funcType.getIndex(),
				GameFuncDefaultOpenedTemplate.class);
		return tpl != null && tpl.isOpened();
	}

	/** 功能是否满足开启条件，默认开启的功能总是满足 */
	private boolean canOpen(Human human, FuncTypeEnum funcType) {
		// A default-opened template overrides every other limit. Otherwise all limits must pass:
		// level always, VIP only when its limit is above zero, and quest only when its id is above
		// zero. For example, limitLevel 20 with no VIP or quest limit opens at level 20.
		if (isDefaultOpened(funcType)) {
			return true;
		}
		FuncOpenTemplate tpl = getTemplate(funcType);
		if (tpl == null || human.getLevel() < tpl.getLimitLevel()) {
			return false;
		}
		if (tpl.getLimitVipLevel() > 0 && Globals.getVipService().getCurVipLevel(human.getUUID()) < tpl.getLimitVipLevel()) {
			return false;
		}
		return tpl.getLimitQuestId() <= 0 || human.getCommonTaskManager().getFinishedSet().contains(tpl.getLimitQuestId());
	}

	/** 开启功能并通知 */
	private void openFunc(Human human, FuncTypeEnum funcType) {
		// Set.add returns false when the function is already open, so no message or event is sent
		// again.
		if (!human.getOpenedFuncs().add(funcType.getIndex())) {
			return;
		}
		human.setModified();
		human.sendMessage(new GCFuncList(new int[] { funcType.getIndex() }));
		Globals.getEventService().fireEvent(new OpenFuncEvent(human, funcType));
	}

	/** 检查所有未开启的功能 */
	private void checkAllFunc(Human human) {
		for (FuncTypeEnum funcType : FuncTypeEnum.values()) {
			if (!hasOpenedFunc(human, funcType) && canOpen(human, funcType)) {
				openFunc(human, funcType);
			}
		}
	}

	/** 功能状态变化，已开启的功能重新下发 */
	public void onFuncChanged(Human human, FuncTypeEnum funcType) {
		// Opened functions are only resent to the client; unopened ones get a fresh condition
		// check.
		if (hasOpenedFunc(human, funcType)) {
			human.sendMessage(new GCFuncList(new int[] { funcType.getIndex() }));
		} else if (canOpen(human, funcType)) {
			openFunc(human, funcType);
		}
	}

	public void onLevelUp(Human human) {
		checkAllFunc(human);
	}

	public void onVipChanged(Human human) {
		checkAllFunc(human);
	}

	/**
	 * The quest id is ignored; any finished quest triggers the full scan.
	 */
	public void onFinishQuest(Human human, int questId) {
		checkAllFunc(human);
	}

	/** 登录时检查并下发已开启的功能 */
	public void sendFuncListOnLogin(Human human) {
		// The scan runs first, so functions unlocked while offline are added and each is sent on
		// its own before the whole set goes out.
		checkAllFunc(human);
		Set<Integer> opened = human.getOpenedFuncs();
		int[] funcs = new int[opened.size()];
		int i = 0;
		for (Integer f : opened) {
			funcs[i++] = f;
		}
		human.sendMessage(new GCFuncList(funcs));
	}

	public void gmOpenFunc(Human human, FuncTypeEnum funcType) {
		openFunc(human, funcType);
	}

	public void gmOpenAllFunc(Human human) {
		for (FuncTypeEnum funcType : FuncTypeEnum.values()) {
			openFunc(human, funcType);
		}
	}

	public void gmClearFunc(Human human) {
		human.getOpenedFuncs().clear();
		human.setModified();
		// Re-running the login path reopens whatever the current conditions allow.
		sendFuncListOnLogin(human);
	}
}

/*
 * Base for an action a player applies to a whole corps, with the corps id passed as target.
 * Subclasses supply the type, the click behaviour and the language ids. By default an action is
 * visible, usable (null reason) and has empty extra info, and its description is the system
 * language text for the description id.
 */
package com.elsabex.lj.gameserver.corps.function.corps;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 作用于整个军团的功能, target为军团id
 */
public abstract class AbstractCorpsFunction {

	/** 功能类型 */
	public abstract CorpsDef.CorpsTypeEnum getType();

	/** 功能id */
	public int getTypeId() {
		return getType().getIndex();
	}

	/** 是否显示 */
	public boolean canSee(Human human, Long target) {
		return true;
	}

	/** 点击功能 */
	public abstract void onClick(Human human, Long target);

	/** 是否可用, 可用时返回null, 否则返回原因 */
	public String isAvailable(Human human, Long target) {
		return null;
	}

	/** 附加信息 */
	public String getAboutInfo(Human human, Long target) {
		return "";
	}

	public abstract int getTitleLangId();

	public abstract int getDescLangId();

	/** 功能描述 */
	public String getDesc() {
		return Globals.getLangService().readSysLang(getDescLangId());
	}

	/** 对某军团的功能描述 */
	public String getDesc(Human human, long corpsId) {
		return getDesc();
	}
}

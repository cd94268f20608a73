/*
 * Lists the bound-id behavior types, each with a numeric index and a refresh strategy. The index
 * is the key for templates in init and for entries in the saved JSON, and UNKNOWN is skipped when
 * saving. Each type's strategy decides whether and when its counts reset.
 */
package com.elsabex.lj.gameserver.behavior.bindid;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public enum BindIdBehaviorTypeEnum implements IndexedEnum {
	UNKNOWN(0, BindIdBehaviorImplFactory.REFRESH_ONCE_TIME),
	CHARGE_RECORD(1,BindIdBehaviorImplFactory.REFRESH_ONCE_TIME), 
	ACTIVITY_REWARD(2,BindIdBehaviorImplFactory.REFRESH_ONCE_DAY),
	EASY_PLOT_DUNGEON_REWARD(3,BindIdBehaviorImplFactory.REFRESH_ONCE_DAY),
	HARD_PLOT_DUNGEON_REWARD(4,BindIdBehaviorImplFactory.REFRESH_ONCE_DAY),
	;

	private int index;
	private IBindIdBehavior refreshImpl;

	BindIdBehaviorTypeEnum(int index, IBindIdBehavior refreshCheck) {
		this.index = index;
		this.refreshImpl= refreshCheck;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public static BindIdBehaviorTypeEnum valueOf(int index) {
		return EnumUtil.valueOf(BindIdBehaviorTypeEnum.values, index);
	}

	private static final List<BindIdBehaviorTypeEnum> values = IndexedEnumUtil.toIndexes(values());

	public IBindIdBehavior getRefreshImpl() {
		return refreshImpl;
	}

}

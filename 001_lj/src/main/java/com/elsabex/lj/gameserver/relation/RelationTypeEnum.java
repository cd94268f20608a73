/*
 * Defines the two relation types, each with a numeric index used in client messages and a language
 * key for its display name. getOpposite pairs the two so that an add can clear the other list, and
 * valueOf(int) resolves a client index through a list built once at class load.
 */
package com.elsabex.lj.gameserver.relation;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 关系类型
 */
public enum RelationTypeEnum implements IndexedEnum {
	/** 好友 */
	FRIEND(1, LangConstants.RELATION_FRIEND),
	/** 黑名单 */
	BLACK_LIST(2, LangConstants.RELATION_BLACK_LIST), ;

	private final int index;
	/** 名称的多语言key */
	private final Integer nameKey;

	private RelationTypeEnum(int index, Integer nameKey) {
		this.index = index;
		this.nameKey = nameKey;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public Integer getNameKey() {
		return nameKey;
	}

	/** 另一种关系, 一个人只能在其中之一 */
	public RelationTypeEnum getOpposite() {
		// There are only two constants, so every type maps to the other one.
		return this == FRIEND ? BLACK_LIST : FRIEND;
	}

	/**
	 * Built when the class initializes and used by valueOf(int). The message handler treats a null
	 * result as an invalid type.
	 */
	private static final List<RelationTypeEnum> indexes = IndexedEnumUtil.toIndexes(RelationTypeEnum.values());

	public static RelationTypeEnum valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}

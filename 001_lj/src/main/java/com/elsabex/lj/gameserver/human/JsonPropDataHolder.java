package com.elsabex.lj.gameserver.human;

/**
 * 以json字符串形式存取数据的人物数据持有者
 */
public interface JsonPropDataHolder {

	/** 数据转为json字符串 */
	String toJsonProp();

	/** 从json字符串加载数据 */
	void loadJsonProp(String value);
}

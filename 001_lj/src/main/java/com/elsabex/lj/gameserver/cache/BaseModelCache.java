package com.elsabex.lj.gameserver.cache;

/**
 * 基础模型的缓存
 */
public class BaseModelCache {

	/**
	 * 基础模型都在模板缓存中，这里没有需要预先构建的数据
	 */
	public void init() {
	}
}

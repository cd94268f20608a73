/*
 * Keeps a static concurrent map from a short type code to its EntityType; registering a second
 * type with the same code replaces the first.
 */
package com.elsabex.lj.core.msg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 已注册的数据库实体类型，按实体消息类型索引
 */
public class DataType {

	private static final Map<Short, EntityType<?>> entityTypes = new ConcurrentHashMap<Short, EntityType<?>>();

	/**
	 * 注册实体类型
	 */
	public static void registerEntityClass(EntityType<?> entityType) {
		entityTypes.put(entityType.getType(), entityType);
	}
}

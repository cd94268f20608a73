/*
 * Holds an entity class, its short type code and a creator that builds a new entity and its
 * matching BaseEntityMsg; all three fields are final and only the type code has a getter.
 */
package com.elsabex.lj.core.msg;

/**
 * 数据库实体类型：实体类、实体消息类型及其创建器
 */
public class EntityType<E> {

	/** 实体类 */
	private final Class<E> entityClass;
	/** 实体消息类型 */
	private final short type;
	/** 实体及实体消息的创建器 */
	private final EntityCreator<E> creator;

	public EntityType(Class<E> entityClass, short type, EntityCreator<E> creator) {
		this.entityClass = entityClass;
		this.type = type;
		this.creator = creator;
	}

	public short getType() {
		return type;
	}

	/**
	 * 创建实体和实体消息
	 */
	public interface EntityCreator<E> {

		E createEntity();

		BaseEntityMsg<E> creageEntityMessage();
	}
}

package com.elsabex.lj.core.msg;

/**
 * 携带一个数据库实体的消息，子类按实体字段读写消息体
 */
public abstract class BaseEntityMsg<E> extends BaseMessage {

	/** 消息携带的实体 */
	protected E entity;
}

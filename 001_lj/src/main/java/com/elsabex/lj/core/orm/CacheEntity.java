/*
 * Entity reached through a serializable id; the entity itself is serializable too.
 */
package com.elsabex.lj.core.orm;

import java.io.Serializable;

/**
 * 可按主键存取的实体
 * 
 * @param <ID> 主键类型
 */
public interface CacheEntity<ID extends Serializable> extends Serializable {

	ID getId();

	void setId(ID id);
}

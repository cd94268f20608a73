package com.elsabex.lj.core.orm;

import java.io.Serializable;

/**
 * 数据库实体, 由{@link DBService}存取
 * 
 * @param <ID> 主键类型
 */
public interface BaseEntity<ID extends Serializable> extends CacheEntity<ID> {
}

package com.elsabex.lj.core.orm;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 软删除实体: 删除时只标记deleted和删除时间
 * 
 * @param <ID> 主键类型
 */
public interface SoftDeleteEntity<ID extends Serializable> extends BaseEntity<ID> {

	/** 是否已删除, 1为已删除 */
	int getDeleted();

	void setDeleted(int deleted);

	/** 删除时间 */
	Timestamp getDeleteDate();

	void setDeleteDate(Timestamp deleteDate);
}

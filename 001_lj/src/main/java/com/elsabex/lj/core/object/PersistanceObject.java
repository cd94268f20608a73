package com.elsabex.lj.core.object;

/**
 * 可持久化的对象，与数据库实体互相转换
 * 
 * @param <ID> 主键类型
 * @param <E> 实体类型
 */
public interface PersistanceObject<ID, E> {

	/**
	 * Database primary key, kept apart from the GUID below.
	 */
	void setDbId(ID id);

	ID getDbId();

	/** 全局唯一标识 */
	String getGUID();

	/** 是否已在数据库中 */
	boolean isInDb();

	void setInDb(boolean inDb);

	/** 所属角色id */
	long getCharId();

	/** 转为实体 */
	E toEntity();

	/** 从实体读取 */
	void fromEntity(E entity);

	LifeCycle getLifeCycle();

	/** 标记已修改，等待保存 */
	void setModified();
}

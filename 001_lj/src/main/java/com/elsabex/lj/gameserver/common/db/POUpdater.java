/*
 * The way one kind of persistent object is saved to or deleted from storage.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.core.object.PersistanceObject;

/**
 * 某类持久化对象的保存、删除方式
 */
public interface POUpdater {

	public void save(PersistanceObject<?, ?> obj);

	public void delete(PersistanceObject<?, ?> obj);
}

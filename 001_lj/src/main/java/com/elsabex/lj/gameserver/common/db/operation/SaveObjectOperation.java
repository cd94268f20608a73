/*
 * Saves one persistent object in stages: doStart builds the entity on the caller's thread, doIo
 * inserts or updates it on a pool thread, and doStop marks the object as stored.
 */
package com.elsabex.lj.gameserver.common.db.operation;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.orm.CacheEntity;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;

/**
 * 保存持久化对象：在主线程中生成实体，在IO线程中插入或更新
 */
public class SaveObjectOperation<E extends CacheEntity<?>, P extends PersistanceObject<?, E>> implements IIoOperation {

	private final P po;
	private final BaseCacheDao<E> dao;
	/** 要写的实体 */
	private E entity;
	/** 是否插入成功 */
	private boolean inserted;

	public SaveObjectOperation(P po, BaseCacheDao<E> dao) {
		this.po = po;
		this.dao = dao;
	}

	@Override
	public int doStart() {
		entity = po.toEntity();
		// Returning 1 tells the async service that doIo still has to run.
		return 1;
	}

	@Override
	public int doIo() {
		try {
			// Objects already in the database are updated; all others are inserted.
			if (po.isInDb()) {
				dao.update(entity);
			} else {
				dao.save(entity);
				// Set only after save returns, so a failed insert leaves the object unmarked and
				// the next save tries to insert again.
				inserted = true;
			}
		} catch (Exception e) {
			Loggers.dbLogger.error("#SaveObjectOperation#doIo#fail!guid=" + po.getGUID(), e);
		}
		// Returns 2 even after a logged failure, so doStop still runs.
		return 2;
	}

	@Override
	public int doStop() {
		if (inserted) {
			// On the async path this runs on the message processor thread rather than the IO
			// thread.
			po.setInDb(true);
		}
		return 3;
	}
}

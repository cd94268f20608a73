/*
 * Gives subclasses typed save, update, delete and get calls for one entity type by forwarding each
 * to the DBService passed to the constructor. A subclass names its type through getEntityClass,
 * which the one-argument get uses to find a row by id.
 */
package com.elsabex.lj.db.dao.cache;

import com.elsabex.lj.core.orm.BaseEntity;
import com.elsabex.lj.core.orm.CacheEntity;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.core.orm.SoftDeleteEntity;

import java.io.Serializable;

/**
 * 缓存Dao
 */
public abstract class BaseCacheDao<E extends CacheEntity<?>> {
    protected final DBService cacheService;

    public BaseCacheDao(DBService cacheService) {
        this.cacheService = cacheService;
    }

    public DBService getCacheService() {
        return cacheService;
    }

    public Serializable save(E obj) {
        return cacheService.save(obj);
    }

    public void update(E obj) {
        cacheService.update(obj);
    }

    @SuppressWarnings("unchecked")
    public void delete(E obj) {
        // Entities that implement SoftDeleteEntity go to softDelete rather than delete. The cast
        // is unchecked because the generic id type is erased at runtime.
        if (obj instanceof SoftDeleteEntity) {
            cacheService.softDelete((SoftDeleteEntity<Serializable>) obj);
        } else {
            cacheService.delete(obj);
        }
    }

    @SuppressWarnings("unchecked")
    public E get(Serializable id) {
        return (E) cacheService.get(getEntityClass(), id);
    }

    public Object get(
            Class<? extends BaseEntity<Serializable>> entityClass,
            Serializable id) {
        return cacheService.get(entityClass, id);
    }

    protected abstract Class<E> getEntityClass();

}

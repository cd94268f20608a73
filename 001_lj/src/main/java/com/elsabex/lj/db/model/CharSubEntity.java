/*
 * Lets an entity report the id of the character that owns it.
 */
package com.elsabex.lj.db.model;

/**
 * 子实体接口
 */
public interface CharSubEntity {

    public long getCharId();

}

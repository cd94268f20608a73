/*
 * Maps table t_dirtywords, which holds an int dirtyWordsType and an update timestamp under an
 * integer key that the database generates.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.orm.BaseEntity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体数据
 */
@Entity
@Table(name = "t_dirtywords")
public class DirtyWordsTypeEntity implements BaseEntity<Integer> {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private int dirtyWordsType;

    private Timestamp updateTime;

    /**
     * IDENTITY makes the database assign the id on insert, so a new instance keeps a null id until
     * it is persisted.
     */
    @Override
    @Id
    @Column
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getDirtyWordsType() {
        return dirtyWordsType;
    }

    public void setDirtyWordsType(int dirtyWordsType) {
        this.dirtyWordsType = dirtyWordsType;
    }

    @Column
    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

}

/*
 * Maps one row of table t_task_common, keyed by a string id and tied to an owner through getCharId
 * from CharSubEntity. The getters carry the mapping and the setters fill it. Every column except
 * the id is not null with a default.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：普通任务表
 */
@Entity
@Table(name = "t_task_common")
@Comment(content = "数据库实体类：普通任务表")
public class CommonTaskEntity implements BaseEntity<String>, CharSubEntity {
    private static final long serialVersionUID = 1L;

    @Comment(content = "主键")
    private String id;

    @Comment(content = "所属角色Id")
    private long charId;

    @Comment(content = "任务模板Id")
    private int questId;

    @Comment(content = "任务类型Id")
    private int questTypeId;

    @Comment(content = "任务状态")
    private int status;

    @Comment(content = "任务相关的计数")
    private String props;

    @Comment(content = "任务开始时间")
    private long startTime;

    @Comment(content = "任务最后更新时间 ")
    private long lastUpdateTime;

    /**
     * At most 36 characters and not generated, so the caller must assign a unique string before
     * the entity is saved.
     */
    @Override
    @Id
    @Column(length = 36)
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Implements CharSubEntity, so this entity can also be handled through that interface type.
     */
    @Override
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getCharId() {
        return this.charId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getQuestId() {
        return this.questId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getQuestTypeId() {
        return this.questTypeId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getStatus() {
        return this.status;
    }

    /**
     * props is free text of up to 512 characters, not null, with a database default of the empty
     * string. A new instance still holds null until setProps is called.
     */
    @Column(columnDefinition = " varchar(512) default ''", nullable = false)
    public String getProps() {
        return this.props;
    }

    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * startTime and lastUpdateTime are stored as bigint(20), matching the long fields.
     */
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setQuestId(int questId) {
        this.questId = questId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCharId(long charId) {
        this.charId = charId;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setQuestTypeId(int questTypeId) {
        this.questTypeId = questTypeId;
    }
}

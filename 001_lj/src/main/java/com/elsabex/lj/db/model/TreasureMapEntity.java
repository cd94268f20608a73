/*
 * Maps a character's treasure-dig quest record to table t_task_treasure, keyed by a string id of
 * up to 36 characters and tied to its owner through charId, which CharSubEntity exposes. Every
 * non-key column is declared nullable = false with a DDL default of 0 or '', so a row inserted
 * without a value gets that default from the database. Times are kept as raw long values, not
 * Timestamp.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 挖宝任务表
 *
 */
@Entity
@Table(name = "t_task_treasure")
@Comment(content = "数据库实体类：挖宝任务表")
public class TreasureMapEntity implements BaseEntity<String>, CharSubEntity {
    
    private static final long serialVersionUID = 1L;
    /**主键**/
    @Comment(content = "主键")
    private String id;
    
    /**所属角色Id**/
    @Comment(content = "所属角色Id")
    private long charId;
    
    /**任务Id**/
    @Comment(content = "任务模板Id")
    private int questId;
    
    /**任务类型Id**/
    @Comment(content = "任务类型Id")
    private int questTypeId;
    
    /**任务状态**/
    @Comment(content = "任务状态")
    private int status;
    
    /**
     * Free-form string bounded by varchar(512) with '' as its default; this class does no parsing
     * of its contents.
     */
    @Comment(content = "任务相关的计数")
    private String props;
    
    /**
     * Raw long with no unit conversion here; the DDL default is 0.
     */
    @Comment(content = "任务开始时间")
    private long startTime;
    
    /**
     * Not refreshed automatically; it changes only when setLastUpdateTime is called.
     */
    @Comment(content = "任务最后更新时间 ")
    private long lastUpdateTime;

    /**
     * Length 36 bounds the string key, and no generator annotation is present, so the caller must
     * assign the id before persisting.
     */
    @Id
    @Column(length = 36)
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Implements the owner lookup from CharSubEntity; the non-null bigint column defaults to 0
     * when an insert omits it.
     */
    @Override
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getCharId() {
        return charId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getQuestId() {
        return questId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getQuestTypeId() {
        return questTypeId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getStatus() {
        return status;
    }
    
    @Column(columnDefinition = " varchar(512) default ''", nullable = false)
    public String getProps() {
        return props;
    }
    
    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getStartTime() {
        return startTime;
    }

    @Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getLastUpdateTime() {
        return lastUpdateTime;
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

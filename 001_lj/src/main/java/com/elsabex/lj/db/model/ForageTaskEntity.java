/*
 * Maps one row of table t_task_forage, with the same shape as the common task entity plus
 * questStar and battleFailCount columns. It is keyed by a caller-assigned string of at most 36
 * characters and reports its owner through getCharId from CharSubEntity. Every column other than
 * the id is not null with a default, and the mapping is read from the getters.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：护送粮草任务表
 */
@Entity
@Table(name = "t_task_forage")
@Comment(content = "数据库实体类：护送粮草任务表")
public class ForageTaskEntity implements BaseEntity<String>, CharSubEntity {
    private static final long serialVersionUID = 1L;

    @Comment(content = "主键")
    private String id;

    @Comment(content = "所属角色Id")
    private long charId;

    @Comment(content = "任务模板Id")
    private int questId;

    @Comment(content = "任务星数")
    private int questStar;

    @Comment(content = "战斗失败次数 ")
    private int battleFailCount;

    @Comment(content = "任务状态")
    private int status;

    @Comment(content = "任务相关的计数")
    private String props;

    @Comment(content = "任务开始时间")
    private long startTime;

    @Comment(content = "任务最后更新时间 ")
    private long lastUpdateTime;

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
    public int getQuestStar() {
        return this.questStar;
    }

    /**
     * battleFailCount is a plain int with default 0; this class only stores it and applies no
     * limit.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getBattleFailCount() {
        return this.battleFailCount;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getStatus() {
        return this.status;
    }

    /**
     * Up to 512 characters, not null, with a schema default of ''. A new instance still holds null
     * until setProps runs.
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
     * startTime and lastUpdateTime are bigint(20), which covers the full range of the long fields.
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

    public void setQuestStar(int questStar) {
        this.questStar = questStar;
    }

    public void setBattleFailCount(int battleFailCount) {
        this.battleFailCount = battleFailCount;
    }
}

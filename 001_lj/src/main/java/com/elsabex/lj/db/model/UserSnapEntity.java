/*
 * Stores a snapshot of an offline player's character in table t_user_snap, keyed by the character
 * id. It holds the name, level, server, combat power, formation and army lineup, auto-skill
 * settings, wing, tower progress and several packed text blobs. The scalar stats are non-null int
 * columns defaulting to 0, while the structured data lives in nullable text columns whose formats
 * are left to callers. @Id on getId selects property access, so the getters' annotations drive the
 * mapping. The id field is a primitive long behind a Long accessor pair.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 离线玩家数据实体类
 */
@Entity
@Table(name = "t_user_snap")
@Comment(content = "数据库实体类：玩家离线数据实体")
public class UserSnapEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Id
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * Unboxes into the long field, so a null argument throws NullPointerException.
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	
	@Column(columnDefinition = " varchar(255) ")
	public String getPassportId() {
		return passportId;
	}

	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}
	
	/**
	 * varchar(255) without nullable = false, so a snapshot may be stored without a name.
	 */
	@Column(columnDefinition = " varchar(255) ")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Stored as free text; the class does not check that the value is valid JSON, so parsing
	 * errors surface only in the code that reads it.
	 */
	@Column(columnDefinition = "text")
	public String getArmies() {
		return armies;
	}

	public void setArmies(String armies) {
		this.armies = armies;
	}

	/**
	 * Text column with no default, so it stays null in the database unless setFormation supplies a
	 * value.
	 */
	@Column(columnDefinition = "text")
	public String getFormation() {
		return formation;
	}

	public void setFormation(String formation) {
		this.formation = formation;
	}

	@Column(columnDefinition = "text")
	public String getFuncPack() {
		return funcPack;
	}

	public void setFuncPack(String funcPack) {
		this.funcPack = funcPack;
	}
	
	@Column(columnDefinition = "text")
    public String getPropsPack() {
        return propsPack;
    }

    public void setPropsPack(String propsPack) {
        this.propsPack = propsPack;
    }

	/**
	 * Non-null int with default 0, so a row inserted without a server id reads as server 0.
	 */
	@Column(columnDefinition = " int default 0", nullable = false)
	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	@Column(columnDefinition = "TEXT")
	public String getMainSkillPack() {
		return mainSkillPack;
	}

	public void setMainSkillPack(String mainSkillPack) {
		this.mainSkillPack = mainSkillPack;
	}

	@Column(columnDefinition = " int default 0", nullable = false)
    public int getAutoActionId() {
        return autoActionId;
    }

    public void setAutoActionId(int autoActionId) {
        this.autoActionId = autoActionId;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getPetAutoActionId() {
        return petAutoActionId;
    }

    public void setPetAutoActionId(int petAutoActionId) {
        this.petAutoActionId = petAutoActionId;
    }

    /**
     * The main auto skill's level and its layer are separate columns, and both default to 0 when
     * unset.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getAutoSkillLevel() {
        return autoSkillLevel;
    }

    public void setAutoSkillLevel(int autoSkillLevel) {
        this.autoSkillLevel = autoSkillLevel;
    }

    @Column(columnDefinition = " int default 0", nullable = false)
    public int getAutoSkillLayer() {
        return autoSkillLayer;
    }

    public void setAutoSkillLayer(int autoSkillLayer) {
        this.autoSkillLayer = autoSkillLayer;
    }

    /**
     * Pairs with petAutoActionId the way autoSkillLevel pairs with autoActionId; both default to
     * 0.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getPetAutoSkillLevel() {
        return petAutoSkillLevel;
    }

    public void setPetAutoSkillLevel(int petAutoSkillLevel) {
        this.petAutoSkillLevel = petAutoSkillLevel;
    }

    /**
     * An int, so the stored combat power cannot exceed 2147483647.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getFightPower() {
        return fightPower;
    }

    public void setFightPower(int fightPower) {
        this.fightPower = fightPower;
    }

    @Column(columnDefinition = "text")
    public String getEquipPack() {
        return equipPack;
    }

    public void setEquipPack(String equipPack) {
        this.equipPack = equipPack;
    }

    /**
     * Plain int copy; this class has no link to WingEntity rows, so the value is only as current
     * as the last setWingId call.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getWingId() {
        return wingId;
    }

    public void setWingId(int wingId) {
        this.wingId = wingId;
    }

    /**
     * Set independently of wingId; nothing here keeps the two consistent.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getWingLevel() {
        return wingLevel;
    }

    public void setWingLevel(int wingLevel) {
        this.wingLevel = wingLevel;
    }

    /**
     * Non-null int defaulting to 0, so a character with no recorded tower progress reads as level
     * 0.
     */
    @Column(columnDefinition = " int default 0", nullable = false)
    public int getTowerLevel() {
        return towerLevel;
    }

    public void setTowerLevel(int towerLevel) {
        this.towerLevel = towerLevel;
    }

    /**
	 * 玩家角色ID 主键
	 */
	@Comment(content = "玩家角色ID 主键")
	private  long id;
	
	@Comment(content = "账号Id")
	private  String  passportId;
	
	/**
	 * 角色名
	 */
	@Comment(content = "角色名称")
	private String name;
	
	/**
	 * 等级
	 */
	@Comment(content = "等级")
	private int level;
	
	/**
	 * 阵位信息
	 */
	@Comment(content = "阵位信息")
	private String formation;
	
	/**
	 * 战斗部队，json格式
	 */
	@Comment(content = "战斗部队，json格式")
	private String armies;
	
	/**
	 * 心法信息
	 */
	@Comment(content = "心法信息")
	private String mainSkillPack;
	
	/**
	 * 主将自动技能Id
	 */
	@Comment(content = "主将自动技能Id")
	private int autoActionId;
	
	/** 主将自动技能层数 **/
	@Comment(content = "主将自动技能层数")
	private int autoSkillLayer;
	
	/**
	 * 宠物自动技能Id
	 */
	@Comment(content = "宠物自动技能Id")
	private int petAutoActionId;
	
	/**
	 * 主将自动技能等级
	 */
	@Comment(content = "主将自动技能等级")
	private int autoSkillLevel;
	
	/** 宠物自动技能等级 **/
    @Comment(content = "宠物自动技能等级")
    private int petAutoSkillLevel;
    
    /**
     * Backs getFightPower, which maps it as a non-null int column with default 0.
     */
    @Comment(content = "战斗力")
    private int fightPower;

	/**
	 * 功能开启
	 */
	@Comment(content = "功能开启")
	private String funcPack;
	
	/**
	 * Catch-all text column for other attributes; no format is imposed here, and it may be null.
	 */
	@Comment(content = "其它属性信息")
	private String propsPack;

	/**
	 * 所属服务器Id，如1001
	 */
	@Comment(content = "所属服务器Id，如1001")
	private int serverId;
	
	/**
     * 装备位相关信息，装备、星级、宝石
     */
	@Comment(content = "装备位相关信息，装备、星级、宝石")
	private String equipPack;
	
	/**翅膀Id**/
	@Comment(content = "翅膀Id")
	private int wingId;
	
	/**翅膀阶数**/
	@Comment(content = "翅膀阶数")
	private int wingLevel;
	
	/**
	 * Backs getTowerLevel; as a primitive int it is 0 on a new instance before any setter call.
	 */
	@Comment(content = "通天塔阶数")
	private int towerLevel;

}

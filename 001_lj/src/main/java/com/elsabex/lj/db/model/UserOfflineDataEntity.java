/*
 * Holds per-character offline data in table t_user_offline, keyed by the character id. It stores
 * HP, MP and lifespan pools, the active pet and mount-pet ids, the partner formation string with
 * its selected index, and packed text for pets, mount pets and guild-boss progress. @Id on getId
 * selects property access, so the getters' @Column definitions shape the schema. The id is a
 * primitive long behind a Long getter and setter, so every access boxes or unboxes it.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 离线托管数据实体类
 */
@Entity
@Table(name = "t_user_offline")
@Comment(content = "数据库实体类：玩家离线数据2实体")
public class UserOfflineDataEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Id
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * Unboxes the argument into the long field, so passing null throws NullPointerException.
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
	 * Non-null bigint defaulting to 0; Java long matches bigint's 64-bit signed range, so no value
	 * is truncated between the two.
	 */
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getHpPool() {
		return hpPool;
	}

	public void setHpPool(long hpPool) {
		this.hpPool = hpPool;
	}

	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getMpPool() {
		return mpPool;
	}

	public void setMpPool(long mpPool) {
		this.mpPool = mpPool;
	}

	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getLifePool() {
		return lifePool;
	}

	public void setLifePool(long lifePool) {
		this.lifePool = lifePool;
	}

	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
	public long getFightPetId() {
		return fightPetId;
	}

	public void setFightPetId(long fightPetId) {
		this.fightPetId = fightPetId;
	}
	
	@Column(columnDefinition = " bigint(20) default 0", nullable = false)
    public long getFightPetHorseId() {
        return fightPetHorseId;
    }

    public void setFightPetHorseId(long fightPetId) {
        this.fightPetHorseId = fightPetId;
    }

	/**
	 * Non-null varchar(1024) with default ''; writing a Java null here violates the NOT NULL
	 * constraint on insert or update.
	 */
	@Column(columnDefinition = " varchar(1024) default ''", nullable = false)
	public String getFriendArray() {
		return friendArray;
	}

	public void setFriendArray(String friendArray) {
		this.friendArray = friendArray;
	}

	/**
	 * Non-null int with default 0, which is the index a row starts with when no value is written.
	 */
	@Column(columnDefinition = " int default 0", nullable = false)
	public int getCurArrayIndex() {
		return curArrayIndex;
	}

	public void setCurArrayIndex(int curArrayIndex) {
		this.curArrayIndex = curArrayIndex;
	}

	/**
	 * TEXT without nullable = false, so unlike the scalar columns this packed data may be null in
	 * the database.
	 */
	@Column(columnDefinition = "TEXT")
	public String getPetPack() {
		return petPack;
	}

	public void setPetPack(String petPack) {
		this.petPack = petPack;
	}

	/**
	 * Non-null int defaulting to 0, so a row with no guild-boss progress written reads as level 0.
	 */
	@Column(columnDefinition = " int default 0", nullable = false)
    public int getCurCorpsBossLevel() {
        return curCorpsBossLevel;
    }

    public void setCurCorpsBossLevel(int curCorpsBossLevel) {
        this.curCorpsBossLevel = curCorpsBossLevel;
    }

    @Column(columnDefinition = "TEXT")
	public String getCorpsBossPack() {
		return corpsBossPack;
	}

	public void setCorpsBossPack(String corpsBossPack) {
		this.corpsBossPack = corpsBossPack;
	}

    @Column(columnDefinition = "TEXT")
    public String getPetHorsePack() {
        return petHorsePack;
    }

    public void setPetHorsePack(String petPack) {
        this.petHorsePack = petPack;
    }

    /**
	 * 玩家角色ID 主键
	 */
	@Comment(content = "玩家角色ID 主键")
	private  long id;
	
	/**
	 * varchar(255) with no default and no nullability setting, so the column accepts null.
	 */
	@Comment(content = "账号Id")
	private  String  passportId;
	
	/**血池**/
	@Comment(content = "血池")
	private long hpPool;
	
	/**蓝池**/
	@Comment(content = "蓝池")
	private long mpPool;
	
	/**寿命池**/
	@Comment(content = "寿命池")
	private long lifePool;
	
	/**出战宠物Id**/
	@Comment(content = "出战宠物Id")
	private long fightPetId;
	
	/**出战骑宠Id**/
	@Comment(content = "出战骑宠Id")
	private long fightPetHorseId;
	
	/**当前使用的阵法索引 **/
	@Comment(content = "当前使用的阵法索引 ")
	private int curArrayIndex;
	
	/**伙伴阵容信息**/
	@Comment(content = "伙伴阵容信息")
	private String friendArray;
	
	/**宠物数据**/
	@Comment(content = "宠物数据")
	private String petPack;
	
	/**骑宠数据**/
	@Comment(content = "骑宠数据")
	private String petHorsePack;
	
	/**当前帮派boss挑战进度**/
	@Comment(content = "当前帮派boss挑战进度")
	private int curCorpsBossLevel;
	
	/**帮派boss数据**/
	@Comment(content = "帮派boss数据")
	private String corpsBossPack;
}

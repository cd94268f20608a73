/*
 * Maps one wing owned by a character to table t_wing_info, keyed by a string of up to 36
 * characters and linked to its owner by charId through CharSubEntity. It records the template id,
 * level, bless value, power and an int equipped flag, plus a creation timestamp. @Id on getId
 * selects property access, so the mapping comes from the getters; getCharId and getCreateDate
 * carry no @Column and are mapped with default column settings.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 翅膀类
 *
 */
@Entity
@Table(name = "t_wing_info")
@Comment(content = "数据库实体类：翅膀")
public class WingEntity implements BaseEntity<String>, CharSubEntity {

	/**
	 * No generator annotation is present, so the caller assigns the UUID string before persisting.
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
	 * Implements the CharSubEntity owner lookup; without a column definition, the type and
	 * nullability come from JPA defaults for a long property.
	 */
	@Override
	public long getCharId() {
		return charId;
	}

	@Column(columnDefinition = " int(11) default 0", nullable = false)
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	/**
	 * In MySQL int(2) is only a display width, not a range limit, so levels above 99 still fit.
	 */
	@Column(columnDefinition = " int(2) default 0", nullable = false)
	public int getWingLevel() {
		return wingLevel;
	}

	public void setWingLevel(int wingLevel) {
		this.wingLevel = wingLevel;
	}

	@Column(columnDefinition = " int(5) default 0", nullable = false)
	public int getWingBless() {
		return wingBless;
	}

	public void setWingBless(int wingBless) {
		this.wingBless = wingBless;
	}

	public int getWingPower() {
		return wingPower;
	}

	@Column(columnDefinition = " int(5) default 0", nullable = false)
	public void setWingPower(int wingPower) {
		this.wingPower = wingPower;
	}

	/**
	 * An int(1) flag defaulting to 0; nothing in this class restricts it to 0 or 1.
	 */
	@Column(columnDefinition = " int(1) default 0", nullable = false)
	public int getEquipped() {
		return equipped;
	}

	public void setEquipped(int equipped) {
		this.equipped = equipped;
	}

	/**
	 * Nullable Timestamp, left null unless setCreateDate is called.
	 */
	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	private static final long serialVersionUID = 1L;
	
	/**主键 UUID**/
	@Comment(content = "主键 UUID")
	private String id;
	
	/**所属角色**/
	@Comment(content = "所属角色")
	private long charId;
	
    /**templateId**/
	@Comment(content = "templateId")
    private int templateId;
	
	/**翅膀阶数**/
	@Comment(content = "翅膀阶数")
	private int wingLevel;
	
	/**翅膀祝福值**/
	@Comment(content = "翅膀祝福值")
	private int wingBless;
	
	/**翅膀战斗力**/
	@Comment(content = "翅膀战斗力")
	private int wingPower;
	
	/**是否已装备**/
	@Comment(content = "是否已装备")
	private int equipped;
	
	/**创建日期**/
	@Comment(content = "创建日期")
	private Timestamp createDate;
}

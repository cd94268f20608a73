/*
 * Maps one item cost record: character, item template, item count, total and actual cost, and a
 * free count.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：道具消耗记录
 */
@Entity
@Table(name = "t_item_cost_record")
@Comment(content = "数据库实体类：道具消耗记录")
public class ItemCostRecordEntity implements BaseEntity<Long> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键")
	private long id;

	@Comment(content = "角色Id")
	private long charId;

	@Comment(content = "道具模板Id")
	private int templateId;

	/**
	 * itemNum and freeNum are ints while the two costs are longs, so costs can pass 2147483647
	 * without wrapping.
	 */
	@Comment(content = "道具数量")
	private int itemNum;

	/**
	 * No relation between totalCost, actualCost and freeNum is enforced in this class; each setter
	 * stores its value as given.
	 */
	@Comment(content = "总花费")
	private long totalCost;

	@Comment(content = "实际花费")
	private long actualCost;

	@Comment(content = "免费数量")
	private int freeNum;

	/**
	 * setId unboxes its argument, so null throws NullPointerException.
	 */
	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Column
	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	@Column
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Column
	public int getItemNum() {
		return itemNum;
	}

	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	@Column
	public long getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(long totalCost) {
		this.totalCost = totalCost;
	}

	@Column
	public long getActualCost() {
		return actualCost;
	}

	public void setActualCost(long actualCost) {
		this.actualCost = actualCost;
	}

	@Column
	public int getFreeNum() {
		return freeNum;
	}

	public void setFreeNum(int freeNum) {
		this.freeNum = freeNum;
	}
}

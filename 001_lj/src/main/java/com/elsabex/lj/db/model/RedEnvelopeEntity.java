/*
 * Maps one red envelope record to table t_red_envelope through JPA. Because the mapping
 * annotations sit on the getters, the persistence provider reads and writes each column through
 * its getter and setter pair rather than the fields. The class uses the shared entity contract
 * with a String key and the soft-delete contract, whose flag and date come through the overriding
 * getters. It holds the sender and corps ids and, as ints, the total, the remaining count and the
 * remaining amount. The random split and the claimer details are kept as free-form text whose
 * format is set by the code that fills them.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;
import com.elsabex.lj.core.orm.SoftDeleteEntity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@SuppressWarnings("serial")
@Entity
@Table(name = "t_red_envelope")
@Comment(content = "数据库实体类：红包 ")
public class RedEnvelopeEntity implements BaseEntity<String>, SoftDeleteEntity<String> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "主键 ")
	private String id;

	@Comment(content = "所属帮派Id")
	private long corpsId;

	@Comment(content = "发红包玩家id")
	private long sendId;

	@Comment(content = "发红包玩家名称")
	private String sendName;

	@Comment(content = "红包内容")
	private String content;

	@Comment(content = " 红包类型")
	private int redEnvelopeType;

	@Comment(content = " 红包状态 ")
	private int redEnvelopeStatus;

	@Comment(content = "发送时间")
	private long createTime;

	@Comment(content = "红包总金额")
	private int bonusAmount;

	@Comment(content = "红包随机分配金额 ")
	private String randomRedEnveloperUnit;

	@Comment(content = "剩余红包数量")
	private int remainingNum;

	@Comment(content = "剩余红包金额")
	private int remainingBonus;

	@Comment(content = "是否已删除  ")
	private int deleted;

	@Comment(content = "删除时间  ")
	private Timestamp deleteDate;

	@Comment(content = "抢红包的玩家信息")
	private String openRedEnveloperInfo;

	@Override
	@Id
	@Column(length = 36)
	public String getId() {
		return id;
	}

	@Column(columnDefinition = "bigint(20) default 0")
	public long getSendId() {
		return sendId;
	}

	@Column(columnDefinition = "VARCHAR(255)")
	public String getSendName() {
		return sendName;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(columnDefinition = "bigint(20) default 0")
	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	/**
	 * Type and status are plain ints with no enumeration in this class. A new object holds 0 in
	 * both, which is also the column default, so an unset value and that default cannot be told
	 * apart.
	 */
	@Column(columnDefinition = " int(2) default 0", nullable = false)
	public int getRedEnvelopeType() {
		return redEnvelopeType;
	}

	public void setRedEnvelopeType(int redEnvelopeType) {
		this.redEnvelopeType = redEnvelopeType;
	}

	@Column(columnDefinition = " int(2) default 0", nullable = false)
	public int getRedEnvelopeStatus() {
		return redEnvelopeStatus;
	}

	public void setRedEnvelopeStatus(int redEnvelopeStatus) {
		this.redEnvelopeStatus = redEnvelopeStatus;
	}

	@Column(columnDefinition = "bigint(20) default 0")
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * bonusAmount, remainingNum and remainingBonus are NOT NULL int(11) columns. The Java ints
	 * start at 0 on a new object, so a value never set is stored as 0 rather than rejected by the
	 * database.
	 */
	@Column(columnDefinition = " int(11) default 0", nullable = false)
	public int getBonusAmount() {
		return bonusAmount;
	}

	public void setBonusAmount(int bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	@Column(columnDefinition = " int(11) default 0", nullable = false)
	public int getRemainingNum() {
		return remainingNum;
	}

	public void setRemainingNum(int remainingNum) {
		this.remainingNum = remainingNum;
	}

	@Column(columnDefinition = " int(11) default 0", nullable = false)
	public int getRemainingBonus() {
		return remainingBonus;
	}

	public void setRemainingBonus(int remainingBonus) {
		this.remainingBonus = remainingBonus;
	}

	@Column(columnDefinition = "LONGTEXT")
	public String getContent() {
		return content;
	}

	/**
	 * The split amounts are stored as LONGTEXT with no length cap and are never parsed here.
	 * Whatever writes this string and whatever reads it back must agree on its encoding.
	 */
	@Column(columnDefinition = "LONGTEXT")
	public String getRandomRedEnveloperUnit() {
		return randomRedEnveloperUnit;
	}

	public void setRandomRedEnveloperUnit(String randomRedEnveloperUnit) {
		this.randomRedEnveloperUnit = randomRedEnveloperUnit;
	}

	/**
	 * The soft-delete flag and its Timestamp are separate properties with independent setters.
	 * Marking a row deleted takes both setDeleted and setDeleteDate.
	 */
	@Override
	@Column
	public int getDeleted() {
		return deleted;
	}

	@Override
	@Column
	public Timestamp getDeleteDate() {
		return deleteDate;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public void setDeleteDate(Timestamp deleteDate) {
		this.deleteDate = deleteDate;
	}

	/**
	 * The claimer details are LONGTEXT, like the split amounts, and this class treats them as an
	 * opaque string.
	 */
	@Column(columnDefinition = "LONGTEXT")
	public String getOpenRedEnveloperInfo() {
		return openRedEnveloperInfo;
	}

	public void setOpenRedEnveloperInfo(String openRedEnveloperInfo) {
		this.openRedEnveloperInfo = openRedEnveloperInfo;
	}

	public void setSendId(long sendId) {
		this.sendId = sendId;
	}

}

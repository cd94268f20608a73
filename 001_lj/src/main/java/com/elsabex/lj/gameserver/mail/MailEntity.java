/*
 * Database row for a mail in t_mail_info. The uuid is the primary key, the recipient character id
 * and creation time are separate columns, and every other mail field is packed into one JSON
 * string in props.
 */
package com.elsabex.lj.gameserver.mail;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 数据库实体类：邮件
 */
@Entity
@Table(name = "t_mail_info")
@Comment(content = "数据库实体类：邮件")
public class MailEntity implements BaseEntity<String> {

	private static final long serialVersionUID = 1L;

	@Comment(content = "邮件uuid")
	private String id;

	@Comment(content = "收件人角色Id")
	private long charId;

	@Comment(content = "创建时间")
	private long createTime;

	@Comment(content = "邮件内容(JSON)")
	private String props;

	@Override
	@Id
	@Column
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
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
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Mapped to a text column because it holds the whole JSON body built by MailInstance.toEntity,
	 * including content and reward.
	 */
	@Column(columnDefinition = "text")
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}
}

package com.elsabex.lj.db.model.msg;

/**
 *         数据库实体消息ID的定义
 */
public interface EntityMessageType {
	
	/* --------------------玩家基本数据相关--------------------------------*/
	/* 物品数据 */
	static final short ItemEntityMsg = 30004;
}

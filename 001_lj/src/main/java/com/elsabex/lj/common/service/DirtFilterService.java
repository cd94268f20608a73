package com.elsabex.lj.common.service;

/**
 * 屏蔽字过滤服务
 */
public interface DirtFilterService {

	/**
	 * 输入检查的类型
	 */
	enum WordCheckType {
		/** 名字 */
		NAME,
		/** 聊天、公告、描述 */
		CHAT_ANNOUNCE_DESC;
	}

	/**
	 * 检查玩家输入
	 * 
	 * @param type 检查类型
	 * @param input 输入内容
	 * @param inputType 输入项的多语言key，用于拼提示
	 * @param minLen 最小长度
	 * @param maxLen 最大长度
	 * @param canEmpty 是否允许为空
	 * @return 不合法时返回提示，合法返回null
	 */
	String checkInput(WordCheckType type, String input, Integer inputType, int minLen, int maxLen, boolean canEmpty);

	/**
	 * 把内容中的屏蔽字替换掉
	 */
	String filt(String content);
}

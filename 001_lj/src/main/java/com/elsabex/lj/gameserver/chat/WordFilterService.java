package com.elsabex.lj.gameserver.chat;

/**
 * 聊天等文字内容的过滤服务
 */
public interface WordFilterService {

	/**
	 * 是否含有屏蔽字
	 */
	public boolean containKeywords(String content);

	/**
	 * 把屏蔽字替换为*
	 */
	public String filter(String content);

	/**
	 * 去掉html标签
	 */
	public String filterHtmlTag(String content);
}

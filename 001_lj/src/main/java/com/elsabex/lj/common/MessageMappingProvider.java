package com.elsabex.lj.common;

import java.util.Map;

/**
 * 消息类型与消息类的映射提供者
 */
public interface MessageMappingProvider {

	/**
	 * @return 消息类型 -> 消息类
	 */
	Map<Short, Class<?>> getMessageMapping();
}

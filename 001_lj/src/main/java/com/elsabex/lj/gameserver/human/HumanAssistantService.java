/*
 * Provides a startup hook that only writes one info line to the human logger.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.common.constants.Loggers;

/**
 * 人物助手服务
 */
public class HumanAssistantService {

	/** 启动时初始化，目前没有需要预加载的数据 */
	public void init() {
		Loggers.humanLogger.info("HumanAssistantService init");
	}
}

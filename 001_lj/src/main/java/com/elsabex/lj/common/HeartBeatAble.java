package com.elsabex.lj.common;

/**
 * 可心跳的对象
 */
public interface HeartBeatAble {

	/**
	 * 心跳
	 */
	void heartBeat();
}

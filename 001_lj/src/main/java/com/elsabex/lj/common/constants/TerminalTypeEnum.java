/*
 * Client terminal kinds, each pairing a numeric login source with a lowercase name; the sources
 * run from 0 to 3 in declaration order.
 */
package com.elsabex.lj.common.constants;

/**
 * 客户端终端类型
 */
public enum TerminalTypeEnum {
	WEB(0, "web"),
	IPAD(1, "ipad"),
	IPHONE(2, "iphone"),
	ANDROID(3, "android");

	/** 登录来源编号 */
	private final int source;
	/** 终端名 */
	private final String terminalTypeName;

	private TerminalTypeEnum(int source, String terminalTypeName) {
		this.source = source;
		this.terminalTypeName = terminalTypeName;
	}

	public int getSource() {
		return source;
	}

	public String getTerminalTypeName() {
		return terminalTypeName;
	}
}

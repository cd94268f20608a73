/*
 * Reports the Implementation-Version from the package's jar manifest, or "dev" when none is
 * present.
 */
package com.elsabex.lj.core.util;

/**
 * 服务器版本
 */
public class ServerVersion {

	/** 取jar包清单中的Implementation-Version，不在jar中运行时为"dev" */
	public static String getServerVersion() {
		String version = ServerVersion.class.getPackage().getImplementationVersion();
		return version == null ? "dev" : version;
	}
}

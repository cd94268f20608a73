/*
 * Turns an IoSession's remote address into its textual IP. A null session, or an address that is
 * not an InetSocketAddress, yields an empty string.
 */
package com.elsabex.lj.core.util;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.mina.core.session.IoSession;

/**
 * IP工具
 */
public class IpUtils {

	/** 会话对端的IP，取不到时为空串 */
	public static String getIp(IoSession session) {
		SocketAddress address = session == null ? null : session.getRemoteAddress();
		if (address instanceof InetSocketAddress) {
			return ((InetSocketAddress) address).getAddress().getHostAddress();
		}
		return "";
	}
}

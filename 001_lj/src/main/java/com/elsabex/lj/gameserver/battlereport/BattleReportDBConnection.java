/*
 * Builds one iBATIS SqlMapClient from a configuration resource given as a URL, and getSqlMap hands
 * that same client to every caller.
 */
package com.elsabex.lj.gameserver.battlereport;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.elsabex.lj.common.constants.Loggers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.slf4j.Logger;

public class BattleReportDBConnection {
	private static final Logger logger = Loggers.dbLogger;

	private final SqlMapClient sqlMap;

	/**
	 * A null URL is rejected at once. Any failure to open or parse the configuration is logged and
	 * rethrown unchecked, so no instance exists without a client.
	 */
	public BattleReportDBConnection(URL ibatisConfigURL) {
		if (ibatisConfigURL == null) {
			throw new IllegalStateException("The ibatisConfigURL must not be null");
		}
		InputStream input = null;
		try {
			input = ibatisConfigURL.openStream();
			sqlMap = SqlMapClientBuilder.buildSqlMapClient(input);

		} catch (Exception e) {
			logger.error("建立战报数据库连接失败", e);
			throw new RuntimeException(e);
		} finally {
			// The stream is closed whether or not building succeeded, and an error on close is
			// ignored.
			if (input != null)
				try {
					input.close();
				} catch (IOException e) {
				}
		}
	}

	public SqlMapClient getSqlMap() {
		return sqlMap;
	}
}

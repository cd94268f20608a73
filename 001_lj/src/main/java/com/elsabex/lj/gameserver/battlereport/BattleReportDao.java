/*
 * Data access for battle reports kept in one table per day, each named from its date as an
 * eight-digit yyyyMMdd number. The constructor loads the ibatis configuration from the classpath.
 * createTable and getMaxId run named statements against that day's table and wrap any SQLException
 * in DataAccessException.
 */
package com.elsabex.lj.gameserver.battlereport;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.elsabex.lj.core.orm.DataAccessException;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 战报库的Dao，每天一张表 t_battle_report_yyyyMMdd
 */
public class BattleReportDao {
	/** ibatis配置，在classpath中 */
	private static final String IBATIS_CONFIG = "battle_report_ibatis.xml";

	private final SqlMapClient sqlMap;

	public BattleReportDao() {
		sqlMap = new BattleReportDBConnection(BattleReportDao.class.getClassLoader().getResource(IBATIS_CONFIG))
				.getSqlMap();
	}

	/** 建某天的表，已有则不建 */
	public void createTable(Date date) {
		try {
			// The date is formatted as yyyyMMdd, parsed to an int and appended to the table
			// prefix, so the same day always yields the same table name.
			sqlMap.update("BattleReport.createTable", getTableName(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(date))));
		} catch (SQLException e) {
			throw new DataAccessException("create battle report table failed", e);
		}
	}

	/** 某天表中的最大战报id，没有为0 */
	public long getMaxId(int datePrefix) {
		try {
			Long maxId = (Long) sqlMap.queryForObject("BattleReport.getMaxId", getTableName(datePrefix));
			// The query yields null when the table has no rows, and that case is returned as 0.
			return maxId == null ? 0 : maxId;
		} catch (SQLException e) {
			throw new DataAccessException("query battle report max id failed", e);
		}
	}

	private String getTableName(int datePrefix) {
		return "t_battle_report_" + datePrefix;
	}
}

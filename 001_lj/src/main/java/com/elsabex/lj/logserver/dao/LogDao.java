/*
 * Keeps one static H2 connection shared by all methods; init() must run before any other call, and
 * close() ends the connection. Each log type has a template table. create() copies a template's
 * columns into per-day tables, which insert(), selectTableNames() and batchDrop() then use.
 */
package com.elsabex.lj.logserver.dao;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.LogServerConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日志表的读写（H2嵌入式数据库）。每种日志一张模版表（见log_server_schema.sql），每天的表名为 日志名_yyyy_MM_dd
 */
public class LogDao {

	/** 建模版表的脚本 */
	private static final String SCHEMA = "classpath:/log_server_schema.sql";

	private static volatile Connection conn;

	/**
	 * 打开数据库并建立模版表
	 */
	public static void init(LogServerConfig config) throws SQLException {
		// The JDBC URL is the directory and the database name joined by a slash, so H2 keeps its
		// database file under dbDir.
		conn = DriverManager.getConnection("jdbc:h2:" + config.getDbDir() + "/" + config.getDatabase(), "sa", "");
		try (Statement st = conn.createStatement()) {
			st.execute("RUNSCRIPT FROM '" + SCHEMA + "'");
		}
	}

	/** 关闭数据库 */
	public static void close() throws SQLException {
		conn.close();
	}

	/**
	 * @return 日志名，如 ArenaLog 对应 arena_log
	 */
	public static String getLogNameByBeanClass(Class<?> beanClass) {
		// An underscore goes between each lower-case letter and the capital that follows it, then
		// everything is lowered: CommodityBuyLog gives commodity_buy_log.
		return beanClass.getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
	}

	/**
	 * @return 所有日志名（模版表名）
	 */
	public static List<String> selectBaseTableNames() throws SQLException {
		List<String> names = new ArrayList<String>();
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT LOWER(TABLE_NAME) FROM INFORMATION_SCHEMA.TABLES"
						+ " WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME LIKE '%\\_LOG'")) {
			while (rs.next()) {
				names.add(rs.getString(1));
			}
		}
		return names;
	}

	/**
	 * 按模版建表 tableName_timeStamp，已存在则不建
	 */
	public static void create(String tableName, String timeStamp) {
		try (Statement st = conn.createStatement()) {
			// Copies the template's columns without any rows; failures are logged rather than
			// thrown, so the caller sees no error.
			st.execute("CREATE TABLE IF NOT EXISTS " + tableName + "_" + timeStamp + " AS SELECT * FROM " + tableName
					+ " WITH NO DATA");
		} catch (SQLException e) {
			Loggers.logServerServiceLogger.error("#LogDao.create#" + tableName + "_" + timeStamp, e);
		}
	}

	/**
	 * 将日志存入当天的表，列名即日志的字段名
	 */
	public static void insert(String logName, BaseLogMessage msg) throws SQLException {
		List<Field> fields = new ArrayList<Field>();
		// Walks from the concrete class up through BaseLogMessage and stops at its superclass, so
		// subclass fields come first and the common fields follow.
		for (Class<?> c = msg.getClass(); c != BaseLogMessage.class.getSuperclass(); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field f : fields) {
			cols.append(cols.length() == 0 ? "" : ", ").append(f.getName());
			marks.append(marks.length() == 0 ? "?" : ", ?");
		}
		// The day is the server's current date at insert time, not the record's logTime.
		String table = logName + "_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date());
		try (PreparedStatement ps = conn.prepareStatement("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")")) {
			for (int i = 0; i < fields.size(); i++) {
				// Placeholders follow the same list as the column names, so value i always lands
				// in column i.
				ps.setObject(i + 1, fields.get(i).get(msg));
			}
			ps.executeUpdate();
		} catch (IllegalAccessException e) {
			throw new SQLException(e);
		}
	}

	/**
	 * @return 日志baseTable在数据库database中的所有按天的表名
	 */
	public static List<String> selectTableNames(String baseTable, String database) throws SQLException {
		List<String> names = new ArrayList<String>();
		try (PreparedStatement ps = conn.prepareStatement("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
				+ " WHERE TABLE_CATALOG = UPPER(?) AND TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME LIKE UPPER(?)")) {
			ps.setString(1, database);
			ps.setString(2, baseTable + "\\_%");
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					names.add(rs.getString(1));
				}
			}
		}
		return names;
	}

	/**
	 * 删除多张表
	 */
	public static void batchDrop(List<String> tables) throws SQLException {
		try (Statement st = conn.createStatement()) {
			for (String table : tables) {
				// IF EXISTS keeps an already-dropped table from failing the batch; an empty list
				// runs an empty batch.
				st.addBatch("DROP TABLE IF EXISTS " + table);
			}
			st.executeBatch();
		}
	}
}

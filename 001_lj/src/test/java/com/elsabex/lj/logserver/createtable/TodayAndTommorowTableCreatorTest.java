/*
 * Runs the create-table task and then the drop-table task on one creator set up for chat_log and
 * mail_log. Both base tables are first seeded with a table dated 2000_01_01. With a default live
 * time of 7 days the old chat_log table is dropped, while mail_log, given -1 in the per-table map,
 * keeps its old table. Both end up with tables for today and tomorrow.
 */
package com.elsabex.lj.logserver.createtable;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.gameserver.startup.TestGameServer;
import com.elsabex.lj.logserver.LogServerConfig;
import com.elsabex.lj.logserver.dao.LogDao;
import com.elsabex.lj.logserver.droptable.DropTableTask;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

/**
 * 建表任务建今明两天的表，删表任务删过期的表
 */
public class TodayAndTommorowTableCreatorTest {

	@Test
	public void buildsTodayAndTomorrowAndDropsExpired() throws Exception {
		// 日志库的连接每个JVM一个：用测试游戏服的日志服务器的库
		TestGameServer.start();
		LogServerConfig config = new LogServerConfig();
		config.setDatabase("lj_log");
		config.setDropLogTables(true);
		config.setDefLiveTime(7);
		TodayAndTommorowTableCreator creator = new TodayAndTommorowTableCreator();
		creator.setLogServerConfig(config);
		// Only these two base tables are created and checked for expiry.
		creator.setBaseTableNames(Arrays.asList("chat_log", "mail_log"));
		creator.setSpecLogLiveTimeMap(Collections.singletonMap("mail_log", -1));
		// Seeds tables far older than the 7-day live time.
		LogDao.create("chat_log", "2000_01_01");
		LogDao.create("mail_log", "2000_01_01");

		new CreateTabaleTask(creator).run();
		new DropTableTask(creator).run();

		SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd");
		String today = format.format(new Date());
		// Tomorrow is the current time plus 24 * 3600 * 1000 = 86,400,000 ms.
		String tomorrow = format.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
		assertEquals(new TreeSet<String>(Arrays.asList("chat_log_" + today, "chat_log_" + tomorrow)), names("chat_log"));
		assertEquals(new TreeSet<String>(Arrays.asList("mail_log_2000_01_01", "mail_log_" + today, "mail_log_" + tomorrow)),
				names("mail_log"));
	}

	/**
	 * Collects the table names in lower case into a sorted set, so the comparison ignores order
	 * and letter case.
	 */
	private static TreeSet<String> names(String baseTable) throws Exception {
		TreeSet<String> names = new TreeSet<String>();
		List<String> tables = LogDao.selectTableNames(baseTable, "lj_log");
		for (String table : tables) {
			names.add(table.toLowerCase());
		}
		return names;
	}
}

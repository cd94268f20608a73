/*
 * Sample driver that builds a server config and a report config, starts a ScribeDataReportManager
 * kept in a static field, and feeds it sample reports. main queues ten performance reports; each
 * other private method builds sample reports of one kind from fixed literal values and queues
 * them. v14B1Change, v13Change and v14Change declare a parameter named reportManager that hides
 * the static field, so they queue to the manager passed in. The public getScribe... methods are
 * static factories that each return a new, fully populated sample report without queueing it.
 */
package com.elsabex.platform.collector.test;

import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.ScribeDataReportManager;
import com.elsabex.platform.collector.data.enums.Platform;
import com.elsabex.platform.collector.reporter.PerformanceReport;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeChatDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameExchangeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameGoldRemainReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropBuyReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropConsumeReport;
import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackConsumeReporter;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackOutputReporter;
import com.elsabex.platform.collector.reporter.data.gm.ScribeGmFixReport;

import java.io.IOException;

public class DataExampleMain {
	/**
	 * Assigned only in main, so the one helper that reads it, v14B4Change, needs main to have run
	 * first or it gets null.
	 */
	static ScribeDataReportManager reportManager;

	public static void main(String[] args) throws InterruptedException, IOException {
		GameServerConfig serverConfig = new GameServerConfig(Platform.RENREN_COM.name, "test", "1", "test", "测试",
				"test.server.example");
		DataReportConfig reportConfig = new DataReportConfig("collector.example", 1463, 10000, true);

		reportManager = new ScribeDataReportManager(reportConfig, serverConfig);
		// The manager is started before the loop so that it already runs when the reports arrive.
		reportManager.start();
		for (int i = 0; i < 10; i++) {
			AbstractDataReport perfReport = new PerformanceReport("ana.passport.reg", "test");
			reportManager.addToReport(perfReport);
			// A 10 ms pause between additions spreads the ten reports over roughly 100 ms, not one
			// burst.
			Thread.sleep(10);
		}
	}

	// Reports go to the static reportManager, not the passed one.
	private static void v14B4Change(ScribeDataReportManager manager) {
		// Both fix reports share the same operator and the same last argument and differ only in
		// the item code, name and quantity (10 versus 5).
		AbstractDataReport report1 = new ScribeGmFixReport("prop", "1001", "蓝药水", "游戏bug导致玩家丢失物品补偿", 10,
				"gm.operator", "abcd-1234");
		AbstractDataReport report2 = new ScribeGmFixReport("prop", "1002", "红药水", "游戏bug导致玩家丢失物品补偿", 5,
				"gm.operator", "abcd-1234");
		reportManager.addToReport(report1);
		reportManager.addToReport(report2);
	}

	private static void v14B3Change() {
		// The output and consume track reports get the same argument list, so the two kinds can be
		// compared field by field.
		AbstractDataReport trackOutputReport = new ScribeGameTrackOutputReporter("", "222722390", "馒头", "222722390",
				"222722390", 1L, 1L, 1L, "", "", "", 1L);
		AbstractDataReport trackConsumeReport = new ScribeGameTrackConsumeReporter("", "222722390", "馒头", "222722390",
				"222722390", 1L, 1L, 1L, "", "", "", 1L);
		reportManager.addToReport(trackOutputReport);
		reportManager.addToReport(trackConsumeReport);
	}
	// ***************************************************************************
	// * v1.4b1
	// ***************************************************************************

	private static void v14B1Change(ScribeDataReportManager reportManager) {
		// The actor and receiver differ only in the name field, so exchanges between them differ
		// only in that field.
		ScribeConstantUser actor = new ScribeConstantUser("222722390", "馒头", "222722390", "222722390", "法师", "ios",
				"ipad", "ios 5.1", "2fa273fc89497caa32a5a4b1333916c8", "ipad", "203.0.113.14");
		ScribeConstantUser receiver = new ScribeConstantUser("222722390", "接收馒头", "222722390", "222722390", "法师",
				"ios", "ipad", "ios 5.1", "2fa273fc89497caa32a5a4b1333916c8", "ipad", "203.0.113.14");

		// This form spells out each account, character and device field, pulling them from the two
		// user objects by getter.
		AbstractDataReport exchangeReport = new ScribeGameExchangeReport(actor.getAccountId(), actor.getAccountName(),
				actor.getCharId(), actor.getCharName(), 1L, 1L, receiver.getAccountId(), receiver.getAccountName(),
				receiver.getCharId(), receiver.getCharName(), 1L, 1L, actor.getDevice(), actor.getDeviceType(),
				actor.getDeviceVersion(), actor.getDeviceGUID(), 1, "", 1L, "", "", "", "", 1L, 1L, 1L, 1L);

		// The overload that takes the user objects directly is filled from the same actor and
		// receiver, so it should carry the same identity data as exchangeReport.
		AbstractDataReport exchangeReport2 = new ScribeGameExchangeReport(actor, 1L, 1L, receiver, 1L, 1L, 1, "", 1L,
				"", "", "", "", 1L, 1L, 1L, 1L);
		reportManager.addToReport(exchangeReport);
		reportManager.addToReport(exchangeReport2);
	}

	// ***************************************************************************
	// * v1.3
	// ***************************************************************************

	private static void v13Change(ScribeDataReportManager reportManager) {
		AbstractDataReport chatReport = new ScribeChatDataReport("liaotianziduanliantianziduan", "222722390",
				"222722390", "222722390", "馒头", 100, "法师", "地图1", 101, 200, "web",
				ScribeChatDataReport.REASON.BULIANGXINXI.getValue(), "扩展参数", "私聊频道", "2227223901");
		reportManager.addToReport(chatReport);
	}

	// ***************************************************************************
	// * v1.4
	// ***************************************************************************
	private static void v14Change(ScribeDataReportManager reportManager) {
		new GameServerConfig(Platform.RENREN_COM.name, "d", "1", "1001", "云顶天宫",
				"s1.game.example");
		// Of the four sample reports built here, only the income report is queued below.
		AbstractDataReport incomeReport = getScribeGameIncomeReport();
		getScribeGamePropBuyReport();
		getScribeGamePropConsumeReport();
		getScribeGameGoldRemainReport();

		reportManager.addToReport(incomeReport);

	}

	/**
	 * Sample income report whose last three numbers are 100D, 1000L and 1010L; 1010 equals 1000
	 * plus 10.
	 */
	public static AbstractDataReport getScribeGameIncomeReport() {
		return new ScribeGameIncomeReport("203.0.113.21", "222722390", "test", "100001", "馒头", 20L, 1L, "ios", "ipad",
				"ios 5.1", "2fa273fc89497caa32a5a4b1333916c8", 101, "income", "point", 100D, 1000L, 1010L);
	}

	public static AbstractDataReport getScribeGamePropBuyReport() {
		return new ScribeGamePropBuyReport("203.0.113.21", "222722390", "test", "100001", "馒头", 1L, 1L, "ios", "ipad",
				"ios 5.01", "2fa273fc89497caa32a5a4b1333916c8", 1, "propbuy", "101", "Wuqi", "prop", "10010", "propName",
				10L, 30L, 100L, 300L, 600L, -1L);
	}

	public static AbstractDataReport getScribeGameGoldRemainReport() {
		return new ScribeGameGoldRemainReport(1L, 1L);
	}

	public static AbstractDataReport getScribeGamePropConsumeReport() {
		return new ScribeGamePropConsumeReport("203.0.113.21", "222722390", "test", "100001", "馒头", 1L, 1L, "ios",
				"ipad", "ios 5.01", "2fa273fc89497caa32a5a4b1333916c8", 1L, "consume", "1", "jinbi", "abd", "1001",
				"cdaes", 1L, 1L, 1L, 1L, -1L);
	}

}

/*
 * Checks the JSON that report toString produces. One test reads the fields of a sample prop-buy
 * report and checks that three internal members stay out of the text. The other builds one
 * exchange report from two ScribeConstantUser objects and one from spelled-out fields, and
 * compares their JSON after dropping the per-report header fields.
 */
package com.elsabex.platform.collector.reporter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;
import com.elsabex.platform.collector.test.DataExampleMain;

import net.sf.json.JSONObject;

import org.junit.Test;

public class ReportTextTest {

	@Test
	public void propBuyReportTextCarriesItsFields() {
		AbstractDataReport report = DataExampleMain.getScribeGamePropBuyReport();
		assertEquals("data.game.prop.buy", report.getCategory());
		assertEquals("1.4:1.6.3.0", report.getVersion());

		JSONObject json = JSONObject.fromObject(report.toString());
		assertEquals("data.game.prop.buy", json.getString("category"));
		assertEquals("1.4:1.6.3.0", json.getString("version"));
		assertEquals("10010", json.getString("itemId"));
		assertEquals(10L, json.getLong("quantity"));
		assertEquals(600L, json.getLong("goldCurrent"));
		// Members such as the JSON config, the data map and the local-log flag must not leak into
		// the report text.
		assertFalse(json.has("jsonConfig") || json.has("data") || json.has("storeToLocalLog"));
	}

	@Test
	public void exchangeReportFromUsersMatchesSpelledOutFields() {
		ScribeConstantUser actor = new ScribeConstantUser("1", "actor", "11", "actorChar", "法师", "ios", "ipad",
				"ios 5.1", "guid-1", "ipad", "203.0.113.14");
		ScribeConstantUser receiver = new ScribeConstantUser("2", "receiver", "22", "receiverChar", "法师", "web",
				"pc", "win", "guid-2", "web", "203.0.113.15");
		// The spelled-out form below takes only one set of device fields, the actor's. So equality
		// also shows that the receiver's device, job, terminal and IP do not reach this report's
		// JSON.
		JSONObject fromUsers = JSONObject.fromObject(new ScribeGameExchangeReport(actor, 10L, 1L, receiver, 20L, 2L, 3,
				"give", 7L, "101", "Wuqi", "10010", "sword", 1L, 30L, 20L, 30L).toString());
		JSONObject spelledOut = JSONObject.fromObject(new ScribeGameExchangeReport("1", "actor", "11", "actorChar",
				10L, 1L, "2", "receiver", "22", "receiverChar", 20L, 2L, "ios", "ipad", "ios 5.1", "guid-1", 3, "give",
				7L, "101", "Wuqi", "10010", "sword", 1L, 30L, 20L, 30L).toString());

		assertEquals("data.game.prop.exchange", fromUsers.getString("category"));
		assertEquals("receiver", fromUsers.getString("recAccountName"));
		// These header fields are filled per instance, so they are dropped from both objects and
		// only the payload fields are compared.
		for (String header : new String[] { "logSerialNo", "logTimestamp", "logUTCTime", "logLocalTime" }) {
			fromUsers.remove(header);
			spelledOut.remove(header);
		}
		assertEquals(spelledOut, fromUsers);
	}
}

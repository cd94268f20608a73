/*
 * Tests ScribeDataReportManager against a ScribeServerStub on loopback. The stub's handler appends
 * every delivered LogEntry to the received list, and while failCalls is above zero it throws after
 * recording. await polls that list for up to five seconds. The tests cover delivery with server
 * fields added, a resend after a failed call, the queue limit of 257 reports, and how the status
 * interval is read. tearDown stops whichever of manager and stub a test started.
 */
package com.elsabex.platform.collector.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.enums.Platform;
import com.elsabex.platform.collector.reporter.PerformanceReport;
import com.elsabex.stub.scribe.ScribeServerStub;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.thrift.TException;
import org.junit.After;
import org.junit.Test;

import scribe.thrift.LogEntry;
import scribe.thrift.ResultCode;

public class ScribeDataReportManagerTest {
	/**
	 * Filled on the stub's server threads and read by the test thread; every access synchronizes
	 * on this list.
	 */
	private final List<LogEntry> received = new ArrayList<LogEntry>();
	/**
	 * Number of Log calls that should fail. It is decremented inside the handler under the
	 * received lock.
	 */
	private int failCalls;
	private ScribeServerStub stub;
	private ScribeDataReportManager manager;

	private ScribeServerStub startStub(int port) throws Exception {
		// Entries are recorded before the handler may throw, so a failed batch still appears in
		// received. That is how the retry test sees the same message twice.
		stub = new ScribeServerStub(port, messages -> {
			synchronized (received) {
				received.addAll(messages);
				// Post-decrement: with failCalls = 1, the first call sees 1 > 0 and throws,
				// leaving 0. The next call sees 0, leaves -1 and returns OK.
				if (failCalls-- > 0)
					throw new TException("scribe down");
			}
			return ResultCode.OK;
		});
		stub.start();
		return stub;
	}

	private void startManager(int port) {
		GameServerConfig server = new GameServerConfig(Platform.RENREN_COM.name, "lj", "1", "1001", "s1", "s1.game.example");
		manager = new ScribeDataReportManager(new DataReportConfig("127.0.0.1", port), server);
		manager.start();
	}

	/** Waits until n entries of the category have arrived and returns them. */
	private List<LogEntry> await(String category, int n) throws InterruptedException {
		// Rescans the whole list every 20 ms until the 5000 ms deadline. It copies matching
		// entries out under the lock so that the size check runs without holding it.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			List<LogEntry> found = new ArrayList<LogEntry>();
			synchronized (received) {
				for (LogEntry entry : received)
					if (entry.category.equals(category))
						found.add(entry);
			}
			if (found.size() >= n)
				return found;
		}
		// fail throws AssertionError, so the return that follows is reached only to satisfy the
		// compiler.
		fail("fewer than " + n + " " + category + " entries arrived");
		return null;
	}

	@After
	public void tearDown() {
		if (manager != null)
			manager.stop();
		if (stub != null)
			stub.stop();
	}

	@Test
	public void deliversQueuedReportsWithServerFields() throws Exception {
		// Port 0 lets the stub bind any free port, which is then handed to the manager.
		startManager(startStub(0).getPort());
		PerformanceReport report = new PerformanceReport("ana.passport.reg", "12");
		manager.addToReport(report);

		LogEntry entry = await("probe.perf", 1).get(0);
		assertEquals(report.toString(), entry.message);
		// 1001 is the server id given in startManager's GameServerConfig, so this checks that the
		// manager adds server fields to the report text.
		assertEquals("1001", JSONObject.fromObject(entry.message).getString("serverId"));
		// The manager also sends a data.status.alive report of its own, which this test never
		// queues.
		await("data.status.alive", 1);
	}

	@Test
	public void failedSendIsKeptAndSentAgain() throws Exception {
		failCalls = 1;
		startManager(startStub(0).getPort());
		manager.addToReport(new PerformanceReport("ana.passport.reg", "12"));

		// The status report and the performance report: whichever went first is sent twice in a row.
		await("probe.perf", 1);
		await("data.status.alive", 1);
		synchronized (received) {
			// Three entries: the failed first call's entry, its resend, and the other report. This
			// only holds if each call carried one entry.
			assertEquals(3, received.size());
			assertEquals(received.get(0).message, received.get(1).message);
		}
	}

	@Test
	public void queueKeepsAtMost257Reports() throws Exception {
		int port;
		// Takes a free port and closes the socket at once, so the manager starts with nothing
		// listening there and must hold its reports.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		startManager(port);
		// 260 reports are queued while the server is down; only 257 are expected to survive.
		for (int i = 0; i < 260; i++)
			manager.addToReport(new PerformanceReport("ana.passport.reg", String.valueOf(i)));
		startStub(port);

		await("probe.perf", 257);
		// Waits a little longer after 257 arrive so that any extra entries would show up before
		// the exact count is checked.
		Thread.sleep(200);
		assertEquals(257, await("probe.perf", 257).size());
	}

	@Test
	public void statusIntervalBelow750IsSeconds() {
		// This manager is never started or stored in the field, so tearDown has nothing to stop
		// for it.
		ScribeDataReportManager m = new ScribeDataReportManager(new GameServerConfig());
		m.setStatusReportInterval(749);
		// Values below 750 are taken as seconds: 749 becomes 749 * 1000 = 749000 ms. At 750 and
		// above the value is kept as milliseconds.
		assertEquals(749000L, m.statusReportInterval);
		m.setStatusReportInterval(750);
		assertEquals(750L, m.statusReportInterval);
	}
}

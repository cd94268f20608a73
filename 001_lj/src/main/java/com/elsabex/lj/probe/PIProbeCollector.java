/*
 * Collects probe statistics in memory and reports them periodically as performance data. init must
 * run first: it stores the config, the key prefix and the report manager. Before that, and
 * whenever the config is off, collect does nothing. start schedules report on a daemon thread only
 * when the probe is on and the performance bit is set in the reporter mask. collect and report
 * share the stats map under its own lock: collect adds to it, and report takes everything out of
 * it.
 */
package com.elsabex.lj.probe;

import com.elsabex.lj.probe.config.ProbeConfig;
import com.elsabex.lj.server.common.ServerType;
import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.ScribeDataReportManager;
import com.elsabex.platform.collector.reporter.PerformanceReport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 探针数据收集器：按探针名和统计项累计次数与数值，每隔reportInterval毫秒作为性能数据上报一次并清零
 */
public class PIProbeCollector {

	/** 探针配置 */
	private static ProbeConfig config;
	/** 上报项名的前缀，即服务器类型 */
	private static String prefix;
	/** 上报管理器 */
	private static ScribeDataReportManager reportManager;
	/** 探针名.统计项 -> {次数, 累计值} */
	private static final Map<String, long[]> stats = new HashMap<String, long[]>();

	/**
	 * 初始化，start之前调用
	 */
	public static void init(ProbeConfig probeConfig, String serverDomain, int serverIndex, ServerType serverType) {
		config = probeConfig;
		// Every reported key starts with the server type name and a dot, followed by the probe key
		// and item, as built in collect.
		prefix = serverType.typeName + ".";
		// The server's name is the type name followed by the index; for example, index 3 appends
		// "3".
		GameServerConfig serverConfig = new GameServerConfig(null, null, null, String.valueOf(serverIndex),
				serverType.typeName + serverIndex, serverDomain);
		reportManager = new ScribeDataReportManager(new DataReportConfig(probeConfig.getReporterIp(),
				probeConfig.getReporterPort(), probeConfig.getReportInterval()), serverConfig);
	}

	/**
	 * 开始定时上报；探针关闭或未开启性能上报时不上报
	 */
	public static void start() {
		// The mask is ANDed with the performance bit, so a mask without that bit leaves both the
		// report manager and the timer unstarted.
		if (!isOn() || (config.getProbeReporterMask() & PIProbeConstants.ProbeReporter.PREFORMANCE.mark) == 0) {
			return;
		}
		reportManager.start();
		// The daemon thread keeps this timer from holding the JVM open at shutdown.
		ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "PIProbeCollector");
			t.setDaemon(true);
			return t;
		});
		long interval = config.getReportInterval();
		// The first report comes one interval after start, then one every interval.
		timer.scheduleAtFixedRate(PIProbeCollector::report, interval, interval, TimeUnit.MILLISECONDS);
	}

	/**
	 * 累计一次统计
	 * 
	 * @param name 探针名
	 * @param item 统计项
	 * @param value 数值，如次数或耗时
	 */
	public static void collect(PIProbeConstants.ProbeName name, Enum<?> item, long value) {
		if (!isOn()) {
			return;
		}
		// The key is the probe key plus the lower-cased enum name, so MSG with an item named COST
		// gives "msg.cost".
		String key = name.key + "." + item.name().toLowerCase();
		synchronized (stats) {
			long[] stat = stats.get(key);
			if (stat == null) {
				stat = new long[2];
				stats.put(key, stat);
			}
			// Slot 0 counts the calls and slot 1 sums the values: collecting 5 then 7 leaves {2,
			// 12}, which is reported as "2,12".
			stat[0]++;
			stat[1] += value;
		}
	}

	/**
	 * 上报各项的次数与累计值(格式"次数,累计值")并清零
	 */
	static void report() {
		Map<String, long[]> snapshot;
		// Copying and then clearing under the lock makes later collect calls start new arrays for
		// the next interval, while this interval is sent outside the lock.
		synchronized (stats) {
			snapshot = new HashMap<String, long[]>(stats);
			stats.clear();
		}
		for (Map.Entry<String, long[]> entry : snapshot.entrySet()) {
			long[] stat = entry.getValue();
			reportManager.addToReport(new PerformanceReport(prefix + entry.getKey(), stat[0] + "," + stat[1]));
		}
	}

	private static boolean isOn() {
		return config != null && config.isTurnOn();
	}
}

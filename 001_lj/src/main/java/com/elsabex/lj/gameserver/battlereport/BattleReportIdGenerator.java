/*
 * Produces long report ids equal to (datePrefix × 10,000,000 + sequence) × 1000 + now mod 1000, so
 * each id holds a date, a counter and three millisecond digits. The AtomicLong makes concurrent
 * generate calls take distinct sequence numbers. Because both fields start unset, reset or
 * resetWithMaxId must run before generate.
 */
package com.elsabex.lj.gameserver.battlereport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 战报ID生成器，战报Id为Long型
 * <p>
 * ID构成: 从高位到低位，分别是日期前缀、序列号、毫秒数三部分构成<br>
 * <ul>
 * <li>日期前缀：yyyyMMdd</li>
 * <li>序列号: 区间范围为[0,SEQUENCE_MAX)</li>
 * <li>毫秒数: 当前时间的毫秒数对TIMESTAMP_MAX取余</li>
 * </ul>
 */
public class BattleReportIdGenerator {
	// 序列号上限值
	private static long SEQUENCE_MAX = 10000000;
	// 时间戳最大值
	private static int TIMESTAMP_MAX = 1000;

	// ID前缀，当前: yyyyMMdd
	private int datePrefix;
	// ID序列号
	private AtomicLong sequence;

	public void reset(int datePrefix, int sequence) {
		this.datePrefix = datePrefix;
		this.sequence = new AtomicLong(sequence);
	}

	public void resetWithMaxId(int datePrefix, long maxId) {
		this.datePrefix = datePrefix;
		// Strips the millisecond digits, then the date part, and adds one. For example, an id
		// whose middle part is 41 restarts the counter at 42.
		this.sequence = new AtomicLong((maxId / TIMESTAMP_MAX) % SEQUENCE_MAX + 1);
	}

	/**
	 * 生成ID
	 */
	public long generate(long now) {
		return (SEQUENCE_MAX * datePrefix + sequence.getAndIncrement()) * TIMESTAMP_MAX + now % TIMESTAMP_MAX;
	}

	/**
	 * 从ID中提取出日期前缀
	 */
	public int getDatePrefix(long id) {
		return (int) ((id / SEQUENCE_MAX) / TIMESTAMP_MAX);
	}

	public int getDatePrefix(Date date) {
		// A new SimpleDateFormat is made on each call because that class keeps internal state
		// while formatting.
		String datePrefixStr = (new SimpleDateFormat("yyyyMMdd")).format(date);
		return Integer.parseInt(datePrefixStr);
	}

	/**
	 * 测试入口
	 */
	public static void main(String[] args) {
		BattleReportIdGenerator idGenerator = new BattleReportIdGenerator();
		idGenerator.reset(idGenerator.getDatePrefix(new Date()), 0);
		System.out.println(idGenerator.generate(System.currentTimeMillis()));
		System.out.println(idGenerator.generate(System.currentTimeMillis()));
		System.out.println(idGenerator.generate(System.currentTimeMillis()));
	}

}

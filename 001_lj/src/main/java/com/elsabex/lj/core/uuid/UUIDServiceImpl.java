/*
 * Issues 64-bit ids for each UUIDType without a database. A constant prefix from region, server
 * group and server index sits above a 41-bit counter, and each type's counter starts at the
 * seconds since EPOCH_SECONDS times 1024. getNextUUID keeps that counter within one second's worth
 * of ids ahead of the clock.
 */
package com.elsabex.lj.core.uuid;

import com.elsabex.lj.core.orm.DBService;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

/**
 * UUID服务的实现。UUID的高22位依次为大区(6位)、服务器组(8位)、服务器序号(8位)，低41位为序号；
 * 序号从启动时刻（2024-01-01起的秒数 * 1024）开始递增，重启后不会与之前生成的重复，无需查库
 */
public class UUIDServiceImpl implements UUIDService {

	private static final long EPOCH_SECONDS = 1704067200L;
	private static final int SEQ_BITS = 41;

	private final Map<UUIDType, AtomicLong> sequences = new EnumMap<UUIDType, AtomicLong>(UUIDType.class);

	private final long prefix;

	public UUIDServiceImpl(UUIDType[] types, DBService dbService, int regionId, int serverGroupId, int serverIndex) {
		check("regionId", regionId, 64);
		check("serverGroupId", serverGroupId, 256);
		check("serverIndex", serverIndex, 256);
		// E.g. region 1, group 2, index 3 gives 1<<16 | 2<<8 | 3 = 66051, shifted left 41 bits;
		// the range checks keep the fields apart.
		prefix = ((long) regionId << 16 | serverGroupId << 8 | serverIndex) << SEQ_BITS;
		long seed = (System.currentTimeMillis() / 1000 - EPOCH_SECONDS) << 10;
		for (UUIDType type : types) {
			sequences.put(type, new AtomicLong(seed));
		}
	}

	private static void check(String name, int value, int limit) {
		if (value < 0 || value >= limit) {
			throw new IllegalArgumentException(name + " must be in [0, " + limit + "): " + value);
		}
	}

	@Override
	public long getNextUUID(UUIDType type) {
		AtomicLong seq = sequences.get(type);
		if (seq == null) {
			throw new IllegalArgumentException("UUID type not registered: " + type);
		}
		long next = seq.incrementAndGet();
		// 序号不超过当前时刻对应的上限（每秒最多1024个），保证重启后的起点不低于已发出的序号
		while (next > ((System.currentTimeMillis() / 1000 - EPOCH_SECONDS + 1) << 10)) {
			// Sleeps about 1 ms per round until the clock catches up. The number already taken is
			// kept, so callers wait rather than skip.
			LockSupport.parkNanos(1000000L);
		}
		return prefix | next;
	}
}

/*
 * Async I/O step whose doIo creates the battle report tables. Any exception is logged and
 * swallowed, so doIo returns the same code whether or not creation succeeded. doStart and doStop
 * only return fixed codes.
 */
package com.elsabex.lj.gameserver.battlereport.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 建当天和次日的战报表
 */
public class CreateBattleReportTableOperation implements IIoOperation {

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			Globals.getBattleReportService().createTable();
		} catch (Exception e) {
			Loggers.battleReportLogger.error("#CreateBattleReportTableOperation#doIo#fail!", e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		return 3;
	}
}

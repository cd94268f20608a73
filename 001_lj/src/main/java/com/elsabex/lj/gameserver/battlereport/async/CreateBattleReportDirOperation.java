/*
 * Async I/O step whose doIo creates the battle report directories for today and tomorrow. doStart
 * and doStop do no work and only return fixed codes.
 */
package com.elsabex.lj.gameserver.battlereport.async;

import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 建当天和次日的战报目录
 */
public class CreateBattleReportDirOperation implements IIoOperation {

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		Globals.getBattleReportService().createTodayAndTomorrowDir();
		return 2;
	}

	@Override
	public int doStop() {
		return 3;
	}
}

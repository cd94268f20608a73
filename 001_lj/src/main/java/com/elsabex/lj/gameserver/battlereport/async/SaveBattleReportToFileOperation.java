/*
 * Writes a battle report on the async I/O path to the file the battle report service names for the
 * id, one list element per UTF-8 line. The load operation reads that file back and joins its lines
 * into a JSON array.
 */
package com.elsabex.lj.gameserver.battlereport.async;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * 战报存为文件，每回合的战报一行
 */
public class SaveBattleReportToFileOperation implements IIoOperation {

	private final long id;
	private final List<String> battleReportData;

	public SaveBattleReportToFileOperation(long id, List<String> battleReportData) {
		this.id = id;
		// 战斗进程可能还在使用原列表
		this.battleReportData = new ArrayList<String>(battleReportData);
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			// With no open options the file is created or truncated, so saving the same id again
			// replaces the earlier report.
			Files.write(Paths.get(Globals.getBattleReportService().getBattleReportFilePath(id)), battleReportData,
					StandardCharsets.UTF_8);
		} catch (IOException e) {
			Loggers.battleReportLogger.error("#SaveBattleReportToFileOperation#doIo#fail!id=" + id, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		return 3;
	}
}

/*
 * Loads a saved battle report from disk on the async I/O path and replays it to one player. doIo
 * does the blocking read and leaves the joined text in reportData. doStop then reads that field
 * and sends the report on success, or an error message when the field is still null.
 */
package com.elsabex.lj.gameserver.battlereport.async;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * 读战报文件并回放给玩家，各回合战报拼成一个json数组
 */
public class LoadBattleReportFromFileOperation implements IIoOperation {

	private final Human human;
	private final long id;
	/** 是否是团战的战报，团战战报不可关闭 */
	private final boolean isTeamWar;
	/** 回放功能类型 */
	private final int toBackType;
	private String reportData;

	public LoadBattleReportFromFileOperation(Human human, long id, boolean isTeamWar, int toBackType) {
		this.human = human;
		this.id = id;
		this.isTeamWar = isTeamWar;
		this.toBackType = toBackType;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		try {
			List<String> lines = Files.readAllLines(Paths.get(Globals.getBattleReportService().getBattleReportFilePath(id)),
					StandardCharsets.UTF_8);
			// Lines are joined with commas inside brackets. For example, lines A and B give [A,B],
			// and an empty file gives [].
			reportData = "[" + String.join(",", lines) + "]";
		} catch (IOException e) {
			Loggers.battleReportLogger.warn("#LoadBattleReportFromFileOperation#doIo#fail!id=" + id, e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		if (reportData == null) {
			human.sendErrorMessage(LangConstants.BATTLE_REPORT_ERR_LOAD_FAIL);
		} else {
			// The fourth argument is !isTeamWar, so team-war reports pass false there and all
			// others pass true.
			Globals.getBattleReportService().sendBattleReportMsg(human, reportData, id, !isTeamWar, false, toBackType, "");
		}
		return 3;
	}
}

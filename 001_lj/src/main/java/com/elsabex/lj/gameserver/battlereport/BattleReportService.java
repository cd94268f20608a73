/*
 * Hands out report ids, sends report messages to players and queues report file reads and writes
 * on the async service. start reads the configured mode. DB mode prepares today's and tomorrow's
 * tables through BattleReportDao and asks it for today's highest id, while FILE mode creates the
 * matching folders and scans today's folder for the highest id. Either way the id generator is
 * seeded from that maximum, and a daily message prepares the next day and restarts the sequence at
 * 0, so start must run before generateReportId.
 */
package com.elsabex.lj.gameserver.battlereport;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.AsyncService;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.msg.sys.ScheduledMessage;
import com.elsabex.lj.core.schedule.ScheduleService;
import com.elsabex.lj.core.time.TimeService;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPvp;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportTeam;
import com.elsabex.lj.gameserver.battle.msg.GCPlayBattleReport;
import com.elsabex.lj.gameserver.battlereport.async.CreateBattleReportDirOperation;
import com.elsabex.lj.gameserver.battlereport.async.CreateBattleReportTableOperation;
import com.elsabex.lj.gameserver.battlereport.async.LoadBattleReportFromFileOperation;
import com.elsabex.lj.gameserver.battlereport.async.SaveBattleReportToFileOperation;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.gameserver.human.Human;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

/**
 * 战报模块的服务类
 */
public class BattleReportService {

	/**
	 * Maps the integer mode from the server config onto a service type, with 0 meaning FILE and 1
	 * meaning DB. indexOf looks the number up in the list built from values().
	 */
	public enum BattleReportServiceType implements IndexedEnum {
		FILE(0), DB(1);

		private final int index;

		BattleReportServiceType(int index) {
			this.index = index;
		}

		public static BattleReportServiceType indexOf(int index) {
			return indexes.get(index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<BattleReportServiceType> indexes = IndexedEnum.IndexedEnumUtil.toIndexes(values());
	}

	private static Logger logger = Loggers.battleReportLogger;

	private static final String BATTLE_REPORT_FILE_SUFFIX = ".br";

	// 类成员变量
	private BattleReportIdGenerator idGenerator;
	private GameServerConfig gameServerConfig;
	private AsyncService asyncService;
	private TimeService timeService;
	private ScheduleService scheduleService;
	private BattleReportDao battleReportDao;
	private BattleReportServiceType serviceType;

	/**
	 * Starts false, and while it is false saveBattleReportToFileForView returns without queuing
	 * anything.
	 */
	private boolean fileViewOutput = false;

	/**
	 * Only stores the collaborators and makes the id generator. No folder, table or schedule
	 * exists until start is called.
	 */
	public BattleReportService(AsyncService asyncService, TimeService timeService, ScheduleService scheduleService, GameServerConfig gameServerConfig) {
		this.idGenerator = new BattleReportIdGenerator();

		this.asyncService = asyncService;
		this.timeService = timeService;
		this.scheduleService = scheduleService;

		this.gameServerConfig = gameServerConfig;
	}

	public void start() {
		serviceType = BattleReportServiceType.indexOf(gameServerConfig.getBattleReportServiceType());
		// The Dao is created only in this branch, so in FILE mode battleReportDao stays null and
		// createTable must not be called.
		if (serviceType == BattleReportServiceType.DB) {
			long now = timeService.now();
			battleReportDao = new BattleReportDao();
			// 自动创建当天和次日对应的表
			createTable();
			int todayDatePrefix = idGenerator.getDatePrefix(new Date(now));
			long maxId = battleReportDao.getMaxId(todayDatePrefix);
			// A maximum of 0 is taken to mean no report exists for today, so the sequence starts
			// at 0. Otherwise it continues one past the sequence stored in that id.
			if (maxId == 0)
				idGenerator.reset(todayDatePrefix, 0);
			else
				idGenerator.resetWithMaxId(todayDatePrefix, maxId);
			// 设定定时回调事件
			long delay = TimeUtils.getTodayBegin(timeService) + TimeUtils.DAY - now + 10 * 1000;
			// The delay above aims 10 seconds past the start of the next day, so at 23:00 it is 1
			// hour 10 seconds. After that the message repeats every TimeUtils.DAY.
			ScheduleCreateBattleReportTable msg = new ScheduleCreateBattleReportTable(now);
			scheduleService.scheduleWithFixedDelay(msg, delay, TimeUtils.DAY);
		} else if (serviceType == BattleReportServiceType.FILE) {

			// mkdir creates only the last path element, so the parent of the configured root must
			// already exist.
			File reportRootDir = new File(gameServerConfig.getBattleReportRootPath());
			if (!reportRootDir.exists())
				reportRootDir.mkdir();
			// 自动创建当天和次日对应的目录
			createTodayAndTomorrowDir();

			long now = timeService.now();
			int todayDatePrefix = idGenerator.getDatePrefix(new Date(now));
			// Today's folder was created just above, so listFiles scans a directory that exists.
			File dir = new File(getDirName(todayDatePrefix));
			long maxId = 0;
			for (File file : dir.listFiles()) {
				if (file.isDirectory())
					continue;
				String fileName = file.getName();
				if (fileName.endsWith(BATTLE_REPORT_FILE_SUFFIX)) {
					try {
						// The id is the part of the file name before .br, and the highest parsed
						// id wins. A name that is not a number is logged and skipped, so files
						// 12.br, 9.br and x.br give a maxId of 12.
						long id = Long.parseLong(fileName.substring(0, fileName.indexOf(BATTLE_REPORT_FILE_SUFFIX)));
						if (maxId < id)
							maxId = id;
					} catch (Exception e) {
						logger.error("", e);
					}
				}
			}
			if (maxId == 0)
				idGenerator.reset(todayDatePrefix, 0);
			else
				idGenerator.resetWithMaxId(todayDatePrefix, maxId);
			// 设定定时回调事件
			long delay = TimeUtils.getTodayBegin(timeService) + TimeUtils.DAY - now + 10 * 1000;
			// Uses the same daily timing as the DB branch, but this message prepares folders
			// instead of tables.
			ScheduleCreateBattleReportDir msg = new ScheduleCreateBattleReportDir(now);
			scheduleService.scheduleWithFixedDelay(msg, delay, TimeUtils.DAY);
		}
	}

	/**
	 * Playback always goes through the file-loading operation, whatever serviceType start
	 * selected.
	 */
	public void playBattleReport(Human human, long id, boolean isTeamWar, int toBackType) {
		loadBattleReportFromFile(human, id, isTeamWar, toBackType);
	}

	void loadBattleReportFromFile(Human human, long id, boolean isTeamWar, int toBackType) {

		LoadBattleReportFromFileOperation loadBattleReportFileOperation = new LoadBattleReportFromFileOperation(human, id, isTeamWar, toBackType);
		// The operation gets the player, id, team flag and back type, and the player's UUID is
		// passed to the async service with it. Nothing comes back to the caller.
		asyncService.createOperationAndExecuteAtOnce(loadBattleReportFileOperation, human.getUUID());
	}

	public void saveBattleReport(final long id, final List<String> battleReportData) {
		// Saving likewise always goes through the file operation, whatever the configured mode.
		saveBattleReportToFile(id, battleReportData);
	}

	void saveBattleReportToFile(final long id, final List<String> battleReportData) {
		SaveBattleReportToFileOperation saveBattleReportFileOperation = new SaveBattleReportToFileOperation(id, battleReportData);
		asyncService.createOperationAndExecuteAtOnce(saveBattleReportFileOperation);
	}

	public boolean isBattleReportFileViewOutputOn() {
		return fileViewOutput;
	}

	/**
	 * 以文件方式保存战报内容以便查看
	 * 
	 * @param id
	 * @param battleReportData
	 */
	public void saveBattleReportToFileForView(final long id, final String battleReportData) {
		if (!fileViewOutput)
			return;
		IIoOperation saveBattleReportFileOperation = new IIoOperation() {

			@Override
			public int doStop() {
				return 3;
			}

			@Override
			public int doStart() {
				return 1;
			}

			@Override
			public int doIo() {
				try {
					// Writes to the same path getBattleReportFilePath gives for this id, using the
					// platform default charset. An IOException is logged, and the method still
					// returns 2.
					OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(getBattleReportFilePath(id)));
					writer.write(battleReportData);
					writer.close();
				} catch (IOException e) {
					logger.error("", e);
				}
				return 2;
			}

		};
		asyncService.createOperationAndExecuteAtOnce(saveBattleReportFileOperation);
	}

	public long generateReportId() {
		// Each call uses up one sequence number, and the last three digits come from the current
		// time's milliseconds.
		return idGenerator.generate(timeService.now());
	}

	public String getBattleReportFilePath(long reportId) {
		StringBuilder sb = new StringBuilder();
		// The folder is taken from the id's own date prefix, so a report is always looked for
		// under the day its id was made, as root/D/id.br for prefix D.
		sb.append(getDirName(getDatePrefix(reportId))).append(File.separator).append(reportId).append(BATTLE_REPORT_FILE_SUFFIX);
		return sb.toString();
	}

	public void sendBattleReportMsg(Human human, String reportData, long reportId, boolean canClose, boolean hasUrl, int toBackType, String additionPack) {
		GCPlayBattleReport msg = new GCPlayBattleReport();
		msg.setId(reportId);
		msg.setReportPack(reportData);
		// Both booleans are sent as 1 for true and 0 for false.
		msg.setCanClose(canClose ? 1 : 0);
		msg.setHasUrl(hasUrl ? 1 : 0);
		msg.setToBackType(toBackType);
		msg.setAdditionPack(additionPack);
		human.sendMessage(msg);
	}

	public void sendBattlePartReport(Human human, BattleDef.ReportMsgType playType, String reportPack, String additionPack) {
		GCBattleReportPart msg = new GCBattleReportPart();
		msg.setPlayType(playType.getIndex());
		msg.setReportPack(reportPack);
		msg.setAdditionPack(additionPack);
		human.sendMessage(msg);
	}

	public void sendPvpBattleReport(Human human, BattleDef.ReportMsgType playType, String reportPack, long attackerId, long defenderId, long roundStartTime, boolean isAuto) {
		// Besides the round start time, the message carries the current time read from Globals'
		// time service.
		GCBattleReportPvp msg = new GCBattleReportPvp(playType.getIndex(), reportPack, attackerId, defenderId, roundStartTime, Globals.getTimeService().now(), isAuto ? 1 : 0);
		human.sendMessage(msg);
	}

	public void sendTeamBattleReport(Human human, BattleDef.ReportMsgType playType, String reportPack, int teamId, long roundStartTime, boolean isAuto, boolean isAttacker, String additionPack) {
		// isAttacker is turned into the attacker or defender side index from BattleDef.SideType.
		GCBattleReportTeam msg = new GCBattleReportTeam(playType.getIndex(), reportPack, teamId, roundStartTime, Globals.getTimeService().now(), isAuto ? 1 : 0,
				isAttacker ? BattleDef.SideType.ATTACKER.getIndex() : BattleDef.SideType.DEFENDER.getIndex(), additionPack);
		human.sendMessage(msg);
	}

	public class ScheduleCreateBattleReportTable extends ScheduledMessage {

		public ScheduleCreateBattleReportTable(long createTime) {
			super(createTime);
		}

		@Override
		public void execute() {
			CreateBattleReportTableOperation operation = new CreateBattleReportTableOperation();
			asyncService.createOperationAndExecuteAtOnce(operation);
			// After queuing the table operation, the sequence restarts at 0 under the date read
			// from the system clock by new Date(), not from timeService.
			Globals.getBattleReportService().resetIdSequence(new Date());
		}

	}

	/**
	 * Needs battleReportDao, which start sets only in DB mode. It passes both now and now plus one
	 * TimeUtils.DAY to the Dao.
	 */
	public void createTable() {
		Date today = new Date(timeService.now());
		battleReportDao.createTable(today);
		Date tomorrow = new Date(timeService.now() + TimeUtils.DAY);
		battleReportDao.createTable(tomorrow);
	}

	public class ScheduleCreateBattleReportDir extends ScheduledMessage {

		public ScheduleCreateBattleReportDir(long createTime) {
			super(createTime);
		}

		@Override
		public void execute() {
			CreateBattleReportDirOperation operation = new CreateBattleReportDirOperation();
			asyncService.createOperationAndExecuteAtOnce(operation);
			// After queuing the folder operation, the sequence restarts at 0 under the date of new
			// Date().
			Globals.getBattleReportService().resetIdSequence(new Date());
		}
	}

	/**
	 * Running this again changes nothing for folders that already exist. Because mkdir creates one
	 * level only, the root must exist first, which start ensures.
	 */
	public void createTodayAndTomorrowDir() {
		Date today = new Date(timeService.now());
		File todayDir = new File(getDirName(idGenerator.getDatePrefix(today)));
		if (!todayDir.exists())
			todayDir.mkdir();
		Date tomorrow = new Date(timeService.now() + TimeUtils.DAY);
		File tomorrowDir = new File(getDirName(idGenerator.getDatePrefix(tomorrow)));
		if (!tomorrowDir.exists())
			tomorrowDir.mkdir();
	}

	/**
	 * Joins the configured root, the platform separator and the prefix, so a root of reports and
	 * prefix D gives reports/D on Unix.
	 */
	String getDirName(int datePrefix) {
		StringBuilder sb = new StringBuilder();
		sb.append(gameServerConfig.getBattleReportRootPath()).append(File.separator).append(String.valueOf(datePrefix));
		return sb.toString();
	}

	public void resetIdSequence(Date date) {
		// Replaces the counter outright, so the next generate call after this uses sequence 0
		// under the new date prefix.
		this.idGenerator.reset(idGenerator.getDatePrefix(date), 0);
	}

	public int getDatePrefix(long id) {
		return idGenerator.getDatePrefix(id);
	}

}

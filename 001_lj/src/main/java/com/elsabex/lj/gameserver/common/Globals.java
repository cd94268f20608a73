/*
 * Holds the game server's services as static fields, builds and wires them together at startup,
 * and hands each one to the rest of the server through a static getter. init(cfg) must run first.
 * It stores the config, loads two constant sets, then picks or builds the message dispatcher. It
 * then constructs the services in an order where each constructor's arguments, such as the time
 * service, dispatcher, DAO, language and UUID services, already exist, and calls init() on most of
 * them. start() must follow init: it posts the time-event start message to the main processor and
 * starts the battle-report and wallow services. The world-server type in the config decides the
 * path: type 1 reuses WGlobals' dispatcher and starts WGlobals at the end of init, while type 0
 * loads the accepted server ids and, when the world server is turned on, opens the world server
 * session.
 */
package com.elsabex.lj.gameserver.common;

import com.elsabex.lj.common.constants.GameConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.GameServerStatus;
import com.elsabex.lj.common.model.template.DirtyWordsTemplate;
import com.elsabex.lj.common.model.template.DirtyWordsTemplateVO;
import com.elsabex.lj.common.model.template.NameDirtyWordsTemplate;
import com.elsabex.lj.core.async.AsyncService;
import com.elsabex.lj.core.client.NIOClient;
import com.elsabex.lj.core.config.ConfigUtil;
import com.elsabex.lj.core.config.ServerConfig;
import com.elsabex.lj.core.local.LocalService;
import com.elsabex.lj.core.msg.DataType;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.core.schedule.ScheduleService;
import com.elsabex.lj.core.schedule.ScheduleServiceImpl;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.core.server.MessageDispatcher;
import com.elsabex.lj.core.session.OnlineSessionService;
import com.elsabex.lj.core.time.SystemTimeService;
import com.elsabex.lj.core.time.TimeService;
import com.elsabex.lj.core.util.MD5Util;
import com.elsabex.lj.core.util.ServerVersion;
import com.elsabex.lj.core.uuid.UUIDService;
import com.elsabex.lj.core.uuid.UUIDServiceImpl;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.DbVersion;
import com.elsabex.lj.db.model.msg.EntityTypeFactory;
import com.elsabex.lj.gameserver.across.GameServerToWorldServerIoHandler;
import com.elsabex.lj.gameserver.across.ServerClientConnectionCallback;
import com.elsabex.lj.gameserver.across.WorldServerSession;
import com.elsabex.lj.gameserver.across.msg.WGMessageRecognizer;
import com.elsabex.lj.gameserver.acrossserver.WGlobals;
import com.elsabex.lj.gameserver.activity.ActivityService;
import com.elsabex.lj.gameserver.activityui.ActivityUIService;
import com.elsabex.lj.gameserver.allocate.AllocateActivityStorageService;
import com.elsabex.lj.gameserver.arena.ArenaService;
import com.elsabex.lj.gameserver.battle.BattleService;
import com.elsabex.lj.gameserver.battle.FightUnitService;
import com.elsabex.lj.gameserver.battle.UnitService;
import com.elsabex.lj.gameserver.battle.pvp.PvpService;
import com.elsabex.lj.gameserver.battlereport.BattleReportService;
import com.elsabex.lj.gameserver.broadcast.BroadcastService;
import com.elsabex.lj.gameserver.cache.BaseModelCache;
import com.elsabex.lj.gameserver.cache.service.TemplateCacheService;
import com.elsabex.lj.gameserver.cd.CdService;
import com.elsabex.lj.gameserver.cdkeygift.CDKeyService;
import com.elsabex.lj.gameserver.charge.ChargeLogicalProcessor;
import com.elsabex.lj.gameserver.charge.ChargePrizeService;
import com.elsabex.lj.gameserver.charge.IpadChargeService;
import com.elsabex.lj.gameserver.charge.MonthCardService;
import com.elsabex.lj.gameserver.chat.ChatService;
import com.elsabex.lj.gameserver.chat.WordFilterService;
import com.elsabex.lj.gameserver.chat.impl.WordFilterServiceImpl;
import com.elsabex.lj.gameserver.command.CommandProcessorService;
import com.elsabex.lj.gameserver.common.config.GameServerConfig;
import com.elsabex.lj.gameserver.common.db.AsyncServiceImpl;
import com.elsabex.lj.gameserver.common.db.GameDaoService;
import com.elsabex.lj.gameserver.common.i18n.LangService;
import com.elsabex.lj.gameserver.common.i18n.LangServiceImpl;
import com.elsabex.lj.gameserver.common.log.LogService;
import com.elsabex.lj.gameserver.common.service.NoticeTipsInfoService;
import com.elsabex.lj.gameserver.common.service.SystemNoticeService;
import com.elsabex.lj.gameserver.common.timer.MilliHeartbeatTimer;
import com.elsabex.lj.gameserver.constant.ConstantService;
import com.elsabex.lj.gameserver.corps.CorpsService;
import com.elsabex.lj.gameserver.corpsassist.CorpsAssistService;
import com.elsabex.lj.gameserver.corpsboss.CorpsBossService;
import com.elsabex.lj.gameserver.corpscultivate.CorpsCultivateService;
import com.elsabex.lj.gameserver.corpstask.CorpsTaskService;
import com.elsabex.lj.gameserver.corpswar.CorpsWarService;
import com.elsabex.lj.gameserver.dataeye.DataEyeService;
import com.elsabex.lj.gameserver.day7target.Day7TargetService;
import com.elsabex.lj.gameserver.devilincarnate.DevilIncarnateService;
import com.elsabex.lj.gameserver.dirtywords.DirtyFilterNetService;
import com.elsabex.lj.gameserver.equip.EquipService;
import com.elsabex.lj.gameserver.exam.ExamService;
import com.elsabex.lj.gameserver.exchange.ExchangeService;
import com.elsabex.lj.gameserver.exp.service.ExpService;
import com.elsabex.lj.gameserver.foragetask.ForageTaskService;
import com.elsabex.lj.gameserver.func.FuncService;
import com.elsabex.lj.gameserver.goodactivity.GoodActivityService;
import com.elsabex.lj.gameserver.guaji.GuaJiService;
import com.elsabex.lj.gameserver.guide.GuideService;
import com.elsabex.lj.gameserver.human.HumanAssistantService;
import com.elsabex.lj.gameserver.human.HumanCacheService;
import com.elsabex.lj.gameserver.human.HumanPosService;
import com.elsabex.lj.gameserver.human.HumanService;
import com.elsabex.lj.gameserver.human.event.EventService;
import com.elsabex.lj.gameserver.humanskill.HumanSkillService;
import com.elsabex.lj.gameserver.item.ItemService;
import com.elsabex.lj.gameserver.lifeskill.LifeSkillService;
import com.elsabex.lj.gameserver.localscribe.LocalScribeService;
import com.elsabex.lj.gameserver.logserver.LogServerService;
import com.elsabex.lj.gameserver.mail.service.MailService;
import com.elsabex.lj.gameserver.mail.service.SysMailService;
import com.elsabex.lj.gameserver.mall.MallService;
import com.elsabex.lj.gameserver.map.MapService;
import com.elsabex.lj.gameserver.map.PetIslandService;
import com.elsabex.lj.gameserver.marry.MarryService;
import com.elsabex.lj.gameserver.moduledata.ModuleDataService;
import com.elsabex.lj.gameserver.moneyreport.MoneyReportService;
import com.elsabex.lj.gameserver.mysteryshop.MysteryShopService;
import com.elsabex.lj.gameserver.npc.NpcService;
import com.elsabex.lj.gameserver.nvn.NvnService;
import com.elsabex.lj.gameserver.offlinedata.OfflineDataService;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardService;
import com.elsabex.lj.gameserver.onlinegift.OnlineGiftService;
import com.elsabex.lj.gameserver.otherplatform.OtherplatformConstants;
import com.elsabex.lj.gameserver.overman.OvermanService;
import com.elsabex.lj.gameserver.page.PageingDataService;
import com.elsabex.lj.gameserver.pet.PetService;
import com.elsabex.lj.gameserver.pet.PetSkillService;
import com.elsabex.lj.gameserver.player.LoginLogicalProcessor;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.auth.DBUserAuthImpl;
import com.elsabex.lj.gameserver.player.auth.LocalUserAuthImpl;
import com.elsabex.lj.gameserver.player.auth.TokenUserAuthImpl;
import com.elsabex.lj.gameserver.player.auth.UserAuth;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonService;
import com.elsabex.lj.gameserver.prize.PrizeService;
import com.elsabex.lj.gameserver.probe.ProbeService;
import com.elsabex.lj.gameserver.promote.PromoteService;
import com.elsabex.lj.gameserver.pubtask.PubTaskService;
import com.elsabex.lj.gameserver.quest.CommonTaskService;
import com.elsabex.lj.gameserver.rank.RankService;
import com.elsabex.lj.gameserver.redenvelope.RedEnvelopeService;
import com.elsabex.lj.gameserver.relation.RelationService;
import com.elsabex.lj.gameserver.reward.GradeRewardService;
import com.elsabex.lj.gameserver.reward.RewardService;
import com.elsabex.lj.gameserver.reyun.ReyunService;
import com.elsabex.lj.gameserver.ringtask.RingTaskService;
import com.elsabex.lj.gameserver.role.properties.amend.AmendService;
import com.elsabex.lj.gameserver.sample.SampleService;
import com.elsabex.lj.gameserver.scene.SceneService;
import com.elsabex.lj.gameserver.sealdemon.SealDemonService;
import com.elsabex.lj.gameserver.show.ShowService;
import com.elsabex.lj.gameserver.siegedemon.SiegeDemonService;
import com.elsabex.lj.gameserver.siegedemontask.SiegeDemonTaskService;
import com.elsabex.lj.gameserver.startup.GameExecutorService;
import com.elsabex.lj.gameserver.startup.GameMessageProcessor;
import com.elsabex.lj.gameserver.startup.MinaGameClientSession;
import com.elsabex.lj.gameserver.status.ServerStatusService;
import com.elsabex.lj.gameserver.status.service.CheckSessionService;
import com.elsabex.lj.gameserver.team.TeamService;
import com.elsabex.lj.gameserver.teampvp.TeamPvpService;
import com.elsabex.lj.gameserver.thesweeneytask.TheSweeneyTaskService;
import com.elsabex.lj.gameserver.time.task.TaskService;
import com.elsabex.lj.gameserver.timeevent.TimeQueueService;
import com.elsabex.lj.gameserver.timeevent.msg.SysTimeEventServiceStart;
import com.elsabex.lj.gameserver.timelimit.TimeLimitService;
import com.elsabex.lj.gameserver.timelimit.monster.TimeLimitMonsterTaskService;
import com.elsabex.lj.gameserver.timelimit.npc.TimeLimitNpcTaskService;
import com.elsabex.lj.gameserver.title.TitleService;
import com.elsabex.lj.gameserver.tower.TowerService;
import com.elsabex.lj.gameserver.trade.TradeService;
import com.elsabex.lj.gameserver.treasuremap.TreasureMapService;
import com.elsabex.lj.gameserver.util.MapUtil;
import com.elsabex.lj.gameserver.vip.VipService;
import com.elsabex.lj.gameserver.wallow.WallowLogicalProcessor;
import com.elsabex.lj.gameserver.wallow.WallowService;
import com.elsabex.lj.gameserver.wing.WingService;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidService;
import com.elsabex.lj.gameserver.xianhu.XianhuService;
import com.elsabex.lj.probe.PIProbeCollector;
import com.elsabex.lj.server.common.ServerType;
import com.renren.games.qqapi.ApiRequestHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.sf.json.JSONArray;

/**
 * 全局地放置游戏服务器端的单例，起辅助作用
 * 
 */
public class Globals {
	/**
	 * 游戏服配置
	 */
	private static GameServerConfig config;
	/**
	 * 服务器时间
	 */
	private static TimeService timeService;
	/**
	 * 在线用户服务
	 */
	private static OnlinePlayerService onlinePlayerService;
	/**
	 * 消息处理器
	 */
	private static MessageDispatcher<GameMessageProcessor> messageProcessor;
	/**
	 * 任务调度器
	 */
	private static ScheduleService scheduleService;
	/**
	 * 用户会话管理器
	 */
	private static OnlineSessionService<MinaGameClientSession> sessionService;
	/**
	 * 线程池服务
	 */
	private static GameExecutorService executorService;
	/**
	 * 服务器状态
	 */
	private static GameServerStatus serverStatus;
	/**
	 * 服务器状态服务
	 */
	private static ServerStatusService serverStatusService;
	/**
	 * 异步服务
	 */
	private static AsyncService asyncService;
	/**
	 * 登录流程管理器
	 */
	private static LoginLogicalProcessor loginLogicalProcessor;
	/**
	 * 本地缓存
	 */
	private static LocalService localService;
	/**
	 * 语言管理
	 */
	private static LangService langService;
	/**
	 * 事件调度
	 */
	private static EventService eventService;

	/**
	 * Created in init before user auth, token auth, the UUID service, server id loading and the
	 * scene service, because each of those reads a DAO or the DB service from it.
	 */
	private static GameDaoService daoService;

	private static SceneService sceneService;

	private static UUIDService uuidService;

	private static CdService cdService;

	private static LogService logService;

	/**
	 * Filled by initGameConstants from constants.js in the script directory, before any service is
	 * built.
	 */
	private static GameConstants gameConstants;

	private static ItemService itemService;

	private static WordFilterService wordFilterService;

	/**
	 * init never assigns this field. It is set only through setModuleDataService, so it stays null
	 * until some caller does that.
	 */
	private static ModuleDataService moduleDataService;

	private static ChatService chatService;

	private static TimeQueueService timeQueueService;

	private static ProbeService probeService;

	private static ChargeLogicalProcessor chargeLogicalProcessor;

	private static IpadChargeService ipadChargeService;

	private static ChargePrizeService chargePrizeService;

	private static MonthCardService monthCardService;

	private static HumanAssistantService humanAssistantService;

	private static AmendService amendService;

	private static WallowService wallowService;

	private static LocalScribeService localScribeService;

	private static TaskService taskService;

	private static TemplateCacheService templateCacheService;

	private static BaseModelCache baseModelCache;

	private static ExpService expService;

	private static PageingDataService pageingDataService;

	private static RelationService relationService;

	private static OfflineDataService offlineDataService;

	private static PetService petService;

	private static PetSkillService petSkillService;

	private static ActivityService activityService;

	private static RewardService rewardService;

	/**
	 * Both getGradeRewardSerice and getGradeRewardService return this field.
	 */
	private static GradeRewardService gradeRewardSerice;

	private static MailService mailService;

	private static SysMailService sysMailService;

	private static BroadcastService broadcastService;

	private static OnlineGiftService onlineGiftService;

	private static OfflineRewardService offlineRewardService;

	private static FuncService funcService;

	private static ConstantService constantService;

	private static PrizeService prizeService;

	private static MysteryShopService mysteryShopService;

	private static GoodActivityService goodActivityService;

	private static MallService mallService;

	private static MoneyReportService moneyReportService;

	private static DirtyFilterNetService dirFilterNetService;

	private static SystemNoticeService noticeService;

	private static HumanService humanService;

	private static SampleService sampleService;

	private static CheckSessionService checkSessionService;

	private static LogServerService logServerService;

	private static ApiRequestHelper apiRequestHelper;

	/**
	 * Loaded from the otherplatformConstants.cfg.js resource on the context class loader, right
	 * after the game constants.
	 */
	private static OtherplatformConstants otherplatformConstants;

	/**
	 * 跨服游戏服务器会话。一般的游戏服不用此会话，只有在开启了跨服服务的游戏服务器上才存在此会话。游戏服务器还通过此会话与跨服世界服务器进行通信。与世界战区通信的专有游戏服务器则不用此会话。
	 */
	private static WorldServerSession worldServerSession;

	private static CDKeyService cdKeyService;

	private static CommandProcessorService commandProcessorService;

	/**
	 * Server ids this process accepts. initServers fills it from the DB version record plus this
	 * server's own id. It starts empty, and it stays empty when the world-server type is not 0,
	 * because init skips initServers in that case.
	 */
	private static Set<Integer> serverIdSet = new HashSet<Integer>();

	private static LogReasonCheckService logReasonCheckService;

	/**
	 * A token-based authenticator, kept apart from the one inside the login processor, which
	 * buildUserAuth picks by auth type. Both are built over the user info DAO.
	 */
	private static UserAuth tokenUserAuth;
	private static DataEyeService dataEyeService;

	private static MapService mapService;

	private static BattleReportService battleReportService;
	private static UnitService unitService;
	private static BattleService battleService;

	private static FightUnitService fightUnitService;

	private static NpcService npcService;
	private static CommonTaskService commonTaskService;

	private static EquipService equipService;

	private static PubTaskService pubTaskService;

	private static ExamService examService;

	private static HumanSkillService humanSkillService;

	private static PvpService pvpService;

	private static TradeService tradeService;

	private static NoticeTipsInfoService noticeTipsInfoService;

	private static PetIslandService petIslandService;

	private static SealDemonService sealDemonService;

	private static DevilIncarnateService devilIncarnateService;

	private static TimeLimitService timeLimitService;

	private static TimeLimitMonsterTaskService timeLimitMonsterTaskService;
	private static TimeLimitNpcTaskService timeLimitNpcTaskService;

	private static CorpsService corpsService;

	private static PlotDungeonService plotDungeonService;

	private static GuaJiService guaJiService;

	private static LifeSkillService lifeSkillService;
	private static CorpsCultivateService corpsCultivateService;

	private static CorpsAssistService corpsAssistService;

	private static RedEnvelopeService redEnvelopeService;

	private static AllocateActivityStorageService allocateActivityStorageService;
	private static ActivityUIService activityUIService;

	private static TeamService teamService;

	private static RankService rankService;

	private static WizardRaidService wizardRaidService;

	private static ReyunService reyunService;

	private static TheSweeneyTaskService theSweeneyTaskService;

	private static TreasureMapService treasureMapService;

	private static TitleService titleService;

	private static ForageTaskService forageTaskService;

	private static TeamPvpService teamPvpService;

	private static CorpsWarService corpsWarService;

	private static OvermanService overmanService;

	private static NvnService nvnService;

	private static MarryService marryService;

	private static WingService wingService;

	private static ArenaService arenaService;

	private static CorpsTaskService corpsTaskService;

	private static RingTaskService ringTaskService;

	private static GuideService guideService;

	private static PromoteService promoteService;

	private static VipService vipService;
	private static TowerService towerService;

	// 联盟BOSS
	private static CorpsBossService corpsBossService;
	// 内部展示
	private static ShowService showService;

	private static HumanCacheService humanCacheService;

	private static Day7TargetService day7TargetService;

	private static HumanPosService humanPosService;

	private static SiegeDemonTaskService siegeDemonTaskService;

	private static SiegeDemonService siegeDemonService;

	private static XianhuService xianhuService;

	private static ExchangeService exchangeService;

	/**
	 * Builds every service in a fixed dependency order; moving a line above the service it reads
	 * passes a null argument. Any exception aborts startup part-way and leaves the later fields
	 * null. For example, the log service and the UUID service parse the region id and server id
	 * with Integer.parseInt, so a non-numeric value throws NumberFormatException.
	 */
	public static void init(GameServerConfig cfg) throws Exception {
		// Created and initialised before cfg is stored, so on the first call the config field is
		// still null while this runs.
		logReasonCheckService = new LogReasonCheckService();
		logReasonCheckService.init();
		// Stored before the helpers below run, because initGameConstants, buildUserAuth,
		// initServers and buildWorldServerSession read the static config rather than a parameter.
		config = cfg;

		// 采集器
		initProbeCollector(config);
		// 先加载常量类
		gameConstants = initGameConstants();
		// Read from the classpath rather than from the script directory used for the game
		// constants. Both constant sets are ready before any service is built.
		otherplatformConstants = initOtherplatformConstants();

		// 初始化消息处理器
		if (config.getWorldServerConfig().getServerType() == 1) {
			// World-server type 1 initialises WGlobals first and reuses its dispatcher. Everything
			// below that takes messageProcessor, such as the scheduler and the async service,
			// therefore runs on WGlobals' dispatcher. Any other type builds a local dispatcher
			// instead.
			Loggers.gameLogger.info("WGlobals.init()");
			WGlobals.init();
			messageProcessor = WGlobals.getMessageServerProcessor();
		} else {
			// Built locally around a fresh main GameMessageProcessor when the type is not 1.
			messageProcessor = buildMessageProcessor();
		}

		// Created before the heartbeat timer, the scheduler and the battle report service, which
		// all receive it.
		timeService = new SystemTimeService(true);
		// 给心跳计时器赋时间服务
		MilliHeartbeatTimer.setTimeService(timeService);
		// Registers the item-info entity type with DataType before the item service is created
		// below.
		DataType.registerEntityClass(EntityTypeFactory.ITEMINFO);

		amendService = new AmendService();

		// session服务
		sessionService = new OnlineSessionService<MinaGameClientSession>();

		// 初始化在线玩家服务，设置最大在线人数
		onlinePlayerService = new OnlinePlayerService(cfg.getMaxOnlineUsers());
		// 语言服务
		langService = LangServiceImpl.buildLangService(cfg);
		// Always constructed, but initialised only when getSelfLogServer is true.
		logServerService = new LogServerService();
		if (config.getSelfLogServer())
			logServerService.init();
		// Built from the API request domain in the config; no init call follows.
		apiRequestHelper = new ApiRequestHelper(config.getApiRequestDomain());

		dataEyeService = new DataEyeService();
		dataEyeService.init();
		
		reyunService = new ReyunService();
		reyunService.init();

		// 读取遮罩文件
		MapUtil.initMask();

		// 物品
		itemService = new ItemService();
		// Initialised before the template cache below exists.
		itemService.init();

		// 经验
		expService = new ExpService();
		// 模板缓存服务
		templateCacheService = new TemplateCacheService(cfg.getScriptDirFullPath(), cfg.isEncryptResource());
		// Loads templates from the script directory and passes the encrypt-resource flag.
		// getDirtyWordsArr and getNameDrityWordsArr read from this cache, so they work only after
		// this line has run.
		templateCacheService.init();
		// 地图服务
		mapService = new MapService(cfg.getMapDirFullPath());
		// Loaded from the map directory. checkMapPointRelated runs right after init, on the
		// freshly loaded maps.
		mapService.init();
		mapService.checkMapPointRelated();

		// The unit and battle services are only constructed; the fight unit service also gets an
		// init call.
		unitService = new UnitService();
		battleService = new BattleService();
		fightUnitService = new FightUnitService();
		fightUnitService.init();

		// 定时服务
		scheduleService = new ScheduleServiceImpl(messageProcessor, timeService);

		// Initialised here. start() later posts the SysTimeEventServiceStart message to the main
		// processor.
		timeQueueService = new TimeQueueService();
		timeQueueService.init();
		// 线程池服务
		executorService = new GameExecutorService();

		// 世界服务器
		if (config.getWorldServerConfig().isTurnOn() && config.getWorldServerConfig().getServerType() == 0) {
			// Only a server with the world server turned on and type 0 opens this session; on any
			// other server worldServerSession stays null. The executor, dispatcher and online
			// player service passed in must already exist.
			Loggers.gameLogger.info("buildWorldServerSession()");
			worldServerSession = buildWorldServerSession(config, executorService, messageProcessor, onlinePlayerService);
		}

		// 本地缓存服务
		localService = new LocalService(cfg, cfg.getLocalKey());

		// 服务器状态服务
		serverStatusService = new ServerStatusService();
		// 服务器状态
		serverStatus = buildGameServerStatus(config);
		// DAO服务系统
		daoService = new GameDaoService(cfg);

		// 异步服务
		asyncService = new AsyncServiceImpl(10, 10, 10, 10, 10, 10, messageProcessor);
		// 用户登录验证处理
		UserAuth userAuth = buildUserAuth();
		// buildUserAuth reads daoService and langService, so this line must stay after both. The
		// login processor keeps the authenticator it returns.
		loginLogicalProcessor = new LoginLogicalProcessor(userAuth, langService.getSysLangSerivce());

		// A second, token-based authenticator, held in its own field and exposed by
		// getTokenUserAuthImpl.
		tokenUserAuth = new TokenUserAuthImpl(daoService.getUserInfoDao(), langService.getSysLangSerivce());

		// 日志服务
		logService = new LogService(config.getLogConfig().getLogServerIp(), config.getLogConfig().getLogServerPort(),
				Integer.parseInt(config.getRegionId()), Integer.parseInt(config.getServerId()));

		// 先创建uuid服务
		uuidService = buildUUIDService(daoService.getDBService(), cfg);
		// 过滤服务
		wordFilterService = new WordFilterServiceImpl();

		// Server ids load only on type 0 and after daoService exists. On type 1 serverIdSet stays
		// empty, so isValidServerId returns false for every id.
		if (config.getWorldServerConfig().getServerType() == 0) {
			initServers(daoService);
		}

		// 初始化战斗录像服务
		battleReportService = new BattleReportService(asyncService, timeService, scheduleService, config);
		chargeLogicalProcessor = new ChargeLogicalProcessor();
		chargeLogicalProcessor.init();

		monthCardService = new MonthCardService();
		monthCardService.init();

		cdService = new CdService();
		cdService.init();
        
		//聊天服务
		chatService = new ChatService();
		chatService.init();
		
		baseModelCache = new BaseModelCache();
		baseModelCache.init();

		//场景服务
		sceneService = new SceneService(onlinePlayerService, uuidService, daoService);
		// Initialised after the UUID and DAO services, because the scene service constructor takes
		// both, together with the online player service.
		sceneService.init();
		// 事件调度
		eventService = buildEventService();
		
		humanAssistantService = new HumanAssistantService();
		humanAssistantService.init();

		// 防沉迷
		wallowService = new WallowService(scheduleService, new WallowLogicalProcessor(), langService, onlinePlayerService);

		probeService = new ProbeService();
		
		taskService = new TaskService();
		taskService.init();

		localScribeService = new LocalScribeService();
		// The scribe service is always constructed, but it starts only when isScribeOnTurn is
		// true.
		if (getServerConfig().isScribeOnTurn())
			localScribeService.start();
		// Built with the system language service obtained from langService, which was created
		// earlier.
		dirFilterNetService = new DirtyFilterNetService(langService.getSysLangSerivce());
		dirFilterNetService.init();
		
		moneyReportService = new MoneyReportService();
		moneyReportService.init();
		//在线活动管理器
		activityService = new ActivityService();
		activityService.init();
		//离线数据管理器
		offlineDataService = new OfflineDataService();
		offlineDataService.init();
		//分页查询管理器
		pageingDataService = new PageingDataService();
		pageingDataService.init();
        //人物缓存管理器
		humanCacheService = new HumanCacheService();
        //关系管理器
		relationService = new RelationService();
        //宠物管理器
		petService = new PetService();
		petService.init();
		petSkillService = new PetSkillService();
		petSkillService.init();
        //奖励管理器
		rewardService = new RewardService();
		// The reward and grade reward services are constructed without init calls.
		gradeRewardSerice = new GradeRewardService();
        //邮件管理器
		mailService = new MailService();
		mailService.init();

		sysMailService = new SysMailService();
		sysMailService.init();
        //广播管理器
		broadcastService = new BroadcastService();

		onlineGiftService = new OnlineGiftService();
		onlineGiftService.init();

		offlineRewardService = new OfflineRewardService();

		funcService = new FuncService();
		funcService.init();

        //奖励礼包管理器
		prizeService = new PrizeService(scheduleService);
		// PrizeService takes the scheduler in its constructor, so the scheduler must be created
		// before it.
		prizeService.init();
        //神秘商店管理器
		mysteryShopService = new MysteryShopService();
		mysteryShopService.init();

		constantService = new ConstantService();
		constantService.init();
		//运营活动管理器
		goodActivityService = new GoodActivityService();
		goodActivityService.init();
        //商城管理器
		mallService = new MallService();
		mallService.init();
		sampleService = new SampleService();
		sampleService.init();
		
		noticeService = new SystemNoticeService();
		noticeService.init();

		// HumanService and, next, CheckSessionService are only constructed.
		humanService = new HumanService();

		checkSessionService = new CheckSessionService();

		cdKeyService = new CDKeyService();
		cdKeyService.init();

		commandProcessorService = new CommandProcessorService();
		commandProcessorService.init();
		
		npcService = new NpcService();

		commonTaskService = new CommonTaskService();
		
		day7TargetService = new Day7TargetService();
		day7TargetService.init();
		
		siegeDemonTaskService = new SiegeDemonTaskService();
		siegeDemonTaskService.init();
		
		siegeDemonService = new SiegeDemonService();
		siegeDemonService.init();

		equipService = new EquipService();
		equipService.init();

		pubTaskService = new PubTaskService();

		examService = new ExamService();
		examService.init();

		humanSkillService = new HumanSkillService();
		humanSkillService.init();

		pvpService = new PvpService();

		tradeService = new TradeService();
		tradeService.init();
		
		noticeTipsInfoService = new NoticeTipsInfoService();


		// These three services, and the three time-limit services below, are constructed without
		// init calls.
		petIslandService = new PetIslandService();
		sealDemonService = new SealDemonService();
		devilIncarnateService = new DevilIncarnateService();

		timeLimitService = new TimeLimitService();
		timeLimitMonsterTaskService = new TimeLimitMonsterTaskService();
		timeLimitNpcTaskService = new TimeLimitNpcTaskService();

		corpsService = new CorpsService();
		corpsService.init();

		plotDungeonService = new PlotDungeonService();
		plotDungeonService.init();

		guaJiService = new GuaJiService();
		guaJiService.init();
		
		lifeSkillService = new LifeSkillService();
		lifeSkillService.init();
		
		corpsCultivateService = new CorpsCultivateService();
		corpsCultivateService.init();

		corpsAssistService = new CorpsAssistService();
		corpsAssistService.init();

		redEnvelopeService = new RedEnvelopeService();
		redEnvelopeService.init();
		
		allocateActivityStorageService = new AllocateActivityStorageService();
		allocateActivityStorageService.init();
		
		activityUIService = new ActivityUIService();
		activityUIService.init();
		
		teamService = new TeamService();
		teamService.init();
		
		teamPvpService = new TeamPvpService();
		teamPvpService.init();

		rankService = new RankService();
		rankService.init();
		
		// The wizard raid, TheSweeney task and treasure map services are only constructed.
		wizardRaidService = new WizardRaidService();

		theSweeneyTaskService = new TheSweeneyTaskService();

		treasureMapService = new TreasureMapService();
		
		titleService = new TitleService();
		titleService.init();
		// Only constructed, unlike the corps war service created next to it.
		forageTaskService = new ForageTaskService();
		corpsWarService = new CorpsWarService();
		corpsWarService.init();
		
		overmanService = new OvermanService();
		overmanService.init();

		nvnService = new NvnService();
		nvnService.init();
		
		marryService = new MarryService();
		marryService.init();

		wingService = new WingService();
		wingService.init();
		
		arenaService = new ArenaService();
		arenaService.init();

		corpsTaskService = new CorpsTaskService();
		corpsTaskService.init();
		ringTaskService = new RingTaskService();
		ringTaskService.init();
		
		guideService=new GuideService();
		guideService.init();
		
        //晋级管理器
		promoteService = new PromoteService();
		promoteService.init();
		
		//镇妖塔
		towerService = new TowerService();
		towerService.init();
		
		vipService = new VipService();
		vipService.init();

		// ShowService is only constructed.
		showService = new ShowService();

		// 联盟boss
		corpsBossService = new CorpsBossService();
		corpsBossService.init();

		// 人物坐标服务
		humanPosService = new HumanPosService();
		
		xianhuService = new XianhuService();
		xianhuService.init();
		
		exchangeService = new ExchangeService();
		exchangeService.init();

		//战斗模块计算 模型数据需要在gameserver的init最后调用
		checkAfterInit();

		// On type 1, WGlobals, which was initialised at the top of init, is started here, after
		// every local service exists and checkAfterInit has run.
		if (config.getWorldServerConfig().getServerType() == 1) {
			Loggers.gameLogger.info("WGlobals.init()");
			WGlobals.start();
		}
	}
	
	/**
	 * Initialises the probe collector for a GAME server type with the probe config, domain and
	 * server index, then starts it. init calls this right after storing the config.
	 */
	private static void initProbeCollector(ServerConfig gameServerConfig) {
		PIProbeCollector.init(gameServerConfig.getProbeConfig(), gameServerConfig.getServerDomain(), gameServerConfig.getServerIndex(),
				ServerType.GAME);
		PIProbeCollector.start();
	}

	/**
	 * Auth type 1 selects the local authenticator, which also receives the system language
	 * service; every other value selects the DB authenticator. It reads daoService and
	 * langService, so it works only after both exist.
	 */
	private static UserAuth buildUserAuth() {
		// 1 表示本地验证
		if (config.getAuthType() == 1) {
			return new LocalUserAuthImpl(daoService.getUserInfoDao(), langService.getSysLangSerivce());
		} else {
			return new DBUserAuthImpl(daoService.getUserInfoDao());
		}
	}

	/**
	 * Copies the dirty word of each template of the given class from the template cache into a new
	 * array, in the iteration order of the cache's map. An empty map yields a zero-length array.
	 * Each call rebuilds the array. The raw Class lets one helper serve both template classes,
	 * whose entries are read as DirtyWordsTemplateVO.
	 */
	private static String[] initDirtWords(Class clazz) {
		Collection<DirtyWordsTemplateVO> words = templateCacheService.getAll(clazz).values();
		int len = words.size();
		String[] dirty = new String[len];
		int i = 0;
		for (DirtyWordsTemplateVO tmpl : words) {
			dirty[i] = tmpl.getDirtyWords();
			i++;
		}
		return dirty;
	}

	/**
	 * Chat dirty words, rebuilt from DirtyWordsTemplate on each call.
	 */
	public static String[] getDirtyWordsArr() {
		return initDirtWords(DirtyWordsTemplate.class);
	}

	/**
	 * Name dirty words, rebuilt from NameDirtyWordsTemplate on each call.
	 */
	public static String[] getNameDrityWordsArr() {
		return initDirtWords(NameDirtyWordsTemplate.class);
	}

	/**
	 * Turns the path of constants.js under the script directory into a file URL and passes it to
	 * ConfigUtil.buildConfig, which fills a GameConstants. It reads the static config, so init
	 * calls it only after storing cfg.
	 */
	private static GameConstants initGameConstants() {
		File file = new File(config.getScriptDirFullPath() + File.separator + "constants.js");
		URL url = null;
		try {
			url = file.toURI().toURL();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return ConfigUtil.buildConfig(GameConstants.class, url);
	}

	/**
	 * Looks up otherplatformConstants.cfg.js through the thread's context class loader, which
	 * returns null when the resource is not on the classpath, then builds OtherplatformConstants
	 * from the result.
	 */
	private static OtherplatformConstants initOtherplatformConstants() {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		URL url = classLoader.getResource("otherplatformConstants.cfg.js");

		return ConfigUtil.buildConfig(OtherplatformConstants.class, url);
	}
	
	/**
	 * Runs once at the end of init, after every service exists. It calls only the overman
	 * service's check.
	 */
	private static void checkAfterInit(){
		//大天使
		overmanService.checkAfterInit();
	}

	public static TimeService getTimeService() {
		return timeService;
	}

	/**
	 * Returns the dispatcher's main processor, so on type 1 this is the processor from WGlobals.
	 * Before init the dispatcher is null and the call throws NullPointerException.
	 */
	public static GameMessageProcessor getMessageProcessor() {
		return messageProcessor.getMainProcessor();
	}

	public static OnlineSessionService<MinaGameClientSession> getSessionService() {
		return sessionService;
	}

	public static OnlinePlayerService getOnlinePlayerService() {
		return onlinePlayerService;
	}

	/**
	 * Must run after init. It puts SysTimeEventServiceStart on the main processor, then starts the
	 * battle report and wallow services, both of which init created.
	 */
	public static void start() {
		// 系统服务启动消息，发出消息，启动时间队列服务
		Globals.getMessageProcessor().put(new SysTimeEventServiceStart());
		battleReportService.start();
		wallowService.start();
	}

	public static ScheduleService getScheduleService() {
		return scheduleService;
	}

	/**
	 * 构造UUID服务，包括对各个类型进行注册，以便于UUID的生成
	 * 
	 * @param dbServices
	 * @param serverConfig
	 * @return
	 */
	private static UUIDService buildUUIDService(DBService dbServices, ServerConfig serverConfig) {
		// These 18 types are passed to UUIDServiceImpl with the DB service, the region id and
		// server group id parsed as ints, and the server index. A non-numeric region or group id
		// throws NumberFormatException.
		UUIDType[] _types = new UUIDType[] { UUIDType.HUMAN, UUIDType.PET, UUIDType.SCENE, UUIDType.OFFLINEREWARD,
				UUIDType.SYSMAIL, UUIDType.GOOD_ACTIVITY, UUIDType.GOOD_ACTIVITY_USER,
				UUIDType.MONEY_REPORT_ITEM_COST, UUIDType.TRADE, UUIDType.CORPS_MEMBER,
				UUIDType.CORPS,UUIDType.CORPSWAR_RANK,UUIDType.NVN_RANK,UUIDType.CORPSBOSS_RANK,UUIDType.CORPSBOSS_COUNT_RANK,
				UUIDType.ALLOCATE_ACTIVITY_STORAGE,UUIDType.XIANHU_RANK,UUIDType.XIANHU
		};
		return new UUIDServiceImpl(_types, dbServices, Integer.parseInt(serverConfig.getRegionId()), Integer
				.parseInt(serverConfig.getServerGroupId()), serverConfig.getServerIndex());
	}

	public static final EventService getEventService() {
		return eventService;
	}

	/**
	 * 构造事件路由，同时也注册事件
	 * 
	 * @return
	 */
	private static EventService buildEventService() {
		// The event service is initialised before it is returned and stored in the static field.
		EventService _em = new EventService();
		_em.init();
		return _em;
	}

	public static GameExecutorService getExecutorService() {
		return executorService;
	}

	public static ServerStatusService getServerStatusService() {
		return serverStatusService;
	}

	/**
	 * 构造游戏服状态服务
	 * 
	 * @param serverConfig
	 * @return
	 */
	private static GameServerStatus buildGameServerStatus(GameServerConfig serverConfig) {
		// Copies the index, id, name, host and ports from the config and stamps the ServerVersion
		// value read at build time. init calls this once.
		GameServerStatus serverStatus = new GameServerStatus();
		serverStatus.setServerIndex(serverConfig.getServerIndex());
		serverStatus.setServerId(serverConfig.getServerId());
		serverStatus.setServerName(serverConfig.getServerName());
		serverStatus.setIp(serverConfig.getServerHost());
		serverStatus.setPort(serverConfig.getPorts());
		serverStatus.setVersion(ServerVersion.getServerVersion());
		return serverStatus;
	}

	public static GameServerConfig getServerConfig() {
		return config;
	}

	public static AsyncService getAsyncService() {
		return asyncService;
	}

	/**
	 * Used only when the world-server type is not 1. The returned dispatcher wraps a new
	 * GameMessageProcessor as its main processor.
	 */
	private static MessageDispatcher<GameMessageProcessor> buildMessageProcessor() {
		// 启动主处理器线程
		GameMessageProcessor mainMessageProcessor = new GameMessageProcessor();

		MessageDispatcher<GameMessageProcessor> msgDispatcher = new MessageDispatcher<GameMessageProcessor>(
				mainMessageProcessor);
		return msgDispatcher;
	}

	public static LoginLogicalProcessor getLoginLogicalProcessor() {
		return loginLogicalProcessor;
	}

	public static GameDaoService getDaoService() {
		return daoService;
	}

	/**
	 * The status object built once in init; it is not rebuilt on later calls.
	 */
	public static GameServerStatus getServerStatus() {
		return serverStatus;
	}

	/**
	 * Both local service views come from the single LocalService that init builds with the
	 * config's local key.
	 */
	public static LocalService.AsyncLocalService getAsyncLocalService() {
		return localService.getAsyncLocalService();
	}

	public static LocalService.SynLocalService getSynLocalService() {
		return localService.getSynLocalService();
	}

	public static SceneService getSceneService() {
		return sceneService;
	}

	public static LangService getLangService() {
		return langService;
	}

	public static GameConstants getGameConstants() {
		return gameConstants;
	}

	public static LogService getLogService() {
		return logService;
	}

	public static CdService getCdService() {
		return cdService;
	}

	public static UUIDService getUUIDService() {
		return uuidService;
	}

	public static ItemService getItemService() {
		return itemService;
	}

	public static WordFilterService getWordFilterService() {
		return wordFilterService;
	}

	public static ChatService getChatService() {
		return chatService;
	}

	public static TimeQueueService getTimeQueueService() {
		return timeQueueService;
	}

	

	public static ProbeService getProbeService() {
		return probeService;
	}

	public static ChargeLogicalProcessor getChargeLogicalProcessor() {
		return chargeLogicalProcessor;
	}

	public static MonthCardService getMonthCardService() {
		return monthCardService;
	}

	

	public static IpadChargeService getIpadChargeService() {
		return ipadChargeService;
	}

	public static ChargePrizeService getChargePrizeService() {
		return chargePrizeService;
	}

	public static LocalService getLocalService() {
		return localService;
	}

	/**
	 * Returns the same field as getUUIDService.
	 */
	public static UUIDService getUuidService() {
		return uuidService;
	}

	/**
	 * Returns the same field as getGradeRewardService.
	 */
	public static GradeRewardService getGradeRewardSerice() {
		return gradeRewardSerice;
	}

	public static MysteryShopService getMysteryShopService() {
		return mysteryShopService;
	}

	public static HumanAssistantService getHumanAssistantService() {
		return humanAssistantService;
	}

	public static AmendService getAmendService() {
		return amendService;
	}

	public static WallowService getWallowService() {
		return wallowService;
	}

	/**
	 * Returns the same field as getServerConfig.
	 */
	public static GameServerConfig getConfig() {
		return config;
	}

	public static LocalScribeService getLocalScribeService() {
		return localScribeService;
	}

	public static TaskService getTaskService() {
		return taskService;
	}

	public static TemplateCacheService getTemplateCacheService() {
		return templateCacheService;
	}

	public static BaseModelCache getBaseModelCache() {
		return baseModelCache;
	}

	public static ExpService getExpService() {
		return expService;
	}

	public static PageingDataService getPageingDataService() {
		return pageingDataService;
	}

	public static RelationService getRelationService() {
		return relationService;
	}

	public static OfflineDataService getOfflineDataService() {
		return offlineDataService;
	}

	public static PetService getPetService() {
		return petService;
	}

	public static PetSkillService getPetSkillService() {
		return petSkillService;
	}

	public static RewardService getRewardService() {
		return rewardService;
	}

	public static GradeRewardService getGradeRewardService() {
		return gradeRewardSerice;
	}

	public static MailService getMailService() {
		return mailService;
	}

	public static SysMailService getSysMailService() {
		return sysMailService;
	}

	public static ActivityService getActivityService() {
		return activityService;
	}

	public static BroadcastService getBroadcastService() {
		return broadcastService;
	}

	public static OnlineGiftService getOnlineGiftService() {
		return onlineGiftService;
	}

	public static OfflineRewardService getOfflineRewardService() {
		return offlineRewardService;
	}

	public static FuncService getFuncService() {
		return funcService;
	}

	public static PrizeService getPrizeService() {
		return prizeService;
	}

	public static ConstantService getConstantService() {
		return constantService;
	}

	public static GoodActivityService getGoodActivityService() {
		return goodActivityService;
	}

	public static MallService getMallService() {
		return mallService;
	}

	public static DirtyFilterNetService getDirtFilterService() {
		return dirFilterNetService;
	}

	public static MoneyReportService getMoneyReportService() {
		return moneyReportService;
	}

	public static SampleService getSampleService() {
		return sampleService;
	}

	public static SystemNoticeService getNoticeService() {
		return noticeService;
	}

	public static HumanService getHumanService() {
		return humanService;
	}

	public static CheckSessionService getCheckSessionService() {
		return checkSessionService;
	}

	public static LogServerService getLogServerService() {
		return logServerService;
	}

	public static ApiRequestHelper getApiRequestHelper() {
		return apiRequestHelper;
	}

	public static OtherplatformConstants getOtherplatformConstants() {
		return otherplatformConstants;
	}

	public static ModuleDataService getModuleDataService() {
		return moduleDataService;
	}

	/**
	 * The only assignment of moduleDataService in this class; init never sets it.
	 */
	public static void setModuleDataService(ModuleDataService moduleDataService) {
		Globals.moduleDataService = moduleDataService;
	}

	public static CDKeyService getCDKeyService() {
		return cdKeyService;
	}

	public static CommandProcessorService getCommandProcessorService() {
		return commandProcessorService;
	}

	public static DataEyeService getDataEyeService() {
		return dataEyeService;
	}

	/**
	 * 获取服务器名前缀 eg.sg129--sg
	 * 
	 * @return
	 */
	public static String getServerNamePrefix() {
		// Splits the configured domain on literal dots and returns the first piece, so
		// "abc.def.ghi" gives "abc". A null or empty domain, or one without a dot, gives "". A
		// domain that starts with a dot also gives "", because its first piece is empty.
		String prefix = "";
		String domain = Globals.getServerConfig().getServerDomain();
		if (domain != null && !domain.equalsIgnoreCase("") && domain.contains(".")) {
			String[] arr = domain.split("\\.");
			prefix = arr[0];
		}
		return prefix;
	}

	/**
	 * Builds an NIO client named "World Server" that runs on the executor's maintain executor,
	 * using the given dispatcher, the WG message recognizer and the game-to-world IO handler. The
	 * IP and port come from the static config rather than the gameServerConfig argument, so config
	 * must already be set. Reconnect is switched off on the connection before the client is
	 * wrapped in a WorldServerSession.
	 */
	public static WorldServerSession buildWorldServerSession(GameServerConfig gameServerConfig,
			GameExecutorService executorService, IMessageProcessor messageProcessor, OnlinePlayerService onlineService) {

		BaseMessageRecognizer msgRecognizer = new WGMessageRecognizer();
		GameServerToWorldServerIoHandler _handler = new GameServerToWorldServerIoHandler();

		NIOClient _client = new NIOClient("World Server", Globals.getConfig().getWorldServerConfig().getIp(), Globals
				.getConfig().getWorldServerConfig().getPort(), executorService.getMaintainsExcecutor(),
				messageProcessor, msgRecognizer, _handler, new ServerClientConnectionCallback());
		_client.getConnection().setReconnectOff();

		return new WorldServerSession(_client);
	}

	/**
	 * Null unless init built the session, which happens only when the world server is turned on
	 * and the type is 0.
	 */
	public static WorldServerSession getWorldServerSession() {
		return worldServerSession;
	}

	/**
	 * True only for world-server type 1. It reads the static config, so it throws
	 * NullPointerException before init has stored it.
	 */
	public static boolean isWorldServer() {
		if (getServerConfig().getWorldServerConfig().getServerType() == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads the serverIds JSON array from the DB version record, keeps the positive entries and
	 * always adds this server's own id. For "[3,0,-2,5,3]" and an own id of 7 the set becomes
	 * {3,5,7}: zero and negatives are dropped and the duplicate collapses. Repeated calls only add
	 * to the set.
	 */
	protected static void initServers(GameDaoService daoService) {
		DbVersion dbVersion = daoService.getDbVersionDao().loadDbVersion();

		String serverIds = dbVersion.getServerIds();
		JSONArray serverIdArr = JSONArray.fromObject(serverIds);

		for (int i = 0; i < serverIdArr.size(); i++) {
			int serverId = serverIdArr.getInt(i);
			if (serverId > 0) {
				serverIdSet.add(serverId);
			}
		}
		serverIdSet.add(config.getServerIdInt());
	}

	/**
	 * Membership test on the set that initServers fills.
	 */
	public static boolean isValidServerId(int serverId) {
		return serverIdSet.contains(serverId);
	}

	/**
	 * Returns the live set, not a copy, so changes made through it also change what
	 * isValidServerId reports.
	 */
	public static Set<Integer> getServerIdSet() {
		return serverIdSet;
	}

	/**
	 * The token authenticator built in init, not the one held by the login processor.
	 */
	public static UserAuth getTokenUserAuthImpl() {
		return tokenUserAuth;
	}

	/**
	 * Returns "" if either string is null or empty, or if either number is not positive. Otherwise
	 * it returns the MD5Util digest of the four values joined with underscores. For pid "a", rid
	 * 2, p1 3 and p2 "b", the text that gets hashed is "a_2_3_b".
	 */
	public static String genToken(String pid, long rid, long p1, String p2) {
		if (pid == null || pid.equals("") || rid <= 0 || p1 <= 0 || p2 == null || p2.equals("")) {
			return "";
		}
		return MD5Util.createMD5String(new StringBuilder().append(pid).append("_").append(rid).append("_").append(p1)
				.append("_").append(p2).toString());
	}

	public static MapService getMapService() {
		return mapService;
	}

	public static UnitService getUnitService() {
		return unitService;
	}

	public static BattleService getBattleService() {
		return battleService;
	}

	public static BattleReportService getBattleReportService() {
		return battleReportService;
	}

	public static FightUnitService getFightUnitService() {
		return fightUnitService;
	}

	public static NpcService getNpcService() {
		return npcService;
	}

	public static CommonTaskService getCommonTaskService() {
		return commonTaskService;
	}

	public static EquipService getEquipService() {
		return equipService;
	}

	public static PubTaskService getPubTaskService() {
		return pubTaskService;
	}

	public static ExamService getExamService() {
		return examService;
	}

	public static HumanSkillService getHumanSkillService() {
		return humanSkillService;
	}

	public static TradeService getTradeService() {
		return tradeService;
	}

	public static PvpService getPvpService() {
		return pvpService;
	}

	public static NoticeTipsInfoService getNoticeTipsInfoService(){
		return noticeTipsInfoService;
	}

	public static PetIslandService getPetIslandService() {
		return petIslandService;
	}

	public static SealDemonService getSealDemonService() {
		return sealDemonService;
	}

	public static DevilIncarnateService getDevilIncarnateService() {
		return devilIncarnateService;
	}

	public static TimeLimitService getTimeLimitService() {
		return timeLimitService;
	}

	public static TimeLimitMonsterTaskService getTimeLimitMonsterTaskService() {
		return timeLimitMonsterTaskService;
	}

	public static TimeLimitNpcTaskService getTimeLimitNpcTaskService() {
		return timeLimitNpcTaskService;
	}

	public static TheSweeneyTaskService getTheSweeneyTaskService() {
		return theSweeneyTaskService;
	}

	public static TreasureMapService getTreasureMapService() {
		return treasureMapService;
	}

	public static TitleService getTitleService() {
		return titleService;
	}

	public static OvermanService getOvermanService() {
		return overmanService;
	}

	public static CorpsService getCorpsService() {
		return corpsService;
	}

	public static PlotDungeonService getPlotDungeonService() {
		return plotDungeonService;
	}

	public static GuaJiService getGuaJiService() {
		return guaJiService;
	}

	public static LifeSkillService getLifeSkillService() {
		return lifeSkillService;
	}

	public static CorpsCultivateService getCorpsCultivateService() {
		return corpsCultivateService;
	}

	public static CorpsAssistService getCorpsAssistService() {
		return corpsAssistService;
	}

	public static AllocateActivityStorageService getAllocateActivityStorageService() {
		return allocateActivityStorageService;
	}

	public static RedEnvelopeService getRedEnvelopeService() {
		return redEnvelopeService;
	}

	public static ActivityUIService getActivityUIService() {
		return activityUIService;
	}

	public static TeamService getTeamService() {
		return teamService;
	}

	public static RankService getRankService() {
		return rankService;
	}

	public static WizardRaidService getWizardRaidService() {
		return wizardRaidService;
	}

	public static ReyunService getReyunService(){
		return reyunService;
	}

	public static ForageTaskService getForageTaskService() {
		return forageTaskService;
	}

	public static TeamPvpService getTeamPvpService() {
		return teamPvpService;
	}

	public static CorpsWarService getCorpsWarService() {
		return corpsWarService;
	}

	public static NvnService getNvnService() {
		return nvnService;
	}

	public static MarryService getMarryService() {
		return marryService;
	}

	public static WingService getWingService() {
		return wingService;
	}

	public static ArenaService getArenaService() {
		return arenaService;
	}

	public static CorpsTaskService getCorpsTaskService() {
		return corpsTaskService;
	}

	public static RingTaskService getRingTaskService() {
		return ringTaskService;
	}
	
	public static GuideService getGuideService() {
		return guideService;
	}

	public static PromoteService getPromoteService() {
		return promoteService;
	}

	public static VipService getVipService() {
		return vipService;
	}

	public static TowerService getTowerService() {
		return towerService;
	}
	/**
	 * Initialised in init right after the show service is constructed.
	 */
	public static CorpsBossService getCorpsBossService() {
		return corpsBossService;
	}

	public static ShowService getShowService() {
		return showService;
	}

	public static HumanCacheService getHumanCacheService() {
		return humanCacheService;
	}
	public static Day7TargetService getDay7TargetService() {
		return day7TargetService;
	}

	/**
	 * HumanPosService is constructed in init without an init call.
	 */
	public static HumanPosService getHumanPosService() {
		return humanPosService;
	}

	public static SiegeDemonTaskService getSiegeDemonTaskService() {
		return siegeDemonTaskService;
	}
	public static SiegeDemonService getSiegeDemonService() {
		return siegeDemonService;
	}

	/**
	 * Initialised in init just before the exchange service, the last service created before
	 * checkAfterInit.
	 */
	public static XianhuService getXianhuService() {
		return xianhuService;
	}

	public static ExchangeService getExchangeService() {
		return exchangeService;
	}
}

/*
 * Holds one player character: identity, level, position, battle flags, currencies and a set of
 * per-feature managers, each built with this object as owner. Persistence goes through toEntity
 * and fromEntity: a few fields map to entity columns, and everything else is packed into one JSON
 * props string, including each JSON-capable manager under its key in holders. After fromEntity,
 * loadRoleData lets RoleDataHolder managers load and then cross-check their data. Money changes
 * and property changes collect in change sets, and snapChangedProperty sends them to the client,
 * for example on each heartBeat. Messages go through the owning Player and are dropped while it is
 * null.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.TerminalTypeEnum;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.behavior.BehaviorManager;
import com.elsabex.lj.gameserver.behavior.bindid.BindIdBehaviorManager;
import com.elsabex.lj.gameserver.cd.CdManager;
import com.elsabex.lj.gameserver.charge.MonthCard;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.common.event.CostMoneyEvent;
import com.elsabex.lj.gameserver.common.event.GiveMoneyEvent;
import com.elsabex.lj.gameserver.common.event.NotEnoughMoneyEvent;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.corpscultivate.CorpsCultivateManager;
import com.elsabex.lj.gameserver.corpstask.CorpsTaskManager;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.day7target.Day7TaskManager;
import com.elsabex.lj.gameserver.foragetask.ForageTaskManager;
import com.elsabex.lj.gameserver.guaji.GuaJiManager;
import com.elsabex.lj.gameserver.human.msg.GCOptionDialog;
import com.elsabex.lj.gameserver.human.msg.GCRolePropertyUpdate;
import com.elsabex.lj.gameserver.item.Inventory;
import com.elsabex.lj.gameserver.lifeskill.LifeSkillManager;
import com.elsabex.lj.gameserver.mall.MallManager;
import com.elsabex.lj.gameserver.moneyreport.CurrencyCostDetail;
import com.elsabex.lj.gameserver.mysteryshop.MysteryShopManager;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardManager;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetManager;
import com.elsabex.lj.gameserver.player.SmsCheckcodeData;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.plotdungeon.PlotDungeonManager;
import com.elsabex.lj.gameserver.promote.PromoteManager;
import com.elsabex.lj.gameserver.pubtask.PubTaskManager;
import com.elsabex.lj.gameserver.quest.CommonTaskManager;
import com.elsabex.lj.gameserver.ringtask.RingTaskManager;
import com.elsabex.lj.gameserver.role.Role;
import com.elsabex.lj.gameserver.role.properties.RoleBaseIntProperties;
import com.elsabex.lj.gameserver.role.properties.RoleBaseStrProperties;
import com.elsabex.lj.gameserver.scene.CommonScene;
import com.elsabex.lj.gameserver.siegedemontask.SiegeDemonHardTaskManager;
import com.elsabex.lj.gameserver.siegedemontask.SiegeDemonNormalTaskManager;
import com.elsabex.lj.gameserver.task.ITaskOwner;
import com.elsabex.lj.gameserver.task.TaskListener;
import com.elsabex.lj.gameserver.thesweeneytask.TheSweeneyTaskManager;
import com.elsabex.lj.gameserver.timelimit.TimeLimitManager;
import com.elsabex.lj.gameserver.timelimit.monster.TimeLimitMonsterManager;
import com.elsabex.lj.gameserver.timelimit.npc.TimeLimitNpcManager;
import com.elsabex.lj.gameserver.tower.TowerManager;
import com.elsabex.lj.gameserver.treasuremap.TreasureMapManager;
import com.elsabex.lj.gameserver.wing.WingManager;
import com.elsabex.lj.gameserver.xianhu.XianhuData;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 玩家角色：基础属性、货币、位置、战斗状态与各功能管理器
 */
public class Human extends Role implements PersistanceObject<Long, HumanEntity>, ITaskOwner {

	/** cd操作计数每日零点重置 */
	private static final int CD_OP_COUNT_RESET_HOUR = 0;

	/** 生命期 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	/** 所属玩家，离线时为null */
	private Player player;
	/**
	 * The database id. getDbId, getUUID, getCharId and getRoleUUID all return it, and getGUID
	 * prefixes it with "Human#".
	 */
	private long uuid;
	private String passportId;
	private String name;
	private int serverId;
	private int level = 1;
	/** 最近一次升级的时间 */
	private long levelUpTimestamp;
	private int sex;
	private int jobType;
	/**
	 * Kept as a raw int; getCountryType maps it to Country through Country.valueOf.
	 */
	private int country;
	private boolean inDb;

	/** 场景与地图位置 */
	private CommonScene scene;
	/**
	 * sceneId is written as its own entity column, while mapId, x and y travel inside the props
	 * JSON "nums" array.
	 */
	private int sceneId;
	private int mapId;
	private int x;
	private int y;
	/** 回城点 */
	private int backMapId;
	private int backX;
	private int backY;
	/** 是否正在切换场景 */
	private boolean switchScene;
	/** 遇怪行走步数 */
	private int moves;
	/**
	 * toJsonProps does not write nextMoves, unlike moves, so it keeps its default 0 after a
	 * reload.
	 */
	private int nextMoves;

	/** 战斗 */
	private int lastBattleId;
	/**
	 * lastBattleId 0 means not in a single battle; onStartBattle sets both this time and the id.
	 */
	private long lastBattleTime;
	private long lastBattleEndTime;
	private int invalidBattleNum;
	private int autoFightAction;
	private int petAutoFightAction;
	private boolean fullEnemy;
	/** 挂机状态 */
	private boolean inGuaJi;

	/** 酒馆 */
	private int pubLevel;
	private long pubExp;
	/** 累计充值 */
	private long totalCharge;
	/** 累计登录天数 */
	private int totalLoginDays;
	/** 最近计入登录天数的时间 */
	private long loginDayTime;
	/** 战斗力 */
	private int fightPower;
	/** 主心法（心魔）等级 */
	private int mindLevel = 1;

	/** 货币 */
	private final Map<Currency, Long> moneyMap = new EnumMap<Currency, Long>(Currency.class);
	/** 有变化的货币 */
	private final Set<Currency> changedMoney = new HashSet<Currency>();
	/** 已开启的功能 */
	private final Set<Integer> openedFuncs = new HashSet<Integer>();
	/** 不再提示确认的消费类型 */
	private final Set<ConsumeConfirm> noConfirmSet = new HashSet<ConsumeConfirm>();

	private final RoleBaseIntProperties baseIntProperties = new RoleBaseIntProperties();
	private final RoleBaseStrProperties baseStrProperties = new RoleBaseStrProperties();

	private final StaticHandlerHolder staticHandlelHolder = new StaticHandlerHolder();
	private final HumanMessageControl messageControl = new HumanMessageControl();
	private final HumanBattleManager battleManager = new HumanBattleManager();
	private final BehaviorManager behaviorManager;
	private final BindIdBehaviorManager bindIdBehaviorManager;
	private final CdManager cdManager;
	private final Inventory inventory;
	private final PetManager petManager;
	private final CommonTaskManager commonTaskManager;
	private final PubTaskManager pubTaskManager;
	private final RingTaskManager ringTaskManager;
	private final ForageTaskManager forageTaskManager;
	private final TheSweeneyTaskManager theSweeneyTaskManager;
	private final SiegeDemonNormalTaskManager siegeDemonNormalTaskManager;
	private final SiegeDemonHardTaskManager siegeDemonHardTaskManager;
	private final TimeLimitManager timeLimitManager;
	private final TimeLimitMonsterManager timeLimitMonsterManager;
	private final TimeLimitNpcManager timeLimitNpcManager;
	private final TreasureMapManager treasureMapManager;
	private final CorpsTaskManager corpsTaskManager;
	private final Day7TaskManager day7TaskManager;
	private final OfflineRewardManager offlineRewardManager;
	private final MysteryShopManager mysteryShopManager;
	private final MallManager mallManager;
	private final WingManager wingManager;
	private final LifeSkillManager lifeSkillManager;
	private final CorpsCultivateManager corpsCultivateManager;
	private final GuaJiManager guaJiManager;
	private final PromoteManager promoteManager;
	private final TowerManager towerManager;
	private final PlotDungeonManager easyPlotDungeonManager;
	private final PlotDungeonManager hardPlotDungeonManager;
	/** 任务监听，须在各任务管理器之后创建 */
	private final TaskListener<Human> taskListener;

	/** 月卡 */
	private final MonthCard monthCard = new MonthCard();
	/** 仙葫次数 */
	private final XianhuData xianhuData = new XianhuData();
	/** 短信验证 */
	private final SmsCheckcodeData smsCheckcodeData = new SmsCheckcodeData();

	/** 以json存取的管理器，key为存库键 */
	private final Map<String, Object> holders = new LinkedHashMap<String, Object>();
	/** 仙葫次数的存库键 */
	public static final String XIANHU_PROP_KEY = "xianhu";

	/**
	 * Every manager receives this Human while the constructor is still running, so a manager
	 * constructor sees an object whose later fields are still unset.
	 */
	public Human() {
		behaviorManager = new BehaviorManager(this);
		bindIdBehaviorManager = new BindIdBehaviorManager(this);
		// init runs right after construction, with the template cache service, before any other
		// manager is created.
		bindIdBehaviorManager.init(Globals.getTemplateCacheService());
		cdManager = new CdManager(this, Globals.getCdService());
		inventory = new Inventory(this);
		petManager = new PetManager(this);
		commonTaskManager = new CommonTaskManager(this);
		pubTaskManager = new PubTaskManager(this);
		ringTaskManager = new RingTaskManager(this);
		forageTaskManager = new ForageTaskManager(this);
		theSweeneyTaskManager = new TheSweeneyTaskManager(this);
		siegeDemonNormalTaskManager = new SiegeDemonNormalTaskManager(this);
		siegeDemonHardTaskManager = new SiegeDemonHardTaskManager(this);
		timeLimitManager = new TimeLimitManager(this);
		timeLimitMonsterManager = new TimeLimitMonsterManager(this);
		timeLimitNpcManager = new TimeLimitNpcManager(this);
		treasureMapManager = new TreasureMapManager(this);
		corpsTaskManager = new CorpsTaskManager(this);
		day7TaskManager = new Day7TaskManager(this);
		offlineRewardManager = new OfflineRewardManager(this);
		mysteryShopManager = new MysteryShopManager(this);
		mallManager = new MallManager(this);
		wingManager = new WingManager(this);
		lifeSkillManager = new LifeSkillManager(this);
		corpsCultivateManager = new CorpsCultivateManager(this);
		guaJiManager = new GuaJiManager(this);
		promoteManager = new PromoteManager(this);
		towerManager = new TowerManager(this);
		easyPlotDungeonManager = new PlotDungeonManager(this);
		hardPlotDungeonManager = new PlotDungeonManager(this);
		taskListener = new TaskListener<Human>(this);

		// The insertion order here sets the order of load, of the checks and of saving, because
		// holders is a LinkedHashMap. The key strings are written into the saved JSON, so renaming
		// one leaves that holder's earlier saved data unread.
		holders.put("behavior", behaviorManager);
		holders.put("bindIdBehavior", bindIdBehaviorManager);
		holders.put("cd", cdManager);
		holders.put("inventory", inventory);
		holders.put("pet", petManager);
		holders.put("commonTask", commonTaskManager);
		holders.put("pubTask", pubTaskManager);
		holders.put("ringTask", ringTaskManager);
		holders.put("forageTask", forageTaskManager);
		holders.put("theSweeneyTask", theSweeneyTaskManager);
		holders.put("siegeDemonNormal", siegeDemonNormalTaskManager);
		holders.put("siegeDemonHard", siegeDemonHardTaskManager);
		holders.put("timeLimit", timeLimitManager);
		holders.put("timeLimitMonster", timeLimitMonsterManager);
		holders.put("timeLimitNpc", timeLimitNpcManager);
		holders.put("treasureMap", treasureMapManager);
		holders.put("corpsTask", corpsTaskManager);
		holders.put("day7Task", day7TaskManager);
		holders.put("offlineReward", offlineRewardManager);
		holders.put("mysteryShop", mysteryShopManager);
		holders.put("mall", mallManager);
		holders.put("wing", wingManager);
		holders.put("lifeSkill", lifeSkillManager);
		holders.put("corpsCultivate", corpsCultivateManager);
		holders.put("guaJi", guaJiManager);
		holders.put("promote", promoteManager);
		holders.put("tower", towerManager);
		holders.put("easyPlotDungeon", easyPlotDungeonManager);
		holders.put("hardPlotDungeon", hardPlotDungeonManager);
		holders.put("monthCard", monthCard);
		// The public constant is used so that getHolderProp(props, XIANHU_PROP_KEY) finds the same
		// entry from outside this class.
		holders.put(XIANHU_PROP_KEY, xianhuData);
		holders.put("smsCheckcode", smsCheckcodeData);
	}

	/* ---------------- 持久化 ---------------- */

	@Override
	public Long getDbId() {
		return uuid;
	}

	@Override
	public void setDbId(Long id) {
		this.uuid = id;
	}

	@Override
	public String getGUID() {
		return "Human#" + uuid;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/**
	 * 数据有变化，在线时交给玩家的数据更新器保存
	 */
	@Override
	public void setModified() {
		// Nothing is queued while player is null or the life cycle is not active, so such changes
		// are not handed to the data updater here.
		if (lifeCycle.isActive() && player != null) {
			player.getDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public HumanEntity toEntity() {
		// Only identity, level, sex, job, country and sceneId become columns; all other state goes
		// into the props string built by toJsonProps.
		HumanEntity entity = new HumanEntity();
		entity.setId(uuid);
		entity.setPassportId(passportId);
		entity.setName(name);
		entity.setServerId(serverId);
		entity.setLevel(level);
		entity.setSex(sex);
		entity.setJobType(jobType);
		entity.setCountry(country);
		entity.setSceneId(sceneId);
		entity.setProps(toJsonProps());
		return entity;
	}

	@Override
	public void fromEntity(HumanEntity entity) {
		uuid = entity.getId();
		passportId = entity.getPassportId();
		name = entity.getName();
		serverId = entity.getServerId();
		level = entity.getLevel();
		sex = entity.getSex();
		jobType = entity.getJobType();
		country = entity.getCountry();
		sceneId = entity.getSceneId();
		// Props must load before the mapId check, because mapId comes from the "nums" array inside
		// props.
		loadJsonProps(entity.getProps());
		// 新角色站在出生地图
		if (mapId <= 0) {
			// This also applies when props are empty or have no "nums", since mapId then stays 0.
			mapId = Globals.getGameConstants().getInitMapId();
		}
		// Marks the object as already stored; isInDb reports this flag.
		inDb = true;
	}

	/**
	 * 从角色的库数据中取某个管理器的json，没有时为null
	 */
	public static String getHolderProp(String props, String key) {
		// Returns null when props are null or empty, when there is no "holders" entry, or when the
		// key is absent. Example: props {"holders":"{\"pet\":\"P\"}"} with key "pet" gives "P",
		// and with key "wing" gives null.
		if (props == null || props.isEmpty()) {
			return null;
		}
		// "holders" is saved as a JSON string nested inside props, so it is parsed a second time.
		String holderStr = JSONObject.fromObject(props).optString("holders");
		if (holderStr.isEmpty()) {
			return null;
		}
		JSONObject holders = JSONObject.fromObject(holderStr);
		return holders.has(key) ? holders.getString(key) : null;
	}

	/**
	 * 人物数据加载完后，加载各管理器自己的库数据并做检查
	 */
	public void loadRoleData() {
		// Two separate passes: every RoleDataHolder loads first, so each checkAfterRoleLoad call
		// can rely on the data of all other holders, including ones registered later.
		for (Object holder : holders.values()) {
			if (holder instanceof RoleDataHolder) {
				((RoleDataHolder) holder).load();
			}
		}
		for (Object holder : holders.values()) {
			if (holder instanceof RoleDataHolder) {
				((RoleDataHolder) holder).checkAfterRoleLoad();
			}
		}
	}

	/**
	 * 进入场景前的检查
	 */
	public void checkBeforeRoleEnter() {
		// Runs the pre-enter check on each RoleDataHolder in registration order; holders of other
		// types are skipped.
		for (Object holder : holders.values()) {
			if (holder instanceof RoleDataHolder) {
				((RoleDataHolder) holder).checkBeforeRoleEnter();
			}
		}
	}

	/**
	 * Builds the props string that loadJsonProps reads back. Any change to a key or a position
	 * here must be mirrored there.
	 */
	private String toJsonProps() {
		JSONObject json = new JSONObject();
		json.put("intProps", baseIntProperties.toJson());
		json.put("strProps", baseStrProperties.toJson());
		JSONObject money = new JSONObject();
		for (Map.Entry<Currency, Long> e : moneyMap.entrySet()) {
			// Each currency is keyed by its index as a string, and loadJsonProps turns it back
			// with Currency.valueOf(Integer.parseInt(key)).
			money.put(String.valueOf(e.getKey().getIndex()), e.getValue());
		}
		// The money object is stored as a nested string, not as an object.
		json.put("money", money.toString());
		// This array is positional: loadJsonProps reads it back by index, so the order must match
		// there (for example, index 6 is pubLevel in both and index 11 is moves).
		int[] nums = { mapId, x, y, backMapId, backX, backY, pubLevel, totalLoginDays, fightPower, autoFightAction,
				petAutoFightAction, moves };
		json.put("nums", nums);
		json.put("funcs", openedFuncs);
		json.put("pubExp", pubExp);
		json.put("totalCharge", totalCharge);
		json.put("levelUpTime", levelUpTimestamp);
		json.put("loginDayTime", loginDayTime);
		json.put("mindLevel", mindLevel);
		JSONObject props = new JSONObject();
		for (Map.Entry<String, Object> e : holders.entrySet()) {
			// Only JsonPropDataHolder entries are saved here; other holders keep their data
			// through their own paths.
			if (e.getValue() instanceof JsonPropDataHolder) {
				props.put(e.getKey(), ((JsonPropDataHolder) e.getValue()).toJsonProp());
			}
		}
		json.put("holders", props.toString());
		return json.toString();
	}

	private void loadJsonProps(String value) {
		// Null or empty props leave every field at its default, including mapId 0, which
		// fromEntity then replaces with the initial map.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject json = JSONObject.fromObject(value);
		baseIntProperties.loadJson(json.optString("intProps"));
		baseStrProperties.loadJson(json.optString("strProps"));
		String moneyStr = json.optString("money");
		if (!moneyStr.isEmpty()) {
			JSONObject money = JSONObject.fromObject(moneyStr);
			for (Object key : money.keySet()) {
				// Entries whose index gives no Currency are dropped and not stored.
				Currency c = Currency.valueOf(Integer.parseInt(key.toString()));
				if (c != null) {
					moneyMap.put(c, money.getLong(key.toString()));
				}
			}
		}
		if (json.has("nums")) {
			// Reads the twelve positions written by toJsonProps, in the same order.
			JSONArray nums = json.getJSONArray("nums");
			mapId = nums.getInt(0);
			x = nums.getInt(1);
			y = nums.getInt(2);
			backMapId = nums.getInt(3);
			backX = nums.getInt(4);
			backY = nums.getInt(5);
			pubLevel = nums.getInt(6);
			totalLoginDays = nums.getInt(7);
			fightPower = nums.getInt(8);
			autoFightAction = nums.getInt(9);
			petAutoFightAction = nums.getInt(10);
			moves = nums.getInt(11);
		}
		if (json.has("funcs")) {
			JSONArray funcs = json.getJSONArray("funcs");
			for (int i = 0; i < funcs.size(); i++) {
				// Adds to the existing set without clearing it; duplicate ids collapse.
				openedFuncs.add(funcs.getInt(i));
			}
		}
		// Missing long keys load as 0. mindLevel falls back to 1, which matches its field
		// initializer.
		pubExp = json.optLong("pubExp");
		totalCharge = json.optLong("totalCharge");
		levelUpTimestamp = json.optLong("levelUpTime");
		loginDayTime = json.optLong("loginDayTime");
		mindLevel = json.optInt("mindLevel", 1);
		String holderStr = json.optString("holders");
		if (!holderStr.isEmpty()) {
			JSONObject props = JSONObject.fromObject(holderStr);
			for (Map.Entry<String, Object> e : holders.entrySet()) {
				// A holder is loaded only when its key is present, so a manager added after a save
				// keeps its freshly constructed state.
				if (e.getValue() instanceof JsonPropDataHolder && props.has(e.getKey())) {
					((JsonPropDataHolder) e.getValue()).loadJsonProp(props.getString(e.getKey()));
				}
			}
		}
	}

	/* ---------------- 基本信息 ---------------- */

	@Override
	public long getUUID() {
		return uuid;
	}

	@Override
	public long getCharId() {
		return uuid;
	}

	public long getRoleUUID() {
		return uuid;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public String getPassportId() {
		return passportId;
	}

	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	@Override
	public int getLevel() {
		return level;
	}

	/** 设置等级，升级时记下升级时间 */
	public void setLevel(int level) {
		// The timestamp moves only when the level rises: 10 to 11 records now, while 11 to 9 or 11
		// to 11 keeps the old time. setModified is called in every case.
		if (level > this.level) {
			levelUpTimestamp = Globals.getTimeService().now();
		}
		this.level = level;
		setModified();
	}

	public long getLevelUpTimestamp() {
		return levelUpTimestamp;
	}

	public PetDef.Sex getSex() {
		// Converts the stored int through PetDef.Sex.valueOf, so sex shares the pet definition's
		// enum.
		return PetDef.Sex.valueOf(sex);
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public PetDef.JobType getJobType() {
		return PetDef.JobType.valueOf(jobType);
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	public int getCountry() {
		return country;
	}

	public Country getCountryType() {
		return Country.valueOf(country);
	}

	public void setCountry(int country) {
		this.country = country;
	}

	/** 当前登录终端类型 */
	public TerminalTypeEnum getCurrTerminalType() {
		// null when offline, because there is no Player to ask.
		return player == null ? null : player.getCurrTerminalType();
	}

	/** 所在队伍人数，不在队伍中为0 */
	@Override
	public int getTeamMemberNum() {
		// Asks the team service by uuid rather than keeping team state here.
		return Globals.getTeamService().getHumanTeamMemberNum(uuid);
	}

	/* ---------------- 场景与位置 ---------------- */

	/** 所在场景，未进入场景时为null */
	public CommonScene getScene() {
		return scene;
	}

	public void setScene(CommonScene scene) {
		this.scene = scene;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public boolean isSwitchScene() {
		return switchScene;
	}

	public void setSwitchScene(boolean switchScene) {
		this.switchScene = switchScene;
	}

	public int getMapId() {
		return mapId;
	}

	/**
	 * 设置所在地图与格子坐标
	 */
	public void setPosition(int mapId, int x, int y) {
		// Unlike setSceneId, this marks the object modified, so position changes are queued for
		// saving while online.
		this.mapId = mapId;
		this.x = x;
		this.y = y;
		setModified();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/** 所在格子横坐标 */
	public int getTileX() {
		// x and y are already tile coordinates, so this returns the same value as getX.
		return x;
	}

	/** 所在格子纵坐标 */
	public int getTileY() {
		return y;
	}

	public int getBackMapId() {
		return backMapId;
	}

	public int getBackX() {
		return backX;
	}

	public int getBackY() {
		return backY;
	}

	/**
	 * 设置回城点
	 */
	public void setBackPosition(int backMapId, int backX, int backY) {
		this.backMapId = backMapId;
		this.backX = backX;
		this.backY = backY;
		setModified();
	}

	public int getMoves() {
		return moves;
	}

	public void setMoves(int moves) {
		this.moves = moves;
	}

	public int getNextMoves() {
		return nextMoves;
	}

	public void setNextMoves(int nextMoves) {
		this.nextMoves = nextMoves;
	}

	/* ---------------- 战斗与状态 ---------------- */

	/** 开始战斗，遇怪的行动次数重新计算 */
	public void onStartBattle(int battleId) {
		this.lastBattleId = battleId;
		// The start time is recorded so lastBattleTime reflects the newest battle.
		this.lastBattleTime = Globals.getTimeService().now();
		this.moves = 0;
	}

	/** 战斗结束，仅结束当前的那场战斗 */
	public void onBattleEnd(int battleId) {
		// A late end for an older battle does not clear a newer one: with lastBattleId 7,
		// onBattleEnd(5) leaves 7, but still updates the end time.
		if (this.lastBattleId == battleId) {
			this.lastBattleId = 0;
		}
		this.lastBattleEndTime = Globals.getTimeService().now();
	}

	/** 是否在单人战斗中 */
	public boolean isInBattle() {
		return lastBattleId > 0;
	}

	/** 是否在任何战斗中（单人、pvp、组队） */
	public boolean isInAnyBattle() {
		// Only single battles are tracked on this object; PvP and team battles are asked of their
		// services by uuid.
		return isInBattle() || Globals.getPvpService().isPlayerInPvp(uuid) || Globals.getTeamService().isInTeamBattle(uuid);
	}

	public int getLastBattleId() {
		return lastBattleId;
	}

	public void setLastBattleId(int lastBattleId) {
		this.lastBattleId = lastBattleId;
	}

	public long getLastBattleTime() {
		return lastBattleTime;
	}

	public long getLastBattleEndTime() {
		return lastBattleEndTime;
	}

	public void setLastBattleEndTime(long lastBattleEndTime) {
		this.lastBattleEndTime = lastBattleEndTime;
	}

	/** 记录一次无效战斗 */
	public void addInvalidBattleNum() {
		invalidBattleNum++;
	}

	public int getInvalidBattleNum() {
		return invalidBattleNum;
	}

	public int getAutoFightAction() {
		return autoFightAction;
	}

	public void setAutoFightAction(int autoFightAction) {
		this.autoFightAction = autoFightAction;
	}

	public int getPetAutoFightAction() {
		return petAutoFightAction;
	}

	public void setPetAutoFightAction(int petAutoFightAction) {
		this.petAutoFightAction = petAutoFightAction;
	}

	/** 遇怪是否满怪 */
	public boolean isFullEnemy() {
		return fullEnemy;
	}

	public void setFullEnemy(boolean fullEnemy) {
		this.fullEnemy = fullEnemy;
	}

	/** 是否正在采集 */
	public boolean isInGather() {
		// Gathering is derived from the life-skill flag; any positive flag counts as gathering.
		return lifeSkillManager.getLifeSkillFlag() > 0;
	}

	public boolean isInGuaJi() {
		return inGuaJi;
	}

	public void setInGuaJi(boolean inGuaJi) {
		this.inGuaJi = inGuaJi;
	}

	/* ---------------- 数值 ---------------- */

	public int getPubLevel() {
		return pubLevel;
	}

	public void setPubLevel(int pubLevel) {
		this.pubLevel = pubLevel;
	}

	public long getPubExp() {
		return pubExp;
	}

	public void setPubExp(long pubExp) {
		this.pubExp = pubExp;
	}

	public long getTotalCharge() {
		return totalCharge;
	}

	/** 充值，累计充值数增加 */
	public void onCharge(int chargeDiamond) {
		// The int amount widens into the long total, and the change is queued for saving.
		totalCharge += chargeDiamond;
		setModified();
	}

	public int getTotalLoginDays() {
		return totalLoginDays;
	}

	public void setTotalLoginDays(int totalLoginDays) {
		this.totalLoginDays = totalLoginDays;
	}

	public long getLoginDayTime() {
		return loginDayTime;
	}

	public void setLoginDayTime(long loginDayTime) {
		this.loginDayTime = loginDayTime;
	}

	public int getFightPower() {
		return fightPower;
	}

	public void setFightPower(int fightPower) {
		this.fightPower = fightPower;
	}

	/** 主心法（心魔）等级，升级所需见HumanMindLevelTemplate */
	public int getMindLevel() {
		return mindLevel;
	}

	/** cd操作计数每日重置的小时 */
	public int getCdOpCountResetTime() {
		// The reset hour is the constant 0, the same for every character.
		return CD_OP_COUNT_RESET_HOUR;
	}

	/** 已开启的功能类型 */
	public Set<Integer> getOpenedFuncs() {
		// Returns the live set, so callers that add to it change what toJsonProps saves.
		return openedFuncs;
	}

	public RoleBaseIntProperties getBaseIntProperties() {
		return baseIntProperties;
	}

	public RoleBaseStrProperties getBaseStrProperties() {
		return baseStrProperties;
	}

	/* ---------------- 货币 ---------------- */

	public long getMoney(Currency currency) {
		Long v = moneyMap.get(currency);
		// A currency never set reads as 0.
		return v == null ? 0 : v;
	}

	private void setMoney(Currency currency, long value) {
		// Every write marks the currency as changed for the next snapshot and queues a save, even
		// when the value is unchanged.
		moneyMap.put(currency, value);
		changedMoney.add(currency);
		setModified();
	}

	public long getBond() {
		return getMoney(Currency.BOND);
	}

	public long getGold() {
		return getMoney(Currency.GOLD);
	}

	public long getPower() {
		return getMoney(Currency.POWER);
	}

	/** 金子与绑定金子之和 */
	public long getAllBond() {
		// Sums BOND and SYS_BOND only; GIFT_BOND is not included.
		return getMoney(Currency.BOND) + getMoney(Currency.SYS_BOND);
	}

	/**
	 * 可用于支付该货币的数量；允许替代时金票不足可用金子，绑定金子不足可用金子
	 */
	private long getUsableMoney(Currency currency, boolean isAllowReplace) {
		// Example: SYS_BOND 30 and BOND 100 with replacement allowed gives 130; without
		// replacement it gives 30. Other currencies never add BOND.
		long have = getMoney(currency);
		if (isAllowReplace && (currency == Currency.GIFT_BOND || currency == Currency.SYS_BOND)) {
			have += getMoney(Currency.BOND);
		}
		return have;
	}

	public boolean hasEnoughMoney(long amount, Currency currency, boolean isAllowReplace) {
		// null, NULL and negative amounts are always rejected; an amount of 0 passes for any real
		// currency.
		if (currency == null || currency == Currency.NULL || amount < 0) {
			return false;
		}
		return getUsableMoney(currency, isAllowReplace) >= amount;
	}

	/**
	 * 本次消费的明细：总花费与其中以充值货币（金子）支付的部分
	 */
	public CurrencyCostDetail getCurrencyCostDetail(long cost, Currency currency) {
		CurrencyCostDetail detail = new CurrencyCostDetail();
		detail.setCurrency(currency);
		detail.setTotalCost(cost);
		long actual = 0;
		// BOND counts fully as real spend. For GIFT_BOND and SYS_BOND, only the part above the own
		// balance counts, for example cost 50 with 30 owned gives 20. Any other currency gives 0.
		if (currency == Currency.BOND) {
			actual = cost;
		} else if (currency == Currency.GIFT_BOND || currency == Currency.SYS_BOND) {
			actual = Math.max(0, cost - getMoney(currency));
		}
		detail.setActualCost(actual);
		return detail;
	}

	/**
	 * 扣钱；本货币不足且允许替代时，不足部分扣金子
	 * 
	 * @param costType 消费类型，记入日志
	 * @param itemTemplateId 购买的道具模板id，无则为0或-1
	 */
	public boolean costMoney(long amount, Currency currency, boolean isAllowReplace, int costType, MoneyLogReason reason,
			String detailReason, int itemTemplateId) {
		// A failed check fires NotEnoughMoneyEvent when the currency is not null, then returns
		// false without changing any balance.
		if (amount < 0 || !hasEnoughMoney(amount, currency, isAllowReplace)) {
			if (currency != null) {
				Globals.getEventService().fireEvent(new NotEnoughMoneyEvent(this, currency, amount));
			}
			return false;
		}
		// Zero cost succeeds without logging, events or a save.
		if (amount == 0) {
			return true;
		}
		// Spends the own currency first and takes any shortfall from BOND. Example: SYS_BOND 30,
		// BOND 100, cost 50 with replacement gives SYS_BOND 0 and BOND 80. The shortfall branch
		// can only run when replacement made hasEnoughMoney pass.
		long own = getMoney(currency);
		long fromOwn = Math.min(own, amount);
		setMoney(currency, own - fromOwn);
		if (fromOwn < amount) {
			setMoney(Currency.BOND, getMoney(Currency.BOND) - (amount - fromOwn));
		}
		Loggers.humanLogger.info("#Human#costMoney#charId=" + uuid + ";currency=" + currency + ";amount=" + amount + ";costType="
				+ costType + ";reason=" + reason + ";detail=" + detailReason + ";itemTemplateId=" + itemTemplateId);
		// The event carries the requested currency and the full amount, even when part of it came
		// from BOND. Changes reach the client on the next snapChangedProperty.
		Globals.getEventService().fireEvent(new CostMoneyEvent(this, currency, amount));
		return true;
	}

	/**
	 * 给钱
	 * 
	 * @param needNotify 是否立即下发变化
	 */
	public boolean giveMoney(long amount, Currency currency, boolean needNotify, MoneyLogReason reason, String detailReason) {
		// Rejects zero, negative, null and NULL before any balance changes.
		if (amount <= 0 || currency == null || currency == Currency.NULL) {
			return false;
		}
		setMoney(currency, getMoney(currency) + amount);
		Loggers.humanLogger.info("#Human#giveMoney#charId=" + uuid + ";currency=" + currency + ";amount=" + amount + ";reason="
				+ reason + ";detail=" + detailReason);
		Globals.getEventService().fireEvent(new GiveMoneyEvent(this, currency, amount));
		// Without needNotify, the change waits in changedMoney for a later snapshot such as
		// heartBeat.
		if (needNotify) {
			snapChangedProperty(true);
		}
		return true;
	}

	/**
	 * 下发有变化的属性、货币、cd和背包格子
	 * 
	 * @param reset 下发后是否清除cd的变化记录
	 */
	public void snapChangedProperty(boolean reset) {
		// One GCRolePropertyUpdate bundles the changed ints, strings and current balances of the
		// changed currencies; it is sent only if at least one of the three is non-empty.
		Map<Integer, Integer> ints = baseIntProperties.takeChanged();
		Map<Integer, String> strs = baseStrProperties.takeChanged();
		if (!ints.isEmpty() || !strs.isEmpty() || !changedMoney.isEmpty()) {
			Map<Integer, Long> money = new LinkedHashMap<Integer, Long>();
			for (Currency c : changedMoney) {
				money.put(c.getIndex(), getMoney(c));
			}
			// Cleared after copying, so each currency change is sent once.
			changedMoney.clear();
			sendMessage(new GCRolePropertyUpdate(ints, strs, money));
		}
		// The cd and inventory snapshots run on every call, whether or not any properties changed;
		// reset only affects the cd queues.
		cdManager.snapChangedCdQueues(reset);
		inventory.snapChangedItems();
	}

	/* ---------------- 消息 ---------------- */

	public void sendMessage(GCMessage msg) {
		// While offline (player null), messages are silently dropped; the same holds for each send
		// method below.
		if (player != null) {
			player.sendMessage(msg);
		}
	}

	public void sendErrorMessage(String content) {
		if (player != null) {
			player.sendErrorMessage(content);
		}
	}

	public void sendErrorMessage(Integer key, Object... params) {
		if (player != null) {
			player.sendErrorMessage(key, params);
		}
	}

	public void sendSystemMessage(String content) {
		if (player != null) {
			player.sendSystemMessage(content);
		}
	}

	public void sendSystemMessage(Integer key, Object... params) {
		if (player != null) {
			player.sendSystemMessage(key, params);
		}
	}

	public void sendBoxMessage(String content) {
		if (player != null) {
			player.sendBoxMessage(content);
		}
	}

	public void sendBoxMessage(Integer key, Object... params) {
		if (player != null) {
			player.sendBoxMessage(key, params);
		}
	}

	/**
	 * 发送需确认的对话框，按钮文字依次为确定、取消、确认
	 */
	public void sendOptionDialogMessage(int tag, String title, String okText, String cancelText, String confirmText,
			Integer contentKey, Object... params) {
		// The content text is resolved through the language service before the dialog is built.
		String content = Globals.getLangService().readSysLang(contentKey, params);
		sendMessage(new GCOptionDialog(tag, title, content, okText, cancelText, confirmText));
	}

	/**
	 * 发送需确认的对话框，使用默认的按钮文字
	 * 
	 * @param showConfirm 是否显示"不再提示"
	 */
	public void sendOptionDialogMessage(int tag, boolean showConfirm, Integer contentKey, Object... params) {
		String content = Globals.getLangService().readSysLang(contentKey, params);
		// An empty confirmText hides the option not to ask again; the title is always empty in
		// this overload.
		String confirmText = showConfirm ? Globals.getLangService().readSysLang(LangConstants.CONFIRM_CONFIRM_TEXT) : "";
		sendMessage(new GCOptionDialog(tag, "", content,
				Globals.getLangService().readSysLang(LangConstants.CONFIRM_OK_TEXT),
				Globals.getLangService().readSysLang(LangConstants.CONFIRM_CANCEL_TEXT), confirmText));
	}

	/** 该类消费是否已设为不再提示确认 */
	public boolean getConsumeConfirm(ConsumeConfirm type) {
		// true means this kind of spend skips the confirmation dialog. NULL works like any other
		// key here.
		return noConfirmSet.contains(type);
	}

	/** 设置该类消费是否不再提示确认 */
	public void setConsumeConfirm(ConsumeConfirm type, boolean noConfirm) {
		// The set is held in memory only; toJsonProps does not write it.
		if (noConfirm) {
			noConfirmSet.add(type);
		} else {
			noConfirmSet.remove(type);
		}
	}

	public MonthCard getMonthCard() {
		return monthCard;
	}

	public XianhuData getXianhuData() {
		return xianhuData;
	}

	public SmsCheckcodeData getSmsCheckcodeData() {
		return smsCheckcodeData;
	}

	public StaticHandlerHolder getStaticHandlelHolder() {
		return staticHandlelHolder;
	}

	public HumanMessageControl getMessageControl() {
		return messageControl;
	}

	/**
	 * 心跳：检查限时任务超时、七日目标任务、继续采集，下发有变化的属性
	 */
	public void heartBeat() {
		// The managers run first, so any changes they make go out in this tick's snapshot. reset
		// is true, so cd change records are cleared after sending.
		timeLimitManager.onHeatBeat();
		day7TaskManager.onHeartBeat();
		lifeSkillManager.onHeartBeat();
		snapChangedProperty(true);
	}

	/* ---------------- 管理器 ---------------- */

	public HumanBattleManager getBattleManager() {
		return battleManager;
	}

	public BehaviorManager getBehaviorManager() {
		return behaviorManager;
	}

	public BindIdBehaviorManager getBindIdBehaviorManager() {
		return bindIdBehaviorManager;
	}

	public CdManager getCdManager() {
		return cdManager;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public PetManager getPetManager() {
		return petManager;
	}

	public CommonTaskManager getCommonTaskManager() {
		return commonTaskManager;
	}

	public PubTaskManager getPubTaskManager() {
		return pubTaskManager;
	}

	public RingTaskManager getRingTaskManager() {
		return ringTaskManager;
	}

	public ForageTaskManager getForageTaskManager() {
		return forageTaskManager;
	}

	public TheSweeneyTaskManager getTheSweeneyTaskManager() {
		return theSweeneyTaskManager;
	}

	public SiegeDemonNormalTaskManager getSiegeDemonNormalTaskManager() {
		return siegeDemonNormalTaskManager;
	}

	public SiegeDemonHardTaskManager getSiegeDemonHardTaskManager() {
		return siegeDemonHardTaskManager;
	}

	public TimeLimitManager getTimeLimitManager() {
		return timeLimitManager;
	}

	public TimeLimitMonsterManager getTimeLimitMonsterManager() {
		return timeLimitMonsterManager;
	}

	public TimeLimitNpcManager getTimeLimitNpcManager() {
		return timeLimitNpcManager;
	}

	public TreasureMapManager getTreasureMapManager() {
		return treasureMapManager;
	}

	public CorpsTaskManager getCorpsTaskManager() {
		return corpsTaskManager;
	}

	public Day7TaskManager getDay7TaskManager() {
		return day7TaskManager;
	}

	public OfflineRewardManager getOfflineRewardManager() {
		return offlineRewardManager;
	}

	public MysteryShopManager getMysteryShopManager() {
		return mysteryShopManager;
	}

	public MallManager getMallManager() {
		return mallManager;
	}

	public WingManager getWingManager() {
		return wingManager;
	}

	public LifeSkillManager getLifeSkillManager() {
		return lifeSkillManager;
	}

	public CorpsCultivateManager getCorpsCultivateManager() {
		return corpsCultivateManager;
	}

	public GuaJiManager getGuaJiManager() {
		return guaJiManager;
	}

	public PromoteManager getPromoteManager() {
		return promoteManager;
	}

	public TowerManager getTowerManager() {
		return towerManager;
	}

	/**
	 * Easy and hard plot dungeons use two instances of the same class, told apart only by their
	 * holder keys "easyPlotDungeon" and "hardPlotDungeon".
	 */
	public PlotDungeonManager getEasyPlotDungeonManager() {
		return easyPlotDungeonManager;
	}

	public PlotDungeonManager getHardPlotDungeonManager() {
		return hardPlotDungeonManager;
	}

	/**
	 * Created last in the constructor, after every task manager exists.
	 */
	public TaskListener<Human> getTaskListener() {
		return taskListener;
	}
}

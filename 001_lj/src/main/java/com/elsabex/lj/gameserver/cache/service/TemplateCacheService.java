/*
 * Owns the one TemplateService that loads every template sheet, along with the per-module caches
 * that build lookups on top of it. The constructor only wires objects: every cache gets the same
 * TemplateService, and the quest cache also gets the map cache. init must run before use. It
 * refuses encrypted resources, loads all templates from the configured list, then runs each
 * cache's init in a fixed order. Callers then read raw templates through get and getAll, or
 * derived data through the cache getters.
 */
package com.elsabex.lj.gameserver.cache.service;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.cache.template.ActivityUITemplateCache;
import com.elsabex.lj.gameserver.cache.template.ArenaTemplateCache;
import com.elsabex.lj.gameserver.cache.template.BattleTemplateCache;
import com.elsabex.lj.gameserver.cache.template.CalculateExpTemplateCache;
import com.elsabex.lj.gameserver.cache.template.CorpsTemplateCache;
import com.elsabex.lj.gameserver.cache.template.CorpsTaskTemplateCache;
import com.elsabex.lj.gameserver.cache.template.DevilIncarnateTemplateCache;
import com.elsabex.lj.gameserver.cache.template.ExamTemplateCache;
import com.elsabex.lj.gameserver.cache.template.ForageTaskTemplateCache;
import com.elsabex.lj.gameserver.cache.template.HumanSkillTemplateCache;
import com.elsabex.lj.gameserver.cache.template.LifeSkillTemplateCache;
import com.elsabex.lj.gameserver.cache.template.MallTemplateCache;
import com.elsabex.lj.gameserver.cache.template.MapTemplateCache;
import com.elsabex.lj.gameserver.cache.template.MysteryShopTemplateCache;
import com.elsabex.lj.gameserver.cache.template.NvnTemplateCache;
import com.elsabex.lj.gameserver.cache.template.PetTemplateCache;
import com.elsabex.lj.gameserver.cache.template.PlotDungeonTemplateCache;
import com.elsabex.lj.gameserver.cache.template.PromoteTemplateCache;
import com.elsabex.lj.gameserver.cache.template.PubTaskTemplateCache;
import com.elsabex.lj.gameserver.cache.template.QuestTemplateCache;
import com.elsabex.lj.gameserver.cache.template.RingTaskTemplateCache;
import com.elsabex.lj.gameserver.cache.template.SealDemonTemplateCache;
import com.elsabex.lj.gameserver.cache.template.SiegeDemonTemplateCache;
import com.elsabex.lj.gameserver.cache.template.TheSweeneyTaskTemplateCache;
import com.elsabex.lj.gameserver.cache.template.TimeLimitTemplateCache;
import com.elsabex.lj.gameserver.cache.template.TitleTemplateCache;
import com.elsabex.lj.gameserver.cache.template.TowerTemplateCache;
import com.elsabex.lj.gameserver.cache.template.TreasureMapTemplateCache;
import com.elsabex.lj.gameserver.cache.template.VipTemplateCache;
import com.elsabex.lj.gameserver.cache.template.WingTemplateCache;
import com.elsabex.lj.gameserver.cache.template.XianhuTemplateCache;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.template.TemplateService;

import java.util.Map;

/**
 * 模板缓存服务：加载模板数据，再由各模块的模板缓存整理
 */
public class TemplateCacheService {

	/** 模板数据目录下列出所有模板文件的配置 */
	private static final String TEMPLATES_CONFIG = "templates.properties";

	/**
	 * The same instance backs every cache and is exposed by getTemplateService, so every reader
	 * sees one loaded set of templates.
	 */
	private final TemplateService templateService;
	/** 资源是否加密，加密的资源不能加载 */
	private final boolean encryptResource;
	/**
	 * These are constructed in the constructor but initialized only by init(), so read their
	 * contents only after init has returned.
	 */
	private final ArenaTemplateCache arenaTemplateCache;
	private final BattleTemplateCache battleTemplateCache;
	private final CalculateExpTemplateCache calculateExpTemplateCache;
	private final CorpsTemplateCache corpsTemplateCache;
	private final CorpsTaskTemplateCache corpsTaskTemplateCache;
	private final DevilIncarnateTemplateCache devilIncarnateTemplateCache;
	private final ExamTemplateCache examTemplateCache;
	private final ForageTaskTemplateCache forageTaskTemplateCache;
	private final HumanSkillTemplateCache humanSkillTemplateCache;
	private final LifeSkillTemplateCache lifeSkillTemplateCache;
	private final MallTemplateCache mallTemplateCache;
	private final MapTemplateCache mapTemplateCache;
	private final MysteryShopTemplateCache mysteryShopTemplateCache;
	private final NvnTemplateCache nvnTemplateCache;
	private final PetTemplateCache petTemplateCache;
	private final PlotDungeonTemplateCache plotDungeonTemplateCache;
	private final PubTaskTemplateCache pubTaskTemplateCache;
	private final QuestTemplateCache questTemplateCache;
	private final RingTaskTemplateCache ringTaskTemplateCache;
	private final SealDemonTemplateCache sealDemonTemplateCache;
	private final SiegeDemonTemplateCache siegeDemonTemplateCache;
	private final TheSweeneyTaskTemplateCache theSweeneyTaskTemplateCache;
	private final TimeLimitTemplateCache timeLimitTemplateCache;
	private final TowerTemplateCache towerTemplateCache;
	private final TreasureMapTemplateCache treasureMapTemplateCache;
	private final VipTemplateCache vipTemplateCache;
	private final WingTemplateCache wingTemplateCache;
	private final XianhuTemplateCache xianhuTemplateCache;

	/**
	 * @param dataDir 模板数据所在目录
	 * @param encryptResource 资源是否加密
	 */
	public TemplateCacheService(String dataDir, boolean encryptResource) {
		// The template list is handed to this service only in init, through
		// templateService.init(TEMPLATES_CONFIG).
		this.templateService = new TemplateService(dataDir);
		this.encryptResource = encryptResource;
		arenaTemplateCache = new ArenaTemplateCache(templateService);
		battleTemplateCache = new BattleTemplateCache(templateService);
		calculateExpTemplateCache = new CalculateExpTemplateCache(templateService);
		corpsTemplateCache = new CorpsTemplateCache(templateService);
		corpsTaskTemplateCache = new CorpsTaskTemplateCache(templateService);
		devilIncarnateTemplateCache = new DevilIncarnateTemplateCache(templateService);
		examTemplateCache = new ExamTemplateCache(templateService);
		forageTaskTemplateCache = new ForageTaskTemplateCache(templateService);
		humanSkillTemplateCache = new HumanSkillTemplateCache(templateService);
		lifeSkillTemplateCache = new LifeSkillTemplateCache(templateService);
		mallTemplateCache = new MallTemplateCache(templateService);
		mapTemplateCache = new MapTemplateCache(templateService);
		mysteryShopTemplateCache = new MysteryShopTemplateCache(templateService);
		nvnTemplateCache = new NvnTemplateCache(templateService);
		petTemplateCache = new PetTemplateCache(templateService);
		plotDungeonTemplateCache = new PlotDungeonTemplateCache(templateService);
		pubTaskTemplateCache = new PubTaskTemplateCache(templateService);
		// This is the only cache given another cache. It holds the mapTemplateCache instance,
		// which is created before it.
		questTemplateCache = new QuestTemplateCache(templateService, mapTemplateCache);
		ringTaskTemplateCache = new RingTaskTemplateCache(templateService);
		sealDemonTemplateCache = new SealDemonTemplateCache(templateService);
		siegeDemonTemplateCache = new SiegeDemonTemplateCache(templateService);
		theSweeneyTaskTemplateCache = new TheSweeneyTaskTemplateCache(templateService);
		timeLimitTemplateCache = new TimeLimitTemplateCache(templateService);
		towerTemplateCache = new TowerTemplateCache(templateService);
		treasureMapTemplateCache = new TreasureMapTemplateCache(templateService);
		vipTemplateCache = new VipTemplateCache(templateService);
		wingTemplateCache = new WingTemplateCache(templateService);
		xianhuTemplateCache = new XianhuTemplateCache(templateService);
	}

	/**
	 * 加载所有模板，然后初始化各模板缓存
	 */
	public void init() {
		// The check comes before templateService.init, so an encrypted setup fails before any
		// template is loaded.
		if (encryptResource) {
			throw new IllegalStateException("Encrypted template resources are not supported");
		}
		// This must run before the cache inits. The battle and corps caches, for example, call
		// templateService.getAll in their init.
		templateService.init(TEMPLATES_CONFIG);
		// mapTemplateCache comes before questTemplateCache in this array, so it is initialized
		// first. The ActivityUI, Promote and Title caches are created only here and kept in no
		// field, so this service has no getter for them.
		InitializeRequired[] caches = {
				arenaTemplateCache, battleTemplateCache, calculateExpTemplateCache, corpsTemplateCache,
				devilIncarnateTemplateCache, examTemplateCache, forageTaskTemplateCache, humanSkillTemplateCache,
				lifeSkillTemplateCache, mallTemplateCache, mapTemplateCache, mysteryShopTemplateCache,
				nvnTemplateCache, petTemplateCache, plotDungeonTemplateCache, pubTaskTemplateCache,
				questTemplateCache, ringTaskTemplateCache, sealDemonTemplateCache, siegeDemonTemplateCache,
				theSweeneyTaskTemplateCache, timeLimitTemplateCache, towerTemplateCache, vipTemplateCache,
				wingTemplateCache, new ActivityUITemplateCache(templateService),
				corpsTaskTemplateCache, new PromoteTemplateCache(templateService),
				new TitleTemplateCache(templateService), treasureMapTemplateCache,
				xianhuTemplateCache };
		// Caches initialize one at a time. An exception from one stops the loop and propagates out
		// of init, and the caches after it are left uninitialized.
		for (InitializeRequired cache : caches) {
			cache.init();
		}
	}

	public TemplateService getTemplateService() {
		return templateService;
	}

	/** 指定类、指定id的模板，没有时为null */
	public <T extends TemplateObject> T get(int id, Class<T> clazz) {
		// Delegates to TemplateService. BehaviorManager and BroadcastService call this with a row
		// id and the template class.
		return templateService.get(id, clazz);
	}

	/** 指定类的全部模板 */
	public <T extends TemplateObject> Map<Integer, T> getAll(Class<T> clazz) {
		// Returns the map TemplateService gives. CorpsTemplateCache.byRank copies it into a
		// TreeMap before sorting.
		return templateService.getAll(clazz);
	}

	/**
	 * Every getter below returns the final instance built in the constructor, so none returns
	 * null, but the data is filled only after init.
	 */
	public ArenaTemplateCache getArenaTemplateCache() {
		return arenaTemplateCache;
	}

	public BattleTemplateCache getBattleTemplateCache() {
		return battleTemplateCache;
	}

	public CalculateExpTemplateCache getCalculateExpTemplateCache() {
		return calculateExpTemplateCache;
	}

	public CorpsTemplateCache getCorpsTemplateCache() {
		return corpsTemplateCache;
	}

	public CorpsTaskTemplateCache getCorpsTaskTemplateCache() {
		return corpsTaskTemplateCache;
	}

	public DevilIncarnateTemplateCache getDevilIncarnateTemplateCache() {
		return devilIncarnateTemplateCache;
	}

	public ExamTemplateCache getExamTemplateCache() {
		return examTemplateCache;
	}

	public ForageTaskTemplateCache getForageTaskTemplateCache() {
		return forageTaskTemplateCache;
	}

	public HumanSkillTemplateCache getHumanSkillTemplateCache() {
		return humanSkillTemplateCache;
	}

	public LifeSkillTemplateCache getLifeSkillTemplateCache() {
		return lifeSkillTemplateCache;
	}

	public MallTemplateCache getMallTemplateCache() {
		return mallTemplateCache;
	}

	/**
	 * This is the instance passed to the quest cache, so both work from the same map data.
	 */
	public MapTemplateCache getMapTemplateCache() {
		return mapTemplateCache;
	}

	public MysteryShopTemplateCache getMysteryShopTemplateCache() {
		return mysteryShopTemplateCache;
	}

	public NvnTemplateCache getNvnTemplateCache() {
		return nvnTemplateCache;
	}

	public PetTemplateCache getPetTemplateCache() {
		return petTemplateCache;
	}

	public PlotDungeonTemplateCache getPlotDungeonTemplateCache() {
		return plotDungeonTemplateCache;
	}

	public PubTaskTemplateCache getPubTaskTemplateCache() {
		return pubTaskTemplateCache;
	}

	public QuestTemplateCache getQuestTemplateCache() {
		return questTemplateCache;
	}

	public RingTaskTemplateCache getRingTaskTemplateCache() {
		return ringTaskTemplateCache;
	}

	public SealDemonTemplateCache getSealDemonTemplateCache() {
		return sealDemonTemplateCache;
	}

	public SiegeDemonTemplateCache getSiegeDemonTemplateCache() {
		return siegeDemonTemplateCache;
	}

	/**
	 * The getter name differs from the field; it returns theSweeneyTaskTemplateCache.
	 */
	public TheSweeneyTaskTemplateCache getTheSweeneyTemplateCache() {
		return theSweeneyTaskTemplateCache;
	}

	public TimeLimitTemplateCache getTimeLimitTemplateCache() {
		return timeLimitTemplateCache;
	}

	public TowerTemplateCache getTowerTemplateCache() {
		return towerTemplateCache;
	}

	public TreasureMapTemplateCache getTreasureMapTemplateCache() {
		return treasureMapTemplateCache;
	}

	public VipTemplateCache getVipTemplateCache() {
		return vipTemplateCache;
	}

	public WingTemplateCache getWingTemplateCache() {
		return wingTemplateCache;
	}

	public XianhuTemplateCache getXianhuTemplateCache() {
		return xianhuTemplateCache;
	}
}

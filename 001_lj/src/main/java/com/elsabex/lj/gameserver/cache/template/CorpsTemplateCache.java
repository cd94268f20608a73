/*
 * Builds corps lookups from loaded templates: bosses indexed by level and by enemy army id,
 * building upgrades by a packed type-and-level key, and a cultivation experience config made by
 * the exp service. Rank, benefit and per-level lookups read TemplateService directly on each call.
 * Before init runs, the maps are empty and the exp config is null.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.template.CorpsBenifitTemplate;
import com.elsabex.lj.gameserver.corps.template.CorpsBuildingUpgradeTemplate;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossCountRankTemplate;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossRankTemplate;
import com.elsabex.lj.gameserver.corpsboss.template.CorpsBossTemplate;
import com.elsabex.lj.gameserver.corpscultivate.template.CorpsCultivateCostTemplate;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 帮派模板缓存：帮派boss、建筑升级、帮派修炼
 */
public class CorpsTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** boss等级 -> boss */
	private final TreeMap<Integer, CorpsBossTemplate> bossLevelMap = new TreeMap<Integer, CorpsBossTemplate>();
	/** 怪物组id -> boss */
	private final Map<Integer, CorpsBossTemplate> bossEnemyMap = new HashMap<Integer, CorpsBossTemplate>();
	/** 建筑类型和等级 -> 升级数据 */
	private final Map<Long, CorpsBuildingUpgradeTemplate> bldUpgradeMap = new HashMap<Long, CorpsBuildingUpgradeTemplate>();
	/** 修炼各等级所需的经验 */
	private ExpConfigInfo cultivateExpConfigInfo;

	public CorpsTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (CorpsBossTemplate tpl : templateService.getAll(CorpsBossTemplate.class).values()) {
			// When two bosses share a level or an enemy army id, only the later one stays in that
			// map.
			bossLevelMap.put(tpl.getBossLevel(), tpl);
			bossEnemyMap.put(tpl.getEnemyArmyId(), tpl);
		}
		for (CorpsBuildingUpgradeTemplate tpl : templateService.getAll(CorpsBuildingUpgradeTemplate.class).values()) {
			bldUpgradeMap.put(key(tpl.getBuildType(), tpl.getLevel()), tpl);
		}
		Map<Integer, Long> expMap = new HashMap<Integer, Long>();
		for (CorpsCultivateCostTemplate tpl : templateService.getAll(CorpsCultivateCostTemplate.class).values()) {
			expMap.put(tpl.getId(), (long) tpl.getNeedExp());
		}
		// With no cultivation rows the config stays null, so getCultivateExpConfigInfo can return
		// null.
		cultivateExpConfigInfo = expMap.isEmpty() ? null : Globals.getExpService().createExpConfig(expMap, false, 0);
	}

	private static long key(int type, int level) {
		// The type goes in the high 32 bits and the level in the low bits, e.g. type 3 and level 5
		// give (3 << 32) | 5. The level is expected to be non-negative, since a negative int would
		// sign-extend into the type bits.
		return ((long) type << 32) | level;
	}

	/* ---------------- 帮派boss ---------------- */

	public CorpsBossTemplate getCorpsBossInfoByLevel(int level) {
		return bossLevelMap.get(level);
	}

	public CorpsBossTemplate getCorpsBossInfoByEnemy(int enemyArmyId) {
		return bossEnemyMap.get(enemyArmyId);
	}

	/** 是否是帮派boss的怪物组 */
	public boolean isCorpsBossEnemy(int enemyArmyId) {
		return bossEnemyMap.containsKey(enemyArmyId);
	}

	/** 最高boss等级，没有boss时为0 */
	public int getCorpsBossMaxLevel() {
		// bossLevelMap is a TreeMap, so lastKey is the highest configured level.
		return bossLevelMap.isEmpty() ? 0 : bossLevelMap.lastKey();
	}

	public int getMaxCorpsBossLevel() {
		return getCorpsBossMaxLevel();
	}

	/** 最低boss等级，没有boss时为0 */
	public int getMinCorpsBossLevel() {
		return bossLevelMap.isEmpty() ? 0 : bossLevelMap.firstKey();
	}

	/** 是否是配置了的boss等级 */
	public boolean isValidBossLevel(int level) {
		return bossLevelMap.containsKey(level);
	}

	/**
	 * 排名奖励：模板id为一档排名的起始名次，到下一档起始名次前都用这一档；超过最后一档的名次没有奖励
	 */
	public CorpsBossRankTemplate getBossRankInfoByRank(int rank) {
		return byRank(templateService.getAll(CorpsBossRankTemplate.class), rank);
	}

	/** 挑战次数排名奖励，同getBossRankInfoByRank */
	public CorpsBossCountRankTemplate getBossCountRankInfoByRank(int rank) {
		return byRank(templateService.getAll(CorpsBossCountRankTemplate.class), rank);
	}

	private static <T> T byRank(Map<Integer, T> tpls, int rank) {
		// Each call copies the templates into a TreeMap to get a sorted floor lookup.
		TreeMap<Integer, T> sorted = new TreeMap<Integer, T>(tpls);
		// Example with starting ranks 1, 4 and 11: rank 6 gets tier 4 and rank 11 gets tier 11.
		// Rank 12 is past the last key and gets null, and rank 0 has no floor and also gets null.
		// The last tier therefore covers only its own starting rank.
		if (sorted.isEmpty() || rank > sorted.lastKey()) {
			return null;
		}
		Map.Entry<Integer, T> entry = sorted.floorEntry(rank);
		return entry != null ? entry.getValue() : null;
	}

	/* ---------------- 帮派等级、福利 ---------------- */

	/** 帮派某等级的升级数据，模板id为帮派等级 */
	public CorpsUpgradeTemplate getCorpsUpgradeTplByLevel(int level) {
		return templateService.get(level, CorpsUpgradeTemplate.class);
	}

	/** 上周贡献所在区间的福利，没有时为null */
	public CorpsBenifitTemplate getCorpsBenifitByContri(int contri) {
		for (CorpsBenifitTemplate tpl : templateService.getAll(CorpsBenifitTemplate.class).values()) {
			// Returns the first template, in the map's iteration order, whose inclusive range
			// contains contri.
			if (tpl.getContriMin() <= contri && contri <= tpl.getContriMax()) {
				return tpl;
			}
		}
		return null;
	}

	/* ---------------- 建筑、修炼 ---------------- */

	/** 某类建筑某等级的升级数据，没有时为null */
	public CorpsBuildingUpgradeTemplate getbldUpgradeByTypeAndLevel(int buildType, int level) {
		return bldUpgradeMap.get(key(buildType, level));
	}

	/** 修炼技能某等级的消耗，模板id为等级 */
	public CorpsCultivateCostTemplate getCulCostTplByLevel(int level) {
		return templateService.get(level, CorpsCultivateCostTemplate.class);
	}

	public ExpConfigInfo getCultivateExpConfigInfo() {
		return cultivateExpConfigInfo;
	}

	/** 是否是伙伴（人物）的修炼技能 */
	public boolean isPlayerSkill(int skillId) {
		CorpsDef.CultivateSkillType type = CorpsDef.CultivateSkillType.valueOf(skillId);
		// Classifies by name prefix: a cultivate skill type counts when its constant name starts
		// with the name of SkillType.PLAYER. A skillId that maps to no type gives false.
		return type != null && type.name().startsWith(CorpsDef.SkillType.PLAYER.name());
	}

	/** 是否是宠物的修炼技能 */
	public boolean isPetSkill(int skillId) {
		CorpsDef.CultivateSkillType type = CorpsDef.CultivateSkillType.valueOf(skillId);
		// This is the same prefix test against the name of SkillType.PET.
		return type != null && type.name().startsWith(CorpsDef.SkillType.PET.name());
	}
}

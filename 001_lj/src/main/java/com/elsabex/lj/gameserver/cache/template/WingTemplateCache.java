/*
 * Indexes wing templates by id and groups wing upgrade templates under the wing template they
 * belong to, so that a wing's upgrade row can be found by level. It also collects the distinct
 * item ids used for upgrades. init fills all three collections from the template service. The
 * collections are created with the object, so lookups made before init return null or an empty
 * set.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.wing.template.WingTemplate;
import com.elsabex.lj.gameserver.wing.template.WingUpgradeTemplate;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 翅膀模板缓存信息类
 */
public class WingTemplateCache implements InitializeRequired {

	/** 翅膀的模板信息 */
	private Map<Integer, WingTemplate> wingMap = Maps.newHashMap();
	/** 翅膀模板Id对应的养成模板列表 */
	private Map<Integer, List<WingUpgradeTemplate>> upgradeMap = Maps.newHashMap();
	protected TemplateService templateService;
	/** 翅膀的养成道具Id。 */
	private Set<Integer> upgradeItemIdSet = new HashSet<Integer>();

	public WingTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initWingMap();
		initUpgradeMap();
		initUpgradeItemIdSet();
	}

	private void initWingMap() {
		Map<Integer, WingTemplate> wMap = templateService.getAll(WingTemplate.class);
		for (WingTemplate wTpl : wMap.values()) {
			if (wTpl instanceof WingTemplate) {
				wingMap.put(wTpl.getId(), wTpl);
			}
		}
	}

	/**
	 * 通过模板Id获得翅膀的信息
	 * 
	 * @param id
	 */
	public WingTemplate getWingByTplId(Integer id) {
		return wingMap.get(id);
	}

	/**
	 * 初始化养成的信息
	 */
	private void initUpgradeMap() {
		// Each list keeps the order in which the template service yields rows. Levels are neither
		// sorted nor checked for uniqueness, which matters because getUpgradeInfoByLevel returns
		// the first match.
		for (WingUpgradeTemplate upTemplate : templateService.getAll(WingUpgradeTemplate.class).values()) {
			int wTplId = upTemplate.getWingTplId();
			List<WingUpgradeTemplate> lst = upgradeMap.get(wTplId);
			if (lst == null) {
				lst = Lists.newArrayList();
				upgradeMap.put(wTplId, lst);
			}
			lst.add(upTemplate);
		}
	}

	/**
	 * 通过翅膀模板Id和等级来确定具体的养成信息
	 * 
	 * @param wTplId
	 * @param level
	 */
	public WingUpgradeTemplate getUpgradeInfoByLevel(Integer wTplId, Integer level) {
		// Linear scan that returns the first row whose wing level equals level, or null for an
		// unknown wing id or level. level is unboxed, so a null level throws NullPointerException
		// once the wing id is found.
		if (upgradeMap.containsKey(wTplId)) {
			List<WingUpgradeTemplate> lst = upgradeMap.get(wTplId);
			for (WingUpgradeTemplate tpl : lst) {
				if (tpl.getWingLevel() == level.intValue()) {
					return tpl;
				}
			}
		}
		return null;
	}

	/**
	 * 初始化用于升级翅膀的道具Id集合
	 */
	private void initUpgradeItemIdSet() {
		for (WingUpgradeTemplate upTemplate : templateService.getAll(WingUpgradeTemplate.class).values()) {
			// The set drops duplicates, so an item shared by many upgrade rows appears once.
			upgradeItemIdSet.add(upTemplate.getItemId());
		}
	}

	public Set<Integer> getUpgradeItemIdSet() {
		// Returns the cached set itself, so a caller that changes it changes the cache.
		return upgradeItemIdSet;
	}
}

/*
 * Loads VIP configuration from the template service into lookups used at run time: a level-up
 * experience config built from the upgrade templates, and a privilege table keyed by VIP level
 * index and then function type. init must run before any query, because the table is null until
 * then. It builds the experience config, fills the privilege table, and then validates that table,
 * recording the first VIP level that opens battle speedup on the way.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.template.VipItemTemplate;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.vip.VipDef;
import com.elsabex.lj.gameserver.vip.VipDef.VipFuncTypeEnum;
import com.elsabex.lj.gameserver.vip.VipDef.VipLevel;
import com.elsabex.lj.gameserver.vip.template.VipConfigTemplate;
import com.elsabex.lj.gameserver.vip.template.VipUpgradeTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * VIP模板缓存信息类
 */
public class VipTemplateCache implements InitializeRequired {
	protected TemplateService templateService;
	protected ExpConfigInfo vipExpConfigInfo;
	/**
	 * Outer key is VipLevel.getIndex(), not the array position; each inner map holds one item per
	 * function type.
	 */
	private Map<Integer, Map<VipFuncTypeEnum, VipItemTemplate>> privilegeMap;
	/** 首个开放战斗加速的VIP等级 */
	private int battleSpeedupVipLevel;

	public VipTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initvipExpConfigInfo();
		initPrivilegeMap();
		checkPrivilegeMap();
	}

	/**
	 * 构建VIP升级信息
	 */
	private void initvipExpConfigInfo() {
		// Upgrade template id maps to the experience that level requires.
		Map<Integer, Long> expMap = new HashMap<Integer, Long>();
		for (VipUpgradeTemplate tmpl : templateService.getAll(VipUpgradeTemplate.class).values()) {
			expMap.put(tmpl.getId(), tmpl.getRequireExp());
		}
		// 创建VIP经验配置
		this.vipExpConfigInfo = Globals.getExpService().createExpConfig(expMap, true, 15);
		// A null config aborts init here instead of leaving getVipExpConfigInfo to hand out null.
		if (this.vipExpConfigInfo == null) {
			throw new TemplateConfigException("VIP升级配置", 0, "VIP升级配置错误");
		}
	}

	private void initPrivilegeMap() {
		privilegeMap = new HashMap<Integer, Map<VipFuncTypeEnum, VipItemTemplate>>();
		// Each config template covers one function type, and its item list is read by position:
		// item i belongs to VipLevel.values()[i]. The list order must therefore match the VipLevel
		// declaration order, and a list longer than that array throws
		// ArrayIndexOutOfBoundsException.
		for (VipConfigTemplate tmpl : templateService.getAll(VipConfigTemplate.class).values()) {
			for (int i = 0; i < tmpl.getVipItemList().size(); i++) {
				VipItemTemplate item = tmpl.getVipItemList().get(i);
				VipLevel vipLevel = VipLevel.values()[i];
				Map<VipFuncTypeEnum, VipItemTemplate> typeMap = privilegeMap.get(vipLevel.getIndex());
				if (typeMap == null) {
					typeMap = new HashMap<VipDef.VipFuncTypeEnum, VipItemTemplate>();
					privilegeMap.put(vipLevel.getIndex(), typeMap);
				}
				// If two config templates share a function type, the one iterated later replaces
				// the earlier item at every level its list reaches.
				typeMap.put(tmpl.getVipFuncTypeEnum(), item);
			}
		}
	}

	/**
	 * Requires initPrivilegeMap to have run. Throws unless every VipLevel has an item for every
	 * VipFuncTypeEnum, so once it passes, lookups find an item for any defined level and type.
	 */
	public void checkPrivilegeMap() {
		VipLevel[] levels = VipLevel.values();
		for (VipLevel vl : levels) {
			Map<VipFuncTypeEnum, VipItemTemplate> typeMap = privilegeMap.get(vl.getIndex());
			if (typeMap == null) {
				throw new TemplateConfigException("VIP权限配置", 0, "VIP 等级 = " + vl.getIndex() + "没有配置权限");
			}
			VipFuncTypeEnum[] funcTypes = VipFuncTypeEnum.values();
			for (VipFuncTypeEnum type : funcTypes) {
				if (typeMap.get(type) == null) {
					throw new TemplateConfigException("VIP权限配置", 0, "VIP 等级 = " + vl.getIndex() + ", Vip type = " + type + " 没有配置");
				}
			}
			// Levels are visited in declaration order, and the field is set only while it is still
			// 0. It therefore keeps the first level whose BATTLE_SPEEDUP item is open, and stays 0
			// when none is.
			if (battleSpeedupVipLevel == 0 && typeMap.get(VipFuncTypeEnum.BATTLE_SPEEDUP) != null
					&& typeMap.get(VipFuncTypeEnum.BATTLE_SPEEDUP).isOpen()) {
				battleSpeedupVipLevel = vl.getIndex();
			}
		}
	}

	/**
	 * 根据VIP等级和类型查询VIP配置
	 * 
	 * @param vipLevel
	 * @param type
	 */
	public VipItemTemplate getVipItemTemplateByTypeAndLevel(int vipLevel, VipFuncTypeEnum type) {
		// An unknown level, such as one beyond the configured table, yields null rather than
		// throwing.
		Map<VipFuncTypeEnum, VipItemTemplate> typeMap = privilegeMap.get(vipLevel);
		if (typeMap == null) {
			return null;
		}
		return typeMap.get(type);
	}

	/**
	 * 根据VIP等级和类型查询是否有权限
	 * 
	 * @param vipLevel
	 * @param type
	 */
	public boolean checkVipRule(int vipLevel, VipFuncTypeEnum type) {
		// A missing level or type counts as no privilege.
		VipItemTemplate tmpl = getVipItemTemplateByTypeAndLevel(vipLevel, type);
		if (tmpl == null) {
			return false;
		}
		return tmpl.isOpen();
	}

	/**
	 * 根据VIP等级和类型查询开放的数量
	 * 
	 * @param vipLevel
	 * @param type
	 */
	public int getCountForVipTypeEnumOnOpen(int vipLevel, VipFuncTypeEnum type) {
		// Returns the configured number whether or not the item is open; a missing level or type
		// gives 0.
		VipItemTemplate tmpl = getVipItemTemplateByTypeAndLevel(vipLevel, type);
		if (tmpl == null) {
			return 0;
		}
		return tmpl.getNum();
	}

	public ExpConfigInfo getVipExpConfigInfo() {
		return vipExpConfigInfo;
	}

	public int getBattleSpeedupVipLevel() {
		return battleSpeedupVipLevel;
	}
}

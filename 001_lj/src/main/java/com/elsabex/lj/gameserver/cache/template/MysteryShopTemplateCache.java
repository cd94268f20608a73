/*
 * Groups mystery shop item templates by player level and draws random shop stock from them. init
 * builds two level-keyed maps once from every MysteryShopItemTemplate. The normal map holds each
 * template whose level range covers that level, and the VIP map holds only the recommended subset.
 * normalFlush and vipFlush look up the player's current level and pass that list to flush, which
 * picks up to the configured show count without repeats. init must run before any lookup, since
 * both maps stay null until then.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mysteryshop.template.MysteryShopItemTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 神秘商店模版数据缓存
 */
public class MysteryShopTemplateCache implements InitializeRequired {

	/** 模版服务 */
	private TemplateService service;
	/** 普通刷新数据集合,key为等级,value为当前等级下可能出现的物品 */
	private Map<Integer, List<MysteryShopItemTemplate>> normalWeightMap;
	/**
	 * vip刷新数据集合,key为等级,value为系统推荐的商品
	 */
	private Map<Integer, List<MysteryShopItemTemplate>> vipWeightMap;

	public MysteryShopTemplateCache(TemplateService service) {
		this.service = service;
	}

	@Override
	public void init() {
		// 初始化普通和VIP刷新权重数据
		initNormalAndVipWeidhtMap();
	}

	/**
	 * 初始化普通和VIP刷新权重数据
	 */
	public void initNormalAndVipWeidhtMap() {
		// New maps are assigned rather than cleared, so calling this again replaces earlier
		// results instead of adding to them.
		normalWeightMap = new HashMap<Integer, List<MysteryShopItemTemplate>>();
		vipWeightMap = new HashMap<Integer, List<MysteryShopItemTemplate>>();

		Map<Integer, List<MysteryShopItemTemplate>> map = new HashMap<Integer, List<MysteryShopItemTemplate>>();
		for (MysteryShopItemTemplate tmpl : service
				.getAll(MysteryShopItemTemplate.class).values()) {
			// Equal limits are allowed and give a one-level range; only an inverted range stops
			// loading.
			if (tmpl.getUpperLimit() < tmpl.getLowerLimit()) {
				throw new TemplateConfigException(tmpl.getSheetName(),
						tmpl.getId(), "等级上限小于等级下限");
			}
			// Both limits are inclusive: a template with limits 3 and 5 goes into the lists for
			// levels 3, 4 and 5.
			for (int i = tmpl.getLowerLimit(); i <= tmpl.getUpperLimit(); i++) {

				List<MysteryShopItemTemplate> tmplList = map.get(i);
				if (tmplList == null) {
					tmplList = new ArrayList<MysteryShopItemTemplate>();
					map.put(i, tmplList);
				}
				tmplList.add(tmpl);
			}
		}
		// Each level covered by any template gets an entry in both maps, so the VIP list is empty
		// when none of that level's templates is recommended; a level that no template covers has
		// no entry at all.
		for (Map.Entry<Integer, List<MysteryShopItemTemplate>> entry : map
				.entrySet()) {
			List<MysteryShopItemTemplate> normalList = new ArrayList<MysteryShopItemTemplate>();
			List<MysteryShopItemTemplate> vipList = new ArrayList<MysteryShopItemTemplate>();
			for (MysteryShopItemTemplate msit : entry.getValue()) {
				normalList.add(msit);
				if (msit.isRecommend()) {
					vipList.add(msit);
				}
			}
			normalWeightMap.put(entry.getKey(), normalList);
			vipWeightMap.put(entry.getKey(), vipList);
		}
	}

	/**
	 * 普通刷新
	 * 
	 * @param human
	 * @return
	 */
	public List<MysteryShopItemTemplate> normalFlush(Human human) {
		// A level outside every template's range gives null here, which flush turns into a null
		// result.
		List<MysteryShopItemTemplate> list = normalWeightMap.get(human
				.getLevel());
		return flush(list);
	}

	/**
	 * VIP刷新,返回系统推荐物品
	 * 
	 * @param human
	 * @return
	 */
	public List<MysteryShopItemTemplate> vipFlush(Human human) {
		// For a level whose templates include none marked recommended, the list is empty and flush
		// returns null.
		List<MysteryShopItemTemplate> list = vipWeightMap.get(human.getLevel());
		return flush(list);
	}

	/**
	 * 获取当前等级的推荐物品
	 * 
	 * @param human
	 * @return
	 */
	public List<MysteryShopItemTemplate> getRecomendItemList(Human human) {
		// Unlike vipFlush, this returns the cached list itself, so callers see every recommended
		// template for the level.
		return vipWeightMap.get(human.getLevel());
	}

	/**
	 * @return the normalWeightMap
	 */
	public Map<Integer, List<MysteryShopItemTemplate>> getNormalWeightMap() {
		return normalWeightMap;
	}

	/**
	 * @return the vipWeightMap
	 */
	public Map<Integer, List<MysteryShopItemTemplate>> getVipWeightMap() {
		return vipWeightMap;
	}

	/**
	 * Draws without replacement: each round passes the weights of the templates still in the pool
	 * to MathUtils.random and removes the template at the returned index, so no template is picked
	 * twice. The loop stops after getMsShowNum rounds or when the pool runs out, so a level with 3
	 * templates and a show count of 6 yields all 3. Null or empty input gives null, not an empty
	 * list.
	 */
	private List<MysteryShopItemTemplate> flush(
			List<MysteryShopItemTemplate> list) {
		if (list == null || list.isEmpty()) {
			return null;
		}
		List<MysteryShopItemTemplate> tmplList = new ArrayList<MysteryShopItemTemplate>();
		// Works on a copy so that removing picks leaves the cached level list intact.
		tmplList.addAll(list);
		List<MysteryShopItemTemplate> result = new ArrayList<MysteryShopItemTemplate>();

		for (int i = 0; i < Globals.getGameConstants().getMsShowNum()
				&& tmplList.size() > 0; i++) {
			// Weights are rebuilt every round because each removal shifts positions; weight[k]
			// must line up with tmplList position k.
			int[] weight = new int[tmplList.size()];
			for (int k = 0; k < tmplList.size(); k++) {
				weight[k] = tmplList.get(k).getWeight();
			}
			int index = MathUtils.random(weight);
			MysteryShopItemTemplate tmpl = tmplList.remove(index);
			if (tmpl != null) {
				result.add(tmpl);
			}
		}
		return result;
	}

}

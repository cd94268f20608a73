/*
 * Builds the mall's lookup tables from templates loaded through the template service and attaches
 * derived data back onto those templates. init must run first: it groups time-limited items by
 * queue and sorts them, then validates each effective queue and links its items to it. It then
 * gives each catalog its sorted list of normal items and records the latest broadcast end time.
 * The getters return the live maps, not copies.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.mall.template.MallCatalogTemplate;
import com.elsabex.lj.gameserver.mall.template.MallEndBoradcastTimeTemplate;
import com.elsabex.lj.gameserver.mall.template.MallNormalItemTemplate;
import com.elsabex.lj.gameserver.mall.template.MallTimeLimitItemTemplate;
import com.elsabex.lj.gameserver.mall.template.MallTimeLimitQueueTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MallTemplateCache implements InitializeRequired {
	private TemplateService templateService;
	/**已经配置时间限购物品表,按队列分组*/
	private Map<Integer, Map<Integer, MallTimeLimitItemTemplate>> timeLimitItemMap;
	/**限时购物品队列表,生效的队列才能被放入*/
	private Map<Integer, MallTimeLimitQueueTemplate> effectiveQueueMap;
	/**栏目表,按排序顺序存放,每个栏目带有其普通物品列表*/
	private Map<Integer, MallCatalogTemplate> catalogMap;
	/**广播结束时间的最大值*/
	private long maxEndTime;

	public MallTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		// Must run before patchUpTimeLimitQueue, which reads timeLimitItemMap to validate and fill
		// each queue.
		initTimeLimitItemMap();
		patchUpTimeLimitQueue();
		initCatalogMap();
		initEndBroadcastTime();
	}

	private void initTimeLimitItemMap() {
		timeLimitItemMap = new HashMap<Integer, Map<Integer, MallTimeLimitItemTemplate>>();//key为队列id
		// Temporary grouping by queue id; each group is re-sorted below before being stored.
		Map<Integer, Map<Integer, MallTimeLimitItemTemplate>> map = new HashMap<Integer, Map<Integer, MallTimeLimitItemTemplate>>();
		for (MallTimeLimitItemTemplate tmpl : templateService.getAll(MallTimeLimitItemTemplate.class).values()) {
			Map<Integer, MallTimeLimitItemTemplate> tempMap = map.get(tmpl.getQueueId());
			if (tempMap == null) {
				tempMap = new HashMap<Integer, MallTimeLimitItemTemplate>();
				map.put(tmpl.getQueueId(), tempMap);
			}
			tempMap.put(tmpl.getId(), tmpl);
		}
		for (java.util.Map.Entry<Integer, Map<Integer, MallTimeLimitItemTemplate>> entry : map.entrySet()) {
			int queueId = entry.getKey();
			Collection<MallTimeLimitItemTemplate> coll = entry.getValue().values();//key为队列id,value为物品map
			List<MallTimeLimitItemTemplate> list = new ArrayList<MallTimeLimitItemTemplate>();
			list.addAll(coll);
			// Sorts by the template's natural ordering; the LinkedHashMap below keeps that order
			// when the queue's items are iterated.
			Collections.sort(list);//排序
			Map<Integer, MallTimeLimitItemTemplate> resultMap = new LinkedHashMap<Integer, MallTimeLimitItemTemplate>();
			for (MallTimeLimitItemTemplate tmpl : list) {
				resultMap.put(tmpl.getId(), tmpl);
			}
			timeLimitItemMap.put(queueId, resultMap);
		}
	}

	private void patchUpTimeLimitQueue() {
		this.effectiveQueueMap = new HashMap<Integer, MallTimeLimitQueueTemplate>();
		for (MallTimeLimitQueueTemplate tmpl : templateService.getAll(MallTimeLimitQueueTemplate.class).values()) {
			// Ineffective queues are skipped entirely, so they are neither validated nor present
			// in effectiveQueueMap.
			if (!tmpl.isEffective()) {
				continue;
			}
			this.effectiveQueueMap.put(tmpl.getId(), tmpl);
			Map<Integer, MallTimeLimitItemTemplate> map = timeLimitItemMap.get(tmpl.getId());
			// An effective queue with no items stops initialization with a config error naming the
			// sheet and queue id.
			if (map == null || map.isEmpty()) {
				throw new TemplateConfigException(tmpl.getSheetName(), tmpl.getId(), "此列队没有配置物品");
			}
			tmpl.setItemMap(map);
			long maxPeriodTime = 0L;
			for (MallTimeLimitItemTemplate item : map.values()) {
				// Keeps the longest item valid period; e.g. delay 10 with item periods 5 and 30
				// gives a total period of 10 + 30 = 40.
				maxPeriodTime = maxPeriodTime > item.getValidPeriod() ? maxPeriodTime : item.getValidPeriod();
			}
			tmpl.setTotalPeriodTime(tmpl.getDelayTime() + maxPeriodTime);
		}
	}

	public void initCatalogMap() {
		List<MallNormalItemTemplate> normalItemList = new ArrayList<MallNormalItemTemplate>();
		normalItemList.addAll(templateService.getAll(MallNormalItemTemplate.class).values());
		// Sorting before grouping means each catalog's item list comes out already in sorted
		// order.
		Collections.sort(normalItemList);
		Map<Integer, List<MallNormalItemTemplate>> map = new HashMap<Integer, List<MallNormalItemTemplate>>();
		for (MallNormalItemTemplate tmpl : normalItemList) {
			List<MallNormalItemTemplate> tempList = map.get(tmpl.getCatalogId());
			if (tempList == null) {
				tempList = new ArrayList<MallNormalItemTemplate>();
				map.put(tmpl.getCatalogId(), tempList);
			}
			tempList.add(tmpl);
		}
		catalogMap = new LinkedHashMap<Integer, MallCatalogTemplate>();
		List<MallCatalogTemplate> catalogList = new ArrayList<MallCatalogTemplate>();
		catalogList.addAll(templateService.getAll(MallCatalogTemplate.class).values());
		// catalogMap is a LinkedHashMap filled in this sorted order, so iterating it follows
		// catalog order.
		Collections.sort(catalogList);
		for (MallCatalogTemplate catalog : catalogList) {
			List<MallNormalItemTemplate> list = map.get(catalog.getId());
			// A catalog with no normal items gets an empty list rather than null; items whose
			// catalog id matches no catalog are dropped.
			if (list == null) {
				list = new ArrayList<MallNormalItemTemplate>();
			}
			catalog.setNormalItemList(list);
			catalogMap.put(catalog.getId(), catalog);
		}
	}

	public void initEndBroadcastTime() {
		for (MallEndBoradcastTimeTemplate tmpl : templateService.getAll(MallEndBoradcastTimeTemplate.class).values()) {
			// maxEndTime starts at 0 and is not reset here, so with no templates it stays 0 and a
			// repeated call only keeps the larger value.
			if (tmpl.getEndTime() > maxEndTime) {
				maxEndTime = tmpl.getEndTime();
			}

		}
	}

	public MallCatalogTemplate getMallCatalogTemplateById(int id) {
		// Returns null for an unknown id or before init has built the map.
		return catalogMap.get(id);
	}

	public TemplateService getTemplateService() {
		return templateService;
	}

	public Map<Integer, Map<Integer, MallTimeLimitItemTemplate>> getTimeLimitItemMap() {
		return timeLimitItemMap;
	}

	public Map<Integer, MallTimeLimitQueueTemplate> getEffectiveQueueMap() {
		return effectiveQueueMap;
	}

	public Map<Integer, MallCatalogTemplate> getCatalogMap() {
		return catalogMap;
	}

	public void setCatalogMap(Map<Integer, MallCatalogTemplate> catalogMap) {
		// Replaces the whole catalog table; getMallCatalogTemplateById then reads from the new
		// map.
		this.catalogMap = catalogMap;
	}

	public long getMaxEndTime() {
		return maxEndTime;
	}
}

/*
 * Loads cd queue open conditions from the template cache into a two-level map, by cd type and then
 * by queue index. It prices opening a queue from the cd template of its type.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.gameserver.cd.template.CdOpenCondTemplate;
import com.elsabex.lj.gameserver.cd.template.CdTemplate;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.HashMap;
import java.util.Map;

/**
 * cd服务：cd队列的开启条件与开启花费
 */
public class CdService {

	/** cd类型 -> 队列索引 -> 开启条件 */
	private final Map<CdTypeEnum, Map<Integer, CdOpenCondTemplate>> openCondMap = new HashMap<CdTypeEnum, Map<Integer, CdOpenCondTemplate>>();

	public void init() {
		for (CdOpenCondTemplate tpl : Globals.getTemplateCacheService().getAll(CdOpenCondTemplate.class).values()) {
			CdTypeEnum cdType = CdTypeEnum.valueOf(tpl.getCdType());
			// Rows whose type number has no enum constant are skipped.
			if (cdType == null) {
				continue;
			}
			Map<Integer, CdOpenCondTemplate> map = openCondMap.get(cdType);
			if (map == null) {
				map = new HashMap<Integer, CdOpenCondTemplate>();
				openCondMap.put(cdType, map);
			}
			// A later row with the same type and index replaces the earlier one.
			map.put(tpl.getCdIndex(), tpl);
		}
	}

	/** 某cd队列的开启条件，无则该队列不显示 */
	public CdOpenCondTemplate getCdOpenCondTemplate(CdTypeEnum cdType, int index) {
		Map<Integer, CdOpenCondTemplate> map = openCondMap.get(cdType);
		return map == null ? null : map.get(index);
	}

	/**
	 * 开启第index个队列的花费，按队列序号递增，默认开启的队列为0
	 */
	public int getAddCdNeedGold(CdTypeEnum cdType, int index) {
		CdTemplate tpl = Globals.getTemplateCacheService().get(cdType.getIndex(), CdTemplate.class);
		if (tpl == null || index < tpl.getCdQueueDefault()) {
			return 0;
		}
		// The price grows by one step per queue past the default count. With 2 default queues and
		// 10 gold a step, index 2 costs 10 and index 3 costs 20. A type without a template costs
		// 0.
		return tpl.getAddQueueNeedGold() * (index - tpl.getCdQueueDefault() + 1);
	}
}

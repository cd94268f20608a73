/*
 * Holds the exam question map and the special-reward-condition template map, both fetched from the
 * template service at init and keyed by template id.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.exam.template.ExamSpecialRewardConditionTemplate;
import com.elsabex.lj.gameserver.exam.template.ExamTemplate;

import java.util.Map;

/**
 * 科举模板缓存
 */
public class ExamTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 试题，key为模板id */
	private Map<Integer, ExamTemplate> examMap;
	/** 特殊奖励条件，key为模板id */
	private Map<Integer, ExamSpecialRewardConditionTemplate> rewardMap;

	public ExamTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		// The maps are kept as returned, not copied. Before init runs they are null, and
		// getExamTplById would throw a NullPointerException.
		examMap = templateService.getAll(ExamTemplate.class);
		rewardMap = templateService.getAll(ExamSpecialRewardConditionTemplate.class);
	}

	public Map<Integer, ExamTemplate> getExamMap() {
		return examMap;
	}

	public Map<Integer, ExamSpecialRewardConditionTemplate> getRewardMap() {
		return rewardMap;
	}

	/** 试题，没有时为null */
	public ExamTemplate getExamTplById(Integer id) {
		return examMap.get(id);
	}
}

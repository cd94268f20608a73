/*
 * Filters the time-limit push, monster-quest and npc-quest templates by character level on every
 * call; nothing is prepared at init. Each kind has an id method and a weight method that apply the
 * same inclusive level test. Callers pair the two lists by index.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.timelimit.template.TimeLimitMonsterTemplate;
import com.elsabex.lj.gameserver.timelimit.template.TimeLimitNpcTemplate;
import com.elsabex.lj.gameserver.timelimit.template.TimeLimitPushTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时活动模板缓存：按人物等级取可随机的活动、任务及其权重，两个列表一一对应
 */
public class TimeLimitTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	public TimeLimitTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	/**
	 * 数据在使用时按等级筛选，没有需要预先整理的
	 */
	@Override
	public void init() {
	}

	/** 等级可推送的限时活动id */
	public List<Integer> getTimeLimitPushActIdLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitPushTemplate tpl : templateService.getAll(TimeLimitPushTemplate.class).values()) {
			// Both bounds are inclusive: a template for levels 30 to 40 matches 30 and 40, not 41.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getActId());
			}
		}
		return list;
	}

	/** 等级可推送的限时活动的权重 */
	public List<Integer> getTimeLimitPushWtLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitPushTemplate tpl : templateService.getAll(TimeLimitPushTemplate.class).values()) {
			// Makes its own getAll pass, so this list lines up with getTimeLimitPushActIdLst only
			// while both passes see the templates in the same order.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getWeight());
			}
		}
		return list;
	}

	/** 等级可接的限时杀怪任务id */
	public List<Integer> getTimeLimitMonsterQstIdLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitMonsterTemplate tpl : templateService.getAll(TimeLimitMonsterTemplate.class).values()) {
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getQuestId());
			}
		}
		return list;
	}

	/** 等级可接的限时杀怪任务的权重 */
	public List<Integer> getTimeLimitMonsterWtLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitMonsterTemplate tpl : templateService.getAll(TimeLimitMonsterTemplate.class).values()) {
			// Uses the same filter as getTimeLimitMonsterQstIdLst. Entry i here is the weight of
			// quest i there, under the same ordering condition.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getWeight());
			}
		}
		return list;
	}

	/** 等级可接的限时npc任务id */
	public List<Integer> getTimeLimitNpcQstIdLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitNpcTemplate tpl : templateService.getAll(TimeLimitNpcTemplate.class).values()) {
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getQuestId());
			}
		}
		return list;
	}

	/** 等级可接的限时npc任务的权重 */
	public List<Integer> getTimeLimitNpcWtLst(int level) {
		List<Integer> list = new ArrayList<Integer>();
		for (TimeLimitNpcTemplate tpl : templateService.getAll(TimeLimitNpcTemplate.class).values()) {
			// Weights for the npc quests, index-matched with getTimeLimitNpcQstIdLst. A level
			// outside all ranges gives two empty lists.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl.getWeight());
			}
		}
		return list;
	}
}

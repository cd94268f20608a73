/*
 * Groups forage task templates by quest group, each group with running weight sums for weighted
 * picks, and maps rewards by star. init fills the group and reward maps once. The level methods
 * rescan all task templates on every call. Within a group, index i of the task list pairs with
 * index i of the sums list.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskGroupTemplate;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskRewardTemplate;
import com.elsabex.lj.gameserver.foragetask.template.ForageTaskTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外出历练（粮草）任务模板缓存
 */
public class ForageTaskTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 任务组id -> 组中的任务 */
	private final Map<Integer, List<ForageTaskGroupTemplate>> groupMap = new HashMap<Integer, List<ForageTaskGroupTemplate>>();
	/** 任务组id -> 累加权重 */
	private final Map<Integer, List<Integer>> groupSumWeightMap = new HashMap<Integer, List<Integer>>();
	/** 星级 -> 奖励 */
	private final Map<Integer, ForageTaskRewardTemplate> rewardMap = new HashMap<Integer, ForageTaskRewardTemplate>();

	public ForageTaskTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (ForageTaskGroupTemplate tpl : templateService.getAll(ForageTaskGroupTemplate.class).values()) {
			List<ForageTaskGroupTemplate> list = groupMap.get(tpl.getQuestGroupId());
			// Both lists are created and registered together, so a null task list means the sums
			// list is null too.
			List<Integer> sums = groupSumWeightMap.get(tpl.getQuestGroupId());
			if (list == null) {
				list = new ArrayList<ForageTaskGroupTemplate>();
				sums = new ArrayList<Integer>();
				groupMap.put(tpl.getQuestGroupId(), list);
				groupSumWeightMap.put(tpl.getQuestGroupId(), sums);
			}
			list.add(tpl);
			// Adds this weight to the last running sum, or to 0 for the first task. Weights 4, 6,
			// 10 yield sums 4, 10, 20.
			sums.add((sums.isEmpty() ? 0 : sums.get(sums.size() - 1)) + tpl.getWeight());
		}
		for (ForageTaskRewardTemplate tpl : templateService.getAll(ForageTaskRewardTemplate.class).values()) {
			// Rows that share a star overwrite one another; the last one in getAll order stays.
			rewardMap.put(tpl.getForageStar(), tpl);
		}
	}

	/** 星级对应的奖励，没有时为null */
	public ForageTaskRewardTemplate getForageTemplateByStart(int star) {
		return rewardMap.get(star);
	}

	/** 组中的任务，与getGroupWeightList一一对应 */
	public List<ForageTaskGroupTemplate> getGroupRandList(int groupId) {
		List<ForageTaskGroupTemplate> list = groupMap.get(groupId);
		// An unknown group gets a fresh empty list, which is not stored in the map.
		return list != null ? list : new ArrayList<ForageTaskGroupTemplate>();
	}

	/** 组中任务的累加权重 */
	public List<Integer> getGroupWeightList(int groupId) {
		List<Integer> sums = groupSumWeightMap.get(groupId);
		return sums != null ? sums : new ArrayList<Integer>();
	}

	/** 组中任务的总权重 */
	public int getGroupWeightTotal(int groupId) {
		List<Integer> sums = getGroupWeightList(groupId);
		// The last running sum is the group total; an empty or unknown group gives 0.
		return sums.isEmpty() ? 0 : sums.get(sums.size() - 1);
	}

	/** 等级可做的任务，与getLevelWeightList一一对应 */
	public List<ForageTaskTemplate> getLevelRandList(int level) {
		List<ForageTaskTemplate> list = new ArrayList<ForageTaskTemplate>();
		for (ForageTaskTemplate tpl : templateService.getAll(ForageTaskTemplate.class).values()) {
			// Both bounds are inclusive: a task for levels 10 to 20 matches level 20 but not 21.
			if (tpl.getLevelMin() <= level && level <= tpl.getLevelMax()) {
				list.add(tpl);
			}
		}
		return list;
	}

	/** 等级可做的任务的权重 */
	public List<Integer> getLevelWeightList(int level) {
		List<Integer> weights = new ArrayList<Integer>();
		// The weights come from getLevelRandList itself, so both lists come from the same pass and
		// line up index by index. Unlike the group lists, these are raw weights, not running sums.
		for (ForageTaskTemplate tpl : getLevelRandList(level)) {
			weights.add(tpl.getWeight());
		}
		return weights;
	}
}

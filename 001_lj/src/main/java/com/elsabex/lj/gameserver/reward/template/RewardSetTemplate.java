/*
 * Holds a reward set row of up to ten reward item ids. patchUp resolves them to RewardTemplate
 * objects through the shared helper, which drops zeros and unknown ids. check then fails when the
 * resolved count differs from the count of non-zero ids, which means at least one id has no
 * RewardTemplate.
 */
package com.elsabex.lj.gameserver.reward.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励组模板: 若干奖励项, 按需从中选取
 */
@ExcelRowBinding
public class RewardSetTemplate extends TemplateObject {

	/** 奖励项id列表, 0为空 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "1;2;3;4;5;6;7;8;9;10")
	protected List<Integer> rewardIdList;

	/** 奖励项列表 */
	private List<RewardTemplate> rewardTempalteSet = new ArrayList<RewardTemplate>();

	public List<RewardTemplate> getRewardTempalteSet() {
		return rewardTempalteSet;
	}

	@Override
	public void patchUp() {
		rewardTempalteSet = RewardConfigTemplate.toRewardTemplates(templateService, rewardIdList);
	}

	@Override
	public void check() throws TemplateConfigException {
		if (rewardTempalteSet.size() != RewardConfigTemplate.countNotZero(rewardIdList)) {
			// The message prints the whole raw id list, zeros included, because the helper does
			// not report which id failed.
			throw new TemplateConfigException(sheetName, id, "奖励项不存在！ " + rewardIdList);
		}
	}
}

/*
 * The shared columns of every target row: the owning activity template id in column 1 and an
 * optional reward id in column 2, with the row id serving as the target id. check() confirms both
 * references exist in the template service; the shown subclasses that override check() call it
 * first.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 精彩活动目标模板基类：所属的活动模板和达成的奖励，id为目标id
 */
@ExcelRowBinding
public abstract class GoodActivityTargetTemplate extends TemplateObject {
	/** 所属活动模板id */
	@ExcelCellBinding(offset = 1)
	protected int activityTplId;

	/** 奖励id，0为没有 */
	@ExcelCellBinding(offset = 2)
	protected int rewardId;

	@Override
	public void check() throws TemplateConfigException {
		// The activity reference is always required, whatever the reward setting.
		if (templateService.get(activityTplId, GoodActivityBaseTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "活动模板不存在：" + activityTplId);
		}
		// A rewardId of 0 or less skips the lookup and means no reward; a positive id must name a
		// loaded RewardConfigTemplate.
		if (rewardId > 0 && templateService.get(rewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在：" + rewardId);
		}
	}

	public int getActivityTplId() {
		return activityTplId;
	}

	public int getRewardId() {
		return rewardId;
	}
}

/*
 * Checks one row of the exam config after it is loaded. The exam type must map to a known
 * ExamType, and the right-answer and wrong-answer reward ids must both resolve to
 * RewardConfigTemplate entries. Both rewards must also have the reason type EXAM_REWARD. The first
 * failing check throws TemplateConfigException, so the checks after it do not run.
 */
package com.elsabex.lj.gameserver.exam.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 科举考试配置
 * 
 * 
 */
@ExcelRowBinding
public class ExamTemplate extends ExamTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// 1. 科举类型Id
		if (getTypeId() < 0 || ExamDef.ExamType.valueOf(getTypeId()) == ExamDef.ExamType.NULL) {
			throw new TemplateConfigException(sheetName, id, "科举类型不正确！ id=" + id);
		}
		// 2. 正确奖励Id
		RewardConfigTemplate rightReward = templateService.get(getRightAnswerRewardId(),
				RewardConfigTemplate.class);
		if (rightReward == null) {
			throw new TemplateConfigException(sheetName, id, "正确奖励不存在！ rewardID="
					+ getRightAnswerRewardId());
		}
		// 3.错误奖励Id
		RewardConfigTemplate wrongReward = templateService.get(getWrongAnswerRewardId(),
				RewardConfigTemplate.class);
		if (wrongReward == null) {
			throw new TemplateConfigException(sheetName, id, "错误奖励不存在！ rewardID="
					+ getWrongAnswerRewardId());
		}

		// 4.奖励表中奖励的身份类型需要验证
		if (rightReward.getRewardReasonType() != RewardDef.RewardReasonType.EXAM_REWARD) {
			// The reason-type test runs only after both lookups succeed, because it dereferences
			// rightReward and wrongReward. The message includes the row's actual reason type id.
			throw new TemplateConfigException(sheetName, getId(), String.format(
					"奖励身份识别类型[%d]", rightReward.getRewardReasonTypeId()));
		}
		if (wrongReward.getRewardReasonType() != RewardDef.RewardReasonType.EXAM_REWARD) {
			throw new TemplateConfigException(sheetName, getId(), String.format(
					"奖励身份识别类型[%d]", wrongReward.getRewardReasonTypeId()));
		}
	}
}

/*
 * Checks one loaded row of the exam special-reward config. The exam type must be a known ExamType,
 * and the right-answer count must lie between zero and the game constant for the number of
 * questions in the provincial exam. The reward id must name an existing RewardConfigTemplate. A
 * failed check throws TemplateConfigException with the sheet name and row id.
 */
package com.elsabex.lj.gameserver.exam.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

@ExcelRowBinding
public class ExamSpecialRewardConditionTemplate extends ExamSpecialRewardConditionTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// 科举类型TypeId
		if (getTypeId() < 0 || ExamDef.ExamType.valueOf(getTypeId()) == ExamDef.ExamType.NULL) {
			throw new TemplateConfigException(sheetName, id, "科举类型不正确！ id=" + id);
		}
		// 累计正确答案数量
		if (getRightAnswerNum() < 0
				|| getRightAnswerNum() > Globals.getGameConstants().getQuestionNumOfProvincialExamination()) {
			throw new TemplateConfigException(sheetName, id, "累计正确答题数不正确！ id=" + id);
		}
		// 特殊奖励ID
		RewardConfigTemplate reward = templateService.get(getRewardId(), RewardConfigTemplate.class);
		if (reward == null) {
			throw new TemplateConfigException(sheetName, id, "特殊奖励不存在！ rewardID=" + getRewardId());
		}
	}
}

/*
 * Validates one plot-dungeon config row against other loaded templates, using the ids that
 * PlotDungeonTemplateVO bound from the sheet. check() looks each id up in templateService and
 * throws TemplateConfigException, tagged with the sheet name and row id, at the first reference
 * that is missing or of the wrong kind.
 */
package com.elsabex.lj.gameserver.plotdungeon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

@ExcelRowBinding
public class PlotDungeonTemplate extends PlotDungeonTemplateVO {

	/**
	 * Order is quest exists, quest is COMMON type, enemy army exists, daily reward exists, reward
	 * has the plot-dungeon reason type; showEnemyRewardId and showDailyRewardId are not looked up
	 * here.
	 */
	@Override
	public void check() throws TemplateConfigException {
		QuestTemplate questTemplate = templateService.get(triggerQuestId, QuestTemplate.class);
		//主线id不存在
		if(questTemplate == null){
			throw new TemplateConfigException(this.sheetName,this.getId(), String.format("主线任务Id不存在[%d]", triggerQuestId));
		}
		//开启的主线类型不是主线
		if(questTemplate.getQuestType() != TaskDef.QuestType.COMMON.getIndex()){
			throw new TemplateConfigException(this.sheetName,this.getId(), String.format("任务类型[%d]不正确", questTemplate.getQuestType()));
		}
		//怪物组id不存在
		EnemyArmyTemplate enemyArmyTemplate = templateService.get(enemyArmyId,EnemyArmyTemplate.class);
		if(enemyArmyTemplate == null){
			throw new TemplateConfigException(this.sheetName,this.getId(), String.format("怪物组Id不存在[%d]", enemyArmyId));
		}
		RewardConfigTemplate tpl = templateService.get(dailyRewardId, RewardConfigTemplate.class);
		if(tpl == null){
			throw new TemplateConfigException(this.sheetName,this.getId(), String.format("奖励Id不存在[%d]", dailyRewardId));
		}
		// The comparison uses the enum from getRewardReasonType(), while the message prints the
		// numeric getRewardReasonTypeId() so the bad value can be found in the sheet.
		if(tpl.getRewardReasonType() != RewardDef.RewardReasonType.PLOT_DUNGEON_REWARD){
			throw new TemplateConfigException(this.sheetName,this.getId(), String.format("奖励身份识别类型[%d]", tpl.getRewardReasonTypeId()));
		}
	}


}

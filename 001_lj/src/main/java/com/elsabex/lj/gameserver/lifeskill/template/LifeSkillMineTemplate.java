/*
 * Validates a mine row against other templates. Each of its three self-reward ids must name a
 * RewardConfigTemplate whose reason type is MINE_REWARD, and its mine item id must name an
 * ItemTemplate. Lookups go through the inherited templateService, so those templates must already
 * be available when check() runs. The first failed test throws TemplateConfigException with the
 * sheet name and row id, and the remaining tests are skipped.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

@ExcelRowBinding
public class LifeSkillMineTemplate extends LifeSkillMineTemplateVO{

	@Override
	public void check() throws TemplateConfigException {
		//奖励配置-身份
		RewardConfigTemplate rewardTpl = templateService.get(selfReward1, RewardConfigTemplate.class);
		// The null test comes before the reason-type test, so a missing id throws its own error
		// instead of a NullPointerException. A reward of another reason type is rejected, with its
		// type id in the message.
		if(rewardTpl == null){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1Id\u4e0d\u5b58\u5728[%d]", selfReward1));
		}
		if(rewardTpl.getRewardReasonType() != RewardDef.RewardReasonType.MINE_REWARD){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1\u8eab\u4efd\u8bc6\u522b\u7c7b\u578b[%d]", rewardTpl.getRewardReasonTypeId()));
		}
		
		//奖励配置-身份
		RewardConfigTemplate rewardTpl2 = templateService.get(selfReward2, RewardConfigTemplate.class);
		// The second and third rewards follow the same two-step test.
		if(rewardTpl2 == null){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1Id2\u4e0d\u5b58\u5728[%d]", selfReward2));
		}
		if(rewardTpl2.getRewardReasonType() != RewardDef.RewardReasonType.MINE_REWARD){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1\u8eab\u4efd2\u8bc6\u522b\u7c7b\u578b[%d]", rewardTpl2.getRewardReasonTypeId()));
		}
		
		//奖励配置-身份
		RewardConfigTemplate rewardTpl3 = templateService.get(selfReward3, RewardConfigTemplate.class);
		if(rewardTpl3 == null){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1Id3\u4e0d\u5b58\u5728[%d]", selfReward3));
		}
		if(rewardTpl3.getRewardReasonType() != RewardDef.RewardReasonType.MINE_REWARD){
			throw new TemplateConfigException(sheetName, getId(), String.format("\u5956\u52b1\u8eab\u4efd3\u8bc6\u522b\u7c7b\u578b[%d]", rewardTpl3.getRewardReasonTypeId()));
		}

		// The mine item must exist among the item templates; its id is appended to the error
		// message.
		ItemTemplate itemTpl = templateService.get(getMineItemId(), ItemTemplate.class);
		if( itemTpl == null ){
			throw new TemplateConfigException(sheetName,id, "\u77ff\u77f3\u4e0d\u5b58\u5728\uff01 equipmentID="+getMineItemId());
		}
	}

	
}

/*
 * One wizard raid configuration row: entry level, wave count, normal count range per wave, the
 * npcs for each monster kind and the two reward ids. check rejects the row at load time when the
 * wave settings are out of range or a referenced npc or reward template does not exist.
 */
package com.elsabex.lj.gameserver.wizardraid.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;

/**
 * 仙踪林副本：进入等级、波数、每波普通怪数量、各类怪物npc和奖励
 */
@ExcelRowBinding
public class WizardRaidTemplate extends TemplateObject {
	/** 进入等级 */
	@ExcelCellBinding(offset = 1)
	protected int levelLimit;

	/** 波数 */
	@ExcelCellBinding(offset = 2)
	protected int waveNum;

	/** 每波普通怪最少数量 */
	@ExcelCellBinding(offset = 3)
	protected int normalMin;

	/** 每波普通怪最多数量 */
	@ExcelCellBinding(offset = 4)
	protected int normalMax;

	/** 普通怪npc */
	@ExcelCellBinding(offset = 5)
	protected int normalNpcId;

	/** 宫灯怪npc */
	@ExcelCellBinding(offset = 6)
	protected int pumpkinNpcId;

	/** boss npc */
	@ExcelCellBinding(offset = 7)
	protected int bossNpcId;

	/** 击败boss奖励 */
	@ExcelCellBinding(offset = 8)
	protected int bossRewardId;

	/** 通关奖励 */
	@ExcelCellBinding(offset = 9)
	protected int finalRewardId;

	@Override
	public void check() throws TemplateConfigException {
		// Needs at least one wave and a normal range with a minimum of 1 or more and min ≤ max.
		// For example, min 3 with max 2 is rejected, while min 2 with max 2 gives exactly 2
		// normals per wave.
		if (waveNum <= 0 || normalMin <= 0 || normalMin > normalMax) {
			throw new TemplateConfigException(sheetName, id, "波数或每波怪物数量非法！");
		}
		// Each npc id must resolve to an NpcTemplate. The raid later reads the template's name for
		// spawn notices.
		if (templateService.get(normalNpcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + normalNpcId);
		}
		if (templateService.get(pumpkinNpcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + pumpkinNpcId);
		}
		if (templateService.get(bossNpcId, NpcTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "npc不存在！" + bossNpcId);
		}
		// Both reward ids must name existing reward configs, because rewards are created from them
		// when the boss dies and at the end.
		if (templateService.get(bossRewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！" + bossRewardId);
		}
		if (templateService.get(finalRewardId, RewardConfigTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "奖励Id不存在！" + finalRewardId);
		}
	}

	/**
	 * levelLimit is not checked in check, so any value loads.
	 */
	public int getLevelLimit() {
		return levelLimit;
	}

	public int getWaveNum() {
		return waveNum;
	}

	public int getNormalMin() {
		return normalMin;
	}

	public int getNormalMax() {
		return normalMax;
	}

	public int getNormalNpcId() {
		return normalNpcId;
	}

	public int getPumpkinNpcId() {
		return pumpkinNpcId;
	}

	public int getBossNpcId() {
		return bossNpcId;
	}

	public int getBossRewardId() {
		return bossRewardId;
	}

	public int getFinalRewardId() {
		return finalRewardId;
	}
}

/*
 * Holds the cells of one plot-dungeon spreadsheet row, bound to fields by ExcelCellBinding offsets
 * 1 to 10. Numeric setters enforce a lower bound and throw TemplateConfigException with the sheet
 * name, row id and a column number. String setters trim surrounding whitespace.
 * PlotDungeonTemplate extends this class and checks the ids against other templates.
 */
package com.elsabex.lj.gameserver.plotdungeon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * Abstract, so rows are created as PlotDungeonTemplate, which adds check().
 */
@ExcelRowBinding
public abstract class PlotDungeonTemplateVO extends TemplateObject {
	// ID在父类中
	/** 剧情副本等级 */
	@ExcelCellBinding(offset = 1)
	protected int plotDungeonLevel;
	/** 是否是精英副本 */
	@ExcelCellBinding(offset = 2)
	protected int hardFlag;
	/** 开启的主线ID */
	@ExcelCellBinding(offset = 3)
	protected int triggerQuestId;
	/** 怪物组ID */
	@ExcelCellBinding(offset = 4)
	protected int enemyArmyId;
	/** 打怪显示奖励Id */
	@ExcelCellBinding(offset = 5)
	protected int showEnemyRewardId;
	/** 3D模型id */
	@ExcelCellBinding(offset = 6)
	protected String model3DId;
	/** 名字 */
	@ExcelCellBinding(offset = 7)
	protected String showRewardName;
	/** 章节名称 */
	@ExcelCellBinding(offset = 8)
	protected String chapterName;
	/** 每日奖励Id */
	@ExcelCellBinding(offset = 9)
	protected int dailyRewardId;
	/** 显示每日奖励Id */
	@ExcelCellBinding(offset = 10)
	protected int showDailyRewardId;

	/**
	 * plotDungeonLevel 剧情副本等级
	 * 
	 * @return the plotDungeonLevel
	 */
	public int getPlotDungeonLevel() {
		return plotDungeonLevel;
	}

	/**
	 * 
	 * @param plotDungeonLevel
	 *            剧情副本等级
	 */
	public void setPlotDungeonLevel(int plotDungeonLevel) {
		// The check runs before the assignment, so a rejected value never reaches the field; it
		// keeps its previous value, 0 on a fresh object.
		if(plotDungeonLevel < 1) {
			// The third argument is the column number, one more than the cell offset:
			// plotDungeonLevel sits at offset 1 and is reported as 2. The other setters follow the
			// same pattern, from 3 for hardFlag to 11 for showDailyRewardId.
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2,  "[剧情副本等级]plotDungeonLevel的值不得小于1");
		}

		this.plotDungeonLevel = plotDungeonLevel;
	}

	/**
	 * hardFlag 是否是精英副本
	 * 
	 * @return the hardFlag
	 */
	public int getHardFlag() {
		return hardFlag;
	}

	/**
	 * 
	 * @param hardFlag
	 *            是否是精英副本
	 */
	public void setHardFlag(int hardFlag) {
		// Only negative values are refused, so unlike the id fields 0 is accepted here, and any
		// positive value passes, not only 1.
		if(hardFlag < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3,  "[是否是精英副本]hardFlag的值不得小于0");
		}

		this.hardFlag = hardFlag;
	}

	/**
	 * triggerQuestId 开启的主线ID
	 * 
	 * @return the triggerQuestId
	 */
	public int getTriggerQuestId() {
		return triggerQuestId;
	}

	/**
	 * 
	 * @param triggerQuestId
	 *            开启的主线ID
	 */
	public void setTriggerQuestId(int triggerQuestId) {
		// Only positivity is checked here; whether a quest with this id exists, and its type, is
		// verified later in check().
		if(triggerQuestId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4,  "[开启任务id]triggerQuestId的值不得小于1");
		}

		this.triggerQuestId = triggerQuestId;
	}

	/**
	 * enemyArmyId 怪物组ID
	 * 
	 * @return the enemyArmyId
	 */
	public int getEnemyArmyId() {
		return enemyArmyId;
	}

	/**
	 * 
	 * @param enemyArmyId
	 *            怪物组ID
	 */
	public void setEnemyArmyId(int enemyArmyId) {
		// As with the quest id, existence of the enemy army is left to check().
		if(enemyArmyId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5,  "[怪物组ID]enemyArmyId的值不得小于1");
		}

		this.enemyArmyId = enemyArmyId;
	}


	/**
	 * showEnemyRewardId 打怪显示奖励Id
	 * 
	 * @return the showEnemyRewardId
	 */
	public int getShowEnemyRewardId() {
		return showEnemyRewardId;
	}


	/**
	 * 
	 * @param showEnemyRewardId
	 *            打怪显示奖励Id
	 */
	public void setShowEnemyRewardId(int showEnemyRewardId) {
		// Must be at least 1 even though check() never resolves this id against reward templates.
		if(showEnemyRewardId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6,  "[打怪显示奖励Id]showEnemyRewardId的值不得小于1");
		}

		this.showEnemyRewardId = showEnemyRewardId;
	}

	/**
	 * model3DId 3D模型id
	 * 
	 * @return the model3DId
	 */
	public String getModel3DId() {
		return model3DId;
	}

	/**
	 * 
	 * @param model3DId
	 *            3D模型id
	 */
	public void setModel3DId(String model3DId) {

		// 去掉前后的空格
		if (model3DId != null) {
			// Trimming means " m01 " is stored as "m01".
			this.model3DId = model3DId.trim();
		} else {
			// A null cell stays null rather than being turned into an empty string, so callers of
			// the getter must handle null.
			this.model3DId = model3DId;
		}
	}

	/**
	 * showRewardName 名字
	 * 
	 * @return the showRewardName
	 */
	public String getShowRewardName() {
		return showRewardName;
	}

	/**
	 * 
	 * @param showRewardName
	 *            名字
	 */
	public void setShowRewardName(String showRewardName) {

		// 去掉前后的空格
		if (showRewardName != null) {
			// Same trimming rule as model3DId: whitespace is removed and null is kept.
			this.showRewardName = showRewardName.trim();
		} else {
			this.showRewardName = showRewardName;
		}
	}


	/**
	 * chapterName 章节名称
	 * 
	 * @return the chapterName
	 */
	public String getChapterName() {
		return chapterName;
	}

	/**
	 * 
	 * @param chapterName
	 *            章节名称
	 */
	public void setChapterName(String chapterName) {

		// 去掉前后的空格
		if (chapterName != null) {
			// Same trimming rule again; a null chapter name is stored as null.
			this.chapterName = chapterName.trim();
		} else {
			this.chapterName = chapterName;
		}
	}


	/**
	 * dailyRewardId 每日奖励Id
	 * 
	 * @return the dailyRewardId
	 */
	public int getDailyRewardId() {
		return dailyRewardId;
	}


	/**
	 * 
	 * @param dailyRewardId
	 *            每日奖励Id
	 */
	public void setDailyRewardId(int dailyRewardId) {
		// Positivity only; check() later confirms the reward exists and carries the plot-dungeon
		// reason type.
		if(dailyRewardId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 10,  "[每日奖励Id]dailyRewardId的值不得小于1");
		}

		this.dailyRewardId = dailyRewardId;
	}


	/**
	 * showDailyRewardId 显示每日奖励Id
	 * 
	 * @return the showDailyRewardId
	 */
	public int getShowDailyRewardId() {
		return showDailyRewardId;
	}


	/**
	 * 
	 * @param showDailyRewardId
	 *            显示每日奖励Id
	 */
	public void setShowDailyRewardId(int showDailyRewardId) {
		// Like showEnemyRewardId, this display id is range-checked but not resolved in check().
		if(showDailyRewardId < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 11,  "[每日显示奖励Id]showDailyRewardId的值不得小于1");
		}

		this.showDailyRewardId = showDailyRewardId;
	}


	/**
	 * Prints the ten bound fields only; the id and sheet name from the parent are not included.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// The output ends with ",]" because a comma is appended after the last field too.
		buffer.append("PlotDungeonTemplateVO[").append("plotDungeonLevel=").append(plotDungeonLevel).append(",").append("hardFlag=").append(hardFlag).append(",").append("triggerQuestId=").append(triggerQuestId).append(",").append("enemyArmyId=").append(enemyArmyId).append(",").append("showEnemyRewardId=").append(showEnemyRewardId).append(",").append("model3DId=").append(model3DId).append(",").append("showRewardName=").append(showRewardName).append(",").append("chapterName=").append(chapterName).append(",").append("dailyRewardId=").append(dailyRewardId).append(",").append("showDailyRewardId=").append(showDailyRewardId).append(",]");
		return buffer.toString();
	}
}

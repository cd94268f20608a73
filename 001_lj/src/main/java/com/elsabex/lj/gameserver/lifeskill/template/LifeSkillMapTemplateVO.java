/*
 * Describes one row of the life-skill map resource sheet. It ties a map and the player and skill
 * levels it requires to a gatherable resource, its display flag and a related item. Each field is
 * filled from a spreadsheet cell by offset and read through a getter. The setters check each value
 * before storing it. A rejected value throws TemplateConfigException carrying the sheet name, the
 * row id and a column index one above the field's cell offset. The class is abstract, so only a
 * subclass can be instantiated.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.StringUtils;

/**
 * 生活技能地图资源配置
 *
 */
@ExcelRowBinding
public abstract class LifeSkillMapTemplateVO extends TemplateObject {

	/**
	 * 地图ID
	 */
	@ExcelCellBinding(offset = 1)
	protected int mapId;

	/**
	 * 所需玩家等级
	 */
	@ExcelCellBinding(offset = 2)
	protected int needHumanLevel;

	/**
	 * 技能等级
	 */
	@ExcelCellBinding(offset = 3)
	protected int lifeSkillLevel;

	/**
	 * 资源类型
	 */
	@ExcelCellBinding(offset = 4)
	protected int resourceType;

	/**
	 * 资源Id(npcId)
	 */
	@ExcelCellBinding(offset = 5)
	protected int resourceId;

	/**
	 * 资源名称
	 */
	@ExcelCellBinding(offset = 6)
	protected String resourceName;

	/**
	 * 是否显示
	 */
	@ExcelCellBinding(offset = 7)
	protected int showFlag;

	/**
	 * 道具id
	 */
	@ExcelCellBinding(offset = 8)
	protected int itemId;

	/**
	 * 道具名称
	 */
	@ExcelCellBinding(offset = 9)
	protected String itemName;

	/**
	 * 地图ID
	 *
	 * @return the mapId
	 */
	public int getMapId() {
		return mapId;
	}

	/**
	 * @param mapId
	 *            the mapId to set
	 */
	public void setMapId(int mapId) {
		// mapId must be at least 1. Zero is caught first with its own message and negatives by the
		// second test, so 0 and -4 both throw at column 2, while 7 is stored.
		if (mapId == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u5730\u56feID]mapId\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (mapId < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[\u5730\u56feID]mapId\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.mapId = mapId;
	}

	/**
	 * 所需玩家等级
	 *
	 * @return the needHumanLevel
	 */
	public int getNeedHumanLevel() {
		return needHumanLevel;
	}

	/**
	 * @param needHumanLevel
	 *            the needHumanLevel to set
	 */
	public void setNeedHumanLevel(int needHumanLevel) {
		// Same rule as mapId, reported at column 3: a required player level of 0 or below is
		// rejected, and 1 and up is kept.
		if (needHumanLevel == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u6240\u9700\u73a9\u5bb6\u7b49\u7ea7]needHumanLevel\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (needHumanLevel < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[\u6240\u9700\u73a9\u5bb6\u7b49\u7ea7]needHumanLevel\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.needHumanLevel = needHumanLevel;
	}

	/**
	 * 技能等级
	 *
	 * @return the lifeSkillLevel
	 */
	public int getLifeSkillLevel() {
		return lifeSkillLevel;
	}

	/**
	 * @param lifeSkillLevel
	 *            the lifeSkillLevel to set
	 */
	public void setLifeSkillLevel(int lifeSkillLevel) {
		// Skill level must also be 1 or more; failures name column 4.
		if (lifeSkillLevel == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[\u6280\u80fd\u7b49\u7ea7]lifeSkillLevel\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (lifeSkillLevel < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[\u6280\u80fd\u7b49\u7ea7]lifeSkillLevel\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.lifeSkillLevel = lifeSkillLevel;
	}

	/**
	 * 资源类型
	 *
	 * @return the resourceType
	 */
	public int getResourceType() {
		return resourceType;
	}

	/**
	 * @param resourceType
	 *            the resourceType to set
	 */
	public void setResourceType(int resourceType) {
		// Resource type must be 1 or more; failures name column 5.
		if (resourceType == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[\u8d44\u6e90\u7c7b\u578b]resourceType\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (resourceType < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[\u8d44\u6e90\u7c7b\u578b]resourceType\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.resourceType = resourceType;
	}

	/**
	 * 资源Id(npcId)
	 *
	 * @return the resourceId
	 */
	public int getResourceId() {
		return resourceId;
	}

	/**
	 * @param resourceId
	 *            the resourceId to set
	 */
	public void setResourceId(int resourceId) {
		// Resource id must be 1 or more; failures name column 6.
		if (resourceId == 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[\u8d44\u6e90Id(npcId)]resourceId\u4e0d\u53ef\u4ee5\u4e3a0");
		}
		if (resourceId < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[\u8d44\u6e90Id(npcId)]resourceId\u7684\u503c\u4e0d\u5f97\u5c0f\u4e8e1");
		}
		this.resourceId = resourceId;
	}

	/**
	 * 资源名称
	 *
	 * @return the resourceName
	 */
	public String getResourceName() {
		return resourceName;
	}

	/**
	 * @param resourceName
	 *            the resourceName to set
	 */
	public void setResourceName(String resourceName) {
		// A name that StringUtils.isEmpty reports as empty is rejected at column 7. Any other
		// value is stored trimmed, so "  Copper Vein " is kept as "Copper Vein".
		if (StringUtils.isEmpty(resourceName)) {
			throw new TemplateConfigException(getSheetName(), getId(), 7, "[\u8d44\u6e90\u540d\u79f0]resourceName\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
		}
		if (resourceName != null) {
			this.resourceName = resourceName.trim();
		} else {
			this.resourceName = resourceName;
		}
	}

	/**
	 * 是否显示
	 *
	 * @return the showFlag
	 */
	public int getShowFlag() {
		return showFlag;
	}

	/**
	 * @param showFlag
	 *            the showFlag to set
	 */
	public void setShowFlag(int showFlag) {
		// Only an upper bound is checked: 2 or more throws at column 8, while 0 and 1 are stored.
		if (showFlag > 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 8, "[\u662f\u5426\u663e\u793a]showFlag\u7684\u503c\u4e0d\u5f97\u5927\u4e8e1");
		}
		this.showFlag = showFlag;
	}

	/**
	 * 道具id
	 *
	 * @return the itemId
	 */
	public int getItemId() {
		return itemId;
	}

	/**
	 * @param itemId
	 *            the itemId to set
	 */
	public void setItemId(int itemId) {
		// Stored as given; no range check applies to the item id.
		this.itemId = itemId;
	}

	/**
	 * 道具名称
	 *
	 * @return the itemName
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * @param itemName
	 *            the itemName to set
	 */
	public void setItemName(String itemName) {
		// Same empty check and trimming as resourceName, reported at column 10.
		if (StringUtils.isEmpty(itemName)) {
			throw new TemplateConfigException(getSheetName(), getId(), 10, "[\u9053\u5177\u540d\u79f0]itemName\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
		}
		if (itemName != null) {
			this.itemName = itemName.trim();
		} else {
			this.itemName = itemName;
		}
	}

	@Override
	public String toString() {
		// Lists all nine fields in cell order and closes with ",]".
		return new StringBuilder("LifeSkillMapTemplateVO[mapId=").append(mapId).append(",needHumanLevel=").append(needHumanLevel).append(",lifeSkillLevel=").append(lifeSkillLevel).append(",resourceType=").append(resourceType).append(",resourceId=").append(resourceId).append(",resourceName=").append(resourceName).append(",showFlag=").append(showFlag).append(",itemId=").append(itemId).append(",itemName=").append(itemName).append(",]").toString();
	}
}

/*
 * Mutable template description for a corps storage item, keyed by the same template id that
 * StorageItemInfo carries, with name, icon, description, price, quality and required use level.
 */
package com.elsabex.lj.common.model.corps;

/**
 * 军团仓库物品模板信息
 */
public class StorageItemTempInfo {
	/** 物品模板id */
	private int tempId;
	/** 名字 */
	private String name;
	/** 图标 */
	private String iconId;
	/** 描述 */
	private String desc;
	/** 售价 */
	private int price;
	/** 品质 */
	private int quality;
	/** 使用等级 */
	private int useLevel;

	public int getTempId() {
		return tempId;
	}

	public void setTempId(int tempId) {
		this.tempId = tempId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconId() {
		return iconId;
	}

	/**
	 * The icon id is a string, unlike the int name and title icons in GoodActivityInfo.
	 */
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getUseLevel() {
		return useLevel;
	}

	public void setUseLevel(int useLevel) {
		this.useLevel = useLevel;
	}
}

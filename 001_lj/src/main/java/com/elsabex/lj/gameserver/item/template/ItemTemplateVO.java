/*
 * Declares the columns shared by every item sheet of the items table, at offsets 1 to 12, which is
 * why subtype columns start at 13. Ids such as type, bag, rarity, currency and bind type are kept
 * as raw ints with plain accessors, and nothing here validates them. The class also provides the
 * single put-on feature that refuses every pet; the item kinds that cannot be worn return it from
 * initItemFeature.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;
import com.elsabex.lj.gameserver.pet.Pet;

/**
 * 配置表名称：items，各道具sheet的公共列
 */
@ExcelRowBinding
public abstract class ItemTemplateVO extends TemplateObject {

	/** 不可穿戴的道具的特性 */
	protected static final ItemFeature NO_PUTON_FEATURE = new ItemFeature() {
		// One stateless instance serves all non-wearable items, because canPuton returns false for
		// any pet and ignores the notify flag.
		@Override
		public boolean canPuton(Pet pet, boolean notify) {
			return false;
		}
	};

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 图标 */
	@ExcelCellBinding(offset = 2)
	protected String icon;

	/** 描述 */
	@ExcelCellBinding(offset = 3)
	protected String desc;

	/** 使用等级 */
	@ExcelCellBinding(offset = 4)
	protected int level;

	/** 道具分类 */
	@ExcelCellBinding(offset = 5)
	protected int itemTypeId;

	/** 所属背包 */
	@ExcelCellBinding(offset = 6)
	protected int bagId;

	/** 道具身份类型 */
	@ExcelCellBinding(offset = 7)
	protected int identityTypeId;

	/** 稀有程度 */
	@ExcelCellBinding(offset = 8)
	protected int rarityId;

	/** 最大叠加数 */
	@ExcelCellBinding(offset = 9)
	protected int maxOverlap;

	/** 出售货币类型 */
	@ExcelCellBinding(offset = 10)
	protected int sellCurrencyId;

	/** 出售价格 */
	@ExcelCellBinding(offset = 11)
	protected int sellPrice;

	/** 绑定类型 */
	@ExcelCellBinding(offset = 12)
	protected int bindTypeId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * The equipment and skill book templates compare this against the pet's level in canPutOn: a
	 * pet must be at or above it.
	 */
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	/**
	 * bagId is returned as the raw configured id; no mapping to a bag is done here.
	 */
	public int getBagId() {
		return bagId;
	}

	public void setBagId(int bagId) {
		this.bagId = bagId;
	}

	public int getIdentityTypeId() {
		return identityTypeId;
	}

	public void setIdentityTypeId(int identityTypeId) {
		this.identityTypeId = identityTypeId;
	}

	public int getRarityId() {
		return rarityId;
	}

	public void setRarityId(int rarityId) {
		this.rarityId = rarityId;
	}

	/**
	 * The stack limit is returned exactly as configured.
	 */
	public int getMaxOverlap() {
		return maxOverlap;
	}

	public void setMaxOverlap(int maxOverlap) {
		this.maxOverlap = maxOverlap;
	}

	public int getSellCurrencyId() {
		return sellCurrencyId;
	}

	public void setSellCurrencyId(int sellCurrencyId) {
		this.sellCurrencyId = sellCurrencyId;
	}

	public int getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(int sellPrice) {
		this.sellPrice = sellPrice;
	}

	public int getBindTypeId() {
		return bindTypeId;
	}

	public void setBindTypeId(int bindTypeId) {
		this.bindTypeId = bindTypeId;
	}
}

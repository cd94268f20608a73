/*
 * Base for item templates loaded from the "items" sheet. Several setters for numeric id columns
 * first call the parent setter to store the raw number, then look that number up in an enum:
 * identity type, bag, rarity, sell currency, item type and bind type. Each of these setters throws
 * TemplateConfigException when the lookup yields null, and the identity type and item type setters
 * also reject their NULL constant. Subclasses answer the kind-specific questions: equipment
 * position, type flags, feature creation and whether the item can be composed. check adds no rules
 * here, and patchUp only writes debug output.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.item.AttrDesc;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef.BindType;
import com.elsabex.lj.gameserver.item.ItemDef.IdentityType;
import com.elsabex.lj.gameserver.item.ItemDef.ItemType;
import com.elsabex.lj.gameserver.item.ItemDef.Position;
import com.elsabex.lj.gameserver.item.ItemDef.Rarity;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;
import com.elsabex.lj.gameserver.pet.Pet;

/**
 * 道具模板class
 */
@ExcelRowBinding
public abstract class ItemTemplate extends ItemTemplateVO {

	/** sheetName */
	public static final String SHEET_NAME = "items";

	/** 道具类型id */
	protected IdentityType idendityType;

	/** 道具分类id */
	protected ItemType itemType;

	/** 背包类型id */
	protected BagType bagType;

	/** 稀有程度 */
	protected Rarity rarity;

	/** 出售给商店的价格的主货币类型 */
	protected Currency sellCurrency;
	
	/** 绑定类型 */
	protected BindType bindType;
	
	@Override
	public void setIdentityTypeId(int typeId) {

		super.setIdentityTypeId(typeId);
		// The lookup reads the field that super.setIdentityTypeId just filled, so the super call
		// must come first. IdentityType.NULL is rejected as well as an unknown number.
		this.idendityType = IdentityType.valueOf(this.identityTypeId);
		if (this.idendityType == null || this.idendityType == IdentityType.NULL) {
			throw new TemplateConfigException(getSheetName(), getId(), String.format("道具类型Id配置错误 typeId=%d", typeId));
		}
	}
	
	public abstract AttrDesc[] getAllAttrs();

	public IdentityType getIdendityType() {
		return idendityType;
	}

	@Override
	public void setBagId(int bagId) {
		super.setBagId(bagId);
		// Only a null lookup is rejected here; there is no NULL-constant test as there is for the
		// identity and item types.
		this.bagType = BagType.valueOf(this.bagId);
		if (this.bagType == null) {
			throw new TemplateConfigException(getSheetName(), getId(), String.format("道具所属背包配置错误 背包=%d", bagId));
		}
	}

	public BagType getBagType() {
		return bagType;
	}

	@Override
	public void setRarityId(int rarityId) {
		super.setRarityId(rarityId);
		this.rarity = Rarity.valueOf(this.rarityId);
		if (this.rarity == null) {
			throw new TemplateConfigException(getSheetName(), getId(), String.format("道具稀有程度配置错误 稀有程度=%d", rarityId));
		}
	}

	public Rarity getRarity() {
		return rarity;
	}

	@Override
	public void setSellCurrencyId(int sellCurrencyId) {
		super.setSellCurrencyId(sellCurrencyId);
		// The lookup uses the argument directly, while the error message prints the stored field;
		// after the super call both are expected to hold the same value.
		this.sellCurrency = Currency.valueOf(sellCurrencyId);
		if (this.sellCurrency == null) {
			throw new TemplateConfigException(getSheetName(), getId(),
					String.format("道具出售给商店的价格的主货币类型配置错误 货币类型=%d", this.sellCurrencyId));
		}
	}

	public Currency getSellCurrency() {
		return sellCurrency;
	}

	public boolean canOverlap() {
		// Stacking needs a maximum above 1: a max overlap of 0 or 1 gives false, and 2 gives true.
		if (this.maxOverlap > 1) {
			return true;
		}

		return false;
	}

	@Override
	public void setItemTypeId(int itemTypeId) {
		super.setItemTypeId(itemTypeId);
		this.itemType = ItemType.valueOf(this.itemTypeId);
		// Like the identity type, both an unknown number and ItemType.NULL abort loading for this
		// row.
		if (this.itemType == null || this.itemType == ItemType.NULL) {
			throw new TemplateConfigException(getSheetName(), getId(), String.format("道具类型Id配置错误 类型=%d", itemTypeId));
		}
	}

	@Override
	public void setBindTypeId(int bindTypeId) {
		super.setBindTypeId(bindTypeId);
		this.bindType = BindType.valueOf(this.bindTypeId);
		if(this.bindType == null) {
			throw new TemplateConfigException(getSheetName(), getId(), String.format("绑定类型%d非法", this.bindTypeId));
		}
	}
	
	public ItemType getItemType() {
		return itemType;
	}

	public boolean isSuit() {
		return false;
	}

	@Override
	public void check() throws TemplateConfigException {
	}

	@Override
	public void patchUp() {
		// The level check avoids building the toString text when debug output is off.
		if (Loggers.itemLogger.isDebugEnabled()) {
			Loggers.itemLogger.debug(this.toString());
		}
	}

	public abstract Position getPosition();

	/**
	 * 是否是装备
	 * 
	 * @return
	 */
	public abstract boolean isEquipment();

	/**
	 * 是否是技能效果道具
	 * 
	 * @return
	 */
	public abstract boolean isSkillEffectItem();

	/**
	 * 是否是消耗类型
	 * 
	 * @return
	 */
	public abstract boolean isConsumable();

	/**
	 * 是否是宝石
	 * 
	 * @return
	 */
	public abstract boolean isGem();

	public abstract ItemFeature initItemFeature(Item item);

	/**
	 * 需要职业
	 * 
	 * @return
	 */
	public String getRequireJobs() {
		// The default is an empty string, meaning no job requirement unless a subclass overrides
		// it.
		return "";
	}

	/**
	 * 是否能穿戴到这个宠物身上
	 * 
	 * @return
	 */
	public boolean canPutOn(Pet pet) {
		// By default no template can be put on a pet; subclasses that allow it must override this.
		return false;
	}

	public BindType getBindType() {
		return bindType;
	}
	
	/**
	 * 是否是绑定类型
	 * @return
	 */
	public boolean isBind() {
		return isBind(bindType);
	}
	
	public static boolean isBind(BindType bindType) {
		// Both BIND and GOT_BIND count as bound; any other value, including null, gives false. The
		// static form lets callers test a bind type without a template.
		if(bindType == BindType.BIND || bindType == BindType.GOT_BIND) {
			return true;
		}
		return false;
	}
	/**
	 * 是否能够制作 到背包中
	 * 
	 * @return
	 */
	public abstract boolean canCompose();
}

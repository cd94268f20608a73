/*
 * Holds one consumable row of the item tables: a use function with three arguments, a cost type
 * with two arguments, a combat potion type and a map position, read from columns at offsets 13 to
 * 23. Int ids are turned into ConsumableFunc, CostType and FightDrugsType on each request. check
 * rejects rows whose ids match no constant. The use operations cast an item's template to this
 * class and read argA and argB to decide what is granted.
 */
package com.elsabex.lj.gameserver.item.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.common.model.item.AttrDesc;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef.ConsumableFunc;
import com.elsabex.lj.gameserver.item.ItemDef.CostType;
import com.elsabex.lj.gameserver.item.ItemDef.FightDrugsType;
import com.elsabex.lj.gameserver.item.ItemDef.Position;
import com.elsabex.lj.gameserver.item.feature.ItemFeature;

/**
 * 消耗品模板
 */
@ExcelRowBinding
public class ConsumeItemTemplate extends ItemTemplate {

	/** 使用功能 */
	@ExcelCellBinding(offset = 13)
	protected int function;

	/** 参数A */
	@ExcelCellBinding(offset = 14)
	protected int argA;

	/** 参数B */
	@ExcelCellBinding(offset = 15)
	protected int argB;

	/** 参数C */
	@ExcelCellBinding(offset = 16)
	protected int argC;

	/** 使用消耗类型 */
	@ExcelCellBinding(offset = 17)
	protected int costTypeId;

	/** 消耗参数A */
	@ExcelCellBinding(offset = 18)
	protected int costArgA;

	/** 消耗参数B */
	@ExcelCellBinding(offset = 19)
	protected int costArgB;

	/** 战斗药品类型 */
	@ExcelCellBinding(offset = 20)
	protected int fightDrugsTypeId;

	/** 使用地图 */
	@ExcelCellBinding(offset = 21)
	protected int mapId;

	/** 使用点x */
	@ExcelCellBinding(offset = 22)
	protected int tileX;

	/** 使用点y */
	@ExcelCellBinding(offset = 23)
	protected int tileY;

	/** 使用功能 */
	public ConsumableFunc getFunction() {
		// Converts the stored id on every call; check has already rejected ids with no matching
		// ConsumableFunc.
		return ConsumableFunc.valueOf(function);
	}

	public void setFunction(int function) {
		this.function = function;
	}

	public int getArgA() {
		return argA;
	}

	public void setArgA(int argA) {
		this.argA = argA;
	}

	public int getArgB() {
		return argB;
	}

	public void setArgB(int argB) {
		this.argB = argB;
	}

	public int getArgC() {
		return argC;
	}

	public void setArgC(int argC) {
		this.argC = argC;
	}

	public int getCostTypeId() {
		return costTypeId;
	}

	public void setCostTypeId(int costTypeId) {
		this.costTypeId = costTypeId;
	}

	public int getCostArgA() {
		return costArgA;
	}

	public void setCostArgA(int costArgA) {
		this.costArgA = costArgA;
	}

	public int getCostArgB() {
		return costArgB;
	}

	public void setCostArgB(int costArgB) {
		this.costArgB = costArgB;
	}

	public int getFightDrugsTypeId() {
		return fightDrugsTypeId;
	}

	public void setFightDrugsTypeId(int fightDrugsTypeId) {
		this.fightDrugsTypeId = fightDrugsTypeId;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getTileX() {
		return tileX;
	}

	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public void setTileY(int tileY) {
		this.tileY = tileY;
	}


	public CostType getCostType() {
		// For rows that passed check this is never null, since an unknown costTypeId fails
		// loading.
		return CostType.valueOf(costTypeId);
	}

	/** 战斗药品类型，不是药品(NULL)为null */
	public FightDrugsType getFightDrugsType() {
		// The NULL constant marks a row that is not a combat potion and is turned into null here.
		// Callers therefore test for null rather than for NULL. For example, an id mapping to NULL
		// gives null, while a potion type id gives its constant.
		FightDrugsType type = FightDrugsType.valueOf(fightDrugsTypeId);
		return type == FightDrugsType.NULL ? null : type;
	}
	@Override
	public AttrDesc[] getAllAttrs() {
		// Consumables contribute no attributes, so an empty array is returned rather than null.
		return new AttrDesc[0];
	}

	@Override
	public Position getPosition() {
		return Position.NULL;
	}

	@Override
	public boolean isEquipment() {
		return false;
	}

	@Override
	public boolean isSkillEffectItem() {
		return false;
	}

	@Override
	public boolean isConsumable() {
		// Of the templates shown, only this one returns true.
		return true;
	}

	@Override
	public boolean isGem() {
		return false;
	}

	@Override
	public ItemFeature initItemFeature(Item item) {
		return NO_PUTON_FEATURE;
	}

	@Override
	public boolean canCompose() {
		return false;
	}

	@Override
	public void check() throws TemplateConfigException {
		// All three ids are checked at load, and the first failing row throws with its sheet name
		// and row id. NULL is an accepted potion type, unlike the position check for equipment.
		if (ConsumableFunc.valueOf(function) == null || CostType.valueOf(costTypeId) == null || FightDrugsType.valueOf(fightDrugsTypeId) == null) {
			throw new TemplateConfigException(getSheetName(), getId(), "使用功能、消耗类型或药品类型配置错误");
		}
	}
}

/*
 * Config row for a single enemy type. It holds a name, a model id, an attack type and a
 * catchable-pet link. It also has seven base attributes (HP, MP, physical and magic attack,
 * physical and magic defense, speed), each paired with a growth value from the next column. Cells
 * 1 to 18 map to the fields in declaration order, and cells 19 to 22 hold up to four skill ids.
 * check is empty, so no value is validated at load.
 */
package com.elsabex.lj.gameserver.enemy.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 怪物模板：属性为基础值加每级成长
 */
@ExcelRowBinding
public class EnemyTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	private String name;

	/** 模型id */
	@ExcelCellBinding(offset = 2)
	private int modelId;

	/** 普通攻击类型 */
	@ExcelCellBinding(offset = 3)
	private int attackTypeId;

	/** 可捕捉时对应的宠物模板id，0不可捕捉 */
	@ExcelCellBinding(offset = 4)
	private int catchPetId;

	/** 生命 */
	@ExcelCellBinding(offset = 5)
	private int hp;

	/** 每级生命成长 */
	@ExcelCellBinding(offset = 6)
	private int hpAdd;

	/** 法力 */
	@ExcelCellBinding(offset = 7)
	private int mp;

	/** 每级法力成长 */
	@ExcelCellBinding(offset = 8)
	private int mpAdd;

	/** 物攻 */
	@ExcelCellBinding(offset = 9)
	private int pa;

	/** 每级物攻成长 */
	@ExcelCellBinding(offset = 10)
	private int paAdd;

	/** 法攻 */
	@ExcelCellBinding(offset = 11)
	private int ma;

	/** 每级法攻成长 */
	@ExcelCellBinding(offset = 12)
	private int maAdd;

	/** 物防 */
	@ExcelCellBinding(offset = 13)
	private int pd;

	/** 每级物防成长 */
	@ExcelCellBinding(offset = 14)
	private int pdAdd;

	/** 法防 */
	@ExcelCellBinding(offset = 15)
	private int md;

	/** 每级法防成长 */
	@ExcelCellBinding(offset = 16)
	private int mdAdd;

	/** 速度 */
	@ExcelCellBinding(offset = 17)
	private int speed;

	/** 每级速度成长 */
	@ExcelCellBinding(offset = 18)
	private int speedAdd;

	/** 技能id */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "19;20;21;22")
	private List<Integer> skillIdList;

	@Override
	public void check() throws TemplateConfigException {
	}


	public String getName() {
		return name;
	}

	public int getModelId() {
		return modelId;
	}

	public int getAttackTypeId() {
		return attackTypeId;
	}

	public int getCatchPetId() {
		return catchPetId;
	}

	public int getHp() {
		return hp;
	}

	public int getHpAdd() {
		return hpAdd;
	}

	public int getMp() {
		return mp;
	}

	public int getMpAdd() {
		return mpAdd;
	}

	public int getPa() {
		return pa;
	}

	public int getPaAdd() {
		return paAdd;
	}

	public int getMa() {
		return ma;
	}

	public int getMaAdd() {
		return maAdd;
	}

	public int getPd() {
		return pd;
	}

	public int getPdAdd() {
		return pdAdd;
	}

	public int getMd() {
		return md;
	}

	public int getMdAdd() {
		return mdAdd;
	}

	public int getSpeed() {
		return speed;
	}

	public int getSpeedAdd() {
		return speedAdd;
	}

	/**
	 * Returns the loaded list itself; a caller that changes it changes the template.
	 */
	public List<Integer> getSkillIdList() {
		return skillIdList;
	}
}

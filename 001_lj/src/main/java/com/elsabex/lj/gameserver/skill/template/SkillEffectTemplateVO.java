/*
 * Holds one row of the skill effect sheet: each field is bound to a spreadsheet cell by its
 * offset, and cells 33 to 42 are gathered into one Integer list. Each setter validates its value
 * before storing it and throws TemplateConfigException with the sheet name, the row id, a column
 * number and a message when the value is out of range. The column number passed is always the cell
 * offset plus one, for example effectTypeId at offset 1 reports 2 and the list starting at cell 33
 * reports 34. Yes/no setters accept only 0 or 1, the three-way setters accept 0 to 2, and the rest
 * only reject negatives. The class is abstract, so a concrete subclass supplies the rest of the
 * row's behaviour, and toString dumps every field for logging.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/** 
 * <pre>
 * 技能配置
 * 
 * 技能效果配置
 * </pre>
 */
@ExcelRowBinding
public abstract class SkillEffectTemplateVO extends TemplateObject {
	//[效果类型]
	@ExcelCellBinding(offset = 1)
	protected int effectTypeId;
	//[buff互斥组]
	@ExcelCellBinding(offset = 2)
	protected int buffMutex;
	//[buff优先级，用于上buff时替换同类型buff或解buff时]
	@ExcelCellBinding(offset = 3)
	protected int effectLevel;
	//[同一个互斥组内的效果权重]
	@ExcelCellBinding(offset = 4)
	protected int effectWeight;
	//[同一个互斥组内的效果分组]
	@ExcelCellBinding(offset = 5)
	protected int effectGroupId;
	//[buff叠加层数]
	@ExcelCellBinding(offset = 6)
	protected int buffOverlapNum;
	//[buff类型]
	@ExcelCellBinding(offset = 7)
	protected int buffTypeId;
	//[buff持续回合数]
	@ExcelCellBinding(offset = 8)
	protected int buffRoundNum;
	//[0非持续型，1持续型]
	@ExcelCellBinding(offset = 9)
	protected int buffContinued;
	//[buff好坏（0中性，1好，2坏）]
	@ExcelCellBinding(offset = 10)
	protected int buffGoodBad;
	//[buff对象存活状态（0活着，1可复活）]
	@ExcelCellBinding(offset = 11)
	protected int buffTargetLiveFlag;
	//[是否仙符效果（0否，1是）]
	@ExcelCellBinding(offset = 12)
	protected int calcTypeId;
	//[冷却回合数]
	@ExcelCellBinding(offset = 13)
	protected int cdRound;
	//[是否近身，0否，1是]
	@ExcelCellBinding(offset = 14)
	protected int nearby;
	//[是否可以选择目标，0否，1是]
	@ExcelCellBinding(offset = 15)
	protected int targetSelect;
	//[是否使用自身目标，1是，0否]
	@ExcelCellBinding(offset = 16)
	protected int targetSelf;
	//[目标类型]
	@ExcelCellBinding(offset = 17)
	protected int targetTypeId;
	//[范围类型]
	@ExcelCellBinding(offset = 18)
	protected int targetRangeTypeId;
	//[范围数量]
	@ExcelCellBinding(offset = 19)
	protected int targetNum;
	//[效果数值是否为负数]
	@ExcelCellBinding(offset = 20)
	protected int isNegativeFlag;
	//[效果数值类型]
	@ExcelCellBinding(offset = 21)
	protected int effectValueTypeId;
	//[数值类型]
	@ExcelCellBinding(offset = 22)
	protected int valueTypeId;
	//[效果系数]
	@ExcelCellBinding(offset = 23)
	protected int valueCoef;
	//[初始数值]
	@ExcelCellBinding(offset = 24)
	protected long valueBase;
	//[增量数值]
	@ExcelCellBinding(offset = 25)
	protected int valueAdd;
	//[心法系数]
	@ExcelCellBinding(offset = 26)
	protected int mindCoef;
	//[附加参数1]
	@ExcelCellBinding(offset = 27)
	protected int extraCoef1;
	//[附加参数2]
	@ExcelCellBinding(offset = 28)
	protected int extraCoef2;
	//[附加参数3]
	@ExcelCellBinding(offset = 29)
	protected int extraCoef3;
	//[附加参数4]
	@ExcelCellBinding(offset = 30)
	protected int extraCoef4;
	//[加buff概率（扩大1000倍）]
	@ExcelCellBinding(offset = 31)
	protected int extraCoef5;
	//[读取物理攻击力还是法术攻击力(0默认,1物理,2法术)]
	@ExcelCellBinding(offset = 32)
	protected int attackTypeId;
	//[层数效果数值列表]
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "33;34;35;36;37;38;39;40;41;42")
	protected List<Integer> skillLayerEffectList;

	public int getEffectTypeId() {
		return effectTypeId;
	}

	/**
	 * Rejects only negatives, so 0 is a legal type id; -1 throws with column 2 (offset 1 plus
	 * one).
	 */
	public void setEffectTypeId(int effectTypeId) {
		if (effectTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[效果类型]effectTypeId的值不得小于0");
		}
		this.effectTypeId = effectTypeId;
	}

	public int getBuffMutex() {
		return buffMutex;
	}

	/**
	 * A mutex group of 0 passes the check; only negative groups are refused, reported as column 3.
	 */
	public void setBuffMutex(int buffMutex) {
		if (buffMutex < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[buff互斥组]buffMutex的值不得小于0");
		}
		this.buffMutex = buffMutex;
	}

	public int getEffectLevel() {
		return effectLevel;
	}

	/**
	 * The level is compared only against zero here; no upper bound is enforced, so any
	 * non-negative priority is stored.
	 */
	public void setEffectLevel(int effectLevel) {
		if (effectLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[buff优先级，用于上buff时替换同类型buff或解buff时]effectLevel的值不得小于0");
		}
		this.effectLevel = effectLevel;
	}

	public int getEffectWeight() {
		return effectWeight;
	}

	/**
	 * Weight 0 is accepted, so a row can sit in a group with zero weight; -5 would throw with
	 * column 5.
	 */
	public void setEffectWeight(int effectWeight) {
		if (effectWeight < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[同一个互斥组内的效果权重]effectWeight的值不得小于0");
		}
		this.effectWeight = effectWeight;
	}

	public int getEffectGroupId() {
		return effectGroupId;
	}

	public void setEffectGroupId(int effectGroupId) {
		if (effectGroupId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[同一个互斥组内的效果分组]effectGroupId的值不得小于0");
		}
		this.effectGroupId = effectGroupId;
	}

	public int getBuffOverlapNum() {
		return buffOverlapNum;
	}

	/**
	 * Stack count 0 passes; the check stops only negative counts, reported as column 7.
	 */
	public void setBuffOverlapNum(int buffOverlapNum) {
		if (buffOverlapNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 7, "[buff叠加层数]buffOverlapNum的值不得小于0");
		}
		this.buffOverlapNum = buffOverlapNum;
	}

	public int getBuffTypeId() {
		return buffTypeId;
	}

	public void setBuffTypeId(int buffTypeId) {
		if (buffTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 8, "[buff类型]buffTypeId的值不得小于0");
		}
		this.buffTypeId = buffTypeId;
	}

	public int getBuffRoundNum() {
		return buffRoundNum;
	}

	/**
	 * A duration of 0 rounds is allowed; only negatives throw, with column 9.
	 */
	public void setBuffRoundNum(int buffRoundNum) {
		if (buffRoundNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 9, "[buff持续回合数]buffRoundNum的值不得小于0");
		}
		this.buffRoundNum = buffRoundNum;
	}

	public int getBuffContinued() {
		return buffContinued;
	}

	/**
	 * Two-sided range check: only 0 and 1 pass, so 2 or -1 throws with column 10.
	 */
	public void setBuffContinued(int buffContinued) {
		if (buffContinued > 1 || buffContinued < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 10, "[0非持续型，1持续型]buffContinued的值不合法，应为0至1之间");
        }
		this.buffContinued = buffContinued;
	}

	public int getBuffGoodBad() {
		return buffGoodBad;
	}

	/**
	 * Accepts the three values 0, 1 and 2 listed in the label; 3 throws with column 11.
	 */
	public void setBuffGoodBad(int buffGoodBad) {
		if (buffGoodBad > 2 || buffGoodBad < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 11, "[buff好坏（0中性，1好，2坏）]buffGoodBad的值不合法，应为0至2之间");
        }
		this.buffGoodBad = buffGoodBad;
	}

	public int getBuffTargetLiveFlag() {
		return buffTargetLiveFlag;
	}

	/**
	 * The bound here is 2, so 0, 1 and 2 are all stored; 3 or -1 throws with column 12.
	 */
	public void setBuffTargetLiveFlag(int buffTargetLiveFlag) {
		if (buffTargetLiveFlag > 2 || buffTargetLiveFlag < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 12, "[buff对象存活状态（0活着，1可复活）]buffTargetLiveFlag的值不合法，应为0至2之间");
        }
		this.buffTargetLiveFlag = buffTargetLiveFlag;
	}

	public int getCalcTypeId() {
		return calcTypeId;
	}

	/**
	 * Despite the name, the label marks this as a yes/no column, so only 0 or 1 is accepted; 2
	 * throws with column 13.
	 */
	public void setCalcTypeId(int calcTypeId) {
		if (calcTypeId > 1 || calcTypeId < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 13, "[是否仙符效果（0否，1是）]calcTypeId的值不合法，应为0至1之间");
        }
		this.calcTypeId = calcTypeId;
	}

	public int getCdRound() {
		return cdRound;
	}

	/**
	 * A cooldown of 0 rounds passes; only negative counts throw, with column 14.
	 */
	public void setCdRound(int cdRound) {
		if (cdRound < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 14, "[冷却回合数]cdRound的值不得小于0");
		}
		this.cdRound = cdRound;
	}

	public int getNearby() {
		return nearby;
	}

	/**
	 * Yes/no column: 0 or 1 only, anything else throws with column 15.
	 */
	public void setNearby(int nearby) {
		if (nearby > 1 || nearby < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 15, "[是否近身，0否，1是]nearby的值不合法，应为0至1之间");
        }
		this.nearby = nearby;
	}

	public int getTargetSelect() {
		return targetSelect;
	}

	/**
	 * Yes/no column restricted to 0 or 1; 2 throws with column 16.
	 */
	public void setTargetSelect(int targetSelect) {
		if (targetSelect > 1 || targetSelect < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 16, "[是否可以选择目标，0否，1是]targetSelect的值不合法，应为0至1之间");
        }
		this.targetSelect = targetSelect;
	}

	public int getTargetSelf() {
		return targetSelf;
	}

	/**
	 * Note the label orders 1 as yes and 0 as no; either passes, anything outside 0 to 1 throws
	 * with column 17.
	 */
	public void setTargetSelf(int targetSelf) {
		if (targetSelf > 1 || targetSelf < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 17, "[是否使用自身目标，1是，0否]targetSelf的值不合法，应为0至1之间");
        }
		this.targetSelf = targetSelf;
	}

	public int getTargetTypeId() {
		return targetTypeId;
	}

	public void setTargetTypeId(int targetTypeId) {
		if (targetTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 18, "[目标类型]targetTypeId的值不得小于0");
		}
		this.targetTypeId = targetTypeId;
	}

	public int getTargetRangeTypeId() {
		return targetRangeTypeId;
	}

	public void setTargetRangeTypeId(int targetRangeTypeId) {
		if (targetRangeTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 19, "[范围类型]targetRangeTypeId的值不得小于0");
		}
		this.targetRangeTypeId = targetRangeTypeId;
	}

	public int getTargetNum() {
		return targetNum;
	}

	/**
	 * A target count of 0 passes this check; only negatives are refused, reported as column 20.
	 */
	public void setTargetNum(int targetNum) {
		if (targetNum < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 20, "[范围数量]targetNum的值不得小于0");
		}
		this.targetNum = targetNum;
	}

	public int getIsNegativeFlag() {
		return isNegativeFlag;
	}

	/**
	 * Restricted to 0 or 1. The base, increment and coefficient setters below all reject
	 * negatives, and this column is the one whose label marks the effect value as negative.
	 */
	public void setIsNegativeFlag(int isNegativeFlag) {
		if (isNegativeFlag > 1 || isNegativeFlag < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 21, "[效果数值是否为负数]isNegativeFlag的值不合法，应为0至1之间");
        }
		this.isNegativeFlag = isNegativeFlag;
	}

	public int getEffectValueTypeId() {
		return effectValueTypeId;
	}

	public void setEffectValueTypeId(int effectValueTypeId) {
		if (effectValueTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 22, "[效果数值类型]effectValueTypeId的值不得小于0");
		}
		this.effectValueTypeId = effectValueTypeId;
	}

	public int getValueTypeId() {
		return valueTypeId;
	}

	public void setValueTypeId(int valueTypeId) {
		if (valueTypeId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 23, "[数值类型]valueTypeId的值不得小于0");
		}
		this.valueTypeId = valueTypeId;
	}

	public int getValueCoef() {
		return valueCoef;
	}

	/**
	 * Coefficient 0 is accepted; negative coefficients throw with column 24.
	 */
	public void setValueCoef(int valueCoef) {
		if (valueCoef < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 24, "[效果系数]valueCoef的值不得小于0");
		}
		this.valueCoef = valueCoef;
	}

	public long getValueBase() {
		return valueBase;
	}

	/**
	 * The only long-typed column; the check still rejects only values below 0, reported as column
	 * 25.
	 */
	public void setValueBase(long valueBase) {
		if (valueBase < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 25, "[初始数值]valueBase的值不得小于0");
		}
		this.valueBase = valueBase;
	}

	public int getValueAdd() {
		return valueAdd;
	}

	/**
	 * Increment 0 is legal; a negative increment throws with column 26.
	 */
	public void setValueAdd(int valueAdd) {
		if (valueAdd < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 26, "[增量数值]valueAdd的值不得小于0");
		}
		this.valueAdd = valueAdd;
	}

	public int getMindCoef() {
		return mindCoef;
	}

	public void setMindCoef(int mindCoef) {
		if (mindCoef < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 27, "[心法系数]mindCoef的值不得小于0");
		}
		this.mindCoef = mindCoef;
	}

	public int getExtraCoef1() {
		return extraCoef1;
	}

	/**
	 * The four extra parameter setters share one rule: negatives throw, with columns 28 to 31 in
	 * turn, and any non-negative value is stored.
	 */
	public void setExtraCoef1(int extraCoef1) {
		if (extraCoef1 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 28, "[附加参数1]extraCoef1的值不得小于0");
		}
		this.extraCoef1 = extraCoef1;
	}

	public int getExtraCoef2() {
		return extraCoef2;
	}

	public void setExtraCoef2(int extraCoef2) {
		if (extraCoef2 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 29, "[附加参数2]extraCoef2的值不得小于0");
		}
		this.extraCoef2 = extraCoef2;
	}

	public int getExtraCoef3() {
		return extraCoef3;
	}

	public void setExtraCoef3(int extraCoef3) {
		if (extraCoef3 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 30, "[附加参数3]extraCoef3的值不得小于0");
		}
		this.extraCoef3 = extraCoef3;
	}

	public int getExtraCoef4() {
		return extraCoef4;
	}

	public void setExtraCoef4(int extraCoef4) {
		if (extraCoef4 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 31, "[附加参数4]extraCoef4的值不得小于0");
		}
		this.extraCoef4 = extraCoef4;
	}

	public int getExtraCoef5() {
		return extraCoef5;
	}

	/**
	 * Per its label this is a chance scaled by 1000, so 250 stands for 25 percent; only negatives
	 * are refused, so values above 1000 are also stored.
	 */
	public void setExtraCoef5(int extraCoef5) {
		if (extraCoef5 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 32, "[加buff概率（扩大1000倍）]extraCoef5的值不得小于0");
		}
		this.extraCoef5 = extraCoef5;
	}

	public int getAttackTypeId() {
		return attackTypeId;
	}

	/**
	 * Three-way column accepting 0, 1 or 2 as listed in the label; 3 throws with column 33.
	 */
	public void setAttackTypeId(int attackTypeId) {
		if (attackTypeId > 2 || attackTypeId < 0) {
            throw new TemplateConfigException(getSheetName(), getId(), 33, "[读取物理攻击力还是法术攻击力(0默认,1物理,2法术)]attackTypeId的值不合法，应为0至2之间");
        }
		this.attackTypeId = attackTypeId;
	}

	/**
	 * Returns the stored list itself, so changes made through it by a caller show up in this row.
	 */
	public List<Integer> getSkillLayerEffectList() {
		return skillLayerEffectList;
	}

	/**
	 * Only null is refused; an empty list or one holding null elements is stored unchanged, and
	 * the reference kept is the one passed in.
	 */
	public void setSkillLayerEffectList(List<Integer> skillLayerEffectList) {
		if (skillLayerEffectList == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 34, "[层数效果数值列表]skillLayerEffectList不可以为空");
		}
		this.skillLayerEffectList = skillLayerEffectList;
	}

	@Override
	public String toString() {
		// Appends every field as name=value followed by a comma, the list through its own
		// toString, so a null list prints as null.
		StringBuilder builder = new StringBuilder("SkillEffectTemplateVO[");
	//[效果类型]
		builder.append("effectTypeId=").append(effectTypeId).append(",");
	//[buff互斥组]
		builder.append("buffMutex=").append(buffMutex).append(",");
	//[buff优先级，用于上buff时替换同类型buff或解buff时]
		builder.append("effectLevel=").append(effectLevel).append(",");
	//[同一个互斥组内的效果权重]
		builder.append("effectWeight=").append(effectWeight).append(",");
	//[同一个互斥组内的效果分组]
		builder.append("effectGroupId=").append(effectGroupId).append(",");
	//[buff叠加层数]
		builder.append("buffOverlapNum=").append(buffOverlapNum).append(",");
	//[buff类型]
		builder.append("buffTypeId=").append(buffTypeId).append(",");
	//[buff持续回合数]
		builder.append("buffRoundNum=").append(buffRoundNum).append(",");
	//[0非持续型，1持续型]
		builder.append("buffContinued=").append(buffContinued).append(",");
	//[buff好坏（0中性，1好，2坏）]
		builder.append("buffGoodBad=").append(buffGoodBad).append(",");
	//[buff对象存活状态（0活着，1可复活）]
		builder.append("buffTargetLiveFlag=").append(buffTargetLiveFlag).append(",");
	//[是否仙符效果（0否，1是）]
		builder.append("calcTypeId=").append(calcTypeId).append(",");
	//[冷却回合数]
		builder.append("cdRound=").append(cdRound).append(",");
	//[是否近身，0否，1是]
		builder.append("nearby=").append(nearby).append(",");
	//[是否可以选择目标，0否，1是]
		builder.append("targetSelect=").append(targetSelect).append(",");
	//[是否使用自身目标，1是，0否]
		builder.append("targetSelf=").append(targetSelf).append(",");
	//[目标类型]
		builder.append("targetTypeId=").append(targetTypeId).append(",");
	//[范围类型]
		builder.append("targetRangeTypeId=").append(targetRangeTypeId).append(",");
	//[范围数量]
		builder.append("targetNum=").append(targetNum).append(",");
	//[效果数值是否为负数]
		builder.append("isNegativeFlag=").append(isNegativeFlag).append(",");
	//[效果数值类型]
		builder.append("effectValueTypeId=").append(effectValueTypeId).append(",");
	//[数值类型]
		builder.append("valueTypeId=").append(valueTypeId).append(",");
	//[效果系数]
		builder.append("valueCoef=").append(valueCoef).append(",");
	//[初始数值]
		builder.append("valueBase=").append(valueBase).append(",");
	//[增量数值]
		builder.append("valueAdd=").append(valueAdd).append(",");
	//[心法系数]
		builder.append("mindCoef=").append(mindCoef).append(",");
	//[附加参数1]
		builder.append("extraCoef1=").append(extraCoef1).append(",");
	//[附加参数2]
		builder.append("extraCoef2=").append(extraCoef2).append(",");
	//[附加参数3]
		builder.append("extraCoef3=").append(extraCoef3).append(",");
	//[附加参数4]
		builder.append("extraCoef4=").append(extraCoef4).append(",");
	//[加buff概率（扩大1000倍）]
		builder.append("extraCoef5=").append(extraCoef5).append(",");
	//[读取物理攻击力还是法术攻击力(0默认,1物理,2法术)]
		builder.append("attackTypeId=").append(attackTypeId).append(",");
	//[层数效果数值列表]
		builder.append("skillLayerEffectList=").append(skillLayerEffectList).append(",");
		// Because every field, the last included, is followed by a comma, the output ends with
		// ",]".
		builder.append("]");
		return builder.toString();
	}

}

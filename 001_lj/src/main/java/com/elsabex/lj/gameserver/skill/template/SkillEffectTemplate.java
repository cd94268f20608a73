/*
 * Validates one skill effect row bound from a spreadsheet and gives typed views of its numeric
 * columns. check() applies ordered rule groups: effect type, buff settings, buff probability,
 * continuity, status bits, targeting and leftover id lookups. It throws TemplateConfigException,
 * carrying the sheet name and row id, at the first rule that fails. The enum getters resolve raw
 * ids through BattleDef valueOf lookups, and a null result means the id is unknown. Buff rules
 * read the SkillBuffTemplate that templateService returns for this row's buff type id.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;

@ExcelRowBinding
public class SkillEffectTemplate extends SkillEffectTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		if (getEffectType() == null)
			throw new TemplateConfigException(sheetName, id, "效果不存在！"
					+ effectTypeId);

		// The three buff-adding types need a positive buff type id and a resolvable effect value
		// type. Their cases then fall through to default's break. Fumo3Main accepts extraCoef1
		// only from 0 to 2 inclusive.
		switch (getEffectType()) {
		case AddBuff:
		case AddBuffParam:
		case AddBuffFromAllAttack:
			// buff类型
			if (getBuffTypeId() <= 0) {
				throw new TemplateConfigException(sheetName, id, "加buff但buff类型不存在！");
			}
			if (getEffectValueType() == null) {
				throw new TemplateConfigException(sheetName, id, "加buff但效果数值类型不存在！");
			}
		default:
			break;
		case Fumo3Main:
			if (getExtraCoef1() < 0 || getExtraCoef1() > 2) {
				throw new TemplateConfigException(sheetName, id,
						"损失生命公式数值错误,此列代表正负,0-正数,1-负数！");
			}
		}

		// Each rule below applies only when a buff type id is set, and the matching buff template
		// must exist.
		if (getBuffTypeId() > 0) {
			SkillBuffTemplate buffTpl = templateService.get(getBuffTypeId(),
					SkillBuffTemplate.class);
			if (buffTpl == null) {
				throw new TemplateConfigException(sheetName, id, "buff类型不存在！");
			}
			if (getBuffRoundNum() <= 0) {
				throw new TemplateConfigException(sheetName, id, "buff持续回合数非法！"
						+ buffRoundNum);
			}
			// For PARAM_1 buffs, extraCoef3 is read as an effect value type id and must resolve.
			if (buffTpl.getBuffCatalog() == BattleDef.BuffCatalog.PARAM_1
					&& BattleDef.EffectValueType.valueOf(getExtraCoef3()) == null) {
				throw new TemplateConfigException(sheetName, id,
						"buff数值的附加参数3 类型不存在！" + getExtraCoef3());
			}
			if (buffTpl.getBuffCatalog() != null) {
				if (getValueType() == null) { // 需要计算
					throw new TemplateConfigException(sheetName, id,
							"该类型的buff需要用到 数值类型 计算，不能为空！" + getValueTypeId());
				}
				if (getEffectValueType() == null) { // 需要计算
					throw new TemplateConfigException(sheetName, id,
							"该类型的buff需要用到 效果数值类型 计算，不能为空！" + getEffectValueTypeId());
				}
			}
			// A buff needs a mutex group or an overlap count. For example, mutex 0 with overlap 0
			// is rejected, while mutex 0 with overlap 1 passes.
			if (getBuffMutex() <= 0 && getBuffOverlapNum() <= 0) {
				throw new TemplateConfigException(sheetName, id,
						"buff的互斥组和叠加层数不可同时为0");
			}
			if (getBuffMutex() > 0 && getEffectLevel() <= 0) {
				throw new TemplateConfigException(sheetName, id,
						"buff有互斥组,那么优先级必须填写");
			}
			// With 3 rounds, an overlap count of 3 passes and 4 is rejected.
			if (getBuffOverlapNum() > getBuffRoundNum()) {
				throw new TemplateConfigException(sheetName, id, "效果叠加层数值不能超过持续回合数！"
						+ buffOverlapNum);
			}
		}

		// AddBuffParam is not in this test, so only these two types need a positive probability in
		// extraCoef5.
		if (getEffectType() == BattleDef.EffectType.AddBuff
				|| getEffectType() == BattleDef.EffectType.AddBuffFromAllAttack) {
			if (getExtraCoef5() <= 0) {
				throw new TemplateConfigException(sheetName, id, "加buff概率不能为0！");
			}
		}

		// A continued buff may not carry a status or damage-shield value. A non-continued buff may
		// not be negative on HP.
		if (isContinuedBuff()) {
			if (getEffectValueType() == BattleDef.EffectValueType.STATUS
					|| getEffectValueType() == BattleDef.EffectValueType.HURT_SHIELD) {
				throw new TemplateConfigException(sheetName, id,
						"状态类buff|伤害吸收盾buff不能是持续类型的！");
			}
		} else if (getBuffTypeId() > 0) {
			// 非持续的buff不允许减血
			if (isNegative() && getEffectValueType() == BattleDef.EffectValueType.HP) {
				throw new TemplateConfigException(sheetName, id,
						"减血的buff必须是持续性的！");
			}
		}

		// 校验数值配置问题
		if (getEffectValueType() == BattleDef.EffectValueType.STATUS) {
			// The value must have exactly one bit set. For example, 1 and 4 pass, while 5 and 6
			// fail.
			if (Long.bitCount(getValueBase()) != 1) {
				throw new TemplateConfigException(sheetName, id, "状态类buff所加状态值非法！");
			}
		}

		// The select flag is only allowed together with the self-target flag.
		if (isTargetSelect() && !isTargetSelf()) {
			// 如果可选择目标为true, 则目标必须自身
			throw new TemplateConfigException(sheetName, id, "可选择目标的必须使用自身目标！");
		}

		// These lookups run before the switches below. Together with the id checks inside that
		// block, this ensures getTargetType and getRangeType are non-null there, since switching
		// on a null enum would throw.
		if (targetTypeId > 0 && getTargetType() == null) {
			throw new TemplateConfigException(sheetName, id, "目标类型不存在！"
					+ targetTypeId);
		}
		if (targetRangeTypeId > 0 && getRangeType() == null) {
			throw new TemplateConfigException(sheetName, id, "范围类型不存在！"
					+ targetRangeTypeId);
		}
		if (isTargetSelf()) {
			if (targetTypeId <= 0)
				throw new TemplateConfigException(sheetName, id, "目标类型不存在！"
						+ targetTypeId);
			// Only the enemy and our-side types need a range type. Other target types skip range
			// checks.
			switch (getTargetType()) {
			case ENEMY:
			case OUR:
			case OUR_DEAD:
			case OUR_ALL:
				if (targetRangeTypeId <= 0) {
					throw new TemplateConfigException(sheetName, id,
							"该目标类型必须选择范围类型！" + targetRangeTypeId);
				}
				// A random range must pick at least one target. Other range types fall through to
				// default's break.
				switch (getRangeType()) {
				case RANDOM:
					if (targetNum <= 0) {
						throw new TemplateConfigException(sheetName, id,
								"范围数量非法！" + targetNum);
					}
					break;
				default:
					break;
				}
			default:
				break;
			}
		}

		// This covers rows whose value type ids were not already checked by the buff rules above.
		if (effectValueTypeId > 0 && getEffectValueType() == null) {
			throw new TemplateConfigException(sheetName, id, "效果数值类型非法！"
					+ effectValueTypeId);
		}
		if (valueTypeId > 0 && getValueType() == null) {
			throw new TemplateConfigException(sheetName, id, "数值类型非法！"
					+ valueTypeId);
		}

		// For Fumo2Main, extraCoef1 is converted with EffectHelper.int2Double, and the converted
		// value must be at least 1.
		if (getEffectType() == BattleDef.EffectType.Fumo2Main
				&& EffectHelper.int2Double(getExtraCoef1()) < 1) {
			throw new TemplateConfigException(sheetName, id, "目标人数上限不能小于1！"
					+ getExtraCoef1());
		}
	}

	/**
	 * Returns null when the id has no matching constant, and check() reports that as a config
	 * error.
	 */
	public BattleDef.EffectType getEffectType() {
		return BattleDef.EffectType.valueOf(getEffectTypeId());
	}

	public BattleDef.TargetType getTargetType() {
		return BattleDef.TargetType.valueOf(getTargetTypeId());
	}

	public BattleDef.RangeType getRangeType() {
		return BattleDef.RangeType.valueOf(getTargetRangeTypeId());
	}

	public BattleDef.EffectValueType getEffectValueType() {
		return BattleDef.EffectValueType.valueOf(getEffectValueTypeId());
	}

	public BattleDef.ValueType getValueType() {
		return BattleDef.ValueType.valueOf(getValueTypeId());
	}

	/**
	 * This and the flag methods below are true only when the column equals exactly 1, so values
	 * like 2 count as false.
	 */
	public boolean isContinuedBuff() {
		return (getBuffContinued() == 1);
	}

	public boolean isTargetSelf() {
		return (getTargetSelf() == 1);
	}

	public boolean isTargetSelect() {
		return (getTargetSelect() == 1);
	}

	public boolean isNearby() {
		return getNearby() == 1;
	}

	public boolean isNegative() {
		return getIsNegativeFlag() == 1;
	}

	/**
	 * buffGoodBad uses 0 for neutral, 1 for good and 2 for bad. Any other value makes all three
	 * methods false.
	 */
	public boolean isNeutral() {
		return getBuffGoodBad() == 0;
	}

	/**
	 * 是否是益类buff
	 * 
	 * @return
	 */
	public boolean isGood() {
		return getBuffGoodBad() == 1;
	}

	/**
	 * 是否是损类buff
	 * 
	 * @return
	 */
	public boolean isBad() {
		return getBuffGoodBad() == 2;
	}

	public boolean isBuffTargetRevive() {
		return getBuffTargetLiveFlag() == 1;
	}

	/**
	 * 是否是使用技能本身效果来计算
	 * 
	 * @return
	 */
	public boolean isEmbedSkillEffect() {
		return getCalcTypeId() == 1;
	}
	/**
	 * 是否是默认攻击
	 * @return
	 */
	public boolean isDefaultAttack() {
		// attackTypeId uses 0 for default, 1 for physical and 2 for magic. Any other value makes
		// all three methods false.
		return getAttackTypeId() == 0;
	}
	/**
	 * 是否是物理攻击
	 * @return
	 */
	public boolean isPhsicalAttack() {
		return getAttackTypeId() == 1;
	}
	/**
	 * 是否是魔法攻击
	 * @return
	 */
	public boolean isMagicAttack() {
		return getAttackTypeId() == 2;
	}

}

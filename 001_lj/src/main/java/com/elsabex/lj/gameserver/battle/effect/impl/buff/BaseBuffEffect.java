/*
 * Implements a buff that lives in a target unit's added-effect list. addTo first clears same-id or
 * same-mutex-group buffs on the target, then moves ownership to the target. It applies a status,
 * or a one-time attribute change, or stores a per-round value. doExecute then applies continued
 * values at each round start and counts down at each round end. remove undoes the status or
 * one-time change. fromOwner keeps the original caster after owner becomes the target.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.buff;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * buff效果：加到目标身上，持续若干回合，回合开始时生效（持续类），回合结束时计数
 */
public class BaseBuffEffect extends AbstractEffect {

	/** 施加者 */
	private FightUnit fromOwner;
	/** 剩余回合 */
	private int leftRound;
	/** 已作用到属性上的数值，移除时还原 */
	private int appliedValue;
	/** 已加的状态 */
	private long appliedStatus;

	public BaseBuffEffect(AbstractEffect from) {
		// The phases are fixed to round start and end whatever phases the source had. Id, type,
		// holder, skill and levels are copied from the source effect.
		super(from.getId(), from.getEffectType(), new BattleDef.Phase[] { BattleDef.Phase.ROUND_START, BattleDef.Phase.ROUND_END });
		init(from.getOwner(), from.getSkillId(), from.getSkillLevel(), from.getEffectLevel(), from.isEmbedEffect());
		this.fromOwner = from.getOwner();
	}

	/**
	 * 加到目标身上
	 * 
	 * @param target 目标
	 * @param value 数值，为0时按模板计算
	 * @param action 当前行动，可为null
	 * @return 战报项
	 */
	public List<ReportItem> addTo(FightUnit target, int value, Action action) {
		List<ReportItem> result = new ArrayList<ReportItem>();
		// With no template or no target, nothing is added and an empty list is returned.
		if (effectTpl == null || target == null) {
			return result;
		}
		// Iterates over a copy because old.remove() takes buffs out of the target's list during
		// the loop.
		for (IEffect e : new ArrayList<IEffect>(target.getAddEffectList())) {
			if (!(e instanceof BaseBuffEffect)) {
				continue;
			}
			BaseBuffEffect old = (BaseBuffEffect) e;
			boolean same = old.getId() == getId();
			// Mutex groups are positive buffMutex numbers. Example: an old buff in group 3 at
			// level 2 blocks a new group-3 buff at level 1. Any removals made earlier in the loop
			// stay in the result. An old buff with the same id is always replaced, whatever its
			// level.
			boolean mutex = effectTpl.getBuffMutex() > 0 && old.getEffectTpl().getBuffMutex() == effectTpl.getBuffMutex();
			if (!same && mutex && old.getEffectTpl().getEffectLevel() > effectTpl.getEffectLevel()) {
				return result;
			}
			if (same || mutex) {
				result.addAll(old.remove());
			}
		}
		// From here on, owner is the buffed unit, so doExecute and remove act on the target.
		this.owner = target;
		this.leftRound = effectTpl.getBuffRoundNum();
		BattleDef.EffectValueType evType = effectTpl.getEffectValueType();
		if (evType == BattleDef.EffectValueType.STATUS) {
			// For status buffs, valueBase holds the status bits; remove clears the same bits.
			appliedStatus = effectTpl.getValueBase();
			target.addStatus(appliedStatus);
		} else if (evType != null && !effectTpl.isContinuedBuff()) {
			// A non-continued buff with a value type changes the attribute once, now, and remove
			// subtracts the same amount.
			appliedValue = value != 0 ? value : calcValue(target);
			target.updateAttr(EffectHelper.getAttrKey(target, evType), appliedValue);
		} else {
			// Other buffs only store the value; for continued buffs, doExecute applies it at each
			// round start.
			appliedValue = value != 0 ? value : calcValue(target);
		}
		// Added only after the conflicting buffs are removed, so the loop above never sees or
		// removes this buff.
		target.getAddEffectList().add(this);
		result.add(buildReport(true));
		return result;
	}

	/** 按模板计算buff数值 */
	protected int calcValue(FightUnit target) {
		double v;
		if (effectTpl.getValueType() == BattleDef.ValueType.PERCENT) {
			// Percent example: current value 2000 with coef 500 (0.05) gives 100.
			v = EffectHelper.getAttrByEffectValueType(target, effectTpl.getEffectValueType()) * EffectHelper.int2Double(effectTpl.getValueCoef());
		} else {
			int level = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
			// Flat example: valueBase 50, valueAdd 20000 (2.0) and level 3 give 56; a negative
			// template turns this into -56.
			v = effectTpl.getValueBase() + EffectHelper.int2Double(effectTpl.getValueAdd()) * level;
		}
		return (int) (effectTpl.isNegative() ? -v : v);
	}

	@Override
	protected List<ReportItem> doExecute(BattleDef.Phase phase, Object context) {
		List<ReportItem> result = new ArrayList<ReportItem>();
		// Continued buffs reapply the stored amount every round start; a zero amount produces
		// nothing.
		if (phase == BattleDef.Phase.ROUND_START && effectTpl.isContinuedBuff() && appliedValue != 0) {
			String key = EffectHelper.getAttrKey(owner, effectTpl.getEffectValueType());
			int delta = appliedValue;
			// 持续伤害不致死
			if ("hp".equals(key) && owner.getHp() + delta < 1) {
				delta = 1 - owner.getHp();
			}
			owner.updateAttr(key, delta);
			ReportItem item = ReportItem.valueOf(owner, this);
			item.updateAttr(EffectHelper.getReportAttrKey(owner, effectTpl.getEffectValueType()), delta);
			result.add(item);
		} else if (phase == BattleDef.Phase.ROUND_END) {
			// Example: buffRoundNum 2 removes the buff at the end of the second round; 0 or less
			// removes it at the first round end.
			leftRound--;
			if (leftRound <= 0) {
				result.addAll(remove());
			}
		}
		return result.isEmpty() ? null : result;
	}

	/** 移除buff，还原属性和状态 */
	public List<ReportItem> remove() {
		List<ReportItem> result = new ArrayList<ReportItem>();
		// If the buff is no longer in the list, nothing is undone, so a repeated remove cannot
		// revert the change twice.
		if (!owner.getAddEffectList().remove(this)) {
			return result;
		}
		// Status takes precedence. Per-round changes of continued buffs are not reversed.
		if (appliedStatus != 0) {
			owner.removeStatus(appliedStatus);
		} else if (appliedValue != 0 && !effectTpl.isContinuedBuff()) {
			owner.updateAttr(EffectHelper.getAttrKey(owner, effectTpl.getEffectValueType()), -appliedValue);
		}
		result.add(buildReport(false));
		return result;
	}

	private ReportItem buildReport(boolean add) {
		ReportItem item = ReportItem.valueOf(owner, this);
		// The report carries the buff type id, the add flag (1 added, 0 removed), the rounds left
		// and the identifier, under keys 501 to 504.
		item.updateAttr(501, effectTpl.getBuffTypeId());
		item.updateAttr(502, add ? 1 : 0);
		item.updateAttr(503, leftRound);
		item.updateAttr(504, getIdentifier());
		return item;
	}

	@Override
	public boolean isBuff() {
		return true;
	}

	public FightUnit getFromOwner() {
		return fromOwner;
	}

	public int getLeftRound() {
		return leftRound;
	}
}

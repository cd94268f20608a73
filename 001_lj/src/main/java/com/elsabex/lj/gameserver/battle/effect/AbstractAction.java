/*
 * Base class for action effects: doExecute casts the context to an Action and sends each phase to
 * its own hook. Subclasses supply the start, execute and end hooks. Target selection and the
 * after-target step have defaults that can be overridden. Both execute phases first check that
 * targets exist; if none are found, the action is marked cancelled and the subclass code is not
 * run.
 */
package com.elsabex.lj.gameserver.battle.effect;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.FightUnitStatus;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.text.MessageFormat;
import java.util.List;

/**
 * 行动效果的抽象类，按动作的各个阶段分派执行。
 * 
 */
public abstract class AbstractAction extends AbstractEffect {

	public AbstractAction(int effectId, BattleDef.EffectType effectType, BattleDef.Phase[] phases) {
		super(effectId, effectType, phases);
	}

	@Override
	protected List<ReportItem> doExecute(BattleDef.Phase phase, Object context) {

		// The context passed in must be an Action, otherwise this cast throws ClassCastException
		// before any phase runs.
		Action action = (Action) context;
		
		switch (phase) {
		case ACTION_START:
			return doActionStart(phase, action);
		case ACTION_TARGET:
			return doActionTarget(phase, action);
		case ACTION_TARGET_AFTER:
			return doActionTargetAfter(phase, action);
		case ACTION_EXECUTE:
		// Both execute phases share this path, so the missing-target check and cancellation apply
		// to each of them.
		case ACTION_EXECUTE_AFTER:
			Context ctx = action.getContext();
			if (TargetHelper.targetNotFound(action, this)) {
				if (logger.isDebugEnabled()) {
					String message = MessageFormat.format("战斗单位[{0}]的攻击效果[{1}]由于找不到目标被取消", getOwner().getIdentifier(), this
							.getIdentifier());
					logger.debug(message);
				}
				// Sets the flag in the global layer of the action's context, where later steps can
				// read "cancel"; this effect returns null and doActionExecute is skipped.
				ctx.put("cancel", true);
				return null;
			}
			if (logger.isDebugEnabled()) {
				String message = MessageFormat.format(this.getOwner() + "战斗单位[{0}]执行效果[{1}]", getOwner().getIdentifier(), this
						.getIdentifier());
				logger.debug(message);
			}
			return doActionExecute(phase, action);
		case ACTION_END:
			return doActionEnd(phase, action);
		// Any phase not listed above is logged as an error and produces no report items.
		default:
			String message = MessageFormat.format("行动效果[{0}]执行了一个无效的阶段[{1}]", this.getIdentifier(), phase);
			logger.error(message);
			return null;
		}

	}

	/**
	 * 选择攻防的目标
	 * 
	 * @param phase
	 * @param action
	 */
	protected List<ReportItem> doActionTarget(BattleDef.Phase phase, Action action) {
		// 如果自己没有混乱，则普通选择目标。
		if (!action.getOwner().hasStatus(FightUnitStatus.CHAOS)) {
			// The target count comes from getTargetNum, so subclasses can change how many targets
			// are picked for this owner.
			TargetHelper.selectTargets(action, this, this.getEffectTpl(),
					getTargetNum(action.getOwner()));
		} else {// 混乱时随机选择目标
			// A CHAOS owner skips the normal selection and the target count.
			TargetHelper.selectTargetOnChaos(action, this);
		}
		return null;
	}

	protected List<ReportItem> doActionTargetAfter(BattleDef.Phase phase, Action action) {
		return null;
	}

	protected abstract List<ReportItem> doActionStart(BattleDef.Phase phase, Action action);

	protected abstract List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action);

	protected abstract List<ReportItem> doActionEnd(BattleDef.Phase phase, Action action);

	/**
	 * The default reads the count from the effect template and ignores the owner.
	 */
	protected int getTargetNum(FightUnit owner) {
		return this.effectTpl.getTargetNum();
	}

	/**
	 * 执行行动
	 * 
	 * @param phase
	 * @param action
	 * @return
	 */
	public List<ReportItem> doActionExecuteDirectly(BattleDef.Phase phase, Action action) {
		// Calls the execute hook directly, bypassing the missing-target check and the cancel flag
		// that doExecute applies.
		return doActionExecute(phase, action);
	}
}

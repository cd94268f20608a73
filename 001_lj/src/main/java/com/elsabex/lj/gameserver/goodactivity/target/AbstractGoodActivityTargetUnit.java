/*
 * Base for one reward target of an activity, pairing the activity with its target template. Most
 * hooks return neutral defaults: no pre-target, no cost, no vip limit, no time limit, zero display
 * numbers and no extra reward, so subclasses override only what their kind needs. Progress is read
 * from the user activity's data model, keyed by the target id. condCheck delegates to
 * condCheckImpl, which by default asks whether the model holds an ungiven bonus for this target.
 */
package com.elsabex.lj.gameserver.goodactivity.target;

import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.vip.VipDef;

/**
 * 活动的一个目标：条件、花费、显示的数值和奖励，数据来自目标模板
 */
public abstract class AbstractGoodActivityTargetUnit {
	private final AbstractGoodActivity activity;
	private final GoodActivityTargetTemplate targetTpl;

	public AbstractGoodActivityTargetUnit(AbstractGoodActivity activity, GoodActivityTargetTemplate targetTpl) {
		this.activity = activity;
		this.targetTpl = targetTpl;
	}

	public AbstractGoodActivity getActivity() {
		return activity;
	}

	public GoodActivityTargetTemplate getTargetTpl() {
		return targetTpl;
	}

	/** 目标id，即目标模板id */
	public int getTargetId() {
		return targetTpl.getId();
	}

	public int getRewardId() {
		return targetTpl.getRewardId();
	}

	/** 前置目标id，0为没有 */
	public int getPreTargetId() {
		return 0;
	}

	/** 领奖是否需要花费 */
	public boolean isNeedCost() {
		return false;
	}

	/** 玩家当前的进度 */
	public int getCurNum(AbstractUserGoodActivity userActivity) {
		// A character with no user activity yet shows progress 0 instead of failing.
		return userActivity == null ? 0 : userActivity.getUserDataModel().getCurNum(getTargetId());
	}

	/** 玩家当前的第二个进度 */
	public int getCurNumSecond(AbstractUserGoodActivity userActivity) {
		return userActivity == null ? 0 : userActivity.getUserDataModel().getCurNumSecond(getTargetId());
	}

	/** 显示的需要数量 */
	public int getShowNeedNum() {
		return 0;
	}

	/** 显示的第二个需要数量 */
	public int getShowNeedNumSecond() {
		return 0;
	}

	/** 显示分组 */
	public int getShowGroupId() {
		return 0;
	}

	/** vip功能限制，null为不限 */
	public VipDef.VipFuncTypeEnum getVipLimit() {
		return null;
	}

	/** 活动开始后可领取的时长，0为不限 */
	public long getTimeLimit() {
		return 0;
	}

	public boolean isTimeLimitOK() {
		// The default ignores getTimeLimit and always passes.
		return true;
	}

	/** 花费是否足够 */
	public boolean isCostEnough(Human human, boolean notice) {
		// The default reports enough, whatever the notice flag is, so targets without a cost never
		// block the claim here.
		return true;
	}

	/** 领奖时扣除花费 */
	public boolean costOnGiveBonus(Human human) {
		return true;
	}

	/**
	 * 目标自身的领奖条件，默认为已达成且有未领的奖励
	 */
	protected boolean condCheckImpl(AbstractUserGoodActivity userActivity, boolean notice, Human human) {
		// Unlike getCurNum, this reads userActivity without a null check, so the caller must pass
		// a non-null one.
		return userActivity.getUserDataModel().hasUnGiveBonus(getTargetId());
	}

	public boolean condCheck(AbstractUserGoodActivity userActivity, boolean notice, Human human) {
		// The public entry point only delegates, so a subclass can change the check by overriding
		// condCheckImpl while keeping this method unchanged.
		return condCheckImpl(userActivity, notice, human);
	}

	/** 模板奖励之外的特殊奖励 */
	public boolean giveSpecialReward(Human human, int giveBonusNum) {
		// The default gives nothing extra and reports success for any giveBonusNum.
		return true;
	}
}

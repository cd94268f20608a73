/*
 * Provides two shared, stateless refresh strategies for bind-id behaviors: one never refreshes,
 * and the other has a one-day period. Neither reads its behaviorType argument. The private
 * constructor leaves these constants as the only use of the class.
 */
package com.elsabex.lj.gameserver.behavior.bindid;

import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 绑定id行为的刷新规则
 */
public class BindIdBehaviorImplFactory {

	/** 只计一次，永不刷新 */
	public static final IBindIdBehavior REFRESH_ONCE_TIME = new IBindIdBehavior() {
		@Override
		public boolean canRefresh() {
			return false;
		}

		@Override
		public long getPeriod(BindIdBehaviorTypeEnum behaviorType) {
			return 0;
		}

		@Override
		public long buildInitResetTime(BindIdBehaviorTypeEnum behaviorType) {
			return 0;
		}
	};

	/** 每天零点刷新 */
	public static final IBindIdBehavior REFRESH_ONCE_DAY = new IBindIdBehavior() {
		@Override
		public boolean canRefresh() {
			return true;
		}

		@Override
		public long getPeriod(BindIdBehaviorTypeEnum behaviorType) {
			return TimeUtils.DAY;
		}

		@Override
		public long buildInitResetTime(BindIdBehaviorTypeEnum behaviorType) {
			// This is the next midnight: at 15:00 it returns the start of today plus one day, i.e.
			// 00:00 tomorrow.
			return TimeUtils.getBeginOfDay(Globals.getTimeService().now()) + TimeUtils.DAY;
		}
	};

	private BindIdBehaviorImplFactory() {
	}
}

/*
 * Holds one target's progress counts, how many times it was reached and how many rewards were
 * claimed, each stamped with the current time from the global time service whenever its count
 * setter runs.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel;

import com.elsabex.lj.gameserver.common.Globals;

/**
 * 每个达标目标的类定义
 *
 */
public class TargetInfo{
		private int targetId; //目标Id
		private int reachNum; //达标个数
		private int giveBonusNum;  //领取个数
		private long lastUpdateReachNumTime;  //上次达标目标记录更新时间
		private long lastUpdateGiveBonusNumTime;  //上次领取目标更新时间
		
		public TargetInfo(int targetId){
			this.targetId = targetId;
		}
		
		/**
		 * Sets the counts directly without calling the setters, so both update times stay 0.
		 */
		public TargetInfo(int targetId, int reachNum, int giveBonusNum) {
			this.targetId = targetId;
			this.reachNum = reachNum;
			this.giveBonusNum = giveBonusNum;
		}

		public int getTargetId() {
			return targetId;
		}

		public void setTargetId(int targetId) {
			this.targetId = targetId;
		}

		public int getReachNum() {
			return reachNum;
		}

		/**
		 * The time is stamped on every call, even when the count is unchanged.
		 */
		public void setReachNum(int reachNum) {
			this.reachNum = reachNum;
			setLastUpdateReachNumTime(Globals.getTimeService().now());
		}

		public int getGiveBonusNum() {
			return giveBonusNum;
		}

		public void setGiveBonusNum(int giveBonusNum) {
			this.giveBonusNum = giveBonusNum;
			setLastUpdateGiveBonusNumTime(Globals.getTimeService().now());
		}
		
		
		public long getLastUpdateReachNumTime() {
			return lastUpdateReachNumTime;
		}

		/**
		 * Plain setters that store a given time without reading the clock.
		 */
		public void setLastUpdateReachNumTime(long lastUpdateReachNumTime) {
			this.lastUpdateReachNumTime = lastUpdateReachNumTime;
		}
		
		public long getLastUpdateGiveBonusNumTime() {
			return lastUpdateGiveBonusNumTime;
		}

		public void setLastUpdateGiveBonusNumTime(long lastUpdateGiveBonusNumTime) {
			this.lastUpdateGiveBonusNumTime = lastUpdateGiveBonusNumTime;
		}

	}

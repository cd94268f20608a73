/*
 * Holds the team constants: indexed enums for member state, member state after a battle, member
 * role, invite source and team state, plus limits on offline time and team size. Each enum maps to
 * a stored int through its index. A static list built from values() lets valueOf(int) turn a
 * stored index back into a constant through EnumUtil. MemberStatus.NORMAL is what TeamBattleLogic
 * uses to decide who takes part in a battle.
 */
package com.elsabex.lj.gameserver.team;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public interface TeamDef {

	/**
	 * 队员成员状态：1为正常，2为离开
	 */
	enum MemberStatus implements IndexedEnum {
		/** 正常 */
		NORMAL(1),
		/** 离开队伍时 */
		AWAY(2);
		/**
		 * The stored and sent int for this status; NORMAL is 1 and AWAY is 2.
		 */
		private final int index;

		private MemberStatus(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Built once from values(), so valueOf(int) does not rebuild the list on each lookup.
		 */
		private static final List<MemberStatus> indexes = IndexedEnumUtil.toIndexes(MemberStatus.values());

		/**
		 * Turns a stored index back into a constant through EnumUtil; what an unknown index
		 * returns is up to EnumUtil.
		 */
		public static MemberStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 队员成员战斗后状态：1为正常，2为离线，3为已离队
	 */
	enum MemberAfterBattleStatus implements IndexedEnum {
		/** 正常 */
		NORMAL(1),
		/** 离线即离开队伍时，有需要恢复状态的要恢复状态 */
		AWAY(2),
		/** 离队，后续不跟随战斗结束操作 **/
		LEAVE(3);
		/**
		 * The int for the after-battle state: 1 normal, 2 offline or away, 3 left the team.
		 */
		private final int index;

		private MemberAfterBattleStatus(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Index lookup list for MemberAfterBattleStatus, built once when the class loads.
		 */
		private static final List<MemberAfterBattleStatus> indexes = IndexedEnumUtil.toIndexes(MemberAfterBattleStatus.values());

		public static MemberAfterBattleStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 成员类型：队长或队员
	 */
	enum MemberType implements IndexedEnum {
		/** 队长 */
		LEADER(1),
		/** 队员 */
		MEMBER(2);
		/**
		 * The int for the role: 1 for the leader, 2 for an ordinary member.
		 */
		private final int index;

		private MemberType(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Index lookup list for MemberType, used by its valueOf.
		 */
		private static final List<MemberType> indexes = IndexedEnumUtil.toIndexes(MemberType.values());

		public static MemberType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 队伍邀请类型
	 * 
	 */
	enum TeamInviteType implements IndexedEnum {
		/** 好友 */
		FRIEND(1),
		/** 军团 */
		CORPS(2);
		/**
		 * The int for where the invite came from: 1 for a friend, 2 for a corps.
		 */
		private final int index;

		private TeamInviteType(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		private static final List<TeamInviteType> indexes = IndexedEnumUtil.toIndexes(TeamInviteType.values());

		public static TeamInviteType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 队伍状态
	 */
	enum TeamStatus implements IndexedEnum {
		/** 正常状态 */
		NORMAL(1),
		/** 队伍在战斗 */
		DOING(2),
		/** 队伍在战斗 ，队伍发生的 变化不需要，队员离线也不需要跟随离开**/
		DOING_NO_AWAY(3);
		/**
		 * The int for the team state: 1 normal, 2 in battle, 3 in battle where team changes and
		 * members going offline do not take them away.
		 */
		private final int index;

		private TeamStatus(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Index lookup list for TeamStatus, used by its valueOf.
		 */
		private static final List<TeamStatus> indexes = IndexedEnumUtil.toIndexes(TeamStatus.values());

		public static TeamStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 队伍队员的离线状态允许的最长时间，1200000毫秒=20分钟 */
	public static final int MAX_OFFLINE_TIME = 1200000;

	/** 队伍中队员的数量最大值 */
	public static final int MAX_TEAM_MEMBER_NUM = 5;
}

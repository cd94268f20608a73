/*
 * Builds the table that links each client-to-server battle message type code from MessageType to
 * the CG class that carries that message, so a caller of the MessageMappingProvider interface can
 * look up the class for a code. Every call builds and returns a new HashMap, so a caller may
 * change its copy without affecting later calls.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 战斗消息类型映射
 * 
 */
public class BattleMsgMappingProvider implements MessageMappingProvider {
	public Map<Short, Class<?>> getMessageMapping() {
		// Keys are the short type codes boxed to Short. HashMap.put replaces an existing key
		// without warning, so two entries that share one constant would leave only the later class
		// mapped.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		// CG
		// 玩家请求战斗报告
		map.put(MessageType.CG_PLAY_BATTLE_REPORT, CGPlayBattleReport.class);
		// 玩家请求战斗报告by StrId
		map
				.put(MessageType.CG_PLAY_BATTLE_REPORT_BY_STR_ID,
						CGPlayBattleReportByStrId.class);
		// 发送战斗选择
		map.put(MessageType.CG_BATTLE_NEXT_ROUND, CGBattleNextRound.class);

		// pvp请求开始
		map.put(MessageType.CG_BATTLE_START_PVP, CGBattleStartPvp.class);

		// pvp取消自动请求
		map
				.put(MessageType.CG_BATTLE_PVP_CANCEL_AUTO,
						CGBattlePvpCancelAuto.class);

		// 发送pvp下一回合选择
		map
				.put(MessageType.CG_BATTLE_NEXT_ROUND_PVP,
						CGBattleNextRoundPvp.class);
		// 选择自动战术
		map.put(MessageType.CG_BATTLE_UPDATE_AUTO_ACTION,
				CGBattleUpdateAutoAction.class);
		// 团队取消自动请求
		map.put(MessageType.CG_BATTLE_TEAM_CANCEL_AUTO,
				CGBattleTeamCancelAuto.class);

		// 发送team下一回合选择
		map.put(MessageType.CG_BATTLE_NEXT_ROUND_TEAM,
				CGBattleNextRoundTeam.class);

		// pvp队长准备
		map.put(MessageType.CG_BATTLE_LEADER_READY_PVP,
				CGBattleLeaderReadyPvp.class);

		// team队长准备
		map.put(MessageType.CG_BATTLE_LEADER_READY_TEAM,
				CGBattleLeaderReadyTeam.class);

		// 战斗读取完毕
		map.put(MessageType.CG_BATTLE_READ_REPORT_END,
				CGBattleReadReportEnd.class);

		// 战斗TeamPvp开始
		map.put(MessageType.CG_BATTLE_START_TEAMPVP, CGBattleStartTeampvp.class);

		// pvp开始确认
		map.put(MessageType.CG_BATTLE_START_PVP_CONFIRM,
				CGBattleStartPvpConfirm.class);

		// CG战斗加速
		map.put(MessageType.CG_BATTLE_SPEEDUP, CGBattleSpeedup.class);
		return map;
	}
}

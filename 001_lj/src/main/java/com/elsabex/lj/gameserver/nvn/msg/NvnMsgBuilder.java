/*
 * Static helpers that turn NVN model objects into GC messages, filling in defaults when a source
 * object is missing.
 */
package com.elsabex.lj.gameserver.nvn.msg;

import com.elsabex.lj.common.model.nvn.NvnRankInfo;
import com.elsabex.lj.gameserver.nvn.model.NvnRank;
import com.elsabex.lj.gameserver.nvn.model.NvnTeam;
import com.elsabex.lj.gameserver.team.model.Team;

import java.util.List;

/**
 * 讨伐消息的构建
 */
public class NvnMsgBuilder {

	private NvnMsgBuilder() {
	}

	public static GCNvnMatchStatus buildGCNvnMatchStatus(int status) {
		return new GCNvnMatchStatus(status);
	}

	/** 对手队伍，队伍已不存在时只发积分 */
	public static GCNvnMatchedTeamInfo buildGCNvnMatchedTeamInfo(Team team, NvnTeam nt) {
		if (team == null) {
			// Example: a team that no longer exists, whose NvnTeam has id 7 and score 1200, yields
			// id 7, an empty name, 0 members and score 1200.
			return new GCNvnMatchedTeamInfo(nt.getTeamId(), "", 0, nt.getScore());
		}
		return new GCNvnMatchedTeamInfo(team.getId(), team.getName(), team.getTeamMemberNum(), nt.getScore());
	}

	/** 我的信息，还没有个人数据时个人部分为0 */
	public static GCNvnMyInfo buildGCNvnMyInfo(long roleId, NvnTeam nt, NvnRank nr, List<String> logs) {
		GCNvnMyInfo msg = new GCNvnMyInfo();
		msg.setTeamStatus(nt.getStatus().getIndex());
		msg.setTeamScore(nt.getScore());
		// With no NvnRank, the role's score, rank, wins, losses and streak stay at the message's
		// int default of 0.
		if (nr != null) {
			msg.setScore(nr.getScore());
			msg.setRank(nr.getRank());
			msg.setWin(nr.getWin());
			msg.setLoss(nr.getLoss());
			msg.setConWin(nr.getConWin());
		}
		// toArray copies the list into a new array, so the message holds its own array; an empty
		// list gives an empty array.
		msg.setLogs(logs.toArray(new String[0]));
		return msg;
	}

	/** 排行榜，myRank为null时我的名次和积分为0 */
	public static GCNvnRankList buildGCNvnRankList(List<NvnRankInfo> infoList, NvnRank myRank) {
		return new GCNvnRankList(infoList.toArray(new NvnRankInfo[0]), myRank != null ? myRank.getRank() : 0,
				myRank != null ? myRank.getScore() : 0);
	}
}

package com.elsabex.lj.gameserver.rank;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.rank.msg.GCRankApply;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜服务: 榜单定时重建, 期间使用上次的结果
 */
public class RankService implements InitializeRequired {

	/** 等级排行 */
	public static final int RANK_TYPE_LEVEL = 1;
	/** 榜单人数 */
	private static final int RANK_SIZE = 100;
	/** 重建间隔 */
	private static final long REBUILD_INTERVAL = TimeUtils.HOUR;

	/** 等级榜 */
	private RankInfo[] levelRank = new RankInfo[0];
	/** 榜单的生成时间, 即发给客户端的timeId */
	private long levelRankTime;

	@Override
	public void init() {
		buildLevelRank();
	}

	/**
	 * 请求排行榜; 不支持的类型返回空榜
	 */
	public void applyRank(Human human, int rankType, long timeId) {
		if (rankType != RANK_TYPE_LEVEL) {
			human.sendMessage(new GCRankApply(rankType, 0L, new RankInfo[0]));
			return;
		}
		if (Globals.getTimeService().now() - levelRankTime >= REBUILD_INTERVAL) {
			buildLevelRank();
		}
		human.sendMessage(new GCRankApply(rankType, levelRankTime, levelRank));
	}

	private void buildLevelRank() {
		List<HumanEntity> list = Globals.getDaoService().getDBService()
				.find("from HumanEntity order by level desc, id asc");
		List<RankInfo> rank = new ArrayList<RankInfo>();
		for (int i = 0; i < list.size() && i < RANK_SIZE; i++) {
			HumanEntity entity = list.get(i);
			RankInfo info = new RankInfo();
			info.setRank(i + 1);
			info.setHumanId(entity.getId());
			info.setHumanName(entity.getName());
			info.setLevel(entity.getLevel());
			info.setHumanJob(entity.getJobType());
			UserSnap snap = Globals.getOfflineDataService().getUserSnap(entity.getId());
			if (snap != null && snap.getPsManager().getLeader() != null) {
				info.setFightPower(snap.getPsManager().getLeader().getFightPower());
			}
			Corps corps = Globals.getCorpsService().getUserCorps(entity.getId());
			if (corps != null) {
				info.setCorpsName(corps.getName());
			}
			rank.add(info);
		}
		levelRank = rank.toArray(new RankInfo[rank.size()]);
		levelRankTime = Globals.getTimeService().now();
	}
}

/*
 * Builds and serves ranking boards. applyRank maps the client's type index to a RankType, rebuilds
 * that board when it has never been built or is an hour old, then replies with the board's build
 * time and rows. Boards and build times live in two concurrent maps keyed by type, both written by
 * buildRank. The build time doubles as the version id the client echoes back.
 */
package com.elsabex.lj.gameserver.rank;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.PetBattleSnap;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.rank.RankDef.RankType;
import com.elsabex.lj.gameserver.rank.msg.GCRankApply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 排行榜服务: 各类榜单在请求时按间隔重建, 期间使用上次的结果; 榜单的生成时间即timeId
 */
public class RankService implements InitializeRequired {

	/** 榜单人数 */
	private static final int RANK_SIZE = 100;
	/** 重建间隔 */
	private static final long REBUILD_INTERVAL = TimeUtils.HOUR;

	/** 各类榜单 */
	private final Map<RankType, RankInfo[]> rankMap = new ConcurrentHashMap<RankType, RankInfo[]>();
	/** 各类榜单的生成时间 */
	private final Map<RankType, Long> rankTimeMap = new ConcurrentHashMap<RankType, Long>();

	/**
	 * 榜单在第一次请求时生成
	 */
	@Override
	public void init() {
		// Both maps are emptied, so each board is built on its first request.
		rankMap.clear();
		rankTimeMap.clear();
	}

	/**
	 * 请求排行榜; 客户端的timeId与榜单的相同时榜单未变, 只回类型和timeId
	 */
	public void applyRank(Human human, int rankType, long timeId) {
		RankType type = RankType.valueOf(rankType);
		if (type == null) {
			return;
		}
		Long buildTime = rankTimeMap.get(type);
		// A board built at time T is reused by a request at T plus 59 minutes and rebuilt by one
		// at T plus 60 minutes.
		if (buildTime == null || Globals.getTimeService().now() - buildTime >= REBUILD_INTERVAL) {
			buildRank(type);
		}
		long time = rankTimeMap.get(type);
		// When the client's timeId equals the build time, an empty row array is sent with the
		// time, telling the client its copy is current.
		human.sendMessage(new GCRankApply(rankType, time, timeId == time ? new RankInfo[0] : rankMap.get(type)));
	}

	/**
	 * synchronized so two rebuilds do not run at once. Each rebuild reads every HumanEntity,
	 * ordered by level descending and then by id ascending.
	 */
	private synchronized void buildRank(RankType type) {
		List<HumanEntity> humans = Globals.getDaoService().getDBService().find("from HumanEntity order by level desc, id asc");
		List<RankInfo> list = new ArrayList<RankInfo>();
		for (HumanEntity entity : humans) {
			UserSnap snap = Globals.getOfflineDataService().getUserSnap(entity.getId());
			// Pet board: characters without a snapshot are skipped, and each snapshot entry that
			// isPet gives its own row, so one owner can hold several places.
			if (type == RankType.PET) {
				if (snap == null) {
					continue;
				}
				for (PetBattleSnap pet : snap.getPsManager().getAllPetSnaps()) {
					if (!pet.isPet()) {
						continue;
					}
					RankInfo info = buildHumanInfo(entity, snap);
					info.setPetId(pet.getPetId());
					info.setPetName(pet.getName());
					info.setLevel(pet.getLevel());
					info.setFightPower(pet.getFightPower());
					info.setScore(pet.getScore());
					list.add(info);
				}
				continue;
			}
			list.add(buildHumanInfo(entity, snap));
			// The level board is already in query order, so it stops after the first 100
			// characters.
			if (type == RankType.LEVEL && list.size() >= RANK_SIZE) {
				break;
			}
		}
		// Other boards are sorted by fight power, highest first; the sort is stable, so ties keep
		// the level-then-id order of the query.
		if (type != RankType.LEVEL) {
			// 等级榜已按库中等级排好
			Collections.sort(list, (a, b) -> Integer.compare(b.getFightPower(), a.getFightPower()));
		}
		// Truncates to 100 rows, and ranks then run from 1 to the row count; for example, 250 pets
		// give ranks 1 to 100.
		if (list.size() > RANK_SIZE) {
			list = list.subList(0, RANK_SIZE);
		}
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setRank(i + 1);
		}
		// The array is stored before its time, so a reader that sees the new time finds the new
		// rows.
		rankMap.put(type, list.toArray(new RankInfo[list.size()]));
		rankTimeMap.put(type, Globals.getTimeService().now());
	}

	/** 人物的一项：名字、等级、职业、战斗力、帮派 */
	private RankInfo buildHumanInfo(HumanEntity entity, UserSnap snap) {
		RankInfo info = new RankInfo();
		info.setHumanId(entity.getId());
		info.setHumanName(entity.getName());
		info.setLevel(entity.getLevel());
		info.setHumanJob(entity.getJobType());
		if (snap != null && snap.getPsManager().getLeader() != null) {
			info.setFightPower(snap.getPsManager().getLeader().getFightPower());
		}
		Corps corps = Globals.getCorpsService().getUserCorps(entity.getId());
		if (corps != null) {
			info.setCorpsName(corps.getName());
		}
		return info;
	}
}

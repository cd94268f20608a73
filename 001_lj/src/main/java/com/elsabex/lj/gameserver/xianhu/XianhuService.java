package com.elsabex.lj.gameserver.xianhu;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;
import com.elsabex.lj.gameserver.xianhu.msg.GCXianhuPanel;
import com.elsabex.lj.gameserver.xianhu.msg.GCXianhuRankList;
import com.elsabex.lj.gameserver.xianhu.template.XianhuRankRewardTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 仙葫服务：每日祝福（金子）、祈福（绑定元宝，有次数上限）、祈福次数达标的额外奖励和排行奖励。
 * 次数按玩家保存在本服内存中，跨天、跨周时滚动为昨日、上周
 */
public class XianhuService {

	/** 玩家的仙葫次数 */
	private final Map<Long, XianhuData> dataMap = new ConcurrentHashMap<Long, XianhuData>();

	public void init() {
	}

	public void openXianhuPanel(Human human) {
		XianhuData data = getData(human.getCharId());
		human.sendMessage(new GCXianhuPanel(data.zhufuNum, data.qifuNum, data.fuguiGot ? 1 : 0, data.zhizunGot ? 1 : 0));
	}

	/**
	 * 祝福：花费金子，每次比上次多一个系数
	 */
	public void playZhufu(Human human) {
		XianhuData data = getData(human.getCharId());
		long cost = (long) Globals.getGameConstants().getXianhuZhufuCostCoef() * (data.zhufuNum + 1);
		if (!human.costMoney(cost, Currency.GOLD, false, 0, LogReasons.MoneyLogReason.XIANHU_ZHUFU_COST,
				LogUtils.genReasonText(LogReasons.MoneyLogReason.XIANHU_ZHUFU_COST), 0)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL1);
			return;
		}
		data.zhufuNum++;
		giveReward(human, Globals.getGameConstants().getXianhuZhufuRewardId());
		openXianhuPanel(human);
	}

	/**
	 * 祈福：花费绑定元宝，每日有次数上限
	 */
	public void playQifu(Human human) {
		XianhuData data = getData(human.getCharId());
		if (data.qifuNum >= Globals.getGameConstants().getXianhuQifuMaxNum()) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL2);
			return;
		}
		if (!human.costMoney(Globals.getGameConstants().getXianhuQifuCostBond(), Currency.BOND, true, 0,
				LogReasons.MoneyLogReason.XIANHU_QIFU_COST, LogUtils.genReasonText(LogReasons.MoneyLogReason.XIANHU_QIFU_COST), 0)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL3);
			return;
		}
		data.qifuNum++;
		data.weekQifuNum++;
		giveReward(human, Globals.getGameConstants().getXianhuQifuRewardId());
		openXianhuPanel(human);
	}

	/**
	 * 祈福次数达标后的额外奖励：富贵或至尊，每日各一次
	 */
	public void giveExtraReward(Human human, boolean isZhizun) {
		XianhuData data = getData(human.getCharId());
		int needNum = isZhizun ? Globals.getGameConstants().getXianhuQifuExtra2Num() : Globals.getGameConstants().getXianhuQifuExtra1Num();
		if (data.qifuNum < needNum) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL4);
			return;
		}
		if (isZhizun ? data.zhizunGot : data.fuguiGot) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL5);
			return;
		}
		if (isZhizun) {
			data.zhizunGot = true;
		} else {
			data.fuguiGot = true;
		}
		giveReward(human, isZhizun ? Globals.getGameConstants().getXianhuZhizunRewardId() : Globals.getGameConstants().getXianhuFuguiRewardId());
		openXianhuPanel(human);
	}

	/**
	 * 领取已结束的榜的名次奖励，每个榜每期一次
	 */
	public void giveRankReward(Human human, XianhuRankType type) {
		XianhuData data = getData(human.getCharId());
		int rank = getRank(type, human.getCharId());
		if (!type.isFinished() || !Globals.getTemplateCacheService().getXianhuTemplateCache().hasRankReward(type, rank)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL5);
			return;
		}
		if (data.rankRewardGot.contains(type.getIndex())) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL6);
			return;
		}
		XianhuRankRewardTemplate tpl = Globals.getTemplateCacheService().getXianhuTemplateCache().getRankRewardTpl(type, rank);
		if (tpl == null) {
			return;
		}
		data.rankRewardGot.add(type.getIndex());
		giveReward(human, tpl.getRewardId());
		human.sendErrorMessage(LangConstants.XIANHU_RANK_REWARD_NOTICE, Globals.getLangService().readSysLang(type.getNameLangId()), rank);
	}

	public void showRankPanel(Human human, XianhuRankType type) {
		List<XianhuData> list = getRankList(type);
		String[] names = new String[list.size()];
		int[] nums = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			names[i] = Globals.getOfflineDataService().getUserName(list.get(i).roleId);
			nums[i] = list.get(i).getNum(type);
		}
		human.sendMessage(new GCXianhuRankList(type.getIndex(), getRank(type, human.getCharId()), names, nums));
	}

	/** 名次，从1开始，未上榜为0 */
	private int getRank(XianhuRankType type, long roleId) {
		List<XianhuData> list = getRankList(type);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).roleId == roleId) {
				return i + 1;
			}
		}
		return 0;
	}

	/** 榜上的玩家：次数大于0，按次数从多到少 */
	private List<XianhuData> getRankList(final XianhuRankType type) {
		List<XianhuData> list = new ArrayList<XianhuData>();
		for (XianhuData data : dataMap.values()) {
			data.roll(Globals.getTimeService().now());
			if (data.getNum(type) > 0) {
				list.add(data);
			}
		}
		Collections.sort(list, (a, b) -> Integer.compare(b.getNum(type), a.getNum(type)));
		return list;
	}

	private void giveReward(Human human, int rewardId) {
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardId, "xianhu");
		Globals.getRewardService().giveReward(human, reward, true);
	}

	private XianhuData getData(long roleId) {
		XianhuData data = dataMap.computeIfAbsent(roleId, id -> new XianhuData(id, Globals.getTimeService().now()));
		data.roll(Globals.getTimeService().now());
		return data;
	}

	/**
	 * 一个玩家的仙葫次数
	 */
	private static class XianhuData {
		private final long roleId;
		private long lastTime;
		private int zhufuNum;
		private int qifuNum;
		private int weekQifuNum;
		private int yesterdayZhufuNum;
		private int yesterdayQifuNum;
		private int lastWeekQifuNum;
		private boolean fuguiGot;
		private boolean zhizunGot;
		/** 本期已领奖的榜 */
		private final List<Integer> rankRewardGot = new ArrayList<Integer>();

		XianhuData(long roleId, long now) {
			this.roleId = roleId;
			this.lastTime = now;
		}

		/** 跨天时今日转为昨日，跨周时本周转为上周 */
		void roll(long now) {
			if (!TimeUtils.isSameDay(lastTime, now)) {
				boolean oneDay = TimeUtils.isSameDay(lastTime + TimeUtils.DAY, now);
				yesterdayZhufuNum = oneDay ? zhufuNum : 0;
				yesterdayQifuNum = oneDay ? qifuNum : 0;
				zhufuNum = 0;
				qifuNum = 0;
				fuguiGot = false;
				zhizunGot = false;
				rankRewardGot.remove(Integer.valueOf(XianhuRankType.NORMAL_YESTODAY.getIndex()));
				rankRewardGot.remove(Integer.valueOf(XianhuRankType.LINGXI_YESTODAY.getIndex()));
			}
			if (!TimeUtils.isInSameWeek(lastTime, now)) {
				lastWeekQifuNum = TimeUtils.isInSameWeek(lastTime + 7 * TimeUtils.DAY, now) ? weekQifuNum : 0;
				weekQifuNum = 0;
				rankRewardGot.remove(Integer.valueOf(XianhuRankType.LINGXI_LASTWEEK.getIndex()));
			}
			lastTime = now;
		}

		int getNum(XianhuRankType type) {
			switch (type) {
			case NORMAL_TODAY:
				return zhufuNum;
			case NORMAL_YESTODAY:
				return yesterdayZhufuNum;
			case LINGXI_TODAY:
				return qifuNum;
			case LINGXI_YESTODAY:
				return yesterdayQifuNum;
			case LINGXI_WEEK:
				return weekQifuNum;
			default:
				return lastWeekQifuNum;
			}
		}
	}
}

/*
 * Runs the xianhu actions: paid zhufu and qifu, extra rewards from the qifu count, and claims from
 * rank boards. init loads every role's saved counts into dataMap. getData then swaps in the online
 * Human's live instance, so the boards see current counts. Each action fetches the data through
 * getData, which rolls it. It then checks limits, charges or marks the claim, sets the Human
 * modified, gives the reward and refreshes the panel.
 */
package com.elsabex.lj.gameserver.xianhu;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.db.model.HumanEntity;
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
 * 仙葫服务：祝福（银子）、祈福（金子，每日有次数上限），花费按当日次数递增；祈福次数每满一定数可领额外奖励；排行奖励。
 * 次数存于角色数据，本服保存各玩家的一份用于排行，跨天、跨周时滚动为昨日、上周
 */
public class XianhuService {

	/** 各玩家的仙葫次数，在线玩家的即其角色数据中的那份 */
	private final Map<Long, XianhuData> dataMap = new ConcurrentHashMap<Long, XianhuData>();

	/**
	 * 从角色数据中加载各玩家的仙葫次数
	 */
	public void init() {
		// Loads every role's entity, skipping roles without saved xianhu data. Those roles join
		// the boards only after getData adds them.
		List<HumanEntity> list = Globals.getDaoService().getDBService().find("from HumanEntity");
		for (HumanEntity entity : list) {
			String json = Human.getHolderProp(entity.getProps(), Human.XIANHU_PROP_KEY);
			if (json == null || json.isEmpty()) {
				continue;
			}
			XianhuData data = new XianhuData();
			data.loadJsonProp(json);
			data.setRoleId(entity.getId());
			dataMap.put(entity.getId(), data);
		}
	}

	public void openXianhuPanel(Human human) {
		XianhuData data = getData(human);
		human.sendMessage(new GCXianhuPanel(data.getZhufuNum(), data.getQifuNum(), getExtraLeftNum(data, false),
				getExtraLeftNum(data, true)));
	}

	/**
	 * 祝福：花费银子，每次比上次多一个系数
	 */
	public void playZhufu(Human human) {
		XianhuData data = getData(human);
		// Cost grows linearly with today's count. With a coefficient of 1000 and 2 zhufu done, the
		// third costs 3000. The long cast is applied before multiplying.
		long cost = (long) Globals.getGameConstants().getXianhuZhufuCostCoef() * (data.getZhufuNum() + 1);
		if (!human.costMoney(cost, Currency.GOLD2, false, 0, LogReasons.MoneyLogReason.XIANHU_ZHUFU_COST,
				LogUtils.genReasonText(LogReasons.MoneyLogReason.XIANHU_ZHUFU_COST), 0)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL2);
			return;
		}
		data.addZhufu();
		human.setModified();
		giveReward(human, Globals.getGameConstants().getXianhuZhufuRewardId());
		openXianhuPanel(human);
	}

	/**
	 * 祈福：花费金子，每次比上次多一个系数，每日有次数上限
	 */
	public void playQifu(Human human) {
		XianhuData data = getData(human);
		// The daily cap is checked before charging, so a capped player pays nothing.
		if (data.getQifuNum() >= Globals.getGameConstants().getXianhuQifuMaxNum()) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL1);
			return;
		}
		long cost = (long) Globals.getGameConstants().getXianhuQifuCostBond() * (data.getQifuNum() + 1);
		if (!human.costMoney(cost, Currency.BOND, true, 0, LogReasons.MoneyLogReason.XIANHU_QIFU_COST,
				LogUtils.genReasonText(LogReasons.MoneyLogReason.XIANHU_QIFU_COST), 0)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL3);
			return;
		}
		data.addQifu();
		human.setModified();
		giveReward(human, Globals.getGameConstants().getXianhuQifuRewardId());
		openXianhuPanel(human);
	}

	/**
	 * 额外奖励：今日祈福次数每满xianhuQifuExtra1Num次可领一个富贵仙葫，每满xianhuQifuExtra2Num次可领一个至尊仙葫
	 */
	public void giveExtraReward(Human human, boolean isZhizun) {
		XianhuData data = getData(human);
		if (getExtraLeftNum(data, isZhizun) <= 0) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL4);
			return;
		}
		data.addExtraGot(isZhizun);
		human.setModified();
		giveReward(human, isZhizun ? Globals.getGameConstants().getXianhuZhizunRewardId() : Globals.getGameConstants().getXianhuFuguiRewardId());
		openXianhuPanel(human);
	}

	/** 可领取的额外奖励数：祈福次数除以所需次数取整，减去已领的 */
	private int getExtraLeftNum(XianhuData data, boolean isZhizun) {
		int needNum = isZhizun ? Globals.getGameConstants().getXianhuQifuExtra2Num() : Globals.getGameConstants().getXianhuQifuExtra1Num();
		// With 7 qifu today, 3 needed per reward and 1 already taken, 7/3 − 1 = 1 is left. max
		// keeps the result from going negative. The needed count acts as a divisor, so it must be
		// non-zero.
		return Math.max(0, data.getQifuNum() / needNum - data.getExtraGotNum(isZhizun));
	}

	/**
	 * 领取已结束的榜的名次奖励，每个榜每期一次
	 */
	public void giveRankReward(Human human, XianhuRankType type) {
		XianhuData data = getData(human);
		int rank = getRank(type, human.getCharId());
		// A player not on the board has rank 0, which is then looked up like any other rank.
		// Unfinished boards are always refused.
		if (!type.isFinished() || !Globals.getTemplateCacheService().getXianhuTemplateCache().hasRankReward(type, rank)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL5);
			return;
		}
		if (data.isRankRewardGot(type)) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL6);
			return;
		}
		XianhuRankRewardTemplate tpl = Globals.getTemplateCacheService().getXianhuTemplateCache().getRankRewardTpl(type, rank);
		if (tpl == null) {
			human.sendErrorMessage(LangConstants.XIANHU_FAIL5);
			return;
		}
		// The claim is marked before the reward is given, so a second request in the same period
		// gets FAIL6.
		data.setRankRewardGot(type);
		human.setModified();
		giveReward(human, tpl.getRewardId());
		human.sendErrorMessage(LangConstants.XIANHU_RANK_REWARD_NOTICE, Globals.getLangService().readSysLang(type.getNameLangId()), rank);
	}

	public void showRankPanel(Human human, XianhuRankType type) {
		// Called for its side effect: it puts the viewer's own rolled data in dataMap before the
		// board is built.
		getData(human);
		List<XianhuData> list = getRankList(type);
		String[] names = new String[list.size()];
		int[] nums = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			names[i] = Globals.getOfflineDataService().getUserName(list.get(i).getRoleId());
			nums[i] = list.get(i).getNum(type);
		}
		human.sendMessage(new GCXianhuRankList(type.getIndex(), getRank(type, human.getCharId()), names, nums));
	}

	/** 名次，从1开始，未上榜为0 */
	private int getRank(XianhuRankType type, long roleId) {
		List<XianhuData> list = getRankList(type);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getRoleId() == roleId) {
				return i + 1;
			}
		}
		return 0;
	}

	/** 榜上的玩家：次数大于0，按次数从多到少 */
	private List<XianhuData> getRankList(final XianhuRankType type) {
		List<XianhuData> list = new ArrayList<XianhuData>();
		for (XianhuData data : dataMap.values()) {
			// Rolls every entry, offline ones included, so yesterday and last week boards reflect
			// the current date.
			data.roll(Globals.getTimeService().now());
			if (data.getNum(type) > 0) {
				list.add(data);
			}
		}
		// Sorted by count, highest first. Ties keep the map's iteration order, which is not
		// defined.
		Collections.sort(list, (a, b) -> Integer.compare(b.getNum(type), a.getNum(type)));
		return list;
	}

	private void giveReward(Human human, int rewardId) {
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), rewardId, "xianhu");
		Globals.getRewardService().giveReward(human, reward, true);
	}

	/** 角色数据中的仙葫次数，按当前时间滚动 */
	private XianhuData getData(Human human) {
		// The Human's own instance replaces any copy loaded in init. The roleId is set because
		// loaded JSON does not carry it.
		XianhuData data = human.getXianhuData();
		data.setRoleId(human.getCharId());
		dataMap.put(human.getCharId(), data);
		// The Human is marked modified only when a day or week rollover changed the counts.
		if (data.roll(Globals.getTimeService().now())) {
			human.setModified();
		}
		return data;
	}
}

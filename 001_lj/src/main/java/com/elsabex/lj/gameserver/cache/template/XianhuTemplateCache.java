/*
 * Holds the xianhu rank reward tables, grouped by rank type and ordered by each row's rank upper
 * bound, and answers which reward row applies to a given rank. init only builds these tables. It
 * rejects two rows of one type with the same upper bound and records each type's highest bound.
 * checkReward separately validates that the reward and display ids in the game constants exist,
 * and that each reward config carries the expected reason type.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.template.RewardConfigTemplate;
import com.elsabex.lj.gameserver.reward.template.ShowRewardTemplate;
import com.elsabex.lj.gameserver.xianhu.XianhuDef.XianhuRankType;
import com.elsabex.lj.gameserver.xianhu.template.XianhuRankRewardTemplate;

import java.util.Map;
import java.util.TreeMap;

/**
 * 该类主要用于存储仙葫相关模板的信息
 */
public class XianhuTemplateCache implements InitializeRequired {

	protected TemplateService templateService;

	/**
	 * 排行奖励map
	 */
	protected Map<XianhuRankType, Map<Integer, XianhuRankRewardTemplate>> rankRewardMap = Maps.newHashMap();
	/**
	 * 各奖励排名上限map
	 */
	protected Map<XianhuRankType, Integer> rankMaxMap = Maps.newHashMap();

	public XianhuTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initRankRewardMap();
	}

	/**
	 * Every looked-up template must exist, and each reward config must carry the expected reason
	 * type; the fugui and zhizun rewards must both be XIANHU_EXTRA_REWARD. The three show-reward
	 * ids are checked only for existence, and the first failure throws TemplateConfigException.
	 */
	private void checkReward() {
		RewardConfigTemplate rewardTpl = null;
		// 祝福
		rewardTpl = templateService.get(Globals.getGameConstants().getXianhuZhufuRewardId(), RewardConfigTemplate.class);
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("仙葫祝福奖励Id不存在[%d]", Globals.getGameConstants().getXianhuZhufuRewardId()));
		}
		if (rewardTpl.getRewardReasonType() != RewardReasonType.XIANHU_ZHUFU_REWARD) {
			throw new TemplateConfigException("", 0, String.format("仙葫祝福奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}
		// 祈福
		rewardTpl = templateService.get(Globals.getGameConstants().getXianhuQifuRewardId(), RewardConfigTemplate.class);
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("仙葫祈福奖励Id不存在[%d]", Globals.getGameConstants().getXianhuQifuRewardId()));
		}
		if (rewardTpl.getRewardReasonType() != RewardReasonType.XIANHU_QIFU_REWARD) {
			throw new TemplateConfigException("", 0, String.format("仙葫祈福奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}
		// 富贵
		rewardTpl = templateService.get(Globals.getGameConstants().getXianhuFuguiRewardId(), RewardConfigTemplate.class);
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("仙葫富贵奖励Id不存在[%d]", Globals.getGameConstants().getXianhuFuguiRewardId()));
		}
		if (rewardTpl.getRewardReasonType() != RewardReasonType.XIANHU_EXTRA_REWARD) {
			throw new TemplateConfigException("", 0, String.format("仙葫富贵奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}
		// 至尊
		rewardTpl = templateService.get(Globals.getGameConstants().getXianhuZhizunRewardId(), RewardConfigTemplate.class);
		if (rewardTpl == null) {
			throw new TemplateConfigException("", 0, String.format("仙葫至尊奖励Id不存在[%d]", Globals.getGameConstants().getXianhuZhizunRewardId()));
		}
		if (rewardTpl.getRewardReasonType() != RewardReasonType.XIANHU_EXTRA_REWARD) {
			throw new TemplateConfigException("", 0, String.format("仙葫至尊奖励身份识别类型[%d]", rewardTpl.getRewardReasonTypeId()));
		}
		// 展示奖励
		ShowRewardTemplate showTpl = null;
		// 祝福祈福
		showTpl = templateService.get(Globals.getGameConstants().getXianhuShowRewardId(), ShowRewardTemplate.class);
		if (showTpl == null) {
			throw new TemplateConfigException("", 0, String.format("祝福祈福仙葫显示奖励Id不存在[%d]", Globals.getGameConstants().getXianhuShowRewardId()));
		}
		// 富贵
		showTpl = templateService.get(Globals.getGameConstants().getXianhuFuguiShowRewardId(), ShowRewardTemplate.class);
		if (showTpl == null) {
			throw new TemplateConfigException("", 0, String.format("富贵仙葫显示奖励id不存在[%d]", Globals.getGameConstants().getXianhuFuguiShowRewardId()));
		}
		// 至尊
		showTpl = templateService.get(Globals.getGameConstants().getXianhuZhizunShowRewardId(), ShowRewardTemplate.class);
		if (showTpl == null) {
			throw new TemplateConfigException("", 0, String.format("至尊仙葫显示奖励id不存在[%d]", Globals.getGameConstants().getXianhuZhizunShowRewardId()));
		}
	}

	/**
	 * 初始化排行奖励map
	 */
	private void initRankRewardMap() {
		for (XianhuRankRewardTemplate tpl : templateService.getAll(XianhuRankRewardTemplate.class).values()) {
			XianhuRankType type = tpl.getRankType();
			Map<Integer, XianhuRankRewardTemplate> typeRewards = rankRewardMap.get(type);
			if (typeRewards == null) {
				typeRewards = new TreeMap<Integer, XianhuRankRewardTemplate>();
				rankRewardMap.put(type, typeRewards);
			}
			// A repeated upper bound within one type would make two rows claim the same band, so
			// it fails init and reports the row's sheet and id.
			if (typeRewards.containsKey(tpl.getRankMax())) {
				throw new TemplateConfigException(tpl.getSheetName(), tpl.getId(), "排名上限重复！");
			}
			typeRewards.put(tpl.getRankMax(), tpl);
			// 保存最大名次
			if (rankMaxMap.get(type) == null || rankMaxMap.get(type) < tpl.getRankMax()) {
				rankMaxMap.put(type, tpl.getRankMax());
			}
		}
	}

	/**
	 * 获取某排行奖励
	 * 
	 * @param type
	 * @param rank
	 */
	public XianhuRankRewardTemplate getRankRewardTpl(XianhuRankType type, int rank) {
		// A rank of 0 or below, an unknown type, or a rank beyond the type's largest bound has no
		// reward. The rankRewardMap null test comes before rankMaxMap.get(type) is unboxed, which
		// would otherwise throw for an unknown type.
		if (type == null || rank <= 0 || rankRewardMap.get(type) == null || rank > rankMaxMap.get(type)) {
			return null;
		}
		Map<Integer, XianhuRankRewardTemplate> typeRewards = rankRewardMap.get(type);
		// Keys ascend, so the first key not below rank is the band that holds it. With keys 1, 3
		// and 10, rank 5 skips 1 and 3 and returns the row keyed 10, while rank 3 returns the row
		// keyed 3. The guard above ensures the largest key is at least rank, so the loop always
		// returns.
		for (Integer rankKey : typeRewards.keySet()) {
			if (rank > rankKey) {
				continue;
			}
			return typeRewards.get(rankKey);
		}
		return null;
	}

	/**
	 * 判断某排行是否有奖励
	 * 
	 * @param type
	 * @param rank
	 */
	public boolean hasRankReward(XianhuRankType type, int rank) {
		// Checks only the bounds, not the rows. It is true exactly when getRankRewardTpl would
		// return a row, that is for 1 <= rank <= the type's largest bound. The null test guards
		// the unboxing.
		if (type == null || rank <= 0 || rankMaxMap.get(type) == null || rank > rankMaxMap.get(type)) {
			return false;
		}
		return true;
	}

}

/*
 * Provides one ICalculateReward per calculation type. Each lambda reads its bonus percent from the
 * exp template cache using values in params, then calls calcExp. calcExp finds the template for
 * the type and level and computes exp as base × level^power × (100 + bonus)/100. It rounds by the
 * template's flag, caps the result at int range and returns it as both leader exp and pet exp, or
 * an empty list. Parameters are read through getInt and getBoolean, which treat a null map, a
 * missing key or a wrong value type as 0 or false.
 */
package com.elsabex.lj.gameserver.reward;

import com.elsabex.lj.gameserver.cache.template.CalculateExpTemplateCache;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.ExpDef.ExpAddType;
import com.elsabex.lj.gameserver.exp.ExpDef.RoundType;
import com.elsabex.lj.gameserver.exp.template.CalculateExpTemplate;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardCalculateType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 各计算类型的奖励计算器: 经验 = 经验基数 × 等级^指数幂, 再按加成百分比增加, 按模板取整;
 * 结果同时给主将经验和宠物经验.
 * 计算器中只在调用时引用RewardCalculateType, 因该枚举初始化时会读取这里的字段.
 */
public class CalculateRewardFactory {

	/** 武神台 */
	public static final ICalculateReward WizardRaidRewardCalculator = (reason, params) -> calcExp(
			RewardCalculateType.WIZARDRAID, params, 0);

	/** 历代考题, 答错时经验按系数减少 */
	public static final ICalculateReward ExamCalculator = (reason, params) -> {
		// The reason argument is not used; only the level and the answer flag matter here.
		List<RewardParam> list = calcExp(RewardCalculateType.EXAM, params, 0);
		// A missing answer flag reads as false, so it is treated as a wrong answer.
		if (!getBoolean(params, RewardDef.CALC_KEY_EXAM_ANSWER)) {
			for (RewardParam param : list) {
				// Integer division by the coefficient, clamped to at least 1 to avoid division by
				// zero. For example, 250 exp with a coefficient of 2 becomes 125.
				param.setParam2(param.getParam2() / Math.max(1, Globals.getGameConstants().getExamWrongAnswerCoef()));
			}
		}
		return list;
	};

	/** 军团酒馆, 按任务星级加成 */
	public static final ICalculateReward PubCalculator = (reason, params) -> calcExp(RewardCalculateType.PUB, params,
			getCache().getAddValue(ExpAddType.PUB_STAR, getInt(params, RewardDef.CALC_KEY_STAR)));

	/** 武神台普通奖励 */
	public static final ICalculateReward WizardRaidNoramlRewardCalculator = (reason, params) -> calcExp(
			RewardCalculateType.WIZARDRAID_NORMAL, params, 0);

	/** Boss讨伐 */
	public static final ICalculateReward SealDemonCalculator = (reason, params) -> calcExp(
			RewardCalculateType.SEAL_DEMON, params, 0);

	/** 试炼古塔, 按层数和队伍人数加成 */
	public static final ICalculateReward TowerCalculator = (reason, params) -> calcExp(RewardCalculateType.TOWER, params,
			getCache().getAddRangeValue(ExpAddType.TOWER_LAYER, getInt(params, RewardDef.CALC_KEY_LAYER))
					+ getCache().getAddValue(ExpAddType.TOWER_HUMAN_NUM, getInt(params, RewardDef.CALC_KEY_HUMAN_NUM)));

	/** 英雄积累, 按环数加成, vip另有加成 */
	public static final ICalculateReward RingCalculator = (reason, params) -> {
		int ringNum = getInt(params, RewardDef.CALC_KEY_RING_NUM);
		// Ring bonuses are range lookups on the ring number. With a ring bonus of 20 and a VIP
		// bonus of 10, VIP players get 30 percent, so exp is multiplied by 1.3.
		int add = getCache().getAddRangeValue(ExpAddType.RING_NUM, ringNum);
		if (getBoolean(params, RewardDef.CALC_KEY_VIP)) {
			add += getCache().getAddRangeValue(ExpAddType.VIP_RING_NUM, ringNum);
		}
		return calcExp(RewardCalculateType.RING, params, add);
	};

	private CalculateRewardFactory() {
	}

	private static CalculateExpTemplateCache getCache() {
		// Fetched on every call rather than held in a field, so the lambdas always use the current
		// cache.
		return Globals.getTemplateCacheService().getCalculateExpTemplateCache();
	}

	/**
	 * 按等级计算经验
	 * 
	 * @param addPercent 加成百分比
	 */
	private static List<RewardParam> calcExp(RewardCalculateType type, Map<String, Object> params, int addPercent) {
		List<RewardParam> list = new ArrayList<RewardParam>();
		// A missing level reads as 0. If no template covers that type and level, an empty list is
		// returned.
		int level = getInt(params, RewardDef.CALC_KEY_LEVEL);
		CalculateExpTemplate tpl = getCache().getExpTpl(type, level);
		if (tpl == null) {
			return list;
		}
		// Example: base 10, power 2, level 5 and a 20 percent bonus give 10 × 25 × 120 / 100 =
		// 300.
		double value = tpl.getExpBase() * Math.pow(level, tpl.getPower()) * (100 + addPercent) / 100D;
		// A value of 12.5 becomes 12 under FLOOR and 13 under any other flag, through Math.round.
		long exp = RoundType.valueOf(tpl.getRoundFlag()) == RoundType.FLOOR ? (long) Math.floor(value) : Math.round(value);
		// Caps the result at Integer.MAX_VALUE before narrowing, so a very large value does not
		// wrap around.
		int result = (int) Math.min(exp, Integer.MAX_VALUE);
		// Zero or negative results add nothing. Otherwise the same amount is given as leader exp
		// and as pet exp.
		if (result > 0) {
			list.add(new RewardParam(RewardType.REWARD_LEADER_EXP, 0, result));
			list.add(new RewardParam(RewardType.REWARD_PET_EXP, 0, result));
		}
		return list;
	}

	private static int getInt(Map<String, Object> params, String key) {
		Object value = params == null ? null : params.get(key);
		// Only Number values count, and they are truncated by intValue, so 3.9 becomes 3 and the
		// string "3" becomes 0.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private static boolean getBoolean(Map<String, Object> params, String key) {
		Object value = params == null ? null : params.get(key);
		// Only Boolean.TRUE is true; the string "true" is false.
		return Boolean.TRUE.equals(value);
	}
}

/*
 * Tests rewards without a server. A fixed-content reward with gold and leader exp is turned into a
 * JSON object and read back with its reason and amounts unchanged. Merging two rewards adds up
 * each kind, and a zero gold amount makes the whole reward empty.
 */
package com.elsabex.lj.gameserver.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardReasonType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;

public class RewardStorageTest {

	/**
	 * Built directly, since only its pure reward methods are used.
	 */
	private final RewardService service = new RewardService();

	/**
	 * A reward for character 1 holding a gold amount and a leader exp amount.
	 */
	private Reward create(int gold, int exp) {
		return service.createRewardByFixedContent(1L, RewardReasonType.MAIL_ATTACHMENT_REWARD, Arrays.asList(
				new RewardParam(RewardType.REWARD_CURRENCY, Currency.GOLD.getIndex(), gold),
				new RewardParam(RewardType.REWARD_LEADER_EXP, 0, exp)), "test");
	}

	/** 存库的奖励(邮件附件、离线奖励)读回后内容和原因不变 */
	@Test
	public void storedRewardReadsBack() {
		// Round trip through toJsonObj and fromJsonStr, the form in which stored rewards are read
		// back.
		Reward reward = Reward.fromJsonStr(create(100, 50).toJsonObj());
		assertFalse(reward.isNull());
		assertEquals(RewardReasonType.MAIL_ATTACHMENT_REWARD, reward.getReasonType());
		assertEquals(100, reward.getCurrencyNum(Currency.GOLD));
		assertEquals(50, reward.getRewardExp());
	}

	/** 合并奖励时同类奖励累加, 非法参数使奖励为空 */
	@Test
	public void mergeSumsAndBadParamEmpties() {
		// Amounts of the same kind add up: 100 + 20 = 120 gold and 50 + 5 = 55 exp.
		Reward merged = service.mergeReward(create(100, 50), create(20, 5));
		assertEquals(120, merged.getCurrencyNum(Currency.GOLD));
		assertEquals(55, merged.getRewardExp());
		// A gold amount of 0 empties the whole reward, even though exp is 50.
		assertTrue(create(0, 50).isNull());
	}
}

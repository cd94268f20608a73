package com.elsabex.lj.gameserver.charge;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.charge.msg.GCMonthCardInfo;
import com.elsabex.lj.gameserver.charge.template.MonthCardTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.currency.CurrencyProcessor;
import com.elsabex.lj.gameserver.human.Human;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 月卡服务：购买时立返，有效期内每天可领一次返利；再次购买顺延有效期
 */
public class MonthCardService implements InitializeRequired {

	/** 角色id -> 月卡 */
	private Map<Long, MonthCard> cards;

	@Override
	public void init() {
		cards = new ConcurrentHashMap<Long, MonthCard>();
	}

	/**
	 * 购买月卡
	 */
	public void buyMonthCard(Human human, int tplId) {
		MonthCardTemplate tpl = Globals.getTemplateCacheService().get(tplId, MonthCardTemplate.class);
		if (tpl == null) {
			return;
		}
		Currency currency = Currency.valueOf(tpl.getMonthCurrId());
		if (!human.costMoney(tpl.getMonthCurrNum(), currency, false, 0, MoneyLogReason.CHARGE_ITEM_COST,
				"month card " + tplId, 0)) {
			human.sendErrorMessage(LangConstants.COMMON_NOT_ENOUGH,
					Globals.getLangService().readSysLang(currency.getNameKey()));
			return;
		}
		long now = Globals.getTimeService().now();
		MonthCard card = cards.get(human.getUUID());
		if (card == null) {
			card = new MonthCard();
			cards.put(human.getUUID(), card);
		}
		card.tplId = tplId;
		card.endTime = Math.max(card.endTime, now) + Globals.getGameConstants().getMonthCardDayNum() * TimeUtils.DAY;
		CurrencyProcessor.instance.giveMoney(human, tpl.getRebateCurrNum(), Currency.valueOf(tpl.getRebateCurrId()),
				true, MoneyLogReason.CHARGE_GIFT_GIVE, "month card rebate " + tplId, true);
		noticeMonthCardInfo(human);
	}

	/**
	 * 领取今天的月卡返利
	 */
	public void getMonthCardGift(Human human) {
		MonthCard card = cards.get(human.getUUID());
		long now = Globals.getTimeService().now();
		if (card == null || card.endTime <= now) {
			human.sendErrorMessage(LangConstants.FUNC_INVALID);
			return;
		}
		if (TimeUtils.isSameDay(card.lastGiftTime, now)) {
			human.sendErrorMessage(LangConstants.REWARD_HAS_RECEIVED);
			return;
		}
		MonthCardTemplate tpl = Globals.getTemplateCacheService().get(card.tplId, MonthCardTemplate.class);
		if (tpl == null) {
			return;
		}
		card.lastGiftTime = now;
		CurrencyProcessor.instance.giveMoney(human, tpl.getDayRebateCurrNum(),
				Currency.valueOf(tpl.getDayRebateCurrId()), true, MoneyLogReason.CHARGE_GIFT_GIVE,
				"month card day rebate " + card.tplId, true);
		noticeMonthCardInfo(human);
	}

	/**
	 * 下发月卡信息
	 */
	public void noticeMonthCardInfo(Human human) {
		MonthCard card = cards.get(human.getUUID());
		long now = Globals.getTimeService().now();
		if (card == null || card.endTime <= now) {
			human.sendMessage(new GCMonthCardInfo(0, 0, 0));
			return;
		}
		int leftDays = (int) ((card.endTime - now + TimeUtils.DAY - 1) / TimeUtils.DAY);
		human.sendMessage(new GCMonthCardInfo(card.tplId, leftDays, TimeUtils.isSameDay(card.lastGiftTime, now) ? 0 : 1));
	}

	/**
	 * 一个角色的月卡
	 */
	private static class MonthCard {
		/** 月卡模板id */
		private int tplId;
		/** 到期时间 */
		private long endTime;
		/** 上次领取每日返利的时间 */
		private long lastGiftTime;
	}
}

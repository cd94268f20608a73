/*
 * Handles buying a month card, claiming the daily rebate and showing the card to the client; the
 * card itself is kept in the character's data. buyMonthCard charges the template's price, extends
 * the expiry and pays the instant rebate. getMonthCardGift pays the daily rebate at most once per
 * calendar day while the card is valid. Both end by calling noticeMonthCardInfo to send the new
 * state.
 */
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


/**
 * 月卡服务：购买时立返，有效期内每天可领一次返利；再次购买顺延有效期。月卡存于角色数据
 */
public class MonthCardService implements InitializeRequired {

	/**
	 * 月卡存于角色数据，随角色加载，本服无需预先加载
	 */
	@Override
	public void init() {
	}

	/**
	 * 购买月卡
	 */
	public void buyMonthCard(Human human, int tplId) {
		// An unknown template id is ignored, and no message goes to the player.
		MonthCardTemplate tpl = Globals.getTemplateCacheService().get(tplId, MonthCardTemplate.class);
		if (tpl == null) {
			return;
		}
		Currency currency = Currency.valueOf(tpl.getMonthCurrId());
		// Money is taken before the card changes, so a failed charge leaves the card untouched and
		// tells the player which currency was short.
		if (!human.costMoney(tpl.getMonthCurrNum(), currency, false, 0, MoneyLogReason.CHARGE_ITEM_COST,
				"month card " + tplId, 0)) {
			human.sendErrorMessage(LangConstants.COMMON_NOT_ENOUGH,
					Globals.getLangService().readSysLang(currency.getNameKey()));
			return;
		}
		long now = Globals.getTimeService().now();
		MonthCard card = human.getMonthCard();
		card.setTplId(tplId);
		// The new time is counted from the later of the current expiry and now. A renewal
		// therefore adds to the time left, while an expired card starts from now. For example,
		// with 30 days per card and 5 days left, the new expiry is 35 days away.
		card.setEndTime(Math.max(card.getEndTime(), now) + Globals.getGameConstants().getMonthCardDayNum() * TimeUtils.DAY);
		human.setModified();
		CurrencyProcessor.instance.giveMoney(human, tpl.getRebateCurrNum(), Currency.valueOf(tpl.getRebateCurrId()),
				true, MoneyLogReason.CHARGE_GIFT_GIVE, "month card rebate " + tplId, true);
		noticeMonthCardInfo(human);
	}

	/**
	 * 领取今天的月卡返利
	 */
	public void getMonthCardGift(Human human) {
		MonthCard card = human.getMonthCard();
		long now = Globals.getTimeService().now();
		// An endTime of 0 means the card was never bought, so a card that was never bought is
		// refused here the same way as an expired one.
		if (card.getEndTime() <= now) {
			human.sendErrorMessage(LangConstants.FUNC_INVALID);
			return;
		}
		// The last claim is compared by calendar day, not by 24 hours elapsed.
		if (TimeUtils.isSameDay(card.getLastGiftTime(), now)) {
			human.sendErrorMessage(LangConstants.REWARD_HAS_RECEIVED);
			return;
		}
		MonthCardTemplate tpl = Globals.getTemplateCacheService().get(card.getTplId(), MonthCardTemplate.class);
		if (tpl == null) {
			return;
		}
		// The claim time is recorded and the character marked modified before the money is given.
		card.setLastGiftTime(now);
		human.setModified();
		CurrencyProcessor.instance.giveMoney(human, tpl.getDayRebateCurrNum(),
				Currency.valueOf(tpl.getDayRebateCurrId()), true, MoneyLogReason.CHARGE_GIFT_GIVE,
				"month card day rebate " + card.getTplId(), true);
		noticeMonthCardInfo(human);
	}

	/**
	 * 下发月卡信息
	 */
	public void noticeMonthCardInfo(Human human) {
		MonthCard card = human.getMonthCard();
		long now = Globals.getTimeService().now();
		if (card.getEndTime() <= now) {
			// An expired or never-bought card is sent as all zeros.
			human.sendMessage(new GCMonthCardInfo(0, 0, 0));
			return;
		}
		// Rounds the remaining time up to whole days. With 1 ms left the client sees 1 day, with
		// exactly 2 days left it sees 2, and with 2 days plus 1 ms it sees 3.
		int leftDays = (int) ((card.getEndTime() - now + TimeUtils.DAY - 1) / TimeUtils.DAY);
		// The last field is 1 when today's rebate has not been claimed yet.
		human.sendMessage(new GCMonthCardInfo(card.getTplId(), leftDays, TimeUtils.isSameDay(card.getLastGiftTime(), now) ? 0 : 1));
	}
}

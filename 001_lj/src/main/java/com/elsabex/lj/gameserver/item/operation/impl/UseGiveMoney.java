/*
 * Turns using a consumable into currency: the template's argA picks the currency and argB is the
 * amount per item, so using num items grants argB × num. The items are removed before the grant,
 * and the grant happens only if removal succeeded.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 使用后获得货币：参数A为货币类型，参数B为每个的数量
 */
public class UseGiveMoney extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.GIVE_MONEY;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		Currency currency = Currency.valueOf(temp.getArgA());
		// An argA that maps to no currency (null) ends the use with false before any item is
		// removed.
		if (currency == null || !removeUsed(user, item, num)) {
			return false;
		}
		// The cast to long happens before the multiply, so argB 1000 with num 5 grants 5000
		// computed in long. The result of giveMoney becomes the result of the use.
		return user.giveMoney((long) temp.getArgB() * num, currency, true, LogReasons.MoneyLogReason.GIFT_PACK,
				LogReasons.MoneyLogReason.GIFT_PACK.getReasonText());
	}
}

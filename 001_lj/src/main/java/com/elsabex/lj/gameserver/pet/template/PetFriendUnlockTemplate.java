/*
 * Holds the silver-ticket cost of unlocking one companion pet for 7 days, 30 days or forever, read
 * from a sheet row whose id is that pet's template id. getGold picks the cost by unlock type.
 * check rejects a row that points at no FRIEND-type pet template or has any cost that is not
 * positive.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 伙伴解锁模板，id为伙伴的宠物模板id：按解锁类型（7天、30天、永久）花费银票
 */
@ExcelRowBinding
public class PetFriendUnlockTemplate extends TemplateObject {

	/** 解锁7天的银票 */
	@ExcelCellBinding(offset = 1)
	protected int day7Gold;

	/** 解锁30天的银票 */
	@ExcelCellBinding(offset = 2)
	protected int day30Gold;

	/** 永久解锁的银票 */
	@ExcelCellBinding(offset = 3)
	protected int foreverGold;

	/** 该解锁类型的银票 */
	public int getGold(PetDef.PetFriendUnlockType type) {
		// Any type other than DAY7 or DAY30 falls to the default and is charged foreverGold; a
		// null type throws from the switch.
		switch (type) {
		case DAY7:
			return day7Gold;
		case DAY30:
			return day30Gold;
		default:
			return foreverGold;
		}
	}

	@Override
	public void check() throws TemplateConfigException {
		// The row id doubles as a PetTemplate id, so a row with no matching pet template, or one
		// whose type is not FRIEND, fails the load.
		PetTemplate tpl = templateService.get(id, PetTemplate.class);
		if (tpl == null || tpl.getPetType() != PetDef.PetType.FRIEND) {
			throw new TemplateConfigException(sheetName, id, "伙伴模板不存在");
		}
		if (day7Gold <= 0 || day30Gold <= 0 || foreverGold <= 0) {
			throw new TemplateConfigException(sheetName, id, "解锁花费必须大于0");
		}
	}
}

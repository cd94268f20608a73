/*
 * Shared helpers for the pet tests. Each helper changes the role on its game thread through
 * onGameThread, then either clears the client or waits for a message. This way callers start their
 * own next() calls after the server's pushes. expectText matches a system message by the exact
 * localized text built from the same key and parameters.
 */
package com.elsabex.lj.gameserver.pet;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.startup.TestClient;

/**
 * 宠物测试的公用操作：在角色的消息线程中给宠物、银票和道具，等系统提示
 */
final class PetTestSupport {

	private PetTestSupport() {
	}

	/** 招募该模板的宠物或骑宠，返回其id */
	static long hire(TestClient c, int tplId) throws Exception {
		// Adds the pet with the pet type from its template, so one helper hires both pets and
		// mounts.
		long id = c.onGameThread(() -> {
			Pet pet = Globals.getPetService().addNewPet(c.human(), tplId,
					Globals.getTemplateCacheService().get(tplId, PetTemplate.class).getPetType());
			return pet.getUUID();
		});
		// Drops the messages pushed by the hire, so callers only see later replies.
		c.clear();
		return id;
	}

	/** 使人物银票正好为amount */
	static void setGold(TestClient c, long amount) throws Exception {
		c.onGameThread(() -> {
			long have = c.human().getMoney(Currency.GOLD);
			// Charges or gives only the difference: with 300 gold and an amount of 1000 it gives
			// 700; when the two are equal nothing is sent.
			if (have > amount) {
				c.human().costMoney(have - amount, Currency.GOLD, false, 0, LogReasons.MoneyLogReason.DEBUG_CMD_GIVE, "i18", 0);
			} else if (have < amount) {
				c.human().giveMoney(amount - have, Currency.GOLD, false, LogReasons.MoneyLogReason.DEBUG_CMD_GIVE, "i18");
			}
			return null;
		});
		// Checked after the game-thread task returns, so the balance is exactly the amount asked
		// for.
		assertEquals(amount, c.human().getMoney(Currency.GOLD));
	}

	/** 放入道具，返回所在格子 */
	static int give(TestClient c, int tplId, int count) throws Exception {
		return c.onGameThread(() -> {
			// Returns the slot of the first item in the collection that addItem returns.
			Item item = c.human().getInventory().addItem(tplId, count, LogReasons.ItemGenLogReason.ACTIVITYUI_REWARD, "i18", false,
					true).iterator().next();
			return item.getIndex();
		});
	}

	/** 等到该内容的系统提示 */
	static void expectText(TestClient c, Integer key, Object... params) throws Exception {
		// The expected text is built with the same parameters, and other system messages are
		// skipped while waiting.
		String text = Globals.getLangService().readSysLang(key, params);
		c.next(GCSystemMessage.class, m -> text.equals(m.getContent()));
	}

	/** 主将和该宠物升到level级 */
	static void levelUp(TestClient c, long petId, int level) throws Exception {
		c.onGameThread(() -> {
			// Both get 100 × level² exp, for example 40000 for level 20.
			Globals.getPetService().addExpForLeader(c.human(), 100 * level * level, LogReasons.PetExpLogReason.ACTIVITYUI_REWARD, "i18",
					false);
			Globals.getPetService().addExp(c.human(), petId, 100 * level * level, LogReasons.PetExpLogReason.ACTIVITYUI_REWARD, "i18",
					false);
			return null;
		});
		// Waits until this pet's info reports at least the target level, which confirms that the
		// exp was enough.
		c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == petId && m.getPetInfo().getLevel() >= level);
	}
}

/*
 * Runs one client through the partner lineup flow: opening the panel, unlocking a partner for
 * gold, then placing, moving and removing it and viewing its details. Gold is first forced to 0 so
 * that both the early placement and the first unlock are refused with system texts. After gold is
 * set to 1000 the seven-day unlock succeeds and spends all of it. Each later request is checked
 * against the template-id list of lineup 0 in the reply. The steps depend on each other, so their
 * order matters.
 */
package com.elsabex.lj.gameserver.pet;

import static com.elsabex.lj.gameserver.pet.PetTestSupport.expectText;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.setGold;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.pet.PetFriendUnlockInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendChangeArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendChangePosition;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendInfo;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendOffArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendPutonArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendUnlock;
import com.elsabex.lj.gameserver.pet.msg.CGPetOpenFriendPanel;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendArrayList;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendUnlockList;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 伙伴阵容：解锁伙伴、上阵、换位、下阵、切换阵容、查看伙伴
 */
public class PetFriendTest {

	/** 伙伴剑侠 */
	private static final int FRIEND = 2001;

	@Test(timeout = 30000)
	public void unlockedFriendGoesOnTheArrayAndMoves() throws Exception {
		// A fresh role; zero gold makes the first unlock fail on cost rather than for another
		// reason.
		TestClient c = TestClient.enter("i18friend1", "甲伙伴", 1);
		setGold(c, 0);

		c.send(new CGPetOpenFriendPanel());
		// Opening the panel answers with two messages, and next() reads them in order: the unlock
		// list, which is empty here, then the lineup list.
		assertEquals(0, c.next(GCPetFriendUnlockList.class).getPetFriendUnlockInfoList().length);
		GCPetFriendArrayList arrays = c.next(GCPetFriendArrayList.class);
		assertEquals(2, arrays.getPetFriendArrayInfoList().length);
		assertEquals(0, arrays.getCurArrayIndex());

		// Placing a partner that is not yet unlocked is refused.
		c.send(new CGPetFriendPutonArray(0, FRIEND, 0));
		expectText(c, LangConstants.PET_FRIEND_PUTON_FAILED);
		c.send(new CGPetFriendUnlock(FRIEND, PetDef.PetFriendUnlockType.DAY7.getIndex()));
		expectText(c, LangConstants.PET_FRIEND_UNLOCK_FAILED);
		setGold(c, 1000);
		// With exactly 1000 gold the seven-day unlock succeeds, and the zero-gold check below
		// shows it cost all 1000.
		c.send(new CGPetFriendUnlock(FRIEND, PetDef.PetFriendUnlockType.DAY7.getIndex()));
		PetFriendUnlockInfo unlocked = c.next(GCPetFriendUnlockList.class).getPetFriendUnlockInfoList()[0];
		assertEquals(FRIEND, unlocked.getTplId());
		// The unlock starts a countdown: the left time is positive and at most the configured
		// first unlock time.
		assertTrue(unlocked.getLeftTime() > 0 && unlocked.getLeftTime() <= Globals.getGameConstants().getPetFriendUnlock1Time());
		assertEquals(0, c.human().getMoney(Currency.GOLD));

		c.send(new CGPetFriendPutonArray(0, FRIEND, 0));
		// A lineup has four positions, and 0 marks an empty one; placing at position 0 fills index
		// 0.
		assertArrayEquals(new int[] { FRIEND, 0, 0, 0 }, c.next(GCPetFriendArrayList.class).getPetFriendArrayInfoList()[0].getTplIdList());
		// Moving the partner to position 2 empties index 0 and fills index 2.
		c.send(new CGPetFriendChangePosition(0, FRIEND, 2));
		assertArrayEquals(new int[] { 0, 0, FRIEND, 0 }, c.next(GCPetFriendArrayList.class).getPetFriendArrayInfoList()[0].getTplIdList());
		// Removal is addressed by position (2), not by template id, and leaves all four positions
		// empty.
		c.send(new CGPetFriendOffArray(0, 2));
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, c.next(GCPetFriendArrayList.class).getPetFriendArrayInfoList()[0].getTplIdList());
		// Switching to lineup 1 only changes which lineup is current.
		c.send(new CGPetFriendChangeArray(1));
		assertEquals(1, c.next(GCPetFriendArrayList.class).getCurArrayIndex());

		c.send(new CGPetFriendInfo(FRIEND));
		GCPetFriendInfo info = c.next(GCPetFriendInfo.class);
		assertEquals(FRIEND, info.getTplId());
		// A partner just unlocked reports level 1.
		assertEquals(1, info.getLevel());
	}
}

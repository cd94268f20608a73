/*
 * Covers pet quality. The growth slot takes only the configured aptitude pill. Refinement is
 * driven directly on the game thread through the pet service so that many attempts can be counted.
 * A normal pet, reset to white before each try, should rise at about the configured normal rate. A
 * best pet should climb to exactly the best-pet cap. Every try is paid for whether or not it
 * succeeds. readyPet first brings a hired pet to level 20 and percept level 2 or more, which the
 * refine calls need.
 */
package com.elsabex.lj.gameserver.pet;

import static com.elsabex.lj.gameserver.pet.PetTestSupport.expectText;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.give;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.hire;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.setGold;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.pet.msg.CGPetArtifice;
import com.elsabex.lj.gameserver.pet.msg.CGPetPerceptAddExp;
import com.elsabex.lj.gameserver.pet.msg.CGPutonPetPropItem;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 成长栏只收资质丹；炼化按常量的次数和成功率提升品质，每次都花费
 */
public class PetQualityTest {

	/** 普通宠物小狐狸和极品宠物灵狐，白色品质 */
	private static final int PET = 101;
	private static final int BEST_PET = 102;
	private static final int WHITE = PetDef.PetQuality.WHITE.getIndex();
	/** 精铁 */
	private static final int IRON = 1001;
	/** 炼化丹；白色品质炼化花10000银票、1颗 */
	private static final int ARTIFICE_ITEM = 10182;
	private static final int ARTIFICE_GOLD = 10000;
	/** 改良丹：悟性修炼类型3 */
	private static final int PERCEPT_ITEM = 10184;
	/**
	 * Number of refine attempts; the rise count is allowed to differ from the expected count by up
	 * to 15.
	 */
	private static final int TRIES = 100;

	@Test(timeout = 30000)
	public void growthSlotTakesOnlyTheAptitudePill() throws Exception {
		TestClient c = TestClient.enter("i28grow", "i28资质", 1);
		long petId = hire(c, PET);
		int strength = PetDef.PetPropAddType.STRENGTH.getIndex();

		// Iron in the strength growth slot is refused and stays in the bag, as the count of 1
		// below shows.
		c.send(new CGPutonPetPropItem(petId, strength, give(c, IRON, 1)));
		expectText(c, LangConstants.PET_PUTON_PROP_ITEM_INVALID);
		assertEquals(1, c.human().getInventory().getItemCountByTmplId(IRON, false));
		// The only accepted item is the pill id from the game constants.
		int pill = Globals.getGameConstants().getPetPropItemId();
		c.send(new CGPutonPetPropItem(petId, strength, give(c, pill, 1)));
		// Using the pill sets the first entry of the reply's prop item list to 1 and consumes the
		// pill.
		assertEquals(1, c.next(GCPetInfo.class).getPetInfo().getPropItemIndex()[0]);
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(pill, false));
	}

	@Test(timeout = 60000)
	public void aNormalPetRisesOnceAtTheNormalRate() throws Exception {
		TestClient c = TestClient.enter("i28art1", "i28炼化甲", 1);
		long petId = readyPet(c, PET);
		// Exactly TRIES × ARTIFICE_GOLD gold (100 × 10000 = 1,000,000) and TRIES pills. The zero
		// checks after the loop show that every try spent 10000 and one pill, successful or not.
		setGold(c, (long) TRIES * ARTIFICE_GOLD);
		give(c, ARTIFICE_ITEM, TRIES);

		// 每次从白色炼化一次
		int risen = c.onGameThread(() -> {
			Pet pet = c.human().getPetManager().getPetByUuid(petId);
			int n = 0;
			for (int i = 0; i < TRIES; i++) {
				pet.setColor(WHITE);
				Globals.getPetService().petArtifice(c.human(), petId, 0);
				n += pet.getColor() - WHITE;
			}
			// Leaves the pet one grade above white, which the closing request expects to be at the
			// normal-pet limit.
			pet.setColor(WHITE + 1);
			return n;
		});
		// For example, a rate of 0.3 would give an expected 30, so 15 to 45 rises would pass.
		double expected = TRIES * Globals.getGameConstants().getPetColorNormalRate1();
		// risen < TRIES also requires that not every attempt succeeded.
		assertTrue("risen " + risen, risen < TRIES && Math.abs(risen - expected) <= 15);
		assertEquals(0, c.human().getMoney(Currency.GOLD));
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(ARTIFICE_ITEM, false));
		// 已提升petColorNormalMaxCount次
		c.send(new CGPetArtifice(petId));
		expectText(c, LangConstants.PET_ARTIFICE_QUALITY_OVER_LIMIT);
	}

	@Test(timeout = 30000)
	public void aBestPetRisesUpToTheBestCount() throws Exception {
		TestClient c = TestClient.enter("i28art2", "i28炼化乙", 1);
		long petId = readyPet(c, BEST_PET);
		// Funds cover 200 tries, twice what the loop can use, so cost never stops the climb.
		setGold(c, (long) TRIES * ARTIFICE_GOLD * 2);
		give(c, ARTIFICE_ITEM, TRIES * 2);

		int color = c.onGameThread(() -> {
			Pet pet = c.human().getPetManager().getPetByUuid(petId);
			// Stops once the color reaches white plus the best-pet cap, or after 100 tries.
			for (int i = 0; i < TRIES && pet.getColor() < WHITE + Globals.getGameConstants().getPetColorBestMaxCount(); i++) {
				Globals.getPetService().petArtifice(c.human(), petId, 0);
			}
			return pet.getColor();
		});
		// Checks that the cap was reached within 100 tries and not passed.
		assertEquals(WHITE + Globals.getGameConstants().getPetColorBestMaxCount(), color);
		c.send(new CGPetArtifice(petId));
		expectText(c, LangConstants.PET_ARTIFICE_QUALITY_OVER_LIMIT);
	}

	/** 招募宠物，升到20级、悟性2级以上，够绿色品质的炼化条件 */
	private static long readyPet(TestClient c, int tplId) throws Exception {
		// The pet and the leader are raised to level 20 through the shared helper.
		long petId = hire(c, tplId);
		PetTestSupport.levelUp(c, petId, 20);
		// Opens the percept function directly on the game thread instead of through its normal
		// unlock.
		c.onGameThread(() -> {
			Globals.getFuncService().gmOpenFunc(c.human(), FuncDef.FuncTypeEnum.PERCEPT);
			return null;
		});
		give(c, PERCEPT_ITEM, 6);
		// Trains percept with type 3 and amount 1, using the six improvement items given above,
		// then waits for this pet's info.
		c.send(new CGPetPerceptAddExp(petId, 3, 1));
		c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == petId);
		assertTrue(c.human().getPetManager().getPetByUuid(petId).getPerceptLevel() >= 2);
		// Drops leftover messages so the caller's next() starts fresh.
		c.clear();
		return petId;
	}
}

/*
 * Checks each pet development operation against its price and preconditions: training and
 * confirming, growth reroll, variation, perception and refining, affinity stars and talent reset.
 * Gold and items are set in exact amounts through PetTestSupport helpers, so a zero balance or
 * item count after a success proves the whole cost was taken. A repeat request with nothing left
 * must return the matching shortage text. Results are read from GCPetInfo replies, the server-side
 * Pet, inventory counts and offline data, and side cases cover a mount id sent to a pet request
 * and an operation tried during battle.
 */
package com.elsabex.lj.gameserver.pet;

import static com.elsabex.lj.gameserver.pet.PetTestSupport.expectText;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.give;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.hire;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.setGold;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReportPart;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCSystemMessage;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.msg.CGGmCommand;
import com.elsabex.lj.gameserver.human.msg.GCFuncList;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.pet.msg.CGPetAffination;
import com.elsabex.lj.gameserver.pet.msg.CGPetArtifice;
import com.elsabex.lj.gameserver.pet.msg.CGPetPerceptAddExp;
import com.elsabex.lj.gameserver.pet.msg.CGPetRefreshTalentSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetRejuven;
import com.elsabex.lj.gameserver.pet.msg.CGPetTrain;
import com.elsabex.lj.gameserver.pet.msg.CGPetTrainUpdate;
import com.elsabex.lj.gameserver.pet.msg.CGPetVariation;
import com.elsabex.lj.gameserver.pet.msg.GCPetAffination;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 宠物培养类的操作按花费和条件进行：培养、洗资质、变异、悟性、炼化、亲和、领悟天赋
 */
public class PetFosterTest {

	/**
	 * Template ids passed to hire; PET is used for every operation, HORSE only to check that a
	 * mount id is ignored.
	 */
	private static final int PET = 101;
	private static final int HORSE = 201;
	/** 还童丹：洗资质和变异的材料 */
	private static final int REJUVEN_ITEM = 10181;
	/** 改良丹：悟性修炼类型3 */
	private static final int PERCEPT_ITEM = 10184;
	/** 天赋重置符 */
	private static final int TALENT_ITEM = 10034;

	@Test(timeout = 30000)
	public void trainCostsSilverAndItsConfirmKeepsTheResult() throws Exception {
		TestClient c = TestClient.enter("i18foster1", "甲培养", 1);
		long petId = hire(c, PET);
		// One normal training spends all 1000 gold, so the second attempt finds 0 and fails.
		setGold(c, 1000);

		c.send(new CGPetTrain(petId, PetDef.PetTrainType.NORMAL.getIndex()));
		PetInfo trained = c.next(GCPetInfo.class).getPetInfo();
		assertEquals(0, c.human().getMoney(Currency.GOLD));
		// Training leaves its result in the temporary array; the update message makes it the kept
		// training values, which the array comparison checks.
		c.send(new CGPetTrainUpdate(petId));
		assertArrayEquals(trained.getTrainTmpPropArr(), c.next(GCPetInfo.class).getPetInfo().getTrainPropArr());

		c.send(new CGPetTrain(petId, PetDef.PetTrainType.NORMAL.getIndex()));
		// The shortage text takes the currency name as its parameter.
		expectText(c, LangConstants.PET_TRAIN_FAIL_NOT_ENOUGH_MONEY, "银票");
	}

	@Test(timeout = 30000)
	public void rejuvenRerollsGrowthForSilverAndMaterial() throws Exception {
		TestClient c = TestClient.enter("i18foster2", "乙培养", 1);
		long petId = hire(c, PET);
		// 5000 gold and one reroll item are exactly one reroll's cost, leaving both at 0.
		setGold(c, 5000);
		give(c, REJUVEN_ITEM, 1);

		c.send(new CGPetRejuven(petId));
		assertEquals(petId, c.next(GCPetInfo.class).getPetInfo().getPetId());
		assertEquals(0, c.human().getMoney(Currency.GOLD));
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(REJUVEN_ITEM, false));
		Pet pet = c.human().getPetManager().getPetByUuid(petId);
		// Each growth from STRENGTH through STAMINA must lie in 800..1200; the loop relies on
		// those constants being consecutive.
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			assertTrue(pet.getGrowth(i) >= 800 && pet.getGrowth(i) <= 1200);
		}

		// Gold is restored but no item remains, so the item shortage text comes back.
		setGold(c, 5000);
		c.send(new CGPetRejuven(petId));
		expectText(c, LangConstants.PET_REJUVEN_ITEM_DEFICI);
		// 骑宠的id不是宠物：没有回应，不花钱
		long horseId = hire(c, HORSE);
		c.send(new CGPetRejuven(horseId));
		// Waits 500 ms for a pet info reply and expects none, with gold still 5000.
		assertNull(c.poll(GCPetInfo.class, 500));
		assertEquals(5000, c.human().getMoney(Currency.GOLD));
		// 战斗中不能操作: 与新手村的山贼头目(npc 2)开战
		c.send(new CGMapClickFightTarget(2, ""));
		c.next(GCBattleReportPart.class, m -> m.getPlayType() == BattleDef.ReportMsgType.START.getIndex());
		c.send(new CGPetRejuven(petId));
		expectText(c, LangConstants.BATTLE_NOT_ALLOW_OP);
	}

	@Test(timeout = 30000)
	public void variationNeedsLevelAndResetsThePet() throws Exception {
		TestClient c = TestClient.enter("i18foster3", "丙培养", 1);
		long petId = hire(c, PET);
		setGold(c, 10000);
		// Gives the configured variation batch count of items, so a successful variation leaves
		// none.
		give(c, REJUVEN_ITEM, Globals.getGameConstants().getPetVariationBatchNum());

		c.send(new CGPetVariation(petId));
		// The attempt at the hired level is refused for level; levelling to 10 lets the next
		// attempt go through.
		expectText(c, LangConstants.PET_VARIATION_LEVEL_DEFICI);
		PetTestSupport.levelUp(c, petId, 10);
		c.send(new CGPetVariation(petId));
		// The predicate picks this pet's info; the level reads 1 afterwards, and the system text
		// may be either the success or the failure message.
		assertEquals(1, c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == petId).getPetInfo().getLevel());
		String text = c.next(GCSystemMessage.class).getContent();
		assertTrue(text.equals(Globals.getLangService().readSysLang(LangConstants.PET_VARIATION_OK))
				|| text.equals(Globals.getLangService().readSysLang(LangConstants.PET_VARIATION_NOT_OK)));
		assertEquals(0, c.human().getMoney(Currency.GOLD));
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(REJUVEN_ITEM, false));
	}

	@Test(timeout = 30000)
	public void perceptCostsByTypeAndArtificeNeedsPerceptAndPills() throws Exception {
		// A GM role is used so the perception function can be opened by command.
		TestClient c = TestClient.enterGm("i18foster4", "丁培养");
		long petId = hire(c, PET);
		PetTestSupport.levelUp(c, petId, 10);
		c.send(new CGGmCommand("func open " + FuncDef.FuncTypeEnum.PERCEPT.getIndex()));
		c.next(GCFuncList.class);
		setGold(c, 10000);

		c.send(new CGPetArtifice(petId));
		// Refining is refused for perception level, with 1 as the text parameter.
		expectText(c, LangConstants.PET_ARTIFICE_PERCEPT_DEFICI, 1);
		// 类型1花银票，单次
		c.send(new CGPetPerceptAddExp(petId, 1, 2));
		c.next(GCPetInfo.class);
		// The type 1 request is charged once: 10000 → 9000, so one use costs 1000 gold.
		assertEquals(9000, c.human().getMoney(Currency.GOLD));
		// 类型3花改良丹，批量时用完为止：两颗的经验够升1级
		give(c, PERCEPT_ITEM, 2);
		c.send(new CGPetPerceptAddExp(petId, 3, 1));
		c.next(GCPetInfo.class);
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(PERCEPT_ITEM, false));
		assertEquals(1, c.human().getPetManager().getPetByUuid(petId).getPerceptLevel());
		// With no pills left, another type 3 request returns the pill shortage text.
		c.send(new CGPetPerceptAddExp(petId, 3, 2));
		expectText(c, LangConstants.PET_PERCEPT_ITEM_DEFICI);

		// Gold is refilled so the next refusal comes from missing refining pills now that
		// perception is 1.
		setGold(c, 10000);
		c.send(new CGPetArtifice(petId));
		expectText(c, LangConstants.PET_ARTIFICE_ITEM_DEFICI);
	}

	@Test(timeout = 30000)
	public void affinationCostsSilverForAStar() throws Exception {
		TestClient c = TestClient.enter("i18foster5", "戊培养", 1);
		long petId = hire(c, PET);
		// 5000 gold is exactly one star upgrade, so the balance is 0 after it.
		setGold(c, 5000);

		// 0星升1星的成功率为满
		c.send(new CGPetAffination(petId));
		assertEquals(1, c.next(GCPetInfo.class).getPetInfo().getStar());
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCPetAffination.class).getResult());
		assertEquals(0, c.human().getMoney(Currency.GOLD));

		c.send(new CGPetAffination(petId));
		// Out of gold, the attempt returns the shortage text and then a FAIL result message.
		expectText(c, LangConstants.PET_AFFINATION_GOLD_DEFICI);
		assertEquals(ResultTypes.FAIL.getIndex(), c.next(GCPetAffination.class).getResult());
	}

	@Test(timeout = 30000)
	public void talentRefreshCostsItemsAndLife() throws Exception {
		TestClient c = TestClient.enter("i18foster6", "己培养", 1);
		long petId = hire(c, PET);
		// Life is read from offline data before the reset so the expected drop can be computed.
		long life = Globals.getOfflineDataService().getUserOfflineData(c.getRoleUUID()).getPetData(petId).getLife();

		c.send(new CGPetRefreshTalentSkill(petId));
		expectText(c, LangConstants.PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM);
		// Gives exactly the configured item count, so the inventory is empty after one reset.
		give(c, TALENT_ITEM, Globals.getGameConstants().getPetTalentSkillResetItemNum());
		c.send(new CGPetRefreshTalentSkill(petId));
		PetInfo info = c.next(GCPetInfo.class).getPetInfo();
		// 模板的两个天赋换成随机的一个
		assertEquals(1, info.getSkillList().length);
		// Expected life is the earlier life minus the configured reset cost; for example 100 with
		// a cost of 10 gives 90.
		assertEquals(life - Globals.getGameConstants().getPetTalentSkillResetLifeNum(),
				Globals.getOfflineDataService().getUserOfflineData(c.getRoleUUID()).getPetData(petId).getLife());
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(TALENT_ITEM, false));
	}
}

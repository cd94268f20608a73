/*
 * Covers learning skills from books and using the leader's skill effect slots. Books teach a pet
 * skill and a leader skill, and each skill is placed on a shortcut; relearning, a book of the
 * wrong kind and a leader book that is not in the bag are refused. For leader skill 101 the test
 * opens two effect positions with iron, then embeds, refuses, unembeds and levels effects. Each
 * refusal is checked by the exact system text it produces. The item arguments are bag slots
 * returned by give.
 */
package com.elsabex.lj.gameserver.pet;

import static com.elsabex.lj.gameserver.pet.PetTestSupport.expectText;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.give;
import static com.elsabex.lj.gameserver.pet.PetTestSupport.hire;
import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.gameserver.pet.msg.CGPetEmbedSkillEffect;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetLeaderStudySkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillEffectOpenPosition;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillEffectUplevel;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillPutonShortcut;
import com.elsabex.lj.gameserver.pet.msg.CGPetStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetUnembedSkillEffect;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetSkillEffectUpdate;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import org.junit.Test;

/**
 * 技能书学技能、放入快捷栏；主将技能的仙符镶嵌、卸下和升级
 */
public class PetSkillTest {

	/** 宠物技能书·猛击（技能211） */
	private static final int PET_BOOK = 30001;
	/** 骑宠技能书·疾风（技能311） */
	private static final int HORSE_BOOK = 30002;
	/** 主将技能书·横扫千军（技能101） */
	private static final int LEADER_BOOK = 30003;
	/**
	 * The skill taught by LEADER_BOOK and used for every effect request below.
	 */
	private static final int LEADER_SKILL = 101;
	/** 普通仙符，与稀有仙符40002同类 */
	private static final int EFFECT = 40001;
	private static final int RARE_EFFECT = 40002;
	/** 另一类的稀有仙符 */
	private static final int OTHER_RARE_EFFECT = 40003;
	/** 精铁：开启镶嵌位 */
	private static final int OPEN_ITEM = 1001;

	@Test(timeout = 30000)
	public void booksTeachPetAndLeaderAndTheSkillGoesOnAShortcut() throws Exception {
		TestClient c = TestClient.enter("i18skill1", "甲技能", 1);
		long petId = hire(c, 101);
		// The leader is held by the pet manager, and its updates arrive as GCPetInfo keyed by this
		// uuid.
		long leaderId = c.human().getPetManager().getLeader().getUUID();
		// Two copies: the second checks that the same book cannot be learned again.
		give(c, PET_BOOK, 2);
		give(c, LEADER_BOOK, 1);

		c.send(new CGPetStudyNormalSkill(petId, PET_BOOK));
		// Waits for the GCPetInfo of this pet, skipping any for other pets.
		PetInfo pet = c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == petId).getPetInfo();
		// The book adds skill 211 exactly once.
		assertEquals(1, Arrays.stream(pet.getSkillList()).filter(s -> s.getSkillId() == 211).count());
		c.send(new CGPetSkillPutonShortcut(petId, 211, 1));
		pet = c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == petId).getPetInfo();
		// The shortcut list lists filled shortcuts: entry 0 holds skill 211 with shortcut index 1.
		assertEquals(211, pet.getShortcutList()[0].getSkillId());
		assertEquals(1, pet.getShortcutList()[0].getShortcutIndex());
		c.send(new CGPetStudyNormalSkill(petId, PET_BOOK));
		expectText(c, LangConstants.PET_LEADER_STUDY_SKILL_FAIL2);

		c.send(new CGPetLeaderStudySkill(LEADER_BOOK));
		PetInfo leader = c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == leaderId).getPetInfo();
		assertEquals(1, Arrays.stream(leader.getSkillList()).filter(s -> s.getSkillId() == LEADER_SKILL).count());
		// The leader skill goes to shortcut index 2 but is still entry 0 of the leader's own list.
		c.send(new CGPetSkillPutonShortcut(leaderId, LEADER_SKILL, 2));
		leader = c.next(GCPetInfo.class, m -> m.getPetInfo().getPetId() == leaderId).getPetInfo();
		assertEquals(LEADER_SKILL, leader.getShortcutList()[0].getSkillId());
	}

	@Test(timeout = 30000)
	public void aBookTeachesOnlyItsKindAndALeaderBookMustBeInTheBag() throws Exception {
		TestClient c = TestClient.enter("i28skill", "i28技能", 1);
		long petId = hire(c, 101);
		long horseId = hire(c, 201);
		give(c, HORSE_BOOK, 1);

		// A mount book is refused for a pet and stays in the bag.
		c.send(new CGPetStudyNormalSkill(petId, HORSE_BOOK));
		expectText(c, LangConstants.USE_SKILL_BOOK_NOT_OK);
		c.send(new CGPetHorseStudyNormalSkill(horseId, HORSE_BOOK));
		// The mount accepts its own book, and the book is consumed.
		assertEquals(ResultTypes.SUCCESS.getIndex(), c.next(GCPetHorseStudyNormalSkill.class).getResult());
		assertEquals(0, c.human().getInventory().getItemCountByTmplId(HORSE_BOOK, false));

		// No leader book was given in this test, so the request is refused for a missing item.
		c.send(new CGPetLeaderStudySkill(LEADER_BOOK));
		expectText(c, LangConstants.PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM);
	}

	@Test(timeout = 30000)
	public void effectsEmbedByTheirRulesAndGoBackToTheBag() throws Exception {
		TestClient c = TestClient.enter("i18skill2", "乙技能", 1);
		give(c, LEADER_BOOK, 1);
		c.send(new CGPetLeaderStudySkill(LEADER_BOOK));
		// Consumes the reply to the learned skill before the effect requests.
		c.next(GCPetInfo.class);
		give(c, OPEN_ITEM, 3);
		c.send(new CGPetSkillEffectOpenPosition(LEADER_SKILL));
		c.next(GCPetSkillEffectUpdate.class);
		c.send(new CGPetSkillEffectOpenPosition(LEADER_SKILL));
		// After two open requests the skill has two effect positions.
		assertEquals(2, c.next(GCPetSkillEffectUpdate.class).getEmbedSkillEffectList().length);
		int rare = give(c, RARE_EFFECT, 1);
		int normal = give(c, EFFECT, 1);
		int otherRare = give(c, OTHER_RARE_EFFECT, 1);

		// Effect positions are 1-based: position 1 appears as entry 0 of the update.
		c.send(new CGPetEmbedSkillEffect(LEADER_SKILL, 1, rare));
		assertEquals(RARE_EFFECT, c.next(GCPetSkillEffectUpdate.class).getEmbedSkillEffectList()[0].getEffectItemId());
		// A normal effect at position 2, while position 1 holds the rare effect of the same kind,
		// is refused with FAIL3.
		c.send(new CGPetEmbedSkillEffect(LEADER_SKILL, 2, normal));
		expectText(c, LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL3);
		// A rare effect of another kind at position 2 is refused with FAIL2.
		c.send(new CGPetEmbedSkillEffect(LEADER_SKILL, 2, otherRare));
		expectText(c, LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL2);
		// Position 3 was never opened and is refused with FAIL1.
		c.send(new CGPetEmbedSkillEffect(LEADER_SKILL, 3, normal));
		expectText(c, LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL1);

		// 卸下的仙符回到仙符背包
		c.send(new CGPetUnembedSkillEffect(LEADER_SKILL, 1));
		// The emptied position reports item id 0, and the rare effect is back in the inventory.
		assertEquals(0, c.next(GCPetSkillEffectUpdate.class).getEmbedSkillEffectList()[0].getEffectItemId());
		assertEquals(1, c.human().getInventory().getItemCountByTmplId(RARE_EFFECT, false));
		// Unembedding a position that is already empty is refused.
		c.send(new CGPetUnembedSkillEffect(LEADER_SKILL, 1));
		expectText(c, LangConstants.PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL);

		// 普通仙符不能吞噬品质更高的稀有仙符，可以吞噬同品质的
		c.send(new CGPetEmbedSkillEffect(LEADER_SKILL, 1, normal));
		c.next(GCPetSkillEffectUpdate.class);
		// Feeding a rare effect to the normal one is refused with FAIL3.
		c.send(new CGPetSkillEffectUplevel(LEADER_SKILL, 1, new int[] { otherRare }));
		expectText(c, LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL3);
		int food = give(c, EFFECT, 1);
		// A fresh normal effect is the food, and its 100 exp raises the effect from level 1 to 2.
		c.send(new CGPetSkillEffectUplevel(LEADER_SKILL, 1, new int[] { food }));
		SkillEffectInfo effect = c.next(GCPetSkillEffectUpdate.class).getEmbedSkillEffectList()[0];
		assertEquals(EFFECT, effect.getEffectItemId());
		// 1级升2级要100经验，普通仙符给100
		assertEquals(2, effect.getLevel());
	}
}

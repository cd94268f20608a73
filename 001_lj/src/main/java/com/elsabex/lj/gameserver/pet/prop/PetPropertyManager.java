/*
 * Recomputes a pet's stats from scratch. updateProperty clears the primary array and refills it
 * from template values, growth, level, added points and trained points. It then derives the
 * secondary array from the primary one with fixed formulas, adds the owner's wing and mount
 * bonuses, and finally sets fight power, plus the score when the pet is a PetPet. Both arrays are
 * cleared first, so repeated calls do not stack bonuses.
 */
package com.elsabex.lj.gameserver.pet.prop;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;
import com.elsabex.lj.gameserver.pet.template.PassiveTalentPropItem;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.wing.Wing;

/**
 * 宠物属性管理：由模板、等级、加点、培养、洗练算出一级属性，再算出二级属性和战斗力；
 * 主将另加翅膀和所骑坐骑，宠物另加灵魂链接的坐骑
 */
public class PetPropertyManager {

	/** 翅膀属性在属性key中的类型 */
	private static final int WING_PROP_TYPE = 4;

	private final Pet pet;
	private final PetBattleProperty battleProperty = new PetBattleProperty();

	public PetPropertyManager(Pet pet) {
		this.pet = pet;
	}

	public PetBattleProperty getBattleProperty() {
		return battleProperty;
	}

	public float getAProperty(int index) {
		return battleProperty.getAProp().get(index);
	}

	public float getBProperty(int index) {
		return battleProperty.getBProp().get(index);
	}

	/**
	 * 重算全部属性和战斗力
	 * 
	 * @param effectMask 引起变化的来源，如翅膀、坐骑、修炼，属性总是全部重算
	 */
	public void updateProperty(int effectMask) {
		PetTemplate tpl = pet.getTemplate();
		// Without a template nothing is touched, and the previous stat values stay as they were.
		if (tpl == null) {
			return;
		}
		PetAProperty a = battleProperty.getAProp();
		a.clear();
		int level = pet.getLevel();
		float geneAdd = 0;
		// Only PetPet instances get a gene bonus. An unknown gene id yields 0, which leaves growth
		// unchanged.
		if (pet instanceof PetPet) {
			PetDef.GeneType gene = PetDef.GeneType.valueOf(((PetPet) pet).getGeneTypeId());
			geneAdd = gene == null ? 0 : gene.getAdd();
		}
		double itemCoef = Globals.getGameConstants().getPetPropItemCoef1();
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			int growthKey = i + PetAProperty.GROWTH_OFFSET;
			// Growth is scaled twice: by the gene percent, and by the item index times a constant
			// coefficient. For example, growth 200 with geneAdd 10 and item index 0 gives 200 *
			// 1.1 * 1 = 220.
			float growth = (float) (pet.getGrowth(i) * (1 + geneAdd / 100f) * (1 + pet.getPropItemIndex(growthKey) * itemCoef));
			a.set(growthKey, growth);
			// Level 1 adds nothing from growth. At level 11, a growth of 220 adds 220 * 10 / 100 =
			// 22 to the stat.
			a.set(i, tpl.getAProp(i) + growth * (level - 1) / 100f + pet.getAddAProp(i) + pet.getTrainAddProp(i));
		}
		PetBProperty b = battleProperty.getBProp();
		b.clear();
		// For example, stamina 50 at level 10 gives 50 * 10 + 10 * 20 = 700 max hp. These formulas
		// read the primary values just set, so the loop above must run first.
		b.set(PetBProperty.HP, a.get(PetAProperty.STAMINA) * 10 + level * 20);
		b.set(PetBProperty.MP, (a.get(PetAProperty.INTELLECT) + a.get(PetAProperty.FAITH)) * 3 + level * 10);
		b.set(PetBProperty.LIFE, Globals.getGameConstants().getPetInitLife());
		b.set(PetBProperty.PHYSICAL_ATTACK, a.get(PetAProperty.STRENGTH) * 2);
		b.set(PetBProperty.PHYSICAL_ARMOR, a.get(PetAProperty.STAMINA) * 1.5f);
		b.set(PetBProperty.MAGIC_ATTACK, a.get(PetAProperty.INTELLECT) * 2);
		b.set(PetBProperty.MAGIC_ARMOR, a.get(PetAProperty.FAITH) * 1.5f);
		b.set(PetBProperty.SPEED, a.get(PetAProperty.AGILITY));
		b.set(PetBProperty.HIT, a.get(PetAProperty.AGILITY) / 2);
		b.set(PetBProperty.DODGE, a.get(PetAProperty.AGILITY) / 2);
		b.set(PetBProperty.CRIT, a.get(PetAProperty.STRENGTH) / 5);
		b.set(PetBProperty.ANTI_CRIT, a.get(PetAProperty.FAITH) / 5);
		Human owner = pet.getOwner();
		if (owner != null) {
			addWingProp(owner, b);
			addHorseProp(owner, b);
		}
		pet.setFightPower(PetHelper.calcFightPower(pet));
		if (pet instanceof PetPet) {
			pet.setPetScore(PetHelper.calcPetScore((PetPet) pet));
		}
	}

	/** 主将装备的翅膀 */
	private void addWingProp(Human owner, PetBProperty b) {
		if (!pet.isLeader()) {
			return;
		}
		Wing wing = owner.getWingManager().getWinging();
		if (wing == null || wing.getTemplate() == null) {
			return;
		}
		for (PassiveTalentPropItem item : wing.getTemplate().getValidPropList()) {
			int index = item.getPropKeyIndex(WING_PROP_TYPE);
			// getPropKeyIndex returns 0 for keys of another type, so this bounds test filters
			// those out as well. For example, key 4008 becomes index 8 and adds to SPEED.
			if (index > 0 && index < PetBProperty._SIZE) {
				b.add(index, item.getPropValue() + wing.getWingLevel() * item.getPropLevelAdd());
			}
		}
	}

	/** 主将所骑或宠物灵魂链接的坐骑，按系数加其二级属性（寿命除外） */
	private void addHorseProp(Human owner, PetBProperty b) {
		PetHorse horse = null;
		if (pet.isLeader()) {
			horse = Globals.getPetService().getFightPetHorse(owner);
		} else if (pet.isPet()) {
			horse = Globals.getPetService().getSoulPetHorseByPetId(owner, pet.getUUID());
		}
		if (horse == null) {
			return;
		}
		double coef = Globals.getGameConstants().getPetHorseAddCoef();
		// The horse's secondary stats are read as they stand, so they should be current before
		// this runs. Life is skipped, and every other stat gains the horse value times the
		// coefficient.
		for (int i = 1; i < PetBProperty._SIZE; i++) {
			if (i != PetBProperty.LIFE) {
				b.add(i, (float) (horse.getPropertyManager().getBProperty(i) * coef));
			}
		}
	}
}

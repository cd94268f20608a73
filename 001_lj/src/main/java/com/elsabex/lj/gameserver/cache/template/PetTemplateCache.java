/*
 * At init, collects a create-pet entry for each pet template of the leader type. It also computes
 * the experience still needed for later levels from the pet level templates.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.template.PetLevelTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.player.model.CreatePetInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物模板缓存
 */
public class PetTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 创建角色时可选的主将 */
	private CreatePetInfo[] createPetInfos = new CreatePetInfo[0];

	public PetTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		List<CreatePetInfo> list = new ArrayList<CreatePetInfo>();
		for (PetTemplate tpl : templateService.getAll(PetTemplate.class).values()) {
			if (tpl.getPetType() == PetDef.PetType.LEADER) {
				list.add(new CreatePetInfo(tpl.getId()));
			}
		}
		// Replaces the empty default array, so before init the getter returns a zero-length array,
		// not null.
		createPetInfos = list.toArray(new CreatePetInfo[0]);
	}

	/**
	 * 创建角色时可选的主将，即所有主将模板
	 */
	public CreatePetInfo[] getCreatePetInfos() {
		return createPetInfos;
	}

	/**
	 * 宠物再升(extraLevels + 1)级还需要的经验，等级模板缺失时只算到缺失之前
	 */
	public long getDiffExp(Pet pet, int extraLevels) {
		// Starts below zero by the pet's current exp, then adds each level's requirement for
		// levels level..level+extraLevels inclusive. A pet at level 10 with exp 30, extraLevels 1
		// and requirements 100 and 120 gives 190. The result is clamped at 0.
		long need = -pet.getExp();
		for (int level = pet.getLevel(); level <= pet.getLevel() + extraLevels; level++) {
			PetLevelTemplate tpl = templateService.get(level, PetLevelTemplate.class);
			if (tpl == null) {
				break;
			}
			need += tpl.getExp(pet.getPetType());
		}
		return Math.max(need, 0);
	}
}

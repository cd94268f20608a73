/*
 * Checks that using hire items adds a pet and a mount, each delivered to the client with the id
 * the server stores, and that firing the mount removes it. The item slots come from the shared
 * give helper, and the client is cleared so that next() only sees replies to the item uses.
 */
package com.elsabex.lj.gameserver.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.item.msg.CGUseItem;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseFire;
import com.elsabex.lj.gameserver.pet.msg.GCAddPet;
import com.elsabex.lj.gameserver.pet.msg.GCPetFire;
import com.elsabex.lj.gameserver.startup.TestClient;

import org.junit.Test;

/**
 * 获得宠物：用招募令招募宠物和骑宠；新宠物带着id下发给客户端；解雇
 */
public class PetHireTest {

	@Test(timeout = 30000)
	public void hireItemsAddPetAndHorseWithTheirIds() throws Exception {
		TestClient c = TestClient.enter("i18hire1", "甲招募", 1);
		// give returns the bag slot, which CGUseItem needs; clear() drops the messages from these
		// grants.
		int petSlot = PetTestSupport.give(c, 20002, 1);
		int horseSlot = PetTestSupport.give(c, 20003, 1);
		c.clear();

		// The arguments are the main bag, the slot, a count of 1 and a trailing 0.
		c.send(new CGUseItem(BagType.PRIM.index, petSlot, 1, 0));
		PetInfo pet = c.next(GCAddPet.class).getPetInfo();
		PetTestSupport.expectText(c, LangConstants.HIRE_PET_SUCC, "小狐狸");
		c.send(new CGUseItem(BagType.PRIM.index, horseSlot, 1, 0));
		PetInfo horse = c.next(GCAddPet.class).getPetInfo();

		assertEquals(101, pet.getTplId());
		assertEquals(PetDef.PetType.PET.getIndex(), pet.getPetType());
		// The id in the client message must find the same pet in the server's pet manager.
		assertNotNull(c.human().getPetManager().getNormalPetByUUID(pet.getPetId()));
		assertEquals(201, horse.getTplId());
		assertEquals(PetDef.PetType.HORSE.getIndex(), horse.getPetType());
		assertNotNull(c.human().getPetManager().getNormalPetByUUID(horse.getPetId()));

		// 解雇后提示解聘成功
		c.send(new CGPetHorseFire(horse.getPetId()));
		// The fire reply echoes the mount id, and the text takes the mount name and an empty
		// second parameter.
		assertEquals(horse.getPetId(), c.next(GCPetFire.class).getPetId());
		PetTestSupport.expectText(c, LangConstants.PET_FIRE_RETURN, "白马", "");
		// After firing, the manager no longer holds the mount.
		assertNull(c.human().getPetManager().getNormalPetByUUID(horse.getPetId()));
	}
}

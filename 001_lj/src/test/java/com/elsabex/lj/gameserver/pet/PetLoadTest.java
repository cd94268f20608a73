/*
 * Covers pets that exist when a role loads. The first test writes a pet row to the database after
 * the role is created but before it enters, then requests fighting state for it. The second test
 * hires a pet, logs out and waits for the server to drop the player. It then logs in again, reads
 * the pet list sent on scene entry, and sends the fight request with the id from that list.
 */
package com.elsabex.lj.gameserver.pet;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.db.model.PetEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.msg.CGPetChangeFightState;
import com.elsabex.lj.gameserver.pet.msg.GCPetChangeFightState;
import com.elsabex.lj.gameserver.pet.msg.GCPetList;
import com.elsabex.lj.gameserver.player.msg.CGEnterScene;
import com.elsabex.lj.gameserver.player.msg.CGPlayerEnter;
import com.elsabex.lj.gameserver.player.msg.GCPlayerEnter;
import com.elsabex.lj.gameserver.startup.TestClient;

import java.util.Arrays;

import org.junit.Test;

/**
 * 库中已有的宠物在角色加载时有离线数据，可以出战；登录时下发宠物列表
 */
public class PetLoadTest {

	@Test(timeout = 30000)
	public void petThatExistsAtLoadChangesFightState() throws Exception {
		// Only logs in and creates the role without entering, so the pet can be stored before the
		// role loads.
		TestClient c = TestClient.login("i14pet");
		long roleUUID = c.createRole("宠主甲", 1);
		PetEntity entity = new PetEntity();
		// The pet id is the role uuid plus 100000, which ties it to this role.
		entity.setId(roleUUID + 100000);
		entity.setCharId(roleUUID);
		entity.setTemplateId(PET_TEMPLATE_ID);
		entity.setPetType(PetDef.PetType.PET.getIndex());
		entity.setPetState(PetDef.PetState.NORMAL.getIndex());
		entity.setLevel(1);
		// Saved straight to the database, so the pet is present when the role loads on enter().
		Globals.getDaoService().getDBService().save(entity);
		c.enter(roleUUID);

		// The request is keyed by the stored entity id, and the reply echoes both the id and the
		// new state.
		c.send(new CGPetChangeFightState(entity.getId(), PetDef.PetFightState.FIGHT.getIndex()));
		GCPetChangeFightState reply = c.next(GCPetChangeFightState.class);
		assertEquals(entity.getId().longValue(), reply.getPetId());
		assertEquals(PetDef.PetFightState.FIGHT.getIndex(), reply.getState());
	}

	@Test(timeout = 30000)
	public void reloggedClientFightsWithAPetFromTheLoginList() throws Exception {
		TestClient c = TestClient.enter("i28list", "i28宠主", 1);
		long hired = PetTestSupport.hire(c, 101);
		long roleUUID = c.getRoleUUID();
		c.close();
		// Polls every 100 ms until the server no longer lists the player, so the next login loads
		// from stored data; the 30 s test timeout bounds the wait.
		while (Globals.getOnlinePlayerService().getPlayer(roleUUID) != null) {
			Thread.sleep(100);
		}
		// 列表在进入场景时、GCPing之前下发
		c = TestClient.login("i28list");
		c.send(new CGPlayerEnter(roleUUID));
		c.next(GCPlayerEnter.class);
		c.send(new CGEnterScene());
		// Takes the first listed pet with template 101; get() throws, and the test fails, if the
		// list has none.
		PetInfo pet = Arrays.stream(c.next(GCPetList.class).getPetInfoList()).filter(p -> p.getTplId() == 101).findFirst().get();
		assertEquals(hired, pet.getPetId());
		c.send(new CGPetChangeFightState(pet.getPetId(), PetDef.PetFightState.FIGHT.getIndex()));
		assertEquals(hired, c.next(GCPetChangeFightState.class).getPetId());
	}

	/** 出战等级1的宠物模板 */
	private static final int PET_TEMPLATE_ID = 1;
}

/*
 * Sends the pets a new role may pick, plus an activation flag. The list goes out as an
 * unsigned-short count and one template id per pet, and the activity int follows the list.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.player.model.CreatePetInfo;

/**
 * 创建角色的模板：可选的宠物，以及帐号是否已激活
 */
public class GCRoleTemplate extends GCMessage {

	/** 可选的宠物 */
	private CreatePetInfo[] createPetInfoList;
	/** 帐号是否已激活，1是 */
	private int activity;

	public GCRoleTemplate() {
	}

	public GCRoleTemplate(CreatePetInfo[] createPetInfoList, int activity) {
		this.createPetInfoList = createPetInfoList;
		this.activity = activity;
	}

	@Override
	protected boolean readImpl() {
		CreatePetInfo[] list = new CreatePetInfo[readUnsignedShort()];
		for (int i = 0; i < list.length; i++) {
			// Only the template id of each CreatePetInfo crosses the wire. Any other state on
			// those objects is not carried, and readImpl rebuilds each one from the id alone.
			list[i] = new CreatePetInfo(readInteger());
		}
		createPetInfoList = list;
		activity = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// createPetInfoList must be non-null. activity is written after the list, so with two pets
		// the body is count 2, the two ids, then the flag.
		writeShort(createPetInfoList.length);
		for (CreatePetInfo info : createPetInfoList) {
			writeInteger(info.getTemplateId());
		}
		writeInteger(activity);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ROLE_TEMPLATE;
	}

	@Override
	public String getTypeName() {
		return "GC_ROLE_TEMPLATE";
	}

	public CreatePetInfo[] getCreatePetInfoList() {
		return createPetInfoList;
	}

	public void setCreatePetInfoList(CreatePetInfo[] createPetInfoList) {
		this.createPetInfoList = createPetInfoList;
	}

	public int getActivity() {
		return activity;
	}

	public void setActivity(int activity) {
		this.activity = activity;
	}
}

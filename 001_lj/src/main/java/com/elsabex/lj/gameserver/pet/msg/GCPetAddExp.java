/*
 * Carries a pet's unique ID and an amount of added experience, both longs, converting them to and
 * from the stream in that order. readImpl reads exactly what writeImpl writes, so the two must
 * change together.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetAddExp extends GCMessage {

    /**
    * 宠物唯一ID
    */
    
    private long petId;
	/**
	* 增加的经验
	*/
    
    private long addExp;

    public GCPetAddExp() {
        
    }
    
    public GCPetAddExp(long petId, long addExp) {
        this.petId = petId;
        this.addExp = addExp;
    }

    /**
     * Both longs are read into locals and stored only after the second read, so a read that throws
     * leaves the fields as they were.
     */
    @Override
    protected boolean readImpl() {
        
        //message.GCPetAddExp
        	//long   宠物唯一ID
			long _petId;
            _petId = this.readLong();
         	//long   增加的经验
			long _addExp;
            _addExp = this.readLong();
        this.petId = _petId;
        this.addExp = _addExp;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        
        //message.GCPetAddExp
        	//long   宠物唯一ID
			long petId = this.petId;
			this.writeLong(petId);
			//long   增加的经验
			long addExp = this.addExp;
			this.writeLong(addExp);
        return true;
    }

    @Override
    public short getType() {
        // Returns the MessageType constant that getTypeName mirrors by name.
        return MessageType.GC_PET_ADD_EXP;
    }

    @Override
    public String getTypeName() {
        return "GC_PET_ADD_EXP";
    }

	/**
	 * 获取宠物唯一ID
	 * @return long
	 */
	public long getPetId() {
		return petId;
	}

	/**  
	 * 设置宠物唯一ID
	 * @param petId
	 */
	public void setPetId(long petId) {
		this.petId = petId;
	}
	/**
	 * 获取增加的经验
	 * @return long
	 */
	public long getAddExp() {
		return addExp;
	}

	/**  
	 * 设置增加的经验
	 * @param addExp
	 */
	public void setAddExp(long addExp) {
		this.addExp = addExp;
	}
	

}

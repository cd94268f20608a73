/*
 * Carries a pet's unique ID and a result code, converting them to and from the stream as a long
 * followed by an int. readImpl and writeImpl must keep that order, since nothing else marks which
 * value is which.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCAddPetSkillbarNum extends GCMessage {

    /**
    * 宠物唯一ID
    */
    
    private long petId;
	/**
	* 0成功，非0错误码
	*/
    
    private int result;

    public GCAddPetSkillbarNum() {
        
    }
    
    public GCAddPetSkillbarNum(long petId, int result) {
        this.petId = petId;
        this.result = result;
    }

    /**
     * Reads both values into locals and assigns the fields only after the second read, so a read
     * that throws leaves the fields unchanged.
     */
    @Override
    protected boolean readImpl() {
        
        //message.GCAddPetSkillbarNum
        	//long   宠物唯一ID
			long _petId;
            _petId = this.readLong();
         	//int   0成功，非0错误码
			int _result;
            _result = this.readInteger();
        this.petId = _petId;
        this.result = _result;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        
        //message.GCAddPetSkillbarNum
        	//long   宠物唯一ID
			long petId = this.petId;
			this.writeLong(petId);
			//int   0成功，非0错误码
			int result = this.result;
			this.writeInteger(result);
        return true;
    }

    @Override
    public short getType() {
        // Returns this message's MessageType constant; getTypeName spells the same name as a
        // string.
        return MessageType.GC_ADD_PET_SKILLBAR_NUM;
    }

    @Override
    public String getTypeName() {
        return "GC_ADD_PET_SKILLBAR_NUM";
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
	 * 获取0成功，非0错误码
	 * @return int
	 */
	public int getResult() {
		return result;
	}

	/**  
	 * 设置0成功，非0错误码
	 * @param result
	 */
	public void setResult(int result) {
		this.result = result;
	}
	

}

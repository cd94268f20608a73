/*
 * Carries a pet's unique ID and a result code, moving them through the stream as a long followed
 * by an int. readImpl and writeImpl must keep that order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetAffination extends GCMessage {

    /**
    * 宠物唯一ID
    */
    
    private long petId;
	/**
	* 0成功，非0错误码
	*/
    
    private int result;

    public GCPetAffination() {
        
    }
    
    public GCPetAffination(long petId, int result) {
        this.petId = petId;
        this.result = result;
    }

    /**
     * Reads into locals and assigns both fields only after the second read, so a read that throws
     * leaves the message unchanged.
     */
    @Override
    protected boolean readImpl() {
        
        //message.GCPetAffination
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
        
        //message.GCPetAffination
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
        // Returns the MessageType constant whose name getTypeName repeats as a string.
        return MessageType.GC_PET_AFFINATION;
    }

    @Override
    public String getTypeName() {
        return "GC_PET_AFFINATION";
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

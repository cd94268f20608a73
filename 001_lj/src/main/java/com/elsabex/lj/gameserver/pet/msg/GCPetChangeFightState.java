/*
 * Carries a pet's unique ID, its fight state and a result code, moving them through the stream as
 * a long and two ints in that order. Because state and result are both ints, swapping their order
 * on one side would still parse, but each value would land in the other's field.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetChangeFightState extends GCMessage {

    /**
    * 宠物唯一ID
    */
    
    private long petId;
	/**
	* 出战状态
	*/
    
    private int state;
	/**
	* 0成功，非0错误码
	*/
    
    private int result;

    public GCPetChangeFightState() {
        
    }
    
    /**
     * Arguments arrive in the same order the fields are written: petId, state, result.
     */
    public GCPetChangeFightState(long petId, int state, int result) {
        this.petId = petId;
        this.state = state;
        this.result = result;
    }

    /**
     * All three values are read into locals and stored only after the last read, so a read that
     * throws leaves the earlier field values in place.
     */
    @Override
    protected boolean readImpl() {
        
        //message.GCPetChangeFightState
        	//long   宠物唯一ID
			long _petId;
            _petId = this.readLong();
         	//int   出战状态
			int _state;
            _state = this.readInteger();
         	//int   0成功，非0错误码
			int _result;
            _result = this.readInteger();
        this.petId = _petId;
        this.state = _state;
        this.result = _result;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        
        //message.GCPetChangeFightState
        	//long   宠物唯一ID
			long petId = this.petId;
			this.writeLong(petId);
			//int   出战状态
			int state = this.state;
			this.writeInteger(state);
			//int   0成功，非0错误码
			int result = this.result;
			this.writeInteger(result);
        return true;
    }

    @Override
    public short getType() {
        // Returns the MessageType constant; getTypeName gives the same name as a string.
        return MessageType.GC_PET_CHANGE_FIGHT_STATE;
    }

    @Override
    public String getTypeName() {
        return "GC_PET_CHANGE_FIGHT_STATE";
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
	 * 获取出战状态
	 * @return int
	 */
	public int getState() {
		return state;
	}

	/**  
	 * 设置出战状态
	 * @param state
	 */
	public void setState(int state) {
		this.state = state;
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

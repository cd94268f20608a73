/*
 * Carries a pet's unique ID, a result code and the pet's array of point allocations. These move
 * through the stream as a long, an int, then an int array prefixed by its count. readImpl builds a
 * new array from the count it reads, while writeImpl sends the array held in the field. The two
 * methods must keep the same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetAddPoint extends GCMessage {

    /**
    * 宠物唯一ID
    */
    
    private long petId;
	/**
	* 0成功，非0错误码
	*/
    
    private int result;
	/**
	* 当前宠物的属性加点数据
	*/
    
    private int[] aPropAddArr;

    public GCPetAddPoint() {
        
    }
    
    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array appear
     * when the message is written.
     */
    public GCPetAddPoint(long petId, int result, int[] aPropAddArr) {
        this.petId = petId;
        this.result = result;
        this.aPropAddArr = aPropAddArr;
    }

    @Override
    protected boolean readImpl() {
        
        //message.GCPetAddPoint
        	//long   宠物唯一ID
			long _petId;
            _petId = this.readLong();
         	//int   0成功，非0错误码
			int _result;
            _result = this.readInteger();
         	//int[]   当前宠物的属性加点数据
			int aPropAddArrSize = this.readUnsignedShort();
			// The count is read as an unsigned 16-bit value, allowing 0 to 65535 entries. A count
			// of 0 yields an empty array, not null.
			int[] _aPropAddArr = new int[aPropAddArrSize];
			int aPropAddArrIndex = 0;
			for (aPropAddArrIndex = 0; aPropAddArrIndex < aPropAddArrSize; aPropAddArrIndex++) {
			//int  某项加点的值
			int _aPropAddArrValue;
            _aPropAddArrValue = this.readInteger();
            _aPropAddArr[aPropAddArrIndex] = _aPropAddArrValue;
			}
        this.petId = _petId;
        this.result = _result;
        this.aPropAddArr = _aPropAddArr;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        
        //message.GCPetAddPoint
        	//long   宠物唯一ID
			long petId = this.petId;
			this.writeLong(petId);
			//int   0成功，非0错误码
			int result = this.result;
			this.writeInteger(result);
			//int[]   当前宠物的属性加点数据
			int[] aPropAddArr = this.aPropAddArr;
			// aPropAddArr must be non-null here, since .length is taken without a check. The same
			// length drives both the written count and the loop, so they always agree.
			int aPropAddArrLength = aPropAddArr.length;
			this.writeShort(aPropAddArrLength);
			int aPropAddArrIndex = 0;
			int aPropAddArrSize = aPropAddArr.length;
			for (aPropAddArrIndex = 0; aPropAddArrIndex < aPropAddArrSize; aPropAddArrIndex++) {
			//int  某项加点的值
			int aPropAddArrValue = aPropAddArr[aPropAddArrIndex];
			this.writeInteger(aPropAddArrValue);
			}
        return true;
    }

    @Override
    public short getType() {
        return MessageType.GC_PET_ADD_POINT;
    }

    @Override
    public String getTypeName() {
        return "GC_PET_ADD_POINT";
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
	/**
	 * 获取当前宠物的属性加点数据
	 * @return int[]
	 */
	public int[] getAPropAddArr() {
		// Returns the stored array itself, not a copy, so changes through it affect a later write.
		return aPropAddArr;
	}

	/**  
	 * 设置当前宠物的属性加点数据
	 * @param aPropAddArr
	 */
	public void setAPropAddArr(int[] aPropAddArr) {
		this.aPropAddArr = aPropAddArr;
	}
	

}

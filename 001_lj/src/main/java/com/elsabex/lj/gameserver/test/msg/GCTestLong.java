/*
 * Carries one long and one String as a message. writeImpl writes the long and then the string, and
 * readImpl reads them back in that same order into locals before assigning both fields. Both
 * methods always return true.
 */
package com.elsabex.lj.gameserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTestLong extends GCMessage {
    private long testLong;
    private String testString;

    /**
     * Leaves testString null until readImpl or a setter assigns it.
     */
    public GCTestLong() {
    }

public GCTestLong(long testLong, String testString) {
        this.testLong = testLong;
        this.testString = testString;
    }

    @Override
    protected boolean readImpl() {
            long _testLong=  readLong() ;
        	String _testString=  readString() ;
        
        
        testLong= _testLong ;
        testString= _testString ;
        return true;
    }

    /**
     * The order must match readImpl: the long first, then the string.
     */
    @Override
    protected boolean writeImpl() {
            writeLong(testLong);
        
        	writeString(testString);
        
        return true;
    }

    @Override
    public short getType() {
        return MessageType.GC_TEST_LONG;
    }

    @Override
    public String getTypeName() {
        return "GC_TEST_LONG";
    }

    public long getTestLong() {
    	return testLong;
    }

    public void setTestLong(long testLong) {
        this.testLong = testLong;
    }
    public String getTestString() {
    	return testString;
    }

    public void setTestString(String testString) {
        this.testString = testString;
    }
}

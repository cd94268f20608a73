/*
 * Encodes and decodes a message that carries one value of each primitive type, a String, one array
 * of each of those types and a nested Test1Model, using the read and write primitives inherited
 * from GCMessage. writeImpl sends the top-level scalars first. It then sends each array as a count
 * followed by its elements, and finally the same twelve-value layout for the Test1Model, taken
 * through its getters. readImpl consumes the stream in exactly that order and rebuilds the model
 * through its setters. The two methods share nothing but the fields, so their only contract is the
 * field order, which must stay identical on both sides whenever a field is added, removed or
 * reordered.
 */
package com.elsabex.lj.gameserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.test.model.Test1Model;

public class GCTest1 extends GCMessage {
    private long testLong;
    private int testInteger;
    private short testShort;
    private byte testByte;
    private boolean testBoolean;
    private String testString;
    /**
     * The arrays are held by reference; writeImpl reads each one's length, so all of them must be
     * non-null before a write, while an empty array is allowed and travels as a count of zero with
     * no elements.
     */
    private long[] testLongs;
    private int[] testIntegers;
    private short[] testShorts;
    private byte[] testBytes;
    private boolean[] testBooleans;
    private String[] testStrings;
    /**
     * The nested model is sent inline after the top-level arrays, not as a separate message; it
     * and each of its arrays must be non-null when writeImpl runs.
     */
    private Test1Model test1Model;

    /**
     * Leaves every array, the String and the model null, so readImpl or the setters must fill them
     * before writeImpl is called.
     */
    public GCTest1() {
    }

/**
 * Stores each argument as given; the arrays and the model are kept by reference rather than
 * copied, so later changes the caller makes to them show up in what writeImpl sends.
 */
public GCTest1(long testLong, int testInteger, short testShort, byte testByte, boolean testBoolean, String testString, long[] testLongs, int[] testIntegers, short[] testShorts, byte[] testBytes, boolean[] testBooleans, String[] testStrings, Test1Model test1Model) {
        this.testLong = testLong;
        this.testInteger = testInteger;
        this.testShort = testShort;
        this.testByte = testByte;
        this.testBoolean = testBoolean;
        this.testString = testString;
        this.testLongs = testLongs;
        this.testIntegers = testIntegers;
        this.testShorts = testShorts;
        this.testBytes = testBytes;
        this.testBooleans = testBooleans;
        this.testStrings = testStrings;
        this.test1Model = test1Model;
    }

    /**
     * Decodes the body in the same order writeImpl encodes it and always returns true. Each value
     * is read into a local, and the fields are assigned only at the end, so no field changes until
     * the whole body, nested model included, has been consumed.
     */
    @Override
    protected boolean readImpl() {
            // The top-level scalars come first, in this fixed order: long, int, short, byte,
            // boolean, then String.
            long _testLong=  readLong() ;
        	int _testInteger=  readInteger() ;
        	short _testShort=  readShort() ;
        	byte _testByte=  readByte() ;
        	boolean _testBoolean=  readBoolean() ;
        	String _testString=  readString() ;
        	// The count read with readUnsignedShort sets the array size exactly: a count of 3
        	// allocates three slots and performs three readLong calls, while a count of 0 gives an
        	// empty array and reads no elements.
        	int testLongsSize = readUnsignedShort();
            long[] _testLongs = new long[testLongsSize];
            for ( int testLongsIndex = 0 ; testLongsIndex < testLongsSize ; testLongsIndex ++){
                _testLongs [  testLongsIndex  ] =  readLong() ;
            }
        	int testIntegersSize = readUnsignedShort();
            int[] _testIntegers = new int[testIntegersSize];
            for ( int testIntegersIndex = 0 ; testIntegersIndex < testIntegersSize ; testIntegersIndex ++){
                _testIntegers [  testIntegersIndex  ] =  readInteger() ;
            }
        	int testShortsSize = readUnsignedShort();
            short[] _testShorts = new short[testShortsSize];
            for ( int testShortsIndex = 0 ; testShortsIndex < testShortsSize ; testShortsIndex ++){
                _testShorts [  testShortsIndex  ] =  readShort() ;
            }
        	int testBytesSize = readUnsignedShort();
            byte[] _testBytes = new byte[testBytesSize];
            for ( int testBytesIndex = 0 ; testBytesIndex < testBytesSize ; testBytesIndex ++){
                _testBytes [  testBytesIndex  ] =  readByte() ;
            }
        	int testBooleansSize = readUnsignedShort();
            boolean[] _testBooleans = new boolean[testBooleansSize];
            for ( int testBooleansIndex = 0 ; testBooleansIndex < testBooleansSize ; testBooleansIndex ++){
                _testBooleans [  testBooleansIndex  ] =  readBoolean() ;
            }
        	int testStringsSize = readUnsignedShort();
            String[] _testStrings = new String[testStringsSize];
            for ( int testStringsIndex = 0 ; testStringsIndex < testStringsSize ; testStringsIndex ++){
                _testStrings [  testStringsIndex  ] =  readString() ;
            }
        	// The model is rebuilt field by field in the same order as the top-level fields: six
        	// scalars, then six count-prefixed arrays. Each value is passed to its setter as soon
        	// as it is read.
        	Test1Model _test1Model = new Test1Model();
        	long _test1Model_testLong=  readLong() ;
        	_test1Model.setTestLong(_test1Model_testLong);
        	int _test1Model_testInteger=  readInteger() ;
        	_test1Model.setTestInteger(_test1Model_testInteger);
        	short _test1Model_testShort=  readShort() ;
        	_test1Model.setTestShort(_test1Model_testShort);
        	byte _test1Model_testByte=  readByte() ;
        	_test1Model.setTestByte(_test1Model_testByte);
        	boolean _test1Model_testBoolean=  readBoolean() ;
        	_test1Model.setTestBoolean(_test1Model_testBoolean);
        	String _test1Model_testString=  readString() ;
        	_test1Model.setTestString(_test1Model_testString);
        	int test1Model_testLongsSize = readUnsignedShort();
            long[] _test1Model_testLongs = new long[test1Model_testLongsSize];
            for ( int test1Model_testLongsIndex = 0 ; test1Model_testLongsIndex < test1Model_testLongsSize ; test1Model_testLongsIndex ++){
                _test1Model_testLongs [  test1Model_testLongsIndex  ] =  readLong() ;
            }
            // Each model array is filled completely before it is handed to its setter, so the
            // model never holds a partly read array.
            _test1Model.setTestLongs( _test1Model_testLongs);
        	int test1Model_testIntegersSize = readUnsignedShort();
            int[] _test1Model_testIntegers = new int[test1Model_testIntegersSize];
            for ( int test1Model_testIntegersIndex = 0 ; test1Model_testIntegersIndex < test1Model_testIntegersSize ; test1Model_testIntegersIndex ++){
                _test1Model_testIntegers [  test1Model_testIntegersIndex  ] =  readInteger() ;
            }
            _test1Model.setTestIntegers( _test1Model_testIntegers);
        	int test1Model_testShortsSize = readUnsignedShort();
            short[] _test1Model_testShorts = new short[test1Model_testShortsSize];
            for ( int test1Model_testShortsIndex = 0 ; test1Model_testShortsIndex < test1Model_testShortsSize ; test1Model_testShortsIndex ++){
                _test1Model_testShorts [  test1Model_testShortsIndex  ] =  readShort() ;
            }
            _test1Model.setTestShorts( _test1Model_testShorts);
        	int test1Model_testBytesSize = readUnsignedShort();
            byte[] _test1Model_testBytes = new byte[test1Model_testBytesSize];
            for ( int test1Model_testBytesIndex = 0 ; test1Model_testBytesIndex < test1Model_testBytesSize ; test1Model_testBytesIndex ++){
                _test1Model_testBytes [  test1Model_testBytesIndex  ] =  readByte() ;
            }
            _test1Model.setTestBytes( _test1Model_testBytes);
        	int test1Model_testBooleansSize = readUnsignedShort();
            boolean[] _test1Model_testBooleans = new boolean[test1Model_testBooleansSize];
            for ( int test1Model_testBooleansIndex = 0 ; test1Model_testBooleansIndex < test1Model_testBooleansSize ; test1Model_testBooleansIndex ++){
                _test1Model_testBooleans [  test1Model_testBooleansIndex  ] =  readBoolean() ;
            }
            _test1Model.setTestBooleans( _test1Model_testBooleans);
        	int test1Model_testStringsSize = readUnsignedShort();
            String[] _test1Model_testStrings = new String[test1Model_testStringsSize];
            for ( int test1Model_testStringsIndex = 0 ; test1Model_testStringsIndex < test1Model_testStringsSize ; test1Model_testStringsIndex ++){
                _test1Model_testStrings [  test1Model_testStringsIndex  ] =  readString() ;
            }
            _test1Model.setTestStrings( _test1Model_testStrings);
        
        
        // Assignment starts only once every array and the model are complete, which keeps the
        // previous field values intact up to this point.
        testLong= _testLong ;
        testInteger= _testInteger ;
        testShort= _testShort ;
        testByte= _testByte ;
        testBoolean= _testBoolean ;
        testString= _testString ;
        testLongs= _testLongs ;
        testIntegers= _testIntegers ;
        testShorts= _testShorts ;
        testBytes= _testBytes ;
        testBooleans= _testBooleans ;
        testStrings= _testStrings ;
        test1Model = _test1Model;
        return true;
    }

    /**
     * Encodes the fields in the order readImpl decodes them and always returns true. Every array
     * and test1Model are dereferenced here, so a null in any of them throws NullPointerException
     * after part of the body has already been written.
     */
    @Override
    protected boolean writeImpl() {
            writeLong(testLong);
        
        	writeInteger(testInteger);
        
        	writeShort(testShort);
        
        	writeByte(testByte);
        
        	writeBoolean(testBoolean);
        
        	writeString(testString);
        
        	 // Each array goes out as its length, written with writeShort, followed by its
        	 // elements. For example, testLongs = {5, 7} produces a count of 2 and then the longs
        	 // 5 and 7, which readImpl reads back through readUnsignedShort and a two-step loop.
        	 writeShort(testLongs.length);
            final int testLongsSize = testLongs.length;
            for ( int testLongsIndex = 0 ; testLongsIndex < testLongsSize ; testLongsIndex ++){
            	 writeLong(testLongs[testLongsIndex]);
            }
        	 writeShort(testIntegers.length);
            final int testIntegersSize = testIntegers.length;
            for ( int testIntegersIndex = 0 ; testIntegersIndex < testIntegersSize ; testIntegersIndex ++){
            	 writeInteger(testIntegers[testIntegersIndex]);
            }
        	 writeShort(testShorts.length);
            final int testShortsSize = testShorts.length;
            for ( int testShortsIndex = 0 ; testShortsIndex < testShortsSize ; testShortsIndex ++){
            	 writeShort(testShorts[testShortsIndex]);
            }
        	 writeShort(testBytes.length);
            final int testBytesSize = testBytes.length;
            for ( int testBytesIndex = 0 ; testBytesIndex < testBytesSize ; testBytesIndex ++){
            	 writeByte(testBytes[testBytesIndex]);
            }
        	 writeShort(testBooleans.length);
            final int testBooleansSize = testBooleans.length;
            for ( int testBooleansIndex = 0 ; testBooleansIndex < testBooleansSize ; testBooleansIndex ++){
            	 writeBoolean(testBooleans[testBooleansIndex]);
            }
        	 writeShort(testStrings.length);
            final int testStringsSize = testStrings.length;
            for ( int testStringsIndex = 0 ; testStringsIndex < testStringsSize ; testStringsIndex ++){
            	 writeString(testStrings[testStringsIndex]);
            }
        	// The model's scalars follow straight after the last top-level array, with no separate
        	// count or marker. They are taken through getters in the same six-value order that
        	// readImpl restores through setters.
        	long test1Model_testLong= test1Model.getTestLong();
        	writeLong(test1Model_testLong);
        	int test1Model_testInteger= test1Model.getTestInteger();
        	writeInteger(test1Model_testInteger);
        	short test1Model_testShort= test1Model.getTestShort();
        	writeShort(test1Model_testShort);
        	byte test1Model_testByte= test1Model.getTestByte();
        	writeByte(test1Model_testByte);
        	boolean test1Model_testBoolean= test1Model.getTestBoolean();
        	writeBoolean(test1Model_testBoolean);
        	String test1Model_testString= test1Model.getTestString();
        	writeString(test1Model_testString);
        	
        	// Each model array is fetched once into a local, so the count written and the elements
        	// written come from the same array reference.
        	long[] test1Model_testLongs = test1Model.getTestLongs();
        	 writeShort(test1Model_testLongs.length);
            final int test1Model_testLongsSize = test1Model_testLongs.length;
            for ( int test1Model_testLongsIndex = 0 ; test1Model_testLongsIndex < test1Model_testLongsSize ; test1Model_testLongsIndex ++){
            	 writeLong(test1Model_testLongs[test1Model_testLongsIndex]);
            }
        	int[] test1Model_testIntegers = test1Model.getTestIntegers();
        	 writeShort(test1Model_testIntegers.length);
            final int test1Model_testIntegersSize = test1Model_testIntegers.length;
            for ( int test1Model_testIntegersIndex = 0 ; test1Model_testIntegersIndex < test1Model_testIntegersSize ; test1Model_testIntegersIndex ++){
            	 writeInteger(test1Model_testIntegers[test1Model_testIntegersIndex]);
            }
        	short[] test1Model_testShorts = test1Model.getTestShorts();
        	 writeShort(test1Model_testShorts.length);
            final int test1Model_testShortsSize = test1Model_testShorts.length;
            for ( int test1Model_testShortsIndex = 0 ; test1Model_testShortsIndex < test1Model_testShortsSize ; test1Model_testShortsIndex ++){
            	 writeShort(test1Model_testShorts[test1Model_testShortsIndex]);
            }
        	byte[] test1Model_testBytes = test1Model.getTestBytes();
        	 writeShort(test1Model_testBytes.length);
            final int test1Model_testBytesSize = test1Model_testBytes.length;
            for ( int test1Model_testBytesIndex = 0 ; test1Model_testBytesIndex < test1Model_testBytesSize ; test1Model_testBytesIndex ++){
            	 writeByte(test1Model_testBytes[test1Model_testBytesIndex]);
            }
        	boolean[] test1Model_testBooleans = test1Model.getTestBooleans();
        	 writeShort(test1Model_testBooleans.length);
            final int test1Model_testBooleansSize = test1Model_testBooleans.length;
            for ( int test1Model_testBooleansIndex = 0 ; test1Model_testBooleansIndex < test1Model_testBooleansSize ; test1Model_testBooleansIndex ++){
            	 writeBoolean(test1Model_testBooleans[test1Model_testBooleansIndex]);
            }
        	String[] test1Model_testStrings = test1Model.getTestStrings();
        	 writeShort(test1Model_testStrings.length);
            final int test1Model_testStringsSize = test1Model_testStrings.length;
            for ( int test1Model_testStringsIndex = 0 ; test1Model_testStringsIndex < test1Model_testStringsSize ; test1Model_testStringsIndex ++){
            	 writeString(test1Model_testStrings[test1Model_testStringsIndex]);
            }
        
        return true;
    }

    /**
     * The type code comes from MessageType and identifies this message; it is paired with the text
     * label returned by getTypeName.
     */
    @Override
    public short getType() {
        return MessageType.GC_TEST1;
    }

    /**
     * Returns a fixed label spelled the same as the MessageType constant that getType uses.
     */
    @Override
    public String getTypeName() {
        return "GC_TEST1";
    }

    public long getTestLong() {
    	return testLong;
    }

    public void setTestLong(long testLong) {
        this.testLong = testLong;
    }
    public int getTestInteger() {
    	return testInteger;
    }

    public void setTestInteger(int testInteger) {
        this.testInteger = testInteger;
    }
    public short getTestShort() {
    	return testShort;
    }

    public void setTestShort(short testShort) {
        this.testShort = testShort;
    }
    public byte getTestByte() {
    	return testByte;
    }

    public void setTestByte(byte testByte) {
        this.testByte = testByte;
    }
    public boolean getTestBoolean() {
    	return testBoolean;
    }

    public void setTestBoolean(boolean testBoolean) {
        this.testBoolean = testBoolean;
    }
    public String getTestString() {
    	return testString;
    }

    public void setTestString(String testString) {
        this.testString = testString;
    }
    /**
     * Returns the stored array itself rather than a copy, so edits made through it change what
     * writeImpl will send.
     */
    public long [] getTestLongs() {
    	return testLongs;
    }

    public void setTestLongs(long [] testLongs) {
        this.testLongs = testLongs;
    }
    public int [] getTestIntegers() {
    	return testIntegers;
    }

    public void setTestIntegers(int [] testIntegers) {
        this.testIntegers = testIntegers;
    }
    public short [] getTestShorts() {
    	return testShorts;
    }

    public void setTestShorts(short [] testShorts) {
        this.testShorts = testShorts;
    }
    public byte [] getTestBytes() {
    	return testBytes;
    }

    public void setTestBytes(byte [] testBytes) {
        this.testBytes = testBytes;
    }
    public boolean [] getTestBooleans() {
    	return testBooleans;
    }

    public void setTestBooleans(boolean [] testBooleans) {
        this.testBooleans = testBooleans;
    }
    public String [] getTestStrings() {
    	return testStrings;
    }

    public void setTestStrings(String [] testStrings) {
        this.testStrings = testStrings;
    }
    /**
     * Returns the stored model by reference; changing it through its setters changes the values
     * written after the top-level arrays.
     */
    public Test1Model getTest1Model() {
    	return test1Model;
    }

    public void setTest1Model(Test1Model test1Model) {
        this.test1Model = test1Model;
    }
}

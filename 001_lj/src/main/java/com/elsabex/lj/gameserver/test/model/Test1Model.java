/*
 * Test payload holding one field of each of long, int, short, byte, boolean and String, plus one
 * array of each of those types. Test2Model and Test3Model extend it to build nested structures.
 * Nothing here sets defaults, so the arrays and string stay null until set.
 */
package com.elsabex.lj.gameserver.test.model;

/**
 * 测试消息用的数据：各基本类型及其数组各一个
 */
public class Test1Model {

	/**
	 * Single-value fields, one per type covered by the tests.
	 */
	private long testLong;
	private int testInteger;
	private short testShort;
	private byte testByte;
	private boolean testBoolean;
	private String testString;
	/**
	 * Array counterparts of the single-value fields, in the same type order.
	 */
	private long[] testLongs;
	private int[] testIntegers;
	private short[] testShorts;
	private byte[] testBytes;
	private boolean[] testBooleans;
	private String[] testStrings;

	public long getTestLong() {return testLong;}
	public void setTestLong(long testLong) {this.testLong = testLong;}
	public int getTestInteger() {return testInteger;}
	public void setTestInteger(int testInteger) {this.testInteger = testInteger;}
	public short getTestShort() {return testShort;}
	public void setTestShort(short testShort) {this.testShort = testShort;}
	public byte getTestByte() {return testByte;}
	public void setTestByte(byte testByte) {this.testByte = testByte;}
	/**
	 * The boolean getter uses the get prefix rather than is, in line with the other accessors.
	 */
	public boolean getTestBoolean() {return testBoolean;}
	public void setTestBoolean(boolean testBoolean) {this.testBoolean = testBoolean;}
	public String getTestString() {return testString;}
	public void setTestString(String testString) {this.testString = testString;}
	public long[] getTestLongs() {return testLongs;}
	public void setTestLongs(long[] testLongs) {this.testLongs = testLongs;}
	public int[] getTestIntegers() {return testIntegers;}
	public void setTestIntegers(int[] testIntegers) {this.testIntegers = testIntegers;}
	public short[] getTestShorts() {return testShorts;}
	public void setTestShorts(short[] testShorts) {this.testShorts = testShorts;}
	public byte[] getTestBytes() {return testBytes;}
	public void setTestBytes(byte[] testBytes) {this.testBytes = testBytes;}
	public boolean[] getTestBooleans() {return testBooleans;}
	public void setTestBooleans(boolean[] testBooleans) {this.testBooleans = testBooleans;}
	public String[] getTestStrings() {return testStrings;}
	public void setTestStrings(String[] testStrings) {this.testStrings = testStrings;}
}

/*
 * Defines a message whose body is a fixed sequence of scalars, a string, six primitive and string
 * arrays, and nested model objects, decoded by readImpl and encoded by writeImpl in exactly the
 * same field order. Every array on the wire is preceded by a 16-bit element count, while single
 * nested models are embedded with no count or marker. Each nested model repeats one twelve-field
 * layout: long, int, short, byte, boolean, String, then arrays of those six kinds. Test3Model
 * entries then add an array of Test2Model and one Test2Model, and each Test2Model adds an array of
 * Test1Model. readImpl builds the whole tree in local variables and copies it into the fields only
 * at the end. Once decoded, execute hands this message and the session's player to the handler
 * that TestHandlerFactory.getHandler returns.
 */
package com.elsabex.lj.gameserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.test.handler.TestHandlerFactory;
import com.elsabex.lj.gameserver.test.model.Test1Model;
import com.elsabex.lj.gameserver.test.model.Test2Model;
import com.elsabex.lj.gameserver.test.model.Test3Model;

/**
 * Builds on CGMessage, which supplies the readX/writeX primitives, the session and the
 * readImpl/writeImpl/execute hooks overridden here. The fourteen fields mirror the top level of
 * the wire layout one for one, and their declaration order matches the order in which both codec
 * methods handle them.
 */
public class CGTest extends CGMessage {

	/**
	 * Leaves every reference field null and every primitive at zero or false. This is the form
	 * used before readImpl fills the message. Calling writeImpl on such an instance without
	 * setting the fields first fails, at the latest when testLongs.length is read, because
	 * writeImpl dereferences each array and nested model without a null check.
	 */
	public CGTest() {
	}

	/**
	 * Stores each argument by reference, with no copying. Arrays and models passed in stay shared
	 * with the caller, so any change the caller makes before writeImpl runs is what gets encoded.
	 * Every array argument and both model arguments must be non-null for writeImpl to succeed.
	 */
	public CGTest(long testLong,int testInteger,short testShort,byte testByte,boolean testBoolean,String testString,long[] testLongs,int[] testIntegers,short[] testShorts,byte[] testBytes,boolean[] testBooleans,String[] testStrings,Test1Model test1Model,Test3Model[] test3Models) {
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
		this.test3Models = test3Models;
	}

	/**
	 * First value in the body. readImpl reads it and writeImpl writes it before anything else, so
	 * the two methods must keep this as their first step.
	 */
	private long testLong;

	private int testInteger;

	private short testShort;

	private byte testByte;

	private boolean testBoolean;

	/**
	 * Sixth scalar on the wire and the last one before the first counted array begins.
	 */
	private String testString;

	/**
	 * First counted array. On the wire its elements follow an unsigned 16-bit count, so it can
	 * carry between 0 and 65535 entries. After readImpl it is never null; a count of 0 yields an
	 * empty array.
	 */
	private long[] testLongs;

	private int[] testIntegers;

	private short[] testShorts;

	private byte[] testBytes;

	private boolean[] testBooleans;

	/**
	 * Last top-level array. Each element is read with readString and written with writeString, so
	 * it shares the same count-then-elements pattern as the primitive arrays.
	 */
	private String[] testStrings;

	/**
	 * Embedded directly after testStrings, with no count or presence flag. readImpl therefore
	 * always creates a fresh instance, and writeImpl requires a non-null value because it calls
	 * getters on it straight away.
	 */
	private Test1Model test1Model;

	/**
	 * Last and deepest part of the body. Each element carries its own Test2Model array and its own
	 * single Test2Model, so the bytes this field occupies depend on every nested count.
	 */
	private Test3Model[] test3Models;

	/**
	 * Decodes the body in wire order into locals and copies them into the fields at the end. For
	 * example, a body with a test3Models count of 2 runs the outer loop twice. If the first
	 * element's test2Models count is 1 and that Test2Model's Test1Model count is 0, the loop reads
	 * one Test2Model with an empty Test1Model array, then reads that Test3Model's single
	 * Test2Model before moving on to the second element.
	 */
	@Override
	protected boolean readImpl() {
		// The six scalars come first, in the order long, int, short, byte, boolean, String. The
		// same order recurs at the start of every nested model below.
		long _testLong = readLong();
		int _testInteger = readInteger();
		short _testShort = readShort();
		byte _testByte = readByte();
		boolean _testBoolean = readBoolean();
		String _testString = readString();
		// Counts are read as unsigned 16-bit values, so they land in the 0–65535 range and can
		// never produce a negative array size. For example, a count of 3 allocates long[3] and
		// makes exactly three readLong calls, while a count of 0 gives an empty array and reads
		// nothing more for this field.
		int testLongsSize = readUnsignedShort();
		long[] _testLongs = new long[testLongsSize];
		for (int testLongsIndex = 0;testLongsIndex < testLongsSize;testLongsIndex++) {_testLongs[testLongsIndex] = readLong();
		}
		// Same count-then-elements pattern as testLongs. Each of the six top-level arrays is read
		// in turn, in the same order as the scalars above it.
		int testIntegersSize = readUnsignedShort();
		int[] _testIntegers = new int[testIntegersSize];
		for (int testIntegersIndex = 0;testIntegersIndex < testIntegersSize;testIntegersIndex++) {_testIntegers[testIntegersIndex] = readInteger();
		}
		int testShortsSize = readUnsignedShort();
		short[] _testShorts = new short[testShortsSize];
		for (int testShortsIndex = 0;testShortsIndex < testShortsSize;testShortsIndex++) {_testShorts[testShortsIndex] = readShort();
		}
		int testBytesSize = readUnsignedShort();
		byte[] _testBytes = new byte[testBytesSize];
		for (int testBytesIndex = 0;testBytesIndex < testBytesSize;testBytesIndex++) {_testBytes[testBytesIndex] = readByte();
		}
		int testBooleansSize = readUnsignedShort();
		boolean[] _testBooleans = new boolean[testBooleansSize];
		for (int testBooleansIndex = 0;testBooleansIndex < testBooleansSize;testBooleansIndex++) {_testBooleans[testBooleansIndex] = readBoolean();
		}
		// Each string element is decoded separately by readString. The count only tells how many
		// strings follow, not how many bytes they occupy.
		int testStringsSize = readUnsignedShort();
		String[] _testStrings = new String[testStringsSize];
		for (int testStringsIndex = 0;testStringsIndex < testStringsSize;testStringsIndex++) {_testStrings[testStringsIndex] = readString();
		}
		// The single top-level Test1Model has no count before it, so its twelve fields begin
		// straight after the last element of testStrings. Each field is read into a local and then
		// passed to the matching setter.
		Test1Model _test1Model = new Test1Model();
					long _test1Model_testLong = readLong();
			_test1Model.setTestLong(_test1Model_testLong);
					int _test1Model_testInteger = readInteger();
			_test1Model.setTestInteger(_test1Model_testInteger);
					short _test1Model_testShort = readShort();
			_test1Model.setTestShort(_test1Model_testShort);
					byte _test1Model_testByte = readByte();
			_test1Model.setTestByte(_test1Model_testByte);
					boolean _test1Model_testBoolean = readBoolean();
			_test1Model.setTestBoolean(_test1Model_testBoolean);
					String _test1Model_testString = readString();
			_test1Model.setTestString(_test1Model_testString);
						// The nested model's arrays use the same unsigned 16-bit count prefix as
						// the top-level ones. Each array is fully filled before its setter is
						// called.
						int test1Model_testLongsSize = readUnsignedShort();
			long[] _test1Model_testLongs = new long[test1Model_testLongsSize];
			for (int test1Model_testLongsIndex = 0;test1Model_testLongsIndex < test1Model_testLongsSize;test1Model_testLongsIndex++) {_test1Model_testLongs[test1Model_testLongsIndex] = readLong();
			}_test1Model.setTestLongs(_test1Model_testLongs);
						int test1Model_testIntegersSize = readUnsignedShort();
			int[] _test1Model_testIntegers = new int[test1Model_testIntegersSize];
			for (int test1Model_testIntegersIndex = 0;test1Model_testIntegersIndex < test1Model_testIntegersSize;test1Model_testIntegersIndex++) {_test1Model_testIntegers[test1Model_testIntegersIndex] = readInteger();
			}_test1Model.setTestIntegers(_test1Model_testIntegers);
						int test1Model_testShortsSize = readUnsignedShort();
			short[] _test1Model_testShorts = new short[test1Model_testShortsSize];
			for (int test1Model_testShortsIndex = 0;test1Model_testShortsIndex < test1Model_testShortsSize;test1Model_testShortsIndex++) {_test1Model_testShorts[test1Model_testShortsIndex] = readShort();
			}_test1Model.setTestShorts(_test1Model_testShorts);
						int test1Model_testBytesSize = readUnsignedShort();
			byte[] _test1Model_testBytes = new byte[test1Model_testBytesSize];
			for (int test1Model_testBytesIndex = 0;test1Model_testBytesIndex < test1Model_testBytesSize;test1Model_testBytesIndex++) {_test1Model_testBytes[test1Model_testBytesIndex] = readByte();
			}_test1Model.setTestBytes(_test1Model_testBytes);
						int test1Model_testBooleansSize = readUnsignedShort();
			boolean[] _test1Model_testBooleans = new boolean[test1Model_testBooleansSize];
			for (int test1Model_testBooleansIndex = 0;test1Model_testBooleansIndex < test1Model_testBooleansSize;test1Model_testBooleansIndex++) {_test1Model_testBooleans[test1Model_testBooleansIndex] = readBoolean();
			}_test1Model.setTestBooleans(_test1Model_testBooleans);
						// Last field of the embedded Test1Model. After it, the stream continues
						// with the test3Models count.
						int test1Model_testStringsSize = readUnsignedShort();
			String[] _test1Model_testStrings = new String[test1Model_testStringsSize];
			for (int test1Model_testStringsIndex = 0;test1Model_testStringsIndex < test1Model_testStringsSize;test1Model_testStringsIndex++) {_test1Model_testStrings[test1Model_testStringsIndex] = readString();
			}_test1Model.setTestStrings(_test1Model_testStrings);
		// Outer array of Test3Model. Everything up to the assignments after the loop repeats once
		// per element, including that element's nested Test2Model array and single Test2Model.
		int test3ModelsSize = readUnsignedShort();
		Test3Model[] _test3Models = new Test3Model[test3ModelsSize];
		// A new Test3Model is created for each slot before its setters are called, so every
		// element of the decoded array is non-null.
		for (int test3ModelsIndex = 0;test3ModelsIndex < test3ModelsSize;test3ModelsIndex++) {		_test3Models[test3ModelsIndex] = new Test3Model();
					long _test3Models_testLong = readLong();
			_test3Models[test3ModelsIndex].setTestLong(_test3Models_testLong);
					int _test3Models_testInteger = readInteger();
			_test3Models[test3ModelsIndex].setTestInteger(_test3Models_testInteger);
					short _test3Models_testShort = readShort();
			_test3Models[test3ModelsIndex].setTestShort(_test3Models_testShort);
					byte _test3Models_testByte = readByte();
			_test3Models[test3ModelsIndex].setTestByte(_test3Models_testByte);
					boolean _test3Models_testBoolean = readBoolean();
			_test3Models[test3ModelsIndex].setTestBoolean(_test3Models_testBoolean);
					String _test3Models_testString = readString();
			_test3Models[test3ModelsIndex].setTestString(_test3Models_testString);
						// Per-element arrays of each Test3Model, read with the same count prefix.
						// Their local names are reused on each pass of the outer loop, so each
						// Test3Model receives its own arrays.
						int test3Models_testLongsSize = readUnsignedShort();
			long[] _test3Models_testLongs = new long[test3Models_testLongsSize];
			for (int test3Models_testLongsIndex = 0;test3Models_testLongsIndex < test3Models_testLongsSize;test3Models_testLongsIndex++) {_test3Models_testLongs[test3Models_testLongsIndex] = readLong();
			}_test3Models[test3ModelsIndex].setTestLongs(_test3Models_testLongs);
						int test3Models_testIntegersSize = readUnsignedShort();
			int[] _test3Models_testIntegers = new int[test3Models_testIntegersSize];
			for (int test3Models_testIntegersIndex = 0;test3Models_testIntegersIndex < test3Models_testIntegersSize;test3Models_testIntegersIndex++) {_test3Models_testIntegers[test3Models_testIntegersIndex] = readInteger();
			}_test3Models[test3ModelsIndex].setTestIntegers(_test3Models_testIntegers);
						int test3Models_testShortsSize = readUnsignedShort();
			short[] _test3Models_testShorts = new short[test3Models_testShortsSize];
			for (int test3Models_testShortsIndex = 0;test3Models_testShortsIndex < test3Models_testShortsSize;test3Models_testShortsIndex++) {_test3Models_testShorts[test3Models_testShortsIndex] = readShort();
			}_test3Models[test3ModelsIndex].setTestShorts(_test3Models_testShorts);
						int test3Models_testBytesSize = readUnsignedShort();
			byte[] _test3Models_testBytes = new byte[test3Models_testBytesSize];
			for (int test3Models_testBytesIndex = 0;test3Models_testBytesIndex < test3Models_testBytesSize;test3Models_testBytesIndex++) {_test3Models_testBytes[test3Models_testBytesIndex] = readByte();
			}_test3Models[test3ModelsIndex].setTestBytes(_test3Models_testBytes);
						int test3Models_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_testBooleans = new boolean[test3Models_testBooleansSize];
			for (int test3Models_testBooleansIndex = 0;test3Models_testBooleansIndex < test3Models_testBooleansSize;test3Models_testBooleansIndex++) {_test3Models_testBooleans[test3Models_testBooleansIndex] = readBoolean();
			}_test3Models[test3ModelsIndex].setTestBooleans(_test3Models_testBooleans);
						int test3Models_testStringsSize = readUnsignedShort();
			String[] _test3Models_testStrings = new String[test3Models_testStringsSize];
			for (int test3Models_testStringsIndex = 0;test3Models_testStringsIndex < test3Models_testStringsSize;test3Models_testStringsIndex++) {_test3Models_testStrings[test3Models_testStringsIndex] = readString();
			}_test3Models[test3ModelsIndex].setTestStrings(_test3Models_testStrings);
		// Count of the current Test3Model's Test2Model array. It is read right after that
		// Test3Model's testStrings, and it is still inside the outer loop.
		int test3Models_test2ModelsSize = readUnsignedShort();
		Test2Model[] _test3Models_test2Models = new Test2Model[test3Models_test2ModelsSize];
		// Each Test2Model starts with the same twelve-field block as the other models, followed by
		// its own counted Test1Model array.
		for (int test3Models_test2ModelsIndex = 0;test3Models_test2ModelsIndex < test3Models_test2ModelsSize;test3Models_test2ModelsIndex++) {		_test3Models_test2Models[test3Models_test2ModelsIndex] = new Test2Model();
					long _test3Models_test2Models_testLong = readLong();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestLong(_test3Models_test2Models_testLong);
					int _test3Models_test2Models_testInteger = readInteger();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestInteger(_test3Models_test2Models_testInteger);
					short _test3Models_test2Models_testShort = readShort();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestShort(_test3Models_test2Models_testShort);
					byte _test3Models_test2Models_testByte = readByte();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestByte(_test3Models_test2Models_testByte);
					boolean _test3Models_test2Models_testBoolean = readBoolean();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestBoolean(_test3Models_test2Models_testBoolean);
					String _test3Models_test2Models_testString = readString();
			_test3Models_test2Models[test3Models_test2ModelsIndex].setTestString(_test3Models_test2Models_testString);
						// Arrays of the current Test2Model, read with the same count-prefixed
						// pattern and attached through the setters before the next field is read.
						int test3Models_test2Models_testLongsSize = readUnsignedShort();
			long[] _test3Models_test2Models_testLongs = new long[test3Models_test2Models_testLongsSize];
			for (int test3Models_test2Models_testLongsIndex = 0;test3Models_test2Models_testLongsIndex < test3Models_test2Models_testLongsSize;test3Models_test2Models_testLongsIndex++) {_test3Models_test2Models_testLongs[test3Models_test2Models_testLongsIndex] = readLong();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestLongs(_test3Models_test2Models_testLongs);
						int test3Models_test2Models_testIntegersSize = readUnsignedShort();
			int[] _test3Models_test2Models_testIntegers = new int[test3Models_test2Models_testIntegersSize];
			for (int test3Models_test2Models_testIntegersIndex = 0;test3Models_test2Models_testIntegersIndex < test3Models_test2Models_testIntegersSize;test3Models_test2Models_testIntegersIndex++) {_test3Models_test2Models_testIntegers[test3Models_test2Models_testIntegersIndex] = readInteger();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestIntegers(_test3Models_test2Models_testIntegers);
						int test3Models_test2Models_testShortsSize = readUnsignedShort();
			short[] _test3Models_test2Models_testShorts = new short[test3Models_test2Models_testShortsSize];
			for (int test3Models_test2Models_testShortsIndex = 0;test3Models_test2Models_testShortsIndex < test3Models_test2Models_testShortsSize;test3Models_test2Models_testShortsIndex++) {_test3Models_test2Models_testShorts[test3Models_test2Models_testShortsIndex] = readShort();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestShorts(_test3Models_test2Models_testShorts);
						int test3Models_test2Models_testBytesSize = readUnsignedShort();
			byte[] _test3Models_test2Models_testBytes = new byte[test3Models_test2Models_testBytesSize];
			for (int test3Models_test2Models_testBytesIndex = 0;test3Models_test2Models_testBytesIndex < test3Models_test2Models_testBytesSize;test3Models_test2Models_testBytesIndex++) {_test3Models_test2Models_testBytes[test3Models_test2Models_testBytesIndex] = readByte();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestBytes(_test3Models_test2Models_testBytes);
						int test3Models_test2Models_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_test2Models_testBooleans = new boolean[test3Models_test2Models_testBooleansSize];
			for (int test3Models_test2Models_testBooleansIndex = 0;test3Models_test2Models_testBooleansIndex < test3Models_test2Models_testBooleansSize;test3Models_test2Models_testBooleansIndex++) {_test3Models_test2Models_testBooleans[test3Models_test2Models_testBooleansIndex] = readBoolean();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestBooleans(_test3Models_test2Models_testBooleans);
						int test3Models_test2Models_testStringsSize = readUnsignedShort();
			String[] _test3Models_test2Models_testStrings = new String[test3Models_test2Models_testStringsSize];
			for (int test3Models_test2Models_testStringsIndex = 0;test3Models_test2Models_testStringsIndex < test3Models_test2Models_testStringsSize;test3Models_test2Models_testStringsIndex++) {_test3Models_test2Models_testStrings[test3Models_test2Models_testStringsIndex] = readString();
			}_test3Models_test2Models[test3Models_test2ModelsIndex].setTestStrings(_test3Models_test2Models_testStrings);
		// Although named test1Model, this is an array of Test1Model with its own count, unlike the
		// single top-level test1Model field. Here a count of 0 yields an empty array, not a null
		// one.
		int test3Models_test2Models_test1ModelSize = readUnsignedShort();
		Test1Model[] _test3Models_test2Models_test1Model = new Test1Model[test3Models_test2Models_test1ModelSize];
		// Innermost loop. Each Test1Model is fresh and holds only the twelve basic fields, so the
		// nesting stops at this level.
		for (int test3Models_test2Models_test1ModelIndex = 0;test3Models_test2Models_test1ModelIndex < test3Models_test2Models_test1ModelSize;test3Models_test2Models_test1ModelIndex++) {		_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex] = new Test1Model();
					long _test3Models_test2Models_test1Model_testLong = readLong();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestLong(_test3Models_test2Models_test1Model_testLong);
					int _test3Models_test2Models_test1Model_testInteger = readInteger();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestInteger(_test3Models_test2Models_test1Model_testInteger);
					short _test3Models_test2Models_test1Model_testShort = readShort();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestShort(_test3Models_test2Models_test1Model_testShort);
					byte _test3Models_test2Models_test1Model_testByte = readByte();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestByte(_test3Models_test2Models_test1Model_testByte);
					boolean _test3Models_test2Models_test1Model_testBoolean = readBoolean();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestBoolean(_test3Models_test2Models_test1Model_testBoolean);
					String _test3Models_test2Models_test1Model_testString = readString();
			_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestString(_test3Models_test2Models_test1Model_testString);
						// Arrays of the innermost Test1Model. When all six are read, the closing
						// braces attach the finished Test1Model array to its Test2Model and then
						// the Test2Model array to its Test3Model.
						int test3Models_test2Models_test1Model_testLongsSize = readUnsignedShort();
			long[] _test3Models_test2Models_test1Model_testLongs = new long[test3Models_test2Models_test1Model_testLongsSize];
			for (int test3Models_test2Models_test1Model_testLongsIndex = 0;test3Models_test2Models_test1Model_testLongsIndex < test3Models_test2Models_test1Model_testLongsSize;test3Models_test2Models_test1Model_testLongsIndex++) {_test3Models_test2Models_test1Model_testLongs[test3Models_test2Models_test1Model_testLongsIndex] = readLong();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestLongs(_test3Models_test2Models_test1Model_testLongs);
						int test3Models_test2Models_test1Model_testIntegersSize = readUnsignedShort();
			int[] _test3Models_test2Models_test1Model_testIntegers = new int[test3Models_test2Models_test1Model_testIntegersSize];
			for (int test3Models_test2Models_test1Model_testIntegersIndex = 0;test3Models_test2Models_test1Model_testIntegersIndex < test3Models_test2Models_test1Model_testIntegersSize;test3Models_test2Models_test1Model_testIntegersIndex++) {_test3Models_test2Models_test1Model_testIntegers[test3Models_test2Models_test1Model_testIntegersIndex] = readInteger();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestIntegers(_test3Models_test2Models_test1Model_testIntegers);
						int test3Models_test2Models_test1Model_testShortsSize = readUnsignedShort();
			short[] _test3Models_test2Models_test1Model_testShorts = new short[test3Models_test2Models_test1Model_testShortsSize];
			for (int test3Models_test2Models_test1Model_testShortsIndex = 0;test3Models_test2Models_test1Model_testShortsIndex < test3Models_test2Models_test1Model_testShortsSize;test3Models_test2Models_test1Model_testShortsIndex++) {_test3Models_test2Models_test1Model_testShorts[test3Models_test2Models_test1Model_testShortsIndex] = readShort();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestShorts(_test3Models_test2Models_test1Model_testShorts);
						int test3Models_test2Models_test1Model_testBytesSize = readUnsignedShort();
			byte[] _test3Models_test2Models_test1Model_testBytes = new byte[test3Models_test2Models_test1Model_testBytesSize];
			for (int test3Models_test2Models_test1Model_testBytesIndex = 0;test3Models_test2Models_test1Model_testBytesIndex < test3Models_test2Models_test1Model_testBytesSize;test3Models_test2Models_test1Model_testBytesIndex++) {_test3Models_test2Models_test1Model_testBytes[test3Models_test2Models_test1Model_testBytesIndex] = readByte();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestBytes(_test3Models_test2Models_test1Model_testBytes);
						int test3Models_test2Models_test1Model_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_test2Models_test1Model_testBooleans = new boolean[test3Models_test2Models_test1Model_testBooleansSize];
			for (int test3Models_test2Models_test1Model_testBooleansIndex = 0;test3Models_test2Models_test1Model_testBooleansIndex < test3Models_test2Models_test1Model_testBooleansSize;test3Models_test2Models_test1Model_testBooleansIndex++) {_test3Models_test2Models_test1Model_testBooleans[test3Models_test2Models_test1Model_testBooleansIndex] = readBoolean();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestBooleans(_test3Models_test2Models_test1Model_testBooleans);
						int test3Models_test2Models_test1Model_testStringsSize = readUnsignedShort();
			String[] _test3Models_test2Models_test1Model_testStrings = new String[test3Models_test2Models_test1Model_testStringsSize];
			for (int test3Models_test2Models_test1Model_testStringsIndex = 0;test3Models_test2Models_test1Model_testStringsIndex < test3Models_test2Models_test1Model_testStringsSize;test3Models_test2Models_test1Model_testStringsIndex++) {_test3Models_test2Models_test1Model_testStrings[test3Models_test2Models_test1Model_testStringsIndex] = readString();
			}_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestStrings(_test3Models_test2Models_test1Model_testStrings);
		}_test3Models_test2Models[test3Models_test2ModelsIndex].setTest1Model(_test3Models_test2Models_test1Model);
		}_test3Models[test3ModelsIndex].setTest2Models(_test3Models_test2Models);
		// After the Test2Model array, each Test3Model carries exactly one more Test2Model with no
		// count. It is always created, so every decoded Test3Model has a non-null test2Model.
		Test2Model _test3Models_test2Model = new Test2Model();
					long _test3Models_test2Model_testLong = readLong();
			_test3Models_test2Model.setTestLong(_test3Models_test2Model_testLong);
					int _test3Models_test2Model_testInteger = readInteger();
			_test3Models_test2Model.setTestInteger(_test3Models_test2Model_testInteger);
					short _test3Models_test2Model_testShort = readShort();
			_test3Models_test2Model.setTestShort(_test3Models_test2Model_testShort);
					byte _test3Models_test2Model_testByte = readByte();
			_test3Models_test2Model.setTestByte(_test3Models_test2Model_testByte);
					boolean _test3Models_test2Model_testBoolean = readBoolean();
			_test3Models_test2Model.setTestBoolean(_test3Models_test2Model_testBoolean);
					String _test3Models_test2Model_testString = readString();
			_test3Models_test2Model.setTestString(_test3Models_test2Model_testString);
						// Arrays of this single Test2Model, in the same order and format as those
						// of the arrayed Test2Model entries above.
						int test3Models_test2Model_testLongsSize = readUnsignedShort();
			long[] _test3Models_test2Model_testLongs = new long[test3Models_test2Model_testLongsSize];
			for (int test3Models_test2Model_testLongsIndex = 0;test3Models_test2Model_testLongsIndex < test3Models_test2Model_testLongsSize;test3Models_test2Model_testLongsIndex++) {_test3Models_test2Model_testLongs[test3Models_test2Model_testLongsIndex] = readLong();
			}_test3Models_test2Model.setTestLongs(_test3Models_test2Model_testLongs);
						int test3Models_test2Model_testIntegersSize = readUnsignedShort();
			int[] _test3Models_test2Model_testIntegers = new int[test3Models_test2Model_testIntegersSize];
			for (int test3Models_test2Model_testIntegersIndex = 0;test3Models_test2Model_testIntegersIndex < test3Models_test2Model_testIntegersSize;test3Models_test2Model_testIntegersIndex++) {_test3Models_test2Model_testIntegers[test3Models_test2Model_testIntegersIndex] = readInteger();
			}_test3Models_test2Model.setTestIntegers(_test3Models_test2Model_testIntegers);
						int test3Models_test2Model_testShortsSize = readUnsignedShort();
			short[] _test3Models_test2Model_testShorts = new short[test3Models_test2Model_testShortsSize];
			for (int test3Models_test2Model_testShortsIndex = 0;test3Models_test2Model_testShortsIndex < test3Models_test2Model_testShortsSize;test3Models_test2Model_testShortsIndex++) {_test3Models_test2Model_testShorts[test3Models_test2Model_testShortsIndex] = readShort();
			}_test3Models_test2Model.setTestShorts(_test3Models_test2Model_testShorts);
						int test3Models_test2Model_testBytesSize = readUnsignedShort();
			byte[] _test3Models_test2Model_testBytes = new byte[test3Models_test2Model_testBytesSize];
			for (int test3Models_test2Model_testBytesIndex = 0;test3Models_test2Model_testBytesIndex < test3Models_test2Model_testBytesSize;test3Models_test2Model_testBytesIndex++) {_test3Models_test2Model_testBytes[test3Models_test2Model_testBytesIndex] = readByte();
			}_test3Models_test2Model.setTestBytes(_test3Models_test2Model_testBytes);
						int test3Models_test2Model_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_test2Model_testBooleans = new boolean[test3Models_test2Model_testBooleansSize];
			for (int test3Models_test2Model_testBooleansIndex = 0;test3Models_test2Model_testBooleansIndex < test3Models_test2Model_testBooleansSize;test3Models_test2Model_testBooleansIndex++) {_test3Models_test2Model_testBooleans[test3Models_test2Model_testBooleansIndex] = readBoolean();
			}_test3Models_test2Model.setTestBooleans(_test3Models_test2Model_testBooleans);
						int test3Models_test2Model_testStringsSize = readUnsignedShort();
			String[] _test3Models_test2Model_testStrings = new String[test3Models_test2Model_testStringsSize];
			for (int test3Models_test2Model_testStringsIndex = 0;test3Models_test2Model_testStringsIndex < test3Models_test2Model_testStringsSize;test3Models_test2Model_testStringsIndex++) {_test3Models_test2Model_testStrings[test3Models_test2Model_testStringsIndex] = readString();
			}_test3Models_test2Model.setTestStrings(_test3Models_test2Model_testStrings);
		// This single Test2Model also carries a counted Test1Model array, laid out exactly like
		// the one inside each arrayed Test2Model.
		int test3Models_test2Model_test1ModelSize = readUnsignedShort();
		Test1Model[] _test3Models_test2Model_test1Model = new Test1Model[test3Models_test2Model_test1ModelSize];
		// The inner loop reads the twelve basic fields of each Test1Model. The closing brace after
		// its last array hands the finished array to setTest1Model.
		for (int test3Models_test2Model_test1ModelIndex = 0;test3Models_test2Model_test1ModelIndex < test3Models_test2Model_test1ModelSize;test3Models_test2Model_test1ModelIndex++) {		_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex] = new Test1Model();
					long _test3Models_test2Model_test1Model_testLong = readLong();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestLong(_test3Models_test2Model_test1Model_testLong);
					int _test3Models_test2Model_test1Model_testInteger = readInteger();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestInteger(_test3Models_test2Model_test1Model_testInteger);
					short _test3Models_test2Model_test1Model_testShort = readShort();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestShort(_test3Models_test2Model_test1Model_testShort);
					byte _test3Models_test2Model_test1Model_testByte = readByte();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestByte(_test3Models_test2Model_test1Model_testByte);
					boolean _test3Models_test2Model_test1Model_testBoolean = readBoolean();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestBoolean(_test3Models_test2Model_test1Model_testBoolean);
					String _test3Models_test2Model_test1Model_testString = readString();
			_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestString(_test3Models_test2Model_test1Model_testString);
						int test3Models_test2Model_test1Model_testLongsSize = readUnsignedShort();
			long[] _test3Models_test2Model_test1Model_testLongs = new long[test3Models_test2Model_test1Model_testLongsSize];
			for (int test3Models_test2Model_test1Model_testLongsIndex = 0;test3Models_test2Model_test1Model_testLongsIndex < test3Models_test2Model_test1Model_testLongsSize;test3Models_test2Model_test1Model_testLongsIndex++) {_test3Models_test2Model_test1Model_testLongs[test3Models_test2Model_test1Model_testLongsIndex] = readLong();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestLongs(_test3Models_test2Model_test1Model_testLongs);
						int test3Models_test2Model_test1Model_testIntegersSize = readUnsignedShort();
			int[] _test3Models_test2Model_test1Model_testIntegers = new int[test3Models_test2Model_test1Model_testIntegersSize];
			for (int test3Models_test2Model_test1Model_testIntegersIndex = 0;test3Models_test2Model_test1Model_testIntegersIndex < test3Models_test2Model_test1Model_testIntegersSize;test3Models_test2Model_test1Model_testIntegersIndex++) {_test3Models_test2Model_test1Model_testIntegers[test3Models_test2Model_test1Model_testIntegersIndex] = readInteger();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestIntegers(_test3Models_test2Model_test1Model_testIntegers);
						int test3Models_test2Model_test1Model_testShortsSize = readUnsignedShort();
			short[] _test3Models_test2Model_test1Model_testShorts = new short[test3Models_test2Model_test1Model_testShortsSize];
			for (int test3Models_test2Model_test1Model_testShortsIndex = 0;test3Models_test2Model_test1Model_testShortsIndex < test3Models_test2Model_test1Model_testShortsSize;test3Models_test2Model_test1Model_testShortsIndex++) {_test3Models_test2Model_test1Model_testShorts[test3Models_test2Model_test1Model_testShortsIndex] = readShort();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestShorts(_test3Models_test2Model_test1Model_testShorts);
						int test3Models_test2Model_test1Model_testBytesSize = readUnsignedShort();
			byte[] _test3Models_test2Model_test1Model_testBytes = new byte[test3Models_test2Model_test1Model_testBytesSize];
			for (int test3Models_test2Model_test1Model_testBytesIndex = 0;test3Models_test2Model_test1Model_testBytesIndex < test3Models_test2Model_test1Model_testBytesSize;test3Models_test2Model_test1Model_testBytesIndex++) {_test3Models_test2Model_test1Model_testBytes[test3Models_test2Model_test1Model_testBytesIndex] = readByte();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestBytes(_test3Models_test2Model_test1Model_testBytes);
						int test3Models_test2Model_test1Model_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_test2Model_test1Model_testBooleans = new boolean[test3Models_test2Model_test1Model_testBooleansSize];
			for (int test3Models_test2Model_test1Model_testBooleansIndex = 0;test3Models_test2Model_test1Model_testBooleansIndex < test3Models_test2Model_test1Model_testBooleansSize;test3Models_test2Model_test1Model_testBooleansIndex++) {_test3Models_test2Model_test1Model_testBooleans[test3Models_test2Model_test1Model_testBooleansIndex] = readBoolean();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestBooleans(_test3Models_test2Model_test1Model_testBooleans);
						int test3Models_test2Model_test1Model_testStringsSize = readUnsignedShort();
			String[] _test3Models_test2Model_test1Model_testStrings = new String[test3Models_test2Model_test1Model_testStringsSize];
			for (int test3Models_test2Model_test1Model_testStringsIndex = 0;test3Models_test2Model_test1Model_testStringsIndex < test3Models_test2Model_test1Model_testStringsSize;test3Models_test2Model_test1Model_testStringsIndex++) {_test3Models_test2Model_test1Model_testStrings[test3Models_test2Model_test1Model_testStringsIndex] = readString();
			}_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestStrings(_test3Models_test2Model_test1Model_testStrings);
		}_test3Models_test2Model.setTest1Model(_test3Models_test2Model_test1Model);
		// Attaches the single Test2Model as the last step for this Test3Model. The closing brace
		// that follows ends the outer loop, so the next element's long is read next.
		_test3Models[test3ModelsIndex].setTest2Model(_test3Models_test2Model);
		}		this.testLong = _testLong;
		// Fields are overwritten only here, with testLong assigned just before, after the entire
		// body has been read into locals. If any read throws partway through, execution never
		// reaches this block, and the message keeps its earlier field values instead of a
		// half-filled mix.
		this.testInteger = _testInteger;
		this.testShort = _testShort;
		this.testByte = _testByte;
		this.testBoolean = _testBoolean;
		this.testString = _testString;
		this.testLongs = _testLongs;
		this.testIntegers = _testIntegers;
		this.testShorts = _testShorts;
		this.testBytes = _testBytes;
		this.testBooleans = _testBooleans;
		this.testStrings = _testStrings;
		this.test1Model = _test1Model;
		this.test3Models = _test3Models;
		// Returns true whenever every read completes. No value or count is checked beyond what the
		// read primitives themselves enforce.
		return true;
	}

	/**
	 * Encodes the fields in the exact order readImpl decodes them, so any change to one method
	 * must be mirrored in the other. All arrays and nested models, at every level, must be
	 * non-null, because each is dereferenced through .length or a getter.
	 */
	@Override
	protected boolean writeImpl() {
		// The six top-level scalars come first, matching the first six reads in readImpl.
		writeLong(testLong);
		writeInteger(testInteger);
		writeShort(testShort);
		writeByte(testByte);
		writeBoolean(testBoolean);
		writeString(testString);
				// The count is emitted with writeShort, and readImpl reads it back with
				// readUnsignedShort. Lengths from 0 to 65535 therefore round-trip; for example, a
				// three-element array writes a count of 3 and then three longs.
				writeShort(testLongs.length);
				int testLongsSize = testLongs.length;
		for (int testLongsIndex = 0;testLongsIndex < testLongsSize;testLongsIndex++) {	writeLong(testLongs[testLongsIndex]);
}
								// Same count-then-elements pattern for each remaining top-level
								// array, in the same order readImpl expects.
								writeShort(testIntegers.length);
				int testIntegersSize = testIntegers.length;
		for (int testIntegersIndex = 0;testIntegersIndex < testIntegersSize;testIntegersIndex++) {	writeInteger(testIntegers[testIntegersIndex]);
}
								writeShort(testShorts.length);
				int testShortsSize = testShorts.length;
		for (int testShortsIndex = 0;testShortsIndex < testShortsSize;testShortsIndex++) {	writeShort(testShorts[testShortsIndex]);
}
								writeShort(testBytes.length);
				int testBytesSize = testBytes.length;
		for (int testBytesIndex = 0;testBytesIndex < testBytesSize;testBytesIndex++) {	writeByte(testBytes[testBytesIndex]);
}
								writeShort(testBooleans.length);
				int testBooleansSize = testBooleans.length;
		for (int testBooleansIndex = 0;testBooleansIndex < testBooleansSize;testBooleansIndex++) {	writeBoolean(testBooleans[testBooleansIndex]);
}
								writeShort(testStrings.length);
				int testStringsSize = testStrings.length;
		for (int testStringsIndex = 0;testStringsIndex < testStringsSize;testStringsIndex++) {	writeString(testStrings[testStringsIndex]);
}
				// The top-level Test1Model is written field by field through its getters, with no
				// count in front, matching the bare embedding that readImpl expects.
				long test1Model_testLong = test1Model.getTestLong();
		writeLong(test1Model_testLong);
				int test1Model_testInteger = test1Model.getTestInteger();
		writeInteger(test1Model_testInteger);
				short test1Model_testShort = test1Model.getTestShort();
		writeShort(test1Model_testShort);
				byte test1Model_testByte = test1Model.getTestByte();
		writeByte(test1Model_testByte);
				boolean test1Model_testBoolean = test1Model.getTestBoolean();
		writeBoolean(test1Model_testBoolean);
				String test1Model_testString = test1Model.getTestString();
		writeString(test1Model_testString);
								// Each nested array is fetched once through its getter and then
								// used for both the count and the loop. The count written is
								// therefore always the number of elements that follow.
								long[] test1Model_testLongs = test1Model.getTestLongs();
				writeShort(test1Model_testLongs.length);
				int test1Model_testLongsSize = test1Model_testLongs.length;
		for (int test1Model_testLongsIndex = 0;test1Model_testLongsIndex < test1Model_testLongsSize;test1Model_testLongsIndex++) {	writeLong(test1Model_testLongs[test1Model_testLongsIndex]);
}
								int[] test1Model_testIntegers = test1Model.getTestIntegers();
				writeShort(test1Model_testIntegers.length);
				int test1Model_testIntegersSize = test1Model_testIntegers.length;
		for (int test1Model_testIntegersIndex = 0;test1Model_testIntegersIndex < test1Model_testIntegersSize;test1Model_testIntegersIndex++) {	writeInteger(test1Model_testIntegers[test1Model_testIntegersIndex]);
}
								short[] test1Model_testShorts = test1Model.getTestShorts();
				writeShort(test1Model_testShorts.length);
				int test1Model_testShortsSize = test1Model_testShorts.length;
		for (int test1Model_testShortsIndex = 0;test1Model_testShortsIndex < test1Model_testShortsSize;test1Model_testShortsIndex++) {	writeShort(test1Model_testShorts[test1Model_testShortsIndex]);
}
								byte[] test1Model_testBytes = test1Model.getTestBytes();
				writeShort(test1Model_testBytes.length);
				int test1Model_testBytesSize = test1Model_testBytes.length;
		for (int test1Model_testBytesIndex = 0;test1Model_testBytesIndex < test1Model_testBytesSize;test1Model_testBytesIndex++) {	writeByte(test1Model_testBytes[test1Model_testBytesIndex]);
}
								boolean[] test1Model_testBooleans = test1Model.getTestBooleans();
				writeShort(test1Model_testBooleans.length);
				int test1Model_testBooleansSize = test1Model_testBooleans.length;
		for (int test1Model_testBooleansIndex = 0;test1Model_testBooleansIndex < test1Model_testBooleansSize;test1Model_testBooleansIndex++) {	writeBoolean(test1Model_testBooleans[test1Model_testBooleansIndex]);
}
								String[] test1Model_testStrings = test1Model.getTestStrings();
				writeShort(test1Model_testStrings.length);
				int test1Model_testStringsSize = test1Model_testStrings.length;
		for (int test1Model_testStringsIndex = 0;test1Model_testStringsIndex < test1Model_testStringsSize;test1Model_testStringsIndex++) {	writeString(test1Model_testStrings[test1Model_testStringsIndex]);
}
				// Count of Test3Model entries. The loop that follows writes, for each element, its
				// twelve basic fields, its Test2Model array and its single Test2Model.
				writeShort(test3Models.length);
				int test3ModelsIndex = 0;
		int test3ModelsSize = test3Models.length;
				// The body of this loop runs down to the second-to-last closing brace before
				// return. That extent matches the outer loop in readImpl, which also covers the
				// single Test2Model.
				for (test3ModelsIndex = 0;test3ModelsIndex < test3ModelsSize;test3ModelsIndex++) {				long test3Models_testLong = test3Models[test3ModelsIndex].getTestLong();
		writeLong(test3Models_testLong);
				int test3Models_testInteger = test3Models[test3ModelsIndex].getTestInteger();
		writeInteger(test3Models_testInteger);
				short test3Models_testShort = test3Models[test3ModelsIndex].getTestShort();
		writeShort(test3Models_testShort);
				byte test3Models_testByte = test3Models[test3ModelsIndex].getTestByte();
		writeByte(test3Models_testByte);
				boolean test3Models_testBoolean = test3Models[test3ModelsIndex].getTestBoolean();
		writeBoolean(test3Models_testBoolean);
				String test3Models_testString = test3Models[test3ModelsIndex].getTestString();
		writeString(test3Models_testString);
								// Per-element arrays of the current Test3Model, each written with
								// its length as the count.
								long[] test3Models_testLongs = test3Models[test3ModelsIndex].getTestLongs();
				writeShort(test3Models_testLongs.length);
				int test3Models_testLongsSize = test3Models_testLongs.length;
		for (int test3Models_testLongsIndex = 0;test3Models_testLongsIndex < test3Models_testLongsSize;test3Models_testLongsIndex++) {	writeLong(test3Models_testLongs[test3Models_testLongsIndex]);
}
								int[] test3Models_testIntegers = test3Models[test3ModelsIndex].getTestIntegers();
				writeShort(test3Models_testIntegers.length);
				int test3Models_testIntegersSize = test3Models_testIntegers.length;
		for (int test3Models_testIntegersIndex = 0;test3Models_testIntegersIndex < test3Models_testIntegersSize;test3Models_testIntegersIndex++) {	writeInteger(test3Models_testIntegers[test3Models_testIntegersIndex]);
}
								short[] test3Models_testShorts = test3Models[test3ModelsIndex].getTestShorts();
				writeShort(test3Models_testShorts.length);
				int test3Models_testShortsSize = test3Models_testShorts.length;
		for (int test3Models_testShortsIndex = 0;test3Models_testShortsIndex < test3Models_testShortsSize;test3Models_testShortsIndex++) {	writeShort(test3Models_testShorts[test3Models_testShortsIndex]);
}
								byte[] test3Models_testBytes = test3Models[test3ModelsIndex].getTestBytes();
				writeShort(test3Models_testBytes.length);
				int test3Models_testBytesSize = test3Models_testBytes.length;
		for (int test3Models_testBytesIndex = 0;test3Models_testBytesIndex < test3Models_testBytesSize;test3Models_testBytesIndex++) {	writeByte(test3Models_testBytes[test3Models_testBytesIndex]);
}
								boolean[] test3Models_testBooleans = test3Models[test3ModelsIndex].getTestBooleans();
				writeShort(test3Models_testBooleans.length);
				int test3Models_testBooleansSize = test3Models_testBooleans.length;
		for (int test3Models_testBooleansIndex = 0;test3Models_testBooleansIndex < test3Models_testBooleansSize;test3Models_testBooleansIndex++) {	writeBoolean(test3Models_testBooleans[test3Models_testBooleansIndex]);
}
								String[] test3Models_testStrings = test3Models[test3ModelsIndex].getTestStrings();
				writeShort(test3Models_testStrings.length);
				int test3Models_testStringsSize = test3Models_testStrings.length;
		for (int test3Models_testStringsIndex = 0;test3Models_testStringsIndex < test3Models_testStringsSize;test3Models_testStringsIndex++) {	writeString(test3Models_testStrings[test3Models_testStringsIndex]);
}
								// Test2Model array of the current Test3Model, written after its
								// testStrings, in the same position where readImpl reads its
								// count.
								Test2Model[] test3Models_test2Models = test3Models[test3ModelsIndex].getTest2Models();
				writeShort(test3Models_test2Models.length);
				int test3Models_test2ModelsIndex = 0;
		int test3Models_test2ModelsSize = test3Models_test2Models.length;
				// For each Test2Model, the twelve basic fields are written, followed by its
				// Test1Model array.
				for (test3Models_test2ModelsIndex = 0;test3Models_test2ModelsIndex < test3Models_test2ModelsSize;test3Models_test2ModelsIndex++) {				long test3Models_test2Models_testLong = test3Models_test2Models[test3Models_test2ModelsIndex].getTestLong();
		writeLong(test3Models_test2Models_testLong);
				int test3Models_test2Models_testInteger = test3Models_test2Models[test3Models_test2ModelsIndex].getTestInteger();
		writeInteger(test3Models_test2Models_testInteger);
				short test3Models_test2Models_testShort = test3Models_test2Models[test3Models_test2ModelsIndex].getTestShort();
		writeShort(test3Models_test2Models_testShort);
				byte test3Models_test2Models_testByte = test3Models_test2Models[test3Models_test2ModelsIndex].getTestByte();
		writeByte(test3Models_test2Models_testByte);
				boolean test3Models_test2Models_testBoolean = test3Models_test2Models[test3Models_test2ModelsIndex].getTestBoolean();
		writeBoolean(test3Models_test2Models_testBoolean);
				String test3Models_test2Models_testString = test3Models_test2Models[test3Models_test2ModelsIndex].getTestString();
		writeString(test3Models_test2Models_testString);
								long[] test3Models_test2Models_testLongs = test3Models_test2Models[test3Models_test2ModelsIndex].getTestLongs();
				writeShort(test3Models_test2Models_testLongs.length);
				int test3Models_test2Models_testLongsSize = test3Models_test2Models_testLongs.length;
		for (int test3Models_test2Models_testLongsIndex = 0;test3Models_test2Models_testLongsIndex < test3Models_test2Models_testLongsSize;test3Models_test2Models_testLongsIndex++) {	writeLong(test3Models_test2Models_testLongs[test3Models_test2Models_testLongsIndex]);
}
								int[] test3Models_test2Models_testIntegers = test3Models_test2Models[test3Models_test2ModelsIndex].getTestIntegers();
				writeShort(test3Models_test2Models_testIntegers.length);
				int test3Models_test2Models_testIntegersSize = test3Models_test2Models_testIntegers.length;
		for (int test3Models_test2Models_testIntegersIndex = 0;test3Models_test2Models_testIntegersIndex < test3Models_test2Models_testIntegersSize;test3Models_test2Models_testIntegersIndex++) {	writeInteger(test3Models_test2Models_testIntegers[test3Models_test2Models_testIntegersIndex]);
}
								short[] test3Models_test2Models_testShorts = test3Models_test2Models[test3Models_test2ModelsIndex].getTestShorts();
				writeShort(test3Models_test2Models_testShorts.length);
				int test3Models_test2Models_testShortsSize = test3Models_test2Models_testShorts.length;
		for (int test3Models_test2Models_testShortsIndex = 0;test3Models_test2Models_testShortsIndex < test3Models_test2Models_testShortsSize;test3Models_test2Models_testShortsIndex++) {	writeShort(test3Models_test2Models_testShorts[test3Models_test2Models_testShortsIndex]);
}
								byte[] test3Models_test2Models_testBytes = test3Models_test2Models[test3Models_test2ModelsIndex].getTestBytes();
				writeShort(test3Models_test2Models_testBytes.length);
				int test3Models_test2Models_testBytesSize = test3Models_test2Models_testBytes.length;
		for (int test3Models_test2Models_testBytesIndex = 0;test3Models_test2Models_testBytesIndex < test3Models_test2Models_testBytesSize;test3Models_test2Models_testBytesIndex++) {	writeByte(test3Models_test2Models_testBytes[test3Models_test2Models_testBytesIndex]);
}
								boolean[] test3Models_test2Models_testBooleans = test3Models_test2Models[test3Models_test2ModelsIndex].getTestBooleans();
				writeShort(test3Models_test2Models_testBooleans.length);
				int test3Models_test2Models_testBooleansSize = test3Models_test2Models_testBooleans.length;
		for (int test3Models_test2Models_testBooleansIndex = 0;test3Models_test2Models_testBooleansIndex < test3Models_test2Models_testBooleansSize;test3Models_test2Models_testBooleansIndex++) {	writeBoolean(test3Models_test2Models_testBooleans[test3Models_test2Models_testBooleansIndex]);
}
								String[] test3Models_test2Models_testStrings = test3Models_test2Models[test3Models_test2ModelsIndex].getTestStrings();
				writeShort(test3Models_test2Models_testStrings.length);
				int test3Models_test2Models_testStringsSize = test3Models_test2Models_testStrings.length;
		for (int test3Models_test2Models_testStringsIndex = 0;test3Models_test2Models_testStringsIndex < test3Models_test2Models_testStringsSize;test3Models_test2Models_testStringsIndex++) {	writeString(test3Models_test2Models_testStrings[test3Models_test2Models_testStringsIndex]);
}
								// The array returned by getTest1Model is written with its own
								// count. An empty array writes a count of 0 and no elements, which
								// readImpl decodes back into an empty array.
								Test1Model[] test3Models_test2Models_test1Model = test3Models_test2Models[test3Models_test2ModelsIndex].getTest1Model();
				writeShort(test3Models_test2Models_test1Model.length);
				int test3Models_test2Models_test1ModelIndex = 0;
		int test3Models_test2Models_test1ModelSize = test3Models_test2Models_test1Model.length;
				// Innermost loop. Each Test1Model contributes only its twelve basic fields, and
				// the two closing braces after it end this loop and the Test2Model loop.
				for (test3Models_test2Models_test1ModelIndex = 0;test3Models_test2Models_test1ModelIndex < test3Models_test2Models_test1ModelSize;test3Models_test2Models_test1ModelIndex++) {				long test3Models_test2Models_test1Model_testLong = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestLong();
		writeLong(test3Models_test2Models_test1Model_testLong);
				int test3Models_test2Models_test1Model_testInteger = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestInteger();
		writeInteger(test3Models_test2Models_test1Model_testInteger);
				short test3Models_test2Models_test1Model_testShort = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestShort();
		writeShort(test3Models_test2Models_test1Model_testShort);
				byte test3Models_test2Models_test1Model_testByte = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestByte();
		writeByte(test3Models_test2Models_test1Model_testByte);
				boolean test3Models_test2Models_test1Model_testBoolean = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestBoolean();
		writeBoolean(test3Models_test2Models_test1Model_testBoolean);
				String test3Models_test2Models_test1Model_testString = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestString();
		writeString(test3Models_test2Models_test1Model_testString);
								// Arrays of the innermost Test1Model, written with their counts in
								// the same order as the scalars above.
								long[] test3Models_test2Models_test1Model_testLongs = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestLongs();
				writeShort(test3Models_test2Models_test1Model_testLongs.length);
				int test3Models_test2Models_test1Model_testLongsSize = test3Models_test2Models_test1Model_testLongs.length;
		for (int test3Models_test2Models_test1Model_testLongsIndex = 0;test3Models_test2Models_test1Model_testLongsIndex < test3Models_test2Models_test1Model_testLongsSize;test3Models_test2Models_test1Model_testLongsIndex++) {	writeLong(test3Models_test2Models_test1Model_testLongs[test3Models_test2Models_test1Model_testLongsIndex]);
}
								int[] test3Models_test2Models_test1Model_testIntegers = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestIntegers();
				writeShort(test3Models_test2Models_test1Model_testIntegers.length);
				int test3Models_test2Models_test1Model_testIntegersSize = test3Models_test2Models_test1Model_testIntegers.length;
		for (int test3Models_test2Models_test1Model_testIntegersIndex = 0;test3Models_test2Models_test1Model_testIntegersIndex < test3Models_test2Models_test1Model_testIntegersSize;test3Models_test2Models_test1Model_testIntegersIndex++) {	writeInteger(test3Models_test2Models_test1Model_testIntegers[test3Models_test2Models_test1Model_testIntegersIndex]);
}
								short[] test3Models_test2Models_test1Model_testShorts = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestShorts();
				writeShort(test3Models_test2Models_test1Model_testShorts.length);
				int test3Models_test2Models_test1Model_testShortsSize = test3Models_test2Models_test1Model_testShorts.length;
		for (int test3Models_test2Models_test1Model_testShortsIndex = 0;test3Models_test2Models_test1Model_testShortsIndex < test3Models_test2Models_test1Model_testShortsSize;test3Models_test2Models_test1Model_testShortsIndex++) {	writeShort(test3Models_test2Models_test1Model_testShorts[test3Models_test2Models_test1Model_testShortsIndex]);
}
								byte[] test3Models_test2Models_test1Model_testBytes = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestBytes();
				writeShort(test3Models_test2Models_test1Model_testBytes.length);
				int test3Models_test2Models_test1Model_testBytesSize = test3Models_test2Models_test1Model_testBytes.length;
		for (int test3Models_test2Models_test1Model_testBytesIndex = 0;test3Models_test2Models_test1Model_testBytesIndex < test3Models_test2Models_test1Model_testBytesSize;test3Models_test2Models_test1Model_testBytesIndex++) {	writeByte(test3Models_test2Models_test1Model_testBytes[test3Models_test2Models_test1Model_testBytesIndex]);
}
								boolean[] test3Models_test2Models_test1Model_testBooleans = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestBooleans();
				writeShort(test3Models_test2Models_test1Model_testBooleans.length);
				int test3Models_test2Models_test1Model_testBooleansSize = test3Models_test2Models_test1Model_testBooleans.length;
		for (int test3Models_test2Models_test1Model_testBooleansIndex = 0;test3Models_test2Models_test1Model_testBooleansIndex < test3Models_test2Models_test1Model_testBooleansSize;test3Models_test2Models_test1Model_testBooleansIndex++) {	writeBoolean(test3Models_test2Models_test1Model_testBooleans[test3Models_test2Models_test1Model_testBooleansIndex]);
}
								String[] test3Models_test2Models_test1Model_testStrings = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestStrings();
				writeShort(test3Models_test2Models_test1Model_testStrings.length);
				int test3Models_test2Models_test1Model_testStringsSize = test3Models_test2Models_test1Model_testStrings.length;
		for (int test3Models_test2Models_test1Model_testStringsIndex = 0;test3Models_test2Models_test1Model_testStringsIndex < test3Models_test2Models_test1Model_testStringsSize;test3Models_test2Models_test1Model_testStringsIndex++) {	writeString(test3Models_test2Models_test1Model_testStrings[test3Models_test2Models_test1Model_testStringsIndex]);
}
		}
		}
				// The single Test2Model of the current Test3Model follows its Test2Model array
				// with no count, so getTest2Model must return non-null for every element.
				Test2Model test3Models_test2Model = test3Models[test3ModelsIndex].getTest2Model();
				long test3Models_test2Model_testLong = test3Models_test2Model.getTestLong();
		writeLong(test3Models_test2Model_testLong);
				int test3Models_test2Model_testInteger = test3Models_test2Model.getTestInteger();
		writeInteger(test3Models_test2Model_testInteger);
				short test3Models_test2Model_testShort = test3Models_test2Model.getTestShort();
		writeShort(test3Models_test2Model_testShort);
				byte test3Models_test2Model_testByte = test3Models_test2Model.getTestByte();
		writeByte(test3Models_test2Model_testByte);
				boolean test3Models_test2Model_testBoolean = test3Models_test2Model.getTestBoolean();
		writeBoolean(test3Models_test2Model_testBoolean);
				String test3Models_test2Model_testString = test3Models_test2Model.getTestString();
		writeString(test3Models_test2Model_testString);
								// Arrays of this single Test2Model, in the same order as for the
								// arrayed Test2Model entries.
								long[] test3Models_test2Model_testLongs = test3Models_test2Model.getTestLongs();
				writeShort(test3Models_test2Model_testLongs.length);
				int test3Models_test2Model_testLongsSize = test3Models_test2Model_testLongs.length;
		for (int test3Models_test2Model_testLongsIndex = 0;test3Models_test2Model_testLongsIndex < test3Models_test2Model_testLongsSize;test3Models_test2Model_testLongsIndex++) {	writeLong(test3Models_test2Model_testLongs[test3Models_test2Model_testLongsIndex]);
}
								int[] test3Models_test2Model_testIntegers = test3Models_test2Model.getTestIntegers();
				writeShort(test3Models_test2Model_testIntegers.length);
				int test3Models_test2Model_testIntegersSize = test3Models_test2Model_testIntegers.length;
		for (int test3Models_test2Model_testIntegersIndex = 0;test3Models_test2Model_testIntegersIndex < test3Models_test2Model_testIntegersSize;test3Models_test2Model_testIntegersIndex++) {	writeInteger(test3Models_test2Model_testIntegers[test3Models_test2Model_testIntegersIndex]);
}
								short[] test3Models_test2Model_testShorts = test3Models_test2Model.getTestShorts();
				writeShort(test3Models_test2Model_testShorts.length);
				int test3Models_test2Model_testShortsSize = test3Models_test2Model_testShorts.length;
		for (int test3Models_test2Model_testShortsIndex = 0;test3Models_test2Model_testShortsIndex < test3Models_test2Model_testShortsSize;test3Models_test2Model_testShortsIndex++) {	writeShort(test3Models_test2Model_testShorts[test3Models_test2Model_testShortsIndex]);
}
								byte[] test3Models_test2Model_testBytes = test3Models_test2Model.getTestBytes();
				writeShort(test3Models_test2Model_testBytes.length);
				int test3Models_test2Model_testBytesSize = test3Models_test2Model_testBytes.length;
		for (int test3Models_test2Model_testBytesIndex = 0;test3Models_test2Model_testBytesIndex < test3Models_test2Model_testBytesSize;test3Models_test2Model_testBytesIndex++) {	writeByte(test3Models_test2Model_testBytes[test3Models_test2Model_testBytesIndex]);
}
								boolean[] test3Models_test2Model_testBooleans = test3Models_test2Model.getTestBooleans();
				writeShort(test3Models_test2Model_testBooleans.length);
				int test3Models_test2Model_testBooleansSize = test3Models_test2Model_testBooleans.length;
		for (int test3Models_test2Model_testBooleansIndex = 0;test3Models_test2Model_testBooleansIndex < test3Models_test2Model_testBooleansSize;test3Models_test2Model_testBooleansIndex++) {	writeBoolean(test3Models_test2Model_testBooleans[test3Models_test2Model_testBooleansIndex]);
}
								String[] test3Models_test2Model_testStrings = test3Models_test2Model.getTestStrings();
				writeShort(test3Models_test2Model_testStrings.length);
				int test3Models_test2Model_testStringsSize = test3Models_test2Model_testStrings.length;
		for (int test3Models_test2Model_testStringsIndex = 0;test3Models_test2Model_testStringsIndex < test3Models_test2Model_testStringsSize;test3Models_test2Model_testStringsIndex++) {	writeString(test3Models_test2Model_testStrings[test3Models_test2Model_testStringsIndex]);
}
								// Counted Test1Model array of the single Test2Model. It is the
								// last part written for each Test3Model.
								Test1Model[] test3Models_test2Model_test1Model = test3Models_test2Model.getTest1Model();
				writeShort(test3Models_test2Model_test1Model.length);
				int test3Models_test2Model_test1ModelIndex = 0;
		int test3Models_test2Model_test1ModelSize = test3Models_test2Model_test1Model.length;
				// After this loop, the first closing brace ends the Test1Model loop and the second
				// ends the Test3Model loop, so the next iteration starts with the following
				// element's long.
				for (test3Models_test2Model_test1ModelIndex = 0;test3Models_test2Model_test1ModelIndex < test3Models_test2Model_test1ModelSize;test3Models_test2Model_test1ModelIndex++) {				long test3Models_test2Model_test1Model_testLong = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestLong();
		writeLong(test3Models_test2Model_test1Model_testLong);
				int test3Models_test2Model_test1Model_testInteger = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestInteger();
		writeInteger(test3Models_test2Model_test1Model_testInteger);
				short test3Models_test2Model_test1Model_testShort = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestShort();
		writeShort(test3Models_test2Model_test1Model_testShort);
				byte test3Models_test2Model_test1Model_testByte = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestByte();
		writeByte(test3Models_test2Model_test1Model_testByte);
				boolean test3Models_test2Model_test1Model_testBoolean = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestBoolean();
		writeBoolean(test3Models_test2Model_test1Model_testBoolean);
				String test3Models_test2Model_test1Model_testString = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestString();
		writeString(test3Models_test2Model_test1Model_testString);
								// Arrays of each Test1Model in the single Test2Model, written in
								// the standard long, int, short, byte, boolean, String order.
								long[] test3Models_test2Model_test1Model_testLongs = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestLongs();
				writeShort(test3Models_test2Model_test1Model_testLongs.length);
				int test3Models_test2Model_test1Model_testLongsSize = test3Models_test2Model_test1Model_testLongs.length;
		for (int test3Models_test2Model_test1Model_testLongsIndex = 0;test3Models_test2Model_test1Model_testLongsIndex < test3Models_test2Model_test1Model_testLongsSize;test3Models_test2Model_test1Model_testLongsIndex++) {	writeLong(test3Models_test2Model_test1Model_testLongs[test3Models_test2Model_test1Model_testLongsIndex]);
}
								int[] test3Models_test2Model_test1Model_testIntegers = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestIntegers();
				writeShort(test3Models_test2Model_test1Model_testIntegers.length);
				int test3Models_test2Model_test1Model_testIntegersSize = test3Models_test2Model_test1Model_testIntegers.length;
		for (int test3Models_test2Model_test1Model_testIntegersIndex = 0;test3Models_test2Model_test1Model_testIntegersIndex < test3Models_test2Model_test1Model_testIntegersSize;test3Models_test2Model_test1Model_testIntegersIndex++) {	writeInteger(test3Models_test2Model_test1Model_testIntegers[test3Models_test2Model_test1Model_testIntegersIndex]);
}
								short[] test3Models_test2Model_test1Model_testShorts = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestShorts();
				writeShort(test3Models_test2Model_test1Model_testShorts.length);
				int test3Models_test2Model_test1Model_testShortsSize = test3Models_test2Model_test1Model_testShorts.length;
		for (int test3Models_test2Model_test1Model_testShortsIndex = 0;test3Models_test2Model_test1Model_testShortsIndex < test3Models_test2Model_test1Model_testShortsSize;test3Models_test2Model_test1Model_testShortsIndex++) {	writeShort(test3Models_test2Model_test1Model_testShorts[test3Models_test2Model_test1Model_testShortsIndex]);
}
								byte[] test3Models_test2Model_test1Model_testBytes = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestBytes();
				writeShort(test3Models_test2Model_test1Model_testBytes.length);
				int test3Models_test2Model_test1Model_testBytesSize = test3Models_test2Model_test1Model_testBytes.length;
		for (int test3Models_test2Model_test1Model_testBytesIndex = 0;test3Models_test2Model_test1Model_testBytesIndex < test3Models_test2Model_test1Model_testBytesSize;test3Models_test2Model_test1Model_testBytesIndex++) {	writeByte(test3Models_test2Model_test1Model_testBytes[test3Models_test2Model_test1Model_testBytesIndex]);
}
								boolean[] test3Models_test2Model_test1Model_testBooleans = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestBooleans();
				writeShort(test3Models_test2Model_test1Model_testBooleans.length);
				int test3Models_test2Model_test1Model_testBooleansSize = test3Models_test2Model_test1Model_testBooleans.length;
		for (int test3Models_test2Model_test1Model_testBooleansIndex = 0;test3Models_test2Model_test1Model_testBooleansIndex < test3Models_test2Model_test1Model_testBooleansSize;test3Models_test2Model_test1Model_testBooleansIndex++) {	writeBoolean(test3Models_test2Model_test1Model_testBooleans[test3Models_test2Model_test1Model_testBooleansIndex]);
}
								String[] test3Models_test2Model_test1Model_testStrings = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestStrings();
				writeShort(test3Models_test2Model_test1Model_testStrings.length);
				int test3Models_test2Model_test1Model_testStringsSize = test3Models_test2Model_test1Model_testStrings.length;
		for (int test3Models_test2Model_test1Model_testStringsIndex = 0;test3Models_test2Model_test1Model_testStringsIndex < test3Models_test2Model_test1Model_testStringsSize;test3Models_test2Model_test1Model_testStringsIndex++) {	writeString(test3Models_test2Model_test1Model_testStrings[test3Models_test2Model_test1Model_testStringsIndex]);
}
		}
		}
		// Returns true whenever every write completes, without checking the field contents.
		return true;
	}

	/**
	 * Returns the MessageType.CG_TEST constant, the value the surrounding message framework
	 * receives from getType for this class.
	 */
	@Override
	public short getType() {
		return MessageType.CG_TEST;
	}

	/**
	 * Returns the literal name that matches the constant used by getType, so the two must be kept
	 * in step if the type changes.
	 */
	@Override
	public String getTypeName() {
		return "CG_TEST";
	}

	/**
	 * Plain accessors for the scalars. Setters affect only what a later writeImpl sends, and
	 * readImpl overwrites them on a successful decode.
	 */
	public long getTestLong() {return testLong;}

	public void setTestLong(long testLong) {this.testLong = testLong;}

	public int getTestInteger() {return testInteger;}

	public void setTestInteger(int testInteger) {this.testInteger = testInteger;}

	public short getTestShort() {return testShort;}

	public void setTestShort(short testShort) {this.testShort = testShort;}

	public byte getTestByte() {return testByte;}

	public void setTestByte(byte testByte) {this.testByte = testByte;}

	public boolean getTestBoolean() {return testBoolean;}

	public void setTestBoolean(boolean testBoolean) {this.testBoolean = testBoolean;}

	public String getTestString() {return testString;}

	public void setTestString(String testString) {this.testString = testString;}

	/**
	 * Array getters return the stored array itself, so changes made through the returned reference
	 * show up in this message and in the next writeImpl.
	 */
	public long[] getTestLongs() {return testLongs;}

	/**
	 * Setters store the caller's array reference as is. A null array makes writeImpl throw when it
	 * reads .length.
	 */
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

	/**
	 * Returns the stored top-level Test1Model instance itself. After readImpl, this is the fresh
	 * object built during decoding.
	 */
	public Test1Model getTest1Model() {return test1Model;}

	public void setTest1Model(Test1Model test1Model) {this.test1Model = test1Model;}

	/**
	 * Returns the decoded or assigned Test3Model array, whose nested Test2Model and Test1Model
	 * objects are reachable through their getters.
	 */
	public Test3Model[] getTest3Models() {return test3Models;}

	public void setTest3Models(Test3Model[] test3Models) {this.test3Models = test3Models;}

	/**
	 * Runs after decoding. It forwards this message, along with the player taken from the session,
	 * to the test handler.
	 */
	@Override
	public void execute() {
		// Looks up the handler through TestHandlerFactory.getHandler on every call, so the handler
		// is not cached in this message.
		TestHandlerFactory.getHandler().handleTest(getSession().getPlayer(),this);
	}
}

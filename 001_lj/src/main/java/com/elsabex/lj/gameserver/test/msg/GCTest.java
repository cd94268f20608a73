/*
 * Encodes and decodes a fixed, deeply nested set of values as a single message. writeImpl walks
 * the fields and every nested model through getters, writing each scalar directly and each array
 * as a count followed by its elements. readImpl consumes the stream in exactly that order, builds
 * new Test1Model, Test2Model and Test3Model objects through their setters, and only then stores
 * the results in the message fields. The layout exists only as these two matching call sequences,
 * so any change to one must be made to the other in the same position.
 */
package com.elsabex.lj.gameserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.test.model.Test1Model;
import com.elsabex.lj.gameserver.test.model.Test2Model;
import com.elsabex.lj.gameserver.test.model.Test3Model;

/**
 * The wire layout, top to bottom, is six scalars, six count-prefixed arrays, one Test1Model with
 * no count, then a count-prefixed array of Test3Model. Each Test3Model carries the same twelve
 * scalar and array slots, then a count-prefixed Test2Model array, then one uncounted Test2Model.
 * Each Test2Model carries the twelve slots plus a count-prefixed Test1Model array. No value
 * carries a tag, so a reader that skips or adds a single slot reads every later value from the
 * wrong position.
 */
public class GCTest extends GCMessage {

	/**
	 * Scalar fields, written and read one after another in this declaration order: long, int,
	 * short, byte, boolean, String. They hold zero, false or null until a constructor, a setter or
	 * readImpl assigns them.
	 */
	private long testLong;
	private int testInteger;
	private short testShort;
	private byte testByte;
	private boolean testBoolean;
	private String testString;
	/**
	 * Array fields, each sent as a count followed by that many elements. writeImpl reads .length
	 * on each one, so all six must be non-null before writing. A zero-length array is allowed, and
	 * readImpl returns it as a new empty array rather than null.
	 */
	private long[] testLongs;
	private int[] testIntegers;
	private short[] testShorts;
	private byte[] testBytes;
	private boolean[] testBooleans;
	private String[] testStrings;
	/**
	 * A single nested model written inline with no count in front, so the stream always holds
	 * exactly one Test1Model at this point. writeImpl calls its getters directly, so it must be
	 * non-null when writing. readImpl always creates a new one.
	 */
	private Test1Model test1Model;
	/**
	 * The deepest branch: an array of Test3Model, each of which nests Test2Model arrays and
	 * Test1Model arrays in turn. Its size drives most of the work in both readImpl and writeImpl.
	 */
	private Test3Model[] test3Models;

	/**
	 * Leaves every field at its Java default, with all arrays and models null. This suits
	 * decoding, where readImpl overwrites all fourteen fields. Calling writeImpl before the arrays
	 * and models are filled through setters throws a NullPointerException at the first .length or
	 * getter call on a null reference.
	 */
	public GCTest(){
	}
	
	/**
	 * Stores each argument directly, so the arrays and models are shared with the caller rather
	 * than copied. Whatever the caller changes in them before writeImpl runs is what gets written.
	 * The parameters follow the same order as the fields on the wire.
	 */
	public GCTest(long testLong,int testInteger,short testShort,byte testByte,boolean testBoolean,String testString,long[] testLongs,int[] testIntegers,short[] testShorts,byte[] testBytes,boolean[] testBooleans,String[] testStrings,Test1Model test1Model,Test3Model[] test3Models){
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
	 * Calls the read methods in exactly the order writeImpl calls the write methods, and builds
	 * every array and nested model in local variables first. Each array length comes from a
	 * readUnsignedShort count read just before its elements. Each model object is created empty
	 * and then filled through its setters. Once it finishes it returns true; it has no path that
	 * returns false.
	 */
	@Override
	protected boolean readImpl() {
		// Loop counters and sizes are declared once here at method scope, one pair per array slot
		// in the layout rather than one per element. Inner pairs are reassigned each time their
		// enclosing loop starts a new element. This works because each inner loop finishes before
		// the next one begins.
		int testLongsIndex = 0;
		int testLongsSize = 0;
		int testIntegersIndex = 0;
		int testIntegersSize = 0;
		int testShortsIndex = 0;
		int testShortsSize = 0;
		int testBytesIndex = 0;
		int testBytesSize = 0;
		int testBooleansIndex = 0;
		int testBooleansSize = 0;
		int testStringsIndex = 0;
		int testStringsSize = 0;
		int test1Model_testLongsIndex = 0;
		int test1Model_testLongsSize = 0;
		int test1Model_testIntegersIndex = 0;
		int test1Model_testIntegersSize = 0;
		int test1Model_testShortsIndex = 0;
		int test1Model_testShortsSize = 0;
		int test1Model_testBytesIndex = 0;
		int test1Model_testBytesSize = 0;
		int test1Model_testBooleansIndex = 0;
		int test1Model_testBooleansSize = 0;
		int test1Model_testStringsIndex = 0;
		int test1Model_testStringsSize = 0;
		int test3ModelsIndex = 0;
		int test3ModelsSize = 0;
		// These pairs serve the arrays inside each Test3Model. For a message with three
		// Test3Models, test3Models_testLongsSize is overwritten three times, once per element,
		// each time with that element's own count.
		int test3Models_testLongsIndex = 0;
		int test3Models_testLongsSize = 0;
		int test3Models_testIntegersIndex = 0;
		int test3Models_testIntegersSize = 0;
		int test3Models_testShortsIndex = 0;
		int test3Models_testShortsSize = 0;
		int test3Models_testBytesIndex = 0;
		int test3Models_testBytesSize = 0;
		int test3Models_testBooleansIndex = 0;
		int test3Models_testBooleansSize = 0;
		int test3Models_testStringsIndex = 0;
		int test3Models_testStringsSize = 0;
		int test3Models_test2ModelsIndex = 0;
		int test3Models_test2ModelsSize = 0;
		// Pairs for the arrays inside each element of a Test3Model's test2Models array. They are
		// reset for every Test2Model of every Test3Model.
		int test3Models_test2Models_testLongsIndex = 0;
		int test3Models_test2Models_testLongsSize = 0;
		int test3Models_test2Models_testIntegersIndex = 0;
		int test3Models_test2Models_testIntegersSize = 0;
		int test3Models_test2Models_testShortsIndex = 0;
		int test3Models_test2Models_testShortsSize = 0;
		int test3Models_test2Models_testBytesIndex = 0;
		int test3Models_test2Models_testBytesSize = 0;
		int test3Models_test2Models_testBooleansIndex = 0;
		int test3Models_test2Models_testBooleansSize = 0;
		int test3Models_test2Models_testStringsIndex = 0;
		int test3Models_test2Models_testStringsSize = 0;
		// Despite the singular name, this pair counts an array of Test1Model held by each
		// Test2Model. The pairs below it count the arrays inside each of those Test1Models.
		int test3Models_test2Models_test1ModelIndex = 0;
		int test3Models_test2Models_test1ModelSize = 0;
		int test3Models_test2Models_test1Model_testLongsIndex = 0;
		int test3Models_test2Models_test1Model_testLongsSize = 0;
		int test3Models_test2Models_test1Model_testIntegersIndex = 0;
		int test3Models_test2Models_test1Model_testIntegersSize = 0;
		int test3Models_test2Models_test1Model_testShortsIndex = 0;
		int test3Models_test2Models_test1Model_testShortsSize = 0;
		int test3Models_test2Models_test1Model_testBytesIndex = 0;
		int test3Models_test2Models_test1Model_testBytesSize = 0;
		int test3Models_test2Models_test1Model_testBooleansIndex = 0;
		int test3Models_test2Models_test1Model_testBooleansSize = 0;
		int test3Models_test2Models_test1Model_testStringsIndex = 0;
		int test3Models_test2Models_test1Model_testStringsSize = 0;
		// A separate set of pairs for the single test2Model that each Test3Model carries after its
		// test2Models array. They are kept apart from the test2Models counters above, although the
		// two sets are never in use at the same time.
		int test3Models_test2Model_testLongsIndex = 0;
		int test3Models_test2Model_testLongsSize = 0;
		int test3Models_test2Model_testIntegersIndex = 0;
		int test3Models_test2Model_testIntegersSize = 0;
		int test3Models_test2Model_testShortsIndex = 0;
		int test3Models_test2Model_testShortsSize = 0;
		int test3Models_test2Model_testBytesIndex = 0;
		int test3Models_test2Model_testBytesSize = 0;
		int test3Models_test2Model_testBooleansIndex = 0;
		int test3Models_test2Model_testBooleansSize = 0;
		int test3Models_test2Model_testStringsIndex = 0;
		int test3Models_test2Model_testStringsSize = 0;
		int test3Models_test2Model_test1ModelIndex = 0;
		int test3Models_test2Model_test1ModelSize = 0;
		int test3Models_test2Model_test1Model_testLongsIndex = 0;
		int test3Models_test2Model_test1Model_testLongsSize = 0;
		int test3Models_test2Model_test1Model_testIntegersIndex = 0;
		int test3Models_test2Model_test1Model_testIntegersSize = 0;
		int test3Models_test2Model_test1Model_testShortsIndex = 0;
		int test3Models_test2Model_test1Model_testShortsSize = 0;
		int test3Models_test2Model_test1Model_testBytesIndex = 0;
		int test3Models_test2Model_test1Model_testBytesSize = 0;
		int test3Models_test2Model_test1Model_testBooleansIndex = 0;
		int test3Models_test2Model_test1Model_testBooleansSize = 0;
		int test3Models_test2Model_test1Model_testStringsIndex = 0;
		int test3Models_test2Model_test1Model_testStringsSize = 0;
		
		// The first six reads consume the scalar head of the message. Each read advances the
		// stream, so their order must match writeImpl exactly. For example, swapping readShort and
		// readByte here would make every later value come from the wrong position.
		long _testLong = readLong();
		int _testInteger = readInteger();
		short _testShort = readShort();
		byte _testByte = readByte();
		boolean _testBoolean = readBoolean();
		String _testString = readString();
		// Each array is preceded by its element count. If writeImpl sent testLongs as {5, 7}, the
		// stream holds the count 2 and then the two longs. Here testLongsSize becomes 2, a long[2]
		// is allocated, and the loop stores 5 at index 0 and 7 at index 1.
		testLongsSize = readUnsignedShort();
		// The array is sized from the count before any element is read. A count of 0 gives an
		// empty array, the loop body never runs, and nothing more is consumed for this slot.
		long[] _testLongs = new long[testLongsSize];
		for (testLongsIndex = 0; testLongsIndex < testLongsSize; ++testLongsIndex) {
			_testLongs[testLongsIndex] = readLong();
		}
		// The same count-then-elements pattern is used for ints. The count is read with
		// readUnsignedShort whatever the element type, so every array in the message has a count
		// of the same width.
		testIntegersSize = readUnsignedShort();
		int[] _testIntegers = new int[testIntegersSize];
		for (testIntegersIndex = 0; testIntegersIndex < testIntegersSize; ++testIntegersIndex) {
			_testIntegers[testIntegersIndex] = readInteger();
		}
		// Shorts are read with one readShort call each, the same call used for the scalar short,
		// so an element in the array is read the same way as the single value.
		testShortsSize = readUnsignedShort();
		short[] _testShorts = new short[testShortsSize];
		for (testShortsIndex = 0; testShortsIndex < testShortsSize; ++testShortsIndex) {
			_testShorts[testShortsIndex] = readShort();
		}
		// For bytes the count still comes from readUnsignedShort, and only the elements come from
		// readByte. The count is never read as a byte, even though the elements are.
		testBytesSize = readUnsignedShort();
		byte[] _testBytes = new byte[testBytesSize];
		for (testBytesIndex = 0; testBytesIndex < testBytesSize; ++testBytesIndex) {
			_testBytes[testBytesIndex] = readByte();
		}
		// Each boolean is read with its own readBoolean call. This loop does not pack several
		// booleans into one read.
		testBooleansSize = readUnsignedShort();
		boolean[] _testBooleans = new boolean[testBooleansSize];
		for (testBooleansIndex = 0; testBooleansIndex < testBooleansSize; ++testBooleansIndex) {
			_testBooleans[testBooleansIndex] = readBoolean();
		}
		// Each string element is read with one readString call. How each string is framed is
		// handled inside readString, so this loop only controls how many strings are read.
		testStringsSize = readUnsignedShort();
		String[] _testStrings = new String[testStringsSize];
		for (testStringsIndex = 0; testStringsIndex < testStringsSize; ++testStringsIndex) {
			_testStrings[testStringsIndex] = readString();
		}
		// The top-level Test1Model has no count in front of it, because exactly one is always
		// present. A new object is therefore created unconditionally, and its twelve slots are
		// read in the order writeImpl writes them.
		Test1Model _test1Model = new Test1Model();
		// Each value is read into a local and passed to the setter straight away. The read must
		// stay in this position even if its setter were ever dropped; otherwise every value after
		// it would shift.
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
		// The Test1Model's six arrays use the same count-then-elements pattern as the top-level
		// arrays. Each array is handed to the model's setter only after its loop has filled it.
		test1Model_testLongsSize = readUnsignedShort();
		long[] _test1Model_testLongs = new long[test1Model_testLongsSize];
		for (test1Model_testLongsIndex = 0; test1Model_testLongsIndex < test1Model_testLongsSize; ++test1Model_testLongsIndex) {
			_test1Model_testLongs[test1Model_testLongsIndex] = readLong();
		}
		_test1Model.setTestLongs(_test1Model_testLongs);
		test1Model_testIntegersSize = readUnsignedShort();
		int[] _test1Model_testIntegers = new int[test1Model_testIntegersSize];
		for (test1Model_testIntegersIndex = 0; test1Model_testIntegersIndex < test1Model_testIntegersSize; ++test1Model_testIntegersIndex) {
			_test1Model_testIntegers[test1Model_testIntegersIndex] = readInteger();
		}
		_test1Model.setTestIntegers(_test1Model_testIntegers);
		test1Model_testShortsSize = readUnsignedShort();
		short[] _test1Model_testShorts = new short[test1Model_testShortsSize];
		for (test1Model_testShortsIndex = 0; test1Model_testShortsIndex < test1Model_testShortsSize; ++test1Model_testShortsIndex) {
			_test1Model_testShorts[test1Model_testShortsIndex] = readShort();
		}
		_test1Model.setTestShorts(_test1Model_testShorts);
		test1Model_testBytesSize = readUnsignedShort();
		byte[] _test1Model_testBytes = new byte[test1Model_testBytesSize];
		for (test1Model_testBytesIndex = 0; test1Model_testBytesIndex < test1Model_testBytesSize; ++test1Model_testBytesIndex) {
			_test1Model_testBytes[test1Model_testBytesIndex] = readByte();
		}
		_test1Model.setTestBytes(_test1Model_testBytes);
		test1Model_testBooleansSize = readUnsignedShort();
		boolean[] _test1Model_testBooleans = new boolean[test1Model_testBooleansSize];
		for (test1Model_testBooleansIndex = 0; test1Model_testBooleansIndex < test1Model_testBooleansSize; ++test1Model_testBooleansIndex) {
			_test1Model_testBooleans[test1Model_testBooleansIndex] = readBoolean();
		}
		_test1Model.setTestBooleans(_test1Model_testBooleans);
		test1Model_testStringsSize = readUnsignedShort();
		String[] _test1Model_testStrings = new String[test1Model_testStringsSize];
		for (test1Model_testStringsIndex = 0; test1Model_testStringsIndex < test1Model_testStringsSize; ++test1Model_testStringsIndex) {
			_test1Model_testStrings[test1Model_testStringsIndex] = readString();
		}
		_test1Model.setTestStrings(_test1Model_testStrings);
		// Count of Test3Model elements. Each element is read in full, including all its nested
		// arrays and its single Test2Model, before the next element's first long is read. The
		// elements therefore sit one after another in the stream with no separator.
		test3ModelsSize = readUnsignedShort();
		Test3Model[] _test3Models = new Test3Model[test3ModelsSize];
		for (test3ModelsIndex = 0; test3ModelsIndex < test3ModelsSize; ++test3ModelsIndex) {
			// A new Test3Model is created for each slot before any of its setters are called. The
			// array allocated just above starts with null entries, so this step must come first.
			_test3Models[test3ModelsIndex] = new Test3Model();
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
			// This size variable is shared by all Test3Model elements and reassigned here for each
			// one. Each element's long array therefore gets its length from its own count.
			test3Models_testLongsSize = readUnsignedShort();
			long[] _test3Models_testLongs = new long[test3Models_testLongsSize];
			for (test3Models_testLongsIndex = 0; test3Models_testLongsIndex < test3Models_testLongsSize; ++test3Models_testLongsIndex) {
				_test3Models_testLongs[test3Models_testLongsIndex] = readLong();
			}
			_test3Models[test3ModelsIndex].setTestLongs(_test3Models_testLongs);
			test3Models_testIntegersSize = readUnsignedShort();
			int[] _test3Models_testIntegers = new int[test3Models_testIntegersSize];
			for (test3Models_testIntegersIndex = 0; test3Models_testIntegersIndex < test3Models_testIntegersSize; ++test3Models_testIntegersIndex) {
				_test3Models_testIntegers[test3Models_testIntegersIndex] = readInteger();
			}
			_test3Models[test3ModelsIndex].setTestIntegers(_test3Models_testIntegers);
			test3Models_testShortsSize = readUnsignedShort();
			short[] _test3Models_testShorts = new short[test3Models_testShortsSize];
			for (test3Models_testShortsIndex = 0; test3Models_testShortsIndex < test3Models_testShortsSize; ++test3Models_testShortsIndex) {
				_test3Models_testShorts[test3Models_testShortsIndex] = readShort();
			}
			_test3Models[test3ModelsIndex].setTestShorts(_test3Models_testShorts);
			test3Models_testBytesSize = readUnsignedShort();
			byte[] _test3Models_testBytes = new byte[test3Models_testBytesSize];
			for (test3Models_testBytesIndex = 0; test3Models_testBytesIndex < test3Models_testBytesSize; ++test3Models_testBytesIndex) {
				_test3Models_testBytes[test3Models_testBytesIndex] = readByte();
			}
			_test3Models[test3ModelsIndex].setTestBytes(_test3Models_testBytes);
			test3Models_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_testBooleans = new boolean[test3Models_testBooleansSize];
			for (test3Models_testBooleansIndex = 0; test3Models_testBooleansIndex < test3Models_testBooleansSize; ++test3Models_testBooleansIndex) {
				_test3Models_testBooleans[test3Models_testBooleansIndex] = readBoolean();
			}
			_test3Models[test3ModelsIndex].setTestBooleans(_test3Models_testBooleans);
			test3Models_testStringsSize = readUnsignedShort();
			String[] _test3Models_testStrings = new String[test3Models_testStringsSize];
			for (test3Models_testStringsIndex = 0; test3Models_testStringsIndex < test3Models_testStringsSize; ++test3Models_testStringsIndex) {
				_test3Models_testStrings[test3Models_testStringsIndex] = readString();
			}
			_test3Models[test3ModelsIndex].setTestStrings(_test3Models_testStrings);
			// Each Test3Model carries a count-prefixed array of Test2Model. A count of 0 creates
			// an empty array and moves straight on to the single Test2Model that follows.
			test3Models_test2ModelsSize = readUnsignedShort();
			Test2Model[] _test3Models_test2Models = new Test2Model[test3Models_test2ModelsSize];
			// This loop runs to completion for each Test3Model. It consumes all of that element's
			// Test2Models before the uncounted Test2Model is read.
			for (test3Models_test2ModelsIndex = 0; test3Models_test2ModelsIndex < test3Models_test2ModelsSize; ++test3Models_test2ModelsIndex) {
				// Each Test2Model is filled with the same six scalars and six arrays as a
				// Test1Model, then a count-prefixed array of Test1Model.
				_test3Models_test2Models[test3Models_test2ModelsIndex] = new Test2Model();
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
				test3Models_test2Models_testLongsSize = readUnsignedShort();
				long[] _test3Models_test2Models_testLongs = new long[test3Models_test2Models_testLongsSize];
				for (test3Models_test2Models_testLongsIndex = 0; test3Models_test2Models_testLongsIndex < test3Models_test2Models_testLongsSize; ++test3Models_test2Models_testLongsIndex) {
					_test3Models_test2Models_testLongs[test3Models_test2Models_testLongsIndex] = readLong();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestLongs(_test3Models_test2Models_testLongs);
				test3Models_test2Models_testIntegersSize = readUnsignedShort();
				int[] _test3Models_test2Models_testIntegers = new int[test3Models_test2Models_testIntegersSize];
				for (test3Models_test2Models_testIntegersIndex = 0; test3Models_test2Models_testIntegersIndex < test3Models_test2Models_testIntegersSize; ++test3Models_test2Models_testIntegersIndex) {
					_test3Models_test2Models_testIntegers[test3Models_test2Models_testIntegersIndex] = readInteger();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestIntegers(_test3Models_test2Models_testIntegers);
				test3Models_test2Models_testShortsSize = readUnsignedShort();
				short[] _test3Models_test2Models_testShorts = new short[test3Models_test2Models_testShortsSize];
				for (test3Models_test2Models_testShortsIndex = 0; test3Models_test2Models_testShortsIndex < test3Models_test2Models_testShortsSize; ++test3Models_test2Models_testShortsIndex) {
					_test3Models_test2Models_testShorts[test3Models_test2Models_testShortsIndex] = readShort();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestShorts(_test3Models_test2Models_testShorts);
				test3Models_test2Models_testBytesSize = readUnsignedShort();
				byte[] _test3Models_test2Models_testBytes = new byte[test3Models_test2Models_testBytesSize];
				for (test3Models_test2Models_testBytesIndex = 0; test3Models_test2Models_testBytesIndex < test3Models_test2Models_testBytesSize; ++test3Models_test2Models_testBytesIndex) {
					_test3Models_test2Models_testBytes[test3Models_test2Models_testBytesIndex] = readByte();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestBytes(_test3Models_test2Models_testBytes);
				test3Models_test2Models_testBooleansSize = readUnsignedShort();
				boolean[] _test3Models_test2Models_testBooleans = new boolean[test3Models_test2Models_testBooleansSize];
				for (test3Models_test2Models_testBooleansIndex = 0; test3Models_test2Models_testBooleansIndex < test3Models_test2Models_testBooleansSize; ++test3Models_test2Models_testBooleansIndex) {
					_test3Models_test2Models_testBooleans[test3Models_test2Models_testBooleansIndex] = readBoolean();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestBooleans(_test3Models_test2Models_testBooleans);
				test3Models_test2Models_testStringsSize = readUnsignedShort();
				String[] _test3Models_test2Models_testStrings = new String[test3Models_test2Models_testStringsSize];
				for (test3Models_test2Models_testStringsIndex = 0; test3Models_test2Models_testStringsIndex < test3Models_test2Models_testStringsSize; ++test3Models_test2Models_testStringsIndex) {
					_test3Models_test2Models_testStrings[test3Models_test2Models_testStringsIndex] = readString();
				}
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTestStrings(_test3Models_test2Models_testStrings);
				// Despite the singular name, this slot is an array of Test1Model with its own
				// count. The top-level test1Model, by contrast, is a single object with no count.
				// Each element is read in full before the next one starts.
				test3Models_test2Models_test1ModelSize = readUnsignedShort();
				Test1Model[] _test3Models_test2Models_test1Model = new Test1Model[test3Models_test2Models_test1ModelSize];
				for (test3Models_test2Models_test1ModelIndex = 0; test3Models_test2Models_test1ModelIndex < test3Models_test2Models_test1ModelSize; ++test3Models_test2Models_test1ModelIndex) {
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex] = new Test1Model();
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
					test3Models_test2Models_test1Model_testLongsSize = readUnsignedShort();
					long[] _test3Models_test2Models_test1Model_testLongs = new long[test3Models_test2Models_test1Model_testLongsSize];
					for (test3Models_test2Models_test1Model_testLongsIndex = 0; test3Models_test2Models_test1Model_testLongsIndex < test3Models_test2Models_test1Model_testLongsSize; ++test3Models_test2Models_test1Model_testLongsIndex) {
						_test3Models_test2Models_test1Model_testLongs[test3Models_test2Models_test1Model_testLongsIndex] = readLong();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestLongs(_test3Models_test2Models_test1Model_testLongs);
					test3Models_test2Models_test1Model_testIntegersSize = readUnsignedShort();
					int[] _test3Models_test2Models_test1Model_testIntegers = new int[test3Models_test2Models_test1Model_testIntegersSize];
					for (test3Models_test2Models_test1Model_testIntegersIndex = 0; test3Models_test2Models_test1Model_testIntegersIndex < test3Models_test2Models_test1Model_testIntegersSize; ++test3Models_test2Models_test1Model_testIntegersIndex) {
						_test3Models_test2Models_test1Model_testIntegers[test3Models_test2Models_test1Model_testIntegersIndex] = readInteger();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestIntegers(_test3Models_test2Models_test1Model_testIntegers);
					test3Models_test2Models_test1Model_testShortsSize = readUnsignedShort();
					short[] _test3Models_test2Models_test1Model_testShorts = new short[test3Models_test2Models_test1Model_testShortsSize];
					for (test3Models_test2Models_test1Model_testShortsIndex = 0; test3Models_test2Models_test1Model_testShortsIndex < test3Models_test2Models_test1Model_testShortsSize; ++test3Models_test2Models_test1Model_testShortsIndex) {
						_test3Models_test2Models_test1Model_testShorts[test3Models_test2Models_test1Model_testShortsIndex] = readShort();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestShorts(_test3Models_test2Models_test1Model_testShorts);
					test3Models_test2Models_test1Model_testBytesSize = readUnsignedShort();
					byte[] _test3Models_test2Models_test1Model_testBytes = new byte[test3Models_test2Models_test1Model_testBytesSize];
					for (test3Models_test2Models_test1Model_testBytesIndex = 0; test3Models_test2Models_test1Model_testBytesIndex < test3Models_test2Models_test1Model_testBytesSize; ++test3Models_test2Models_test1Model_testBytesIndex) {
						_test3Models_test2Models_test1Model_testBytes[test3Models_test2Models_test1Model_testBytesIndex] = readByte();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestBytes(_test3Models_test2Models_test1Model_testBytes);
					test3Models_test2Models_test1Model_testBooleansSize = readUnsignedShort();
					boolean[] _test3Models_test2Models_test1Model_testBooleans = new boolean[test3Models_test2Models_test1Model_testBooleansSize];
					for (test3Models_test2Models_test1Model_testBooleansIndex = 0; test3Models_test2Models_test1Model_testBooleansIndex < test3Models_test2Models_test1Model_testBooleansSize; ++test3Models_test2Models_test1Model_testBooleansIndex) {
						_test3Models_test2Models_test1Model_testBooleans[test3Models_test2Models_test1Model_testBooleansIndex] = readBoolean();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestBooleans(_test3Models_test2Models_test1Model_testBooleans);
					test3Models_test2Models_test1Model_testStringsSize = readUnsignedShort();
					String[] _test3Models_test2Models_test1Model_testStrings = new String[test3Models_test2Models_test1Model_testStringsSize];
					for (test3Models_test2Models_test1Model_testStringsIndex = 0; test3Models_test2Models_test1Model_testStringsIndex < test3Models_test2Models_test1Model_testStringsSize; ++test3Models_test2Models_test1Model_testStringsIndex) {
						_test3Models_test2Models_test1Model_testStrings[test3Models_test2Models_test1Model_testStringsIndex] = readString();
					}
					_test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].setTestStrings(_test3Models_test2Models_test1Model_testStrings);
				}
				// The Test1Model array is attached only after all its elements have been built and
				// filled.
				_test3Models_test2Models[test3Models_test2ModelsIndex].setTest1Model(_test3Models_test2Models_test1Model);
			}
			// The Test2Model array is attached once all its elements, including their Test1Model
			// arrays, have been read.
			_test3Models[test3ModelsIndex].setTest2Models(_test3Models_test2Models);
			// After the test2Models array, every Test3Model holds exactly one more Test2Model with
			// no count in front. One is created unconditionally, read with the same layout as each
			// array element, and attached at the end of this iteration.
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
			test3Models_test2Model_testLongsSize = readUnsignedShort();
			long[] _test3Models_test2Model_testLongs = new long[test3Models_test2Model_testLongsSize];
			for (test3Models_test2Model_testLongsIndex = 0; test3Models_test2Model_testLongsIndex < test3Models_test2Model_testLongsSize; ++test3Models_test2Model_testLongsIndex) {
				_test3Models_test2Model_testLongs[test3Models_test2Model_testLongsIndex] = readLong();
			}
			_test3Models_test2Model.setTestLongs(_test3Models_test2Model_testLongs);
			test3Models_test2Model_testIntegersSize = readUnsignedShort();
			int[] _test3Models_test2Model_testIntegers = new int[test3Models_test2Model_testIntegersSize];
			for (test3Models_test2Model_testIntegersIndex = 0; test3Models_test2Model_testIntegersIndex < test3Models_test2Model_testIntegersSize; ++test3Models_test2Model_testIntegersIndex) {
				_test3Models_test2Model_testIntegers[test3Models_test2Model_testIntegersIndex] = readInteger();
			}
			_test3Models_test2Model.setTestIntegers(_test3Models_test2Model_testIntegers);
			test3Models_test2Model_testShortsSize = readUnsignedShort();
			short[] _test3Models_test2Model_testShorts = new short[test3Models_test2Model_testShortsSize];
			for (test3Models_test2Model_testShortsIndex = 0; test3Models_test2Model_testShortsIndex < test3Models_test2Model_testShortsSize; ++test3Models_test2Model_testShortsIndex) {
				_test3Models_test2Model_testShorts[test3Models_test2Model_testShortsIndex] = readShort();
			}
			_test3Models_test2Model.setTestShorts(_test3Models_test2Model_testShorts);
			test3Models_test2Model_testBytesSize = readUnsignedShort();
			byte[] _test3Models_test2Model_testBytes = new byte[test3Models_test2Model_testBytesSize];
			for (test3Models_test2Model_testBytesIndex = 0; test3Models_test2Model_testBytesIndex < test3Models_test2Model_testBytesSize; ++test3Models_test2Model_testBytesIndex) {
				_test3Models_test2Model_testBytes[test3Models_test2Model_testBytesIndex] = readByte();
			}
			_test3Models_test2Model.setTestBytes(_test3Models_test2Model_testBytes);
			test3Models_test2Model_testBooleansSize = readUnsignedShort();
			boolean[] _test3Models_test2Model_testBooleans = new boolean[test3Models_test2Model_testBooleansSize];
			for (test3Models_test2Model_testBooleansIndex = 0; test3Models_test2Model_testBooleansIndex < test3Models_test2Model_testBooleansSize; ++test3Models_test2Model_testBooleansIndex) {
				_test3Models_test2Model_testBooleans[test3Models_test2Model_testBooleansIndex] = readBoolean();
			}
			_test3Models_test2Model.setTestBooleans(_test3Models_test2Model_testBooleans);
			test3Models_test2Model_testStringsSize = readUnsignedShort();
			String[] _test3Models_test2Model_testStrings = new String[test3Models_test2Model_testStringsSize];
			for (test3Models_test2Model_testStringsIndex = 0; test3Models_test2Model_testStringsIndex < test3Models_test2Model_testStringsSize; ++test3Models_test2Model_testStringsIndex) {
				_test3Models_test2Model_testStrings[test3Models_test2Model_testStringsIndex] = readString();
			}
			_test3Models_test2Model.setTestStrings(_test3Models_test2Model_testStrings);
			// The single Test2Model's Test1Model array is read just as in the array case above,
			// but it uses the separate test2Model counters, not the test2Models set.
			test3Models_test2Model_test1ModelSize = readUnsignedShort();
			Test1Model[] _test3Models_test2Model_test1Model = new Test1Model[test3Models_test2Model_test1ModelSize];
			for (test3Models_test2Model_test1ModelIndex = 0; test3Models_test2Model_test1ModelIndex < test3Models_test2Model_test1ModelSize; ++test3Models_test2Model_test1ModelIndex) {
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex] = new Test1Model();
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
				test3Models_test2Model_test1Model_testLongsSize = readUnsignedShort();
				long[] _test3Models_test2Model_test1Model_testLongs = new long[test3Models_test2Model_test1Model_testLongsSize];
				for (test3Models_test2Model_test1Model_testLongsIndex = 0; test3Models_test2Model_test1Model_testLongsIndex < test3Models_test2Model_test1Model_testLongsSize; ++test3Models_test2Model_test1Model_testLongsIndex) {
					_test3Models_test2Model_test1Model_testLongs[test3Models_test2Model_test1Model_testLongsIndex] = readLong();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestLongs(_test3Models_test2Model_test1Model_testLongs);
				test3Models_test2Model_test1Model_testIntegersSize = readUnsignedShort();
				int[] _test3Models_test2Model_test1Model_testIntegers = new int[test3Models_test2Model_test1Model_testIntegersSize];
				for (test3Models_test2Model_test1Model_testIntegersIndex = 0; test3Models_test2Model_test1Model_testIntegersIndex < test3Models_test2Model_test1Model_testIntegersSize; ++test3Models_test2Model_test1Model_testIntegersIndex) {
					_test3Models_test2Model_test1Model_testIntegers[test3Models_test2Model_test1Model_testIntegersIndex] = readInteger();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestIntegers(_test3Models_test2Model_test1Model_testIntegers);
				test3Models_test2Model_test1Model_testShortsSize = readUnsignedShort();
				short[] _test3Models_test2Model_test1Model_testShorts = new short[test3Models_test2Model_test1Model_testShortsSize];
				for (test3Models_test2Model_test1Model_testShortsIndex = 0; test3Models_test2Model_test1Model_testShortsIndex < test3Models_test2Model_test1Model_testShortsSize; ++test3Models_test2Model_test1Model_testShortsIndex) {
					_test3Models_test2Model_test1Model_testShorts[test3Models_test2Model_test1Model_testShortsIndex] = readShort();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestShorts(_test3Models_test2Model_test1Model_testShorts);
				test3Models_test2Model_test1Model_testBytesSize = readUnsignedShort();
				byte[] _test3Models_test2Model_test1Model_testBytes = new byte[test3Models_test2Model_test1Model_testBytesSize];
				for (test3Models_test2Model_test1Model_testBytesIndex = 0; test3Models_test2Model_test1Model_testBytesIndex < test3Models_test2Model_test1Model_testBytesSize; ++test3Models_test2Model_test1Model_testBytesIndex) {
					_test3Models_test2Model_test1Model_testBytes[test3Models_test2Model_test1Model_testBytesIndex] = readByte();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestBytes(_test3Models_test2Model_test1Model_testBytes);
				test3Models_test2Model_test1Model_testBooleansSize = readUnsignedShort();
				boolean[] _test3Models_test2Model_test1Model_testBooleans = new boolean[test3Models_test2Model_test1Model_testBooleansSize];
				for (test3Models_test2Model_test1Model_testBooleansIndex = 0; test3Models_test2Model_test1Model_testBooleansIndex < test3Models_test2Model_test1Model_testBooleansSize; ++test3Models_test2Model_test1Model_testBooleansIndex) {
					_test3Models_test2Model_test1Model_testBooleans[test3Models_test2Model_test1Model_testBooleansIndex] = readBoolean();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestBooleans(_test3Models_test2Model_test1Model_testBooleans);
				test3Models_test2Model_test1Model_testStringsSize = readUnsignedShort();
				String[] _test3Models_test2Model_test1Model_testStrings = new String[test3Models_test2Model_test1Model_testStringsSize];
				for (test3Models_test2Model_test1Model_testStringsIndex = 0; test3Models_test2Model_test1Model_testStringsIndex < test3Models_test2Model_test1Model_testStringsSize; ++test3Models_test2Model_test1Model_testStringsIndex) {
					_test3Models_test2Model_test1Model_testStrings[test3Models_test2Model_test1Model_testStringsIndex] = readString();
				}
				_test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].setTestStrings(_test3Models_test2Model_test1Model_testStrings);
			}
			_test3Models_test2Model.setTest1Model(_test3Models_test2Model_test1Model);
			// Attaching the single Test2Model is the last step for this Test3Model. The next read
			// in the stream belongs to the next element, or to nothing if this was the last one.
			_test3Models[test3ModelsIndex].setTest2Model(_test3Models_test2Model);
		}
		// The message fields are assigned only after all reads have finished. If any read call
		// throws partway through, these assignments are never reached. The fields then keep the
		// values they held before readImpl was called, rather than a mix of old and new values.
		testLong = _testLong;
		testInteger = _testInteger;
		testShort = _testShort;
		testByte = _testByte;
		testBoolean = _testBoolean;
		testString = _testString;
		testLongs = _testLongs;
		testIntegers = _testIntegers;
		testShorts = _testShorts;
		testBytes = _testBytes;
		testBooleans = _testBooleans;
		testStrings = _testStrings;
		test1Model = _test1Model;
		test3Models = _test3Models;
		// Returns true unconditionally once every read has completed.
		return true;
	}

	/**
	 * Walks the same layout readImpl decodes, in the same order. Each scalar gets its matching
	 * write call, each array is written as its length followed by its elements, and each nested
	 * model is read through its getters. Every array and model reached, at any depth, must be
	 * non-null, because its length or getters are used without a check. Once it finishes it
	 * returns true.
	 */
	@Override
	protected boolean writeImpl() {
		// These counters mirror the ones in readImpl: one pair per array slot, reassigned for each
		// element of the enclosing loop.
		int testLongsIndex = 0;
		int testLongsSize = 0;
		int testIntegersIndex = 0;
		int testIntegersSize = 0;
		int testShortsIndex = 0;
		int testShortsSize = 0;
		int testBytesIndex = 0;
		int testBytesSize = 0;
		int testBooleansIndex = 0;
		int testBooleansSize = 0;
		int testStringsIndex = 0;
		int testStringsSize = 0;
		int test1Model_testLongsIndex = 0;
		int test1Model_testLongsSize = 0;
		int test1Model_testIntegersIndex = 0;
		int test1Model_testIntegersSize = 0;
		int test1Model_testShortsIndex = 0;
		int test1Model_testShortsSize = 0;
		int test1Model_testBytesIndex = 0;
		int test1Model_testBytesSize = 0;
		int test1Model_testBooleansIndex = 0;
		int test1Model_testBooleansSize = 0;
		int test1Model_testStringsIndex = 0;
		int test1Model_testStringsSize = 0;
		int test3ModelsIndex = 0;
		int test3ModelsSize = 0;
		int test3Models_testLongsIndex = 0;
		int test3Models_testLongsSize = 0;
		int test3Models_testIntegersIndex = 0;
		int test3Models_testIntegersSize = 0;
		int test3Models_testShortsIndex = 0;
		int test3Models_testShortsSize = 0;
		int test3Models_testBytesIndex = 0;
		int test3Models_testBytesSize = 0;
		int test3Models_testBooleansIndex = 0;
		int test3Models_testBooleansSize = 0;
		int test3Models_testStringsIndex = 0;
		int test3Models_testStringsSize = 0;
		int test3Models_test2ModelsIndex = 0;
		int test3Models_test2ModelsSize = 0;
		int test3Models_test2Models_testLongsIndex = 0;
		int test3Models_test2Models_testLongsSize = 0;
		int test3Models_test2Models_testIntegersIndex = 0;
		int test3Models_test2Models_testIntegersSize = 0;
		int test3Models_test2Models_testShortsIndex = 0;
		int test3Models_test2Models_testShortsSize = 0;
		int test3Models_test2Models_testBytesIndex = 0;
		int test3Models_test2Models_testBytesSize = 0;
		int test3Models_test2Models_testBooleansIndex = 0;
		int test3Models_test2Models_testBooleansSize = 0;
		int test3Models_test2Models_testStringsIndex = 0;
		int test3Models_test2Models_testStringsSize = 0;
		int test3Models_test2Models_test1ModelIndex = 0;
		int test3Models_test2Models_test1ModelSize = 0;
		int test3Models_test2Models_test1Model_testLongsIndex = 0;
		int test3Models_test2Models_test1Model_testLongsSize = 0;
		int test3Models_test2Models_test1Model_testIntegersIndex = 0;
		int test3Models_test2Models_test1Model_testIntegersSize = 0;
		int test3Models_test2Models_test1Model_testShortsIndex = 0;
		int test3Models_test2Models_test1Model_testShortsSize = 0;
		int test3Models_test2Models_test1Model_testBytesIndex = 0;
		int test3Models_test2Models_test1Model_testBytesSize = 0;
		int test3Models_test2Models_test1Model_testBooleansIndex = 0;
		int test3Models_test2Models_test1Model_testBooleansSize = 0;
		int test3Models_test2Models_test1Model_testStringsIndex = 0;
		int test3Models_test2Models_test1Model_testStringsSize = 0;
		int test3Models_test2Model_testLongsIndex = 0;
		int test3Models_test2Model_testLongsSize = 0;
		int test3Models_test2Model_testIntegersIndex = 0;
		int test3Models_test2Model_testIntegersSize = 0;
		int test3Models_test2Model_testShortsIndex = 0;
		int test3Models_test2Model_testShortsSize = 0;
		int test3Models_test2Model_testBytesIndex = 0;
		int test3Models_test2Model_testBytesSize = 0;
		int test3Models_test2Model_testBooleansIndex = 0;
		int test3Models_test2Model_testBooleansSize = 0;
		int test3Models_test2Model_testStringsIndex = 0;
		int test3Models_test2Model_testStringsSize = 0;
		int test3Models_test2Model_test1ModelIndex = 0;
		int test3Models_test2Model_test1ModelSize = 0;
		int test3Models_test2Model_test1Model_testLongsIndex = 0;
		int test3Models_test2Model_test1Model_testLongsSize = 0;
		int test3Models_test2Model_test1Model_testIntegersIndex = 0;
		int test3Models_test2Model_test1Model_testIntegersSize = 0;
		int test3Models_test2Model_test1Model_testShortsIndex = 0;
		int test3Models_test2Model_test1Model_testShortsSize = 0;
		int test3Models_test2Model_test1Model_testBytesIndex = 0;
		int test3Models_test2Model_test1Model_testBytesSize = 0;
		int test3Models_test2Model_test1Model_testBooleansIndex = 0;
		int test3Models_test2Model_test1Model_testBooleansSize = 0;
		int test3Models_test2Model_test1Model_testStringsIndex = 0;
		int test3Models_test2Model_test1Model_testStringsSize = 0;
		
		// The six scalars come first, with one write call per field, in the order readImpl reads
		// them back.
		writeLong(testLong);
		writeInteger(testInteger);
		writeShort(testShort);
		writeByte(testByte);
		writeBoolean(testBoolean);
		writeString(testString);
		// The count is written before the loop, from testLongs.length, and readImpl reads it back
		// with readUnsignedShort. For testLongs = {5, 7} the output is a count of 2, then
		// writeLong(5) and writeLong(7). For an empty array only the count 0 is written.
		writeShort(testLongs.length);
		// The size comes from the same .length that was just written as the count, so the loop
		// writes exactly as many elements as the count announced.
		testLongsSize = testLongs.length;
		for (testLongsIndex = 0; testLongsIndex < testLongsSize; ++testLongsIndex) {
			writeLong(testLongs[testLongsIndex]);
		}
		// The integer, short, byte, boolean and string arrays below repeat the same
		// count-then-elements step with the matching element write call, in the order readImpl
		// reads them.
		writeShort(testIntegers.length);
		testIntegersSize = testIntegers.length;
		for (testIntegersIndex = 0; testIntegersIndex < testIntegersSize; ++testIntegersIndex) {
			writeInteger(testIntegers[testIntegersIndex]);
		}
		writeShort(testShorts.length);
		testShortsSize = testShorts.length;
		for (testShortsIndex = 0; testShortsIndex < testShortsSize; ++testShortsIndex) {
			writeShort(testShorts[testShortsIndex]);
		}
		writeShort(testBytes.length);
		testBytesSize = testBytes.length;
		for (testBytesIndex = 0; testBytesIndex < testBytesSize; ++testBytesIndex) {
			writeByte(testBytes[testBytesIndex]);
		}
		writeShort(testBooleans.length);
		testBooleansSize = testBooleans.length;
		for (testBooleansIndex = 0; testBooleansIndex < testBooleansSize; ++testBooleansIndex) {
			writeBoolean(testBooleans[testBooleansIndex]);
		}
		// String elements go through writeString one at a time. How each string is encoded is up
		// to writeString; this loop only fixes how many are sent.
		writeShort(testStrings.length);
		testStringsSize = testStrings.length;
		for (testStringsIndex = 0; testStringsIndex < testStringsSize; ++testStringsIndex) {
			writeString(testStrings[testStringsIndex]);
		}
		// The top-level Test1Model is written inline with no count. Its values are pulled through
		// getters into locals and written immediately, so test1Model must be non-null here.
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
		// Each Test1Model array comes from its getter and is written as a count plus elements. The
		// getter's result must be non-null, because .length is read on it directly.
		long[] test1Model_testLongs = test1Model.getTestLongs();
		writeShort(test1Model_testLongs.length);
		test1Model_testLongsSize = test1Model_testLongs.length;
		for (test1Model_testLongsIndex = 0; test1Model_testLongsIndex < test1Model_testLongsSize; ++test1Model_testLongsIndex) {
			writeLong(test1Model_testLongs[test1Model_testLongsIndex]);
		}
		int[] test1Model_testIntegers = test1Model.getTestIntegers();
		writeShort(test1Model_testIntegers.length);
		test1Model_testIntegersSize = test1Model_testIntegers.length;
		for (test1Model_testIntegersIndex = 0; test1Model_testIntegersIndex < test1Model_testIntegersSize; ++test1Model_testIntegersIndex) {
			writeInteger(test1Model_testIntegers[test1Model_testIntegersIndex]);
		}
		short[] test1Model_testShorts = test1Model.getTestShorts();
		writeShort(test1Model_testShorts.length);
		test1Model_testShortsSize = test1Model_testShorts.length;
		for (test1Model_testShortsIndex = 0; test1Model_testShortsIndex < test1Model_testShortsSize; ++test1Model_testShortsIndex) {
			writeShort(test1Model_testShorts[test1Model_testShortsIndex]);
		}
		byte[] test1Model_testBytes = test1Model.getTestBytes();
		writeShort(test1Model_testBytes.length);
		test1Model_testBytesSize = test1Model_testBytes.length;
		for (test1Model_testBytesIndex = 0; test1Model_testBytesIndex < test1Model_testBytesSize; ++test1Model_testBytesIndex) {
			writeByte(test1Model_testBytes[test1Model_testBytesIndex]);
		}
		boolean[] test1Model_testBooleans = test1Model.getTestBooleans();
		writeShort(test1Model_testBooleans.length);
		test1Model_testBooleansSize = test1Model_testBooleans.length;
		for (test1Model_testBooleansIndex = 0; test1Model_testBooleansIndex < test1Model_testBooleansSize; ++test1Model_testBooleansIndex) {
			writeBoolean(test1Model_testBooleans[test1Model_testBooleansIndex]);
		}
		String[] test1Model_testStrings = test1Model.getTestStrings();
		writeShort(test1Model_testStrings.length);
		test1Model_testStringsSize = test1Model_testStrings.length;
		for (test1Model_testStringsIndex = 0; test1Model_testStringsIndex < test1Model_testStringsSize; ++test1Model_testStringsIndex) {
			writeString(test1Model_testStrings[test1Model_testStringsIndex]);
		}
		// The count of Test3Model elements comes first, then each element in full. For one
		// Test3Model with an empty test2Models array, the stream continues with count 1, that
		// element's six scalars and six counted arrays, a count of 0 for test2Models, then the
		// single Test2Model's six scalars, six counted arrays and its Test1Model count.
		writeShort(test3Models.length);
		test3ModelsSize = test3Models.length;
		for (test3ModelsIndex = 0; test3ModelsIndex < test3ModelsSize; ++test3ModelsIndex) {
			// Each Test3Model is reached by indexing the array again for every getter rather than
			// through a local, so every entry in test3Models must be non-null.
			long test3Models_testLong = test3Models[test3ModelsIndex].getTestLong();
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
			// Each Test3Model's arrays are fetched through getters once per element. The shared
			// size variable is reassigned from that element's array, just as readImpl reuses the
			// matching variable.
			long[] test3Models_testLongs = test3Models[test3ModelsIndex].getTestLongs();
			writeShort(test3Models_testLongs.length);
			test3Models_testLongsSize = test3Models_testLongs.length;
			for (test3Models_testLongsIndex = 0; test3Models_testLongsIndex < test3Models_testLongsSize; ++test3Models_testLongsIndex) {
				writeLong(test3Models_testLongs[test3Models_testLongsIndex]);
			}
			int[] test3Models_testIntegers = test3Models[test3ModelsIndex].getTestIntegers();
			writeShort(test3Models_testIntegers.length);
			test3Models_testIntegersSize = test3Models_testIntegers.length;
			for (test3Models_testIntegersIndex = 0; test3Models_testIntegersIndex < test3Models_testIntegersSize; ++test3Models_testIntegersIndex) {
				writeInteger(test3Models_testIntegers[test3Models_testIntegersIndex]);
			}
			short[] test3Models_testShorts = test3Models[test3ModelsIndex].getTestShorts();
			writeShort(test3Models_testShorts.length);
			test3Models_testShortsSize = test3Models_testShorts.length;
			for (test3Models_testShortsIndex = 0; test3Models_testShortsIndex < test3Models_testShortsSize; ++test3Models_testShortsIndex) {
				writeShort(test3Models_testShorts[test3Models_testShortsIndex]);
			}
			byte[] test3Models_testBytes = test3Models[test3ModelsIndex].getTestBytes();
			writeShort(test3Models_testBytes.length);
			test3Models_testBytesSize = test3Models_testBytes.length;
			for (test3Models_testBytesIndex = 0; test3Models_testBytesIndex < test3Models_testBytesSize; ++test3Models_testBytesIndex) {
				writeByte(test3Models_testBytes[test3Models_testBytesIndex]);
			}
			boolean[] test3Models_testBooleans = test3Models[test3ModelsIndex].getTestBooleans();
			writeShort(test3Models_testBooleans.length);
			test3Models_testBooleansSize = test3Models_testBooleans.length;
			for (test3Models_testBooleansIndex = 0; test3Models_testBooleansIndex < test3Models_testBooleansSize; ++test3Models_testBooleansIndex) {
				writeBoolean(test3Models_testBooleans[test3Models_testBooleansIndex]);
			}
			String[] test3Models_testStrings = test3Models[test3ModelsIndex].getTestStrings();
			writeShort(test3Models_testStrings.length);
			test3Models_testStringsSize = test3Models_testStrings.length;
			for (test3Models_testStringsIndex = 0; test3Models_testStringsIndex < test3Models_testStringsSize; ++test3Models_testStringsIndex) {
				writeString(test3Models_testStrings[test3Models_testStringsIndex]);
			}
			// The current Test3Model's Test2Model array is written as a count plus elements. Each
			// element carries its twelve slots followed by its own Test1Model array.
			Test2Model[] test3Models_test2Models = test3Models[test3ModelsIndex].getTest2Models();
			writeShort(test3Models_test2Models.length);
			test3Models_test2ModelsSize = test3Models_test2Models.length;
			for (test3Models_test2ModelsIndex = 0; test3Models_test2ModelsIndex < test3Models_test2ModelsSize; ++test3Models_test2ModelsIndex) {
				long test3Models_test2Models_testLong = test3Models_test2Models[test3Models_test2ModelsIndex].getTestLong();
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
				test3Models_test2Models_testLongsSize = test3Models_test2Models_testLongs.length;
				for (test3Models_test2Models_testLongsIndex = 0; test3Models_test2Models_testLongsIndex < test3Models_test2Models_testLongsSize; ++test3Models_test2Models_testLongsIndex) {
					writeLong(test3Models_test2Models_testLongs[test3Models_test2Models_testLongsIndex]);
				}
				int[] test3Models_test2Models_testIntegers = test3Models_test2Models[test3Models_test2ModelsIndex].getTestIntegers();
				writeShort(test3Models_test2Models_testIntegers.length);
				test3Models_test2Models_testIntegersSize = test3Models_test2Models_testIntegers.length;
				for (test3Models_test2Models_testIntegersIndex = 0; test3Models_test2Models_testIntegersIndex < test3Models_test2Models_testIntegersSize; ++test3Models_test2Models_testIntegersIndex) {
					writeInteger(test3Models_test2Models_testIntegers[test3Models_test2Models_testIntegersIndex]);
				}
				short[] test3Models_test2Models_testShorts = test3Models_test2Models[test3Models_test2ModelsIndex].getTestShorts();
				writeShort(test3Models_test2Models_testShorts.length);
				test3Models_test2Models_testShortsSize = test3Models_test2Models_testShorts.length;
				for (test3Models_test2Models_testShortsIndex = 0; test3Models_test2Models_testShortsIndex < test3Models_test2Models_testShortsSize; ++test3Models_test2Models_testShortsIndex) {
					writeShort(test3Models_test2Models_testShorts[test3Models_test2Models_testShortsIndex]);
				}
				byte[] test3Models_test2Models_testBytes = test3Models_test2Models[test3Models_test2ModelsIndex].getTestBytes();
				writeShort(test3Models_test2Models_testBytes.length);
				test3Models_test2Models_testBytesSize = test3Models_test2Models_testBytes.length;
				for (test3Models_test2Models_testBytesIndex = 0; test3Models_test2Models_testBytesIndex < test3Models_test2Models_testBytesSize; ++test3Models_test2Models_testBytesIndex) {
					writeByte(test3Models_test2Models_testBytes[test3Models_test2Models_testBytesIndex]);
				}
				boolean[] test3Models_test2Models_testBooleans = test3Models_test2Models[test3Models_test2ModelsIndex].getTestBooleans();
				writeShort(test3Models_test2Models_testBooleans.length);
				test3Models_test2Models_testBooleansSize = test3Models_test2Models_testBooleans.length;
				for (test3Models_test2Models_testBooleansIndex = 0; test3Models_test2Models_testBooleansIndex < test3Models_test2Models_testBooleansSize; ++test3Models_test2Models_testBooleansIndex) {
					writeBoolean(test3Models_test2Models_testBooleans[test3Models_test2Models_testBooleansIndex]);
				}
				String[] test3Models_test2Models_testStrings = test3Models_test2Models[test3Models_test2ModelsIndex].getTestStrings();
				writeShort(test3Models_test2Models_testStrings.length);
				test3Models_test2Models_testStringsSize = test3Models_test2Models_testStrings.length;
				for (test3Models_test2Models_testStringsIndex = 0; test3Models_test2Models_testStringsIndex < test3Models_test2Models_testStringsSize; ++test3Models_test2Models_testStringsIndex) {
					writeString(test3Models_test2Models_testStrings[test3Models_test2Models_testStringsIndex]);
				}
				// Here getTest1Model on a Test2Model returns an array of Test1Model, which is
				// written with a count, unlike the single top-level test1Model.
				Test1Model[] test3Models_test2Models_test1Model = test3Models_test2Models[test3Models_test2ModelsIndex].getTest1Model();
				writeShort(test3Models_test2Models_test1Model.length);
				test3Models_test2Models_test1ModelSize = test3Models_test2Models_test1Model.length;
				for (test3Models_test2Models_test1ModelIndex = 0; test3Models_test2Models_test1ModelIndex < test3Models_test2Models_test1ModelSize; ++test3Models_test2Models_test1ModelIndex) {
					// Each Test1Model element is written with the same twelve-slot layout as the
					// top-level test1Model, so both places in readImpl follow one order.
					long test3Models_test2Models_test1Model_testLong = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestLong();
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
					// At this depth the arrays belong to a Test1Model inside a Test2Model inside a
					// Test3Model. The six arrays come in the same order at every level, longs
					// first and strings last.
					long[] test3Models_test2Models_test1Model_testLongs = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestLongs();
					writeShort(test3Models_test2Models_test1Model_testLongs.length);
					test3Models_test2Models_test1Model_testLongsSize = test3Models_test2Models_test1Model_testLongs.length;
					for (test3Models_test2Models_test1Model_testLongsIndex = 0; test3Models_test2Models_test1Model_testLongsIndex < test3Models_test2Models_test1Model_testLongsSize; ++test3Models_test2Models_test1Model_testLongsIndex) {
						writeLong(test3Models_test2Models_test1Model_testLongs[test3Models_test2Models_test1Model_testLongsIndex]);
					}
					int[] test3Models_test2Models_test1Model_testIntegers = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestIntegers();
					writeShort(test3Models_test2Models_test1Model_testIntegers.length);
					test3Models_test2Models_test1Model_testIntegersSize = test3Models_test2Models_test1Model_testIntegers.length;
					for (test3Models_test2Models_test1Model_testIntegersIndex = 0; test3Models_test2Models_test1Model_testIntegersIndex < test3Models_test2Models_test1Model_testIntegersSize; ++test3Models_test2Models_test1Model_testIntegersIndex) {
						writeInteger(test3Models_test2Models_test1Model_testIntegers[test3Models_test2Models_test1Model_testIntegersIndex]);
					}
					short[] test3Models_test2Models_test1Model_testShorts = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestShorts();
					writeShort(test3Models_test2Models_test1Model_testShorts.length);
					test3Models_test2Models_test1Model_testShortsSize = test3Models_test2Models_test1Model_testShorts.length;
					for (test3Models_test2Models_test1Model_testShortsIndex = 0; test3Models_test2Models_test1Model_testShortsIndex < test3Models_test2Models_test1Model_testShortsSize; ++test3Models_test2Models_test1Model_testShortsIndex) {
						writeShort(test3Models_test2Models_test1Model_testShorts[test3Models_test2Models_test1Model_testShortsIndex]);
					}
					byte[] test3Models_test2Models_test1Model_testBytes = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestBytes();
					writeShort(test3Models_test2Models_test1Model_testBytes.length);
					test3Models_test2Models_test1Model_testBytesSize = test3Models_test2Models_test1Model_testBytes.length;
					for (test3Models_test2Models_test1Model_testBytesIndex = 0; test3Models_test2Models_test1Model_testBytesIndex < test3Models_test2Models_test1Model_testBytesSize; ++test3Models_test2Models_test1Model_testBytesIndex) {
						writeByte(test3Models_test2Models_test1Model_testBytes[test3Models_test2Models_test1Model_testBytesIndex]);
					}
					boolean[] test3Models_test2Models_test1Model_testBooleans = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestBooleans();
					writeShort(test3Models_test2Models_test1Model_testBooleans.length);
					test3Models_test2Models_test1Model_testBooleansSize = test3Models_test2Models_test1Model_testBooleans.length;
					for (test3Models_test2Models_test1Model_testBooleansIndex = 0; test3Models_test2Models_test1Model_testBooleansIndex < test3Models_test2Models_test1Model_testBooleansSize; ++test3Models_test2Models_test1Model_testBooleansIndex) {
						writeBoolean(test3Models_test2Models_test1Model_testBooleans[test3Models_test2Models_test1Model_testBooleansIndex]);
					}
					String[] test3Models_test2Models_test1Model_testStrings = test3Models_test2Models_test1Model[test3Models_test2Models_test1ModelIndex].getTestStrings();
					writeShort(test3Models_test2Models_test1Model_testStrings.length);
					test3Models_test2Models_test1Model_testStringsSize = test3Models_test2Models_test1Model_testStrings.length;
					for (test3Models_test2Models_test1Model_testStringsIndex = 0; test3Models_test2Models_test1Model_testStringsIndex < test3Models_test2Models_test1Model_testStringsSize; ++test3Models_test2Models_test1Model_testStringsIndex) {
						writeString(test3Models_test2Models_test1Model_testStrings[test3Models_test2Models_test1Model_testStringsIndex]);
					}
				}
			}
			// The current Test3Model's single Test2Model is written after its test2Models array
			// and before moving on to the next Test3Model, which is where readImpl expects it.
			// getTest2Model must not return null.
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
			// These six arrays belong to the single Test2Model. They follow the same slot order as
			// each element of test2Models, and readImpl mirrors that order in both branches.
			long[] test3Models_test2Model_testLongs = test3Models_test2Model.getTestLongs();
			writeShort(test3Models_test2Model_testLongs.length);
			test3Models_test2Model_testLongsSize = test3Models_test2Model_testLongs.length;
			for (test3Models_test2Model_testLongsIndex = 0; test3Models_test2Model_testLongsIndex < test3Models_test2Model_testLongsSize; ++test3Models_test2Model_testLongsIndex) {
				writeLong(test3Models_test2Model_testLongs[test3Models_test2Model_testLongsIndex]);
			}
			int[] test3Models_test2Model_testIntegers = test3Models_test2Model.getTestIntegers();
			writeShort(test3Models_test2Model_testIntegers.length);
			test3Models_test2Model_testIntegersSize = test3Models_test2Model_testIntegers.length;
			for (test3Models_test2Model_testIntegersIndex = 0; test3Models_test2Model_testIntegersIndex < test3Models_test2Model_testIntegersSize; ++test3Models_test2Model_testIntegersIndex) {
				writeInteger(test3Models_test2Model_testIntegers[test3Models_test2Model_testIntegersIndex]);
			}
			short[] test3Models_test2Model_testShorts = test3Models_test2Model.getTestShorts();
			writeShort(test3Models_test2Model_testShorts.length);
			test3Models_test2Model_testShortsSize = test3Models_test2Model_testShorts.length;
			for (test3Models_test2Model_testShortsIndex = 0; test3Models_test2Model_testShortsIndex < test3Models_test2Model_testShortsSize; ++test3Models_test2Model_testShortsIndex) {
				writeShort(test3Models_test2Model_testShorts[test3Models_test2Model_testShortsIndex]);
			}
			byte[] test3Models_test2Model_testBytes = test3Models_test2Model.getTestBytes();
			writeShort(test3Models_test2Model_testBytes.length);
			test3Models_test2Model_testBytesSize = test3Models_test2Model_testBytes.length;
			for (test3Models_test2Model_testBytesIndex = 0; test3Models_test2Model_testBytesIndex < test3Models_test2Model_testBytesSize; ++test3Models_test2Model_testBytesIndex) {
				writeByte(test3Models_test2Model_testBytes[test3Models_test2Model_testBytesIndex]);
			}
			boolean[] test3Models_test2Model_testBooleans = test3Models_test2Model.getTestBooleans();
			writeShort(test3Models_test2Model_testBooleans.length);
			test3Models_test2Model_testBooleansSize = test3Models_test2Model_testBooleans.length;
			for (test3Models_test2Model_testBooleansIndex = 0; test3Models_test2Model_testBooleansIndex < test3Models_test2Model_testBooleansSize; ++test3Models_test2Model_testBooleansIndex) {
				writeBoolean(test3Models_test2Model_testBooleans[test3Models_test2Model_testBooleansIndex]);
			}
			String[] test3Models_test2Model_testStrings = test3Models_test2Model.getTestStrings();
			writeShort(test3Models_test2Model_testStrings.length);
			test3Models_test2Model_testStringsSize = test3Models_test2Model_testStrings.length;
			for (test3Models_test2Model_testStringsIndex = 0; test3Models_test2Model_testStringsIndex < test3Models_test2Model_testStringsSize; ++test3Models_test2Model_testStringsIndex) {
				writeString(test3Models_test2Model_testStrings[test3Models_test2Model_testStringsIndex]);
			}
			// This Test2Model's Test1Model array follows its own twelve slots, with the count
			// first.
			Test1Model[] test3Models_test2Model_test1Model = test3Models_test2Model.getTest1Model();
			writeShort(test3Models_test2Model_test1Model.length);
			test3Models_test2Model_test1ModelSize = test3Models_test2Model_test1Model.length;
			for (test3Models_test2Model_test1ModelIndex = 0; test3Models_test2Model_test1ModelIndex < test3Models_test2Model_test1ModelSize; ++test3Models_test2Model_test1ModelIndex) {
				long test3Models_test2Model_test1Model_testLong = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestLong();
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
				long[] test3Models_test2Model_test1Model_testLongs = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestLongs();
				writeShort(test3Models_test2Model_test1Model_testLongs.length);
				test3Models_test2Model_test1Model_testLongsSize = test3Models_test2Model_test1Model_testLongs.length;
				for (test3Models_test2Model_test1Model_testLongsIndex = 0; test3Models_test2Model_test1Model_testLongsIndex < test3Models_test2Model_test1Model_testLongsSize; ++test3Models_test2Model_test1Model_testLongsIndex) {
					writeLong(test3Models_test2Model_test1Model_testLongs[test3Models_test2Model_test1Model_testLongsIndex]);
				}
				int[] test3Models_test2Model_test1Model_testIntegers = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestIntegers();
				writeShort(test3Models_test2Model_test1Model_testIntegers.length);
				test3Models_test2Model_test1Model_testIntegersSize = test3Models_test2Model_test1Model_testIntegers.length;
				for (test3Models_test2Model_test1Model_testIntegersIndex = 0; test3Models_test2Model_test1Model_testIntegersIndex < test3Models_test2Model_test1Model_testIntegersSize; ++test3Models_test2Model_test1Model_testIntegersIndex) {
					writeInteger(test3Models_test2Model_test1Model_testIntegers[test3Models_test2Model_test1Model_testIntegersIndex]);
				}
				short[] test3Models_test2Model_test1Model_testShorts = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestShorts();
				writeShort(test3Models_test2Model_test1Model_testShorts.length);
				test3Models_test2Model_test1Model_testShortsSize = test3Models_test2Model_test1Model_testShorts.length;
				for (test3Models_test2Model_test1Model_testShortsIndex = 0; test3Models_test2Model_test1Model_testShortsIndex < test3Models_test2Model_test1Model_testShortsSize; ++test3Models_test2Model_test1Model_testShortsIndex) {
					writeShort(test3Models_test2Model_test1Model_testShorts[test3Models_test2Model_test1Model_testShortsIndex]);
				}
				byte[] test3Models_test2Model_test1Model_testBytes = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestBytes();
				writeShort(test3Models_test2Model_test1Model_testBytes.length);
				test3Models_test2Model_test1Model_testBytesSize = test3Models_test2Model_test1Model_testBytes.length;
				for (test3Models_test2Model_test1Model_testBytesIndex = 0; test3Models_test2Model_test1Model_testBytesIndex < test3Models_test2Model_test1Model_testBytesSize; ++test3Models_test2Model_test1Model_testBytesIndex) {
					writeByte(test3Models_test2Model_test1Model_testBytes[test3Models_test2Model_test1Model_testBytesIndex]);
				}
				boolean[] test3Models_test2Model_test1Model_testBooleans = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestBooleans();
				writeShort(test3Models_test2Model_test1Model_testBooleans.length);
				test3Models_test2Model_test1Model_testBooleansSize = test3Models_test2Model_test1Model_testBooleans.length;
				for (test3Models_test2Model_test1Model_testBooleansIndex = 0; test3Models_test2Model_test1Model_testBooleansIndex < test3Models_test2Model_test1Model_testBooleansSize; ++test3Models_test2Model_test1Model_testBooleansIndex) {
					writeBoolean(test3Models_test2Model_test1Model_testBooleans[test3Models_test2Model_test1Model_testBooleansIndex]);
				}
				String[] test3Models_test2Model_test1Model_testStrings = test3Models_test2Model_test1Model[test3Models_test2Model_test1ModelIndex].getTestStrings();
				writeShort(test3Models_test2Model_test1Model_testStrings.length);
				test3Models_test2Model_test1Model_testStringsSize = test3Models_test2Model_test1Model_testStrings.length;
				for (test3Models_test2Model_test1Model_testStringsIndex = 0; test3Models_test2Model_test1Model_testStringsIndex < test3Models_test2Model_test1Model_testStringsSize; ++test3Models_test2Model_test1Model_testStringsIndex) {
					writeString(test3Models_test2Model_test1Model_testStrings[test3Models_test2Model_test1Model_testStringsIndex]);
				}
			}
		}
		// Returns true unconditionally once every value has been passed to a write call.
		return true;
	}

	/**
	 * Supplies the GCMessage type code for this message by returning the MessageType.GC_TEST
	 * constant. Neither readImpl nor writeImpl refers to it.
	 */
	@Override
	public short getType() {
		return MessageType.GC_TEST;
	}

	/**
	 * Returns a fixed name spelled the same as the constant returned by getType. The two stay in
	 * step only if both are changed together.
	 */
	@Override
	public String getTypeName() {
		return "GC_TEST";
	}

	/**
	 * The scalar accessors read and assign the fields directly, with no checks. Values set here
	 * are what writeImpl sends, and after readImpl the getters return the decoded values.
	 */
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
	 * The array accessors return and store the array reference itself, not a copy. Changing an
	 * element through the returned array changes what a later writeImpl sends, and setting null
	 * here makes writeImpl throw when it reaches this array.
	 */
	public long[] getTestLongs() {
		return testLongs;
	}

	public void setTestLongs(long[] testLongs) {
		this.testLongs = testLongs;
	}
	public int[] getTestIntegers() {
		return testIntegers;
	}

	public void setTestIntegers(int[] testIntegers) {
		this.testIntegers = testIntegers;
	}
	public short[] getTestShorts() {
		return testShorts;
	}

	public void setTestShorts(short[] testShorts) {
		this.testShorts = testShorts;
	}
	public byte[] getTestBytes() {
		return testBytes;
	}

	public void setTestBytes(byte[] testBytes) {
		this.testBytes = testBytes;
	}
	public boolean[] getTestBooleans() {
		return testBooleans;
	}

	public void setTestBooleans(boolean[] testBooleans) {
		this.testBooleans = testBooleans;
	}
	public String[] getTestStrings() {
		return testStrings;
	}

	public void setTestStrings(String[] testStrings) {
		this.testStrings = testStrings;
	}
	/**
	 * Returns the top-level model by reference. After readImpl this is the new Test1Model built
	 * there, so edits made through it change the message's own state.
	 */
	public Test1Model getTest1Model() {
		return test1Model;
	}

	/**
	 * A null argument is accepted here, but writeImpl then throws at its first getter call on this
	 * field.
	 */
	public void setTest1Model(Test1Model test1Model) {
		this.test1Model = test1Model;
	}
	/**
	 * Returns the Test3Model array by reference. Its elements and their nested arrays are the same
	 * objects that writeImpl walks.
	 */
	public Test3Model[] getTest3Models() {
		return test3Models;
	}

	/**
	 * Before writeImpl runs, the array must be non-null, and so must every element and every
	 * Test2Model and Test1Model reachable from it. An empty array is fine: only a count of 0 is
	 * written for it.
	 */
	public void setTest3Models(Test3Model[] test3Models) {
		this.test3Models = test3Models;
	}
}

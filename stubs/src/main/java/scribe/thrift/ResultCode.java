// Stand-in for Scribe's Thrift enum ResultCode (OK = 0, TRY_LATER = 1), the answer of a Log call.
package scribe.thrift;

public enum ResultCode {
	OK(0), TRY_LATER(1);

	private final int value;

	ResultCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static ResultCode findByValue(int value) {
		for (ResultCode code : values()) {
			if (code.value == value)
				return code;
		}
		return null;
	}
}

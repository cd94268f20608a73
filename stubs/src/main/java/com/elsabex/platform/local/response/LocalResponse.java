// Stand-in for the recharge platform client's base response (com.elsabex.platform.local.response):
// whether the platform accepted a call, and its error code when it did not.
package com.elsabex.platform.local.response;

/**
 * 充值平台应答
 */
public class LocalResponse {

	/** 是否成功 */
	private final boolean success;
	/** 失败时的错误码 */
	private final String errorCode;

	public LocalResponse(boolean success, String errorCode) {
		this.success = success;
		this.errorCode = errorCode;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorCode() {
		return errorCode;
	}
}

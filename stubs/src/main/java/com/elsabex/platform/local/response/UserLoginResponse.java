// Stand-in for the recharge platform client's sign-in response: the platform user id and name.
package com.elsabex.platform.local.response;

/**
 * 平台登录验证的应答
 */
public class UserLoginResponse extends LocalResponse {

	/** 平台用户id */
	private final String userId;
	/** 平台用户名 */
	private final String userName;

	public UserLoginResponse(boolean success, String errorCode, String userId, String userName) {
		super(success, errorCode);
		this.userId = userId;
		this.userName = userName;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}
}

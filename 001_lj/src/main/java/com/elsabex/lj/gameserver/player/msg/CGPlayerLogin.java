/*
 * Account-and-password login request that also carries a source string. The three strings are
 * decoded as account, password, source. execute forwards the message, with the session's player,
 * to handlePlayerLogin.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 帐号密码登录
 */
public class CGPlayerLogin extends CGMessage {

	/** 帐号 */
	private String account;

	/** 密码 */
	private String password;

	/** 登录来源，json */
	private String source;

	public CGPlayerLogin() {
	}

	public CGPlayerLogin(String account, String password, String source) {
		this.account = account;
		this.password = password;
		this.source = source;
	}

	@Override
	protected boolean readImpl() {
		// The order is account, password, source in both directions. Because all three are
		// strings, reordering only one side would not break decoding but would hand the password
		// to the handler as the account.
		account = readString();
		password = readString();
		source = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(account);
		writeString(password);
		writeString(source);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_PLAYER_LOGIN;
	}

	@Override
	public String getTypeName() {
		return "CG_PLAYER_LOGIN";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerLogin(getSession().getPlayer(), this);
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}

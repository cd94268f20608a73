/*
 * Reports the outcome of a send-mail request to the client. The layout is an integer result
 * followed by title, content and error text, and readImpl and writeImpl keep that fixed order so
 * both ends parse the same layout.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 发送邮件的结果
 */
public class GCSendMail extends GCMessage {

	/** 结果 */
	private int result;
	/** 标题 */
	private String title;
	/** 内容 */
	private String content;
	/** 错误信息 */
	private String errorMsg;

	public GCSendMail() {
	}

	public GCSendMail(int result, String title, String content, String errorMsg) {
		this.result = result;
		this.title = title;
		this.content = content;
		this.errorMsg = errorMsg;
	}

	/**
	 * The integer is read first and the three strings after it, mirroring writeImpl. Reading a
	 * string before the int would parse every field from the wrong offset.
	 */
	@Override
	protected boolean readImpl() {
		int _result = readInteger();
		String _title = readString();
		String _content = readString();
		String _errorMsg = readString();
		this.result = _result;
		this.title = _title;
		this.content = _content;
		this.errorMsg = _errorMsg;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(result);
		writeString(title);
		writeString(content);
		writeString(errorMsg);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SEND_MAIL;
	}

	@Override
	public String getTypeName() {
		return "GC_SEND_MAIL";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}

/*
 * Asks the client to show a dialog that needs confirming. The server fills a tag, a title, body
 * text and three labels, and the same six fields are written and read in one fixed order.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 需确认的对话框
 */
public class GCOptionDialog extends GCMessage {

	/** 回应时带回的标识 */
	private int tag;
	/** 标题 */
	private String title;
	/** 内容 */
	private String content;
	/** 确定按钮 */
	private String okText;
	/** 取消按钮 */
	private String cancelText;
	/** 不再提示，空则不显示 */
	private String confirmText;

	public GCOptionDialog() {
	}

	/**
	 * Values are stored unchanged, and the parameter order here matches the wire order used by
	 * readImpl and writeImpl: tag, title, content, okText, cancelText, confirmText.
	 */
	public GCOptionDialog(int tag, String title, String content, String okText, String cancelText, String confirmText) {
		this.tag = tag;
		this.title = title;
		this.content = content;
		this.okText = okText;
		this.cancelText = cancelText;
		this.confirmText = confirmText;
	}

	@Override
	protected boolean readImpl() {
		// The tag is the only integer and is read first; every other field is read as a string.
		tag = readInteger();
		title = readString();
		content = readString();
		okText = readString();
		cancelText = readString();
		confirmText = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tag);
		writeString(title);
		writeString(content);
		writeString(okText);
		writeString(cancelText);
		// confirmText is always written as the sixth field, so the field count stays fixed
		// whatever its value is.
		writeString(confirmText);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPTION_DIALOG;
	}

	@Override
	public String getTypeName() {
		return "GC_OPTION_DIALOG";
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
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

	public String getOkText() {
		return okText;
	}

	public void setOkText(String okText) {
		this.okText = okText;
	}

	public String getCancelText() {
		return cancelText;
	}

	public void setCancelText(String cancelText) {
		this.cancelText = cancelText;
	}

	public String getConfirmText() {
		return confirmText;
	}

	public void setConfirmText(String confirmText) {
		this.confirmText = confirmText;
	}
}

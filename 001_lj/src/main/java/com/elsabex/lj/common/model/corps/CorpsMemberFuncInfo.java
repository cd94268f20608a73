package com.elsabex.lj.common.model.corps;

/**
 * 军团成员功能信息
 */
public class CorpsMemberFuncInfo {
	/** 功能id */
	private int funcId;
	/** 功能名 */
	private String title;
	/** 功能描述 */
	private String desc;
	/** 附加信息 */
	private String aboutInfo;

	public int getFuncId() {
		return funcId;
	}

	public void setFuncId(int funcId) {
		this.funcId = funcId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAboutInfo() {
		return aboutInfo;
	}

	public void setAboutInfo(String aboutInfo) {
		this.aboutInfo = aboutInfo;
	}
}

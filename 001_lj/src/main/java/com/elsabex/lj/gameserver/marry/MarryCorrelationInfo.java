/*
 * Holds a marriage's creation time and divorce deadline in milliseconds, and converts them to and
 * from a two-key JSON string using json-lib.
 */
package com.elsabex.lj.gameserver.marry;

import net.sf.json.JSONObject;

public class MarryCorrelationInfo {
	private static final String MARRY_CREATETIME = "cr";
	private static final String MARRY_FIRETIME = "cf";

	private long createTime;	//结婚时间
	/**
	 * Zero means no countdown is running, and it is the only value `Marry.isNormalMarry` treats as
	 * a normal marriage.
	 */
	private long firetime = 0;	//离婚日期	1970年代表无倒计时

	public long getFiretime() {
		return firetime;
	}

	public void setFiretime(long firetime) {
		this.firetime = firetime;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		// For example, createTime 5000 with no countdown serialises as {"cr":5000,"cf":0}.
		obj.put(MARRY_CREATETIME, createTime);
		obj.put(MARRY_FIRETIME, firetime);
		return obj.toString();
	}

	public void initFromJson(String json) {
		JSONObject obj = JSONObject.fromObject(json);
		// Both keys must be present in the stored string, because json-lib's `getLong` supplies no
		// default for a missing key.
		createTime = obj.getLong(MARRY_CREATETIME);
		firetime = obj.getLong(MARRY_FIRETIME);
	}
}

/*
 * Keeps a role's verified phone and QQ numbers and whether the verification reward was taken. It
 * builds the panel message from them and saves them as a three-element JSON array of phone, QQ and
 * a 0/1 reward flag. An empty phone number means not verified.
 */
package com.elsabex.lj.gameserver.player;

import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.player.msg.GCSmsCheckcodePanel;

import net.sf.json.JSONArray;

/**
 * 角色的短信验证：验证过的手机、QQ号码，是否已领取第一次验证的奖励；以json存于角色数据
 */
public class SmsCheckcodeData implements JsonPropDataHolder {
	/** 已验证的手机号码，未验证为空 */
	private String phoneNum = "";
	/** 已验证时填的QQ号码 */
	private String qqNum = "";
	/** 是否已领取验证奖励 */
	private boolean rewardGot;

	/** 是否已验证 */
	public boolean isChecked() {
		// Verification depends only on a non-empty phone number; the QQ number plays no part.
		return !phoneNum.isEmpty();
	}

	/** 验证通过，记下手机和QQ号码 */
	public void onChecked(String phoneNum, String qqNum) {
		this.phoneNum = phoneNum;
		// A null QQ is stored as empty, so buildPanel and toJsonProp always get a string for it.
		this.qqNum = qqNum == null ? "" : qqNum;
	}

	public boolean isRewardGot() {
		return rewardGot;
	}

	public void setRewardGot(boolean rewardGot) {
		this.rewardGot = rewardGot;
	}

	/** 面板消息 */
	public GCSmsCheckcodePanel buildPanel() {
		return new GCSmsCheckcodePanel(phoneNum, qqNum, isChecked() ? 1 : 0, rewardGot ? 1 : 0);
	}

	@Override
	public String toJsonProp() {
		JSONArray arr = new JSONArray();
		arr.add(phoneNum);
		arr.add(qqNum);
		// Stored as 1 or 0; e.g. a verified phone with the reward taken saves as [phone, qq, 1].
		arr.add(rewardGot ? 1 : 0);
		return arr.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty input keeps the defaults: not verified, no QQ, reward not taken.
		if (value == null || value.isEmpty()) {
			return;
		}
		// Positions must match toJsonProp, 0 phone, 1 QQ and 2 reward flag; any flag other than 1
		// reads as not taken.
		JSONArray arr = JSONArray.fromObject(value);
		phoneNum = arr.getString(0);
		qqNum = arr.getString(1);
		rewardGot = arr.getInt(2) == 1;
	}
}

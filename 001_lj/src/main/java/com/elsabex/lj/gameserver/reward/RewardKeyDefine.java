/*
 * Holds the short numeric-string JSON keys of the client reward string built by
 * Reward.toRewardInfo, kept apart from the readable storage keys in Reward.
 */
package com.elsabex.lj.gameserver.reward;

public class RewardKeyDefine {

	/**
	 * Keys 1 to 3 describe the sub-reward list, 11 to 15 the bonus block, 101 and 102 currency
	 * fields, and 201 and 202 item fields.
	 */
	public static final String REWARD_INFO_KEY 			= "1";
	public static final String REWARD_TYPE_KEY 			= "2";
	public static final String REWARD_CONTENT_KEY 		= "3";
	public static final String REWARD_ADDED_INFO_KEY 	= "11";
	public static final String REWARD_ADDED_FROM_KEY 	= "12";
	public static final String REWARD_ADDED_CONTENT_KEY = "13";
	public static final String REWARD_ADDED_TYPE_KEY 	= "14";
	public static final String REWARD_ADDED_VALUE_KEY 	= "15";

	public static final String CURRENCY_TYPE_KEY 		= "101";
	public static final String CURRENCY_VALUE_KEY 		= "102";

	public static final String ITEM_TEMP_ID_KEY 		= "201";
	public static final String ITEM_NUM_KEY 			= "202";
	
}

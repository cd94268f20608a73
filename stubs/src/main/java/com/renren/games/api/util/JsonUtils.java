// Stand-in for the platform API library's JSON helper (com.renren.games.api.util), over json-lib.
package com.renren.games.api.util;

import net.sf.json.JSONObject;

/**
 * json取值工具
 */
public class JsonUtils {

	/**
	 * 取int值，键不存在或不是数字时为0
	 */
	public static int getInt(JSONObject obj, String key) {
		return obj.optInt(key);
	}
}

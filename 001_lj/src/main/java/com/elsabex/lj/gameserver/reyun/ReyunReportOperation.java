/*
 * Sends a batch of JSON reports for one role to a single URL, each as its own HTTP POST. A failure
 * is logged with the role id and URL and never propagates, so the remaining entries in the list
 * are still sent.
 */
package com.elsabex.lj.gameserver.reyun;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * 向热云汇报数据的异步操作：在IO线程中逐条POST，未配置appid的数据不汇报
 */
public class ReyunReportOperation implements IIoOperation {

	/**
	 * This value, in milliseconds, is used for both the connect timeout and the read timeout. A
	 * stalled entry can therefore hold the loop for roughly 5 s to connect plus 5 s per read.
	 */
	private static final int TIMEOUT = 5000;

	private final long roleUUID;
	private final String url;
	private final List<JSONObject> jsonList;

	public ReyunReportOperation(long roleUUID, String url, List<JSONObject> jsonList) {
		this.roleUUID = roleUUID;
		this.url = url;
		this.jsonList = jsonList;
	}

	@Override
	public int doStart() {
		return 1;
	}

	@Override
	public int doIo() {
		for (JSONObject json : jsonList) {
			// optString returns an empty string for a missing key, so the empty check also covers
			// an absent appid.
			String appid = json.optString(ReyunDef.APPID_KEY);
			if (appid == null || appid.isEmpty()) {
				continue;
			}
			try {
				post(json.toString());
			} catch (Exception e) {
				Loggers.gameLogger.warn("#ReyunReportOperation#doIo#roleUUID=" + roleUUID + ";url=" + url, e);
			}
		}
		return 3;
	}

	private void post(String body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		// try-with-resources closes the output stream before the response is requested.
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// getResponseCode makes the request complete. A status other than 200 is only logged,
		// never retried or thrown.
		int code = conn.getResponseCode();
		if (code != HttpURLConnection.HTTP_OK) {
			Loggers.gameLogger.warn("#ReyunReportOperation#post#roleUUID=" + roleUUID + ";url=" + url + ";code=" + code);
		}
		conn.disconnect();
	}

	@Override
	public int doStop() {
		return 3;
	}
}

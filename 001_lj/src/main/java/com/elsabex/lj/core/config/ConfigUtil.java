/*
 * Creates the Config through its no-argument constructor and exposes it to a Rhino scope under the
 * name config. It then runs the script at the URL, whose assignments set the object's properties,
 * and calls validate only after the script has finished and the context is exited.
 */
package com.elsabex.lj.core.config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * 配置工具：执行.js配置脚本，脚本通过变量config给配置对象赋值，如 config.serverId = "1";
 */
public class ConfigUtil {

	/**
	 * 新建配置对象，执行url处的脚本为其赋值，再校验
	 */
	public static <T extends Config> T buildConfig(Class<T> clazz, URL url) {
		if (url == null) {
			throw new IllegalArgumentException("No config script for " + clazz.getName());
		}
		T config;
		try {
			// Needs a public-or-accessible no-argument constructor; any reflection failure is
			// rethrown as IllegalArgumentException with the cause attached.
			config = clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Can't create config " + clazz.getName(), e);
		}
		Context cx = Context.enter();
		// If openStream fails, the IOException lands in the catch below and the finally still
		// exits the context entered just above.
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			Scriptable scope = cx.initStandardObjects();
			ScriptableObject.putProperty(scope, "config", Context.javaToJS(config, scope));
			cx.evaluateReader(scope, reader, url.toString(), 1, null);
		} catch (IOException e) {
			throw new IllegalStateException("Can't read config script " + url, e);
		} finally {
			// Context.exit always pairs with the Context.enter above on this thread, whether the
			// script succeeds, throws a script error or cannot be read.
			Context.exit();
		}
		// A script that leaves settings missing or wrong is caught here, after evaluation rather
		// than during it.
		config.validate();
		return config;
	}
}

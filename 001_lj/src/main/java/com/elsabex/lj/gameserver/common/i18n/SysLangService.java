/*
 * Collects key texts once by reflection at construction and then serves them from a map. A missing
 * key falls back to the key itself, and {0}-style placeholders are filled with MessageFormat.
 */
package com.elsabex.lj.gameserver.common.i18n;

import com.elsabex.lj.core.annotation.SysI18nString;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统文字：取自常量类中带@SysI18nString的key
 */
public class SysLangService {

	/** key -> 文字 */
	private final Map<Integer, String> langs = new HashMap<Integer, String>();

	/**
	 * @param constClass 定义key的常量类，如LangConstants
	 */
	public SysLangService(Class<?> constClass) {
		for (Field field : constClass.getFields()) {
			SysI18nString i18n = field.getAnnotation(SysI18nString.class);
			// Only static fields are read, because field.get(null) has no instance to read from.
			if (i18n == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				// The field value must box to Integer, or the cast throws ClassCastException. When
				// two fields share a key, the one read later in getFields order overwrites the
				// earlier text.
				langs.put((Integer) field.get(null), i18n.content());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException("Can't read lang key " + field.getName(), e);
			}
		}
	}

	/**
	 * 按key取文字，没有此key时返回key本身
	 */
	public String read(Integer key) {
		String content = langs.get(key);
		// A missing key 1001 yields "1001", and a null key yields "null".
		return content != null ? content : String.valueOf(key);
	}

	/**
	 * 按key取文字，并用params替换其中的{0}、{1}...
	 */
	public String read(Integer key, Object... params) {
		String content = read(key);
		// With no params the raw text comes back unchanged. Otherwise MessageFormat applies, so
		// "Level {0}" with 5 gives "Level 5".
		return params == null || params.length == 0 ? content : MessageFormat.format(content, params);
	}
}

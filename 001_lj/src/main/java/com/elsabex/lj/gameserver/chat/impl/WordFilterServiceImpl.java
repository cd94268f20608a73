/*
 * Filters text against the dirty-word array, which is read from Globals once when the object is
 * built, and strips HTML tags.
 */
package com.elsabex.lj.gameserver.chat.impl;

import com.elsabex.lj.gameserver.chat.WordFilterService;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.regex.Pattern;

/**
 * 按屏蔽字模板过滤文字
 */
public class WordFilterServiceImpl implements WordFilterService {

	/** html标签 */
	private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

	/** 屏蔽字，创建时从模板读取 */
	private final String[] dirtyWords;

	public WordFilterServiceImpl() {
		this.dirtyWords = Globals.getDirtyWordsArr();
	}

	@Override
	public boolean containKeywords(String content) {
		if (content == null) {
			return false;
		}
		for (String word : dirtyWords) {
			// Null and empty entries are skipped, because an empty word would match every content.
			if (word != null && !word.isEmpty() && content.contains(word)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String filter(String content) {
		if (content == null) {
			return null;
		}
		for (String word : dirtyWords) {
			if (word != null && !word.isEmpty() && content.contains(word)) {
				// Every occurrence of a word becomes a single *, whatever its length. Words are
				// applied in array order, so a later word is matched against text that earlier
				// words have already changed.
				content = content.replace(word, "*");
			}
		}
		return content;
	}

	@Override
	public String filterHtmlTag(String content) {
		if (content == null) {
			return null;
		}
		// Removes everything from a < to the next >, so "a<b>c</b>" becomes "ac". A < with no
		// closing > is left in place.
		return HTML_TAG.matcher(content).replaceAll("");
	}
}

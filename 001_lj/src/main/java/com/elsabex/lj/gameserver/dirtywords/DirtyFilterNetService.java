/*
 * Checks player text input and filters chat text. checkInput runs its tests in a fixed order and
 * returns a localized error for the first one that fails, or null when the input passes. Names
 * also face a separate list of banned name words and a character whitelist. init must run before
 * that name list applies, because until then the list is empty.
 */
package com.elsabex.lj.gameserver.dirtywords;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.service.DirtFilterService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.i18n.SysLangService;

import java.util.regex.Pattern;

/**
 * 玩家输入检查：长度、非法字符、屏蔽字；名字另查名字屏蔽字
 */
public class DirtyFilterNetService implements DirtFilterService, InitializeRequired {

	/** 换行、制表符以外的控制字符 */
	private static final Pattern CONTROL_CHARS = Pattern.compile("[\\p{Cntrl}&&[^\\r\\n\\t]]");
	/** 名字只允许文字、数字和下划线 */
	private static final Pattern NAME_CHARS = Pattern.compile("[\\p{L}\\p{N}_]+");

	private final SysLangService sysLangService;
	/** 名字屏蔽字 */
	private String[] nameDirtyWords = new String[0];

	public DirtyFilterNetService(SysLangService sysLangService) {
		this.sysLangService = sysLangService;
	}

	@Override
	public void init() {
		nameDirtyWords = Globals.getNameDrityWordsArr();
	}

	@Override
	public String checkInput(WordCheckType type, String input, Integer inputType, int minLen, int maxLen,
			boolean canEmpty) {
		String inputName = sysLangService.read(inputType);
		// The blank check uses trim, but the length checks below use the raw input, so padding
		// spaces count toward the length.
		if (input == null || input.trim().isEmpty()) {
			return canEmpty ? null : sysLangService.read(LangConstants.GAME_INPUT_NULL, inputName);
		}
		// Length counts UTF-16 chars. For example, with minLen 3, "ab" returns the too-short
		// message.
		if (input.length() < minLen) {
			return sysLangService.read(LangConstants.GAME_INPUT_TOO_SHORT, inputName, minLen);
		}
		if (input.length() > maxLen) {
			return sysLangService.read(LangConstants.GAME_INPUT_TOO_LONG, inputName, maxLen);
		}
		if (CONTROL_CHARS.matcher(input).find()) {
			return sysLangService.read(LangConstants.GAME_INPUT_ERROR1, inputName);
		}
		// The general keyword filter applies to every type. The name word list is consulted only
		// for NAME, and it is checked before the character whitelist.
		if (Globals.getWordFilterService().containKeywords(input)
				|| (type == WordCheckType.NAME && containsAny(input, nameDirtyWords))) {
			return sysLangService.read(LangConstants.GAME_INPUT_ERROR2, inputName);
		}
		// Uses matches, so the whole string must fit; for example, "a b" fails because of the
		// space.
		if (type == WordCheckType.NAME && !NAME_CHARS.matcher(input).matches()) {
			return sysLangService.read(LangConstants.GAME_INPUT_ERROR3, inputName);
		}
		return null;
	}

	@Override
	public String filt(String content) {
		return Globals.getWordFilterService().filter(content);
	}

	private static boolean containsAny(String input, String[] words) {
		for (String word : words) {
			// Null and empty words are skipped, because an empty string is contained in every
			// input and would reject everything.
			if (word != null && !word.isEmpty() && input.contains(word)) {
				return true;
			}
		}
		return false;
	}
}

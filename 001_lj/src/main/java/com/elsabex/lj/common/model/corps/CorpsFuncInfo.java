package com.elsabex.lj.common.model.corps;

/**
 * 军团功能信息
 */
public class CorpsFuncInfo {
}

package com.elsabex.lj.common.model.corps;

/**
 * 军团成员功能信息，字段同军团功能信息
 */
public class CorpsMemberFuncInfo extends CorpsFuncInfo {
}

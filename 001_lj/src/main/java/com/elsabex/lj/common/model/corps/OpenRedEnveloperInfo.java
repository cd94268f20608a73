package com.elsabex.lj.common.model.corps;

/**
 * 领取红包的信息
 */
public class OpenRedEnveloperInfo {
}

package com.elsabex.lj.gameserver.cdkeygift.model;

/**
 * 后台通过telnet生成cdKey的请求参数
 */
public class CDKeyGiftGMTelModel {
}

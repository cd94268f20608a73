package com.elsabex.lj.gameserver.role.properties.amend;

/**
 * 属性修正服务，修正值由各功能的模板直接提供
 */
public class AmendService {
}

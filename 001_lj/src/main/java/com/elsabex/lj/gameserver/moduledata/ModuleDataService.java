package com.elsabex.lj.gameserver.moduledata;

/**
 * 模块数据服务，由外部通过Globals.setModuleDataService设置
 */
public class ModuleDataService {
}

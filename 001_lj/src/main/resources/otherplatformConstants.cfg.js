// 其他平台的常量配置，属性见OtherplatformConstants
config.isDebug = false;
config.version = "1.0";

// 测试用配置脚本
config.regionId = "7";
config.serverIndex = 1 + 2;
config.probeConfig.reporterPort = config.probeConfig.reporterPort + 1;

// 游戏服启动测试的配置: 端口由测试分配; 工作目录是模块目录001_lj; 内存数据库; 登录由平台验证, 同game_server.cfg.js
config.regionId = "1";
config.serverGroupId = "1";
config.serverIndex = 1;
config.serverHost = "127.0.0.1";
config.scriptDirFullPath = "src/main/resources/scripts";
config.mapDirFullPath = "src/main/resources/maps";
config.dbConfig = "db-gs-test.properties";
config.authType = 1;
config.turnOnLocalInterface = true;
config.battleReportRootPath = "target/battlereport";
config.probeConfig.turnOn = false;

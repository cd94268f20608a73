// 游戏服务器配置，属性见GameServerConfig
config.isDebug = false;
config.version = "1.0";
config.regionId = "1";
config.serverGroupId = "1";
config.serverId = "1";
config.serverIndex = 1;
config.serverName = "lj1";
config.serverDomain = "lj1.localhost";
// 监听的地址和端口，多个端口以逗号分隔
config.serverHost = "127.0.0.1";
config.ports = "8001";
config.maxOnlineUsers = 5000;
// 常量(constants.js)、模板数据(templates.properties和xls)所在目录，地图文件所在目录
config.scriptDirFullPath = "scripts";
config.mapDirFullPath = "maps";
// 数据库配置(类路径中)
config.dbConfig = "db.properties";
// 登录验证：1由平台验证，0本服数据库验证
config.authType = 0;
// 充值平台(local)接口
config.turnOnLocalInterface = false;
config.localUrl = "http://127.0.0.1:8090/local";
config.localKey = "";
// 日志服务器，见log_server.cfg.js
config.selfLogServer = false;
config.logConfig.logServerIp = "127.0.0.1";
config.logConfig.logServerPort = 8010;
// 跨服：serverType 0游戏服，1跨服世界服务器
config.worldServerConfig.turnOn = false;
config.worldServerConfig.serverType = 0;
config.worldServerConfig.ip = "127.0.0.1";
config.worldServerConfig.port = 8002;
config.funcSwitches.chargeEnabled = false;
config.battleReportRootPath = "battlereport";

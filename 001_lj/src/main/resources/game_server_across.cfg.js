// 连接跨服世界服务器(world_server.cfg.js)并注册的游戏服务器配置，其余同game_server.cfg.js，属性见GameServerConfig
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
// 常量(constants.js)、模板数据(templates.properties和xls)所在目录，地图文件所在目录(相对于仓库根目录，即启动时的工作目录)
config.scriptDirFullPath = "001_lj/src/main/resources/scripts";
config.mapDirFullPath = "001_lj/src/main/resources/maps";
// 数据库配置(类路径中)
config.dbConfig = "db.properties";
// 登录验证：1由平台验证(本机由stubs的充值平台客户端代答，任意非空帐号密码可登录)，0本服数据库验证
config.authType = 1;
// 充值平台(local)接口
config.turnOnLocalInterface = true;
config.localUrl = "http://127.0.0.1:8090/local";
config.localKey = "";
// 日志服务器，见log_server.cfg.js
config.selfLogServer = false;
config.logConfig.logServerIp = "127.0.0.1";
config.logConfig.logServerPort = 8010;
// 采集器上报的Scribe日志服务器(stubs的ScribeServerStub)
config.probeConfig.reporterIp = "127.0.0.1";
config.probeConfig.reporterPort = 1463;
// 跨服：serverType 0游戏服，1跨服世界服务器
config.worldServerConfig.turnOn = true;
config.worldServerConfig.serverType = 0;
config.worldServerConfig.ip = "127.0.0.1";
config.worldServerConfig.port = 8002;
config.funcSwitches.chargeEnabled = false;
config.battleReportRootPath = "data/battlereport";

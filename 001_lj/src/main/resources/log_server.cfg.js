// 日志服务器配置
// 监听端口，游戏服务器的日志配置(logServerIp/logServerPort)指向这里
config.port = 8010;
// 数据库(H2)文件所在目录和数据库名
config.dbDir = "./logserver_data";
config.database = "lj_log";
// 是否删除过期的日志表
config.dropLogTables = true;
// 日志表默认保存天数，-1表示永不删除
config.defLiveTime = 30;
// 单独指定保存天数的日志，如 {chat_log: 7}
config.specLogLiveTime = {};

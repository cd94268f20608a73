// 游戏常量，属性见GameConstants，未列出的取其缺省值；下列各值与同目录的模板数据和地图文件相对应
// 出生地图(map.xls)，地图文件为 maps/<地图id><mapFileType>
config.initMapId = 1;
config.mapFileType = ".map";
// 人物等级上限、酒馆等级上限和每次刷新的酒馆任务数(pubtask.xls按此配置)
config.levelMax = 100;
config.pubMaxLevel = 2;
config.pubTaskRefreshNum = 3;
// 师徒奖励和结婚奖励(reward.xls)
config.overman_overman_reward = 1039;
config.overman_lowerman_reward = 1039;
config.overman_finish_lowerman_reward = 1039;
config.marryRewardId = 1001;
// 妖王最少队伍人数：妖王经验(sealdemon.xls)只配了3至5人
config.demonKingMinMemberNum = 3;

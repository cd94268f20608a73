/*
 * Lists platform identifiers, each paired with a domain-style string in the name field, which
 * differs from the constant's Enum.name().
 */
package com.elsabex.platform.collector.data.enums;

public enum Platform {
	
	CN_360("360.cn"),
	CN_5PK_COM("5pk.com"),
	CN_HOOPCHINA_COM("hoopchina.com"),
	CN_7366_COM("7366.com"),
	CN_DUOLEGAME_COM("duolegame.com"),
	CN_65WAN_COM("65wan.com"),
	CN_RISING_CN("rising.cn"),
	CN_51CAIYOU_COM("51caiyou.com"),
	CN_SINA_COM_CN("sina.com.cn"),
	CN_KX1D_COM("kx1d.com"),
	CN_CHINA_COM("china.com"),
	CN_IYOUQU_COM("iyouqu.com"),
	CN_QQ_COM("qq.com"),
	CN_HUAYUGAME_COM("cn.huayugame.com"),
	CN_FEIXIN_10086("feixin.10086.cn"),
	CN_MAYI_COM("mayiyou.com"),
	DE_RRGAME_EU("de.rrgame.eu"),
	EN_RRGAME_EU("en.rrgame.eu"),
	EN_HUAYUGAME_COM("en.huayugame.com"),
	EMPIRECRAFT_RU("empirecraft.ru"),
	EMPCRAFT_PL("empcraft.pl"),
	FR_RRGAME_EU("fr.rrgame.eu"),
	/**
	 * Carries the same string as an earlier constant, so the name field alone cannot tell these
	 * two apart.
	 */
	FEIXIN_10086_CN("feixin.10086.cn"), 
	GUMMY_JP("gummy.jp"),
	GAMEWEB_CO_ID("gameweb.co.id"), 
	HITHERE_COM("hithere.com"),
	HANGAME_CO_JP("hangame.co.jp"),
	IMOP_TW("imop.tw"),
	MOP_COM("mop.com"),
	RENREN_COM("renren.com"),
	RRGAME_JP("rrgame.jp"),
	RRGAME_CO_KR("rrgame.co.kr"),
	YESWAN_COM("yeswan.com");
	
	public final String name;

	private Platform(String name) {
		this.name = name;
	}

}

/*
 * Defines what a listed commodity must supply: its stored and client JSON forms, template and type
 * identity, listing fee, stack count, search matching, a sort score and a price range check. Trade
 * decodes its stored commodity into this interface and builds a TradePet for the pet type.
 */
package com.elsabex.lj.gameserver.trade.bean;

import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.trade.ITradable;
import com.elsabex.lj.gameserver.trade.TradeDef;
import com.elsabex.lj.gameserver.trade.search.SimpleSearchInfo;

/**
 * 交易中的商品
 * 
 * @param <T> 商品来源的对象类型
 */
public interface ICommodity<T> {

	/** 商品id */
	String getCommodityId();

	/** 存库用的json */
	String toCommodityJson();

	/** 从存库的json读取 */
	void loadFromCommodityJson(String str);

	/** 发给客户端的json */
	String toCommodityJsonForTradeInfo();

	TradeDef.CommodityType getCommodityType();

	Integer getBaseTemplateId();

	/** 上架费货币 */
	Currency getListingFeeType();

	/** 上架费 */
	Integer getListingFeeNum();

	/** 是否可上架 */
	boolean isMatch();

	/** 叠加数量 */
	Integer getOverLap();

	String getName();

	TemplateObject getTemplateObject();

	/** 从来源对象初始化特有属性 */
	boolean initSpecialParam(ITradable<?> trade);

	void setCommodityOverLap(Integer overlap);

	/** 是否符合搜索条件 */
	boolean isMatch(SimpleSearchInfo ssi);

	/** 评分, 用于排序 */
	Integer getScore();

	/** 价格是否在允许范围内 */
	boolean inTheRange(Currency ct, Integer price);
}

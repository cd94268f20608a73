/*
 * Maps one row of table t_trade_info: a trade between a seller and a buyer character, with its
 * booth slot, the currency type and price it sells for, status, commodity details and timestamps.
 * Because @Id sits on getId, JPA uses property access, so the column mapping is read from the
 * annotated getters and not from the fields. The soft-delete state is an int flag and a delete
 * timestamp, and both are exposed through the SoftDeleteEntity overrides.
 */
package com.elsabex.lj.db.model;

import com.elsabex.lj.core.annotation.Comment;
import com.elsabex.lj.core.orm.SoftDeleteEntity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "t_trade_info")
@Comment(content = "数据库实体类：交易实体")
public class TradeEntity implements SoftDeleteEntity<Long> {

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6091604494623983576L;

	@Override
	@Id
	@Column
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Soft-delete flag required by SoftDeleteEntity; as a plain int it starts at 0 on a new
	 * instance.
	 */
	@Override
	@Column
    public int getDeleted() {
        return deleted;
    }
	
	@Column
	public long getSellerCharId() {
		return sellerCharId;
	}

	@Column
	public long getBuyerCharId() {
		return buyerCharId;
	}

	@Column
	public int getType() {
		return type;
	}

	@Column
	public int getTradeStatus() {
		return tradeStatus;
	}

	/**
	 * This column is explicitly nullable; the DDL default '' applies only to inserts that omit the
	 * column, and varchar(4096) bounds the length.
	 */
	@Column(columnDefinition = " varchar(4096) default ''", nullable = true)
	public String getCommodityInfo() {
		return commodityInfo;
	}

	public void setSellerCharId(long sellerCharId) {
		this.sellerCharId = sellerCharId;
	}

	public void setBuyerCharId(long buyerCharId) {
		this.buyerCharId = buyerCharId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTradeStatus(int tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public void setCommodityInfo(String commodityInfo) {
		this.commodityInfo = commodityInfo;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	@Column
    public int getBoothIndex() {
        return boothIndex;
    }

    public void setBoothIndex(int boothIndex) {
        this.boothIndex = boothIndex;
    }

    @Column
    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * The price is held as an int, so it cannot exceed 2147483647; its unit is whatever
     * currencyType names.
     */
    @Column
    public int getCurrencyNum() {
        return currencyNum;
    }

    public void setCurrencyNum(int currencyNum) {
        this.currencyNum = currencyNum;
    }

    /**
	 * 主键
	 */
	@Comment(content = "主键")
	private Long id;

	/**
	 * 卖家角色Id
	 */
	@Comment(content = "卖家角色Id")
	private long sellerCharId;

	/**
	 * 买家角色Id
	 */
	@Comment(content = "买家角色Id")
	private long buyerCharId;

	/**
	 * 商品类型
	 */
	@Comment(content = "商品类型")
	private int type;

	/**
	 * 交易状态
	 */
	@Comment(content = "交易状态")
	private int tradeStatus;
	
	/**
	 * 交易摊位位置索引
	 */
	@Comment(content = "摊位位置")
	private int boothIndex;
	
	/**
	 * 出售的货币类型
	 */
	@Comment(content = "出售货币类型")
	private int currencyType;
	
	/**
	 * 出售货币的数量
	 */
	@Comment(content = "售价")
	private int currencyNum;

	/**
	 * 商品详细信息
	 */
	@Comment(content = "商品详细信息")
	private String commodityInfo;

	/**
	 * 交易创建时间
	 */
	@Comment(content = "交易创建时间")
	private Timestamp startTime;
	
	/**
	 * Null until setLastUpdateTime is called, because no setter in this class refreshes it.
	 */
	@Comment(content = "交易最后更新时间 ")
    private Timestamp lastUpdateTime;

	/**
	 * 商品下架时间
	 */
	@Comment(content = "商品下架时间 ")
	private Timestamp overDueTime;
	
	/**
	 * 商品出货量
	 */
	@Comment(content = "商品出货量 ")
	private Integer commodityNum;

	/**
	 * Null until setDeleteDate is called; getDeleteDate maps it and satisfies the SoftDeleteEntity
	 * contract alongside the deleted flag.
	 */
	@Comment(content = "删除时间")
    private Timestamp deleteDate;

	/**
	 * 是否已删除
	 */
	@Comment(content = "是否已删除")
	private int deleted;

    
    /**
     * 软删除时间
     */
    @Column
    @Override
    public Timestamp getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Timestamp deleteDate) {
        this.deleteDate = deleteDate;
    }
    
    @Column
    public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}
	
	@Column
	public Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Timestamp lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

	@Column
	public Timestamp getOverDueTime() {
		return overDueTime;
	}

	public void setOverDueTime(Timestamp overDueTime) {
		this.overDueTime = overDueTime;
	}

	/**
	 * Integer instead of int, unlike the other counters here, so the column can hold null and
	 * callers that unbox it must handle that case.
	 */
	@Column
    public Integer getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(Integer commodityNum) {
        this.commodityNum = commodityNum;
    }
}

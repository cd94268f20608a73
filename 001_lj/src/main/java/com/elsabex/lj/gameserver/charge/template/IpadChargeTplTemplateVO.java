/*
 * Holds one spreadsheet row that describes a paid charge package, and the setters check each value
 * as it arrives. Each protected field is filled from the cell at its ExcelCellBinding offset.
 * String setters trim their input, and most reject an empty value by throwing
 * TemplateConfigException. The exception carries the sheet name, the row id from TemplateObject, a
 * number one greater than the field's cell offset, and a message naming the field. Numeric setters
 * reject exactly zero, and the class is abstract, so a concrete subclass is what gets created.
 */
package com.elsabex.lj.gameserver.charge.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.core.util.StringUtils;

@ExcelRowBinding
public abstract class IpadChargeTplTemplateVO extends TemplateObject {
    /** 充值档次后缀 */
    @ExcelCellBinding(offset = 1)
    protected String productIdPostfix;
    /** 应用包ID */
    @ExcelCellBinding(offset = 2)
    protected String appid;
    /** 礼包名称多语言ID */
    @ExcelCellBinding(offset = 3)
    protected long nameLangId;
    /** 礼包名称 */
    @ExcelCellBinding(offset = 4)
    protected String name;
    /** 礼包描述多语言ID */
    @ExcelCellBinding(offset = 5)
    protected long descLangId;
    /** 礼包描述 */
    @ExcelCellBinding(offset = 6)
    protected String desc;
    /** 钻石图标 */
    @ExcelCellBinding(offset = 7)
    protected String icon;
    /** 花费钻石(RMB) */
    @ExcelCellBinding(offset = 8)
    protected int costRMB;
    /** 兑换平台币数量 */
    @ExcelCellBinding(offset = 9)
    protected int coins;
    /** 地区编号 */
    @ExcelCellBinding(offset = 10)
    protected int areaId;
    /** app类型 */
    @ExcelCellBinding(offset = 11)
    protected String appType;
    /** 对应充值货币值（美元） */
    @ExcelCellBinding(offset = 12)
    protected float amount;

    public String getProductIdPostfix() {
        return this.productIdPostfix;
    }

    /**
     * Empty input throws before any assignment, so the field keeps its earlier value. Other input
     * is trimmed, so " 12 " is stored as "12". The reported number is 2, one past cell offset 1.
     */
    public void setProductIdPostfix(String productIdPostfix) {
        if (StringUtils.isEmpty(productIdPostfix)) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 2, "[充值档次后缀]productIdPostfix不可以为空");
        }
        if (productIdPostfix != null) {
            this.productIdPostfix = productIdPostfix.trim();
        } else {
            this.productIdPostfix = productIdPostfix;
        }
    }

    public String getAppid() {
        return this.appid;
    }

    /**
     * Unlike most other string setters here, appid has no emptiness check. Null is stored as null,
     * and any other value is stored trimmed, so a blank cell becomes "".
     */
    public void setAppid(String appid) {
        if (appid != null) {
            this.appid = appid.trim();
        } else {
            this.appid = appid;
        }
    }

    public long getNameLangId() {
        return this.nameLangId;
    }

    /**
     * Language ids are stored without any check, so zero and negative values are accepted.
     */
    public void setNameLangId(long nameLangId) {
        this.nameLangId = nameLangId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Follows the same rule as setProductIdPostfix, reporting 5 for cell offset 4.
     */
    public void setName(String name) {
        if (StringUtils.isEmpty(name)) {
            throw new TemplateConfigException(this.getSheetName(), this.getId(),
                    5, "[礼包名称]name不可以为空");
        }
        if (name != null) {
            this.name = name.trim();
        } else {
            this.name = name;
        }
    }

    public long getDescLangId() {
        return this.descLangId;
    }

    public void setDescLangId(long descLangId) {
        this.descLangId = descLangId;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Empty text throws with number 7; otherwise the trimmed text replaces the field.
     */
    public void setDesc(String desc) {
        if (StringUtils.isEmpty(desc)) {
            throw new TemplateConfigException(this.getSheetName(), this.getId(),
                    7, "[礼包描述]desc不可以为空");
        }
        if (desc != null) {
            this.desc = desc.trim();
        } else {
            this.desc = desc;
        }
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * An empty icon throws with number 8; otherwise the trimmed value is stored.
     */
    public void setIcon(String icon) {
        if (StringUtils.isEmpty(icon)) {
            throw new TemplateConfigException(this.getSheetName(), this.getId(),
                    8, "[钻石图标]icon不可以为空");
        }
        if (icon != null) {
            this.icon = icon.trim();
        } else {
            this.icon = icon;
        }
    }

    public int getCostRMB() {
        return this.costRMB;
    }

    /**
     * Only exactly zero is rejected, so a negative cost passes and is stored as given. The
     * reported number is 9, one past cell offset 8.
     */
    public void setCostRMB(int costRMB) {
        if (costRMB == 0) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 9, "[花费钻石RMB]costRMB不可以为0");
        }
        this.costRMB = costRMB;
    }

    public int getCoins() {
        return this.coins;
    }

    /**
     * As with costRMB, only zero fails; negatives are kept.
     */
    public void setCoins(int coins) {
        if (coins == 0) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 10, "[兑换平台币数量]coins不可以为0");
        }
        this.coins = coins;
    }

    public int getAreaId() {
        return this.areaId;
    }

    /**
     * Only zero is rejected, reported as 11; any other int is stored.
     */
    public void setAreaId(int areaId) {
        if (areaId == 0) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 11, "[地区编号]areaId不可以为0");
        }
        this.areaId = areaId;
    }

    public String getAppType() {
        return this.appType;
    }

    /**
     * An empty appType throws with number 12; otherwise the trimmed value is stored.
     */
    public void setAppType(String appType) {
        if (StringUtils.isEmpty(appType)) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 12, "[app类型]appType不可以为空");
        }
        if (appType != null) {
            this.appType = appType.trim();
        } else {
            this.appType = appType;
        }
    }

    public float getAmount() {
        return this.amount;
    }

    /**
     * The float comparison also treats -0.0F as equal to zero, so both signed zeros are rejected.
     * A tiny value such as 0.001F passes.
     */
    public void setAmount(float amount) {
        if (amount == 0.0F) {
            throw new TemplateConfigException(this.getSheetName(),
                    this.getId(), 13, "[对应充值货币值（美元）]amount不可以为0");
        }
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every bound field in declaration order, ending with ",]". A
        // string field that was never set prints as "null".
        StringBuilder builder = new StringBuilder(
                "IpadChargeTplTemplateVO[productIdPostfix=")
                .append(this.productIdPostfix).append(",appid=")
                .append(this.appid).append(",nameLangId=")
                .append(this.nameLangId).append(",name=").append(this.name)
                .append(",descLangId=").append(this.descLangId)
                .append(",desc=").append(this.desc).append(",icon=")
                .append(this.icon).append(",costRMB=").append(this.costRMB)
                .append(",coins=").append(this.coins).append(",areaId=")
                .append(this.areaId).append(",appType=").append(this.appType)
                .append(",amount=").append(this.amount).append(",]");
        return builder.toString();
    }
}

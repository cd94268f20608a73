package com.elsabex.platform.collector.reporter.data.gm;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * Gm针对用户系统数据恢复、补偿的上报
 */
public class ScribeGmFixReport extends AbstractGameDataReport {

    /**
     * Every field here is set from the constructor and none is checked, so null values are kept as
     * they are given.
     */
    private String fixType;
    private String fixItemId;
    private String fixItemName;
    private String fixReason;
    /**
     * An int, while the game track reports take a long quantity; values above Integer.MAX_VALUE
     * cannot be carried here.
     */
    private int quantity;
    private String operator;
    private String oaId;


    /**
     * @return the category
     */
    @Override
    public String getCategory() {
        // Category and version come from fixed enum constants, so every instance reports the same
        // category and version.
        return DataReportCategoryName.GAME_GM_FIX.name;
    }

    /**
     * @return the version
     */
    @Override
    public String getVersion() {
        return ReportVersion.DATA_GAME_GMFIX.version;
    }

    public ScribeGmFixReport(String fixType, String fixItemId, String fixItemName, String fixReason, int quantity, String operator,
                             String oaId) {
        // The superclass gets an empty string; this constructor takes no client address.
        super("");
        this.fixType = fixType;
        this.fixItemId = fixItemId;
        this.fixItemName = fixItemName;
        this.fixReason = fixReason;
        this.quantity = quantity;
        this.operator = operator;
        this.oaId = oaId;
    }


    /**
     * @return the fixType
     */
    public String getFixType() {
        return fixType;
    }

    /**
     * @param fixType the fixType to set
     */
    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    /**
     * @return the fixItemId
     */
    public String getFixItemId() {
        return fixItemId;
    }

    /**
     * @param fixItemId the fixItemId to set
     */
    public void setFixItemId(String fixItemId) {
        this.fixItemId = fixItemId;
    }

    /**
     * @return the fixItemName
     */
    public String getFixItemName() {
        return fixItemName;
    }

    /**
     * @param fixItemName the fixItemName to set
     */
    public void setFixItemName(String fixItemName) {
        this.fixItemName = fixItemName;
    }

    /**
     * @return the fixReason
     */
    public String getFixReason() {
        return fixReason;
    }

    /**
     * @param fixReason the fixReason to set
     */
    public void setFixReason(String fixReason) {
        this.fixReason = fixReason;
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the operator
     */
    public String getOperator() {
        return operator;
    }

    /**
     * @param operator the operator to set
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * @return the OaId
     */
    public String getOaId() {
        return oaId;
    }

    /**
     * @param oaId OaId to set
     */
    public void setOaId(String oaId) {
        this.oaId = oaId;
    }


}

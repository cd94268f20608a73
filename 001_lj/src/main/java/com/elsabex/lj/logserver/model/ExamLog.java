package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 * 科举答题日志
 * </pre>
 * 
 *
 */
public class ExamLog extends BaseLogMessage
{

    /**
     * 科举试卷Id
     */
    private int examId;

    /**
     * 第几道试题
     */
    private int indexE;

    /**
     * 0：不正确 1：正确
     */
    private int resultE;

    public ExamLog()
    {
    }

    /**
     * @param logTime
     * @param regionId
     * @param serverId
     * @param accountId
     * @param accountName
     * @param charId
     * @param charName
     * @param level
     * @param countryId
     * @param totalCharge
     * @param deviceId
     * @param deviceType
     * @param clientVersion
     * @param clientLanguage
     * @param appid
     * @param fValue
     * @param reason
     * @param param
     * @param examId
     * @param indexE
     * @param resultE
     */
    public ExamLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int examId, int indexE, int resultE)
    {
        // The type code 532 passed here must match getType.
        super(532, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.examId = examId;
        this.indexE = indexE;
        this.resultE = resultE;
    }

    /**
     * @return the examid 科举试卷Id
     */
    public int getExamId()
    {
        return examId;
    }

    /**
     * @return the indexe 第几道试题
     */
    public int getIndexE()
    {
        return indexE;
    }

    /**
     * @return the resulte 回答结果
     */
    public int getResultE()
    {
        return resultE;
    }

    /**
     * @param examId
     *            the examid to set
     */
    public void setExamId(int examId)
    {
        this.examId = examId;
    }

    /**
     * @param indexE
     *            the indexe to set
     */
    public void setIndexE(int indexE)
    {
        this.indexE = indexE;
    }

    /**
     * @param resultE
     *            the resulte to set
     */
    public void setResultE(int resultE)
    {
        this.resultE = resultE;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent: exam id, question index, result.
        examId = readInt();
        indexE = readInt();
        resultE = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // This order is the wire layout that readLogContent decodes.
        writeInt(examId);
        writeInt(indexE);
        writeInt(resultE);
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.elsabex.lj.logserver.BaseLogMessage#getType()
     */
    @Override
    public short getType()
    {
        // This must stay equal to the code passed to super in the constructor.
        return 532;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_EXAM_RECORD";
    }
}

/*
 * Carries an array of ChatInfo chat records in one server-to-client message. The layout is a
 * record count followed by each record, encoded with the same 24-value field sequence that
 * GCChatMsg uses for a single record. writeImpl writes the count and then loops over the array.
 * readImpl reads the count, allocates an array of that size and fills each slot in the same loop
 * order. The chatInfos field is the only state; it is set before writing and replaced after
 * reading.
 */
package com.elsabex.lj.gameserver.chat.msg;

import com.elsabex.lj.common.model.human.ChatInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCChatMsgList extends GCMessage {

    /**
     * Records to send or just decoded. It is null after the no-argument constructor, in which case
     * writeImpl throws NullPointerException on chatInfos.length. An empty array is allowed and
     * writes only a count of 0.
     */
    private ChatInfo[] chatInfos;

    public GCChatMsgList() {

    }

    /**
     * Keeps the given array by reference, so its contents when writeImpl runs are what gets
     * written.
     */
    public GCChatMsgList(ChatInfo[] chatInfos) {
        this.chatInfos = chatInfos;
    }

    @Override
    protected boolean readImpl() {
        // The count comes first and sizes the array. A count of 0 yields an empty array and no
        // record reads. For example, a count of 3 means the loop then reads 3 × 24 = 72 values.
        int chatInfosSize = readUnsignedShort();
        ChatInfo[] _chatInfos = new ChatInfo[chatInfosSize];
        for (int chatInfosIndex = 0; chatInfosIndex < chatInfosSize; chatInfosIndex++) {

            // A new array holds only nulls, so each slot gets a fresh ChatInfo before its setters
            // run.
            _chatInfos[chatInfosIndex] = new ChatInfo();

            // Per-record read order matches writeImpl and GCChatMsg: 15 top-level values, the
            // sender's four QQInfo ints, the recipient's four, then ext. Any mismatch shifts every
            // later record, not just the current one.
            int _chatInfos_scope = readInteger();
            _chatInfos[chatInfosIndex].setScope(_chatInfos_scope);

            int _chatInfos_chatType = readInteger();
            _chatInfos[chatInfosIndex].setChatType(_chatInfos_chatType);

            String _chatInfos_fromRoleUUID = readString();
            _chatInfos[chatInfosIndex].setFromRoleUUID(_chatInfos_fromRoleUUID);

            String _chatInfos_fromRoleName = readString();
            _chatInfos[chatInfosIndex].setFromRoleName(_chatInfos_fromRoleName);

            int _chatInfos_fromRoleLevel = readInteger();
            _chatInfos[chatInfosIndex].setFromRoleLevel(_chatInfos_fromRoleLevel);

            int _chatInfos_fromRoleCountry = readInteger();
            _chatInfos[chatInfosIndex].setFromRoleCountry(_chatInfos_fromRoleCountry);

            int _chatInfos_fromRoleTplId = readInteger();
            _chatInfos[chatInfosIndex].setFromRoleTplId(_chatInfos_fromRoleTplId);

            String _chatInfos_content = readString();
            _chatInfos[chatInfosIndex].setContent(_chatInfos_content);

            // chatTime is the only long per record; every other numeric field is read as an int.
            long _chatInfos_chatTime = readLong();
            _chatInfos[chatInfosIndex].setChatTime(_chatInfos_chatTime);

            String _chatInfos_toRoleUUID = readString();
            _chatInfos[chatInfosIndex].setToRoleUUID(_chatInfos_toRoleUUID);

            String _chatInfos_toRoleName = readString();
            _chatInfos[chatInfosIndex].setToRoleName(_chatInfos_toRoleName);

            int _chatInfos_toRoleTplId = readInteger();
            _chatInfos[chatInfosIndex].setToRoleTplId(_chatInfos_toRoleTplId);

            int _chatInfos_fromRoleVipLevel = readInteger();
            _chatInfos[chatInfosIndex].setFromRoleVipLevel(_chatInfos_fromRoleVipLevel);

            int _chatInfos_toRoleVipLevel = readInteger();
            _chatInfos[chatInfosIndex].setToRoleVipLevel(_chatInfos_toRoleVipLevel);

            int _chatInfos_IsFriendOfToRole = readInteger();
            _chatInfos[chatInfosIndex].setIsFriendOfToRole(_chatInfos_IsFriendOfToRole);

            // Both QQInfo objects are created for every record, so each decoded element can be
            // written back without null checks.
            QQInfo _chatInfos_fromQQInfo = new QQInfo();

            int _chatInfos_fromQQInfo_isYellowVip = readInteger();
            _chatInfos_fromQQInfo.setIsYellowVip(_chatInfos_fromQQInfo_isYellowVip);

            int _chatInfos_fromQQInfo_yellowVipLevel = readInteger();
            _chatInfos_fromQQInfo.setYellowVipLevel(_chatInfos_fromQQInfo_yellowVipLevel);

            int _chatInfos_fromQQInfo_isYellowYearVip = readInteger();
            _chatInfos_fromQQInfo.setIsYellowYearVip(_chatInfos_fromQQInfo_isYellowYearVip);

            int _chatInfos_fromQQInfo_isYellowHighVip = readInteger();
            _chatInfos_fromQQInfo.setIsYellowHighVip(_chatInfos_fromQQInfo_isYellowHighVip);

            _chatInfos[chatInfosIndex].setFromQQInfo(_chatInfos_fromQQInfo);

            QQInfo _chatInfos_toQQInfo = new QQInfo();

            int _chatInfos_toQQInfo_isYellowVip = readInteger();
            _chatInfos_toQQInfo.setIsYellowVip(_chatInfos_toQQInfo_isYellowVip);

            int _chatInfos_toQQInfo_yellowVipLevel = readInteger();
            _chatInfos_toQQInfo.setYellowVipLevel(_chatInfos_toQQInfo_yellowVipLevel);

            int _chatInfos_toQQInfo_isYellowYearVip = readInteger();
            _chatInfos_toQQInfo.setIsYellowYearVip(_chatInfos_toQQInfo_isYellowYearVip);

            int _chatInfos_toQQInfo_isYellowHighVip = readInteger();
            _chatInfos_toQQInfo.setIsYellowHighVip(_chatInfos_toQQInfo_isYellowHighVip);

            _chatInfos[chatInfosIndex].setToQQInfo(_chatInfos_toQQInfo);

            String _chatInfos_ext = readString();
            _chatInfos[chatInfosIndex].setExt(_chatInfos_ext);

        }

        // The decoded array replaces chatInfos only after every record has been read.
        chatInfos = _chatInfos;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The length is written before any record because readImpl needs it to size the array. It
        // goes out through writeShort and comes back through readUnsignedShort, so the array
        // length must fit what those paired calls carry.
        writeShort(chatInfos.length);
        int chatInfosSize = chatInfos.length;
        for (int chatInfosIndex = 0; chatInfosIndex < chatInfosSize; chatInfosIndex++) {

            // Every element and both of its QQInfo values must be non-null. A null one throws
            // NullPointerException after the count and all earlier records have already been
            // written.
            int chatInfos_scope = chatInfos[chatInfosIndex].getScope();
            writeInteger(chatInfos_scope);

            int chatInfos_chatType = chatInfos[chatInfosIndex].getChatType();
            writeInteger(chatInfos_chatType);

            String chatInfos_fromRoleUUID = chatInfos[chatInfosIndex].getFromRoleUUID();
            writeString(chatInfos_fromRoleUUID);

            String chatInfos_fromRoleName = chatInfos[chatInfosIndex].getFromRoleName();
            writeString(chatInfos_fromRoleName);

            int chatInfos_fromRoleLevel = chatInfos[chatInfosIndex].getFromRoleLevel();
            writeInteger(chatInfos_fromRoleLevel);

            int chatInfos_fromRoleCountry = chatInfos[chatInfosIndex].getFromRoleCountry();
            writeInteger(chatInfos_fromRoleCountry);

            int chatInfos_fromRoleTplId = chatInfos[chatInfosIndex].getFromRoleTplId();
            writeInteger(chatInfos_fromRoleTplId);

            String chatInfos_content = chatInfos[chatInfosIndex].getContent();
            writeString(chatInfos_content);

            long chatInfos_chatTime = chatInfos[chatInfosIndex].getChatTime();
            writeLong(chatInfos_chatTime);

            String chatInfos_toRoleUUID = chatInfos[chatInfosIndex].getToRoleUUID();
            writeString(chatInfos_toRoleUUID);

            String chatInfos_toRoleName = chatInfos[chatInfosIndex].getToRoleName();
            writeString(chatInfos_toRoleName);

            int chatInfos_toRoleTplId = chatInfos[chatInfosIndex].getToRoleTplId();
            writeInteger(chatInfos_toRoleTplId);

            int chatInfos_fromRoleVipLevel = chatInfos[chatInfosIndex].getFromRoleVipLevel();
            writeInteger(chatInfos_fromRoleVipLevel);

            int chatInfos_toRoleVipLevel = chatInfos[chatInfosIndex].getToRoleVipLevel();
            writeInteger(chatInfos_toRoleVipLevel);

            int chatInfos_IsFriendOfToRole = chatInfos[chatInfosIndex].getIsFriendOfToRole();
            writeInteger(chatInfos_IsFriendOfToRole);

            // The sender's QQInfo ints precede the recipient's, matching the order in which
            // readImpl assigns them.
            QQInfo chatInfos_fromQQInfo = chatInfos[chatInfosIndex].getFromQQInfo();

            int chatInfos_fromQQInfo_isYellowVip = chatInfos_fromQQInfo.getIsYellowVip();
            writeInteger(chatInfos_fromQQInfo_isYellowVip);

            int chatInfos_fromQQInfo_yellowVipLevel = chatInfos_fromQQInfo.getYellowVipLevel();
            writeInteger(chatInfos_fromQQInfo_yellowVipLevel);

            int chatInfos_fromQQInfo_isYellowYearVip = chatInfos_fromQQInfo.getIsYellowYearVip();
            writeInteger(chatInfos_fromQQInfo_isYellowYearVip);

            int chatInfos_fromQQInfo_isYellowHighVip = chatInfos_fromQQInfo.getIsYellowHighVip();
            writeInteger(chatInfos_fromQQInfo_isYellowHighVip);

            QQInfo chatInfos_toQQInfo = chatInfos[chatInfosIndex].getToQQInfo();

            int chatInfos_toQQInfo_isYellowVip = chatInfos_toQQInfo.getIsYellowVip();
            writeInteger(chatInfos_toQQInfo_isYellowVip);

            int chatInfos_toQQInfo_yellowVipLevel = chatInfos_toQQInfo.getYellowVipLevel();
            writeInteger(chatInfos_toQQInfo_yellowVipLevel);

            int chatInfos_toQQInfo_isYellowYearVip = chatInfos_toQQInfo.getIsYellowYearVip();
            writeInteger(chatInfos_toQQInfo_isYellowYearVip);

            int chatInfos_toQQInfo_isYellowHighVip = chatInfos_toQQInfo.getIsYellowHighVip();
            writeInteger(chatInfos_toQQInfo_isYellowHighVip);

            // ext is the last value of each record; the next record's scope follows it directly,
            // with no separator.
            String chatInfos_ext = chatInfos[chatInfosIndex].getExt();
            writeString(chatInfos_ext);
        }
        return true;
    }

    /**
     * The numeric type id comes from MessageType; getTypeName returns the same identifier as text.
     */
    @Override
    public short getType() {
        return MessageType.GC_CHAT_MSG_LIST;
    }

    @Override
    public String getTypeName() {
        return "GC_CHAT_MSG_LIST";
    }

    public ChatInfo[] getChatInfos() {
        return chatInfos;
    }

    /**
     * Replaces the array by reference; it must be set to a non-null array before the message is
     * written.
     */
    public void setChatInfos(ChatInfo[] chatInfos) {
        this.chatInfos = chatInfos;
    }

}

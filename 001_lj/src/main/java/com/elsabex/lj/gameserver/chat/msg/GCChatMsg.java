/*
 * Carries one ChatInfo chat record as a server-to-client message and converts it to and from the
 * GCMessage wire format. writeImpl writes the record's fields in a fixed order, including the
 * sender's and recipient's nested QQInfo values. readImpl reads the same sequence back into a
 * fresh ChatInfo. The only state is the chatInfo field: a constructor or the setter fills it
 * before writing, and readImpl replaces it after reading. The field order shared by the two
 * methods is the message layout, so they must always change together.
 */
package com.elsabex.lj.gameserver.chat.msg;

import com.elsabex.lj.common.model.human.ChatInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 用于服务器向客户端主动发送聊天记录.
 */
public class GCChatMsg extends GCMessage {

    /**
     * The record being sent or just decoded. The no-argument constructor leaves it null, which is
     * fine before reading but makes writeImpl throw NullPointerException.
     */
    private ChatInfo chatInfo;

    /**
     * Used when the message is about to be decoded; readImpl supplies the record.
     */
    public GCChatMsg() {
    }

    /**
     * Keeps the given record by reference, so whatever it holds when writeImpl runs is what gets
     * written.
     */
    public GCChatMsg(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    protected boolean readImpl() {
        // Fields go into a new local object, which is assigned to chatInfo only at the end. If a
        // read throws partway, the field keeps its previous value.
        ChatInfo _chatInfo = new ChatInfo();

        // Read order is 15 top-level values, then four ints for the sender's QQInfo, four for the
        // recipient's, then ext: 24 values in all, matching writeImpl position by position.
        // Swapping two reads of the same type would silently mix up fields rather than fail.
        int _chatInfo_scope = readInteger();
        _chatInfo.setScope(_chatInfo_scope);

        int _chatInfo_chatType = readInteger();
        _chatInfo.setChatType(_chatInfo_chatType);

        String _chatInfo_fromRoleUUID = readString();
        _chatInfo.setFromRoleUUID(_chatInfo_fromRoleUUID);

        String _chatInfo_fromRoleName = readString();
        _chatInfo.setFromRoleName(_chatInfo_fromRoleName);

        int _chatInfo_fromRoleLevel = readInteger();
        _chatInfo.setFromRoleLevel(_chatInfo_fromRoleLevel);

        int _chatInfo_fromRoleCountry = readInteger();
        _chatInfo.setFromRoleCountry(_chatInfo_fromRoleCountry);

        int _chatInfo_fromRoleTplId = readInteger();
        _chatInfo.setFromRoleTplId(_chatInfo_fromRoleTplId);

        String _chatInfo_content = readString();
        _chatInfo.setContent(_chatInfo_content);

        // chatTime is the only long in the layout; reading it with a different width would shift
        // every later field.
        long _chatInfo_chatTime = readLong();
        _chatInfo.setChatTime(_chatInfo_chatTime);

        String _chatInfo_toRoleUUID = readString();
        _chatInfo.setToRoleUUID(_chatInfo_toRoleUUID);

        String _chatInfo_toRoleName = readString();
        _chatInfo.setToRoleName(_chatInfo_toRoleName);

        int _chatInfo_toRoleTplId = readInteger();
        _chatInfo.setToRoleTplId(_chatInfo_toRoleTplId);

        int _chatInfo_fromRoleVipLevel = readInteger();
        _chatInfo.setFromRoleVipLevel(_chatInfo_fromRoleVipLevel);

        int _chatInfo_toRoleVipLevel = readInteger();
        _chatInfo.setToRoleVipLevel(_chatInfo_toRoleVipLevel);

        int _chatInfo_IsFriendOfToRole = readInteger();
        _chatInfo.setIsFriendOfToRole(_chatInfo_IsFriendOfToRole);

        // Both QQInfo objects are always created, even when every value read is zero, so a decoded
        // message can be written again without null checks.
        QQInfo _chatInfo_fromQQInfo = new QQInfo();

        int _chatInfo_fromQQInfo_isYellowVip = readInteger();
        _chatInfo_fromQQInfo.setIsYellowVip(_chatInfo_fromQQInfo_isYellowVip);

        int _chatInfo_fromQQInfo_yellowVipLevel = readInteger();
        _chatInfo_fromQQInfo.setYellowVipLevel(_chatInfo_fromQQInfo_yellowVipLevel);

        int _chatInfo_fromQQInfo_isYellowYearVip = readInteger();
        _chatInfo_fromQQInfo.setIsYellowYearVip(_chatInfo_fromQQInfo_isYellowYearVip);

        int _chatInfo_fromQQInfo_isYellowHighVip = readInteger();
        _chatInfo_fromQQInfo.setIsYellowHighVip(_chatInfo_fromQQInfo_isYellowHighVip);

        _chatInfo.setFromQQInfo(_chatInfo_fromQQInfo);

        QQInfo _chatInfo_toQQInfo = new QQInfo();

        int _chatInfo_toQQInfo_isYellowVip = readInteger();
        _chatInfo_toQQInfo.setIsYellowVip(_chatInfo_toQQInfo_isYellowVip);

        int _chatInfo_toQQInfo_yellowVipLevel = readInteger();
        _chatInfo_toQQInfo.setYellowVipLevel(_chatInfo_toQQInfo_yellowVipLevel);

        int _chatInfo_toQQInfo_isYellowYearVip = readInteger();
        _chatInfo_toQQInfo.setIsYellowYearVip(_chatInfo_toQQInfo_isYellowYearVip);

        int _chatInfo_toQQInfo_isYellowHighVip = readInteger();
        _chatInfo_toQQInfo.setIsYellowHighVip(_chatInfo_toQQInfo_isYellowHighVip);

        _chatInfo.setToQQInfo(_chatInfo_toQQInfo);

        String _chatInfo_ext = readString();
        _chatInfo.setExt(_chatInfo_ext);

        chatInfo = _chatInfo;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // writeImpl requires chatInfo and both of its QQInfo values to be non-null. A null QQInfo
        // throws NullPointerException partway through, after the 15 top-level values have already
        // been written.
        int chatInfo_scope = chatInfo.getScope();
        writeInteger(chatInfo_scope);

        int chatInfo_chatType = chatInfo.getChatType();
        writeInteger(chatInfo_chatType);

        String chatInfo_fromRoleUUID = chatInfo.getFromRoleUUID();
        writeString(chatInfo_fromRoleUUID);

        String chatInfo_fromRoleName = chatInfo.getFromRoleName();
        writeString(chatInfo_fromRoleName);

        int chatInfo_fromRoleLevel = chatInfo.getFromRoleLevel();
        writeInteger(chatInfo_fromRoleLevel);

        int chatInfo_fromRoleCountry = chatInfo.getFromRoleCountry();
        writeInteger(chatInfo_fromRoleCountry);

        int chatInfo_fromRoleTplId = chatInfo.getFromRoleTplId();
        writeInteger(chatInfo_fromRoleTplId);

        String chatInfo_content = chatInfo.getContent();
        writeString(chatInfo_content);

        long chatInfo_chatTime = chatInfo.getChatTime();
        writeLong(chatInfo_chatTime);

        String chatInfo_toRoleUUID = chatInfo.getToRoleUUID();
        writeString(chatInfo_toRoleUUID);

        String chatInfo_toRoleName = chatInfo.getToRoleName();
        writeString(chatInfo_toRoleName);

        int chatInfo_toRoleTplId = chatInfo.getToRoleTplId();
        writeInteger(chatInfo_toRoleTplId);

        int chatInfo_fromRoleVipLevel = chatInfo.getFromRoleVipLevel();
        writeInteger(chatInfo_fromRoleVipLevel);

        int chatInfo_toRoleVipLevel = chatInfo.getToRoleVipLevel();
        writeInteger(chatInfo_toRoleVipLevel);

        int chatInfo_IsFriendOfToRole = chatInfo.getIsFriendOfToRole();
        writeInteger(chatInfo_IsFriendOfToRole);

        // The sender's four QQInfo ints go before the recipient's; readImpl relies on this order
        // to assign them to fromQQInfo and toQQInfo.
        QQInfo chatInfo_fromQQInfo = chatInfo.getFromQQInfo();

        int chatInfo_fromQQInfo_isYellowVip = chatInfo_fromQQInfo.getIsYellowVip();
        writeInteger(chatInfo_fromQQInfo_isYellowVip);

        int chatInfo_fromQQInfo_yellowVipLevel = chatInfo_fromQQInfo.getYellowVipLevel();
        writeInteger(chatInfo_fromQQInfo_yellowVipLevel);

        int chatInfo_fromQQInfo_isYellowYearVip = chatInfo_fromQQInfo.getIsYellowYearVip();
        writeInteger(chatInfo_fromQQInfo_isYellowYearVip);

        int chatInfo_fromQQInfo_isYellowHighVip = chatInfo_fromQQInfo.getIsYellowHighVip();
        writeInteger(chatInfo_fromQQInfo_isYellowHighVip);

        QQInfo chatInfo_toQQInfo = chatInfo.getToQQInfo();

        int chatInfo_toQQInfo_isYellowVip = chatInfo_toQQInfo.getIsYellowVip();
        writeInteger(chatInfo_toQQInfo_isYellowVip);

        int chatInfo_toQQInfo_yellowVipLevel = chatInfo_toQQInfo.getYellowVipLevel();
        writeInteger(chatInfo_toQQInfo_yellowVipLevel);

        int chatInfo_toQQInfo_isYellowYearVip = chatInfo_toQQInfo.getIsYellowYearVip();
        writeInteger(chatInfo_toQQInfo_isYellowYearVip);

        int chatInfo_toQQInfo_isYellowHighVip = chatInfo_toQQInfo.getIsYellowHighVip();
        writeInteger(chatInfo_toQQInfo_isYellowHighVip);

        String chatInfo_ext = chatInfo.getExt();
        writeString(chatInfo_ext);

        return true;
    }

    /**
     * The numeric type id comes from MessageType; getTypeName returns the same identifier as text,
     * so the two stay paired.
     */
    @Override
    public short getType() {
        return MessageType.GC_CHAT_MSG;
    }

    @Override
    public String getTypeName() {
        return "GC_CHAT_MSG";
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Replaces the record by reference; it must be set before the message is written.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}

/*
 * Test message from the game server to the world server that carries one string. It overrides both
 * readImpl and writeImpl, each using the single content string, so it can be decoded as well as
 * sent. execute is still inherited from GWMessage and throws.
 */
package com.elsabex.lj.gameserver.across.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.across.msg.GWMessage;

/**
 * 测试消息（game到世界）
 */
public class GWTest extends GWMessage {
    private String content;//测试内容

    public GWTest() {
    }

    public GWTest(String content) {
        this.content = content;
    }

    @Override
    protected boolean readImpl() {
        String _content = readString();
        content = _content;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeString(content);
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getType()
     */
    @Override
    public short getType() {
        return MessageType.GW_TEST;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "GW_TEST";
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

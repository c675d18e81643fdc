/*
 * Extends the WCL MessageInfo with a flag that marks backend messages and an optional Message
 * object the caller can attach after construction.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.usmi.utils.Message;

import java.util.Locale;

// A pre-formatted WCL MessageInfo that also records whether it is a backend
// message and can carry the originating Message.
class InternalMessageInfo  extends MessageInfo
{
    /**
     * This flag is set once by the constructor, and no setter changes it.
     */
    private boolean isBackendMsg         = false;
    /**
     * It stays null until setMessage is called, so getMessage can return null.
     */
    private Message internalMsg          = null;
    
    public InternalMessageInfo(Locale locale, String messageID, CommandInfo[] buttons, boolean beMsg)
    {
       // The message ID is passed as the message key with preFormatted set to true, no resource
       // bundle name, message type 0 and no inserts.
       this(locale, messageID, null, 0, null, buttons, true, beMsg);
    }
    
    private InternalMessageInfo(
            Locale locale,
            String msgKey,
            String rbName,
            int messageType,
            Object[] inserts,
            CommandInfo[] buttons,
            boolean preFormatted, boolean beMsg)
    {
        super(locale, msgKey, rbName, messageType, inserts, buttons, preFormatted);
        isBackendMsg = beMsg;
    }    
    
    public boolean isBackendMsg()
    {
        return isBackendMsg;
    }
    
    public Message getMessage()
    {
        return internalMsg;
    }
    
    public void setMessage(Message msg)
    {
        internalMsg = msg;
    }
}

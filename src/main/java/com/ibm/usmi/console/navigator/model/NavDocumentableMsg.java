package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.utils.GlobalizedMessage;

/**
 * The NavDocumentableMsg class extends GlobalizedMessage and adds displayable flag by default.
 * So nav console errors can be passed up to the browser.
 */
public class NavDocumentableMsg extends GlobalizedMessage
{
    static final long serialVersionUID = 42L;

    /**
     * Create a globalized message, with the specified msgId and resourceBundleName.
     * This message is set as displayable.
     * @param msgId
     * @param resourceBundleName
     */
    public NavDocumentableMsg(String msgId, String resourceBundleName)
     {
        super(msgId, resourceBundleName);
        // The inherited flag is set after the superclass constructor, so every message of this
        // type is displayable.
        m_isDisplayable = true;
     }
        
   
    /**
     * Create a globalized message, with the specified msgId, resourceBundleName and
     * message parameters. This message is set as displayable.
     * @param msgId
     * @param resourceBundleName
     * @param msgParameters
     */
    public NavDocumentableMsg(String msgId, String resourceBundleName, Object msgParameters[])
     {
        super(msgId, resourceBundleName, msgParameters);
        // Set after the superclass constructor here too, so parameterized messages are also
        // displayable.
        m_isDisplayable = true;
     }
    
}

package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;

/**
 * AgentExtensionEvent -  Defines an event that encapsulates agent extension interactions.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
           + "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Example Corp.\n\n\n")
public class TWGAgentExtensionEvent extends EventObject
{
    /**
     * Constructs an agent extension event.
     * 
     * @param ext The TWGAgentExtension that is related to this event.
     */
    public TWGAgentExtensionEvent(TWGAgentExtension ext)
    {
        // The extension becomes the event source, which getSource returns as Object. EventObject
        // rejects a null source with IllegalArgumentException.
        super(ext);
    }
}

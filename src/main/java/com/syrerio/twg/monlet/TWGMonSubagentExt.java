package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.monlet.core.MonletConstants;

@Copyright
(
    "\n\n" +
    "Licensed Materials - Property of Examplesoft\n\n" +
    "(C) Copyright Examplesoft Ltd. 2007, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Examplesoft Ltd.\n\n" +
    "\n"                                                               
)

//---------------------------------------------------------------------------
/**
 *  TWGMonSubagentExt is the Monlet subagent extension that handles the
 *  termination of the TWGMonlet agents.  
 *  It is an extension of the base TWGAgentExtension (@see TWGAgentExtension).
 *          
 *          
 */
//---------------------------------------------------------------------------

public class TWGMonSubagentExt
extends TWGAgentExtension implements MonletConstants
{
    /**
     *  Constructs a TWGMonSubagentExt object.
     */
    public TWGMonSubagentExt()
    {
        super();
    }     

    /**
     *  Terminates the Monlet subagent extension by terminating all
     *  extensions of the TWGMonlet type.
     */
    public void terminateAgentExtension()
    {
        // A TWGAgentExtensionException is dropped, so termination returns normally; unchecked
        // exceptions still propagate.
        try
        {
            // Terminates every extension of the "TWGMonlet" type in one call, with no
            // per-extension handling here.
            TWGAgentExtensionRunner.termAllType("TWGMonlet");
        }
        catch (TWGAgentExtensionException ae)
        {
        }
    }     

}   // TWGMonSubagentExt class

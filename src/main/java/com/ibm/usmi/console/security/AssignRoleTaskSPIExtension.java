/*
 * Opens the assign-role page for a selected user node. setContext must run before activate,
 * because activate calls launchPage on the GUI service that setContext reads from the thread
 * context. activate builds the page parameters from the first selected node and passes them to
 * launchPage. isActive defers to SecurityUtilities.loadExtension. The parameter map is one
 * instance field that each activate call fills again.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.model.UsmiUserNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(    
"\n\n"
  + "Licensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n")
  
public class AssignRoleTaskSPIExtension implements IAssignRoleTaskSPI 
{
    /**
     * Stays null until setContext runs; activate dereferences it without a check, so calling
     * activate first throws NullPointerException.
     */
    public INavGuiService context = null;
    private static final String CLASS_NAME     = "AssignRoleTaskSPIExtension";
    private static final Class<AssignRoleTaskSPIExtension>  CLASS          = AssignRoleTaskSPIExtension.class;    
    /**
     * Reused across activate calls and handed to launchPage as the page parameters;
     * populateContextMap clears it first so a key from an earlier selection is not carried over.
     */
    private Map<String, String> contextMap      = new HashMap<String, String>();
    
    private static final Logger LOGGER         = Logger.getLogger(CLASS.getPackage().getName());    
         
    public void activate (List<INavNode> selectedNodes) 
    {
        final String methodName = "activate"; //$NON-NLS-1$
        
//      Trace Entry
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, methodName);
        }
                
        // Must come before launchPage, since the map is read as the page's parameters.
        populateContextMap(selectedNodes);
        context.launchPage("com.ibm.usmi.console.security.assignRole.navigationElement", contextMap);
        
//      Trace Exit
        if (LOGGER.isLoggable(Level.FINER))
        {
        	LOGGER.exiting(CLASS_NAME, methodName); 
        }          
    }

    public boolean isActive()
    {
    	return SecurityUtilities.loadExtension();
    }  
     
    public void setContext(IThreadContext con)
    {
        final INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        context = serv;
    }
    
    private void populateContextMap(List<INavNode> selectedNodes)
    {
        // Only the first selected node is read, and the cast assumes it is a UsmiUserNode. An
        // empty list makes get(0) throw IndexOutOfBoundsException.
        contextMap.clear();
        // Get the user being modified.
        UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
        // The editRoleUser key is written only when the node carries a user. Otherwise the map
        // stays empty.
        if(selectedNavNode.getUser() != null) {
        	contextMap.put("editRoleUser", selectedNavNode.getUser().getGUID());
        }
    }
}

package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.model.UsmiUserNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launches the Security Edit Group Dialog
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EditGroupTaskSPIExtension implements IEditGroupTaskSPI {

	/**
	 * Stores current <code>INavGuiService</code>
	 */
	public INavGuiService context = null;

	private static final String CLASSNAME = "EditGroupTaskSPIExtension";
	
	/**
	 * This map is an instance field and is cleared on each activation, so a name stored by an
	 * earlier activation does not stay when a later selected node has no user.
	 */
	private Map<String, String> contextMap = new HashMap<String, String>();

	/**
	 * Launches the Security Edit Group page for the first selected node.
	 * 
	 * @param selectedNodes List of <code>INavNode</code> objects 
	 *        associated with this extension.
	 */
	public void activate(List<INavNode> selectedNodes) 
	{
		final String methodName = "activate";
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Launch Extension");
		
		// Must run before launchPage so the map already holds the selected name when it is passed
		// on.
		populateContextMap(selectedNodes);
		
		// context must have been set through setContext(). The map goes to the launched page as
		// its context.
		context.launchPage("com.ibm.usmi.console.security.editGroup.navigationElement", contextMap );		
		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Successfully launched the Edit Group Tab");
	}

	/**
	 * Tells consumer if the <code>IEditGroupTaskSPI</code> can be active.
	 * 
	 *  @return true if the extension can be active.
	 */
	public boolean isActive() {
		// Activity is decided by SecurityUtilities.loadExtension() alone.
		return SecurityUtilities.loadExtension();
	}

	/**
	 * Stores the <code>INavGuiService</code> of the given context.
	 * @param con thread context
	 */
	public void setContext(IThreadContext con) {
		// Reads the GUI service under the INavGuiService class name, the same key the other task
		// extensions use.
		INavGuiService serv = (INavGuiService) con.getAttribute(INavGuiService.class.getName());
		this.context = serv;
	}
	
	/**
     * Puts the name of the first selected node's user into the context map.
     * @param selectedNodes - List of selectedNodes
     */
    private void populateContextMap(List<INavNode> selectedNodes) 
    {
        contextMap.clear();
        // Only the first node is used, and it must be a UsmiUserNode. An empty list throws
        // IndexOutOfBoundsException.
        final UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
        if (selectedNavNode.getUser() != null) {
            // The name is passed under the key SELECTED_TARGET_NAVNODE_NAME. Nothing is put when
            // the node has no user.
            contextMap.put("SELECTED_TARGET_NAVNODE_NAME",selectedNavNode.getUser().getName());
            
        }
    }
}

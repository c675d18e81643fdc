/*
 * Opens the copy-role-to-user dialog for the navigation nodes the user selected. setContext must
 * run before activate, because activate calls showDialog on the INavGuiService that setContext
 * reads from the thread context. isActive simply returns the result of
 * SecurityUtilities.loadExtension(). Entry to and exit from activate are traced at FINER through
 * java.util.logging.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.task.CopyRoleToUserUser;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the ICopyRoleToUserTaskSPI interface
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CopyRoleToUserTaskSPIExtension implements ICopyRoleToUserTaskSPI 
{
	private static final Class<CopyRoleToUserTaskSPIExtension> CLASS = CopyRoleToUserTaskSPIExtension.class;
    private static final String CLASS_NAME = CLASS.getName();
    /**
     * The logger is named after the package rather than the class, so Logger.getLogger hands every
     * class in this package the same logger.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
    
    /**
     * Stays null until setContext runs; activate dereferences it without a check, so calling
     * activate first throws a NullPointerException.
     */
    public INavGuiService context = null; 
    
   /**
    * Activates the copy several roles to users privilege assignment window
    */
	public void activate(List<INavNode> selectedNodes) 
	{
		final String METHOD_NAME = "activate";
		
		// The isLoggable guard skips the entering call when FINER tracing is off.
		if (LOGGER.isLoggable(Level.FINER))
        {
    		LOGGER.entering(CLASS_NAME, "activate");
        }
        
        CopyRoleToUserUser copyroletoUserUser = new CopyRoleToUserUser();
        
        // The title is localized with the JVM default locale, not a per-user locale.
        context.showDialog(copyroletoUserUser.getTitle(Locale.getDefault()),copyroletoUserUser.getDialog(selectedNodes) );
        
        if (LOGGER.isLoggable(Level.FINER))
        {
        	LOGGER.exiting(CLASS_NAME, "activate"); 
        }
    }
    
	/**
     * Tells consumer if the task can be active
     *
     * @return true Active
     */
	public boolean isActive() 
	{
		return SecurityUtilities.loadExtension();
	}
	 
     /**
     * Stores the <code>INavGuiService</code> of the given context.
     * 
     * @param con thread context
     */
	public void setContext(IThreadContext con) 
	{
		// The service is stored under its interface's fully qualified name; a value of another
		// type there makes this cast throw ClassCastException.
		INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
	    this.context = serv;
	}
}

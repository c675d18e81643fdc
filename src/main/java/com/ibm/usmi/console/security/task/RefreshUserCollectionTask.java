/*
 * Runs a navigator task that passes the user collection to a plug-in refresh provider. run scans
 * every extension of the RefreshUserCollectionTaskSPI extension point and instantiates each
 * configuration element's "class". When there is more than one extension, the first instance that
 * reports isActive is chosen. When there is exactly one, the last element created is chosen
 * without any isActive check. The chosen provider gets the current thread context first and then
 * the collection stored by the constructor. If none is found, run returns without refreshing.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Task that looks up the active refresh user collection SPI and lets it
 * refresh the user collection.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RefreshUserCollectionTask extends NavTaskAdapter 
{
	/**
	 * 1 is the first line of information in the FFDC
	 */
	private static final int FFDC_LINE1 = 1;

	/**  Internal logging constants */
	private static final Class<RefreshUserCollectionTask> CLASS = RefreshUserCollectionTask.class;

	private static final String CLASS_NAME = CLASS.getName(); 

	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	public static final String REFRESHUSERCOLLECTION_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.RefreshUserCollectionTaskSPI";
	/** External identification of this class */
	public static final String ID = "com.ibm.usmi.console.security.task.RefreshUserCollectionTask";
	/**
	 * The collection given to the constructor; it is passed unchanged to the chosen provider.
	 */
	private UsmiAbstractCollection userCollection;


	/**
	 * Constructor. 
	 */
	public RefreshUserCollectionTask(UsmiAbstractCollection collection) 
	{
		super(ID, true, false, 75, 0);
		userCollection = collection;
	}


	public String getLabel() 
	{
		return StringFetcher.getString("REFRESH_USERCOLLECTION_TITLE");
	} 


	/**
	 * Getter of task ID.
	 */
	public String getTaskID() 
	{
		return ID;
	}

	
	public int getTaskType() 
	{
		return 1;
	}

	
	/**
	 * Run method which finds the active refresh SPI and lets it refresh the
	 * user collection.
	 *  
	 * @param map -  target nodes or null
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
	 */
	@Override
	public void run(Map map) throws NavException 
	{
		final String METHOD_NAME = "run"; 
		if (LOGGER.isLoggable(Level.FINER)) 
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, map); 
		}
		
		INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// Eclipse returns null for an unregistered extension point, and getExtensions would then
		// throw NullPointerException.
		IExtensionPoint extPointRefreshUserCollectionSPI = reg.getExtensionPoint(REFRESHUSERCOLLECTION_SPI_EXTENSIONPOINT_ID);
		IExtension []ext = extPointRefreshUserCollectionSPI.getExtensions();
		IRefreshUserCollectionTaskSPI activeTask = null;
		
		for(int i =0; i<ext.length; i++){
			String extID = null;
			IConfigurationElement[] ice = null;
		
			// Example: two extensions, the first holding providers A (inactive) and B (active),
			// gives B. The inner break ends the element loop, and the check below ends the
			// extension loop.
			if(ext.length >1){
				extID = ext[i].getUniqueIdentifier();
				ice = ext[i].getConfigurationElements();
				try {
					for(int j =0;  j< ice.length; j++){
						// A CoreException from any element skips the rest of that extension's
						// elements, but the outer loop still tries the next extension.
						IRefreshUserCollectionTaskSPI task = (IRefreshUserCollectionTaskSPI)ice[j].createExecutableExtension("class"); 
						if(task.isActive()){
							activeTask = task;
							break;
						}
					}	
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}else {
				extID = ext[0].getUniqueIdentifier();
				ice = ext[0].getConfigurationElements();
				try {
					for(int j =0;  j< ice.length; j++){
						IRefreshUserCollectionTaskSPI task = (IRefreshUserCollectionTaskSPI)ice[j].createExecutableExtension("class"); 
						activeTask = task;
					}	
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
			// Scanning stops at the first extension that yields a provider.
			if(activeTask !=null)
				break;
		}
		
		if(activeTask != null){
			IThreadContext iThreadContext = ThreadContextService.getCurrent();
			// The context is set before refreshUserCollection so the provider can use it during
			// the refresh.
			activeTask.setContext(iThreadContext);
			activeTask.refreshUserCollection(userCollection);
		} 

		if (LOGGER.isLoggable(Level.FINER)) 
        { 
          LOGGER.exiting(CLASS_NAME, METHOD_NAME); 
        } 
	}
 

	
}

/*
 * Keeps TWGUser accounts in step with the user elements of the manageable element service. The
 * constructor opens an OSGi ServiceTracker on that service, and when the service is added the
 * tracker registers this object as a notification listener filtered to user elements. A created
 * user is linked to the TWGUser of the same name or gets a new one, and a deleted user's TWGUser
 * is destroyed. close stops the tracker.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGUserLifecycleManager implements IManageableElementListener
{
	private MEServiceTracker meServTracker;
	/**
	 * There is one logger for the package name, set once in the static block, and each FINE
	 * message is guarded by isLoggable so its string is not built when FINE is off.
	 */
	private static Logger rasLog = null;
	private static final String LOGGER = "com.syrerio.twg.engine";
	static {
		rasLog = Logger.getLogger(LOGGER);
	}

	TWGUserLifecycleManager()
	{
		rasLog.fine("Entering TWGUserLifecycleManager");
		// A null customizer makes the ServiceTracker act as its own customizer, so the
		// addingService override below runs for each matching service, and tracking only starts at
		// open.
		meServTracker = new MEServiceTracker(CoreKernelBundleActivator.getBundleContext(), "com.ibm.usmi.services.manageableelement.IManageableElementService", null);
		meServTracker.open();
		rasLog.fine("Exiting TWGUserLifecycleManager");
	}

	void close()
	{
		meServTracker.close();
	}

	public void manageableElementCreated(ManageableElementEvent event)
	{
		Object element = event.getSource();

		if (rasLog.isLoggable(Level.FINE)) {
			rasLog.fine("TWGUserLifecycleManager " + "An element was created:" + element);
		}

		// Other element kinds are ignored, and only USMSUser elements touch TWGUser state.
		if (element instanceof USMSUser)
		{
			/*
			 * Get the name of the target and try to locate a twg user account
			 * like that name
			 */
			USMSUser newUser = (USMSUser) element;
			String newUserName = newUser.getName();
			// Matching is by name only: an existing TWGUser with that name is pointed at the new
			// element, otherwise a TWGUser is constructed from it.
			TWGUser twguser = TWGUser.find(newUserName);
			if (twguser != null)
			{
				twguser.setReferredUser(newUser);
			}
			else
			{
				twguser = new TWGUser(newUser);
			}
		}
	}
	
	public void manageableElementDeleted(ManageableElementEvent event)
	{
		Object element = event.getSource();
		
		if (rasLog.isLoggable(Level.FINE)) {
			rasLog.fine("TWGUserLifecycleManager " + 
					"An element was deleted:" + element);
		}
		
        if(element instanceof USMSUser) {
        	USMSUser delUser = (USMSUser)element;
        	
        	// A deleted user with no TWGUser of that name needs no work here.
        	TWGUser twguser = TWGUser.find(delUser.getName());
        	
        	if(twguser != null) { 
        		try {
					// A failed destroy is logged, and the deletion event still completes
					// normally.
					twguser.Destroy();
				} catch (TWGObjectDestroyException e) {
					rasLog.log(Level.WARNING, "TWGUserLifecycleManager " + "Failed to destroy TWGUser for deleted user:" + delUser.getName(), e);
				}
        	}
        }
	}
	
	// Property changes are ignored.
	public void manageableElementPropertiesChanged(ManageableElementEvent event)
	{
	}

	private class MEServiceTracker extends ServiceTracker
	{
		public MEServiceTracker(BundleContext context, String clazz, ServiceTrackerCustomizer customizer)
		{
			super(context,clazz,customizer);
		}
		
		public Object addingService(ServiceReference servRef)
		{
			// The object returned by super.addingService is what the tracker records, so the
			// service stays tracked even when no listener is registered because the bundle context
			// is null.
			Object service = super.addingService(servRef);
			if (rasLog.isLoggable(Level.FINE)) {
				rasLog.fine("TWGUserLifecycleManager " + "addingService " + "The USMSManageableElementService was added");
			}
			
			BundleContext bc = CoreKernelBundleActivator.getBundleContext();
			if (bc != null) {
				USMSManageableElementService meServ = (USMSManageableElementService)bc.getService(servRef);
				
				// register for notifications for only changes on user definitions
				if (rasLog.isLoggable(Level.FINE)) {
					rasLog.fine("TWGUserLifecycleManager " + "addingService " + "Registering resource criteria notification.");
				}
				
				ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

		        // Add the criteria for the type of element
				String queryString = "ElementType=" + '\'' + "com.ibm.usmi.services.security.IUser" + '\'';
		        // Type and the second argument are null, so the query string alone selects
		        // elements whose ElementType is the user interface name.
		        ResourceListCriteria rlc = new ResourceListCriteria(null, null, queryString);

		        criteria.addResourceListCriteria(rlc);
		        
		        // TWGUserLifecycleManager.this registers the outer instance, whose
		        // manageableElement methods receive the events, not the tracker itself.
		        meServ.registerNotificationListener(TWGUserLifecycleManager.this, criteria);
			}

			return service;
		}
		
	}
}

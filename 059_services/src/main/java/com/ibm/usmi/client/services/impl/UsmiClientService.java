package com.ibm.usmi.client.services.impl;

import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * This is the class that does the real work of implementing the IUsmiClientService
 * interface.  It implements IRegistryChangeListener so that it can be notified when
 * a plug-in that extends the client service extension point is loaded or unloaded.
 */
public class  UsmiClientService implements IUsmiClientService, IRegistryChangeListener
{
	/** Singleton instance */
	private static UsmiClientService clientService = null;

	public static final String CLASSNAME = UsmiClientService.class.getName();

	private static Logger logger = Logger.getLogger("com.ibm.usmi.client");

	//make ServiceMap thread safe, synchronize its access
	private Map<String, IUsmiClient>  serviceMap = Collections.synchronizedMap(new HashMap<String, IUsmiClient>());

	public static final int ADDED = 0;
	public static final int REMOVED = 1;	

	public static final String EXT_ID = "clientservice";
	public static final String EXT_NAMESPACE = "com.ibm.usmi.client.services";


	/**
	 * Private so that getInstance is the only creator. The constructor scans existing extensions
	 * and subscribes to registry changes, so building the instance has side effects.
	 */
	private UsmiClientService()
	{
		
		logger.log(Level.FINEST, "Constructor called for UsmiClientService");
		
		initialize();
	}


	/**
	 * The null check and construction both run under the class lock, so concurrent first callers
	 * get the same single instance.
	 */
	public static UsmiClientService getInstance()
	{
		synchronized (UsmiClientService.class) 
		{
			if (clientService == null)
			{
				clientService = new UsmiClientService();
			}
		}
		return clientService;
	}

	/**
	 * Registers the client services of all existing extensions and
	 * listens for later changes of the extension point.
	 */
	private void initialize()
	{		

		logger.log( Level.FINER, "The extension id is " + getExtensionID() );
		logger.log( Level.FINER, "The extension ns is " + getExtensionNamespace() );	
		IExtensionRegistry reg = Platform.getExtensionRegistry();		
		// The full extension point id is namespace + '.' + id, here
		// "com.ibm.usmi.client.services.clientservice".
		String extName = getExtensionNamespace() + '.' + getExtensionID();
		IExtensionPoint extPoint = reg.getExtensionPoint( extName );
		// With no extension point, no services are registered, but the registry change listener is
		// still added afterwards.
		if ( extPoint == null )
		{
			logger.log(Level.WARNING, "The extension point was not found " + extName);
		}
		else
		{
			IExtension[] ext = extPoint.getExtensions();
			logger.log( Level.FINER, "Number of client service extensions for '" + extName + "' is " + ext.length);
			// The full registry dump is large, so it only runs when FINEST logging is on.
			if ( logger.isLoggable(Level.FINEST) )
			{
				dumpRegistryInfo();
			}
			String extID = null;
			for(int i=0; i < ext.length; i++)
			{
				extID = ext[i].getUniqueIdentifier();
				IConfigurationElement[] ice = ext[i].getConfigurationElements();

				// The extension's unique id is the map key. A later extension or element with the
				// same id replaces the earlier client.
				registerClientService(extID, ice);
			}
		}
		//register the singleton as initiality empty service
		//that can add/remove services when registry change event
		//received
		Platform.getExtensionRegistry().addRegistryChangeListener(this, extName);

	}

	private String getExtensionID()
	{
		return EXT_ID;  
	}

	private String getExtensionNamespace()
	{
		return EXT_NAMESPACE;
	}

	public void dumpRegistryInfo()
	{
		final String METHODNAME = "dumpRegistryInfo";
		logger.entering(CLASSNAME, METHODNAME);
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// get all extension points in the platform
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for( int j=0; j < extpts.length; j++ )
		{


			logger.logp(Level.INFO, CLASSNAME, METHODNAME,
					"extpts include:  " + extpts[j].toString() );
			IExtension [] exts = extpts[j].getExtensions();
			for( int e=0; e < exts.length; e++)
			{
				logger.logp(Level.INFO, CLASSNAME, METHODNAME,
						"   extensions include:  " + exts[e].toString() );				
			}
			IConfigurationElement [] ce = extpts[j].getConfigurationElements();
			for (int q=0; q < ce.length; q++)
			{
				logger.logp(Level.INFO, CLASSNAME, METHODNAME,
						"    configuration elements include:  " + ce[q].toString() );				
			}
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}


	/** 
	 * Registers or removes a client service when an extension of the
	 * client service extension point is added or removed
	 */
	public void registryChanged(IRegistryChangeEvent event)
	{
		String extName = getExtensionNamespace() + '.' + getExtensionID();
		// Only deltas for this extension point are requested; the check below compares the same
		// name again.
		IExtensionDelta[] deltas = event.getExtensionDeltas(extName); 
		if ( logger.isLoggable(Level.FINEST) )
		{
			dumpRegistryChangeEvent( event );
		}
		for( int i=0; i < deltas.length; i++)
		{
			if ( logger.isLoggable(Level.FINE) )
			{
				logger.logp(Level.FINE, CLASSNAME, "registryChanged",
						"registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + 
						" extpt = " + extName);
			}

			if ( deltas[i].getExtensionPoint().toString().equals( extName) )
			{
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
				// Every delta kind other than ADDED is treated as a removal.
				if ( deltas[i].getKind() == IExtensionDelta.ADDED )
				{
					registerClientService(deltas[i].getExtension().getUniqueIdentifier(), ext);

				}
				else
				{
					//remove the client service
					deregisterClientService(deltas[i].getExtension().getUniqueIdentifier(), ext);

				}
			}
		}
	}

	public void dumpRegistryChangeEvent( IRegistryChangeEvent event )
	{
		// These deltas are only counted for the log output.
		IExtensionDelta [] testdeltas = event.getExtensionDeltas( getExtensionNamespace(), getExtensionID() );
		logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
				"testdeltas.length = " + testdeltas.length );	
		IExtensionDelta [] changes = event.getExtensionDeltas();
		for (int j=0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
					"extension point string = " + changes[j].getExtensionPoint().toString() );	

			logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
					"an extension that changed is " + extension.getLabel() );

			IConfigurationElement[] elements = extension.getConfigurationElements();
			for (int k=0; k < elements.length; k++ ) {
				logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
						"     element that changed is " + elements[k].getName() );
				logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
						"     element declaring extension is " + elements[k].getDeclaringExtension() );				

			}
		}
		logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
				"number of changes = " + testdeltas.length );	

		logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
				"kernelnamespace = " + getExtensionNamespace() + " extpt = " + getExtensionID());
	}



	/**
	 * Creates one IUsmiClient per configuration element from its "class" attribute and stores it
	 * under the extension id. A CoreException for one element is logged and skipped, so the
	 * remaining elements and extensions still register.
	 */
	private void registerClientService(String extID, IConfigurationElement[] ice)
	{
		for(int j=0; j < ice.length; j++)
		{
			// create an instance of the class listed in the plugin.xml
			// each plugin can only have one client service
			logger.log( Level.FINER, "Name of extension " + extID );
			try
			{
				// maybe we want to check the return type of this operation?
				// everything should be of type IUsmiClient
				// could do an instanceOf operation	
				IUsmiClient clientService = (IUsmiClient)ice[j].createExecutableExtension("class");
				serviceMap.put( extID, clientService );
				logger.log(Level.FINER, "Successfully registered client service with: " + extID );

			}catch(CoreException ce)
			{
				logger.log(Level.FINER, "Error registering id");
				// the failure is only logged; the execution of another
				// bundle should not impact the execution of ours.
				String err = "Bundle " + ice[j].getName() + 
				" experienced an exception while creating an executable extension: " + ce.toString();
				logger.log( Level.SEVERE, err );

			}
		}	

	}

	/**
	 * Removes the extension's client only if at least one element is named after the extension id
	 * ("clientservice"). An extension without such an element stays in the map.
	 */
	private void deregisterClientService(String extID, IConfigurationElement[] ext)
	{
		for(int j=0; j < ext.length; j++)
		{
			if ( ext[j].getName().equals( getExtensionID() ) )
			{
				logger.log(Level.FINER, "Successfully de-registered client service: " + extID);
				serviceMap.remove( extID );
			}
		}
	}


	/**
	 * Gets all the available access types from the all the
	 * registered services
	 * @return The access types
	 */
	public List<String> getAccessTypes() 
	{
		List<String> accessTypes = new ArrayList<String>();		
		Iterator i = snapshotClients().iterator();
		// Adds the types only
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{    	  
				// Duplicate types from several clients are kept once, in first-seen order.
				if ( !accessTypes.contains( clientTypes[j] ) )
				{
					accessTypes.add( clientTypes[j] );
				}
			}
		}
		return accessTypes;
	}

	/**
	 * Gets all available supported registries for the given access type
	 * shared by all registered clients
	 */
	public List<String> getSupportedRegistries(List<String>  accessTypes) 
	{
		List<String> supportedRegistries = new ArrayList<String>();		
		Iterator i = snapshotClients().iterator();
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			String [] clientRegistries = client.getSupportedRegistryTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{
				for (int k=0; k<accessTypes.size(); k++)
				{
					String accessType = accessTypes.get(k);
					// Checks if the parameter access type 
					// contains the client types
					if ( accessType.contains( clientTypes[j] )  )
					{
						// DCOM only gets the local OS registry
						if ( accessType.equalsIgnoreCase("DCOM") )
						{
							for ( int l=0; l < clientRegistries.length; l++ )
							{
								String clientRegistry = clientRegistries[l];
								if ( !supportedRegistries.contains( clientRegistry ) )
								{
									if ( clientRegistry.equalsIgnoreCase("localOS_auth_registry") )
									{
										logger.log( Level.FINEST, "Adding registry for "+clientRegistry );
										supportedRegistries.add( clientRegistry );
										// Stops after the single local OS registry is added; the
										// rest of this client's list is skipped.
										break;
									}
								}   	  
							}
						}
						else
						{
							logger.log( Level.FINEST, "Match for type "+clientTypes[j] );
							for ( int l=0; l < clientRegistries.length; l++ )
							{
								String clientRegistry = clientRegistries[l];
								if ( !supportedRegistries.contains( clientRegistry ) )
								{
									logger.log( Level.FINEST, "Adding registry for "+clientRegistry );
									supportedRegistries.add( clientRegistry );
								}   	  
							}
						}
					}				
				}				
			}
		}
		return supportedRegistries;
	}


	/**
	 * Recuperates the credentials for the access to the resources
	 */
	public List<IIdentity> getCredentials( String path, String accessType, List<Integer> credentialTypes )
	{      
		Iterator i = snapshotClients().iterator();
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{
				// Checks if the client type equals
				// the parameter access type
				if ( clientTypes[j].equals( accessType )  )
				{
					return client.getCredentials( path, credentialTypes );
				}     	  
			}
		}
		return null;
	}


	/**
	 * Adds a credential to the resource
	 */
	public void addCredential( String path, String accessType, String user, ICredential credential )
	{
		Iterator i = snapshotClients().iterator();
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{
				// Checks if the client type equals
				// the parameter access type
				if ( clientTypes[j].equals( accessType )  )
				{
					client.addCredential( path, user, credential );
				}     	  
			}
		}
	}

	/**
	 * Removes all credentials from the resource
	 */
	public void removeAllCredentials( String path, String accessType ) 
	{
		Iterator i = snapshotClients().iterator();
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{
				// test if the client type equals
				// the parameter accessType
				if ( clientTypes[j].equals( accessType ) )
				{
					client.removeAllCredentials( path );
				}     	  
			}
		}
	}
	
	/**
	 * Update a credential at a resource
	 */
	public void updateCredential(String resource, String accessType, String userPrincipal, ICredential changedCredential) {
		Iterator i = snapshotClients().iterator();
		while ( i.hasNext() ) 
		{
			IUsmiClient client = (IUsmiClient)i.next();
			String [] clientTypes = client.getTypes();
			for (int j=0; j<clientTypes.length; j++ )
			{
				// test if the client type equals
				// the parameter accessType
				if ( clientTypes[j].equals( accessType ) )
				{
					client.updateCredential( resource, userPrincipal, changedCredential );
				}     	  
			}
		}
		return;
	}

	/**
	 * Returns a copy of the registered clients, taken while holding the map's lock.
	 */
	private List<IUsmiClient> snapshotClients()
	{
		synchronized (serviceMap)
		{
			return new ArrayList<IUsmiClient>(serviceMap.values());
		}
	}


}

package com.ibm.usmi.security.cts;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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
 * This singleton maps each extension's unique ID to an IPersistenceManager created from the
 * extension's "class" attribute. The map is filled from the registry at construction and then kept
 * current by registry change events.
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public final class CTSPersistenceManagerRegistryListener implements IRegistryChangeListener
{

	/** The sole instance of this class */
	private static CTSPersistenceManagerRegistryListener persistenceListener = null;

	/** String representation of the class name for this class */
	public static final String CLASSNAME = CTSPersistenceManagerRegistryListener.class.getName();

	/** String representation of the package name for this class */
	private static final String PACKAGE_NAME = CTSPersistenceManagerRegistryListener.class.getPackage().getName();

	/** RAS logger object for this class */
	final static Logger LOGGER = Logger.getLogger( PACKAGE_NAME );

	/** Local variable to maintain various CTS extensions in a map. */
	private Map<String,IPersistenceManager> persistenceMap = Collections.synchronizedMap(new HashMap<String,IPersistenceManager>());

	/**
	 * registryChanged tests IExtensionDelta.ADDED, not this constant.
	 */
	public static final int ADDED = 0;

	public static final int REMOVED = 1;

	/**
	 * Together with EXT_NAMESPACE this forms the extension point ID "CTS.ctspersistence".
	 */
	public static final String EXT_ID = "ctspersistence";

	public static final String EXT_NAMESPACE = "CTS";

	/**
	 * default constructor
	 */
	private CTSPersistenceManagerRegistryListener()
	{
		if( LOGGER.isLoggable( Level.FINEST ) )
		{
			LOGGER.log( Level.FINEST, "Constructor called for CTSPersistenceManagerRegistryListener" );
		}
		// All registry work happens in the constructor, so the first getInstance call loads every
		// current extension and starts listening.
		initialize();
	}

	private void initialize()
	{
		if( LOGGER.isLoggable( Level.FINER ) )
		{
			LOGGER.log( Level.FINER, "The extension id is " + getExtensionID() );
			LOGGER.log( Level.FINER, "The extension ns is " + getExtensionNamespace() );
		}

		IExtensionRegistry reg = Platform.getExtensionRegistry();

		// Establish the extension points name ( <namespace>.<extension id> )
		StringBuffer extName = new StringBuffer( 50 );
		// This builds "CTS.ctspersistence", the name used for both the lookup and the listener
		// filter.
		extName.append( getExtensionNamespace() );
		extName.append( '.' );
		extName.append( getExtensionID() );

		String eName = extName.toString();

		// Retrieve a reference to the extension point
		IExtensionPoint extPoint = reg.getExtensionPoint( eName );

		// A missing extension point only logs a warning. The listener is still added below, so
		// extensions that arrive later are still picked up.
		if( extPoint == null )
		{
			LOGGER.log( Level.WARNING, "The extension point was not found " + extName );
		}

		else
		{
			// Retrieve a reference to the extensions
			IExtension[] ext = extPoint.getExtensions();

			if( LOGGER.isLoggable( Level.FINER ) )
			{
				LOGGER.log( Level.FINER, "Number of CTSPersistenceManager store extensions for '" + extName + "' is " + ext.length );
			}

			if( LOGGER.isLoggable( Level.FINE ) )
			{
				dumpRegistryInfo();
			}

			// Loop through and check which ones are installed
			// presently, register them for usage
			String extID = null;

			for( int i = 0; i < ext.length; i++ )
			{
				// The extension's unique ID is the map key. If an extension has several
				// configuration elements, each one that succeeds overwrites the entry, so the last
				// one wins.
				extID = ext[i].getUniqueIdentifier();

				// Obtain reference to extension configuration element
				IConfigurationElement[] ice = ext[i].getConfigurationElements();

				// Register the extension ( and create an instance of it )
				registerCTSPersistenceManager( extID, ice );
			}
		}

		// The filter limits events to this one extension point.
		Platform.getExtensionRegistry().addRegistryChangeListener( this, eName );

	}

	public static CTSPersistenceManagerRegistryListener getInstance()
	{
		// The constructor runs while this lock is held, so a second caller waits until the initial
		// scan is finished.
		synchronized( CTSPersistenceManagerRegistryListener.class )
		{
			if( persistenceListener == null )
			{
				persistenceListener = new CTSPersistenceManagerRegistryListener();
			}
		}
		return persistenceListener;
	}

	/***********************************************************************************************
	 * Provide the extension ID. This is the portion to the right of the period ( <namespace>.<extension id> )
	 * @return the extension ID.
	 */
	private String getExtensionID()
	{
		return EXT_ID;
	}

	/***********************************************************************************************
	 * Provide the extensions namespace. This is the portion to the left of the period ( <namespace>.<extension id> )
	 * @return the extension namespace.
	 */
	private String getExtensionNamespace()
	{
		return EXT_NAMESPACE;
	}

	/***********************************************************************************************
	 * Prints information regarding what is currently in the Extension Registry
	 *
	 */
	public void dumpRegistryInfo()
	{
		final String methodName = "dumpRegistryInfo";
		// Only entering and exiting are tied to FINER. The lines inside log at FINE, and
		// initialize calls this only when FINE is enabled.
		if( LOGGER.isLoggable( Level.FINER ) )
		{
			LOGGER.entering( CLASSNAME, methodName );
		}

		IExtensionRegistry reg = Platform.getExtensionRegistry();

		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for( int j = 0; j < extpts.length; j++ )
		{
			LOGGER.fine( "extpts include:  " + extpts[j].toString() );

			IExtension[] exts = extpts[j].getExtensions();
			for( int e = 0; e < exts.length; e++ )
			{
				LOGGER.fine( "   extensions include:  " + exts[e].toString() );
			}

			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for( int q = 0; q < ce.length; q++ )
			{
				LOGGER.fine( "    configuration elements include:  " + ce[q].toString() );
			}
		}
		if( LOGGER.isLoggable( Level.FINER ) )
		{
			LOGGER.exiting( CLASSNAME, methodName );
		}

	}

	/***********************************************************************************************
	 * Registers or deregisters persistence managers when the registry is changed
	 * @param event
	 *
	 */
	public void registryChanged( IRegistryChangeEvent event )
	{

		// This is the same "CTS.ctspersistence" name that initialize builds.
		String extName = getExtensionNamespace() + '.' + getExtensionID();

		IExtensionDelta[] deltas = event.getExtensionDeltas( extName );

		// This runs on every event. It only logs and changes no state.
		dumpRegistryChangeEvent( event );

		for( int i = 0; i < deltas.length; i++ )
		{
			if( LOGGER.isLoggable( Level.FINE ) )
			{
				LOGGER.logp( Level.FINE, CLASSNAME, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extName );
			}

			if( deltas[i].getExtensionPoint().toString().equals( extName ) )
			{
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
				int deltaValue = deltas[i].getKind();
				// Any kind other than ADDED is treated as a removal.
				if( deltaValue == IExtensionDelta.ADDED )
				{
					registerCTSPersistenceManager( deltas[i].getExtension().getUniqueIdentifier(), ext );
				}
				else
				{
					// Removal happens only for configuration elements named "ctspersistence"; see
					// deregisterCredential.
					deregisterCredential( deltas[i].getExtension().getUniqueIdentifier(), ext );
				}
			}
		}
	}

	/***********************************************************************************************
	 * Prints information regarding what the actual change is
	 * @param event
	 *
	 */
	public void dumpRegistryChangeEvent( IRegistryChangeEvent event )
	{
		final IExtensionDelta[] testdeltas = event.getExtensionDeltas( getExtensionNamespace(), getExtensionID() );
		if( LOGGER.isLoggable( Level.FINEST ) )
		{
			LOGGER.logp( Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length );
		}
		final IExtensionDelta[] changes = event.getExtensionDeltas();
		for( int j = 0; j < changes.length; j++ )
		{
			final IExtension extension = changes[j].getExtension();
			if( LOGGER.isLoggable( Level.FINE ) )
			{
				LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "extension point string = " + changes[j].getExtensionPoint().toString() );
				LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "an extension that changed is " + extension.getLabel() );
			}

			final IConfigurationElement[] elements = extension.getConfigurationElements();
			for( int k = 0; k < elements.length; k++ )
			{
				if( LOGGER.isLoggable( Level.FINE ) )
				{
					LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName() );
					LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension() );
				}
			}
		}

		if( LOGGER.isLoggable( Level.FINE ) )
		{
			LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length );
			LOGGER.logp( Level.FINE, CLASSNAME, "dumpRegistryChangeEvent", "ctsnamespace = " + getExtensionNamespace() + " extpt = " + getExtensionID() );
		}
	}

	/***********************************************************************************************
	 * Process and register every persistence manager extension found in the registry.
	 *
	 * @param extID
	 *          The unique identifier ( ID ) for the extension being processed.
	 *
	 * @param ice
	 *          The configuration elements associated with the extension being processed
	 */

	private void registerCTSPersistenceManager( String extID, IConfigurationElement[] ice )
	{
		// Iterate through each configuration element and attempt to
		// register each persistence manager extension
		for( int j = 0; j < ice.length; j++ )
		{
			// DEBUG our entrance into the 'for' loop
			if( LOGGER.isLoggable( Level.FINER ) )
			{
				LOGGER.log( Level.FINER, "Name of extension " + extID );
			}

			try
			{
				// Create an instance of the persistence manager provided by the extension
				IPersistenceManager ctspersistenceStore = ( IPersistenceManager )ice[j].createExecutableExtension( "class" );

				// Extension was created with out any problems, maintain a reference in the persistence map
				persistenceMap.put( extID, ctspersistenceStore );

				if( LOGGER.isLoggable( Level.FINER ) )
				{
					LOGGER.log( Level.FINER, "Successfully registered credential store with: " + extID );
				}
			}

			catch( CoreException ce )
			{
				// DEBUG the errors we get back from the createExecutableExtensionMethod
				if( LOGGER.isLoggable( Level.FINER ) )
				{
					LOGGER.log( Level.FINER, "Error registering id" );
				}

				StringBuffer sb = new StringBuffer( 100 );
				sb.append( "Bundle " );
				sb.append( ice[j].getName() );
				sb.append( " experienced an exception while creating an executable extension: " );
				sb.append( ce.toString() );
				String err = sb.toString();
				// A failed element is logged at SEVERE and skipped. Nothing is put in the map for
				// it, and the loop continues with the next element.
				LOGGER.log( Level.SEVERE, err );
			}
		}
	}

	/***********************************************************************************************
	 * Deregister a persistence manager extension that is no longer available in the registry.
	 *
	 * @param extID
	 *          The unique identifier ( ID ) for the extension being processed.
	 *
	 * @param ext
	 *          The configuration elements associated with the extension being processed
	 */

	private void deregisterCredential( String extID, IConfigurationElement[] ext )
	{
		for( int j = 0; j < ext.length; j++ )
		{
			// An element with any other name leaves the map unchanged.
			if( ext[j].getName().equals( getExtensionID() ) )
			{
				// DEBUG the fact we were able to remove an extension from the map
				if( LOGGER.isLoggable( Level.FINER ) )
				{
					LOGGER.log( Level.FINER, "Successfully de-registered credential store: " + extID );
				}

				persistenceMap.remove( extID );
			}
		}
	}

	/***********************************************************************************************
	 * Retrieve the persistence managers available at the present time.
	 * @return A collection of all registered persistence manager extensions available at the present moment.
	 */
	public Collection<IPersistenceManager> getAllPersistenceStoresCredentials()
	{
		// This returns a live view backed by the map, not a copy, so additions and removals from
		// registry events show through it.
		return persistenceMap.values();
	}

	/***********************************************************************************************
	 * Retrieve the persistence manager for the passed in identifier.
	 *
	 * @param extensionID
	 *          Extension ID of the store being requested.
	 *
	 * @return IPersistenceManager ( null if extension was not available ).
	 */

	public IPersistenceManager getPersistenceStoreByID( String extensionID )
	{

		// Null when no extension has this ID or when creating its manager failed.
		return persistenceMap.get( extensionID );

	}

}

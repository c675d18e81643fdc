package com.ibm.usmi.kernel.utils.extensionpoints;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

//-----------------------------------------------------------
/**
 * This class is used to receive notifications when extensions are changed.
 *
 * ExtensionPointChangeListener is a singleton.  It allows a component to get a list of its extensions
 * by extension point ID. It also allows a component to register with it to get added extensions.
 * When a component registers for a specific extension point, it specifies a class that implements
 * IRegistryChanged, allowing it to receive updates as they occur. If the initial extensions have already
 * been delivered, the registering class immediately receives the current extensions.
 *
 * @see IRegistryChanged
 */
//-----------------------------------------------------------
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExtensionPointChangeListener implements IRegistryChangeListener
{
    // Namespace of the kernel extension points; listenerTable maps extension point IDs to their listeners.
    private static final String                        kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
    /**
     * Static, so every instance shares one table, keyed by extension point ID. Each value is a
     * HashSet, so registering the same listener twice for one ID stores it only once.
     */
    private static Hashtable<String, Collection<IRegistryChanged>>      listenerTable   =
                                                          new Hashtable<String, Collection<IRegistryChanged>>();
    /**
     * This is created lazily by getInstance. shutdown sets it back to null, so the next
     * getInstance builds a new instance whose isInitialized is false.
     */
    private static ExtensionPointChangeListener listener        = null;
    private static Logger              rasLog          = null;

    // A flag set once getInitialExtensions has been called.
    private boolean                    isInitialized   = false;

    // -------------------------------------------------------------------------------------------------
    // the static initialize routine

    static
    {
        // Have the ras id set for the package.
        rasLog = Logger.getLogger( "com.ibm.usmi.kernel.utils.extensionpoints" );
    }

    //---------------------------------------
    // This is a private constructor so the class can only be instantiated via the getInstance() method.
    //---------------------------------------
    private ExtensionPointChangeListener()
    {

    }

    // -------------------------------------------------------------------------------------------------
    /**
     * This routine gets the sole instance of the ExtensionPointChangeListener class.
     *
     * @return The sole instance of the ExtensionPointChangeListener class.
     */
    // -------------------------------------------------------------------------------------------------
    public static ExtensionPointChangeListener getInstance()
    {
        // This locks the class object, the same monitor the static synchronized shutdown uses, so
        // creation and reset never interleave.
        synchronized( ExtensionPointChangeListener.class )
        {
            if( listener == null )
            {
                rasLog = Logger.getLogger( "com.ibm.usmi.kernel.utils.extensionpoints" );
                listener = new ExtensionPointChangeListener();
                return listener;
            }
        }
        return listener;
    }

    // -------------------------------------------------------------
    /**
     * This routine gets called when extensions that have changed for this nameSpace and extension point. IRegistryChanged
     * should handle them accordingly.
     *
     * @param event
     *            The registry changed event.
     */
    // ---------------------------------------------
    public void registryChanged( IRegistryChangeEvent event )
    {
        // Only deltas in the kernel namespace are examined here.
        IExtensionDelta[] deltas = event.getExtensionDeltas( kernelnamespace );

        for( int i = 0; i < deltas.length; i++ )
        {
            String extptid = deltas[i].getExtensionPoint().getUniqueIdentifier();
            // For each listener (RegistryChange listener) registered for this extension point (deltas[i]),
            // tell them about an added extension.
            Collection<IRegistryChanged> listeners = null;
            synchronized( this )
            {
                Collection<IRegistryChanged> registered = listenerTable.get( extptid );
                if( registered != null )
                    listeners = new ArrayList<IRegistryChanged>( registered );
            }

            // Please note that listeners can be null if none are registered for this extension point.
            if( listeners != null )
            {
                Iterator<IRegistryChanged> iter = listeners.iterator();
                while( iter.hasNext() )
                {
                    IRegistryChanged listener = iter.next();
                    int deltaValue = deltas[i].getKind();
                    // Only ADDED deltas are forwarded, and each listener gets its own one-element
                    // set. Deltas of any other kind reach no listener.
                    switch( deltaValue )
                    {
                    // if a new extension was added.
                    case IExtensionDelta.ADDED:
                        // Package the extension into a hash set.
                        HashSet<IExtension> extensions = new HashSet<IExtension>();
                        // Add the extension just added to the HashSet.
                        extensions.add( deltas[i].getExtension() );
                        // The listener has implemented an interface, to get this information, it can parse it and update whatever happened.
                        listener.receiveModifiedExtensions( extensions );
                        break;
                    }
                }
            }
        }
    }

    // ---------------------------------------------
    /**
     * This routine registers a class for notification when an extension is added.
     *
     * @param extensionPointID
     *            The id of the extesnion (as found in the plugin.xml)
     * @param component
     *            The component (as found in the plugin.xml) to register a handler for. This parameter is deprecated.
     * @param changed
     *            The class that handles the extensions when something happens.
     */
    // ---------------------------------------------
    public void register( String extensionPointID, String component, IRegistryChanged changed )
    {
        // The flag is read under the same lock that adds the listener, so the decision matches the
        // state at the moment of registration.
        boolean getInitial = false;
        synchronized( this )
        {
            Collection<IRegistryChanged> changeListeners = listenerTable.get( extensionPointID );
            if( changeListeners == null )
            {
                changeListeners = new HashSet<IRegistryChanged>();
                listenerTable.put( extensionPointID, changeListeners );
            }
            changeListeners.add( changed );
            // If getInitialExtensions has already run, this registrant is not in the key list it
            // copied, so it is sent the initial set here instead. If it has not run yet, it will
            // deliver the set later.
            getInitial = isInitialized;
        }
        if( getInitial )
        {
            // The callback runs after the lock is released, so a slow listener does not hold up
            // other registrations.
            changed.receiveInitialExtensions( getExtensions( extensionPointID ) );
        }
    }

    // ---------------------------------------------
    /**
     * This routine is called by whoever started the registry processing so we know when extension processing started (thus if
     * any subscribers need to be notified now that the values are loaded.)
     */
    // ---------------------------------------------
    public void getInitialExtensions()
    {
        // The isEnabled check skips building log messages when FINEST is off for "kernel".
        if( TimeDeltaLogger.isEnabled( "kernel" ) )
        {
            TimeDeltaLogger.log( "kernel", "Entering getInitialExtension" );
        }

        // Make a copy so we do not need to synchronize during all subscriber updates.
        Collection<String> extensionPointIDs = null;
        Hashtable<String, Collection<IRegistryChanged>> listenerCopy = new Hashtable<String, Collection<IRegistryChanged>>();
        synchronized( this )
        {
            // The keys are copied and the flag is set in one locked step. A listener registered
            // before this step is covered by the loop below, and one registered after it is served
            // by register itself.
            extensionPointIDs = new ArrayList<String>( listenerTable.keySet() );
            for( String id: extensionPointIDs )
                listenerCopy.put( id, new ArrayList<IRegistryChanged>( listenerTable.get( id ) ) );
            isInitialized = true;
        }

        // for each key in a table of listeners
        for( String extensionPointID: extensionPointIDs )
        {
            Collection<IRegistryChanged> listeners = listenerCopy.get( extensionPointID );

            // For each listener in the listener table, please notify them that the complete set of modifiedExtensions exists.
            for( IRegistryChanged changed: listeners )
            {
                // getExtensions is called once per listener, so each listener receives a fresh set
                // it may change.
                changed.receiveInitialExtensions( getExtensions( extensionPointID ) );
                if( TimeDeltaLogger.isEnabled( "kernel" ) )
                    TimeDeltaLogger.log( "kernel", "Got extensions for ExtensionId = " + extensionPointID );
            }
        }
    }

    // ----------------------------------------
    /**
     * This routine is used to obtain the extensions of a particular extension point.
     *
     * @param extensionPointID
     *            The ID of the extension point whose extensions will be accessed.
     */
    // ----------------------------------------
    public HashSet<IExtension> getExtensions( String extensionPointID )
    {
        // The result is never null. It is empty, with a SEVERE log, when the registry has no such
        // extension point.
        HashSet<IExtension> extensions = new HashSet<IExtension>();
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint pt = reg.getExtensionPoint( extensionPointID );
        if( pt != null )
        {
            IExtension[] ext = pt.getExtensions();
            extensions.addAll( Arrays.asList( ext ) );
        }
        else
        {
            rasLog.log( Level.SEVERE, "plugin.xml is either missing or corrupt." );
        }
        return extensions;
    }

    // ----------------------------------------
    /**
     * This routine gets the component name for a particular extension. DEPRICATED.
     *
     * @param extensionPointID
     *            The ID of the extension point. An ID is unique. It is not the name or the component name.
     */
    // ----------------------------------------
    @Deprecated
    public String getComponent( String extensionPointID )
    {
        // this routine is depricated.
        return "";
    }

    // ----------------------------------------
    /**
     * This routine shutsdown the ExtensionPointChangeListener
     */
    // ----------------------------------------
    public static synchronized void shutdown()
    {
        listenerTable.clear();
        rasLog = null;
        listener = null;
    }
}

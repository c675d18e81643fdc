/*
 * Keeps CLI bundles declared under the kernel's cli extension point registered with TWGCLIService,
 * both those present at startup and those added or removed later. The first getInstance call
 * builds the singleton, whose constructor scans the existing extensions and registers each "cli"
 * configuration element. registryChanged then receives registry deltas and routes added extensions
 * to addToCliServerRegistry and all others to removeFromCliServerRegistry. Both paths share the
 * static extensions table, which holds the exact bundle object that was registered so that removal
 * can deregister that same object. shutdown empties the table and drops the singleton, so the next
 * getInstance scans the registry again.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.ReservedNameSpaceException;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.cli.TWGCLIService;
import com.syrerio.twg.engine.TWGExtensionInitException;

import java.util.Hashtable;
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
 * Change listener for the CLI extension point. This listener listens for
 * registry changes specific to the CLI extension point.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class CliExtChangeListener implements IRegistryChangeListener {
	/**
	 * Namespace passed to getExtensionDeltas so that registryChanged only sees deltas for
	 * extension points declared in this namespace.
	 */
	private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * Full identifier of the CLI extension point, used to look it up in the constructor and
	 * compared with each delta's extension point string in registryChanged.
	 */
	private static final String extpt = "com.ibm.usmi.kernel.USMIKernel.cli";
	/**
	 * Shared by every instance and keyed by extension unique ID plus the index of the cli element
	 * within that extension. Only bundles whose registration
	 * succeeded are stored, so removal skips extensions that never registered.
	 */
	private static final Hashtable<String, TWGCLIBundle> extensions = new Hashtable<String, TWGCLIBundle>();
	// Keeps an extensionID->cli_bundle lookup table

	private static CliExtChangeListener instance = null;
	/**
	 * Set once by the static block below and set again in shutdown, so it is non-null whenever an
	 * instance method runs.
	 */
	private static Logger logger = null;
    private static String COMPONENT = "CliExtChangeListener";
	
	static {
	    logger = Logger.getLogger("com.ibm.usmi.kernel.cli");
	}
	
	/**
	 * Return an instance of CliExtChangeListener
	 * 
	 * @return an instance CliExtChangeListener
	 */
	public static CliExtChangeListener getInstance() {
		// Locks the Class object, which is the same monitor the static synchronized shutdown uses,
		// so creating the singleton and shutting down cannot interleave.
		synchronized (CliExtChangeListener.class) {
			// Only the first call, or the first call after shutdown, builds a listener and with it
			// triggers the full registration scan.
			if (instance == null) {
				instance = new CliExtChangeListener();
			}
			return instance;
		}
	}

	/**
	 * Private constructor that fills the lookup table with the contents of
	 * extensions pointing to the USMIKernel.cli extension point
	 */
	private CliExtChangeListener() {
	    String methodName = "<init>";
	    logger.entering(COMPONENT, "", "==> CliExtChangeListener" + methodName);
		
		// The full registry dump walks every extension point, so it only runs when FINEST is
		// enabled.
		if (logger.isLoggable(Level.FINEST)) {
			dumpRegistryInfo();
		}

		String extID;
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// getExtensionPoint returns null when no such point is defined, which the else branch
		// below reports.
		IExtensionPoint pt = reg.getExtensionPoint(extpt);
		
		if( pt != null ) {
			IExtension[] ext = pt.getExtensions();
			extID = null; // extension unique ID
			
			// Every configuration element of each extension is passed on, and
			// addToCliServerRegistry keeps only those named "cli".
			for (int i = 0; i < ext.length; i++) {
				
				extID = ext[i].getUniqueIdentifier();
				
				IConfigurationElement[] ice = ext[i].getConfigurationElements();
				addToCliServerRegistry(extID, ice);
			}
		} else {
			// No extension point means nothing is registered and the extensions table stays empty.
			logger.log(Level.SEVERE, "plugin.xml is either missing or corrupt.");
		}
		reg = null;
		pt = null;
		logger.exiting(COMPONENT, "", "<== CliExtChangeListener" + methodName);
	}

	/**
	 * Logs every namespace, every extension point, and each point's extensions and configuration
	 * elements at INFO; the constructor calls it only when FINEST logging is on.
	 */
	public void dumpRegistryInfo() {
		/* Write Debug info */
		String methodName = "dumpRegistryInfo";
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		String[] namespaces = reg.getNamespaces();
		int n;
		int j;
		for(n=0; n < namespaces.length; n++) {
			logger.logp(Level.INFO,  COMPONENT, "", "<==> " + methodName + "() namespaces in extension registry include:  " + namespaces[n]);
		}
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for(n=0; n < extpts.length; n++) {
			logger.logp(Level.INFO, COMPONENT, "", "<==> " + methodName + "(), extpts include:  " + extpts[n].toString()); 
			IExtension[] exts = extpts[n].getExtensions();
			for(j=0;j<exts.length; j++) {
				logger.logp(Level.INFO, COMPONENT, "", "<==>     extensions include:  " + exts[j].toString());
			}
			IConfigurationElement[] ce = extpts[n].getConfigurationElements();
			for(j=0; j<ce.length; j++) {
				logger.logp(Level.INFO, COMPONENT, "", "<==>     configuration elements include:  " + ce[j].toString());
			}
		}
		reg = null;
		namespaces = null;
		extpts = null;			
	}
	
	/**
	 * Listener method to listen for additions/deletions of bundles pointing to
	 * the CLI extension point
	 */
	public void registryChanged(IRegistryChangeEvent event) {
	    String methodName = "registryChanged";
	    logger.entering(COMPONENT, "", "==> CliExtChangeListener." + methodName + "()");
		
		// Deltas for extension points in other namespaces are not returned, so the loop below
		// never sees them.
		IExtensionDelta[] deltas = event.getExtensionDeltas(kernelnamespace);
		int i;
		IConfigurationElement[] ext = null;
		if(logger.isLoggable(Level.FINEST)) {
			dumpRegistryChangeEvent(event);
		}
	
		for (i = 0; i < deltas.length; i++) {
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, COMPONENT, "", "<==>  " + methodName + ": deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extpt);
			}

			// Compares the string form of the extension point with extpt, so deltas for other
			// extension points in the same namespace pass through without any action.
			String delt = deltas[i].getExtensionPoint().toString();

			if(delt.equals(extpt)) {
				ext = deltas[i].getExtension().getConfigurationElements();
				
				// Any delta that is not ADDED is treated as a removal.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					addToCliServerRegistry(deltas[i].getExtension().getUniqueIdentifier(), ext);
				} else {
					// Removal rebuilds the keys from the same unique ID and element positions. For
					// example, an extension "a.b" whose elements are [x, cli] was stored under
					// "a.b#1" and is looked up under that key again here.
					removeFromCliServerRegistry(deltas[i].getExtension().getUniqueIdentifier(), ext);
				}
			}
		}	
		deltas = null;
		logger.exiting(COMPONENT, "", "<== CliExtChangeListener." + methodName + "()");
	}

	
	/**
	 * Logs the number of deltas for the CLI extension point, then details every delta in the event
	 * regardless of namespace, including each changed element's name and declaring extension.
	 */
	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
		String methodName = "dumpRegistryChangeEvent";
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(kernelnamespace, extpt);
		logger.logp(Level.INFO, COMPONENT, "", "<==>  registryChanged: + testdeltas.length = " + testdeltas.length);
		int j;
		
		IExtensionDelta[] changes = event.getExtensionDeltas();
		
		for(j=0; j<changes.length;j++) {
			IExtension extension = changes[j].getExtension();
			logger.logp(Level.INFO, COMPONENT, "", "<==>  registryChanged: namespace = " + changes[j].getExtensionPoint().getNamespace());
			logger.logp(Level.INFO, COMPONENT, "", "<==>  registryChanged: extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(Level.INFO, COMPONENT, "", "<==>  CliExtChangeListener.registryChanged: an extension that changed is " 
			                + extension.getLabel());
			IConfigurationElement[] elements = extension.getConfigurationElements();
			int k;
			for(k=0; k < elements.length; k++) {
				logger.logp(Level.INFO, COMPONENT, "", "<==>     " + "element that changed is " + elements[k].getName());
				logger.logp(Level.INFO, COMPONENT, "", "<==>     " + "element declaring extension is " + elements[k].getDeclaringExtension());
			}
		}
		changes = null;
		logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): number of changes = " + testdeltas.length);
		
		testdeltas = null;
		logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): kernelnamespace = " + kernelnamespace + " extpt = " + extpt);
		return;
	}
	
	/**
	 * Registry helper method that adds an extension pointing to the
	 * CLI extension point to the registry
	 * 
	 * @param extID
	 *            unique ID of extension being added
	 * @param ice
	 *            Array of the configuration elements under this extension.
	 */
	private void addToCliServerRegistry(String extID, IConfigurationElement[] ice) {
	    // For each "cli" element, reads the namespace and category, creates the object named by
	    // the "class" attribute, and registers it. Failures are logged per element, so later
	    // elements are still tried.
	    String methodName = "addToCliServerRegistry";
	    logger.entering(COMPONENT, "", "==> CliExtChangeListener." + methodName + "()");
		
		String namespace, category;

		int j;
		for (j = 0; j < ice.length; j++) {
			if (ice[j].getName().equals("cli")) {
				// Grab the namespace and category attributes of the bundle's CLI

				namespace = ice[j].getAttribute("namespace");
				category = ice[j].getAttribute("category");
				logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener()." + methodName + "(): got namespace " + namespace 
				                + ", category = " + category + ", class = " + ice[j].getAttribute("class"));
				try {
					// createExecutableExtension instantiates the class named by the "class"
					// attribute and throws CoreException if it cannot be created.
					TWGCLIBundle pluginExt = (TWGCLIBundle)
					                                        ice[j]
					                                              .createExecutableExtension("class");
					if(pluginExt != null){
						logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): Attempting to add cli plugin "
					                + pluginExt);
						// Only a true result stores the bundle. The key uses j, the element's
						// position in the whole array, not a count of cli elements, so elements
						// [foo, cli, cli] are stored under "#1" and "#2".
						if (TWGCLIService.registerBundle(namespace, category, pluginExt))
						{
							// Save the CLI class instance for later when it must
							// be deregistered
							extensions.put(extID + "#" + j, pluginExt);
							logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener()." + methodName + "(): created class " + pluginExt.toString());							
						} else {
                            // A false result from registerBundle is only logged at INFO, and
                            // nothing is stored, so a later removal finds no entry for this
                            // element.
                            String err = "Error CLI bundle registration failed";
						    logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): " + err);
						}
					}
					else
					{
                        String err = "Error CLI bundle registration failed, extension = null";
                        logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): " + err);	
					}
				} catch (ReservedNameSpaceException rnse) {
                    // Thrown by registerBundle when the namespace is reserved or clashes with
                    // another bundle. It is caught inside the loop, so only this element is
                    // skipped.
                    String err = "Bundle " + ice[j].getName() + " has a CLI namespace error meaning " +
                        "it is attempting to use a reserved namespace or conflicts with " +
                        "another bundle with the same name. " +
                        rnse.toString();
                    logger.severe( "CliExtChangeListener." + methodName + "() " + err + new TWGExtensionInitException(err, rnse) );	 
                    // Frame 0 is getStackTrace itself and frame 1 is this method, so index 2 is
                    // its caller. A non-positive line number, which StackTraceElement reports when
                    // the line is unknown, is replaced by a fixed value before the FFDC log call.
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if( currentLineNumber <= 0 )
                    {
                        currentLineNumber = 100;
                    }	                    
                    FfdcLogger.log(rnse, this, currentLineNumber, new Object[] { "namespace = " + namespace, "category= " + category} );
				} catch (CoreException ce) {
                    // Raised by createExecutableExtension when the bundle class cannot be
                    // instantiated. It is logged to both the logger and FFDC with the element's
                    // namespace and category.
                    String err = "An error occured registering the cli with " + namespace + " namespace. "
                        + ce.toString();
                    logger.severe( "CliExtChangeListener." + methodName + "() " + err + new TWGExtensionInitException(err, ce) );	 
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if( currentLineNumber <= 0 )
                    {
                        currentLineNumber = 200;
                    }	                    
                    FfdcLogger.log(ce, this, currentLineNumber, new Object[] { "namespace = " + namespace, "category= " + category } );   
				}
			}
		}
		
		logger.exiting(COMPONENT, "", "<== CliExtChangeListener." + methodName + "()");	
	}
	
	/**
	 * Registry helper method that removes extension(s) pointing to the
	 * CLI extension point from the registry
	 * 
	 * @param extID
	 *            unique ID of extension being removed
	 * @param ext
	 *            Array of the configuration elements under this extension.
	 */
	private void removeFromCliServerRegistry(String extID, IConfigurationElement[] ext) {
	    // Looks up each "cli" element by the same extID#position key used at registration,
	    // deregisters that stored bundle object, and removes the table entry only when
	    // deregistration succeeds.
	    String methodName = "removeFromCliServerRegistry";
	    logger.entering(COMPONENT, "", "==> CliExtChangeListener." + methodName + "()");
		
		String err = null;
		String namespace = null;
		int j;
		TWGCLIBundle bundle = null;

		// An empty table means no bundle was ever stored, so there is nothing to deregister.
		if(!extensions.isEmpty())
		{
			for (j = 0; j < ext.length; j++) {
				if (ext[j].getName().equals("cli")) {
					namespace = ext[j].getAttribute("namespace");
					logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): got namespace " + namespace);
					try {
						bundle = extensions.get(extID + "#" + j);
						// A null result means this element was never registered successfully, so
						// it is skipped silently.
						if (bundle != null)
						{
							if(TWGCLIService.deregisterBundle(namespace, bundle))
							{
								// When deregisterBundle returns false, the entry is left in the
								// table and the failure is only logged.
								extensions.remove(extID + "#" + j);
							}
							else
							{
								err = "Error CLI bundle deregistration failed";
								logger.logp(Level.INFO, COMPONENT, "", "<==> CliExtChangeListener." + methodName + "(): " + err);
							}
						}

					} catch (ReservedNameSpaceException rnse) {
	                    // Thrown by deregisterBundle for a namespace problem. It is caught per
	                    // element, so the remaining elements are still processed.
	                    err = "Bundle " + ext[j].getName() + " has a CLI namespace error meaning " +
	                        "it is attempting to use a reserved namespace or conflicts with " +
	                        "another bundle with the same name. " +
	                        rnse.toString();
	                    logger.severe( "CliExtChangeListener." + methodName + " " + err + new TWGExtensionInitException(err, rnse) );	 
	                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
	                    if( currentLineNumber <= 0 )
	                    {
	                        currentLineNumber = 300;
	                    }	                    
	                    FfdcLogger.log(rnse, this, currentLineNumber, new Object[] { "bundle= " + bundle, "namespace= " + namespace });					
					}
				}
			}
		}
		err = null;
		bundle = null;		
		logger.exiting(COMPONENT, "", "<== CliExtChangeListener." + methodName + "()");			
	}

	/**
	 * Public method that clears and unreferences the lookup table associated with
	 * CLI bundles allowing them to be garbage collected
	 */
	public static synchronized void shutdown() {
        // Only the local table is emptied; this method does not call deregisterBundle for the
        // bundles it holds.
        if(logger != null)
        {
        	logger.logp(Level.INFO, COMPONENT, "", "<==> " + "CliExtChangeListener.shutdown()" );
        }
		if (extensions != null) {
			extensions.clear();
		}
		// Dropping the singleton makes the next getInstance construct a new listener, which scans
		// the registry and registers the bundles again.
		instance = null;
		// Reacquires the named logger so that logging keeps working after shutdown.
		logger = Logger.getLogger("com.ibm.usmi.kernel.cli");
	}
}

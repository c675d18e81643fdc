/*
 * Turns manageablecomponent elements contributed to the kernel's manageablecomponent extension
 * point into factory objects. Each factory is registered with the manageable element service under
 * its extension's unique id. The singleton constructor processes every extension already present,
 * and registryChanged handles later additions and removals for the same point through the same
 * create and remove helpers. Factories derived from DefaultManageableComponentFactory pass through
 * an override check, so one flagged overrideDefault displaces non-overriding automatic factories
 * for its resource type. The dump methods only write registry details to the logger at FINEST.
 */
package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;

import java.util.Arrays;
import java.util.List;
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
 * a listener for extension point changes.  This class is responsible for creating 
 * ManageableComponentFactory implementations provided by plugins.
 */
public class MCFChangeListener implements IRegistryChangeListener {
	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * The full extension point id; registryChanged compares each delta's point against it.
	 */
	private static final String extpt = kernelnamespace + ".manageablecomponent";
	/**
	 * getInstance creates this lazily and shutdown clears it. A later getInstance builds a fresh
	 * instance, which reprocesses every current extension.
	 */
	private static MCFChangeListener instance = null;
	private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageablecomponent");
	private static String CLASSNAME = "MCFChangeListener";
	
	
/**
 * Static call to obtain the instance of MCFChangeListener	
 * @return MCFChangeListener - singleton single instance of the MCFChangeListener
 */
	public static MCFChangeListener getInstance() {
		// Takes the class lock, the same lock the static synchronized shutdown holds, so creation
		// and release cannot interleave.
		synchronized (MCFChangeListener.class) {
			if (instance == null) {
				instance = new MCFChangeListener();
			}
		}
		return instance;
	}

/**
 * private constructor
 */
	private MCFChangeListener() {
		// Construction performs the initial load: each extension's configuration elements go to
		// createComponentFactoryExtensions with that extension's unique id.
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint pt = reg.getExtensionPoint(extpt);
		IExtension[] ext = pt.getExtensions();
		String extID = null;
		// The full registry walk happens only when FINEST is enabled. dumpRegistryInfo checks no
		// level itself and relies on its records being FINEST.
		if (LOGGER.isLoggable(Level.FINEST)) dumpRegistryInfo();
		
		for (int i=0; i < ext.length; i++) {
			extID = ext[i].getUniqueIdentifier();
			IConfigurationElement[] ice = ext[i].getConfigurationElements();

			/*
			 * for each extension found by the above extension point, create a manageable component factory instance.
			 */
			createComponentFactoryExtensions(extID, ice);
		}
	}
	
/**
 * output details about extension points, extensions and the configuration elements
 * to the java logger with FINEST logging enabled
 */
	public void dumpRegistryInfo() {
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		
		for (int j=0; j < extpts.length; j++) {
			LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "extpts include:  " + extpts[j].toString());
			
			IExtension[] exts = extpts[j].getExtensions();
					for (int e=0; e < exts.length; e++) {
						LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "   extensions include:  " + exts[e].toString());
					}
					
			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
					for (int q=0; q < ce.length; q++) {
						LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "    configuration elements include:  " + ce[q].toString());
			}
		}
	}
	
/**
 * defined by the IRegistryChangeListener to handle changes when there are
 * changes with any extension point
 */
	public void registryChanged(IRegistryChangeEvent event) {
		// Only deltas in the kernel namespace are fetched. The loop then keeps just those whose
		// point's string form equals extpt.
		IExtensionDelta[] deltas = event.getExtensionDeltas(kernelnamespace);
		if (LOGGER.isLoggable(Level.FINEST)) {
			dumpRegistryChangeEvent(event);
		}
		for (int i=0; i < deltas.length; i++) {
			if (LOGGER.isLoggable(Level.FINE))LOGGER.logp(Level.FINE, CLASSNAME, "registryChanged", "deltas[i].getExtensionPoint() = " +  deltas[i].getExtensionPoint() +
							" extpt = " + extpt);
			
			if (deltas[i].getExtensionPoint().toString().equals(extpt)) {
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
				
				// Any delta kind other than ADDED unregisters by extension id.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					createComponentFactoryExtensions(deltas[i].getExtension().getUniqueIdentifier(), ext);
				}
				else {
					removeComponentFactoryExtensions(deltas[i].getExtension().getUniqueIdentifier(), ext);
				}
			}
		}
	}

/**
 * output to registry change event details.  operates with FINEST enabled logging.
 * output to java logger
 * @param event -- event is info about changes with extension point.
 */
	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
		// These deltas are used only for the counts logged below.
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(kernelnamespace, extpt);
		LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);
		IExtensionDelta[] changes = event.getExtensionDeltas();
		
		for (int j = 0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "extension point string = " + changes[j].getExtensionPoint().toString());
			LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "an extension that changed is " +  extension.getLabel());
			
			IConfigurationElement[] elements = extension.getConfigurationElements();
			for(int k=0; k < elements.length; k++) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo", "     element that changed is " +  elements[k].getName());
				LOGGER.info("     element declaring extension is " +  elements[k].getDeclaringExtension());
			}
		}
		LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
		LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent", "kernelnamespace = " + kernelnamespace + " extpt = " + extpt);
	}

/**
 * creating a manageable component factory extension
 * @param extID : extension ID for the extension point
 * @param ice	: configuration elements of the extension
 */
	private void createComponentFactoryExtensions(String extID, IConfigurationElement[] ice) {
		String gmt = null;
		
		for (int j=0; j < ice.length; j++) {
			// Only elements named manageablecomponent are processed, and each one's class
			// attribute is instantiated as the factory.
			if (ice[j].getName().equals("manageablecomponent")) {
				try {
					IManageableComponentFactory pluginExt = 
						(IManageableComponentFactory) ice[j].createExecutableExtension("class");
					USMSManageableElementService mes = USMSManageableElementService.getInstance();
					USMSManageableComponentService mcs = USMSManageableComponentService.getInstance();
					
					if (pluginExt instanceof DefaultManageableComponentFactory) {
						// The factories already present for the new factory's resource type are
						// fetched before the new one is registered.
						List<IManageableComponentFactory> existFactories = mcs.getManageableComponentFactories(Arrays.asList(new String[] 				{ pluginExt.getResourceType() }));
						DefaultManageableComponentFactory mcf = (DefaultManageableComponentFactory)pluginExt;
						// A new overriding factory deletes each existing automatic factory for its
						// type that does not override.
						if (mcf.overrideDefault && !existFactories.isEmpty()) {

							for (int i=0; i < existFactories.size(); i++) {
								// delete existing automatic factories that do not override the default
								IManageableComponentFactory existMCF = existFactories.get(i);
								if (existMCF.getClass().getName().endsWith("AutomaticManageableComponentFactory") &&
										!((DefaultManageableComponentFactory)existMCF).overrideDefault) {
									   existFactories.get(i).delete();
									   }
								}
							}
						
						// True when any existing factory for the type overrides the default.
						// Factories deleted above were non-overriding, so they do not change this
						// result.
						boolean hasOverride = false;
						
						for (int i=0; i < existFactories.size(); i++) {
							IManageableComponentFactory existMCF = existFactories.get(i);
							if (existMCF instanceof DefaultManageableComponentFactory) {
								if (((DefaultManageableComponentFactory)existMCF).overrideDefault)
									hasOverride = true;
							}
						}
						
						boolean defaultMCF = pluginExt.getClass().getName().endsWith("AutomaticManageableComponentFactory");
						// Registration is skipped only when three conditions all hold: an
						// overriding factory already exists, the new one is automatic, and the new
						// one does not override. An existing override plus a new non-overriding
						// automatic factory therefore registers nothing.
						if (!hasOverride || !defaultMCF || mcf.overrideDefault) {
								mes.registerElement(pluginExt, extID);
							}
						}
					else {
						// Factories outside the default hierarchy are registered unconditionally.
						mes.registerElement(pluginExt, extID);
					}
					
					if (LOGGER.isLoggable(Level.FINE)) LOGGER.logp(Level.FINE, CLASSNAME, "createComponentFactoryExtensions", 
										"created class " + pluginExt.toString());
					 // Boolean.valueOf yields true only for a case-insensitive true; an absent
					 // attribute leaves the setting untouched. The value is applied even to a
					 // default factory whose registration was skipped above.
					 gmt = ice[j].getAttribute("GroupMemberType");
						if (gmt != null) {
							boolean groupmembertype = Boolean.valueOf(gmt).booleanValue();
							if (pluginExt instanceof DefaultManageableComponentFactory) {
								((DefaultManageableComponentFactory)pluginExt).setGroupMemberType(groupmembertype);
							}
						}
				} catch (CoreException ce) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "createComponentFactoryExtensions", 
							"Bundle " + ice[j].getName() + 
							" experienced an exception while creating an executable extension: " + extID, ce);
				    } catch (DuplicateObjectIdException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "createComponentFactoryExtensions",
							    "Duplicate object id while registering plugin:" + ice[j].getName(), e);
				    }
			}
		}
	}
	

/**
 * @param extID : extension ID of the extension point
 * @param ext	: configuration elements of the extension
 */
	private void removeComponentFactoryExtensions(String extID, IConfigurationElement[] ext) {
		// unregisterElement is called once for each manageablecomponent element, so two such
		// elements unregister the same extension id twice.
		for (int j=0; j < ext.length; j++) {
			if (ext[j].getName().equals("manageablecomponent")) {
				USMSManageableElementService mes = USMSManageableElementService.getInstance();
				mes.unregisterElement(extID);
			}
		}
	}
/**
 * Releases the singleton instance.
 */
	public static synchronized void shutdown() {
		// Drops only the reference; the registered factories are not unregistered here.
		instance = null;
	}
}

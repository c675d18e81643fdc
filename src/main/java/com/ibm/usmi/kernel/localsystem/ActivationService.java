/*
 * Manages activation of optional components, each described by a .properties file in the proddata
 * advmgr directory. Activating copies the component's bundle file from that directory into the
 * runtime Activations plugins directory. Deactivating schedules that copy for deletion when the
 * JVM exits. A component's state comes from those two files, overlaid by an in-memory map of
 * pending actions recorded in this process, because changes only take effect after a server
 * restart. External extensions registered per component name run after the internal step; when the
 * HA system property is true, a per-component script runs instead of the extension. Outcomes are
 * written back onto the requested component objects as internalRC plus a message key.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.IDirectorComponent;
import com.ibm.usmi.services.localsystem.IDirectorComponent.ComponentState;
import com.ibm.usmi.services.localsystem.IExternalActivationExt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides all methods required to support component
 * activation and deactivation. 
 *
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n" +
                    "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "IBM Corp.\n\n\n"
)
public class ActivationService
	implements IComponentActivationService
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
                    "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "IBM Corp.\n\n\n";

	static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.localsystem.ActivationService");
	static final String CLASSNAME = "ActivationService";

    //
    // Registry entry keys
    //

    private final static String NAME_KEY = "name"; //$NON-NLS-1$
    // Property that names the component's bundle file; getAll drops components whose value is
    // missing or empty.
    private final static String BUNDLE_KEY = "activation-bundle"; //$NON-NLS-1$
    private final static String ID_KEY = "id"; //$NON-NLS-1$

    // System property read by Boolean.parseBoolean, so an absent value or anything other than
    // "true" (in any case) selects the non-HA path in activateExternal.
    private final static String HA_KEY = "com.ibm.director.HAEnabled"; //$NON-NLS-1$

	private final static String DIRECTOR_ROOT = System.getProperty("twg.directory.root", "/opt/ibm/director"); //$NON-NLS-1$
	// Directory in which activateExternal looks for a script file named exactly after the
	// component id.
	private final static String HA_SCRIPT_ROOT =
		DIRECTOR_ROOT + 
		File.separator + "ha" + //$NON-NLS-1$
		File.separator + "plugins" + //$NON-NLS-1$
		File.separator + "tsa" + //$NON-NLS-1$
		File.separator + "activations"; //$NON-NLS-1$

	// One component loaded from a properties file with keys name, id and activation-bundle. It
	// also carries the outcome of the last request made with it: messageKey, internalRC and an
	// optional state override.
	static class DirComponent
		extends Properties
		implements IDirectorComponent
	{
		private final static String COMMON_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon"; //$NON-NLS-1$

		/**
		 * Message keys resolved against COMMON_BUNDLE by getUserMessage; the first six name
		 * request outcomes and NO_MSG is used when none was set.
		 */
		static final String PENDING_DEACTIVATION = "PENDING_DEACTIVATION";
		static final String ACT_FAILED = "ACT_FAILED";
		static final String ALREADY_ACT = "ALREADY_ACT";
		static final String DEACT_FAILED = "DEACT_FAILED";
		static final String ALREADY_DEACT = "ALREADY_DEACT";
		static final String MISSING_ACT_BUNDLE = "MISSING_ACT_BUNDLE";
		static final String NO_MSG = "NO_MSG";
		static final String SHORT_NAME_POSTFIX = "_SHORT_NAME";
		/**
		 * Null until a request sets it; getUserMessage replaces null with NO_MSG on first use.
		 */
		String messageKey;
		/**
		 * Starts true, so a component that no request has touched reports success.
		 */
		boolean internalRC = true;
		/**
		 * When non-null, overrides the file-based state in getComponentState; getAll and the
		 * pending-deactivation branches set it.
		 */
		IDirectorComponent.ComponentState state = null;

		public String getComponentName() {
			String compName = this.getProperty(NAME_KEY);
			logger.log(Level.FINEST, CLASSNAME + ".DirComponent.getComponentName() " + compName);
			return compName;
		}

		public String getComponentID() {
			String compID = this.getProperty(ID_KEY);
			logger.log(Level.FINEST, CLASSNAME + ".DirComponent.getComponentName() " + compID);
			return compID;
		}

		/**
		 * For example, id "abc" gives "abc_SHORT_NAME"; a missing id gives "null_SHORT_NAME"
		 * through string concatenation.
		 */
		public String getComponentLabelKey() {
			return getComponentID() + SHORT_NAME_POSTFIX; //$NON-NLS-1$
		}

		/**
		 * Checks run in a fixed order: explicit override, then the source bundle must exist and be
		 * a file, then the pending map, and finally whether the runtime copy exists. For example,
		 * a bundle present in advmgr with no pending entry and no runtime copy yields Deactivated.
		 */
		public ComponentState getComponentState() {

			if (state != null)
				return state;

			String fnSrc = getQualifiedComponentActivateSrc();
			String fnTrg = getQualifiedComponentActivateTrg();
			File src = new File(fnSrc);
			// A missing source gives ErrorState without setting a message key, unlike the
			// directory case below.
			if (!src.exists()) {
				if (logger.isLoggable(Level.INFO))
					logger.log(Level.INFO, CLASSNAME + ".DirComponent.getComponentState() " + "Activation Bundle Not Found " + src);
				return ComponentState.ErrorState;
			}
			if (src.isDirectory()) {
				logger.log(Level.SEVERE, CLASSNAME + ".DirComponent.getComponentState() " + "Activation Bundle Is A Directory " + src);
				messageKey = MISSING_ACT_BUNDLE;
				return ComponentState.ErrorState;
			}
			
			// Checked before the target file because deactivation leaves the runtime copy in place
			// until exit, and activation creates it right away. Without this, both would report
			// their old state until restart.
			ComponentState pendingState = PendingActions.get(getComponentName());
			if (pendingState != null)
				return pendingState;

			File trg = new File(fnTrg);
			if (!trg.exists()) {
				logger.log(Level.FINE, CLASSNAME + ".DirComponent.getComponentState() " + "Activation Bundle Not Found " + trg);
				return ComponentState.Deactivated;
			}
			// Location exists
			return ComponentState.Activated;
		}

		/**
		 * The locale is ignored; fixed English text is returned, and any unmatched state falls
		 * back to "Error".
		 */
		public String getComponentStateStr( Locale loc )
		{
			ComponentState state = getComponentState();
			if (state == ComponentState.Activated)
				return "Activated";
			if (state == ComponentState.Deactivated)
				return "Deactivated";
			if (state == ComponentState.ErrorState)
				return "Error";
			if (state == ComponentState.PendingActivation)
				return "Activation initiated.\n     Restart IBM Systems Director Server to complete the activation process.";
			if (state == ComponentState.PendingDeactivation)
				return "Deactivation initiated.\n     Restart IBM Systems Director Server to complete the deactivation process.";
			return "Error";
		}

		public boolean wasActionSuccessful() {
			return internalRC;
		}

		public String getUserMessage( Locale loc ) {
			if (messageKey == null)
				messageKey = NO_MSG;
			//get the localized string
			return getBundleString(loc, messageKey);
		}

		void setUserMessageKey(String key) {
			messageKey = key;
		}


		public String getComponentActivateBundleFileName() {
			String compBundleFileName = this.getProperty(BUNDLE_KEY);
			logger.log(Level.FINEST, CLASSNAME + ".DirComponent.getComponentActivateBundleFileName() " + compBundleFileName);
			return compBundleFileName;
		}

	    //return fully qualified source bundle file name
		public String getQualifiedComponentActivateSrc() {
			// The source is the advmgr directory joined with the bundle file name, with separators
			// made platform-native.
			String fn = SRV_PRODDATA_MGR_PATH + File.separator + this.getComponentActivateBundleFileName();
			logger.log(Level.FINEST, CLASSNAME + ".DirComponent.getQualifiedComponentActivateSrc() " + fn);
			return ActivationService.normalize(fn);
		}

	    //return fully qualified target bundle file name
		public String getQualifiedComponentActivateTrg() {
			// The target is the runtime Activations plugins directory joined with the same bundle
			// file name; the copy's presence there means Activated.
			String fn = SRV_RUNTIME_ACT_PATH + File.separator + this.getComponentActivateBundleFileName();
			logger.log(Level.FINEST, CLASSNAME + ".DirComponent.getQualifiedComponentActivateTrg() " + fn);
			return ActivationService.normalize(fn);
		}

		protected String getBundleString( Locale locale, String key )
		{
			// getBundle and getString throw MissingResourceException when the bundle or key is
			// absent, so every message key set on a component must exist in the common bundle.
			ResourceBundle rb = ResourceBundle.getBundle(COMMON_BUNDLE, locale);
			String out = rb.getString(key);
			if (out == null) out = key;
			return out;
		}

		/**
		 * Building the string reads the file system through getComponentState and may set
		 * messageKey to NO_MSG through getUserMessage.
		 */
		public String toString() {
			StringBuffer sb = new StringBuffer(this.getComponentName());
			sb.append(" :: ").append(this.getComponentID());
			sb.append(" :: ").append(this.getComponentActivateBundleFileName());
			sb.append(" :: ").append(this.getQualifiedComponentActivateSrc());
			sb.append(" :: ").append(this.getQualifiedComponentActivateTrg());
			sb.append(" :: ").append(this.getComponentStateStr(Locale.ENGLISH));
			sb.append(" :: ").append(this.getUserMessage(Locale.ENGLISH));
			return sb.toString();
		}
	}

	private static final String SRV_ROOT = "twg.directory.root";
	private static final String SRV_PRODDATA = "twg.directory.proddata";
	// Compared against upper-cased file names, so ".properties" matches in any letter case.
	private static final String PROP_POSTFIX = ".PROPERTIES";
	private static final String SRV_ROOT_PATH = System.getProperty(SRV_ROOT);
	private static final String SRV_PRODDATA_PATH = System.getProperty(SRV_PRODDATA);
    // Holds both the component property files read by loadComponents and the source bundles copied
    // on activation.
    private static final String SRV_PRODDATA_MGR_PATH = 
		SRV_PRODDATA_PATH + File.separator + "advmgr";

    private static final String SRV_RUNTIME_ACT_PATH = 
	    SRV_ROOT_PATH + File.separator + "lwi" + 
		File.separator + "runtime" + //$NON-NLS-1$
		File.separator + "Activations" + //$NON-NLS-1$
		File.separator + "eclipse" + //$NON-NLS-1$
		File.separator + "plugins" + //$NON-NLS-1$
		File.separator; //$NON-NLS-1$
    
	// Created lazily by getInstance under lock.
	private static ActivationService actSvc = null;
	private static final Object lock = new Object();
	// Keyed by component name and kept only for this process's lifetime, because the recorded
	// change takes effect at restart. Entries are added by activate and deactivate and are never
	// removed in this class.
	private static Map<String, ComponentState> PendingActions = 
		new HashMap<String, IDirectorComponent.ComponentState>();
	// Keyed by component name; registering again under the same name replaces the earlier
	// extension.
	private static Map<String, IExternalActivationExt> ExternalExtensios = 
		new HashMap<String, IExternalActivationExt>();

	protected ActivationService() {
		logger.log(Level.FINE, CLASSNAME + "<init>");
	}

	// Synchronising on lock means concurrent first calls still create only one instance.
	public static final IComponentActivationService getInstance()
	{
		synchronized (lock) {
			if (actSvc == null) {
				actSvc = new ActivationService();
			}
		}
		return actSvc;
	}

	// Re-reads the property files on every call, so the returned objects are fresh and carry no
	// outcome from earlier requests. A pending entry is copied into each object's state so callers
	// see PendingActivation or PendingDeactivation without a file check.
	public List<IDirectorComponent> getAll() {
		logger.entering(CLASSNAME, "getAll");
		List<IDirectorComponent> compLst = ActivationService.loadComponents();
		List<IDirectorComponent> resultLst = new ArrayList<IDirectorComponent>();
		for (IDirectorComponent comp: compLst) {
			// Only process comps with activation
			if (comp.getComponentActivateBundleFileName() != null && 
				!comp.getComponentActivateBundleFileName().equalsIgnoreCase("")) {
				ComponentState pendingState = PendingActions.get(comp.getComponentName());
				if (pendingState != null) {
					// make sure the state is updated with pending state
					((DirComponent) comp).state = pendingState;
					logger.log(Level.FINER, CLASSNAME + ".getAll() " + 
						"Pending action " + comp.getComponentName());
				}
				resultLst.add(comp);
			} else {
				logger.log(Level.FINER, CLASSNAME + ".getAll() " + 
					"Comp Not Supported for activation" + comp.getComponentName());
			}
		}
		return resultLst;
	}

	// Requested objects are modified in place and returned; a request whose name matches no loaded
	// component gets no result entry. Each must be a DirComponent, as returned by getAll, because
	// of the casts below.
	public List<IDirectorComponent> activateComponents( List<IDirectorComponent> components)
	{
		List<IDirectorComponent> results = new ArrayList<IDirectorComponent>();

		// Some basic checks
		if (components == null) {
			logger.log(Level.SEVERE, CLASSNAME + ".activateComponents() " +
				"nothing to activate");
			return results;
		}
		List<IDirectorComponent> loadedComps = loadComponents();
		if (loadedComps == null) {
			logger.log(Level.SEVERE, CLASSNAME + ".activateComponents() " +
				"Failed to load component state " + loadedComps);
			return results;
		}

		// Process the request
		for (IDirectorComponent comp:components) {
			// check pending actions
			ComponentState pendingState = PendingActions.get(comp.getComponentName());
			// A pending deactivation still leaves the runtime copy present, so activating would
			// recopy a file already scheduled for deletion; the request is refused instead.
			if (pendingState != null && pendingState == ComponentState.PendingDeactivation) {
				// Still have payload, but deactivation is pending, most likely will be deleted
				// by internal deactivate call
				((DirComponent) comp).setUserMessageKey(DirComponent.PENDING_DEACTIVATION);
				((DirComponent) comp).internalRC = false;
				((DirComponent) comp).state = pendingState;
				results.add(comp);
				logger.log(Level.FINE, CLASSNAME + ".activateComponents() " +
					"Pending Deactivation, JRE Delete " + comp.getComponentName());
				continue;
			}

			// check against loaded component
			for (IDirectorComponent loadedComp:loadedComps) {
				if (loadedComp.getComponentName().equalsIgnoreCase(comp.getComponentName())) {
					// The state is taken from the freshly loaded object, not the requested one, so
					// it reflects the files and the pending map. For example, a second activation
					// before restart sees PendingActivation and is answered with ALREADY_ACT.
					if (loadedComp.getComponentState() == ComponentState.Deactivated) {
						IDirectorComponent out = activate((DirComponent) comp);
						results.add(out);
						break;
					} else {
						((DirComponent) comp).setUserMessageKey(DirComponent.ALREADY_ACT);
						((DirComponent) comp).internalRC = false;
						results.add(comp);
						logger.log(Level.INFO, CLASSNAME + ".activateComponents() " +
							"Component already activated " + comp.getComponentName());
					}
				}
			}
		}
		return results;
	}

	// Mirrors activateComponents. Only a loaded state of Activated leads to deactivate; for
	// example, a component activated earlier in this process reports PendingActivation and gets
	// ALREADY_DEACT.
	public List<IDirectorComponent> deactivateComponents( List<IDirectorComponent> components)
	{
		List<IDirectorComponent> results = new ArrayList<IDirectorComponent>();

		// Some basic checks
		if (components == null) {
			logger.log(Level.SEVERE, CLASSNAME + ".deactivateComponents() " +
				"nothing to activate");
			return results;
		}
		List<IDirectorComponent> loadedComps = ActivationService.loadComponents();
		if (loadedComps == null) {
			logger.log(Level.SEVERE, CLASSNAME + ".deactivateComponents() " +
				"Failed to load current component state " + loadedComps);
			return results;
		}

		// Process the request
		for (IDirectorComponent comp:components) {
			// Check pending actions
			ComponentState pendingState = PendingActions.get(comp.getComponentName());
			// The runtime copy is already scheduled for deletion, so a repeat request only reports
			// ALREADY_DEACT.
			if (pendingState != null && pendingState == ComponentState.PendingDeactivation) {
				// Still have payload, but deactivation is pending, most likely will be deleted
				// by internal deactivate call
				((DirComponent) comp).setUserMessageKey(DirComponent.ALREADY_DEACT);
				((DirComponent) comp).internalRC = false;
				((DirComponent) comp).state = pendingState;
				results.add(comp);
				logger.log(Level.FINE, CLASSNAME + ".activateComponents() " +
					"Pending Deactivation, JRE Delete " + comp.getComponentName());
				continue;
			}

			// Check against loaded component
			for (IDirectorComponent loadedComp:loadedComps) {
				if (loadedComp.getComponentName().equalsIgnoreCase(comp.getComponentName())) {
					if (loadedComp.getComponentState() == ComponentState.Activated) {
						IDirectorComponent out = deactivate((DirComponent) comp);
						results.add(out);
						break;
					} else {
						logger.log(Level.INFO, CLASSNAME + ".activateComponents() " +
							"Component already deactivated " + comp.getComponentName());
						((DirComponent) comp).internalRC = false;
						((DirComponent) comp).setUserMessageKey(DirComponent.ALREADY_DEACT);
						results.add(comp);
					}
				}
			}
		}
		return results;
	}

	// Stores the extension, then immediately brings it in line with the component's current state:
	// Activated calls activate and Deactivated calls deactivate. Pending and error states call
	// nothing, and the result is only logged. The name match here is case-sensitive, unlike in the
	// request methods.
	public void registerExternalExtension( String componentName,
			IExternalActivationExt externalActExt)
	{
		logger.logp(Level.INFO, CLASSNAME, "registerExternalExtension", "Enter with " 
			+ componentName + " -> ", externalActExt);
		ExternalExtensios.put(componentName, externalActExt);
		List<IDirectorComponent> compLst = this.getAll();
		ComponentState state = null;
		for (IDirectorComponent comp:compLst) {
			// Because getAll copied pending entries into each object, a component with a pending
			// action matches neither branch below.
			state = comp.getComponentState();
			if (comp.getComponentName().equals(componentName)) {
				if (state == ComponentState.Activated) {
					state = activateExternal(externalActExt, (DirComponent) comp, true);
					if (logger.isLoggable(Level.CONFIG))
						logger.config(" Activation of " + componentName + " : " + 
							(state == null? "null" : state.toString()));
					break;
				} else
				if (state == ComponentState.Deactivated) {
					state = activateExternal(externalActExt, (DirComponent) comp, false);
					if (logger.isLoggable(Level.CONFIG))
						logger.config(" Deactivation of " + componentName + " : " + 
							(state == null? "null" : state.toString()));
					break;
				}
			}
		}
	}

	// Returns an empty list, not null, when the advmgr path is missing or is not a directory.
	// Files without the properties suffix, and files whose stream cannot be opened, are skipped.
	private final static List<IDirectorComponent> loadComponents() {
		logger.log(Level.FINE, CLASSNAME + ".loadComponents()");
		List<IDirectorComponent> results = new ArrayList<IDirectorComponent>();
		File fn = new File(SRV_PRODDATA_MGR_PATH);
		logger.logp(Level.FINEST, CLASSNAME, "loadComponents", "mgr directory --> " + SRV_PRODDATA_MGR_PATH);
		if (!fn.exists()) {
			logger.log(Level.SEVERE, CLASSNAME + ".loadComponents() " +
				SRV_PRODDATA_MGR_PATH + " does not exist");
			return results;
		}
		if (!fn.isDirectory()) {
			logger.log(Level.SEVERE, CLASSNAME + ".loadComponents() " +
				SRV_PRODDATA_MGR_PATH + " is not a directory");
			return results;
		}
		String[] dirlist = fn.list();
		IDirectorComponent comp = null;
		for (int i = 0; i < dirlist.length; i++) {
			logger.logp(Level.FINEST, CLASSNAME, "loadComponents", "processing " + dirlist[i]);
			if (dirlist[i].toUpperCase().endsWith(PROP_POSTFIX)) {
				comp = loadPropFile(SRV_PRODDATA_MGR_PATH, dirlist[i]);
				logger.logp(Level.FINEST, CLASSNAME, "loadComponents", "loaded " + comp);
				if (comp != null)
					results.add(comp);
			}
		}
		return results;
	}

	// Returns null when the file cannot be opened, and loadComponents then skips it; the finally
	// block closes the stream when an exception bypassed the earlier close.
	private final static DirComponent loadPropFile( String dir, String file) {
		File f = new File(dir, file);
		InputStream is = null;
		DirComponent eprop = null;
		try {
			logger.log(Level.FINEST, CLASSNAME + ".loadPropFile() " + f.getName());
			is = new FileInputStream(f);
			eprop = new DirComponent();
			eprop.load(is);
			is.close();
		} catch (IOException iox) {
			logger.log(Level.SEVERE, CLASSNAME + ".loadPropFile(" + 
					"-Error Loading File(Will Skip)->" + file);
		} finally {
			if (is != null)
				try { is.close(); } catch(IOException iox) {}
		}
		return eprop;
	}

	// Null becomes an empty string. Backslashes are first turned into '/', and every '/' then into
	// the platform separator, so "a/b\c" becomes "a\b\c" on Windows and "a/b/c" elsewhere.
	private final static String normalize(String target)
	{
		logger.log(Level.FINEST, CLASSNAME + ".normalize() : " + target);
		if (target == null) 
			return "";
		// Convert all separators to the platform separator
		target = target.replace("\\", "/"); //$NON-NLS-1$
		target = target.replace('/', File.separator.charAt(0));
		logger.log(Level.FINEST, CLASSNAME + ".normalize()  normalized value : " + target);
		return target;
	}

	/**
	 * Activate the given component.
	 * Assume the component can only be activated from deactivated state
	 * @param comp DirComponent
	 */
	private final static DirComponent activate( DirComponent comp) {
		logger.logp(Level.FINER, CLASSNAME, "activate", "Enter with ", comp);
		// A failed copy ends the activation before any extension is called.
		if (copyfile(comp.getQualifiedComponentActivateSrc(), comp.getQualifiedComponentActivateTrg())) {
			IExternalActivationExt ext = ExternalExtensios.get(comp.getComponentName());
			ComponentState state = ComponentState.Activated;
			if (ext != null) {
				state = activateExternal(ext, comp, true);
			}
			// Any external result other than ErrorState, including null or Deactivated, counts as
			// success here.
			if (state == ComponentState.ErrorState) {
				// Ext failures are deemed to be successful unless there is actual error
				comp.internalRC = false;
				comp.setUserMessageKey(DirComponent.ACT_FAILED);
				logger.log(Level.WARNING, CLASSNAME + ".activateComponents() " +
					"External Component Activation Failed " + comp.getComponentName());
			} else {
				comp.internalRC = true;
				// Recorded so that getComponentState reports PendingActivation rather than
				// Activated until restart, even though the runtime copy now exists.
				PendingActions.put(comp.getComponentName(), ComponentState.PendingActivation);
				logger.log(Level.FINER, CLASSNAME + ".activateComponents() " +
					"Activation Success " + comp.getComponentName());
			}
		} else {
			// Internal failure is a definite blocker
			comp.setUserMessageKey(DirComponent.ACT_FAILED);
			comp.internalRC = false;
			logger.log(Level.WARNING, CLASSNAME + ".activateComponents() " +
				"Copy Int Activation failed " + comp.getComponentName());
		}
		return comp;
	}

	/**
	 * Deactivate the given component.
	 * The runtime payload is scheduled for deletion on exit,
	 * so the comp goes to pending deactivation state
	 * unless an internal error has occurred.
	 * @param comp DirComponent
	 */
	private final static DirComponent deactivate( DirComponent comp) {
		String fnTrg = comp.getQualifiedComponentActivateTrg();
		File trg = new File(fnTrg);
		if (!trg.exists()) {
			// Unlikely, this is checked before deactivation
			logger.log(Level.SEVERE, CLASSNAME + ".deactivate() " +
				"Bundle Not Found " + trg);
			comp.internalRC = false;
			comp.setUserMessageKey(DirComponent.DEACT_FAILED);
			return comp;
		}
		// deleteOnExit only removes the file when the JVM terminates normally, so the copy stays
		// in place and counts toward state until then.
		trg.deleteOnExit();
		comp.internalRC = true;
		// Recorded before the external step, so the pending entry remains even when the extension
		// then reports ErrorState and internalRC turns false.
		PendingActions.put(comp.getComponentName(), ComponentState.PendingDeactivation);
		logger.log(Level.FINER, CLASSNAME + ".activateComponents() " +
			"Internal deactivation Success " + comp.getComponentName());

		// Check and deactivate external extension
		// If we are here, the payload is scheduled for deletion,
		// but some of the external components may be still running
		IExternalActivationExt ext = ExternalExtensios.get(comp.getComponentName());
		ComponentState state = ComponentState.Deactivated;
		if (ext != null)
			state = activateExternal(ext, comp, false);
		if (state == ComponentState.ErrorState) {
			// Ext failures are deemed to be okay unless there is actual error
			comp.internalRC = false;
			comp.setUserMessageKey(DirComponent.DEACT_FAILED);
			logger.log(Level.WARNING, CLASSNAME + ".activateComponents() " +
				"External Component Activation Failed " + comp.getComponentName());
		}
		return comp;
	}

	// Overwrites any existing destination and copies in 1024-byte chunks. Any IOException,
	// including a missing source or an unwritable target, gives false. The explicit closes inside
	// the try let a failing close of the output also return false.
	private final static boolean copyfile(String srFile, String dtFile) {
		InputStream in = null;
		OutputStream out = null;
		try {
			File f1 = new File(srFile);
			File f2 = new File(dtFile);
			in = new FileInputStream(f1);
			out = new FileOutputStream(f2);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
            return true;
		}
		catch (FileNotFoundException ex) {
			logger.log(Level.SEVERE, CLASSNAME + ".copyfile()", ex);
			return false;
		}
		catch (IOException e) {
			logger.log(Level.SEVERE, CLASSNAME + ".copyfile()", e);
			return false;
		}
		finally {
			if (in != null)
				try { in.close(); } catch(IOException iox) {}
			if (out != null)
				try { out.close(); } catch(IOException iox) {}
		}
	}

	// Starts from Activated. The non-HA path returns whatever the extension's own method returns,
	// which may be null. The HA path never calls the extension object; instead it runs the
	// component's script with "activate" or "deactivate" and maps exit code 0 to Activated or
	// Deactivated. A nonzero exit code, a missing script, or any Throwable gives ErrorState.
	private final static ComponentState activateExternal(IExternalActivationExt ext, DirComponent comp, boolean activate) {
		ComponentState state = ComponentState.Activated;
		String isHA = System.getProperty(HA_KEY);
		logger.logp(Level.FINE, CLASSNAME, "activateExternal", "isHA " + isHA + " activate is " + activate + " on " + comp.getComponentName());
		try {
			if (!Boolean.parseBoolean(isHA)) {
				logger.logp(Level.FINE, CLASSNAME, "activateExternal", "Running nonHA activate-deactivate");
				// Non HA case still works, (i.e. override)
				if (activate)
					state = ext.activate();
				else
					state = ext.deactivate();
			} else {
				// If we are in HA env, then check for TSA scripts
				String script = HA_SCRIPT_ROOT + File.separator + comp.getComponentID();
				logger.logp(Level.FINE, CLASSNAME, "activateExternal", "Running HA activate-deactivate on script " + script);
				File scriptFile = new File(script);
				if (scriptFile.exists()) {
					String cmd = script + " " + (activate? "activate" : "deactivate");
					logger.logp(Level.FINE, CLASSNAME, "activateExternal", "Running " + cmd);
					ProcessBuilder pb = new ProcessBuilder(script, activate? "activate" : "deactivate");
					// Merging stderr into stdout means a single stream has to be drained.
					pb.redirectErrorStream(true);
					Process proc = pb.start();
					InputStream procOut = proc.getInputStream();
					try {
						byte[] buf = new byte[1024];
						// The output is read to end-of-stream before waitFor, so the script cannot
						// block on a full output pipe while this thread waits for it to exit.
						while (procOut.read(buf) != -1) {
						}
					} finally {
						try { procOut.close(); } catch (IOException iox) {}
						// Closing the script's stdin gives it end-of-input if it tries to read.
						try { proc.getOutputStream().close(); } catch (IOException iox) {}
					}
					int rc = proc.waitFor();
					if (rc == 0) {
						state = activate? ComponentState.Activated : ComponentState.Deactivated;
					} else {
						logger.log(Level.WARNING, "activateExternal() " + cmd + " failed with rc=" + rc);
						state = ComponentState.ErrorState;
					}
				} else {
					logger.logp(Level.WARNING, CLASSNAME, "activateExternal", "Required script is missing " + script);
					state = ComponentState.ErrorState;
				}
			}
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "activate() External Deactivation failed ", e);
			state = ComponentState.ErrorState;
		}
		return state;
	}
}

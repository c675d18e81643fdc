/*
 * Loads server extensions and drives them through startup and shutdown. LoadExtensions reads each
 * .twgext properties file in the extensions directory, instantiates the class it names, and
 * records the instance in a table keyed by object id and a map keyed by class name. The static Do*
 * methods then walk that table for each phase: class registration, class instances (delayed
 * extensions in a second pass), init completion, startup completion, term begin and term complete.
 * Each phase call passes whether the extension is enabled. A shared class registry, seeded by
 * initialize, answers subclass queries, and the version saved at the last run feeds the upgrade
 * checks. setExtClassLoader must run before initialize and LoadExtensions, since every class
 * lookup uses its loader.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.ReservedNameSpaceException;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.cli.TWGCLIService;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.BufferedInputStr;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public abstract class TWGExtension extends TWGObject implements TWGShadowedObject
{
	/**
	 * Keys read from each .twgext file. EXTENSION_CLASS names the subclass LoadExtensions
	 * instantiates. EXTENSION_VERSION is read through getNLSstring by VersionName, so its value
	 * may serve as an NLS key.
	 */
	public final static String EXTENSION_CLASS    = "twg.extension.classname";
	public final static String EXTENSION_VERSION  = "twg.extension.version";
	/**
	 * Names the MultiLocaleBundle the constructor builds for getNLSstring; without it, names and
	 * versions come back as raw property values.
	 */
	public final static String EXTENSION_NLS_CLASS= "twg.extension.nlsclassname";

	/**
	 * Read by ExtensionName and VendorName through getNLSstring; the raw values act as keys into
	 * the NLS bundle.
	 */
	public final static String EXTENSION_NAME     = "twg.extension.name";
	public final static String EXTENSION_VENDOR   = "twg.extension.vendor";

	/**
	 * The constructor sets the matching flag only when the value is exactly "true"; "TRUE" or
	 * "yes" leave it clear.
	 */
	public final static String EXTENSION_DISABLED = "twg.extension.disabled";
	public final static String EXTENSION_DELAY_CLASS_INIT = "twg.extension.delay_class_init";

	/**
	 * Used as a prefix: LoadCommandBundles reads "twg.extension.cli.1", "twg.extension.cli.2" and
	 * so on.
	 */
	public static final String EXTENSION_CLI_CLASS = "twg.extension.cli";

	////////////////////////////////////////////////////////////////////////////
	//Extension Shadow Class

	private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConExtension";

	private static final int TWGEXT_SHAD_HDRLEN_V1 = 16;
	private static final int TWGEXT_SHAD_HDRLEN_V2 = 20;
	/**
	 * Written into slot 0 of every shadow record; eight 4-byte slots at offsets 0 through 28 fill
	 * the 32 bytes exactly.
	 */
	private static final int TWGEXT_SHAD_HDRLEN = 32;

	/**
	 * Header slots sit 4 bytes apart: 0, 4, 8, 12, 16, 20, 24, 28. Slots 4, 8, 12, 20 and 28 hold
	 * byte offsets into the same buffer, slot 16 the flags, and slot 24 the property count.
	 */
	private static final int TWGEXT_SHAD_HDRLEN_OFF     = 0;
	private static final int TWGEXT_SHAD_VENDOR_OFF     = 4;
	private static final int TWGEXT_SHAD_NAME_OFF       = TWGEXT_SHAD_VENDOR_OFF+4;
	private static final int TWGEXT_SHAD_VERS_OFF       = TWGEXT_SHAD_NAME_OFF+4;
	private static final int TWGEXT_SHAD_FLAGS_OFF      = TWGEXT_SHAD_VERS_OFF+4;
	private static final int TWGEXT_SHAD_CLASSNAME_OFF  = TWGEXT_SHAD_FLAGS_OFF+4;
	private static final int TWGEXT_SHAD_NUMPROPS_OFF   = TWGEXT_SHAD_CLASSNAME_OFF+4;
	private static final int TWGEXT_SHAD_OFFPROPS_OFF   = TWGEXT_SHAD_NUMPROPS_OFF+4;

	////////////////////////////////////////////////////////////////////////////

	private Properties 		ext_prop;
	/**
	 * Passes the loaded file's properties to the no-argument constructor, because newInstance
	 * cannot pass arguments. LoadExtensions sets it just before construction and clears it just
	 * after.
	 */
	private static Properties 		tmp_const_prop;

	/**
	 * Every constructed extension, keyed by ObjectID; all Do* phase loops and LoadCommandBundles
	 * walk this table.
	 */
	private static LongKeyTable twgext = new LongKeyTable();
	/**
	 * Maps class name to extension instance; filled by LoadExtensions and read by getExtension and
	 * isExtensionClassDefined.
	 */
	private static Map          ext_by_cname = new HashMap();

	/**
	 * Maps class name to Class and is shared by all extensions. initialize seeds it with
	 * def_registered_classes, RegisterClass adds to it, and GetRegisteredClasses searches it.
	 */
	private static Map          all_registered_classes = new HashMap();
	private Map          registered_classes = new HashMap();

	private MultiLocaleBundle ext_nls_bundle = null;

	/**
	 * Shadow version taken from TWGActiveConsole, renewed on construction and on each setProperty
	 * so the console can detect changes.
	 */
	private long   state_version = 0;

	/**
	 * Bit set of FLAGS_DISABLED and FLAGS_DELAY_CLASS_INIT, fixed in the constructor. With both
	 * set it is 3, and the raw value goes into the shadow record's flags slot.
	 */
	private int    flags = 0;

	private final static int FLAGS_DISABLED          = 0x01;
	private final static int FLAGS_DELAY_CLASS_INIT  = 0x02;

	// Classes registered by default
	private static final String[] def_registered_classes =
	{
		"com.syrerio.twg.engine.TWGPersistentObject",
		"com.syrerio.twg.engine.TWGManagedObject",
		"com.syrerio.twg.engine.TWGManagedObjectFactory",
		"com.syrerio.twg.engine.TWGDatabase",
		"com.syrerio.twg.engine.TWGDatabaseTable",
		"com.syrerio.twg.engine.TWGDatabaseQuery",
		"com.syrerio.twg.engine.TWGTask",
		"com.syrerio.twg.engine.TWGDefaultTask",
		"com.syrerio.twg.engine.TWGAssociation",
		"com.syrerio.twg.engine.TWGMOClassAssociation",
		"com.syrerio.twg.engine.TWGIPAddressAssociation",
		"com.syrerio.twg.engine.TWGIPHostAssociation",
		"com.syrerio.twg.engine.TWGIPXAddressAssociation",
		"com.syrerio.twg.engine.TWGFilter",
		"com.syrerio.twg.engine.TWGFilterFactory",
		"com.syrerio.twg.engine.TWGFilterFactoryList",
		"com.syrerio.twg.engine.TWGUser",
		"com.syrerio.twg.engine.TWGUserGroup",
		"com.syrerio.twg.engine.TWGImageSet",
		"com.syrerio.twg.engine.TWGTimeTrigger",
		"com.syrerio.twg.engine.TWGConfigPanelBeans",
		"com.syrerio.twg.engine.TWGPrivToken",
		"com.syrerio.twg.engine.TWGManagedObjectTable",
		"com.syrerio.twg.engine.TWGDistConfigRecordDef",
		"com.syrerio.twg.engine.TWGManagedObjectStatusSet",
		"com.syrerio.twg.engine.TWGManagedObjectStatusGroup",
		"com.syrerio.twg.engine.TWGGroupCategory",
		"com.syrerio.twg.engine.TWGTaskCategory",
		"com.syrerio.twg.engine.TWGContentInfoBeans",
		"com.syrerio.twg.engine.TWGCheckpoint",
		"com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject",
		"com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObjectFactory",
		"com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint",
		"com.ibm.sysmgt.platform.PhysicalPlatform",
	};

	////////////////////////////////////////////////////////////////////////////
	// State variables for TWGExtension

	// Class name of the extension currently being processed
	private static String active_ext = null;

	////////////////////////////////////////////////////////////////////////////

	// Previous server version
	public final static int PREVIOUS_SERVER_VERSION_NEW_SERVER = 0;
	/**
	 * Version saved at the last run, or 0 for a new store or an unreadable registry; the isNew and
	 * isUpdated checks compare it with TWGVersion.
	 */
	private static int prev_server_version = PREVIOUS_SERVER_VERSION_NEW_SERVER;

	////////////////////////////////////////////////////////////////////////////
	//Extension exclude properties file name

	public static final String EXCLUDEEXT_PROPS = "ExcludeList.properties";
	/**
	 * Loader for every Class.forName call here; null until setExtClassLoader runs. Class.forName
	 * with a null loader falls back to the bootstrap loader.
	 */
	private static URLClassLoader extClassLoader = null;

	// Reads the previous server version and registers the default classes
	public static final void initialize() {
		TWGRas.entry(4L,"TWGExtension.initialize()");

		// A new persistent store counts as a fresh install, so the registry is not consulted.
		if (TWGPersistentObject.isNewPersistentStore())
		{
			prev_server_version = PREVIOUS_SERVER_VERSION_NEW_SERVER; //(0)
			TWGRas.debug(4L,"TWGExtension.<clinit>: Previous server version=NEW");
		}
		else {
			try {
				// If the registry read fails, the server is treated as new and
				// isNewInstallOrConfig returns true.
				prev_server_version	 = Registry.getInt("CurrentVersion","LastRunVersion");
			} catch (RegistryException rx) {
				prev_server_version = PREVIOUS_SERVER_VERSION_NEW_SERVER;
			}
			TWGRas.debug(4L,"TWGExtension.<clinit>: previous server version="+prev_server_version);
		}
		TWGRas.debug(4L,"TWGExtension.<clinit>: current server version="+TWGVersion.getVersion());

		// Register the default classes
		for (int i=0; i<def_registered_classes.length; i++)		{
			try {
				// Passing false loads the class without running static initializers. A missing
				// class is logged and skipped, so one missing default does not stop the rest.
				Class cls = Class.forName(def_registered_classes[i], false, extClassLoader);
				all_registered_classes.put(def_registered_classes[i],cls);
			} catch (ClassNotFoundException cnfx) {
				TWGRas.error(4L,"TWGExtension.<clinit>: Error registering default class "+def_registered_classes[i]);
			}
		}
		TWGRas.exit(4L,"TWGExtension.<clinit>");
	}

	public static final void clear() {
		// Empties both extension tables and the class registry and drops the loader, so the next
		// setExtClassLoader picks one again. prev_server_version is kept, and the default classes
		// return only when initialize runs again.
		twgext.EmptyTable();
		// extension instance objects
		ext_by_cname.clear();

		// registration action
		all_registered_classes.clear();
		extClassLoader = null;
	}

	static void LoadExtensions() throws TWGExtensionInitException {
		TWGRas.entry(4L,"TWGExtension.LoadExtensions");

		String ext_dir = TWGEnvironment.getExtensionsDirectory()+File.separator;
		if (ext_dir==null) {
			String err = "Error: TWGEnvironment.getExtensionsDirectory() property not found";
			TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
			throw new TWGExtensionInitException(err);
		}

		File fn = new File(ext_dir);
		// A missing path or a non-directory aborts loading with TWGExtensionInitException.
		if (!fn.isDirectory()) {
			String err = "Error: "+ext_dir+" is not valid directory";
			TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
			throw new TWGExtensionInitException(err);
		}

		//Now check the exclude list
		Properties excludeprops = GetExcludeProperties();

		// excludeprops is null when the exclude file cannot be read, and then every entry is
		// considered. Entries are processed in File.list order.
		String[] dirlist = fn.list();

		for (int i=0; i<dirlist.length; i++)
		{
			//Check the Exclude file if it exists
			if (excludeprops != null)
			{
				// The entry name is the lookup key, and a key present with any value excludes the
				// entry; for example "foo.twgext=x" skips foo.twgext.
				String basename = null;
				int lastseparator = dirlist[i].lastIndexOf(File.separator);
				if (lastseparator != -1)
				{
					//Found
					basename = dirlist[i].substring(lastseparator);
				}
				else
				{
					basename = dirlist[i];
				}
				String checkinclude = excludeprops.getProperty(basename);
				if (checkinclude != null)
				{
					if (TWGRas.isTraceENGINE)
					{
						TWGRas.debug(4L,"TWGExtension.LoadExtensions: Filtered out by "+EXCLUDEEXT_PROPS+": " + dirlist[i]);
					}
					continue;
				}
				else
				{
					if (TWGRas.isTraceENGINE) {
						TWGRas.debug(4L,"TWGExtension.LoadExtensions: Not Filtered " + dirlist[i]);
					}
				}
			}

			// Only names ending in .twgext, in any letter case, are loaded; all other entries are
			// ignored.
			if (dirlist[i].toUpperCase().endsWith(".TWGEXT")) {
				File f = new File(ext_dir, dirlist[i]);
				Properties eprop = null;
				TWGExtension ext = null;
				String cname = null;
				InputStream is = null;

				// Any read failure aborts the whole load rather than skipping the file.
				try {
					is = new FileInputStream(f);
					BufferedInputStr bis = new BufferedInputStr(is);
					eprop = new Properties();
					eprop.load(bis);
					bis.close();
					is.close();
				} catch (IOException iox) {
					String err = "Error loading extension property file - "+f.getName();
					TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
					eprop = null;
					throw new TWGExtensionInitException(err, iox);
				} finally {
					// Runs on both the success and failure paths so the file handle is released.
					if (is != null) { try { is.close(); } catch (IOException iox) {} }
				}

				if (eprop!=null) {
					cname = eprop.getProperty(EXTENSION_CLASS);
					// A file without the class-name key is skipped silently.
					if (cname!=null) {
						try {
							// Loads without static initialization; the constructor then runs
							// inside newInstance.
							Class extclass = Class.forName(cname, false, extClassLoader);
							// the constructor picks up its properties from tmp_const_prop
							tmp_const_prop = eprop;
							// If the named class does not extend TWGExtension, the cast throws
							// ClassCastException, which is not caught here.
							ext = (TWGExtension)extclass.newInstance();
							tmp_const_prop = null;
							// A later file naming the same class replaces this map entry, while
							// the earlier instance stays in twgext.
							ext_by_cname.put(cname, ext);
						} catch (ClassNotFoundException cnfx) {
							String err = "Error loading extension "+cname+": "+cnfx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
							throw new TWGExtensionInitException(err, cnfx);
						} catch (NoClassDefFoundError cnfx) {
							String err = "Error loading extension "+cname+": "+cnfx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
							throw new TWGExtensionInitException(err, cnfx);
						} catch (InstantiationException instx) {
							String err = "Error loading extension "+cname+": "+instx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
							throw new TWGExtensionInitException(err, instx);
 						} catch (IllegalAccessException iax) {
							String err = "Error loading extension "+cname+": "+iax.toString();
							TWGRas.debug(4L,"TWGExtension.LoadExtensions: "+err);
							throw new TWGExtensionInitException(err, iax);
						}
					}
				}
			}
		}
		TWGRas.exit(4L,"TWGExtension.LoadExtensions");
	}

	private static Properties GetExcludeProperties()
	{
		Properties excludeprops = null;
		try
		{
			// Reads ExcludeList.properties from the product data directory. Any IOException,
			// including a missing file, leads to a null return, which LoadExtensions treats as
			// "load everything".
			String ext_dir = TWGEnvironment.getProdDataDirectory()+File.separator;
			if (ext_dir==null) {
				String err = "Error: TWGEnvironment.getProdDataDirectory() property not found";
				TWGRas.debug(4L,"TWGExtension.GetExcludeList: "+err);
				return null;
			}
			FileInputStream excludefile = new FileInputStream(ext_dir + EXCLUDEEXT_PROPS);

			if (excludefile != null)
			{
				excludeprops = new Properties();
				excludeprops.load(excludefile);
				excludefile.close();
			}
		}
		catch (IOException ioe) {
			String err = "Error loading "+EXCLUDEEXT_PROPS+" file for extensions : " + ioe.toString();
			TWGRas.debug(4L,"TWGExtension.GetExcludeProperties: "+err);
			TWGRas.debug(4L,"Loading all extensions by default.");
		}
		return excludeprops;
	}

	public static TWGExtension getExtension(String classname) {
		// Returns null for a class name that was not loaded.
		return (TWGExtension)ext_by_cname.get(classname);
	}

	protected TWGExtension() {
		try { twgext.InsertObject(ObjectID(), this); } catch (InvalidObjectIDException ioidx) {}

		// The constructor must run only while LoadExtensions holds the file's properties in
		// tmp_const_prop; if it is null, the getProperty calls below throw NullPointerException.
		ext_prop = tmp_const_prop;

		if (ext_prop.getProperty(EXTENSION_DISABLED, "false").equals("true")) {
			flags |= FLAGS_DISABLED;
		}
		if (ext_prop.getProperty(EXTENSION_DELAY_CLASS_INIT, "false").equals("true")) {
			flags |= FLAGS_DELAY_CLASS_INIT;
		}
		// the license may disable the extension
		if(License.isExtensionDisabled(getClass().getName())){
			flags |= FLAGS_DISABLED;
		}

		String nlsprop = ext_prop.getProperty(EXTENSION_NLS_CLASS);
		if (nlsprop!=null) {
			try {
				// A missing bundle is logged and leaves ext_nls_bundle null, so getNLSstring
				// returns raw property values.
				ext_nls_bundle = new MultiLocaleBundle(nlsprop);
			} catch (MissingResourceException mrx) {
				TWGRas.error(4L,"TWGExtension.TWGExtension:"+getClass().getName()+" Error loading nls bundle "+nlsprop, mrx);
			}
			if (ext_nls_bundle==null) { TWGRas.error(4L,"TWGExtension.TWGExtension: "+getClass().getName()+"Error loading nls bundle "); }
		} else {
			TWGRas.debug(4L,"TWGExtension.TWGExtension: "+getClass().getName()+" No NLS bundle specified");
		}

		// Gives the new extension a shadow version before the console sees it.
		UpdateShadowVersion();

		if (isValid()) {
			try { twgext.InsertObject(ObjectID(), this); } catch (InvalidObjectIDException ioidx) {}
		}
	}
	/** 
	 * Returns the URLClassloader for the extensions 
	 * @return Extension ClassLoader
	 */
	public static URLClassLoader getExtClassLoader() {
		return extClassLoader;
	}

	/**
	 *  Ignores the given loader and uses the kernel bundle class loader instead.
	 *  
	 * @param loader ignored
	 */
	public static void setExtClassLoader(URLClassLoader loader){
		setExtClassLoader();
	}

	/**
	 *  Sets the extension class loader to the kernel bundle class loader
	 *  if it is not set yet.
	 */
	public static void setExtClassLoader(){
		// Locking on the class makes concurrent first calls set the loader only once.
		synchronized (TWGExtension.class) {
			if (extClassLoader == null) {
				// The kernel loader is also handed to MultiLocaleBundle, so NLS bundles resolve
				// through the same loader as extension classes.
				extClassLoader = CoreKernelBundleActivator.getClassLoader();
				MultiLocaleBundle.setExtResourceClassloader(extClassLoader);
			}
		}
	}

	@Override
	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		// Keeps twgext keyed by the current id: removes the old key, lets TWGObject change the id,
		// then inserts under the new one. If the superclass rejects a duplicate id, the entry is
		// restored under the unchanged id before the exception is rethrown.
		boolean insert = false;
		if (isValid()) {
			try { twgext.RemoveObject(ObjectID()); insert = true; } catch (InvalidObjectIDException ioidx) {}
		}
		try {
			super.SetObjectID(oid);
			if (isValid() && insert) { twgext.InsertObject(oid, this); }
		} catch (DuplicateObjectIDException doidx) {
			if (isValid()) { try { twgext.InsertObject(ObjectID(), this); } catch (InvalidObjectIDException ioidx) {} }
			throw doidx;
		}
	}

	//----------------------------------------------
	// Property methods
	public String getProperty(String pname) {
		// Returns the raw value from the .twgext file or from setProperty, or null if the property
		// is absent.
		return ext_prop.getProperty(pname);
	}

	public void setProperty(String pname, String pvalue) {
		// Bumps the shadow version and notifies the console so the change reaches it.
		ext_prop.put(pname, pvalue);
		UpdateShadowVersion();
		TWGActiveConsole.objectUpdated(this);
	}

	public Properties getPropertySet() {
		// Returns the live object, so changes made through it skip UpdateShadowVersion and the
		// console notice.
		return ext_prop;
	}

	//----------------------------------------------
	// Class Registration Methods

	public void RegisterClass(String cname) throws ClassNotFoundException {
		// Reuses the Class already in the shared map; otherwise it loads the class without
		// initialization and adds it for all extensions. ClassNotFoundException propagates to the
		// caller.
		Class cls = (Class)all_registered_classes.get(cname);
		if (cls==null) {
			cls = Class.forName(cname, false, extClassLoader);
			all_registered_classes.put(cname,cls);
		}
		registered_classes.put(cname, cls);
	}

	public static Class[] GetRegisteredClasses(String superclass_name) {
		Class[] c_list = null;

		try {
			Class c = (Class)all_registered_classes.get(superclass_name);
			// The superclass need not be registered; it is loaded if absent, and an unknown name
			// gives an empty array.
			if (c==null) { c = Class.forName(superclass_name, false, extClassLoader); }

			// Makes two passes over the same values: the first counts matches to size the array,
			// the second fills it. isAssignableFrom also matches the superclass itself when it is
			// registered, so asking for TWGTask returns TWGTask plus any registered subclass of
			// it.
			int cnt = 0;
			Iterator countIter = all_registered_classes.values().iterator();
			while (countIter.hasNext()) {
				Class cc = (Class) countIter.next();
				if (c.isAssignableFrom(cc)) { cnt++; }
			}
			c_list = new Class[cnt];

			cnt = 0;
			Iterator fillIter = all_registered_classes.values().iterator();
			while (fillIter.hasNext()) {
				Class cc = (Class) fillIter.next();
				if (c.isAssignableFrom(cc)) {
					c_list[cnt] = cc; cnt++;
				}
			}
		} catch (ClassNotFoundException cnfx) {
			TWGRas.debug(4L,"TWGExtension.GetRegisteredClasses: Error loading class "+superclass_name);
			c_list = new Class[0];
		}

		return c_list;
	}

	public static boolean IsRegisteredClass(String cname) {
		// Checks only the shared map; the name need not be loadable.
		return all_registered_classes.containsKey(cname);
	}

	public static boolean isRegistered(String cname) {
		return IsRegisteredClass(cname);
	}

	public static Class GetRegisteredClass(String cname) {
		return (Class)all_registered_classes.get(cname);
	}

	//----------------------------------------------
	// Extension events action methods

	public static void LoadCommandBundles() throws TWGExtensionInitException {
		TWGRas.entry(4L,"TWGExtension.LoadLegacyCommandBundles");

		// Register the CLI bundles listed as "twg.extension.cli.<n>" entries
		// ("<bundle> <class>") of each enabled extension

		boolean foundKey = false;

		Enumeration enumeration = twgext.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			// Disabled extensions contribute no CLI bundles.
			if (e.isDisabled())
			{
				continue;
			}
			TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: ext "+e.getClass().getName());
			Properties p = e.getPropertySet();
			// Indices start at 1 and stop at the first missing one; with keys .1, .2 and .4, only
			// .1 and .2 are read.
			int index = 1;
			do {
				foundKey = p.containsKey(EXTENSION_CLI_CLASS+"."+index);
				if(foundKey) {
					String entry = p.getProperty(EXTENSION_CLI_CLASS+"."+index);
					TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: found entry \""+entry+"\"");
					// Splits at the first space: "mybundle com.x.Cli" gives bundle "mybundle" and
					// class "com.x.Cli", and any later spaces stay in the class part.
					int i = entry.indexOf(' ');
					String bundle = entry.substring(0, i);
					String cname = entry.substring(i+1);
					TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: bundle=\""+bundle+"\", class="+cname);
					if(bundle != null && cname != null)
					{
						try {
							Class cliClass = Class.forName(cname, false, extClassLoader);
							Object cliObj = cliClass.newInstance();
							// An object that is neither bundle type is created and then dropped
							// without error.
							if(cliObj instanceof TWGCLIBundle) {
								// A false return from registerBundle aborts loading, just like the
								// exceptions below.
								if(!TWGCLIService.registerBundle(bundle, (TWGCLIBundle) cliObj)) {
									String err1 = "Error CLI bundle registration failed";
									TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err1);
									throw new TWGExtensionInitException(err1);
								}
							} else if(cliObj instanceof ICliBundle) {
								if(!TWGCLIService.registerBundle(bundle, (ICliBundle) cliObj)) {
									String err1 = "Error CLI bundle registration failed";
									TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err1);
									throw new TWGExtensionInitException(err1);
								}						
							}
						} catch (ReservedNameSpaceException rnse) {
							String err = "Bundle "+bundle+" has a CLI namespace error meaning "+
							"it is atempting to use a reserved namespace or conflicts with "+
							"another bundle with the same name. " + rnse.toString();
							TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err);
							throw new TWGExtensionInitException(err, rnse);
						} catch (ClassNotFoundException cnfx) {
							String err = "Error loading cli class "+cname+": "+cnfx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err);
							throw new TWGExtensionInitException(err, cnfx);
						} catch (InstantiationException instx) {
							String err = "Error loading cli bundle "+cname+": "+instx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err);
							throw new TWGExtensionInitException(err, instx);
						} catch (IllegalAccessException iax) {
							String err = "Error loading cli bundle "+cname+": "+iax.toString();
							TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err);
							throw new TWGExtensionInitException(err, iax);
						} catch (ClassCastException ccx) {
							String err = "Error loading cli bundle "+cname+": "+ccx.toString();
							TWGRas.debug(4L,"TWGExtension.LoadLegacyCommandBundles: "+err);
							throw new TWGExtensionInitException(err, ccx);
						}
					}						
					index++;
				}
			} while(foundKey);			
		}
		TWGRas.exit(4L,"TWGExtension.LoadLegacyCommandBundles");
	}

	public static void DoInitClassRegistration() throws TWGExtensionInitException {
		TWGRas.entry(4L,"TWGExtension.DoInitClassRegistration");
		// active_ext names the extension being called, so code it calls can read
		// getActiveExtensionName; it is cleared after the loop. Disabled extensions are still
		// called, with false, and the base hook then does nothing.
		Enumeration enumeration = twgext.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoInitClassRegistration: "+active_ext+".InitClassRegistration("+!e.isDisabled()+")");
			try {
				e.InitClassRegistration(!e.isDisabled());
			} catch (TWGExtensionInitException xix) {
				// The first failing extension stops the phase, and later extensions in the table
				// are not called.
				throw new TWGExtensionInitException("Error during "+active_ext+".InitClassRegistration()", xix);
			}
		}
		active_ext = null;
		TWGRas.exit(4L,"TWGExtension.DoInitClassRegistration");
	}


	// processes each extensions user objects initialization steps
	public static void DoInitClassInstances() throws TWGExtensionInitException {
		TWGRas.entry(4L,"TWGExtension.DoInitClassInstances");
		Enumeration enumeration  = twgext.GetObjects();
		// The first pass runs InitClassInstances for non-delayed extensions and parks delayed ones
		// here by ObjectID. The second pass then runs those, so every delayed extension starts
		// after all the others.
		LongKeyTable delayedExt = new LongKeyTable();
		TWGExtension e = null;

		// extensions with delayed class init are collected for a second pass
		while (enumeration.hasMoreElements()) {
			e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();

			if(e.isClassInitDelayed()){
				TWGRas.debug(4L,"TWGExtension.DoInitClassInstances: Delaying InitClass call to second pass for "+active_ext);

				try { delayedExt.InsertObject(e.ObjectID(), e); } catch (InvalidObjectIDException ioidx) { }
				continue;
			}

			TWGRas.debug(4L,"TWGExtension.DoInitClassInstances: "+active_ext+".InitClassInstances("+!e.isDisabled()+")");
			try {
				e.InitClassInstances(!e.isDisabled());
			} catch (TWGExtensionInitException xix) {
				throw new  TWGExtensionInitException("Error during "+active_ext+".InitClassInstances()", xix);
			}
		}
		enumeration = null;

		// process delayed objects
		Enumeration delayedEnum  = delayedExt.GetObjects();
		while (delayedEnum.hasMoreElements()) {
			e = (TWGExtension)delayedEnum.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoInitClassInstances: "+active_ext+".InitClassInstances("+!e.isDisabled()+")");
			try {
				e.InitClassInstances(!e.isDisabled());
			} catch (TWGExtensionInitException xix) {
				throw new TWGExtensionInitException("Error during "+active_ext+".InitClassInstances()", xix);
			}
		}
		delayedEnum = null;

		// The temporary table only held references for the second pass and is emptied once that
		// pass is done.
		delayedExt.EmptyTable();
		delayedExt = null;


		active_ext = null;

		TWGRas.exit(4L,"TWGExtension.DoInitClassInstances");
	}

	public static void DoInitCompletion() throws TWGExtensionInitException {
		TWGRas.entry(4L,"TWGExtension.DoInitCompletion");
		// Same walk as the other phases; the first wrapped failure ends the phase.
		Enumeration enumeration = twgext.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoInitCompletion: "+active_ext+".InitCompletion("+!e.isDisabled()+")");
			try {
				e.InitCompletion(!e.isDisabled());
			} catch (TWGExtensionInitException xix) {
				throw new TWGExtensionInitException("Error during "+active_ext+".InitCompletion()", xix);
			}
		}
		active_ext = null;
		TWGRas.exit(4L,"TWGExtension.DoInitCompletion");
	}

	public static void DoStartupCompletion() {
		TWGRas.entry(4L,"TWGExtension.DoStartupCompletion");
		Enumeration enumeration = twgext.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoStartupCompletion: "+active_ext+".StartupCompletion("+!e.isDisabled()+")");
			// StartupCompletion declares no checked exception, so nothing here is wrapped or
			// rethrown.
			e.StartupCompletion(!e.isDisabled());
		}
		active_ext = null;

		// store updated version of the server
		try {
			// Saves the current version after all hooks have run, so the next start's initialize
			// reads it as the previous one. The checks logged below still compare against the
			// value read at initialize.
			Registry.setInt("CurrentVersion","LastRunVersion", TWGVersion.getVersion());
			TWGRas.debug(4L,"TWGExtension.DoStartupCompletion: updated last run version to "+TWGVersion.getVersion());
		} catch (RegistryException rx) {
			TWGRas.error(4L,"TWGExtension.DoStartupCompletion: error updating last run version", rx);
		}

		TWGRas.debug(4L,"TWGExtension.DoStartupCompletion: isNewInstallOrConfig()="+isNewInstallOrConfig());
		TWGRas.debug(4L,"TWGExtension.DoStartupCompletion: isUpdatedServerBuildOrVersion()="+isUpdatedServerBuildOrVersion());
		TWGRas.debug(4L,"TWGExtension.DoStartupCompletion: isUpdatedServerVersion()="+isUpdatedServerVersion());
		TWGRas.exit(4L,"TWGExtension.DoStartupCompletion");
	}

	public static void DoTermBegin() throws TWGExtensionTermException {
		TWGRas.entry(4L,"TWGExtension.DoTermBegin");

		// Termination walks the same table, and the first TermBegin failure stops the walk.
		Enumeration enumeration = twgext.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoTermBegin: "+active_ext+".TermBegin("+!e.isDisabled()+")");
			try {
				e.TermBegin(!e.isDisabled());
			} catch (TWGExtensionTermException xix) {
				throw new TWGExtensionTermException("Error during "+active_ext+".TermBegin()", xix);
			}
		}
		active_ext = null;
		TWGRas.exit(4L,"TWGExtension.DoTermBegin");
	}


	public static void DoTermComplete() throws TWGExtensionTermException {
		TWGRas.entry(4L,"TWGExtension.DoTermComplete");

		Enumeration enumeration  = twgext.GetObjects();

		while (enumeration.hasMoreElements()) 
		{
			TWGExtension e = (TWGExtension)enumeration.nextElement();
			active_ext = e.getClass().getName();
			TWGRas.debug(4L,"TWGExtension.DoTermComplete: "+active_ext+".TermComplete("+!e.isDisabled()+")");
			try 
			{
				// The last phase; as with TermBegin, a failure is wrapped with the extension's
				// class name.
				e.TermComplete(!e.isDisabled());
			} 
			catch (TWGExtensionTermException xix) {
				throw new TWGExtensionTermException("Error during "+active_ext+".TermComplete()", xix);
			}
		}
		active_ext = null;
		TWGRas.exit(4L,"TWGExtension.DoTermComplete");
	}

	// can be overriden to do custom processing required by the extension library
	public void InitClassRegistration() throws TWGExtensionInitException { }
	/**
	 * The Do* loops call this form with !isDisabled(), while subclasses override the no-argument
	 * hook, which runs only when enabled. Overriding the boolean form instead lets an extension
	 * act even while disabled.
	 */
	public void InitClassRegistration(boolean is_enabled) throws TWGExtensionInitException { if (is_enabled) { InitClassRegistration(); } }

	public void InitClassInstances() throws TWGExtensionInitException { }
	/**
	 * Called once per extension by DoInitClassInstances, in the second pass when class init is
	 * delayed.
	 */
	public void InitClassInstances(boolean is_enabled) throws TWGExtensionInitException { if (is_enabled) { InitClassInstances(); } }

	public void InitCompletion() throws TWGExtensionInitException { }
	public void InitCompletion(boolean is_enabled) throws TWGExtensionInitException { if (is_enabled) { InitCompletion(); } }

	public void StartupCompletion() { }
	/**
	 * Runs before DoStartupCompletion stores the new version, so isUpdated checks here still see
	 * the previous run's version.
	 */
	public void StartupCompletion(boolean is_enabled) { if (is_enabled) { StartupCompletion(); } }

	public void TermBegin() throws TWGExtensionTermException { }
	public void TermBegin(boolean is_enabled) throws TWGExtensionTermException { if (is_enabled) { TermBegin(); } }

	public void TermComplete() throws TWGExtensionTermException { }
	public void TermComplete(boolean is_enabled) throws TWGExtensionTermException { if (is_enabled) { TermComplete(); } }

	//----------------------------------------------
	// Provide extension information

	/**
	 * Returns the vendor's name from the nls properties
	 * of the specific extension.
	 * @param locale
	 * @return vendor name, or an empty string if not set
	 */

	public String VendorName(Locale locale) {
		String v = getNLSstring(locale,EXTENSION_VENDOR);
		if (v==null) { v=""; }
		return v;
	}

	/**
	 * Returns the extensions name from the nls props of the specific
	 * extension.
	 * @param locale
	 * @return extension Name, or the class name if not set
	 */
	public String ExtensionName(Locale locale) {
		String e = getNLSstring(locale,EXTENSION_NAME);
		if (e==null) { e=getClass().getName(); }
		return e;
	}

	/**
	 * Returns the Version Name of the extension from the nls
	 * props of the specific extension.
	 * @param locale
	 * @return version name, or an empty string if not set
	 */
	public String VersionName(Locale locale) {
		String v = getNLSstring(locale,EXTENSION_VERSION);
		if (v==null) { v=""; }
		return v;
	}

	/**
	 * This returns the NLS Strings of the specific extension if
	 * available.
	 * @param locale
	 * @param property_name
	 * @return the translated value, or the raw property value
	 */
	public String getNLSstring(Locale locale, String property_name) {
		// The raw property value doubles as the lookup key in the NLS bundle, and a key missing
		// from the bundle leaves the raw value as the result. For example,
		// twg.extension.name=extName with a bundle entry extName=Foo Manager gives "Foo Manager"
		// for that locale.
		String p = getProperty(property_name);
		if (ext_nls_bundle!=null) {
			try {
				p = ext_nls_bundle.getString(locale, p);
			} catch (MissingResourceException mrx) {
				//Eat the error
			}
		}

		return p;
	}

	//----------------------------------------------
	// Implement TWGShadowredObject

	@Override
	public void UpdateShadowVersion() {
		// Takes the next version from TWGActiveConsole's shared counter.
		state_version = TWGActiveConsole.nextShadowVersion();
	}

	@Override
	public long GetShadowVersion() {
		return state_version;
	}

	/**
	 *  Packs the extension's names, flags, class name and
	 *  properties into a shadow record for the console.
	 * @param locale
	 * @return shadow record
	 */

	@Override
	public byte[] GetShadowRecord(Locale locale) {
		String vend = VendorName(locale);
		String name = ExtensionName(locale);
		String ver  = VersionName(locale);
		String cname= getClass().getName();
		Set prop_entries = ext_prop.entrySet();

		// Sizes the buffer first: a 32-byte header plus each string's compressed-Unicode length,
		// so buf fits exactly. The property set must not change between this sizing pass and the
		// writing pass below, or the sizes no longer match.
		int len = 32+IntelByteBuffer.GetCompUnicodeLength(vend)+
		IntelByteBuffer.GetCompUnicodeLength(name)+
		IntelByteBuffer.GetCompUnicodeLength(ver)+
		IntelByteBuffer.GetCompUnicodeLength(cname);
		Iterator lenIter = prop_entries.iterator();
		while (lenIter.hasNext()) {
			// Keys and values are cast to String, so any other type placed in ext_prop throws
			// ClassCastException here.
			Map.Entry entry = (Map.Entry) lenIter.next();
			len += IntelByteBuffer.GetCompUnicodeLength((String)entry.getKey())+
			IntelByteBuffer.GetCompUnicodeLength((String)entry.getValue());
		}

		byte[] buf = new byte[len];

		// Slot 0 holds the header length 32, and the strings start right after the header.
		IntelByteBuffer.WriteLONG(buf, TWGEXT_SHAD_HDRLEN, TWGEXT_SHAD_HDRLEN_OFF);
		int off = TWGEXT_SHAD_HDRLEN;

		// Each string's offset goes into its slot before the string is written. Vendor starts at
		// 32; if it takes V bytes, the name starts at 32+V.
		IntelByteBuffer.WriteLONG(buf, off, TWGEXT_SHAD_VENDOR_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, vend, off);
		IntelByteBuffer.WriteLONG(buf, off, TWGEXT_SHAD_NAME_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, name, off);
		IntelByteBuffer.WriteLONG(buf, off, TWGEXT_SHAD_VERS_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, ver, off);
		// Stores the flags as the raw bit set, for example 1 for a disabled extension.
		IntelByteBuffer.WriteLONG(buf, flags, TWGEXT_SHAD_FLAGS_OFF);

		IntelByteBuffer.WriteLONG(buf, off, TWGEXT_SHAD_CLASSNAME_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, cname, off);

		// The count is followed by the offset of the first key; pairs are written key then value,
		// in entrySet order.
		IntelByteBuffer.WriteLONG(buf, prop_entries.size(), TWGEXT_SHAD_NUMPROPS_OFF);

		IntelByteBuffer.WriteLONG(buf, off, TWGEXT_SHAD_OFFPROPS_OFF);
		Iterator writeIter = prop_entries.iterator();
		while (writeIter.hasNext()) {
			Map.Entry entry = (Map.Entry) writeIter.next();
			off = IntelByteBuffer.WriteCompUnicode(buf, (String) entry.getKey(), off);
			off = IntelByteBuffer.WriteCompUnicode(buf, (String) entry.getValue(), off);
		}

		return buf;
	}

	@Override
	public String GetConShadowClass() {
		return SHADOWCLASS;
	}

	//----------------------------------------------
	// Utility Methods

	public static boolean isExtensionClassDefined(String cn) {
		// Checks only the class-name map filled by LoadExtensions.
		return ext_by_cname.containsKey(cn);
	}

	public static String getActiveExtensionName() {
		return active_ext;
	}

	public final boolean isDisabled() {
		return (flags & FLAGS_DISABLED)==FLAGS_DISABLED;
	}

	public final boolean isClassInitDelayed(){
		return (flags& FLAGS_DELAY_CLASS_INIT)==FLAGS_DELAY_CLASS_INIT;
	}

	public static boolean isNewInstallOrConfig() {
		// True when initialize found a new store or could not read the registry.
		return prev_server_version == PREVIOUS_SERVER_VERSION_NEW_SERVER;
	}

	public static boolean isUpdatedServerBuildOrVersion() {
		// True for any difference in the version number.
		return (prev_server_version != TWGVersion.getVersion());
	}

	public static boolean isUpdatedServerVersion() {
		// Compares only the quotient by 1,000,000. 6020100 and 6030000 both give 6, so this is
		// false even though isUpdatedServerBuildOrVersion is true; 6030000 against 7000000 gives 6
		// and 7, so it is true.
		return (prev_server_version/1000000) != (TWGVersion.getVersion()/1000000);
	}

	public static int getLastStartupVersion() {
		// Returns the value read in initialize, not the one DoStartupCompletion writes.
		return prev_server_version;
	}

	public static int getCurrentStartupVersion() {
		return TWGVersion.getVersion();
	}
}

package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * The TWGAgentExtension class is the class used by TWG extensions to implement special services. 
 * Extensions should extend this class and override the initAgentExtension() and runAgentExtension() methods.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
           + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Example Corp.\n\n\n")
public class TWGAgentExtension
{

    /* The base class of this instance.  
     */
    static final String BASE_CLASS_NAME = "com.syrerio.twg.agent.TWGAgentExtension";

    /**
     * The key to identify the class name used by the TWG agent to create the agent extension instance.
     */
    public static final String EXT_CLASSNAME = "twg.extension.classname";

    /**
     * The key to identify the class name used to retrieve the Resource Bundle that can provide NLS strings for this agent extension.
     */
    public static final String EXT_NLS_CLASS = "twg.extension.nlsclassname";

    /**
     * The key to identify the name of this agent extension in the resource bundle.
     */
    public static final String EXT_NAME = "twg.extension.name";

    /**
     * The key to identify the name of the vendor of this agent extension  in the resource bundle.
     */
    public static final String EXT_VENDOR = "twg.extension.vendor";

    /**
     * The key to identify the version of this agent extension in the resource bundle.
     */
    public static final String EXT_VERSION = "twg.extension.version";

    /**
     * The key to prefix all key values that define services that can be registered by this agent extension.
     */
    public static final String EXT_SERVICE_NODE = "twg.extension.servicenode.";

    /**
     * The key to identify the name of this agent extension, when it will be registered as a service.
     */
    public static final String KEY_NAME = "name";
    

    /**
     * The key to identify/publish the name of  the class in this agent extension.
     */
    public static final String KEY_CLASS = "classname";

    /**
     * The key to identify/publish the name of this agent extension.
     */
    public static final String KEY_PUBLISH_NAME = "publishas";

    /**
     * The key that can be used to enable a service to prestart when the agent starts.
     */
    public static final String KEY_PRESTART = "prestart";

    /**
     * The key to identify the name of this agent extension, when it will be registered as a service if a TWG server
     * cannot be found at start-up.
     */
    public static final String KEY_IFNOSERVER = "twg.extension.ifnoserver";

    /**
     * The name of the agent extension
     */
    protected String extName		= null;

    /**
     * The type of the agent extension
     */
    protected String extType        = null;
    
    /**
     * The properties loaded from the extension file for this agent extension.
     */
    protected Properties extProp    = null;

    /**
     * The resource bundle for the extension file for this extension.
     */
    protected MultiLocaleBundle extNlsBundle = null;

    /**
     * The ExtensionRunner associated with this agent extension.
     */
    private TWGAgentExtensionRunner extRunner = null;   

    
    /**
     * Constructor for the TWGAgentExtension class 
     */
    public TWGAgentExtension()
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entryExit(33554432L, "TWGAgentExtension.<init>");
    }

    /**
     * Called by the agent core to instantiate an agent extension from a name.
     * One of the properties in the extension file is identified to provide the name of
     * the class.  If no property is found, this class is instantiated.
     * 
     * Extension classes should extend this class.
     * 
     * @param name		    Name of extension definition file.
     * @param runner        The runner to use with this agent extension.
     * @return              TWGAgentExtension
     */
    static TWGAgentExtension create(String name, TWGAgentExtensionRunner runner) throws TWGAgentExtensionException
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entry(33554432L, "TWGAgentExtension.create: " + name);


        // Which type is this appl?
        String type = name.substring(name.lastIndexOf(".") + 1);

        // locate the extension file
        BufferedInputStream bis = null;

        // Get the extension file 
        String extDirectory = null;
        
        // Use the correct method to find the extensions directory
        if (runner instanceof TWGAgentExtensionRunnerLegacy)
            extDirectory = TWGAgentExtensionRunnerLegacy.getExtensionsDirectory();
        else
            extDirectory = TWGAgentExtensionRunner.getExtensionsDirectory();
            
        // create the file name.
        String fname = extDirectory + File.separator + name;

        // The whole file is read before any class is resolved, so a missing or unreadable
        // extension file fails creation with TWGAgentExtensionException before any extension code
        // runs.
        Properties props = new Properties();
        try
        {
            bis = new BufferedInputStream(new FileInputStream(fname));
            props.load(bis);
        }
        catch (IOException e)
        {
            String e2 = "Error reading extension file \"" + fname + "\" for extension " + name;
            TWGRas.error(33554432L, "TWGAgentExtension.create: " + e2);
            throw new TWGAgentExtensionException(e2, e);
        }
        finally
        {
            // The stream is closed in finally so it is released on both the success and the error
            // path. A close failure is only traced, so it never hides a load error or discards
            // properties that already loaded.
            if (bis != null)
            {
                try
                {
                    bis.close();
                }
                catch (IOException e)
                {
                    if (TWGRas.isTraceAGENT)
                        TWGRas.debug(33554432L, "TWGAgentExtension.create: Error closing extension file " + fname, e);
                }
                bis = null;
            }
        }

        // Now that the extension file is loaded, get the tag used to look up the class name.  If no tag is present, then this class is instantiated.

        TWGAgentExtension twgext = null;

        // Without twg.extension.classname, the base class is used, and its init, run and terminate
        // hooks do nothing.
        String classname = props.getProperty(EXT_CLASSNAME);
        if (classname != null)
        {
            // Since there is an override (different) class, attempt to instantiate the class. If that fails,
            // report the error and throw an exception.
            Throwable excp = null;
            try
            {
                Class<?> extclass = null;
                
                // If version.srv exists under the root directory, this process is treated as a
                // server. Otherwise it is treated as an agent.
                String verFileName = TWGAgentExtension.getRootDirectory() + File.separator + "version.srv";
                boolean isServer = false;
                
                try {
                	isServer = new File(verFileName).exists();
                }
                catch (NullPointerException e) {
                    if (TWGRas.isTraceAGENT)
                        TWGRas.debug(33554432L, "TWGAgentExtension.create: Error checking if running on server vs agent - " + verFileName, e);
                	
                }
                
                if (isServer) {
                    ClassLoader clsldr = null;
                    Class<?> twgextclass = null;
                    Method toexecute = null;
                    
                    // On a server, the extension class is loaded through the loader returned by
                    // the static TWGExtension.getExtClassLoader. That method is looked up by
                    // reflection, so this class needs the engine class only at run time. Any
                    // reflection failure lands in the catch list below.
                    twgextclass = Class.forName("com.syrerio.twg.engine.TWGExtension");
                    // this is static method - no parameters
                    toexecute = twgextclass.getMethod("getExtClassLoader", (Class[])null);
                    // The target is null because the method is static. It returns null outside the
                    // server's process (an agent beside the server), where this class's loader is used.
                    clsldr = (ClassLoader) toexecute.invoke(null);
                    if (clsldr == null)
                        clsldr = TWGAgentExtension.class.getClassLoader();
                    
                    // With initialize set to false, static initialization of the extension class
                    // waits until newInstance.
                    extclass = Class.forName(classname, false, clsldr);
                }
                else {
                	// The one-argument forName uses the loader that defined this class.
                	extclass = Class.forName(classname);
                }
                
                // The class needs an accessible no-argument constructor. A class that does not
                // extend TWGAgentExtension fails here with ClassCastException, which is caught
                // below.
                twgext = (TWGAgentExtension)extclass.newInstance();
            }
            catch (InstantiationException e)
            {
                excp = e;
            }
            catch (IllegalAccessException e)
            {
                excp = e;
            }
            catch (ClassNotFoundException e)
            {
                excp = e;
            }
            catch (ClassCastException e)
            {
                excp = e;
            }
            catch (SecurityException e) {
            	excp = e;
            }
            catch (NoSuchMethodException e) {
            	excp = e;
            }
            catch (IllegalArgumentException e) {
            	excp = e;
            }
            catch (InvocationTargetException e) {
            	excp = e;
            }

            // Every caught failure is logged and rethrown wrapped with the extension name, so
            // create never returns a null extension.
            if (excp != null)
            {
                String e3 = "Error creating extension \"" + name +
                "\" - " + excp.toString();
                TWGRas.error(33554432L, "TWGAgentExtension.create: " + e3, excp);
                throw new TWGAgentExtensionException(e3, excp);

            }

        }
        else
        {
            // Create a default class
            twgext = new TWGAgentExtension();
        }

        // The type is the text after the last dot of the name, e.g. "abc.ext" gives "ext", and a
        // name with no dot gives the whole name. pinit runs after the constructor, so subclass
        // constructors still see null fields. Properties are first usable in initAgentExtension.
        twgext.pinit(name, type, runner, props);

        if (TWGRas.isTraceAGENT)
            TWGRas.exit(33554432L, "TWGAgentExtension.create: " + name);

        return twgext;
    }

    // Cached root directory, resolved on first use.
    private static String DirectorRootDir = null;
    
    /**
     * Returns the root of the agent home or server home directory.
     */
    private static synchronized String getRootDirectory() {
        // The root is resolved once under the class lock. Later changes to twg.directory.root are
        // not seen.
        if (DirectorRootDir == null) {
    		// Check if property identifying root annotation is specified
    		String s =  System.getProperty("twg.directory.root");
    		    		
    		// default - parent of the current directory
    	    if (s==null) {
    	    	// This relative path is resolved against the process working directory.
    	    	s = ".." ;
       	    }
    	    else {
    	    	// strip a trailing separator, e.g. for values "/" or "C:\"
    	    	if (s.endsWith(File.separator)) {
    	    		// Only one trailing separator is removed. For example, "/opt/x/" becomes
    	    		// "/opt/x", and "/" becomes "", which makes the server marker path
    	    		// "/version.srv".
    	    		s = s.substring(0,s.length()-1) ;
    	    	}
    	    }
    	    DirectorRootDir = s;
        }
		return DirectorRootDir;
    }


    /**
     * Initializes a TWGAgentExtension after it has been instantiated.
     * 
     * @param  name        The name of the agent extension to initialize
     * @param  type        The agent extension type .
     * @param  runner      The runner for this TWGAgentExtension.
     * @param  props       The agent extension file properties for the extension.
     */
    private void pinit(String name, String type, TWGAgentExtensionRunner runner, Properties props)
                                                            throws TWGAgentExtensionException
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entry(33554432L, "TWGAgentExtension.pinit: name = " + name + ", type = " + type);
        
        // The classloader to use to get the resource bundle.
        MultiLocaleBundle.setExtResourceClassloader(Thread.currentThread().getContextClassLoader());
        

        // These fields must be set before the NLS lookup below, because getProperty reads extProp.
        this.extName  = name;
        this.extType  = type;
        this.extRunner  = runner;
        this.extProp  = props;

        // The class used to get NLS strings for the extension is defined here.
        String nlsprop = getProperty(EXT_NLS_CLASS);
        // The bundle is optional. Without twg.extension.nlsclassname, getNLSstring returns raw
        // property values. A bundle that cannot be found makes create fail.
        if (nlsprop != null)
        {
            try
            {
                extNlsBundle = new MultiLocaleBundle(nlsprop);
            }
            catch (MissingResourceException mrx)
            {
                //error loading bundle
                throw new TWGAgentExtensionException("Error loading NLS bundle", mrx);
            }
        }
        
        
        if (TWGRas.isTraceAGENT)
            TWGRas.exit(33554432L, "TWGAgentExtension.pinit: name = " + name + ", type = " + type);
    }
    
    /**
     * Registers a service with the agent extension.
     * @param name A string that the agent uses to differentiate between same-named services; also used as the publish name.
     * @param classname The name of the service class
     * @param  create      true indicates the agent should create the service.
     * @return	The ServiceNode that represents the service.
     */
    public ServiceNode registerService(String name, String classname, boolean create) throws TWGAgentException
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entryExit(33554432L, "TWGAgentExtension.registerService: name = " + name + ", classname = "+ classname + ", create = "+ create);
    
        // This overload publishes the service under the same string it is registered with.
        return extRunner.registerService(name, name, classname, create);
    }

    /**
     * Registers a service with the agent extension.
     * @param publishName The name used to publish this service to the agent services registry.
     * @param name A string that the agent uses to differentiate between same-named services.
     * @param classname The name of the service class
     * @param  create      true indicates the agent should create the service.
     * @return	The ServiceNode that represents the service.
     */
    public ServiceNode registerService(String name, String publishName, String classname, boolean create) throws TWGAgentException
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entryExit(33554432L, "TWGAgentExtension.registerService: name = " + name + ", classname = "+ classname + ", create = "+ create);
    
        return extRunner.registerService(name, publishName, classname, create);
    }

    /**
     * Deregisters a service that was previously registered with the agent.
     * 
     * @param name The service name used to register the service.  This value is the "name" that was passed to the registerService() method.
     */
    public boolean deregisterService(String name)
    {
        if (TWGRas.isTraceAGENT)
            TWGRas.entryExit(33554432L, "TWGAgentExtension.registerService: name = " + name);
    
        // Pass the name given to registerService here, not the publish name.
        return extRunner.deregisterService(name);
    }

    /**
     * Initializes the agent extension. Extenders of the TWGAgentExtension class can use this method to set up their
     * service instance.
     */
    public void initAgentExtension() throws TWGAgentExtensionException
    {        
    }
 
    /**
     * Called before an agent extension is terminated.
     */
    public void terminateAgentExtension() throws TWGAgentExtensionException
    {        
    }

    /**
     * Runs the agent extension.
     */
    public void runAgentExtension() throws TWGAgentExtensionException
    {       
    }
    
    /**
     * Get a properties key/value pair from the extension file.
     * 
     * Null is returned if no key matches.
     * 
     * @param	key			Property key
     * @return   String		Property value
     */
    public String getProperty(String key)
    {
        // extProp stays null until pinit has run, so calling this before create completes throws
        // NullPointerException.
        return extProp.getProperty(key);
    }

    /**
     * Get a properties key/value pair from the extension file.
     * 
     * The default value is returned if no key matches.
     * 
     * @param	key			        Property key
     * @param	defaultValue        Default value for key
     * @return   String		Property value
     */
    public String getProperty(String key, String defaultValue)
    {
        return extProp.getProperty(key, defaultValue);
    }

    /**
     * Get all the properties for this extension.
     * 
     * @return The property set.
     */
    public Properties getPropertySet()
    {
        // This returns the live Properties object, so any change to it is seen by getProperty.
        return extProp;
    }

    /**
     * Get the vendor associated with this agent extension.
     * 
     * @param locale The locale to use.  If the agent was configured with a locale that can be used, this property allows an internationalized name to be returned.
     */
    public String VendorName(Locale locale)
    {
        // A missing vendor yields "" rather than null.
        String v = getNLSstring(locale, EXT_VENDOR);
        if (v == null) v = "";
        return v;
    }

    /**
     * Get the name that this agent extension was created from.
     */
    public String getName() {
        return this.extName;
    }
    
    /**
     * Get the name associated with this agent extension.
     * 
     * @param locale The locale to use.  If the agent was configured with a locale that can be used, this property allows an internationalized name to be returned.
     */
    public String DisplayName(Locale locale)
    {
        String e = getNLSstring(locale, EXT_NAME);
        
        if (e == null) {
            // With no name property, the runtime class name is returned, so a subclass reports its
            // own name.
            e = this.getClass().getName();
        }
        return e;
    }

    /**
     * Get the version of this agent extension.
     * 
     * @param locale The locale to use.  If the agent was configured with a locale that can be used, this property allows an internationalized version to be returned.
     */
    public String VersionName(Locale locale)
    {
        // A missing version yields "" rather than null.
        String v = getNLSstring(locale, EXT_VERSION);
        if (v == null) v = "";
        return v;
    }
    
    /**
     * Get bundle associated with this agent extension.
     * 
     * @return The resource bundle
     */
    public MultiLocaleBundle getResourceBundle() {
        return this.extNlsBundle;
    }

    /**
     * Attempt to get an internationalized string associated with this agent extension.
     * 
     * The string associated with the key will be returned - either the default value, or overridden NLS string.
     * 
     * @param property_name the key to look up.
     * @param locale The locale to use.  If the agent was configured with a locale that can be used, this property allows an internationalized version to be returned.
     */
    public String getNLSstring(Locale locale, String property_name)
    {
        // The property value, not the property key, is the lookup key into the bundle. For
        // example, twg.extension.name=myext.name looks up "myext.name".
        String p = getProperty(property_name);
        
        if (extNlsBundle != null) {
            try
            {
                String p2 = extNlsBundle.getString(locale, p);
                p = p2;
            }
            catch (MissingResourceException mrx)
            {
                // Ignore the problem and just return p
            }     
        }
        return p;
    } 
}

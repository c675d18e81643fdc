package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * A helper class for CIM commands invoked in the context of
 * a particular CIM client.  The main purpose is to provide and
 * simplify common attribute caching and searches in the class, associators,
 * and instance space.
 */
public class CimAdapter
{
    public static final String  COPYRIGHT                   =
    	"\n\nLicensed Materials - Property of Example Corp\n\n" +
    	"(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" +
    	"US Government Users Restricted Rights - Use, duplication or\n" +
    	"disclosure restricted by GSA ADP Schedule Contract with\n" +
    	"Example Corp.\n\n\n";
    public static final String  ROOT_NAME                   = "root";
    public static final String	CIM_SEPARATOR				= "/";
    
    public static final boolean LINUX = true;
    
    private static final boolean DEEP = true;

    private static String cimUser = TWGEnvironment.getRunAsUser();                        
    /**
     * Class name of the OS/400 metric definition.
     */
    public static final String OS400_METRIC_DEF_OBJ_NAME = "IBMOS400_ColSrvMetricDefinition";
    
    /**
     * CIM client in context.
     *
     */
    private IUsmiCimClient    iCimClient;
    
    /**
     * Instances of classes.
     *
     */
    private Hashtable iInstances = new Hashtable();
    /*** NamespaceName to Namespace table.
     * Key is a namespace and the value is a vector containing the names of its child namespaces
     */
    private Hashtable iNameSpace = new Hashtable();
    
    private long iMOid;
    // System name attribute, cached only once per CIM client
    private String iSystemName;
    
    private static BundleContext bundleContext;
    private static IUsmiCimClientFactory cimService;
    private static IManageableElementService meService;
    private static ServiceTracker cimTracker;
    private static ServiceTracker meTracker;
    private static final int MONLET_ENABLE_NONE = 0;
    private static final int MONLET_ENABLE_FIRST_TIME = 1;
    private static final int MONLET_ENABLE_TWICE_ABOVE = 2;
    private int monlet_flag = MONLET_ENABLE_NONE;
    
    /**
     * Initialize an adapter.
     *
     * @param moid id of the managed object whose CIM client is used
     */
    public CimAdapter(long moid) throws CimAdapterException
    {
        super();
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "CimAdapter.constructor");
        }
        // The client must be set before namespace discovery, which queries through it.
        initializeClient(moid);
        discoverNameSpace();
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "CimAdapter.constructor success");
        }
    }

    /**
     ** CLASS NAMES **
     */
    /**
     * Cache to find the subclass of a class.
     * 
     * <P>
     * Sample:
     * <pre>
     * Sample input:   ["root", "subsys"]
     * Sample output:  ["root", "subsys", "processor"]
     * </pre>
     * 
     * <P>
     * Input to accessor method is in the form of
     * first element is namespace path,
     * second element is class name.
     */
    private Cache iClassNamesCache = new Cache() 
    {
        public Object access(Object classPath) 
        {
            if (TWGRas.isDebugEnabledH(512L)) 
            {
                TWGRas.debugH(512L, "CimAdapter." + "iClassNamesCache() classPath=" + classPath);
            }
            Vector result = getClassNamesRaw((Vector) classPath);
            // a bad request, the cached element needs to be removed
            if (result == null) 
            {
                iClassNamesCache.remove(classPath);
                TWGRas.error(512L, "CimAdapter." + "iClassNamesCache.access() removing: " + classPath);
            }
            
            if (TWGRas.isDebugEnabledH(512L)) 
            {
                TWGRas.exitH(512L, "CimAdapter." + "iClassNamesCache.access() result=" + result);
            }
            return result;
        }
    };
    
    /**
     ** INSTANCE NAMES **
     */
    /**
     * Cache to find instance names.
     * 
     * <P>
     * Sample:
     * <pre>
     * Sample input:   ["root", "cimv2", "os_operatingsystem"]
     * Sample output:  ["Name=Linux Base", "Name=Windows"]
     * </pre>
     * 
     * <P>
     * Input to accessor method is in the form of
     * first element is namespace path,
     * second element is class name.
     */
    private Cache   iInstanceNamesCache = new Cache()
    {
        public Object access(Object classPath)
        {
            if (TWGRas.isDebugEnabledH(512L)) 
            {
                TWGRas.entryH(512L, "CimAdapter." + "iInstanceNamesCache.access() classPath=" + classPath);
            }
            
            Vector result = getInstanceNamesRaw((Vector) classPath);
            // a bad request, the cached element needs to be removed
            if (result == null)
            {
                iInstanceNamesCache.remove(classPath);
                TWGRas.error(512L, "CimAdapter." + "iInstanceNamesCache.access() no instance names, removing cache entry for:" + classPath);
            }
            
            if (TWGRas.isDebugEnabledH(512L)) 
            {
            	TWGRas.exitH(512L, "CimAdapter." + "iInstanceNamesCache.access() result=" + result);
            }
            return result;
        }
    };
    
	private static final String INSTANCE_ID_NAME = "InstanceID";
    private static final String METRIC_DEFINITION_ID_NAME = "MetricDefinitionId";
        
    /******************** NAMESPACE NAMES ********************/
    /**
     * Discovers all the available namespace objects of the CIMOM
     * for a given MEP.
     */
    private void discoverNameSpace() throws CimAdapterException
    {
        if (TWGRas.isDebugEnabled(512L)) 
        {
            TWGRas.entry(512L, "CimAdapter.discoverNameSpace()");
        }
        
        Vector v = new  Vector();
        v.addElement(ROOT_NAME);
        discoverNameSpace(v);
        
        if (TWGRas.isDebugEnabled(512L)) 
        {
            TWGRas.exit(512L, "CimAdapter.discoverNameSpace() - namespace=" + iNameSpace);
        }
    }
    /**
     * Discovers all the available namespace objects of the CIMOM 
     * recursively.
     * 
     * @param a vector containing the name space names for which child name space
     *        names will be discovered recursively.
     */
    private void discoverNameSpace(Vector paths) throws CimAdapterException
    {
        // Every namespace visited gets an entry, even one with no children, so a missing key means
        // the namespace was never discovered.
        for (Enumeration e = paths.elements() ; e.hasMoreElements() ; ) 
        {
            String n = (String) e.nextElement();
            Vector v = discoverNameSpace(n);
            iNameSpace.put(n, v);
            
            discoverNameSpace(v);
        }//while more paths
    }
    /**
     * Discovers the child namespaces of a namespace of the CIMOM.
     * Only the root namespace is queried.
     * 
     * @param the namespace name for which child name space
     *        names will be discovered.
     */
    private Vector discoverNameSpace(String parent) throws CimAdapterException
    {
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.entryH(512L, "CimAdapter." + "discoverNameSpace() for " + parent);
        }
        
        Vector result = new Vector();
	    
	    // Only root is ever queried, so discovery stops one level down. If root holds "cimv2", the
	    // table becomes {"root": ["root/cimv2"], "root/cimv2": []}.
	    if (!parent.equals(CimAdapter.ROOT_NAME)) return result;
        
        try 
        {
            CloseableIterator i =  iCimClient.enumerateInstanceNames(new CIMObjectPath("__NAMESPACE", parent));
            while (i.hasNext()) 
            {
                // Child names are the parent, "/" and the Name key of each __NAMESPACE instance,
                // for example "root/cimv2".
                result.addElement(parent + CimAdapter.CIM_SEPARATOR + ((CIMObjectPath)i.next()).getKey("Name").getValue());
            }
            i.close();
        }
        catch (Exception e) 
        {
            TWGRas.error(512L, "CimAdapter." + "discoverNameSpace() exception=" + e, e);
            // A failed discovery aborts the constructor; the adapter is not built with a partial
            // namespace table.
            throw new CimAdapterException("CIM service failed");
        }
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.exitH(512L, "CimAdapter." + "discoverNameSpace() for is: " + result);
        }
        return result;
    }
    
    
    private void initializeClient(long moid) throws CimAdapterException
    {
    	if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.entryH(512L, "CimAdapter.initializeClient() moid = " + moid + ", cimService = " + cimService );
        }
    	try
    	{
    		// cimService is set only by the tracker opened in initializeStatics. If no factory is
    		// tracked, the call fails inside this try and surfaces as CimAdapterException.
    		iCimClient = cimService.getClientByEndpoint(moid + "");
    	}
    	catch (Exception e)
    	{
    		TWGRas.error(512L, "CimAdapter.initializeClient() unable to get client exception="+e, e);
    		throw new CimAdapterException("CIM service failed");
    	}
		if (iCimClient == null)
		{
			TWGRas.error(512L, "CimAdapter.initializeClient() unable to get client for "+moid);
            throw new CimAdapterException("Unable to get client for " + moid);
		}
    	
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debugH(512L, "CimAdapter.initializeClient() iCimClient=" + iCimClient);
        }
        
        // the system name is the name of the managed object
        TWGManagedObject aMo = TWGManagedObject.getManagedObjectByID((int)moid);
        iSystemName = aMo.getName();
        iMOid = moid;
        
        if (TWGRas.isDebugEnabledH(512L))
        {
        	TWGRas.debugH(512L,"CimAdapter.initializeClient() iSystemName ="+ iSystemName);
        }
        
        // The OS type is checked on every client initialization. Only OSType 9 (AIX) or 27 (VIOS)
        // triggers enablement.
        IManageableElement me = findME(moid);
        if(isOSTypeAIX(me))
        {
        	if (TWGRas.isDebugEnabledH(512L))
            {
            	TWGRas.debugH(512L,"CimAdapter.initializeClient() try to enable AIX specific monitors on this MEP ... ");
            }
        	//enable AIX specific monitors every time a client is initialized
        	enableAIXMonitor();
        }
        if (TWGRas.isDebugEnabledH(512L))
        {
        	TWGRas.exitH(512L,"CimAdapter.initializeClient()");
        }
    }
    
    private static IManageableElement findME(long oid)
    {
	    // Looks up a single id and returns the first element found, or null if the service finds
	    // none.
	    ArrayList oids = new ArrayList();
	    oids.add(new Long(oid));
	    
	    List mes = meService.getByID(oids);
	    if (mes != null && mes.size() > 0) return (IManageableElement) mes.get(0);
	    else return null;
	}
    private static boolean isOSTypeAIX(IManageableElement me)
    {
    	// 9 - AIX
    	// 27 - VIOS
    	final String propertyName = "OSType";
    	Object valueObject = null;

        Property osTypeProp = me.getProperty(propertyName, null);
        if(osTypeProp == null)
        {
        	if (TWGRas.isDebugEnabledH(512L))
            {
            	TWGRas.debugH(512L,"CimAdapter.isOSTypeAIX() OSType property was not available for: "+me.getObjectID());
            }
        	return false;
        }
        valueObject = osTypeProp.getValueObject();  
        // Only an Integer value is tested. Any other type, or a missing value, counts as not AIX.
        if(valueObject instanceof Integer)
        {
        	int osTypeValue = ((Integer)valueObject).intValue();
        	if(osTypeValue == 9 || osTypeValue == 27)
        	{
        		if (TWGRas.isDebugEnabledH(512L))
                {
        			String type = osTypeValue == 9 ? "AIX" : "VIOS";
                	TWGRas.debugH(512L,"CimAdapter.isOSTypeAIX() OSType of this MEP is: "+ type);
                }
        		return true;
        	}
        	else
        	{
        		return false;
        	}
        }
        else
        {
        	return false;
        }
    }
    
    private void enableAIXMonitor()
    {
    	if (TWGRas.isDebugEnabledH(512L))
        {
    		TWGRas.entryH(512L,"CimAdapter.enableAIXMonitor()");
        }
    	// The flag only moves forward: NONE to FIRST_TIME on the first call, then to TWICE_ABOVE
    	// on the second, and it stays there. It changes before any CIM call, so it advances even
    	// if the calls below fail. Every getInstanceNamesRaw call made while it is FIRST_TIME
    	// sleeps, not just the next one.
    	if(monlet_flag == MONLET_ENABLE_NONE)
    	{
    		monlet_flag = MONLET_ENABLE_FIRST_TIME;
    		//after the first enablement the next instance enumeration waits for the metrics to start
    	}
    	else if(monlet_flag == MONLET_ENABLE_FIRST_TIME)
    	{
    		monlet_flag = MONLET_ENABLE_TWICE_ABOVE;
    	}
    	try
    	{
    		//invoke ControlMetricsByClass of AIX_MetricSvc
    		synchronized (iCimClient)
            {
	    		// 1.enumInstNames of AIX_ComputerSystem in namespace of "root/cimv2"
	    		CloseableIterator iters1 =  iCimClient.enumerateInstanceNames(new CIMObjectPath("AIX_ComputerSystem", "root/cimv2"));
	    		// Only the first AIX_ComputerSystem is used. Its Name key becomes the SystemName
	    		// key of the AIX_MetricSvc path.
	    		if(iters1.hasNext())
	    		{
	        		// 2.take the host name from the key of the AIX_ComputerSystem object path
	    			Object objCS = iters1.next();
	    			CIMObjectPath opCS = (CIMObjectPath)objCS;
	    			String host = opCS.getKey( "Name" ).getValue().toString();
	    			if (TWGRas.isDebugEnabledH(512L))
	                {
	    				TWGRas.debugH(512L,"CimAdapter.enableAIXMonitor(): endpoint's hostname=" +host );
	                }
	        		//invoke method of AIX_MetricSvc as ControlMetricsByClass
	    			//to enable all class based metrics (MetricCollectionEnabled: 2)

	    			//the property list for the key
	    			
	    			CIMProperty name = new CIMProperty("Name", CIMDataType.STRING_T, "IBMAIX:DynMetrics",true,false,null);
	    			CIMProperty cn = new CIMProperty("CreationClassName", CIMDataType.STRING_T, "AIX_MetricSvc",true,false,null);
	    			CIMProperty scn = new CIMProperty("SystemCreationClassName",CIMDataType.STRING_T, "AIX_ComputerSystem",true,false,null);
	    			CIMProperty sn = new CIMProperty("SystemName", CIMDataType.STRING_T, host,true,false,null);
	    			CIMProperty[] properties = {name,cn,scn,sn};
	    			//AIX_MetricSvc object path
		    		CIMObjectPath op = new CIMObjectPath("AIX_MetricSvc","root/cimv2",properties);
		    		
		    		//arguments for ControlMetricsByClass
		    		
		    		//Subject
		    		CIMObjectPath opSub = new CIMObjectPath("CIM_ManagedElement","root/cimv2",null);
		    		CIMArgument argSub = new CIMArgument("Subject",new CIMDataType("CIM_ManagedElement"), opSub);
		    		//Definition
		    		CIMArgument argDef = new CIMArgument("Definition",new CIMDataType("AIX_MetricDef"), null);
		    		//MetricCollectionEnabled
		    		CIMArgument argAct = new CIMArgument("MetricCollectionEnabled",CIMDataType.UINT16_T,new Integer(2));
		    		
		    		CIMArgument[] input = { argSub,argDef ,argAct};
		    		CIMArgument[] output = new CIMArgument[1];
		    		Object result = iCimClient.invokeMethod(op, "ControlMetricsByClass", input, output);
	    			if (TWGRas.isDebugEnabledH(512L))
	                {
	    				TWGRas.debugH(512L,"CimAdapter.enableAIXMonitor() result of enable all metrics is: " + result.toString());
	                }
	    			
	    			//disable IBMAIX_UnixProcess monitors
	    			CIMObjectPath opSub_proc = new CIMObjectPath("IBMAIX_UnixProcess","root/cimv2",null);
		    		CIMArgument argSub_proc = new CIMArgument("Subject",new CIMDataType("IBMAIX_UnixProcess"), opSub_proc);
		    		CIMArgument argAct_proc = new CIMArgument("MetricCollectionEnabled",CIMDataType.UINT16_T,new Integer(3));
		    		CIMArgument[] input_proc = { argSub_proc,argDef ,argAct_proc};
		    		CIMArgument[] output_proc = new CIMArgument[1];
		    		Object result_proc = iCimClient.invokeMethod(op, "ControlMetricsByClass", input_proc, output_proc );
		    		if (TWGRas.isDebugEnabledH(512L))
	                {
	    				TWGRas.debugH(512L,"CimAdapter.enableAIXMonitor() result of disable process metrics is: " + result_proc.toString());
	                }
	    		}else{
	    			if (TWGRas.isDebugEnabledH(512L))
		            {
		    			TWGRas.debugH(512L,"CimAdapter.enableAIXMonitor() : fail to enumerateInstanceNames of AIX_ComputerSystem!");
		            }
	    		}
    			iters1.close();

            }
    	}catch(Exception e)
    	{
    		//Don't throw it, the endpoint may not be an AIX endpoint
    		if (TWGRas.isDebugEnabledH(512L))
            {
            	TWGRas.debugH(512L,"CimAdapter.enableAIXMonitor() Catch Exception when try to invoke method of AIX_MetricSvc ControlMetricsByClass! The endpoint may be not a AIX endpoint! exception ="+e.toString());
            }
    	}

    	if (TWGRas.isDebugEnabledH(512L))
        {
    		TWGRas.exitH(512L,"CimAdapter.enableAIXMonitor()");
        }
    }
    
    /** 
     * Get all the child classes under a given namespace and class parameter.
     * 
     * @param path A Vector containing the namespace and classname as the elements.
     * @return the child classes of a given class.
     */
    public Vector getClassNames(Vector path) 
    {
        Vector sPath = getShortClassPath(path);
        Vector result = new Vector();
        if (sPath != null) 
        {
            result = (Vector) iClassNamesCache.retrieve(sPath);
        }
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.exitH(512L, "CimAdapter.getClassNames() - class names=" + result);
        }
        return result;
    }
    
    /**
    * Queries the CIMOM for the names of the subclasses of the class in the path.
    */
    private Vector getClassNamesRaw(Vector path)
    {
        Vector result = new Vector();
        
        String className = getClassName(path);
        String nameSpace = getNameSpaceName(path);
        
        if (!isValidClassName(className))
        {
            return result;
        }
        try 
        {
            synchronized(iCimClient)
            {
    	        // With deep set, the enumeration returns all descendant classes, not only direct
    	        // children.
    	        CloseableIterator i =  iCimClient.enumerateClassNames(new CIMObjectPath(className, nameSpace), DEEP );
    	        while (i.hasNext()) 
    	        {
    	            result.addElement(getCIMObjectName(i.next()));
    	        }
    	        i.close();  
            }
        }
        catch (Exception e) 
        {
            TWGRas.error(512L, "CimAdapter." + "getClassNamesRaw() exception=" + e, e);
        }

        return result;
    }
    
    /** 
     * Get instances of a given class.
     * 
     * @param path Vector containing a namespace and classname as the elements.
     * @return instances of a given namespace and classname.
     */
    public Vector getInstanceNames(Vector path) 
    {
    	if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.entryH(512L, "CimAdapter.getInstanceNames() - path = " + path);
        }
        Vector sPath = getShortClassPath(path);
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debugH(512L, "CimAdapter.getInstanceNames() - sPath = " + path);
        }

    	Vector result = new Vector();
        if (sPath != null) 
        {
            result = (Vector) iInstanceNamesCache.retrieve(sPath);
        }
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.exitH(512L, "CimAdapter.getInstanceNames() - result = " + result);
        }
        return result;
    }
    
    
    /**
    * Queries the CIMOM for the instance names of the class in the path
    * and caches the instance information for each of them.
    */
    private Vector getInstanceNamesRaw(Vector classPath)
    {
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.entryH(512L, "CimAdapter.getInstanceNamesRaw() classPath=" + classPath);
        }
        Vector result = new Vector();
        
        String className = getClassName(classPath);
        String nameSpace = getNameSpaceName(classPath);
        
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() classname=" + className);
            TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() nameSpace=" + nameSpace);
        }

        // An empty class name means the path names only a namespace, so there is nothing to
        // enumerate.
        if (!isValidClassName(className) ||
             className.length() == 0 )
        {
            if (TWGRas.isDebugEnabledH(512L)) 
            {
            	TWGRas.debugH(512L, "CimAdapter.getInstanceNamesRaw() classname " + className + " is invalid");
            }

            return result;
        }

        try 
        {
        	//sleep 10 seconds after AIX monitors were enabled for the first time
        	if(monlet_flag == MONLET_ENABLE_FIRST_TIME)
        	{
	        	// The sleep runs before the client monitor is taken, so other threads can still
	        	// use iCimClient during the 10 000 ms wait.
	        	Thread.sleep(10000);
	        	if (TWGRas.isDebugEnabled(512L)) 
                {
	        		TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() sleep for 10 secs");
                }
        	}
        	if (TWGRas.isDebugEnabled(512L)) 
            {
	    		TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() monlet_flag=" + monlet_flag);
            }
        	Object obj;

        	 synchronized(iCimClient){
        		 CloseableIterator i =  iCimClient.enumerateInstanceNames(new CIMObjectPath(className, nameSpace));

        		 // This re-enters the monitor already held on iCimClient, which Java allows. All
        		 // instances of the class are fetched once, so each metric name below can be
        		 // matched without a call per name.
        		 List<CIMInstance> cimInstances = getCIMInstances( nameSpace , className );
        		 
                 
                 while (i.hasNext())
                 {
                     obj = i.next();
                     // Elements that are not object paths are skipped; the rest of the enumeration
                     // continues.
                     if (!(obj instanceof CIMObjectPath))
                     {
                         // skip invalid instance name because they are probably intended to represent null
                         TWGRas.error(512L, "CimAdapter.getInstanceNamesRaw() enumerateInstanceNames failure.  Expecting CIMObjectPath but found "+ obj.getClass().getName() +" skipping instance name for path: " + classPath);
                         continue;
                     }
                     CIMObjectPath cop = (CIMObjectPath) obj;
             
                     // only consider objects enumerated in the same class
                     if (!cop.getObjectName().equals(className))            continue;
                     
                     String instanceName;
                     // Metric classes are named by a key value, as InstanceID="x" or
                     // MetricDefinitionId="x", rather than by the full object path.
                     if (isMetricClass(className))
                     {
                    	 instanceName = makeInstanceNameForMetric(cop, iSystemName);
                     }
                     else
                     {
                         // all other classes use the WMI style object path as instance name
                         instanceName = CimUtil.toWmiObjectPath(cop, iSystemName);
                     }
                     
                     if (TWGRas.isDebugEnabled(512L)) 
                     {
                         TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() cop=" + cop);
                         TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() system name=" + iSystemName);
                         TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() instanceName=" + instanceName);
                     }

                     Vector path = new Vector(classPath);
                     path.addElement(instanceName);
                     InstanceInfo instInfo;
                     if (isMetricClass(className)) {
                       // The instance is looked up in the list fetched above, using the same
                       // quoted form that makeInstanceNameForMetric builds.
                       CIMInstance inst = getMetricInstance(cimInstances, instanceName);
                       instInfo = new InstanceInfo(inst.getObjectPath(), inst);
                       if (TWGRas.isDebugEnabled(512L)) 
                       {
                           TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() instance: " + instanceName  +
                                                        (inst!= null ? " is " : " isn't ") + "existed in cache!");
                       }
                     } else {
                       instInfo = new InstanceInfo(cop, null);
                     }
                     
                     // The key has the three-part form [namespace, class, instance] because
                     // classPath here is the short class path. getInstanceInfo rebuilds the same
                     // form through getShortInstancePath, so both sides must keep this shape or
                     // lookups miss.
                     iInstances.put(createInstanceInfoKey(path), instInfo);                     
                 
                     result.addElement(instanceName);
                 }
                 i.close();
        	 }
        }
        catch (Throwable t) 
        {
            TWGRas.error(512L, "CimAdapter." + "getInstanceNamesRaw() exception=" + t, t);
        }

        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.exitH(512L, "CimAdapter.getInstanceNamesRaw() result=" + result);
        }

        return result;
    }
    
    /**
     * Elements are joined with commas, so ["root/cimv2", "CIM_X", "a"] becomes
     * "root/cimv2,CIM_X,a". A null or empty path gives "".
     */
    private static String createInstanceInfoKey(Vector path)
    {
      if (path == null || path.size() == 0) return "";

      StringBuffer key = new StringBuffer();
      for (int i = 0; i < path.size(); i++)
      {
        key.append(path.get(i).toString());
        if (i < path.size() - 1) key.append(",");
      }
      return key.toString();
    }
    
    /**
     * Matches any name containing "MetricValue", such as IBMOS400_ColSrvMetricValue, or exactly
     * "AIX_MetricVal". The test is case-sensitive.
     */
    private static boolean isMetricClass(String className)
    {
        return className.indexOf("MetricValue") >= 0 ||
        className.equals("AIX_MetricVal");
    }
    
    /**
     * InstanceID takes precedence over MetricDefinitionId. A key InstanceID with value abc gives
     * InstanceID="abc". With neither key present, the object path text is used.
     */
    private static String makeInstanceNameForMetric(CIMObjectPath cop, String systemName)
    {
      CIMProperty key = findKey(cop, INSTANCE_ID_NAME);
      if (key != null)
      {
        return INSTANCE_ID_NAME +"=\""+key.getValue().toString()+"\"";
      }
      
        key = findKey(cop, METRIC_DEFINITION_ID_NAME);
        String s =null;
        if (key != null)
        {
          s = METRIC_DEFINITION_ID_NAME +"=\""+key.getValue().toString()+"\"";
        }
        else
        {
          s = cop.toString();
        }
        return s;
    }
    
    /**
     * Returns the first key whose name matches exactly, case-sensitively, or null if none does.
     */
    private static CIMProperty findKey(CIMObjectPath cop, String keyName)
    {
        CIMProperty result = null;
        Vector keys = new Vector(Arrays.asList(cop.getKeys()));
        int len = keys.size();
        if (TWGRas.isDebugEnabled(512L)) 
        {
            TWGRas.entry(512L, "CimAdapter.findInstanceKey" + " keys=" + len);
        }
        if (len > 0)
        {
          for (int i = 0; i < len; i++)
          {
            CIMProperty key = (CIMProperty)keys.elementAt(i); 
            String name = key.getName();
            
            if (name.equals(keyName))
            {
              result = key;
              break;
            }
          }
          if (TWGRas.isDebugEnabled(512L)) 
          {
              TWGRas.exit(512L, "CimAdapter." + "findInstanceKey" + " keys=" + len );
          }
        }
        return result;
    }
    
    private static boolean isNumber(String s)
    {
        return Strings.isMemberOf(s.trim(), "0123456789");
    }
    
    /**
     * Elements that are not CIMInstance are dropped. Any failure propagates to the caller, which
     * logs it.
     */
    private List<CIMInstance> getCIMInstances(String nameSpace, String className) throws Throwable
    {
      if(TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.entryH( 512L, "CimAdapter.getCIMInstances() entry: nameSpace: " + nameSpace + " className: " + className );
      }
      List<CIMInstance> cimInstances = new ArrayList<CIMInstance>();
      CloseableIterator cimInstancesIter = null;
      synchronized (iCimClient)
      {
        cimInstancesIter = iCimClient.enumerateInstances (new CIMObjectPath (className, nameSpace),
                                                          false,
                                                          false,
                                                          false,
                                                          null // PropertyList:  null = all
                                                          );
        Object obj;
        while (cimInstancesIter.hasNext())
        {
          obj=cimInstancesIter.next();
          if (obj instanceof CIMInstance)
          {
            cimInstances.add((CIMInstance)obj);
          }
        }
        cimInstancesIter.close();
      }

      if(TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.exitH( 512L, "CimAdapter.getCIMInstances() exit: Number of instances = " + cimInstances.size() );
      }
      return cimInstances;
    }
    
    /**
     * Both quoted forms are built exactly as makeInstanceNameForMetric builds them, so plain
     * string equality matches them. The first match wins, and an empty or null list gives null.
     */
    private CIMInstance getMetricInstance(List<CIMInstance> cimInstances, String instanceName)
    {
      if (TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.entryH(512L, "CimAdapter.getMetricInstance() entry: instanceName: "+ instanceName);
      }
      if (cimInstances == null || cimInstances.size() == 0) return null;

      CIMInstance result = null;
      int i=0;
      for (CIMInstance cimInstance : cimInstances)
      {
        String metricDefSAP = "InstanceID=\"" + cimInstance.getProperty("InstanceID").getValue().toString() + "\"";
        String metricDef = "MetricDefinitionId=\"" + cimInstance.getProperty("MetricDefinitionId").getValue().toString() + "\"";
        
        if (TWGRas.isDebugEnabledH(512L))
        {
          TWGRas.entryH(512L, "CimAdapter.getMetricInstance()  insts[" + ++i +"]: " +
              "Instance ID =" + metricDefSAP + ", MetricDefinitionId =" + metricDef );
        }

        if(metricDef.equals(instanceName) || metricDefSAP.equals(instanceName)) {
          result = cimInstance;
          break;
        }
      }
      
      if (TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.exitH(512L, "CimAdapter.getMetricInstance() exit: Instance=" + result);
      }

      return result;
    }
    
    /**
     * Holds one cached instance that is re-read at most once per REFRESH_INTERVAL. Whether the
     * element runs AIX is fixed when the holder is created.
     */
    private class InstanceInfo
    {
      private CIMObjectPath cimObjectPath;
      private CIMInstance inst;
      private long lastRefresh; 
      private long lastEnableAIXMonitor; 
      
      private static final int REFRESH_INTERVAL = 10000; // 10sec
      
      private static final int ENABLEAIXMONITOR_INTERVAL = 600000; // 10min
      
      // whether the managed element runs AIX or VIOS
      private boolean isAIXType;
      
      public InstanceInfo(CIMObjectPath cimObjectPath, CIMInstance inst)
      {
        this.cimObjectPath = cimObjectPath;
        this.inst = inst;
    	if(TWGRas.isDebugEnabledH(512L))
        {
        	TWGRas.debugH(512L, "CimAdapter$InstanceInfo.ctor() cop = " + cimObjectPath + ", inst = " + inst);
        }
    	// iMOid is set in initializeClient, before any holder can be created.
    	IManageableElement me = findME(iMOid);
    	if(isOSTypeAIX(me))
    	{
    		isAIXType = true;
    	}
    	else
    	{
    		isAIXType = false;
    	}
      }
      
      public void refresh()
      {
    	if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.entryH(512L, 
                          "CimAdapter$InstanceInfo.refresh() Entry - cimObjectPath = " + cimObjectPath);
        }
    	
        try
        {
          long t = System.currentTimeMillis();
          
          if (TWGRas.isDebugEnabledH(512L))
          {
            TWGRas.debugH(512L, 
            		"CimAdapter$InstanceInfo.refresh() lastRefresh: " + lastRefresh + " current time: " + t);
          }
          //refresh the data every 10s
          if (t > lastRefresh + REFRESH_INTERVAL)
          {
        	if (TWGRas.isDebugEnabledH(512L))
            {
              TWGRas.debugH(512L, 
            		  "CimAdapter$InstanceInfo.refresh() refreshing for " + (inst != null ? inst.getObjectPath() : null));
            }

            // For an OS/400 metric definition that has an Id key, the cached instance becomes the
            // first associated IBMOS400_ColSrvMetricValue. cimObjectPath keeps pointing at the
            // definition, so each refresh follows the association again. With no associator, the
            // old instance is kept.
            if (OS400_METRIC_DEF_OBJ_NAME.equals(cimObjectPath.getObjectName()) &&
                cimObjectPath.getKey("Id") != null )
            {
              synchronized(iCimClient)
              {
                CloseableIterator associatorsIter 
                    = iCimClient.associators (cimObjectPath,
                                              null,   // associationClassName,
                                              "IBMOS400_ColSrvMetricValue", // resultClassName,
                                              null, // role,
                                              null, // resultRole,
                                              false, // includeQualifiers,
                                              false, // includeClassOrigin,
                                              null); // propertyList
                if (associatorsIter.hasNext())
                {
                  inst = (CIMInstance)associatorsIter.next();
                  if (TWGRas.isDebugEnabledH(512L))
                  {
                    TWGRas.debugH(512L, 
                        "CimAdapter$InstanceInfo.refresh() OS400 refreshed " + inst.getObjectPath());
                  }
                }
                associatorsIter.close();
              }
            }
            else
            {
                String className = cimObjectPath.getObjectName();
                String nameSpace = cimObjectPath.getNamespace();
                //re-enable the AIX monitors once the interval since the last enablement has passed
                if(this.isAIXType && className.equals("AIX_MetricVal"))
                {
                	// The monitors are re-enabled at most once per 600 000 ms.
                	// lastEnableAIXMonitor starts at 0, so the first refresh of an AIX_MetricVal
                	// instance re-enables them, and each call also advances monlet_flag.
                	if( t > lastEnableAIXMonitor + ENABLEAIXMONITOR_INTERVAL)
                	{
                		if(TWGRas.isDebugEnabledH(512L)){
	    	                TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): " +
	    	                                  "Exceeded 0 minutes from last enableAIXMonitor(). cop = " + cimObjectPath);
                		}
                		enableAIXMonitor();
                		lastEnableAIXMonitor = System.currentTimeMillis();
	                }
                }

                // get the refreshed instance
                // re-inquiring for all instances to get all the instances of metrics
                if (isMetricClass(className))
                {
                  List<CIMInstance> cimInstances = getCIMInstances(nameSpace, className);
                  
                  //no metric instances: on AIX try to enable the monitors and query again
                  if(cimInstances.size() == 0)
                  {
                	  if(TWGRas.isDebugEnabledH(512L)){
                	  TWGRas.debugH(512L, 
          				"InstanceInfo.refresh(): getCIMInstances return empty list." );
                	  }
                	  if(this.isAIXType && className.equals("AIX_MetricVal"))
                	  {
                		if(TWGRas.isDebugEnabledH(512L)){
            				TWGRas.debugH(512L, "CimAdapter$"+
                    		"CimAdapter.refresh() try to enable AIX specific monitors " +
                    		"on this MEP. cop = "+cimObjectPath);
		                }
	                	enableAIXMonitor();
	                	cimInstances = getCIMInstances(nameSpace, className);
                	  }
                  }
                  
                  String metricDefIdSAP, metricDefId;
                
                  for (CIMInstance instance : cimInstances)
                  {
                    if (TWGRas.isDebugEnabledH(512L))
                    {
                      TWGRas.debugH(512L, 
                    		  "CimAdapter$CimAdapter.refresh() check instance with path cop = " + instance.getObjectPath() );
                    }
                    
                    // AIX elements are matched on InstanceID, all others on MetricDefinitionId,
                    // against the instance held now. A match replaces both the instance and its
                    // path, and the first match wins. With no match, the old instance stays.
                    if(this.isAIXType)
                    {
	                    metricDefIdSAP = instance.getPropertyValue("InstanceID").toString();
	                    if ( metricDefIdSAP != null &&
	                        metricDefIdSAP.equals(inst.getPropertyValue("InstanceID").toString()) )
	                    {
	                      if (TWGRas.isDebugEnabledH(512L))
	                      {
	                        TWGRas.debugH(512L, 
	                      		  "CimAdapter$InstanceInfo.refresh(): refreshed metricDefIdSAP = " + metricDefIdSAP);
	                      }
	                      inst = instance;
	                      cimObjectPath = instance.getObjectPath();
	                      break;
	                    }
                    }
                    else
                    {
	                    metricDefId = instance.getPropertyValue("MetricDefinitionId").toString();
	                    if ( metricDefId != null &&
	                    	metricDefId.equals(inst.getPropertyValue("MetricDefinitionId").toString()) )
	                    {
	                      if (TWGRas.isDebugEnabledH(512L))
	                      {
	                        TWGRas.debugH(512L, 
	                      		  "CimAdapter$InstanceInfo.refresh(): refreshed metricDefId = " + metricDefId);
	                      }
	                      inst = instance;
	                      cimObjectPath = instance.getObjectPath();
	                      break;
	                    }
                    }
                    if (TWGRas.isDebugEnabledH(512L))
                    {
                      TWGRas.debugH(512L, 
                              "CimAdapter$InstanceInfo.refresh(): did not match refresh instance with CimObjectPath = " + instance.getObjectPath());
                    }
                  }
                }
                else
                {
                  if (TWGRas.isDebugEnabledH(512L))
                  {
                      TWGRas.debugH(512L, 
                    		  "CimAdapter$InstanceInfo.refresh(): Directly refesh instance with CimObjectPath = " + cimObjectPath);
                  }
                  
                  synchronized(iCimClient)
                  {
                    // Classes that are not metrics are re-read directly by path.
                    inst = iCimClient.getInstance(cimObjectPath, false, false, null);
                  }
                }
            }
            
          // This is stamped after the work, and only when it completes. If an exception skips it,
          // the next call tries again instead of waiting out the interval.
          lastRefresh = System.currentTimeMillis();
          }
        }
        catch (Throwable t)
        {
          TWGRas.error(512L, "CimAdapter$InstanceInfo.getInstance() cop=" + cimObjectPath, t);
        }//try
        
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.exitH(512L, "CimAdapter$InstanceInfo.refresh() Exit");
        }

      }
      
      /**
       * Every read goes through refresh, which throttles itself to the interval.
       */
      public CIMInstance getInstance()
      {
        refresh();
        return inst;
      }
    }

    
    private CIMInstance getInstance(Vector path)
    {
      CIMInstance result = extractInstance(path);
      // On a miss, the instance name is stripped and the class is listed again, which refills
      // iInstances as a side effect; the lookup is then retried. A path of two elements or fewer
      // carries no instance name, so no retry is made.
      if (result == null && path.size() > 2)
      {
        Vector p = new Vector(path);
        p.removeElementAt(p.size()-1);
        getInstanceNames(p);
        result = extractInstance(path);
      }
      
      return result;
    }

    private CIMInstance extractInstance(Vector path)
    {
      InstanceInfo info = getInstanceInfo(path);
      return info==null ? null : info.getInstance();
    }
    
    private InstanceInfo getInstanceInfo(Vector path)
    {
      return (InstanceInfo)iInstances.get(createInstanceInfoKey(getShortInstancePath(path)));
    }
    
    
    /** 
     * Get the names of properties of an instance.
     * 
     * @param instancePath Vector containing a namespace, classname, and instancename as the elements.
     * @return names of properties of an instance.
     */
    public Vector getPropertyNames(Vector instancePath)
    {
      Vector result = new Vector();
      
      CIMInstance inst = getInstance(instancePath);
      if (inst == null)  return result;
      
      CIMProperty[] properties = inst.getProperties();
      if (properties == null)   return result;
      
      for (int i = 0; i < properties.length; i++)
      {
        result.addElement(properties[i].getName());
      }
      
      return result;
    }
    
    public void refreshInstance(Vector path)
    {
      if (TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.entryH(512L, "CimAdapter.refreshInstance() for path=" + path);
      }
      InstanceInfo info = getInstanceInfo(path);
      if (info != null)     info.refresh();

      if (TWGRas.isDebugEnabledH(512L))
      {
        TWGRas.exitH(512L, "CimAdapter.refreshInstance() refresh performed");
      }
    }
    
    /**
     * 
     * @param instancePath A vector containing a namespace, class name and instance name as the elements.
     * @param propertyName The name of the property.
     * @return The property value of a given instance name in a given class name and namespace name.
     */
    public Object getPropertyValue(Vector instancePath, String propertyName)
    {
      if (TWGRas.isDebugEnabledH(512L)) 
      {
          TWGRas.entryH(512L, "CimAdapter." + "getPropertyValue()" +
                  " propertyName = " + propertyName +
                  " from instancePath = " + instancePath);
      }
      
      CIMInstance instance = getInstance(instancePath);
      
      if (TWGRas.isDebugEnabledH(512L)) 
      {
          TWGRas.debugH(512L, "CimAdapter." + "getPropertyValue() for instance=" + instance);
          TWGRas.debugH(512L, "CimAdapter." + "getPropertyValue() for instance.getObjectPath=" + (instance != null ? instance.getObjectPath() : null));
      }

      Object result = null;
      if (instance != null)
      {
        CIMProperty cimProperty = instance.getProperty(propertyName);
        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debugH(512L, "CimAdapter." + "getPropertyValue() cimProperty = " + cimProperty);
        }
        if (cimProperty != null)
        {
          CIMDataType type = null;
          String objectName = instance.getObjectPath().getObjectName();
          String metricClassName = getClassName(instancePath);
          if (TWGRas.isDebugEnabledH(512L)) 
          {
              TWGRas.debugH(512L, 
              		"CimAdapter." + "getPropertyValue() metricClassName = " + metricClassName);
              TWGRas.debugH(512L, "CimAdapter." + "getPropertyValue() objectName = " + objectName);
          }

          // AIX_MetricVal keeps the property's own type. Other metric classes are given
          // CIMDataType(11, -1) whatever the property's declared type is.
          if (metricClassName.equals("AIX_MetricVal")) {
        	  
              if (isMetricClass(metricClassName))
              {
            	  // AIX metric values keep the actual data type of the property
                  type = cimProperty.getDataType();
              } else {
                  type = new CIMDataType(11, -1);                	  
              }
          } else if (isMetricClass(metricClassName))
          {
            // override data type of metric values
            type = new CIMDataType(11, -1);
          }
          else if (propertyName.equals("MetricValue"))
          {
            // A MetricValue property outside the metric classes gets the overridden type only if
            // its value is a String that parses as a double. For example, "12.5" is overridden,
            // while "n/a" or a non-String value keeps its own type.
            try
            {
              Double.parseDouble((String)cimProperty.getValue());
              type = new CIMDataType(11, -1);
            }
            catch (NumberFormatException ex)
            {
              type = cimProperty.getDataType();
            }
            catch (ClassCastException ex)
            {
              type = cimProperty.getDataType();
            }
          }
          else
          {
              type = cimProperty.getDataType();
          }

          result = CimUtil.string2CIMData(cimProperty.getValue(), type);
        }
      }

      if (TWGRas.isDebugEnabledH(512L)) 
      {
    	TWGRas.exitH(512L, "CimAdapter." + "getPropertyValue() result = " + result);
      }
      return result;
    }
    
    
    
    /** NAME SPACE utilities **/
    /**
     * Gets the name space name of a CIM class.
     * 
     * @return the name space of a CIM class.
     */
    public String getNameSpaceName(Vector path)
    {
        return "" + adjustRoot(path).elementAt(0);
    }

    /**
     * Checks if the discovered names space has any children.
     * 
     * @param the name space name for which the children will be checked.
     * 
     * @return true if the name space has children.
     */
    public boolean hasChildNameSpaceNames(Vector path)
    {
        Vector p = adjustRoot(path);
        // Only discovered namespaces are keys, so an unknown namespace reports no children.
        Vector v = (Vector) iNameSpace.get("" +  p.firstElement());

        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debugH(512L, "CimAdapter." + "hasChildNameSpaceNames() path=" + p);
        }
        
        return v != null && v.size() > 0;
    }

    /**
     * Returns a vector containing the name space names of a given path.
     * 
     * @param the name space name for which the children will be checked.
     * 
     * @return a vector containing the name space names of a given path.
     */
    public Vector getChildNameSpaceNames(Vector path)
    {
        Vector p = adjustRoot(path);
        Vector v = (Vector) iNameSpace.get("" +  p.firstElement());

        if (TWGRas.isDebugEnabledH(512L)) 
        {
            TWGRas.debugH(512L, "CimAdapter." + "getChildNameSpaceNames() path=" + p);
        }
        
        // Returns the vector stored in the table itself, or null for an unknown namespace.
        // Changing it changes the table.
        return v;
    }
    

    /** 
     * Gets the class name.
     * 
     * @param path A vector containing a namespace name and a class name.
     * @return The class name.
     */
    public String getClassName(Vector path)

    {
    	if(path == null) return null;
    	
        Vector v = adjustRoot(path);
        
        if (TWGRas.isDebugEnabledH(512L))
        {
            TWGRas.debugH(512L, "CimAdapter." + "getClassName() path=" + path +
                           " v=" + v);
        }
        int i = v.size();

        // One element names only a namespace and gives "". Two elements give the class name.
        // Longer paths are decided from their last two elements.
        switch (i)
        {
            case 1:            return "";
            case 2:
              return (String)v.lastElement();
            default:
            {
              String parent = (String)v.elementAt(i-2);
              String child = (String)v.lastElement();

              // A path whose second-to-last element is AIX_MetricVal always yields AIX_MetricVal,
              // whatever follows it. Metric instance names such as InstanceID="x" do not start
              // with the class name, so the prefix test below would otherwise return them as a
              // class name.
              if (parent.equals("AIX_MetricVal")) {
                return parent;
              }
              
              // When the last element starts, ignoring case, with the element before it, the path
              // is taken to end in an instance name and null is returned. For example,
              // ["root/cimv2", "Foo", "foo.Name=1"] yields null, while ["root/cimv2", "Foo",
              // "Bar"] yields "Bar".
              if (child.regionMatches(true, 0, parent, 0, parent.length()))
              {
                // this is an instance
                if (TWGRas.isDebugEnabledH(512L))
                {
                    TWGRas.debugH(512L, "CimAdapter." + "getClassName() this is an instance");
                }
                return null;
              }
              
              return child;
            }
          }
        
    }

    /** Utility methods **/
    private static final String adjustRoot(String nameSpace)
    {
        // Only the empty string maps to "root"; null passes through unchanged.
        return nameSpace != null && nameSpace.length() == 0 ? "root" : nameSpace;
    }

    /**
     * An empty path, or one whose first element is empty, becomes ["root"] alone, and any further
     * elements are dropped. A null path is returned as it is.
     */
    private static final Vector adjustRoot(Vector path)
    {
        if (path != null && 
            (path.size() == 0 || 
                    (path.elementAt(0) != null && ((String)path.elementAt(0)).length() == 0)))
        {
            Vector result = new Vector();
            result.addElement(adjustRoot(""));
            return result;
        }
        else
            return path; 
    }
    
    private static final String getCIMObjectName(Object obj)
    {
        return ((CIMObjectPath) obj).getObjectName();
    }
    
    
    /**
     * Checks if a given class name is a valid class name that does not contain special parameters
     * such as "@" or ".
     * 
     * @param the class name.
     * @return true if the class name is valid.
     */
    private static final boolean isValidClassName(String className)
    {
        // Rejects null and any name that contains a double quote or "@".
        boolean result = className != null &&
                         className.indexOf("\"") < 0 &&
                         className.indexOf("@") < 0  ;

        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debug(512L, "CimAdapter." + "isValidClassName()=" + result +
                    " for " + className);
        }

        return result;
    }
    
    /**
     * Gets the vector with the first element being the namespace name and the second one being the 
     * class name, taken from the first and the last element of the given path. A path with at most
     * one element is returned as a copy, and null is returned if the class name is not valid.
     * 
     * @param classPath  A vector containing namespace name and class name.
     * @return A vector containing namespace name and class name.
     */
    private static Vector getShortClassPath(Vector classPath)
    {
        // Only the first and last elements are kept: ["root/cimv2", "A", "B"] becomes
        // ["root/cimv2", "B"], which is the cache key. A path of one element or none comes back as
        // a copy. An invalid class name gives null, which the public getters turn into an empty
        // vector.
        Vector path = new Vector(classPath);
        if (path != null && path.size() > 1)
        {
          String cn = (String)classPath.lastElement();
          if (!isValidClassName(cn)) return null;
          
          path = new Vector();
          path.addElement(classPath.elementAt(0));
          path.addElement(cn); 
        }
        return path;
    } 
    
    /**
     * Gets the vector with the first element being the namespace name,
     * the second one being the class name which is to identify cached instance, and the third being
     * the instance name.
     * 
     * @param path  A vector containing the namespace name, class name, and instance name.
     * @return A vector containing namespace name, class name, and instance name.
     */
    private static Vector getShortInstancePath(Vector path)
    {
      // Keeps the namespace, the class and the instance: ["ns", "A", "B", "inst"] becomes ["ns",
      // "B", "inst"]. A path with fewer than three elements gives an empty vector, whose key is
      // "".
      Vector result = new Vector();
      if (path != null && path.size() > 2)
      {
        result.addElement(path.elementAt(0));
        result.addElement(path.elementAt(path.size() - 2));
        result.addElement(path.lastElement());
      }
      return result;
    }

    /** 
     * A helper to get an instance name for a given path
     * The last element is assumed to be the instance name.
     */
    public static final String getInstanceName(Vector path)
    {
        path = adjustRoot(path);
        
        // A path naming only a namespace has no instance, so "" is returned.
        if (path.size() < 2) return "";

        return (String) path.lastElement();
    }


    /**
     * Opens the service trackers for the CIM client factory and the
     * manageable element service.
     */
    public static void initializeStatics() {
         if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "CimAdapter.initializeStatics()");

        // This must run before any adapter is constructed, because the constructor reads
        // cimService and meService through these trackers.
        bundleContext = CoreKernelBundleActivator.getBundleContext();

        ServiceTrackerCustomizer cimSTC = new ServiceTrackerCustomizer() {
            public Object addingService(ServiceReference servRef) {
                Object service = bundleContext.getService(servRef);
                // Returning null for any other service type leaves that reference untracked by the
                // tracker.
                if (service instanceof IUsmiCimClientFactory) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.addingService(): "+ IUsmiCimClientFactory.class.getName());
                    }
                    cimService = (IUsmiCimClientFactory) service;                
                    return cimService;
                } else {
                    return null;
                }
            }

            public void modifiedService(ServiceReference servRef, Object service) {
            }

            public void removedService(ServiceReference servRef, Object service) {
                if (service instanceof IUsmiCimClientFactory) {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "CimAdapter.removedService(): "+ IUsmiCimClientFactory.class.getName());
                    // Clearing the field makes later adapter construction fail in
                    // initializeClient; adapters already built keep their client.
                    cimService = null;
                }
                // This releases the reference obtained with getService in addingService.
                bundleContext.ungetService(servRef);
            }
            
        };
        
        // The CIM client factory is tracked by its interface name, while the element service below
        // is tracked by its SERVICE_NAME constant.
        cimTracker = new ServiceTracker(bundleContext, IUsmiCimClientFactory.class.getName(), cimSTC);
        cimTracker.open();                

        ServiceTrackerCustomizer meSTC = new ServiceTrackerCustomizer() {
            public Object addingService(ServiceReference servRef) {
                Object service = bundleContext.getService(servRef);
                if (service instanceof IManageableElementService) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.addingService(): "+ IManageableElementService.class.getName());
                    }                    
                    meService = (IManageableElementService) service;
                    return meService;
                } else {
                    return null;
                }
            } //addingService       

            public void modifiedService(ServiceReference servRef, Object service) {
            }

            public void removedService(ServiceReference servRef, Object service) {
                if (service instanceof IManageableElementService) {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "CimAdapter.removedService(): "+ IManageableElementService.class.getName());
                    meService = null;
                }
                bundleContext.ungetService(servRef);
            } //removedService
            
        }; // ServiceTrackerCustomizer
        
        meTracker = new ServiceTracker(bundleContext, IManageableElementService.SERVICE_NAME, meSTC);
        meTracker.open();                

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "CimAdapter.initializeStatics()");
    } //initializeStatics()

    
    
}// end of CimAdapter class

package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.core.MonletContextProvider;
import com.syrerio.twg.monlet.core.MonletNodeProvider;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe2;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A Cim Probe wrapper to deal with a browse monlet user-context
 */
public class CimProbe extends TabularDataProbe2  implements MonletNodeProvider, MonletContextProvider
{

	public static final  String ROOT_NAME =           "ROOT";

    public static final  String CIM_SEPARATOR         = "\\"; // Backslash: used as separator in paths

    public static final String CIM_NAMESPACE_NAME = "CIMV2"; // Windows host namespace to use

     
    /** The object for the connection */
    private CimAdapter iCa;

    private String iContext;

    private static long cInstance = 0;

    private long iInstance;

    public CimProbe()
    {
    	// The instance number only tags trace messages so that several probes can be told apart.
    	iInstance = cInstance++;
    	
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.entry(512L, "CimProbe.constructor "+iInstance);
        }

        CimAdapter.initializeStatics();
  
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.exit(512L, "CimProbe.constructor "+ Strings.getStackTrace());
        }
    }

    /**
     * Obtains the adapter for the current context if none is held yet
     */
    private boolean initialize() 
    {
    	if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.entry(512L, "CimProbe.initialize() "+iInstance);
        }
    	// An adapter is fetched only once and then reused until setContext(long) replaces it.
    	if(iCa== null)
        {
            // With no context there is no cache key, so this logs an error and returns false.
            if(iContext == null)
            {
                TWGRas.error(512L,"CimProbe.initialize() CIM Client context not defined "+ Strings.getStackTrace() );
            }
            else
            {
                if (TWGRas.isDebugEnabled( 512L))
                {
                    TWGRas.debug(512L, "CimProbe.initialize() getting adapter "+Strings.getStackTrace());
                }
                try
                {
                	// The cache key is the moid in string form, as set by initialize(long).
                	iCa = (CimAdapter )iCimAdapterCache.retrieve(iContext);
                }
                catch(Throwable t)
                {
                   TWGRas.error( 512L, "CimProbe.initialize() CIM Client failed to intialize for iContext: "+iContext, t);
                }
            }
        }
    	if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.exit(512L, "CimProbe.initialize() returned: "+ (iCa != null));
        }
    	return iCa != null;
    }
    
    /**
     * A class for use by CimProbe to cache CimAdapters
     */
    private Cache iCimAdapterCache = new Cache()
    {
        /**
         * Get a new CimAdapter based on the given moid
         */
        public Object access(Object moid)
        {
            if (TWGRas.isDebugEnabledH( 512L))
            {
                TWGRas.entryH(512L, "CimProbe.iCimAdapterCache() moid="+moid+" "+iInstance);
            }
            
            // The key must be numeric. Any other key throws NumberFormatException out of access(),
            // and the callers catch it as a Throwable.
            long moidVal = Long.parseLong(moid+"");
            CimAdapter result = null;
            try
            {
                result = new CimAdapter(moidVal);
            }
            catch(CimAdapterException e)
            {
                TWGRas.error(512L, "CimProbe.iCimAdapterCache() CIM Client not available");
            }
            // If it returned null remove it from the cache
            if(result == null)
            {
                iCimAdapterCache.remove(moid+"");
                TWGRas.error(512L, "CimProbe.iCimAdapterCache.access() removing: "+moid);
            }

            if (TWGRas.isDebugEnabledH( 512L))
            {
                TWGRas.exitH(512L, "CimProbe.iCimAdapterCache() client returned: "+(result != null));
            }
            return result;
        }
    };

    /**
     * Gets a context by moid only
     */
    private boolean initialize(long moid)
    {
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.entryH(512L, "CimProbe.initialize(moid) moid="+moid +" "+iInstance);
        }
        // Cleared first so that a failed lookup leaves no adapter from the previous moid.
        iCa = null;
        // The context is kept even if the lookup fails, so a later initialize() tries the cache
        // again with this moid.
        iContext = ""+moid;
        try
        {
        	iCa = (CimAdapter )iCimAdapterCache.retrieve(""+moid);
        }
        catch(Throwable t)
        {
            TWGRas.error( 512L, "CimProbe.initialize(moid) CIM Client failed to intialize for moid: "+moid, t);
        }
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.debugH(512L, "CimProbe.initialize(moid) context assigned: "+iContext);
            TWGRas.exitH(512L, "CimProbe.initialize(moid) adapter created: "+(iCa != null));
            TWGRas.debug(512L, "CimProbe.initialize(moid) "+Strings.getStackTrace());
        }
        return iCa != null;
    }
    
    /**
     * The path is not used; the current context decides the adapter
     */
    private boolean initialize(Vector path)
    {
    	return initialize();
    }
    


    /**
     * Set the monitored object ID for this instance
     *
     * @param moid  the new moid
     * @exception MonletProviderException  an error occurred while trying to initialize the probe
     */
    public void setContext(long moid) throws MonletProviderException
    {
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.entryH(512L, "CimProbe.setContext="+moid +" "+iInstance);
        }
        initialize(moid);
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.exitH(512L, "CimProbe.setContext");
        }
    }

    /**
     * Get the row name enumeration
     *
     * @return always null
     * @exception MonletProviderException  error occurred while trying to get the row enumeration
     */
    public Enumeration rowNames() throws MonletProviderException
    {
        return null;
    }


    public Enumeration getChildAttributes(Vector parent) throws MonletProviderException
    {
        if (TWGRas.isDebugEnabledH( 512L))
            TWGRas.entryH(512L, "CimProbe.getChildAttributes(): parent="+parent);
        
        Vector v = new Vector();
        
        // With no adapter the result is an empty enumeration, never null.
        if (initialize(parent))
        {
            
            Vector pn = iCa.getPropertyNames(parent);
            Enumeration e = pn.elements();
            while (e.hasMoreElements())
            {
                try
                {
                    // A failure on one property is logged and skipped, so the remaining attributes
                    // are still listed.
                    String name = "" +e.nextElement();
                    Object value = iCa.getPropertyValue(parent, name);
                    // non-string values get the numeric format
                    String fmt = (value == null || (value instanceof String)) ? "%s" : "%10.2lf";
                    // Each attribute is a four-element vector: probe class name, attribute name,
                    // format, and the parent path used as index.
                    Vector child = new Vector();
    
                    child.add(getClass().getName()); //Probe name
    
                    child.add(name); //Attribute Name
    
                    child.add(fmt); //default formatter
    
                    child.add(parent); //Index
                    
                    v.add(child);
                }
                catch (Throwable t)
                {
                    TWGRas.error(512L, "Exception getting property", t);
                }
                
                
            }
        }
       
        if (TWGRas.isDebugEnabledH( 512L))
            TWGRas.exitH(512L, "CimProbe.getChildAttributes():  strings produced="  + v);
        
        return v.elements();
    }


    /**
     * Return the children of the given path: namespace names, and for
     * a non-empty path also class names and instance names.
     * 
     * @param  path  the location in the hierarchical monlet data
     *                 
     * @return the children paths under the given path
     * @exception com.syrerio.twg.monlet.MonletProviderException
     *               if an error occurred reading the hierarchical
     *               monlet data
     */
    public Vector getChildPaths(Vector path) 
        throws MonletProviderException,
               SecurityException
    {
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.entryH(512L, "CimProbe.getChildPaths() for path="+path);
        }
        
        // The first path element is converted to the lowercase cimv2 form before it reaches the
        // adapter; see cimv2ToLower.
        path = cimv2ToLower(path); 
        
        Vector v = new Vector();

        if (initialize(path))
        {
            // Return namespace names 
            if (iCa.hasChildNameSpaceNames(path))
            {
                v.addAll(iCa.getChildNameSpaceNames(path));
            }
            
            // Only the namespace names are converted back to uppercase. Class and instance names
            // are added afterwards and keep the adapter's form.
            for(int i=0;i<v.size();i++)
            {
                v.setElementAt(cimv2ToUpper(""+v.elementAt(i)),i);  
            }
            
            // An empty path lists namespaces only.
            if (path.size() > 0)
            {
                // Return class names
                v.addAll(iCa.getClassNames(path));
    
                // Return instance names of leaf classes
                v.addAll(iCa.getInstanceNames(path));
            }
        }
        if (TWGRas.isDebugEnabledH( 512L))
        {
            TWGRas.exitH(512L, "CimProbe.getChildPaths() found ="+v);
        }
        
        return v;
    }

    /**
     * @param path
     * @return always true
     * @exception com.syrerio.twg.monlet.MonletProviderException
     */
    public boolean hasChildNodes(Vector path) throws MonletProviderException
    {
    	// A leaf shows up as an empty vector from getChildPaths.
    	return true;
    }


    /**
     * Return dynamic values for the given path and attribute
     * 
     * @param   path       the CIM path
     * @param   attribute  the attribute name 
     * @return  a value for the given path+attribute
     */
    public Object get_dynamicInstanceDataFor(Vector path, String attribute)
    {
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.entry(512L, "CimProbe.get_dynamicInstanceDataFor() for path="+path+" attribute="+attribute);
        }
        
        path = cimv2ToLower(path);
        
        Object result = null;

        // Without an adapter the result is null.
        if (initialize(path))
        {
            // Always refresh the instance before reading the attribute
            iCa.refreshInstance(path);
            result = iCa.getPropertyValue(path, attribute);
        }
        
        if (TWGRas.isDebugEnabled( 512L))
        {
            TWGRas.exit(512L, "CimProbe.get_dynamicInstanceDataFor() result="+result);
        }
        
        return result;
    }    

    /**
     * Returns a copy, so the caller's vector is never changed. Only the first element is
     * rewritten. For example, "ROOT\CIMV2\sub" becomes "ROOT\cimv2\sub", while "root\CIMV2" is
     * left as it is because the prefix match is case-sensitive.
     */
    private static final Vector cimv2ToLower(Vector path)
    {
        Vector v = new Vector(path);
        
        if(v.size()==0)
            return v;
        
        String tag = CimProbe.ROOT_NAME + CimProbe.CIM_SEPARATOR+CimProbe.CIM_NAMESPACE_NAME;
        String ns = v.firstElement()+"";
        if(ns.length()>0)
        {
            if(ns.startsWith(tag))
            {
                ns = CimProbe.ROOT_NAME + CimProbe.CIM_SEPARATOR +CimProbe.CIM_NAMESPACE_NAME.toLowerCase()+ns.substring(tag.length(),ns.length());
                v.setElementAt(ns,0);
            }
        }
        return v;
    }
    
    private static final Vector cimv2ToUpper(Vector path)
    {
        Vector v = new Vector(path);
        
        if(v.size()==0)
            return v;

        v.setElementAt(cimv2ToUpper(v.firstElement()+""),0);  
        
        return v;
    }

    /**
     * This is the inverse of cimv2ToLower. For example, "ROOT\cimv2\sub" becomes "ROOT\CIMV2\sub",
     * and any other string is returned unchanged.
     */
    private static final  String cimv2ToUpper(String path)
    {
        String tag = ROOT_NAME + CIM_SEPARATOR+CIM_NAMESPACE_NAME.toLowerCase();
        String ns = path;
        if(ns.length()>0)
        {
            if(ns.startsWith(tag))
            {
                ns = CimProbe.ROOT_NAME + CimProbe.CIM_SEPARATOR +CimProbe.CIM_NAMESPACE_NAME+ns.substring(tag.length(),ns.length());
                path = ns;
            }
        }
        return path;
    }
    
}

/*
 * Serves one navigator collection, keyed "RESOURCE_NAVIGATOR", to the console navigation model. It
 * labels that collection with the name of the single root group and builds its contents from
 * key=value parameters when there are any, or from that root group otherwise. getCollection sends
 * a null or empty parameter array to getDefaultCollection and any other array to
 * getParmBasedCollection, which itself falls back to the default when no root ids are parsed. For
 * any other collection id, both public methods return null.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

public class UsmiResourceNavigatorExtension extends NavModelExtensionAdapter
{
    private static final String RESOURCE_NAVIGATOR = "RESOURCE_NAVIGATOR";

    /**
     * getCollectionIds hands out this same array instance on every call.
     */
    private static final String[] IDS = new String[]{RESOURCE_NAVIGATOR}; 

    /**
     * Only these three parameter keys are recognised by getParmBasedCollection; parameters with
     * any other key are skipped.
     */
    private static final String ROOT  = "root";
    private static final String DEPTH = "depth";
    private static final String HINT  = "hint";
    
    //*****************************************************************************************
    // NavModelExtension interface implementation
    //*****************************************************************************************
    public String[]  getCollectionIds()
    {
        return IDS;
    }
    public String getCollectionLabel(String collectionId)
            throws NavException
    {
        String methodName = "getCollectionLabel";
        String label = null;

        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE,Level.FINE,getClass(),methodName,"********** requesting Id="+collectionId);
        }

        // collectionId must be non-null, since equals is called on it.
        if (collectionId.equals(RESOURCE_NAVIGATOR))
        {
            List<IGroup> rootGroups = UsmiService.Group.getRootGroups();

            // A label is produced only when exactly one root group exists; with zero or several
            // root groups the method returns null.
            if (rootGroups.size() == 1)
            {
                IGroup rootGroup = rootGroups.get(0);
                
                Property nameProp = rootGroup.getProperty("DisplayName",NavLocale.current());
                // Prefers the DisplayName property localised for the current NavLocale and falls
                // back to the group's plain name when that property is absent.
                label = (nameProp != null) ? nameProp.getDisplayValue() : rootGroup.getName();
            }
        }

        return label;
    }
    public INavCollection getCollection(String collectionId, String[] parms)
            throws NavException
    {
        String methodName = "getCollection";
        INavCollection collection = null;

        if (Log.logger.isEnabled(Level.FINE))
        {
            Log.logger.trace(TraceType.NOTE,Level.FINE,getClass(),methodName,"********** requesting Id="+collectionId);
            if (parms != null)
            {
                int index = 0;
                for (String parm : parms)
                {
                    Log.logger.trace(TraceType.NOTE,Level.FINE,getClass(),methodName,"    ********** parms["+index+"]="+parm);
                    index++;
                }
            }
        }

        if (collectionId.equals(RESOURCE_NAVIGATOR))
        {
            // A null or empty parms array means no navigation request, so the collection starts at
            // the root group.
            if ( (parms == null) || (parms.length == 0) )
            {
                collection = getDefaultCollection();
            }
            else
            {
                collection = getParmBasedCollection(parms);
            }
        }

        return collection;
    }
    private INavCollection getDefaultCollection() throws NavException
    {
        INavCollection collection = null;

        List<IGroup> rootGroups = UsmiService.Group.getRootGroups();

        // As with the label, the default collection exists only for exactly one root group;
        // otherwise null is returned.
        if (rootGroups.size() == 1)
        {
            IGroup rootGroup = rootGroups.get(0);

    	    UsmiNavigationHint navHint = new UsmiNavigationHint("VIEW_MEMBERS");

    	    collection = new UsmiGroupCollection(rootGroup,navHint);
        }

	    return collection;
    }
    private INavCollection getParmBasedCollection(String[] parms) throws NavException
    {
        INavCollection collection = null;

        List<Long>                  oids       = new ArrayList<Long>();
        INavigationHint             hint       = null;
        INavCollectionAttributes    attributes = null;

        // Parameters have the form key=value
        for (String parm : parms)
        {
            // Requiring eq > 0 skips parameters with no '=' and parameters with an empty key, such
            // as "=5".
            int eq = parm.indexOf('=');

            if (eq > 0)
            {
    	        String key   = parm.substring(0,eq);
    	        String value = parm.substring(eq+1);
    	        // substring never returns null here, so this test only skips empty values like
    	        // "hint=".
    	        if ( (value != null) && (value.length() > 0) )
    	        {
    	            if (key.equals(ROOT))
    	            {
    	                // For example, "root=12,34" adds 12 and 34 to oids. Repeated root
    	                // parameters accumulate, and a non-numeric entry throws
    	                // NumberFormatException out of getCollection.
    	                String[] OIDS = value.split(",");
    	                for (String OID : OIDS)
    	                {
    	                    oids.add(new Long(OID));
    	                }
    	            }
    	            else if (key.equals(DEPTH))
    	            {
    	                // A later depth or hint parameter replaces an earlier one; depth must
    	                // parse as an integer, e.g. "depth=2".
    	                attributes = new NavCollectionAttributes(new Integer(value));
    	            }
    	            else if (key.equals(HINT))
    	            {
    	                hint = UsmiNavigationHint.newNavigationHint(value);
    	            }
    	        }
            }
        }

        // Without any root ids, the default collection is returned and any parsed depth or hint is
        // discarded.
        if (oids.size() > 0)
        {
            List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oids);

            // If none of the ids resolve to elements, collection stays null; there is no fallback
            // to the default collection.
            if (meList.size() > 0)
            {
                List<INavNode> origins = new ArrayList<INavNode>(meList.size());
                for (IManageableElement me : meList)
                {
                    origins.add(UsmiAbstractCollection.newNode(me));
                }
                
                // An explicit hint parameter wins. Otherwise several origins get
                // "PERSPECTIVE:BASIC", and a single origin gets its own default hint, or
                // "PROPERTIES" when it has none.
                if (hint == null)
                {
                    if (meList.size() > 1)
                    {
                        hint = UsmiNavigationHint.newNavigationHint("PERSPECTIVE:BASIC");
                    }
                    else
                    {
                        hint = UsmiNavigationHint.getDefaultNavigationHint(origins.get(0));
                        if (hint == null)
                        {
                            hint = UsmiNavigationHint.newNavigationHint("PROPERTIES");
                        }
                    }
                }

                // Depth-based attributes take precedence; without a depth parameter, the
                // attributes are derived from the chosen hint.
                if (attributes == null)
                {
                    attributes = new NavCollectionAttributes(hint);
                }
                
                collection = UsmiAbstractCollection.newCollection(origins,hint,attributes);
            }
        }
        else
        {
            collection = getDefaultCollection();
        }
        
        return collection;
    }
}

/*
 * Serves the selector's navigation collections by id: a tree of groups built as a
 * TreeSelectorCollection, or resource details built as a ResourceDetailsMECollection.
 * getCollection picks the branch from the collection id and reads any further input from the parms
 * array, returning null when no branch produces a collection.
 */
package com.ibm.usmi.console.selector.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n"+
	    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
	    "US Government Users Restricted Rights - Use, duplication or\n"+
	    "disclosure restricted by GSA ADP Schedule Contract with\n"+
	    "IBM Corp.\n\n"+
	    "\n")
public class SelectorExtension extends NavModelExtensionAdapter
    {

    /**
     * Ids reported by getCollectionIds; getCollection also accepts ids that start with
     * RESOURCE_PREFIX, which are not listed here.
     */
    private static final String[] COLLECTION_IDS =
        {
        "RESOURCES_TREE_SELECTOR", "RESOURCE_DETAILS_COLLECTION"
        };

    /**
     * Prefix of a collection id that carries a numeric element id, e.g. "RESOURCE:123" resolves
     * element 123.
     */
    public static final String RESOURCE_PREFIX = "RESOURCE:";

    /**
     * Prefix of a parm naming the group whose subgroups become the tree's roots, e.g. "GROUP=42"
     * gives group id "42".
     */
    public static final String GROUP_PREFIX = "GROUP=";

    public String[] getCollectionIds()
        {

        return COLLECTION_IDS;
        }

    public INavCollection getCollection(String collectionId, String[] parms) throws NavException
        {
        INavCollection collection = null;

        if (collectionId.equals("RESOURCES_TREE_SELECTOR"))
            {

            String groupID = null;
            if (null != parms)
                {
                // Only the first GROUP= parm counts; the loop stops there and later ones are
                // ignored.
                for (String parm : parms)
                    {
                    if (parm.startsWith(GROUP_PREFIX))
                        {
                        groupID = parm.substring(GROUP_PREFIX.length());
                        break;
                        }
                    }
                }

            // The literal "undefined" is handled the same as having no group parm at all.
            if (groupID != null && !groupID.equals("undefined"))
                {
                IGroup group = UsmiService.Group.getByGroupID(groupID);
                UsmiNavigationHint navHint = new UsmiNavigationHint("VIEW_MEMBERS");
                collection = new TreeSelectorCollection(group, navHint);
                }
            else
                {
                List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
                // Without an explicit group the tree starts from the one root group; with zero or
                // several root groups collection stays null and null is returned.
                if (rootGroups.size() == 1)
                    {
                    IGroup rootGroup = rootGroups.get(0);
                    UsmiNavigationHint navHint = new UsmiNavigationHint("VIEW_MEMBERS");
                    collection = new TreeSelectorCollection(rootGroup, navHint);
                    }
                }

            }
        else if (collectionId.startsWith(RESOURCE_PREFIX))
            {
            String resourceID = collectionId.substring(RESOURCE_PREFIX.length());
            // Long.parseLong throws NumberFormatException when the text after the prefix is not a
            // decimal long, and that exception leaves getCollection.
            long meid = Long.parseLong(resourceID);
            IManageableElement me = UsmiService.ManageableElement.getByID(meid);
            collection = new ResourceDetailsMECollection(me);
            }
        else if (collectionId.equals("RESOURCE_DETAILS_COLLECTION") )
            {
        	boolean found = false;
        	for (String parm: parms)
        	    {
        	    if (parm.startsWith("sourceToken="))
        	    	{
        	    	found = true;
        	    	break;
        	    	}  // if
        	    } // for
        	// The whole parms array is handed over, so the details collection reads its own
        	// parameters.
        	collection = new ResourceDetailsMECollection(parms);
            } // else
            
        return collection;
        }

    @Override
    public boolean isAuthorized(String user, String collectionId)
        {
        // Grants every user access to every collection id.
        return true;
        }

    }

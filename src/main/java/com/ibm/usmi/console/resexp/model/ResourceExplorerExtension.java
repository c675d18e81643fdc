package com.ibm.usmi.console.resexp.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiNavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

/**
 * Provides the Navigation model extension for constructing the Resource Explorer Plugin.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class ResourceExplorerExtension extends NavModelExtensionAdapter
{
    /**
     * This array contains the IDs of the collections that are available from this extension.
     */
    private static final String COLLECTION_IDS[] = {"RESOURCE_EXPLORER_GROUPS"};

    /**
     * Returns an array of Strings, each of which is the ID of a collection that
     * is available from this extension. This is called by the navigation model
     * service.
     *
     * @return the array of available collection IDs
     */
    public String[] getCollectionIds()
    {
        // Must list the same ID that getCollection checks; any other ID yields null from
        // getCollection.
        return COLLECTION_IDS;
    }


    /**
     * Constructs a collection with the specified ID. This is called by the
     * navigation model service.
     *
     * @param collectionId A String that is the ID of a collection supported by
     *            this extension,
     * @param parms extra information required to construct the collection.
     *            Not used by this extension.
     *
     * @return A new instance of the specified collection, or null if the ID is
     *         not supported or there is not exactly one root group.
     */
    public INavCollection getCollection(String collectionId, String[] parms) throws NavException
    {
		INavCollection collection = null;

		// Only this ID is supported; any other ID returns null.
		if (collectionId.equals("RESOURCE_EXPLORER_GROUPS"))
        {
        	List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
            // With zero or several root groups no collection is built, because the tree needs one
            // root whose member groups become the top nodes.
            if (rootGroups.size() == 1)
            {
                IGroup rootGroup = rootGroups.get(0);

                // The hint is passed on, but the ResourceExplorerCollection constructor does not
                // read it.
                UsmiNavigationHint navHint =  new UsmiNavigationHint("VIEW_MEMBERS");

                collection = new ResourceExplorerCollection(rootGroup, navHint);
            }
        }

        return collection;
    }


    /**
     * Called by the framework to determine if the user is authorized to retrieve a
     * runtime instance of a collection using getCollection() above.
     * return true to indicate that real-time retrieval of collection is authorized; false to indicate that it is not
     */
    @Override
    public boolean isAuthorized(String user, String collectionId)
    {
	    // Every user is authorized for every collection ID; no check is made here.
	    return true;
    }
}

package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AutoRenameExtension extends NavModelExtensionAdapter {

    /**
     * The collection ids contributed by this extension.
     */
    private static String[] COLLECTION_IDS = { "AUTORENAME" };

    /**
     * Returns the names of the collections contributed by this extension.
     */
    public String[] getCollectionIds() {
        return COLLECTION_IDS;
    }

    /**
     * Returns the collection associated with the given collection id
     * 
     * Parameters
     * collectionId id of the collection desired
     * parms the optional array of Strings used during collection instantiation
     * 
     * Return Values A collection corresponding to the provided id
     */
    public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
        // Ignores collectionId and parms; each call builds a new collection, which repopulates
        // from the endpoint factories in its constructor.
        return new AutoRenameCollection();
    }
}

/*
 * Supplies the navigator collections for the three ids in IDS. For the request-access and
 * verify-connection ids, getCollection reads the activation context from the session and builds a
 * UsmiCommonTaskCollection over its targets. Each of these gets a localized label, and that label
 * is what makes the request-access table add the trust column and flag its nodes. The quick-find
 * id instead builds a results collection from the first parameter.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.context.FacesContext;

public final class UsmiCommonTaskNavModelExtension extends NavModelExtensionAdapter
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
    * This is the ID for the navigator model extension.
    */
    public static final String USMI_MODEL_ID = "USMI";

    /**
    * Identifies the request access collection. 
    */
    public static final String USMI_REQUEST_ACCESS = "USMI_REQUEST_ACCESS";
    
    public static final String USMI_VERIFY_CONNECTION = "USMI_VERIFY_CONNECTION";
    
    public static final String QUICK_FIND_ALL_RESULTS = "QUICK_FIND_ALL_RESULTS";
        
    /**
    * The IDs of the collections provided by this extension.
    */
    private static final String [] IDS = 
            {
                USMI_REQUEST_ACCESS,
                USMI_VERIFY_CONNECTION,
                QUICK_FIND_ALL_RESULTS
            };
    
    /**
     * Returns null for any id not listed in IDS.
     */
    public INavCollection getCollection( String collectionId, String[] parms )
    {
        INavCollection col = null;
        
        // Read on every call, even for quick find, which does not use it. A missing attribute
        // leaves context null, and both USMI branches then throw a NullPointerException at
        // getTargets.
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.
                getSessionAttribute( FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY" );
                
                if ( collectionId.equals(USMI_REQUEST_ACCESS) )
                {
                    col = new UsmiCommonTaskCollection(
                            CommonTasksUIStringFetcher.getString(
                                    "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR", NavLocale.current()), context.getTargets());
                }
                else if ( collectionId.equals(USMI_VERIFY_CONNECTION) )
                {
                    col = new UsmiCommonTaskCollection(
                            CommonTasksUIStringFetcher.getString(
                                    "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR", NavLocale.current()), context.getTargets());
                }
                else if ( collectionId.equals(QUICK_FIND_ALL_RESULTS) )
                {
                    // parms must hold at least one entry, or the index fails with
                    // ArrayIndexOutOfBoundsException; null parms throws a NullPointerException.
                    col = new QuickFindResultsCollection(parms[0]);
                }
        return col;
    }
    
    
    public String[] getCollectionIds()
    {
        // Returns the same static array instance on each call, ordered as declared.
        return IDS;
    }

}

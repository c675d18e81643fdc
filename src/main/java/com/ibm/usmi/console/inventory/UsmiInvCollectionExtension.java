package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.collect.ViewInvCollection;
import com.ibm.usmi.console.inventory.noinventory.NoInvSystemsCollection;
import com.ibm.usmi.console.inventory.pagecode.ViewResults;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * This is the model extension that returns back user defined collections to the navigator model
 * 
 * The following collection IDs are supported:
 * INV_VIEW - get all the profiles
 * INV_PROFILES - get all the PROFILES
 * VIEW_DATA - get the view results
 * INV_PROPERTIES_TAB - get the properties for the properties tab
 * NoInv - get the systems without inventory
 * InventoryContextChooser - get the elements supported by the view inventory task
 * 
 */

public class UsmiInvCollectionExtension extends NavModelExtensionAdapter {
	public static final String COPYRIGHT = "\n" +
    "\nLicensed Materials - Property of Examplesoft Ltd.\n" +
    "\n" +
    "(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Examplesoft Ltd.\n" +
    "\n\n";
	
	public final static String DC = "discoverycollection";
	public final static String VI = "viewinventory";
	
	public final static String INV_VIEW = "INV_VIEW";
	public final static String VIEW_DATA = "VIEW_DATA";
	public final static String INV_PROFILES = "INV_PROFILES";
	
	public final static String INVENTORY_TASK = "INVENTORY_TASK";
	
	public final static String PROPERTIESTAB = "INV_PROPERTIES_TAB";
	public final static String NOINV = "NoInv";
	
    public static final String MODEL_INVCONTEXTCHOOSER = "InventoryContextChooser";


	
	/**
	 * getCollectionIds returns this list. Any ID that getCollection does not handle falls through
	 * to the final null return.
	 */
	private final static String[] IDS = new String[]{ INV_VIEW, INV_PROFILES,
		INVENTORY_TASK, VIEW_DATA,PROPERTIESTAB, NOINV, MODEL_INVCONTEXTCHOOSER};
	
	private static final String VIEWINVENTORY_TASK_ID= "com.ibm.usmi.console.inv.navElm.collect";

	
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    private final String CLASSNAME = this.getClass().getName();

	public String[] getCollectionIds() {
		return IDS;
	}

	/**
	 * Returns null for any unhandled ID. It also returns null for the context chooser when the
	 * view inventory task is not registered.
	 */
	public INavCollection getCollection(String collectionID, String[] parms) throws NavException {
		String method = "getCollection";
		logger.entering(CLASSNAME,method);
		FacesContext fc = FacesContext.getCurrentInstance();
	
		// return a list of profiles to the view inventory group subnav items
		if(collectionID.equals(INV_VIEW)){
			ExternalContext ec =fc.getExternalContext();
			// The application-scope "viewinventory" entry is removed before the profile list is
			// rebuilt, so readers of the application map find no entry from the previous build.
			ec.getApplicationMap().remove(VI);
			
            ViewInvCollection vic = ViewInvCollection.getInstance(); 
            vic.buildProfileList();
	        return vic;
		// return a list of profiles to the Manage Profiles group subnav items	
		}else if (collectionID.equals(INV_PROFILES) ){
			ExternalContext ec =fc.getExternalContext();
			// Same pattern for the "discoverycollection" entry before the discovery profile list
			// is rebuilt.
			ec.getApplicationMap().remove(DC);
			
			DiscoveryCollection dc = DiscoveryCollection.getInstance();
			dc.buildProfileList();
	        return dc;
	        
	    // this should call the view results table	
		}else if (collectionID.equals(VIEW_DATA)){
			// With null parms, the whole tree table is returned. If the first parm contains "&",
			// one collection is chosen by its first token: "abc&x" selects "abc". Otherwise the
			// tree table is returned. A non-null parms must have at least one entry.
			return (null == parms) ? queryTreeTable(null) : 
				parms[0].contains("&") ? getCollection(parms) : queryTreeTable(parms);
			
	    // return the properties for the properties tab	
		}else if(collectionID.equals(PROPERTIESTAB)){
			// There is no null check here, so parms must be non-null with at least one entry.
			return parms[0].contains("&") ? retprop(parms) :
				InventoryHelper.getPropCollection();	
	
		}else if(collectionID.equals(NOINV)){
			return new NoInvSystemsCollection();
		}
        else if (collectionID.equals(MODEL_INVCONTEXTCHOOSER)) {

            // Returning the static collection based on OIDS related to only the ME's 
            // supported by the view Inventory task.

            ITaskService taskServ = UsmiService.Task;
            ITask task = taskServ.getByTaskID(VIEWINVENTORY_TASK_ID);
            
            if(task != null){
            	List<IManageableElement> suppMes = taskServ.getSupportedME(task);
            	
            	// remove the group element which can only be single select for now
            	List<IManageableElement> suppMesWithoutGroups = new ArrayList<IManageableElement>();
        		for(IManageableElement suppMe: suppMes){
        			if(!(suppMe instanceof IGroup))
        				suppMesWithoutGroups.add(suppMe);
        		}
            	
            
	            String Label = InvBundleActivator.getString("CONTEXTLABEL",
	                ThreadContextService.getLocale());
	
	            return new UsmiStaticCollection (Label, suppMesWithoutGroups,
	                0);
            }
        }
		return null;
	}
	
	public INavCollection queryTreeTable(String[] parms){
		String method = "queryTreeTable";
		logger.entering(CLASSNAME, method);
		ViewResults vr = ViewResults.getInstance();
		logger.exiting(CLASSNAME, method);
		return vr.getResults();
		
	}
	
	/**
	 * Only the text before the first "&" is used as the collection key. Without any "&", the whole
	 * first parm is used.
	 */
	public INavCollection getCollection(String[] parms){
		String[] tokens = parms[0].split("&");
		ViewResults vr = ViewResults.getInstance();
		return vr.getCollection(tokens[0]);
		
	}
	
	/**
	 * Only the context chooser has a label. Every other ID yields null.
	 */
	public String getCollectionLabel( String collectionId)  {
	        String collectionLabel = null;
	        if( collectionId.equals( MODEL_INVCONTEXTCHOOSER ) ) {
	            collectionLabel = InvBundleActivator.getString("CONTEXTLABEL", ThreadContextService.getLocale());
	        }
	        return collectionLabel;
	}

	
	/**
	 * Expects parms[0] as three "&"-separated tokens, and fewer tokens throw
	 * ArrayIndexOutOfBoundsException. For "X& 42 &Y", the OID is 42 and the call is
	 * getResultsViewResults("Y", "X", [42]). Note that the third token is passed first.
	 */
	private INavCollection retprop(String[] parms){
		String[] tokens = parms[0].split("&");
		String targetOID = tokens[1];
		long oid=0;
		try {
	   	 // trim allows spaces around the number. A non-numeric OID is logged, and 0 is used in its
	   	 // place.
	   	 oid = Long.parseLong(targetOID.trim()) ;
		} catch (NumberFormatException nfe){
			logger.severe("NumberFormatException: " + nfe.getMessage());
		}
	   	 Long[] OIDS = new Long[1];
	   	 OIDS[0] = new Long(oid);
	   	 InventoryHelper invHelp = new InventoryHelper();
	   	return invHelp.getResultsViewResults(tokens[2], tokens[0],OIDS);
	}

    
	
	
	
	
}

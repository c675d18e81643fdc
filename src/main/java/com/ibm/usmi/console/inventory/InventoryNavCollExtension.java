package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.noinv.NoInventoryNavCollection;
import com.ibm.usmi.console.inventory.profile.ProfilesNavCollection;
import com.ibm.usmi.console.inventory.view.InventorySummaryCollection;
import com.ibm.usmi.console.inventory.view.ViewInventoryBean;
import com.ibm.usmi.console.inventory.view.ViewInventoryNavCollection;
import com.ibm.usmi.console.inventory.view.ViewInventoryTask;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 *  Inventory navigator model extension. Supplies the inventory navigator collections
 *  for the collection IDs it knows.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class InventoryNavCollExtension extends NavModelExtensionAdapter {
	public InventoryNavCollExtension() {
		super();
	}
	/**
	 * Returns the list of manageable element collection IDs in the navigator model.
	 */
	public String[] getCollectionIds() {
		// Each ID here has a branch in getCollection, which returns null for anything else.
		String[] ids = {"InventorySystemChooser", "ManageProfiles",
				"NoInventory",
				"ViewInventory", "InventorySummaryCollection"};
		return ids;	
	}
	/**
	 * Returns the name of the manageable element collection with that ID.
	 */	
	public String getCollectionLabel(String id) {
		if (id.equals("InventorySystemChooser")) {
			return InventoryStringFetcher.getString("CONTEXTLABEL");
		}		
		return null;
	}
	/**
	 * Returns a new instance of the navigator collection that belongs to the collection with the specified ID, 
	 * initialized with the specified parameters.
	 */
	public INavCollection getCollection(String id, String[] parms) throws NavException {
		if (id.equals("NoInventory")) {
			return new NoInventoryNavCollection();
		}
		if (id.equals("ViewInventory")) {
			// ViewInventory needs at least one parameter, the node ID; a null or empty parms array
			// throws.
			String nodeID = parms[0];
			
			// IDs starting with "id-" select a tree node and show the resource table only when the
			// collection has nodes. IDs starting with "System" do the same for the related-systems
			// table. Any other ID changes neither flag.
			if( nodeID.startsWith("id-") )
				ViewInventoryBean.getInstance().setSelectedTreeNodeId(parms[0]);
			ViewInventoryNavCollection coll = new ViewInventoryNavCollection(nodeID);
			
			if(nodeID.startsWith("id-") )
				ViewInventoryBean.getInstance().setRenderResourceTable(coll.getNodeCount() > 0);
				
			if(nodeID.startsWith("System") )
				ViewInventoryBean.getInstance().setRenderRelatedSysTable(coll.getNodeCount() > 0);
			
			return coll;
		}
		if (id.equals("ManageProfiles")) {
			ExternalContext try2 = FacesContext.getCurrentInstance().getExternalContext();
			// The application-scoped "profilesNavCollection" entry is removed on every request for
			// this ID, before getInstance is called.
			try2.getApplicationMap().remove("profilesNavCollection");			
			return ProfilesNavCollection.getInstance();
		}
		if (id.equals("InventorySystemChooser")) {									
	    	ITask viewTask = InventoryRuntimeFacade.TaskSvc.getByTaskID(ViewInventoryTask.class.getName());
	    	List<IManageableElement> meList = InventoryRuntimeFacade.TaskSvc.getSupportedME(viewTask);
	    	// groups are not offered in the system chooser
	    	for( int i=0; i<meList.size(); i++ ) {
	    		if( meList.get(i) instanceof IGroup ) {
	    			// Stepping i back after a removal keeps the index on the element that slid
	    			// into slot i. Without it, adjacent groups are missed: in [group, group,
	    			// system] the second group would survive. The returned list is changed in
	    			// place, so it must be mutable.
	    			meList.remove(i--);
	    		}
	    	}
			String chooserLabel = InventoryStringFetcher.getString("CONTEXTLABEL");
	    	return new UsmiStaticCollection(chooserLabel, meList, 0);
		}
		if (id.equals( "InventorySummaryCollection" ) ) {
		    return new InventorySummaryCollection(parms);
		}
		// not a navigation ID we know, so return null
		return null;
	}
}

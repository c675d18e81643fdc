/*
 * Backs the inventory properties view for one manageable element. The one-argument constructor
 * creates the InventoryHelper and registers the bean for endpoint notifications. loadProfileData
 * then builds the property tree, a map from node IDs to nodes, the initially selected node and the
 * last-collected text. refreshTable and getSelectedResource look up the selected node in that map
 * and pass table updates to the navigator widget as an ampersand-separated string. Property-change
 * events enable or disable the collect button from the target's access state, and destroy undoes
 * the registration.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InventoryHelper;
import com.ibm.usmi.console.inventory.InventoryTreeNode;
import com.ibm.usmi.console.inventory.pagecode.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.model.SelectItem;

public class InvPropBean implements IManageableElementListener {
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");

	private String profileName = ""; // hold the
										// name of
										// the profile
										// selected
	private SelectItem profileNamex = null;
	
	private final String CLASSNAME = getClass().getName();
	private IManageableElement target = null ;
	/**
	 * Filled by loadProfileData with tree nodes keyed by node ID. refreshTable and
	 * getSelectedResource look up hiddenTreeNode here, so data must be loaded first.
	 */
	private Hashtable parameterHash = null;
	int count = 0;
	public final static String INVENTORYTREE_ROOT = "parameterTreeRoot";
	private InventoryTreeNode parameterTreeRoot = null;
	public final static String HIDDENTREENODE = "hiddenTreeNode";
	/**
	 * ID of the selected tree node. loadProfileData sets it to the initial child node, and the
	 * setter can replace it.
	 */
	private String hiddenTreeNode = null;
	public final static String LASTCOLDATE = "lastColDate";
	/**
	 * After loadProfileData this holds the LASTCOLLECTED label plus the date. refreshTable
	 * overwrites it with the bare date and puts the labelled text on the lastdate component
	 * instead.
	 */
	private String lastColDate = "";
	
	private UINavigator navwidgetVI;
    private HtmlOutputText lastdate ;
    private	HtmlPanelBox boxTree;
    private HtmlOutputText treeLabel;
    private HtmlCommandExButton collectButton;
    private UITree invTree; 
	
	private static final String LASTDATE = "lcdateid";
	private static final String treeId = "inventoryPropertiesTree";
	private static final String INVBOXTREE = "invboxTree";
    private final static String TREELABELID = "inventoryProperties_treeText"; 
  
	private InventoryHelper invh;
    
	/**
	 * Leaves invh and target null, so only a bean built with the target constructor can load data.
	 */
	public InvPropBean() {
	}
	
	public InvPropBean(IManageableElement target) {
		this.target = target;
		invh = new InventoryHelper();
		// Register myself as notification listener for property changes 
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
		UsmiService.ManageableElement.registerNotificationListener( this, criteria ); 
	}
	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String value) {
		this.profileName = value;
	}

	public IManageableElement getTarget() {
		return target;
	}

	public void setTarget(IManageableElement target) {
		this.target = target;
	}

    public InventoryTreeNode getParameterTreeRoot() {
       	// loadProfileData assigns the root before it can return false, so a failed load does not
       	// trigger a reload on every later call.
       	if (parameterTreeRoot == null) {
            loadProfileData();
       	}
        return parameterTreeRoot;
    }

    public boolean loadProfileData() {
    	String method = "loadData";
    	logger.entering(CLASSNAME, method);
   
    	  // A null or empty profile name falls back to default.All, which is also written back to
    	  // the field.
    	  if (null == profileName || profileName.equals("")) {
              profileName = "default.All";
          }
    	  invh.setProfile(profileName);

  		  Long[] OIDs = new Long[1];
  		  OIDs[0]= target.getObjectID();
          parameterHash = new Hashtable();
       
       	// A fresh tree and map replace the old ones before loading, so a reload discards earlier
       	// nodes even when it then fails.
       	parameterTreeRoot = invh.createTree(false);
       	
       	INavCollection collection = invh.loadProfileData(parameterTreeRoot, parameterHash, OIDs);
        // On a null collection the method stops here, and the shared collection, selected node and
        // date keep their previous values.
        if (null == collection ) {
            return false; // skip reassigning the collection 
        }
    	InventoryHelper.setCollection(collection);
		hiddenTreeNode=invh.getIntialChildNode().getId();
		lastColDate = invh.getLastCollectedDate(target, invh.getIntialChildNode().getResourceType());
		// The label is added only when a date exists; a null date stays null.
		if (null != lastColDate) {
				String lclabel = InvBundleActivator.getString("LASTCOLLECTED");
			    lastColDate = lclabel + " " + lastColDate;
		}
		logger.exiting(CLASSNAME, method);
        return true;
    
    } 
	public void refreshTable() {
		// Does nothing when the selected ID has no node in the map.
		InventoryTreeNode  childNode= (InventoryTreeNode)parameterHash.get(hiddenTreeNode);
		if (childNode == null) {
			return;
		}
		String rt=childNode.getResourceType();
  		String navlabel = InvBundleActivator.getString("DETAILSLABEL")+" "+childNode.getLabel();
  		// Example: resource type CPU, object ID 42, a DETAILSLABEL text of Details and a node
  		// label of Processors give CPU&42&Details Processors.
  		String parms = rt + "&" + target.getObjectID() + "&"+ navlabel;
		updateCollection(parms);
		if (null == lastdate)
			getLastdateV();
		String lclabel = InvBundleActivator.getString("LASTCOLLECTED");
		lastColDate = invh.getLastCollectedDate(target, rt);
	    lastdate.setValue(lclabel + " " + lastColDate);
		
	}
	
	public String getSelectedResource() {
		InventoryTreeNode  childNode= (InventoryTreeNode)parameterHash.get(hiddenTreeNode);
		return childNode.getLabel(); 
	}
	
	private void updateCollection(String parms) {
		String method = "updateCollection";
  		if (null == navwidgetVI)
			getNavwidgetVI();
  		if (null != navwidgetVI) {	 
  			INavController inc = navwidgetVI.getNavController();	
  			inc.resetHomeCollection("INV_PROPERTIES_TAB", parms);
  		} else {
  			logger.finest("MLL updateCollection returned null for navwidgetVI");
  		}
  		logger.exiting(CLASSNAME, method);
	}

    protected HtmlOutputText getLastdateV() {
    	if (lastdate == null) {
        	lastdate = (HtmlOutputText) PageCodeBase.findComponentInRoot(LASTDATE);
    	}
		return lastdate;
	}
    
    /**
     * Comes from InventoryPropertiesTab rather than from a lookup in the view root, and is cached
     * once it is non-null.
     */
    protected HtmlCommandExButton getCollectButton() {
    	if (null == collectButton){
    		collectButton = InventoryPropertiesTab.getCollectButton();
    	}
    	return collectButton;
    }
    
    protected UINavigator getNavwidgetVI() {
    	if (null == navwidgetVI) {
        	navwidgetVI =(UINavigator) PageCodeBase.findComponentInRoot("inventoryPropNavWidget");
    	}
    	return navwidgetVI;
    }
    
    protected UITree getInvTree() {
    	if (null == invTree)
    		invTree = (UITree) PageCodeBase.findComponentInRoot(treeId);
    	return invTree;
    }
    
    protected HtmlPanelBox getTreeBox() {
    	if (null == boxTree)
    		boxTree = (HtmlPanelBox) PageCodeBase.findComponentInRoot(INVBOXTREE);
    	return boxTree;
    }
    
    protected HtmlOutputText getTreeLabel() {
    	if (null == treeLabel)
    		treeLabel =(HtmlOutputText) PageCodeBase.findComponentInRoot(TREELABELID);
    	return treeLabel;
    }
   
	/**
	 * Discards the argument; the root is only ever built by loadProfileData.
	 */
	public void setParameterTreeRoot(ITreeNode root) {
		// should not need
	}

	public SelectItem getProfileNamex() {
		return profileNamex;
	}

	public void setProfileNamex(SelectItem profileNamex) {
		this.profileNamex = profileNamex;
	}

	public String getHiddenTreeNode() {
		return hiddenTreeNode;
	}

	public void setHiddenTreeNode(String hiddenTreeNode) {
		this.hiddenTreeNode = hiddenTreeNode;
	}

	public String getLastColDate() {
		return lastColDate;
	}

	public void setLastColDate(String lastColDate) {
		this.lastColDate = lastColDate;
	}

	/**
	 * Pairs with the registration in the target constructor. After this call the bean gets no more
	 * endpoint events.
	 */
	public void destroy(){
		UsmiService.ManageableElement.unregisterNotificationListener(this);  
	}
 	//Handle property change for Manageable endpoint
	//Don't care about created or deleted. 
	public void manageableElementCreated(ManageableElementEvent event) {
	}

	public void manageableElementDeleted(ManageableElementEvent event) {
	}

	public void manageableElementPropertiesChanged(ManageableElementEvent event) {
		IManageableElement me = (IManageableElement)event.getSource();
		// Only endpoint events are handled, and the state read is always the target's own
		// AccessState, whichever endpoint changed.
		if (me instanceof IManageableEndpoint) { 
			Property p = target.getProperty("AccessState", Locale.getDefault());
			String val = p.getValue();						
			// Any value other than Locked, compared without regard to case, enables the button
			// again. Nothing happens if the button is not found.
			HtmlCommandExButton btn = getCollectButton();
			if ( null != btn) {
				btn.setDisabled(val.equalsIgnoreCase("Locked")); // disable collecting while the target is locked
			}
		}
		
	}
}

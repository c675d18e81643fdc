/*
 * Builds the summary table of chosen updates from the summary selection held in the shared
 * WizardUpdateSelectionBean, then registers itself there. Its columns are the default descriptors
 * for SoftwarePatch resources and are neither saved nor restored. If any listed update has the
 * provider type held in PROVIDER_BCX, the three-argument populate replaces the plain update nodes
 * with relationship nodes. Each of those nodes also lists the systems that the wizard resolver
 * pairs with that update.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.console.updates.wizards.WizardUpdateSelectionBean;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;
import java.util.Map;

/**
 * Table collection summarizing the chosen updates
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateChooserSummaryCollection extends UsmiAbstractCollection {

	static final String copyright = "(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$

	private static final String PROVIDER_BCX = "systemxandbc";
	private static final long serialVersionUID = -1408088693995486908L;

	/**
	 * Built lazily by getDefaultTableColumnDescriptors; because the field is transient, it is null
	 * after deserialization and is rebuilt on next use.
	 */
	private transient List<INavTableColumnDescriptor> m_columns = null;

	/**
	 * Construction. Populates the collection from the summary selection
	 */
	public UpdateChooserSummaryCollection()
    {
        WizardUpdateSelectionBean selectionBean = WizardUpdateSelectionBean.getInstance();
        List<IManageableElement> selection = selectionBean.getSummarySelection();
        populate(selection);
        // Registering with the selection bean lets refresh be called with a new selection later.
        selectionBean.setSummaryCollection(this);
    }

	@Override
	public String getLabel() {
		return UpdateStringFetcher.getString("UPDATESCHOOSERPAGE_SUMMARY_LABEL", UpdateBaseBean.getLocale());
	}

	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return getDefaultTableColumnDescriptors();
	}

	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		if (m_columns == null) {
			// The same list instance is returned on every later call, and the available columns
			// are the same as the defaults.
			m_columns = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("SoftwarePatch");
		}
		return m_columns;
	}

	
	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		// Persistence not needed
		return null;
	}

	@Override
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		// Persistence not needed
	}

	/**
	 * Regenerates the collection to match the given selection
	 */
	@SuppressWarnings("unchecked")
    public void refresh(List<IManageableElement> summarySelection) {
		// Rebuilds the nodes from the given selection, then notifies listeners that the table
		// changed.
		populate(summarySelection);
		fireCollectionChanged();
	}
	   @Override
	    protected void populate(List<IManageableElement> meList, Map<Long, List<GroupFolderInfo>> folderInfoMap,
	            List<Long> meIds)
	    {
		 // The parent first builds one node per element; the loop below only decides whether those
		 // nodes must be rebuilt.
		 super.populate(meList, folderInfoMap, meIds);
		 
   		    boolean supportCumulative = false;
		    for (IManageableElement me : meList) {
				// Each element must be an IManageableUpdate; the provider type is compared with
				// equals on the constant, so a null type never matches.
				String type = (String)((IManageableUpdate)me).getPropertyValue("ProviderType");
				if (PROVIDER_BCX.equals(type)) {
					// This update supports multiple systems (e.g. bcx)
					supportCumulative = true;
				}
			}
		    
   		// When no such update is present, the plain nodes from the parent stay as they are.
   		if (supportCumulative) {
	    WizardUpdateSelectionBean selectionBean = WizardUpdateSelectionBean.getInstance();
        ISystemUpdateResolver resolver = selectionBean.getResolver();
        //Get systems in the selection
	    SystemSelection systems = resolver.getSystems();
	    List<IManageableComponent> systemList = systems.getSystems();
	    
	    // The selection could contain a combination of updates
	    // Create a relationship node for each update and
	    // only add systems that support the update
	    // Some updates support multiple systems (ie cumulative bcx)
	    // Loop over systems and get the updates for the system from the resolver
	    
	    List<INavNode> nodes = getAllNodes();
	    // The current nodes are fetched before clearing, so each can be replaced by a relationship
	    // node for the same update.
	    removeAllNodes();
	    for (INavNode node : nodes) {
	    	// Relies on every node made by the parent being a UsmiMeNode that wraps an update.
	    	IManageableUpdate update = (IManageableUpdate)(((UsmiMeNode)node).getManageableElement() );
	    	UpdatesRelationshipNode relationshipNode = new UpdatesRelationshipNode(update, "appliesTo"); 
	    	// For example, with systems A and B where the resolver lists update U only for A, the
	    	// node for U holds A alone.
	    	for(IManageableComponent system : systemList)
	    	{
	    		UpdateSelection updates = resolver.getUpdatesForSystem(system);
		    	if(updates.getUpdates().contains(update))
		    	{
		    		relationshipNode.addSystem(system);
		    	}
	    	}
	    	addNode(relationshipNode);
	    }
	    
	    // Listeners are notified here because the nodes were replaced after the parent populated
	    // them.
	    fireCollectionChanged();
   	}
   }
}

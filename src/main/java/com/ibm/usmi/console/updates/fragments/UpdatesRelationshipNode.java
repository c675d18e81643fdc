/*
 * Shows one update together with the set of systems that share a given relationship with it, as a
 * single navigator row. Systems are collected through addSystem before properties are read,
 * because getProperty builds its values from the current contents of m_systems. A
 * COLUMN_SYSTEMNAME request yields either a count label or one system's name. A Severity request,
 * for a non-installedOn relationship of a systemxandbc update, queries the caching service once
 * per system and keeps the smallest cumulative severity. Any other request, or a severity lookup
 * that finds nothing, falls through to the superclass.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.SoftwarePatchSeverity;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

/**
 * Navigator node for an update and the systems it has a given relationship with.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdatesRelationshipNode extends UsmiMcNode {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
	
	/**
	 * Identification used by the parent for getting children references
	 * for this system.
	 */
	public static final String TYPE = "UpdatesRelationshipNode"; //$NON-NLS-1$
	
    /**
     * Provider type that enables the per-system severity lookup in getProperty; with the constant
     * on the left of equals, a null provider type simply fails the test.
     */
    private static final String PROVIDER_BCX = "systemxandbc";

	/**
	 * Systems.
	 */
	private Set<IManageableElement> m_systems = new HashSet<IManageableElement>();
	/**
	 * Update
	 */
	private IManageableUpdate m_update = null;
	
	/**
	 * Relationship type
	 */
	private String m_relationshipType = null;
	
	/**
	 * Constructor.
	 * 
	 * @param update - Parent update for which the relationships are created
	 * @param relationship - Relationship name for which nodes are population
	 */
	public UpdatesRelationshipNode(IManageableUpdate update, 
			                       String relationship){
		// The update becomes the superclass resource and is also kept for the provider check and
		// the severity queries.
		super(update);
		m_update = update;
		// Must be non-null whenever a Severity property is requested, since getProperty calls
		// equals on it in that branch.
		m_relationshipType = relationship;
	}

	/**
	 * Properties value.
	 */
	@Override
	public List<INavProperty> getProperties() throws NavException {
		// The system column is rebuilt from the current system set on every call and appended
		// after the superclass properties.
		List<INavProperty> properties = super.getProperties();
		properties.add(getProperty("COLUMN_SYSTEMNAME"));
		return properties;
	}

	@Override
	public INavProperty getProperty(String propertyId) throws NavException {
		// propertyId is dereferenced here, so a null id throws NullPointerException.
		if (propertyId.equals("COLUMN_SYSTEMNAME")) {
			String label = null;
			// Label choice: with 3 systems it is the localized group label formatted with 3; with
			// exactly one, that system's DisplayName; with none, an empty string.
			if (m_systems.size() > 1) {
				label = UpdateStringFetcher.getString("ISSUES_GROUP_LABEL", UpdateBaseBean.getLocale(), m_systems.size());
			} else if (m_systems.size() == 1) {
				// HashSet order is undefined, but with a single element the pick is unambiguous.
				IManageableElement system = m_systems.iterator().next();
				label = system.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue();
			} else {
				label = "";
			}
			NavProperty systemProperty = new NavProperty("COLUMN_SYSTEMNAME",
					label, 
					0,
					 MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), 
					 "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
			// Only rows with several systems get an expand task, which receives the whole system
			// set and an id derived from the node id.
			if (m_systems.size() > 1) {
				systemProperty.setTask(new UpdatesRelationshipExpandAction("action_" + getNodeId(), m_systems));
			}
			return systemProperty;
		}else if (propertyId.equals("Severity") 
                && !m_relationshipType.equals("installedOn")
                && PROVIDER_BCX.equals(m_update.getProviderType())){
            //use the lowest cumulative severity value among the related systems
            ResourceFilter updateFilter = new ResourceFilter(m_update.getGUID(), m_update.getResourceType());

            try{
                // Holds the smallest severity seen so far; it stays null if no system yields a
                // usable relationship.
                Property customSeverity = null;
               
                ResourceCachingService rcService = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();
                
                for(IManageableElement system : m_systems){
                    // Relationships are looked up against the system's computer system, and
                    // systems without one are skipped.
                    IManageableElement computer = EndpointUtilities.getComputerSystemForTarget(system);
                    if( computer==null) {
                        continue;
                    }
                    
                    RelationshipListCriteria lc = new RelationshipListCriteria();
                    RelationshipFilter filter = new RelationshipFilter(m_relationshipType);
                    // A "needs" relationship runs from the computer to the update; any other type
                    // runs from the update to the computer.
                    if (m_relationshipType.equals("needs"))
                    {
                        filter.setSourceResourceFilter(new ResourceFilter(computer.getGUID(), computer.getResourceType()));
                        filter.setTargetResourceFilter(updateFilter);
                    }
                    else
                    {
                        filter.setSourceResourceFilter(updateFilter);
                        filter.setTargetResourceFilter(new ResourceFilter(computer.getGUID(), computer.getResourceType()));
                    }
                    lc.addRelationshipFilter(filter);
                    
                    RelationshipInstance[] relationships = rcService.getRelationships(lc);
                    
                    // Exactly one relationship is expected; a null or empty result, or several
                    // results, is logged with the system and update identifiers, and that system
                    // is skipped.
                    if(relationships == null || relationships.length != 1){
                        UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "getProperty", "system OID:" + system.getObjectID() + " system type:" + system.getResourceType());
                        UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "getProperty", "update OID:" + m_update.getObjectID() + "update type:" + m_update.getResourceType());
                        
                        if(relationships == null){
                            UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "getProperty", "relationships was null.");
                        }else{
                            UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "getProperty", "Relationships size:" + relationships.length);
                    
                            for(RelationshipInstance element : relationships){
                                UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "getProperty", "relationships was multiple: "  + element.toString());
                            }
                        }
                        continue;
                    }
                    
                    Property severity = relationships[0].getProperty("CumulativeSeverity"); //$NON-NLS-1$
                    
                    // A relationship without CumulativeSeverity stops the whole loop, but the
                    // minimum gathered before it is still reported.
                    if(severity == null)
                    {
                        break;
                    }
                    if (customSeverity == null)
                    {
                        customSeverity = severity;
                    } else if (Integer.parseInt(severity.getValue()) < Integer.parseInt(customSeverity.getValue())) {
                        customSeverity = severity;
                    }
                    // Reaching the CRITICAL enum value ends the loop early and skips the queries
                    // for the remaining systems.
                    if (Integer.parseInt(customSeverity.getValue())==SoftwarePatchSeverity.SEVERITY_CRITICAL.getEnumValue())
                    {
                        break;
                    }
                }
                
                if (customSeverity != null)
                {
                    // The stored integer is converted back to a localized severity display string.
                    return new  NavProperty("Severity", 
                            SoftwarePatchSeverity.getSeverityDisplayValueForEnum(Integer.parseInt(customSeverity.getValue()), UpdateBaseBean.getLocale()), 
                            0,
                            MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), 
                   "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
                }

            }catch(ResourceCachingException e)
            {
                // A caching failure is logged, and the method falls through to the superclass
                // value.
                UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "getProperty", "exception on severity", e);
            }
            
        
        }
		// Reached for other ids, for Severity when the relationship or provider conditions fail,
		// and when no severity was found.
		return super.getProperty(propertyId);
	}
	
	public void addSystem(IManageableElement system) {
		// Set semantics drop duplicates by equals, which affects the count shown in the system
		// label.
		m_systems.add(system);
	}
	
	public List<Long> getSystems() {
		// Ids come out in HashSet iteration order, not insertion order.
		List<Long> systemOIDs = new ArrayList<Long>(m_systems.size());
		for (IManageableElement endpoint : m_systems) {
			systemOIDs.add(endpoint.getObjectID());
		}
		return systemOIDs;
	}
}

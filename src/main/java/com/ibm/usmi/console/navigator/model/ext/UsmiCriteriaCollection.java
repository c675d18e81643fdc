/*
 * Presents a dynamic group, built from resource collection criteria, as a navigator collection.
 * setCriteria works out a single resource type from the criteria's member types and stores it as
 * both the resource type and the column persistence key. It then asks the group service for a new
 * dynamic group and installs it. The resource type decides which tasks bind to the collection and
 * which metadata supplies its table columns, and the persistence key decides whether column
 * layouts are saved. destroy runs the superclass teardown and then deletes the group.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

@SuppressWarnings({"serial"})
public class UsmiCriteriaCollection extends UsmiGroupCollection {
	
	static final long serialVersionUID = 42;
		
	private String          m_resourceType;  // saves us from always having to determine the resource type from the criteria
	
	// Key under which table column layouts are saved and loaded. setCriteria resets it to the
	// resource type, and setColumnPersistenceKey can replace it afterwards. While it is null,
	// nothing is persisted.
	private String          m_persistenceKey; 
	
	public UsmiCriteriaCollection(String label) {
		this(label,null,null);
	}
	public UsmiCriteriaCollection(INavigationHint navigationHint) {
		this(null,navigationHint,null);
	}
	public UsmiCriteriaCollection(ResourceCollectionCriteria criteria) {
		this(null,null,criteria);
	}
    public UsmiCriteriaCollection(String label, ResourceCollectionCriteria criteria) {
        this(label,null,criteria);
    }
	// The other constructors delegate here with nulls. If criteria is null, setCriteria is
	// skipped, so the resource type and persistence key stay null until setCriteria is called
	// later.
	public UsmiCriteriaCollection(String label, INavigationHint navigationHint, ResourceCollectionCriteria criteria) {
		super(navigationHint);

        setLabelOverride(label);
        
        if (criteria != null)
            setCriteria(criteria);
	}
    
    // Also renames the group to the key. Call this after setCriteria, because setCriteria builds a
    // new group and resets the key to the resource type.
    public void setColumnPersistenceKey(String columnPersistenceKey) {
        m_persistenceKey = columnPersistenceKey;
        getGroup().setName(m_persistenceKey);
    }
    
	public ResourceCollectionCriteria getCriteria() { return getGroup().getCriteria(); }
	
	public void setCriteria(ResourceCollectionCriteria criteria) {
		final String methodName = "setCriteria";
		
		List<String> criteriaMemberTypes = UsmiMetaData.getInstance().getCriteriaMemberTypes(criteria);
		// Only exactly one member type gives a resource type: ["Server"] yields "Server", while an
		// empty list, null or ["Server","Switch"] yields null for both fields.
		if ((criteriaMemberTypes != null) && (criteriaMemberTypes.size() == 1))
			m_persistenceKey = m_resourceType = criteriaMemberTypes.get(0);
		else
			m_persistenceKey = m_resourceType = null;
        
        // The group service gets "" instead of null when no single resource type is known.
        String resourceType = (m_resourceType != null)? m_resourceType: "";
        // The creation time is measured and traced only when FINER tracing is enabled.
        long  millis = 0;
        if (Log.logger.isEnabled(Level.FINER))
            millis = System.currentTimeMillis();
        // A new group is created on every call, and setGroup then replaces the current one.
        IGroup group = UsmiService.Group.createDynamicGroup(resourceType, getClass().getName(), false, true, true, false, criteria, null);
        if (Log.logger.isEnabled(Level.FINER)) {
            millis = System.currentTimeMillis() - millis;
            Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, "########## collection="+getLabel()+" UsmiService.Group.createDynamicGroup took sec="+((float)millis/1000f)+" millis="+millis);
        }
		setGroup(group);
	}

    
    //
    // Persistence of table columns for this dynamic group.
    //
    
    // Persists the table column descriptors for this dynamic group
    @Override
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> descriptors) {
        // With no key, column changes are not saved.
        if (m_persistenceKey != null)
            UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(m_persistenceKey,descriptors);
    }
    
    // Returns the persisted table column descriptors for this dynamic group
    @Override
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        return (m_persistenceKey != null)? UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(m_persistenceKey, this): null;
    }
	
	@Override
	protected int evaluateTaskUIContext(ITask task) {
		// Returns the index of the first "LIST:" UI context matching this collection's resource type (or "*"),
		// or -1 if the task is not relevant to this collection
		if (m_resourceType != null) {
			String[] uiContext = task.getUIContext();
			if (uiContext != null) {
				// pri counts every UI context entry, not only the "LIST:" ones, so the result is
				// an index into the whole array: with ["X","LIST:Server a"] and resource type
				// "Server", the result is 1.
				int pri = 0;
				for(String ctxt: uiContext) {
					if (ctxt.startsWith("LIST:")) {
						String resourceTypeToBind = ctxt.substring("LIST:".length());
						// Only the first space-separated token after "LIST:" is compared; "*"
						// matches any resource type.
						String[] bindTypeArgs = resourceTypeToBind.split(" ");
						if (bindTypeArgs[0].equals("*") || m_resourceType.equals(bindTypeArgs[0]))
							return pri;
					}
					++pri;
				}
			}	
		}
		return -1;
	}
	
	@Override
	public String getLabel() {
		if (hasLabelOverride())
			return getLabelOverride();
		else {
			// Without an override, the breadcrumb labels are joined with commas, for example
			// "A,B". With no breadcrumbs, the criteria name is used.
			List<INavNode> breadCrumbNodes = getBreadCrumbNodes();
			if ((breadCrumbNodes != null) && (breadCrumbNodes.size() > 0)) {
				StringBuilder label = new StringBuilder();
				for(INavNode breadCrumbNode: breadCrumbNodes) {
					if (label.length() > 0)
						label.append(",");
					label.append(breadCrumbNode.getLabel());
				}
				return label.toString();
			} else 
				return getCriteria().getCriteriaName();
		}							
	}

	// Uses the columns of the single resource type if known, else those of the group
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		if (m_resourceType != null) {
			return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(m_resourceType);
		} else
			return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(getGroup());
	}
	
	// Uses the default columns of the single resource type if known, else the general defaults
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		if (m_resourceType != null)
			return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(m_resourceType);
		else
			return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors();
	}
	
    @Override
    public void destroy() throws NavException {
        // The superclass teardown runs before the group is deleted, and the group is deleted only
        // if one was ever set.
        super.destroy();
        IGroup group = getGroup();
        if (group != null) {
            group.delete();
        }
    }
}

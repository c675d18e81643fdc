package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.RelatedResourceRelationship;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ResourceType;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Backing bean for the attribute tree.
 *
 */
@Copyright(
	"\n\nLicensed Materials - Property of Example Corp\n\n"
	+ "(C) Copyright Example Corp. 2008, 2013 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Example Corp.\n\n\n"
)
public class AttributeTreeBean extends GroupMgmtBaseBean {
	// ------------------------- Properties ------------------------- //
	
	/**
	 * ID for tree.
	 */
	private static final String TREE_ID = "attributeTree";
	
	/**
	 * Label of the root node of the tree
	 */
	private static final String PARAMETER_ROOT = "AttributeRoot";
	
	/**
	 * Simple property types which should be shown in the tree
	 */
	private List<Integer> m_simpleTypes = null;
	
	/**
	 * Keeps track of the next ID to use for tree nodes
	 */
	private int m_count = 0;
	
	/**
	 * The root of the attribute tree
	 */
	private TreeNodeImpl m_attributeTreeRoot = null;
	
	/**
	 * The hash of criteria attributes.  The key of each element is the ID of a tree node.
	 * The value is the CriteriaAttribute assigned to that tree node.
	 */
	private Map<String, CriteriaAttribute> m_attributeHash = null;
	
	/**
	 * A handle to the Navigator class that deals with resource types
	 */
	private UsmiMetaData m_umd = null;
	
	/**
	 * The display string for the resource type (which is the root of the tree)
	 */
	private String m_displayResourceType = null;
	
	/**
	 * A handle to the "member type" object
	 */
	private IGroupMemberType m_memberTypeObject = null;
	
	/**
	 * The data model resource type.
	 */
	private String m_resourceType = null;
	
	// ------------------------- Constants -------------------------- //
	
	/**
	 * Class name
	 */
	private static final String CLASS = AttributeTreeBean.class.getName();
	
	/**
	 * Package name.
	 */
	private static final String PKG = AttributeTreeBean.class.getPackage().getName();
	
	/**
	 * The java.util.Logger for this class.
	 */
	private static final Logger logger = Logger.getLogger(PKG);
	
	// ------------------------- Basic Methods ------------------------- //
	
	/**
	 * Initializes this backing bean.
	 */
	public AttributeTreeBean() {
		
		// get a handle to the Navigator class for handling resource types
		m_umd = UsmiMetaData.getInstance();
		
		initSimpleTypes();
	}
	
	/**
	 * Initializes this backing bean.
	 */
	public AttributeTreeBean(IGroupMemberType memberTypeObject) {
		
		// get a handle to the Navigator class for handling resource types
		m_umd = UsmiMetaData.getInstance();
		
		initSimpleTypes();
		
		// set the member type
		m_memberTypeObject = memberTypeObject;
	}
	
	/**
	 * Gets the criteria attribute hash.
	 * 
	 * @return The criteria attribute hash.
	 */
	public Map<String, CriteriaAttribute> getAttributeHash() {
		// The live map is returned. Its keys are the node IDs of the current tree, and it is
		// replaced on each load.
		return m_attributeHash;
	}
	
	/**
	 * Gets the root node of the attribute tree.
	 *
	 * @return The root node of the tree.
	 */
	public TreeNodeImpl getAttributeTreeRoot() {			
		return m_attributeTreeRoot;
	}
	
	/**
	 * Sets the root node of the attribute tree.
	 *
	 * @param attributeTreeRoot The root node of the tree.
	 */
	public void setAttributeTreeRoot(TreeNodeImpl attributeTreeRoot) {
		m_attributeTreeRoot = attributeTreeRoot;
	}
	
	
	/**
	 * Get the ID of the tree.
	 * 
	 * @return The tree ID.
	 */
	public String getTreeId() {
		return (TREE_ID);
	}
	
    /**
     * Handles the Filter By change for the tree.
     *
     * @param resourceType The newly selected resource type.
     */
    public void filterByResourceType(ResourceType resourceType) {
    	// Load the data for the specified object
    	loadData(resourceType);
    	
    	// The tree walk runs only when FINER is enabled.
    	if (logger.isLoggable(Level.FINER)) {
    		// Log created tree
    		logTree(m_attributeTreeRoot, "");
    	}
	}
    
    /**
     * Returns the full tree id.
     * @return The full tree id.
     */
    public String getFullTreeId() {
    	return (getClientId(TREE_ID));
    }
    
    /**
     * Gets the categories of the IManageableComponentFactory object.
     *
     * @param mcf The IManageableComponentFactory object.
     * @return An array containing the category, or an empty array for abstract, non-displayable
     *         or uncategorized objects.
     */
    protected static String[] getCategories(IManageableComponentFactory mcf) {
    	// Abstract or non-displayable factories get no category, even if one is set.
    	Property absProp = mcf.getProperty("isAbstract", NavLocale.current());
    	Property dspProp = mcf.getProperty("isDisplayable", NavLocale.current());
    	Property catProp = mcf.getProperty("Category", NavLocale.current());
    
    	if ((absProp != null && absProp.getValue().equalsIgnoreCase("true"))
    		|| (dspProp != null && dspProp.getValue().equalsIgnoreCase("false"))) {
    		return new String[0];
    	}
    	
    	// Presence is tested on the raw value object, but the label uses the display value. At
    	// most one category is ever returned.
    	if (catProp != null && catProp.getValueObject() != null) {
    		return new String[] { catProp.getDisplayValue() };
    	}
    	return new String[0];
	}
    
    /**
     * Initializes the simple types that are allowed in the criteria tree
     */
    private void initSimpleTypes() {
    	// The guard ensures the list is built only once per instance.
    	if (m_simpleTypes == null) {
			// initialize the allowed property type codes
			m_simpleTypes = new ArrayList<Integer>();
			// Only membership is checked, so the order of these codes has no effect.
			m_simpleTypes.add(Integer.valueOf(1));
			m_simpleTypes.add(Integer.valueOf(15));
			m_simpleTypes.add(Integer.valueOf(14));
			m_simpleTypes.add(Integer.valueOf(13));
			m_simpleTypes.add(Integer.valueOf(7));
			m_simpleTypes.add(Integer.valueOf(11));
			m_simpleTypes.add(Integer.valueOf(8));
			m_simpleTypes.add(Integer.valueOf(12));
			m_simpleTypes.add(Integer.valueOf(6));
			m_simpleTypes.add(Integer.valueOf(10));
		}
    }
	
	// ------------------------- Internal Methods ------------------------- //
	
	/**
	 * Builds the attribute tree for the given resource type.
	 */
	private void loadData(ResourceType resourceTypeObject) {
    	final String METHOD = "loadData";
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD, resourceTypeObject.getResourceType());
		}
    	
    	// save the resource type string
    	m_resourceType = resourceTypeObject.getResourceType();
    	
    	// reset the instance count
    	m_count = 0;
    	
    	// create the new criteria attribute hash
    	m_attributeHash = new HashMap<String, CriteriaAttribute>();
    	
    	// create the root of the tree
    	m_attributeTreeRoot = new TreeNodeImpl(PARAMETER_ROOT, "folder-closed", getNextId());
    	
    	// get the factory of the selected resource type
		IManageableComponentFactory mcFactory = resourceTypeObject.getManageableComponentFactory();
		
		// get the display name of this resource type
		Property displayNameProp = mcFactory.getProperty("MCType", NavLocale.current());
		// The fallback label looks like "PROPID_MC_TYPE n.a. OperatingSystem".
		if (displayNameProp != null) {
			m_displayResourceType = displayNameProp.getDisplayValue();
		} else {
			m_displayResourceType = "PROPID_MC_TYPE n.a. " + m_resourceType;
		}
		
		// The order matters. The first leaf with a given label under a node wins, so the type's
		// own relationships at 282 take precedence over the ComputerSystem ones at 285, unless the
		// rule in addProperties swaps them.
		createDirectNodes(mcFactory);
		createStatusNodes();
		createRelationshipNodes(false);
		
		if (m_resourceType.equals("OperatingSystem")) {
			// Only an OperatingSystem gets a second pass over the ComputerSystem relationships,
			// marked two-deep. createRootNode returns the same "RelatedResources" folder, so both
			// passes merge into it.
			createRelationshipNodes("ComputerSystem", true);
		}
		logger.exiting(CLASS, METHOD);
	}
	
    /**
     * Adds the direct properties to the tree.
     */
    private void createDirectNodes(IManageableComponentFactory mcFactory) {
		// create the base node for all of the direct properties
		TreeNodeImpl baseNode = createRootNode(getString("DirectProperties", m_displayResourceType));
		
		// add all of the properties of this factory object to the tree
		addProperties(baseNode, mcFactory, m_resourceType);
    }
    
    private void createRelationshipNodes(boolean twoDeepRelationship) {
    	createRelationshipNodes(m_resourceType, twoDeepRelationship);
    }
    
	private void createRelationshipNodes(String resourceType, boolean twoDeepRelationship) {
		final String METHOD = "createRelationshipNodes";
		// m_memberTypeObject is set only by the one-argument constructor, so this needs a bean
		// built that way.
		List<RelatedResourceRelationship> relatedResourceRelationships = m_memberTypeObject.getRelatedResourceRelationships(resourceType);
		// With no relationships, no "RelatedResources" folder is created.
		if (!relatedResourceRelationships.isEmpty()) {
			TreeNodeImpl relatedResourceNode = createRootNode(getString("RelatedResources"));
			for (RelatedResourceRelationship relatedResourceRelationship : relatedResourceRelationships) {
				if (logger.isLoggable(Level.FINE)) {
					StringBuffer logBuffer = new StringBuffer();
					logBuffer.append("Relationship rule: ");
					if (twoDeepRelationship) {
						// This fixed prefix describes the only two-deep call, made from loadData
						// for an OperatingSystem.
						logBuffer.append("OperatingSystem");
						logBuffer.append(' ');
						logBuffer.append("runsOn");
						logBuffer.append(' ');
						logBuffer.append("ComputerSystem");
						logBuffer.append(" AND ");
					}
					logBuffer.append(relatedResourceRelationship.getSourceType());
					logBuffer.append(' ');
					logBuffer.append(relatedResourceRelationship.getRelationship());
					logBuffer.append(' ');
					logBuffer.append(relatedResourceRelationship.getTargetType());
					logger.logp(Level.FINE, CLASS, METHOD, logBuffer.toString());
				}
				String relatedResource;
				if (relatedResourceRelationship.isRelatedResourceSource()) {
					relatedResource = relatedResourceRelationship.getSourceType();
				} else {
					relatedResource = relatedResourceRelationship.getTargetType();
				}
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASS, METHOD, "Related resource: " + relatedResource);
				}
				// Get all child managed elements of this relation
				List<IManageableComponentFactory> relatedResourceChildren = m_umd.getMcFactoryDescendents(relatedResource);
				// A related type without descendants adds nothing, but the folder created at 309
				// still exists.
				if (relatedResourceChildren != null) {
					createNodes(relatedResourceChildren, relatedResourceNode, relatedResourceRelationship, twoDeepRelationship);
				}
			}
		}
	}

    /**
     * Adds the Status nodes to the tree and creates a STATUS criteria property for each node.
     */
    private void createStatusNodes() {
		List<String> parents = m_umd.getResourceTypeAncestory(m_resourceType);
    	// Status folders exist only for types whose ancestry includes ComputerSystem or
    	// OperatingSystem, and only when the status service is available.
    	if (parents.contains("ComputerSystem") || parents.contains("OperatingSystem")) {
			IStatusService statusSvc = UsmiService.Status;
			if (statusSvc != null) {
	    		List<IStatusCategory> allStatusCategories = statusSvc.getAllStatusCategories();
	    		
	    		// create the status root node
	    		TreeNodeImpl curNode = createRootNode(getString("TypeStatus", m_displayResourceType));
	    		
				// create the related resource relationship for the status nodes:
	    		// the status is the source of an "appliesTo" relationship to the server
	    		RelatedResourceRelationship relatedResourceRelationship = new RelatedResourceRelationship("Status",
						"appliesTo", "Server");
	    		// One relationship instance is shared by every status attribute, so changing it
	    		// changes all of them.
	    		relatedResourceRelationship.setRelatedResourceIsSource();
	    		
	    		Locale locale = NavLocale.current();
	    		
	    		// create a tree node for each status category
	    		Iterator<IStatusCategory> it = allStatusCategories.iterator();
	    		while (it.hasNext()) {
	    			IStatusCategory cat = it.next();
	    			Property catNameProperty = cat.getProperty("DisplayName", locale);
	    			String catName = null;
	    			// A missing or empty display name falls back to a label built from the
	    			// category ID, "PROPID_MC_TYPE n.a. " followed by the ID.
	    			if (catNameProperty == null || catNameProperty.getDisplayValue() == null || catNameProperty.getDisplayValue().length() <= 0) {
	    				catName = "PROPID_MC_TYPE n.a. " + cat.getCategoryID();
	    			} else {
	    				catName = catNameProperty.getDisplayValue();
	    			}
	    			
	    			// The node takes an ID even when it is discarded as a duplicate below, so the
	    			// IDs of nodes in the tree need not be consecutive.
	    			TreeNodeImpl pNode = new TreeNodeImpl(catName, "leaf", getNextId());
	    			// Categories with the same label collapse into the first one; later ones get
	    			// no leaf and no map entry.
	    			if (findExistingChild(curNode, catName) == null) {
	    				curNode.addChild(pNode);
	    				// The identifier is Double.toString of a value in [0, 10), for example
	    				// "3.2718...".
	    				CriteriaAttribute cp = new CriteriaAttribute(Double.toString((double)10 * Math.random()));
	    				
	    				// the resource type is the type of the status category
	    				cp.setFactoryResourceType(cat.getResourceType());
	    				
	    				// the display resource type is the localized "Status" label
	    				cp.setDisplayResourceType(getString("Status"));
	    				
	    				// set the status pseudoproperty in the criteria attribute
	    				StatusPseudoProperty statusProperty = new StatusPseudoProperty();
	    				statusProperty.setName(cat.getCategoryID());
	    				statusProperty.setDisplayName(catName);
	    				cp.setStatusPseudoProperty(statusProperty);
	    				
	    				// set the relationship between the status node and its related server
	    				cp.setRelatedResourceRelationship(relatedResourceRelationship);
	    				
	    				// add tree node (with criteria attribute) to hash
	    				m_attributeHash.put(pNode.getId(), cp);
	    			}
	    		}
	    	}
    	}
    }
    
    private TreeNodeImpl createRootNode(String nodeLabel) {
		// find or create a top-level node with the given label
   		TreeNodeImpl curNode = m_attributeTreeRoot;
   		// This finds or creates by label: repeated calls with the same label return the same
   		// top-level folder.
   		TreeNodeImpl childNode = findExistingChild(curNode, nodeLabel);
   		if (childNode == null) {
   			// node does not exist, so create the node
   			childNode = new RootTreeNodeImpl(nodeLabel, "folder-closed", getNextId());
   			curNode.addChild(childNode);
   		}
   		return childNode;
    }
    
	/**
	 * Creates the nodes in the tree from the specified factories, grouped by category and
	 * resource type, and adds the properties of each factory.
	 * 
	 * @param factories List of managed component factories.
	 * @param baseNode The node to add the new nodes under.
	 * @param relatedResourceRelationship The relationship to the related resource.
	 * @param twoDeepRelationship Whether the relationship rule is two levels deep.
	 */
	private void createNodes(List<IManageableComponentFactory> factories, TreeNodeImpl baseNode,
			RelatedResourceRelationship relatedResourceRelationship, boolean twoDeepRelationship) {
		final String METHOD = "createNodes";
		
		Locale locale = NavLocale.current();
		
		// Walk through the factories
		Iterator<IManageableComponentFactory> itChildren = factories.iterator();
		while (itChildren.hasNext()) {
			// create new category and add it to the tree
			IManageableComponentFactory mcf = itChildren.next();
			
			String resourceType = mcf.getResourceType();		// Resource type
			
			// check to make sure the resource type is not the starting point of the tree;
			// if it is not, then add the node
			if (resourceType.equals(m_resourceType)) {
				// log what is happening (do not need to actually add this resource type to tree
				// as the direct nodes were already added to the tree)
				if (logger.isLoggable(Level.FINE)) {
					StringBuffer logString = new StringBuffer(50);
					logString.append("Not adding resource type: ");
					logString.append(resourceType);
					logString.append(" because type is already in root.");
					logger.logp(Level.FINE, CLASS, METHOD, logString.toString());
				}
				continue;
			}
			
			TreeNodeImpl curNode = baseNode;			// Where we are in the tree
			StringBuffer categoryString = new StringBuffer(100);
			if (logger.isLoggable(Level.FINE)) {
				Property mcTypeProp = mcf.getProperty("MCType", locale);
				categoryString.append(mcTypeProp != null ? mcTypeProp.getDisplayValue() : "PROPID_MC_TYPE n.a. " + resourceType);
				categoryString.append(" to category: ");
			}
			
			// Add the categories
			String[] catArray = getCategories(mcf);
			// With no category, the resource type folder goes straight under baseNode. With one,
			// it goes under a category folder shared by all factories with that category label.
			if (catArray != null && catArray.length > 0) {
			    for (int i = 0; i < catArray.length; i++) {
			    	if (logger.isLoggable(Level.FINE)) {
						if (i > 0) {
							categoryString.append(" -> ");
						}
						categoryString.append(catArray[i]);
			    	}
					
					TreeNodeImpl childNode = findExistingChild(curNode, catArray[i]);
					
					if (childNode == null) {
					    // Child isn't present add this child
					    childNode = new TreeNodeImpl(
					    		catArray[i],
								"folder-closed",
								getNextId());
					    
					    curNode.addChild(childNode);
					}
					
					curNode = childNode;		// advance one level
			    }
			} else {
				if (logger.isLoggable(Level.FINE)) {
					categoryString.append("No Categories");
				}
			}
			
			// add the resource type to the category string, if applicable
			Property displayNameProp = mcf.getProperty("MCType", locale);
			String displayName = null;
			if (displayNameProp != null) {
				displayName = displayNameProp.getDisplayValue();
			} else {
				displayName = "PROPID_MC_TYPE n.a. " + resourceType;
			}
			if (resourceType != null) {
				if (logger.isLoggable(Level.FINE)) {
					categoryString.append(" -> ");
					categoryString.append(resourceType);
				}
				
				// Factories whose MCType display value is the same share one folder, and their
				// properties merge into it.
				TreeNodeImpl childNode = findExistingChild(curNode, displayName);
				
				if (childNode == null) {
				    // Child isn't present add this child
					if (logger.isLoggable(Level.FINE)) {
						categoryString.insert(0, "Adding resource type: ");
					}
				    
					childNode = new TreeNodeImpl(
				    		displayName,
					    	"folder-closed", getNextId());
					
					curNode.addChild(childNode);
				} else {
					categoryString.insert(0, "Not adding resource type: ");
					categoryString.append(" because type already is in tree.");
				}
				
				logger.logp(Level.FINE, CLASS, METHOD, categoryString.toString());
				
				curNode = childNode;		// advance one level
			}
			
			// add the properties unless we are still at the root of the tree
			if (curNode != m_attributeTreeRoot) {
				addProperties(curNode, mcf, resourceType, relatedResourceRelationship, twoDeepRelationship);
			}
		}
	}
	
	/**
	 * Adds the properties of the given factory to the current node in the tree.
	 * 
	 * <p>For each property a leaf node and a criteria attribute are created, unless a leaf
	 * with the same label already exists under the node.
	 * 
	 * @param curNode The current node in the tree.
	 * @param mcf The managed component factory to add.
	 * @param resourceType The resource type of the mcf.
	 */
	private void addProperties(TreeNodeImpl curNode, IManageableComponentFactory mcf, String resourceType) {
		// Direct properties carry no relationship and are never two-deep.
		addProperties(curNode, mcf, m_resourceType, null, false);
	}
	
	private void addProperties(TreeNodeImpl curNode, IManageableComponentFactory mcf, String resourceType, RelatedResourceRelationship relatedResourceRelationship, boolean twoDeepRelationship) {
		final String METHOD = "addProperties";
		
		Locale locale = NavLocale.current();
		
		List<Property> properties = mcf.getAllSupportedProperties(locale);
		if (properties != null) {
			List<String> parents = m_umd.getResourceTypeAncestory(resourceType);
			
			BaseResourceMetaDataService instance = BaseResourceMetaDataService.getInstance();
			
			List<ResourceDefinition> resourceDefinitionList = new ArrayList<ResourceDefinition>();
			
			for (String parent : parents) {
				ResourceDefinition resourceDefinition = ((ResourceMetaDataService)instance).getResourceDefinition(parent);
				resourceDefinitionList.add(resourceDefinition);
			}
			
			Iterator<Property> propsIt = properties.iterator();
			while (propsIt.hasNext()) {
				Property p = propsIt.next();
				
				StringBuilder resultString = new StringBuilder(50);
				
				if (p != null) {
					String name = p.getName();
					
					String displayResourceType = mcf.getProperty("ObjectType", locale).getDisplayValue();
					
					if (logger.isLoggable(Level.FINE)) {
						resultString.append("==========Property: ");
						resultString.append(name);
						resultString.append(" (");
						resultString.append(displayResourceType);
						resultString.append(")");
					}
					
					// Skip properties without a display name
					String displayName = p.getDisplayName();
					if (displayName != null && displayName.length() > 0) {
						// Skip "hidden" properties
						if (!p.isHidden()) {
							// Verify that it is a simple object type
							int type = p.getType();
							// The int is boxed and List.contains compares by equals, so a matching
							// code is found by value.
							if (m_simpleTypes.contains(type)) {
								
								// check to see if this property is defined by the resource type or one of its
								// ancestors; if this is not the case, we will not add the property
								PropertyDefinition propDefinition = null;
								int i = 0;
								// The ancestry definitions are searched in order, stopping at the
								// first one that defines the property. A property that no
								// definition covers gets no leaf, even though the factory supports
								// it.
								while (propDefinition == null && i < resourceDefinitionList.size()) {
									ResourceDefinition parentInterface = resourceDefinitionList.get(i);
									propDefinition = parentInterface.getProperty(name);
									i++;
								}
								
								if (propDefinition != null) {
								
									TreeNodeImpl pNode = new TreeNodeImpl(displayName,
											"leaf", getNextId());
								
									// create the node if necessary
									TreeNodeImpl oldChild = findExistingChild(curNode, displayName);
									// The first property with this label under the node wins.
									if (oldChild == null) {
										// add the property to the tree
										curNode.addChild(pNode);
										
										// Create the criteria attribute for this property.
										CriteriaAttribute cp = new CriteriaAttribute(p,
												Double.toString((double) 10 * Math.random()));
										cp.setFactoryResourceType(resourceType);
										cp.setDisplayResourceType(displayResourceType);
										cp.setRelatedResourceRelationship(relatedResourceRelationship);
										cp.setTwoDeepRelationshipRule(twoDeepRelationship);
										
										// connect the node to the criteria attribute
										m_attributeHash.put(pNode.getId(), cp);
										
										if (logger.isLoggable(Level.FINE)) {
											resultString.append(" ADDED.");
										}
									} else {
										if (logger.isLoggable(Level.FINE)) {
											resultString.append(" NOT added because property is already in the tree.");
										}
										// When a leaf with this label already exists, the first
										// attribute stays and only its relationship may change. It
										// switches to the new relationship only if the two
										// relationship names differ (ignoring case), the new
										// related type equals this factory's resource type, and
										// the old related type does not. Example: with
										// resourceType "ComputerSystem", an old related type
										// "Server" and a new related type "ComputerSystem", the
										// new relationship and its two-deep flag replace the old
										// ones. Any other combination keeps the old relationship.
										CriteriaAttribute oldcp = m_attributeHash.get(oldChild.getId());
										
										// check if we previously chose a relationship between any relatedResourceRelationships, and
										// if we did, we compare the related resource types of the old one and the new one
										// if they are different and one of them is current resource type, we'll set the
										// relationship as the one with current resource type.
										String oldrel = null;
										RelatedResourceRelationship oldRelationship = oldcp.getRelatedResourceRelationship();
										if (oldcp != null && oldRelationship != null) {
											oldrel = oldRelationship.getRelationship();
										}
										
										if (oldrel != null && relatedResourceRelationship != null && !oldrel.equalsIgnoreCase(relatedResourceRelationship.getRelationship())) {
											String oldRelatedType = null;
											// The related type is the target end when the related
											// resource is the target, otherwise the source end.
											if (oldRelationship.isRelatedResourceTarget()) {
												oldRelatedType = oldRelationship.getTargetType();
											} else {
												oldRelatedType = oldRelationship.getSourceType();
											}
											
											String relatedType = null;
											if (relatedResourceRelationship.isRelatedResourceTarget()) {
												relatedType = relatedResourceRelationship.getTargetType();
											} else {
												relatedType = relatedResourceRelationship.getSourceType();
											}		
											
											if (oldRelatedType != null && relatedType != null) {
												if (!oldRelatedType.equalsIgnoreCase(resourceType) && relatedType.equalsIgnoreCase(resourceType)) {
													resultString.append("\n Set New relationship to " + resourceType + "!! New relationship is " + relatedResourceRelationship.getSourceType() + " " + relatedResourceRelationship.getRelationship() + " " + relatedResourceRelationship.getTargetType() + ", twoDeepRelationship = " + twoDeepRelationship + "\n");
													resultString.append(" Old relationship is " + oldRelationship.getSourceType() + " " + oldrel + " " + oldRelationship.getTargetType() + ", twoDeepRelationship = " + oldcp.isTwoDeepRelationshipRule() + "\n");
													oldcp.setRelatedResourceRelationship(relatedResourceRelationship);
													if (oldcp.isTwoDeepRelationshipRule() != twoDeepRelationship) {
														oldcp.setTwoDeepRelationshipRule(twoDeepRelationship);
													}
												}
											}
										}
									}
								} else {
									if (logger.isLoggable(Level.FINE)) {
										resultString.append(" NOT added because property is not directly coming from resource type, ");
										resultString.append(displayResourceType);
										resultString.append(".");
									}
								}
							} else {
								if (logger.isLoggable(Level.FINE)) {
									resultString.append(" NOT added because property is not of an allowed type");
									resultString.append(" (");
									resultString.append(p.getTypeString());
									resultString.append(").");
								}
							}
						} else {
							if (logger.isLoggable(Level.FINE)) {
								resultString.append(" NOT added because property is hidden.");
							}
						}
					} else {
						if (logger.isLoggable(Level.FINE)) {
							resultString.append(" NOT added because display name is null or of length zero.");
						}
					}
				}
				
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASS, METHOD, resultString.toString());
				}
			}
		}
	}
	
	/**
	 * Gets a reference to a child of the given node that has the specified label.
	 * 
	 * @param node The node to get a child from.
	 * @param label The label of the child.
	 * @return A reference to the child or <code>null</code> if no child with the given
	 * label is found.
	 */
	private TreeNodeImpl findExistingChild(TreeNodeImpl node, String label) {
		Enumeration<ITreeNode> e = node.children();
		
		while (e.hasMoreElements()) {
			// Every child is cast to TreeNodeImpl; RootTreeNodeImpl qualifies because it is a
			// subclass.
			TreeNodeImpl child = (TreeNodeImpl) e.nextElement();
			// The match is exact and case-sensitive, and the first matching child is returned.
			if (child.getLabel().equals(label)) {
				// we found a child node with the specified label
				return (child);
			}
		}
		
		return (null);
	}
	
	/**
	 * Gets the next ID in the sequence for the next instance in the tree.
	 * 
	 * @return The next ID.
	 */
	private int getNextId() {
		// Post-increment returns the current value and then advances, so a fresh load hands out 0,
		// 1, 2 and so on.
		return (m_count++);
	}
	
	/**
	 * Logs the tree for debugging purposes.
	 * 
	 * @param tree
	 *            The tree to log.
	 * @param indentation
	 *            The indentation of the current level.
	 */
	private void logTree(TreeNodeImpl tree, String indentation) {
		final String METHOD = "logTree";
		logger.logp(Level.FINER, CLASS, METHOD, indentation + tree.getLabel());

		Vector<ITreeNode> children = tree.getChildren();
		Iterator<ITreeNode> it = children.iterator();
		while (it.hasNext()) {
			TreeNodeImpl child = (TreeNodeImpl) it.next();
			// Each level adds three spaces, so a node at depth 2 is indented by six.
			logTree(child, indentation + "   ");
		}
	}
	
	// ------------------------- Inner Classes -------------------------- //
	
	/**
	 * Top-level tree node that sorts nodes by descending node type weight.
	 */
	private class RootTreeNodeImpl extends TreeNodeImpl {
		public RootTreeNodeImpl(String label, String nodeType, int id) {
			super(label, nodeType, id);
		}
		
	    public int compareTo(Object object) {
	        ITreeNode node = (ITreeNode) object;

	        int nodeWeight1 = getNodeTypeWeight(getNodeType());
	        int nodeWeight2 = getNodeTypeWeight(node.getNodeType());

	        // Heavier node types sort first: weights 3 and 1 give -1. Labels are ignored, so nodes
	        // of equal weight compare as 0.
	        if (nodeWeight1 > nodeWeight2) {
	            return -1;
	        } else if (nodeWeight1 < nodeWeight2) {
	            return 1;
	        } else {
	            return 0;
	        }
	    }
	}
}

package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.List;

/**
 * INavCollection is the interface for a collection implementation to support a
 * navigator.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface INavCollection {
    /**
     * INavCollectionListener and INavTask declare a field with this same name. A class
     * implementing more than one of them must qualify it, because an unqualified reference is
     * ambiguous and will not compile.
     */
    String C = "(c) Copyright Example Vendor Inc. 2007, 2009";

    // the collection types
    public static final int SIMPLE_COLLECTION        = 0;
    /**
     * These are codes for getCollectionType, compared as plain ints. A new type needs a value not
     * already in 0 to 2.
     */
    public static final int HYBRID_COLLECTION        = 1;
    /**
     * Large table collections are read in pages through getLargeTableModelNodes and
     * getLargeTableModelRelationships, using a start row and a maximum count.
     */
    public static final int LARGE_TABLE_COLLECTION   = 2;
    
    // view types
    public static final String GRAPH_VIEW                           = "GRAPH";
    /**
     * These are values for getViewType. Compare them with equals: startsWith(TREE_VIEW) also
     * matches REVERSE_TREE_VIEW, but it does not match MULTIPARENT_TREE_VIEW.
     */
    public static final String TABLE_VIEW                           = "TABLE";
    public static final String TREE_VIEW                            = "TREE";
    /**
     * The ":REVERSE" suffix marks the reversed form of a tree view. Both reversed forms use it.
     */
    public static final String REVERSE_TREE_VIEW                    = "TREE:REVERSE";
    public static final String PROPERTIES_VIEW                      = "PROPERTIES";
    /**
     * This value also begins with "TABLE", so a prefix test on TABLE_VIEW matches it as well.
     */
    public static final String RELATIONSHIP_VIEW                    = "TABLE_RELATIONSHIP";    
    public static final String MULTIPARENT_TREE_VIEW                = "MULTIPARENT_TREE";
    public static final String REVERSE_MULTIPARENT_TREE_VIEW        = "MULTIPARENT_TREE:REVERSE";
    
    // column types
    public static final int NODE_COL_TYPE			= 0;
    /**
     * These are the propertyType argument for getColumn, getColumns and setTableColumnDescriptors.
     * They reuse the values 0 to 2, as the column options and collection types do, so swapped int
     * arguments still compile and silently pick something else.
     */
    public static final int LINK_COL_TYPE			= 1;
    public static final int RELATIONSHIP_COL_TYPE	= 2;
    
    // current/available columns
    public static final int CURRENT_COLS						= 0;
    /**
     * These are the columnOption argument for getColumns, selecting current, available or default
     * columns. For example, getColumns(NODE_COL_TYPE, AVAILABLE_COLS) asks for all node columns.
     */
    public static final int AVAILABLE_COLS						= 1;
    public static final int DEFAULT_COLS					    = 2;    
    
    // special collection attibutes used for NavModelMonitor and edits in General panel
    public static final String ADDITIONAL_DESCRIPTIVE_CONTENT	= "additionalDiscriptiveContent";
    /**
     * These attribute keys are for getAttribute and setAttribute. The key is the string value, not
     * the constant's name, so code that uses a literal must match the value text exactly.
     */
    public static final String TIME_STAMP_UPDATED               = "timeStampUpdated";
    
    // special collection attibutes used for multiparent tree
    public static final String USE_NODE_LEVEL_AND_POSITION      = "useNodeLevelAndPosition";
    /**
     * These keys are read through getAttribute, which returns Object. The type stored under each
     * key is whatever the setter placed there.
     */
    public static final String NODE_ORDER_DIRECTION             = "nodeOrderDirection";
    public static final String NODE_ORDER_PROPERTY              = "nodeOrderProperty";
    
    /**
     * Gets the unique id of the collection of links.
     * 
     * @return the collection id
     */
    public String getCollectionId();

    /**
     * Gets the type for the collection.
     * 
     * @return the type
     */
    public String getType();

    /**
     * Gets the collection type, one of SIMPLE_COLLECTION, HYBRID_COLLECTION
     * or LARGE_TABLE_COLLECTION.
     * 
     * @return the collection type
     */
    public int getCollectionType();
    
    /**
     * Gets the key of the collection
     * @return key
     */
    public String getKey();
    
    /**
     * Sets the key for the collection
     * @param key key to set
     */
    public void setKey(String key);
    
    /**
     * Gets the view type for the collection. For example GRAPH_VIEW,
     * TABLE_VIEW, PROPERTIES_VIEW, etc.
     * 
     * @return the view
     */
    public String getViewType();
    
    /**
     * Gets the navigation hint used to create the collection. If the collection
     * was created by applying a navigation hint, the same navigation hint
     * previously applied will be returned.
     * 
     * @return the navigation hint
     */
    public INavigationHint getNavigationHint();
    
    /**
     * Gets the attributes descriptor for the collection. The attributes 
     * descriptor is used to collect the name-value attributes pairs for the
     * collection.  Attributes are used to control the creation and manipulation
     * of the collection as well its visual representation.
     * 
     * @return  the attributes descriptor for the collection.
     */
    public INavCollectionAttributes getAttributes();
    
    /**
     * Updates the attributes that configure the collection. The attributes are
     * descriptive and cause a reload of the collection in the current view (Not
     * in other views of the same collection).
     * 
     * @param attributes            the collection attributes
     * @throws NavException         an error occurred
     */
    public void setAttributes(INavCollectionAttributes attributes) throws NavException;
    
    /**
     * Get a specific collection attribute value
     * @param name name of the attribute
     * @return value
     */
    public Object getAttribute(String name);

    /**
     * Set a specific collection attribute value
     * @param name name of the attribute
     * @param value value
     */
    public void setAttribute(String name, Object value);    

    /**
     * Gets a table column for the collection.
     * @param propertyType					node or link columns
     * @param columnID						column ID
     * @return the table column
     */
    public INavTableColumnDescriptor getColumn(int propertyType, String columnID);

    /**
     * Gets the current table column descriptors for the collection.
     * If the collection is not table friendly then the column descriptors will contain
     * only ID and label columns.
     * @param propertyType					node or link columns
     * @param columnOption					current, all(available), or default columns
     * @return the table column descriptors
     */
    public List<INavTableColumnDescriptor> getColumns(int propertyType, int columnOption);
    
    /**
     * Gets a table column for the collection.
     * @param columnID						column ID
     * @return the table column
     */
    public INavTableColumnDescriptor getTableColumnDescriptor(String columnID);    

    /**
     * Gets the current table column descriptors for the collection.  
     * If the collection is not table friendly then the column descriptors will contain
     * only ID and label columns.
     * @return the table column descriptors
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors();

    /**
     * Gets the table column descriptors for the collection.  If the collection
     * is not table friendly then the column descriptors will contain only ID,
     * and label columns.
     *
     * @return the table column descriptors
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();

    /**
     * Gets the default table column descriptors for the collection.  If the collection
     * is not table friendly then the column descriptors will contain only ID,
     * and label columns.
     *
     * @return the table column descriptors
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();
    
    /**
     * Sets the table column descriptors for the collection.
     * @param propertyType					node or link columns
     * @param columns the table column descriptors
     * @param zap							indicates whether the columns should be zapped from all views of collection
     * @throws NavException if the column list is invalid
     */
    public void setTableColumnDescriptors(int propertyType, List<INavTableColumnDescriptor> columns, boolean zap) throws NavException;
    
    /**
     * Sets the table column descriptors for the collection but only for a given duration
     * @param propertyType					node or link columns
     * @param columns the table column descriptors
     * @param zap							indicates whether the columns should be zapped from all views of collection
     * @throws NavException if the column list is invalid
     */
    public void setTemporaryTableColumnDescriptors(int propertyType, List<INavTableColumnDescriptor> columns, boolean zap) throws NavException;
    

    /**
     * Sets both node and link the table column descriptors for the collection.
     * @param columns the table column descriptors
     * @param zap							indicates whether the columns should be zapped from all views of collection
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean zap);
    
    /**
     * Applies the filter to the collection and reloads the collection from
     * server.
     * @param   filter  the filter to use
     */
    public void applyFilter(NavFilter filter);
    
    /**
     * Applies the filter to the collection and reloads the collection from
     * server using the existing filter.
     */
    public void applyFilter();
    
    /**
     * Applies the search string.  The format of the string is similar to Sql query 
     * and is implementation specific
     * @param searchString the search string
     */
    public void applySearch(String searchString);
    
    /**
     * Applies the sort order to the collection and reloads the collection
     * from server.
     * @param   sortOrders  the sort order
     */
    public void applySort(List<NavSortOrder> sortOrders);
    
    /**
     * Applies the sort order to the collection and reloads the collection
     * from server using the existing sort order.
     */
    public void applySort();
        
    /**
     * Gets a flag on whether the collection is complete or is paged.  If the
     * flag has the value true that means the collection has complete set of
     * nodes. If false the collection runs in paged mode. Note: The value of
     * the flag can change as the collection pages in and pages out nodes.
     * 
     * @return isComplete the complete flag
     */
    public boolean isComplete();
    
    /**
     * Determines if the collection is empty.
     * @return the empty state
     */
    public boolean isEmpty();
    
    /**
     * Gets the number of nodes in the collection.
     * 
     * @return the number of nodes in the collection
     */
    public int getNodeCount();
    
    /**
     * Gets the number of filtered nodes in the collection.
     * 
     * @return the number of nodes in the collection
     */
    public int getFilteredNodeCount();
    
    /**
     * Determines if the collection has a node with the specified id.
     * 
     * @param nodeId
     *            the node id
     * @return has node flag
     */
    public boolean hasNode(String nodeId);

    /**
     * Determines if the collection has a node with the matching node id.
     * 
     * @param nodeId	node id with matching
     * @return has node flag
     */
    public boolean hasNode(INavNodeId nodeId);
    
    /**
     * Gets a node from the collection with the specified id.
     * 
     * @param nodeId
     *            the node id
     * @return the node
     */
    public INavNode getNode(String nodeId);

    /**
     * Gets a node from the collection with the matching node id.
     * 
     * @param nodeId	node id with matching
     * @return the node
     */
    public INavNode getNode(INavNodeId nodeId);

    /**
     * Gets all the nodes in the collection with the matching id
     * 
     * @param matchingNodeId    the node id
     * @return the node
     */
    public List<INavNode> getNodes(String matchingNodeId);

    /**
     * Gets all the nodes in the collection.
     * 
     * @return the nodes
     */
    public List<INavNode> getAllNodes();
    
    /**
     * Gets the nodes in the subgraph of which the given node is the origin.
     *
     * @param originId
     *            the origin node id
     * @return the nodes
     */
    public List<INavNode> getSubgraphNodes(String originId);

    /**
     * Gets all origin nodes (seed nodes) for collection.
     *
     * @return the origin nodes
     */
    public List<INavNode> getAllNodesFromOrigins();

    /**
     * Gets a list of nodes in collection that are from a search.
     * 
     * @param start		the start of the list of nodes
     * @param count		the count of nodes to return
     * @param searchKey	the key to search by
     * @throws NavException if there is a exception
     * @return the nodes based on search
     */
    public List<INavNode> queryNodes(int start, int count, String searchKey) throws NavException;

    /**
     * Creates a node template to be added to the collection.
     * 
     * @param  nodeId	the node id
     * @return the node template
     */
    public INavNode createNodeTemplate(String nodeId);

    /**
     * Creates and adds nodes to the collection using given lists for node ids,
     * node labels, and lists of properties.
     * 
     * @param nodeIds 	the node ids
     * @param nodeLabels	the node labels
     * @param properties	the node properties
     * @return		the nodes added to the collection
     * @throws NavException
     * 			if the node cannot be added
     */
    public List<INavNode> createNodes(List<String> nodeIds, List<String> nodeLabels, List<List<NavProperty>> properties)
                   throws NavException;

    /**
     * Replaces nodes to the collection using given lists for node ids,
     * and lists of properties.
     * 
     * @param nodeIds 	the node ids
     * @param properties	the node properties
     * @return		the nodes added to the collection
     */
    public List<INavNode> replaceNodes(List<String> nodeIds, List<List<NavProperty>> properties);
    
    /**
     * Delete all the nodes from the collection from a given list.
     * 
     * @param nodes				nodes to delete
     * @param doInvoke		flag to indicate real delete of node
     * @return		true if actually added
     * @throws NavException
     * 			if the node cannot be deleted
     */
    public boolean deleteNodes(List<INavNode> nodes, boolean doInvoke)throws NavException;

    /**
     * Delete a single node from the collection from a given id
     * 
     * @param nodeId 	node id to delete
     * @param doInvoke		flag to indicate real delete of node
     * @return		true if actually added
     * @throws NavException
     * 			if the node cannot be deleted
     */
    public boolean deleteNodes(String nodeId, boolean doInvoke)throws NavException;
    
    /**
     * Loads the properties for a node
     * @param node              the node
     * @param propertiesHintId  the properties hint id
     * @throws NavException     if the properties could not be loaded
     */
    public void lazyLoadNode(INavNode node, String propertiesHintId)
        throws NavException;
    
    /**
     * Gets the node ids for the origin nodes for the collection. Origins are
     * the starting indicator for a collection.
     * 
     * @return the origin node ids
     */
    public List<INavNodeId> getOriginNodeIds();
    
    /**
     * Gets the origin nodes for the collection. Origins are the starting
     * indicator for a collection.
     * 
     * @return the origin nodes
     */
    public List<INavNode> getOriginNodes();
    
    /**
     * Determines if a node is an origin node for the collection.
     * 
     * @param nodeId
     *            the node id
     * @return the origin state
     */
    public boolean isOriginNode(INavNodeId nodeId);
    
    /**
     * Determines if a node is an origin node for the collection.
     * 
     * @param node
     *            the node
     * @return the origin state
     */
    public boolean isOriginNode(INavNode node);
    
    /**
     * Gets the bread crumb trail nodes, in hierarchical order, of nodes which
     * provide context for the collection.
     * 
     * @return the bread crumb nodes
     */
    public List<INavNode> getBreadCrumbNodes();
    
    /**
     * Gets the number of links in the collection.
     * 
     * @return the number of links in the collection
     */
    public int getLinkCount();
    
    /**
     * Determines if the collection has a link with the specified id.
     * 
     * @param linkId
     *            the link id
     * @return has link flag
     */
    public boolean hasLink(String linkId);
    
    /**
     * Determines if the collection has a link going from source to target.
     * 
     * @param source
     *            the source node
     * @param target
     *            the target node
     * @return has link flag
     */
    public boolean hasLink(INavNode source, INavNode target);

    /**
     * Gets a link from the collection with the specified id.
     * 
     * @param linkId
     *            the link id
     * @return the link
     */
    public INavLink getLink(String linkId);
    
    /**
     * Gets the link in the collection that goes from the specified source to
     * target.
     * 
     * @param sourceId
     *            the source id
     * @param targetId
     *            the target id
     * @return the link
     */
    public INavLink getLink(INavNodeId sourceId, INavNodeId targetId);
    
    /**
     * Gets the link in the collection that goes from the specified source to
     * target.
     * 
     * @param source
     *            the source node
     * @param target
     *            the target node
     * @return the link
     */
    public INavLink getLink(INavNode source, INavNode target);
    
    /**
     * Gets the link in the collection that has the specified relationship.
     * 
     * @param relationship
     *            the relationship
     * @return the link
     */
    public INavLink getLink(INavRelationship relationship);
    
    /**
     * Gets all the links in the collection.
     * 
     * @return the links
     */    
    public List<INavLink> getAllLinks();
    
    /**
     * Creates a link template to be added to the collection.
     * 
     * @param  id	the link id
     * @return the link template
     */
    public INavLink createLinkTemplate(String id);
    
    /**
     * Creates and adds links to the collection given link ids, link types,
     * list of admin relationships, and list of lists of properties.
     * 
     * @param linkIds 		link ids
     * @param linkTypes		link types
     * @param relationships	administrative relationships
     * @param properties 	properties
     * @return 		ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public List<INavLink> createLinks(List<String> linkIds, List<String> linkTypes, 
    							List<List<NavRelationship>> relationships, List<List<NavProperty>> properties)
    	throws NavException;

    /**
     * Replaces the links and their properties with given link ids and list of
     * lists of properties.
     * 
     * @param linkIds 		link ids
     * @param relationships	administrative relationships
     * @param properties 	properties
     * @return 		ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public List<INavLink> replaceLinks(List<String> linkIds, List<List<NavRelationship>> relationships, List<List<NavProperty>> properties)
    	throws NavException;

    /**
     * Delete a list of links from the collection
     * 
     * @param links		links to delete
     * @param doInvoke		flag to actually invoke delete of links	
     * @return 		ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public boolean deleteLinks(List<INavLink> links, boolean doInvoke)	throws NavException;

    /**
     * Delete a link from the collection using a given link id
     * 
     * @param linkId		link id to delete
     * @param doInvoke		flag to actually invoke delete of links	
     * @return 		ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public boolean deleteLinks(String linkId, boolean doInvoke) throws NavException;
    
    /**
     * Gets the number of relationships in the collection.
     * 
     * @return the number of relationships in the collection
     */
    public int getRelationshipCount();

    /**
     * Determines if the collection has a relationship with the specified id.
     * 
     * @param relationshipId
     *            the relationship id
     * @return has relationship flag
     */
    public boolean hasRelationship(String relationshipId);

    /**
     * Determines if the collection has a relationship.
     * 
     * @param relationship
     *            the relationship
     * @return has relationship flag
     */
    public boolean hasRelationship(INavRelationship relationship);
    
    /**
     * Gets a relationship from the collection with the specified id.
     * 
     * @param relationshipId
     *            the relationship id
     * @return the relationship
     */
    public INavRelationship getRelationship(String relationshipId);

    /**
     * Gets all the relationships in the collection.
     * 
     * @return the relationships
     */
    public List<INavRelationship> getAllRelationships();

    /**
     * Gets all relationships in the collection from and to specified node.
     * 
     * @param node
     *            the node to get relationships for
     * @return the relationships
     */
    public List<INavRelationship> getAllRelationships(INavNode node);
    
    /**
     * Gets all relationships in the collection from source to target.
     * 
     * @param source
     *            the source node
     * @param target
     *            the target node
     * @return the relationships
     */
    public List<INavRelationship> getAllRelationships(INavNode source,
            INavNode target);
    
    /**
     * Gets a list of relationships in collection that originate from a node.
     * 
     * @param node
     *            the relationship's source node
     * @return the relationships
     */
    public List<INavRelationship> getSourceRelationships(INavNode node);

    /**
     * Determines if the node is a source node in any relationship.
     * 
     * @param node
     *            the node to check
     * @return has source relationships flag
     */
    public boolean hasSourceRelationships(INavNode node);

    /**
     * Gets the list of relationships in which a node is a target.
     * 
     * @param node
     *            the relationship's target node
     * @return the relationships
     */
    public List<INavRelationship> getTargetRelationships(INavNode node);

    /**
     * Determines if the node is a target node in any relationship.
     * 
     * @param node
     *            the node to check
     * @return has target relationships flag
     */
    public boolean hasTargetRelationships(INavNode node);
    
    /**
     * Gets a relationships in collection from source to target.
     * 
     * @param source
     *            the relationship source
     * @param target
     *            the relationship target
     * @return the relationships
     */
    public List<INavRelationship> getRelationships(INavNode source, INavNode target);

    /**
     * Creates a relationship template to be added to the collection.
     * 
     * @param  id	the new relationship id
     * @return the relationship template
     */
    public INavRelationship createRelationshipTemplate(String id);
    
    /**
     * Creates and adds list of relationships to the collection given lists 
     * of relationship ids, relationship types, source and target nodes, and list of 
     * lists of properties.
     * 
     * @param relationshipIds   relationship ids
     * @param relationshipTypes relationship types
     * @param sources           source nodes
     * @param targets           target nodes
     * @param properties        properties
     * @return                  created and added relationships
     * @throws NavException     if the link cannot be added
     */    
    public List<INavRelationship> createRelationships(List<String> relationshipIds, List<String> relationshipTypes, 
    									List<INavNode> sources, List<INavNode> targets, List<List<NavProperty>> properties)
    	throws NavException;

    /**
     * Replaces a list of relationships to the collection given lists 
     * of relationship ids and list of lists of properties.
     * 
     * @param relationshipIds   relationship ids
     * @param properties        properties
     * @return                  created and added relationships
     * @throws NavException     if the link cannot be added
     */    
    public List<INavRelationship> replaceRelationships(List<String> relationshipIds, List<List<NavProperty>> properties)
    	throws NavException;

    /**
     * Delete a list of relationships to the collection from a given list of
     * relationships.
     * 
     * @param relationships 	relationships to delete
     * @param doInvoke		flag to actually invoke delete of relationships	
     * @return 			ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public boolean deleteRelationships(List<INavRelationship> relationships, boolean doInvoke)	throws NavException;

    /**
     * Delete a relationship to the collection from a given relationship id
     * 
     * @param relationshipId link id to delete
     * @param doInvoke		flag to actually invoke delete of relationships	
     * @return 			ok or error
     * @throws NavException
     * 			if the link cannot be added
     */    
    public boolean deleteRelationships(String relationshipId, boolean doInvoke) throws NavException;
       
    /**
     * Removes all nodes and links from the collection.
     */
    public void clear();
    
    /**
     * Explicit cleanup of the collection resources.
     */
    public void destroy()
        throws NavException;
    
    /**
     * Gets the label for the collection. The label is used in displays to 
     * identify the collection. Typically the label will have format similar 
     * to nodeLabel[hint label] where nodeLabel is the label of one of the collection 
     * origins and hint label is the label of the applied collection view.
     * 
     * @return the label
     */
    public String getLabel();
    
    /**
     * Gets all the status values for the collection.  The status includes an 
     * image and a description. Use status instance to test the current status
     * values for an object.
     * 
     * @return	the status instances
     * @throws NavException     if the status values couldn't be loaded
     */
    public List<INavStatus> getStatusValues() throws NavException;
    
    /**
     * Gets the current consolidated status for the collection. The status of 
     * the collection is used to display collection status such as errors or warnings.
     * 
     * @return the status
     */
    public INavStatus getStatus();
    
    /**
     * Gets the last modified date for the collection. The date represents the
     * last time that the collection was updated from the server.
     * 
     * @return the date
     */
    public Date getLastModifiedDate();
    
    /**
     * Gets the current tasks for the collection that will apply the 
     * selection. The tasks are dependent on the current collection selection
     * and the current state of the nodes within the collection.
     * 
     * @param   selection           the current selection in the collection
     * @return  the current tasks for the collection
     * @throws NavException         an error occurred
     */
    public List<INavTask> getTasks(INavCollectionSelection selection)
        throws NavException;
    
    /**
     * Gets the nodes for the current tasks contextual invocation target, if any.
     * @return a list of nodes for the tasks contextual invocation target
     */
    public List<INavNode> getTasksTargetContext();
    
    /**
     * Sets the nodes for the current tasks contextual invocation target, if any.
     * @param targets nodes to set
     */
    public void setTasksTargetContext(List<INavNode> targets);
    
    /**
     * Gets the current global tasks that will apply the selection. The tasks 
     * are dependent on the current collection selection and the current state
     * of the nodes.
     * 
     * @param   selection       the current selection in the collection
     * @return  the current tasks for the collection
     * @throws NavException     an error occurred
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
        throws NavException;

    /**
     * Gets the available navigation hints for the selected nodes that will apply the selection. 
     * @param   selectedNodeList       the current selected nodes in the collection
     * @return  the available navigation hints for the selected nodes in the collection
     * @throws  NavException     an error occurred
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> selectedNodeList)
                    throws NavException;

    /**
     * Gets the necessary information for this collection for creating new nodes 
     * (based on the current selection in the collection)
     * as well as notifying remote listeners of a node creation.
     * @param selection Selected nodes
     * @return The parameter object for the Context Menu Service
     * @throws NavException Thrown if any errors are encountered
     */
    public NavCMSParameters getContextMenuServiceParameters(INavCollectionSelection selection)
                   throws NavException;

    /**
     * Gets properties collection built from the model object for the node.
     * The collection is suitable for a properties view.
     * 
     * @param node      the node to get the properties collection for
     * @return the collection for the properties view
     */
    public INavCollection getPropertiesCollection(INavNode node)
        throws NavException;
    
    /**
     * Gets node objects from a large table collection
     * 
     * @param start		the starting row
     * @param maxNum	the maximum number of models to return
     * @throws NavException	The model cannot be returned
     * @return	the model from the large table collection
     */
    public List<INavNode> getLargeTableModelNodes(int start, int maxNum)
        throws NavException;
    
    
    /**
     * Gets relationship objects from a large table collection
     * 
     * @param start		the starting row
     * @param maxNum	the maximum number of models to return
     * @throws NavException	The model cannot be returned
     * @return	the relationships in the large table collection
     */
    public List<INavRelationship> getLargeTableModelRelationships(int start, int maxNum)
        throws NavException;

    /**
     * Edits the properties of a list of node.
     * 
     * @param nodes the nodes to edit
     * @param properties the list of properties for each node
     * @throws NavException     an error occurred
     */
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties,
            boolean doInvoke) throws NavException;

    /**
     * Edits the properties of a single node.
     * 
     * @param node              the node to edit
     * @param properties        the properties to edit
     * @throws NavException     an error occurred
     */
    public void editProperties(INavNode node,
                               List<INavProperty> properties)
        throws NavException;

    /**
     * Edits the properties of a single link.
     * 
     * @param link              the link to edit
     * @param properties        the properties of the link that are to be edited
     * @throws NavException     an error occurred
     */
    public void editProperties(INavLink link,
                               List<INavProperty> properties)
        throws NavException;

    /**
     * Edits the properties of a single relationship.
     * 
     * @param relationship      the relationship to edit
     * @param properties        the properties of the relationship that are to be edited
     * @throws NavException     an error occurred
     */
    public void editProperties(INavRelationship relationship,
                               List<INavProperty> properties)
        throws NavException;

    /**
     * Gets a collection for a specified view and hint. The collection is constructed 
     * with the specified collection nodes. The collection may or may not have 
     * links.
     * 
     * @param nodes             the nodes to build into the collection
     * @param hint              the hint that defines the view of the collection
     * @return the collection of nodes and links
     * @throws NavException     if the nodes could not be built
     */
    public INavCollection getCollection(List<INavNode> nodes,
                                        INavigationHint hint)
        throws NavException;

    /**
     * Gets a collection for a specified view and hint. The collection is constructed 
     * with the specified collection nodes. The collection may or may not have 
     * links.
     * 
     * @param nodes				the nodes to build into the collection
     * @param hint				the hint that defines the view of the collection
     * @param attributes		the attributes of the collection
     * @throws NavException     if the nodes could not be built
     * @return the resulting collection
     */
    public INavCollection getCollection(List<INavNode> nodes,
            INavigationHint hint, INavCollectionAttributes attributes)
    	throws NavException;

    /**
     * Gets the node styles for all nodes in the collection.
     * 
     * @return The styles
     * @see INavNodeStyle
     */
    public List<INavNodeStyle> getAllNodeStyles();
    
    /**
     * Gets the link styles for all links in the collection.
     * 
     * @return The styles
     * @see INavLinkStyle
     */
    public List<INavLinkStyle> getAllLinkStyles();
    
    /**
     * Gets the relationship styles for all relationships in the collection.
     * 
     * @return The styles
     * @see INavLinkStyle
     */
    public List<INavLinkStyle> getAllRelationshipStyles();
    
    /**
     * This returns status values for nodes only, where getStatusValues covers the collection as a
     * whole. The flag is passed as given.
     */
    public List<INavStatus> getAllNodeStatusValues(boolean filtered);
    
    public List<INavStatus> getAllLinkStatusValues(boolean filtered);
    
    public List<INavStatus> getAllRelationshipStatusValues(boolean filtered);
    
    /**
     * Indicates whether collection events are enabled
     * 
     * @return 	true if collection events are enabled
     */
    public boolean collectionEventsEnabled();
    
    /**
     * Returns whether the collection has 'aged' past some acceptable 
     * staleness point.  Note: This should not say anything about the currency
     * of the data in the collection, just how old it is, set by the service that
     * created it.
     * @return true if the collection is stale
     */
    public boolean isStale();
        
    /**
     * Adds a listener for the collection.
     * 
     * @param listener
     *            the listener
     */
    public void addCollectionListener(INavCollectionEventListener listener);

    /**
     * Adds a listener for the collection.
     * 
     * @param listener
     *            the listener
     */
    public void addCollectionListener(INavCollectionListener listener);
    
    /**
     * Removes a listener from the collection.
     * 
     * @param listener
     *            the listener
     */
    public void removeCollectionListener(INavCollectionEventListener listener);
    
    /**
     *  Removes a listener from the collection.
     * 
     * @param listener
     *            the listener
     */
    public void removeCollectionListener(INavCollectionListener listener);
    
    /**
     * Declaring equals here adds no obligation, since every implementation already inherits
     * Object.equals. An implementation that overrides it must also override hashCode to stay
     * consistent.
     */
    public boolean equals(Object o);
    
    public void setLocking(boolean locking);
    
    /**
     * Pair a lock that was obtained with unlock in a finally block, so an exception does not leave
     * the collection held.
     */
    public boolean lock();
    
    public boolean lock(long timeout);
    
    public void unlock();
}

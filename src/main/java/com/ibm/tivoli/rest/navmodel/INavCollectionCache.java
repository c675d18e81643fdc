/*
 * Declares what a session's cached provider collection can answer. This covers the ids it comes
 * from, whether it sends collection events and to which destination, the collection itself and its
 * descriptive values, and lookups of nodes, links and relationships with their counts, styles and
 * properties. It also covers status values, table columns and global tasks, and whether the
 * collection is remote.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * A provider's collection as the REST server keeps it for a session: where it comes from, its
 * event channel, and its nodes, links, relationships, styles, status values and tasks, which the
 * wrappers turn into responses.
 */
public interface INavCollectionCache {

    String getProviderId();
    String getResponseProviderId();
    String getDatasourceId();
    String getDatasetId();
    boolean collectionEventsEnabled();
    String getEventId();
    String getEventDestination();
    INavCollection getCollection();
    String getCollectionId();
    String getType();
    int getCollectionType();
    String getViewType();
    String getLabel();
    INavigationHint getNavigationHint();
    INavCollectionAttributes getAttributes();
    /**
     * Only this overload declares NavException; the two-argument one declares none, so its
     * implementations cannot pass a checked NavException on to callers.
     */
    List<INavStatus> getStatusValues() throws NavException;
    List<INavStatus> getStatusValues(String type, boolean allPossible);
    INavStatus getStatusValue(String type, String id, int value);
    boolean isOriginNode(INavNode node);
    int getNodeCount();
    int getFilteredNodeCount();
    int getAvailableNodeCount();
    /**
     * The single-item lookups by id declare NavException, while the list methods such as
     * getAllNodes declare none, so callers fetching one item by id must handle it.
     */
    INavNode getNode(String nodeId) throws NavException;
    List<INavNode> getAllNodes();
    List<INavNodeStyle> getNodeStyles();
    INavNodeStyle getNodeStyle(String nodeType);
    boolean hasSourceRelationships(INavNode source);
    boolean hasTargetRelationships(INavNode target);
    int getLinkCount();
    INavLink getLink(String linkId) throws NavException;
    List<INavLink> getAllLinks();
    List<INavLinkStyle> getLinkStyles();
    INavLinkStyle getLinkStyle(String linkType);
    int getRelationshipCount();
    INavRelationship getRelationship(String relationshipId) throws NavException;
    List<INavRelationship> getAllRelationships();
    /**
     * Relationship styles use the same INavLinkStyle type as link styles.
     */
    List<INavLinkStyle> getRelationshipStyles();
    INavLinkStyle getRelationshipStyle(String relationshipType);
    /**
     * The three property lookups take the item object rather than its id, and each may throw
     * NavException.
     */
    INavProperty getNodeProperty(INavNode node, String propertyId) throws NavException;
    INavProperty getLinkProperty(INavLink link, String propertyId) throws NavException;
    INavProperty getRelationshipProperty(INavRelationship relationship, String propertyId) throws NavException;
    INavTableColumnDescriptor getColumn(int colType, String colId);
    List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException;
    boolean isRemote();
}

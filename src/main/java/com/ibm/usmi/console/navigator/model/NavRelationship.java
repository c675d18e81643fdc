package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * The NavRelationship is a class that extends <code>NavAbstractRelationship</code> implements its abstract fields.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NavRelationship extends NavAbstractRelationship {
    protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";

    /**
     * Stays null until editProperties stores a list. getProperties hands out this same reference,
     * which may be null.
     */
    private List<INavProperty> m_properties = null;


    /**
     * This is an overloaded method.
     * This method creates instances of the NavRelationship objects with the given source and target objects,
     * relationship type and style type.
     *
     * @param source The source node
     * @param target The target node
     * @param relationship Relationship type (String) for the link
     * @param linkStyle The link style
     */
    public NavRelationship(INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle) {
        super(source, target, relationship, linkStyle);
    }

    /**
     * This is an overloaded method.
     * This method create instances of the NavRelationship objects with the given relationship ID, source and
     * target objects relationship type, and style type.
     *
     * @param relationshipId String value of the ID field for the link or relationship
     * @param source The source node
     * @param target The target node
     * @param relationship Relationship type (String) for the link
     * @param linkStyle The link style
     */
    public NavRelationship(String relationshipId, INavNode source, INavNode target, String relationship, INavLinkStyle linkStyle) {
        super(relationshipId, source, target, relationship, linkStyle);
    }

    /**
     * This is an overloaded method.
     * This method creates instances of the NavRelationship objects with the given source and target
     * object collections, object instances in the relationship, relationship type,  and style type.
     *
     * @param sourceCollection A source instance collection
     * @param source The source node
     * @param targetCollection A target instance collection
     * @param target The target node
     * @param relationship Relationship type (String)for the link
     * @param linkStyle The link style
     */
    public NavRelationship(INavCollection sourceCollection, INavNode source, INavCollection targetCollection, INavNode target, String relationship, INavLinkStyle linkStyle) {
        super(sourceCollection, source, targetCollection, target, relationship, linkStyle);
    }

    /**
     * This is an overloaded method.
     * This method creates instances of the NavRelationship objects with the given source and target
     * instance collection, relationship ID, object instances in the relationship, relationship type
     * and style type.
     *
     * @param relationshipId String value of the ID field for the link or relationship
     * @param sourceCollection A source instance collection
     * @param source The source node
     * @param targetCollection A target instance collection
     * @param target The target node
     * @param relationship Relationship type (String) for the link
     * @param linkStyle The link style
     */
    public NavRelationship(String relationshipId, INavCollection sourceCollection, INavNode source, INavCollection targetCollection, INavNode target, String relationship, INavLinkStyle linkStyle) {
        super(relationshipId, sourceCollection, source, targetCollection, target, relationship, linkStyle);
    }


    /**
     * Method to retrieve the associated NavStatus object for the current relationship instance.
     * @return Always null.
     */
    @Override
    public INavStatus getStatus() throws NavException {
        // Callers must handle null, since no status is kept for this relationship.
        return null;
    }

    /**
     * Method to determine whether current relationship support NavProperty objects or not.
     * @return Always false.
     */
    @Override
    public boolean supportsProperties() {
        // A fixed answer that does not depend on what m_properties holds.
        return false;
    }

    /**
     * Method to retreive the current relationship instance's NavProperty objects.
     * @return A List of NavProperty objects for current relationship instance.
     */
    @Override
    public List<INavProperty> getProperties() throws NavException {
        return m_properties;
    }

    /**
     * Method to retreive the current relationship instance's NavProperty object by property identifier.
     * @param propertyId Property identifier for the property.
     * @return A NavProperty object for current relationship instance, or null if none matches.
     */
    @Override
    public INavProperty getProperty(String propertyId) throws NavException {
        INavProperty result = null;
        if (m_properties != null) {
            for (INavProperty property : m_properties) {
                // The first match wins. A null propertyId matches nothing and yields null, while a
                // stored property with a null id throws here.
                if (property.getId().equals(propertyId)) {
                    result = property;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Method to update the current relationship's NavProperty objects. When both lists exist, each
     * existing property is replaced by the given property with the same id; otherwise the given list
     * is taken as is.
     * @param properties The List of NavProperty objects to apply to the relationship.
     */
    @Override
    public void editProperties(List<INavProperty> properties) throws NavException {
        // Replacement only: each given property overwrites every stored entry with the same id, in
        // place. A given property whose id is not stored is dropped, so with stored [a, b] and
        // given [b2, c] the result is [a, b2]. If the given list repeats an id, the last one wins.
        // The stored list must allow set(), or the replacement throws
        // UnsupportedOperationException.
        if ((m_properties != null) && (properties != null)) {
            for (INavProperty prop : properties) {
                for (int origIndex = 0; origIndex < m_properties.size(); origIndex++) {
                    if (m_properties.get(origIndex).getId().equals(prop.getId())) {
                        m_properties.set(origIndex, prop);
                    }
                }
            }
        } else {
            // Reached when either list is null. The given list is kept by reference, so later
            // changes to it show up in this relationship, and passing null clears all properties.
            m_properties = properties;
        }
    }

}

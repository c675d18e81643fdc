package com.ibm.usmi.console.group_mgmt_ui.membertype;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A Related Resource Relationship
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class RelatedResourceRelationship {

    /** The source resource type name. */
    private String  m_sourceType;

    /** The relationship name. */
    private String  m_relationship;

    /** The target resource type name. */
    private String  m_targetType;

    /** <code>true</code> if the related resource is the target of the relationship. */
    private boolean m_relatedResourceIsTarget;

    /**
     * Creates a new RelatedResourceRelationship. The related resource is the target.
     *
     * @param sourceType
     *         The source resource type name
     * @param relationship
     *         The relationship name.
     * @param targetType
     *         The target resource type name.
     */
    public RelatedResourceRelationship(String sourceType, String relationship, String targetType) {
        // Without an explicit direction, the related resource is the target.
        this(sourceType, relationship, targetType, true);
    }

    /**
     * Creates a new RelatedResourceRelationship.
     *
     * @param sourceType
     *         The source resource type name
     * @param relationship
     *         The relationship name.
     * @param targetType
     *         The target resource type name.
     * @param relatedResourceIsTarget
     *         True if the related resource is the target or false if the related resource is the source.
     */
    public RelatedResourceRelationship(String sourceType, String relationship, 
            String targetType, boolean relatedResourceIsTarget) {
        m_sourceType = sourceType;
        m_relationship = relationship;
        m_targetType = targetType;
        m_relatedResourceIsTarget = relatedResourceIsTarget;
    }

    /**
     * Returns the source resource type name.
     * @return The source resource type name.
     */
    public String getSourceType() {
        return m_sourceType;
    }

    /**
     * Returns the target resource type name.
     * @return The target resource type name.
     */
    public String getTargetType() {
        return m_targetType;
    }

    /**
     * Returns the relationship name.
     * @return The relationship name.
     */
    public String getRelationship() {
        return m_relationship;
    }

    /**
     * Returns true if the related resource is the source.
     * @return true if the related resource is the source.
     */
    public boolean isRelatedResourceSource() {
        return !m_relatedResourceIsTarget;
    }

    /**
     * Returns true if the related resource is the target.
     * @return true if the related resource is the target.
     */
    public boolean isRelatedResourceTarget() {
        return m_relatedResourceIsTarget;
    }

    /**
     * Set the related resource to be the source of the relationship.
     */
    public void setRelatedResourceIsSource() {
        // The direction flag is not part of hashCode or equals. Changing it leaves an instance
        // findable in hash-based collections.
        m_relatedResourceIsTarget = false;
    }

    /**
     * Set the related resource to be the target of the relationship.
     */
    public void setRelatedResourceIsTarget() {
        m_relatedResourceIsTarget = true;
    }

    /**
     * Returns the hash code for this object.
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        // Only relationship, source and target feed the hash, matching equals. Two instances that
        // differ only in direction hash alike and compare equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_relationship == null) ? 0 : m_relationship.hashCode());
        result = prime * result + ((m_sourceType == null) ? 0 : m_sourceType.hashCode());
        result = prime * result + ((m_targetType == null) ? 0 : m_targetType.hashCode());
        return result;
    }

    /**
     * Return true if obj is the same relationship.
     * @return true if obj is the same relationship.
     */
    @Override
    public boolean equals(Object obj) {
        // The direction flag is ignored here. Source "A", relationship "R", target "B" equals the
        // same triple with the related resource as source.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof RelatedResourceRelationship) {
            RelatedResourceRelationship rel = (RelatedResourceRelationship)obj;
            return (rel.getRelationship().equals(this.getRelationship())  &&
                    rel.getSourceType().equals(this.getSourceType())      &&
                    rel.getTargetType().equals(this.getTargetType()));
        }
        return false;
    }

}

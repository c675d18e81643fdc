package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.membertype.RelatedResourceRelationship;

/**
 * This class represents an attribute which is a component of a <code>Criterion</code>
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2008, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class CriteriaAttribute {

    /**
     * The unique ID is set only by the constructors and setUniqueId; it appears in toString but is
     * not used to compare attributes here.
     */
    private String m_uniqueId;

    // The Property (if any) that is displayed for this CriteriaAttribute. m_property must be
    // non-null if m_statusPseudoProperty is null.
    private Property m_property = null;
    
    // The StatusPseudoProperty used to set the name and type of the pseudoProperty (if any) that is displayed for this
    // CriteriaAttribute. m_statusPseudoProperty must be non-null if m_property is null. 
    private StatusPseudoProperty m_statusPseudoProperty = null;
    
    // The name of the resource type that is displayed for the property that this CriteriaAttribute represents.
    // If null, then the factory resource type is displayed instead.
    private String m_displayResourceType;
    
    // The name of the resource type of the factory that contains the property that this CriteraAttribute represents.
    // This value may or may not represent the actual resource type of the property. If this is the case,
    // then see the m_displayResourceType class variable for that value.
    private String m_factoryResourceType;
    
    // If non-null, then this criteria attribute uses a related resource relationship rule
    private RelatedResourceRelationship m_relatedResourceRelationship;
    
    // If true, then this represents a 2 deep relationship attribute, ie. 
    // Relationship1/ResourceType/Relationship2/ResourceType/PropertyName. Otherwise,
    // if false and the m_relatedResourceRelationship is non-null, then this represents a 1 deep
    // relationship attribute, ie. Relationship/ResourceType/PropertyName.
    private boolean m_twoDeepRelationshipRule;

    /**
     * Constructor for a CriteriaAttribute
     * 
     * @param uniqueID
     */
    public CriteriaAttribute(String uniqueID) {
        // Both m_property and m_statusPseudoProperty stay null after this constructor, so one of
        // them must be set before any name, type or display lookup.
        m_uniqueId = uniqueID;
    }
    
    /**
     * Constructor for a CriteriaAttribute
     * 
     * @param property
     * @param uniqueID
     */
    public CriteriaAttribute(Property property, String uniqueID) {
        // Only the Property is set here, so every name, type and display lookup uses it.
        m_property = property;
        m_uniqueId = uniqueID;
    }
    
    /**
     * Returns the unique ID of the attribute
     * @return Returns the unique ID of the attribute.
     */
    public String getUniqueId() {
        return m_uniqueId;
    }

    /**
     * Sets the unique ID of the attribute
     * @param uniqueID The unique ID of the attribute to set.
     */
    public void setUniqueId(String uniqueID) {
        m_uniqueId = uniqueID;
    }

    /**
     * Gets the Property that is associated with this criteria attribute. If
     * null, then the StatusPseudoProperty is used for this criteria
     * attribute.
     * 
     * @return Returns Property that is used for this criteria attribute.
     */
    public Property getProperty() {
        return m_property;
    }

    /**
     * Sets the new Property that this criteria attribute will use.
     * @param property The new Property to use.
     */
    public void setProperty(Property property) {
        m_property = property;
    }
    
    /**
     * Returns used StatusPseudoProperty for this CriteriaAttribute. If null,
     * then the returned Property is used for this CriteriaAttribute.
     * 
     * @return Returns the statusPseudoProperty.
     */
    public StatusPseudoProperty getStatusPseudoProperty() {
        return m_statusPseudoProperty;
    }

    /**
     * Sets the statusPseudoProperty.
     * 
     * @param statusPseudoProperty
     *            The statusPseudoProperty to set.
     */
    public void setStatusPseudoProperty(StatusPseudoProperty statusPseudoProperty) {
        m_statusPseudoProperty = statusPseudoProperty;
    }

    /**
     * Gets the property's display name. If the display name is null (which
     * is a valid case), then the property's name is used as the display
     * name.
     * 
     * @return Returns the display name
     */
    public String getDisplayName() {

        String displayName = null;
        
        // The Property takes precedence over the status pseudo-property when both are set.
        if (m_property != null) {
            displayName = m_property.getDisplayName();
        } else if (m_statusPseudoProperty != null) {
            displayName = m_statusPseudoProperty.getDisplayName();
        }
        
        // The fallback uses the property name, which comes from m_property or, if that is null,
        // from the status pseudo-property.
        if (displayName == null) {
            return getPropertyName();
        } else {
            return displayName;
        }
    }

    /**
     * Gets the property's name. If m_property is null, then the name of the
     * m_statusPseudoProperty is returned.
     * 
     * @return Returns the property name
     */
    public String getPropertyName() {

        String propertyName = null;
        
        // Returns null when neither the Property nor the status pseudo-property is set.
        if (this.m_property != null) {
            propertyName = m_property.getName();
        } else  if (this.m_statusPseudoProperty != null) {
            propertyName = this.m_statusPseudoProperty.getName();
        }
        
        return propertyName;
    }
    
    /**
     * Returns either the m_displayResourceType or the m_factoryResourceType
     * depending if this attribute's property type has a different resource type
     * other than that of its factory.
     * 
     * @return Returns m_displayResourceType if non-null, otherwise m_factoryResourceType.
     */
    public String getDisplayResourceType() {
        
        if (m_displayResourceType == null) {
            
            // Just use the factory resource type as the displayed one.
            return m_factoryResourceType;
        } else {
         
           // A display resource type has been set for this attribute.
           return m_displayResourceType;  
        }
    }
    
    /**
     * Set the display resource type of the property represented by this attribute.
     * @param displayResourceType The display resource type of the property represented by this attribute.
     */
    public void setDisplayResourceType(String displayResourceType) {
        m_displayResourceType = displayResourceType;
    }

    /**
     * Returns the factory resource type.
     * @return Returns the factory resource type
     */
    public String getFactoryResourceType() {
        return m_factoryResourceType;
    }

    /**
     * Sets the factory resource type.
     * @param resourceType The factory resource type to set.
     */
    public void setFactoryResourceType(String resourceType) {
        m_factoryResourceType = resourceType;
    }
    
    /**
     * Gets the property type of the property that this criteria attribute uses.
     * If the Property is null, then the StatusPseudoProperty's property type is returned.
     * @return Returns the property type.
     */
    public int getPropertyType() {
        
        // 0 is returned when neither the Property nor the status pseudo-property is set.
        int propertyType = 0;
        
        if (this.m_property != null) {
            propertyType = m_property.getType();
        } else  if (this.m_statusPseudoProperty != null) {
            propertyType = this.m_statusPseudoProperty.getType();
        }
        
        return propertyType;
    }
    
    /**
     * If this attribute uses a related resource, then this value gets the 
     * RelatedResourceRelationship object used.
     * @return Returns the RelatedResourceRelationship used
     */
    public RelatedResourceRelationship getRelatedResourceRelationship() {
        return m_relatedResourceRelationship;
    }
    
    /**
     * Sets the RelatedResourceRelationship that this attribute uses.
     * @param relatedResourceRelationship
     */
    public void setRelatedResourceRelationship(RelatedResourceRelationship relatedResourceRelationship) {
        m_relatedResourceRelationship = relatedResourceRelationship;
    }
    
    /**
     * Determines if the property type is numeric.
     * @return <code>true</code> if the property type of this criterion is numeric,
     *         <code>false</code> otherwise.
     */
    public boolean isPropertyTypeNumeric() {

        // The type is read from m_property or, if that is null, from the status pseudo-property.
        int propertyType = getPropertyType();
        boolean numeric = false;

        // Property types 4 through 14 are the numeric ones
        switch (propertyType) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // For example, type 9 gives true, while 3 and 15 give false.
                numeric = true;
                break;
            default:
                numeric = false;
                break;
        }
        return numeric;
    }

    @Override
    public String toString() {
        // This calls getDisplayName, which falls back to the property name when no display
        // name is found.
        return "CriteriaAttribute " + "displayName = " + getDisplayName() +
        "; factoryResourceType = " + m_factoryResourceType + "; propertyName = " + getPropertyName() +
        "; propertyType = " + getPropertyType() + "; uniqueId = " + m_uniqueId;
    }

	/**
	 * If this attribute uses a 2 deep related resource, then this value is true
	 * 
	 * @return m_twoDeepRelationshipRule - if it is a 2 deep relationship
	 */
	public boolean isTwoDeepRelationshipRule() {
		return m_twoDeepRelationshipRule;
	}

	/**
	 * Sets true if the RelatedResourceRelationship that this attribute uses, is
	 * 2 deep.
	 * 
	 * @param deepRelationshipRulle
	 */
	public void setTwoDeepRelationshipRule(boolean deepRelationshipRulle) {
		m_twoDeepRelationshipRule = deepRelationshipRulle;
	}
    
}

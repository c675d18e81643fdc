/*
 * Defines the persistent Ethernet link entity as a subclass of LogicalLink, adding a topology
 * status, a required unique ID and a lazily loaded collection of LANEndpoint_memberOf_EthernetLink
 * associations. Callers reach these fields either through typed getters and setters or through a
 * generic name-based property API, and both paths go through the static pcGet/pcSet helpers near
 * the end. Those helpers either touch the field directly or route the access through an OpenJPA
 * StateManager once one is attached. Each field has a managed index equal to pcInheritedFieldCount
 * plus its position in pcFieldNames, and every pc method below depends on that shared numbering.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This class defines the properties and behavior for Ethernet links.
 */
@Copyright
(
    "\n" +
    "\nLicensed Materials - Property of Example Vendor\n\n" +
    "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor.\n" +
    "\n\n"
)
@Entity(
        name = EthernetLink.OBJECT_TYPE
)
@Table(
        name = "SM_" + EthernetLink.OBJECT_TYPE
)
@AbstractWithTable(
        value = "false"
)
@Inheritance(
        strategy = InheritanceType.JOINED
)
@DiscriminatorValue(
        value = "306"
)
@DiscriminatorColumn(
        name = "DTYPE",
        discriminatorType = DiscriminatorType.INTEGER
)
@NamingRules(
        namingRules =
{
    @NamingRule(name = "UniqueID", superior = "", fields = { EthernetLink.ATTRNAME_UNIQUE_ID }, excludeFields = {})
}
)
@Category(
        "Network"
)
@Since(
        "3.2"
)
@Experimental
public class EthernetLink extends LogicalLink implements PersistenceCapable
{
    // Serves as the entity name, forms the table name "SM_EthernetLink", and is stored by the
    // constructor as the ObjectType property.
    public static final String OBJECT_TYPE = "EthernetLink";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.EthernetLink";

    // Unmodifiable list holding LogicalLink's property names followed by this class's two scalar
    // attribute names. The relationship name is not included.
    private static final List<String> PROPERTY_NAME_LIST;

    public static final String ATTRNAME_STATUS_IN_TOPOLOGY = "StatusInTopology";

    public static final String ATTRNAME_UNIQUE_ID = "UniqueID";

    public static final String ATTRNAME_LANENDPOINT_MEMBER_OF = "LANEndpoint_memberOf";

    // Builds the list by extending the parent's static list, so any parent change flows into this
    // class and its subclasses.
    static
    {
        List<String> nameList = new ArrayList<String>();

        nameList.addAll(LogicalLink.getStaticPropertyNames());

        nameList.add(ATTRNAME_STATUS_IN_TOPOLOGY);
        nameList.add(ATTRNAME_UNIQUE_ID);

        PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
    }

    // Array position matches the enum ordinal, so the descriptive name for a stored ordinal n is
    // this array at index n.
    public static String[] ENUM_StatusInTopology_Values =  // Descriptive names of the values
    {
        "AutoConfirmed",   //  _AutoConfirmed = 0
        "Confirmed",       //  _Confirmed = 1
        "Pending",         //  _Pending = 2
        "Disconfirmed",    //  _Disconfirmed = 3
        "ConfirmedDown"    //  _ConfirmedDown = 4
    };
    // Persisted by ordinal, so reordering or inserting constants would change the meaning of
    // stored values. Padding1 and Padding2 take ordinals 5 and 6 and have no descriptive name in
    // the array above.
    public enum ENUM_StatusInTopology  
    { 
        _AutoConfirmed,    //   0
        _Confirmed,        //   1
        _Pending,          //   2
        _Disconfirmed,     //   3
        _ConfirmedDown,    //   4
        Padding1, 
        Padding2 
    };
    
    // The initial value values()[2] is _Pending, which agrees with the declared default of "2".
    @Column(name = "StatusInTopology")
    @Enumerated(EnumType.ORDINAL)
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @DefaultValue("2")
    @Experimental
    private ENUM_StatusInTopology StatusInTopology = ENUM_StatusInTopology.values()[2];

    // Required, non-nullable value of up to 512 characters, and the only field in the UniqueID
    // naming rule declared on the class.
    @Column(name = ATTRNAME_UNIQUE_ID, length = 512, nullable = false)
    @Basic 
    @Internal  
    @Required  
    @Hidden
    @OriginalType("string")
    private String UniqueID;

    // The association rows own the link through their Target field. Persist, merge and refresh
    // cascade to them, but removal does not.
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy = "Target")
    @RelationshipMetaData(isSource = false,  
            isManyToManyWithProperties = true, excludeFromMetaData = false)
    @Experimental
    private Collection<LANEndpoint_memberOf_EthernetLink> LANEndpoint_memberOf = new HashSet<LANEndpoint_memberOf_EthernetLink>();

    // Records ObjectType and Classname through the parent's generic setter, so every instance
    // carries them from construction onward.
    public EthernetLink()
    {
        super();

        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

    }

    // Names are matched case-insensitively. The status is returned as its Integer ordinal, for
    // example 2 for _Pending, so it can be fed straight back into setProperty. Unknown names fall
    // through to LogicalLink.
    @Override
    public Object getProperty(String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_STATUS_IN_TOPOLOGY))
        {
            if (pcGetStatusInTopology(this) != null)
                return pcGetStatusInTopology(this).ordinal();
            else
                return null;
        }
        else if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID))
        {
            return pcGetUniqueID(this);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_LANENDPOINT_MEMBER_OF))
        {
            return getLANEndpoint_memberOf();
        }
        else
            return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    // A non-null status value must be an Integer ordinal. For example, 3 becomes _Disconfirmed. A
    // value of another type throws ClassCastException, and an ordinal outside 0..6 throws
    // ArrayIndexOutOfBoundsException.
    @Override
    public void setProperty(String name, Object property)
    {
        if (name.equalsIgnoreCase(ATTRNAME_STATUS_IN_TOPOLOGY))
        {
            if (property != null)
            {
                Integer index = (Integer)property;
                pcSetStatusInTopology(this, ENUM_StatusInTopology.values()[index]);
                // Returning here keeps a status update from reaching the later name checks.
                return;
            }
            else
                pcSetStatusInTopology(this, null);
        }
        if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID))
        {
            pcSetUniqueID(this, (String)property);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_LANENDPOINT_MEMBER_OF))
        {
            // Goes through the public setter, so the given collection is copied rather than
            // stored.
            setLANEndpoint_memberOf((Collection<LANEndpoint_memberOf_EthernetLink>)property);
        }
        else
            super.setProperty(name, property);
    }

    // Adds the given elements to the live collection in place rather than replacing it, so the
    // state manager sees only a field access, not a field set.
    @Override
    public void addCollection(String name, Collection property)
    {
        if (name.equalsIgnoreCase(ATTRNAME_LANENDPOINT_MEMBER_OF))
        {
            pcGetLANEndpoint_memberOf(this).addAll(property);
        }
        else
            super.addCollection(name, property);
    }
    
    // Removes, in place, every element of the live collection that equals an element of the
    // argument.
    @Override
    public void removeCollection(String name, Collection property)
    {
            if (name.equalsIgnoreCase(ATTRNAME_LANENDPOINT_MEMBER_OF))
            {
                    pcGetLANEndpoint_memberOf(this).removeAll(property);
            }
            else
                    super.removeCollection(name, property);
    }

    // Returns a fresh copy, so callers may modify it without affecting the cached unmodifiable
    // list.
    @Override
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);  // Return a copy of the cached list
    }

    // Returns the shared unmodifiable list itself. Subclass static initializers use it the same
    // way this class uses LogicalLink's.
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the status of this link in the topology.
     */
    public ENUM_StatusInTopology getStatusInTopology()
    {
        return pcGetStatusInTopology(this);
    }

    /**
     * Sets the status of this link in the topology.
     */
    public void setStatusInTopology(ENUM_StatusInTopology StatusInTopology)
    {
        pcSetStatusInTopology(this, StatusInTopology);
    }

    public String getUniqueID()
    {
            return pcGetUniqueID(this);
    }

    public void setUniqueID(String UniqueID)
    {
            pcSetUniqueID(this, UniqueID);
    }

    // Returns the live managed collection, not a copy, so changes made to it modify this entity.
    public Collection<LANEndpoint_memberOf_EthernetLink> getLANEndpoint_memberOf()
    {
            return pcGetLANEndpoint_memberOf(this);
    }

    // Copies the argument into a new HashSet. Later changes to the caller's collection therefore
    // do not leak in, and elements that are equal collapse into one. A null argument fails in the
    // HashSet constructor.
    public void setLANEndpoint_memberOf(Collection<LANEndpoint_memberOf_EthernetLink> LANEndpoint_memberOf)
    {
            pcSetLANEndpoint_memberOf(this, new HashSet<LANEndpoint_memberOf_EthernetLink>(LANEndpoint_memberOf));
    }

    // Adds the two scalar attributes to the parent's text, leaving out the relationship
    // collection.
    @Override
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        result.append(super.toString());

        result.append("\n\t").append(ATTRNAME_STATUS_IN_TOPOLOGY).append(": ").append(getPropertyString(ATTRNAME_STATUS_IN_TOPOLOGY));
        result.append("\n\t").append(ATTRNAME_UNIQUE_ID).append(": ").append(getPropertyString(ATTRNAME_UNIQUE_ID));

        return result.toString();
    }

    /*
     * Enhanced methods
     */
    static Class logicalLinkClass;
    // Class objects cached in the static fields below. Each is filled on first use by the ternary
    // expressions in the initializers that follow.
    static Class collectionClass;
    static Class enumStatusInTopologyClass;
    static Class stringClass;
    static Class ethernetLinkClass;
    // Number of fields managed by the superclass chain. This class's fields start at that index,
    // and it must be set before any pc method runs.
    private static int pcInheritedFieldCount = LogicalLink.pcGetManagedFieldCount();
    // Positions 0, 1 and 2 here define the local offsets used in every switch and accessor below,
    // and pcFieldTypes and pcFieldFlags must list their entries in the same order.
    private static String[] pcFieldNames = 
        new String[] {
            "LANEndpoint_memberOf",
            "StatusInTopology",
            "UniqueID"
    };
    private static Class[] pcFieldTypes = 
        new Class[] {
            (collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")),
            (enumStatusInTopologyClass != null) ? enumStatusInTopologyClass : (enumStatusInTopologyClass = classForName("com.ibm.usmi.datamodel.network.EthernetLink$ENUM_StatusInTopology")),
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
    };
    private static byte[] pcFieldFlags = 
        new byte[] {
            5,
            26,
            26
    };
    private static Class pcPCSuperclass = (logicalLinkClass != null) ? logicalLinkClass : (logicalLinkClass = classForName("com.ibm.usmi.datamodel.network.LogicalLink"));
    // Static initializers run in textual order, so the arrays above are already built when this
    // block registers them with a sample instance.
    static 
    {
        PCRegistry.register((ethernetLinkClass != null) ? ethernetLinkClass : (ethernetLinkClass = classForName("com.ibm.usmi.datamodel.network.EthernetLink")), 
                pcFieldNames, 
                pcFieldTypes, 
                pcFieldFlags, 
                pcPCSuperclass, 
                "EthernetLink", 
                new EthernetLink()
        );
    }

    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /*
     * Loads a class by name, reporting a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // Sets the three fields to null after the parent clears its own fields. This drops the
    // constructor's _Pending default and its empty set.
    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        LANEndpoint_memberOf = null;
        StatusInTopology = null;
        UniqueID = null;
    }

    // Clears the fields if requested before attaching the state manager, then fills the key fields
    // from the given object id.
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        EthernetLink result = new EthernetLink();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the variant above, but copies no key fields.
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        EthernetLink result = new EthernetLink();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // For example, if LogicalLink manages 10 fields, this returns 13 and this class's fields
    // occupy indices 10, 11 and 12.
    protected static int pcGetManagedFieldCount()
    {
        return 3 + LogicalLink.pcGetManagedFieldCount();
    }

    // Subtracts the inherited count to get a local offset. With 10 inherited fields, index 11
    // gives offset 1 and reloads StatusInTopology from the state manager, while any negative
    // offset is passed to the parent.
    @Override
    public void pcReplaceField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                LANEndpoint_memberOf = (Collection)pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                StatusInTopology = (ENUM_StatusInTopology)pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                UniqueID = pcStateManager.replaceStringField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcReplaceField(indices[i]);
        }
    }

    // Mirrors pcReplaceField, handing the current value of the field at the given index to the
    // state manager.
    @Override
    public void pcProvideField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                pcStateManager.providedObjectField(this, index, LANEndpoint_memberOf);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, StatusInTopology);
                return;
            case 2:
                pcStateManager.providedStringField(this, index, UniqueID);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcProvideField(indices[i]);
        }
    }

    // Assigns by reference, so a copied collection is shared between the two instances.
    protected void pcCopyField(EthernetLink other, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch (i)
        {
            case 0:
                LANEndpoint_memberOf = other.LANEndpoint_memberOf;
                return;
            case 1:
                StatusInTopology = other.StatusInTopology;
                return;
            case 2:
                UniqueID = other.UniqueID;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same non-null state manager. A mismatch throws
    // IllegalArgumentException, and a missing one throws IllegalStateException.
    @Override
    public void pcCopyFields(Object fromObj, int[] indices)
    {
        EthernetLink other = (EthernetLink)fromObj;
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            pcCopyField(other, indices[i]);
        }
    }

    // When detached, reads the field directly. When attached, first reports the access so the
    // state manager can load the field, which matters for this lazily fetched collection.
    private static final Collection pcGetLANEndpoint_memberOf(EthernetLink instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.LANEndpoint_memberOf;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.LANEndpoint_memberOf;
    }

    // When attached, this method does not write the field. It passes the old and new values to the
    // state manager, which stores the new one and tracks the change.
    private static final void pcSetLANEndpoint_memberOf(EthernetLink instance, Collection val)
    {
        if (instance.pcStateManager == null)
        {
            instance.LANEndpoint_memberOf = val;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.LANEndpoint_memberOf, val, 0);
    }

    // Same access pattern as the collection getter, using local offset 1.
    private static final ENUM_StatusInTopology pcGetStatusInTopology(EthernetLink instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.StatusInTopology;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.StatusInTopology;
    }

    // Same as the collection setter, using offset 1.
    private static final void pcSetStatusInTopology(EthernetLink instance, ENUM_StatusInTopology val)
    {
        if (instance.pcStateManager == null)
        {
            instance.StatusInTopology = val;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.StatusInTopology, val, 0);
    }

    // Same access pattern, using local offset 2.
    private static final String pcGetUniqueID(EthernetLink instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.UniqueID;
        }
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return instance.UniqueID;
    }

    // Uses the string-specific setting call for offset 2.
    private static final void pcSetUniqueID(EthernetLink instance, String val)
    {
        if (instance.pcStateManager == null)
        {
            instance.UniqueID = val;
            return;
        }
        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 2, instance.UniqueID, val, 0);
    }

}

/*
 * Persistent entity for a physical package, stored in table SM_PhysicalPackage under
 * PhysicalElement's joined-inheritance tree with DTYPE discriminator 135. It holds nine attributes
 * (two enums stored by ordinal, three dimensions in inches and four strings) and four
 * relationships. It exposes them through typed getters and setters and through a name-based
 * getProperty/setProperty/addCollection/removeCollection layer that passes unknown names to the
 * superclass. Every read and write goes through the static pcGet/pcSet helpers, which call the
 * OpenJPA StateManager when one is attached and touch the field directly when none is.
 * pcReplaceField, pcProvideField and pcCopyField address the same thirteen fields by an index
 * offset by the superclass's managed-field count, and the last static block registers names, types
 * and flags in that same order with PCRegistry.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.PhysicalElement;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Category (value="Physical")
@DiscriminatorValue("135")
@AbstractWithTable(value="false")
@Entity(name="PhysicalPackage")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Table(name="SM_PhysicalPackage")
@Copyright("\n\nLicensed Materials - Property of ExampleVendor\n\n(C) Copyright ExampleVendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleVendor Inc.\n\n\n")
public class PhysicalPackage extends com.ibm.usmi.datamodel.core.PhysicalElement implements PersistenceCapable {

    // Written to the "ObjectType" property by the constructor.
    public static final String OBJECT_TYPE = "PhysicalPackage";

    // Fully qualified name built from the package prefix and OBJECT_TYPE; the constructor writes
    // it to the "Classname" property.
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical." + OBJECT_TYPE;

    // Attribute names that go into PROPERTY_NAME_LIST; getProperty and setProperty compare against
    // these spellings ignoring case, so "packagetype" also matches.
    public static final String ATTRNAME_PACKAGE_TYPE = "PackageType";

    public static final String ATTRNAME_REMOVAL_CONDITIONS = "RemovalConditions";

    public static final String ATTRNAME_PACKAGE_GUID = "PackageGUID";

    public static final String ATTRNAME_WIDTH = "Width";

    public static final String ATTRNAME_HEIGHT = "Height";

    public static final String ATTRNAME_DEPTH = "Depth";

    public static final String ATTRNAME_LOCATION_TAG = "LocationTag";

    public static final String ATTRNAME_RACK_POSITION = "RackPosition";

    public static final String ATTRNAME_SLOT = "Slot";

    // Relationship names: getProperty and setProperty accept all four, and
    // addCollection/removeCollection accept the three collection ones, but none of them is added
    // to PROPERTY_NAME_LIST.
    public static final String ATTRNAME_CONFIGURED_USING_CONFIGURATION_CAPACITY = "configuredUsing_ConfigurationCapacity";

    public static final String ATTRNAME_PHYSICAL_LINK_CONNECTED_TO = "PhysicalLink_connectedTo";

    public static final String ATTRNAME_CONTAINS_PHYSICAL_ELEMENT = "contains_PhysicalElement";

    public static final String ATTRNAME_PLUGS_INTO_SLOT = "plugsInto_Slot";

    // Unmodifiable list of inherited plus own attribute names, built once when the class is
    // initialised and shared by every instance.
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        List<String> propNames = new ArrayList<String>();
        
        // Inherited names come first, so this list extends the superclass list in its order rather
        // than replacing it.
        propNames.addAll(PhysicalElement.getStaticPropertyNames());
        
        // Only the nine plain attributes are appended, so a caller walking getPropertyNames never
        // meets the relationship names.
        propNames.add(ATTRNAME_PACKAGE_TYPE);
        propNames.add(ATTRNAME_REMOVAL_CONDITIONS);
        propNames.add(ATTRNAME_PACKAGE_GUID);
        propNames.add(ATTRNAME_WIDTH);
        propNames.add(ATTRNAME_HEIGHT);
        propNames.add(ATTRNAME_DEPTH);
        propNames.add(ATTRNAME_LOCATION_TAG);
        propNames.add(ATTRNAME_RACK_POSITION);
        propNames.add(ATTRNAME_SLOT);
        
        // Wrapped as unmodifiable so getStaticPropertyNames can hand out the shared instance
        // without a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // Stored by ordinal (see the PackageType field), so the order of declaration is the stored
    // encoding: reordering or inserting constants changes what existing rows mean.
    public enum ENUM_PackageType {
        _Unknown, 
        _Other, 
        _Rack, 
        _Chassis_Frame, 
        _Cross_Connect_Backplane, 
        _Container_Frame_Slot, 
        _Power_Supply, 
        _Fan, 
        _Sensor, 
        _Module_Card, 
        _Port_Connector, 
        _Battery, 
        _Processor, 
        _Memory, 
        _Power_Source_Generator, 
        _Storage_Media_Package, 
        _Blade, 
        _Blade_Expansion, 
        /**
         * Ordinals 18 to 22 resolve to these padding constants, so setProperty accepts integers up
         * to 22 for this enum; 23 or more, or a negative value, throws
         * ArrayIndexOutOfBoundsException.
         */
        Padding1, 
        Padding2, 
        Padding3, 
        Padding4, 
        Padding5, 
    };

    // Display strings indexed by ordinal, e.g. ordinal 3 (_Chassis_Frame) maps to "Chassis/Frame".
    // The array holds 18 entries, covering ordinals 0 to 17; the padding constants have no entry
    // here.
    public static String[] ENUM_PackageType_Values = {
        "Unknown", 
        "Other", 
        "Rack", 
        "Chassis/Frame", 
        "Cross Connect/Backplane", 
        "Container/Frame Slot", 
        "Power Supply", 
        "Fan", 
        "Sensor", 
        "Module/Card", 
        "Port/Connector", 
        "Battery", 
        "Processor", 
        "Memory", 
        "Power Source/Generator", 
        "Storage Media Package", 
        "Blade", 
        "Blade Expansion", 
    };

    // Written to the PackageType column as the enum ordinal, and getProperty and setProperty
    // exchange that same Integer ordinal with callers. It has no initial value, so a new instance
    // reports null.
    @OriginalType("uint16")
    @Basic
    @Unsigned
    @Column(name="PackageType")
    @Enumerated(EnumType.ORDINAL)
    private PhysicalPackage.ENUM_PackageType PackageType;

    // Also stored by ordinal, so the order of these constants must stay fixed for stored rows to
    // keep their meaning.
    public enum ENUM_RemovalConditions {
        _Unknown, 
        _Not_Applicable, 
        _Removable_when_off, 
        _Removable_when_on_or_off, 
        /**
         * The padding constants take ordinals 4 and 5, which makes 5 the highest ordinal
         * setProperty accepts for this enum.
         */
        Padding1, 
        Padding2, 
    };

    // Four display strings aligned with ordinals 0 to 3, e.g. ordinal 2 gives "Removable when
    // off".
    public static String[] ENUM_RemovalConditions_Values = {
        "Unknown", 
        "Not Applicable", 
        "Removable when off", 
        "Removable when on or off", 
    };

    // Starts at values()[2], which is _Removable_when_off and matches the @DefaultValue of 2, so a
    // new instance reports ordinal 2 rather than null until pcClearFields nulls it.
    @OriginalType("uint16")
    @Basic
    @Unsigned
    @Column(name="RemovalConditions")
    @Enumerated(EnumType.ORDINAL)
    @DefaultValue("2")
    private PhysicalPackage.ENUM_RemovalConditions RemovalConditions = ENUM_RemovalConditions.values()[2];

    // The column takes at most 64 characters; this class makes no length check before storing.
    @OriginalType("string")
    @Basic
    @Column(name="PackageGUID", length = 64)
    private String PackageGUID;

    // Declared real32 but held as Double; the Float-typed accessors widen on write and narrow on
    // read.
    @OriginalType("real32")
    @Basic
    @Column(name="Width")
    @Units("Inches")
    private Double Width;

    // Same Float-to-Double handling as Width.
    @OriginalType("real32")
    @Basic
    @Column(name="Height")
    @Units("Inches")
    private Double Height;

    @OriginalType("real32")
    @Basic
    @Column(name="Depth")
    @Units("Inches")
    private Double Depth;

    @OriginalType("string")
    @Basic
    @Experimental
    @Column(name="LocationTag", columnDefinition="DBCSEnable", length = 256)
    private String LocationTag;

    // Marked internal and hidden, yet getProperty and setProperty still read and write it by name,
    // because they check no annotations.
    @OriginalType("string")
    @Internal
    @Hidden
    @Basic
    @Column(name="RackPosition", length = 128)
    private String RackPosition;

    // This String field shares its name with the Slot entity type used by plugsInto_Slot, but the
    // two are unrelated in this class.
    @OriginalType("string")
    @Internal
    @Hidden
    @Basic
    @Column(name="Slot", length = 128)
    private String Slot;

    // Owning side of a many-to-one link held in the indexed configuredUsing_Configuration column,
    // which references the target's OID. It is fetched lazily; persist, merge and refresh cascade
    // to the target, but remove does not.
    @Experimental
    @JoinColumn(name="configuredUsing_Configuration", referencedColumnName="OID")
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index
    @ManyToOne(optional=true, fetch = FetchType.LAZY, cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH})
    private com.ibm.usmi.datamodel.physical.ConfigurationCapacity configuredUsing_ConfigurationCapacity;

    // Inverse side: the Target field of each link object owns the mapping, so this set does not
    // drive the join column. New instances start with an empty HashSet.
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, mappedBy="Target")
    private Collection<PhysicalLink_connectedTo_PhysicalPackage> PhysicalLink_connectedTo = new HashSet<PhysicalLink_connectedTo_PhysicalPackage>();

    // Association objects whose Source field points back here; persist, merge and refresh cascade
    // to them, and the set starts empty.
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, isLooseLifeCycleDependency=true, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, mappedBy="Source")
    private Collection<PhysicalPackage_contains_PhysicalElement> contains_PhysicalElement = new HashSet<PhysicalPackage_contains_PhysicalElement>();

    // Inverse of the PhysicalPackage_plugsInto field in Slot; it starts as an empty set.
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @OneToMany(fetch = FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH}, mappedBy="PhysicalPackage_plugsInto")
    private Collection<Slot> plugsInto_Slot = new HashSet<Slot>();

    // Runs for every new instance, including the prototype registered with PCRegistry and those
    // made by pcNewInstance. Calling super.setProperty directly writes the type tags without
    // passing through this class's name dispatch.
    public PhysicalPackage() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Compares the name, ignoring case, with each own attribute and relationship and returns a
    // caller-facing form: enums become their Integer ordinal, dimensions become Float, and strings
    // and relationships come back as stored. Unmatched names go to the superclass. A null name
    // throws NullPointerException at the first comparison.
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("PackageType")) {
            Integer packageTypeOrdinal;
            // A null enum yields null instead of an ordinal; the helper is called twice, so a
            // managed instance reports two field accesses.
            if (pcGetPackageType(this) != null) {
                // E.g. _Rack yields Integer 2.
                packageTypeOrdinal = new Integer(pcGetPackageType(this).ordinal());
            } else {
                packageTypeOrdinal = null;
            }
            return packageTypeOrdinal;
        } else if (name.equalsIgnoreCase("RemovalConditions")) {
            Integer removalConditionsOrdinal;
            if (pcGetRemovalConditions(this) != null) {
                removalConditionsOrdinal = new Integer(pcGetRemovalConditions(this).ordinal());
            } else {
                removalConditionsOrdinal = null;
            }
            return removalConditionsOrdinal;
        } else if (name.equalsIgnoreCase("PackageGUID")) {
            return pcGetPackageGUID(this);
        } else if (name.equalsIgnoreCase("Width")) {
            // A stored Double 19.0 comes back as Float 19.0, and a value widened from a float,
            // such as 0.1f stored as 0.10000000149011612, narrows back to 0.1f.
            Float width;
            if (pcGetWidth(this) == null) {
                width = null;
            } else {
                width = new Float(pcGetWidth(this).floatValue());
            }
            return width;
        } else if (name.equalsIgnoreCase("Height")) {
            Float height;
            if (pcGetHeight(this) == null) {
                height = null;
            } else {
                height = new Float(pcGetHeight(this).floatValue());
            }
            return height;
        } else if (name.equalsIgnoreCase("Depth")) {
            Float depth;
            if (pcGetDepth(this) == null) {
                depth = null;
            } else {
                depth = new Float(pcGetDepth(this).floatValue());
            }
            return depth;
        } else if (name.equalsIgnoreCase("LocationTag")) {
            return pcGetLocationTag(this);
        } else if (name.equalsIgnoreCase("RackPosition")) {
            return pcGetRackPosition(this);
        } else if (name.equalsIgnoreCase("Slot")) {
            return pcGetSlot(this);
        } else if (name.equalsIgnoreCase("configuredUsing_ConfigurationCapacity")) {
            // Relationships go through the public getters, so the live collection is returned and
            // not a copy; changing it changes this entity.
            return getconfiguredUsing_ConfigurationCapacity();
        } else if (name.equalsIgnoreCase("PhysicalLink_connectedTo")) {
            return getPhysicalLink_connectedTo();
        } else if (name.equalsIgnoreCase("contains_PhysicalElement")) {
            return getcontains_PhysicalElement();
        } else if (name.equalsIgnoreCase("plugsInto_Slot")) {
            return getplugsInto_Slot();
        }
        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        // Passes straight to the superclass, which does all the formatting, including for this
        // class's enum and dimension values.
        return super.getPropertyString(propertyName);
    }

    // Inverse of getProperty: enum attributes take an Integer ordinal, dimensions take a Float,
    // and strings and relationships take their own types. A value of the wrong type throws
    // ClassCastException, e.g. a Double given for Width.
    public void setProperty(String name, Object value) {
        Integer ordinal;
        if (name.equalsIgnoreCase("PackageType")) {
            if (value != null) {
                ordinal = (Integer) value;
                // values() is indexed directly: 2 gives _Rack, 18 to 22 give padding constants,
                // and anything outside 0 to 22 throws ArrayIndexOutOfBoundsException.
                pcSetPackageType(this, PhysicalPackage.ENUM_PackageType.values()[ordinal.intValue()]);
            } else {
                pcSetPackageType(this, null);
                // a null enum value is also handed on to the superclass
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase("RemovalConditions")) {
            if (value != null) {
                ordinal = (Integer) value;
                // Valid ordinals here run from 0 to 5; 2 gives _Removable_when_off.
                pcSetRemovalConditions(this, PhysicalPackage.ENUM_RemovalConditions.values()[ordinal.intValue()]);
            } else {
                pcSetRemovalConditions(this, null);
                // Same null hand-off to the superclass as for PackageType.
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase("PackageGUID")) {
            pcSetPackageGUID(this, (String) value);
        } else if (name.equalsIgnoreCase("Width")) {
            // Widening a Float to Double keeps the float's exact value, so 0.1f is stored as
            // 0.10000000149011612, not 0.1.
            pcSetWidth(this, value == null ? null : new Double(((Float) value).doubleValue()));
        } else if (name.equalsIgnoreCase("Height")) {
            pcSetHeight(this, value == null ? null : new Double(((Float) value).doubleValue()));
        } else if (name.equalsIgnoreCase("Depth")) {
            pcSetDepth(this, value == null ? null : new Double(((Float) value).doubleValue()));
        } else if (name.equalsIgnoreCase("LocationTag")) {
            pcSetLocationTag(this, (String) value);
        } else if (name.equalsIgnoreCase("RackPosition")) {
            pcSetRackPosition(this, (String) value);
        } else if (name.equalsIgnoreCase("Slot")) {
            pcSetSlot(this, (String) value);
        } else if (name.equalsIgnoreCase("configuredUsing_ConfigurationCapacity")) {
            setconfiguredUsing_ConfigurationCapacity((ConfigurationCapacity) value);
        } else if (name.equalsIgnoreCase("PhysicalLink_connectedTo")) {
            // The cast is unchecked, so the element type is not verified here. The setter copies
            // the elements into a new HashSet, and a null value throws NullPointerException there.
            setPhysicalLink_connectedTo((Collection<PhysicalLink_connectedTo_PhysicalPackage>) value);
        } else if (name.equalsIgnoreCase("contains_PhysicalElement")) {
            setcontains_PhysicalElement((Collection<PhysicalPackage_contains_PhysicalElement>) value);
        } else if (name.equalsIgnoreCase("plugsInto_Slot")) {
            setplugsInto_Slot((Collection<Slot>) value);
        } else {
            // Names that match no own member, such as "ObjectType", are handled by the superclass.
            super.setProperty(name, value);
        }
    }

    // Adds to the live relationship collection in place and keeps its existing members. On a
    // managed instance the read through the pcGet helper reports the access before addAll runs.
    // Unknown names go to the superclass.
    public void addCollection(String name, Collection values) {
        if (name.equalsIgnoreCase("PhysicalLink_connectedTo")) {
            pcGetPhysicalLink_connectedTo(this).addAll(values);
        } else if (name.equalsIgnoreCase("contains_PhysicalElement")) {
            pcGetcontains_PhysicalElement(this).addAll(values);
        } else if (name.equalsIgnoreCase("plugsInto_Slot")) {
            pcGetplugsInto_Slot(this).addAll(values);
        } else {
            super.addCollection(name, values);
        }
    }

    // Removes in place; removeAll ignores values that are not present, and names other than the
    // three collections go to the superclass.
    public void removeCollection(String name, Collection values) {
        if (name.equalsIgnoreCase("PhysicalLink_connectedTo")) {
            pcGetPhysicalLink_connectedTo(this).removeAll(values);
        } else if (name.equalsIgnoreCase("contains_PhysicalElement")) {
            pcGetcontains_PhysicalElement(this).removeAll(values);
        } else if (name.equalsIgnoreCase("plugsInto_Slot")) {
            pcGetplugsInto_Slot(this).removeAll(values);
        } else {
            super.removeCollection(name, values);
        }
    }

    // Returns a fresh mutable copy, so callers may edit it without touching the shared list.
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list itself; any attempt to change it throws
    // UnsupportedOperationException.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public PhysicalPackage.ENUM_PackageType getPackageType() {
        return pcGetPackageType(this);
    }

    public void setPackageType(PhysicalPackage.ENUM_PackageType PackageType) {
        pcSetPackageType(this, PackageType);
    }

    public PhysicalPackage.ENUM_RemovalConditions getRemovalConditions() {
        return pcGetRemovalConditions(this);
    }

    public void setRemovalConditions(PhysicalPackage.ENUM_RemovalConditions RemovalConditions) {
        pcSetRemovalConditions(this, RemovalConditions);
    }

    public String getPackageGUID() {
        return pcGetPackageGUID(this);
    }

    public void setPackageGUID(String PackageGUID) {
        pcSetPackageGUID(this, PackageGUID);
    }

    // Narrows the stored Double to Float, dropping any precision beyond float; null stays null.
    public Float getWidth() {
        Float width;
        if (pcGetWidth(this) == null) {
            width = null;
        } else {
            width = new Float(pcGetWidth(this).floatValue());
        }
        return width;
    }

    // Widens to Double before storing; null clears the value.
    public void setWidth(Float Width) {
        pcSetWidth(this, Width == null ? null : new Double(Width.doubleValue()));
    }

    public Float getHeight() {
        Float height;
        if (pcGetHeight(this) == null) {
            height = null;
        } else {
            height = new Float(pcGetHeight(this).floatValue());
        }
        return height;
    }

    public void setHeight(Float Height) {
        pcSetHeight(this, Height == null ? null : new Double(Height.doubleValue()));
    }

    public Float getDepth() {
        Float depth;
        if (pcGetDepth(this) == null) {
            depth = null;
        } else {
            depth = new Float(pcGetDepth(this).floatValue());
        }
        return depth;
    }

    public void setDepth(Float Depth) {
        pcSetDepth(this, Depth == null ? null : new Double(Depth.doubleValue()));
    }

    public String getLocationTag() {
        return pcGetLocationTag(this);
    }

    public void setLocationTag(String LocationTag) {
        pcSetLocationTag(this, LocationTag);
    }

    public String getRackPosition() {
        return pcGetRackPosition(this);
    }

    public void setRackPosition(String RackPosition) {
        pcSetRackPosition(this, RackPosition);
    }

    public String getSlot() {
        return pcGetSlot(this);
    }

    public void setSlot(String Slot) {
        pcSetSlot(this, Slot);
    }

    // On a managed instance the lazily fetched target can be loaded during the access reported by
    // the helper.
    public com.ibm.usmi.datamodel.physical.ConfigurationCapacity getconfiguredUsing_ConfigurationCapacity() {
        return pcGetconfiguredUsing_ConfigurationCapacity(this);
    }

    public void setconfiguredUsing_ConfigurationCapacity(com.ibm.usmi.datamodel.physical.ConfigurationCapacity configuredUsing_ConfigurationCapacity) {
        pcSetconfiguredUsing_ConfigurationCapacity(this, configuredUsing_ConfigurationCapacity);
    }

    public Collection<PhysicalLink_connectedTo_PhysicalPackage> getPhysicalLink_connectedTo() {
        return pcGetPhysicalLink_connectedTo(this);
    }

    // Stores a new HashSet copy of the argument, so later changes to the caller's collection do
    // not reach this entity; a null argument throws NullPointerException.
    public void setPhysicalLink_connectedTo(Collection<PhysicalLink_connectedTo_PhysicalPackage> PhysicalLink_connectedTo) {
        pcSetPhysicalLink_connectedTo(this, new HashSet<PhysicalLink_connectedTo_PhysicalPackage>(PhysicalLink_connectedTo));
    }

    public Collection<PhysicalPackage_contains_PhysicalElement> getcontains_PhysicalElement() {
        return pcGetcontains_PhysicalElement(this);
    }

    public void setcontains_PhysicalElement(Collection<PhysicalPackage_contains_PhysicalElement> contains_PhysicalElement) {
        // Copies into a new HashSet like the other collection setters, so duplicates in the
        // argument collapse by equals.
        pcSetcontains_PhysicalElement(this, new HashSet<PhysicalPackage_contains_PhysicalElement>(contains_PhysicalElement));
    }

    public Collection<Slot> getplugsInto_Slot() {
        return pcGetplugsInto_Slot(this);
    }

    public void setplugsInto_Slot(Collection<Slot> plugsInto_Slot) {
        // Copies into a new HashSet; a null argument throws NullPointerException.
        pcSetplugsInto_Slot(this, new HashSet<Slot>(plugsInto_Slot));
    }

    // Appends the nine attributes after the superclass text, one per tab-indented line. This
    // method never reads the four relationships, so it does not touch the lazy collections.
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append("PackageType").append(": ")
            .append(getPropertyString("PackageType"));
        sb.append("\n\t").append("RemovalConditions").append(": ")
            .append(getPropertyString("RemovalConditions"));
        sb.append("\n\t").append("PackageGUID").append(": ")
            .append(getPropertyString("PackageGUID"));
        sb.append("\n\t").append("Width").append(": ")
            .append(getPropertyString("Width"));
        sb.append("\n\t").append("Height").append(": ")
            .append(getPropertyString("Height"));
        sb.append("\n\t").append("Depth").append(": ")
            .append(getPropertyString("Depth"));
        sb.append("\n\t").append("LocationTag").append(": ")
            .append(getPropertyString("LocationTag"));
        sb.append("\n\t").append("RackPosition").append(": ")
            .append(getPropertyString("RackPosition"));
        sb.append("\n\t").append("Slot").append(": ")
            .append(getPropertyString("Slot"));
        return sb.toString();
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Number of managed fields owned by PhysicalElement; this class's thirteen fields take
    // absolute indices starting at this value. It is read while this class is initialised, after
    // the superclass has been initialised.
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.PhysicalElement.pcGetManagedFieldCount();

    // Left null here and filled by the static block at the end of the class. Static initialisers
    // run in source order, so that block must stay after these declarations or these null
    // initialisers would overwrite its values.
    private static String pcFieldNames[] = null;

    private static Class pcFieldTypes[] = null;

    private static byte pcFieldFlags[] = null;

    private static Class pcPCSuperclass = null;

    // Cached Class objects, filled on first use by the last static block; each is loaded at most
    // once through loadClass.
    static Class physicalElementClass;

    static Class doubleClass;

    static Class stringClass;

    static Class packageTypeClass;

    static Class collectionClass;

    static Class removalConditionsClass;

    static Class configurationCapacityClass;

    static Class physicalPackageClass;

    // Loads by name through Class.forName and turns a missing class into NoClassDefFoundError, so
    // a failure during static initialisation surfaces as an error instead of a checked exception.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Nulls every own field, including the collections and the RemovalConditions default, after
    // the superclass clears its own fields. Afterwards the collection fields stay null until the
    // state manager supplies them, so addCollection and removeCollection must not run before that.
    protected void pcClearFields() {
        super.pcClearFields();
        Depth = null;
        Height = null;
        LocationTag = null;
        PackageGUID = null;
        PackageType = null;
        PhysicalLink_connectedTo = null;
        RackPosition = null;
        RemovalConditions = null;
        Slot = null;
        Width = null;
        configuredUsing_ConfigurationCapacity = null;
        contains_PhysicalElement = null;
        plugsInto_Slot = null;
    }

    // Builds the instance through the normal constructor, so defaults and empty sets are set first
    // and then optionally wiped by pcClearFields. The state manager is attached only after that,
    // so the clearing writes the fields directly. Key fields are then taken from objectId.
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
        PhysicalPackage instance = new PhysicalPackage();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    // Same as the other variant, but no key fields are copied from an object id.
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        PhysicalPackage instance = new PhysicalPackage();
        if (clearFields) {
            instance.pcClearFields();
        }
        instance.pcStateManager = stateManager;
        return instance;
    }

    // Own thirteen fields plus the superclass count. The switch cases 0 to 12 and the three arrays
    // in the last static block must all have thirteen entries in the same order.
    protected static int pcGetManagedFieldCount() {
        return 13 + com.ibm.usmi.datamodel.core.PhysicalElement.pcGetManagedFieldCount();
    }

    // Turns the absolute index into one relative to this class: a negative result means a
    // superclass field, 0 to 12 picks one own field in alphabetical order, and anything higher
    // throws IllegalArgumentException. With 20 inherited fields, index 24 gives relative 4, which
    // is PackageType. The chosen field is set to the value the state manager supplies.
    public void pcReplaceField(int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            this.Depth = (Double) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 1:
            this.Height = (Double) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 2:
            this.LocationTag = this.pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 3:
            this.PackageGUID = this.pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 4:
            this.PackageType = (PhysicalPackage.ENUM_PackageType) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 5:
            this.PhysicalLink_connectedTo = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 6:
            this.RackPosition = this.pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 7:
            this.RemovalConditions = (PhysicalPackage.ENUM_RemovalConditions) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 8:
            this.Slot = this.pcStateManager.replaceStringField(this, fieldIndex);
            return;
        case 9:
            this.Width = (Double) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 10:
            this.configuredUsing_ConfigurationCapacity = (com.ibm.usmi.datamodel.physical.ConfigurationCapacity) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 11:
            this.contains_PhysicalElement = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 12:
            this.plugsInto_Slot = (Collection) this.pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Replaces the fields in array order; an invalid index stops the loop with the earlier fields
    // already replaced.
    public void pcReplaceFields(int fieldIndices[]) {
        for (int i = 0;i < fieldIndices.length;i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    // Same index mapping as pcReplaceField, but hands the current field value to the state manager
    // instead of taking a new one.
    public void pcProvideField(int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Depth);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Height);
            return;
        case 2:
            this.pcStateManager.providedStringField(this, fieldIndex, this.LocationTag);
            return;
        case 3:
            this.pcStateManager.providedStringField(this, fieldIndex, this.PackageGUID);
            return;
        case 4:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.PackageType);
            return;
        case 5:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.PhysicalLink_connectedTo);
            return;
        case 6:
            this.pcStateManager.providedStringField(this, fieldIndex, this.RackPosition);
            return;
        case 7:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.RemovalConditions);
            return;
        case 8:
            this.pcStateManager.providedStringField(this, fieldIndex, this.Slot);
            return;
        case 9:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.Width);
            return;
        case 10:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.configuredUsing_ConfigurationCapacity);
            return;
        case 11:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.contains_PhysicalElement);
            return;
        case 12:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.plugsInto_Slot);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fieldIndices[]) {
        for (int i = 0;i < fieldIndices.length;i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    // Copies the raw field from another instance without calling the state manager. Collections
    // are shared by reference and not copied, so both instances then hold the same set object.
    protected void pcCopyField(PhysicalPackage other, int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (relativeIndex) {
        case 0:
            this.Depth = other.Depth;
            return;
        case 1:
            this.Height = other.Height;
            return;
        case 2:
            this.LocationTag = other.LocationTag;
            return;
        case 3:
            this.PackageGUID = other.PackageGUID;
            return;
        case 4:
            this.PackageType = other.PackageType;
            return;
        case 5:
            this.PhysicalLink_connectedTo = other.PhysicalLink_connectedTo;
            return;
        case 6:
            this.RackPosition = other.RackPosition;
            return;
        case 7:
            this.RemovalConditions = other.RemovalConditions;
            return;
        case 8:
            this.Slot = other.Slot;
            return;
        case 9:
            this.Width = other.Width;
            return;
        case 10:
            this.configuredUsing_ConfigurationCapacity = other.configuredUsing_ConfigurationCapacity;
            return;
        case 11:
            this.contains_PhysicalElement = other.contains_PhysicalElement;
            return;
        case 12:
            this.plugsInto_Slot = other.plugsInto_Slot;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Both instances must be managed by the same state manager: different managers throw
    // IllegalArgumentException first, and when both are null the second check throws
    // IllegalStateException. A source of another class throws ClassCastException at the cast.
    public void pcCopyFields(Object source, int fieldIndices[]) {
        PhysicalPackage other = (PhysicalPackage) source;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0;i < fieldIndices.length;i++)             pcCopyField(other, fieldIndices[i]);
    }

    // Unmanaged instances read the field directly. Managed ones first call accessingField with the
    // absolute index, so the state manager can load a lazy value before it is read.
    private static final Double pcGetDepth(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.Depth;
        int fieldIndex = pcInheritedFieldCount + 0;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.Depth;
    }

    // Unmanaged instances assign directly. Managed ones pass the old and new values to the state
    // manager and do not write the field here; the manager is left to apply the change.
    private static final void pcSetDepth(PhysicalPackage pp, Double value) {
        if (pp.pcStateManager == null)             pp.Depth = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 0, pp.Depth, value, 0);
    }

    private static final Double pcGetHeight(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.Height;
        int fieldIndex = pcInheritedFieldCount + 1;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.Height;
    }

    private static final void pcSetHeight(PhysicalPackage pp, Double value) {
        if (pp.pcStateManager == null)             pp.Height = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 1, pp.Height, value, 0);
    }

    private static final String pcGetLocationTag(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.LocationTag;
        int fieldIndex = pcInheritedFieldCount + 2;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.LocationTag;
    }

    private static final void pcSetLocationTag(PhysicalPackage pp, String value) {
        if (pp.pcStateManager == null)             pp.LocationTag = value; else             pp.pcStateManager.settingStringField(pp, pcInheritedFieldCount + 2, pp.LocationTag, value, 0);
    }

    private static final String pcGetPackageGUID(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.PackageGUID;
        int fieldIndex = pcInheritedFieldCount + 3;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.PackageGUID;
    }

    private static final void pcSetPackageGUID(PhysicalPackage pp, String value) {
        if (pp.pcStateManager == null)             pp.PackageGUID = value; else             pp.pcStateManager.settingStringField(pp, pcInheritedFieldCount + 3, pp.PackageGUID, value, 0);
    }

    // Relative index 4 must match case 4 in each switch and the fifth entry of pcFieldNames.
    private static final PhysicalPackage.ENUM_PackageType pcGetPackageType(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.PackageType;
        int fieldIndex = pcInheritedFieldCount + 4;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.PackageType;
    }

    private static final void pcSetPackageType(PhysicalPackage pp, PhysicalPackage.ENUM_PackageType value) {
        if (pp.pcStateManager == null)             pp.PackageType = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 4, pp.PackageType, value, 0);
    }

    // Returns the live collection; addCollection and removeCollection change its contents in
    // place, with no settingObjectField call.
    private static final Collection pcGetPhysicalLink_connectedTo(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.PhysicalLink_connectedTo;
        int fieldIndex = pcInheritedFieldCount + 5;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.PhysicalLink_connectedTo;
    }

    private static final void pcSetPhysicalLink_connectedTo(PhysicalPackage pp, Collection value) {
        if (pp.pcStateManager == null)             pp.PhysicalLink_connectedTo = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 5, pp.PhysicalLink_connectedTo, value, 0);
    }

    private static final String pcGetRackPosition(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.RackPosition;
        int fieldIndex = pcInheritedFieldCount + 6;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.RackPosition;
    }

    private static final void pcSetRackPosition(PhysicalPackage pp, String value) {
        if (pp.pcStateManager == null)             pp.RackPosition = value; else             pp.pcStateManager.settingStringField(pp, pcInheritedFieldCount + 6, pp.RackPosition, value, 0);
    }

    private static final PhysicalPackage.ENUM_RemovalConditions pcGetRemovalConditions(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.RemovalConditions;
        int fieldIndex = pcInheritedFieldCount + 7;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.RemovalConditions;
    }

    private static final void pcSetRemovalConditions(PhysicalPackage pp, PhysicalPackage.ENUM_RemovalConditions value) {
        if (pp.pcStateManager == null)             pp.RemovalConditions = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 7, pp.RemovalConditions, value, 0);
    }

    private static final String pcGetSlot(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.Slot;
        int fieldIndex = pcInheritedFieldCount + 8;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.Slot;
    }

    private static final void pcSetSlot(PhysicalPackage pp, String value) {
        if (pp.pcStateManager == null)             pp.Slot = value; else             pp.pcStateManager.settingStringField(pp, pcInheritedFieldCount + 8, pp.Slot, value, 0);
    }

    private static final Double pcGetWidth(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.Width;
        int fieldIndex = pcInheritedFieldCount + 9;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.Width;
    }

    private static final void pcSetWidth(PhysicalPackage pp, Double value) {
        if (pp.pcStateManager == null)             pp.Width = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 9, pp.Width, value, 0);
    }

    // The accessingField call gives the manager the chance to fetch the lazy many-to-one target
    // before the field is returned.
    private static final com.ibm.usmi.datamodel.physical.ConfigurationCapacity pcGetconfiguredUsing_ConfigurationCapacity(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.configuredUsing_ConfigurationCapacity;
        int fieldIndex = pcInheritedFieldCount + 10;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.configuredUsing_ConfigurationCapacity;
    }

    private static final void pcSetconfiguredUsing_ConfigurationCapacity(PhysicalPackage pp, com.ibm.usmi.datamodel.physical.ConfigurationCapacity value) {
        if (pp.pcStateManager == null)             pp.configuredUsing_ConfigurationCapacity = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 10, pp.configuredUsing_ConfigurationCapacity, value, 0);
    }

    private static final Collection pcGetcontains_PhysicalElement(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.contains_PhysicalElement;
        int fieldIndex = pcInheritedFieldCount + 11;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.contains_PhysicalElement;
    }

    private static final void pcSetcontains_PhysicalElement(PhysicalPackage pp, Collection value) {
        if (pp.pcStateManager == null)             pp.contains_PhysicalElement = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 11, pp.contains_PhysicalElement, value, 0);
    }

    private static final Collection pcGetplugsInto_Slot(PhysicalPackage pp) {
        if (pp.pcStateManager == null)             return pp.plugsInto_Slot;
        int fieldIndex = pcInheritedFieldCount + 12;
        pp.pcStateManager.accessingField(fieldIndex);
        return pp.plugsInto_Slot;
    }

    private static final void pcSetplugsInto_Slot(PhysicalPackage pp, Collection value) {
        if (pp.pcStateManager == null)             pp.plugsInto_Slot = value; else             pp.pcStateManager.settingObjectField(pp, pcInheritedFieldCount + 12, pp.plugsInto_Slot, value, 0);
    }

    static {
        // Runs after all the static field initialisers above it. The superclass and every field
        // type are resolved by name through loadClass, reusing a cached Class where one is already
        // set.
        pcPCSuperclass = physicalElementClass != null?physicalElementClass:(physicalElementClass = loadClass("com.ibm.usmi.datamodel.core.PhysicalElement"));
        // This alphabetical order defines the relative indices used by every switch and every
        // pcGet/pcSet helper; changing one without the others sends values to the wrong fields.
        pcFieldNames = new String[]{"Depth", "Height", "LocationTag", "PackageGUID", "PackageType", "PhysicalLink_connectedTo", "RackPosition", "RemovalConditions", "Slot", "Width", "configuredUsing_ConfigurationCapacity", "contains_PhysicalElement", "plugsInto_Slot"};
        pcFieldTypes = new Class[]{doubleClass != null?doubleClass:(doubleClass = loadClass("java.lang.Double")), doubleClass != null?doubleClass:(doubleClass = loadClass("java.lang.Double")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), packageTypeClass != null?packageTypeClass:(packageTypeClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalPackage$ENUM_PackageType")), collectionClass != null?collectionClass:(collectionClass = loadClass("java.util.Collection")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), removalConditionsClass != null?removalConditionsClass:(removalConditionsClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalPackage$ENUM_RemovalConditions")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), doubleClass != null?doubleClass:(doubleClass = loadClass("java.lang.Double")), configurationCapacityClass != null?configurationCapacityClass:(configurationCapacityClass = loadClass("com.ibm.usmi.datamodel.physical.ConfigurationCapacity")), collectionClass != null?collectionClass:(collectionClass = loadClass("java.util.Collection")), collectionClass != null?collectionClass:(collectionClass = loadClass("java.util.Collection"))};
        // One flag per field in the same order; the nine plain attributes share one value and the
        // four relationship fields share another.
        pcFieldFlags = new byte[]{(byte) 26, (byte) 26, (byte) 26, (byte) 26, (byte) 26, (byte) 5, (byte) 26, (byte) 26, (byte) 26, (byte) 26, (byte) 5, (byte) 5, (byte) 5};
        // Registers the class with OpenJPA together with a prototype instance; creating that
        // instance runs the constructor while the class is still being initialised.
        PCRegistry.register(physicalPackageClass != null?physicalPackageClass:(physicalPackageClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalPackage")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalPackage", new PhysicalPackage());
    }

}

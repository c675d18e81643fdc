/*
 * Defines a JPA entity that stores six scalar values (content type, checksum, checksum type,
 * version, byte size and vendor) and two lazily fetched one-to-many collections, layered on
 * RelatedData. Generic callers read and write these values by name through getProperty,
 * setProperty, addCollection and removeCollection, which match names case-insensitively and pass
 * any name they do not handle to RelatedData. Every typed getter and setter goes through a static
 * pc accessor. That accessor reads or writes the field directly when no OpenJPA StateManager is
 * attached, and otherwise reports the read or write to the manager. Two static initializers run in
 * textual order: the first builds the property-name list on top of RelatedData's list, and the
 * second registers this class's field names, types and flags with OpenJPA's PCRegistry. After
 * registration the manager addresses each field by an absolute index, which is RelatedData's
 * managed-field count plus a local position from 0 to 7.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.sysrelated.File;

import java.util.Collection;
import java.util.HashSet;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * The entity uses JOINED inheritance, so its own columns live in SM_SoftwareMetaDataContent, and
 * its rows are tagged with 112 in the integer DTYPE column. The property names Version and Size
 * map to the columns FileVersion and ContentSize, so a query written against column names must use
 * those names instead.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Entity(name = "SoftwareMetaDataContent")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_SoftwareMetaDataContent")
@DiscriminatorValue(value = "112")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Hidden
@Category(value="Software")
@NamingRules(namingRules = {
    @NamingRule(
                name = "ContentName", 
                superior = "SoftwareModule_definedUsing", 
                fields = "Name",
                excludeFields = {
                })
    })
@AbstractWithTable(value="false")
public class SoftwareMetaDataContent extends RelatedData implements PersistenceCapable
{
    // Written into the inherited ObjectType property by the constructor, so every instance carries
    // it from creation.
    static public final String OBJECT_TYPE = "SoftwareMetaDataContent";

    // Written into the inherited Classname property by the constructor, and it must match the
    // class name that classForName later resolves.
    static public final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareMetaDataContent";

    // Property names
    static public final String ATTRNAME_CONTENT_TYPE = "ContentType";
    // The ATTRNAME constants are the keys accepted by getProperty, setProperty and toString.
    // Matching on them ignores case, so "checksum" and "CHECKSUM" reach the same field.
    static public final String ATTRNAME_CHECKSUM = "Checksum";
    static public final String ATTRNAME_CHECKSUM_TYPE = "ChecksumType";
    static public final String ATTRNAME_VERSION = "Version";
    static public final String ATTRNAME_SIZE = "Size";
    static public final String ATTRNAME_VENDOR = "Vendor";

    // Relationship names
    static public final String ATTRNAME_SOFTWARE_MODULE_DEFINED_USING = "SoftwareModule_definedUsing";
    // The two relationship names are accepted by getProperty, setProperty, addCollection and
    // removeCollection, but they are left out of PROPERTY_NAME_LIST on purpose, so
    // getPropertyNames never reports them.
    static public final String ATTRNAME_FILE_REALIZES = "File_realizes";

    // Holds RelatedData's property names followed by the six scalar names of this class, in that
    // order. It is wrapped as unmodifiable so the shared instance cannot be altered.
    static private final java.util.List <String> PROPERTY_NAME_LIST;

    // This block must stay above the PCRegistry block. That block constructs an instance, and a
    // subclass's static list may read getStaticPropertyNames during its own initialization.
    static
    {
        java.util.List <String> tempList = new java.util.ArrayList <String> ();

        // Starting from the superclass list keeps inherited names first. For example, if
        // RelatedData listed 5 names, ContentType would land at position 5 and Vendor at position
        // 10.
        tempList.addAll(RelatedData.getStaticPropertyNames());

        // Define property names list

        tempList.add(ATTRNAME_CONTENT_TYPE);
        tempList.add(ATTRNAME_CHECKSUM);
        tempList.add(ATTRNAME_CHECKSUM_TYPE);
        tempList.add(ATTRNAME_VERSION);
        tempList.add(ATTRNAME_SIZE);
        tempList.add(ATTRNAME_VENDOR);

        // Assigned once, so later calls to getPropertyNames and getStaticPropertyNames all see the
        // same contents.
        PROPERTY_NAME_LIST =
            java.util.Collections.unmodifiableList(tempList);
    }

    //------------------------------------------------------------
    // Fields
    //------------------------------------------------------------

    // This attribute contains the type of content.
    @Basic
    @OriginalType("string")
    @Column(name="ContentType", length=64)
    private String ContentType;

    // This property contains the checksum of the content.
    @Basic
    @OriginalType("string")
    @Column(name="Checksum", length=64)
    @Hidden
    private String Checksum;

    // This property contains the type of checksum used to validate the contents.
    @Basic
    @OriginalType("string")
    @Column(name="ChecksumType", length=16)
    @Hidden
    private String ChecksumType;

    // This property contains the version identifier of the content.
    @Basic
    @OriginalType("string")
    @Column(name="FileVersion", length=64)
    private String Version;

    // This property contains the size in bytes of the contents.
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="ContentSize")
    @Units(value="Bytes")
	private Long Size;

    // This property contains the name of the vendor company for the content.
    @Basic
    @OriginalType("string")
    @Column(name="Vendor", length=64)
    @Hidden
    private String Vendor;

    // Related objects

    // This reference defines the RelatedData which provide SoftwareMetaDataContent for a specific SoftwareModule.
    @OneToMany(mappedBy = "Target", cascade =
           {CascadeType.PERSIST,
            CascadeType.MERGE,
            CascadeType.REFRESH},
           fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource=false,
        isManyToManyWithProperties=true,
        excludeFromMetaData=false)
    @Hidden
    private Collection<SoftwareModule_definedUsing_SoftwareMetaDataContent> SoftwareModule_definedUsing = new HashSet<SoftwareModule_definedUsing_SoftwareMetaDataContent> ();

    // This reference defines the Files associated with this content.
    @OneToMany(mappedBy = "realizes_SoftwareMetaDataContent", cascade =
           {CascadeType.PERSIST,
            CascadeType.MERGE,
            CascadeType.REFRESH},
           fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource=false,
        isManyToManyWithProperties=false,
        excludeFromMetaData=false)
    @Hidden
    private Collection<File> File_realizes = new HashSet<File> ();

    // Runs for every instance, including the prototype built during PCRegistry registration and
    // each copy made by pcNewInstance.
    public SoftwareMetaDataContent()
    {
        // Calls the RelatedData version directly, because this class's override would only pass
        // these two names on to the superclass after checking its own eight names.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Checks the eight local names one by one with equalsIgnoreCase, and sends an unmatched name
    // to RelatedData. A null name throws NullPointerException on the first check. The collection
    // results are the live collections from the pc accessors, so changing them changes this
    // entity.
    public Object getProperty(String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CONTENT_TYPE))
            return getContentType();
        if (name.equalsIgnoreCase(ATTRNAME_CHECKSUM))
            return getChecksum();
        if (name.equalsIgnoreCase(ATTRNAME_CHECKSUM_TYPE))
            return getChecksumType();
        if (name.equalsIgnoreCase(ATTRNAME_VERSION))
            return getVersion();
        if (name.equalsIgnoreCase(ATTRNAME_SIZE))
            return getSize();
        if (name.equalsIgnoreCase(ATTRNAME_VENDOR))
            return getVendor();
        if (name.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_DEFINED_USING))
            return getSoftwareModule_definedUsing();
        if (name.equalsIgnoreCase(ATTRNAME_FILE_REALIZES))
            return getFile_realizes();
        else
            return super.getProperty(name);
    }

    // Pure delegation to RelatedData, kept so that toString resolves each name through the
    // inherited formatting.
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    // Casts the value to the field's declared type without converting it. For example,
    // setProperty("Size", Integer.valueOf(5)) throws ClassCastException, because Size needs a
    // Long. A null value passes a String or Long cast, but for the two collections it reaches the
    // setter's HashSet copy, which throws NullPointerException.
    public void setProperty(String name, Object value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CONTENT_TYPE))
            setContentType((String) value);
        else if (name.equalsIgnoreCase(ATTRNAME_CHECKSUM))
            setChecksum((String) value);
        else if (name.equalsIgnoreCase(ATTRNAME_CHECKSUM_TYPE))
            setChecksumType((String) value);
        else if (name.equalsIgnoreCase(ATTRNAME_VERSION))
            setVersion((String) value);
        else if (name.equalsIgnoreCase(ATTRNAME_SIZE))
            setSize((Long) value);
        else if (name.equalsIgnoreCase(ATTRNAME_VENDOR))
            setVendor((String) value);
        else if (name.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_DEFINED_USING))
            setSoftwareModule_definedUsing((Collection<SoftwareModule_definedUsing_SoftwareMetaDataContent>) value);
        else if (name.equalsIgnoreCase(ATTRNAME_FILE_REALIZES))
            setFile_realizes((Collection<File>) value);
        else
            super.setProperty(name, value);
    }

    // Adds to the existing relationship collection in place rather than replacing it, so elements
    // already present stay and duplicates merge by equals. When a StateManager is attached, the
    // getter first reports the access so the lazy collection can be loaded.
    public void addCollection(String propertyName, Collection value)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_DEFINED_USING))
            getSoftwareModule_definedUsing().addAll(value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES))
            getFile_realizes().addAll(value);
        else
            super.addCollection(propertyName, value);
    }

    // Removes from the existing collection in place. Elements not present are ignored, and names
    // other than the two relationships go to RelatedData.
    public void removeCollection(String propertyName, Collection value)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_DEFINED_USING))
            getSoftwareModule_definedUsing().removeAll(value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_FILE_REALIZES))
            getFile_realizes().removeAll(value);
        else
            super.removeCollection(propertyName, value);
    }

    // Returns a fresh ArrayList on each call, so a caller can sort or change it without affecting
    // PROPERTY_NAME_LIST.
    public java.util.List <String> getPropertyNames()
    {
        return new java.util.ArrayList <String> (PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list without copying it. A subclass can build its own list
    // from it, the same way this class starts from RelatedData's list.
    static protected java.util.List <String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    //------------------------------------------------------------
    // Getters and Setters
    //------------------------------------------------------------

    public String getContentType()
    {
        // Every typed accessor below delegates to its static pc counterpart, so state tracking
        // applies even to plain Java calls.
        return pcGetContentType(this);
    }
    public void setContentType(String ContentType)
    {
        pcSetContentType(this, ContentType);
    }
    public String getChecksum()
    {
        return pcGetChecksum(this);
    }
    public void setChecksum(String Checksum)
    {
        pcSetChecksum(this, Checksum);
    }
    public String getChecksumType()
    {
        return pcGetChecksumType(this);
    }
    public void setChecksumType(String ChecksumType)
    {
        pcSetChecksumType(this, ChecksumType);
    }
    public String getVersion()
    {
        return pcGetVersion(this);
    }
    public void setVersion(String Version)
    {
        pcSetVersion(this, Version);
    }
    public Long getSize()
    {
        return pcGetSize(this);
    }
    public void setSize(Long Size)
    {
        // Size is mapped as unsigned uint64 in bytes but is held in a signed Long. A null value
        // means the size is unset.
        pcSetSize(this, Size);
    }
    public String getVendor()
    {
        return pcGetVendor(this);
    }
    public void setVendor(String Vendor)
    {
        pcSetVendor(this, Vendor);
    }
    public Collection <SoftwareModule_definedUsing_SoftwareMetaDataContent> getSoftwareModule_definedUsing()
    {
        return pcGetSoftwareModule_definedUsing(this);
    }
    // The argument is copied into a new HashSet, so later changes to the caller's collection do
    // not reach the entity, and duplicates are collapsed. The argument must not be null.
    public void setSoftwareModule_definedUsing(
        Collection <SoftwareModule_definedUsing_SoftwareMetaDataContent> SoftwareModule_definedUsing)
    {
        pcSetSoftwareModule_definedUsing(this, new HashSet <SoftwareModule_definedUsing_SoftwareMetaDataContent> (SoftwareModule_definedUsing));
    }
    public Collection <File> getFile_realizes()
    {
        return pcGetFile_realizes(this);
    }
    public void setFile_realizes(Collection <File> File_realizes)
    {
        // As with the other relationship setter, the caller's collection is copied, and the copy
        // is what the StateManager sees as the new value.
        pcSetFile_realizes(this, new HashSet <File> (File_realizes));
    }

    // Appends the superclass text, then one tab-indented line per scalar property in fixed order,
    // each formatted by getPropertyString. The two relationship collections are not printed, which
    // avoids forcing their lazy loading.
    public String toString()
    {
        StringBuffer s = new StringBuffer();

        s.append(super.toString());

        s.append("\n\t").append(ATTRNAME_CONTENT_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONTENT_TYPE));
        s.append("\n\t").append(ATTRNAME_CHECKSUM).append(": ").append(getPropertyString(ATTRNAME_CHECKSUM));
        s.append("\n\t").append(ATTRNAME_CHECKSUM_TYPE).append(": ").append(getPropertyString(ATTRNAME_CHECKSUM_TYPE));
        s.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(getPropertyString(ATTRNAME_VERSION));
        s.append("\n\t").append(ATTRNAME_SIZE).append(": ").append(getPropertyString(ATTRNAME_SIZE));
        s.append("\n\t").append(ATTRNAME_VENDOR).append(": ").append(getPropertyString(ATTRNAME_VENDOR));

        return s.toString();
    }

    // Reports a fixed contract level to the OpenJPA runtime through the PersistenceCapable
    // interface.
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    // Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
    // inside static initializers and field initializers that cannot declare checked exceptions.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Set once from RelatedData.pcGetManagedFieldCount. Every local field index is offset by this
    // value to form the absolute index that the StateManager uses.
    private static int pcInheritedFieldCount;
    // pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays sorted alphabetically by
    // field name. The position of each entry is the local index used by every switch and pc
    // accessor below.
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    // These Class fields cache lookups. Each one is filled by classForName the first time a
    // ternary expression finds it null, and is reused after that.
    static Class relatedDataClass;
    static Class stringClass;
    static Class collectionClass;
    static Class longClass;
    static Class softwareMetaDataContentClass;

    // Registers the managed field metadata of this class with OpenJPA
    static {
        // Must run before any absolute index is computed. For example, if RelatedData reported 10
        // managed fields, Size would get absolute index 14.
        pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
        pcPCSuperclass = relatedDataClass != null ? relatedDataClass : (relatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData"));
        // Sorted alphabetically, not in declaration order: Checksum is 0, ChecksumType 1,
        // ContentType 2, File_realizes 3, Size 4, SoftwareModule_definedUsing 5, Vendor 6 and
        // Version 7. Adding a field means reinserting it in this order and renumbering every
        // switch and pc accessor.
        pcFieldNames = new String[] { "Checksum", "ChecksumType", "ContentType", "File_realizes", "Size", "SoftwareModule_definedUsing", "Vendor", "Version" };
        // Each type sits at the same position as its name. Position 3 and position 5 are the two
        // Collection relationships, and position 4 is the Long size.
        pcFieldTypes = new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                                     stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                                     stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                                     collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
                                     longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
                                     collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
                                     stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                                     stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
        // Has one flag per field in the same order. The two collection positions have a different
        // value from the six scalar positions.
        pcFieldFlags = new byte[] { 26, 26, 26, 5, 26, 5, 26, 26 };
        // Hands the arrays, the superclass and a prototype instance to OpenJPA, which can then
        // create instances through pcNewInstance on the prototype without reflection.
        org.apache.openjpa.enhance.PCRegistry.register(softwareMetaDataContentClass != null ? softwareMetaDataContentClass : (softwareMetaDataContentClass = classForName("com.ibm.usmi.datamodel.software.SoftwareMetaDataContent")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareMetaDataContent", new SoftwareMetaDataContent());
    }

    // Clears the inherited fields first, then sets all eight local fields to null. This includes
    // both collections, which the field initializers had set to empty HashSets.
    protected void pcClearFields() {
        super.pcClearFields();
        Checksum = null;
        ChecksumType = null;
        ContentType = null;
        File_realizes = null;
        Size = null;
        SoftwareModule_definedUsing = null;
        Vendor = null;
        Version = null;
    }

    // Builds an instance through the normal constructor, then optionally clears it, attaches the
    // given StateManager and fills the key fields from the object id. Attaching the manager before
    // copying the key fields means the copy happens on a managed instance.
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear) {
        SoftwareMetaDataContent result = new SoftwareMetaDataContent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the overload above, but leaves the key fields unset, for a caller that has no object
    // id yet.
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
        SoftwareMetaDataContent result = new SoftwareMetaDataContent();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Has to return 8 plus the superclass count, so that a subclass's offset lands just past this
    // class's last absolute index.
    protected static int pcGetManagedFieldCount() {
        return 8 + RelatedData.pcGetManagedFieldCount();
    }

    // Converts the absolute index into a local index. A negative local index belongs to
    // RelatedData. Local indexes 0 to 7 pull a new value from the StateManager into the field, and
    // any larger index throws IllegalArgumentException.
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.Checksum = this.pcStateManager.replaceStringField(this, index);
                return;
            case 1:
                this.ChecksumType = this.pcStateManager.replaceStringField(this, index);
                return;
            case 2:
                this.ContentType = this.pcStateManager.replaceStringField(this, index);
                return;
            case 3:
                this.File_realizes = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 4:
                // Size is a boxed Long, so it goes through replaceObjectField and a cast rather
                // than through a primitive replace method.
                this.Size = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 5:
                this.SoftwareModule_definedUsing = (java.util.Collection) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 6:
                this.Vendor = this.pcStateManager.replaceStringField(this, index);
                return;
            case 7:
                this.Version = this.pcStateManager.replaceStringField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    // Replaces the fields in the order they are listed. An index out of range stops the loop
    // partway and leaves the earlier fields already replaced.
    public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            this.pcReplaceField(indexes[i]);
        }
    }

    // The counterpart of pcReplaceField: it pushes the current raw field value to the
    // StateManager, using the same index offset and the same superclass fallback.
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                this.pcStateManager.providedStringField(this, index, this.Checksum);
                return;
            case 1:
                this.pcStateManager.providedStringField(this, index, this.ChecksumType);
                return;
            case 2:
                this.pcStateManager.providedStringField(this, index, this.ContentType);
                return;
            case 3:
                this.pcStateManager.providedObjectField(this, index, this.File_realizes);
                return;
            case 4:
                this.pcStateManager.providedObjectField(this, index, this.Size);
                return;
            case 5:
                this.pcStateManager.providedObjectField(this, index, this.SoftwareModule_definedUsing);
                return;
            case 6:
                this.pcStateManager.providedStringField(this, index, this.Vendor);
                return;
            case 7:
                this.pcStateManager.providedStringField(this, index, this.Version);
                return;
        }
        throw new IllegalArgumentException();
    }

    // Provides the fields in array order, with the same failure behaviour on a bad index as
    // pcReplaceFields.
    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            this.pcProvideField(indexes[i]);
        }
    }

    // Copies the raw field value from the other instance by reference. A collection ends up shared
    // between both instances rather than duplicated.
    protected void pcCopyField(SoftwareMetaDataContent pc, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(pc, index);
            return;
        }
        switch (i) {
            case 0:
                this.Checksum = pc.Checksum;
                return;
            case 1:
                this.ChecksumType = pc.ChecksumType;
                return;
            case 2:
                this.ContentType = pc.ContentType;
                return;
            case 3:
                this.File_realizes = pc.File_realizes;
                return;
            case 4:
                this.Size = pc.Size;
                return;
            case 5:
                this.SoftwareModule_definedUsing = pc.SoftwareModule_definedUsing;
                return;
            case 6:
                this.Vendor = pc.Vendor;
                return;
            case 7:
                this.Version = pc.Version;
                return;
        }
        throw new IllegalArgumentException();
    }

    // Both instances must share the same non-null StateManager: different managers throw
    // IllegalArgumentException, and an unmanaged pair throws IllegalStateException. The cast
    // throws ClassCastException if the argument is another type.
    public void pcCopyFields(Object pc, int[] indexes) {
        SoftwareMetaDataContent other = (SoftwareMetaDataContent) pc;
        if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (this.pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++) {
            this.pcCopyField(other, indexes[i]);
        }
    }

    // Without a manager the field is read as is. With one, accessingField at absolute index 0 plus
    // the offset comes first, so the manager can load the value before it is read.
    private static final String pcGetChecksum(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.Checksum;
        }
        int i = 0 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.Checksum;
    }

    // With a manager attached, this method does not assign the field. It passes the old and new
    // values to settingStringField, and the manager decides whether and how to store the new
    // value.
    private static final void pcSetChecksum(SoftwareMetaDataContent that, String val) {
        if (that.pcStateManager == null) {
            that.Checksum = val;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 0, that.Checksum, val, 0);
    }

    private static final String pcGetChecksumType(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.ChecksumType;
        }
        int i = 1 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.ChecksumType;
    }

    private static final void pcSetChecksumType(SoftwareMetaDataContent that, String val) {
        if (that.pcStateManager == null) {
            that.ChecksumType = val;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 1, that.ChecksumType, val, 0);
    }

    private static final String pcGetContentType(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.ContentType;
        }
        int i = 2 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.ContentType;
    }

    private static final void pcSetContentType(SoftwareMetaDataContent that, String val) {
        if (that.pcStateManager == null) {
            that.ContentType = val;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 2, that.ContentType, val, 0);
    }

    // Local index 3. With a manager, accessingField is what triggers the LAZY fetch before the
    // collection is returned.
    private static final java.util.Collection pcGetFile_realizes(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.File_realizes;
        }
        int i = 3 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.File_realizes;
    }

    // Sent through settingObjectField rather than the string variant, because the value is a
    // Collection.
    private static final void pcSetFile_realizes(SoftwareMetaDataContent that, java.util.Collection val) {
        if (that.pcStateManager == null) {
            that.File_realizes = val;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 3, that.File_realizes, val, 0);
    }

    // Local index 4. A null return means the size is unset.
    private static final Long pcGetSize(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.Size;
        }
        int i = 4 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.Size;
    }

    // Passing a null val stores null, because Size is a boxed Long.
    private static final void pcSetSize(SoftwareMetaDataContent that, Long val) {
        if (that.pcStateManager == null) {
            that.Size = val;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 4, that.Size, val, 0);
    }

    // Local index 5, the second lazily fetched collection.
    private static final java.util.Collection pcGetSoftwareModule_definedUsing(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.SoftwareModule_definedUsing;
        }
        int i = 5 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.SoftwareModule_definedUsing;
    }

    private static final void pcSetSoftwareModule_definedUsing(SoftwareMetaDataContent that, java.util.Collection val) {
        if (that.pcStateManager == null) {
            that.SoftwareModule_definedUsing = val;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 5, that.SoftwareModule_definedUsing, val, 0);
    }

    private static final String pcGetVendor(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.Vendor;
        }
        int i = 6 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.Vendor;
    }

    private static final void pcSetVendor(SoftwareMetaDataContent that, String val) {
        if (that.pcStateManager == null) {
            that.Vendor = val;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 6, that.Vendor, val, 0);
    }

    // Local index 7, the last local field, whose absolute index is pcInheritedFieldCount plus 7.
    private static final String pcGetVersion(SoftwareMetaDataContent that) {
        if (that.pcStateManager == null) {
            return that.Version;
        }
        int i = 7 + pcInheritedFieldCount;
        that.pcStateManager.accessingField(i);
        return that.Version;
    }

    private static final void pcSetVersion(SoftwareMetaDataContent that, String val) {
        if (that.pcStateManager == null) {
            that.Version = val;
            return;
        }
        // This is the last local index. A subclass's fields start at pcGetManagedFieldCount, one
        // past this index.
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 7, that.Version, val, 0);
    }
}

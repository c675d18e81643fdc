/*
 * Maps a software feature installation as a JPA entity using single-table inheritance and its own
 * discriminator value. It adds an install location string and three collections of link entities
 * that relate it to other feature installations and to software installations. Callers reach these
 * values through typed getters and setters, or through string-keyed getProperty, setProperty,
 * addCollection and removeCollection, which match keys case-insensitively and pass unknown keys to
 * the superclass. Reads and writes of the four persistent fields go through static pc accessors
 * that notify an attached OpenJPA state manager first. The class implements PersistenceCapable by
 * numbering its fields after the inherited ones and registering them with PCRegistry when the
 * class is initialized.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A Specialized Entity for Software Feature Installations
 */
@Entity( name=SoftwareFeatureInstallation.OBJECT_TYPE )
@Inheritance( strategy=InheritanceType.SINGLE_TABLE )
@DiscriminatorValue( value=SoftwareFeatureInstallation.OBJECT_TYPE )
@NamingRules( 	namingRules={
		@NamingRule(name="SoftwareFeatureInstallationName", superior="installedOn_ComputerSystem", fields={"Name","Version"} , excludeFields={"InstalledLocation"})
		,
		@NamingRule(name="InstalledLocation", superior="installedOn_ComputerSystem", fields={"Name","Version","InstalledLocation"} , excludeFields={})
		}
)
@AbstractWithTable(value="false")
@Category( "Software" )
public class SoftwareFeatureInstallation extends SoftwareResource
   implements PersistenceCapable
{

    // Serves as the entity name and the discriminator value, and the constructor also stores it as
    // the ObjectType property.
    public static final String OBJECT_TYPE = "SoftwareFeatureInstallation";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation";

    // These four keys are matched with equalsIgnoreCase, so "installedlocation" reaches the same
    // field as "InstalledLocation".
    public static final String ATTRNAME_INSTALLED_LOCATION                              = "InstalledLocation";
    public static final String ATTRNAME_FEDERATES_SOFTWARE_FEATURE_INSTALLATION         = "federates_SoftwareFeatureInstallation";
    public static final String ATTRNAME_SOFTWARE_FEATURE_INSTALLATION_FEDERATES         = "SoftwareFeatureInstallation_federates";
    public static final String ATTRNAME_FEDERATES_SOFTWARE_INSTALLATION                 = "federates_SoftwareInstallation";

    // Shared cache for getPropertyNames, filled on the first call; it is read and written only
    // while holding the class lock.
    private static List<String> PROPERTY_NAME_LIST = null;

    // The constructor also runs for every pcNewInstance call and for the prototype registered with
    // PCRegistry, so each instance starts with ObjectType and Classname set in the superclass.
    public SoftwareFeatureInstallation() {
        super();
        super.setProperty("ObjectType",         SoftwareFeatureInstallation.OBJECT_TYPE         );
        super.setProperty("Classname",          SoftwareFeatureInstallation.CLASSNAME           );
    }


    // A null key throws NullPointerException at the first equalsIgnoreCase. The install location
    // is read through its pc accessor, and the three relationship keys go through the public
    // getters, which use the same accessors.
    public Object getProperty(String key)
    {
        if ( key.equalsIgnoreCase(ATTRNAME_INSTALLED_LOCATION) )
        {
            return pcGetInstalledLocation(this);
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_FEATURE_INSTALLATION) )
        {
            return this.getfederates_SoftwareFeatureInstallation();
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_SOFTWARE_FEATURE_INSTALLATION_FEDERATES) )
        {
            return this.getSoftwareFeatureInstallation_federates();
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_INSTALLATION) )
        {
            return this.getfederates_SoftwareInstallation();
        }
        else
        {
            // test if a supertype will answer the requested attribute
            return super.getProperty(key);
        }
    }

    // The value is cast without checks, so a value of the wrong type throws ClassCastException.
    // For the collection keys, the setters copy the value into a new HashSet, so a null collection
    // throws NullPointerException.
    public void setProperty(String key, Object value)
    {
        if ( key.equalsIgnoreCase(ATTRNAME_INSTALLED_LOCATION) )
        {
            pcSetInstalledLocation(this, (String) value );
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_FEATURE_INSTALLATION) )
        {
            this.setfederates_SoftwareFeatureInstallation((Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>) value );
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_SOFTWARE_FEATURE_INSTALLATION_FEDERATES) )
        {
            this.setSoftwareFeatureInstallation_federates((Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>) value );
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_INSTALLATION) )
        {
            this.setfederates_SoftwareInstallation((Collection<SoftwareFeatureInstallation_federates_SoftwareInstallation>) value );
        }
        else
        {
            // test if a supertype will possible do it
            super.setProperty(key, value);
        }
    }

    // Unlike setProperty, this adds the given elements to the live managed collection in place
    // rather than replacing it. Because the field is a HashSet, elements already present are not
    // added twice. The field must hold a collection, because pcClearFields sets it to null.
    public void addCollection(String key, Collection value)
    {
        if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_FEATURE_INSTALLATION) )
        {
            pcGetfederates_SoftwareFeatureInstallation(this).addAll(value);
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_SOFTWARE_FEATURE_INSTALLATION_FEDERATES) )
        {
            pcGetSoftwareFeatureInstallation_federates(this).addAll(value);
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_INSTALLATION) )
        {
            pcGetfederates_SoftwareInstallation(this).addAll(value);
        }
        else
        {
            super.addCollection(key, value);
        }
    }

    // Removes the given elements from the live collection in place. Elements that are not present
    // are ignored, as removeAll specifies.
    public void removeCollection(String key, Collection value)
    {
        if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_FEATURE_INSTALLATION) )
        {
            pcGetfederates_SoftwareFeatureInstallation(this).removeAll(value);
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_SOFTWARE_FEATURE_INSTALLATION_FEDERATES) )
        {
            pcGetSoftwareFeatureInstallation_federates(this).removeAll(value);
        }
        else if ( key.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_INSTALLATION) )
        {
            pcGetfederates_SoftwareInstallation(this).removeAll(value);
        }
        else
        {
            super.removeCollection(key, value);
        }
    }

    //helper to extract the collection of property names supported
    public List<String> getPropertyNames(){
      // The class lock makes only one thread build the cache, and it also guards the final copy
      // against a concurrent first fill.
      synchronized ( SoftwareFeatureInstallation.class ) {
        // The cache starts with the superclass names and then adds only InstalledLocation. The
        // three relationship keys that getProperty accepts are not added to the list.
        if ( SoftwareFeatureInstallation.PROPERTY_NAME_LIST == null )
        {
            SoftwareFeatureInstallation.PROPERTY_NAME_LIST = new ArrayList<String>();
            // fill from super element
            for ( String pp: super.getPropertyNames() )
            {
                SoftwareFeatureInstallation.PROPERTY_NAME_LIST.add( pp );
            }
            // now one of our own
            SoftwareFeatureInstallation.PROPERTY_NAME_LIST.add( SoftwareFeatureInstallation.ATTRNAME_INSTALLED_LOCATION );
        }
        // A fresh copy is returned each time, so callers can change their list without touching
        // the shared cache.
        return new ArrayList<String>(SoftwareFeatureInstallation.PROPERTY_NAME_LIST);
      }
    }

    // Goes through the pc accessor so that an attached state manager can load the field before it
    // is read.
    public String getInstalledLocation(){
        return pcGetInstalledLocation(this);
    }
    // Passes the change to the state manager when one is attached, and otherwise assigns the field
    // directly.
    public void setInstalledLocation(String InstalledLocation){
        pcSetInstalledLocation(this, InstalledLocation);
    }

    // Stored in the InstalledLocation column with a length of 512. The second naming rule includes
    // this field, and the first rule excludes it.
    @OriginalType("string")
    @Basic()
    @Column(name = "InstalledLocation", length = 512)
    private String InstalledLocation;

    // Holds the link entities whose Source is this installation. Cascade covers persist, merge and
    // refresh but not remove, so deleting this entity does not cascade to its links. The set is
    // loaded lazily.
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Source",  cascade = {CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
    private Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> federates_SoftwareFeatureInstallation =
    	new HashSet<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>();

    // and the opposite pair
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Target",  cascade = {CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
    private Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> SoftwareFeatureInstallation_federates =
    new HashSet<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>();

    // Holds links whose Source is this installation and whose other end is a software
    // installation. It has the same cascade and lazy-fetch settings as the links above.
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData=false)
    @OneToMany(mappedBy = "Source",  cascade = {CascadeType.PERSIST, CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
    private Collection<SoftwareFeatureInstallation_federates_SoftwareInstallation> federates_SoftwareInstallation =
    	new HashSet<SoftwareFeatureInstallation_federates_SoftwareInstallation>();

    // Returns the managed collection itself, not a copy, so changes made through it affect the
    // entity's field.
    public Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> getfederates_SoftwareFeatureInstallation() { return this.pcGetfederates_SoftwareFeatureInstallation(this); }

    // Stores a new HashSet copy rather than the caller's collection, so later changes to the
    // argument do not reach the entity. This also removes duplicates.
    public void setfederates_SoftwareFeatureInstallation(Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> federates_SoftwareFeatureInstallation) {
        this.pcSetfederates_SoftwareFeatureInstallation(this, new HashSet<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>(federates_SoftwareFeatureInstallation));
    }

    // Returns the live collection of links whose Target is this installation.
    public Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> getSoftwareFeatureInstallation_federates() { return this.pcGetSoftwareFeatureInstallation_federates(this); }

    // Replaces the Target-side links with a HashSet copy of the argument; a null argument throws
    // NullPointerException.
    public void setSoftwareFeatureInstallation_federates(Collection<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation> SoftwareFeatureInstallation_federates) {
        this.pcSetSoftwareFeatureInstallation_federates(this, new HashSet<SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation>(SoftwareFeatureInstallation_federates));
    }

    // Returns the live collection of links to software installations.
    public Collection<SoftwareFeatureInstallation_federates_SoftwareInstallation> getfederates_SoftwareInstallation() { return this.pcGetfederates_SoftwareInstallation(this); }

    // Replaces the links to software installations with a HashSet copy of the argument.
    public void setfederates_SoftwareInstallation(Collection<SoftwareFeatureInstallation_federates_SoftwareInstallation> federates_SoftwareInstallation) {
        this.pcSetfederates_SoftwareInstallation(this, new HashSet<SoftwareFeatureInstallation_federates_SoftwareInstallation>(federates_SoftwareInstallation));
    }

    @Override
    public String toString(){
        // Appends one tab-indented line for InstalledLocation after the superclass text, read
        // through getPropertyString.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(SoftwareFeatureInstallation.ATTRNAME_INSTALLED_LOCATION).append(": ").append(this.getPropertyString(SoftwareFeatureInstallation.ATTRNAME_INSTALLED_LOCATION));
        return sb.toString();
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
    // message, so it can be used in static field initializers.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    // Offset of this class's first field in OpenJPA's absolute field numbering. For example, if
    // SoftwareResource manages 10 fields, InstalledLocation is field 10 and
    // federates_SoftwareInstallation is field 13.
    private static int pcInheritedFieldCount = SoftwareResource.pcGetManagedFieldCount();
    // The position in this array is the local field index used by every switch below, so this
    // array, pcFieldTypes, pcFieldFlags and the switch cases must keep the same order.
    private static String[] pcFieldNames = new String[] {
        "InstalledLocation",                                    //0
        "SoftwareFeatureInstallation_federates",
        "federates_SoftwareFeatureInstallation",
        "federates_SoftwareInstallation"};
    // Gives the declared type of each entry in pcFieldNames, in the same order.
    private static Class[] pcFieldTypes = new Class[] {
        java.lang.String.class,
        java.util.Collection.class,
        java.util.Collection.class,
        java.util.Collection.class
    };
    // Holds one flag byte per field, in the same order as pcFieldNames.
    private static byte[] pcFieldFlags = new byte[] {
        26
    ,
        5,5,5};

    //  cached class lookups
    static Class softwareResourceClass;
    static Class stringClass;
    static Class collectionClass;
    // Filled on demand by the static block so that the class object is looked up only once.
    static Class softwareFeatureInstallationClass;

    // Clears the superclass fields first, then sets all four of this class's fields to null. This
    // includes the collections, which the constructor had set to empty sets.
    protected void pcClearFields() {
        super.pcClearFields();
        InstalledLocation                           = null;
        SoftwareFeatureInstallation_federates       = null;
        federates_SoftwareFeatureInstallation       = null;
        federates_SoftwareInstallation              = null;

    }
    // Looks up SoftwareResource by name and caches it in softwareResourceClass.
    private static Class pcPCSuperclass = 
    SoftwareFeatureInstallation.softwareResourceClass != null ? SoftwareFeatureInstallation.softwareResourceClass : (SoftwareFeatureInstallation.softwareResourceClass = SoftwareFeatureInstallation.classForName("com.ibm.usmi.datamodel.software.SoftwareResource"));

    static {
        // This runs after the static initializers above, so the names, types, flags and superclass
        // are already set when they are registered with PCRegistry, together with a prototype
        // instance used to create new objects.
        PCRegistry.register(SoftwareFeatureInstallation.softwareFeatureInstallationClass != null ? SoftwareFeatureInstallation.softwareFeatureInstallationClass : (SoftwareFeatureInstallation.softwareFeatureInstallationClass = SoftwareFeatureInstallation.classForName("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareFeatureInstallation", new SoftwareFeatureInstallation());
    }

    // Builds a fresh instance and attaches the state manager. It then fills the key fields from
    // the given object id through pcCopyKeyFieldsFromObjectId.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        SoftwareFeatureInstallation result = new SoftwareFeatureInstallation();
        if (clear) {
            // Clearing here undoes the empty collections set by the field initializers, so the
            // state manager can load every field itself.
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload, but with no object id to copy key fields from.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        SoftwareFeatureInstallation result = new SoftwareFeatureInstallation();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Returns 4 plus the inherited count, matching the four entries in pcFieldNames.
    protected static int pcGetManagedFieldCount() {
        return 4 + SoftwareResource.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int field) {
        // Turns the absolute field number into a local index. A negative result means the field
        // belongs to a superclass, so the call is passed up.
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(field);
            return;
        }
        switch (i) {
        case 0:
            // Takes the new value from the state manager; this is how changes requested through
            // the pc setters are written.
            InstalledLocation = pcStateManager.replaceStringField(this, field);
            return;
        case 1:
            SoftwareFeatureInstallation_federates = (Collection) pcStateManager.replaceObjectField(this, field);
            return;
        case 2:
            federates_SoftwareFeatureInstallation = (Collection) pcStateManager.replaceObjectField(this, field);
            return;
        case 3:
            federates_SoftwareInstallation = (Collection) pcStateManager.replaceObjectField(this, field);
            return;
        default:
            // Local indexes above 3 are not fields of this class, which ends the field chain.
            throw new IllegalArgumentException();
        }
    }

    // Replaces each listed absolute field in array order.
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    // Hands the current value of the field to the state manager, using the same numbering as
    // pcReplaceField.
    public void pcProvideField(int field) {
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(field);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, field, InstalledLocation);
            return;
        case 1:
            pcStateManager.providedObjectField(this, field, SoftwareFeatureInstallation_federates);
            return;
        case 2:
            pcStateManager.providedObjectField(this, field, federates_SoftwareFeatureInstallation);
            return;
        case 3:
            pcStateManager.providedObjectField(this, field, federates_SoftwareInstallation);
            return;
        default:
            // Local indexes above 3 are rejected here as well.
            throw new IllegalArgumentException();
        }
    }

    // Provides each listed field to the state manager in array order.
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    // Copies the field reference from another instance. The collections are shared with that
    // instance, not copied.
    protected void pcCopyField(SoftwareFeatureInstallation o, int field) {
        int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(o, field);
            return;
        }
        switch (i) {
        case 0:
            InstalledLocation = o.InstalledLocation;

            return;
        case 1:
            SoftwareFeatureInstallation_federates = o.SoftwareFeatureInstallation_federates;

            return;
        case 2:
            federates_SoftwareFeatureInstallation = o.federates_SoftwareFeatureInstallation;

            return;
        case 3:
            federates_SoftwareInstallation = o.federates_SoftwareInstallation;

            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same non-null state manager. A mismatch throws
    // IllegalArgumentException before the null check, and a missing state manager throws
    // IllegalStateException.
    public void pcCopyFields(Object fromObject, int[] fields) {
        // A source of any other type throws ClassCastException here.
        SoftwareFeatureInstallation other = (SoftwareFeatureInstallation) fromObject;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    // Without a state manager, the accessor reads the field directly. With one, it reports the
    // access first so that the field can be loaded before it is returned.
    private static final String pcGetInstalledLocation(SoftwareFeatureInstallation fieldOwner) {
        if (fieldOwner.pcStateManager == null) {
            return fieldOwner.InstalledLocation;
        }
        int field = pcInheritedFieldCount + 0;
        fieldOwner.pcStateManager.accessingField(field);
        return fieldOwner.InstalledLocation;
    }

    // With a state manager attached, the field is not assigned here. The old and new values go to
    // the state manager, which writes them back through pcReplaceField.
    private static final void pcSetInstalledLocation(SoftwareFeatureInstallation fieldOwner, String value) {
        if (fieldOwner.pcStateManager == null) {
            fieldOwner.InstalledLocation = value;
            return;
        }
        fieldOwner.pcStateManager.settingStringField(fieldOwner, pcInheritedFieldCount + 0, fieldOwner.InstalledLocation, value, 0);
    }

    // Reads local field 1, the links whose Target is this installation, and reports the access to
    // an attached state manager first.
    private static final Collection pcGetSoftwareFeatureInstallation_federates(SoftwareFeatureInstallation fieldOwner) {
        if (fieldOwner.pcStateManager == null) {
            return fieldOwner.SoftwareFeatureInstallation_federates;
        }
        int field = pcInheritedFieldCount + 1;
        fieldOwner.pcStateManager.accessingField(field);
        return fieldOwner.SoftwareFeatureInstallation_federates;
    }

    // Writes local field 1 directly when detached, and otherwise through settingObjectField with
    // the old and new collections.
    private static final void pcSetSoftwareFeatureInstallation_federates(SoftwareFeatureInstallation fieldOwner, Collection value) {
        if (fieldOwner.pcStateManager == null) {
            fieldOwner.SoftwareFeatureInstallation_federates = value;
            return;
        }
        fieldOwner.pcStateManager.settingObjectField(fieldOwner, pcInheritedFieldCount + 1, fieldOwner.SoftwareFeatureInstallation_federates, value, 0);
    }

    // Reads local field 2, the Source-side links to feature installations.
    private static final Collection pcGetfederates_SoftwareFeatureInstallation(SoftwareFeatureInstallation fieldOwner) {
        if (fieldOwner.pcStateManager == null) {
            return fieldOwner.federates_SoftwareFeatureInstallation;
        }
        int field = pcInheritedFieldCount + 2;
        fieldOwner.pcStateManager.accessingField(field);
        return fieldOwner.federates_SoftwareFeatureInstallation;
    }

    // Writes local field 2, either directly or through the state manager.
    private static final void pcSetfederates_SoftwareFeatureInstallation(SoftwareFeatureInstallation fieldOwner, Collection value) {
        if (fieldOwner.pcStateManager == null) {
            fieldOwner.federates_SoftwareFeatureInstallation = value;
            return;
        }
        fieldOwner.pcStateManager.settingObjectField(fieldOwner, pcInheritedFieldCount + 2, fieldOwner.federates_SoftwareFeatureInstallation, value, 0);
    }

    // Reads local field 3, the links to software installations.
    private static final Collection pcGetfederates_SoftwareInstallation(SoftwareFeatureInstallation fieldOwner) {
        if (fieldOwner.pcStateManager == null) {
            return fieldOwner.federates_SoftwareInstallation;
        }
        int field = pcInheritedFieldCount + 3;
        fieldOwner.pcStateManager.accessingField(field);
        return fieldOwner.federates_SoftwareInstallation;
    }

    // Writes local field 3, either directly or through the state manager.
    private static final void pcSetfederates_SoftwareInstallation(SoftwareFeatureInstallation fieldOwner, Collection value) {
        if (fieldOwner.pcStateManager == null) {
            fieldOwner.federates_SoftwareInstallation = value;
            return;
        }
        fieldOwner.pcStateManager.settingObjectField(fieldOwner, pcInheritedFieldCount + 3, fieldOwner.federates_SoftwareInstallation, value, 0);
    }
}

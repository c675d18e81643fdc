/*
 * Maps a retail store as a JPA entity that extends the admin domain with a required store
 * identifier and a one-to-many link to the generic network devices it federates. Callers use the
 * name-keyed property methods or the typed getters and setters, and both route through the private
 * static pc accessors. When no state manager is attached, those accessors read and write the
 * fields directly; when one is attached, they notify it first. The static blocks build the
 * property-name list and register field names, types and flags with the OpenJPA registry, and this
 * field numbering is shared by every pcReplace, pcProvide and pcCopy method.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.system.AdminDomain;
import com.ibm.usmi.datamodel.system.GenericNetworkDevice;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Joined inheritance gives this class its own table keyed to the parent's rows, and the integer
 * DTYPE value 273 marks a row as this subtype.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="RetailStore")
@Since("3.0")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_RetailStore")
@DiscriminatorValue("273")
@AbstractWithTable("false")
@Category("Retail")
public class RetailStore extends com.ibm.usmi.datamodel.system.AdminDomain implements PersistenceCapable {

    /**
     * Both values are written into the inherited property map by the constructor, so each new
     * instance reports them.
     */
    public static final String OBJECT_TYPE = "RetailStore";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.RetailStore";

    //------------------Attribute Names------------------//
    public static final String ATTRNAME_STORE_IDENTIFIER = "StoreIdentifier";
    /**
     * Property keys are matched case-insensitively, so "storeidentifier" selects the same
     * attribute as "StoreIdentifier".
     */
    public static final String ATTRNAME_FEDERATES_GENERIC_NETWORK_DEVICE = "federates_GenericNetworkDevice";
    
    //------------------Protected/Private Fields of Attribute and Relationships Collections------------------//
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        // The parent's names come first and only the store identifier is appended; the
        // relationship name is handled by the property methods but does not appear in this list.
        List<String> l = new ArrayList<String>();
        l.addAll(AdminDomain.getStaticPropertyNames());
        l.add(ATTRNAME_STORE_IDENTIFIER);
        PROPERTY_NAME_LIST = Collections.<String>unmodifiableList(l);
    }

    /**
     * The column is not nullable and holds at most 64 characters.
     */
    @Basic
    @OriginalType("string")
    @Column(nullable=false, name="StoreIdentifier", length=64)
    @Required
    private String StoreIdentifier;

    /**
     * The devices own the link through their RetailStore_federates field; persist, merge and
     * refresh cascade to them, but remove does not.
     */
    @Experimental
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, mappedBy="RetailStore_federates")
    private Collection<GenericNetworkDevice> federates_GenericNetworkDevice;
    

    /**
     * Creates a RetailStore object.
     */
    public RetailStore() {
        super();
        // These go straight to the parent because the names match neither attribute handled by
        // this class.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        // The relationship starts as an empty set, so a new store never returns null from the
        // getter.
        this.federates_GenericNetworkDevice = new HashSet<GenericNetworkDevice>();
    }
        
    /**
     * Get the property by name.
     */
    @Override
    public Object getProperty(final String propertyName) {
        // A null property name throws NullPointerException here, before any delegation.
        if (propertyName.equalsIgnoreCase(ATTRNAME_STORE_IDENTIFIER)) {
            return pcGetStoreIdentifier(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_GENERIC_NETWORK_DEVICE)) {
            // Returns the live collection rather than a copy, so changes to it affect this store.
            return getfederates_GenericNetworkDevice();
        } else {
            return super.getProperty(propertyName);
        }
    }

    /**
     * Get the property as a string by name.
     */
    @Override
    public String getPropertyString(final String propertyName) {
        // Every name, including the store identifier, is rendered by the parent's implementation.
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the property by name.
     */
    @Override
    public void setProperty(final String propertyName, final Object value) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_STORE_IDENTIFIER)) {
            // A value that is not a String throws ClassCastException.
            pcSetStoreIdentifier(this, (String) value);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_GENERIC_NETWORK_DEVICE)) {
            // The setter copies the value into a new set, so a null collection throws
            // NullPointerException.
            setfederates_GenericNetworkDevice((Collection<GenericNetworkDevice>) value);
        } else {
            super.setProperty(propertyName, value);
        }
    }

    @Override
    public void addCollection(final String propertyName, final Collection collection) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_GENERIC_NETWORK_DEVICE)) {
            // Adds to the live set, so duplicates are dropped and the state manager is notified of
            // the access first.
            pcGetfederates_GenericNetworkDevice(this).addAll(collection);
        } else {
            super.addCollection(propertyName, collection);
        }
    }

    @Override
    public void removeCollection(final String propertyName, final Collection collection) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_GENERIC_NETWORK_DEVICE)) {
            pcGetfederates_GenericNetworkDevice(this).removeAll(collection);
        } else {
            super.removeCollection(propertyName, collection);
        }
    }
    
    /**
     * Get the list of property names.
     */
    @Override
    public List<String> getPropertyNames() {
        // Callers get a fresh mutable copy, so changing it cannot alter the shared unmodifiable
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Subclasses can extend this list in their own static blocks, the same way this class extends
     * the parent's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
    //------------------Getter/Setter------------------//
    
    /**
     * Store Identifier.
     */
    public String getStoreIdentifier() {
        return this.pcGetStoreIdentifier(this);
    }

    /**
     * Store Identifier.
     */
    public void setStoreIdentifier(String StoreIdentifier) {
        this.pcSetStoreIdentifier(this, StoreIdentifier);
    }
    /**
     * Generic Network Devices federated by this Retail Store.
     */
    public Collection<GenericNetworkDevice> getfederates_GenericNetworkDevice() {
        return this.pcGetfederates_GenericNetworkDevice(this);
    }

    /**
     * Generic Network Devices federated by this Retail Store.
     */
    public void setfederates_GenericNetworkDevice(Collection<GenericNetworkDevice> federates_GenericNetworkDevice) {
        // The copy detaches the caller's collection and drops duplicates.
        this.pcSetfederates_GenericNetworkDevice(this, new HashSet<GenericNetworkDevice>(federates_GenericNetworkDevice));
    }
    
    //------------------Generic Methods------------------//
     
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // The identifier is appended on its own tab-indented line after the parent's text.
        buf.append("\n\t").append(ATTRNAME_STORE_IDENTIFIER).append(": ").append(getPropertyString(ATTRNAME_STORE_IDENTIFIER));
        return buf.toString();
    }

    //------------------Enhanced Methods------------------//
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * A missing class surfaces as NoClassDefFoundError, so static initialisation fails instead of
     * continuing with a null class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields() {
        // The parent's fields are cleared first; then both of this class's fields become null,
        // including the collection the constructor had set.
        super.pcClearFields();
        this.StoreIdentifier = null;
        this.federates_GenericNetworkDevice = null;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, Object key, boolean clear) {
        // The constructor runs fully before any clearing, so ObjectType and Classname are set even
        // on a cleared instance.
        RetailStore result = new RetailStore();
        if (clear) {
            result.pcClearFields();
        }
        // The manager is attached only after clearing, so the clearing writes go straight to the
        // fields.
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(key);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear) {
        RetailStore result = new RetailStore();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The parent's fields take indexes 0 to n-1 and this class adds two more, so a parent
        // count of 10 gives a total of 12.
        return 2 + AdminDomain.pcGetManagedFieldCount();
    }
    
    /**
     * With 10 inherited fields, StoreIdentifier has absolute index 10 and the device collection
     * has index 11.
     */
    private static int pcInheritedFieldCount = AdminDomain.pcGetManagedFieldCount();
    /**
     * This order must match pcFieldTypes, pcFieldFlags and the case numbers in every switch below.
     */
    private static String[] pcFieldNames = { "StoreIdentifier", "federates_GenericNetworkDevice" };
    private static Class[] pcFieldTypes;
    static Class adminDomainClass;
    static Class stringClass;
    static Class collectionClass;
    static Class retailStoreClass;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    static {
        // Each class object is cached in a static field, which is still null during this block, so
        // loadClass runs once per name.
        pcPCSuperclass =
            adminDomainClass != null ?
            adminDomainClass :
            (adminDomainClass =
            loadClass( "com.ibm.usmi.datamodel.system.AdminDomain"));
        pcFieldTypes = new Class []{
            stringClass != null ?
            stringClass :
            (stringClass = loadClass( "java.lang.String")),
            collectionClass != null ?
            collectionClass :
            (collectionClass =
                loadClass( "java.util.Collection"))
        };
        // There is one flag per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[]{ 26, 5 };
        // Static initialisers run in textual order, so the names, types, flags and inherited count
        // are set before registration with the alias and the prototype instance.
        PCRegistry.register(
            retailStoreClass != null ?
            retailStoreClass :
            (retailStoreClass =
            loadClass("com.ibm.usmi.datamodel.retail.RetailStore")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "RetailStore", new RetailStore());
    }

    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index to a local one; for example, with 10 inherited fields index
        // 11 gives 1, which selects the collection.
        int i =
            fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            // Negative local indexes belong to an ancestor, so the parent handles them.
            super.pcReplaceField(fieldIndex);
        } else {
            switch (i) {
            case 0:
                this.StoreIdentifier =
                    
                    pcStateManager.replaceStringField(this, fieldIndex);
                break;
            case 1:
                this.federates_GenericNetworkDevice =
                    (Collection)
                    pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            default:
                // Any index beyond this class's two fields is rejected.
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcReplaceFields(int[] fieldNumbers) {
        int i = 0;
        // Fields are replaced one at a time, in array order.
        for (i = 0; i < fieldNumbers.length; i++) {
            pcReplaceField(fieldNumbers[i]);
        }
    }

    public void pcProvideField(int fieldIndex) {
        int i =
            fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            // Ancestor indexes are passed up; local ones hand the current raw value to the manager
            // without triggering access notification.
            super.pcProvideField(fieldIndex);
        } else {
            switch (i) {
            case 0:
                pcStateManager.providedStringField(this, fieldIndex,
                    this.StoreIdentifier);
                break;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex,
                    this.federates_GenericNetworkDevice);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcProvideFields(int[] fieldNumbers) {
        int i = 0;
        for (i = 0; i < fieldNumbers.length; i++) {
            pcProvideField(fieldNumbers[i]);
        }
    }

    protected void pcCopyField(RetailStore from, int fieldIndex) {
        int i =
            fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, fieldIndex);
        } else {
            switch (i) {
            case 0:
                // Copies the value directly; for the collection, both instances then share the
                // same set object.
                this.StoreIdentifier =
                    from.StoreIdentifier;
                break;
            case 1:
                this.federates_GenericNetworkDevice =
                    from.federates_GenericNetworkDevice;
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(Object fromObject, int[] fieldNumbers) {
        RetailStore from = (RetailStore) fromObject;
        // Both instances must share one state manager, and that manager must not be null.
        if (from.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        int i = 0;
        for (i = 0; i < fieldNumbers.length; i++) {
            pcCopyField(from, fieldNumbers[i]);
        }
    }

    private final static String pcGetStoreIdentifier(RetailStore rs)
    {
        // Without a manager, the raw field is returned with no notification.
        if (rs.pcStateManager == null)
            return rs.StoreIdentifier;
        int i = pcInheritedFieldCount + 0;
        // Tells the manager the field is being read, so it can load the field before it is
        // returned.
        rs.pcStateManager.accessingField(i);
        return rs.StoreIdentifier;
    }

    private final static void pcSetStoreIdentifier(RetailStore rs, String str)
    {
        if (rs.pcStateManager == null) {
            // Without a manager, the value is stored directly.
            rs.StoreIdentifier = str;
            return;
        }
        // With a manager, the field is not assigned here; the manager receives the old and new
        // values and applies the change itself.
        rs.pcStateManager.settingStringField(rs,
            pcInheritedFieldCount + 0, rs.StoreIdentifier, str, 0);
    }

    private final static Collection pcGetfederates_GenericNetworkDevice(RetailStore rs)
    {
        if (rs.pcStateManager == null)
            return rs.federates_GenericNetworkDevice;
        // Local index 1 is offset by the inherited count, as in pcReplaceField.
        int i = pcInheritedFieldCount + 1;
        rs.pcStateManager.accessingField(i);
        return rs.federates_GenericNetworkDevice;
    }

    private final static void pcSetfederates_GenericNetworkDevice(RetailStore rs, Collection c)
    {
        if (rs.pcStateManager == null) {
            rs.federates_GenericNetworkDevice = c;
            return;
        }
        // With a manager, only the manager is told of the old and new collection; this method does
        // not write the field itself.
        rs.pcStateManager.settingObjectField(rs,
            pcInheritedFieldCount + 1, rs.federates_GenericNetworkDevice, c, 0);
    }

}

/*
 * Persists an isolation tag... no, wait: 2 is the policy file. Stores an isolation policy template
 * as a CompositeTemplate subtype with two more columns, a template version string and an active
 * flag. Both are reachable through typed getters and setters and through the name-keyed
 * getProperty/setProperty pair, which match names case-insensitively and pass other names to the
 * superclass. Every read and write goes through the static pcGet/pcSet helpers, which touch the
 * field directly when no OpenJPA state manager is attached and otherwise report the access to it.
 * The static initializer builds the property-name list and registers field names, types and flags
 * with PCRegistry. The remaining pc* methods then let the state manager read, replace and copy
 * fields by absolute index, with this class's fields numbered after those CompositeTemplate
 * manages.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value= "\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Deprecated
@Entity(name = "IsolationPolicyTemplate")
@DiscriminatorValue("232")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class IsolationPolicyTemplate extends CompositeTemplate implements PersistenceCapable
{
    // Metadata
    public final static String OBJECT_TYPE = "IsolationPolicyTemplate";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.IsolationPolicyTemplate";

    /**
     * Property keys for getProperty and setProperty; matching ignores case, so "version" or
     * "ACTIVE" also select these fields.
     */
    public final static String ATTRNAME_VERSION = "Version";
    public final static String ATTRNAME_ACTIVE = "Active";

    /**
     * Unmodifiable and built once in the static initializer, holding the superclass names followed
     * by Version and Active; shared by every instance.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Stored in the TemplateVersion column, not one named Version, and limited to 64 characters.
     */
    @Basic
    @OriginalType("string")
    @Column(name="TemplateVersion", length = 64)
    private String Version;

    /**
     * A new instance starts at false, but pcClearFields sets it to null, so a cleared or
     * state-manager-built instance may hold null instead.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name="Active")
    @DefaultValue("false")
    private Boolean Active = new Boolean("false");
    
    /**
     * Both keys go to the superclass setter; this class's setProperty would forward them there
     * anyway, since it only handles Version and Active.
     */
    public IsolationPolicyTemplate() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * name must be non-null because equalsIgnoreCase is called on it; any other name is resolved
     * by the superclass chain.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_VERSION)) {
            return pcGetVersion(this);
        } else if (name.equalsIgnoreCase(ATTRNAME_ACTIVE)) {
            return pcGetActive(this);
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Adds nothing for Version or Active: their string form comes wholly from the superclass
     * implementation, which toString relies on.
     */
    public String getPropertyString(String propertyName) {
        String retVal;

        retVal = super.getPropertyString(propertyName);

        return retVal;
    }

    /**
     * value is cast unchecked, so a non-String for Version or a non-Boolean for Active throws
     * ClassCastException, while null is stored as given.
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_VERSION)) {
            pcSetVersion(this, (String) value);
        } else if (name.equalsIgnoreCase(ATTRNAME_ACTIVE)) {
            pcSetActive(this, (Boolean) value);
        } else {
            super.setProperty(name, value);
        }
    }

    @SuppressWarnings("unchecked")
    public void addCollection(String name, Collection value) {
        super.addCollection(name, value);
    }
    
    @SuppressWarnings("unchecked")
    public void removeCollection(String name, Collection value) {
        super.removeCollection(name, value);
    }
    
    /**
     * Returns a fresh copy so callers can change it without touching the shared list.
     */
    @Override
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    } // getPropertyNames()

    /**
     * Returns the shared unmodifiable list itself, which subclass static initializers can extend
     * the way this class extends CompositeTemplate's list.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    } // getStaticPropertyNames()

    /****************************************
    * getter and setters
    ****************************************/

    public String getVersion() {
        return pcGetVersion(this);
    }

    public void setVersion(String Version) {
        pcSetVersion(this, Version);
    }

    public Boolean getActive() {
        return pcGetActive(this);
    }

    public void setActive(Boolean Active) {
        pcSetActive(this, Active);
    }



    /****************************************
    * private access methods
    ****************************************/

    @Override
    public String toString() {
        // Puts each of this class's properties on its own tab-indented line after the superclass
        // text.
        StringBuffer rc = new StringBuffer();
        rc.append(super.toString());
        rc.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(getPropertyString(ATTRNAME_VERSION));
        rc.append("\n\t").append(ATTRNAME_ACTIVE).append(": ").append(getPropertyString(ATTRNAME_ACTIVE));
        return rc.toString();
    }

    /**
     * Active is local field 0, its position in pcFieldNames, so its absolute index is
     * pcInheritedFieldCount + 0. Without a state manager the field is read directly; with one,
     * accessingField gets that index before the read so the manager can load the value first.
     */
    @SuppressWarnings("unchecked")
    private static final Boolean pcGetActive(IsolationPolicyTemplate sm) {
        if (sm.pcStateManager == null) {
            return sm.Active;
        } else {
            int i = 0 + pcInheritedFieldCount;
            sm.pcStateManager.accessingField(i);
            return sm.Active;
        }
    }

    /**
     * With a state manager the field is not assigned here: the old and new values go to
     * settingObjectField and the manager sets the field.
     */
    private static final void pcSetActive(IsolationPolicyTemplate sm, Boolean mode) {
        if (sm.pcStateManager == null) {
            sm.Active = mode;
        } else {
            sm.pcStateManager.settingObjectField(sm, pcInheritedFieldCount + 0, sm.Active, mode, 0);
        }
    }

    /**
     * Version is local field 1; for example, if CompositeTemplate manages 10 fields, Version is
     * absolute index 11.
     */
    private static final String pcGetVersion(IsolationPolicyTemplate sm) {
        if (sm.pcStateManager == null) {
            return sm.Version;
        } else {
            int i = 1 + pcInheritedFieldCount;
            sm.pcStateManager.accessingField(i);
            return sm.Version;
        }
    }

    /**
     * Same routing as pcSetActive, but through settingStringField at absolute index
     * pcInheritedFieldCount + 1.
     */
    private static final void pcSetVersion(IsolationPolicyTemplate sm, String version) {
        if (sm.pcStateManager == null) {
            sm.Version = version;
        } else {
            sm.pcStateManager.settingStringField(sm, pcInheritedFieldCount + 1, sm.Version, version, 0);
        }
    }

    // =================================================================
    // OpenJPA enhancing initialization
    // =================================================================

    private static int pcInheritedFieldCount;
    /**
     * Parallel arrays indexed by local field number: position 0 describes Active and 1 describes
     * Version, matching the switch cases in pcReplaceField, pcProvideField and pcCopyField.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Class objects cached on first use; each is loaded through loadClass only while still null.
     */
    static Class compositeTemplateClass;
    static Class booleanClass;
    static Class stringClass;
    static Class isolationPolicyTemplateClass;

    static {
        // Superclass names come first, so the CompositeTemplate list must already be built when
        // this runs.
        List<String> ln = new ArrayList<String>();
        ln.addAll(CompositeTemplate.getStaticPropertyNames());
        ln.add(ATTRNAME_VERSION);
        ln.add(ATTRNAME_ACTIVE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(ln);

        // Every local index is computed relative to this count, so it is set before registration
        // and before any index-based call.
        pcInheritedFieldCount = CompositeTemplate.pcGetManagedFieldCount();
        pcPCSuperclass = compositeTemplateClass != null ? compositeTemplateClass : (compositeTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp." + "CompositeTemplate"));
        pcFieldNames = (new String[] { "Active", "Version" });
        pcFieldTypes = (new Class[] { booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), });
        pcFieldFlags = (new byte[] { 26, 26 });

        // Registration passes a new instance, whose constructor runs the ObjectType and Classname
        // setup.
        PCRegistry.register(isolationPolicyTemplateClass != null ? isolationPolicyTemplateClass
                : (isolationPolicyTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp." + "IsolationPolicyTemplate")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IsolationPolicyTemplate", new IsolationPolicyTemplate());
    }

    // =================================================================
    // OpenJPA enhancement methods
    // =================================================================

    public int pcGetEnhancementContractVersion() {
        // Reports the enhancement contract version that the pc* methods follow.
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the static
     * initializer needs no try block; a missing class then fails class initialization.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the superclass fields first, then nulls both of this class's fields, overriding
     * Active's false default.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.Active = null;
        this.Version = null;
    }

    /**
     * Builds through the normal constructor, clears fields if asked, attaches the state manager,
     * then copies key fields from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        IsolationPolicyTemplate pc = new IsolationPolicyTemplate();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Like the other overload but leaves key fields as the constructor set them.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        IsolationPolicyTemplate pc = new IsolationPolicyTemplate();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Adds this class's 2 fields to the parent's count; a subclass takes the result as its own
     * inherited count.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + CompositeTemplate.pcGetManagedFieldCount();
    }

    /**
     * Converts the absolute index to a local one and sends negatives up to the ancestors. With 10
     * inherited fields, index 10 gives i = 0 and Active takes the replaceObjectField result, index
     * 11 replaces Version, and 12 or more throws IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.Active = ((Boolean) this.pcStateManager.replaceObjectField(this, index));
            return;
        case 1:
            this.Version = this.pcStateManager.replaceStringField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Handles indices in the given order; a bad index throws and leaves the earlier ones already
     * replaced.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }

    /**
     * Gives the raw field value to the state manager without calling accessingField, using the
     * same index mapping as pcReplaceField.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.Active);
            return;
        case 1:
            this.pcStateManager.providedStringField(this, index, this.Version);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Copies the raw field from other with no state manager notice; indices past this class's two
     * fields throw IllegalArgumentException.
     */
    protected void pcCopyField(IsolationPolicyTemplate other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            this.Active = other.Active;
            return;
        case 1:
            this.Version = other.Version;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one non-null state manager: a mismatch throws
     * IllegalArgumentException, and two unmanaged instances pass that check but then throw
     * IllegalStateException. A from that is not an IsolationPolicyTemplate throws
     * ClassCastException.
     */
    public void pcCopyFields(Object from, int[] indices) {
        IsolationPolicyTemplate other = (IsolationPolicyTemplate) from;
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(other, indices[i]);
    }
}

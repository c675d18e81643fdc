/*
 * Stores an isolation tag template as a Template subtype in single-table inheritance, adding one
 * required color string. The color is reachable through getColor/setColor and through the
 * name-keyed getProperty/setProperty pair, which match "Color" case-insensitively and pass every
 * other name to Template. Reads and writes go through pcGetColor and pcSetColor, which use the
 * field directly when no OpenJPA state manager is attached and report to it otherwise. The static
 * initializer builds the property-name list and registers the one managed field with PCRegistry,
 * and the pc* methods let the state manager replace, provide and copy that field by absolute index
 * after Template's fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value= "\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Internal
@Deprecated
@Entity(name="IsolationTagTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("233")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class IsolationTagTemplate extends Template implements PersistenceCapable
{
    // Metadata
    public final static  String OBJECT_TYPE = "IsolationTagTemplate";
    public final static  String CLASSNAME   = "com.ibm.usmi.datamodel.mgmtapp.IsolationTagTemplate";

    /**
     * Key for the color property; getProperty and setProperty compare it ignoring case.
     */
    public final static String ATTRNAME_COLOR = "Color";

    /**
     * Template's names followed by Color, fixed in the static initializer and shared by every
     * instance.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Marked required and limited to 64 characters; the setters themselves accept null.
     */
    @Basic
    @OriginalType("string")
    @Column(name="Color", length = 64)
    @Required
    private String Color;

    /**
     * ObjectType and Classname go straight to Template's setter, since this class only handles
     * Color itself.
     */
    public IsolationTagTemplate()
    {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    } // default constructor

    /**
     * Calling with a null name throws NullPointerException from equalsIgnoreCase; names other than
     * Color resolve in Template.
     */
    @Override
    public Object getProperty(String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_COLOR))
        {
            return pcGetColor(this);
        }
        else
        {
            return super.getProperty(name);
        }
    }
    
    /**
     * Color's string form comes entirely from the superclass version, which toString uses.
     */
    @Override
    public String getPropertyString(String propertyName) {
        String retVal;

        retVal = super.getPropertyString(propertyName);

        return retVal;
    }
    
    /**
     * A non-String value for Color throws ClassCastException on the cast; null is stored.
     */
    @Override
    public void setProperty(String name, Object value)
    {
        if (name.equalsIgnoreCase(ATTRNAME_COLOR))
        {
            pcSetColor(this,(String) value);
        }
        else
        {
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
     * A new list per call, so callers can edit it without affecting PROPERTY_NAME_LIST.
     */
    @Override
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    } // getPropertyNames()

    /**
     * The shared unmodifiable list, meant for extension by subclass static initializers.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    } // getStaticPropertyNames()

    /****************************************
    * getter and setters
    ****************************************/

    public String getColor()
    {
        return pcGetColor(this);
    }

    public void setColor(String value)
    {
        pcSetColor(this, value);
    }


    /****************************************
    * private access methods
    ****************************************/

    @Override
    public String toString()
    {
        // Adds Color on a tab-indented line after the superclass text.
        StringBuffer rc = new StringBuffer();
        rc.append(super.toString());

        rc.append("\n\t").append(ATTRNAME_COLOR).append(": ").append(getPropertyString(ATTRNAME_COLOR));
        return rc.toString();
    } // toString()

    /**
     * Color is the only local field, index 0, so its absolute index equals pcInheritedFieldCount;
     * e.g. if Template manages 7 fields, Color is index 7. A state manager is told of the read
     * first so it can load the value.
     */
    @SuppressWarnings("unchecked")
    private static final String pcGetColor(IsolationTagTemplate sm) {

        if (sm.pcStateManager == null) {
            return sm.Color;
        } else {
            int i = 0 + pcInheritedFieldCount;
            sm.pcStateManager.accessingField(i);
            return sm.Color;
        }
    }

    /**
     * Under a state manager, the old and new values go to settingStringField and the manager sets
     * the field instead of a direct assignment.
     */
    private static final void pcSetColor(IsolationTagTemplate sm, String value) {
        if (sm.pcStateManager == null) {
            sm.Color = value;
        } else {
            sm.pcStateManager.settingStringField(sm, pcInheritedFieldCount + 0,
                            sm.Color, value, 0);
        }
    }

    // =================================================================
    // OpenJPA enhancing initialization
    // =================================================================
    private static int pcInheritedFieldCount;
    /**
     * One-element parallel arrays describing Color at local index 0, the only case in the switch
     * statements below.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Class objects cached on first use through loadClass.
     */
    static Class templateClass;
    static Class stringClass;
    static Class isolationTagTemplateClass;

    static
    {
        List<String> ln = new ArrayList<String>();
        // Template's list must already exist here, as its names are copied ahead of Color.
        ln.addAll(Template.getStaticPropertyNames());
        ln.add(ATTRNAME_COLOR);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(ln);
        
        // Must be set before any index-based call, since every local index is derived from it.
        pcInheritedFieldCount = Template.pcGetManagedFieldCount();
        pcPCSuperclass = templateClass != null ? templateClass : (templateClass = loadClass("com.ibm.usmi.datamodel.core.Template"));
        pcFieldNames = (new String[] { "Color", });
        pcFieldTypes = (new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), });
        pcFieldFlags = (new byte[] { 26, });
        // The new instance passed here runs the constructor and its ObjectType and Classname
        // setup.
        PCRegistry.register(isolationTagTemplateClass != null ? isolationTagTemplateClass
                : (isolationTagTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp." + "IsolationTagTemplate")), pcFieldNames, pcFieldTypes,
                pcFieldFlags, pcPCSuperclass, "IsolationTagTemplate", new IsolationTagTemplate());
    }

    // =================================================================
    // OpenJPA enhancement methods
    // =================================================================

    public int pcGetEnhancementContractVersion() {
        // Contract version of the pc* methods in this class.
        return 2;
    }

    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError so static initialization fails with an
     * Error when a class is missing.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears Template's fields first, then nulls Color.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.Color = null;
    }

    /**
     * Constructor, optional clear, attach state manager, then load key fields from oid, in that
     * order.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        IsolationTagTemplate pc = new IsolationTagTemplate();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Same as the overload above without copying key fields.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        IsolationTagTemplate pc = new IsolationTagTemplate();
        if (clear)
            pc.pcClearFields();
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * One field over Template's count; subclasses use this sum as their inherited count.
     */
    protected static int pcGetManagedFieldCount() {
        return 1 + Template.pcGetManagedFieldCount();
    }

    /**
     * Negative local index belongs to Template and is passed up; 0 takes the value from
     * replaceStringField; anything larger throws IllegalArgumentException. With 7 inherited
     * fields, index 7 replaces Color and 8 throws.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.Color = this.pcStateManager.replaceStringField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Runs in array order and stops at the first invalid index, keeping earlier replacements.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }

    /**
     * Sends the raw Color value to the state manager with no accessingField call.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedStringField(this, index, this.Color);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    /**
     * Direct field copy from other; only local index 0 is valid here.
     */
    protected void pcCopyField(IsolationTagTemplate other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            this.Color = other.Color;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Requires the same non-null state manager on both instances: different managers throw
     * IllegalArgumentException, and two unmanaged instances throw IllegalStateException. A from of
     * another type fails the cast.
     */
    public void pcCopyFields(Object from, int[] indices) {
        IsolationTagTemplate other = (IsolationTagTemplate) from;
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(other, indices[i]);
    }
}

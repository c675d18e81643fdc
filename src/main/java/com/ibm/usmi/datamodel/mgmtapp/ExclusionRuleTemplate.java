/*
 * Declares an exclusion rule template entity that adds no persistent fields of its own to
 * CompositeTemplate. It stamps its object type and class name on construction and forwards every
 * property and collection call to CompositeTemplate. Its OpenJPA PersistenceCapable methods
 * register the type and pass each superclass field index up the chain. Because it manages zero
 * fields, any index at or beyond the inherited count is rejected.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows in the shared inheritance table whose integer DTYPE column holds 230 are loaded as this
 * type.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor Inc.\n\n\n")
@Entity(name = ExclusionRuleTemplate.OBJECT_TYPE)
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue("230")
@Internal
@AbstractWithTable("false")
@Category("ManagementApplication")
@Hidden
public class ExclusionRuleTemplate extends CompositeTemplate implements PersistenceCapable {

    public static final String OBJECT_TYPE = "ExclusionRuleTemplate";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.ExclusionRuleTemplate";

    /**
     * Built once from the superclass list with nothing added, then wrapped read-only;
     * getPropertyNames hands out copies.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> tl = new ArrayList<String>();
        tl.addAll(CompositeTemplate.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tl);
    }

    /**
     * These two values are set after the superclass constructor has run, so they are the ones left
     * under these names.
     */
    public ExclusionRuleTemplate() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a new mutable list on each call; changing it does not affect PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public Object getProperty(final String propertyName) {
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object value) {
        super.setProperty(propertyName, value);
    }

    @Override
    public void addCollection(String elementName, Collection value) {
        super.addCollection(elementName, value);
    }

    @Override
    public void removeCollection(String elementName, Collection value) {
        super.removeCollection(elementName, value);
    }

    /**
     * With no fields of its own, this equals pcGetManagedFieldCount, so a subclass would start its
     * local indexes at the same point.
     */
    private static int pcInheritedFieldCount = CompositeTemplate.pcGetManagedFieldCount();

    /**
     * Empty arrays: the registration below records the type but no managed fields.
     */
    private static String[] pcFieldNames = new String[] {};

    private static Class[] pcFieldTypes = new Class[] {};

    private static byte[] pcFieldFlags = {};

    private static Class pcPCSuperclass = CompositeTemplate.class;

    static {
        // Registers this type with the OpenJPA runtime; it adds no managed fields
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.mgmtapp.ExclusionRuleTemplate"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ExclusionRuleTemplate", new ExclusionRuleTemplate());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class classForName(String clsname) {
        try {
            return Class.forName(clsname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Properties are set by the constructor before the optional clear and before the state
        // manager is attached; the oid overload also copies key fields, and the other overload
        // does not.
        ExclusionRuleTemplate result = new ExclusionRuleTemplate();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ExclusionRuleTemplate result = new ExclusionRuleTemplate();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // The 0 keeps the same shape as types that do add fields; the total equals the superclass
        // count.
        return 0 + CompositeTemplate.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Indexes below the inherited count are passed up in absolute form; every other index
        // reaches the empty switch and throws IllegalArgumentException. With 12 inherited fields,
        // index 11 goes to CompositeTemplate and index 12 throws.
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    @Override
    public void pcProvideField(int index) {
        // Same routing as pcReplaceField: only superclass indexes are valid.
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(ExclusionRuleTemplate fromObject, int index) {
        // Superclass indexes are copied through CompositeTemplate; no index maps to a field of
        // this class.
        index = index - pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(fromObject, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
        ExclusionRuleTemplate other = (ExclusionRuleTemplate) fromObject;
        // Copying needs both instances under one state manager, and that manager must be non-null;
        // a detached pair passes this check and then fails with IllegalStateException.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }
}

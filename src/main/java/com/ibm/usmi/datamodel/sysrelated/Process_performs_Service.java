package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship stating that a Process performs a Service.
 */
@Copyright(
        "\n\n"
                + "Licensed Materials - Property of Example Vendor\n"
                + "\n"
                + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n"
                + "\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Example Vendor."
                + "\n\n\n")
@Table(name = "SM_Process_performs_Service")
@Experimental
@Entity
public class Process_performs_Service extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * Property ObjectType
     */
    public static final String OBJECT_TYPE = "Process_performs_Service";

    /**
     *  Property Classname
     */
    public static final String CLASSNAME =
            "com.ibm.usmi.datamodel.sysrelated.Process_performs_Service";

    /**
     * Property name of the 'Source'.
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * Property name of the 'Target'.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * List of all the relationship property names.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Starts from the superclass property names; nothing is added here.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST =
                Collections.unmodifiableList(propNames);
    }

    /**
     * The type of relationship.
     */
    public static final String RELATIONSHIP_TYPE = "performs";

    /**
     * The source type.
     */
    public static final String SOURCE_TYPE = "Process";

    /**
     * The target type.
     */
    public static final String TARGET_TYPE = "Service";

    /**
     * A reference to a Process entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Process Source;

    /**
     * A reference to a Service entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private Service Target;

    /**
     * Constructs a new <code>Process_performs_Service</code> relationship.
     */
    public Process_performs_Service() {
        super();

        // Goes straight to the superclass so this class's setProperty override does not examine
        // these names.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    } // end of <code>Process_performs_Service()</code>

    /**
     * Returns the value associated with the property.
     *
     * @param name
     *            The name of the property to be returned.
     * @return the value associated with the property.
     */
    @Override
    public Object getProperty(final String name) {
        // Matching is case-insensitive, so "source" and "SOURCE" both return the Source entity.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }

        return super.getProperty(name);
    } // end of <code>getProperty(final String)</code>

    /**
     * Returns the value associated with the specified property name as a
     * <code>String</code>.
     *
     * @param propertyName
     *            the name of the property to be returned.
     * @return the property value as a <code>String</code>.
     */
    @Override
    public String getPropertyString(final String propertyName) {
        // Convert the value to a string in the default manner.
        return super.getPropertyString(propertyName);
    } // end of <code>getPropertyString(String)</code>

    /**
     * Sets the property with the specified name to the specified value.
     *
     * @param name
     *            The name of the property to be set.
     * @param value
     *            The value for the property.
     */
    @Override
    public void setProperty(final String name, final Object value) {
        // The two checks are independent, and the value is always passed on to the superclass as
        // well. A value of the wrong type throws ClassCastException from the cast.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((Process) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((Service) value);
        }

        super.setProperty(name, value);
    } // end of <code>setProperty(final String, final Object)</code>

    /**
     * Defines the type of relationship i.e. performs.
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    } // end of <code>getRelationshipType()</code>

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy on every call, so callers may change it without affecting the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    } // end of <code>getPropertyNames()</code>

    protected static List<String> getStaticPropertyNames() {
        // Returns the shared list, which cannot be modified.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the entity which is the source of this relationship.
     *
     * @return the source, or <code>null</code>
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    } // end of <code>getSource()</code>

    /**
     * Sets the source of the relationship.
     *
     * @param Source
     *            A reference to a {@link IEntity}.
     */
    @Override
    public void setSource(final IEntity Source) {
        // The cast throws ClassCastException unless the entity is a Process.
        pcSetSource(this, (Process) Source);
        
        // Keep the source id in step with the source entity
        final Long oid = Source == null ? null : (Long)Source.getProperty("OID");
        // The source id is updated only when the entity already has an OID; otherwise the previous
        // id is kept.
        if (oid != null) {
            pcSetsourceId(this, oid);
        }
    } // end of <code>setSource(IEntity)</code>

    /**
     * Returns the entity which is the destination of this relationship.
     *
     * @return the target, or <code>null</code>
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
   } // end of <code>getTarget()</code>

    /**
     * Sets the target of the relationship.
     *
     * @param Target
     *            A reference to a {@link IEntity}.
     */
    @Override
    public void setTarget(final IEntity Target) {
        // The cast throws ClassCastException unless the entity is a Service.
        pcSetTarget(this, (Service) Target);
        
        // Keep the target id in step with the target entity
        final Long oid = Target == null ? null : (Long)Target.getProperty("OID");
        // The target id is updated only when the entity already has an OID.
        if (oid != null) {
            pcSettargetId(this, oid);
        }
    } // end of <code>setTarget(IEntity)</code>

    /**
     * Returns the string form provided by the superclass.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        return sb.toString();
    } // end of <code>toString()</code>
    
    /**
     * Number of fields managed by the superclass. Local field numbers here are offset by it: if
     * the superclass manages 5 fields, Source is field 5 and Target is field 6.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    static Class manyToManyRelationshipEntityClass;
    static Class processClass;
    static Class serviceClass;
    static Class processPerformsServiceClass;
    
    private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = Process_performs_Service.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    /**
     * Order must match the local indices used in the switch statements: Source is 0 and Target is
     * 1.
     */
    private static String[] pcFieldNames = { "Source", "Target" };
    private static Class[] pcFieldTypes = { processClass != null ? processClass : (processClass = Process_performs_Service.loadClass("com.ibm.usmi.datamodel.sysrelated.Process")), serviceClass != null ? serviceClass : (serviceClass = Process_performs_Service.loadClass("com.ibm.usmi.datamodel.sysrelated.Service")) };
    private static byte[] pcFieldFlags = { 5, 5 };
    
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so static field initializers can call
     * this without a try block.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }
    
    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final Object objectIDFieldValue, final boolean clearFields) {
        final Process_performs_Service process_performs_Service = new Process_performs_Service();
        // Resets the managed fields to their defaults when requested; otherwise they keep the
        // values set by the constructor.
        if (clearFields) {
            process_performs_Service.pcClearFields();
        }
        process_performs_Service.pcStateManager = pcStateManager;
        // Fills the key fields of the new instance from the given object id.
        process_performs_Service.pcCopyKeyFieldsFromObjectId(objectIDFieldValue);
        return process_performs_Service;
    }
    
    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final boolean clearFields) {
        final Process_performs_Service process_performs_Service = new Process_performs_Service();
        if (clearFields) {
            process_performs_Service.pcClearFields();
        }
        process_performs_Service.pcStateManager = pcStateManager;
        return process_performs_Service;
    }
    
    protected static int pcGetManagedFieldCount() {
        // Total managed fields is the two fields declared here plus the superclass count, so a
        // subclass offsets its own indices by this total.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
    
    @Override
    public void pcReplaceField(final int index) {
        // Negative local indices belong to the superclass and are delegated to it.
        final int localIndex = index - Process_performs_Service.pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (localIndex) {
            case 0: {
                this.Source = (Process)this.pcStateManager.replaceObjectField(this, index);
                return;
            }
            case 1: {
                this.Target = (Service)this.pcStateManager.replaceObjectField(this, index);
                return;
            }
            default: {
                // Indices past this class's two fields are rejected rather than ignored.
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public void pcReplaceFields(final int[] array) {
        for (int i = 0; i < array.length; ++i) {
            // Fields are replaced one at a time in the order given.
            this.pcReplaceField(array[i]);
        }
    }
    
    @Override
    public void pcProvideField(final int index) {
        final int localIndex = index - Process_performs_Service.pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (localIndex) {
            case 0: {
                this.pcStateManager.providedObjectField(this, index, this.Source);
                return;
            }
            case 1: {
                this.pcStateManager.providedObjectField(this, index, this.Target);
                return;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public void pcProvideFields(final int[] array) {
        for (int i = 0; i < array.length; ++i) {
            // Fields are provided one at a time in the order given.
            this.pcProvideField(array[i]);
        }
    }
    
    protected void pcCopyField(final Process_performs_Service other, final int index) {
        final int localIndex = index - Process_performs_Service.pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (localIndex) {
            case 0: {
                this.Source = other.Source;
                return;
            }
            case 1: {
                this.Target = other.Target;
                return;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
    
    @Override
    public void pcCopyFields(final Object o, final int[] array) {
        final Process_performs_Service process_performs_Service = (Process_performs_Service)o;
        // Copying is allowed only between instances held by the same state manager. A mismatch is
        // checked first, so two unmanaged instances pass that check and then fail with
        // IllegalStateException.
        if (process_performs_Service.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < array.length; ++i) {
            this.pcCopyField(process_performs_Service, array[i]);
        }
    }
    
    private static final Process pcGetSource(final Process_performs_Service process_performs_Service) {
        // Without a state manager, such as on a new instance, the field is read directly.
        if (process_performs_Service.pcStateManager == null) {
            return process_performs_Service.Source;
        }
        // Notifies the state manager first so the lazily fetched Source can be loaded before it is
        // returned.
        process_performs_Service.pcStateManager.accessingField(Process_performs_Service.pcInheritedFieldCount + 0);
        return process_performs_Service.Source;
    }
    
    private static final void pcSetSource(final Process_performs_Service process_performs_Service, final Process Source) {
        if (process_performs_Service.pcStateManager == null) {
            process_performs_Service.Source = Source;
            return;
        }
        // The field is not assigned here. The state manager receives the old and new values and
        // decides how the change is applied and tracked.
        process_performs_Service.pcStateManager.settingObjectField(process_performs_Service, Process_performs_Service.pcInheritedFieldCount + 0, process_performs_Service.Source, Source, 0);
    }
    
    private static final Service pcGetTarget(final Process_performs_Service process_performs_Service) {
        if (process_performs_Service.pcStateManager == null) {
            return process_performs_Service.Target;
        }
        // Notifies the state manager so the lazily fetched Target can be loaded before it is
        // returned.
        process_performs_Service.pcStateManager.accessingField(Process_performs_Service.pcInheritedFieldCount + 1);
        return process_performs_Service.Target;
    }
    
    private static final void pcSetTarget(final Process_performs_Service process_performs_Service, final Service Target) {
        if (process_performs_Service.pcStateManager == null) {
            process_performs_Service.Target = Target;
            return;
        }
        // The field is not assigned here. The state manager receives the old and new values.
        process_performs_Service.pcStateManager.settingObjectField(process_performs_Service, Process_performs_Service.pcInheritedFieldCount + 1, process_performs_Service.Target, Target, 0);
    }
    
    static {
        // Registers this type with the OpenJPA registry. It must stay the last static initializer
        // because static initializers run in source order, and the names, types, flags and
        // superclass values passed here must already be assigned.
        PCRegistry.register(Process_performs_Service.processPerformsServiceClass = (Process_performs_Service.processPerformsServiceClass != null) ? Process_performs_Service.processPerformsServiceClass : (Process_performs_Service.processPerformsServiceClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Process_performs_Service")), Process_performs_Service.pcFieldNames, Process_performs_Service.pcFieldTypes, Process_performs_Service.pcFieldFlags, Process_performs_Service.pcPCSuperclass, "Process_performs_Service", new Process_performs_Service());
    }
}

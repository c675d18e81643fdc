/*
 * Maps one link row of the many-to-many federates relationship, joining a RedundancySet source to
 * a System target in table SM_Redunda_federates_System. The constructor records the object, class,
 * source and target types as generic properties. getProperty and setProperty send the keys Source
 * and Target (any case) to the typed accessors. setSource and setTarget store the related entity
 * and copy its OID into the source or target id held by ManyToManyRelationshipEntity. The pc
 * methods let an OpenJPA StateManager read, write, copy and clear the two fields by number, placed
 * after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Experimental
@Entity
@Table(name="SM_Redunda_federates_System")
public class RedundancySet_federates_System extends ManyToManyRelationshipEntity implements PersistenceCapable
{

    public static final String OBJECT_TYPE = "RedundancySet_federates_System";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.RedundancySet_federates_System";

    // Relationships

    public static final String ATTRNAME_SOURCE = "Source";

    public static final String ATTRNAME_TARGET = "Target";


    // -- client code should not be modifying this List --
    private static final List<String> PROPERTY_NAME_LIST;
    static
    {
        final List<String> names = new java.util.ArrayList<String>();
        names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        // Unmodifiable view for use by getPropertyNames().
        PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(names);
    }

    /**
     * Returned by getRelationshipType. SOURCE_TYPE and TARGET_TYPE name the entity types at each
     * end, and the constructor stores them as properties.
     */
    public static final String RELATIONSHIP_TYPE = "federates";

    public static final String SOURCE_TYPE = RedundancySet.OBJECT_TYPE;

    public static final String TARGET_TYPE = "System";

    /**
     * Lazily loaded owner end. The mappedBy "Source" in RedundancySet refers to this field, so the
     * SOURCEID column decides which set a row belongs to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private RedundancySet Source;

    /**
     * System here is the type in this package, since getTarget returns it as an IEntity, which
     * java.lang.System is not. The TARGETID column is indexed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private System Target;

    // Default Constructor
    public RedundancySet_federates_System()
    {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        // These values are fixed per class, so every link row reports the same end types whatever
        // entities are set later.
        super.setProperty("SourceType",    SOURCE_TYPE);
        super.setProperty("TargetType",    TARGET_TYPE);
    }

    // -------- State management methods ---------

    @Override
    public Object getProperty(final String key)
    {

        //Relationships

        if (key.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // Goes through getSource, so a managed row loads the field before it is returned.
            return this.getSource();
        }

        if (key.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return this.getTarget();
        }

        return super.getProperty(key);
    }

    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String key, final Object value)
    {

        //Relationships

        if (key.equalsIgnoreCase(ATTRNAME_SOURCE)) {
           // A value of another type throws ClassCastException here. There is no return, so the
           // same key and value also reach the superclass at the end.
           this.setSource((RedundancySet) value);
        }

        if (key.equalsIgnoreCase(ATTRNAME_TARGET)) {
           // A null value passes the cast and clears Target, but leaves the stored target id
           // unchanged.
           this.setTarget((System) value);
        }

        // Reached for every key, including Source and Target.
        super.setProperty(key, value);
    }

    @Override
    public final String getRelationshipType()
    {
        // Declared final, so subclasses cannot report another relationship type.
        return RELATIONSHIP_TYPE;
    }

    @Override
    public java.util.List<String> getPropertyNames()
    {
        // Return a copy so callers cannot change the shared list
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return An unmodifiable list containing the names of the properties.
     */
    @SuppressWarnings("unused")
    protected static java.util.List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource()
    {
        return pcGetSource(this);
    }

    @Override
    public void setSource(final IEntity value)
    {
        // Set the random-accessible relationship.
        pcSetSource(this, (RedundancySet) value);

        // Mirror the related entity's OID into the base class's source id.
        final Long id = value == null ? null : (Long) value.getProperty("OID");
        // A non-Long OID throws ClassCastException. When the OID is null, Source is still
        // replaced but the inherited source id keeps its previous value.
        if ( id != null )
        {
            // Example: a set whose OID property is 42L sets the source id to 42. Source and the id
            // stay in step only when the OID is a non-null Long.
            ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(final IEntity value)
    {
        // Set the random-accessible relationship.
        pcSetTarget(this, (System) value);

        // Mirror the related entity's OID into the base class's target id.
        final Long id = value == null ? null : (Long) value.getProperty("OID");
        // Same rules as setSource. A non-Long OID throws ClassCastException, and a null value or
        // null OID leaves the inherited target id unchanged while Target is still replaced.
        if ( id != null )
        {
            ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Count of the superclass's managed fields. Source is field number count+0 and Target is
     * count+1.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * Parallel arrays indexed by relative field number: 0 is Source and 1 is Target.
     */
    private static String[] pcFieldNames = new String[] { "Source", "Target" };

    private static Class[] pcFieldTypes = new Class[] { RedundancySet.class, System.class };

    private static byte[] pcFieldFlags = new byte[] { 5, 5 };

    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$system$RedundancySet;
    static Class class$com$ibm$usmi$datamodel$system$System;
    static Class class$com$ibm$usmi$datamodel$system$RedundancySet_federates_System;

    // Register the managed field metadata once all of it is initialized.
    static
    {
        // The instance passed here lets the registry create new instances through pcNewInstance.
        PCRegistry.register(RedundancySet_federates_System.class, pcFieldNames, pcFieldTypes, pcFieldFlags,
                pcPCSuperclass, "RedundancySet_federates_System", new RedundancySet_federates_System());
    }

    @Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// ===============
	// Enhancer Helpers:
	// ===============
	static java.lang.Class class$(final String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Turned into an Error so callers need not handle a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        // Both ends become null, so a cleared row reports null Source and Target until the
        // StateManager replaces them.
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid, final boolean clear)
    {
        RedundancySet_federates_System o = new RedundancySet_federates_System();
        if (clear)
        {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        // Key fields are filled from oid only after the StateManager is attached.
        o.pcCopyKeyFieldsFromObjectId(oid);
        return o;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear)
    {
        RedundancySet_federates_System o = new RedundancySet_federates_System();
        if (clear)
        {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        return o;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Two managed fields are added, so any subclass starts numbering after Target.
        return com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    @Override
    public void pcReplaceField(final int fieldNumber)
    {
        // Example with 5 inherited fields: numbers 0 to 4 go to the superclass, 5 is Source, 6 is
        // Target, and 7 or more throws IllegalArgumentException.
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or replace our managed field.
        if (relative < 0)
        {
            super.pcReplaceField(fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    // The StateManager's returned Object is cast to the field type. A value of
                    // another type throws ClassCastException.
                    this.Source = (RedundancySet) pcStateManager.replaceObjectField(this, fieldNumber);
                    return;
                case 1:
                    this.Target = (System) pcStateManager.replaceObjectField(this, fieldNumber);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcReplaceFields(final int[] fieldNumbers)
    {
        // Fields are replaced in array order. An invalid number stops the loop, leaving the
        // earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            pcReplaceField(fieldNumbers[i]);
        }
    }

    @Override
    public void pcProvideField(final int fieldNumber)
    {
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or provide our managed field.
        if (relative < 0)
        {
            super.pcProvideField(fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    // Passes the value as stored, without loading it first.
                    pcStateManager.providedObjectField(this, fieldNumber, this.Source);
                    return;
                case 1:
                    pcStateManager.providedObjectField(this, fieldNumber, this.Target);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcProvideFields(final int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            pcProvideField(fieldNumbers[i]);
        }
    }

    protected void pcCopyField(final RedundancySet_federates_System from, final int fieldNumber)
    {
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or copy our managed field.
        if (relative < 0)
        {
            super.pcCopyField(from, fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    // References are copied, so both rows then point at the same related entities.
                    this.Source = from.Source;
                    return;
                case 1:
                    this.Target = from.Target;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcCopyFields(final Object from, final int[] fieldNumbers)
    {
        // Despite its name, target is the row copied from. The StateManager equality check comes
        // first, so two unmanaged rows pass it and then fail the null check with
        // IllegalStateException.
        RedundancySet_federates_System target = (RedundancySet_federates_System) from;
        if (target.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();

        if (this.pcStateManager == null)
            throw new IllegalStateException();

        for (int i = 0; i < fieldNumbers.length; i++)
        {
            pcCopyField(target, fieldNumbers[i]);
        }
    }

    //Field 0 Source
    private final static RedundancySet pcGetSource(final RedundancySet_federates_System enhancedInstance)
    {
        // If we are not being managed, just return the stored data.
        if (enhancedInstance.pcStateManager == null)
        {
            return enhancedInstance.Source;
        }

        // Source's absolute field number.
        final int fieldIndex  = pcInheritedFieldCount + 0;

        // Let the state manager load the field before it is read.
        enhancedInstance.pcStateManager.accessingField(fieldIndex);

        return enhancedInstance.Source;
    }
    private final static void pcSetSource(final RedundancySet_federates_System enhancedInstance, final RedundancySet value)
    {
        // Mark field as dirty if we are in managed state.
        if (enhancedInstance.pcStateManager == null)
        {
            // Unmanaged rows take the value directly, and nothing is recorded.
            enhancedInstance.Source = value;
            return;
        }

        // Managed rows leave the field untouched here. The StateManager receives the old and new
        // values and writes the field back through pcReplaceField.
        enhancedInstance.pcStateManager.settingObjectField(enhancedInstance, pcInheritedFieldCount + 0, enhancedInstance.Source, value, 0);
    }

    //Field 1 Target
    private final static System pcGetTarget(final RedundancySet_federates_System enhancedInstance)
    {
        // If we are not being managed, just return the stored data.
        if (enhancedInstance.pcStateManager == null)
        {
            return enhancedInstance.Target;
        }

        // Target's absolute field number, one past Source's.
        final int fieldIndex  = pcInheritedFieldCount + 1;

        // Let the state manager load the field before it is read.
        enhancedInstance.pcStateManager.accessingField(fieldIndex);

        return enhancedInstance.Target;
    }
    private final static void pcSetTarget(final RedundancySet_federates_System enhancedInstance, final System value)
    {
        // Mark field as dirty if we are in managed state.
        if (enhancedInstance.pcStateManager == null)
        {
            enhancedInstance.Target = value;
            return;
        }

        // Same flow as pcSetSource, using field number inherited count + 1.
        enhancedInstance.pcStateManager.settingObjectField(enhancedInstance, pcInheritedFieldCount + 1, enhancedInstance.Target, value, 0);
    }



}

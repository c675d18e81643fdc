/*
 * Persists one "appliesTo" link from a SoftwareInstallable (source) to a ComputerSystem (target)
 * as a row of a many-to-many relationship table. The generic property API
 * (getProperty/setProperty) maps the "Source" and "Target" names onto typed setters and getters
 * and hands all other names to the parent entity. Those accessors go through the static
 * pcGet/pcSet helpers, so reads and writes reach OpenJPA's StateManager whenever the entity is
 * managed. The static initializer registers the two managed fields with PCRegistry; the field
 * indexes it declares must agree with the switch cases in pcReplaceField, pcProvideField and
 * pcCopyField.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name="SM_SftwInstallable_appliesTo_")
@Entity
public class SoftwareInstallable_appliesTo_ComputerSystem
    extends ManyToManyRelationshipEntity
    implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "SoftwareInstallable_appliesTo_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareInstallable_appliesTo_ComputerSystem";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds only the parent's property names; Source and Target are not added to it in the static
	 * initializer.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE = "appliesTo";
	public static final String SOURCE_TYPE = "SoftwareInstallable";
	public static final String TARGET_TYPE = "ComputerSystem";

	//~ Instance fields ------------------------------------------------------------------------------------------------
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private SoftwareInstallable Source;

	/**
	 * Only the target side carries an index, so lookups by TARGETID are indexed and lookups by
	 * SOURCEID are not.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private ComputerSystem Target;
	
	//~ Constructors ---------------------------------------------------------------------------------------------------
	public SoftwareInstallable_appliesTo_ComputerSystem()
	{
		super();

		// These calls go to the parent's setProperty directly, so the "Source"/"Target" handling
		// in this class's override is not involved while the type metadata is being set.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

    @Override
    public Object getProperty( String attr )
	{
		// Matching ignores case, so "source" or "SOURCE" also returns the typed source; any other
		// name falls through to the parent.
		if(attr.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return this.getSource();
		}
		else if(attr.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return this.getTarget();
		}

		return super.getProperty(attr);
	}

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
	public void setProperty(String attr, Object value)
	{
		if(attr.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			// The value must be a SoftwareInstallable or null, or the cast throws
			// ClassCastException. After the typed setter runs, the same pair is still passed on to
			// the parent's setProperty.
			this.setSource((SoftwareInstallable)value);
		}

		if(attr.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			this.setTarget((ComputerSystem)value);
		}

		super.setProperty(attr, value);
	}

    @Override
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Callers get a new modifiable copy, so changing it cannot alter the shared unmodifiable
        // list.
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, which is what the parent-level lookup in
        // the static initializer relies on.
        return PROPERTY_NAME_LIST;
    }

    @Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

    @Override
	public void setSource(IEntity Source)
	{
        // Any IEntity that is not a SoftwareInstallable fails the cast here before any state
        // changes. Passing null clears the reference but leaves the stored source id.
        pcSetSource(this, (SoftwareInstallable) Source);

	    // The source id is updated only when that OID is already assigned, so an entity without an
	    // OID leaves the previous id in place.
	    Long id = Source == null ? null : (Long)Source.getProperty("OID");
	    if (id != null)
        {
	        ManyToManyRelationshipEntity.pcSetsourceId( this, id );
	    }
	}

    @Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

    @Override
	public void setTarget(IEntity Target)
	{
		// Any IEntity other than a ComputerSystem fails this cast before any state changes, and
		// null clears the reference without touching the stored target id.
		pcSetTarget(this, (ComputerSystem) Target);

        // The target id changes only when that OID is already assigned.
        Long id = Target == null ? null : (Long)Target.getProperty("OID");
        if (id != null)
        {
            ManyToManyRelationshipEntity.pcSettargetId( this, id );
        }
	}

    @Override
    public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		return buf.toString();
	}

    private static int pcInheritedFieldCount;
    private static String [] pcFieldNames;
    private static Class [] pcFieldTypes;
    private static byte [] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Resolves a class by name on first use and turns a missing class into NoClassDefFoundError,
     * so a failed lookup in the static initializer stops the class from loading.
     */
    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    @Override
    protected void pcClearFields () 
    {
        // Parent fields are cleared first, then this class's two references.
        super.pcClearFields();
        
        this.Source = null;
        this.Target = null;
    }
    
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, 
                                             boolean clear)
    {
        SoftwareInstallable_appliesTo_ComputerSystem result = new SoftwareInstallable_appliesTo_ComputerSystem ();
        if (clear)  
            result.pcClearFields ();
        result.pcStateManager = sm;
        // Fills the key fields from the given object id, so the new instance carries the identity
        // that the StateManager asked for.
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
    {
        SoftwareInstallable_appliesTo_ComputerSystem result = new SoftwareInstallable_appliesTo_ComputerSystem ();
        if (clear)
            result.pcClearFields ();
        result.pcStateManager = sm;
        return result;
    }
    
    protected static int pcGetManagedFieldCount ()
    {
        // Field numbers are absolute across the hierarchy: this class adds its two fields after
        // every field the parent manages.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    }

    @Override
    public void pcReplaceField (int index)
    {
        // Converts the absolute index to a local one. For example, if the parent manages 5 fields,
        // index 5 is Source, 6 is Target, 4 goes to the parent, and 7 throws
        // IllegalArgumentException.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcReplaceField (index);
            return;
        } 
        switch (fieldIndex)
        {
        case 0: 
            // The StateManager supplies the value to store, for example when it loads the lazy
            // reference or restores it.
            this.Source = (SoftwareInstallable) pcStateManager.replaceObjectField (this, index);
            break;
        case 1: 
            this.Target = (ComputerSystem) pcStateManager.replaceObjectField (this, index);
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
    public void pcReplaceFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField (fields[i]);
        }
    }

    @Override
    public void pcProvideField (int index)
    {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcProvideField (index);
            return;
        } 
        switch (fieldIndex)
        {
        case 0: 
            // Hands the current value to the StateManager without the access notification that
            // pcGetSource makes.
            pcStateManager.providedObjectField (this, index, this.Source);
            break;
        case 1: 
            pcStateManager.providedObjectField (this, index, this.Target);
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
    public void pcProvideFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField (fields[i]);
        }
    }

    protected void pcCopyField (SoftwareInstallable_appliesTo_ComputerSystem var, int index)
    {
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.pcCopyField (var, index);
            return;
        } 
        switch (fieldIndex)
        {
        case 0: 
            // Copies the reference straight from the other instance; the related entity itself is
            // shared, not cloned.
            this.Source = var.Source;
            break;
        case 1: 
            this.Target = var.Target;
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
    public void pcCopyFields (Object var, int [] fields)
    {
        SoftwareInstallable_appliesTo_ComputerSystem pc = (SoftwareInstallable_appliesTo_ComputerSystem) var;
        // Both instances must share the same StateManager, and that manager must exist, before any
        // field is copied.
        if (pc.pcStateManager != pcStateManager)
            throw new IllegalArgumentException ();
        if (pcStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField (pc, fields[i]);
        }
    }

    private final static SoftwareInstallable pcGetSource (SoftwareInstallable_appliesTo_ComputerSystem var)
    {
        // An unmanaged entity returns the field as it is. A managed one first tells the
        // StateManager which field is being read, so a lazily fetched reference can be loaded
        // before the return.
        if (var.pcStateManager == null)
            return var.Source;
            
        int fld = pcInheritedFieldCount + 0;
        var.pcStateManager.accessingField (fld);
        return var.Source;
    }

    private final static void pcSetSource (SoftwareInstallable_appliesTo_ComputerSystem var, SoftwareInstallable val)
    {
        if (var.pcStateManager == null)
        {
            var.Source = val;
        } else
        {
            // While managed, the field is not assigned here; the StateManager receives the old and
            // new values and decides how to record the change.
            var.pcStateManager.settingObjectField (var, pcInheritedFieldCount + 0, 
                                                   var.Source, val, 0);
        }
    }

    private final static ComputerSystem pcGetTarget (SoftwareInstallable_appliesTo_ComputerSystem var)
    {
        if (var.pcStateManager == null)
            return var.Target;
            
        // Target sits one position after Source, which must match case 1 in the switch-based
        // methods and its place in pcFieldNames.
        int fld = pcInheritedFieldCount + 1;
        var.pcStateManager.accessingField (fld);
        return var.Target;
    }

    private final static void pcSetTarget (SoftwareInstallable_appliesTo_ComputerSystem var, ComputerSystem val)
    {
        if (var.pcStateManager == null)
        {
            var.Target = val;
        } else
        {
            var.pcStateManager.settingObjectField (var, pcInheritedFieldCount + 1, 
                                                   var.Target, val, 0);
        }
    }

    static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable;
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable_appliesTo_ComputerSystem;

    static 
    {
        // PROPERTY_NAME_LIST is built first because getPropertyNames and getStaticPropertyNames
        // both read it.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
        
        // Must be set before registration and before any pcReplaceField or pcProvideField call,
        // because every index conversion subtracts it.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
        pcPCSuperclass = (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null ? class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
        // The order here (Source, then Target) defines local field indexes 0 and 1 and must match
        // pcFieldTypes and the switch cases.
        pcFieldNames = (new String [] {
            "Source", "Target"
        });
        pcFieldTypes = (new Class [] {
            (class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable != null ? class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable : (class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable = class$("com.ibm.usmi.datamodel.software.SoftwareInstallable"))), (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null ? class$Lcom$ibm$usmi$datamodel$system$ComputerSystem : (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")))
        });
        pcFieldFlags = (new byte [] {
            5, 5
        });
        // Registers the class with PCRegistry along with its field metadata, its superclass and a
        // sample instance built with the no-argument constructor, so that constructor runs during
        // class initialization.
        PCRegistry.register((class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable_appliesTo_ComputerSystem != null ? class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable_appliesTo_ComputerSystem : (class$Lcom$ibm$usmi$datamodel$software$SoftwareInstallable_appliesTo_ComputerSystem = class$("com.ibm.usmi.datamodel.software.SoftwareInstallable_appliesTo_ComputerSystem"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareInstallable_appliesTo_ComputerSystem", new SoftwareInstallable_appliesTo_ComputerSystem ());
    } 
}

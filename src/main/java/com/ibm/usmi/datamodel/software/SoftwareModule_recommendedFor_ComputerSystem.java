/*
 * Persists a "recommendedFor" link between a SoftwareModule Source and a ComputerSystem Target as
 * one row of the SM_SftwMod_recommendedFor_CS table, extending the common many-to-many
 * relationship base. Its two ends are set either directly through setSource and setTarget or by
 * name through setProperty and getProperty, which compare "Source" and "Target" without regard to
 * case and forward any other name to the base class. Each end that is set also writes its OID into
 * the base class's sourceId or targetId. At class load the OpenJPA methods below register the
 * Source and Target fields with PCRegistry. A StateManager then reaches those fields by absolute
 * index, counted on from the superclass's managed fields.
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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Table(name = "SM_SftwMod_recommendedFor_CS")
@Entity
public class SoftwareModule_recommendedFor_ComputerSystem extends
		ManyToManyRelationshipEntity implements PersistenceCapable {
	public static final String OBJECT_TYPE = "SoftwareModule_recommendedFor_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software."+OBJECT_TYPE;
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Contains exactly the superclass's static property names, none added locally, and is
	 * unmodifiable so getStaticPropertyNames exposes it read-only.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static{
		List<String> tmpList = new ArrayList<String>();
		tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}
	public static final String RELATIONSHIP_TYPE = "recommendedFor";
	public static final String SOURCE_TYPE = "SoftwareModule";
	public static final String TARGET_TYPE = "ComputerSystem";
	{
		// Executes for every instance right after super() returns, including the prototype
		// registered below, so the type and class names are in the base class's property store
		// before any caller sees the object.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	/**
	 * FetchType.LAZY means a managed instance may need pcGetSource's access report before this
	 * field holds the module.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SoftwareModule Source;
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ComputerSystem Target;
	public Object getProperty(String name) {
		// Comparison ignores case, so "TARGET" reaches getTarget too; passing a null name throws
		// NullPointerException.
		if(name.equalsIgnoreCase(ATTRNAME_SOURCE)){
			return getSource();
		}else if(name.equalsIgnoreCase(ATTRNAME_TARGET)){
			return getTarget();
		}else{
			return super.getProperty(name);
		}
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String name, Object vValue) {
		
		// These ifs do not return, so a "Source" or "Target" value is set on the field and then
		// also passed to super.setProperty. A value of the wrong type throws ClassCastException at
		// the cast, before any state changes.
		if(name.equalsIgnoreCase(ATTRNAME_SOURCE)){
			setSource((SoftwareModule)vValue);
		}	
		if(name.equalsIgnoreCase(ATTRNAME_TARGET)){
			setTarget((ComputerSystem)vValue);
		}	
		super.setProperty(name, vValue);
	}
	
	@Override
	public final String getRelationshipType(){
		return RELATIONSHIP_TYPE;
	}
	@SuppressWarnings("unchecked")
	public List<String> getPropertyNames() {
		// A new mutable list is built on every call, leaving PROPERTY_NAME_LIST untouched whatever
		// the caller does to it.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource() {
		// Routed through pcGetSource so a managing StateManager hears of the read first.
		return pcGetSource(this);
	}

	/**
	 * Expects a SoftwareModule. The sourceId is written only for a non-null OID, so a module
	 * lacking one keeps the earlier sourceId.
	 */
	public void setSource(IEntity Source) {
		pcSetSource(this, (SoftwareModule)Source);
		// With a null Source the field is cleared but sourceId stays as it was; an OID that is not
		// a Long throws ClassCastException after the field has already been set.
		Long oid = Source == null ? null : (Long)Source.getProperty("OID");
		if(oid != null){
			ManyToManyRelationshipEntity.pcSetsourceId(
					this, oid);
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Expects a ComputerSystem. The targetId is written only for a non-null OID.
	 */
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (ComputerSystem)Target);
		// Passing null clears the Target field yet leaves targetId unchanged, just as a target
		// with a null OID does.
		Long oid = Target == null ? null : (Long)Target.getProperty("OID");
		if(oid != null){
			ManyToManyRelationshipEntity.pcSettargetId(
					this, oid);
		}
	}

	public String toString() {
		// Contributes nothing beyond the base class text, so this returns the same string as
		// super.toString().
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

	/**
	 * Create SoftwareModule_recommendedFor_ComputerSystem. 
	 */
	public SoftwareModule_recommendedFor_ComputerSystem(){
		super();
	}
	// enhancement methods
    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    /**
     * Absolute index of Source and the number of superclass-managed fields. For example, a
     * superclass count of 3 gives Source index 3 and Target index 4.
     */
    private static int pcInheritedFieldCount;
    /**
     * Class references cached on first use by class$ during the static block below.
     */
    static Class
        class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class
        class$Lcom$ibm$usmi$datamodel$software$SoftwareModule;
    static Class
        class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class
        class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_recommendedFor_ComputerSystem;
    
    // registers the persistent fields of this class with OpenJPA
    static
    {
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        if(class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity == null) class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
        // Parallel arrays indexed by local field number, with 0 for Source and 1 for Target, in
        // the same order as the switch cases in the pc methods.
        pcFieldNames = (new String[] {
            "Source", "Target"
        });
        if(class$Lcom$ibm$usmi$datamodel$software$SoftwareModule == null) class$Lcom$ibm$usmi$datamodel$software$SoftwareModule = class$("com.ibm.usmi.datamodel.software.SoftwareModule");
        if(class$Lcom$ibm$usmi$datamodel$system$ComputerSystem == null) class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem");
        pcFieldTypes = (new Class[] {
            class$Lcom$ibm$usmi$datamodel$software$SoftwareModule, class$Lcom$ibm$usmi$datamodel$system$ComputerSystem
        });
        pcFieldFlags = (new byte[] {
            5, 5
        });
        if(class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_recommendedFor_ComputerSystem == null) class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_recommendedFor_ComputerSystem = class$("com.ibm.usmi.datamodel.software.SoftwareModule_recommendedFor_ComputerSystem");
        // Registers the class, field metadata, superclass and a prototype with PCRegistry.
        // Building the prototype runs the instance initializer during class loading.
        PCRegistry.register(class$Lcom$ibm$usmi$datamodel$software$SoftwareModule_recommendedFor_ComputerSystem, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareModule_recommendedFor_ComputerSystem", new SoftwareModule_recommendedFor_ComputerSystem());
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    // loads a class by name for the cached class references above
    static Class class$(String name)
    {
        try
        {
            // Since class$ throws no checked exception, ClassNotFoundException is rethrown as
            // NoClassDefFoundError so it can leave the static initializer.
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields()
    {
        // Inherited fields are cleared before the two local references are nulled.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Creates a new instance, optionally cleared, attaches stateManager, and then sets its key
     * fields from objectId through the inherited pcCopyKeyFieldsFromObjectId.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
    	SoftwareModule_recommendedFor_ComputerSystem instance = new SoftwareModule_recommendedFor_ComputerSystem();
        if(clearFields)
        	instance.pcClearFields();
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
    	SoftwareModule_recommendedFor_ComputerSystem instance = new SoftwareModule_recommendedFor_ComputerSystem();
        if(clearFields)
        	instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Two local fields on top of the superclass's total, so a superclass count of 3 yields 5.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index)
    {
        // Index is absolute. With an inherited count of 3, index 1 is delegated to super, 3 is
        // Source, 4 is Target, and 5 or more throws IllegalArgumentException.
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch(localIndex)
        {
        case 0:
            // The value supplied by the StateManager is assigned directly, skipping pcSetSource.
            Source = (SoftwareModule)pcStateManager.replaceObjectField(this, index);
            return;

        case 1:
            Target = (ComputerSystem)pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int fieldIndices[])
    {
        for(int i = 0; i < fieldIndices.length; i++)
            pcReplaceField(fieldIndices[i]);

    }

    public void pcProvideField(int index)
    {
        // Splits the index the same way as pcReplaceField, but pushes the current value to the
        // StateManager rather than pulling a new one.
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch(localIndex)
        {
        case 0:
            pcStateManager.providedObjectField(this, index, Source);
            return;

        case 1:
            pcStateManager.providedObjectField(this, index, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int fieldIndices[])
    {
        for(int i = 0; i < fieldIndices.length; i++)
            pcProvideField(fieldIndices[i]);

    }

    /**
     * Assigns other's references directly, so afterwards both instances share the same module and
     * system objects.
     */
    protected void pcCopyField(SoftwareModule_recommendedFor_ComputerSystem other, int index)
    {
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch(localIndex)
        {
        case 0:
            Source = other.Source;
            return;

        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object otherObject, int fieldIndices[])
    {
    	SoftwareModule_recommendedFor_ComputerSystem other = (SoftwareModule_recommendedFor_ComputerSystem)otherObject;
        // A different StateManager on other throws IllegalArgumentException; when neither instance
        // is managed the check passes and IllegalStateException follows.
        if(other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldIndices.length; i++)
            pcCopyField(other, fieldIndices[i]);

    }

    private static final SoftwareModule pcGetSource(SoftwareModule_recommendedFor_ComputerSystem entity)
    {
        // If unmanaged, the field is returned as stored; if managed, the access at absolute index
        // pcInheritedFieldCount is reported first so the lazy value can be loaded.
        if(entity.pcStateManager == null)
            return entity.Source;
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return entity.Source;
    }

    private static final void pcSetSource(SoftwareModule_recommendedFor_ComputerSystem entity, SoftwareModule module)
    {
        if(entity.pcStateManager == null)
        {
            entity.Source = module;
        } else
        {
            // Under management this method does not write the field; it gives the StateManager the
            // old and new module to apply.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, module, 0);
        }
    }

    private static final ComputerSystem pcGetTarget(SoftwareModule_recommendedFor_ComputerSystem entity)
    {
        if(entity.pcStateManager == null)
            return entity.Target;
        // Reports the access one index past Source, the second local field.
        entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return entity.Target;
    }

    private static final void pcSetTarget(SoftwareModule_recommendedFor_ComputerSystem entity, ComputerSystem system)
    {
        if(entity.pcStateManager == null)
        {
            entity.Target = system;
        } else
        {
            // Supplies both the current Target and the new system so the StateManager can apply
            // the change.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, system, 0);
        }
    }

}

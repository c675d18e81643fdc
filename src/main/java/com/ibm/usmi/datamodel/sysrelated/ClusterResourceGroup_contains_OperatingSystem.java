/*
 * Persists a "contains" link from one ClusterResourceGroup to one OperatingSystem as an OpenJPA
 * entity, with an optional unsigned Priority. Callers reach its three own attributes in two ways:
 * through typed getters and setters, or through the name-based getProperty and setProperty, which
 * match names case-insensitively. Both routes go through the static pcGet and pcSet helpers. Those
 * helpers read and write fields directly while no StateManager is attached, and otherwise report
 * each access or change to the manager. Field indices continue after the superclass's managed
 * fields, so every index-based pc method subtracts pcInheritedFieldCount first and hands lower
 * indices to the superclass.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.OperatingSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright
@Table(name="SM_Cluster_contains_Operati")
@Experimental
@Entity
public class ClusterResourceGroup_contains_OperatingSystem extends ManyToManyRelationshipEntity
		implements PersistenceCapable
{
	
	/**
	 * Property names and type tags used by the name-based accessors below; the type constants are
	 * stored into the generic property map by the constructor.
	 */
	public static final String OBJECT_TYPE="ClusterResourceGroup_contains_OperatingSystem";
	public static final String CLASSNAME="com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_OperatingSystem";
	public static final String ATTRNAME_PRIORITY="Priority";
	public static final String ATTRNAME_SOURCE="Source";
	public static final String ATTRNAME_TARGET="Target";
	
	/**
	 * Built once in the static block that follows: the inherited names plus Priority, wrapped so
	 * it cannot be modified.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	
	public static final String RELATIONSHIP_TYPE="contains";
	public static final String SOURCE_TYPE="ClusterResourceGroup";
	public static final String TARGET_TYPE="OperatingSystem";
	
	static {
		List<String> propertyNameList=new ArrayList<String>();
		// Inherited names come first, so the list order is superclass names followed by Priority.
		propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_PRIORITY);
		PROPERTY_NAME_LIST=Collections.unmodifiableList(propertyNameList);
	}


	/**
	 * Declared as Long, so a uint32 value up to 4294967295 fits without turning negative.
	 */
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column(name="Priority")
	@Experimental
	@Hidden
	private Long Priority;
	

	/**
	 * Source ClusterResourceGroup entity
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private ClusterResourceGroup Source;

	/**
	 * Target OperatingSystem entity
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private OperatingSystem Target;	
	
	public ClusterResourceGroup_contains_OperatingSystem()
	{
		// The superclass is constructed before the type tags are written into its property map, so
		// each new instance reports these four values from the start.
		super();
		super.setProperty("ObjectType",OBJECT_TYPE);
		super.setProperty("Classname",CLASSNAME);
		super.setProperty("SourceType",SOURCE_TYPE);
		super.setProperty("TargetType",TARGET_TYPE);
	}
	
	
	@Override
	public Object getProperty(String propName)
	{				
		// Comparison is case-insensitive, so "priority" and "PRIORITY" both match; a null propName
		// throws NullPointerException here. Names that match none of the three branches fall
		// through to the superclass.
		if(propName.equalsIgnoreCase(ATTRNAME_PRIORITY)){
			return pcGetPriority(this);
		}
		else if(propName.equalsIgnoreCase(ATTRNAME_SOURCE)){
			return this.getSource();
		}
		else if(propName.equalsIgnoreCase(ATTRNAME_TARGET)){
			return this.getTarget();
		}
		else {
			 return super.getProperty(propName);
		}
	}


	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}	 
	
	
	
	@Override
	public void setProperty(String propName, Object propValue)
	{
		// Priority returns early, so the superclass never receives this value. The cast throws
		// ClassCastException for any non-Long, such as an Integer.
		if(propName.equalsIgnoreCase(ATTRNAME_PRIORITY)){
			pcSetPriority(this, (Long) propValue);
			return;
		}
		else if(propName.equalsIgnoreCase(ATTRNAME_SOURCE)){
			// Casts to ClusterResourceGroup, so a value of another entity type throws
			// ClassCastException before anything is stored.
			this.setSource((ClusterResourceGroup) propValue);
		}
		
		if(propName.equalsIgnoreCase(ATTRNAME_TARGET)){
			this.setTarget((OperatingSystem) propValue);
		}
		
	   // Source, Target and every other name reach the superclass's property handling as well.
	   super.setProperty(propName, propValue);
	}

	@Override
	final public String getRelationshipType() 
	{
		return RELATIONSHIP_TYPE;
	}

	

	@Override
	public List<String> getPropertyNames()
	{
	    // Return a copy of the list as the static field will be returned by reference.
	    return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	
	/**
	 * @return the unmodifiable list of all valid property names, including the inherited ones
	 */
	protected static List<String> getStaticPropertyNames() {
	    // Return list by reference as this is a static field on the ClusterResourceGroup_contains_OperatingSystem class.
	    return PROPERTY_NAME_LIST;
	}
	
	
	/**
	 * Goes through pcGetPriority, so an attached entity notifies its StateManager before the value
	 * is read.
	 */
	public Long getPriority(){
		return pcGetPriority(this);
	}
	
	public void setPriority(Long Priority)
	{
		pcSetPriority(this, Priority);
	}
	
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}


	@Override
	public void setSource(IEntity Source) {
		/*
		 * Set Source and SourceId.
		 */
		pcSetSource(this, (ClusterResourceGroup) Source);
        // The OID property is cast to Long. A null source, or a source whose OID is null, leaves
        // the inherited source id as it was.
        Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
        if (sourceId != null) {
        	ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
        }
	}


	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}


	@Override
	public void setTarget(IEntity Target) {
		/*
		 * Set Target and TargetId.
		 */
		pcSetTarget(this, (OperatingSystem) Target);
        // Same rule as setSource: a null target, or one without an OID, leaves the inherited
        // target id unchanged.
        Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
        if (targetId != null) {
        	ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
        }
	}

	@Override
	public String toString()
	{
		StringBuffer sb=new StringBuffer();
		sb.append(super.toString());
		// Adds Priority on its own line after the superclass text; the value is formatted by the
		// inherited getPropertyString.
		sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(ATTRNAME_PRIORITY));

		return sb.toString();
	}


    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers do not have
     * to handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    
    // From PersistenceCapable
    @Override
    protected void pcClearFields() {
        // The superclass fields are cleared first, then the three fields declared here.
        super.pcClearFields();
        this.Priority = null;
        this.Source = null;
        this.Target = null;
    }
    
    
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Builds a new instance, optionally nulls its fields, attaches the given StateManager,
        // then copies key fields from oid. The manager is set before the key copy.
        ClusterResourceGroup_contains_OperatingSystem result = new ClusterResourceGroup_contains_OperatingSystem();

        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ClusterResourceGroup_contains_OperatingSystem result = new ClusterResourceGroup_contains_OperatingSystem();

        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Number of managed fields owned by superclasses. This class's fields take absolute indices
     * from this value upward.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * For example, if the superclass manages N fields, this returns N + 3, and Priority, Source
     * and Target sit at N, N+1 and N+2.
     */
    protected static int pcGetManagedFieldCount() {
        // 3 = no. of declared managed fields
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
    

    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;
    /**
     * These three arrays are parallel and follow the declaration order in the field index
     * switches: position 0 is Priority, 1 is Source, 2 is Target.
     */
    private static String[] pcFieldNames = { "Priority", "Source", "Target" };
    private static Class[] pcFieldTypes = new Class[] { java.lang.Long.class, com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup.class, com.ibm.usmi.datamodel.system.OperatingSystem.class };
    private static byte[] pcFieldFlags = { 26, 5, 5 };
    
    static {
        // Registers the field names, types and flags, the superclass and the entity name, together
        // with a fresh instance. This block runs during class initialisation, after the static
        // fields above have been assigned.
        PCRegistry.register(com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_OperatingSystem.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ClusterResourceGroup_contains_OperatingSystem", new ClusterResourceGroup_contains_OperatingSystem());
    }
        
    @Override
    public void pcReplaceField(int fieldIndex) {
        // Converts the absolute index to a local one. With N inherited fields, fieldIndex N+2
        // gives i = 2 and replaces Target, while fieldIndex N-1 gives i < 0 and goes to the
        // superclass.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                // Takes the new value from the StateManager and casts it to the declared field
                // type.
                this.Priority = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                this.Source = (ClusterResourceGroup) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 2:
                this.Target = (OperatingSystem) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                // Any local index of 3 or more lies outside both this class and its superclasses.
                throw new IllegalArgumentException();
        }
    }
    
    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }
    
    @Override
    public void pcProvideField(int fieldIndex) {
        // Same index split as pcReplaceField, but here the current field value is handed to the
        // StateManager instead of being taken from it.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Priority);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
                return;                
            default:
                throw new IllegalArgumentException();
        }
    }
    
    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }
    
    /**
     * Copies a raw field value from another instance without notifying any StateManager;
     * pcCopyFields checks the managers first.
     */
    protected void pcCopyField(ClusterResourceGroup_contains_OperatingSystem other, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                this.Priority = other.Priority;
                return;
            case 1:
                this.Source = other.Source;
                return;
            case 2:
                this.Target = other.Target;
                return;   
            default:
                throw new IllegalArgumentException();
        }
    }
    
    @Override
    public void pcCopyFields(Object from, int[] fields) {
        // A source of another class throws ClassCastException here. A source with a different
        // StateManager throws IllegalArgumentException, and a null manager on this instance throws
        // IllegalStateException; no field is copied in any of these cases.
        ClusterResourceGroup_contains_OperatingSystem objClusterResourceGroup_contains_OperatingSystem = (ClusterResourceGroup_contains_OperatingSystem) from;
        if (objClusterResourceGroup_contains_OperatingSystem.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(objClusterResourceGroup_contains_OperatingSystem, fields[i]);
        }
    }


    private static final Long pcGetPriority(ClusterResourceGroup_contains_OperatingSystem pc) {
        // With no manager attached, the field is read as is. Otherwise accessingField runs first,
        // so the manager can load the value before it is returned.
        if (pc.pcStateManager == null)
            return pc.Priority;
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pc.Priority;
    }
    

    private static final void pcSetPriority(ClusterResourceGroup_contains_OperatingSystem pc, Long val) {
        // While detached, the field is written directly. When managed, the old and new values go
        // to the StateManager, and the field itself is not assigned here.
        if (pc.pcStateManager == null) {
            pc.Priority = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.Priority, val, 0);
        }
    }
    
    private static final ClusterResourceGroup pcGetSource(ClusterResourceGroup_contains_OperatingSystem pc) {
        if (pc.pcStateManager == null)
            return pc.Source;
        // Offset 1 matches Source's position in pcFieldNames and in the field index switches.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pc.Source;
    }
    

    private static final void pcSetSource(ClusterResourceGroup_contains_OperatingSystem pc, ClusterResourceGroup val) {
        if (pc.pcStateManager == null) {
            pc.Source = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.Source, val, 0);
        }
    }
    
    private static final OperatingSystem pcGetTarget(ClusterResourceGroup_contains_OperatingSystem pc) {
        if (pc.pcStateManager == null)
            return pc.Target;
        // Offset 2 matches Target's position, the last of this class's three managed fields.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pc.Target;
    }
    

    private static final void pcSetTarget(ClusterResourceGroup_contains_OperatingSystem pc, OperatingSystem val) {
        if (pc.pcStateManager == null) {
            pc.Target = val;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.Target, val, 0);
        }
    }
    
    static Class manyToManyRelationshipEntityClass;
    static Class longClass;
    static Class clusterResourceGroupClass;
    static Class operatingSystemClass;
    static Class entityClass;
}

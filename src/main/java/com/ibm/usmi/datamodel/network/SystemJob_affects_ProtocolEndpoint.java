package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.SystemJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Relationship entity: a system job affects a protocol endpoint.
 *
 **/
@Entity
@Experimental
@Table(name="SM_SystemJob_PEP_affects")
public class SystemJob_affects_ProtocolEndpoint extends ManyToManyRelationshipEntity implements PersistenceCapable {

    // Static fields
    
	public static final String CLASSNAME    		= SystemJob_affects_ProtocolEndpoint.class.getName();
	/**
	 * This is the simple class name, for example "SystemJob_affects_ProtocolEndpoint".
	 */
	public static final String OBJECT_TYPE 			= CLASSNAME.substring(CLASSNAME.lastIndexOf('.')+1);
	public static final String ATTRNAME_JOB_AFFECT  = "JobAffect";
	public static final String ATTRNAME_SOURCE      = "Source";
	public static final String ATTRNAME_TARGET      = "Target";

	// Global set of property names.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> listAll = new ArrayList<String>();
        // The superclass names come first (Source and Target among them), then JobAffect.
        listAll.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        listAll.add(ATTRNAME_JOB_AFFECT);
        //
        PROPERTY_NAME_LIST = Collections.unmodifiableList(listAll);
    }
    
    /**
     * Enumeration that indicates the type of job affect relationship.
     */
    public enum ENUM_JobAffect {
        /**
         * The column stores ordinals (EnumType.ORDINAL). Reordering or inserting constants changes
         * what stored numbers mean. For example, _Started_by_Job is stored as 2.
         */
        _Unknown,
        _Other,
    	/* The job started the element */
        _Started_by_Job,
        /* The job ended the element */
        _Ended_by_Job,
        /* The job is running */
        _Job_Running,
        /* Padding values */
        Padding1,
        /**
         * Padding1 and Padding2 have ordinals 5 and 6 but no entry in ENUM_JobAffect_Values, which
         * has only five strings (indices 0 to 4).
         */
        Padding2,;
    }
    
	/**
	 * ENUM_JobAffect values as String array
	 */
	public static String[] ENUM_JobAffect_Values = new String[] { 
		"Unknown",
		"Other",
        "Started by Job",
        "Ended by Job",
        "Job Running"};

	/**
	 * The type of relationship between SystemJob and ProtocolEndpoint
	 */
	public static final String RELATIONSHIP_TYPE = "affects";
	
    /**
	 * Type of the source (containing) entity
	 */
	public static final String SOURCE_TYPE = "SystemJob";
	
    /**
	 * Type of the target (contained) entity
	 */
	public static final String TARGET_TYPE = "ProtocolEndpoint";
	
	/******************************************************************
	 * Persistent fields
	 ******************************************************************/
	
	/**
	 * Indicates the type of job affect relationship.
	 */
    @Basic
    @OriginalType("uint16")
    @Column(name = ATTRNAME_JOB_AFFECT)
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    @Unsigned
	private ENUM_JobAffect JobAffect;

    /**
	 * This is the source or containing component in the ManyToMany relationship.
	 */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
    private SystemJob Source;
    
    /**
	 * This is the target or contained component in the ManyToMany relationship.
	 */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ProtocolEndpoint Target;

    
	/******************************************************************
	 * <p>
	 * Constructs an SystemJob_affects_ProtocolEndpoint instance.
	 * </p>
	 ******************************************************************/
	public SystemJob_affects_ProtocolEndpoint() {
		
		// Store object type, class name, source type and target type as properties.
		super.setProperty("ObjectType", OBJECT_TYPE);
		// These go straight to the superclass, bypassing this class's setProperty override.
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	/**
	 * Returns the value of the specified property.
	 * 
	 * @param  name The property name.
	 * @return The value of the property as an Object.
	 */
	public Object getProperty(String name) {

		// The enum is returned as its ordinal.
		if (name.equalsIgnoreCase(ATTRNAME_JOB_AFFECT)) {
			// The ordinal is returned as an Integer, the same form setProperty accepts, so get and
			// set round-trip. A null field gives null, not an ordinal.
			return pcGetJobAffect(this) != null ? Integer.valueOf(pcGetJobAffect(this).ordinal()) : null;
		}
		else if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			return this.getSource();
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			return this.getTarget();
		
		// If  not a subclass property, delegate to superclass.
		else
			return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Sets the value of the specified property.
	 * 
	 * @param name  Name of the property being set.
	 * @param value Property value.
	 */
	public void setProperty(String name, Object value) {
		
		// In order to use the setters in this class, the input value needs to be cast to the desired type.
		// The job affect is given as the ordinal of the enum; a non-null value is not passed to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_JOB_AFFECT))
		{
			if (value != null) {
				Integer multivalue = (Integer) value;
				// The value is an ordinal into ENUM_JobAffect, so it must be an Integer from 0 to
				// 6. Any other type throws ClassCastException, and an out-of-range number throws
				// ArrayIndexOutOfBoundsException. The early return keeps a non-null value away
				// from the superclass.
				pcSetJobAffect(this, ENUM_JobAffect.values()[multivalue.intValue()]);
				return;
			} else {
				// A null clears the field and then falls through, so the superclass also receives
				// the JobAffect name with a null value.
				pcSetJobAffect(this, null);
			}
		}
		// These checks are not else-if branches. After the typed setter runs, the same name and
		// value still reach super.setProperty below.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			this.setSource((SystemJob) value);			
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			this.setTarget((ProtocolEndpoint) value);		
		
		super.setProperty(name, value);
	}
    
	@Override
	public final String getRelationshipType() {

		// The method is final, so every instance reports "affects".
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Returns a list of the names of the properties of this item, including
	 * inherited properties.
	 * 
	 * @return List of object property names, including inherited properties.
	 */
	@Override
	public List<String> getPropertyNames() {
		// A fresh copy is returned so callers can modify it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the list of the names of properties (including inherited properties)
	 * of the class.
	 * 
	 * @return List of object property names, including inherited properties.
	 */
	protected static List<String> getStaticPropertyNames() {
		// This returns the shared unmodifiable list itself, so callers cannot modify it.
		return PROPERTY_NAME_LIST;
	}
	
	/**
	 * Gets the type of job affect.
	 */
	public ENUM_JobAffect getJobAffect() {
		return pcGetJobAffect(this);
	}

	/**
	 * Sets the type of job affect.
	 */
	public void setJobAffect(ENUM_JobAffect JobAffect) {
		pcSetJobAffect(this, JobAffect);
	}
	
	/**
	 * Gets the SystemJob that is the source entity.
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	/**
	 * Sets the SystemJob that is the source entity.
	 */
	public void setSource(IEntity Source) {
		// Only a SystemJob is accepted here. Any other IEntity throws ClassCastException.
		pcSetSource(this, (SystemJob) Source);
		
		// Update the source foreign key.
		Long SystemJobId = Source == null ? null : (Long) Source.getProperty("OID");
		
		// An entity without an OID yet leaves the stored source id unchanged.
		if (SystemJobId != null)
			pcSetsourceId(this, SystemJobId);
	}
	
	/**
	 * Gets the ProtocolEndpoint that is the target entity.
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	/**
	 * Sets the ProtocolEndpoint that is the target entity.
	 */
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (ProtocolEndpoint) Target);
		
		// Update the target foreign key.
		Long ProtocolEndpointId = Target == null ? null : (Long) Target.getProperty("OID");
		
		// An entity without an OID yet leaves the stored target id unchanged.
		if (ProtocolEndpointId != null)
			pcSettargetId(this, ProtocolEndpointId);
	}
	
	@Override
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		// Inherited attributes.
		sb.append(super.toString());
		
		sb.append("\n\t");
		// getPropertyString only delegates to the superclass, so JobAffect is rendered however the
		// superclass formats it.
		sb.append(ATTRNAME_JOB_AFFECT).append(": ").append(getPropertyString(ATTRNAME_JOB_AFFECT));
	
		return sb.toString();
	}
	 // OpenJPA-introduced method to identify the enhancement version. For internal use only.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Loads a class by name; used by the static initializer.
    static Class loadClass (String className) {
        try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked exception becomes an Error because this method runs during static
			// initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
    }

    // --- OpenJPA-introduced delegation methods --- //
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	/**
	 * These arrays, the 3 in pcGetManagedFieldCount and the switch cases must all list the same
	 * three fields in the same order.
	 */
	private static String[] pcFieldNames = new String[3];

	private static Class[] pcFieldTypes = new Class[3];

	/**
	 * There is one flag per managed field, in the same order as pcFieldNames.
	 */
	private static byte[] pcFieldFlags = new byte[]{(byte) 26, (byte) 5, (byte) 5};

	private static Class pcPCSuperclass;

	static Class classManyToManyRelationshipEntity;

	static Class classENUM_JobAffect;

	static Class classSystemJob;

	static Class classProtocolEndpoint;

	static Class classSystemJob_affects_ProtocolEndpoint;

	static {
		// Each Class reference is loaded once and cached in its static field.
		pcPCSuperclass = classManyToManyRelationshipEntity != null ? classManyToManyRelationshipEntity : (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		pcFieldNames[0] = "JobAffect";
		pcFieldNames[1] = "Source";
		pcFieldNames[2] = "Target";
		pcFieldTypes[0] = classENUM_JobAffect != null ? classENUM_JobAffect : (classENUM_JobAffect = loadClass("com.ibm.usmi.datamodel.network.SystemJob_affects_ProtocolEndpoint$ENUM_JobAffect"));
		pcFieldTypes[1] = classSystemJob != null ? classSystemJob : (classSystemJob = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemJob"));
		pcFieldTypes[2] = classProtocolEndpoint != null ? classProtocolEndpoint : (classProtocolEndpoint = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
		// The prototype instance registered here is built by the public constructor, so it already
		// carries the type properties.
		PCRegistry.register(classSystemJob_affects_ProtocolEndpoint != null ? classSystemJob_affects_ProtocolEndpoint : (classSystemJob_affects_ProtocolEndpoint = loadClass("com.ibm.usmi.datamodel.network.SystemJob_affects_ProtocolEndpoint")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemJob_affects_ProtocolEndpoint", new SystemJob_affects_ProtocolEndpoint());
	}

    // Clears field mapped to StateManager field manager.
    protected void pcClearFields() {
        super.pcClearFields();
        this.JobAffect = null;
        this.Source = null;
        this.Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid,
        boolean clear) {
        // The constructor runs here, so new instances get the type properties before pcClearFields
        // resets this class's fields.
        SystemJob_affects_ProtocolEndpoint result = new SystemJob_affects_ProtocolEndpoint();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = pcStateManager;
        // The key fields are filled from the supplied object id after the state manager is
        // attached.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
        boolean clear) {
        SystemJob_affects_ProtocolEndpoint result = new SystemJob_affects_ProtocolEndpoint();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = pcStateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    // Replaces field in this object with corresponding field from a StateManager instance.
    public void pcReplaceField(int index) {
        // Field indexes are absolute across the class hierarchy. For example, if the superclass
        // manages 10 fields, index 12 minus 10 gives 2, which is Target. Negative results belong
        // to the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.JobAffect = (ENUM_JobAffect) this.pcStateManager
                .replaceObjectField(this, index);
            return;
        case 1:
            this.Source = (SystemJob) this.pcStateManager
                    .replaceObjectField(this, index);
            return;
        case 2:
            this.Target = (ProtocolEndpoint) this.pcStateManager
            .replaceObjectField(this, index);
        return;
        }
        // An index beyond this class's three fields has no mapping.
        throw new IllegalArgumentException();
    }

    // Replaces fields in this object with corresponding fields from a StateManager instance.
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            this.pcReplaceField(fields[i]);
    }

    // Provides field in this object to StateManager instance.
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.JobAffect);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Source);
            return;
        case 2:
            this.pcStateManager.providedObjectField(this, index, this.Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    // Provides fields in this object to StateManager instance.
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            this.pcProvideField(fields[i]);
    }

    // Copies a field from another instance to this object.
    protected void pcCopyField(SystemJob_affects_ProtocolEndpoint from, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, index);
            return;
        }
        switch (i) {
        case 0:
            this.JobAffect = from.JobAffect;
            return;
        case 1:
            this.Source = from.Source;
            return;
        case 2:
            this.Target = from.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    // Copies fields from another instance to this object.
    public void pcCopyFields(Object fromObject, int[] fields) {
        SystemJob_affects_ProtocolEndpoint Supervices = (SystemJob_affects_ProtocolEndpoint) fromObject;
        // Fields may only be copied between instances managed by the same StateManager, and that
        // manager must be non-null.
        if (Supervices.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        StateManager sm = this.pcStateManager;
        if (sm == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            this.pcCopyField(Supervices, fields[i]);
    }

    // Accessors for managed fields identified by StateManager field manager.
    private static final ENUM_JobAffect pcGetJobAffect(SystemJob_affects_ProtocolEndpoint Supervices) {
        // Without a StateManager the field is read directly. With one, accessingField runs first
        // so the manager can load the field before it is returned.
        if (Supervices.pcStateManager == null)
            return Supervices.JobAffect;
        Supervices.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return Supervices.JobAffect;
    }

    private static final void pcSetJobAffect(SystemJob_affects_ProtocolEndpoint Supervices,
        ENUM_JobAffect val) {
        if (Supervices.pcStateManager == null) {
            Supervices.JobAffect = val;
            return;
        }
        // With a StateManager attached, the change goes through settingObjectField and is not
        // assigned directly, so the manager sees the old and new values.
        Supervices.pcStateManager.settingObjectField(Supervices,
            pcInheritedFieldCount + 0, Supervices.JobAffect, val, 0);
    }

    private static final SystemJob pcGetSource(SystemJob_affects_ProtocolEndpoint Supervices) {
        if (Supervices.pcStateManager == null)
            return Supervices.Source;
        Supervices.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return Supervices.Source;
    }


    private static final void pcSetSource(SystemJob_affects_ProtocolEndpoint Supervices,
        SystemJob val) {
        if (Supervices.pcStateManager == null) {
            Supervices.Source = val;
            return;
        }
        Supervices.pcStateManager.settingObjectField(Supervices,
            pcInheritedFieldCount + 1, Supervices.Source, val, 0);
    }
    
    private static final ProtocolEndpoint pcGetTarget(SystemJob_affects_ProtocolEndpoint Supervices) {
        if (Supervices.pcStateManager == null)
        	return Supervices.Target;
        Supervices.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return Supervices.Target;
    }

    private static final void pcSetTarget(SystemJob_affects_ProtocolEndpoint Supervices,
        ProtocolEndpoint val) {
        if (Supervices.pcStateManager == null) {
        	Supervices.Target = val;
            return;
        }
        Supervices.pcStateManager.settingObjectField(Supervices,
            pcInheritedFieldCount + 2, Supervices.Target, val, 0);
    }
    

}

/*
 * Maps one directed "memberOf" link from a LANEndpoint to a VirtualConnectivity as an OpenJPA
 * persistence-capable entity whose two ends, Source and Target, are lazy many-to-one references.
 * The static initializer registers these two fields after the fields managed by
 * ManyToManyRelationshipEntity, so every field index here is offset by pcInheritedFieldCount.
 * Generic getProperty and setProperty calls route "Source" and "Target" to the typed accessors.
 * Those accessors go through the pcGet and pcSet helpers, which touch the fields directly when no
 * StateManager is attached and defer to the StateManager otherwise. Setting an end also copies
 * that end's OID into the inherited source or target id.
 */
package com.ibm.usmi.datamodel.network;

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
 * Class that represents the directed "memberOf" relationship from source type
 * LANEndpoint to target VirtualConnectivity.
 */
@Entity
@Table(name="SM_LANEndp_memberOf_Virtual")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Deprecated
public class LANEndpoint_memberOf_VirtualConnectivity extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /* Use this constant to set the OBJECT_TYPE property of this relationship explicitly. */
   public static final String OBJECT_TYPE = "LANEndpoint_memberOf_VirtualConnectivity";
   
   /* Use this constant to set the CLASSNAME property of this relationship explicitly. */
   public static final String CLASSNAME =
   		"com.ibm.usmi.datamodel.network.LANEndpoint_memberOf_VirtualConnectivity";
   
   /* Attribute names of the relationship ends. */
   public static final String ATTRNAME_SOURCE = "Source";
   public static final String ATTRNAME_TARGET = "Target";
   
   /* Overrides the default behavior of the ManyToManyRelationshipEntity. */
    private static final List<String> PROPERTY_NAME_LIST;

    /* Metadata registered with OpenJPA for the persistent fields of this class. */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * The count read here places Source at index pcInheritedFieldCount and Target at
     * pcInheritedFieldCount + 1, and every replace, provide, copy, get and set method below relies
     * on that placement.
     */
    static
    {
        List<String> plist = new ArrayList<String>();        
        plist.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // Wrapped as unmodifiable, so the list shared through getStaticPropertyNames cannot be
        // changed by callers.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(plist);
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = ManyToManyRelationshipEntity.class;
        // The order of these names matches pcFieldTypes and the relative indexes 0 and 1 used in
        // each switch below; reordering one without the others would swap the two ends.
        pcFieldNames = new String[]{"Source", "Target"};
        pcFieldTypes = new Class[]{LANEndpoint.class, VirtualConnectivity.class};
        pcFieldFlags = new byte[]{5, 5};
        // Registers the field metadata together with a freshly constructed instance of this class.
        PCRegistry.register(LANEndpoint_memberOf_VirtualConnectivity.class, pcFieldNames, pcFieldTypes,
                pcFieldFlags, pcPCSuperclass, "LANEndpoint_memberOf_VirtualConnectivity",
                new LANEndpoint_memberOf_VirtualConnectivity());
    }

    /*
     * Overriding constant for the relationship type "memberOf".
     */
    public static final String RELATIONSHIP_TYPE = "memberOf";
    
    public static final String SOURCE_TYPE = "LANEndpoint";
    public static final String TARGET_TYPE = "VirtualConnectivity";
    
	public LANEndpoint_memberOf_VirtualConnectivity () {
		super();
		// Each new instance, including the one registered above, starts with ObjectType,
		// Classname, SourceType and TargetType set to this class's constants.
		super.setProperty("ObjectType", LANEndpoint_memberOf_VirtualConnectivity.OBJECT_TYPE);
		super.setProperty("Classname", LANEndpoint_memberOf_VirtualConnectivity.CLASSNAME);
		super.setProperty("SourceType", LANEndpoint_memberOf_VirtualConnectivity.SOURCE_TYPE);
		super.setProperty("TargetType", LANEndpoint_memberOf_VirtualConnectivity.TARGET_TYPE);
		}
	
	//
	// Property access, extended by the relationship ends Source and Target
    //

	@Override
	public Object getProperty(String propertyName) {
		// Matching ignores case, so "source" or "SOURCE" also return the typed end; every other
		// name falls through to the parent's lookup.
		if (propertyName.equalsIgnoreCase(LANEndpoint_memberOf_VirtualConnectivity.ATTRNAME_SOURCE))
			return this.getSource();
		else 
		if (propertyName.equalsIgnoreCase(LANEndpoint_memberOf_VirtualConnectivity.ATTRNAME_TARGET))
			return this.getTarget();
		else
			return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		// The two checks are not chained with else, but the names differ, so at most one matches;
		// a value of the wrong type for that end throws ClassCastException from the cast.
		if (propertyName.equalsIgnoreCase(LANEndpoint_memberOf_VirtualConnectivity.ATTRNAME_SOURCE))
			this.setSource((LANEndpoint)propertyValue);
		if (propertyName.equalsIgnoreCase(LANEndpoint_memberOf_VirtualConnectivity.ATTRNAME_TARGET))
			this.setTarget((VirtualConnectivity)propertyValue);
		// Runs for every name, so a Source or Target value is also passed on to the parent after
		// the typed setter has run.
		super.setProperty(propertyName, propertyValue);
	}

    //
	// This method overrides ManyToManyRelationshipEntity.getRelationshipType()
    // and returns the RELATIONSHIP_TYPE constant.
	//

    @Override
    public final String getRelationshipType() {
    	return RELATIONSHIP_TYPE;
    }
	
    //
	// The 'source' of this relationship must be a LANEndpoint. 
	//
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private LANEndpoint Source ;
	
	//
	// The 'target' of this relationship must be a VirtualConnectivity. 
	//
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private VirtualConnectivity Target ;
	
    
    /*
     * The property names 'Source' and 'Target' are not added to the default list.
     * Code that sets or resolves the values of the relationships Source and Target
     * is added as an extension of the default methods.
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy on each call, so a caller may change the returned list without
        // touching the shared PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }
    
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}
	@Override
	public void setSource(IEntity Source) {
		// The cast throws ClassCastException for anything other than a LANEndpoint, before any
		// field changes.
		pcSetSource(this, (LANEndpoint)Source);
		// The id is read from the end's "OID" property; for example, an endpoint whose OID is 42
		// sets the inherited source id to 42.
		Long id = Source == null ? null : (Long)Source.getProperty("OID");
		// When the end is null or has no OID yet, the inherited source id keeps its previous value
		// instead of being cleared.
		if (id!= null) super.pcSetsourceId(this, id);
	}
	
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	@Override
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (VirtualConnectivity)Target);
		Long id = Target == null ? null : (Long)Target.getProperty("OID");
		// As in setSource, only a non-null OID updates the inherited target id; a null end leaves
		// it unchanged.
		if (id!= null) super.pcSettargetId(this, id);
	}
	
  
	@Override
	public String toString() {
		final StringBuffer strBuf = new StringBuffer();
		// Adds nothing beyond the parent's text, so the two ends do not appear in the output.
		strBuf.append(super.toString());
		return strBuf.toString();
	}

	//
	// OpenJPA persistence-capable field management
	//

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// Clears the two ends after the parent has cleared its own fields.
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object objectId, boolean clearFields) {
		LANEndpoint_memberOf_VirtualConnectivity connectivity = new LANEndpoint_memberOf_VirtualConnectivity();
		if (clearFields) {
			connectivity.pcClearFields();
		}
		connectivity.pcStateManager = pcStateManager;
		// Differs from the variant below only by copying the key fields out of objectId into the
		// new instance.
		connectivity.pcCopyKeyFieldsFromObjectId(objectId);
		return connectivity;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clearFields) {
		LANEndpoint_memberOf_VirtualConnectivity connectivity = new LANEndpoint_memberOf_VirtualConnectivity();
		if (clearFields) {
			connectivity.pcClearFields();
		}
		connectivity.pcStateManager = pcStateManager;
		return connectivity;
	}

	protected static int pcGetManagedFieldCount() {
		// Two own fields on top of the parent's count; this total is where any further fields
		// would have to start.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// Absolute index minus the inherited count: with 10 inherited fields, index 9 goes to the
		// parent, 10 is Source, 11 is Target and 12 throws IllegalArgumentException.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				// The state manager supplies the value, and the field is assigned directly so the
				// write does not loop back through pcSetSource.
				Source = (LANEndpoint) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1:
				Target = (VirtualConnectivity) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcReplaceField(fieldIndexes[i]);
		}
	}

	@Override
	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				// Hands the current value to the state manager directly, without the access
				// notification that pcGetSource raises.
				pcStateManager.providedObjectField(this, fieldIndex, Source);
				return;
			case 1:
				pcStateManager.providedObjectField(this, fieldIndex, Target);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcProvideField(fieldIndexes[i]);
		}
	}

	protected void pcCopyField(LANEndpoint_memberOf_VirtualConnectivity connectivity, int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(connectivity, fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				// Plain reference assignment from another instance of this class, so both
				// instances then point to the same end objects.
				Source = connectivity.Source;
				return;
			case 1:
				Target = connectivity.Target;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object other, int[] fieldIndexes) {
		LANEndpoint_memberOf_VirtualConnectivity connectivity = (LANEndpoint_memberOf_VirtualConnectivity) other;
		// Copying needs both instances under one state manager and that manager to exist; a
		// mismatch throws IllegalArgumentException, and two unmanaged instances throw
		// IllegalStateException.
		if (connectivity.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcCopyField(connectivity, fieldIndexes[i]);
		}
	}

	private static final LANEndpoint pcGetSource(LANEndpoint_memberOf_VirtualConnectivity connectivity) {
		// With no state manager the field is returned as it stands, so a lazily fetched end that
		// was never loaded stays null.
		if (connectivity.pcStateManager == null) {
			return connectivity.Source;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		// Notifies the state manager of the read first, which lets it load the lazy end before the
		// field is returned.
		connectivity.pcStateManager.accessingField(fieldIndex);
		return connectivity.Source;
	}

	private static final void pcSetSource(LANEndpoint_memberOf_VirtualConnectivity connectivity, LANEndpoint source) {
		if (connectivity.pcStateManager == null) {
			connectivity.Source = source;
			return;
		}
		// With a state manager the field is not assigned here; the manager receives the old and
		// new values and takes over the assignment.
		connectivity.pcStateManager.settingObjectField(connectivity, pcInheritedFieldCount + 0, connectivity.Source,
				source, 0);
	}

	private static final VirtualConnectivity pcGetTarget(LANEndpoint_memberOf_VirtualConnectivity connectivity) {
		if (connectivity.pcStateManager == null) {
			return connectivity.Target;
		}
		int fieldIndex = pcInheritedFieldCount + 1;
		// Same read path as pcGetSource, using relative index 1.
		connectivity.pcStateManager.accessingField(fieldIndex);
		return connectivity.Target;
	}

	private static final void pcSetTarget(LANEndpoint_memberOf_VirtualConnectivity connectivity,
			VirtualConnectivity target) {
		if (connectivity.pcStateManager == null) {
			connectivity.Target = target;
			return;
		}
		connectivity.pcStateManager.settingObjectField(connectivity, pcInheritedFieldCount + 1, connectivity.Target,
				target, 0);
	}

}

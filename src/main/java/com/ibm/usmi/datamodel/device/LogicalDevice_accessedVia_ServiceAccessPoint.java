/*
 * Maps a stored link from one LogicalDevice (the source) to one ServiceAccessPoint (the target)
 * onto the SM_LD_accessedVia_SAP table, on top of ManyToManyRelationshipEntity. The constructor
 * sets the object type, class name, source type and target type properties. The generic
 * getProperty and setProperty send the names "Source" and "Target" to typed accessors and pass
 * every other name to the superclass. Those accessors use static pc helpers, which read and write
 * the fields directly when no OpenJPA StateManager is attached and otherwise report each access or
 * change to it. The pc block registers the class with PCRegistry and exposes its two fields to
 * OpenJPA by index, numbered after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.ServiceAccessPoint;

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
 * The metadata defined for the properties of the LogicalDevice_accessedVia_ServiceAccessPoint entity, 
 * which contains a LogicalDevice as source and a ServiceAccessPoint as target.
 * <table border = 1>
 * <tr bgcolor="#CCCCCC">
 * <th>Property Attribute</th><th>Property Value</th>
 * <tr><td>Property Name</td><td>LogicalDevice_accessedVia_ServiceAccessPoint</td>
 * <tr><td>Relationship Type</td><td>accessedVia</td>
 * <tr><td>Source Type</td><td>LogicalDevice</td>
 * <tr><td>Target Type</td><td>ServiceAccessPoint</td>
 * </table>
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
@Table(name="SM_LD_accessedVia_SAP")
@Entity
public class LogicalDevice_accessedVia_ServiceAccessPoint extends ManyToManyRelationshipEntity
		implements PersistenceCapable
{
	
	/**
	 * Name of the ManyToMany entity type.
	 */
	public static final String OBJECT_TYPE = LogicalDevice_accessedVia_ServiceAccessPoint.class.getSimpleName();
	
	/**
	 * Name of the ManyToMany entity class.
	 */
	public static final String CLASSNAME = LogicalDevice_accessedVia_ServiceAccessPoint.class.getName();
	
    /**
     * Field name for source entity type.
     */
    public static final String ATTRNAME_SOURCE = "Source";
     
    /**
     * Field name for target entity type.
     */
    public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * A list containing the names of the entity properties. Unmodifiable.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Only the superclass's names go into this list; Source and Target are not added, so
		// getPropertyNames reports the inherited set.
		List<String> l = new ArrayList<String>();

		l.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		// Unmodifiable
		PROPERTY_NAME_LIST = Collections.unmodifiableList(l);
	}

    /**
	 * The name of this many-to-many relationship type.
	 */
	public static final String RELATIONSHIP_TYPE = "accessedVia";

	/**
	 * The name of this many-to-many source type.
	 */
	public static final String SOURCE_TYPE = "LogicalDevice";

	/**
	 * The name of this many-to-many target type.
	 */
	public static final String TARGET_TYPE = "ServiceAccessPoint";
	
	/**
	 *
	 * Source LogicalDevice
	 *
	 */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private LogicalDevice Source;
    	
	/**
	 *
	 * Target ServiceAccessPoint
	 *
	 */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private ServiceAccessPoint Target;
    
    /**
     * Default constructor. Initializes the entity's properties.
     */
	public LogicalDevice_accessedVia_ServiceAccessPoint() {
		// These go through super.setProperty, so this class's own Source/Target routing is
		// bypassed; every new instance, including the prototype registered in the static block
		// below, starts with these constant values.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
	    super.setProperty("SourceType", SOURCE_TYPE);
	    super.setProperty("TargetType", TARGET_TYPE);	    
	}
 
    //overridden getProperty method, return property based on property name
    public Object getProperty(String name) {
   	 // Names match case-insensitively, so "source" and "SOURCE" both reach getSource; a null name
   	 // throws NullPointerException here.
   	 if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
   		 return this.getSource();
   	 }
   	 if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
   		 return this.getTarget();
   	 }
   	 return super.getProperty(name);
    }
 
    //overridden getPropertyString method, return property based on property name
    public String getPropertyString(String propertyName) {
        // Pure delegation; Source and Target get no special string form here.
        return super.getPropertyString(propertyName);
    }
 
    //overridden setProperty method, set property based on property name
    public void setProperty(String name, Object value) {
   	 // Unlike getProperty, a match does not return early: the value also goes on to
   	 // super.setProperty. A Source value that is not a LogicalDevice, or a Target value that is
   	 // not a ServiceAccessPoint, fails the cast with ClassCastException.
   	 if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
   		 this.setSource((LogicalDevice) value);
   	 }
   	 if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
   		 this.setTarget((ServiceAccessPoint) value);
   	 }
   	 super.setProperty(name, value);
    }
    
	/**
	 * Returns the logical many-to-many relationship type.
	 * 
	 * @return The many-to-many relationship type (eg, "accessedVia")
	 */
	public final String getRelationshipType() {
		return(RELATIONSHIP_TYPE);
	}
	
	@Override
	public List<String> getPropertyNames() {
		// A fresh copy on each call, so callers may change the returned list without touching the
		// shared unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns the immutable list of property names.
	 * 
	 * @return List of property names
	 */
	protected static List<String> getStaticPropertyNames() {
		return(PROPERTY_NAME_LIST);
	}

	@Override
	public IEntity getSource() {
		// Reading through pcGetSource lets an attached StateManager load the lazily fetched
		// reference before it is returned.
		return(pcGetSource(this));
	}

	@Override
	public void setSource(IEntity Source) {
		// The field is assigned before the OID is read.
		pcSetSource(this, (LogicalDevice) Source);
		// sourceId is updated only when the new entity has an OID. For example, setSource(null)
		// sets Source to null but keeps whatever sourceId was stored before, and an entity with no
		// OID yet behaves the same way.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
		}
	}

	@Override
	public IEntity getTarget() {
		return(pcGetTarget(this));
	}

	@Override
	public void setTarget(IEntity Target) {
		// A non-ServiceAccessPoint argument throws ClassCastException; as with setSource, targetId
		// changes only when the new target has an OID.
		pcSetTarget(this, (ServiceAccessPoint) Target);
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
		}
	}
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Adds nothing beyond the superclass's text.
        sb.append(super.toString());
        return sb.toString();
    }
    
    
    
    //======================================================================================
    //
    //Auto Persistence Capable
    //               begin
    //======================================================================================

    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * The order here fixes the field indices: Source is local index 0 and Target is 1, each offset
     * by pcInheritedFieldCount. pcFieldTypes must list the types in the same order.
     */
    private static String[] pcFieldNames = { ATTRNAME_SOURCE, ATTRNAME_TARGET };

    private static Class[] pcFieldTypes = { LogicalDevice.class, ServiceAccessPoint.class };

    private static byte[] pcFieldFlags = { 5, 5 };

    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

    static {
   	 // Static initializers run in textual order, so this block sees the arrays above already
   	 // filled; moving it above them would register nulls.
   	 PCRegistry.register(LogicalDevice_accessedVia_ServiceAccessPoint.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalDevice_accessedVia_ServiceAccessPoint", new LogicalDevice_accessedVia_ServiceAccessPoint());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
   	 return 2;
    }

    @Override
    protected void pcClearFields() {
   	 // Superclass fields are cleared first, then this class's two references.
   	 super.pcClearFields();
   	 this.Source = null;
   	 this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
   	 // For example, pcNewInstance(sm, id, true) builds a fresh instance, clears its fields,
   	 // attaches sm, then fills the key fields from id.
   	 LogicalDevice_accessedVia_ServiceAccessPoint result = new LogicalDevice_accessedVia_ServiceAccessPoint();
   	 if (clearFields) {
   		 result.pcClearFields();
   	 }
   	 result.pcStateManager = stateManager;
   	 result.pcCopyKeyFieldsFromObjectId(objectId);
   	 return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
   	 LogicalDevice_accessedVia_ServiceAccessPoint result = new LogicalDevice_accessedVia_ServiceAccessPoint();
   	 if (clearFields) {
   		 result.pcClearFields();
   	 }
   	 result.pcStateManager = stateManager;
   	 return result;
    }

    protected static int pcGetManagedFieldCount() {
   	 // Each level adds its own field count. If the superclass manages n fields, this class manages
   	 // n + 2, with Source at n and Target at n + 1.
   	 return pcFieldNames.length + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
   	 // Subtracting the inherited count turns an absolute index into a local one; a negative result
   	 // belongs to the superclass. For example, with 10 inherited fields, index 11 gives i = 1 and
   	 // replaces Target, while index 12 gives i = 2 and throws IllegalArgumentException.
   	 int i = index - pcInheritedFieldCount;
   	 if (i < 0) {
   		 super.pcReplaceField(index);
   	 }
   	 else {
   		 switch (i) {
   		 case 0:
   			 this.Source = (LogicalDevice) pcStateManager.replaceObjectField(this, index);
   			 return;
   		 case 1:
   			 this.Target = (ServiceAccessPoint) pcStateManager.replaceObjectField(this, index);
   			 return;
   		 }
   		 throw new IllegalArgumentException();
   	 }
    }

    public void pcReplaceFields(int[] indices) {
   	 // Indices are applied in array order, so an invalid one throws after the earlier ones have
   	 // already been replaced.
   	 for (int i = 0; i < indices.length; i++) {
   		 pcReplaceField(indices[i]);
   	 }
    }

    public void pcProvideField(int index) {
   	 // Same index split as pcReplaceField, but here the current value is handed to the
   	 // StateManager instead of taken from it.
   	 int i = index - pcInheritedFieldCount;
   	 if (i < 0) {
   		 super.pcProvideField(index);
   	 }
   	 else {
   		 switch (i) {
   		 case 0:
   			 pcStateManager.providedObjectField(this, index, this.Source);
   			 return;
   		 case 1:
   			 pcStateManager.providedObjectField(this, index, this.Target);
   			 return;
   		 }
   		 throw new IllegalArgumentException();
   	 }
    }

    public void pcProvideFields(int[] indices) {
   	 for (int i = 0; i < indices.length; i++) {
   		 pcProvideField(indices[i]);
   	 }
    }

    protected void pcCopyField(LogicalDevice_accessedVia_ServiceAccessPoint other, int index) {
   	 // References are copied straight from other, with no StateManager call; the index split
   	 // matches pcReplaceField.
   	 int i = index - pcInheritedFieldCount;
   	 if (i < 0) {
   		 super.pcCopyField(other, index);
   	 }
   	 else {
   		 switch (i) {
   		 case 0:
   			 this.Source = other.Source;
   			 return;
   		 case 1:
   			 this.Target = other.Target;
   			 return;
   		 }
   		 throw new IllegalArgumentException();
   	 }
    }

    public void pcCopyFields(Object other, int[] indices) {
   	 LogicalDevice_accessedVia_ServiceAccessPoint casted;
   	 casted = (LogicalDevice_accessedVia_ServiceAccessPoint) other;
   	 // A non-matching type already failed the cast above. The shared-manager test runs first, so
   	 // two instances that both have a null StateManager pass it and then fail with
   	 // IllegalStateException, not IllegalArgumentException.
   	 if (casted.pcStateManager != this.pcStateManager) {
   		 throw new IllegalArgumentException();
   	 }
   	 if (this.pcStateManager == null) {
   		 throw new IllegalStateException();
   	 }
   	 for (int i = 0; i < indices.length; i++) {
   		 pcCopyField(casted, indices[i]);
   	 }
    }

    private static final LogicalDevice pcGetSource(LogicalDevice_accessedVia_ServiceAccessPoint instanceOfLDresT) {
   	 // With no StateManager the field is returned as it is, with no lazy load.
   	 if (instanceOfLDresT.pcStateManager == null) {
   		 return instanceOfLDresT.Source;
   	 }
   	 instanceOfLDresT.pcStateManager.accessingField(pcInheritedFieldCount + 0);
   	 return instanceOfLDresT.Source;
    }

    private static final void pcSetSource(LogicalDevice_accessedVia_ServiceAccessPoint instanceOfLDresT, LogicalDevice device) {
   	 if (instanceOfLDresT.pcStateManager == null) {
   		 instanceOfLDresT.Source = device;
   		 return;
   	 }
   	 // When managed, the field is not assigned here; the StateManager receives Source's index
   	 // together with the old and new values.
   	 instanceOfLDresT.pcStateManager.settingObjectField(instanceOfLDresT, pcInheritedFieldCount + 0, instanceOfLDresT.Source, device, 0);
    }

    private static final ServiceAccessPoint pcGetTarget(LogicalDevice_accessedVia_ServiceAccessPoint instanceOfLDresT) {
   	 if (instanceOfLDresT.pcStateManager == null) {
   		 return instanceOfLDresT.Target;
   	 }
   	 // Index pcInheritedFieldCount + 1 must match Target's slot in pcFieldNames.
   	 instanceOfLDresT.pcStateManager.accessingField(pcInheritedFieldCount + 1);
   	 return instanceOfLDresT.Target;
    }

    private static final void pcSetTarget(LogicalDevice_accessedVia_ServiceAccessPoint instanceOfLDresT, ServiceAccessPoint accessPoint) {
   	 if (instanceOfLDresT.pcStateManager == null) {
   		 instanceOfLDresT.Target = accessPoint;
   		 return;
   	 }
   	 // As in pcSetSource, a managed instance passes the old and new Target values to the
   	 // StateManager instead of assigning the field.
   	 instanceOfLDresT.pcStateManager.settingObjectField(instanceOfLDresT, pcInheritedFieldCount + 1, instanceOfLDresT.Target, accessPoint, 0);
    }

    //======================================================================================
    //
    //Auto Persistence Capable
    //               end
    //======================================================================================
}

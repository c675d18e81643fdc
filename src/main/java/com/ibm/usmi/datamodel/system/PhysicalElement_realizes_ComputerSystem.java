/*
 * Models a "realizes" link from one PhysicalElement (Source) to one ComputerSystem (Target) as its
 * own row in table SM_PE_realizes_CS, built on ManyToManyRelationshipEntity. The two lazily
 * fetched references live here, and the numeric sourceId and targetId live in the superclass.
 * setSource and setTarget keep the ids in step by copying the referenced entity's OID. Generic
 * access by property name maps Source and Target to these accessors and sends every other name to
 * the superclass. The pc helpers route field reads and writes through an OpenJPA StateManager when
 * one is attached, and the closing static initializer registers both fields with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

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

@Table(name="SM_PE_realizes_CS")
@Experimental
@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. " +
		"2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted " +
		"by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
@Entity
public class PhysicalElement_realizes_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	/** Object type. */
	public static final String  OBJECT_TYPE = "PhysicalElement_realizes_ComputerSystem";
	/** Class. */
	public static final String CLASSNAME = 	"com.ibm.usmi.datamodel.system.PhysicalElement_realizes_ComputerSystem";

	//Attribute names
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	/**A collection that stores all of the property names associated with this class.*/
	private static final List<String> PROPERTY_NAME_LIST;
	static{
		// Only the superclass names are listed, Source and Target among them.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/** Relationship type. */
	public static final String RELATIONSHIP_TYPE = "realizes";
	/** Source object type. */
	public static final String SOURCE_TYPE = "PhysicalElement";
	/** Target object type. */
	public static final String TARGET_TYPE = "ComputerSystem";


	public PhysicalElement_realizes_ComputerSystem(){
		// Every instance, including those made by pcNewInstance and the one registered with
		// PCRegistry, stores its object type, class name and the expected source and target types
		// in the superclass.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	@Override
	public Object getProperty(String propertyName) {
		// Case-insensitive match that returns the reference through the pc getter, so a managed
		// instance can load the lazily fetched entity first.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)){
			return getSource();
		}else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)){
			return getTarget();
		}else
			return super.getProperty(propertyName);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		
		return super.getPropertyString(propertyName);
	}
	
	@Override
	public void setProperty(String propertyName, Object propertyValue) {		
		// The two checks are independent and neither returns, so after Source or Target is set,
		// the same name and value are also passed to super.setProperty. A value of the wrong class
		// throws ClassCastException before that call.
		if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
			this.setSource((PhysicalElement)propertyValue);
		if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
			this.setTarget((ComputerSystem)propertyValue);
		super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public final String getRelationshipType() {
		// Declared final, so subclasses cannot change the relationship name.
		return RELATIONSHIP_TYPE;
	}
	
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy of the shared read-only list.
		return new ArrayList<String>(getStaticPropertyNames());	
	}
	
	static protected List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}

	/** The physical element that realizes the target. */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private PhysicalElement Source;
	/** The computer system realized by the source. */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private ComputerSystem Target;
	
	/**
	 * Returns IEntity although the field is a PhysicalElement, so callers must cast to use
	 * PhysicalElement members.
	 */
	public IEntity getSource(){ return pcGetSource(this); }
	
	/**
	 * source must be a PhysicalElement whose OID property is a Long or null. The reference is
	 * stored first. The inherited sourceId is updated only when the OID is present; otherwise it
	 * keeps its previous value.
	 */
	public void setSource(IEntity source){
		// The cast runs first, so a source of another class throws before any state changes. For
		// example, a source whose OID is 42 sets Source and sourceId 42. A source whose OID is
		// null sets Source and leaves sourceId as it was. A null source clears Source and also
		// leaves sourceId alone.
		pcSetSource(this, (PhysicalElement)source);
		Long Id = source == null ? null : (Long)source.getProperty("OID");
		if(Id != null){
			// Uses the superclass's static pc setter rather than a plain assignment, so a managed
			// instance records the change to sourceId.
			ManyToManyRelationshipEntity.pcSetsourceId(this, Id.longValue());
		}
	}
	
	public IEntity getTarget(){ return pcGetTarget(this); }
	
	/**
	 * The same rules as setSource apply: target must be a ComputerSystem, and targetId changes
	 * only when its OID is non-null.
	 */
	public void setTarget(IEntity target){
		// The reference is stored before the OID is read; a target whose OID is not a Long throws
		// ClassCastException after Target has already changed.
		pcSetTarget(this, (ComputerSystem)target);
		Long Id = target == null ? null : (Long)target.getProperty("OID");
		if(Id != null){
			// Like sourceId, targetId is updated through the superclass's pc setter so the change
			// is tracked.
			ManyToManyRelationshipEntity.pcSettargetId(this, Id.longValue());
		}
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The output is exactly the superclass's text; Source and Target are not appended here.
		sb.append(super.toString());
		return sb.toString();
	}
	

	
	public int pcGetEnhancementContractVersion() {
        return 2;
    }
    static Class class$(java.lang.String _str) {  
		try {
			return Class.forName(_str);
		}  catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 
	protected void pcClearFields() {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }
    public PersistenceCapable pcNewInstance(StateManager sm, Object cont, boolean clear) {
        // The state manager is attached only after the optional clear, and cont then fills the key
        // fields from an object id.
        PhysicalElement_realizes_ComputerSystem o = new PhysicalElement_realizes_ComputerSystem();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        o.pcCopyKeyFieldsFromObjectId(cont);
        return o;
    }
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        PhysicalElement_realizes_ComputerSystem o = new PhysicalElement_realizes_ComputerSystem();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        return o;
    }
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$core$PhysicalElement;
    static Class class$com$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$com$ibm$usmi$datamodel$system$PhysicalElement_realizes_ComputerSystem;
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames = { ATTRNAME_SOURCE, ATTRNAME_TARGET };
    /**
     * Parallel to pcFieldNames: index 0 is PhysicalElement for Source and index 1 is
     * ComputerSystem for Target, matching the switch cases below.
     */
    private static Class[] pcFieldTypes = { class$com$ibm$usmi$datamodel$core$PhysicalElement != null ? class$com$ibm$usmi$datamodel$core$PhysicalElement : (class$com$ibm$usmi$datamodel$core$PhysicalElement = class$("com.ibm.usmi.datamodel.core.PhysicalElement")), class$com$ibm$usmi$datamodel$system$ComputerSystem != null ? class$com$ibm$usmi$datamodel$system$ComputerSystem : (class$com$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")) };
    private static byte[] pcFieldFlags = { 5, 5 };
    private static Class pcPCSuperclass;
    protected static int pcGetManagedFieldCount() {
        // Two local fields plus all inherited managed fields.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
    public void pcReplaceField(int index) {
        // Example: if ManyToManyRelationshipEntity manages 8 fields, index 8 is Source, 9 is
        // Target, anything below 8 goes to the superclass and 10 or above throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        } 
        switch (i) {
            case 0: 
                // The object from the state manager is cast to the field's type, so a value of
                // another class throws ClassCastException.
                this.Source = (com.ibm.usmi.datamodel.core.PhysicalElement) pcStateManager.replaceObjectField(this,index);
                return;
            case 1: 
                this.Target = (com.ibm.usmi.datamodel.system.ComputerSystem) pcStateManager.replaceObjectField(this,index);
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcReplaceField(index[i]);
        }
    }
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        } 
        switch (i) {
            case 0: 
                // Passes the raw reference without reporting an access, so no lazy load is started
                // here.
                pcStateManager.providedObjectField(this,index,this.Source);
                return;
            case 1: 
                pcStateManager.providedObjectField(this,index,this.Target);
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcProvideField(index[i]);
        }
    }
    protected void pcCopyField(PhysicalElement_realizes_ComputerSystem other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other,index);
            return;
        } 
        switch (i) {
            case 0: 
                // Copies references only, so both instances then point to the same Source and
                // Target entities.
                this.Source = other.Source;
                return;
            case 1: 
                this.Target = other.Target;
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcCopyFields(Object from, int[] index) {
        // The cast runs before the comparison, so an argument of another class throws
        // ClassCastException. Instances with different managers are rejected, and two unmanaged
        // ones pass this test but fail the next.
        if (((PhysicalElement_realizes_ComputerSystem)from).pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < index.length; i++) {
            pcCopyField((PhysicalElement_realizes_ComputerSystem)from,index[i]);
        }
    }
    private static final PhysicalElement pcGetSource(PhysicalElement_realizes_ComputerSystem inst) {

        if (inst.pcStateManager == null) {
            return inst.Source;
        }

        // Reports absolute index pcInheritedFieldCount + 0, so a lazily fetched Source can be
        // loaded before it is returned.
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.Source;
    }

    private static final void pcSetSource(PhysicalElement_realizes_ComputerSystem inst, PhysicalElement val) {
        if (inst.pcStateManager == null) {
            inst.Source = val;
        } else {
            // When managed, this method does not assign the field; the state manager gets the old
            // and new references.
            inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Source, val,0);
        }
    }
    private static final ComputerSystem pcGetTarget(PhysicalElement_realizes_ComputerSystem inst) {

        if (inst.pcStateManager == null) {
            return inst.Target;
        }

        // Target uses offset 1, its position in pcFieldNames.
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.Target;
    }

    private static final void pcSetTarget(PhysicalElement_realizes_ComputerSystem inst, ComputerSystem val) {
        if (inst.pcStateManager == null) {
            inst.Target = val;
        } else {
            // As with Source, the managed write is left to the state manager at offset 1.
            inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.Target, val,0);
        }
    }

    static {
        // Must be set before any helper computes an index; calling the superclass's static method
        // also makes sure that class is initialized first.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // Registers both fields with their types, flags, superclass, entity name and a sample
        // instance.
        PCRegistry.register((class$com$ibm$usmi$datamodel$system$PhysicalElement_realizes_ComputerSystem != null) ? class$com$ibm$usmi$datamodel$system$PhysicalElement_realizes_ComputerSystem : (class$com$ibm$usmi$datamodel$system$PhysicalElement_realizes_ComputerSystem = class$("com.ibm.usmi.datamodel.system.PhysicalElement_realizes_ComputerSystem")),
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
		"PhysicalElement_realizes_ComputerSystem",
		new PhysicalElement_realizes_ComputerSystem());
    }
}

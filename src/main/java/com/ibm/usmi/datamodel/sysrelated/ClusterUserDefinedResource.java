/*
 * Defines a persistent entity that adds two things to the RelatedData fields: a string of
 * attribute data and an optional many-to-one link to a ClusterUserDefinedResourceType. Callers
 * reach these through typed getters and setters or through the case-insensitive, name-based
 * getProperty and setProperty, and any name this class does not know is passed to RelatedData.
 * Every read and write goes through the static pcGet and pcSet helpers. With no StateManager
 * attached they touch the field directly; otherwise the OpenJPA StateManager is told about the
 * access. The static metadata tables and the pcReplace, pcProvide and pcCopy methods map OpenJPA's
 * absolute field indices onto this class's two fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n")

@Entity(name = "ClusterUserDefinedResource")
@Table(name = "SM_ClusterUserDefResource")
@DiscriminatorValue("59")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@DiscriminatorColumn(name = "DTYPE",discriminatorType = DiscriminatorType.INTEGER)
@NamingRules (namingRules = { @NamingRule(name = "Name", superior = "" , fields ="Name" , excludeFields={}) })
@Deprecated
@Hidden
@AbstractWithTable("false")
@Category("SystemRelated")
public class ClusterUserDefinedResource extends RelatedData implements PersistenceCapable {

	public static final String OBJECT_TYPE = "ClusterUserDefinedResource";
	
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResource";
	
	public static final String ATTRNAME_ATTRIBUTE_DATA = "AttributeData";
	
	// This name is matched by getProperty and setProperty, but the static block only adds
	// ATTRNAME_ATTRIBUTE_DATA to the property name list.
	public static final String ATTRNAME_BASED_ON_CLUSTER_USER_DEFINED_RESOURCE_TYPE = "basedOn_ClusterUserDefinedResourceType";

	@Basic 
	@Column(name = "AttributeData", length = 1024)
	@OriginalType("string")
	@Deprecated
	@Hidden
	private String AttributeData;
	
	public String getAttributeData(){
		return pcGetAttributeData(this);
	}
	
	public void setAttributeData(String data){
		pcSetAttributeData(this, data);
	}
	
	public ClusterUserDefinedResourceType getbasedOn_ClusterUserDefinedResourceType(){
		return pcGetbasedOn_ClusterUserDefinedResourceType(this);
	}
	
	public void setbasedOn_ClusterUserDefinedResourceType(final ClusterUserDefinedResourceType res){
		pcSetbasedOn_ClusterUserDefinedResourceType(this, res);
	}
	
	// Loaded lazily and nullable. Merge, persist and refresh cascade to the linked type, but
	// remove does not.
	@ManyToOne( fetch = FetchType.LAZY , cascade = { CascadeType.MERGE , CascadeType.PERSIST, CascadeType.REFRESH} , optional = true )
	@JoinColumn(name = "basedOn_ClusterUserDefinedRes", referencedColumnName = "OID" )
	@Deprecated
	@RelationshipMetaData(isSource=true, excludeFromMetaData=false, isManyToManyWithProperties= false)
	@Index
	@Hidden
	private ClusterUserDefinedResourceType basedOn_ClusterUserDefinedResourceType;
	
	// Adds only AttributeData after the superclass text, and formats it through getPropertyString.
	public String toString(){
		StringBuffer b = new StringBuffer();
		b.append(super.toString());
		b.append("\n\t").append("AttributeData").append(": ").append(getPropertyString("AttributeData"));
		return b.toString();
	}
	
	// Runs for every new instance, including the prototype that the static block registers with
	// PCRegistry.
	public ClusterUserDefinedResource() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	// Names are matched ignoring case. A value of the wrong type causes a ClassCastException at
	// the cast, and a null propertyName causes a NullPointerException.
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase("AttributeData")) {
			pcSetAttributeData(this, (String) value);
		}else if (propertyName.equalsIgnoreCase("basedOn_ClusterUserDefinedResourceType")) {
			this.setbasedOn_ClusterUserDefinedResourceType((ClusterUserDefinedResourceType)value);
		}else {
			super.setProperty(propertyName, value);
		}
	}

	@Override
	public void addCollection(String propertyName, Collection elements) {
		super.addCollection(propertyName, elements);
	}

	// Returns values through the same pcGet helpers as the typed getters, so reading a property by
	// name still notifies an attached StateManager.
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase("AttributeData")) {
			return pcGetAttributeData(this);
		}else if (propertyName.equalsIgnoreCase("basedOn_ClusterUserDefinedResourceType")) {
			return this.getbasedOn_ClusterUserDefinedResourceType();
		}else {
			return super.getProperty(propertyName);
		}
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void removeCollection(String propertyName, Collection elements) {
		super.removeCollection(propertyName, elements);
	}

	// This static block comes before the OpenJPA block in the source, so it is initialised first.
	// It extends the RelatedData list and makes the result read-only.
	private static final List<String> PROPERTY_NAME_LIST;	
	static {
		final List<String> nameList = new ArrayList<String>();
		nameList.addAll(RelatedData.getStaticPropertyNames());
		nameList.add(ATTRNAME_ATTRIBUTE_DATA);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
	}
	
	protected static List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}
	
	// Returns a new list each time, so callers may change it without affecting the shared
	// constant.
	public List<String> getPropertyNames(){
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}


    // OpenJPA enhancement metadata and managed field access
	private static int pcInheritedFieldCount;
	// Positions in these arrays are local indices: 0 is AttributeData and 1 is the type link,
	// matching the switch cases below.
	private static String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;
	static java.lang.Class relatedDataClass;
	static java.lang.Class stringClass;
	static java.lang.Class resourceTypeClass;
	static java.lang.Class resourceClass;
    public int pcGetEnhancementContractVersion () { return 2; }
    static {
		// The local slots start after the fields RelatedData manages. For example, if RelatedData
		// managed 10 fields, AttributeData would be absolute index 10 and the type link 11.
		pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
    	pcPCSuperclass = (relatedDataClass != null) ? relatedDataClass
    				: (relatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData"));

		pcFieldNames = new String[2];
		pcFieldTypes = new Class[2];
		pcFieldFlags = new byte[2];
		pcFieldNames[0] = "AttributeData";
		pcFieldTypes[0] = (stringClass != null) ? stringClass
            : (stringClass = classForName("java.lang.String"));
		pcFieldFlags[0] = 26;

		pcFieldNames[1] = "basedOn_ClusterUserDefinedResourceType";
		pcFieldTypes[1] = (resourceTypeClass != null) ? resourceTypeClass
            : (resourceTypeClass = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType"));
		pcFieldFlags[1] = 5;


		// Registers the metadata with a prototype instance, so OpenJPA can create further objects
		// through pcNewInstance without reflection.
		PCRegistry.register((resourceClass != null) ? resourceClass
            : (resourceClass = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResource")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ClusterUserDefinedResource",
            new com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResource());
    }
	// Turns a checked ClassNotFoundException into NoClassDefFoundError, so the static initialisers
	// need no try block.
	static Class classForName (String s){
        try {
            return Class.forName(s);
        } catch(java.lang.ClassNotFoundException e){
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

	// Clears the inherited fields first, then nulls this class's two fields directly, without
	// notifying the StateManager.
	protected void pcClearFields() {
        super.pcClearFields();
		AttributeData = null;
		basedOn_ClusterUserDefinedResourceType = null;
	}

	// The new object takes the given StateManager and fills its key fields from oid. With clear
	// set to false, the values set by the constructor are kept.
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear) {
		ClusterUserDefinedResource result = new ClusterUserDefinedResource();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
    }

	// Same as the overload above, but key fields are not copied from an object id.
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
			ClusterUserDefinedResource result = new ClusterUserDefinedResource();
			if (clear) {
				result.pcClearFields();
			}
			result.pcStateManager = sm;
			return result;
	}
    // Subclasses use this total as their own inherited field count, so the count must rise if a
    // managed field is added here.
    protected static int pcGetManagedFieldCount () {
    	return 2 + RelatedData.pcGetManagedFieldCount();
	}
    // Converts the absolute index to a local one. Negative results belong to RelatedData. With an
    // inherited count of 10, index 11 gives i equal to 1 and loads the type link, while index 12
    // falls to the default case.
    public void pcReplaceField (int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                // Takes the value the StateManager supplies and stores it straight in the field,
                // bypassing the setter helpers.
                this.AttributeData = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 1:
                this.basedOn_ClusterUserDefinedResourceType = (ClusterUserDefinedResourceType)pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Replaces the fields one at a time in array order. An out-of-range index stops the loop with
    // an exception after earlier fields were already replaced.
    public void pcReplaceFields (int[] fieldIndices) {
        for (int i=0;i<fieldIndices.length;i++){
            pcReplaceField(fieldIndices[i]);
        }
    }

    // Does the opposite of pcReplaceField: the current value is handed to the StateManager instead
    // of being overwritten.
    public void pcProvideField (int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                pcStateManager.providedStringField(this, fieldIndex, this.AttributeData);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, this.basedOn_ClusterUserDefinedResourceType);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields (int[] fieldIndices) {
        for (int i=0;i<fieldIndices.length;i++){
            pcProvideField(fieldIndices[i]);
        }
    }

    // Copies the raw field value, so the type link is shared by reference and not cloned.
    protected void pcCopyField (ClusterUserDefinedResource ht, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(ht, fieldIndex);
            return;
        }

        switch (i) {
            case 0:
                this.AttributeData = ht.AttributeData;
                return;
            case 1:
                this.basedOn_ClusterUserDefinedResourceType = ht.basedOn_ClusterUserDefinedResourceType;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
     
    // Both objects must have the same StateManager, and it must not be null. Otherwise nothing is
    // copied.
    public void pcCopyFields (Object fromObject, int[] fieldIndices) {
        ClusterUserDefinedResource ht = (ClusterUserDefinedResource)fromObject;
        if (ht.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i=0;i<fieldIndices.length;i++){
            pcCopyField(ht, fieldIndices[i]);
        }
    }

    // Detached or new objects are read directly. Once managed, accessingField is called first, so
    // the StateManager can load a lazy field before it is returned.
    private static final String pcGetAttributeData (ClusterUserDefinedResource inst) {
        if (inst.pcStateManager == null) return inst.AttributeData;
        int fieldIndex = pcInheritedFieldCount + 0;
        inst.pcStateManager.accessingField(fieldIndex);
        return inst.AttributeData;
    }
        
    // When managed, the field is not assigned here. The old and new values go to the StateManager,
    // which performs the write and tracks the change.
    private static final void pcSetAttributeData (ClusterUserDefinedResource inst, String val) {
        if (inst.pcStateManager == null) {
            inst.AttributeData = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst,  pcInheritedFieldCount + 0, inst.AttributeData, val, 0); 
    }

    // Same pattern as pcGetAttributeData, at local index 1. This is where the lazy many-to-one
    // link gets loaded on first access.
    private static final ClusterUserDefinedResourceType pcGetbasedOn_ClusterUserDefinedResourceType (ClusterUserDefinedResource inst) {
        if (inst.pcStateManager == null) return inst.basedOn_ClusterUserDefinedResourceType;
        int fieldIndex = pcInheritedFieldCount + 1;
        inst.pcStateManager.accessingField(fieldIndex);
        return inst.basedOn_ClusterUserDefinedResourceType;
    }
        
    // Same pattern as pcSetAttributeData, at local index 1, but passes the object through
    // settingObjectField.
    private static final void pcSetbasedOn_ClusterUserDefinedResourceType (ClusterUserDefinedResource inst, ClusterUserDefinedResourceType val) {
        if (inst.pcStateManager == null) {
            inst.basedOn_ClusterUserDefinedResourceType = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst,  pcInheritedFieldCount + 1, inst.basedOn_ClusterUserDefinedResourceType, val, 0); 
    }
	
}

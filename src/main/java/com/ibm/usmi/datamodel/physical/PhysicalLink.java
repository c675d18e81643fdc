/*
 * Defines a persistent physical link entity that adds a Wired flag, a MediaType enumeration and a
 * one-to-many relationship to PhysicalPackage link objects on top of PhysicalElement. Callers
 * reach the values either through typed getters and setters or through the string-keyed
 * getProperty, setProperty, addCollection and removeCollection methods. Keys the class does not
 * handle fall through to the superclass. Every read and write goes through the private static
 * pcGet and pcSet helpers. When an OpenJPA StateManager is attached, those helpers report field
 * access and hand writes to the manager; otherwise they read and write the fields directly.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This class inherits from {@link PhysicalElement}.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "PhysicalLink")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_PhysicalLink")
@AbstractWithTable(value = "false")
@Category(value = "Physical")
@DiscriminatorValue(value = "136")
@Copyright
(
	"\n\n" +
	"Licensed Materials - Property of Example\n\n" +
	"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Corp." + 
	"\n\n"
)
public class PhysicalLink extends PhysicalElement implements PersistenceCapable
{
	// Written into the inherited "ObjectType" and "Classname" properties by the constructor.
	public static final String OBJECT_TYPE = "PhysicalLink";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalLink";
	public static final String ATTRNAME_WIRED  = "Wired";
    public static final String ATTRNAME_MEDIA_TYPE  = "MediaType";
    public static final String ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE  = "connectedTo_PhysicalPackage";      
    // Built once, after the superclass list, so subclasses can extend it through
    // getStaticPropertyNames in the same way. The relationship key
    // ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE is not added to it.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(PhysicalElement.getStaticPropertyNames());
        propNames.add(ATTRNAME_WIRED);
        propNames.add(ATTRNAME_MEDIA_TYPE);
        // Wrapped as unmodifiable because the same list object is shared by every caller of
        // getStaticPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // Display strings listed in the same order as the first 18 ENUM_MediaType constants, so an
    // ordinal indexes its label; for example, ordinal 10 gives "Fiber-optic". The array is public
    // and not final, so its contents and reference can be replaced at run time.
    public static String[] ENUM_MediaType_Values = {
        "Unknown", "Other", "Cat1", "Cat2", "Cat3", "Cat4", "Cat5", "50-ohm Coaxial", 
        "75-ohm Coaxial", "100-ohm Coaxial", "Fiber-optic", "UTP", "STP", "Ribbon Cable", 
        "Twinaxial", "Optical 9um", "Optical 50um", "Optical 62.5um"
    };
    
    
    // The column stores MediaType by ordinal, and getProperty and setProperty exchange ordinals.
    // Inserting or reordering constants therefore changes the meaning of stored and passed values.
    // The enum has 23 constants against the 18 display strings.
    public enum ENUM_MediaType
    {
    	_Unknown,
    	_Other,
    	_Cat1,
        _Cat2,
        _Cat3,
    	_Cat4,
    	_Cat5,
    	_50_ohm_Coaxial,
    	_75_ohm_Coaxial,
    	_100_ohm_Coaxial,
    	_Fiber_optic,
    	_UTP,
    	_STP,
    	_Ribbon_Cable,
    	_Twinaxial,
    	_Optical_9um,
    	_Optical_50um,
    	_Optical_62_5um,
    	Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    }
  	
	public PhysicalLink() 
	{
		super();
		// Written through the superclass setProperty, since this class's override has no branch
		// for these keys.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	@Override
    public Object getProperty(String key)
    {
        // Matches keys without regard to case, so "wired" and "WIRED" both select the Wired field.
        Object result;
        
        if (key.equalsIgnoreCase(ATTRNAME_WIRED))
        {
            result = pcGetWired(this);
        }
        else if (key.equalsIgnoreCase(ATTRNAME_MEDIA_TYPE))
        {
            // Returns the enum's ordinal as an Integer, the form setProperty accepts back: for
            // example, _Cat5 becomes 6, and setProperty(MediaType, 6) restores _Cat5.
            if (pcGetMediaType(this) != null)
                result = pcGetMediaType(this).ordinal();
            else 
                result = null;
        }
        else if (key.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE))
        {
            // Returns the live relationship collection, not a copy, so changes made through it
            // affect this entity.
            result = this.getconnectedTo_PhysicalPackage();
        }
        else
            result = super.getProperty(key);

        return result;
    }

    @Override
    public String getPropertyString(String key)
    {
        // Adds nothing to the superclass behaviour, including for the Wired and MediaType keys
        // used by toString.
        return super.getPropertyString(key);
    }

    @Override
    public void setProperty(String key, Object value)
    {
        if (key.equalsIgnoreCase(ATTRNAME_WIRED))
        {
            pcSetWired(this, (Boolean) value);
        }
        else if (key.equalsIgnoreCase(ATTRNAME_MEDIA_TYPE))
        {
            // A non-null value must be an Integer ordinal. Any other type throws
            // ClassCastException, and an ordinal outside 0 to 22 throws
            // ArrayIndexOutOfBoundsException.
            if (value != null) {
                Integer i = (Integer)value;
                pcSetMediaType(this, ENUM_MediaType.values()[i]);
            }
            else {
                pcSetMediaType(this, null);
                // a cleared MediaType is passed on to the superclass as well
                super.setProperty(key, value);
            }
        }
        else if (key.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE))
        {
            // The setter copies the elements into a new HashSet, so the caller's collection is not
            // kept. A null value makes the HashSet constructor throw NullPointerException.
            this.setconnectedTo_PhysicalPackage((Collection<PhysicalLink_connectedTo_PhysicalPackage>) value);
        }
        else
            super.setProperty(key, value);
    }

    @Override
    public void addCollection(String propName, Collection values)
    {
        if (propName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE))
        {
            // Modifies the current collection in place. It goes through the pcGet helper so an
            // attached state manager is told about the access first.
            pcGetconnectedTo_PhysicalPackage(this).addAll(values);
        }
        else
            super.addCollection(propName, values);
    }
    
    @Override
    public void removeCollection(String propName, Collection values)
    {
        if (propName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_PACKAGE))
        {
            pcGetconnectedTo_PhysicalPackage(this).removeAll(values);
        }
        else
            super.removeCollection(propName, values);
    }
    
    @Override
    public List<String> getPropertyNames()
    {
        // Hands out a fresh mutable copy so callers can change their own list without touching the
        // shared unmodifiable one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    // The shared, unmodifiable list, meant for a subclass's static initializer to copy and extend.
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }
	
	// Accessed only through pcGetWired and pcSetWired, so the state manager can track reads and
	// writes.
	@Basic
	@OriginalType(value="boolean")
	@Column(name = ATTRNAME_WIRED)
	private Boolean Wired;
	
	
	// Stored as the constant's ordinal. A null value clears the column.
	@Basic
    @OriginalType(value="uint16")
    @Unsigned
    @Column(name = ATTRNAME_MEDIA_TYPE)
	@Enumerated(EnumType.ORDINAL)
    private ENUM_MediaType MediaType;
	
	

	/**
	 * Gets the value of the Wired property.
	 * 
	 * @return Wired
	 */
	public Boolean getWired() {
		return pcGetWired(this);
	}
	
	/**
	 * Sets the value of the Wired property.
	 * 
	 * @param Wired Property value.
	 */
	public void setWired(Boolean Wired)
	{
		pcSetWired(this,Wired);
	}

	/**
	 * Gets the value of the MediaType property.
	 * 
	 * @return MediaType
	 */
	public ENUM_MediaType getMediaType() {
		return pcGetMediaType(this);
	}
	
	/**
	 * Sets the value of the MediaType property.
	 * 
	 * @param MediaType Property value.
	 */
	public void setMediaType(ENUM_MediaType MediaType)
	{
		pcSetMediaType(this,MediaType);
	}

	// Owned by the Source side of each link object. Persist, merge and refresh cascade to the link
	// objects; removal does not. Elements load lazily on first access through the state manager.
	@OneToMany(mappedBy ="Source", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	private Collection<PhysicalLink_connectedTo_PhysicalPackage> connectedTo_PhysicalPackage = new HashSet<PhysicalLink_connectedTo_PhysicalPackage>();

	/**
	 * Gets the value of the connectedTo_PhysicalPackage property.
	 * 
	 * @return Relationship collection.
	 */
	public Collection<PhysicalLink_connectedTo_PhysicalPackage> getconnectedTo_PhysicalPackage() 
	{
		return pcGetconnectedTo_PhysicalPackage(this);
	}


	/**
	 * Sets the value of the connectedTo_PhysicalPackage property.
	 * 
	 * @param connectedTo_PhysicalPackage Relationship collection.
	 */
	public void setconnectedTo_PhysicalPackage(Collection<PhysicalLink_connectedTo_PhysicalPackage> connectedTo_PhysicalPackage)
	{
		// Copying into a HashSet drops elements that are equal by equals and detaches this entity
		// from the caller's collection.
		pcSetconnectedTo_PhysicalPackage(this, new HashSet<PhysicalLink_connectedTo_PhysicalPackage>(connectedTo_PhysicalPackage));
	}

	@Override
	public String toString() {
		// Appends Wired and MediaType lines, in that order, after the superclass text, each
		// indented by a tab on its own line.
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_WIRED).append(": ").append(this.getPropertyString(ATTRNAME_WIRED));
        sb.append("\n\t").append(ATTRNAME_MEDIA_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_MEDIA_TYPE));
		return sb.toString();
	}
	
	
	// 
	// OpenJPA enhanced getter/setter methods and utility methods 
	//
	
	  static Class class$(String className) {
	        // Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
	        // the static initializer fails with an Error.
	        try {
	            return Class.forName(className);
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
        }
      // Number of managed fields declared by PhysicalElement and its ancestors. This class's
      // fields use absolute indices starting at this value.
      private static int pcInheritedFieldCount ;
	    
	    private static String[] pcFieldNames ;
	    private static Class[] pcFieldTypes ;
	    private static byte[] pcFieldFlags ;
	    private static Class pcPCSuperclass ;
	    // These Class fields start as null and are filled the first time the static initializer
	    // looks the class up by name.
	    static Class class$Lcom$ibm$usmi$datamodel$core$PhysicalElement;
	    static Class class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink$ENUM_MediaType;
	    static Class class$Ljava$lang$Boolean;
	    static Class class$Ljava$util$Collection;
	    static Class class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink;
	    // Sets this class's three fields to null after the superclass clears its own. Once
	    // cleared, the relationship is null rather than an empty set until the state manager
	    // replaces it.
	    protected void pcClearFields() {
	        super.pcClearFields();
	        MediaType = null;
	        Wired = null;
	        connectedTo_PhysicalPackage = null;
	    }
	    
	    // Builds an instance bound to the given state manager and copies key values from the
	    // object id into it. With clear set, the defaults assigned by the constructor and field
	    // initializer are wiped first.
	    public PersistenceCapable pcNewInstance(StateManager sm,Object oid, boolean clear) {
	        PhysicalLink result = new PhysicalLink();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }
	    
	    public PersistenceCapable pcNewInstance(StateManager sm,boolean clear) {
	        PhysicalLink result = new PhysicalLink();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }
	    
	    // Adds this class's three fields to the superclass total; a subclass uses the sum as its
	    // own inherited count.
	    protected static int pcGetManagedFieldCount() {
	        return 3 + com.ibm.usmi.datamodel.core.PhysicalElement.pcGetManagedFieldCount();
	    }
	    
	    public void pcReplaceField(int fieldIndex) {
	        // Converts the absolute index to a local one. For example, if PhysicalElement manages
	        // 10 fields, index 11 gives local 1, which is Wired, and index 9 goes to the
	        // superclass.
	        int index = fieldIndex - pcInheritedFieldCount;
	        if (index < 0) {
	            super.pcReplaceField(fieldIndex);
	            return;
	        }
	        switch (index) {
	            case 0:
	                MediaType = (PhysicalLink.ENUM_MediaType) pcStateManager.replaceObjectField(this, fieldIndex);
	                return;
	            case 1:
	                Wired = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	                return;
	            case 2:
	                connectedTo_PhysicalPackage = (Collection) pcStateManager.replaceObjectField(this, fieldIndex);
	                return;
	        }
	        // Reached only for a local index above 2, meaning a field this class does not declare.
	        throw new IllegalArgumentException();
	    }
	    
	    // Replaces each listed field in array order, so a single bad index stops the loop partway
	    // with earlier fields already replaced.
	    public void pcReplaceFields(int[] fields) {
	        for (int i=0; i<fields.length; i++) {
	            pcReplaceField(fields[i]);
	        }
	    }
	    
	    // Pushes the current value of one field to the state manager, using the same index mapping
	    // as pcReplaceField.
	    public void pcProvideField(int fieldIndex) {
	        int index = fieldIndex - pcInheritedFieldCount;
	        if (index < 0) {
	            super.pcProvideField(fieldIndex);
	            return;
	        }
	        switch (index) {
	            case 0:
	                pcStateManager.providedObjectField(this, fieldIndex, MediaType);
	                return;
	            case 1:
	                pcStateManager.providedObjectField(this, fieldIndex, Wired);
	                return;
	            case 2:
	                pcStateManager.providedObjectField(this, fieldIndex, connectedTo_PhysicalPackage);
	                return;
	        }
	        throw new IllegalArgumentException();
	    }
	    
	    public void pcProvideFields(int[] fields) {
	        for (int i=0; i<fields.length; i++) {
	            pcProvideField(fields[i]);
	        }
	    }
	    
	    // Copies the raw field value without going through the state manager. The relationship
	    // collection is shared by reference, not cloned.
	    protected void pcCopyField(PhysicalLink processStaticInventory, int fieldIndex) {
	        int index = fieldIndex - pcInheritedFieldCount;
	        if (index < 0) {
	            super.pcCopyField(processStaticInventory, fieldIndex);
	            return;
	        }
	        switch (index) {
	            case 0:
	                MediaType = processStaticInventory.MediaType;
	                return;
	            case 1:
	                Wired = processStaticInventory.Wired;
	                return;
	            case 2:
	                connectedTo_PhysicalPackage = processStaticInventory.connectedTo_PhysicalPackage;
	                return;
	        }
	        throw new IllegalArgumentException();
	    }
	    
	    public void pcCopyFields(Object fromObject,int[] fields) {
	        PhysicalLink processStaticInventory = (PhysicalLink) fromObject;
	        // Both objects must have the same state manager. If both have none, this check passes
	        // and the next one throws IllegalStateException instead.
	        if (processStaticInventory.pcStateManager != pcStateManager) {
	            throw new IllegalArgumentException();
	        }
	        if ( pcStateManager == null ) {
	            throw new IllegalStateException();
	        }
	        for (int i=0; i<fields.length; i++) {
	            pcCopyField(processStaticInventory, fields[i]);
	        }
	    }
	    
	    // With no state manager attached, this is a plain field read. Otherwise accessingField is
	    // called first, so the manager can load the value before it is returned.
	    private static final ENUM_MediaType pcGetMediaType(PhysicalLink instance) {
	        if (instance.pcStateManager == null) {
	            return instance.MediaType;
	        }
	        int index = pcInheritedFieldCount + 0;
	        instance.pcStateManager.accessingField(index);
	        return instance.MediaType;
	    }
	    
	    // With no state manager, the field is assigned directly. Otherwise the old and new values
	    // go to settingObjectField, and this method does not assign the field itself.
	    private static final void pcSetMediaType( PhysicalLink instance ,ENUM_MediaType new_val) {
	        if (instance.pcStateManager == null) {
	            instance.MediaType = new_val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.MediaType, new_val, 0);
	    }
	    
	    private static final Boolean pcGetWired(PhysicalLink instance) {
	        if (instance.pcStateManager == null) {
	            return instance.Wired;
	        }
	        int index = pcInheritedFieldCount + 1;
	        instance.pcStateManager.accessingField(index);
	        return instance.Wired;
	    }
	    
	    private static final void pcSetWired(PhysicalLink instance ,Boolean new_val) {
	        if (instance.pcStateManager == null) {
	            instance.Wired = new_val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Wired, new_val, 0);
	    }
	    
	    // Same access pattern as pcGetMediaType, for local index 2.
	    private static final Collection pcGetconnectedTo_PhysicalPackage(PhysicalLink instance) {
	        if (instance.pcStateManager == null) {
	            return instance.connectedTo_PhysicalPackage;
	        }
	        int index = pcInheritedFieldCount + 2;
	        instance.pcStateManager.accessingField(index);
	        return instance.connectedTo_PhysicalPackage;
	    }
	    
	    // Same write pattern as pcSetMediaType, for local index 2. The collection is stored as
	    // given, without copying.
	    private static final void pcSetconnectedTo_PhysicalPackage(PhysicalLink instance ,Collection new_val) {
	        if (instance.pcStateManager == null) {
	            instance.connectedTo_PhysicalPackage = new_val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.connectedTo_PhysicalPackage, new_val, 0);
	    }
	    
	// Reports the enhancement contract version this class implements to OpenJPA.
	public int pcGetEnhancementContractVersion() {
	        return 2;
	}
	 
	static {
        // Forces PhysicalElement's count to be known first. Every index calculation in this class
        // depends on it being set before any instance is created.
        pcInheritedFieldCount = PhysicalElement.pcGetManagedFieldCount();
        pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$PhysicalElement != null
                ? class$Lcom$ibm$usmi$datamodel$core$PhysicalElement
                : (class$Lcom$ibm$usmi$datamodel$core$PhysicalElement = class$("com.ibm.usmi.datamodel.core.PhysicalElement"));
        // Field names and types are listed in the same order as the local indices 0 to 2 used by
        // the switch statements above, and must stay aligned with them.
        pcFieldNames = new String[] {"MediaType", "Wired", "connectedTo_PhysicalPackage"};
        pcFieldTypes = new Class[] {
                class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink$ENUM_MediaType != null
                        ? class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink$ENUM_MediaType
                        : (class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink$ENUM_MediaType = class$("com.ibm.usmi.datamodel.physical.PhysicalLink$ENUM_MediaType")),
                class$Ljava$lang$Boolean != null
                        ? class$Ljava$lang$Boolean
                        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$util$Collection != null
                        ? class$Ljava$util$Collection
                        : (class$Ljava$util$Collection = class$("java.util.Collection"))};
        pcFieldFlags = new byte[] {26, 26, 5};
        // Registers the class metadata and a sample instance with OpenJPA. Constructing that
        // instance runs the constructor during class initialization, after the property list
        // initializer above has already run.
        PCRegistry.register(class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink != null
                ? class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink
                : (class$Lcom$ibm$usmi$datamodel$physical$PhysicalLink = class$("com.ibm.usmi.datamodel.physical.PhysicalLink")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalLink", new PhysicalLink());
}
	
}

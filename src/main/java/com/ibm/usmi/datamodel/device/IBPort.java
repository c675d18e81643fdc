/*
 * Adds three unsigned port attributes (LIDMask, LinkWidthActive, LinkSpeedActive) to the
 * NetworkPort entity and exposes them both through typed getters and setters and through the
 * name-keyed getProperty/setProperty calls inherited from the parent. Every read and write of
 * those fields goes through the static pcGet/pcSet helpers. These touch the field directly when no
 * StateManager is attached, and otherwise report the access to it so OpenJPA can track loading and
 * changes. The state manager addresses fields by absolute index: indices below inheritedFieldCount
 * belong to NetworkPort, and the three after it map to this class in the order of fieldNames,
 * which differs from declaration order. The final static block records that index base and
 * registers names, types and a prototype instance with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@javax.persistence.Entity(name = "IBPort")
@javax.persistence.DiscriminatorValue(value="179")
@AbstractWithTable(value="false")
@Category(value="Device")
public class IBPort extends NetworkPort implements PersistenceCapable {

	/**
	 * The object type for this object.
	 */
	public static final String OBJECT_TYPE = "IBPort";
	
	/**
	 * The Classname for this class.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.IBPort";
	
	/**
	 * Attribute name for LIDMask.
	 */
	public static final String ATTRNAME_LIDMASK = "LIDMask";
	
	/**
	 * Attribute name for LinkWidthActive.
	 */
	public static final String ATTRNAME_LINK_WIDTH_ACTIVE = "LinkWidthActive";
	
	/**
	 * Attribute name for LinkSpeedActive.
	 */
	public static final String ATTRNAME_LINK_SPEED_ACTIVE = "LinkSpeedActive";
	
	/**
	 * The static property name list
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static{
		List<String> propertyNameList = new ArrayList<String>();
		
		
			// Parent names come first, so the list holds NetworkPort's properties followed by
			// these three.
			propertyNameList.addAll(NetworkPort.getStaticPropertyNames());

		propertyNameList.add(ATTRNAME_LIDMASK);
		propertyNameList.add(ATTRNAME_LINK_WIDTH_ACTIVE);
		propertyNameList.add(ATTRNAME_LINK_SPEED_ACTIVE);

		// Made unmodifiable because getStaticPropertyNames hands out this same shared instance
		// directly.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}
	
	/**
	 * uint8 values range from 0 to 255, which does not fit Java's signed byte, so the field uses
	 * Short; LinkSpeedActive below follows the same rule.
	 */
	@Basic
@OriginalType("uint8")
	@Unsigned
	@javax.persistence.Column(name = "LIDMask")
	private Short LIDMask;
	
	/**
	 * uint16 values reach 65535, above Short's maximum of 32767, so the field uses Integer.
	 */
	@Basic
@OriginalType("uint16")
	@Unsigned
	@javax.persistence.Column(name = "LinkWidthActive")
	private Integer LinkWidthActive;
	
	@Basic
@OriginalType("uint8")
	@Unsigned
	@javax.persistence.Column(name = "LinkSpeedActive")
	private Short LinkSpeedActive;
	
	/**
	 * constructor - sets ObjectType and Classname
	 */
	public IBPort() {
		// Uses super.setProperty so the parent handler stores the type tags; neither name matches
		// this class's three attributes.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
	}
	
	/**
	 * Gets the property of the specified name.
	 * @param name - the name of the property
	 * @return - the value of the property
	 */
	public Object getProperty(String name) {
		Object val = null;
			// Matching is case-insensitive, so "lidmask" also takes this branch; name must be
			// non-null because equalsIgnoreCase is called on it. Reads go through the pcGet
			// helpers so an attached state manager sees the access.
			if(name.equalsIgnoreCase(ATTRNAME_LIDMASK)){
				return pcGetLIDMask(this);
			}
			else if(name.equalsIgnoreCase(ATTRNAME_LINK_WIDTH_ACTIVE)){
				return pcGetLinkWidthActive(this);
			}
			else if(name.equalsIgnoreCase(ATTRNAME_LINK_SPEED_ACTIVE)){
				return pcGetLinkSpeedActive(this);
			}
		else	val = super.getProperty(name);

		return val;
	}
	
	 public String getPropertyString(String sPropertyName)
	 {	 	
	 	return super.getPropertyString(sPropertyName);
	 	
	 }
	
	/**
	 * Sets a value on the specified property.
	 * @param name - the name of the property
	 * @param val - the value of the property
	 */
	public void setProperty(String name, Object val) {
			// The cast fixes the accepted type: passing an Integer for LIDMask throws
			// ClassCastException, while null passes the cast and clears the value.
			if(name.equalsIgnoreCase(ATTRNAME_LIDMASK)){
				pcSetLIDMask(this, (Short)val);
				return;
			}
			else if(name.equalsIgnoreCase(ATTRNAME_LINK_WIDTH_ACTIVE)){
				pcSetLinkWidthActive(this, (Integer)val);
				return;
			}
			else if(name.equalsIgnoreCase(ATTRNAME_LINK_SPEED_ACTIVE)){
				pcSetLinkSpeedActive(this, (Short)val);
				return;
			}
		// Reached only when none of the three names matched, since each branch above returns
		// early.
		super.setProperty(name, val);
	}
    
    
	public void addCollection(String sName, Collection c)
	{
		super.addCollection(sName, c);
		}
	
	public void removeCollection(String sName, Collection c)
	{
		super.removeCollection(sName, c);
	}
	
	/**
	 * Returns the list of property names.
	 * @return the list of property names
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers cannot alter the shared static list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Gets the static list of property names.
	 * @return the static list of property names
	 */
	protected static List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}
	
	
	
	
	
						/**
						 * The typed accessors share the pcGet/pcSet helpers with
						 * getProperty/setProperty, so both paths behave the same with or without a
						 * state manager.
						 */
						public Short getLIDMask() {
						
					  return pcGetLIDMask(this);}
			
					
					
					  public void setLIDMask(Short val) {
					pcSetLIDMask(this, val);
					  }
					
			
						public Integer getLinkWidthActive() {
						
					  return pcGetLinkWidthActive(this);}
			
					
					
					  public void setLinkWidthActive(Integer val) {
					pcSetLinkWidthActive(this, val);
					  }
					
			
						public Short getLinkSpeedActive() {
						
					  return pcGetLinkSpeedActive(this);}
			
					
					
					  public void setLinkSpeedActive(Short val) {
					pcSetLinkSpeedActive(this, val);
					  }
					
			
	
	public String toString() {
		StringBuffer outBuf = new StringBuffer();
		outBuf.append(super.toString());
		
	// Each attribute goes on its own tab-indented line after the parent's text and is formatted by
	// the inherited getPropertyString.
	outBuf.append("\n\t").append(ATTRNAME_LIDMASK).append(": ").append(getPropertyString(ATTRNAME_LIDMASK)); 
	outBuf.append("\n\t").append(ATTRNAME_LINK_WIDTH_ACTIVE).append(": ").append(getPropertyString(ATTRNAME_LINK_WIDTH_ACTIVE)); 
	outBuf.append("\n\t").append(ATTRNAME_LINK_SPEED_ACTIVE).append(": ").append(getPropertyString(ATTRNAME_LINK_SPEED_ACTIVE)); 
		return outBuf.toString();
	}
	
	
    public int pcGetEnhancementContractVersion() 
    { return 2; }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so the method can be
     * called from static initialisers, which cannot throw checked exceptions.
     */
    static Class loadClass(String name) {
       try {
          return Class.forName(name);
       }
       catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }

    /**
     * Calls the parent first so inherited managed fields are reset too, then nulls this class's
     * three fields.
     */
    protected void pcClearFields() {
       super.pcClearFields();
       this.LIDMask = null;
       this.LinkSpeedActive = null;
       this.LinkWidthActive = null;
    }

    /**
     * With clear set to true, the managed fields are nulled before sm is attached; the identity
     * key fields are then filled from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {

       IBPort result = new IBPort();
       if(clear) {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       result.pcCopyKeyFieldsFromObjectId(oid);
       return result;
    }

    /**
     * Same as the variant above, but without copying key fields from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
       IBPort result = new IBPort();
       if(clear) {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       return result;
    }

    /*
     * Number of managed fields for this type.
     */
    protected static int pcGetManagedFieldCount() {
       // Subclasses use this total as their inheritedFieldCount. For example, if NetworkPort
       // managed 20 fields, this returns 23 and a subclass's first own field gets index 23.
       return 3 + NetworkPort.pcGetManagedFieldCount();
    }

    //  The number of managed fieds of the super class;
    private static int inheritedFieldCount;

    /*
     *  This method is called by the state manager to notify us that
     *  a field has been modified and that we should store the new
     *  values in our instance.
     */
    public void pcReplaceField(int fieldIndex) {
       // inheritedFieldCount is the base of this class's indices. With a base of 20, index 21
       // becomes local 1 and replaces LinkSpeedActive, while index 19 is negative locally and goes
       // to NetworkPort. Case order must follow fieldNames, not declaration order.
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcReplaceField(fieldIndex);
          return; 
       }
       switch(index) {
          case 0: { this.LIDMask = ((Short)(this.pcStateManager.replaceObjectField(this, fieldIndex))); return; }
          case 1: { this.LinkSpeedActive = ((Short)(this.pcStateManager.replaceObjectField(this, fieldIndex))); return; }
          case 2: { this.LinkWidthActive = ((Integer)(this.pcStateManager.replaceObjectField(this, fieldIndex))); return; }
          // A local index of 3 or more is past this class's fields and is rejected.
          default: throw new IllegalArgumentException();
       }
    }

    /**
     * Indices are handled one at a time, so an invalid one throws after the earlier fields have
     * already been replaced.
     */
    public void pcReplaceFields(int[] fieldIndices) { 
       int i = 0;
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcReplaceField(fieldIndices[i]); 
       }
    }

    /*
     * This method is called by the state manager to retrieve the value of
     * a particular field from our object.  This method should call the 
     * corresponding provideField on the state manager. 
     */
    public void pcProvideField(int fieldIndex) {
       // Uses the same index mapping as pcReplaceField, but pushes the current raw value to the
       // state manager instead of pulling a new one in.
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcProvideField(fieldIndex);
          return; 
       }
       switch(index) {
          case 0: { this.pcStateManager.providedObjectField(this, fieldIndex, this.LIDMask); return; }
          case 1: { this.pcStateManager.providedObjectField(this, fieldIndex, this.LinkSpeedActive); return; }
          case 2: { this.pcStateManager.providedObjectField(this, fieldIndex, this.LinkWidthActive); return; }
          default: throw new IllegalArgumentException();
       }
    }

    public void pcProvideFields(int[] fieldIndices) { 
       int i = 0;
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcProvideField(fieldIndices[i]); 
       }
    }

    /**
     * Copies the raw field without notifying any state manager; pcCopyFields calls it only after
     * checking that both instances share one.
     */
    protected void pcCopyField(IBPort original, int fieldIndex) {
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcCopyField(original, fieldIndex);
          return; 
       }
       switch(index) {
          case 0: { this.LIDMask = original.LIDMask; return; }
          case 1: { this.LinkSpeedActive = original.LinkSpeedActive; return; }
          case 2: { this.LinkWidthActive = original.LinkWidthActive; return; }
          default: throw new IllegalArgumentException();
       }
    }

    public void pcCopyFields(Object fromObject, int[] fieldIndices) {
       int i = 0;
       IBPort original = (IBPort)fromObject;
       // Copying is allowed only between instances with the same state manager. If both are
       // unmanaged, this check passes and the null check below rejects the call with
       // IllegalStateException.
       if(original.pcStateManager != this.pcStateManager) { 
          throw new IllegalArgumentException();
       }
       if(this.pcStateManager == null) {
          throw new IllegalStateException();
       }
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcCopyField(original, fieldIndices[i]); 
       }
    }

    /**
     * Unmanaged instances return the field directly. Managed ones first call accessingField with
     * the absolute index (base + 0), so the state manager can load or track the value before it is
     * read.
     */
    private final static Short pcGetLIDMask(IBPort inst) {
       if(inst.pcStateManager == null) {
          return inst.LIDMask;
       }
       inst.pcStateManager.accessingField(inheritedFieldCount + 0);
       return inst.LIDMask;
    }

    private final static void pcSetLIDMask(IBPort inst, Short val) {
       if(inst.pcStateManager == null) {
          inst.LIDMask = val;
          return;
       }
       // When managed, the field is not assigned here; the state manager receives the absolute
       // index with the current and new values and handles the change.
       inst.pcStateManager.settingObjectField(inst, inheritedFieldCount + 0, inst.LIDMask, val, 0);
    }

    /**
     * Offset 1 matches LinkSpeedActive's position in fieldNames, the same numbering that
     * pcReplaceField and pcProvideField use.
     */
    private final static Short pcGetLinkSpeedActive(IBPort inst) {
       if(inst.pcStateManager == null) {
          return inst.LinkSpeedActive;
       }
       inst.pcStateManager.accessingField(inheritedFieldCount + 1);
       return inst.LinkSpeedActive;
    }

    private final static void pcSetLinkSpeedActive(IBPort inst, Short val) {
       if(inst.pcStateManager == null) {
          inst.LinkSpeedActive = val;
          return;
       }
       inst.pcStateManager.settingObjectField(inst, inheritedFieldCount + 1, inst.LinkSpeedActive, val, 0);
    }

    /**
     * Offset 2 is LinkWidthActive, the last entry of fieldNames.
     */
    private final static Integer pcGetLinkWidthActive(IBPort inst) {
       if(inst.pcStateManager == null) {
          return inst.LinkWidthActive;
       }
       inst.pcStateManager.accessingField(inheritedFieldCount + 2);
       return inst.LinkWidthActive;
    }

    private final static void pcSetLinkWidthActive(IBPort inst, Integer val) {
       if(inst.pcStateManager == null) {
          inst.LinkWidthActive = val;
          return;
       }
       inst.pcStateManager.settingObjectField(inst, inheritedFieldCount + 2, inst.LinkWidthActive, val, 0);
    }

        
    /**
     * Class references are cached lazily in these statics; the null check before each loadClass
     * call avoids loading the same class twice.
     */
    private static Class networkPortClass;
    private static String[] fieldNames;
    private static Class ibPortClass, integerClass, shortClass;

    private static Class superclassType;
    private static Class[] fieldTypes;
    private static byte[] fieldFlags;

    // Registers the managed field metadata of this type with OpenJPA.
    static {
       // Taken from the parent's managed field count, so NetworkPort's own registration determines
       // where this class's indices start.
       inheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
       superclassType = networkPortClass != null ? networkPortClass : (networkPortClass = loadClass("com.ibm.usmi.datamodel.device.NetworkPort"));
       fieldNames = new String[] { "LIDMask", "LinkSpeedActive", "LinkWidthActive" };
       // Types line up by position with fieldNames (Short, Short, Integer); the second entry
       // reuses the Short class cached by the first.
       fieldTypes = new Class[] { shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")), shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")) };
       fieldFlags = new byte[] { 26, 26, 26 };
       // Passes a prototype IBPort built during class initialisation, together with the entity
       // alias and the parent class.
       PCRegistry.register(ibPortClass != null ? ibPortClass : (ibPortClass = loadClass("com.ibm.usmi.datamodel.device.IBPort")),  
              fieldNames, fieldTypes, fieldFlags, superclassType, "IBPort", new IBPort());
    }
	
}

/*
 * Defines a persistent chip entity that adds one form-factor attribute to the physical-component
 * model and stores it in the single inheritance table as an enum ordinal. The generic
 * getProperty/setProperty key API exchanges the form factor as an Integer ordinal, while the typed
 * getter and setter exchange the enum. Both paths go through pcGetFormFactor and pcSetFormFactor,
 * which read or write the field directly while no OpenJPA state manager is attached, and otherwise
 * report each access or change to it. The static initializer registers the field's name, type and
 * flags with OpenJPA's PCRegistry. The pc* methods let the state manager read, write, copy and
 * clear the field by absolute index, handing lower indexes to PhysicalComponent.
 */
package com.ibm.usmi.datamodel.physical;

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
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PersistenceCapable;

@Copyright("\n\nLicensed Materials - Property of Example\n\n" + 
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Corp.\n\n\n")
@Category("Physical")
@AbstractWithTable("false")
@Entity(name="Chip")
@DiscriminatorValue("137")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
public class Chip extends PhysicalComponent implements PersistenceCapable {
    public static final String OBJECT_TYPE = "Chip";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.Chip";

    /**
     * Key for the form factor in getProperty and setProperty; it is matched ignoring case, so
     * "formfactor" also works.
     */
    public static final String ATTRNAME_FORM_FACTOR = "FormFactor";

    /**
     * Declaration order fixes each constant's ordinal, which is what the column stores and what
     * the property API passes as an Integer. Moving or inserting a constant would change the
     * meaning of rows already stored. With the trailing constants, ordinals up to 28 are valid for
     * setProperty.
     */
    public static enum ENUM_FormFactor {
		_Unknown,	// 0
		_Other,		// 1
		_SIP,		// 2
		_DIP,		// 3
		_ZIP,		// 4
		_SOJ,		// 5
		_Proprietary,// 6
		_SIMM,		// 7
		_DIMM,		// 8
		_TSOP,		// 9
		_PGA,		// 10
		_RIMM,		// 11
		_SODIMM,	// 12
		_SRIMM,		// 13
		_SMD,		// 14
		_SSMP,		// 15
		_QFP,		// 16
		_TQFP,		// 17
		_SOIC,		// 18
		_LCC,		// 19
		_PLCC,		// 20
		_BGA,		// 21
		_FPBGA,		// 22
		_LGA,		// 23
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
    }
    
	/**
	 * Built once at class initialization from the parent's names plus FormFactor, and kept
	 * unmodifiable so subclasses and callers share it without altering it.
	 */
	private static final List<String> PROPERTY_NAME_LIST = createPropertyNameList();

	private static List<String> createPropertyNameList() {
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(PhysicalComponent.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_FORM_FACTOR);
		return Collections.unmodifiableList(propertyNameList);
	}
	
	/**
	 * Display names indexed by ordinal for ordinals 0 to 23 of ENUM_FormFactor; for example index
	 * 21 is "BGA", matching _BGA.
	 */
	public static String ENUM_FormFactor_Values[] = {
			"Unknown",			//0
			"Other",			//1
			"SIP",				//2
			"DIP",				//3
			"ZIP",				//4
			"SOJ",				//5
			"Proprietary",		//6
			"SIMM",				//7
			"DIMM",				//8
			"TSOP",				//9
			"PGA",				//10
			"RIMM",				//11
			"SODIMM",			//12
			"SRIMM",			//13
			"SMD",				//14
			"SSMP",				//15
			"QFP",				//16
			"TQFP",				//17
			"SOIC",				//18
			"LCC",				//19
			"PLCC",				//20
			"BGA",				//21
			"FPBGA",			//22
			"LGA"				//23
		};
    
    /**
     * Held as the ordinal; with EnumType.ORDINAL, _DIMM is written as 8.
     */
    @Enumerated(EnumType.ORDINAL)
    @Basic
    @Column(name="FormFactor")
    @OriginalType(value="uint16")
    @Unsigned
    private Chip.ENUM_FormFactor FormFactor;
    
    /**
     * Tags every instance with its object type and class name through the inherited property
     * store; this also runs for the prototype instance built in the static initializer.
     */
    public Chip() 
    {
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    }

	/**
	 * Returns the form factor as a boxed ordinal, so _DIMM gives Integer 8, or null when it is
	 * unset; any other key goes to the superclass. A null key throws NullPointerException.
	 */
	public Object getProperty(String key)
	{
		if (key.equalsIgnoreCase(ATTRNAME_FORM_FACTOR))
	    {
			if(pcGetFormFactor(this)!= null)
				return (Object)Integer.valueOf(pcGetFormFactor(this).ordinal());
	    }
	    else
	    {
	    	return super.getProperty(key);
	    }
	    return null;
	}
    public String getPropertyString(String property)
    {
	return super.getPropertyString(property);
    }
    
	public void setProperty(String key, Object value) 
	{
	    if (key.equalsIgnoreCase(ATTRNAME_FORM_FACTOR))
	    {
		if(value != null)
		{
		    // A non-Integer value throws ClassCastException, and an ordinal outside 0 to 28 throws
		    // ArrayIndexOutOfBoundsException before anything is stored; for example value 21
		    // stores _BGA.
		    Integer val = (Integer) value;
		    pcSetFormFactor(this, Chip.ENUM_FormFactor.values()[val.intValue()]);
		    // non-null values are not passed on to the superclass
		    return;
		}
		else
		    pcSetFormFactor(this, null);
	    }
	    
	    // Reached for every other key and for a null form factor, which is cleared above and then
	    // also handed to the superclass.
	    super.setProperty(key, value);   
	}
	
	@SuppressWarnings("unchecked")
	public void addCollection(String property, Collection c)
	{
	    super.addCollection(property, c);
	}
	@SuppressWarnings("unchecked")
	public void removeCollection(String property, Collection c)
	{
	    super.removeCollection(property, c);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy so callers can edit it without touching the shared list.
		return new ArrayList<String>(Chip.PROPERTY_NAME_LIST);
	}
	
	/**
	 * Shared unmodifiable list for subclasses to extend, in the same way this class extends
	 * PhysicalComponent's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return Chip.PROPERTY_NAME_LIST;
	}
 
	public Chip.ENUM_FormFactor getFormFactor() {
	    return pcGetFormFactor(this);
	}

	public void setFormFactor(Chip.ENUM_FormFactor FormFactor) {
	    pcSetFormFactor(this, FormFactor);
	}

	/**
	 * Appends a tab-indented FormFactor line after the superclass text, using getPropertyString
	 * for the value.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
	
		sb.append("\n\t").append(ATTRNAME_FORM_FACTOR).append(": ").append(this.
			 getPropertyString(ATTRNAME_FORM_FACTOR));
		
		return sb.toString();
	}

		/**
		 * Caches for Class lookups made by the static initializer; each is resolved through
		 * classForName only while it is still null.
		 */
		static java.lang.Class physicalComponentClass;

	static java.lang.Class formFactorEnumClass;

	static java.lang.Class chipClass;

	/**
	 * Number of managed fields declared above this class; FormFactor's absolute index is this
	 * value plus 0.
	 */
	static private int pcInheritedFieldCount;
	static private java.lang.String[] pcFieldNames;
	static private Class[] pcFieldTypes;
	static private byte[] pcFieldFlags;
	static private java.lang.Class pcPCSuperclass;

	  static
	  {
			// Must be set first because every index computation below and in the pc* methods
			// subtracts it.
			pcInheritedFieldCount = PhysicalComponent.pcGetManagedFieldCount();
			
			pcPCSuperclass = (physicalComponentClass != null) ? physicalComponentClass
					 : (physicalComponentClass = classForName("com.ibm.usmi.datamodel.physical.PhysicalComponent"));
	
			// The name, type and flag arrays are parallel: position 0 of each describes
			// FormFactor.
			pcFieldNames = new java.lang.String[] {"FormFactor"};
			
			pcFieldTypes = new java.lang.Class[] {
								(formFactorEnumClass != null) ? formFactorEnumClass	
				: (formFactorEnumClass = classForName("com.ibm.usmi.datamodel.physical.Chip$ENUM_FormFactor"))
						};

			// After the flags, the class is registered with OpenJPA together with a prototype
			// Chip, so the Chip constructor runs during class initialization.
			pcFieldFlags = new byte[] { (byte)26};

			// register the class metadata
			org.apache.openjpa.enhance.PCRegistry.register(
				(chipClass != null) ? chipClass : (chipClass = classForName("com.ibm.usmi.datamodel.physical.Chip")) ,
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Chip", new Chip()
			);
	   }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError so it can be raised from the static
     * initializer, which cannot throw checked exceptions.
     */
    static java.lang.Class classForName(java.lang.String s)
   {
      try
      {
         return java.lang.Class.forName(s);
      }
      catch(java.lang.ClassNotFoundException e)
      {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Superclass fields are cleared first, then FormFactor, with direct writes and no state manager
    * calls.
    */
   protected void pcClearFields() {
      super.pcClearFields();
      FormFactor = null;

   }

   /**
    * Builds a new instance and optionally clears its fields. It then attaches the given state
    * manager and fills key fields from the object id oid.
    */
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear)
   {
      Chip result = new Chip();

      if (clear) {
         result.pcClearFields();
      } 

      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }

  /**
   * Same as the overload above, except that no key fields are copied from an object id.
   */
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) 
   {
      Chip result = new Chip();

      if (clear) {
         result.pcClearFields();
      } 

      result.pcStateManager = sm;
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }


	/**
	 * One more than PhysicalComponent's count, so a subclass of Chip would start its own indexes
	 * after FormFactor.
	 */
	protected static int pcGetManagedFieldCount() {
			return 1 + PhysicalComponent.pcGetManagedFieldCount();
	} 


   /**
    * Suppose PhysicalComponent managed 40 fields. Field 40 gives relativeField 0 and loads
    * FormFactor from the state manager, 39 goes to the superclass, and 41 throws
    * IllegalArgumentException.
    */
   public void pcReplaceField(int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcReplaceField(field);
			return;
		}

      switch(relativeField)
      {

        case 0:
           // The state manager returns the value as Object, so it is cast back to the enum.
           this.FormFactor = (Chip.ENUM_FormFactor)this.pcStateManager.replaceObjectField(this, field);
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   public void pcReplaceFields (int[] fields) {

      for (int i = 0; i < fields.length; i++) {
         pcReplaceField (fields[i]);
      }
   }

   /**
    * Hands the current FormFactor to the state manager, using the same index mapping as
    * pcReplaceField.
    */
   public void pcProvideField (int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcProvideField(field);
			return;
		}

      switch(relativeField)
      {

        case 0:
           pcStateManager.providedObjectField(this, field, this.FormFactor
           );
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   public void pcProvideFields (int[] fields) {

      for (int i = 0; i < fields.length; i++) {
         pcProvideField (fields[i]);
      }
   }

   /**
    * Copies the field directly from another Chip without notifying any state manager.
    */
   protected void pcCopyField (Chip from, int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcCopyField (from, field);
			return;
		}

      switch(relativeField)
      {

        case 0:
         this.FormFactor = from.FormFactor;
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   /**
    * Both objects must share one state manager, else IllegalArgumentException, and that manager
    * must be non-null, else IllegalStateException. A non-Chip argument throws ClassCastException.
    */
   public void pcCopyFields (java.lang.Object from, int[] fields) {
      Chip objectFrom = (Chip) from;
      if (objectFrom.pcStateManager != this.pcStateManager)
      {
         throw new java.lang.IllegalArgumentException ();
      }
      if (this.pcStateManager == null)
      {
         throw new java.lang.IllegalStateException ();
      }

      for (int i = 0; i < fields.length; i++) {
         pcCopyField (objectFrom, fields[i]);
      }
   }


   /**
    * Unmanaged instances read the field directly; managed ones first call accessingField so the
    * state manager can load the field before the read.
    */
   private static final Chip.ENUM_FormFactor pcGetFormFactor (Chip resIn)

   {
      if (resIn.pcStateManager == null)
      {
         return resIn.FormFactor;
      }
      else {

         int field =  0 + pcInheritedFieldCount;
         resIn.pcStateManager.accessingField (field);
         return resIn.FormFactor;
      }
   }


   /**
    * When managed, the field is not written here; the state manager receives the old and new
    * values and is responsible for storing the new one.
    */
   private static final void pcSetFormFactor (Chip resIn, final Chip.ENUM_FormFactor o)

   {
      if (resIn.pcStateManager == null)
      {
         resIn.FormFactor = o;
      }
      else {
          int field =  0 + pcInheritedFieldCount;
         resIn.pcStateManager.settingObjectField (resIn, field, resIn.FormFactor, o, 0);
      }
   }
}

/*
 * Defines a persisted bill acceptor entity that adds five attributes to the logical device it
 * extends: a currency code, three string lists and a recycler flag. These are stored in the
 * parent's single table under this class's own discriminator value. Callers reach the attributes
 * through the typed getters and setters or through the name-based getProperty and setProperty. The
 * name-based methods match names case-insensitively and pass unknown names to the superclass.
 * Every read and write goes through the private static pc accessors, which consult the OpenJPA
 * state manager when one is attached and touch the field directly otherwise. The second static
 * block registers field names, types and flags with PCRegistry, and the local indexes used there,
 * offset by the superclass's managed field count, must agree with every accessor and switch below.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * @Description <p>
 * The POSBillAcceptor class is derived from POSLogicalDevice.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Inc.\n\n\n")
@javax.persistence.Entity( name="POSBillAcceptor")
@javax.persistence.Inheritance( strategy=javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorColumn( discriminatorType=javax.persistence.DiscriminatorType.INTEGER, name="DTYPE")
@javax.persistence.DiscriminatorValue( "277")
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable( "false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Since( "3.0")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category( "Retail")
@com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
public class POSBillAcceptor extends  POSLogicalDevice implements PersistenceCapable {

	/**
	 * The constructor writes these into the ObjectType and Classname properties, and CLASSNAME
	 * matches the name this class resolves for itself at registration.
	 */
	public final static String OBJECT_TYPE="POSBillAcceptor"; 
	public final static String CLASSNAME=  "com.ibm.usmi.datamodel.retail.POSBillAcceptor";
	///// ATTRIBUTES //////////// 

/**
	 * CurrencyCode attribute
	 * @serial 
	 */
 public final static String ATTRNAME_CURRENCY_CODE="CurrencyCode";
/**
	 * DepositCashList attribute
	 * @serial 
	 */
 public final static String ATTRNAME_DEPOSIT_CASH_LIST="DepositCashList";
/**
	 * DepositCodeList attribute
	 * @serial 
	 */
 public final static String ATTRNAME_DEPOSIT_CODE_LIST="DepositCodeList";
/**
	 * CapRecycler attribute
	 * @serial 
	 */
 public final static String ATTRNAME_CAP_RECYCLER="CapRecycler";
/**
	 * CurrencyTypeList attribute
	 * @serial 
	 */
 public final static String ATTRNAME_CURRENCY_TYPE_LIST="CurrencyTypeList";

 
  /**
   * Column names come from the ATTRNAME constants, so renaming a constant also renames the
   * database column and the key accepted by getProperty and setProperty.
   */
  @javax.persistence.Basic
  @javax.persistence.Column( name=ATTRNAME_CURRENCY_CODE, length=16)
  @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
  /**
	 * CurrencyCode attribute
	 * @serial 
	 */
  private  String CurrencyCode;
  
  @javax.persistence.Basic
  @javax.persistence.Column( name=ATTRNAME_DEPOSIT_CASH_LIST, length=128)
  @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
  /**
	 * DepositCashList attribute
	 * @serial 
	 */
  private  String DepositCashList;
  
  @javax.persistence.Basic
  @javax.persistence.Column( name=ATTRNAME_DEPOSIT_CODE_LIST, length=128)
  @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
  /**
	 * DepositCodeList attribute
	 * @serial 
	 */
  private  String DepositCodeList;
  
  /**
   * Boxed so that null can mean an unset value; pcClearFields resets it to null, and the state
   * manager handles it as an object field rather than a primitive one.
   */
  @javax.persistence.Basic
  @javax.persistence.Column( name=ATTRNAME_CAP_RECYCLER)
  @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "boolean")
  /**
	 * CapRecycler attribute
	 * @serial 
	 */
  private  Boolean CapRecycler;
  
  @javax.persistence.Basic
  @javax.persistence.Column( name=ATTRNAME_CURRENCY_TYPE_LIST, length=128)
  @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string")
  /**
	 * CurrencyTypeList attribute
	 * @serial 
	 */
  private  String CurrencyTypeList;
 
 
	static {
		// Create the PROP_LIST to describe all the properties of this object. This is typically 
		// a combination of all of the properties of this particular object along with all of the
		// properties of the various objects that it extends from.

		List<String> propNames = new ArrayList<String>();

		// Java initializes the superclass before this class, so its static list is ready here, and
		// the result holds the inherited names first, followed by the five added below.
		propNames.addAll(POSLogicalDevice.getStaticPropertyNames());

		propNames.add(ATTRNAME_CURRENCY_CODE);
		propNames.add(ATTRNAME_DEPOSIT_CASH_LIST);
		propNames.add(ATTRNAME_DEPOSIT_CODE_LIST);
		propNames.add(ATTRNAME_CAP_RECYCLER);
		propNames.add(ATTRNAME_CURRENCY_TYPE_LIST);

		// Wrapped as unmodifiable because getStaticPropertyNames hands out this shared list
		// itself. The field is declared below this block, but Java allows assigning it here, since
		// textual order only restricts reading.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Creates an instance and sets its object type and class name properties.
	 */
	public POSBillAcceptor()
	{
		super();
		// Goes to the superclass directly; neither name matches an attribute handled by this
		// class's setProperty, so the override would forward it anyway.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	
//// ATTRIBUTE GETTERS / SETTERS ////

	public Object getProperty(final String name) {

		// Matching ignores case, so "currencycode" returns the same value as "CurrencyCode". A
		// null name throws NullPointerException at this first comparison, and unmatched names fall
		// through to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_CURRENCY_CODE)) {
			return pcGetCurrencyCode(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DEPOSIT_CASH_LIST)) {
			return pcGetDepositCashList(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DEPOSIT_CODE_LIST)) {
			return pcGetDepositCodeList(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
			return pcGetCapRecycler(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_CURRENCY_TYPE_LIST)) {
			return pcGetCurrencyTypeList(this);
		} else {
			return super.getProperty(name);
		}
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// IMPORTANT: If any additional String or Collection Type properties have been
	// added to this object (in the properties section above), you will need to append
	// code for these properties to the getPropertyString() function below.
	// //////////////////////////////////////////////////////////////////////////////////

	/**
	 * Return the string representation for the given attribute.
	 * 
	 * @param name
	 * @return string representing value of attribute
	 */
	public String getPropertyString(final String name) {
		
		// All names, including the five attributes added in this class, are formatted by the
		// superclass's implementation.
		return super.getPropertyString(name);
	}

	
	
	
	public void setProperty(final String name, final Object value) {

		// Each cast throws ClassCastException if the value has the wrong type, for example a
		// String given for CapRecycler, while null passes every cast and clears the attribute.
		if (name.equalsIgnoreCase(ATTRNAME_CURRENCY_CODE)) {
			pcSetCurrencyCode(this, (String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_DEPOSIT_CASH_LIST)) {
			pcSetDepositCashList(this, (String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_DEPOSIT_CODE_LIST)) {
			pcSetDepositCodeList(this, (String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
			pcSetCapRecycler(this, (Boolean) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_CURRENCY_TYPE_LIST)) {
			pcSetCurrencyTypeList(this, (String) value);
		} else {
			super.setProperty(name, value);
		}
	}

	
	 /**
		 * Add collections.
		 */
		public void addCollection(final String property, final Collection values) {
			// No collection-valued attributes are added in this class, so both collection
			// operations go straight to the superclass.
			super.addCollection(property,  values);
			
		}

		/** Remove collections. */
		public void removeCollection(final String property, final Collection values) {
			super.removeCollection(property, values);
		}
		
		
			
	/**
	 * Returns a fresh modifiable copy on each call, so a caller can change it without affecting
	 * PROPERTY_NAME_LIST.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself, so a subclass's static initializer can start
	 * its own list from it the same way this class starts from POSLogicalDevice's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return POSBillAcceptor.PROPERTY_NAME_LIST;
	}


//////////// END ATTRIBUTE GETTERS / SETTERS  /////////////


	/** 
	 *@return CurrencyCode
	 * @serial 
	 */
	 public String  getCurrencyCode() {
			// Reads through the pc accessor rather than the field, so a managed instance lets the
			// state manager see the access first.
			return pcGetCurrencyCode(this);
		}
		
	/** 
	 *@param  CurrencyCode value to use  
	 * @serial 
	 */
	 public void setCurrencyCode( String CurrencyCode) {
			// Takes the same path as setProperty, so on a managed instance the state manager
			// receives the old and new values.
			pcSetCurrencyCode(this,
					CurrencyCode);
		
		}

	/** 
	 *@return DepositCashList
	 * @serial 
	 */
	 public String  getDepositCashList() {
			return pcGetDepositCashList(this);
		}
		
	/** 
	 *@param  DepositCashList value to use  
	 * @serial 
	 */
	 public void setDepositCashList( String DepositCashList) {
			pcSetDepositCashList(this,
					DepositCashList);
		
		}

	/** 
	 *@return DepositCodeList
	 * @serial 
	 */
	 public String  getDepositCodeList() {
			return pcGetDepositCodeList(this);
		}
		
	/** 
	 *@param  DepositCodeList value to use  
	 * @serial 
	 */
	 public void setDepositCodeList( String DepositCodeList) {
			pcSetDepositCodeList(this,
					DepositCodeList);
		
		}

	/** 
	 *@return CapRecycler
	 * @serial 
	 */
	 public Boolean  getCapRecycler() {
			return pcGetCapRecycler(this);
		}
		
	/** 
	 *@param  CapRecycler value to use  
	 * @serial 
	 */
	 public void setCapRecycler( Boolean CapRecycler) {
			pcSetCapRecycler(this,
					CapRecycler);
		
		}

	/** 
	 *@return CurrencyTypeList
	 * @serial 
	 */
	 public String  getCurrencyTypeList() {
			return pcGetCurrencyTypeList(this);
		}
		
	/** 
	 *@param  CurrencyTypeList value to use  
	 * @serial 
	 */
	 public void setCurrencyTypeList( String CurrencyTypeList) {
			pcSetCurrencyTypeList(this,
					CurrencyTypeList);
		
		}
   
		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(super.toString());


			// Each value comes from getPropertyString, which defers to the superclass, so every
			// attribute line shows whatever that method gives for the name.
			sb.append("\n\t").append(ATTRNAME_CURRENCY_CODE).append(": ").append(this.getPropertyString(ATTRNAME_CURRENCY_CODE));
			sb.append("\n\t").append(ATTRNAME_DEPOSIT_CASH_LIST).append(": ").append(this.getPropertyString(ATTRNAME_DEPOSIT_CASH_LIST));
			sb.append("\n\t").append(ATTRNAME_DEPOSIT_CODE_LIST).append(": ").append(this.getPropertyString(ATTRNAME_DEPOSIT_CODE_LIST));
			sb.append("\n\t").append(ATTRNAME_CAP_RECYCLER).append(": ").append(this.getPropertyString(ATTRNAME_CAP_RECYCLER));
			sb.append("\n\t").append(ATTRNAME_CURRENCY_TYPE_LIST).append(": ").append(this.getPropertyString(ATTRNAME_CURRENCY_TYPE_LIST));
			return sb.toString();
		}

@Override
public int pcGetEnhancementContractVersion() {
  return 2;
}

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the method can be called
 * from static initializers and field expressions that cannot throw checked exceptions.
 */
static Class classForName(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

/**
 * Resets the superclass fields first, then the five declared here; pcNewInstance calls this only
 * when clear is true.
 */
protected void pcClearFields() {
  super.pcClearFields();
  CapRecycler = null;
  CurrencyCode = null;
  CurrencyTypeList = null;
  DepositCashList = null;
  DepositCodeList = null;
}


/* getManagedFieldCount()*/
protected static int pcGetManagedFieldCount() {
  // The 5 must equal the length of pcFieldNames and the cases in each switch below; a subclass
  // adds its own count to this total to find where its indexes start.
  return 5 + POSLogicalDevice.pcGetManagedFieldCount();
}


/**
 * Runs the public constructor first, so ObjectType and Classname are set before the optional
 * clear. Only this overload copies key fields from the object id into the new instance.
 */
public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, 
	Object oid, boolean clear) { 
    POSBillAcceptor result = new POSBillAcceptor(); 
    if (clear) { 
      result.pcClearFields(); 
    } 
    result.pcStateManager = stateManager; 
    result.pcCopyKeyFieldsFromObjectId(oid); 
    return result; 
  }

public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, 
	boolean clear) { 
    POSBillAcceptor result = new POSBillAcceptor(); 
    if (clear) { 
      result.pcClearFields(); 
    } 
    result.pcStateManager = stateManager; 
    return result; }

/**
 * Local indexes follow the alphabetical order of the field names, from 0 for CapRecycler through 4
 * for DepositCodeList, and adding pcInheritedFieldCount gives the absolute index the state manager
 * uses. The state manager is told of the access before the raw value is returned, so it can load
 * or track the field first.
 */
private static final Boolean pcGetCapRecycler(POSBillAcceptor o) {
    if (o.pcStateManager != null) { 
      o.pcStateManager.accessingField(0+ pcInheritedFieldCount); 
    } 
    return o.CapRecycler; 
  }

private static final String pcGetCurrencyCode(POSBillAcceptor o) {
    if (o.pcStateManager != null) { 
      o.pcStateManager.accessingField(1+ pcInheritedFieldCount); 
    } 
    return o.CurrencyCode; 
  }

private static final String pcGetCurrencyTypeList(POSBillAcceptor o) {
    if (o.pcStateManager != null) { 
      o.pcStateManager.accessingField(2+ pcInheritedFieldCount); 
    } 
    return o.CurrencyTypeList; 
  }

private static final String pcGetDepositCashList(POSBillAcceptor o) {
    if (o.pcStateManager != null) { 
      o.pcStateManager.accessingField(3+ pcInheritedFieldCount); 
    } 
    return o.DepositCashList; 
  }

private static final String pcGetDepositCodeList(POSBillAcceptor o) {
    if (o.pcStateManager != null) { 
      o.pcStateManager.accessingField(4+ pcInheritedFieldCount); 
    } 
    return o.DepositCodeList; 
  }

/**
 * With no state manager the field is written directly. Otherwise the old and new values are handed
 * to the state manager, and this method does not assign the field itself.
 */
private static final void pcSetCapRecycler(POSBillAcceptor o, Boolean val) {
    if (o.pcStateManager == null) { 
      o.CapRecycler = val;
      return; 
    } 
    o.pcStateManager.settingObjectField(o, 0+ pcInheritedFieldCount, 
	o.CapRecycler, val, 0); 
  }

private static final void pcSetCurrencyCode(POSBillAcceptor o, String val) {
    if (o.pcStateManager == null) { 
      o.CurrencyCode = val;
      return; 
    } 
    o.pcStateManager.settingStringField(o, 1+ pcInheritedFieldCount, 
	o.CurrencyCode, val, 0); 
  }

private static final void pcSetCurrencyTypeList(POSBillAcceptor o, String val) {
    if (o.pcStateManager == null) { 
      o.CurrencyTypeList = val;
      return; 
    } 
    o.pcStateManager.settingStringField(o, 2+ pcInheritedFieldCount, 
	o.CurrencyTypeList, val, 0); 
  }

private static final void pcSetDepositCashList(POSBillAcceptor o, String val) {
    if (o.pcStateManager == null) { 
      o.DepositCashList = val;
      return; 
    } 
    o.pcStateManager.settingStringField(o, 3+ pcInheritedFieldCount, 
	o.DepositCashList, val, 0); 
  }

private static final void pcSetDepositCodeList(POSBillAcceptor o, String val) {
    if (o.pcStateManager == null) { 
      o.DepositCodeList = val;
      return; 
    } 
    o.pcStateManager.settingStringField(o, 4+ pcInheritedFieldCount, 
	o.DepositCodeList, val, 0); 
  }

public void pcReplaceField(int index)
  {
    // Converts the absolute index to a local one. For example, with 10 inherited fields, index 12
    // gives 2 and so CurrencyTypeList, while index 7 gives a negative value and goes to the
    // superclass.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcReplaceField(index);
      return;
    }
    switch (i)
    {

    case 0:
 this.CapRecycler= (Boolean) pcStateManager.replaceObjectField(this, index); 
    break;
    case 1:
 this.CurrencyCode= pcStateManager.replaceStringField(this, index); 
    break;
    case 2:
 this.CurrencyTypeList= pcStateManager.replaceStringField(this, index); 
    break;
    case 3:
 this.DepositCashList= pcStateManager.replaceStringField(this, index); 
    break;
    case 4:
 this.DepositCodeList= pcStateManager.replaceStringField(this, index); 
    break;

      default:
        // Local indexes above 4 belong to no field of this class and are rejected.
        throw new IllegalArgumentException();
    }
  }

/**
 * Applies pcReplaceField to each index in array order, so an index unknown to the hierarchy throws
 * partway through and leaves the earlier fields already replaced.
 */
public void pcReplaceFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      pcReplaceField(fields[i]);
  }

 public void pcProvideField(int index)
  {
    // Uses the same index translation as pcReplaceField, but hands this object's current value to
    // the state manager instead of taking a new one from it.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcProvideField(index);
      return;
    }
    switch (i)
    {

    case 0:
  pcStateManager.providedObjectField(this, index, this.CapRecycler); 
    break;
    case 1:
  pcStateManager.providedStringField(this, index, this.CurrencyCode); 
    break;
    case 2:
  pcStateManager.providedStringField(this, index, this.CurrencyTypeList); 
    break;
    case 3:
  pcStateManager.providedStringField(this, index, this.DepositCashList); 
    break;
    case 4:
  pcStateManager.providedStringField(this, index, this.DepositCodeList); 
    break;

      default:
        throw new IllegalArgumentException();
    }
  }

public void pcProvideFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      pcProvideField(fields[i]);
  }

/**
 * Copies the raw field from another instance without notifying any state manager, with indexes
 * mapped as in pcReplaceField.
 */
protected void pcCopyField(POSBillAcceptor pc, int index) {
int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcCopyField(pc, index);
      return;
    }
    switch (i)
    {

    case 0:
 this.CapRecycler= pc.CapRecycler;
    break;
    case 1:
 this.CurrencyCode= pc.CurrencyCode;
    break;
    case 2:
 this.CurrencyTypeList= pc.CurrencyTypeList;
    break;
    case 3:
 this.DepositCashList= pc.DepositCashList;
    break;
    case 4:
 this.DepositCodeList= pc.DepositCodeList;
    break;

      default:
        throw new IllegalArgumentException();
    }
}

public void pcCopyFields(Object o, int[] fields)
  {
    POSBillAcceptor pc = (POSBillAcceptor) o;
    // Both instances must share one state manager, and this is checked before the null check, so
    // two unmanaged instances pass here and then fail with IllegalStateException. An argument of
    // another type fails earlier, with ClassCastException at the cast.
    if (pc.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++)
      pcCopyField(pc, fields[i]);
  }

 /**
  * Set once in the static block below from the superclass's managed field count, and added to
  * every local index in the accessors.
  */
 private static int pcInheritedFieldCount;
 private static String[] pcFieldNames;
 private static Class[] pcFieldTypes;
 private static byte[] pcFieldFlags;
 private static Class pcPCSuperclass;
  /**
   * Class objects cached for the static block; each is resolved through classForName only while
   * still null.
   */
  static Class posLogicalDeviceClass;
 static Class booleanClass ;
 static Class stringClass;
 static Class posBillAcceptorClass;
 static {
	// Register the managed fields of this class with the OpenJPA PCRegistry
	pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount(); 
	
	// Resolves the superclass by name so it can be passed to the registry along with this class's
	// own field metadata.
	pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = classForName("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));

  String[] pcFields = new String[5
		  ];

  // This order defines each field's local index and must match the accessors, pcClearFields aside,
  // and every switch case.
  pcFields[0]= "CapRecycler";
  pcFields[1]= "CurrencyCode";
  pcFields[2]= "CurrencyTypeList";
  pcFields[3]= "DepositCashList";
  pcFields[4]= "DepositCodeList";
  pcFieldNames = pcFields;


  // Types line up with pcFieldNames, Boolean for CapRecycler and String for the other four, and
  // String is resolved on its first entry and reused from the cache afterwards.
  pcFieldTypes = new Class[] 
    {  booleanClass != null ?  booleanClass :  (booleanClass = classForName("java.lang.Boolean")),
       stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
       stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
       stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
       stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))

	  };

  // One flag per field, in the same order as pcFieldNames.
  pcFieldFlags = new byte[] 
          { 26, 26, 26, 26, 26 };

  // Registers the class under the same alias as its entity name, together with a prototype built
  // by the public constructor, by which point pcInheritedFieldCount and the field arrays are
  // already set.
  PCRegistry.register(
  posBillAcceptorClass != null ? posBillAcceptorClass : (posBillAcceptorClass = classForName("com.ibm.usmi.datamodel.retail.POSBillAcceptor")), 
	pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
	"POSBillAcceptor", new POSBillAcceptor());

}
}

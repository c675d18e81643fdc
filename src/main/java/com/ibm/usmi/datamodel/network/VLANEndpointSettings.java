/*
 * Maps the residual VLAN settings of a network endpoint (native, default and access VLAN ids, a
 * trunked VLAN id array, a switch identifier and an optional link to a VLANEndpoint) onto the JPA
 * table SM_VLANEndpointSettings, joined to the Settings parent table. Callers can use typed
 * getters and setters or the name-based getProperty, setProperty and getPropertyString. Every read
 * and write goes through private static pc accessors, so an attached OpenJPA StateManager is told
 * about each access. The OpenJPA PersistenceCapable methods address the six fields by managed
 * index. That index is the parent's managed field count plus each field's position in
 * pcFieldNames.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;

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

/**
 *   <p>
 *   Residual settings of a VLAN endpoint.
 *   </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity(name="VLANEndpointSettings")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@Inheritance(strategy= InheritanceType.JOINED)
@Table(name="SM_VLANEndpointSettings")
@DiscriminatorValue(value="93")
@NamingRules( namingRules = {
		@NamingRule(name = "SettingId", superior = "", fields = {"SettingId"}, excludeFields = {})
	})
@Hidden
@AbstractWithTable(value="false")
@Category(value="Network")
public class VLANEndpointSettings extends Settings implements PersistenceCapable
{
	
	public static final String OBJECT_TYPE = "VLANEndpointSettings";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.VLANEndpointSettings";

			
	/**
	*VLAN Id of the untagged traffic.
	*/
	
	public static final String ATTRNAME_NATIVE_VLAN = "NativeVLAN";
			
	/**
	*The default VLAN that an access port is part of.
	*/
	
	public static final String ATTRNAME_DEFAULT_VLAN = "DefaultVLAN";
			
	/**
	*List of VLAN ids on a trunked port.
	*/
	
	public static final String ATTRNAME_TRUNKED_VLANLIST = "TrunkedVLANList";
			
	/**
	*The access port VLAN id.
	*/
	
	public static final String ATTRNAME_ACCESS_VLAN = "AccessVLAN";
			
	/**
	*Identifier string of VLAN capable switch.
	*/
	
	public static final String ATTRNAME_SWITCH_IDENTIFIER = "SwitchIdentifier";
			
	/**
	*The VLAN settings used by original VLAN endpoint.
	*/
	public static final String ATTRNAME_VLANENDPOINT_DEFINED_USING = "VLANEndpoint_definedUsing";
			

    // Property names for generic callers: every name Settings reports, then five local attribute
    // names in declaration order. VLANEndpoint_definedUsing is not added, even though getProperty
    // and setProperty accept it.
    private final static List<String> PROPERTY_NAME_LIST;

    static {
        List<String> names = new ArrayList<String>();
        names.addAll(Settings.getStaticPropertyNames());
		names.add(ATTRNAME_NATIVE_VLAN);
		names.add(ATTRNAME_DEFAULT_VLAN);
		names.add(ATTRNAME_TRUNKED_VLANLIST);
		names.add(ATTRNAME_ACCESS_VLAN);
		names.add(ATTRNAME_SWITCH_IDENTIFIER);
        // Wrapped read-only because getStaticPropertyNames hands out this shared list directly.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

	
	
	
	/**
	*VLAN Id of the untagged traffic.
	*/
	 @Basic
	 @OriginalType(value="uint16")
	 @Unsigned
	 @Column(name="NativeVLAN")
		private Integer NativeVLAN;
			
	/**
	*The default VLAN that an access port is part of.
	*/
	 @Basic
	 @OriginalType(value="uint16")
	 @Unsigned
	 @Column(name="DefaultVLAN")
		private Integer DefaultVLAN;
			
	/**
	*List of VLAN ids on a trunked port.
	*/
	 @Basic(fetch= FetchType.LAZY)
	 @OriginalType(value="uint16[]")
	 @Unsigned
	 @Column(name="TrunkedVLANList")
	 @NonQueryable 
		private Integer[] TrunkedVLANList;
			
	/**
	*The access port VLAN id.
	*/
	 @Basic
	 @OriginalType(value="uint16")
	 @Unsigned
	 @Column(name="AccessVLAN")
		private Integer AccessVLAN;
			
	/**
	*Identifier string of VLAN capable switch.
	*/
	 @Basic
	 @OriginalType(value="string")
	 @Column(name="SwitchIdentifier", length=256 )
		private String SwitchIdentifier;
			
	/**
	*The VLAN settings used by original VLAN endpoint.
	*/
	    @ManyToOne (cascade= {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional=true, fetch= FetchType.LAZY)
	    @JoinColumn(name="VLANEndpoint_definedUsing", referencedColumnName="OID")
	    @RelationshipMetaData( excludeFromMetaData=false, isManyToManyWithProperties=false, isSource=false )
	    @Index
		private VLANEndpoint VLANEndpoint_definedUsing;
			

    /**
     * Constructor
     */
    public VLANEndpointSettings () 
    {
        super ();
        // Uses the Settings implementation directly because this class does not handle ObjectType
        // or Classname. The constructor also runs during class initialisation, when the
        // registration block builds a prototype instance.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname","com.ibm.usmi.datamodel.network.VLANEndpointSettings");
    }


	// Matches names case-insensitively, so "nativevlan" and "NativeVLAN" behave the same, and
	// passes any unknown name to Settings. A null name throws NullPointerException at the first
	// comparison.
	public Object getProperty(String aPropertyName)
	{
		
		if (aPropertyName.equalsIgnoreCase("NativeVLAN"))
		{
			return (pcGetNativeVLAN(this));
		}
		else if (aPropertyName.equalsIgnoreCase("DefaultVLAN"))
		{
			return (pcGetDefaultVLAN(this));
		}
		else if (aPropertyName.equalsIgnoreCase("TrunkedVLANList"))
		{
			// An empty trunked array is reported as null, so callers cannot tell an empty list
			// from an unset one.
			if ((pcGetTrunkedVLANList(this) != null) && (pcGetTrunkedVLANList(this).length > 0))
			{
				return (pcGetTrunkedVLANList(this));
			}
			else
			{
				return (null);
			}
		}
		else if (aPropertyName.equalsIgnoreCase("AccessVLAN"))
		{
			return (pcGetAccessVLAN(this));
		}
		else if (aPropertyName.equalsIgnoreCase("SwitchIdentifier"))
		{
			return (pcGetSwitchIdentifier(this));
		}
		else if (aPropertyName.equalsIgnoreCase("VLANEndpoint_definedUsing"))
		{
			// The relationship goes through its public getter rather than a pc accessor, but it
			// reaches the same state-manager-aware read.
			return (this.getVLANEndpoint_definedUsing());
		}
		else
		{
			return (super.getProperty(aPropertyName));
		}
	}


	// Only TrunkedVLANList gets its own text form here; every other name, including the scalar
	// VLAN ids, is formatted by Settings.
	public String getPropertyString(String propertyName) {
		if (propertyName.equalsIgnoreCase("TrunkedVLANList")) {
			if ((pcGetTrunkedVLANList(this) != null) && (pcGetTrunkedVLANList(this).length > 0)) {
				// Builds a brace-wrapped, comma-separated list of quoted ids. For example, {10,
				// 20} becomes {'10','20'}, and a null element appears as 'null'.
				StringBuffer valueBfr = new StringBuffer("{");
				// The accessor is called again on each pass, so a managed instance notifies its
				// state manager once per element as well as for the checks above.
				for (int ii = 0; ii < pcGetTrunkedVLANList(this).length; ii++) {
					if (ii > 0) {
						valueBfr.append(",");
					}
					valueBfr.append("'").append(pcGetTrunkedVLANList(this)[ii]).append("'");
				}
				valueBfr.append("}");
				return valueBfr.toString();
			}
			return null;
		}
		return super.getPropertyString(propertyName);

	}


	// Each cast throws ClassCastException when the value has the wrong runtime type, for example a
	// Long for NativeVLAN or an int[] for TrunkedVLANList. A null value passes the cast and clears
	// the field.
	public void setProperty(String aPropertyName, Object aPropertyValue)
	{
		if (aPropertyName.equalsIgnoreCase("NativeVLAN"))
		{
			pcSetNativeVLAN(this, (Integer)aPropertyValue);
		}
		else if (aPropertyName.equalsIgnoreCase("DefaultVLAN"))
		{
			pcSetDefaultVLAN(this, (Integer)aPropertyValue);
		}
		else if (aPropertyName.equalsIgnoreCase("TrunkedVLANList"))
		{
			pcSetTrunkedVLANList(this, (Integer [])aPropertyValue);
		}
		else if (aPropertyName.equalsIgnoreCase("AccessVLAN"))
		{
			pcSetAccessVLAN(this, (Integer)aPropertyValue);
		}
		else if (aPropertyName.equalsIgnoreCase("SwitchIdentifier"))
		{
			pcSetSwitchIdentifier(this, (String)aPropertyValue);
		}
		else if (aPropertyName.equalsIgnoreCase("VLANEndpoint_definedUsing"))
		{
			this.setVLANEndpoint_definedUsing((VLANEndpoint)aPropertyValue);
		}
		else
		{
			super.setProperty(aPropertyName, aPropertyValue);
		}
	}


	// No collection-valued properties are declared here, so collection updates always go to
	// Settings.
	public void addCollection(String aCollectionPropertyName, Collection aPropertyValue)
	{
		super.addCollection(aCollectionPropertyName,aPropertyValue);
	}


	public void removeCollection(String aCollectionPropertyName, Collection aPropertyValue)
	{
		super.removeCollection(aCollectionPropertyName,aPropertyValue);
	}
	
    // Returns a new mutable copy on each call, so callers may edit the result without touching the
    // shared list.
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Lets subclasses build their own name lists on this one, the same way the static block above
    // builds on Settings.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


	public Integer getNativeVLAN()
	{
		return (pcGetNativeVLAN(this));
	}
	public void setNativeVLAN(Integer value)
	{
		pcSetNativeVLAN(this, value);
	}


	public Integer getDefaultVLAN()
	{
		return (pcGetDefaultVLAN(this));
	}
	public void setDefaultVLAN(Integer value)
	{
		pcSetDefaultVLAN(this, value);
	}

	
	// Returns the stored array itself with no copy, so the caller and this entity share the same
	// array object.
	public Integer[] getTrunkedVLANList()
	{
		return (pcGetTrunkedVLANList(this));
	}

	public void setTrunkedVLANList(Integer[] value)
	{
		pcSetTrunkedVLANList(this, value);
	}


	public Integer getAccessVLAN()
	{
		return (pcGetAccessVLAN(this));
	}
	public void setAccessVLAN(Integer value)
	{
		pcSetAccessVLAN(this, value);
	}


	public String getSwitchIdentifier()
	{
		return (pcGetSwitchIdentifier(this));
	}

	public void setSwitchIdentifier(String value)
	{
		pcSetSwitchIdentifier(this, value);
	}


	public VLANEndpoint getVLANEndpoint_definedUsing()
	{
		return (pcGetVLANEndpoint_definedUsing(this));
	}

	public void setVLANEndpoint_definedUsing(VLANEndpoint value)
	{
		pcSetVLANEndpoint_definedUsing(this, value);
	}


	// Prints each local attribute on its own tab-indented line after the Settings text. The scalar
	// values are formatted by Settings.getPropertyString, and the VLANEndpoint link is not
	// printed.
	public String toString()
	{
		StringBuffer	dataBfr = new StringBuffer();
		
		dataBfr.append(super.toString());
		dataBfr.append("\n\t").append(ATTRNAME_NATIVE_VLAN).append(": ").append(this.getPropertyString(ATTRNAME_NATIVE_VLAN));
		dataBfr.append("\n\t").append(ATTRNAME_DEFAULT_VLAN).append(": ").append(this.getPropertyString(ATTRNAME_DEFAULT_VLAN));
		dataBfr.append("\n\t").append(ATTRNAME_TRUNKED_VLANLIST).append(": ").append(this.getPropertyString(ATTRNAME_TRUNKED_VLANLIST));
		dataBfr.append("\n\t").append(ATTRNAME_ACCESS_VLAN).append(": ").append(this.getPropertyString(ATTRNAME_ACCESS_VLAN));
		dataBfr.append("\n\t").append(ATTRNAME_SWITCH_IDENTIFIER).append(": ").append(this.getPropertyString(ATTRNAME_SWITCH_IDENTIFIER));

		return(dataBfr.toString()); 
	} 


	// Class objects cached on first use by the lazy ternaries below. Each repeated type in
	// pcFieldTypes is then loaded through loadClass only once.
	static Class settingsClass;
	static Class integerClass;
	static Class stringClass;
	static Class integerArrayClass;
	static Class vlanEndpointClass;
	static Class vlanEndpointSettingsClass;
		
	// Offset of this class's fields in the managed index space. If Settings reported 10, then
	// AccessVLAN would be index 10 and VLANEndpoint_definedUsing index 15.
	private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount ();
	// The order here sets each field's local index (AccessVLAN 0 through VLANEndpoint_definedUsing
	// 5). The switch cases, the pc accessor offsets, pcFieldTypes and pcFieldFlags all depend on
	// this same order, so they must change together.
	private static String[] pcFieldNames = new String[] { "AccessVLAN","DefaultVLAN","NativeVLAN","SwitchIdentifier","TrunkedVLANList","VLANEndpoint_definedUsing" };
	private static Class[] pcFieldTypes = new Class[] { (integerClass != null) ? integerClass : (integerClass = loadClass ("java.lang.Integer")),(integerClass != null) ? integerClass : (integerClass = loadClass ("java.lang.Integer")),(integerClass != null) ? integerClass : (integerClass = loadClass ("java.lang.Integer")),(stringClass != null) ? stringClass : (stringClass = loadClass ("java.lang.String")),(integerArrayClass != null) ? integerArrayClass : (integerArrayClass = loadClass ("[Ljava.lang.Integer;" )),(vlanEndpointClass != null) ? vlanEndpointClass : (vlanEndpointClass = loadClass ("com.ibm.usmi.datamodel.network.VLANEndpoint")) };
	// One flag byte per field, in pcFieldNames order.
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 21, 5 };
	private static Class pcPCSuperclass = (settingsClass != null) ? settingsClass : (settingsClass = loadClass ("com.ibm.usmi.datamodel.core.Settings"));

	
	
	  // Must stay below the pc field declarations. Static initialisers run in textual order, so
	  // moving this block higher would register null metadata arrays.
	  static 
	  {
	    // Registers this class's field names, types, flags, persistent superclass, entity alias
	    // and a prototype instance with the OpenJPA registry.
	    PCRegistry.register ((vlanEndpointSettingsClass != null) ? vlanEndpointSettingsClass : (vlanEndpointSettingsClass = loadClass ("com.ibm.usmi.datamodel.network.VLANEndpointSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new VLANEndpointSettings ());
	  }
		
	
	
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
	// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	// lookup can run inside static field initialisers.
	static Class loadClass(String clsName)
	{
		try
		{
			return (Class.forName (clsName));
		}
		catch (ClassNotFoundException cnfe)
		{
			throw (new NoClassDefFoundError (cnfe.getMessage()));
		}
	}
	
	// Clears Settings fields first, then nulls all six local fields. This includes the
	// relationship, which therefore no longer points at any VLANEndpoint.
	protected void pcClearFields ()
	{
		super.pcClearFields ();
		this.AccessVLAN = null;
		this.DefaultVLAN = null;
		this.NativeVLAN = null;
		this.SwitchIdentifier = null;
		this.TrunkedVLANList = null;
		this.VLANEndpoint_definedUsing = null;
	}

	// The state manager is attached only after any clearing, so pcClearFields writes the raw
	// fields without notifying anyone. Key fields are then filled from the supplied object id.
	public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
	{
		VLANEndpointSettings result = new VLANEndpointSettings ();

		if (clear)
		{
			result.pcClearFields ();
		}

		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId (oid);
		return result;
	}

	// Same as the other overload, but no key fields are copied, so identity is left to the caller
	// or state manager.
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
	{
		VLANEndpointSettings result = new VLANEndpointSettings ();

		if (clear)
		{
			result.pcClearFields ();
		}

		result.pcStateManager = sm;
		return result;
	}

	// Subclasses use this total, the six local fields plus those of Settings, as the offset of
	// their own fields.
	protected static int pcGetManagedFieldCount ()
	{
		return 6 + Settings.pcGetManagedFieldCount () ;
	}

	// Index-driven write from the state manager into one field. Indexes below the offset go to
	// Settings, and an index past the last local field throws IllegalArgumentException. For
	// example, with an offset of 10, index 13 gives local index 3 and replaces SwitchIdentifier.
	public void pcReplaceField (int mgdIndex)
	{
		int wrappedFieldIndex = mgdIndex - pcInheritedFieldCount;
		if (wrappedFieldIndex < 0)
		{
			super.pcReplaceField (mgdIndex);
			return;
		}

		switch (wrappedFieldIndex)
		{
			case 0:
				this.AccessVLAN = (Integer) this.pcStateManager.replaceObjectField (this, mgdIndex); return;
			case 1:
				this.DefaultVLAN = (Integer) this.pcStateManager.replaceObjectField (this, mgdIndex); return;
			case 2:
				this.NativeVLAN = (Integer) this.pcStateManager.replaceObjectField (this, mgdIndex); return;
			case 3:
				// The string field uses the string-specific call, so it needs no cast; the other
				// five fields go through the object variant and are cast.
				this.SwitchIdentifier = this.pcStateManager.replaceStringField (this, mgdIndex); return;
			case 4:
				this.TrunkedVLANList = (Integer[]) this.pcStateManager.replaceObjectField (this, mgdIndex); return;
			case 5:
				this.VLANEndpoint_definedUsing = (VLANEndpoint) this.pcStateManager.replaceObjectField (this, mgdIndex); return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	public void pcReplaceFields (int[] mgdIndicies)
	{
		for (int i = 0; i < mgdIndicies.length; i++)
		{
			this.pcReplaceField (mgdIndicies[i]);
		}
	}

	// The reverse of pcReplaceField: it hands the current raw value of one field to the state
	// manager, using the same index mapping and the same IllegalArgumentException for out-of-range
	// indexes.
	public void pcProvideField (int mgdIndex)
	{
		int wrappedFieldIndex = mgdIndex - pcInheritedFieldCount;
		if (wrappedFieldIndex < 0)
		{
			super.pcProvideField (mgdIndex);
			return;
		}

		switch (wrappedFieldIndex)
		{
			case 0:
				this.pcStateManager.providedObjectField (this, mgdIndex, this.AccessVLAN); return;
			case 1:
				this.pcStateManager.providedObjectField (this, mgdIndex, this.DefaultVLAN); return;
			case 2:
				this.pcStateManager.providedObjectField (this, mgdIndex, this.NativeVLAN); return;
			case 3:
				this.pcStateManager.providedStringField (this, mgdIndex, this.SwitchIdentifier); return;
			case 4:
				this.pcStateManager.providedObjectField (this, mgdIndex, this.TrunkedVLANList); return;
			case 5:
				this.pcStateManager.providedObjectField (this, mgdIndex, this.VLANEndpoint_definedUsing); return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	public void pcProvideFields (int[] mgdIndicies)
	{
		for (int i = 0; i < mgdIndicies.length; i++)
		{
			this.pcProvideField (mgdIndicies[i]);
		}
	}

	// Despite its name, the first parameter is another VLANEndpointSettings instance, not a state
	// manager. Values are copied by reference, so the trunked array and the VLANEndpoint object
	// end up shared.
	protected void pcCopyField (VLANEndpointSettings sm, int mgdIndex)
	{
		int wrappedFieldIndex = mgdIndex - pcInheritedFieldCount;
		if (wrappedFieldIndex < 0)
		{
			super.pcCopyField (sm, mgdIndex);
			return;
		}

		switch (wrappedFieldIndex)
		{
			case 0:
				this.AccessVLAN = sm.AccessVLAN; return;
			case 1:
				this.DefaultVLAN = sm.DefaultVLAN; return;
			case 2:
				this.NativeVLAN = sm.NativeVLAN; return;
			case 3:
				this.SwitchIdentifier = sm.SwitchIdentifier; return;
			case 4:
				this.TrunkedVLANList = sm.TrunkedVLANList; return;
			case 5:
				this.VLANEndpoint_definedUsing = sm.VLANEndpoint_definedUsing; return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	// Both instances must share the same non-null state manager. A different manager throws
	// IllegalArgumentException, both unmanaged throws IllegalStateException, and a
	// non-VLANEndpointSettings argument throws ClassCastException at the cast.
	public void pcCopyFields (Object other, int[] mgdIndicies)
	{
		VLANEndpointSettings sm = (VLANEndpointSettings)other;
		if (sm.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException ();
		}

		if (this.pcStateManager == null) 
		{
			throw new IllegalStateException ();
		}

		for (int i = 0; i < mgdIndicies.length; i++)
		{
			this.pcCopyField (sm, mgdIndicies[i]);
		}
	}


	// Every pc getter follows this pattern. An unmanaged instance reads the raw field; a managed
	// one first reports the field's index through accessingField, so the state manager can act
	// before the read, which matters for the lazily fetched trunked list and relationship.
	private static final Integer pcGetAccessVLAN (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.AccessVLAN;
		}

		int mgdIndex = pcInheritedFieldCount + 0;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.AccessVLAN;
	}

	// Every pc setter follows this pattern. When managed, this method does not assign the field
	// itself; it passes the old and new values to the state manager, which decides how the change
	// is applied.
	private static final void pcSetAccessVLAN (VLANEndpointSettings _this, Integer val)
	{
		if (_this.pcStateManager == null)
		{
			_this.AccessVLAN = val;
			return;
		}

		_this.pcStateManager.settingObjectField (_this, (pcInheritedFieldCount + 0), _this.AccessVLAN, val, 0);
	}

	private static final Integer pcGetDefaultVLAN (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.DefaultVLAN;
		}

		int mgdIndex = pcInheritedFieldCount + 1;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.DefaultVLAN;
	}

	private static final void pcSetDefaultVLAN (VLANEndpointSettings _this, Integer val)
	{
		if (_this.pcStateManager == null)
		{
			_this.DefaultVLAN = val;
			return;
		}

		_this.pcStateManager.settingObjectField (_this, (pcInheritedFieldCount + 1), _this.DefaultVLAN, val, 0);
	}

	private static final Integer pcGetNativeVLAN (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.NativeVLAN;
		}

		int mgdIndex = pcInheritedFieldCount + 2;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.NativeVLAN;
	}

	private static final void pcSetNativeVLAN (VLANEndpointSettings _this, Integer val)
	{
		if (_this.pcStateManager == null)
		{
			_this.NativeVLAN = val;
			return;
		}

		_this.pcStateManager.settingObjectField (_this, (pcInheritedFieldCount + 2), _this.NativeVLAN, val, 0);
	}

	private static final String pcGetSwitchIdentifier (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.SwitchIdentifier;
		}

		int mgdIndex = pcInheritedFieldCount + 3;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.SwitchIdentifier;
	}

	private static final void pcSetSwitchIdentifier (VLANEndpointSettings _this, String val)
	{
		if (_this.pcStateManager == null)
		{
			_this.SwitchIdentifier = val;
			return;
		}

		// The string field reports its change through the string-specific call, the counterpart of
		// replaceStringField in pcReplaceField.
		_this.pcStateManager.settingStringField (_this, (pcInheritedFieldCount + 3), _this.SwitchIdentifier, val, 0);
	}

	private static final Integer[] pcGetTrunkedVLANList (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.TrunkedVLANList;
		}

		int mgdIndex = pcInheritedFieldCount + 4;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.TrunkedVLANList;
	}

	private static final void pcSetTrunkedVLANList (VLANEndpointSettings _this, Integer[] val)
	{
		if (_this.pcStateManager == null)
		{
			_this.TrunkedVLANList = val;
			return;
		}

		// The old array reference is passed here, not a copy. Changing elements of an array
		// obtained from getTrunkedVLANList does not pass through this method.
		_this.pcStateManager.settingObjectField (_this, (pcInheritedFieldCount + 4), _this.TrunkedVLANList, val, 0);
	}

	private static final VLANEndpoint pcGetVLANEndpoint_definedUsing (VLANEndpointSettings _this)
	{
		if (_this.pcStateManager == null)
		{
			return _this.VLANEndpoint_definedUsing;
		}

		int mgdIndex = pcInheritedFieldCount + 5;
		_this.pcStateManager.accessingField (mgdIndex);
		return _this.VLANEndpoint_definedUsing;
	}

	private static final void pcSetVLANEndpoint_definedUsing (VLANEndpointSettings _this, VLANEndpoint val)
	{
		if (_this.pcStateManager == null)
		{
			_this.VLANEndpoint_definedUsing = val;
			return;
		}

		// Local index 5 is the last one, matching the final pcFieldNames entry and the size of 6
		// used in pcGetManagedFieldCount.
		_this.pcStateManager.settingObjectField (_this, (pcInheritedFieldCount + 5), _this.VLANEndpoint_definedUsing, val, 0);
	}

}

/*
 * Models a pass-through module as a persistent ComputerSystem subtype, stored in the shared single
 * table under discriminator 26. Its twelve own fields can be reached in three ways: typed getters
 * and setters, name-keyed property calls, and the PersistenceCapable methods that a StateManager
 * drives by field number. The property calls match names case-insensitively and hand unknown names
 * to ComputerSystem. Typed access goes through static pcGet and pcSet helpers, which touch the
 * field directly when no StateManager is attached and report to it otherwise. A field's relative
 * number is its position in pcFieldNames, and every switch case and pcInheritedFieldCount offset
 * below must agree with that position.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.VNICGroup;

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
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * Provides a generic model of Pass Through Module.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name = "PassThroughModule")
@DiscriminatorValue(value="26")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value = "false")
@Category(value="System")
public class PassThroughModule extends ComputerSystem implements PersistenceCapable
{
		
    // Convenience constants for each persistence classes
	public static final String OBJECT_TYPE = "PassThroughModule";
    /**
     * The constructor stores this value and OBJECT_TYPE through ComputerSystem's setProperty under
     * the keys "Classname" and "ObjectType". So every instance carries them, including the one the
     * static block builds for registration.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.PassThroughModule";
    
    /**
     * Each ATTRNAME constant is a property key compared with equalsIgnoreCase in the property
     * methods below, so "numberofports" selects the same branch as "NumberOfPorts". Changing a
     * value changes the key callers must pass and the label that toString prints.
     */
    public static final String ATTRNAME_INTERNAL_LINK_TECHNOLOGIES = "InternalLinkTechnologies";
    public static final String ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES = "ExternalLinkTechnologies";
    public static final String ATTRNAME_IS_PROGRAMMABLE = "IsProgrammable";
    public static final String ATTRNAME_NUMBER_OF_PORTS = "NumberOfPorts";    
    public static final String ATTRNAME_INTERNAL_PORTS = "InternalPorts";
    public static final String ATTRNAME_EXTERNAL_PORTS = "ExternalPorts";
    public static final String ATTRNAME_PASS_THROUGH_TYPE = "PassThroughType";
    public static final String ATTRNAME_SYSTEM_OID = "SystemOID";
    public static final String ATTRNAME_DEVICE_NAME = "DeviceName";
    public static final String ATTRNAME_VPDID = "VPDID";
    public static final String ATTRNAME_POSID = "POSID";
    /**
     * This key is handled by getProperty, setProperty, addCollection and removeCollection, but it
     * is not added to PROPERTY_NAME_LIST, so getPropertyNames does not report it.
     */
    public static final String ATTRNAME_HOSTS_VNICGROUP = "hosts_VNICGroup";

	
	/**
	 * Values are persisted by ordinal, so a constant's position is the stored number: _Ethernet is
	 * 2 and _Wireless_LAN is 11. Inserting or reordering constants changes what stored rows decode
	 * to. Padding1 through Padding5 take ordinals 12 to 16. setProperty looks ordinals up with
	 * values()[n], so only 0 to 16 resolve; any other number throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public enum ENUM_InternalLinkTechnologies {
		 _Unknown, 
		 _Other, 
		 _Ethernet, 
		 _IB, 
		 _FC, 
		 _FDDI, 
		 _ATM, 
		 _Token_Ring, 
		 _Frame_Relay, 
		 _Infrared, 
		 _BlueTooth, 
		_Wireless_LAN,
		 Padding1,
		 Padding2,
		 Padding3,
		 Padding4,
		 Padding5
	}
	
	/**
	 * Display labels matched to the enum by position, so index 7 is "Token Ring" for _Token_Ring.
	 * The array has 12 entries, so it covers ordinals 0 to 11 and has no label for the Padding
	 * constants.
	 */
	public static String[] ENUM_InternalLinkTechnologies_Values = new String [] {
		 "Unknown", 
		 "Other", 
		 "Ethernet", 
		 "IB", 
		 "FC", 
		 "FDDI", 
		 "ATM", 
		 "Token Ring", 
		 "Frame Relay", 
		 "Infrared", 
		 "BlueTooth", 
		"Wireless LAN",
	};
	
	/**
	 * Same ordinal layout as ENUM_InternalLinkTechnologies, 0 to 16 with padding from 12 up, but
	 * it is a separate type with its own join table. Values of one enum therefore cannot be
	 * assigned to the other's field.
	 */
	public enum ENUM_ExternalLinkTechnologies {
		 _Unknown, 
		 _Other, 
		 _Ethernet, 
		 _IB, 
		 _FC, 
		 _FDDI, 
		 _ATM, 
		 _Token_Ring, 
		 _Frame_Relay, 
		 _Infrared, 
		 _BlueTooth, 
		_Wireless_LAN,
		 Padding1,
		 Padding2,
		 Padding3,
		 Padding4,
		 Padding5
	}
		
	/**
	 * Labels by ordinal for the external enum, so index 3 is "IB" for _IB; ordinals 12 to 16 have
	 * no entry.
	 */
	public static String[] ENUM_ExternalLinkTechnologies_Values = new String [] {
		 "Unknown", 
		 "Other", 
		 "Ethernet", 
		 "IB", 
		 "FC", 
		 "FDDI", 
		 "ATM", 
		 "Token Ring", 
		 "Frame Relay", 
		 "Infrared", 
		 "BlueTooth", 
		"Wireless LAN",
	};
		
	/**
	 * Stored by ordinal in the PassThroughType column: _Unknown 0, _Other 1, _Direct_Pass_Thru 2,
	 * _Bridge 3, with the padding constants at 4 and 5. The field initializer takes values()[0],
	 * which matches the column's DefaultValue of 0.
	 */
	public enum ENUM_PassThroughType {
        _Unknown, 
        _Other, 
        _Direct_Pass_Thru, 
        _Bridge,
		 Padding1,
		 Padding2
	}
		
	/**
	 * Four labels, one per non-padding ordinal; index 2 reads "Direct Pass-Thru" for
	 * _Direct_Pass_Thru.
	 */
	public static String[] ENUM_PassThroughType_Values = new String [] {
        "Unknown", 
        "Other", 
        "Direct Pass-Thru", 
        "Bridge",
	};
    
    /** ENUM_InternalLinkTechnologies[] **/
    @OriginalType("uint16[]")
	@Unsigned
	@JoinTable(name="SM_PassThroughModule_Internal")
	@EnumeratedArray(EnumType.ORDINAL)
	@ElementColumn(name="InternalLinkTechnologies")
	@PersistentCollection(fetch=FetchType.LAZY)
	private ENUM_InternalLinkTechnologies[] InternalLinkTechnologies; 
    
	/** ENUM_ExternalLinkTechnologies[] **/
    @OriginalType("uint16[]")
	@Unsigned
	@JoinTable(name="SM_PassThroughModule_External")
	@EnumeratedArray(EnumType.ORDINAL)
	@ElementColumn(name="ExternalLinkTechnologies")
	@PersistentCollection(fetch=FetchType.LAZY)
	private ENUM_ExternalLinkTechnologies[] ExternalLinkTechnologies; 
    
    /**
     * IsProgrammable starts as false both in Java and as the column default. pcClearFields resets
     * it to null, so code that reads it must allow null when the instance came from pcNewInstance
     * with clear set.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name="IsProgrammable")
    @DefaultValue(value="false")
    private Boolean IsProgrammable = new Boolean("false");
    
	/** Java Integer object **/
    @Basic
    @OriginalType("uint16")
	@Unsigned
    @Column(name="NumberOfPorts")
    private Integer NumberOfPorts;
    
    /** Integer[] **/
    @Basic (fetch=FetchType.LAZY)
    @OriginalType("uint16[]")
	@Unsigned
	@Column(name="InternalPorts")
	@NonQueryable
    private Integer[] InternalPorts;
    
	/** Integer[] **/
    @Basic (fetch=FetchType.LAZY)
    @OriginalType("uint16[]")
	@Unsigned
	@Column(name="ExternalPorts")
	@NonQueryable
   private Integer[] ExternalPorts;
    
    /** ENUM_PassThroughType **/
    @Basic
    @OriginalType("uint16")
	@Unsigned
    @Column(name="PassThroughType")
    @DefaultValue(value="0")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_PassThroughType PassThroughType = ENUM_PassThroughType.values()[0];
    
    /** Java String object **/
    @Basic
    @OriginalType("string")
    @Column(name="SystemOID", length=256)
    private String SystemOID;
    
    /** Java String object **/
    @Basic
    @OriginalType("string")
    @Column(name="DeviceName", length=256)
    private String DeviceName;
    
    /** Java String object **/
    @Basic
    @OriginalType("string")
    @Column(name="VPDID", length=32)
    @Internal
    private String VPDID;
    
    /** Java String object **/
    @Basic
    @OriginalType("string")
    @Column(name="POSID", length=32)
    @Internal
    private String POSID;    
    
    /**
	 * @relationship is given by owning side
	**/
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="PassThroughModule_hosts", cascade={CascadeType.PERSIST, CascadeType.MERGE,
		CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<VNICGroup> hosts_VNICGroup = new HashSet<VNICGroup>();

	/**
	 * Creates an empty PassThroughModule with its object type and class name set.
	 */
	public PassThroughModule()
	{
		// The superclass constructor runs first, so its own state exists before the two keys are
		// written. The keys go to super.setProperty directly, which skips this class's name
		// checks; those have no branch for these keys anyway.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
    /**
	 * Retrieve the specified property value from this object.
	 * 
	 * @param name name of the property to retrieve a value for
	 * @return the property value that was requested or null if it wasn't found
	 */
	public Object getProperty(String name)
	{
       
        // Enum arrays leave this method as Integer arrays of ordinals, the same shape setProperty
        // accepts, so a value read here can be written back: {_Ethernet, _FC} comes out as {2, 4}.
        // A null array and an empty array both yield null. Each pcGet call in the loop reports a
        // field access when a StateManager is attached. Every element must be non-null, since
        // ordinal() is called on it. A null name throws NullPointerException at the first
        // equalsIgnoreCase.
        if (name.equalsIgnoreCase(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES))
        {   
        	if (pcGetInternalLinkTechnologies(this) != null && pcGetInternalLinkTechnologies(this).length > 0)
        	{
            	Integer[] intArray = new Integer[pcGetInternalLinkTechnologies(this).length];
            	for(int  i=0; i<pcGetInternalLinkTechnologies(this).length; i++){
            		intArray[i] = pcGetInternalLinkTechnologies(this)[i].ordinal();
            	}   
            	return intArray;       	
        	}
        	else
        	{
        		return null;
        	}        	
        }
		
		// Same conversion for the external link technologies, so {_IB} gives {3}, and an empty or
		// unset array gives null.
		if (name.equalsIgnoreCase(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES))
        {
        	if (pcGetExternalLinkTechnologies(this) != null && pcGetExternalLinkTechnologies(this).length > 0)
        	{
            	Integer[] intArray = new Integer[pcGetExternalLinkTechnologies(this).length];
            	for(int  i=0; i<pcGetExternalLinkTechnologies(this).length; i++){
            		intArray[i] = pcGetExternalLinkTechnologies(this)[i].ordinal();
            	}   
            	return intArray;       	
        	}
        	else
        	{
        		return null;
        	}        	       	
        }
		
		// Returned as the stored Boolean, which may be null after pcClearFields.
		if (name.equalsIgnoreCase(ATTRNAME_IS_PROGRAMMABLE))
		{
			return pcGetIsProgrammable(this);
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_PORTS))
		{
			return pcGetNumberOfPorts(this);
		}
		
		// The stored array itself is returned, not a copy, so changing its elements alters the
		// entity's field without passing through pcSetInternalPorts. An empty array is reported as
		// null.
		if (name.equalsIgnoreCase(ATTRNAME_INTERNAL_PORTS))
		{
			if (pcGetInternalPorts(this) != null && pcGetInternalPorts(this).length > 0)
			{
		    	return pcGetInternalPorts(this);
			}
			else
			{
				return null;
			}					
		}
		
		// Same as InternalPorts: the live array, or null when the field is unset or empty.
		if (name.equalsIgnoreCase(ATTRNAME_EXTERNAL_PORTS))
		{
			if (pcGetExternalPorts(this) != null && pcGetExternalPorts(this).length > 0)
			{
		    	return pcGetExternalPorts(this);
			}
			else
			{
				return null;
			}			
		}
		
		// Returned as an Integer ordinal rather than as the enum, so _Bridge gives 3 and the value
		// round-trips through setProperty.
		if (name.equalsIgnoreCase(ATTRNAME_PASS_THROUGH_TYPE))
		{
			if (pcGetPassThroughType(this) != null )
			{
		    	return pcGetPassThroughType(this).ordinal();
			}
			else
			{
				return null;
			}	       	
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_SYSTEM_OID))
		{
		    return pcGetSystemOID(this);
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_DEVICE_NAME))
		{
		    return pcGetDeviceName(this);
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_VPDID))
		{
		    return pcGetVPDID(this);
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_POSID))
		{
		    return pcGetPOSID(this);
		}
		
		// Returns the live collection from the field, so changes made to it act on the entity's
		// relationship directly.
		if (name.equalsIgnoreCase(ATTRNAME_HOSTS_VNICGROUP))
		{
			return gethosts_VNICGroup();
		}		

		// Names not matched above, including the inherited ComputerSystem properties, are resolved
		// by the superclass.
		return super.getProperty(name);
	}

    /**
	 * Retrieve the specified property value from this object in string format
	 *
	 * @param propertyName name of the property to retrieve a value for
	 * @return the property value that was requested or null if it wasn't found
	 */

	public String getPropertyString(String propertyName)
	{
	
        // Arrays are rendered as a braced, comma-separated list of quoted items. Enum elements are
        // appended through their toString, which gives the constant name, not the ordinal or the
        // _Values label. So {_Ethernet, _FC} prints as {'_Ethernet','_FC'}. A null or empty array
        // gives null.
        if (propertyName.equalsIgnoreCase(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES))
        {
        	if (pcGetInternalLinkTechnologies(this) != null && pcGetInternalLinkTechnologies(this).length > 0)
        	{
            	StringBuffer sb = new StringBuffer("{");
                for(int  i=0; i<pcGetInternalLinkTechnologies(this).length; i++){
                    // The comma goes before every element except the first, so there is no
                    // trailing separator.
                    if(i > 0){
                        sb.append(",");
                    }
                    sb.append("'").append(pcGetInternalLinkTechnologies(this)[i]).append("'");
                }
                sb.append("}");
            	return sb.toString();
        	}
        	else
        	{
        		return null;
        	}   	
        }
        
        if (propertyName.equalsIgnoreCase(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES))
        {
        	if (pcGetExternalLinkTechnologies(this) != null && pcGetExternalLinkTechnologies(this).length > 0)
        	{
            	StringBuffer sb = new StringBuffer("{");
                for(int  i=0; i<pcGetExternalLinkTechnologies(this).length; i++){
                    if(i > 0){
                        sb.append(",");
                    }
                    sb.append("'").append(pcGetExternalLinkTechnologies(this)[i]).append("'");
                }
                sb.append("}");
            	return sb.toString();
        	}
        	else
        	{
        		return null;
        	}        	       	
        }
				
		// Port arrays use the same format, so {1, 2} prints as {'1','2'}, and a null element
		// prints as 'null'.
		if (propertyName.equalsIgnoreCase(ATTRNAME_INTERNAL_PORTS))
		{
			if (pcGetInternalPorts(this) != null && pcGetInternalPorts(this).length > 0)
			{
            	StringBuffer sb = new StringBuffer("{");
                for(int  i=0; i<pcGetInternalPorts(this).length; i++){
                    if(i > 0){
                        sb.append(",");
                    }
                    sb.append("'").append(pcGetInternalPorts(this)[i]).append("'");
                }
                sb.append("}");
            	return sb.toString();
			}
			else
			{
				return null;
			}								
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_EXTERNAL_PORTS))
		{
			if (pcGetExternalPorts(this) != null && pcGetExternalPorts(this).length > 0)
			{
            	StringBuffer sb = new StringBuffer("{");
                for(int  i=0; i<pcGetExternalPorts(this).length; i++){
                    if(i > 0){
                        sb.append(",");
                    }
                    sb.append("'").append(pcGetExternalPorts(this)[i]).append("'");
                }
                sb.append("}");
            	return sb.toString();
			}
			else
			{
				return null;
			}						
		}
				
		// Only the four array properties are formatted here. Scalar ones such as IsProgrammable,
		// NumberOfPorts or DeviceName are passed to ComputerSystem's getPropertyString, and
		// toString depends on that for their text.
		return super.getPropertyString(propertyName);
	}
		
   /**
	* Sets the specified property value on this object.
	* @param name - property name
	* @param value - new value
	*/	
	public void setProperty(String name, Object value)
	{
        
        // The value must be an Integer array of ordinals, or null to clear the field. A new enum
        // array of the same length is installed first and then filled in place, so {2, 4} becomes
        // [_Ethernet, _FC]. An ordinal above 16 throws after the new array is installed, which
        // leaves the later slots null. This branch has no return, so the call goes on through the
        // remaining checks and also reaches super.setProperty with the same name and value.
        if (name.equalsIgnoreCase(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES))
        {
        	if(value != null)
        	{
        		Integer[] ordinals = (Integer[]) value;
        		pcSetInternalLinkTechnologies(this, new ENUM_InternalLinkTechnologies[ordinals.length]);
        		for(int i=0; i<ordinals.length; i++){
        				// Each element is written into the array read back through
        				// pcGetInternalLinkTechnologies, not into a local array.
        				pcGetInternalLinkTechnologies(this)[i] = ENUM_InternalLinkTechnologies.values()[ordinals[i].intValue()];
        		}
        	}
        	else
        	{
        		pcSetInternalLinkTechnologies(this, null);  		
        	}
        }
        
        // External counterpart with the same rules: Integer ordinals 0 to 16, null clears, and no
        // return, so super.setProperty also receives the value.
        if (name.equalsIgnoreCase(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES))
        {
        	if(value != null)
        	{
        		Integer[] ordinals = (Integer[]) value;
        		pcSetExternalLinkTechnologies(this, new ENUM_ExternalLinkTechnologies[ordinals.length]);
        		for(int i=0; i<ordinals.length; i++){
        				pcGetExternalLinkTechnologies(this)[i] = ENUM_ExternalLinkTechnologies.values()[ordinals[i].intValue()];
        		}
        	}
        	else
        	{
        		pcSetExternalLinkTechnologies(this, null);  		
        	}
        }
				
		// Each scalar branch casts the value to the field's type, so a value of another type
		// throws ClassCastException; null passes the cast and clears the field.
		if (name.equalsIgnoreCase(ATTRNAME_IS_PROGRAMMABLE))
		{
			setIsProgrammable((Boolean)value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_PORTS))
		{
			setNumberOfPorts((Integer)value);	
			return;
		}
		
		// The given array is stored by reference through setInternalPorts, so later changes the
		// caller makes to it show in the entity.
		if (name.equalsIgnoreCase(ATTRNAME_INTERNAL_PORTS))
		{
			setInternalPorts((Integer[])value);
			return;					
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_EXTERNAL_PORTS))
		{
			setExternalPorts((Integer[])value);
			return;					
		}
		
		// A non-null value must be an Integer ordinal from 0 to 5; for example, 3 selects _Bridge.
		// Null clears the field, and that path has no return, so it also falls through to
		// super.setProperty.
		if (name.equalsIgnoreCase(ATTRNAME_PASS_THROUGH_TYPE))
		{	
			if (value != null )
			{
				Integer i = (Integer) value;
				setPassThroughType(ENUM_PassThroughType.values()[i.intValue()]);
				return;
			}
			else
			{
				setPassThroughType(null);
			}								
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_SYSTEM_OID))
		{
			setSystemOID((String)value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_DEVICE_NAME))
		{
			setDeviceName((String)value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_VPDID))
		{
			setVPDID((String)value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_POSID))
		{
			setPOSID((String)value);
			return;
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_HOSTS_VNICGROUP))
		{
			// The unchecked cast does not check elements. sethosts_VNICGroup copies the value into
			// a new HashSet, so a null value throws NullPointerException and duplicates under
			// VNICGroup equality collapse into one.
			sethosts_VNICGroup((Collection<VNICGroup>)value);
			return;				
		}
		
		super.setProperty(name, value);
	}

    /**
	 * Adds collection items to existing collection
	 * 
	 */
	public void addCollection(String name, Collection c)
	{
				
		// Adds to the live collection held in the field instead of replacing it, so the items
		// already there stay. A null c makes addAll throw NullPointerException, and so does a
		// field left null by pcClearFields.
		if (name.equalsIgnoreCase(ATTRNAME_HOSTS_VNICGROUP))
		{
			gethosts_VNICGroup().addAll(c);
			return;
		}		
		
		super.addCollection(name, c);
	}
	

	/**
	 * Removes collection items from existing collection
	 * 
	 */
	public void removeCollection(String name, Collection c)
	{
		// Removes the given items from the live collection; other names go to ComputerSystem.
		if (name.equalsIgnoreCase(ATTRNAME_HOSTS_VNICGROUP))
		{			
			gethosts_VNICGroup().removeAll(c);
			return;
		}		
			
		super.removeCollection(name, c);
	}

    /**
	 * @return The list of property names of this object
	 */
	public List<String> getPropertyNames()
	{
		// A fresh ArrayList is built on each call, so callers may change it without touching the
		// shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns the shared, unmodifiable list itself, for building a subtype's list the same way
	 * this class starts from ComputerSystem.getStaticPropertyNames().
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	/**
	 * Built once during class initialization, with ComputerSystem's names first and then the
	 * eleven listed here in order. It is wrapped as unmodifiable, so neither getter can change it.
	 * The superclass list is ready at this point because the JVM initializes a superclass before
	 * its subclass.
	 */
	private static final List<String> PROPERTY_NAME_LIST = Collections
			.unmodifiableList(new ArrayList<String>()
			{
				{
					addAll(ComputerSystem.getStaticPropertyNames());
					add(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES);
					add(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES);
					add(ATTRNAME_IS_PROGRAMMABLE);
					add(ATTRNAME_NUMBER_OF_PORTS);
					add(ATTRNAME_INTERNAL_PORTS);
					add(ATTRNAME_EXTERNAL_PORTS);
					add(ATTRNAME_PASS_THROUGH_TYPE);
					add(ATTRNAME_SYSTEM_OID);
					add(ATTRNAME_DEVICE_NAME);
					add(ATTRNAME_VPDID);
					add(ATTRNAME_POSID);
				}
			});
	
	/**
	 * Like every typed accessor below, this goes through the static pcGet or pcSet helper, so an
	 * attached StateManager sees the access; the array returned is the stored one.
	 */
	public ENUM_InternalLinkTechnologies[] getInternalLinkTechnologies()
	{
		return pcGetInternalLinkTechnologies(this);
	}
	
	/**
	 * The array is stored by reference; use setProperty instead to convert from ordinals.
	 */
	public void setInternalLinkTechnologies(ENUM_InternalLinkTechnologies[] InternalLinkTechnologies)
	{
		pcSetInternalLinkTechnologies(this, InternalLinkTechnologies);
	}
	
	public ENUM_ExternalLinkTechnologies[] getExternalLinkTechnologies()
	{
		return pcGetExternalLinkTechnologies(this);
	}
	
	public void setExternalLinkTechnologies(ENUM_ExternalLinkTechnologies[] ExternalLinkTechnologies)
	{
		pcSetExternalLinkTechnologies(this, ExternalLinkTechnologies);
	}
	
	public Boolean getIsProgrammable()
	{
		return pcGetIsProgrammable(this);
	}
	
	public void setIsProgrammable(Boolean IsProgrammable)
	{
		pcSetIsProgrammable(this, IsProgrammable);
	}
	
	public Integer getNumberOfPorts()
	{
		return pcGetNumberOfPorts(this);
	}
	
	public void setNumberOfPorts(Integer NumberOfPorts)
	{
		pcSetNumberOfPorts(this, NumberOfPorts);
	}
	
	public Integer[] getInternalPorts()
	{
		return pcGetInternalPorts(this);
	}
	
	public void setInternalPorts(Integer[] InternalPorts)
	{
		pcSetInternalPorts(this, InternalPorts);
	}
	
	public Integer[] getExternalPorts()
	{
		return pcGetExternalPorts(this);
	}
	
	public void setExternalPorts(Integer[] ExternalPorts)
	{
		pcSetExternalPorts(this, ExternalPorts);
	}
	
	/**
	 * May return null after pcClearFields or after setProperty with null, even though the field
	 * starts at _Unknown.
	 */
	public ENUM_PassThroughType getPassThroughType()
	{
		return pcGetPassThroughType(this);
	}
	
	public void setPassThroughType(ENUM_PassThroughType PassThroughType)
	{
		pcSetPassThroughType(this, PassThroughType);
	}
	
	public String getSystemOID()
	{
		return pcGetSystemOID(this);
	}
	
	public void setSystemOID(String SystemOID)
	{
		pcSetSystemOID(this, SystemOID);
	}
	
	public String getDeviceName()
	{
		return pcGetDeviceName(this);
	}
	
	public void setDeviceName(String DeviceName)
	{
		pcSetDeviceName(this, DeviceName);
	}
	
	public String getVPDID()
	{
		return pcGetVPDID(this);
	}
	
	public void setVPDID(String VPDID)
	{
		pcSetVPDID(this, VPDID);
	}
	
	public String getPOSID()
	{
		return pcGetPOSID(this);
	}
	
	public void setPOSID(String POSID)
	{
		pcSetPOSID(this, POSID);
	}
	
	/**
	 * Returns the live collection, which addCollection and removeCollection change in place; it is
	 * null after pcClearFields until the StateManager replaces it.
	 */
	public Collection<VNICGroup> gethosts_VNICGroup()
	{
		return pcGethosts_VNICGroup(this);
	}
	
	/**
	 * Copies the argument into a new HashSet, so later changes to the caller's collection do not
	 * reach the entity; a null argument throws NullPointerException.
	 */
	public void sethosts_VNICGroup(Collection<VNICGroup> hosts_VNICGroup)
	{
		pcSethosts_VNICGroup(this, new HashSet<VNICGroup>(hosts_VNICGroup));
	}
	

	/**
	 * Appends the eleven properties of PROPERTY_NAME_LIST as tab-indented lines after
	 * ComputerSystem's text, each formatted by getPropertyString; hosts_VNICGroup is not printed.
	 * A null result prints as "null".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES).append(": ").append(getPropertyString(ATTRNAME_INTERNAL_LINK_TECHNOLOGIES));
		sb.append("\n\t").append(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES).append(": ").append(getPropertyString(ATTRNAME_EXTERNAL_LINK_TECHNOLOGIES));
		sb.append("\n\t").append(ATTRNAME_IS_PROGRAMMABLE).append(": ").append(getPropertyString(ATTRNAME_IS_PROGRAMMABLE));
		sb.append("\n\t").append(ATTRNAME_NUMBER_OF_PORTS).append(": ").append(getPropertyString(ATTRNAME_NUMBER_OF_PORTS));
		sb.append("\n\t").append(ATTRNAME_INTERNAL_PORTS).append(": ").append(getPropertyString(ATTRNAME_INTERNAL_PORTS));
		sb.append("\n\t").append(ATTRNAME_EXTERNAL_PORTS).append(": ").append(getPropertyString(ATTRNAME_EXTERNAL_PORTS));
		sb.append("\n\t").append(ATTRNAME_PASS_THROUGH_TYPE).append(": ").append(getPropertyString(ATTRNAME_PASS_THROUGH_TYPE));
		sb.append("\n\t").append(ATTRNAME_SYSTEM_OID).append(": ").append(getPropertyString(ATTRNAME_SYSTEM_OID));
		sb.append("\n\t").append(ATTRNAME_DEVICE_NAME).append(": ").append(getPropertyString(ATTRNAME_DEVICE_NAME));
		sb.append("\n\t").append(ATTRNAME_VPDID).append(": ").append(getPropertyString(ATTRNAME_VPDID));
		sb.append("\n\t").append(ATTRNAME_POSID).append(": ").append(getPropertyString(ATTRNAME_POSID));
		return sb.toString();
	}

    
    // Enhancement Contract Version
    public int pcGetEnhancementContractVersion()
    {
        // The PersistenceCapable contract version that these pc methods follow, as reported to the
        // OpenJPA runtime.
        return 2;
    }
    
    
    // inheritedFieldCount 
    private static int pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();

    /**
     * Resolves a class by name for the static type tables. A ClassNotFoundException becomes
     * NoClassDefFoundError, an unchecked Error, so static initializers can call this without
     * handling a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String param0)
    {
        try
        {
            return java.lang.Class.forName(param0);

        }
        catch (java.lang.ClassNotFoundException param1)
        {
            throw new java.lang.NoClassDefFoundError(param1.getMessage());
        }
    }
    
    /**
     * Caches filled on first use by the conditional expressions in the static initializers.
     * stringClass and integerArrayClass are each loaded once and then reused for every later field
     * of that type.
     */
    static java.lang.Class computerSystemClass;
    static java.lang.Class stringClass;
    static java.lang.Class externalLinkTechnologiesArrayClass;
    static java.lang.Class integerArrayClass;
    static java.lang.Class internalLinkTechnologiesArrayClass;
    static java.lang.Class booleanClass;
    static java.lang.Class integerClass;
    static java.lang.Class passThroughTypeClass;
	static java.lang.Class collectionClass;
    static java.lang.Class passThroughModuleClass;
    
    // Persistent superclass
    private static java.lang.Class pcPCSuperclass = (computerSystemClass != null) ? computerSystemClass : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"));
    
    // Mixed field names
    private static java.lang.String[] pcFieldNames = new java.lang.String[] 
    {
        "DeviceName", 
        "ExternalLinkTechnologies", 
        "ExternalPorts", 
        "InternalLinkTechnologies", 
        "InternalPorts", 
        "IsProgrammable", 
        "NumberOfPorts", 
        "POSID", 
        "PassThroughType", 
        "SystemOID", 
        "VPDID", 
        "hosts_VNICGroup", 
    };
    
    // Mixed field types
    private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] 
    {
   		(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (externalLinkTechnologiesArrayClass != null) ? externalLinkTechnologiesArrayClass : (externalLinkTechnologiesArrayClass = loadClass("[Lcom.ibm.usmi.datamodel.system.PassThroughModule$ENUM_ExternalLinkTechnologies;")),
        (integerArrayClass != null) ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")),
        (internalLinkTechnologiesArrayClass != null) ? internalLinkTechnologiesArrayClass : (internalLinkTechnologiesArrayClass = loadClass("[Lcom.ibm.usmi.datamodel.system.PassThroughModule$ENUM_InternalLinkTechnologies;")),
        (integerArrayClass != null) ? integerArrayClass : (integerArrayClass = loadClass("[Ljava.lang.Integer;")),
        (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
        (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),
        (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (passThroughTypeClass != null) ? passThroughTypeClass : (passThroughTypeClass = loadClass("com.ibm.usmi.datamodel.system.PassThroughModule$ENUM_PassThroughType")),
        (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")),
    };
    
    // Mixed field flags
    private static byte[] pcFieldFlags = new byte[] 
    {
        26,
        21,
        21,
        21,
        21,
        26,
        26,
        26,
        26,
        26,
        26,
        5,
    };
    
    /**
     * Registers this class and its managed fields with the OpenJPA runtime
    **/
    static {
        // Static initializers run in textual order, so pcFieldNames, pcFieldTypes and pcFieldFlags
        // are already filled when this block registers them; moving the block above them would
        // pass nulls. The three arrays are parallel: position 8 holds "PassThroughType", its enum
        // class and its flag byte, and pcGetPassThroughType uses offset 8. Names are sorted by
        // character code, which puts "POSID" before "PassThroughType", since 'O' sorts before 'a'.
        // Registration also builds one instance, so the constructor runs during class
        // initialization.
        PCRegistry.register((passThroughModuleClass != null) ? passThroughModuleClass : (passThroughModuleClass = loadClass("com.ibm.usmi.datamodel.system.PassThroughModule")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PassThroughModule", new PassThroughModule());
    }
    
    /**
     * Retrieves the number of StateManager managed fields
     * that this Class manages (not inherits)
    **/
    protected static int pcGetManagedFieldCount()
    {
        // 12 fields declared by this class
        return 12 + ComputerSystem.pcGetManagedFieldCount();
    }
    
    /**
     * Retrieves a newly constructed PersistenceCapable instance
     * @param sm The StateManager that this PersistenceCapable instance should use for delegation
     * @param oid The value formatted as the ObjectId
     * @param clear  flag to indicate that exising state should be cleared of fields
    **/
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        // The constructor runs first, with its field initializers and its ObjectType and Classname
        // writes, and clear then nulls this class's fields through pcClearFields. The StateManager
        // is assigned only after that, so none of those steps are reported to it. Key fields are
        // then copied from oid by the inherited pcCopyKeyFieldsFromObjectId.
        PassThroughModule pcRet = new PassThroughModule();
        if (clear)
        {
        	pcRet.pcClearFields();
        }
        pcRet.pcStateManager = sm;
        pcRet.pcCopyKeyFieldsFromObjectId(oid);
        return pcRet;
    }
    
    /**
     * Retrieves a newly constructed PersistenceCapable instance
     * @param sm The StateManager that this PersistenceCapable instance should use for delegation
     * @param clear  flag to indicate that exising state should be cleared of fields
    **/
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        // Same as the overload above but without an object id, so the key fields keep whatever the
        // constructor and the optional clear left.
        PassThroughModule pcRet = new PassThroughModule();
        if (clear)
        {
        	pcRet.pcClearFields();
        }
        pcRet.pcStateManager = sm;
        return pcRet;
    }
    
    /**
     * Sets the field at the given relative field number with an objec from StateManager depending on its type
     * @param index The fields relative number
    **/
    public void pcReplaceField(int index)
    {
        // Field numbers are absolute across the class hierarchy, and subtracting
        // pcInheritedFieldCount makes them relative. A negative result belongs to ComputerSystem:
        // with N inherited fields, N+8 maps to case 8, PassThroughType, while N-1 goes to the
        // superclass. A result above 11 throws IllegalArgumentException.
        int ajusted = index - pcInheritedFieldCount; 
        if (ajusted < 0)
        {
        	super.pcReplaceField(index);
        	return;
        }
        
        switch(ajusted)
        {
            case 0 :
                // String fields use replaceStringField and the rest use replaceObjectField with a
                // cast, which matches the type at the same position in pcFieldTypes. Values are
                // assigned straight to the fields, bypassing the pcSet helpers, so the
                // StateManager is not told of its own writes.
                this.DeviceName = pcStateManager.replaceStringField(this, index);
                return;
            case 1 :
                this.ExternalLinkTechnologies = ((ENUM_ExternalLinkTechnologies[])pcStateManager.replaceObjectField(this, index));
                return;
            case 2 :
                this.ExternalPorts = ((Integer[])pcStateManager.replaceObjectField(this, index));
                return;
            case 3 :
                this.InternalLinkTechnologies = ((ENUM_InternalLinkTechnologies[])pcStateManager.replaceObjectField(this, index));
                return;
            case 4 :
                this.InternalPorts = ((Integer[])pcStateManager.replaceObjectField(this, index));
                return;
            case 5 :
                this.IsProgrammable = ((Boolean)pcStateManager.replaceObjectField(this, index));
                return;
            case 6 :
                this.NumberOfPorts = ((Integer)pcStateManager.replaceObjectField(this, index));
                return;
            case 7 :
                this.POSID = pcStateManager.replaceStringField(this, index);
                return;
            case 8 :
                this.PassThroughType = ((ENUM_PassThroughType)pcStateManager.replaceObjectField(this, index));
                return;
            case 9 :
                this.SystemOID = pcStateManager.replaceStringField(this, index);
                return;
            case 10 :
                this.VPDID = pcStateManager.replaceStringField(this, index);
                return;
            case 11 :
                // Raw Collection cast: whatever collection the StateManager supplies becomes the
                // field, and gethosts_VNICGroup then returns it.
                this.hosts_VNICGroup = ((Collection)pcStateManager.replaceObjectField(this, index));
                return;

            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Sets the fields at the given relative field numbers with an object from StateManager depending on its type
     * @param field_numbers The fields relative numbers
    **/
    public void pcReplaceFields(int[] field_numbers)
    {
        int collide;
        // Fields are replaced one at a time in the order given, so an invalid number throws after
        // the earlier ones have been applied.
        for (collide = 0; collide < field_numbers.length; collide++)
        {
        	this.pcReplaceField(field_numbers[collide]);
        }
    }
    
    /**
     * Provides the field at the given relative field number with an object to StateManager depending on its type
     * @param index The fields relative number
    **/
    public void pcProvideField(int index)
    {
        // Hands the raw field value for the given number to the StateManager. The field is read
        // directly, so no accessingField call is made; numbering follows the same rule as in
        // pcReplaceField.
        int ajusted = index - pcInheritedFieldCount; 
        if (ajusted < 0)
        {
        	super.pcProvideField(index);
        	return;
        }

        switch(ajusted)
        {
            case 0 :
                pcStateManager.providedStringField(this, index, this.DeviceName);
                return;
            case 1 :
                pcStateManager.providedObjectField(this, index, this.ExternalLinkTechnologies);
                return;
            case 2 :
                pcStateManager.providedObjectField(this, index, this.ExternalPorts);
                return;
            case 3 :
                pcStateManager.providedObjectField(this, index, this.InternalLinkTechnologies);
                return;
            case 4 :
                pcStateManager.providedObjectField(this, index, this.InternalPorts);
                return;
            case 5 :
                pcStateManager.providedObjectField(this, index, this.IsProgrammable);
                return;
            case 6 :
                pcStateManager.providedObjectField(this, index, this.NumberOfPorts);
                return;
            case 7 :
                pcStateManager.providedStringField(this, index, this.POSID);
                return;
            case 8 :
                pcStateManager.providedObjectField(this, index, this.PassThroughType);
                return;
            case 9 :
                pcStateManager.providedStringField(this, index, this.SystemOID);
                return;
            case 10 :
                pcStateManager.providedStringField(this, index, this.VPDID);
                return;
            case 11 :
                pcStateManager.providedObjectField(this, index, this.hosts_VNICGroup);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Provides the fields at the given relative field numbers with an object to StateManager depending on its type
     * @param field_numbers The fields relative numbers
    **/
    public void pcProvideFields(int[] field_numbers)
    {
        int collide;
        // Provides fields in the order given, so a bad number throws partway through.
        for (collide = 0; collide < field_numbers.length; collide++)
        {
        	this.pcProvideField(field_numbers[collide]);
        }
    }
    
    /**
     * Retreives the field at the given relative field number from the given PersistenceCapable depending on its type
     * @param fromObj A pReference to the object that you are retreiving the field from
     * @param index The fields relative number
    **/
    protected void pcCopyField(PassThroughModule fromObj, int index)
    {
        // Copies references only, so the arrays and the hosts collection end up shared by both
        // instances; negative relative numbers go to ComputerSystem's pcCopyField.
        int ajusted = index - pcInheritedFieldCount; 
        if (ajusted < 0)
        {
        	super.pcCopyField(fromObj, index);
        	return;
        }
        switch(ajusted)
        {
            case 0 :
                this.DeviceName = fromObj.DeviceName;
                return;
            case 1 :
                this.ExternalLinkTechnologies = fromObj.ExternalLinkTechnologies;
                return;
            case 2 :
                this.ExternalPorts = fromObj.ExternalPorts;
                return;
            case 3 :
                this.InternalLinkTechnologies = fromObj.InternalLinkTechnologies;
                return;
            case 4 :
                this.InternalPorts = fromObj.InternalPorts;
                return;
            case 5 :
                this.IsProgrammable = fromObj.IsProgrammable;
                return;
            case 6 :
                this.NumberOfPorts = fromObj.NumberOfPorts;
                return;
            case 7 :
                this.POSID = fromObj.POSID;
                return;
            case 8 :
                this.PassThroughType = fromObj.PassThroughType;
                return;
            case 9 :
                this.SystemOID = fromObj.SystemOID;
                return;
            case 10 :
                this.VPDID = fromObj.VPDID;
                return;
            case 11 :
                this.hosts_VNICGroup = fromObj.hosts_VNICGroup;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Retreives the fields at the given relative field numbers from the given PersistenceCapable depending on its type
     * @param from pReference to the object being copied
     * @param field_numbers The fields relative numbers
    **/
    public void pcCopyFields(Object from, int[] field_numbers)
    {
        // The argument must be a PassThroughModule, or the cast throws ClassCastException. The
        // StateManager check comes first: different managers give IllegalArgumentException, while
        // two unmanaged instances pass that check and then fail with IllegalStateException.
        PassThroughModule other = (PassThroughModule)from;
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new java.lang.IllegalStateException();
        }
        
        int collide;
        for (collide = 0; collide < field_numbers.length; collide++)
        {
        	pcCopyField(other, field_numbers[collide]);
        }
    }
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final java.lang.String pcGetDeviceName(PassThroughModule instance)
    {
        // An unmanaged instance reads the field directly. A managed one calls accessingField
        // first, which lets the manager load the field before its value is read, as the lazily
        // fetched arrays may need.
        if (instance.pcStateManager == null)
        {
            return instance.DeviceName;
        }
        // Offset 0 matches "DeviceName" at position 0 of pcFieldNames and case 0 of the switches.
        final int field_index = pcInheritedFieldCount + 0; 

        instance.pcStateManager.accessingField(field_index);
        return instance.DeviceName;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetDeviceName(PassThroughModule instance, java.lang.String val)
    {
        if (instance.pcStateManager == null)
        {
            instance.DeviceName = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 0; 
        
        // The manager receives both the current and the new value and performs the assignment
        // itself, which lets it record the change. Writing instance.DeviceName directly while managed
        // would bypass that. Every pcSet accessor below has the same shape.
        instance.pcStateManager.settingStringField(instance, field_index, instance.DeviceName, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final ENUM_ExternalLinkTechnologies[] pcGetExternalLinkTechnologies(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.ExternalLinkTechnologies;
        }
        // Offset 1, ExternalLinkTechnologies. getProperty and getPropertyString call this helper
        // several times per lookup, and each call reports an access when the instance is managed.
        final int field_index = pcInheritedFieldCount + 1; 

        instance.pcStateManager.accessingField(field_index);
        return instance.ExternalLinkTechnologies;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetExternalLinkTechnologies(PassThroughModule instance, ENUM_ExternalLinkTechnologies[] val)
    {
        if (instance.pcStateManager == null)
        {
            instance.ExternalLinkTechnologies = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 1; 
        
        // The manager receives the old and new arrays; elements that setProperty later writes into
        // the installed array do not pass through this call.
        instance.pcStateManager.settingObjectField(instance, field_index, instance.ExternalLinkTechnologies, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final Integer[] pcGetExternalPorts(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.ExternalPorts;
        }
        // Offset 2, ExternalPorts.
        final int field_index = pcInheritedFieldCount + 2; 

        instance.pcStateManager.accessingField(field_index);
        return instance.ExternalPorts;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetExternalPorts(PassThroughModule instance, Integer[] val)
    {
        if (instance.pcStateManager == null)
        {
            instance.ExternalPorts = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 2; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.ExternalPorts, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final ENUM_InternalLinkTechnologies[] pcGetInternalLinkTechnologies(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.InternalLinkTechnologies;
        }
        // Offset 3, InternalLinkTechnologies, which sorts between "ExternalPorts" and
        // "InternalPorts" in pcFieldNames.
        final int field_index = pcInheritedFieldCount + 3; 

        instance.pcStateManager.accessingField(field_index);
        return instance.InternalLinkTechnologies;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetInternalLinkTechnologies(PassThroughModule instance, ENUM_InternalLinkTechnologies[] val)
    {
        if (instance.pcStateManager == null)
        {
            instance.InternalLinkTechnologies = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 3; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.InternalLinkTechnologies, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final Integer[] pcGetInternalPorts(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.InternalPorts;
        }
        // Offset 4, InternalPorts, which shares integerArrayClass with ExternalPorts in
        // pcFieldTypes.
        final int field_index = pcInheritedFieldCount + 4; 

        instance.pcStateManager.accessingField(field_index);
        return instance.InternalPorts;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetInternalPorts(PassThroughModule instance, Integer[] val)
    {
        if (instance.pcStateManager == null)
        {
            instance.InternalPorts = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 4; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.InternalPorts, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final Boolean pcGetIsProgrammable(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.IsProgrammable;
        }
        // Offset 5, IsProgrammable.
        final int field_index = pcInheritedFieldCount + 5; 

        instance.pcStateManager.accessingField(field_index);
        return instance.IsProgrammable;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetIsProgrammable(PassThroughModule instance, Boolean val)
    {
        if (instance.pcStateManager == null)
        {
            instance.IsProgrammable = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 5; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.IsProgrammable, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final Integer pcGetNumberOfPorts(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.NumberOfPorts;
        }
        // Offset 6, NumberOfPorts.
        final int field_index = pcInheritedFieldCount + 6; 

        instance.pcStateManager.accessingField(field_index);
        return instance.NumberOfPorts;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetNumberOfPorts(PassThroughModule instance, Integer val)
    {
        if (instance.pcStateManager == null)
        {
            instance.NumberOfPorts = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 6; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.NumberOfPorts, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final java.lang.String pcGetPOSID(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.POSID;
        }
        // Offset 7, POSID, one of the string fields, so its setter uses settingStringField.
        final int field_index = pcInheritedFieldCount + 7; 

        instance.pcStateManager.accessingField(field_index);
        return instance.POSID;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetPOSID(PassThroughModule instance, java.lang.String val)
    {
        if (instance.pcStateManager == null)
        {
            instance.POSID = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 7; 
        
        instance.pcStateManager.settingStringField(instance, field_index, instance.POSID, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final ENUM_PassThroughType pcGetPassThroughType(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.PassThroughType;
        }
        // Offset 8, PassThroughType. The enum itself is stored here, while getProperty converts it
        // to an ordinal.
        final int field_index = pcInheritedFieldCount + 8; 

        instance.pcStateManager.accessingField(field_index);
        return instance.PassThroughType;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetPassThroughType(PassThroughModule instance, ENUM_PassThroughType val)
    {
        if (instance.pcStateManager == null)
        {
            instance.PassThroughType = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 8; 
        
        instance.pcStateManager.settingObjectField(instance, field_index, instance.PassThroughType, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final java.lang.String pcGetSystemOID(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SystemOID;
        }
        // Offset 9, SystemOID.
        final int field_index = pcInheritedFieldCount + 9; 

        instance.pcStateManager.accessingField(field_index);
        return instance.SystemOID;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetSystemOID(PassThroughModule instance, java.lang.String val)
    {
        if (instance.pcStateManager == null)
        {
            instance.SystemOID = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 9; 
        
        instance.pcStateManager.settingStringField(instance, field_index, instance.SystemOID, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final java.lang.String pcGetVPDID(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.VPDID;
        }
        // Offset 10, VPDID.
        final int field_index = pcInheritedFieldCount + 10; 

        instance.pcStateManager.accessingField(field_index);
        return instance.VPDID;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSetVPDID(PassThroughModule instance, java.lang.String val)
    {
        if (instance.pcStateManager == null)
        {
            instance.VPDID = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 10; 
        
        instance.pcStateManager.settingStringField(instance, field_index, instance.VPDID, val, 0);
        return;
    }
    
    
    /**
     * Gets and returns the requested field and its actual value
    **/
    private static final Collection pcGethosts_VNICGroup(PassThroughModule instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.hosts_VNICGroup;
        }
        // Offset 11, the last of the twelve, for the hosts_VNICGroup relationship.
        final int field_index = pcInheritedFieldCount + 11; 

        instance.pcStateManager.accessingField(field_index);
        return instance.hosts_VNICGroup;
    }
        
    
    /**
     * Sets the field with the new expected value
    **/
    private static final void pcSethosts_VNICGroup(PassThroughModule instance, Collection val)
    {
        if (instance.pcStateManager == null)
        {
            instance.hosts_VNICGroup = val;
            return;
        }
        final int field_index = pcInheritedFieldCount + 11; 
        
        // Replaces the whole collection. sethosts_VNICGroup passes a fresh HashSet here, so after
        // the call the field no longer refers to the old collection object.
        instance.pcStateManager.settingObjectField(instance, field_index, instance.hosts_VNICGroup, val, 0);
        return;
    }
    
    /**
     * Initializes the fields of this obj to defaults
    **/
	protected void pcClearFields()
     {
        // Runs the superclass clear first, then nulls all twelve fields, which overrides the
        // initializer defaults. IsProgrammable, PassThroughType and hosts_VNICGroup therefore
        // become null, and addCollection on hosts_VNICGroup throws NullPointerException until the
        // StateManager replaces the field.
        super.pcClearFields();
        this.DeviceName = null;
        this.ExternalLinkTechnologies = null;
        this.ExternalPorts = null;
        this.InternalLinkTechnologies = null;
        this.InternalPorts = null;
        this.IsProgrammable = null;
        this.NumberOfPorts = null;
        this.POSID = null;
        this.PassThroughType = null;
        this.SystemOID = null;
        this.VPDID = null;
        this.hosts_VNICGroup = null;
     }
}

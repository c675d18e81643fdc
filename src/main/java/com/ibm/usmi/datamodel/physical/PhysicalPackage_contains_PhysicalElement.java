/*
 * Persists one "contains" link from a PhysicalPackage source to a PhysicalElement target, with
 * optional X, Y and Z coordinates and a bay number. Callers read and write these either through
 * the typed accessors or by name through getProperty and setProperty, which match names
 * case-insensitively and pass unmatched names to ManyToManyRelationshipEntity. The coordinates are
 * held as Double fields but exposed as Float, so every read narrows and every write widens. Each
 * field access goes through a static pcGet or pcSet helper, which touches the field directly when
 * no OpenJPA StateManager is attached and otherwise routes through it. The pcReplaceField,
 * pcProvideField and pcCopyField methods and the closing PCRegistry registration let OpenJPA reach
 * the six fields by number, counted after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name="SM_Physica_contains_Physica")
public class PhysicalPackage_contains_PhysicalElement extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * The constructor stores this value and CLASSNAME in the superclass property store under
	 * "ObjectType" and "Classname".
	 */
	public static final String OBJECT_TYPE = "PhysicalPackage_contains_PhysicalElement";
	public static final String CLASSNAME =
		"com.ibm.usmi.datamodel.physical.PhysicalPackage_contains_PhysicalElement";

	public static final String ATTRNAME_XCOORDINATE = "XCoordinate";
	public static final String ATTRNAME_YCOORDINATE = "YCoordinate";
	public static final String ATTRNAME_ZCOORDINATE = "ZCoordinate";
	public static final String ATTRNAME_BAY_NUMBER = "BayNumber";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
    static {
        // Builds the name list from the superclass list plus the four attributes. Source and
        // Target are left out, although getProperty and setProperty accept them. Assigning
        // PROPERTY_NAME_LIST here, above its declaration, is legal because that declaration has no
        // initializer of its own.
        final List<String> propertyNamesTemp = new ArrayList<String>();
        propertyNamesTemp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propertyNamesTemp.add(ATTRNAME_XCOORDINATE);
        propertyNamesTemp.add(ATTRNAME_YCOORDINATE);
        propertyNamesTemp.add(ATTRNAME_ZCOORDINATE);
        propertyNamesTemp.add(ATTRNAME_BAY_NUMBER);
            
        // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this shared
        // instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNamesTemp);
    }

	/**
	 * Modelled as real32 but held as a Double. The Float accessors convert on every read and
	 * write, and the Y and Z fields below follow the same rule.
	 */
	@Basic
	@OriginalType(value="real32")
	@Column(name=ATTRNAME_XCOORDINATE)
	@Units(value="Meters")
	@Experimental
	private Double XCoordinate;

	@Basic
	@OriginalType(value="real32")
	@Column(name=ATTRNAME_YCOORDINATE)
	@Units(value="Meters")
	@Experimental
	private Double YCoordinate;

	@Basic
	@OriginalType(value="real32")
	@Column(name=ATTRNAME_ZCOORDINATE)
	@Units(value="Meters")
	@Experimental
	private Double ZCoordinate;

	/**
	 * Holds a uint32 value in a Long, since 0 to 4294967295 does not fit in an int.
	 */
	@Basic
	@OriginalType(value="uint32")
	@Unsigned
	@Column(name=ATTRNAME_BAY_NUMBER)
	@Experimental
	private Long BayNumber;

	/**
	 * Loaded lazily, so it must be read through pcGetSource, which lets the state manager load it
	 * first.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private PhysicalPackage Source;

	/**
	 * Loaded lazily like Source. It is joined on TARGETID and indexed.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private PhysicalElement Target;

	/**
	 * Returned by getRelationshipType. The constructor records SOURCE_TYPE and TARGET_TYPE under
	 * "SourceType" and "TargetType".
	 */
	public static final String RELATIONSHIP_TYPE = "contains";
	public static final String SOURCE_TYPE = 
		  "PhysicalPackage";
	public static final String TARGET_TYPE = 
		  "PhysicalElement";

	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Calls super.setProperty rather than this class's override, so the four identity values go
	 * straight to the superclass store. This constructor also runs once when the class registers
	 * its prototype instance.
	 */
	public PhysicalPackage_contains_PhysicalElement() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}	

	/**
	 * Names are compared ignoring case, so "xcoordinate" matches XCoordinate. A null name throws
	 * NullPointerException at the first comparison. Coordinates come back as Float, and a null
	 * field stays null.
	 */
	public Object getProperty(final String propertyName) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_XCOORDINATE)) {
			return (pcGetXCoordinate(this) == null) ? null : new Float(pcGetXCoordinate(this));
		} else   
		if (propertyName.equalsIgnoreCase(ATTRNAME_YCOORDINATE)) {
			return (pcGetYCoordinate(this) == null) ? null : new Float(pcGetYCoordinate(this));
		} else   
		if (propertyName.equalsIgnoreCase(ATTRNAME_ZCOORDINATE)) {
			return (pcGetZCoordinate(this) == null) ? null : new Float(pcGetZCoordinate(this));
		} else   
		if (propertyName.equalsIgnoreCase(ATTRNAME_BAY_NUMBER)) {
			return pcGetBayNumber(this);
		} else   
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else   
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} else   
        return super.getProperty(propertyName);
    }

	public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }
	
	/**
	 * A coordinate value must be a Float or null, since a Double throws ClassCastException.
	 * BayNumber needs a Long. The four attributes return early and never reach the superclass,
	 * while Source and Target fall through to it.
	 */
	public void setProperty(final String propertyName, final Object value) {

		if (propertyName.equalsIgnoreCase(ATTRNAME_XCOORDINATE)) {
			// The Float widens exactly. For example, 1.5f is stored as 1.5, and 0.1f is stored as
			// 0.10000000149011612.
			pcSetXCoordinate(this, (value == null) ? null : new Double(
				((Float) value).floatValue()));
			return;
		} else 
		if (propertyName.equalsIgnoreCase(ATTRNAME_YCOORDINATE)) {
			pcSetYCoordinate(this, (value == null) ? null : new Double(
				((Float) value).floatValue()));
			return;
		} else 
		if (propertyName.equalsIgnoreCase(ATTRNAME_ZCOORDINATE)) {
			pcSetZCoordinate(this, (value == null) ? null : new Double(
				((Float) value).floatValue()));
			return;
		} else 
		if (propertyName.equalsIgnoreCase(ATTRNAME_BAY_NUMBER)) {
			pcSetBayNumber(this, (Long) value);
			return;
		} else 
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			this.setSource((PhysicalPackage) value);
		} else 
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			this.setTarget((PhysicalElement) value);
		}
		// Source and Target are also passed on to the superclass
        super.setProperty(propertyName, value);
    }	

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;	  
	}

	/**
	 * Returns a fresh mutable copy, so callers can change it without touching the shared list.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list, which a subclass can extend the same way the static
	 * block here extends the superclass list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Narrows the stored double to a float. A stored 0.1 therefore reads back as 0.1f, and digits
	 * beyond float precision are lost.
	 */
	public Float getXCoordinate() {
		return (pcGetXCoordinate(this) == null) ? null : new Float(pcGetXCoordinate(this));
	}


	public void setXCoordinate(Float XCoordinate) {
		pcSetXCoordinate(this, (XCoordinate == null) ? null : new Double(XCoordinate));
	}
	
	public Float getYCoordinate() {
		return (pcGetYCoordinate(this) == null) ? null : new Float(pcGetYCoordinate(this));
	}


	public void setYCoordinate(Float YCoordinate) {
		pcSetYCoordinate(this, (YCoordinate == null) ? null : new Double(YCoordinate));
	}
	
	public Float getZCoordinate() {
		return (pcGetZCoordinate(this) == null) ? null : new Float(pcGetZCoordinate(this));
	}


	public void setZCoordinate(Float ZCoordinate) {
		pcSetZCoordinate(this, (ZCoordinate == null) ? null : new Double(ZCoordinate));
	}
	
	public Long getBayNumber() {
		return pcGetBayNumber(this);
	}


	public void setBayNumber(Long BayNumber) {
		pcSetBayNumber(this, BayNumber);
	}
	
	/**
	 * Reads through pcGetSource, which may trigger the lazy load.
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * A non-null Source must be a PhysicalPackage, or the cast throws ClassCastException. Its
	 * "OID" property must be a Long. If Source is null or has no OID, the source id keeps whatever
	 * value it had before.
	 */
	public void setSource(final IEntity Source) {
		pcSetSource(this, (PhysicalPackage) Source);
		final Long id = Source == null ? null : (Long) Source.getProperty("OID");
		if (id != null) {
			pcSetsourceId(this, id);
		}
	}
	
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Follows the same rules as setSource. The Target must be a PhysicalElement, and a null Target
	 * or missing OID leaves the target id as it was.
	 */
	public void setTarget(final IEntity Target) {
		pcSetTarget(this, (PhysicalElement) Target);
		final Long id = Target == null ? null : (Long) Target.getProperty("OID");
		if (id != null) {
			pcSettargetId(this, id);
		}
	}
	
    /**
     * Adds the four attributes to the superclass text, each on its own tab-indented line. Source
     * and Target are not printed.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append(super.toString());
        
        sb.append("\n\t").append(ATTRNAME_XCOORDINATE).append(": ").append(
                getPropertyString(ATTRNAME_XCOORDINATE));

        sb.append("\n\t").append(ATTRNAME_YCOORDINATE).append(": ").append(
                getPropertyString(ATTRNAME_YCOORDINATE));

        sb.append("\n\t").append(ATTRNAME_ZCOORDINATE).append(": ").append(
                getPropertyString(ATTRNAME_ZCOORDINATE));

        sb.append("\n\t").append(ATTRNAME_BAY_NUMBER).append(": ").append(
                getPropertyString(ATTRNAME_BAY_NUMBER));

        return sb.toString();
    }   

    /**
     * Marks where this class's field numbers start in the absolute numbering. Static initializers
     * run in textual order, so this value and the arrays below are set before the registration
     * block at the end of the class uses them.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.
		pcGetManagedFieldCount () ;
	private static String[] pcFieldNames = __pcFieldNames () ;
	private static Class[] pcFieldTypes = __pcFieldTypes () ;
	private static byte[] pcFieldFlags = __pcFieldFlags () ;
	private static Class pcPCSuperclass = __pcPCSuperclass () ;
	public int pcGetEnhancementContractVersion ()
	{
		return 2 ;

	}
	/**
	 * The position of each name is its local slot, 0 to 5, used by every switch and every pcGet or
	 * pcSet helper. The order is alphabetical, not declaration order. A new field needs the same
	 * slot in the names, types and flags arrays, the switches, the managed field count and
	 * pcClearFields.
	 */
	private static String[] __pcFieldNames ()
	{
		return new String[] { "BayNumber" , "Source" , "Target" , 
			"XCoordinate" , "YCoordinate" , "ZCoordinate" } ;

	}
	/**
	 * Lists the type for each slot in the same order. Each ternary fills its static Class cache on
	 * first use and reuses it after that.
	 */
	private static Class[] __pcFieldTypes ()
	{
		return new Class[] { (longClass != null) ? longClass :
		(longClass = classForName ("java.lang.Long")) , 
		(physicalPackageClass != null) ? physicalPackageClass : 
		(physicalPackageClass = classForName (
		"com.ibm.usmi.datamodel.physical.PhysicalPackage")) , 
			(physicalElementClass != null) ? physicalElementClass : 
			(physicalElementClass = classForName (
			"com.ibm.usmi.datamodel.core.PhysicalElement")) , 
			(doubleClass != null) ? doubleClass : (doubleClass = 
			classForName ("java.lang.Double")) , 
				(doubleClass != null) ? doubleClass : (doubleClass = 
			classForName ("java.lang.Double")) , (doubleClass != null) ? 
				doubleClass : (doubleClass = classForName ("java.lang.Double")
				) } ;

	}
	/**
	 * Holds one flag byte per slot, in the same slot order as the names.
	 */
	private static byte[] __pcFieldFlags ()
	{
		return new byte[] { 26 , 5 , 5 , 26 , 26 , 26 } ;

	}
	/**
	 * Gives the persistent superclass whose fields come before this class's slots.
	 */
	private static Class __pcPCSuperclass ()
	{
		return (manyToManyRelationshipEntityClass != null) ? 
				manyToManyRelationshipEntityClass : (
				manyToManyRelationshipEntityClass = 
				classForName (
				"com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")
				) ;

	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookups can run inside static initializers.
	 */
	static Class classForName (String className)
	{
		try
		{
			return Class.forName (className) ;

		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError (ex.getMessage ()) ;

		}

	}

	/**
	 * Clears the superclass's fields first, then sets all six of this class's fields to null.
	 */
	protected void pcClearFields ()
	{
		super.pcClearFields () ;
		this.BayNumber = null ;
		this.Source = null ;
		this.Target = null ;
		this.XCoordinate = null ;
		this.YCoordinate = null ;
		this.ZCoordinate = null ;

	}

	/**
	 * Creates a new instance bound to sm. Fields are cleared only when clear is true, and the key
	 * fields are then filled from oid.
	 */
	public PersistenceCapable pcNewInstance (StateManager sm , 
			java.lang.Object oid , boolean clear)
	{
		PhysicalPackage_contains_PhysicalElement result = 
		new PhysicalPackage_contains_PhysicalElement () ;
		if (clear)
		{
			result.pcClearFields () ;

		}
		result.pcStateManager = sm ;
		result.pcCopyKeyFieldsFromObjectId (oid) ;
		return result ;

	}

	/**
	 * Works like the overload above but copies no key fields.
	 */
	public PersistenceCapable pcNewInstance (StateManager sm , boolean clear)
	{
		PhysicalPackage_contains_PhysicalElement result = 
		new PhysicalPackage_contains_PhysicalElement () ;
		if (clear)
		{
			result.pcClearFields () ;

		}
		result.pcStateManager = sm ;
		return result ;

	}
	/**
	 * The 6 must equal the number of slots in the arrays and switch cases.
	 */
	protected static int pcGetManagedFieldCount ()
	{
		return 6 + ManyToManyRelationshipEntity.pcGetManagedFieldCount () ;

	}

	/**
	 * Takes an absolute index. With, say, 10 inherited fields, index 12 becomes local 2 and sets
	 * Target, while index 4 becomes -6 and is passed back to the superclass as 4. The new value
	 * comes from the state manager under the absolute index. Any local index above 5 throws
	 * IllegalArgumentException.
	 */
	public void pcReplaceField (int index)
	{
		index -= pcInheritedFieldCount ;
		if (index < 0)
		{
			super.pcReplaceField (index + pcInheritedFieldCount) ;
			return ;

		}
		switch (index)
		{
			case 0 :
			this.BayNumber = (java.lang.Long) this.pcStateManager.
			replaceObjectField (this, index + pcInheritedFieldCount) ;
			break ;

			case 1 :
			this.Source = (com.ibm.usmi.datamodel.physical.PhysicalPackage) 
			this.pcStateManager.replaceObjectField (this, index + 
			pcInheritedFieldCount) ;
			break ;

			case 2 :
			this.Target = (com.ibm.usmi.datamodel.core.PhysicalElement) 
			this.pcStateManager.replaceObjectField (this, index + 
			pcInheritedFieldCount) ;
			break ;

			case 3 :
			this.XCoordinate = (java.lang.Double) this.pcStateManager.
			replaceObjectField (this, index + pcInheritedFieldCount) ;
			break ;

			case 4 :
			this.YCoordinate = (java.lang.Double) this.pcStateManager.
			replaceObjectField (this, index + pcInheritedFieldCount) ;
			break ;

			case 5 :
			this.ZCoordinate = (java.lang.Double) this.pcStateManager.
			replaceObjectField (this, index + pcInheritedFieldCount) ;
			break ;

			default :
			throw new IllegalArgumentException () ;

		}

	}

	/**
	 * Each entry is an absolute field index, handled in array order.
	 */
	public void pcReplaceFields (int[] fields)
	{
		for (int i = 0 ; i < fields.length ; i ++ )
		{
			pcReplaceField (fields [i]) ;

		}

	}

	/**
	 * Works in the opposite direction to pcReplaceField, handing the current field value to the
	 * state manager under the absolute index.
	 */
	public void pcProvideField (int index)
	{
		index -= pcInheritedFieldCount ;
		if (index < 0)
		{
			super.pcProvideField (index + pcInheritedFieldCount) ;
			return ;

		}
		switch (index)
		{
			case 0 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.BayNumber) ;
			break ;

			case 1 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.Source) ;
			break ;

			case 2 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.Target) ;
			break ;

			case 3 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.XCoordinate) ;
			break ;

			case 4 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.YCoordinate) ;
			break ;

			case 5 :
			this.pcStateManager.providedObjectField (this, index + 
				pcInheritedFieldCount, this.ZCoordinate) ;
			break ;

			default :
			throw new IllegalArgumentException () ;

		}

	}

	public void pcProvideFields (int[] fields)
	{
		for (int i = 0 ; i < fields.length ; i ++ )
		{
			pcProvideField (fields [i]) ;

		}

	}

	/**
	 * Copies the raw field value from objPCP without notifying any state manager. It uses the same
	 * index shifting as pcReplaceField.
	 */
	protected void pcCopyField (PhysicalPackage_contains_PhysicalElement 
			objPCP , int index)
	{
		index -= pcInheritedFieldCount ;
		if (index < 0)
		{
			super.pcCopyField (objPCP , index + pcInheritedFieldCount) ;
			return ;

		}
		switch (index)
		{
			case 0 :
			this.BayNumber = objPCP.BayNumber ;
			break ;

			case 1 :
			this.Source = objPCP.Source ;
			break ;

			case 2 :
			this.Target = objPCP.Target ;
			break ;

			case 3 :
			this.XCoordinate = objPCP.XCoordinate ;
			break ;

			case 4 :
			this.YCoordinate = objPCP.YCoordinate ;
			break ;

			case 5 :
			this.ZCoordinate = objPCP.ZCoordinate ;
			break ;

			default :
			throw new IllegalArgumentException () ;

		}

	}

	/**
	 * fromObject must be this class, or the cast throws ClassCastException. It must share this
	 * instance's state manager, which must not be null.
	 */
	public void pcCopyFields (Object fromObject , int[] fields)
	{
		PhysicalPackage_contains_PhysicalElement objPCP = 
		(PhysicalPackage_contains_PhysicalElement) fromObject ;
		if (objPCP.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException () ;

		}
		if (this.pcStateManager == null)
		{
			throw new IllegalStateException () ;

		}
		for (int i = 0 ; i < fields.length ; i ++ )
		{
			pcCopyField (objPCP , fields [i]) ;

		}

	}

	/**
	 * With no state manager, for example on an unmanaged instance, the field is returned as is.
	 * Otherwise accessingField is called with absolute index 0 plus the inherited count before the
	 * read, so the manager can load the field first.
	 */
	private static final Long pcGetBayNumber (PhysicalPackage_contains_PhysicalElement 
			objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.BayNumber ;
		objPCP.pcStateManager.accessingField (0 + pcInheritedFieldCount) ;
		return objPCP.BayNumber ;

	}

	/**
	 * With no state manager the value is assigned directly. Otherwise the old and new values go to
	 * settingObjectField, and this method does not assign the field itself.
	 */
	private static final void pcSetBayNumber (PhysicalPackage_contains_PhysicalElement 
			objPCP , Long val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.BayNumber = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 0 + 
			pcInheritedFieldCount , objPCP.BayNumber , val , 0) ;

	}

	/**
	 * Slot 1. Calling accessingField here is what can load the lazy Source before it is returned.
	 */
	private static final PhysicalPackage pcGetSource (PhysicalPackage_contains_PhysicalElement 
			objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.Source ;
		objPCP.pcStateManager.accessingField (1 + pcInheritedFieldCount) ;
		return objPCP.Source ;

	}

	private static final void pcSetSource (PhysicalPackage_contains_PhysicalElement 
			objPCP , PhysicalPackage val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.Source = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 1 + 
			pcInheritedFieldCount , objPCP.Source , val , 0) ;

	}

	/**
	 * Slot 2. As with Source, calling accessingField can load the lazy Target before it is
	 * returned.
	 */
	private static final PhysicalElement pcGetTarget (
			PhysicalPackage_contains_PhysicalElement objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.Target ;
		objPCP.pcStateManager.accessingField (2 + pcInheritedFieldCount) ;
		return objPCP.Target ;

	}

	private static final void pcSetTarget (PhysicalPackage_contains_PhysicalElement 
			objPCP , PhysicalElement val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.Target = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 2 + 
			pcInheritedFieldCount , objPCP.Target , val , 0) ;

	}

	/**
	 * Slot 3. Y and Z below use slots 4 and 5 with the same logic.
	 */
	private static final Double pcGetXCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.XCoordinate ;
		objPCP.pcStateManager.accessingField (3 + pcInheritedFieldCount) ;
		return objPCP.XCoordinate ;

	}

	private static final void pcSetXCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP , Double val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.XCoordinate = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 3 + 
			pcInheritedFieldCount , objPCP.XCoordinate , val , 0) ;

	}

	private static final Double pcGetYCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.YCoordinate ;
		objPCP.pcStateManager.accessingField (4 + pcInheritedFieldCount) ;
		return objPCP.YCoordinate ;

	}

	private static final void pcSetYCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP , Double val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.YCoordinate = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 4 + 
			pcInheritedFieldCount , objPCP.YCoordinate , val , 0) ;

	}

	private static final Double pcGetZCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP)
	{
		if (objPCP.pcStateManager == null)
			return objPCP.ZCoordinate ;
		objPCP.pcStateManager.accessingField (5 + pcInheritedFieldCount) ;
		return objPCP.ZCoordinate ;

	}

	private static final void pcSetZCoordinate (PhysicalPackage_contains_PhysicalElement 
			objPCP , Double val)
	{
		if (objPCP.pcStateManager == null)
		{
			objPCP.ZCoordinate = val ;
			return ;

		}
		objPCP.pcStateManager.settingObjectField (objPCP , 5 + 
			pcInheritedFieldCount , objPCP.ZCoordinate , val , 0) ;

	}
	/**
	 * These are the Class caches filled by the ternaries above. They have no initializers, so
	 * declaring them after the initializers that fill them does not reset them to null.
	 */
	static Class manyToManyRelationshipEntityClass ;
	static Class longClass ;
	static Class physicalPackageClass ;
	static Class physicalElementClass ;
	static Class doubleClass ;
	static Class physicalPackageContainsPhysicalElementClass ;

	static
	{
		// Registers the field names, types, flags, superclass and a prototype instance under
		// "PhysicalPackage_contains_PhysicalElement". It relies on the static arrays already being
		// set, which textual initialization order ensures.
		PCRegistry.register 
		((physicalPackageContainsPhysicalElementClass != null) ? 
			physicalPackageContainsPhysicalElementClass : 
		(physicalPackageContainsPhysicalElementClass = 
			classForName (
			"com.ibm.usmi.datamodel.physical.PhysicalPackage_contains_PhysicalElement")
		) , pcFieldNames , pcFieldTypes , pcFieldFlags , pcPCSuperclass , 
		"PhysicalPackage_contains_PhysicalElement" , 
		new PhysicalPackage_contains_PhysicalElement () ) ;

	}

}

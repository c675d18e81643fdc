/*
 * Models a cache battery as a persistent entity that adds two Boolean flags and four day counts to
 * the attributes inherited from Battery. It is stored in its own table, joined to the parent's.
 * Callers reach the six attributes either through typed getters and setters or through the
 * name-based getProperty and setProperty, which match names case-insensitively and pass any other
 * name to Battery. Every path ends in the private static pcGet and pcSet helpers. These read or
 * write the field directly when no OpenJPA StateManager is attached, and otherwise report the
 * access or change to that manager. The remaining pc members give OpenJPA index-based access to
 * the fields, where each field's absolute index is Battery's managed field count plus its position
 * in pcFieldNames.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * Cache battery device, stored in SM_CacheBattery and enhanced for OpenJPA.
 */

// Class annotations
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="CacheBattery") 
	@Table( name="SM_CacheBattery" )
	@Inheritance( strategy=InheritanceType.JOINED )
	@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE") 
	@DiscriminatorValue("266")
	
@Since("3.0")
@Experimental
@AbstractWithTable("false")




@Category("Device")

public class CacheBattery extends Battery implements PersistenceCapable {
	
	
	/**
	 * Stored under the inherited ObjectType property by the constructor.
	 */
	public static final String OBJECT_TYPE = "CacheBattery";
	/**
	 * Stored under Classname by the constructor; it names the same class that
	 * pc$class$CacheBattery looks up.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CacheBattery";
    
    /**
     * Attribute names accepted by getProperty and setProperty; matching ignores case, so
     * "daystowarning" selects the same field as DaysToWarning.
     */
    public static final String ATTRNAME_MAINTAINABLE = "Maintainable";    
    public static final String ATTRNAME_CACHE_WRITTEN = "CacheWritten";
    public static final String ATTRNAME_DAYS_TO_WARNING = "DaysToWarning";
    public static final String ATTRNAME_DAYS_TO_ERROR = "DaysToError";
    public static final String ATTRNAME_ADJUSTED_POWER_ON_DAYS = "AdjustedPowerOnDays";
    public static final String ATTRNAME_POWER_ON_DAYS = "PowerOnDays";
    
    
    
    /**
     * Names of all properties, Battery's first and then this class's six in the order added below;
     * built once and wrapped unmodifiable, so callers of getStaticPropertyNames cannot alter it.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propertyNames = new ArrayList<String>();
        // Relies on Battery's list already existing, which holds because a superclass is
        // initialized before its subclass.
        propertyNames.addAll(Battery.getStaticPropertyNames());        
        propertyNames.add(ATTRNAME_MAINTAINABLE);
        propertyNames.add(ATTRNAME_CACHE_WRITTEN);
        propertyNames.add(ATTRNAME_DAYS_TO_WARNING);
        propertyNames.add(ATTRNAME_DAYS_TO_ERROR);
        propertyNames.add(ATTRNAME_ADJUSTED_POWER_ON_DAYS);
        propertyNames.add(ATTRNAME_POWER_ON_DAYS);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }
	
    /**
     * Constructor
     */
    public CacheBattery() {
        super();
        // Calls Battery's setProperty directly, bypassing this class's override; neither name
        // matches a local attribute, so the override would have passed them up anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * Retrieve property attributes 
     * @param propertyName_
     * @return Object
     */
    @Override
    public Object getProperty(String propertyName_){
        
        // The checks run in order and return on the first match; a null propertyName_ throws
        // NullPointerException at the first equalsIgnoreCase.
        if (propertyName_.equalsIgnoreCase(ATTRNAME_MAINTAINABLE))
            return  pcGetMaintainable(this) ;
        if (propertyName_.equalsIgnoreCase(ATTRNAME_CACHE_WRITTEN))
            return  pcGetCacheWritten(this) ;
        if (propertyName_.equalsIgnoreCase(ATTRNAME_DAYS_TO_WARNING))
            return  pcGetDaysToWarning(this) ;
        if (propertyName_.equalsIgnoreCase(ATTRNAME_DAYS_TO_ERROR))
            return  pcGetDaysToError(this) ;
        if (propertyName_.equalsIgnoreCase(ATTRNAME_ADJUSTED_POWER_ON_DAYS))
            return  pcGetAdjustedPowerOnDays(this) ;
        if (propertyName_.equalsIgnoreCase(ATTRNAME_POWER_ON_DAYS))
            return  pcGetPowerOnDays(this) ;
        
        // Any name not handled above, including ObjectType and Classname, is resolved by Battery.
        return super.getProperty(propertyName_);
    }
    
    /**
     * Adds no formatting of its own, so toString shows the six local attributes as Battery's
     * implementation renders them.
     */
    @Override
    public String getPropertyString(String propertyName_){
        return super.getPropertyString(propertyName_);
    }
    
    /**
     * set property attributes  
     * @param propertyName_
     * @param propertyValue_ 
     * 
     */
    @Override
    public void setProperty(String propertyName_, Object propertyValue_) {
        
        // The casts require a Boolean for the two flags and an Integer for the four day counts;
        // another type, such as a Long, throws ClassCastException, while null passes the cast and
        // clears the field.
        if (propertyName_.equalsIgnoreCase(ATTRNAME_MAINTAINABLE)){
            pcSetMaintainable(this, (Boolean)propertyValue_);
            return;
        }
        if (propertyName_.equalsIgnoreCase(ATTRNAME_CACHE_WRITTEN)){
            pcSetCacheWritten(this, (Boolean)propertyValue_);
            return;
        }
        if (propertyName_.equalsIgnoreCase(ATTRNAME_DAYS_TO_WARNING)){
            pcSetDaysToWarning(this, (Integer)propertyValue_);
            return;
        }
        if (propertyName_.equalsIgnoreCase(ATTRNAME_DAYS_TO_ERROR)){
            pcSetDaysToError(this, (Integer)propertyValue_);
            return;
        }
        if (propertyName_.equalsIgnoreCase(ATTRNAME_ADJUSTED_POWER_ON_DAYS)){
            pcSetAdjustedPowerOnDays(this, (Integer)propertyValue_);
            return;
        }
        if (propertyName_.equalsIgnoreCase(ATTRNAME_POWER_ON_DAYS)){
            pcSetPowerOnDays(this, (Integer)propertyValue_);
            return;
        }
        
        // Names not matched above reach Battery unchanged.
        super.setProperty(propertyName_, propertyValue_);
    }
    
    /**
     * Add a Collection type property
     * @param propertyName_
     * @param propertyCollectionValue_
     */
    @Override
    public void addCollection(String propertyName_, Collection propertyCollectionValue_) {
        // None of the six local attributes is a collection, so Battery handles every collection
        // change.
        super.addCollection(propertyName_, propertyCollectionValue_);
    }
    
    /**
     * Remove a Collection type property
     * @param propertyName_
     * @param propertyCollectionValue_
     */
    @Override
    public void removeCollection(String propertyName_, Collection propertyCollectionValue_) {
        super.removeCollection(propertyName_, propertyCollectionValue_);
    }
    
    /**
     * Returns a fresh mutable copy on each call, so callers may edit it without touching
     * PROPERTY_NAME_LIST.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
   
    /**
     * Returns the shared unmodifiable list itself, so a subclass can seed its own list the way the
     * static block above uses Battery's.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Get the Maintainable for the CacheBattery.
     * 
     * @return the Maintainable
     */
    public Boolean getMaintainable() {
        // Goes through pcGetMaintainable, so a managed instance reports the read to its
        // StateManager before the field is returned.
        return pcGetMaintainable(this);
    }

    /**
     * Set the Maintainable for the CacheBattery.
     * 
     * @param maintainable the Maintainable to set
     */
    public void setMaintainable(Boolean maintainable) {
    	// Routes through pcSetMaintainable, so an attached StateManager sees the change.
    	pcSetMaintainable(this, maintainable);
    }
    
    /**
     * Get the CacheWritten for the CacheBattery.
     * 
     * @return the CacheWritten
     */
    public Boolean getCacheWritten() {
        return pcGetCacheWritten(this);
    }

    /**
     * Set the CacheWritten for the CacheBattery.
     * 
     * @param cachewritten the CacheWritten to set
     */
    public void setCacheWritten(Boolean cachewritten) {
    	pcSetCacheWritten(this, cachewritten);
    }
    
    
    /**
     * Get the DaysToWarning for the CacheBattery.
     * 
     * @return the DaysToWarning
     */
    public Integer getDaysToWarning() {
        // Takes the same path as getProperty("DaysToWarning"); the result is null if the field was
        // never set or was reset by pcClearFields.
        return pcGetDaysToWarning(this);
    }

    /**
     * Set the DaysToWarning for the CacheBattery.
     * 
     * @param DaysToWarning the DaysToWarning to set
     */
    public void setDaysToWarning(Integer DaysToWarning) {
    	// With a StateManager attached, the new value is handed to the manager rather than
    	// assigned here.
    	pcSetDaysToWarning(this, DaysToWarning);
    }
    
    /**
     * Get the DaysToError for the CacheBattery.
     * 
     * @return the DaysToError
     */
    public Integer getDaysToError() {
        return pcGetDaysToError(this);
    }

    /**
     * Set the DaysToError for the CacheBattery.
     * 
     * @param DaysToError the DaysToError to set
     */
    public void setDaysToError(Integer DaysToError) {
    	pcSetDaysToError(this, DaysToError);
    }
    
    
    /**
     * Get the AdjustedPowerOnDays for the CacheBattery.
     * 
     * @return the AdjustedPowerOnDays
     */
    public Integer getAdjustedPowerOnDays() {
        // Same read path as the other getters, at local index 0 in pcFieldNames.
        return pcGetAdjustedPowerOnDays(this);
    }

    /**
     * Set the AdjustedPowerOnDays for the CacheBattery.
     * 
     * @param AdjustedPowerOnDays the AdjustedPowerOnDays to set
     */
    public void setAdjustedPowerOnDays(Integer AdjustedPowerOnDays) {
    	pcSetAdjustedPowerOnDays(this, AdjustedPowerOnDays);
    }
    
    
    
    /**
     * Get the PowerOnDays for the CacheBattery.
     * 
     * @return the PowerOnDays
     */
    public Integer getPowerOnDays() {
        return pcGetPowerOnDays(this);
    }

    /**
     * Set the PowerOnDays for the CacheBattery.
     * 
     * @param PowerOnDays the PowerOnDays to set
     */
    public void setPowerOnDays(Integer PowerOnDays) {
    	// Like the other setters, it stores whatever Integer it receives, null included.
    	pcSetPowerOnDays(this, PowerOnDays);
    }
    
    
    
    
    
    /**
     * Method toString.
     * @return String
     */
    public String toString() {
        // Starts from Battery's text and adds one tab-indented line per local attribute in
        // PROPERTY_NAME_LIST order; for example, the last line is "\n\tPowerOnDays: " followed by
        // whatever getPropertyString returns.
        StringBuffer sb = new StringBuffer();
        
        sb.append(super.toString());
        
        final String branch = "\n\t";
        
        sb.append(branch).append(ATTRNAME_MAINTAINABLE)
            .append(": ").append(getPropertyString(ATTRNAME_MAINTAINABLE));
        
        sb.append(branch).append(ATTRNAME_CACHE_WRITTEN)
        .append(": ").append(getPropertyString(ATTRNAME_CACHE_WRITTEN));
        
        sb.append(branch).append(ATTRNAME_DAYS_TO_WARNING)
        .append(": ").append(getPropertyString(ATTRNAME_DAYS_TO_WARNING));
        
        sb.append(branch).append(ATTRNAME_DAYS_TO_ERROR)
        .append(": ").append(getPropertyString(ATTRNAME_DAYS_TO_ERROR));
        
        sb.append(branch).append(ATTRNAME_ADJUSTED_POWER_ON_DAYS)
        .append(": ").append(getPropertyString(ATTRNAME_ADJUSTED_POWER_ON_DAYS));
        
        sb.append(branch).append(ATTRNAME_POWER_ON_DAYS)
        .append(": ").append(getPropertyString(ATTRNAME_POWER_ON_DAYS));
        
        return sb.toString();
    }

    
    
    // Variables with annotations
    
    
    	@Basic
    	@Column( name = "Maintainable" ) 
		@Experimental
    	@OriginalType( "boolean" )
		
		private Boolean Maintainable;
    
    	/**
    	 * Like Maintainable above, this is a Boolean wrapper rather than a primitive, so its
    	 * column may hold null.
    	 */
    	@Basic
    	@Column( name = "CacheWritten" ) 
		@Experimental
    	@OriginalType( "boolean" )
		
    	private Boolean CacheWritten;
		
    	/**
    	 * Declared uint16 and Unsigned but held in an Integer, which covers the whole 0 to 65535
    	 * range that a Java short could not; the three day counts below follow the same pattern.
    	 */
    	@Basic
    	@Column( name = "DaysToWarning" ) 
		@Experimental
    	@OriginalType( "uint16" )
		@Unsigned
		@Units("Days")
    	private Integer DaysToWarning;
    	
    	
    	@Basic
    	@Column( name = "DaysToError" ) 
		@Experimental
    	@OriginalType( "uint16" )
		@Unsigned
		@Units("Days")
    	private Integer DaysToError;
    	
    	
    	@Basic
    	@Column( name = "AdjustedPowerOnDays" ) 
		@Experimental
    	@OriginalType( "uint16" )
		@Unsigned
		@Units("Days")
    	private Integer AdjustedPowerOnDays;
    	
    	@Basic
    	@Column( name = "PowerOnDays" ) 
		@Experimental
    	@OriginalType( "uint16" )
		@Unsigned
		@Units("Days")
    	private Integer PowerOnDays;
    
    	/**
    	 * Offset added to each local position to form an absolute field index; it is initialized
    	 * before the registration block below because static initializers run in textual order.
    	 */
    	private static int pcInheritedFieldCount = Battery.pcGetManagedFieldCount() ;

	/**
	 * Index-based access follows this alphabetical order, not the order of PROPERTY_NAME_LIST:
	 * AdjustedPowerOnDays is local index 0, DaysToWarning is 3 and PowerOnDays is 5.
	 */
	private static java.lang.String[] pcFieldNames = new java.lang.String[] { "AdjustedPowerOnDays", "CacheWritten",
			"DaysToError", "DaysToWarning", "Maintainable", "PowerOnDays" };

	/**
	 * Entry n gives the type of field n in pcFieldNames, so the two arrays must change together.
	 */
	private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] { pc$class$java$lang$Integer(),
			pc$class$java$lang$Boolean(), pc$class$java$lang$Integer(), pc$class$java$lang$Integer(),
			pc$class$java$lang$Boolean(), pc$class$java$lang$Integer() };

	/**
	 * One flag per field in pcFieldNames order, passed to PCRegistry as given.
	 */
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26 };

	/**
	 * Tells OpenJPA which persistent class this one extends, so indices below the offset resolve
	 * to Battery.
	 */
	private static java.lang.Class pcPCSuperclass = CacheBattery.pc$class$Battery();

	static {
		// Registers field metadata and a template instance with OpenJPA when the class is
		// initialized; building that instance runs the constructor during class initialization.
		org.apache.openjpa.enhance.PCRegistry.register(pc$class$CacheBattery(), pcFieldNames, pcFieldTypes, pcFieldFlags,
				pcPCSuperclass, "CacheBattery", new CacheBattery());
	}

	/**
	 * Reports to OpenJPA which enhancement contract the pc methods here follow.
	 */
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Return the class for the given name.
	 */
	static Class pc$class(String name) {
		// Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy lookups
		// below need no checked-exception handling.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static java.lang.Class $class$Battery;
	/**
	 * Looks the class up by name on first use and caches it in $class$Battery; later calls return
	 * the cached Class.
	 */
	static java.lang.Class pc$class$Battery() {
		return (CacheBattery.$class$Battery != null) ? CacheBattery.$class$Battery
				: (CacheBattery.$class$Battery = pc$class("com.ibm.usmi.datamodel.device.Battery"));
	}

	static java.lang.Class $class$java$lang$Integer;
	/**
	 * Same lazy lookup and caching, for Integer.
	 */
	static java.lang.Class pc$class$java$lang$Integer() {
		return (CacheBattery.$class$java$lang$Integer != null) ? CacheBattery.$class$java$lang$Integer
				: (CacheBattery.$class$java$lang$Integer = pc$class("java.lang.Integer"));
	}

	static java.lang.Class $class$java$lang$Boolean;
	/**
	 * Same lazy lookup and caching, for Boolean.
	 */
	static java.lang.Class pc$class$java$lang$Boolean() {
		return (CacheBattery.$class$java$lang$Boolean != null) ? CacheBattery.$class$java$lang$Boolean
				: (CacheBattery.$class$java$lang$Boolean = pc$class("java.lang.Boolean"));
	}

	static java.lang.Class $class$CacheBattery;
	/**
	 * Same lazy lookup and caching, for this class; the name string must stay in step with
	 * CLASSNAME if the class moves.
	 */
	static java.lang.Class pc$class$CacheBattery() {
		return (CacheBattery.$class$CacheBattery != null) ? CacheBattery.$class$CacheBattery
				: (CacheBattery.$class$CacheBattery = pc$class("com.ibm.usmi.datamodel.device.CacheBattery"));
	}

	/**
	 * Clears Battery's fields first, then sets all six local fields to null.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.AdjustedPowerOnDays = null;
		this.CacheWritten = null;
		this.DaysToError = null;
		this.DaysToWarning = null;
		this.Maintainable = null;
		this.PowerOnDays = null;
	}

	/**
	 * Builds a new instance; if clear is set, its fields are reset by pcClearFields before sm is
	 * attached, and then its key fields are filled from oid.
	 */
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
			java.lang.Object oid, boolean clear) {
		CacheBattery result = new CacheBattery();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the overload above but fills no key fields from an object id.
	 */
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
			boolean clear) {
		CacheBattery result = new CacheBattery();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Six local fields plus Battery's count; a subclass would use this total as its own offset.
	 */
	protected static int pcGetManagedFieldCount() {
		return 6 + Battery.pcGetManagedFieldCount();
	}

	/**
	 * If Battery manages 10 fields, fieldIndex 13 gives i = 3 and reloads DaysToWarning from the
	 * StateManager, while fieldIndex 4 gives i = -6 and goes to Battery.
	 */
	public void pcReplaceField(int fieldIndex) {
		int i = fieldIndex - CacheBattery.pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
			case 0 :
				this.AdjustedPowerOnDays = (java.lang.Integer) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1 :
				this.CacheWritten = (java.lang.Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 2 :
				this.DaysToError = (java.lang.Integer) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 3 :
				this.DaysToWarning = (java.lang.Integer) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 4 :
				this.Maintainable = (java.lang.Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 5 :
				this.PowerOnDays = (java.lang.Integer) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
		}
		// Reached for an index beyond the offset plus five, which belongs to no field of this
		// class.
		throw new IllegalArgumentException();
	}

	/**
	 * Replaces fields in array order, so an invalid index stops the loop after the earlier fields
	 * have already been replaced.
	 */
	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			int fieldIndex = fields[i];
			this.pcReplaceField(fieldIndex);
		}
	}

	/**
	 * The reverse of pcReplaceField: the selected field's current value is handed to the
	 * StateManager, using the same index mapping.
	 */
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - CacheBattery.pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
			case 0 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.AdjustedPowerOnDays);
				return;
			case 1 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.CacheWritten);
				return;
			case 2 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.DaysToError);
				return;
			case 3 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.DaysToWarning);
				return;
			case 4 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Maintainable);
				return;
			case 5 :
				this.pcStateManager.providedObjectField(this, fieldIndex, this.PowerOnDays);
				return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Provides fields in array order; an invalid index stops the loop with an
	 * IllegalArgumentException.
	 */
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			int fieldIndex = fields[i];
			this.pcProvideField(fieldIndex);
		}
	}

	/**
	 * Copies one field by reference from other, using the same index mapping; Integer and Boolean
	 * are immutable, so the two instances cannot affect each other through shared values.
	 */
	protected void pcCopyField(CacheBattery other, int fieldIndex) {
		int i = fieldIndex - CacheBattery.pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (i) {
			case 0 :
				this.AdjustedPowerOnDays = other.AdjustedPowerOnDays;
				return;
			case 1 :
				this.CacheWritten = other.CacheWritten;
				return;
			case 2 :
				this.DaysToError = other.DaysToError;
				return;
			case 3 :
				this.DaysToWarning = other.DaysToWarning;
				return;
			case 4 :
				this.Maintainable = other.Maintainable;
				return;
			case 5 :
				this.PowerOnDays = other.PowerOnDays;
				return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must share the same non-null StateManager: a different manager throws
	 * IllegalArgumentException, and when both are null the second check throws
	 * IllegalStateException; a fromObject of another class throws ClassCastException at the cast.
	 */
	public void pcCopyFields(java.lang.Object fromObject, int[] fields) {
		CacheBattery other = (CacheBattery) fromObject;
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			int fieldIndex = fields[i];
			this.pcCopyField(other, fieldIndex);
		}
	}

	/**
	 * Without a StateManager the field is returned as it is; with one, accessingField is first
	 * called with the absolute index (offset + 0) so the manager can load the value before it is
	 * read.
	 */
	private static final Integer pcGetAdjustedPowerOnDays(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.AdjustedPowerOnDays;
		int iID = CacheBattery.pcInheritedFieldCount + 0;
		inst.pcStateManager.accessingField(iID);
		return inst.AdjustedPowerOnDays;
	}

	/**
	 * Without a StateManager the field is assigned directly; otherwise the old and new values go
	 * to settingObjectField with the absolute index, and this method does not assign the field
	 * itself.
	 */
	private static final void pcSetAdjustedPowerOnDays(CacheBattery inst, Integer val) {
		if (inst.pcStateManager == null) {
			inst.AdjustedPowerOnDays = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 0,
				inst.AdjustedPowerOnDays, val, 0);
	}

	/**
	 * Same read scheme as above, at local index 1.
	 */
	private static final Boolean pcGetCacheWritten(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.CacheWritten;
		int iID = CacheBattery.pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(iID);
		return inst.CacheWritten;
	}

	/**
	 * Same write scheme as above, at offset + 1.
	 */
	private static final void pcSetCacheWritten(CacheBattery inst, Boolean val) {
		if (inst.pcStateManager == null) {
			inst.CacheWritten = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 1, inst.CacheWritten,
				val, 0);
	}

	/**
	 * Same read scheme at local index 2; note that DaysToError precedes DaysToWarning here, unlike
	 * in PROPERTY_NAME_LIST.
	 */
	private static final Integer pcGetDaysToError(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.DaysToError;
		int iID = CacheBattery.pcInheritedFieldCount + 2;
		inst.pcStateManager.accessingField(iID);
		return inst.DaysToError;
	}

	private static final void pcSetDaysToError(CacheBattery inst, Integer val) {
		if (inst.pcStateManager == null) {
			inst.DaysToError = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 2, inst.DaysToError,
				val, 0);
	}

	/**
	 * Same read scheme at local index 3.
	 */
	private static final Integer pcGetDaysToWarning(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.DaysToWarning;
		int iID = CacheBattery.pcInheritedFieldCount + 3;
		inst.pcStateManager.accessingField(iID);
		return inst.DaysToWarning;
	}

	private static final void pcSetDaysToWarning(CacheBattery inst, Integer val) {
		if (inst.pcStateManager == null) {
			inst.DaysToWarning = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 3, inst.DaysToWarning,
				val, 0);
	}

	/**
	 * Same read scheme at local index 4, although Maintainable is first in PROPERTY_NAME_LIST.
	 */
	private static final Boolean pcGetMaintainable(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.Maintainable;
		int iID = CacheBattery.pcInheritedFieldCount + 4;
		inst.pcStateManager.accessingField(iID);
		return inst.Maintainable;
	}

	private static final void pcSetMaintainable(CacheBattery inst, Boolean val) {
		if (inst.pcStateManager == null) {
			inst.Maintainable = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 4, inst.Maintainable,
				val, 0);
	}

	/**
	 * Same read scheme at local index 5, the last local field.
	 */
	private static final Integer pcGetPowerOnDays(CacheBattery inst) {
		if (inst.pcStateManager == null)
			return inst.PowerOnDays;
		int iID = CacheBattery.pcInheritedFieldCount + 5;
		inst.pcStateManager.accessingField(iID);
		return inst.PowerOnDays;
	}

	/**
	 * Same write scheme at offset + 5; with a StateManager attached, the manager decides when the
	 * field receives val.
	 */
	private static final void pcSetPowerOnDays(CacheBattery inst, Integer val) {
		if (inst.pcStateManager == null) {
			inst.PowerOnDays = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, CacheBattery.pcInheritedFieldCount + 5, inst.PowerOnDays,
				val, 0);
	}
}

/*
 * Stores a "federates" link from one SystemPool to another as a row of its own table. The link can
 * be reached through the typed getSource/getTarget and setSource/setTarget methods or through the
 * name-based property API inherited from ManyToManyRelationshipEntity. The setters also copy each
 * endpoint's OID into the inherited id fields. Every read and write of the two endpoints goes
 * through static helpers: when a StateManager is attached they defer to it, and otherwise they
 * touch the fields directly. The pc methods let OpenJPA create, clear, read, write and copy the
 * two fields by number, counting on from the superclass's managed fields, and a final static block
 * registers the field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Sample Vendor\n" + 
		"\n" + 
		"(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n" + 
		"\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Sample Vendor.\n\n\n")
@Entity
@Table(name="SM_SYS_POOL_SYS_POOL_FEDS")
public class SystemPool_federates_SystemPool 
			 extends ManyToManyRelationshipEntity implements PersistenceCapable
{

	/**
	 * The constructor writes these values into the ObjectType and Classname properties, so every
	 * instance carries them, including the one built for registration.
	 */
	public static final String OBJECT_TYPE = "SystemPool_federates_SystemPool";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool_federates_SystemPool";

	public static final String ATTRNAME_SOURCE = "Source"; 
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds only the superclass's property names. Source and Target are never added, so
	 * getProperty answers them but getPropertyNames does not list them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static 
	{
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public static final String RELATIONSHIP_TYPE = "federates";
	public static final String SOURCE_TYPE = "SystemPool";
	public static final String TARGET_TYPE = "SystemPool";

	/**
	 * Calls super.setProperty, so the four type properties skip this class's override and its
	 * Source/Target handling.
	 */
	public SystemPool_federates_SystemPool()
	{
		super();

		// set the object type, classname, source type and target type
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Return the value for a single property.
	 * @param propertyName The name of the property.
	 * @return The value for this property.
	 */
	public Object getProperty(String propertyName)
	{
		// Matching ignores case, so "source" also reaches getSource. A null name throws
		// NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();

		return super.getProperty(propertyName);
	}

	/** 
	 * Get the value for the property returned as a String.
	 * @param propertyName The name of the property.
	 * @return The value of the property.
	 */

	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value for a property.
	 * @param propertyName The name of the property.
	 * @param object The object to set for the property.
	 */
	public void setProperty(String propertyName, Object object)
	{
		// Source and Target go through the typed setters and are then also passed to the
		// superclass on the next line. An object of the wrong class throws ClassCastException
		// before the superclass sees it.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((SystemPool)object);
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((SystemPool)object);
		super.setProperty(propertyName, object);
	}

	/**
	 * Get the relationship type of this relationship. For example,
	 * DatabaseInstance_installedOn_ComputerSystem the type would be
	 * 'installedOn'.
	 * @return The type of this relationship.
	 */
	public final String getRelationshipType() 
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Get the property names for this abstract managed base.
	 */
	public List<String> getPropertyNames() 
	{
		// Returns a fresh mutable copy, so callers can change it without touching the shared
		// unmodifiable list.
		return new ArrayList<String>(getStaticPropertyNames());
	}

	/**
	 * Get the property names for this abstract managed base.
	 */
	protected static List<String> getStaticPropertyNames() 
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Both endpoints are fetched lazily, and each joins its own id column to a SystemPool's OID.
	 * Only the target column carries an index.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID" )
	private SystemPool Source;

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SystemPool Target;

	/**
	 * Get the source of the relationship.
	 * @return The source system pool.
	 */
	public IEntity getSource()
	{
		return pcGetSource(this);
	}


	/**
	 * Set the source for the relationship and copy its OID into the
	 * source id.
	 * @param iSystem The source system pool.
	 */
	public void setSource(IEntity iSystem)
	{
		// The source must be a SystemPool. Any other type throws ClassCastException before
		// anything changes.
		pcSetSource(this, (SystemPool) iSystem);
		// The reference is already set at this point. A null source, or one whose OID property is
		// null, leaves the stored source id at its previous value. An OID that is not a Long fails
		// the cast only after the reference has changed.
		Long oid = iSystem == null ? null : (Long) iSystem.getProperty("OID");
		if (oid != null)
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
	}


	/**
	 * Get the target of the relationship.
	 * @return The target system pool.
	 */
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * Set the target for the relationship and copy its OID into the
	 * target id.
	 * @param iSystem The target system pool.
	 */
	public void setTarget(IEntity iSystem)
	{
		// The target must also be a SystemPool, on the same terms as the source.
		pcSetTarget(this, (SystemPool)iSystem);
		// Works as for the source: the target id changes only when the new target has a non-null
		// OID.
		Long oid = iSystem == null ? null : (Long) iSystem.getProperty("OID");
		if (oid != null)
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Adds nothing of its own, so neither endpoint appears in the text.
		sb.append(super.toString());
		return sb.toString();
	}
	 public int pcGetEnhancementContractVersion() {
	        return 2; }

	    /**
	     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static
	     * initializers below can call this without a try block.
	     */
	    static Class loadClass (String name) {
	    	try {
	    		return Class.forName(name);
	    	} catch (ClassNotFoundException e) {
	    		throw new NoClassDefFoundError(e.getMessage());
	    	}
	    }

	    protected void pcClearFields() {
	        super.pcClearFields();
	        Source = null;
	        Target = null;
	    }

	    /**
	     * Builds through the constructor, clears the managed fields if asked, attaches the state
	     * manager and then fills the key fields from the object id.
	     */
	    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, 
	                                                        boolean clear) {
	        SystemPool_federates_SystemPool result = 
	        		new SystemPool_federates_SystemPool();
	        if (clear)
	            result.pcClearFields();
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }

	    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
	        SystemPool_federates_SystemPool result = 
	        		new SystemPool_federates_SystemPool ();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }

	    // cached class lookups for the OpenJPA field metadata
	    static Class manyToManyRelationshipEntityClass;
	    static Class systemPoolClass;

	    /**
	     * This is the number of fields the superclass manages, and this class numbers its own
	     * fields from here: Source is pcInheritedFieldCount + 0 and Target is
	     * pcInheritedFieldCount + 1.
	     */
	    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	    /**
	     * Reuses the cached class if it is set, and otherwise loads the class and stores it in the
	     * cache field.
	     */
	    private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		/**
		 * This order must match pcFieldTypes, pcFieldFlags and the switch cases below: Source
		 * first, Target second.
		 */
		private static String[] pcFieldNames = { "Source", "Target" };
		private static Class[] pcFieldTypes;

		static {
			Class clsSystemPool;

			if (systemPoolClass != null) {
				clsSystemPool = systemPoolClass;
			} else {
				clsSystemPool = loadClass("com.ibm.usmi.datamodel.system.SystemPool");
				systemPoolClass = clsSystemPool;
			}
			pcFieldTypes = new Class[] { clsSystemPool, clsSystemPool };
		}
		private static byte[] pcFieldFlags = { 5, 5 };

		protected static int pcGetManagedFieldCount() {
	        // The total covers the superclass's fields plus Source and Target.
	        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
	    }

	    public void pcReplaceField (int fieldIndex) {
	        // For example, with 4 inherited fields, index 4 is Source and 5 is Target. Indexes 0
	        // to 3 go to the superclass, and 6 or more fall through to IllegalArgumentException.
	        int index = fieldIndex - pcInheritedFieldCount;
	        if (index < 0) {
		         super.pcReplaceField (fieldIndex);
	             return;
	        }
	        switch (index) {
	            case 0:
	                // Takes the new value from the state manager. The cast fails if that value is
	                // not a SystemPool.
	                this.Source = (SystemPool) pcStateManager.replaceObjectField 
	                    (this, fieldIndex);
	                return;
	            case 1:
	                this.Target = (SystemPool) pcStateManager.replaceObjectField
	                    (this, fieldIndex);
	                return;
	        }
	        throw new IllegalArgumentException ();
	    }

	    public void pcReplaceFields (int[] fieldNumbers) {
	        for (int i = 0; i < fieldNumbers.length; i++) {
	            pcReplaceField (fieldNumbers[i]);
	        }
	    }

	    /**
	     * Does the reverse of pcReplaceField with the same numbering: it hands the current value
	     * to the state manager.
	     */
	    public void pcProvideField (int fieldIndex) {
	        int index = fieldIndex - pcInheritedFieldCount;
	        if (index < 0) {
		         super.pcProvideField (fieldIndex);
	             return;
	        }
	        switch (index) {
	            case 0:
	                pcStateManager.providedObjectField (this, fieldIndex, Source);
	                return;
	            case 1:
	                pcStateManager.providedObjectField (this, fieldIndex, Target);
	                return;
	        }
	        throw new IllegalArgumentException ();
	    }

	    public void pcProvideFields (int[] fieldNumbers) {
	        for (int i = 0; i < fieldNumbers.length; i++) {
	            pcProvideField (fieldNumbers[i]);
	        }
	    }

	    /**
	     * Copies by reference, so afterwards both instances point to the same SystemPool objects.
	     */
	    protected void pcCopyField (SystemPool_federates_SystemPool other, int index) {
	        int count = index - pcInheritedFieldCount;
	        if (count < 0) {
		        super.pcCopyField (other, index);
	            return;
	        }
	        switch (count) {
	            case 0:
	                this.Source = other.Source;
	                return;
	            case 1:
	                this.Target = other.Target;
	                return;
	        }
	        throw new IllegalArgumentException ();
	    }

	    public void pcCopyFields (Object other, int[] fieldNumbers) {
	    	// An other that is not this class throws ClassCastException here.
	    	SystemPool_federates_SystemPool tmp = (SystemPool_federates_SystemPool) other;
	        // Both instances must share one state manager, and that state manager must not be
	        // null.
	        if (tmp.pcStateManager != pcStateManager)
	            throw new IllegalArgumentException ();
	        if (pcStateManager == null)
	            throw new IllegalStateException ();
	        for (int i = 0; i < fieldNumbers.length; i++) {
	            pcCopyField (tmp, fieldNumbers[i]);
	        }
	    }

	    private static final SystemPool pcGetSource (SystemPool_federates_SystemPool instance) {
	        // With no state manager attached, the field is read directly.
	        if (instance.pcStateManager == null)
	            return instance.Source;
	        int i = pcInheritedFieldCount + 0;
	        // Tells the state manager the field is being read, giving it the chance to load the
	        // lazily fetched source before the return.
	        instance.pcStateManager.accessingField (i);
	        return instance.Source;
	    }

	    private static final void pcSetSource (SystemPool_federates_SystemPool instance, SystemPool val) {
	        if (instance.pcStateManager == null) {
	            instance.Source = val;
	            return;
	        }
	        // With a state manager attached the field is not assigned here. The state manager
	        // receives both the old and the new value and carries out the write.
	        instance.pcStateManager.settingObjectField (instance,
	            pcInheritedFieldCount + 0, instance.Source, val,
	            0);
	    }

	    /**
	     * Works like pcGetSource, but for field number pcInheritedFieldCount + 1.
	     */
	    private static final SystemPool pcGetTarget (SystemPool_federates_SystemPool instance) {
	        if (instance.pcStateManager == null)
	            return instance.Target;
	        int i = pcInheritedFieldCount + 1;
	        instance.pcStateManager.accessingField (i);
	        return instance.Target;
	    }

	    private static final void pcSetTarget (SystemPool_federates_SystemPool instance, SystemPool val) {
	        if (instance.pcStateManager == null) {
	            instance.Target = val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField (instance,
	            pcInheritedFieldCount + 1, instance.Target, val,
	            0);
	    }


	    static {
			// This block must stay below the pcFieldNames, pcFieldTypes and pcFieldFlags
			// initializers, because static initializers run in textual order and those arrays
			// would otherwise still be null. Registering also builds one instance through the
			// constructor.
			PCRegistry.register (SystemPool_federates_SystemPool.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemPool_federates_SystemPool", new SystemPool_federates_SystemPool ());
	    }



}

/*
 * Provides an abstract OpenJPA persistence-capable entity for logical links that adds no
 * persistent fields to Collection. Its static initializer registers empty field metadata with no
 * sample instance, and both pcNewInstance variants throw UserException, so instances can only come
 * from concrete subclasses. The property accessors and the replace, provide and copy methods pass
 * each request on to Collection. Any field index at or beyond the inherited count is rejected with
 * IllegalArgumentException.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.UserException;

/**
 * Abstract base entity for logical links, based on a Collection.
 */
@Entity(name="LogicalLink")
@Internal
@Since("3.2")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("Network")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class LogicalLink extends Collection implements PersistenceCapable {
   
    // The value of the OBJECTTYPE property.
    public static final String OBJECT_TYPE = "LogicalLink";
    // The value of the CLASSNAME property.
    public static final String CLASSNAME = 
    	"com.ibm.usmi.datamodel.network.LogicalLink";

    // Property names, extending the ones of Collection.
    private static final List<String> PROPERTY_NAME_LIST;

    // Metadata registered with OpenJPA; this class adds no persistent fields.
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    static
    {
        final List<String> propertyList = new ArrayList<String>();        
        // The names are exactly Collection's, since this class adds none of its own.
        propertyList.addAll(Collection.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyList);
        // The inherited count equals Collection's total, and pcGetManagedFieldCount below reports
        // the same number because zero fields are added.
        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
        pcPCSuperclass = Collection.class;
        pcFieldNames = new String[0];
        pcFieldTypes = new Class[0];
        pcFieldFlags = new byte[0];
        // No instance is passed because an abstract class cannot be instantiated.
        PCRegistry.register(LogicalLink.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "LogicalLink", null);
    }
    	
	public LogicalLink () {
		super();
		// Sets ObjectType and Classname to this class's constants on every instance.
		super.setProperty("ObjectType", LogicalLink.OBJECT_TYPE);
		super.setProperty("Classname", LogicalLink.CLASSNAME);
	}
	
	//
	// Property access
	@Override
	public Object getProperty(String propertyName) {
		// Pure delegation: no property is handled at this level.
		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		super.setProperty(propertyName, propertyValue);
	}

	@Override
	public void addCollection(String propertyName, java.util.Collection values) {
		super.addCollection(propertyName, values);
	}
	
	@Override
	public void removeCollection(String propertyName, java.util.Collection values) {
		super.removeCollection(propertyName, values);
	}

	//
	// Property names
	//
	
	@Override
	public List<String> getPropertyNames()
	{
	    // Returns a fresh copy per call, so callers may modify it without affecting
	    // PROPERTY_NAME_LIST.
	    return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames()
	{
	    return PROPERTY_NAME_LIST;
	}
	
	@Override
	public String toString() {
		final StringBuffer strBuf = new StringBuffer();
		// Adds nothing to the parent's text.
		strBuf.append(super.toString());
		return strBuf.toString();
	}

	//
	// OpenJPA persistence-capable field management
	//

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	@Override
	protected void pcClearFields() {
		// Nothing of its own to clear, so only the parent's fields are reset.
		super.pcClearFields();
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager manager, Object objectId, boolean clearFields) {
		// Always fails, since this abstract class cannot produce an instance of itself.
		throw new UserException();
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager manager, boolean clearFields) {
		throw new UserException();
	}

	protected static int pcGetManagedFieldCount() {
		// Zero own fields, so the total is Collection's count unchanged.
		return 0 + Collection.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// Indexes below the inherited count belong to Collection; with 10 inherited fields, index
		// 9 is delegated and index 10 throws.
		if (fieldIndex - pcInheritedFieldCount < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcReplaceField(fieldIndexes[i]);
		}
	}

	@Override
	public void pcProvideField(int fieldIndex) {
		// Same rule as pcReplaceField: only inherited indexes are accepted.
		if (fieldIndex - pcInheritedFieldCount < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fieldIndexes) {
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcProvideField(fieldIndexes[i]);
		}
	}

	protected void pcCopyField(LogicalLink link, int fieldIndex) {
		// Every valid index is an inherited one, so copying is always left to Collection.
		if (fieldIndex - pcInheritedFieldCount < 0) {
			super.pcCopyField(link, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object other, int[] fieldIndexes) {
		LogicalLink link = (LogicalLink) other;
		// Both instances must share one existing state manager; a mismatch throws
		// IllegalArgumentException, and two unmanaged instances throw IllegalStateException before
		// any copying.
		if (link.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndexes.length; i++) {
			pcCopyField(link, fieldIndexes[i]);
		}
	}
}

/*
 * Maps a template entity that may point at one SoftwareImage. It is stored in the single table of
 * its Template hierarchy and told apart by an integer DTYPE discriminator. The string-keyed
 * getProperty and setProperty send the SoftwareImage_definedUsing key to the typed accessor and
 * every other key to Template, and the collection methods pass straight through. The typed
 * accessor uses static pc helpers that touch the field directly without a StateManager and
 * otherwise report the read or change to it. An attached StateManager reads and writes the single
 * local field through pcProvideField and pcReplaceField, at offset 0 after all fields the Template
 * chain manages.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.software.SoftwareImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright(value="\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "SoftwareImageTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "237")
@NamingRules(namingRules = @NamingRule(name = "Name", superior = "SoftwareImage_definedUsing", fields = "Name", excludeFields = {}))
@Hidden
@AbstractWithTable(value = "false")
@Category(value = "ManagementApplication")
public class SoftwareImageTemplate extends Template implements PersistenceCapable
{
    /**
     * Unique object type identifier.
     */
    public static final String OBJECT_TYPE = "SoftwareImageTemplate";
    /**
     * Class name.
     */
    public static final String CLASSNAME =
                    "com.ibm.usmi.datamodel.mgmtapp.SoftwareImageTemplate";
    /**
     * Name of attribute 'SoftwareImageTemplate>SoftwareImage_definedUsing>SoftwareImage'.
     */
    public static final String ATTRNAME_SOFTWARE_IMAGE_DEFINED_USING =
                    "SoftwareImage_definedUsing";
    // Filled once in the static block below from Template's static names and wrapped as
    // unmodifiable, so all instances share it.
    private static final List<String> PROPERTY_NAME_LIST;

    // Persist, merge and refresh on a template cascade to the linked image, while removal does
    // not. The join column may hold null because the relation is optional.
    @ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @Internal
    @JoinColumn(name = "SoftwareImage_definedUsing", referencedColumnName = "OID")
    @Hidden
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private SoftwareImage SoftwareImage_definedUsing;

    static
    {
        // property names
        List<String> list = new ArrayList<String>();
        list.addAll(Template.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /**
     * Constructor.
     */
    public SoftwareImageTemplate()
    {
        super();
        // Set through super.setProperty, so the override below is not involved during
        // construction.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(final String key)
    {
        Object value = null;

        // Matching ignores case; a null key throws NullPointerException.
        if (key.equalsIgnoreCase(ATTRNAME_SOFTWARE_IMAGE_DEFINED_USING))
        {
            value = getSoftwareImage_definedUsing();
        }
        else
        {
            value = super.getProperty(key);
        }
        return value;
    }

    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String key, Object value)
    {
        // The relationship key is handled only by the setter and is not passed on to Template. A
        // value that is not a SoftwareImage throws ClassCastException.
        if (key.equalsIgnoreCase(ATTRNAME_SOFTWARE_IMAGE_DEFINED_USING))
        {
            setSoftwareImage_definedUsing((SoftwareImage)value);
        }
        else
        {
            super.setProperty(key, value);
        }
    }

    @Override
    public void addCollection(final String key, final Collection value)
    {
        super.addCollection(key, value);
    }

    @Override
    public void removeCollection(final String key, final Collection value)
    {
        super.removeCollection(key, value);
    }

    @Override
    public List<String> getPropertyNames()
    {
        // A fresh mutable copy on each call, so callers cannot change the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the list of static property names of the current JPA managed
     * entity.
     * 
     * @return list of static property names
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * @return the SoftwareImage
     */
    public SoftwareImage getSoftwareImage_definedUsing()
    {
        // Routed through the pc helper so an attached StateManager can load the lazily fetched
        // image first.
        return pcGetSoftwareImage_definedUsing(this);
    }

    /**
     * @param SoftwareImage_definedUsing
     *            the related software image
     */
    public void setSoftwareImage_definedUsing(
                    SoftwareImage SoftwareImage_definedUsing)
    {
        // Null is accepted and clears the optional link.
        pcSetSoftwareImage_definedUsing(this, SoftwareImage_definedUsing);
    }

    @Override
    public String toString()
    {
        StringBuffer strb = new StringBuffer();
        strb.append(super.toString());
        return strb.toString();
    }
    // Each caches a Class found by loadClass, filled on first use in the static block below.
    static Class <?> templateClass;
    static Class <?> softwareImageClass;
    static Class <?> softwareImageTemplateClass;
    // Number of fields managed by Template and its ancestors; an absolute index minus this value
    // is the local offset, where only 0 is valid.
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    
    static {
        // Static initializers run in textual order, so this runs after the names list block and
        // before the sample instance is registered.
        pcInheritedFieldCount = Template.pcGetManagedFieldCount();
        pcPCSuperclass =  (templateClass!=null)? 
        		templateClass:
        		(templateClass  = loadClass("com.ibm.usmi.datamodel.core.Template"));
         
        // One-entry parallel arrays; their order must match offset 0 in the switches below.
        pcFieldNames = new String[]{"SoftwareImage_definedUsing"}; 
        pcFieldTypes = new Class[]{(softwareImageClass!=null)? 
        		softwareImageClass:
        		(softwareImageClass  = loadClass("com.ibm.usmi.datamodel.software.SoftwareImage"))}; 
        pcFieldFlags = new byte[]{5}; 
        PCRegistry.register((softwareImageTemplateClass!=null)?
        		softwareImageTemplateClass:
        		(softwareImageTemplateClass  = loadClass("com.ibm.usmi.datamodel.mgmtapp.SoftwareImageTemplate")),
	       	 pcFieldNames,
	       	 pcFieldTypes, 
	       	 pcFieldFlags,
	       	 pcPCSuperclass,
	    	 "SoftwareImageTemplate",
	    	 new SoftwareImageTemplate()); 
    }
    
    public int pcGetEnhancementContractVersion() 
    { 
    	return 2; 
    }

    // Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
    // initialization with an Error.
    static Class loadClass(String name){
    	try { 
    		return Class.forName(name); 
		 } 
		catch (ClassNotFoundException ex) 
		{ 
		throw new NoClassDefFoundError(ex.getMessage()); 
		} 
     }
    
	protected void pcClearFields() 
    { 
		super.pcClearFields(); 
		SoftwareImage_definedUsing = null; 
    }
	
	// Builds a blank instance for the StateManager in a fixed order: optionally clear the fields,
	// attach the manager, then copy the key fields from oid.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) 
	{ 
		SoftwareImageTemplate result = new SoftwareImageTemplate(); 
		if (clear) 
		{ 
			result.pcClearFields();
		}
		result.pcStateManager = sm; 
		result.pcCopyKeyFieldsFromObjectId(oid); 
		return result; 
	}
	
	
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) 
	{ 
		SoftwareImageTemplate result = new SoftwareImageTemplate(); 
	    if (clear) 
	    { 
	        result.pcClearFields(); 
	    } 
	    result.pcStateManager = sm; 
	    return result; 
	} 
	protected static int pcGetManagedFieldCount() 
	 {
		// If Template reports 20 managed fields, this returns 21.
		return 1 + Template.pcGetManagedFieldCount();
	 }
	
	public void pcReplaceField(int index) 
    { 
    // With 20 inherited fields, index 20 is offset 0 and replaces SoftwareImage_definedUsing.
    // Index 19 goes to Template, and 21 throws IllegalArgumentException.
    int i = index - pcInheritedFieldCount; 
    if (i < 0)
    { 
        super.pcReplaceField(index); 
        return; 
    }
    else
    	switch (i) 
    { 
        case 0: 
            this.SoftwareImage_definedUsing = (SoftwareImage)
            
            this.pcStateManager.replaceObjectField(this, index); 
            return; 
    } 
    throw new IllegalArgumentException(); 
}

public void pcReplaceFields(int[] fields) 
{ 
    for (int i = 0; i < fields.length; i++){ 
        this.pcReplaceField(fields[i]); 
    } 
}

	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount; 
	       if (i < 0)
	       { 
	           super.pcProvideField(index); 
	           return; 
	       }
	        else
	    	   switch (i) 
	    { 
	        case 0: 
	            // Gives the StateManager the current value without going through the public
	            // getter.
	            this.pcStateManager.providedObjectField(this, index, this.SoftwareImage_definedUsing);
	            
             return; 
	    } 
	    throw new IllegalArgumentException(); 
	}

	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++){ 
	        this.pcProvideField(fields[i]); 
	    } 
	}

	// Copies the field straight from another template, using the same offset scheme as
	// pcReplaceField.
	protected void pcCopyField(SoftwareImageTemplate stateman, int index) 
	  { 
	      int i = index - pcInheritedFieldCount; 
	      if (i < 0) {
	          super.pcCopyField(stateman, index); 
	          return; 
	      }
	      else
	    	  switch (i) 
	    { 
	        case 0: 
	            this.SoftwareImage_definedUsing =
	            stateman.SoftwareImage_definedUsing;
	    	  
	            return; 
	    } 
	    throw new IllegalArgumentException(); 
	}

	public void pcCopyFields(Object fromObject, int[] fields) 
    { 
		SoftwareImageTemplate stateman = (SoftwareImageTemplate)fromObject; 
		// Both objects must share one non-null StateManager; if both are null, the first check
		// passes and IllegalStateException is thrown.
		if (stateman.pcStateManager != this.pcStateManager){ 
	        throw new IllegalArgumentException(); 
	    } 
		if (this.pcStateManager == null)
		{ 
			throw new IllegalStateException(); 
		} 
		for (int i = 0; i < fields.length; i++)
		{ 
			pcCopyField(stateman, fields[i]); 
		} 
		
    }
private static final SoftwareImage pcGetSoftwareImage_definedUsing(SoftwareImageTemplate instance) 
{
	// With no StateManager, the field is returned as it stands, with no lazy load.
	if (instance.pcStateManager == null)
    { 
		return instance.SoftwareImage_definedUsing;
    } 
    // Lets the manager load the lazily fetched image before the next line reads it.
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0); 
    return instance.SoftwareImage_definedUsing;
}

private static final void pcSetSoftwareImage_definedUsing(SoftwareImageTemplate instance, SoftwareImage item){ 
    if (instance.pcStateManager == null)
    { 
    	instance.SoftwareImage_definedUsing = item;
    	return; 
    }
    // The field is not written here; the StateManager receives the old and new values and the
    // absolute field index.
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.SoftwareImage_definedUsing, item, 0); 
}
   
}

/*
 * Persistent entity for an authentication registry record: type, hostname, port, URL and a
 * password, plus two one-to-many relationships, stored in its own joined table under
 * SystemContent. Callers reach values through typed getters and setters or through the
 * string-keyed getProperty and setProperty pair. That pair matches attribute names without regard
 * to case and passes any other name to SystemContent. Every read and write of a persistent field
 * goes through a private static pc accessor, which calls the OpenJPA StateManager when one is
 * attached and touches the field directly otherwise. The password is stored encoded with
 * PasswordUtil and decoded on read. Static blocks build the field name, type and flag tables in
 * one shared order and register the class with PCRegistry; this class's managed indices start at
 * the superclass's managed field count, which the switch-based pcReplaceField, pcProvideField and
 * pcCopyField rely on.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
     * How is the identity authenticated? Focused on password based authentication
     */
@DiscriminatorValue("116")
@Copyright("\n\n" + //
"Licensed Materials - Property of IBM\n\n" + //
"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" + //
"US Government Users Restricted Rights - Use, duplication or\n" + //
"disclosure restricted by GSA ADP Schedule Contract with\n" + //
"IBM Corp.\n\n" + //
"") 
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Internal
@Entity(name="AuthenticationRegistry")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_AuthenticationRegistry")
@AbstractWithTable(value="false")
@Hidden
@Category(value="Users") 

public class AuthenticationRegistry extends SystemContent implements PersistenceCapable {
	/**
	* Constants
	*/
    /**
      * Object Type Constant
      */
    public static final String OBJECT_TYPE = "AuthenticationRegistry";
   	/**
     * Object Classname Constant
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.AuthenticationRegistry";
	/**
	 * Attribute Constants
	 */ 
   	public static final String ATTRNAME_REGISTRY_TYPE                       = "RegistryType" ; 
   	public static final String ATTRNAME_REGISTRY_HOSTNAME                   = "RegistryHostname" ; 
   	public static final String ATTRNAME_REGISTRY_PASSWORD                   = "RegistryPassword" ; 
   	public static final String ATTRNAME_REGISTRY_PORT                       = "RegistryPort" ; 
   	public static final String ATTRNAME_REGISTRY_URL                        = "RegistryURL" ; 
   	
	/**
	 * Relationship constants
	 */
   	public static final String ATTRNAME_ACCESSED_VIA_REMOTE_SERVICE_ACCESS_POINT   = "accessedVia_RemoteServiceAccessPoint";
   	/**
   	 * Both relationship names are accepted by getProperty, setProperty, addCollection and
   	 * removeCollection, but neither is added to PROPERTY_NAME_LIST.
   	 */
   	public static final String ATTRNAME_CONTAINS_IDENTITY                          = "contains_Identity";


		
    /** 
		 * List of properties for the object
		 */
		private static final List<String> PROPERTY_NAME_LIST;
		static{
		  // Inherited names come first, then the five attributes in declaration order; the two
		  // relationship names are left out, so getPropertyNames lists attributes only.
		  List<String> propertyNameList = new ArrayList<String>();
		  propertyNameList.addAll(SystemContent.getStaticPropertyNames());
		  propertyNameList.add(AuthenticationRegistry.ATTRNAME_REGISTRY_TYPE);
		  propertyNameList.add(AuthenticationRegistry.ATTRNAME_REGISTRY_HOSTNAME);
		  propertyNameList.add(AuthenticationRegistry.ATTRNAME_REGISTRY_PASSWORD);
		  propertyNameList.add(AuthenticationRegistry.ATTRNAME_REGISTRY_PORT);
		  propertyNameList.add(AuthenticationRegistry.ATTRNAME_REGISTRY_URL);  	
		  // Wrapped unmodifiable because getStaticPropertyNames hands out this same instance,
		  // which callers copy into their own lists, as this block does with SystemContent's list.
		  PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
		}
		
			/**
			 * Constructor
			 */
			public AuthenticationRegistry(){
				// Both values go through the superclass setter: the overriding setProperty matches
				// neither name and passes them on. The template instance built during PCRegistry
				// registration runs this constructor too.
				super.setProperty("ObjectType", AuthenticationRegistry.OBJECT_TYPE);
				super.setProperty("Classname", AuthenticationRegistry.CLASSNAME); 			
			}

		/**
		 * Matching ignores case, so "registrytype" and "RegistryType" both reach the first branch;
		 * propertyName must be non-null because equalsIgnoreCase is called on it. Names not
		 * matched here go to SystemContent.getProperty.
		 */
		public Object getProperty(String propertyName){
          	if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_TYPE)){
          		return pcGetRegistryType(this);
          	}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_HOSTNAME)){
          		return pcGetRegistryHostname(this);
          	}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_PASSWORD)){
      			//If encoded, decode
      			if (pcGetRegistryPassword(this) != null) {
      				// The stored value is expected in PasswordUtil-encoded form; if decode throws,
      				// the exception is swallowed and the stored string is returned unchanged, so a
      				// value that was saved unencoded still reads back.
      				try {return PasswordUtil.decode(pcGetRegistryPassword(this));}
      				catch(Exception e) {/* Do nothing*/}
      			}
      			return pcGetRegistryPassword(this);
      		}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_PORT)){
      			return pcGetRegistryPort(this);
      		}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_URL)){
      			return pcGetRegistryURL(this);
          		
          	}else if (propertyName.equalsIgnoreCase(AuthenticationRegistry.ATTRNAME_ACCESSED_VIA_REMOTE_SERVICE_ACCESS_POINT)){
          		// Relationship names return the held managed collection itself, not a copy, so
          		// changes to it act on the entity.
          		return getaccessedVia_RemoteServiceAccessPoint();
          	}else if (propertyName.equalsIgnoreCase(AuthenticationRegistry.ATTRNAME_CONTAINS_IDENTITY)){
          		return getcontains_Identity();
          	}
          	return super.getProperty(propertyName);
          }
		/**
		 * Adds nothing of its own; the string form for every name, this class's attributes
		 * included, comes from SystemContent.getPropertyString.
		 */
		public String getPropertyString(String propertyName){
		 	return super.getPropertyString(propertyName);
		}
			
			/**
			 * Set the property value
			 */
			public void setProperty(String propertyName, Object value){
          	// Each value is cast to its field type, so a wrong type fails with ClassCastException;
          	// for RegistryPort only a Long is accepted, and an Integer port would be rejected.
          	if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_TYPE)){
          		pcSetRegistryType(this, (String)value) ;
          	}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_HOSTNAME)){
          		pcSetRegistryHostname(this, (String)value) ;     
          	}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_PASSWORD)){
          		// Null clears the password without calling the encoder; any other value must be a
          		// String and is stored encoded, or stored as given when PasswordUtil.encode
          		// throws.
          		if (value == null) {
          			pcSetRegistryPassword(this, null);
          		} else {
          			try {pcSetRegistryPassword(this, PasswordUtil.encode((String)value));}
          			catch (Exception e) {pcSetRegistryPassword(this, (String)value);}
          		}
      		}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_PORT)){
      			pcSetRegistryPort(this, (Long)value) ;     
      		}else if (propertyName.equalsIgnoreCase(ATTRNAME_REGISTRY_URL)){
      			pcSetRegistryURL(this, (String)value) ;  
      			
          	}else if (propertyName.equalsIgnoreCase(AuthenticationRegistry.ATTRNAME_ACCESSED_VIA_REMOTE_SERVICE_ACCESS_POINT)){ 
          		// The collection setters copy the argument into a new HashSet, so a null
          		// collection throws NullPointerException and elements that are equal collapse into
          		// one.
          		setaccessedVia_RemoteServiceAccessPoint((Collection<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint>) value);
          	}else if (propertyName.equalsIgnoreCase(AuthenticationRegistry.ATTRNAME_CONTAINS_IDENTITY)){ 
          		setcontains_Identity((Collection<Identity>) value);
          	} else {
	          	// Unrecognised names, including ObjectType and Classname from the constructor, are
	          	// handled by SystemContent.
	          	super.setProperty(propertyName, value);
	          	}
			}
				
      /**
       * Adds into the collection the entity already holds rather than replacing it, and fetches it
       * through the pc getter so an attached StateManager is told the field was accessed; other
       * names go to SystemContent.
       */
      @SuppressWarnings("unchecked")
	@Override
      public void addCollection(String propName, Collection value)	{ // Overriding parent
        if (propName.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_REMOTE_SERVICE_ACCESS_POINT)){
        	pcGetaccessedVia_RemoteServiceAccessPoint(this).addAll(value);
        } else if (propName.equalsIgnoreCase(ATTRNAME_CONTAINS_IDENTITY)){
        	pcGetcontains_Identity(this).addAll(value);
        }else {
        	super.addCollection(propName,  value); 
        }
      }	
      
      /**
       * Counterpart of addCollection: removeAll on the held collection, so elements that are not
       * present are simply ignored.
       */
      @SuppressWarnings("unchecked")
	@Override
      public void removeCollection(String propName, Collection value)	{ // Overriding parent
        if (propName.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_REMOTE_SERVICE_ACCESS_POINT)){
        	pcGetaccessedVia_RemoteServiceAccessPoint(this).removeAll(value);
        } else if (propName.equalsIgnoreCase(ATTRNAME_CONTAINS_IDENTITY)){
        	pcGetcontains_Identity(this).removeAll(value);
        }else {
        	super.removeCollection(propName,  value); 
        }
      }	


		/**
		 * Return a simple list of properties of this object
		 */
          public List<String> getPropertyNames(){
                // Returns a fresh mutable copy on each call, so callers may edit it without
                // touching the shared static list.
                return new ArrayList<String>(PROPERTY_NAME_LIST);
          }
          
          /**
           * Returns the shared unmodifiable list itself, for building a list that starts with
           * these names.
           */
          protected static List<String> getStaticPropertyNames(){
          	return PROPERTY_NAME_LIST;
          }
          	
      	/*
      	 * Getter Setter Methods For Class Attributes
		 */
		@Basic
		@Column(name="RegistryType", length=256, nullable=false)
		@OriginalType(value = "string")
        @Required
		private String RegistryType;

		/**
		 * The typed accessors use the same pc helpers as getProperty and setProperty, so both
		 * paths see identical values and the same StateManager notifications.
		 */
		public String getRegistryType() {return pcGetRegistryType(this);}
		public void setRegistryType(String RegistryType) {pcSetRegistryType(this, RegistryType);}

		@Basic
		@Column(name="RegistryHostname", length=256, nullable=false)
		@OriginalType(value = "string")
        @Required
		private String RegistryHostname;

		public String getRegistryHostname() {return pcGetRegistryHostname(this);}
		public void setRegistryHostname(String RegistryHostname) {pcSetRegistryHostname(this, RegistryHostname);}

		@Basic
		@Column(name="RegistryPassword", length=150)
		@OriginalType(value = "string")
        @Sensitive
		private String RegistryPassword;

		/**
		 * Same decode-on-read as the password branch of getProperty: null stays null, and a stored
		 * value that cannot be decoded is returned unchanged.
		 */
		public String getRegistryPassword() {
			//If encoded, decode
			if (pcGetRegistryPassword(this) != null) {
				try {return PasswordUtil.decode(pcGetRegistryPassword(this));}
				catch(Exception e) {/* Do nothing*/}
			}
			
			return pcGetRegistryPassword(this);
		}
		
		/**
		 * Null is stored as null and returns early; otherwise the encoded form is stored, falling
		 * back to the raw string when encoding throws. The same steps appear in the password
		 * branch of setProperty.
		 */
		public void setRegistryPassword(String RegistryPassword) {
			if (RegistryPassword == null) {
				pcSetRegistryPassword(this, null);
				return;
			}
			try {pcSetRegistryPassword(this, PasswordUtil.encode(RegistryPassword));}
			catch (Exception e) {pcSetRegistryPassword(this, RegistryPassword);}
		}

		/**
		 * Held as Long so the full unsigned 32-bit range declared by OriginalType fits; for
		 * example 4294967295 exceeds Integer.MAX_VALUE but fits in a Long.
		 */
		@Basic
		@Column(name="RegistryPort")
		@OriginalType(value = "uint32")
        @Unsigned
		private Long RegistryPort;

		public Long getRegistryPort() {return pcGetRegistryPort(this);}
		public void setRegistryPort(Long RegistryPort) {pcSetRegistryPort(this, RegistryPort);}

		@Basic
		@Column(name="RegistryURL", length=1024, nullable=false)
		@OriginalType(value = "string")
        @Required
		private String RegistryURL;

		public String getRegistryURL() {return pcGetRegistryURL(this);}
		public void setRegistryURL(String RegistryURL) {pcSetRegistryURL(this, RegistryURL);}

	
	/*
	 * Getter Setter Methods for class relationships
	 */
		@Internal
		@Hidden
        @OneToMany ( mappedBy="Source", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
        @RelationshipMetaData ( isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
		private Collection<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> accessedVia_RemoteServiceAccessPoint = new HashSet<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint>();
			
		/**
		 * Returns the held collection itself; adding to or removing from it changes the entity's
		 * relationship.
		 */
		public Collection<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> getaccessedVia_RemoteServiceAccessPoint() {return pcGetaccessedVia_RemoteServiceAccessPoint(this);}
        public void setaccessedVia_RemoteServiceAccessPoint(Collection<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint> accessedVia_RemoteServiceAccessPoint) {pcSetaccessedVia_RemoteServiceAccessPoint(this, new HashSet<AuthenticationRegistry_accessedVia_RemoteServiceAccessPoint>(accessedVia_RemoteServiceAccessPoint));}

		@Internal
		@Hidden
        @OneToMany ( mappedBy="AuthenticationRegistry_contains", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
        @RelationshipMetaData ( isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
		private Collection<Identity> contains_Identity = new HashSet<Identity>();
			
		/**
		 * Like the other relationship getter, this exposes the managed collection directly rather
		 * than a copy.
		 */
		public Collection<Identity> getcontains_Identity() {return pcGetcontains_Identity(this);}
        public void setcontains_Identity(Collection<Identity> contains_Identity) {pcSetcontains_Identity(this, new HashSet<Identity>(contains_Identity));}
        
    /**
     * Updates to string buffer for display of properties
     */
    @Override
    public String toString() {
        // Starts from the superclass text and appends one tab-indented "name: value" line per
        // attribute, in the order the attribute constants are declared.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        buffer.append("\n\t").append(AuthenticationRegistry.ATTRNAME_REGISTRY_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_REGISTRY_TYPE));
        buffer.append("\n\t").append(AuthenticationRegistry.ATTRNAME_REGISTRY_HOSTNAME).append(": ").append(this.getPropertyString(ATTRNAME_REGISTRY_HOSTNAME));
        // The password is never rendered; a fixed mask is printed whatever the stored value,
        // including null.
        buffer.append("\n\t").append(AuthenticationRegistry.ATTRNAME_REGISTRY_PASSWORD).append(": ").append("XXXXXXXXXX");
        buffer.append("\n\t").append(AuthenticationRegistry.ATTRNAME_REGISTRY_PORT).append(": ").append(this.getPropertyString(ATTRNAME_REGISTRY_PORT));
        buffer.append("\n\t").append(AuthenticationRegistry.ATTRNAME_REGISTRY_URL).append(": ").append(this.getPropertyString(ATTRNAME_REGISTRY_URL));
        
		 
        return buffer.toString();
    }
	

        /**
         * Constant value reported to OpenJPA through the PersistenceCapable interface.
         */
        public int pcGetEnhancementContractVersion() { return 2; }
    
        // Loads a class by name, reporting a missing class as an Error
        static Class classForName(String className)
        {
            try
            {
                // Each lookup converts ClassNotFoundException into NoClassDefFoundError, an
                // unchecked Error, so this helper can be called from static initializers, which
                // cannot throw checked exceptions.
                return Class.forName(className);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    
        // Cached class objects
            static private Class authenticationRegistryClass;
        
        /**
         * Each cache is filled by the first ternary expression that needs it and reused by later
         * ones, so repeated entries in the type table share one lookup.
         */
        static Class systemContentClass;
                        static Class stringClass;
                    static Class longClass;
            static Class collectionClass;
    
        // Number of managed fields inherited from the superclass
        static private int pcInheritedFieldCount;
		static
        {
            // Must be set before any managed index is computed, because this class's fields occupy
            // the absolute indices from this count upward.
            pcInheritedFieldCount =  SystemContent.pcGetManagedFieldCount();
        }
    
        // Inheritance chain information
        static private Class pcPCSuperclass;
        static
        {
            // The persistence superclass handed to PCRegistry along with this class's own tables.
            pcPCSuperclass = systemContentClass != null ? systemContentClass : (systemContentClass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemContent"));
        }
            
        // Field name information
        static private String[] pcFieldNames; 
        static
        {
            // Names are in alphabetical order, not declaration order. Position k here is the
            // offset k used by the switch cases and by the pc accessors, so any reordering must be
            // applied in all of those places.
            pcFieldNames = new String [] 
            {
                "RegistryHostname",
                "RegistryPassword",
                "RegistryPort",
                "RegistryType",
                "RegistryURL",
                "accessedVia_RemoteServiceAccessPoint",
                "contains_Identity",
            };
        }  
            
        // Field type information
        static private Class[] pcFieldTypes; 
        static
        {
            // Parallel to pcFieldNames: String, String, Long, String, String, Collection,
            // Collection for offsets 0 to 6.
            pcFieldTypes = new Class[]            
            {
                    		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    		longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
                    		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                    		collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
                    		collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
                            
            };
        }
    
        // Field status flags
        static private byte[] pcFieldFlags;
        static
	    {
			// One flag byte per entry of pcFieldNames, in the same order; the five attributes
			// share one value and the two relationships share another.
			pcFieldFlags = new byte []
	        {
                26,// RegistryHostname
                26,// RegistryPassword
                26,// RegistryPort
                26,// RegistryType
                26,// RegistryURL
                5,// accessedVia_RemoteServiceAccessPoint
                5,// contains_Identity
	        };
	    }
    
        // Register this class with OpenJPA
        static 
        {
            // Static blocks run in source order, so the name, type and flag tables and
            // pcPCSuperclass are already set when this runs. Registration also builds a template
            // instance through the constructor.
            PCRegistry.register(authenticationRegistryClass != null ? authenticationRegistryClass : (authenticationRegistryClass = classForName("com.ibm.usmi.datamodel.users.AuthenticationRegistry")), pcFieldNames, pcFieldTypes, pcFieldFlags, 
                                pcPCSuperclass, "AuthenticationRegistry", new AuthenticationRegistry()); 
        }
    
        /**
         * Number of fields managed for this class, including
         * those of its superclasses
         */
        static protected int pcGetManagedFieldCount()
        {
            // Seven is the number of entries in pcFieldNames. Example: if SystemContent manages 10
            // fields, this returns 17 and this class owns indices 10 to 16.
            return 7 + SystemContent.pcGetManagedFieldCount();
        }    
    
        // pcClearFields: resets all fields of this class after the superclass fields
        protected void pcClearFields()
        {
            // Superclass fields are cleared first, then this class's; the collections become null
            // too, replacing the empty HashSets assigned at construction.
            super.pcClearFields();
            RegistryHostname = null;
            RegistryPassword = null;
            RegistryPort = null;
            RegistryType = null;
            RegistryURL = null;
            accessedVia_RemoteServiceAccessPoint = null;
            contains_Identity = null;
        }
    
        public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
        {
            AuthenticationRegistry result;
            // The constructor runs first, then clear optionally nulls every field, then the
            // StateManager is attached and oid is passed to pcCopyKeyFieldsFromObjectId.
            result = new AuthenticationRegistry();
            if (clear)
            {
                result.pcClearFields();
            }
            result.pcStateManager = pcStateManager;
            result.pcCopyKeyFieldsFromObjectId(oid);
            return result;
        }
        
        /**
         * Same steps as the other overload, without the object id.
         */
        public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
        {
            AuthenticationRegistry result;
            result = new AuthenticationRegistry();
            if (clear)
            {
                result.pcClearFields();
            }
            result.pcStateManager = pcStateManager;
            return result;
        }
    
        // pcReplaceField: Assign new value to the field identified by pcMgdFieldIndex.
        // Indexes below this class's range are handled by the superclass.
        public void pcReplaceField(int pcMgdFieldIndex)
        {
            // Subtracting the inherited count turns an absolute index into this class's offset.
            // With 10 inherited fields, index 12 gives offset 2 and replaces RegistryPort; index 4
            // gives -6 and goes to the superclass; index 17 gives 7 and throws
            // IllegalArgumentException.
            switch (pcMgdFieldIndex - pcInheritedFieldCount)
            {
            default:
                if (pcMgdFieldIndex < pcInheritedFieldCount)
                {
                    super.pcReplaceField(pcMgdFieldIndex);
                    return;
                }
                throw new IllegalArgumentException();
            case 0:
				// The StateManager supplies the new value, which is assigned straight to the field
				// without going through the pc setter.
				RegistryHostname = this.pcStateManager.replaceStringField(this,pcMgdFieldIndex);
				return;
			case 1:
				RegistryPassword = this.pcStateManager.replaceStringField(this,pcMgdFieldIndex);
				return;
			case 2:
				RegistryPort = (Long)this.pcStateManager.replaceObjectField(this,pcMgdFieldIndex);
				return;
			case 3:
				RegistryType = this.pcStateManager.replaceStringField(this,pcMgdFieldIndex);
				return;
			case 4:
				RegistryURL = this.pcStateManager.replaceStringField(this,pcMgdFieldIndex);
				return;
			case 5:
				accessedVia_RemoteServiceAccessPoint = (Collection)this.pcStateManager.replaceObjectField(this,pcMgdFieldIndex);
				return;
			case 6:
				contains_Identity = (Collection)this.pcStateManager.replaceObjectField(this,pcMgdFieldIndex);
				return;
            }
                
        }
        
        public void pcReplaceFields(int[] arr)
        {
            // Applies each index in array order; an out-of-range index throws partway through,
            // leaving the fields before it already replaced.
            for (int i = 0; i < arr.length; i++)
                pcReplaceField(arr[i]);
        }
        
        public void pcProvideField(int pcMgdFieldIndex)
        {
            // Same offset arithmetic as pcReplaceField, but hands each field's current value to
            // the StateManager instead of taking a new one.
            switch (pcMgdFieldIndex - pcInheritedFieldCount)
            {
            default:
                if (pcMgdFieldIndex < pcInheritedFieldCount)
                {
                    super.pcProvideField(pcMgdFieldIndex);
                    return;
                }
                throw new IllegalArgumentException();
            case 0:
				this.pcStateManager.providedStringField(this, pcMgdFieldIndex, RegistryHostname);
				return;
			case 1:
				this.pcStateManager.providedStringField(this, pcMgdFieldIndex, RegistryPassword);
				return;
			case 2:
				// Long and collection fields use the object-typed StateManager calls; the string
				// fields use the string-typed ones.
				this.pcStateManager.providedObjectField(this,pcMgdFieldIndex, RegistryPort);
				return;
			case 3:
				this.pcStateManager.providedStringField(this, pcMgdFieldIndex, RegistryType);
				return;
			case 4:
				this.pcStateManager.providedStringField(this, pcMgdFieldIndex, RegistryURL);
				return;
			case 5:
				this.pcStateManager.providedObjectField(this,pcMgdFieldIndex, accessedVia_RemoteServiceAccessPoint);
				return;
			case 6:
				this.pcStateManager.providedObjectField(this,pcMgdFieldIndex, contains_Identity);
				return;
            }
        }
    
        /**
         * Provides fields in array order and stops at the first index outside both this class's
         * and the superclass's range.
         */
        public void pcProvideFields(int[] arr)
        {
            for (int i = 0; i < arr.length; i++)
                pcProvideField(arr[i]);
        }
        
        /**
         * Copies the raw field from the other instance with no StateManager call; collections end
         * up shared by reference, not duplicated.
         */
        protected void pcCopyField(AuthenticationRegistry objectClass, int gmdFieldIndex)
        {
            switch (gmdFieldIndex - pcInheritedFieldCount)
            {
            default:
                if (gmdFieldIndex < pcInheritedFieldCount)
                {
                    super.pcCopyField(objectClass, gmdFieldIndex);
                    break;
                }
                throw new IllegalArgumentException();
                case 0:
            		RegistryHostname = objectClass.RegistryHostname;
            		break;
                case 1:
            		RegistryPassword = objectClass.RegistryPassword;
            		break;
                case 2:
            		RegistryPort = objectClass.RegistryPort;
            		break;
                case 3:
            		RegistryType = objectClass.RegistryType;
            		break;
                case 4:
            		RegistryURL = objectClass.RegistryURL;
            		break;
                case 5:
            		accessedVia_RemoteServiceAccessPoint = objectClass.accessedVia_RemoteServiceAccessPoint;
            		break;
                case 6:
            		contains_Identity = objectClass.contains_Identity;
            		break;
            }
        }
    
        public void pcCopyFields(Object objectClass, int[] arr)
        {
            AuthenticationRegistry source = (AuthenticationRegistry)objectClass;
            // Both instances must share one StateManager and it must be non-null before anything
            // is copied. If both are null, the first check passes and the second throws
            // IllegalStateException.
            if (source.pcStateManager != this.pcStateManager)
                throw new IllegalArgumentException();
                
            if (this.pcStateManager == null)
                throw new IllegalStateException();
                
            for (int i = 0; i < arr.length; i++)
                pcCopyField(source, arr[i]);
        }
    
		    
        private static final String pcGetRegistryHostname(AuthenticationRegistry objectClass)
		{
            // With no StateManager the field is read directly; otherwise accessingField is called
            // first with the absolute index pcInheritedFieldCount+0 before the field is returned.
            if (objectClass.pcStateManager == null)
                return objectClass.RegistryHostname; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+0);
            return objectClass.RegistryHostname; 
		}
		        private static final void pcSetRegistryHostname(AuthenticationRegistry objectClass, String RegistryHostname)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.RegistryHostname = RegistryHostname;
                return; 
            }
            
            // The field is not assigned here; the StateManager receives the absolute index with
            // the old and new values and applies the change.
            objectClass.pcStateManager.settingStringField(objectClass, pcInheritedFieldCount+0, objectClass.RegistryHostname, RegistryHostname, 0);
		}
		        /**
		         * Offset 1 matches RegistryPassword's position in pcFieldNames; the value read is
		         * the stored form, and decoding happens only in the public accessors.
		         */
		        private static final String pcGetRegistryPassword(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.RegistryPassword; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+1);
            return objectClass.RegistryPassword; 
		}
		        /**
		         * Receives whatever the callers pass, which is the encoded password, the raw
		         * fallback or null.
		         */
		        private static final void pcSetRegistryPassword(AuthenticationRegistry objectClass, String RegistryPassword)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.RegistryPassword = RegistryPassword;
                return; 
            }
            
            objectClass.pcStateManager.settingStringField(objectClass, pcInheritedFieldCount+1, objectClass.RegistryPassword, RegistryPassword, 0);
		}
		        /**
		         * Offset 2 matches RegistryPort's position in pcFieldNames.
		         */
		        private static final Long pcGetRegistryPort(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.RegistryPort; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+2);
            return objectClass.RegistryPort; 
		}
		        private static final void pcSetRegistryPort(AuthenticationRegistry objectClass, Long RegistryPort)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.RegistryPort = RegistryPort;
                return; 
            }
            
            // Uses settingObjectField because the field is a Long, not a String.
            objectClass.pcStateManager.settingObjectField(objectClass, pcInheritedFieldCount+2, objectClass.RegistryPort, RegistryPort, 0);
		}
		        /**
		         * Offset 3, so RegistryType sits after RegistryPort in the managed order even
		         * though it is declared first.
		         */
		        private static final String pcGetRegistryType(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.RegistryType; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+3);
            return objectClass.RegistryType; 
		}
		        private static final void pcSetRegistryType(AuthenticationRegistry objectClass, String RegistryType)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.RegistryType = RegistryType;
                return; 
            }
            
            objectClass.pcStateManager.settingStringField(objectClass, pcInheritedFieldCount+3, objectClass.RegistryType, RegistryType, 0);
		}
		        /**
		         * Offset 4 is the last string-typed attribute; offsets 5 and 6 are the two
		         * collections.
		         */
		        private static final String pcGetRegistryURL(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.RegistryURL; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+4);
            return objectClass.RegistryURL; 
		}
		        private static final void pcSetRegistryURL(AuthenticationRegistry objectClass, String RegistryURL)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.RegistryURL = RegistryURL;
                return; 
            }
            
            objectClass.pcStateManager.settingStringField(objectClass, pcInheritedFieldCount+4, objectClass.RegistryURL, RegistryURL, 0);
		}
		        /**
		         * Returns the raw field, so after pcClearFields this is null until a collection is
		         * set or replaced.
		         */
		        private static final Collection pcGetaccessedVia_RemoteServiceAccessPoint(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.accessedVia_RemoteServiceAccessPoint; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+5);
            return objectClass.accessedVia_RemoteServiceAccessPoint; 
		}
		        private static final void pcSetaccessedVia_RemoteServiceAccessPoint(AuthenticationRegistry objectClass, Collection accessedVia_RemoteServiceAccessPoint)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.accessedVia_RemoteServiceAccessPoint = accessedVia_RemoteServiceAccessPoint;
                return; 
            }
            
            // The old and new collection references go to the StateManager with absolute index
            // pcInheritedFieldCount+5.
            objectClass.pcStateManager.settingObjectField(objectClass, pcInheritedFieldCount+5, objectClass.accessedVia_RemoteServiceAccessPoint, accessedVia_RemoteServiceAccessPoint, 0);
		}
		        private static final Collection pcGetcontains_Identity(AuthenticationRegistry objectClass)
		{
            if (objectClass.pcStateManager == null)
                return objectClass.contains_Identity; 
            objectClass.pcStateManager.accessingField(pcInheritedFieldCount+6);
            return objectClass.contains_Identity; 
		}
		        /**
		         * Offset 6 is the last of this class's managed fields; with 10 inherited fields
		         * its absolute index is 16.
		         */
		        private static final void pcSetcontains_Identity(AuthenticationRegistry objectClass, Collection contains_Identity)
		{
            if (objectClass.pcStateManager == null)
            {
                objectClass.contains_Identity = contains_Identity;
                return; 
            }
            
            // The field is changed only through the StateManager when one is attached, the same as
            // for every other setter in this class.
            objectClass.pcStateManager.settingObjectField(objectClass, pcInheritedFieldCount+6, objectClass.contains_Identity, contains_Identity, 0);
		}
		
}

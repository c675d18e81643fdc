package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.task.TaskPermission;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.osgi.framework.ServiceReference;

/**
 * A console user. It is either a local user with its own stored authorization or a wrapper around
 * a USMS user, and most getters and checks branch on which one it is.
 */
@Copyright("\n" +
		   "\n" +
		   "Licensed Materials - Property of IBM\n" +
		   "\n" +
		   "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
		   "\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n" +
		   "\n" +
		   "\n")
public class TWGUser extends TWGPersistentObject implements TWGProtectedGetSetInterface, TWGConsoleSpecShadowedObject {
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGUser";
    private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConUser";
    private static final String REGISTRY_KEY = "User";

    private static final int VERSION = 1;   // TWGUser version #
 
    private static final int ATTRIBUTE_INDEX_NAME = 0;
    private static final int ATTRIBUTE_INDEX_FULL_NAME = 1;
    private static final int ATTRIBUTE_INDEX_DESCRIPTION = 2;
    private static final int ATTRIBUTE_INDEX_PASSWORD = 3;
    private static final int ATTRIBUTE_INDEX_EMAIL = 4;
    private static final int ATTRIBUTE_INDEX_PAGER = 5;
    private static final int ATTRIBUTE_INDEX_LOCALE = 6;
    private static final int ATTRIBUTE_INDEX_PRIV_SET = 7;
    private static final int ATTRIBUTE_INDEX_ACCESS_FLAGS = 8;
    private static final int ATTRIBUTE_INDEX_TASK_ACCESS = 9;
    private static final int ATTRIBUTE_INDEX_FILTER_ACCESS = 10;
    private static final int ATTRIBUTE_INDEX_ISSUPERUSER = 11;
     
    /**
     * The order here must match the ATTRIBUTE_INDEX constants and the attributeTypes entries.
     */
    private static final String [] attributes = new String [] {
	"User.name",			// ATTRIBUTE_INDEX_NAME
	"User.fullName",		// ATTRIBUTE_INDEX_FULL_NAME
	"User.description",		// ATTRIBUTE_INDEX_DESCRIPTION
	"User.password",		// ATTRIBUTE_INDEX_PASSWORD
	"User.email",			// ATTRIBUTE_INDEX_EMAIL
	"User.pager",			// ATTRIBUTE_INDEX_PAGER
	"User.locale",			// ATTRIBUTE_INDEX_LOCALE
	"User.privset",			// ATTRIBUTE_INDEX_PRIV_SET
	"User.accessflags",		// ATTRIBUTE_INDEX_ACCESS_FLAGS
	"User.taskaccesslist",		// ATTRIBUTE_INDEX_TASK_ACCESS
	"User.filteraccesslist",	// ATTRIBUTE_INDEX_FILTER_ACCESS
        "User.issuperuser"
    } ;
     
    // Data value types of the attributes above
    private static final int [] attributeTypes = new int [] {
	0,		// ATTRIBUTE_INDEX_NAME
	0,		// ATTRIBUTE_INDEX_FULL_NAME
	0,		// ATTRIBUTE_INDEX_DESCRIPTION
	0,		// ATTRIBUTE_INDEX_PASSWORD
	0,		// ATTRIBUTE_INDEX_EMAIL
	0,		// ATTRIBUTE_INDEX_PAGER
	0,		// ATTRIBUTE_INDEX_LOCALE
	1,		// ATTRIBUTE_INDEX_PRIV_SET
	4,		// ATTRIBUTE_INDEX_ACCESS_FLAGS
	3,		// ATTRIBUTE_INDEX_TASK_ACCESS
	3,		// ATTRIBUTE_INDEX_FILTER_ACCESS
        10
    } ;
     
    /**
     * Each slot holds the absolute buffer position of its variable-length field, with 0 meaning
     * the field is absent. The access flags slot holds the value itself.
     */
    private static final int PREC_HDRLEN_OFF = 0 ;		// Offset to PREV_HDRLEN_OFF field
    private static final int PREC_OFFNAME_OFF = 4 ;		// Offset from start of obj data to username 
    private static final int PREC_OFFFULLNAME_OFF = 8 ;		// Offset from start of obj data to user full name
    private static final int PREC_OFFDESC_OFF = 12 ;		// Offset from start of obj data to user description
    private static final int PREC_OFFEMAIL_OFF = 16 ;		// Offset from start of obj data to user email
    private static final int PREC_OFFPAGER_OFF = 20 ;		// Offset from start of obj data to user pager
    private static final int PREC_ACCESSFLAGS_OFF = 24 ;	// Offset to access flags field
    private static final int PREC_OFFFILTERS_OFF = 28 ;		// Offset to filter list OID
    private static final int PREC_OFFTASKS_OFF = 32 ;		// Offset to task list OID
    private static final int PREC_OFFPRIVS_OFF = 36 ;		// Offset to privilege set OID
    private static final int PREC_OFFPASSWORD_OFF = 40 ;	// Offset to password
    private static final int PREC_OFFLOCALE_OFF = 44 ;		// Offset to locale list
    private static final int PREC_GROUP_ASSOC_MAP_LEN_OFF = 48 ;	// Offset to accessible group association map length
    private static final int PREC_GROUP_ASSOC_MAP_OFF = 52 ;		// Offset to accessible group association map
    private static final int PREC_VERSION_OFF = 56 ;		// Offset to version number
    private static final int PREC_HDRLEN = 60 ;			// Header length (& offset to first dyn fld)

    /**
     * Header lengths of the stored layouts. 48 bytes covers name through locale, 56 adds the group
     * map, and 60 adds the version. 8 bytes is the name-only record for USMS users.
     */
    private static final int PREC_HDRLEN_V1 = 48 ;
    private static final int PREC_HDRLEN_V2 = 56 ;
    private static final int PREC_HDRLEN_V3 = 60 ;
    private static final int PREC_HDRLEN_USMI = 8 ;
    private static final int CURRENT_PREC_VERSION = 3;

    private static final String PRIV_LIST_PROP = "def.privtokens";
    private static final String FILTER_LIST_PROP = "def.filteraccess";
    private static final String TASK_LIST_PROP = "def.taskaccess";
    private static final String LIMIT_FILTERS_PROP = "def.limitfilters";
    private static final String LIMIT_TASKS_PROP = "def.limittasks";
    private static final String RDONLY_FILTERS_PROP = "def.rdonlyfilters";

    private static final String KNOWN_PRIV_LIST_PROP = "known.privtokens";

    /**
     * Keyed by the lower-cased user name, so lookups through find() ignore case.
     */
    private static Hashtable<String, TWGUser> users = new Hashtable<String, TWGUser>();
    private static File default_prop = null;
    private static TWGUser defprivs = null;
    
    private static StringValueSet known_priv_list = new StringValueSet();

    private String name = "";
    private String fullName = "";
    private String description = "";
    private String password = "";
    private String email = "";
    private String pager = "";

    private String locale;

    private long state_version;
    private int prec_version;
    private TWGAuthorization auth = new TWGAuthorization();
    private LongKeyTable groupAssociationMap;

    private USMSUser theUser;

    // Flag to indicate that the object has been persisted in old data format
    private boolean isLegacy;
    
    TWGUser() {
		// Language and country are joined without a separator, for example "en" and "US" give
		// "enUS".
		String localel = Locale.getDefault().getLanguage() + Locale.getDefault().getCountry();
		locale = localel;
	
		try {
		    Registry.createKey((String) null, REGISTRY_KEY);
		} catch (RegistryException exception) {
		    TWGRas.debug(4L, "TWGUser.<init>: exception!", exception);
		}
	
		UpdateShadowVersion();
	
    }
	

    /**
     * The ID is matched case-insensitively against native IDs first, then non-native ones, and the
     * system's spelling is kept. If nothing matches, the ID is kept as passed.
     */
    TWGUser(String uid, String password) {
		// Use the user ID with the case under which it is known to the system
		String native_users[] = UserIDSecurity.getNativeUserIDs();
		boolean found = false;
		for (int i = 0; !found && i < native_users.length; ++i)
		    if (native_users[i].equalsIgnoreCase(uid)) {
				uid = native_users[i];
				found = true;
		    }
		if (!found) {
		    String nonnative_users[] = UserIDSecurity.getNonNativeUserIDs();
		    for (int i = 0; !found && i < nonnative_users.length; ++i)
				if (nonnative_users[i].equalsIgnoreCase(uid)) {
				    uid = nonnative_users[i];
				    found = true;
				}
		}
	
		this.name = uid;
		this.fullName = UserIDSecurity.getUserFullName(uid);
		if (this.fullName == null)
		    this.fullName = "";
		this.description = UserIDSecurity.getUserDescription(uid);
		if (this.description == null)
		    this.description = "";
		this.password = password;
		if (this.password == null)
		    this.password = "";
		this.email = "";
		this.pager = "";
		this.prec_version = CURRENT_PREC_VERSION;
	
		// This reads defprivs, so initialize() must have run before any user is built here.
		this.setAuthorization(TWGUser.getDefaultAuthorization(), false);
	
		this.locale = defprivs.locale;
	
		try {
		    Registry.createKey((String) null, REGISTRY_KEY);
		    Registry.createKey(REGISTRY_KEY, uid);
		} catch (RegistryException exception) {
		    TWGRas.debug(4L, "TWGUser.<init>: exception!", exception);
		}
	
		// The user is registered before refreshUserInfo runs, so group authorization processing
		// can find it.
		users.put(uid.toLowerCase(), this);
	
		// refresh attributes on creation so that any profile status is reflected in the TWGUser
		refreshUserInfo();
	
		UpdateShadowVersion();
    }

    /**
     * Users created this way take all but the name and locale from the USMS user, and are saved in
     * the 8-byte form.
     */
    TWGUser(USMSUser usmsUser) {
    	theUser = usmsUser;
    	name = theUser.getName();
		String localel = Locale.getDefault().getLanguage() + Locale.getDefault().getCountry();
		locale = localel;
    	users.put(name.toLowerCase(), this);
    	setSaveRequired();
    }
    
    void setReferredUser(USMSUser usmsUser) {
    	theUser = usmsUser;
    	setSaveRequired();
    }
    
    
    public static TWGUser find(String name) {
	return users.get(name.toLowerCase());
    }
    
    public boolean isLegacy() {
    	return isLegacy;
    }

    public boolean hasDefaultAuthorization() {
    	// Compares all four parts of the authorization with the default user's. Requires
    	// initialize() to have run.
    	if (!this.auth.getFilterAccessList().equals(defprivs.auth.getFilterAccessList())  ||
    	    !this.auth.getTaskAccessList().equals(defprivs.auth.getTaskAccessList())      ||
    		!this.auth.getPrivilegeList().equals(defprivs.auth.getPrivilegeList())        ||
    		this.auth.getAccessFlags() != defprivs.auth.getAccessFlags())
    	return false;
		else return true;
    }
     
    public String getName()             { return this.name; }
    public String getFullName()         { 
    	String fName = "";
    	// Only the referred USMS user is read. With none, the result is the empty string, even
    	// when a value was restored from a stored record.
    	if (theUser != null) {
    		Property prop = theUser.getProperty("FullName", Locale.getDefault());
    		if (prop != null) fName = prop.getDisplayValue();
    	}
    	
    	return fName; 
    }
    public String getDescription()      { 
    	String desc = "";
    	if (theUser != null) {
    		Property prop = theUser.getProperty("Description", Locale.getDefault());
    		if (prop != null) desc = prop.getDisplayValue();
    	}
    	return desc; 
    }
    public String getPassword() 		{ return "";   }
    public String getEmail()            { 
    	String mail = "";
    	if (theUser != null) {
    		Property prop = theUser.getProperty("Email", Locale.getDefault());
    		if (prop != null) mail = prop.getDisplayValue();
    	}
    	return mail; }
    public String getPager()            { 
    	String pgr = "";
    	if (theUser != null) {
    		Property prop = theUser.getProperty("Pager", Locale.getDefault());
    		if (prop != null) pgr = prop.getDisplayValue();
    	}
    	return pgr; }
    public String getLocale()           { return this.locale;  }
    public synchronized void setFullName(String fName) {
    	if (fName == null)
    	    fName = "";
    	// Without a referred USMS user the value is dropped. A failed update is only logged, and
    	// the shadow version is not advanced.
    	if (theUser != null) {
    	 	try {
    	    	theUser.setProperty(new Property("FullName",fName));
    	    	UpdateShadowVersion();
    	    	TWGActiveConsole.objectUpdated(this);
    	   	} catch (ResourceCollectionException e) {
    		   TWGRas.debug(4L, "Unable to set user full name. Exception: " + e);
    		} 
    	}
    }
     
    public synchronized void setDescription(String desc) {
    	if (desc == null)
    	    desc = "";
    	if (theUser != null) {
    	 	try {
    	    	theUser.setProperty(new Property("Description",desc));
    	    	UpdateShadowVersion();
    	    	TWGActiveConsole.objectUpdated(this);
    	   	} catch (ResourceCollectionException e) {
    		   TWGRas.debug(4L, "Unable to set user description. Exception: " + e);
    		} 
    	}
    }

    public synchronized void setPassword(String pwd) 		{ 
    	
    }
     
    public synchronized void setEmail(String Email) {
    	if (Email == null)
    	    Email = "";
    	if (theUser != null) {
    	 	try {
    	    	theUser.setProperty(new Property("Email",Email));
    	    	UpdateShadowVersion();
    	    	TWGActiveConsole.objectUpdated(this);
    	   	} catch (ResourceCollectionException e) {
    		   TWGRas.debug(4L, "Unable to set user email. Exception: " + e);
    		} 
    	}
    }
     
    public synchronized void setPager(String Pager) {
	if (Pager == null)
	    Pager = "";
	if (theUser != null) {
	 	try {
    	    theUser.setProperty(new Property("Pager",Pager));
    	    UpdateShadowVersion();
    	    TWGActiveConsole.objectUpdated(this);
    	} catch (ResourceCollectionException e) {
		   TWGRas.debug(4L, "Unable to set user pager. Exception: " + e);
		} 
	}
    }
     
    public synchronized void setLocale(String loc) {
	// loc must not be null. An unchanged value does not trigger a save.
	if (!loc.equals(this.locale)) {
	    this.locale = loc;
	    setSaveRequired();
	}
    }

    // Method: handlePropertiesCommand()
    public static void handlePropertiesCommand(Command command) {
	// This handles per-user registry property requests from a console. The command return code is
	// 4 when no console matches the address and 5 when the console has no user. Otherwise each
	// input parameter produces exactly one output parameter, in the same order. That output starts
	// with a 64-bit status: 0 for success, 1 for malformed input, 2 for an unknown subcommand, 3
	// for an unknown value type and 6 for a registry failure.
	byte [] byteArrayValue = null;
	TWGActiveConsole console = null;
	int integerValue = 0;
	String keyName = null;
	int length = 0;
	TWGByteArrayInputStream request = null;
	TWGByteArrayOutputStream response = null;
	String stringValue = null;
	int subcommand = 0;
	int type = 0;
	TWGUser user = null;
	String valueName = null;

	console = TWGActiveConsole.FindConsoleForServiceNode(command.DestinationAddress());
	if (console != null) {
		user = console.getUser();
		if (user != null) {
		    keyName = REGISTRY_KEY + "." + user.getName();
		    response = new TWGByteArrayOutputStream();

		    for (int i = 0; i < command.NumInputParms(); ++i) {
			request = new TWGByteArrayInputStream(command.InputParm(i));
			keyName = REGISTRY_KEY + "." + user.getName();
			subcommand = request.readInt();
			switch (subcommand) {
			case 1: // get property
			    type = request.readInt();
			    switch (type) {
			    case 1: // byte buffer
				try {
				    valueName = request.readUTF();
				    byteArrayValue = Registry.getBytes(keyName, valueName);
				    response.writeLong(0L);
				    response.writeInt(byteArrayValue.length);
				    response.write(byteArrayValue, 0, byteArrayValue.length);
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + exception);
		
				    // This get may be for something that has been stored in the TWGUser registry area.
				    // base path for TWGUser was REGISTRY_KEY.username.  We have found that username can
				    // get modified, say from for example adminsitrator to ADMINISTRATOR or some other case
				    // combination.  If the username changes, we will still have the information in the
				    // registry area from a previous name so we will try REGISTRY_KEY.username always using the
				    // username that we were given at logon.
		
				    // If there is a backslash in the username, strip off everything preceding the slash
				    int slash = keyName.indexOf('\\');
				    if ( slash == -1) {
					// No slash, just return the error.
					response.writeLong(6L);
				    } else {
					// Backslash (probably a domain).  Strip off the domain and try to do the get again
					// with just the username
					keyName = REGISTRY_KEY + "." + keyName.substring(slash + 1);
					try {
					    byteArrayValue = Registry.getBytes(keyName, valueName);
					    response.writeLong(0L);
					    response.writeInt(byteArrayValue.length);
					    response.write(byteArrayValue, 0, byteArrayValue.length);
					} catch (RegistryException re) {
					    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + re);
					    response.writeLong(6L);
					}
				    }				
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    case 2: // integer
				try {
				    valueName = request.readUTF();
				    integerValue = Registry.getInt(keyName, valueName);
				    response.writeLong(0L);
				    response.writeInt(integerValue);
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + exception);
		
				    // This get may be for something that has been stored in the TWGUser registry area.
				    // base path for TWGUser was REGISTRY_KEY.username.  We have found that username can
				    // get modified, say from for example adminsitrator to ADMINISTRATOR or some other case
				    // combination.  If the username changes, we will still have the information in the
				    // registry area from a previous name so we will try REGISTRY_KEY.username always using the
				    // username that we were given at logon.
		
				    // If there is a backslash in the username, strip off everything preceding the slash
				    int slash = keyName.indexOf('\\');
				    if ( slash == -1) {
					// No slash, just return the error.
					response.writeLong(6L);
				    } else {
					// Backslash (probably a domain).  Strip off the domain and try to do the get again
					// with just the username
					keyName = REGISTRY_KEY + "." + keyName.substring(slash + 1);
					try {
					    integerValue = Registry.getInt(keyName, valueName);
					    response.writeLong(0L);
					    response.writeInt(integerValue);
					} catch (RegistryException re) {
					    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + re);
					    response.writeLong(6L);
					}
				    }					
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    case 3: // string
				try {
				    valueName = request.readUTF();
				    stringValue = Registry.getString(keyName, valueName);
				    response.writeLong(0L);
				    response.writeUTF(stringValue);
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + exception);
		
				    // This get may be for something that has been stored in the TWGUser registry area.
				    // base path for TWGUser was REGISTRY_KEY.username.  We have found that username can
				    // get modified, say from for example adminsitrator to ADMINISTRATOR or some other case
				    // combination.  If the username changes, we will still have the information in the
				    // registry area from a previous name so we will try REGISTRY_KEY.username always using the
				    // username that we were given at logon.
		
				    // If there is a backslash in the username, strip off everything preceding the slash
				    int slash = keyName.indexOf('\\');
				    if ( slash == -1) {
					// No slash, just return the error.
					response.writeLong(6L);
				    } else {
					// Backslash (probably a domain).  Strip off the domain and try to do the get again
					// with just the username
					keyName = REGISTRY_KEY + "." + keyName.substring(slash + 1);
					try {
					    stringValue = Registry.getString(keyName, valueName);
					    response.writeLong(0L);
					    response.writeUTF(stringValue);
					} catch (RegistryException re) {
					    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception: " + re);
					    response.writeLong(6L);
					}
				    }			
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    default:
				response.writeLong(3L);
				break;
			    }
			    break;
			case 2: // set property
			    type = request.readInt();
			    switch (type) {
			    case 1: // byte buffer
				try {
				    valueName = request.readUTF();
				    length = request.readInt();
				    // The declared length must be non-negative and no larger than the whole
				    // parameter before the array is allocated. Anything else is answered with
				    // status 1.
				    if (length < 0 || length > command.InputParm(i).length) {
					response.writeLong(1L);
				    } else {
					byteArrayValue = new byte[length];
					request.read(byteArrayValue, 0, length);
					Registry.setBytes(keyName, valueName, byteArrayValue);
					response.writeLong(0L);
				    }
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(6L);
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    case 2: // integer
				try {
				    valueName = request.readUTF();
				    integerValue = request.readInt();
				    Registry.setInt(keyName, valueName, integerValue);
				    response.writeLong(0L);
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(6L);
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    case 3: // string
				try {
				    valueName = request.readUTF();
				    stringValue = request.readUTF();
				    Registry.setString(keyName, valueName, stringValue);
				    response.writeLong(0L);
				} catch (RegistryException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(6L);
				} catch (UTFDataFormatException exception) {
				    TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				    response.writeLong(1L);
				}
				break;
			    default:
				response.writeLong(3L);
				break;
			    }
			    break;
			case 3: // delete property
			    try {
				valueName = request.readUTF();
				Registry.deleteValue(keyName, valueName);
				response.writeLong(0L);
			    } catch (RegistryException exception) {
				TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				response.writeLong(6L);
			    } catch (UTFDataFormatException exception) {
				TWGRas.debug(4L, "TWGUser.handlePropertiesCommand: exception!", exception);
				response.writeLong(1L);
			    }
			    break;
			default:
			    response.writeLong(2L);
			    break;
			}
		
			// The reset keeps one parameter's answer from being carried into the next.
			command.AddOutputParm(response.toByteArray());
			response.reset();
		    }
		} else {
		    command.SetReturnCode(5L);
		}
	} else {
	    command.SetReturnCode(4L);
	}
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
	byte [] buf;
	
	synchronized (this) {
		if (theUser == null) { 
	    // The total is the 60-byte header, one block per variable-length field and 8 more bytes.
	    // Each field is written at the running offset right after the one before it, so this sum
	    // must cover every write below or the writes run past the end of the array.
	    int len = 60 + 
	    IntelByteBuffer.GetCompUnicodeLength(name) +
	    IntelByteBuffer.GetCompUnicodeLength(fullName) +
	    IntelByteBuffer.GetCompUnicodeLength(description) +
	    IntelByteBuffer.GetCompUnicodeLength(email) +
	    IntelByteBuffer.GetCompUnicodeLength(pager) +
	    IntelByteBuffer.GetLongValueSetLength(getFilterAccessList()) +
	    IntelByteBuffer.GetLongValueSetLength(getTaskAccessList()) +
	    IntelByteBuffer.GetStringValueSetLength(getPrivilegeList()) +
	    IntelByteBuffer.GetCompUnicodeLength(password) +
	    IntelByteBuffer.GetCompUnicodeLength(locale) +
	    8;
	    int mapLen = 0;
	    if (groupAssociationMap != null) {
			mapLen = groupAssociationMap.GetAllKeys().length;
			len += (mapLen * 8);
	    }
	    // Together with the addition inside the check above, this reserves 16 bytes per group
	    // association entry: a 64-bit key followed by a 64-bit value. For example, 3 entries add
	    // 48 bytes. With no map, mapLen stays 0 and nothing is added.
	    len += (mapLen * 8);
    
	    buf = new byte[len];
    
	    // NOTE:  PREC_HDRLEN must be first!
	    IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);
	    int off = PREC_HDRLEN;
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFNAME_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, name, off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFFULLNAME_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, fullName, off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFDESC_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, description, off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFEMAIL_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, email, off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFPAGER_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, pager, off);
    
	    // Access flags are stored inline in the header. Every other slot from offset 4 to 44 holds
	    // the absolute position of its field in the buffer.
	    IntelByteBuffer.WriteLONG(buf, getAccessFlags(), PREC_ACCESSFLAGS_OFF);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFFILTERS_OFF);
	    off = IntelByteBuffer.WriteLongValueSet(buf, getFilterAccessList(), off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFTASKS_OFF);
	    off = IntelByteBuffer.WriteLongValueSet(buf, getTaskAccessList(), off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFPRIVS_OFF);
	    off = IntelByteBuffer.WriteStringValueSet(buf, getPrivilegeList(), off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFPASSWORD_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, password, off);
    
	    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFLOCALE_OFF);
	    off = IntelByteBuffer.WriteCompUnicode(buf, locale, off);
    
	    // With no map, both map slots stay 0, and restoreData then builds no map.
	    if (groupAssociationMap != null) {
			long[] keys = groupAssociationMap.GetAllKeys();
			IntelByteBuffer.WriteLONG(buf, off, PREC_GROUP_ASSOC_MAP_LEN_OFF);
			off = IntelByteBuffer.WriteLONG(buf, keys.length, off);
			IntelByteBuffer.WriteLONG(buf, off, PREC_GROUP_ASSOC_MAP_OFF);
			for (int keyIndex = 0; keyIndex < keys.length; ++keyIndex) {
			    off = IntelByteBuffer.WriteLong64(buf, keys[keyIndex], off);
			    off = IntelByteBuffer.WriteLong64(buf, ((Long) groupAssociationMap.FindObject(keys[keyIndex])).longValue(), off);
			}
	    }
    
	    // The version slot only exists in 60-byte headers. Older records restore with prec_version
	    // 0, which triggers task list migration on the second restore pass.
	    IntelByteBuffer.WriteLONG(buf, prec_version, PREC_VERSION_OFF);		
		} else {
		    // A user backed by a USMS user persists only its name, behind an 8-byte header.
		    // Everything else is read from the USMS user at run time.
		    int len = IntelByteBuffer.GetCompUnicodeLength(name);
		    len += PREC_HDRLEN_USMI;
		    buf = new byte[len];
		    // NOTE:  PREC_HDRLEN must be first!
		    IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN_USMI, PREC_HDRLEN_OFF);
		    int off = PREC_HDRLEN_USMI;
		    
		    IntelByteBuffer.WriteLONG(buf, off, PREC_OFFNAME_OFF);
		    off = IntelByteBuffer.WriteCompUnicode(buf, name, off);
		}
	}
	dictionary.put(CLASS_NAME, buf);
	super.saveData(dictionary);
    }

    protected void
	restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
	throws TWGPersistentObjectRestoreException
    {
	super.restoreData(dictionary, resolveObjectReferences);
    
	if (!resolveObjectReferences) {
	    byte [] buf = dictionary.get(CLASS_NAME);
	    if (buf == null)
			throw new TWGPersistentObjectRestoreException("no data");
	    int mapLen = 0;
    
		// Every record written by saveData has a header of at least 8 bytes, so anything shorter
		// cannot hold the name slot.
		int hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);
		if (hdrlen < PREC_HDRLEN_USMI)
		    throw new TWGPersistentObjectRestoreException("too short");
    
		int off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNAME_OFF);
		// A slot value of 0 means the field is absent, and the current value is kept.
		if (off != 0)
		    this.name = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		// 48-byte and longer headers carry the fields from full name through locale. The 8-byte
		// USMS record skips this block.
		if (hdrlen >= PREC_HDRLEN_V1) {
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFULLNAME_OFF);
		    if (off != 0)
			this.fullName = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFDESC_OFF);
		    if (off != 0)
			this.description = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEMAIL_OFF);
		    if (off != 0)
			this.email = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPAGER_OFF);
		    if (off != 0)
			this.pager = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		    auth.setAccessFlags(IntelByteBuffer.ReadLONG(buf, PREC_ACCESSFLAGS_OFF));
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFFILTERS_OFF);
		    if (off != 0)
		    	auth.setFilterAccessList(IntelByteBuffer.ReadLongValueSet(buf, off));
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTASKS_OFF);
		    if (off != 0)
		    	auth.setTaskAccessList(IntelByteBuffer.ReadLongValueSet(buf, off));
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPRIVS_OFF);
		    if (off != 0)
		    	auth.setPrivilegeList(TWGPrivToken.mapPrivilegeSet(IntelByteBuffer.ReadStringValueSet(buf, off)));
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFPASSWORD_OFF);
		    if (off != 0)
			this.password = IntelByteBuffer.ReadCompUnicode(buf, off);
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFLOCALE_OFF);
		    if (off != 0)
			this.locale = IntelByteBuffer.ReadCompUnicode(buf, off);
		}
    
		// Headers of 56 bytes and more carry the group association map. For shorter ones the map
		// is dropped and a save is requested, so the record is rewritten in the current layout.
		if (hdrlen >= PREC_HDRLEN_V2) {
		    off = IntelByteBuffer.ReadLONG(buf, PREC_GROUP_ASSOC_MAP_LEN_OFF);
		    // This slot holds the position of the entry count, not the count itself.
		    if (off != 0)
			mapLen = IntelByteBuffer.ReadLONG(buf, off);
    
		    off = IntelByteBuffer.ReadLONG(buf, PREC_GROUP_ASSOC_MAP_OFF);
		    if (off != 0) {
			long key, value;
			groupAssociationMap = new LongKeyTable();
			// Entries are consecutive pairs of 64-bit key and value, 16 bytes each, matching the
			// layout written in saveData.
			for (int i = 0; i < mapLen; ++i) {
			    key = IntelByteBuffer.ReadLong64(buf, off);
			    off += 8;
			    value = IntelByteBuffer.ReadLong64(buf, off);
			    off += 8;
			    groupAssociationMap.InsertObject(key, new Long(value));
			}
		    }
		} else {
		    groupAssociationMap = null;
		    setSaveRequired();
		}
		if (hdrlen >= PREC_HDRLEN_V3)
		    prec_version = IntelByteBuffer.ReadLONG(buf, PREC_VERSION_OFF);
    
		// After this step, name and fullName both hold the fully qualified user name, and the full
		// name read above is overwritten. A changed name is logged and forces a save so the stored
		// record follows the new name.
		this.fullName = UserIDSecurity.getFullyQualifiedUserName(this.name);
		if (this.fullName == null)
		    this.fullName = this.name;
		if (!this.fullName.equals(this.name)) {
		    this.name = this.fullName;
		    TWGRas.debug(4L, "TWGUser.restoreData: name changed to " + this.name);
		    setSaveRequired();
		}
	
		try {
			Registry.createKey(REGISTRY_KEY, this.name);
		} catch (RegistryException exception) {
		    TWGRas.debug(4L, "TWGUser.restoreData: exception!", exception);
		}
		// Every object restored from a record in this form is flagged as legacy, whichever header
		// length it had.
		isLegacy = true;

		// Users are kept under the lower-cased name, which is also what find() looks up.
		users.put(this.name.toLowerCase(), this);
    
    	} else { // resolveObjectReferences
			// The second restore pass attaches the USMS user of the same name. If the
			// authorization service is not registered, theUser stays null and the object keeps
			// answering from its own stored authorization.
			ServiceReference sr = CoreKernelBundleActivator.getBundleContext().getServiceReference(IAuthorizationService.SERVICE_NAME);
			if (sr != null) {
				IAuthorizationService authServ = (IAuthorizationService) CoreKernelBundleActivator.getBundleContext().getService(sr); 
				theUser = (USMSUser)authServ.getUserByName(name);
			}
			// Migration runs once. prec_version is then raised to the current version and a save
			// is requested, so the next restore skips it.
			if (this.prec_version == 0 || prec_version < CURRENT_PREC_VERSION) {
			    this.migrateTaskAccessList( prec_version );
			    prec_version = CURRENT_PREC_VERSION;
			    setSaveRequired();
		    }

    	}
    }
    
    // ---------------------------------------------------------------------
    // The TWGProtectedGetSetInterface methods
    // ---------------------------------------------------------------------
    
    public String[] getAttributeIDList() {
    	return attributes;
    }
    
    public DataValue getAttributeValue(String identifier, java.util.Locale locale) {
    
    	DataValue value = null;
    
    	if (identifier.equals(attributes[ATTRIBUTE_INDEX_NAME]))
    	    value = new TWGString(getName());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_FULL_NAME]))
    	    value = new TWGString(getFullName());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_DESCRIPTION]))
    	    value = new TWGString(getDescription());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PASSWORD]))
    	    value = new TWGString(getPassword());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_EMAIL]))
    	    value = new TWGString(getEmail());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PAGER]))
    	    value = new TWGString(getPager());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_LOCALE]))
    	    value = new TWGString(getLocale());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PRIV_SET])) {
    	    String [] v = getPrivilegeList().GetValues();
    	    value = new TWGStringArray(v, 0, v.length);
    	}
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_ACCESS_FLAGS]))
    	    value = new TWGInteger(getAccessFlags());
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_TASK_ACCESS])) {
    	    long [] ta = getTaskAccessList().GetValues();
    	    value = new TWGLongArray(ta, 0, ta.length);
    	}
    
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_FILTER_ACCESS])) {
	    long [] fa = getFilterAccessList().GetValues();
	    value = new TWGLongArray(fa, 0, fa.length);
    	} else if (identifier.equals(attributes[ATTRIBUTE_INDEX_ISSUPERUSER])) {
    		value = new TWGBoolean(UserIDSecurity.isSuperUser(getName()));
    	}
    	
    	return value;
    }
    
    
    public boolean setAttributeValue(String identifier, DataValue value) {
    
    	boolean success = false;
    
    	// value type 0 is a string
    	if (identifier.equals(attributes[ATTRIBUTE_INDEX_FULL_NAME])) {
    	    if (value.getDataValueType() == 0) {
    		setFullName(((TWGString) value).getValue());
    		success = true;
    	    }
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_DESCRIPTION])) {
    	    if (value.getDataValueType() == 0) {
    		setDescription(((TWGString) value).getValue());
    		success = true;
    	    }
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PASSWORD])) {
    		success = false; // we can't manage the password at this level
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_EMAIL])) {
    	    if (value.getDataValueType() == 0) {
    		setEmail(((TWGString) value).getValue());
    		success = true;
    	    }
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PAGER])) {
    	    if (value.getDataValueType() == 0) {
    		setPager(((TWGString) value).getValue());
    		success = true;
    	    }
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_LOCALE])) {
    	    if (value.getDataValueType() == 0) {
    		setLocale(((TWGString) value).getValue());
    		success = true;
    	    }
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_PRIV_SET])) {
    		success = false;
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_ACCESS_FLAGS])) {
    		success = false;
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_TASK_ACCESS])) {
    		success = false;
    	}
    	else if (identifier.equals(attributes[ATTRIBUTE_INDEX_FILTER_ACCESS])) {
    		success = false;
    	} else if (identifier.equals(attributes[ATTRIBUTE_INDEX_ISSUPERUSER])) {
    		success = false;   		
    	}
    	
    	return success;
    }
    
    /**
     * Name, full name, email, pager and locale are readable by anyone. Other attributes need the
     * caller to be this user or to hold the user-management privilege. usr is dereferenced only in
     * that last case.
     */
    public DataValue getAttributeValue(String id, java.util.Locale loc, TWGUser usr) throws UserNotAuthorizedException {
    
    	// Public attributes may be read by anyone
    	if (attributes[ATTRIBUTE_INDEX_NAME].equals(id) ||
    	    attributes[ATTRIBUTE_INDEX_FULL_NAME].equals(id) ||
    	    attributes[ATTRIBUTE_INDEX_EMAIL].equals(id) ||
    	    attributes[ATTRIBUTE_INDEX_PAGER].equals(id) ||
    	    attributes[ATTRIBUTE_INDEX_LOCALE].equals(id))
    	    return getAttributeValue(id, loc);
    
    	if (usr == this)
    	    return getAttributeValue(id, loc);
    
    	if (usr.hasPrivilege("com.ibm.usmi.console.security.task.manageusers"))
    	    return getAttributeValue(id, loc);
    
    	throw new UserNotAuthorizedException();
    }
     
    public boolean setAttributeValue(String id, DataValue val, TWGUser usr) throws UserNotAuthorizedException {
    
        // Setting needs the user-management privilege even for one's own attributes, unlike
        // reading.
        if (usr.hasPrivilege("com.ibm.usmi.console.security.task.manageusers"))
            return setAttributeValue(id,val);
    
    	throw new UserNotAuthorizedException();
    }
    
    /**
     * The result is the type entry at the same index in attributeTypes, or 255 for an unknown
     * identifier. The two arrays must stay in the same order.
     */
    public int getAttributeType(String identifier){
    
    	int type = 255;	// unknown type
    
    	for (int i = 0; i < attributes.length && type == 255; ++i)
    	    if (identifier.equals(attributes[i]))
    		type = attributeTypes[i];
    
    	return type;
    }

    public static String[] getAllUserIDs() {
    	Enumeration e = users.elements();
    	String[] ids = new String[users.size()];
    	int i = 0;

    	while (e.hasMoreElements()) {
    	    TWGUser u = (TWGUser) e.nextElement();
    	    ids[i] = u.name.toLowerCase();
    	    ++i;
    	}

    	return ids;
    }

    public static TWGUser[] getAllUsers() {
    	Enumeration e = users.elements();
    	TWGUser[] ids = new TWGUser[users.size()];
    	int i = 0;

    	while (e.hasMoreElements()) {
    	    ids[i] = (TWGUser) e.nextElement();
    	    ++i;
    	}

    	return ids;
    }

	static TWGUser[] getAllNativeTWGUsers() {
		String native_users[] = UserIDSecurity.getNativeUserIDs();
		ArrayList<TWGUser> nativeUsers = new ArrayList<TWGUser>(native_users.length);
		for (int i = 0; i < native_users.length; i++) {
			TWGUser aUser = find(native_users[i]);
			if (aUser != null) {
			    nativeUsers.add(aUser);
			}
		}
		return nativeUsers.toArray(new TWGUser[nativeUsers.size()]);
	}

    static void removeTaskID(TWGTask task) {
		try {
		    long task_id = task.ObjectID();
		    TWGUser u;
	    
		    Enumeration<TWGUser> e = users.elements();
		    while (e.hasMoreElements()) {
		    	u = e.nextElement();
				// Only users whose list actually lost the task are saved, each at once. A save
				// failure is logged, and the loop continues with the next user.
				if (u.auth.removeTask(task_id)) {
				    u.setSaveRequired();
				    try {
					u.save();
				    } catch (TWGPersistentObjectSaveException posx) {
				    	TWGRas.error(4L, "TWGUser.removeTaskID: error updating user " + u.name, posx);
				    }
				}
		    }
		} catch (InvalidObjectIDException ioidx) {
		}
    }

    static void removeFilterID(TWGFilter filter) {
		try {
		    long filter_id = filter.ObjectID();
		    TWGUser u;
	    
		    Enumeration<TWGUser> e = users.elements();
		    while (e.hasMoreElements()) {
				u = e.nextElement();
				// Passing -1 removes any group association this user had for the deleted filter.
				// This runs for every user, whether or not the filter was in the access list.
				u.setAssociationForGroup(filter_id, -1);
				if (u.auth.removeFilter(filter_id)) {
				    u.setSaveRequired();
				    try {
						u.save();
				    } catch (TWGPersistentObjectSaveException posx) {
						TWGRas.error(4L, "TWGUser.removeFilterID: error updating user " + u.name, posx);
				    }
				}
		    }
		} catch (InvalidObjectIDException ioidx) {
		}
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();

	sb.append(getClass().getName());
	sb.append("[oid=");
	try {
	    sb.append(ObjectID());
	} catch (InvalidObjectIDException iodx) {
	    sb.append("none");
	}
	sb.append(", name=");
	sb.append(this.name);
	sb.append(", fullName=");
	sb.append(this.getFullName());
	sb.append(", description=");
	sb.append(this.getDescription());
	sb.append(", email=");
	sb.append(this.getEmail());
	sb.append(", pager=");
	sb.append(this.getPager());
	sb.append(", access_flags=0x");
	sb.append(Integer.toHexString(getAccessFlags()));
	sb.append(", priv_set=");
	sb.append(getPrivilegeList());
	sb.append(", filter_access_list=");
	sb.append(getFilterAccessList());
	sb.append(", task_access_list=");
	sb.append(getTaskAccessList());
	sb.append("]");

	return sb.toString();
    }

    /**
    * Attach this object to a console
    *
    * @param act_con The active console for the user logged into the console
    */
    public void
	AttachObjectToConsole (TWGActiveConsole act_con)
    {
        act_con.objectAddToConsole (this);
    }
    
    /**
    * Detach this object from a console
    *
    * @param act_con The active console for the user logged into the console
    */
    public void
	DetachObjectFromConsole (TWGActiveConsole act_con)
    {
        try {
	        act_con.objectRemoveFromConsole (this.ObjectID());
        } catch (InvalidObjectIDException ioidx) {
    	}
    }

    /**
    * Detach this object from all consoles.
    * 
    */
    public void
	DetachObjectFromAllConsoles ()
    {
	try {
	    TWGActiveConsole.objectRemoveFromAllConsoles (this.ObjectID());
	} catch (InvalidObjectIDException ioidx) {
	}
    }

    // ---------------------------------------------------------------------
    // The TWGConsoleSpecShadowedObject methods
    // ---------------------------------------------------------------------

    public void
	UpdateShadowVersion()
    {
	this.state_version = TWGActiveConsole.nextShadowVersion();
    }
    
    public long
	GetShadowVersion()
    {
        return this.state_version;
    }
    
    public String
	GetConShadowClass()
    {
        return SHADOWCLASS;
    }
    
    /**
      @return the shadow object contents in binary form.
      */
    public byte[]
	GetShadowRecord(Locale locale)
    {   
    	byte[] buf;
    	synchronized (this) {    	
    		// The shadow record uses the first 40 bytes of the persisted header layout, with the
    		// same slot offsets from name through privileges. It has no password, locale, group
    		// map or version. The values come from the getters, so a USMS user's come from that
    		// user.
    		int len = 40 +
    		IntelByteBuffer.GetCompUnicodeLength(getName()) +
    		IntelByteBuffer.GetCompUnicodeLength(getFullName()) +
    		IntelByteBuffer.GetCompUnicodeLength(getDescription()) +
    		IntelByteBuffer.GetCompUnicodeLength(getEmail()) +
    		IntelByteBuffer.GetCompUnicodeLength(getPager()) +
    		IntelByteBuffer.GetLongValueSetLength(getFilterAccessList()) +
    		IntelByteBuffer.GetLongValueSetLength(getTaskAccessList()) +
    		IntelByteBuffer.GetStringValueSetLength(getPrivilegeList());
    		
    		buf = new byte[len];
    		
    		// NOTE:  40 must be the HDRLEN field!
    		IntelByteBuffer.WriteLONG(buf, 40, 0);
    		int off = 40;
    		
    		IntelByteBuffer.WriteLONG(buf, off, 4);
    		off = IntelByteBuffer.WriteCompUnicode(buf, getName(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 8);
    		off = IntelByteBuffer.WriteCompUnicode(buf, getFullName(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 12);
    		off = IntelByteBuffer.WriteCompUnicode(buf, getDescription(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 16);
    		off = IntelByteBuffer.WriteCompUnicode(buf, getEmail(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 20);
    		off = IntelByteBuffer.WriteCompUnicode(buf, getPager(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, getAccessFlags(), 24);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 28);
    		off = IntelByteBuffer.WriteLongValueSet(buf, getFilterAccessList(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 32);
    		off = IntelByteBuffer.WriteLongValueSet(buf, getTaskAccessList(), off);
    		
    		IntelByteBuffer.WriteLONG(buf, off, 36);
    		off = IntelByteBuffer.WriteStringValueSet(buf, getPrivilegeList(), off);
    	}

    	return buf;
    }

    public void Destroy() throws TWGObjectDestroyException {

	// The user is removed from the table first. If the registry key cannot be deleted, the
	// exception is thrown before super.Destroy runs, and the user stays out of the table.
	TWGUser.users.remove(this.name.toLowerCase());

	try {
	    Registry.deleteKey(REGISTRY_KEY, this.name);
	} catch (RegistryException exception) {
	    TWGRas.debug(4L, "TWGUser.Destroy: exception!", exception);
	    throw new TWGObjectDestroyException("unable to delete registry subtree", exception);
	}

	super.Destroy();
    }

    // Create the default privileges user if it does not exist yet
    public static void initialize() {
	// The lookup runs outside the lock. The null check and creation are inside it, so only one
	// default user is made when calls race.
	defprivs = TWGUser.find("$$DEFAULT$$");
	synchronized (TWGUser.class) {
	    if (defprivs == null) {
			// The no-argument constructor sets the locale from the platform default. The name
			// "$$DEFAULT$$" marks this user as the template for new users' authorization. It is
			// also kept in the users table, so getAllUsers and getAllUserIDs include it.
			defprivs = new TWGUser();
			defprivs.name = "$$DEFAULT$$";
			users.put(defprivs.name.toLowerCase(), defprivs);
			defprivs.UpdateShadowVersion();
			try {
			    defprivs.save();
			} catch (TWGPersistentObjectSaveException posx) {
			    TWGRas.error(4L, "TWGUser.initialize: error saving default user privs");
			}
			TWGActiveConsole.objectUpdated(defprivs);
	    }
	}
    }

    // Done with initialization
    static void initializationComplete() {
	// This loads defuser.prop from the data directory into the default user. A missing or
	// unreadable file is ignored and leaves the current defaults in place, though the default user
	// is still saved.
	Properties prop;
	InputStream is = null;
	StringValueSet set;
	StringValueSet newenab;

	String dpath = TWGEnvironment.getDataDirectory() + File.separator;

	default_prop = new File(dpath, "defuser.prop");

	try {
	    is = new FileInputStream(default_prop);
	    prop = new Properties();
	    prop.load(is);

	    String p = prop.getProperty(PRIV_LIST_PROP);
	    defprivs.auth.setPrivilegeList(parseStringListString(p));

	    // A missing list parses to an empty set, so every token the server knows then counts as
	    // new below.
	    p = prop.getProperty(KNOWN_PRIV_LIST_PROP);
	    TWGUser.known_priv_list = TWGPrivToken.mapPrivilegeSet(parseStringListString(p) );

	    // All three restriction bits start set (7). Each property below clears its bit only when
	    // it is exactly "false". For example, limitfilters=false gives 7 & ~1 = 6.
	    defprivs.auth.setAccessFlags(7);
	    p = prop.getProperty(FILTER_LIST_PROP);
	    defprivs.auth.setFilterAccessList(parseLongListString(p));

	    p = prop.getProperty(TASK_LIST_PROP);
	    defprivs.auth.setTaskAccessList(parseTaskListString(p));

	    p = prop.getProperty(LIMIT_FILTERS_PROP);
	    if (p != null && p.equals("false"))
		defprivs.auth.setAccessFlags(defprivs.auth.getAccessFlags() & ~1);

	    p = prop.getProperty(LIMIT_TASKS_PROP);
	    if (p != null && p.equals("false"))
		defprivs.auth.setAccessFlags(defprivs.auth.getAccessFlags() & ~2);

	    p = prop.getProperty(RDONLY_FILTERS_PROP);
	    if (p != null && p.equals("false"))
		defprivs.auth.setAccessFlags(defprivs.auth.getAccessFlags() & ~4);
	} catch (IOException iox) {
	} finally {
	    if (is != null) {
		try {
		    is.close();
		} catch (IOException iox) {
		}
		is = null;
	    }
	}

	try {
	    defprivs.save();
	} catch (TWGPersistentObjectSaveException posx) {
	    TWGRas.error(4L, "TWGUser.initialize: error saving updated default privs");
	}

	// Tokens the server knows but the file did not list are added to the known list. Those enabled
	// by default are also granted to the default user and to every user whose set gains something
	// from them.
	set = new StringValueSet(TWGPrivToken.getTokenIDs());
	set.DifferenceSet(TWGUser.known_priv_list);
	newenab = new StringValueSet();
	for (int i = 0; i < set.Length(); ++i) {
	    TWGPrivToken p = TWGPrivToken.findPrivToken(set.GetValue(i));
	    if (p != null && p.isDefaultEnabled())
		newenab.InsertValue(set.GetValue(i));
	}
	TWGUser.known_priv_list.InsertSet(set);
	if (newenab.Length() > 0) {
	    defprivs.auth.addPrivilegeSet(newenab);
	    Enumeration e = TWGUser.users.elements();
	    while (e.hasMoreElements()) {
		TWGUser u = (TWGUser) e.nextElement();
		if (u.auth.addPrivilegeSet(newenab)) {
		    try {
			u.save();
		    } catch (TWGPersistentObjectSaveException posx) {
			TWGRas.error(4L, "TWGUser.initializationComplete: error saving user " + u.name, posx);
		    }
		}
	    }
	}
    } 

    // ---------------------------------------------------------------------
    // Package private TWGUser methods
    // ---------------------------------------------------------------------

    // Set the user to be a super user
    synchronized void setToSuperUser() {
	// A super user has no task or filter lists, no restriction flags and every known privilege
	// token. Consoles are notified only if something changed.
	boolean changed = false;

	if (this.getTaskAccessList().Length() > 0) {
	    auth.resetTasks();
	    changed = true;
	}

	if (this.getFilterAccessList().Length() > 0) {
	    auth.resetFilters();
	    changed = true;
	}

	if (this.getAccessFlags() != 0) {
	    auth.setAccessFlags(0);
	    changed = true;
	}

	if (!this.getPrivilegeList().equals(TWGPrivToken.getTokenIDs())) {
	    auth.addPrivilegeSet(TWGPrivToken.getTokenIDs());
	    changed = true;
	}

	if (changed) {
	    setSaveRequired();
	    UpdateShadowVersion();
	    TWGActiveConsole.objectUpdated(this);
	}
    }

    public boolean
    isFilterLimited()
    {
    	return this.auth.isFilterLimited();
    }

	public boolean
    isTaskLimited()
    {
    	// we need to referr to the user here. If it is a local user we have to query its access flags
    	// which are stored in the object itself. For global users we have to query them from the user object.
		return this.theUser == null?auth.isTaskLimited():!theUser.hasPermission("AllPermission");
    }

	public boolean
	isDenyDynTaskAccess()
	{
		// we need to referr to the user here. If it is a local user we have to query its access flags
		// which are stored in the object itself. For global users we have to query them from the user object.
		return this.theUser == null?auth.isDenyDynTaskAccess():true;
	}

	public boolean
    isReadOnlyFilterAccess()
    {
    	// we need to referr to the user here. If it is a local user we have to query its access flags
    	// which are stored in the object itself. For global users we have to query them from the user object.
		return this.theUser == null?auth.isReadOnlyFilterAccess():false;
    }
    
	public boolean
    isFilterAccessable(TWGFilter flt)
    {
		// we need to referr to the user here. If it is a local user we have to query its access flags
		// which are stored in the object itself. Global users may access every filter.
		if (this.theUser != null) {
			long objectId = 0;
			try {
				objectId = flt.ObjectID();
			} catch(InvalidObjectIDException ex) {
			}
			return true;
		}
		return auth.isFilterAccessable(flt);
    }
    
    public boolean
    	isTaskAccessable(TWGTask tsk)
        {
  		// we need to referr to the user here. If it is a local user we have to query its access flags
		// which are stored in the object itself. For global users we have to query them from the user object.		
		if (this.theUser != null) {
			TaskPermission taskPermission = new TaskPermission(tsk.getID());
			return this.theUser.hasPermission(taskPermission);
		}
    	return auth.isTaskAccessable(tsk);
    }

    public boolean
    isTaskAccessable(long taskId)
    {
  		// we need to referr to the user here. If it is a local user we have to query its access flags
		// which are stored in the object itself. For global users we have to query them from the user object.		
		if (this.theUser != null) {
			// A USMS user's permission is checked by the task's string ID, looked up from the
			// object ID.
			TWGTask task = TWGTask.getTask(taskId);
			TaskPermission taskPermission = new TaskPermission(task.getID());
			return this.theUser.hasPermission(taskPermission);
		}
    	return auth.isTaskAccessable(taskId);
    }
        
	public boolean
    hasPrivilege(String priv_id)
    {
    	return	this.theUser == null?auth.hasPrivilege(priv_id):theUser.hasPermission(priv_id);
    }
    
    public LongValueSet
    getTaskAccessList()
    {
		// A USMS user's list is rebuilt on every call by testing every task. Changes made to the
		// returned set are not kept.
		if (this.theUser == null) {
			return auth.getTaskAccessList();
		}
		LongValueSet allowedTasks = new LongValueSet();
		// collect all tasks the global user may access; this searches all available tasks
		long[] taskIds = TWGTask.getAllTaskIdentifiers();
		for (int i = 0; i < taskIds.length;i++){
		  TWGTask tsk = TWGTask.getTask(taskIds[i]);
		  if (isTaskAccessable(tsk))
		  {
			  try {
			  	allowedTasks.InsertValue(tsk.ObjectID());
			  	}
			  	catch (InvalidObjectIDException e){}
		  }
		}
		return allowedTasks;
    }
    
    
    public LongValueSet
    getFilterAccessList()
    {
		// A USMS user's list holds every existing filter, because isFilterAccessable always allows
		// them for such users.
		if (this.theUser == null) {
			return auth.getFilterAccessList();
		}
		// collect all filters the global user may access
		LongValueSet allowedFilters = new LongValueSet();
		try {			
			// get all existing filters
			java.util.Enumeration<?> grps =  TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGFilter"));
			while (grps.hasMoreElements()) {
		    	TWGFilter flt = (TWGFilter) grps.nextElement();
				if (isFilterAccessable(flt))
				{
					  try {
					  	allowedFilters.InsertValue(flt.ObjectID());
					  	}
					  	catch (InvalidObjectIDException e){}
				}
			}
		} catch (ClassNotFoundException cnfe){} // should not occur
		
		return allowedFilters;
    }

	public StringValueSet
    getPrivilegeList()
    {
		if (this.theUser == null) {
			return auth.getPrivilegeList();
		}
		// A USMS user holds each known token it has the matching permission for. Tokens unknown to
		// the server are never reported.
		StringValueSet privTokenIds = TWGPrivToken.getTokenIDs();
		StringValueSet userPrivTokens = new StringValueSet();
		String[] ids = privTokenIds.GetValues();
		for (int i = 0; i < ids.length;i++)
		{
			if (theUser.hasPermission(ids[i]))
				userPrivTokens.InsertValue(ids[i]);
		}
		return userPrivTokens;
	}
    
    int
    getAccessFlags()
    {
		// A local user returns its stored flags. For a USMS user the flags are derived from the
		// checks below, so bit 8 is always set and bit 4 never is.
		if (this.theUser == null) {
			return auth.getAccessFlags();
		}
		int accessFlags = 0; 
  	
    	if (isFilterLimited()) accessFlags |= 1;
    	if (isTaskLimited())   accessFlags |= 2;
    	if (isReadOnlyFilterAccess())	accessFlags |= 4;
    	if (isDenyDynTaskAccess()) accessFlags |=8;
    	return accessFlags;
    }

    void
    addTaskToTaskAccessList(long new_toid)
    {
    	if (auth.addTask(new_toid)) {
		    LongValueSet new_toids = new LongValueSet();	// build {new_toid} list

		    new_toids.InsertValue(new_toid);		// build {new_toid} list

			// Make sure the task is attached to all appropriate consoles
		    TWGActiveConsole.attachObjectsToUserConsoles(new_toids, this);

		    setSaveRequired();
		    UpdateShadowVersion();
		    TWGActiveConsole.objectUpdated(this);
		}
    }
    
    void
    addFilterToFilterAccessList(long new_foid)
    {
    	if(auth.addFilter(new_foid)) {
    		LongValueSet new_foids = new LongValueSet();	// build {new_foid} list
    		
    		new_foids.InsertValue(new_foid);			// build {new_foid} list
    		
    		// Make sure the filter is attached to all appropriate consoles
    		TWGActiveConsole.attachObjectsToUserConsoles(new_foids, this);
    		
    		setSaveRequired();
    		UpdateShadowVersion();
    		TWGActiveConsole.objectUpdated(this);
    	}
    }
    
    synchronized void
    setAccessFlags(int new_af)
    {
    	// auth is updated before the checks below because isFilterLimited and isTaskLimited read
    	// the new flags. Flag bits: 1 limits filters, 2 limits tasks, 4 makes filter access
    	// read-only, and 8 denies dynamic task access.
    	if (auth.getAccessFlags() != new_af) {
		    int old_af = auth.getAccessFlags();
	    
		    auth.setAccessFlags(new_af);
	    
		    /*
		      If filter restriction is being removed, need to add all filters
		      to their consoles.
		     */
		    if (((old_af & 1) != 0) && !this.isFilterLimited()) {
					// When a restriction is lifted, the matching list is cleared and every object
					// of that kind is attached to the user's consoles.
					auth.resetFilters();
					TWGActiveConsole.attachAllFiltersToUserConsoles(this);
		    }
	    
		    /*
		      If filter restriction is being added, detach any filters
		      that are not in the user's filter access set.
		     */
		    if (((old_af & 1) == 0) && this.isFilterLimited()) 
				TWGActiveConsole.detachAllDisallowedFiltersFromUserConsoles(this);
	    
		    /*
		      If task restriction is being removed, need to add all tasks
		      to their consoles.
		     */
		    if (((old_af & 2) != 0) && !this.isTaskLimited()) {
		    	auth.resetTasks();
		    	TWGActiveConsole.attachAllTasksToUserConsoles(this);
		    }
	    
		    /*
		      If task restriction is being added, detach any tasks
		      that are not in the user's task access set.
		     */
		    if (((old_af & 2) == 0) && this.isTaskLimited()) 
		    	TWGActiveConsole.detachAllDisallowedTasksFromUserConsoles(this);
	    
		    
		    setSaveRequired();
		    UpdateShadowVersion();
		    TWGActiveConsole.objectUpdated(this);
		}
    }
     
    private void
    setPrivilegeTokens(StringValueSet newPrivs)
    {
    	// The old privilege objects are detached before the new list is stored, and the new ones
    	// are attached afterwards. A token present in both lists is therefore detached and
    	// attached again.
    	StringValueSet oldPrivs = getPrivilegeList();
	
		LongValueSet oldPrivOIDs = new LongValueSet();
		for (int i = 0; i < oldPrivs.Length(); ++i) {
		    TWGPrivToken token = TWGPrivToken.findPrivToken(oldPrivs.GetValue(i));
		    if (token != null) {
				try {
				    oldPrivOIDs.InsertValue(token.ObjectID());
				} catch (InvalidObjectIDException oide) {
				}
		    }
		}

		// Detach the objects of all old privileges
		TWGActiveConsole.detachObjectsFromUserConsoles(oldPrivOIDs, this);
    
		// Keep only the new privileges that are known to the server
		newPrivs.IntersectSet(TWGPrivToken.getTokenIDs());
		// IntersectSet changes the set passed in, so the caller's set also loses any privilege the
		// server does not know.
		auth.setPrivilegeList(newPrivs);
	
		// map the new privileges to feature IDs and register.
		LongValueSet newPrivOIDs = new LongValueSet();
		for (int i = 0; i < newPrivs.Length(); ++i) {
		    TWGPrivToken token = TWGPrivToken.findPrivToken(newPrivs.GetValue(i));

		    if (token != null) {
				try {
				    newPrivOIDs.InsertValue(token.ObjectID());
				} catch (InvalidObjectIDException oide) {
				}
		    }
		}
	    
		setSaveRequired();
		UpdateShadowVersion();
		TWGActiveConsole.attachObjectsToUserConsoles(newPrivOIDs, this);
		TWGActiveConsole.objectUpdated(this);
    }

    /**
	 * Gets the default authorization object.
	 * 
	 * @return the default authorization object
	 */
    protected static TWGAuthorization getDefaultAuthorization() {
    	// Each user starts from a new TWGAuthorization built from the default user's. This
    	// requires initialize() to have set defprivs.
    	return new TWGAuthorization(defprivs.auth);
    }
    
    /**
	 * Sets the authorization.
	 * 
	 * @param authorization the authorization object
	 */
    protected synchronized void setAuthorization(TWGAuthorization authorization, boolean updateConsoles) {
    	// in case the object is attached to consoles we have to make sure that the consoles get updated
    	if (updateConsoles) {
    		// Lists are applied before the flags. setAccessFlags resets a list when its
    		// restriction bit is lifted, so flags applied first would let the lists below refill
    		// it.
    		setTaskAccessList(authorization.getTaskAccessList().GetValues());
			setFilterAccessList(authorization.getFilterAccessList().GetValues());
			setPrivilegeTokens(authorization.getPrivilegeList());
			setAccessFlags(authorization.getAccessFlags());
    	} else {
    		// Without console updates, the given object is stored by reference. Later changes
    		// through either reference affect this user.
    		auth = authorization;
    	}
    }
    
	// ---------------------------------------------------------------------
    // Other TWGUser methods
    // ---------------------------------------------------------------------
    
    public void
    	SetObjectID(long oid) throws DuplicateObjectIDException
    {
        super.SetObjectID(oid);
    
        // Console notification happens only once the object is valid with its new ID.
        if (isValid())
		    TWGActiveConsole.newUserCreatedNotify(this);
    }

    /**
     * The map is created on first use. An aoid of -1 only removes the entry, and -1 is what
     * getAssociationForGroup returns when there is none.
     */
    public synchronized void
    setAssociationForGroup(long foid, long aoid)
    {
	if (groupAssociationMap == null) {
	    groupAssociationMap = new LongKeyTable();
	}
	groupAssociationMap.RemoveObject(foid);
	if (aoid != -1) {
	    groupAssociationMap.InsertObject(foid, new Long(aoid));
	}

	setSaveRequired();
    }

    public long
    getAssociationForGroup(long foid)
    {
	long aoid = -1;
	if (groupAssociationMap != null) {
	    Long value = (Long) groupAssociationMap.FindObject(foid);
	    if (value != null) {
		aoid = value.longValue();
	    }
	}
	return aoid;
    }

    /**
     * Refresh the user information.
     * This must be called after the authentication of the user.
     * There is a possibility that the user information may have changed
     * in relation to the native OS facility, since the last login.
     * Consequently, we'll update our informtion to reflect the latest
     * data we have about the user.
     */ 
    public void
    refreshUserInfo()
    {
	// Full name and description are applied through the setters, so they take effect only when a
	// USMS user is attached. The super user is left out of group authorization processing.
	String fn = UserIDSecurity.getUserFullName(this.name);
	String desc = UserIDSecurity.getUserDescription(this.name);
	if (fn != null)
	    setFullName(fn);

	if (desc != null)
	    setDescription(desc);

	// Do not process authorizations from groups for the super user.
	if ( !UserIDSecurity.isSuperUser(this.name) ) {
	    TWGUserGroup.updateUserAuthorization(this);
	}

    }
    
    void addTaskAccessToUser(long taskId){
    	// if the user is not limited he already has access to all tasks
    	TWGRas.debug(4L, "TWGUser.addTaskAccessToUser taskId:" + taskId);
    	// Nothing happens when the user is not task-limited or already has the task. A user denied
    	// dynamic task access only gets a log entry.
    	if (isTaskLimited() && !isTaskAccessable(taskId)) {
    			if (this.isDenyDynTaskAccess())
    			{
    				TWGRas.debug(4L, "TWGUser.addTaskAccessToUser User is not allowed to access dynamic tasks");
        		} else {
		    		// we don't add the permission to the USMSUser directly, but to the user group
		    		// and let this group be added if the user performs an explicit refresh permission
		    		ArrayList groups = TWGUserGroup.getCurrentGroupMemberships(this);
					
		    		// When the user belongs to groups, the task is added to each current group,
		    		// not to the user. The user gets it directly only when there are no groups.
		    		if (groups.size() > 0) {
		    			TWGRas.debug(4L, "TWGUser.addTaskAccessToUser User is a member of one or more groups.");
		    			Iterator i = groups.iterator();
						while (i.hasNext()) {
		    				TWGUserGroup ug = (TWGUserGroup)i.next();
		    				TWGRas.debug(4L, "TWGUser.addTaskAccessToUser Adding task:" + taskId + " to group:" + ug.getName());						
		    				ug.addTaskToTaskAccessList(taskId);				
		    			}
		    			groups.clear();
		    		} else {
		    			TWGRas.debug(4L, "TWGUser.addTaskAccessToUser Adding taskId:" + taskId + " to user:" + name);
		    			this.addTaskToTaskAccessList(taskId);
		    		}
        		}
    	} else {
    		TWGRas.debug(4L, "TWGUser.addTaskAccessToUser User already has access to task.");
    	}
    }
    
    private synchronized void
    setFilterAccessList(long [] new_flt)
    {
    	// adds ends up holding the filters not in the old list, and dels holds the old ones
    	// missing from the new list. Removed filters are detached only when the user is
    	// filter-limited.
    	LongValueSet adds = new LongValueSet(new_flt, 0, new_flt.length);
    	LongValueSet dels = new LongValueSet(this.getFilterAccessList());
    	dels.DifferenceSet(adds);
    	adds.DifferenceSet(this.getFilterAccessList());
    	
    	auth.setFilterAccessList(new_flt);
    	
    	if (this.isFilterLimited() && dels.Length() > 0)
    		TWGActiveConsole.detachObjectsFromUserConsoles(dels, this);
    	
    	if (adds.Length() > 0)
    	    TWGActiveConsole.attachObjectsToUserConsoles(adds, this);
    	
    	setSaveRequired();
    	UpdateShadowVersion();
    	TWGActiveConsole.objectUpdated(this);
    }
    
    private synchronized void
    setTaskAccessList(long [] new_tal)
    {
    	// Every task in the new list is attached, and every task in the old list is detached when
    	// the user is task-limited.
    	LongValueSet adds = new LongValueSet(new_tal, 0, new_tal.length);
    	LongValueSet dels = new LongValueSet(this.getTaskAccessList());

    	auth.setTaskAccessList(new_tal);
	    
    	if (this.isTaskLimited() && dels.Length() > 0)
    		TWGActiveConsole.detachObjectsFromUserConsoles(dels, this);
    	
    	if (adds.Length() > 0)
    	    TWGActiveConsole.attachObjectsToUserConsoles(adds, this);
    	
    	setSaveRequired();
    	UpdateShadowVersion();
    	TWGActiveConsole.objectUpdated(this);
    }

    /*
     * Migrates the task access list of data persisted before version 3:
     * all tasks found below the tasks in the access list (walking down the
     * parent paths) are added to the list.
     */
    private void migrateTaskAccessList(long current_version){
    	// This is a breadth-first walk down the task tree. Each pass adds every task whose parent
    	// was added in the pass before, and the walk stops after a pass that finds none. For
    	// example, with {A} as the list, B a child of A and C a child of B, pass one adds B, pass
    	// two adds C, and pass three ends the loop.
    	boolean childFound = false;
    	if ( current_version < 3 ) {
			long[] taskIds = TWGTask.getAllTaskIdentifiers();
			LongValueSet newAllowedTaskIds = new LongValueSet(this.getTaskAccessList());
			LongValueSet childTaskIds = new LongValueSet(this.getTaskAccessList());
			LongValueSet tasksToAdd = new LongValueSet();
				
			do {
			    childFound = false;
			    for (int i = 0; i < taskIds.length;i++){
       				TWGTask tsk = TWGTask.getTask(taskIds[i]);
	
	       			long parentID = tsk.getParentID();
       				if ( childTaskIds.containsValue(parentID) ) {
    	   				tasksToAdd.InsertValue(taskIds[i]);
    	   				newAllowedTaskIds.InsertValue(taskIds[i]);
    	   				childFound = true;
       				}
      			}
       			// The next pass looks only at children of the tasks found in this pass. Tasks
       			// already searched are not scanned again as parents.
       			childTaskIds.setEqual(tasksToAdd);
       			tasksToAdd.reset();
    
			} while (childFound);
			// This goes through setTaskAccessList, so the consoles and the shadow version are
			// updated too.
			setTaskAccessList(newAllowedTaskIds.GetValues());	
    	}
    }
    
    // ---------------------------------------------------------------------
    // private methods
    // ---------------------------------------------------------------------
    
    private static String
    printLongListString(LongValueSet s)
    {
	StringBuffer sb = new StringBuffer();
    
	for (int i = 0; i < s.Length(); ++i) {
	    if (i > 0)
		sb.append(" ");
	    sb.append(s.GetValue(i));
	}
    
	return sb.toString();
    }
    
    /**
     * Values are split on spaces. Tokens that do not parse as a long are skipped, and null gives
     * an empty set. For example, "12 abc  7" gives {12, 7}.
     */
    private static LongValueSet
    parseLongListString(String p)
    {
    	LongValueSet rslt = new LongValueSet();
    
    	while (p != null) {
    	    p = p.trim();
    	    int off = p.indexOf(' ');
    	    if (off >= 0) {
	    		try {
	    		    rslt.InsertValue(Long.parseLong(p.substring(0, off)));
	    		} catch (NumberFormatException nfx) {
	    		}
    	
	    		p = p.substring(off).trim();
    	    } else {
	    		if (p.length() > 0) {
	    		    try {
	    			rslt.InsertValue(Long.parseLong(p));
	    		    } catch (NumberFormatException nfx) {
	    		    }
	    		}
    	
	    		p = null;
    	    }
    	}
    	return rslt;
    }
    
    private static LongValueSet parseTaskListString(String tasklist) {
	LongValueSet rslt = new LongValueSet();
	   	
	// Each token is either a numeric object ID or a task ID string that is looked up. Tokens
	// resolving to neither are logged and left out. For example, "5 foo" gives 5 plus the object
	// ID of task "foo", if that task exists.
	if ( tasklist != null) {
	    // The incoming string may be a series od numbers or task IDs.  If incoming fails conversion
	    // to a long value, assume were working with a task ID.
	    String[] thetasks = tasklist.split(" ");
			
	    for ( int i = 0; i < thetasks.length; i++ ) {
		long toid = -1;
		try {
		    toid = Long.parseLong(thetasks[i]);
		} catch (NumberFormatException nfe) {
		    // If the number was malformed, this may be a task ID.
		    TWGTask thistask = TWGTask.getTask(thetasks[i]);
		    if ( thistask != null ) {
			try {
			    toid = thistask.ObjectID();
			} catch (InvalidObjectIDException e) {
			    TWGRas.error(4L, "TWGUser.parseTaskListString Task is not initialized:" + thistask.getID() );
			    // There probably isn't  much to do here, since the objectID is necessary.
			}
		    } else {
			TWGRas.debug(4L, "TWGUser.parseTaskListString get by id returned null for " + thetasks[i]);
		    }
		}
		if (toid != -1) {
		    rslt.InsertValue(toid);
		} else {
		    TWGRas.debug(4L, "TWGUser.parseTaskListString invalid task:" + thetasks[i]);
		}
	    }
	}
    	return rslt;
    }

    private static String printStringListString(StringValueSet s) {
	StringBuffer sb = new StringBuffer();
    
	for (int i = 0; i < s.Length(); ++i) {
	    if (i > 0)
		sb.append(" ");
	    sb.append(s.GetValue(i));
	}
    
	return sb.toString();
    }

    /**
     * Values are split on runs of spaces, and null gives an empty set. For example, " a  b " gives
     * {a, b}.
     */
    private static StringValueSet parseStringListString(String p) {
	StringValueSet rslt = new StringValueSet();
    
    	while (p != null) {
    	    p = p.trim();
    	    int off = p.indexOf(' ');
    	    if (off >= 0) {
		    	rslt.InsertValue(p.substring(0, off));
		    	p = p.substring(off).trim();
	    	} else {
		    	if (p.length() > 0)
		    		rslt.InsertValue(p);
		    	
		    	p = null;
	    	}
    	}
    
    	return rslt;
    }
}

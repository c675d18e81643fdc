package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObject extends TWGPersistentObject implements
	TWGShadowedObject, TWGManagedObjectInterface,
	TWGPersistentObjectSubclassRestorable, IManageableEndpoint {

    private static final Logger logger = Logger.getLogger(
     "com.syrerio.twg.engine.TWGManagedObject");

    // Attribute types
    private static final int[] attrib_types = {
	0,
	5,
	2,
	4,
	2,
	1,
	4,
	9,
	10,
	10,
	10,
	10,
	10,
	10,
	10,
	4,
	5,
	3,
	3,
    };

    // State strings
    private static String[] state_ids = {
	"state.lbl.unknown",
	"state.lbl.indeterminate",
	"state.lbl.err_offline",
	"state.lbl.offline",
	"state.lbl.err_online",
	"state.lbl.online",
	"state.lbl.unlicensed",
    };

    private static Map<Integer, TWGManagedObject> all_mo
     = new ConcurrentHashMap<Integer, TWGManagedObject>();

    private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.EngineNLS");

    private TWGManagedObjectFactory mof;
    private TWGPing pinger;
    private TWGAttributeExt attributes = new TWGAttributeExt();
    private Map<String, TWGGetSetDescInterface> attribute_ext = Collections.synchronizedMap(new Hashtable<>());

    private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();

    protected String accessState = "Unknown";

    @Override
    public boolean setAttributeValue(String id, DataValue val) {
	boolean done = false;
	// Each built-in id is applied only when the value's type code matches the expected one, and
	// the cast is safe only after that check. A type mismatch returns false without changing
	// anything.
	if (id.equals("MO.name")) {
	    // Name
	    if (val.getDataValueType() == 0) {
		TWGString str = (TWGString) val;
		setName(str.getValue());
		done = true;
	    }
	} else if (id.equals("MO.ping")) {
	    // Ping Interval
	    if (val.getDataValueType() == 2) {
		TWGLong lval = (TWGLong) val;
		setPingInterval(lval.getValue());
		done = true;
	    }
	} else if (id.equals("MO.hasLicense")) {
	    // Has license
	    if ((licenseRequired() == true)
	     && (val.getDataValueType() == 10)) {
		TWGBoolean lval = (TWGBoolean) val;
		done = processGrantRevokeLicense(lval.getValue());
	    }
	} else if (id.equals("MO.agenttimezoneoff")) {
	    // agenttimezoneoff
	    if (val.getDataValueType() == 4) {
		TWGInteger lval = (TWGInteger) val;
		setAgentTimezoneOffset(lval.getValue());
		done = true;
	    }
	} else {
	    /*
	     * Give the extension a chance to process this.
	     */
	    TWGGetSetDescInterface ext = attribute_ext.get(id);
	    // The extension's own outcome is not checked; any registered id counts as handled.
	    if (ext != null) {
		ext.setAttributeValue(id, val);
		done = true;
	    }
	}

	return done;
    }

    @Override
    public int getAttributeType(String id) {
	// Index i pairs attrib_types with attrib_ids (and with attrib_labels below), so those arrays
	// need at least as many entries as attrib_types. Built-in ids win over any extension
	// registered under the same id.
	for (int i = 0; i < attrib_types.length; i++)
	    if (id.equals(attrib_ids[i]))
		return attrib_types[i];

	/*
	 * Give the extension a chance to process this.
	 */
	TWGGetSetDescInterface ext = attribute_ext.get(id);
	if (ext != null)
	    return ext.getAttributeType(id);

	// 255 is returned for an id that is neither built in nor registered by an extension.
	return 255;
    }

    @Override
    public String getAttributeDescription(String id, Locale loc) {
	for (int i = 0; i < attrib_types.length; i++)
	    if (id.equals(attrib_ids[i]))
		return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);

	/*
	 * Give the extension a chance to process this.
	 */
	TWGGetSetDescInterface ext = attribute_ext.get(id);
	if (ext != null)
	    return ext.getAttributeDescription(id, loc);

	return null;
    }

    @Override
    public String getAttributeValueString(String id, Locale loc) {
	if (id.equals("MO.task")) {
	    /*
	     * Task, always empty
	     */
	    return "";
	} else if (id.equals("MO.MOFID")) {
	    /*
	     * MOF
	     */
	    TWGManagedObjectFactory mof = getMof();
	    // With no factory found, this falls through and returns null rather than an empty string.
	    if (mof != null)
		return mof.getName(loc);
	} else if (id.equals("MO.state")) {
	    /*
	     * State
	     */
	    int s = getState();
	    // A state outside state_ids falls through and returns null.
	    if ((s >= 0) && (s < state_ids.length))
		return nls_bundle.getString(loc, state_ids[s], state_ids[s]);
	} else if (id.equals("MO.ping")) {
	    /*
	     * Ping time
	     */
	    TWGManagedObjectFactory mof = getMof();
	    if ((mof != null) && (mof.getPingSupported() == true)) {
		// The interval is shown in whole minutes, truncated. For example, 300000 shows "5" and
		// 90000 shows "1"; 0 shows the disabled label instead.
		long pingInterval = getPingInterval();
		if (pingInterval != 0)
		    return Long.valueOf(pingInterval / (60 * 1000)).toString();
		else
		    return nls_bundle.getString(loc, "attrib.pingtime.disabled");
	    } else
		return "";
	} else if (id.equals("MO.clientsvc")) {
	    /*
	     * Client service, always empty
	     */
	    return "";
	} else if (id.equals("MO.imageset")) {
	    /*
	     * Image set, always empty
	     */
	    return "";
	} else if (id.equals("MO.addressEntry")) {
	    /*
	     * Address entry, always empty
	     */
	    return "";
	} else if (id.equals("MO.tmadetectable")) {
	    /*
	     * tmadetectable, always empty
	     */
	    return "";
	} else if (id.equals("MO.tmadetected")) {
	    /*
	     * tmadetected, always empty
	     */
	    return "";
        } else if (id.equals("MO.agenttimezoneoff")) {
            /*
             * Agent time zone offset in GMT
             */
            int agent_timezone_off = getAgentTimezoneOffset();
            // -1 means no offset is known and shows as empty. Otherwise the sign picks the prefix:
            // -5 gives "GMT-5" and 3 gives "GMT+3".
            if (agent_timezone_off != -1) {
                if (agent_timezone_off < 0)
                    return "GMT-" + (-agent_timezone_off);
                else
                    return "GMT+" + agent_timezone_off;
            } else
                return "";
        } else if(id.equals("HCP.ObjectType")) {
	    /*
	     * Get HCP Object Type (array)
	     */
	    TWGIntegerArray objtype = getObjectTypes();
	    StringBuffer sb = new StringBuffer();

	    if (objtype.getLength() > 0) {
		for (int i = 0; i < objtype.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(objtype.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else if(id.equals("HCP.Parents")) {
	    /*
	     * Get HCP parents
	     */
	    TWGStringArray names = getParentsNames();
	    StringBuffer sb = new StringBuffer();

	    if (names.getLength() > 0) {
		for (int i = 0; i < names.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(names.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else if(id.equals("HCP.Children")) {
	    /*
	     * Get HCP children
	     */
	    TWGStringArray names = getChildrenNames();
	    StringBuffer sb = new StringBuffer();

	    if (names.getLength() > 0) {
		for (int i = 0; i < names.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(names.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else {
	    /*
	     * Check the extension to see if we can return the value
	     */
	    TWGGetSetDescInterface ext = attribute_ext.get(id);
	    if (ext != null)
		return ext.getAttributeValueString(id, loc);
	}

	return null;
    }

    public void createAttribute(String attribID, DataValue value,
     String bundleName, String bundleAttribDescKey, boolean persistFlag,
     boolean hiddenFlag) {
	TWGAttribute attrib = new TWGAttribute(attribID, value, bundleName,
	 bundleAttribDescKey, persistFlag, hiddenFlag);

	// The attribute is stored in this object's own extension first. The id is then mapped to that
	// extension so that get, set and describe calls for the id are routed to it.
	attributes.addAttribute(attribID, attrib);

	String[] id = new String[1];
	id[0] = attribID;
	createAttributes(id, attributes);
    }

    public TWGAttributeExt getUserAttributes() {
	return attributes;
    }

    public void createAttributes(String[] attributeIDs,
     TWGGetSetDescInterface attribExtension) {
	int len = attributeIDs.length;

	for (int i = 0; i < len; i++)
	    attribute_ext.put(attributeIDs[i], attribExtension);
    }

    public boolean deleteAttribute(String attribID) {
	// The id mapping is removed before anything else, so it is dropped even when the method
	// returns false. Only ids owned by a TWGAttributeExt are deleted from the extension and saved.
	TWGGetSetDescInterface attribExt = attribute_ext.remove(attribID);
	if (attribExt != null && attribExt instanceof TWGAttributeExt) {
	    TWGAttribute attrib = ((TWGAttributeExt)attribExt)
	     .deleteAttribute(attribID);
	    if (attrib != null) {
		try {
		    attributes.saveData(ObjectID());
		} catch (InvalidObjectIDException ex) {
		    logger.log(Level.SEVERE,
		     "TWGManagedObject.deleteAttribute.Invalid object id. Attribute extension can not be saved!", ex);
		} catch (IOException iox) {
		    logger.log(Level.SEVERE,
		     "TWGManagedObject.deleteAttribute.Error accessing file.Attribute extension can not be saved!",
		     iox);
		}

		// True means the attribute was removed from the extension; a failed save is only logged.
		return true;
	    }
	}
	return false;
    }

    public static TWGManagedObject getManagedObjectByID(int oid) {
	return all_mo.get(oid);
    }

    @Override
    public TWGManagedObjectFingerprint getFingerprint() {
	return null;
    }

    @Override
    public TWGPing getPinger() {
	return pinger;
    }

    @Override
    public void setPinger(TWGPing pinger) {
	this.pinger = pinger;
    }

    @Override
    public TWGManagedObjectFactory getMof() {
	// The found factory is cached; a null result is looked up again on the next call.
	if (mof == null) {
	    // If no MOF is known yet, look it up now.
	    mof = TWGManagedObjectFactory.findFactoryForManagedObject(this);
	}
	return mof;
    }

    @Override
    public String impersonateMO() {
	return null;
    }

    @Override
    public int getPingType() {
	return getMof().getPingType();
    }

    @Override
    public boolean isConsoleDeletable() {
	return isAttribFlagSet(1);
    }

    public void setConsoleDeletable(boolean flg) {
	setAttribFlag(1, flg);
    }

    public boolean isConsoleRenamable() {
	return isAttribFlagSet(2);
    }

    @Override
    public void setConsoleRenamable(boolean flg) {
	setAttribFlag(2, flg);
    }


    /**
     * Each id goes to the first class in cls_list it is an instance of, and the other classes are
     * not tried. Ids with no live object, or matching no class, stay in mo_ids. mo_sets needs at
     * least cls_list.length non-null entries, and each is reset before filling.
     */
    public static void categorizedManagedObjectIDs(final LongValueSet mo_ids,
     final String[] cls_list, LongValueSet[] mo_sets) {
	int len = mo_ids.Length();

	// First translate the class names into concrete classes.
	Class<?>[] cls = new Class<?>[cls_list.length];
	// A name with no registered class gives null, and that slot then matches nothing and comes
	// back empty.
	for (int i = 0; i < cls_list.length; i++)
	    cls[i] = TWGExtension.GetRegisteredClass(cls_list[i]);

	// Allocate output buffs.
	long[][] output = new long[cls_list.length][];
	int[] outlen = new int[cls_list.length];
	// Each buffer is sized to the full input because in the worst case every id lands in one
	// class.
	for (int i = 0; i < cls_list.length; i++) {
	    output[i] = new long[len];
	    outlen[i] = 0;
	}

	long[] bad_ids = new long[len];
	int bad_id_cnt = 0;

	long ids[] = mo_ids.AccessValues();
	for (int i = 0; i < len; i++) {
	    boolean found = false;

	    // Ids in the set are long values, so they are converted before the lookup in all_mo.
	    TWGManagedObject o = all_mo.get(TWGPersistentObject
	     .toPersistID(ids[i]));
	    if (o != null) {
		// Is this object a member of any of the specified classes?
		for (int j = 0; j < cls.length && !found; j++) {
		    if (cls[j] != null) {
			if (cls[j].isInstance(o)) {
			    found = true;
			    output[j][outlen[j]] = ids[i];
			    outlen[j]++;
			}
		    }
		}
	    }

	    if (found == false) {
		// Leftover
		bad_ids[bad_id_cnt] = ids[i];
		bad_id_cnt++;
	    }
	}
	mo_ids.reset();
	mo_ids.InsertArray(bad_ids, 0, bad_id_cnt);
	// mo_ids now keeps only the ids that matched none of the classes

	// Copy the info into the returned LongValueSets.
	for (int i = 0; i < cls_list.length; i++) {
	    mo_sets[i].reset();
	    mo_sets[i].InsertArray(output[i], 0, outlen[i]);
	    output[i] = null;
	}
    }

    public static TWGManagedObject[] getAllManagedObjects() {
	// Returns a snapshot array; objects added or removed later do not change it.
	Collection<TWGManagedObject> all_objs = all_mo.values();
	TWGManagedObject[] all_mos =
	 all_objs.toArray(new TWGManagedObject[all_objs.size()]);
	return all_mos;
    }

    @Override
    public void setShutdownSupported(boolean flg) {
	// Masks 4, 8, 16 and 32 use the packed path, so the change notification fires only when the
	// bit actually flipped and the object is valid.
	if (setAttribFlag(4, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isShutdownSupported() {
	return isAttribFlagSet(4);
    }

    @Override
    public void setRestartSupported(boolean flg) {
	if (setAttribFlag(8, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isRestartSupported() {
	return isAttribFlagSet(8);
    }

    @Override
    public void setPowerdownSupported(boolean flg) {
	if (setAttribFlag(32, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isPowerdownSupported() {
	return isAttribFlagSet(32);
    }

    @Override
    public void setWakeOnLANSupported(boolean flg) {
	if (setAttribFlag(16, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isWakeOnLANSupported() {
	return isAttribFlagSet(16);
    }

    @Override
    public void setAccessDenied(boolean flg) {
	setAttribFlag(64, flg);
    }

    @Override
    public boolean isAccessDenied() {
	return isAttribFlagSet(64);
    }

    protected void setAccessState(String accessState) {
	// The write lock makes the compare and the write one step for concurrent callers. A new
	// property, stamped with the current time, is written only when the value differs.
	propertyLock.writeLock().lock();
	try {
	    Property property = this.getProperty("AccessState",
		Locale.getDefault());
	    if (property == null || !(property.getValue().equals(accessState))) {
		Property p = new AccessStateProperty(accessState, Locale.getDefault());
		p.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
		setPropertyData(p, true);
	    }
	} catch (ResourceCollectionException e) {
	    logger.log(Level.SEVERE, "TWGManagedObject.setAccessState()", e);
	} finally {
	    propertyLock.writeLock().unlock();
	}
    }

    protected String getAccessState() {
	return accessState;
    }

    @Override
    public boolean isEncryptionEnabled() {
	return isAttribFlagSet(32768);
    }

    @Override
    public void setEncryptionEnabled(boolean flg) {
	setAttribFlag(32768, flg);
    }

    @Override
    public boolean isEncryptionKeyResetEnabled() {
	return isAttribFlagSet(65536);
    }

    @Override
    public void setEncryptionKeyResetEnabled(boolean flg) {
	setAttribFlag(65536, flg);
    }

    @Override
    public void setAccessRequestSupported(boolean flg) {
	setAttribFlag(2048, flg);
    }

    @Override
    public boolean isAccessRequestSupported() {
	return isAttribFlagSet(2048);
    }

    @Override
    public void setTMADetectable(boolean flg) {
	setAttribFlag(4096, flg);
    }

    @Override
    public boolean isTMADetectable() {
	return isAttribFlagSet(4096);
    }

    @Override
    public void setTMADetected(boolean flg) {
	setAttribFlag(8192, flg);
    }

    @Override
    public boolean isTMADetected() {
	return isAttribFlagSet(8192);
    }

    @Override
    public void setAsServerMO(boolean flg) {
	setAttribFlag(16384, flg);
    }

    @Override
    public boolean isServerMO() {
	return isAttribFlagSet(16384);
    }

    /**
     * Masks 1, 2, 2048 and 64 are kept in their own resource properties; every other mask is
     * packed into the TWGMOAttribFlag integer. Only the packed path returns false for a no-op
     * change. The four special masks return true whenever a resource instance exists, even if
     * nothing was written.
     */
    private boolean setAttribFlag(int attrib_mask, boolean flg) {
	ResourceInstance ri = getResourceInstance();
	if (ri == null) {
	    // no resource instance available
	    logger.log(Level.SEVERE,
			    "TWGManagedObject.setAttribFlag() Could not get resourceInstance.");
	    return false;
	}
	int attrib_flags = getAttributeFlag();
	if (attrib_mask == 1) {
	    Property p = ri.getProperty("IsDeleteable");
	    if (p != null) {
		Boolean b = (Boolean) p.getValueObject();
		if (flg != b.booleanValue()) {
		    try {
			Property newProp = new Property(p.getName(), Boolean.valueOf(flg), p.getType());
			setPropertyData(newProp, true);
		    } catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		    }
		}
	    }
	} else if (attrib_mask == 2) {
	    Property p = ri.getProperty("IsRenameable");
	    if (p != null) {
		Boolean b = (Boolean) p.getValueObject();
		if (flg != b.booleanValue()) {
		    try {
			Property newProp = new Property(p.getName(), Boolean.valueOf(flg), p.getType());
			setPropertyData(newProp, true);
		    } catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		    }
		}
	    }
        } else if (attrib_mask == 2048) {
	    // This key must match the one read in getAttributeFlag exactly. The stored value is 1 for
	    // supported and 0 for not, and the read side treats only 1 as supported.
	    Property p = ri.getProperty("IsAccessSuppoorted");
	    if (p != null) {
		Integer i = (Integer) p.getValueObject();
		Property newProp = null;
		try {
		    if (flg && i == 0) {
			newProp = new Property(p.getName(), Integer.valueOf(1), p.getType());
		    } else if (!(flg) && i != 0) {
			newProp = new Property(p.getName(), Integer.valueOf(0), p.getType());
		    }
		    if (newProp != null) {
			setPropertyData(newProp, true);
		    }
		} catch (ResourceCollectionException e) {
                        logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		}
	    }
	} else if (attrib_mask == 64) {
	    // Only "Locked" counts as denied when writing. From "Unknown", setting the flag writes
	    // "Locked", while clearing it writes nothing and leaves "Unknown".
	    Property p = ri.getProperty("AccessState");
            if (p != null) {
		String s = (String) p.getValueObject();
		boolean accessDenied = false;
		String oppositeStr = "Locked";
		if ("Locked".equalsIgnoreCase(s)) {
			accessDenied = true;
			oppositeStr = "Unlocked";
		}
		if (flg != accessDenied) {
			try {
			    Property newProp = new Property(p.getName(), oppositeStr, p.getType());
			    setPropertyData(newProp, true);
			} catch (ResourceCollectionException e) {
			    logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
			}
		}
	    }
	} else {
	    if (flg == true && (attrib_flags & attrib_mask) == 0) {
		attrib_flags = attrib_flags | attrib_mask;
	    } else if (flg == false && (attrib_flags & attrib_mask) != 0) {
		attrib_flags = attrib_flags & ~attrib_mask;
	    } else {
		return false;
	    }
	    try {
		Property p = new Property("TWGMOAttribFlag",
		    Integer.valueOf(attrib_flags),
		    7);
		setPropertyData(p, false);
	    } catch (ResourceCollectionException e) {
		logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
	    }
	}
        // Bumps the shadow version only for a valid object, after the property has been written.
        if (isValid() == true) {
            UpdateShadowVersion();
        }
	return true;
    }

    public void initAccessDenied() {
        setAttribFlag(64, true);
    }

    @Override
    public boolean isAttribFlagSet(final int attrib_mask) {
	int attrib_flags = getAttributeFlag();
	return ((attrib_flags & attrib_mask) != 0);
    }

    /**
     * Builds the flag word from the packed TWGMOAttribFlag value, then overlays the separately
     * stored properties, so those properties win over any stale bits for masks 1, 2, 2048 and 64.
     */
    private int getAttributeFlag() {
	ResourceInstance ri = getResourceInstance();
	if (ri == null) {
	    /* without a resource instance no flags are set
	     */
	    return 0;
	}
	int attribFlag = 0;
	Property attribFlagProp = ri.getProperty("TWGMOAttribFlag");
	if (attribFlagProp != null) {
	    attribFlag = (Integer) attribFlagProp.getValueObject();
	}
	Property p = ri.getProperty("IsDeleteable");
	if (p != null) {
	    Boolean b = (Boolean) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 1, b);
	}
	p = ri.getProperty("IsRenameable");
	if (p != null) {
	    Boolean b = (Boolean) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 2, b);
	}
	p = ri.getProperty("IsAccessSuppoorted");
	if (p != null) {
	    Integer value = (Integer) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 2048,
		value == 1 ? true : false);
	}
	// Both "Locked" and "Unknown" read as access denied here, so a freshly created object with the
	// "Unknown" state reports isAccessDenied() as true.
	p = ri.getProperty("AccessState");
	if (p != null) {
	    String s = (String) p.getValueObject();
	    boolean accessDenied = ("Locked".equalsIgnoreCase(s))
				|| ("Unknown".equalsIgnoreCase(s));
	    attribFlag = setFlag(attribFlag, 64, accessDenied);
	}
	return attribFlag;
    }

    /**
     * Sets or clears one mask bit and leaves the others alone. For example, flags 0b0101 with mask
     * 4 and flg false give 0b0001, and mask 2 with flg true gives 0b0111.
     */
    private final static int setFlag(int attrib_flags, int attrib_mask, boolean flg) {
	if (flg == true && (attrib_flags & attrib_mask) == 0) {
	    attrib_flags = attrib_flags | attrib_mask;
	} else if (flg == false && (attrib_flags & attrib_mask) != 0) {
	    attrib_flags = attrib_flags & ~attrib_mask;
	}
	return attrib_flags;
    }

    @Override
    public void requestShutdown(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	// The listener is told the result at once, with code 1, and no action is taken here.
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestPowerdown(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestRestart(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestWakeOnLAN(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestAccess(String uid, String pwd, Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }
}

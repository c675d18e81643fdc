/*
 * Represents an event action plan as a content info object. It carries the plan's key, unique ID
 * and update stamp, and packs four properties (extended, distributed, read-only, installed) as
 * bits in the inherited state word. The name-only constructor builds a bare object against the
 * event server bundle. The plan constructor copies the fields from a TWGEventActionPlanStore,
 * chooses an image set by plan type, saves that set if it has no bundle, and attaches its persist
 * ID. Shadow updates are gated by cioConstructed, so they only take effect once construction
 * completes. The shadow record appends the 8-byte key after the base record.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

/**
 * Content Info Object for an Event Action Plan (including Extended EAPs)
 * 
 */
public final class TWGEAPContentInfoObject extends TWGContentInfoObject {
    /**
     * Returned unchanged by GetConShadowClass.
     */
    private static final String SHADOWCLASS = "com.syrerio.twg.alertmgr.TWGConEAPContentInfoObject";

    /** Flag which indicates that this CIO represents an Extended EAP */
    public static final short FLAGS_EXTENDED_PLAN 	 = 0x0001;
    /** Flag which indicates that this CIO represents a distributed EAP.  This is
     *  different from an Extended EAP.
     */
    public static final short FLAGS_DISTRIBUTED_PLAN 	 = 0x0002;
    /** Flag which indicates that this CIO represents read-only EAP. */
    public static final short FLAGS_READ_ONLY_PLAN 	 = 0x0004;
    /** Flag which indicates that this CIO represents a distributed EAP and
     *  that the plan is installed. */
    public static final short FLAGS_INSTALLED_DEAP 	 = 0x0008;

    /**
     * The last base argument is true here but false in the plan constructor; key, guid and
     * updateStamp keep their defaults of 0, null and 0, and this class sets no flag bits.
     */
    public TWGEAPContentInfoObject(long bean_id, LongValueSet oids, String name) throws InvalidObjectIDException {
        super(name, eventMgrBundle, bean_id, oids, true);
        // Set before the call so the gated UpdateShadowVersion reaches the base class.
        cioConstructed = true;
        this.UpdateShadowVersion();
    }

    public TWGEAPContentInfoObject(long bean_id, LongValueSet oids, TWGEventActionPlanStore plan, boolean extended) throws InvalidObjectIDException {
    	// installed defaults to false, which for a distributed plan selects the uninstalled image
    	// set.
    	this(bean_id, oids, plan, extended, false);
    }
    	
    public TWGEAPContentInfoObject(long bean_id, LongValueSet oids, TWGEventActionPlanStore plan, boolean extended, boolean installed) throws InvalidObjectIDException {
        super(plan.getName(), plan.getBundleName(), bean_id, oids, false);

        // Each setter reads the state, changes one bit and writes it back, so the calls compose;
        // for example extended plus distributed adds 0x0001 | 0x0002 = 0x0003 to whatever bits the
        // base already holds.
        setExtended(extended);
        setReadOnly(plan.isReadOnly());
        setDistributed(plan.isDistributed());
        setInstalled(installed);
        key = plan.getKey();
        guid = plan.getUniqueId();
        updateStamp = plan.getUpdateStamp();

        String [] imgFiles;
        // Distributed takes precedence over extended, so a plan that is both uses the distributed
        // images.
        if (plan.isDistributed()) {
        	if (installed) {
        		imgFiles = DEF_INSTALLED_DEAP_IMGS;
        	} else {
        		imgFiles = DEF_UNINSTALLED_DEAP_IMGS;
        	}
        } else if (extended) {
        	imgFiles = DEF_EXT_EAP_IMGS;
        } else {
        	imgFiles = DEF_EAP_IMGS;
        }
        // If saving the image set fails, construction ends with an InvalidObjectIDException that
        // carries the save failure, so the caller skips this object.
        try {
        	TWGImageSet imgset = TWGImageSet.FindImageSet(imgFiles,nls_bundle_name);
        	String rb = imgset.getResourceBundle();
            // A set that has no bundle is given this object's bundle name and saved before its
            // persist ID is read.
            if (rb == null) {
            	imgset.setResourceBundle(nls_bundle_name);
                imgset.save();
            }
        	setImageSet(imgset.PersistID());
            // The flag is set only after the image set is attached, so the one shadow update made
            // here includes it.
            cioConstructed = true;
            UpdateShadowVersion();
	    }
        catch(TWGPersistentObjectSaveException tposx) {
            throw new InvalidObjectIDException("Image set could not be saved", tposx);
        }
    }

    // Shadow updates are skipped until construction has completed
    public void UpdateShadowVersion() {
        // Calls made before the flag is set, whether from the setters or from anywhere else during
        // construction, are ignored.
        if(cioConstructed) 
            super.UpdateShadowVersion();
    }

    public String GetConShadowClass() {
        return SHADOWCLASS;
    }

    public byte[] GetShadowRecord(Locale locale) {
        // The key is appended in IntelByteBuffer's 64-bit form; for example, a 40-byte base record
        // yields 48 bytes with the key at offset 40.
        byte [] superbuf = super.GetShadowRecord(locale);
        int len = 8;
        byte[] buf = new byte[superbuf.length + len];
        System.arraycopy(superbuf, 0, buf, 0, superbuf.length);
        int off = superbuf.length;
        IntelByteBuffer.WriteLong64(buf, key, off);

        return buf;
    }

    public long getKey() {
    	return key;
    }

    public GlobalUniqueID getUniqueId() {
    	return guid;
    }

    public long getUpdateStamp() {
    	return updateStamp;
    }

    public void addOids(LongValueSet oids) {
    	// The merged set is written back through the setter, so the update stands whether or not
    	// the getter returns a copy.
    	LongValueSet cio_oids = getAssociatedObjectIDs();
    	cio_oids.InsertSet(oids);
    	this.setAssociatedObjectIDs(cio_oids);
    }
    
    public void deleteOids(LongValueSet oids) {
    	LongValueSet cio_oids = getAssociatedObjectIDs();
    	// DifferenceSet removes the given IDs; IDs not present are ignored by the set difference,
    	// and the result is stored back the same way.
    	cio_oids.DifferenceSet(oids);
    	this.setAssociatedObjectIDs(cio_oids);
    }

    private void setExtended(boolean extended) {
    	int state = getState();
    	if (extended) {
    		state |= FLAGS_EXTENDED_PLAN;
    	} else {
    		// Clearing with the complement mask leaves every other state bit intact.
    		state &= ~FLAGS_EXTENDED_PLAN;
    	}
    	this.setState(state);
    }
    
    public boolean isExtended() {
    	// True only when this bit is set, whatever the other bits hold.
    	return ((getState() & FLAGS_EXTENDED_PLAN) == FLAGS_EXTENDED_PLAN);
    }

    private void setReadOnly(boolean readonly) {
    	int state = getState();
    	if (readonly) {
    		state |= FLAGS_READ_ONLY_PLAN;
    	} else {
    		state &= ~FLAGS_READ_ONLY_PLAN;
    	}
    	this.setState(state);
    }    

    private void setDistributed(boolean distributed) {
    	int state = getState();
    	if (distributed) {
    		state |= FLAGS_DISTRIBUTED_PLAN;
    	} else {
    		state &= ~FLAGS_DISTRIBUTED_PLAN;
    	}
    	this.setState(state);
    }
    
    public boolean isDistributed() {
    	return ((getState() & FLAGS_DISTRIBUTED_PLAN) == FLAGS_DISTRIBUTED_PLAN);
    }
    
    private void setInstalled(boolean installed) {
    	int state = getState();
    	if (installed) {
    		state |= FLAGS_INSTALLED_DEAP;
    	} else {
    		state &= ~FLAGS_INSTALLED_DEAP;
    	}
    	this.setState(state);
    }
    
    public boolean isInstalled() {
    	return ((getState() & FLAGS_INSTALLED_DEAP) == FLAGS_INSTALLED_DEAP);
    }

    /* small/large image set definitions */
    private static final String [] DEF_EAP_IMGS = {
        	"/com/syrerio/twg/alertmgr/images/evacpl16.gif",
        	"/com/syrerio/twg/alertmgr/images/evacpl32.gif"
        };

    private static final String [] DEF_EXT_EAP_IMGS = {
        	"/com/syrerio/twg/alertmgr/images/exacpl16.gif",
        	"/com/syrerio/twg/alertmgr/images/exacpl32.gif"
        };
    
    private static final String [] DEF_INSTALLED_DEAP_IMGS = {
    	"/com/syrerio/twg/alertmgr/images/deap16.gif",
    	"/com/syrerio/twg/alertmgr/images/deap32.gif"
    };
    
    private static final String [] DEF_UNINSTALLED_DEAP_IMGS = {
        	"/com/syrerio/twg/alertmgr/images/deap16.gif",
        	"/com/syrerio/twg/alertmgr/images/deap32.gif"
        };

    /**
     * Appended to the shadow record; stays 0 for objects built by the name-only constructor.
     */
    private long key;
    private GlobalUniqueID guid = null;
    private long updateStamp;
    /**
     * False until a constructor finishes, which gates UpdateShadowVersion.
     */
    private boolean cioConstructed = false;
    /**
     * Bundle name used only by the name-only constructor.
     */
    private static String eventMgrBundle = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
}

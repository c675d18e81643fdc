package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

/**
 * This is the bean-independent ContentInfoObject that is used to create the navigation
 * tree for Event Action Plans.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class TWGEAPContentInfoObject extends TWGContentInfoObject {
   /**
    * The classname of the TWGConEAPContentInfoObject that pairs this class.
    */
   private static final String SHADOWCLASS = "com.syrerio.twg.alertmgr.TWGConEAPContentInfoObject"; //$NON-NLS-1$
   /**
    * TWGEAPContentInfoObject flags extension for indicating the oids in the corresponding plan
    * are extended.
    */
   public static final short FLAGS_EXTENDED_PLAN = 0x0001;
   /**
    * TWGEAPContentInfoObject flags extension for indicating the oids in the corresponding plan
    * are distributed.
    */
   public static final short FLAGS_DISTRIBUTED_PLAN = 0x0002;
   /**
    * TWGEAPContentInfoObject flags extension for indicating the corresponding plan is read-only.
    */
   public static final short FLAGS_READ_ONLY_PLAN = 0x0004;
   /**
    * TWGEAPContentInfoObject flags extension for indicating the corresponding plan is installed.
    */
   public static final short FLAGS_INSTALLED_DEAP = 0x0008;
   /**
    * Constructs an EAP ContentInfoObject.
    * @param bean_id the BeanID that this CIO belongs to
    * @param oids set of oids this CIO references
    * @param name name for this CIO
    */
   public TWGEAPContentInfoObject(long bean_id, LongValueSet oids, String name)
   throws InvalidObjectIDException {
      // This constructor sets no plan fields, so key stays 0, guid stays null and updateStamp
      // stays 0. The shadow record therefore ends in a zero key.
      super(name, eventMgrBundle, bean_id, oids, true);
      // Set the flag before calling UpdateShadowVersion. The override ignores every call made
      // while the flag is false, including any made during superclass construction.
      cioConstructed = true;
      UpdateShadowVersion();
   }
   /**
    * Constructs an EAP ContentInfoObject.
    * @param bean_id the BeanID that this CIO belongs to
    * @param oids set of oids this CIO references
    * @param plan the plan to associate the CIO with
    * @param extended extended plan indicator
    */
   public TWGEAPContentInfoObject(long bean_id, LongValueSet oids, TWGEventActionPlanStore plan,
         boolean extended)
   throws InvalidObjectIDException {
      this(bean_id, oids, plan, extended, false);
   }
   /**
    * Constructs an EAP ContentInfoObject.
    * @param bean_id the BeanID that this CIO belongs to
    * @param oids set of oids this CIO references
    * @param plan the plan to associate the CIO with
    * @param extended extended plan indicator
    * @param installed installed plan indicator
    */
   public TWGEAPContentInfoObject(
         long bean_id, LongValueSet oids, TWGEventActionPlanStore plan, boolean extended,
         boolean installed)
   throws InvalidObjectIDException {
      // plan must not be null. The flag setters below run after super so that they edit the state
      // the superclass has set up.
      super(plan.getName(), plan.getBundleName(), bean_id, oids, false);
      setExtended(extended);
      setReadOnly(plan.isReadOnly());
      setDistributed(plan.isDistributed());
      setInstalled(installed);
      // key has to be assigned before the shadow update at the end, because GetShadowRecord
      // appends it.
      key = plan.getKey();
      guid = plan.getUniqueId();
      updateStamp = plan.getUpdateStamp();
      String[] imgFiles = null;
      // Distributed plans take precedence over extended ones. Both distributed image arrays list
      // the same files, so the installed flag does not change the icon.
      if(plan.isDistributed()) {
         if(installed) {
            imgFiles = DEF_INSTALLED_DEAP_IMGS;
         } else {
            imgFiles = DEF_UNINSTALLED_DEAP_IMGS;
         }
      } else {
         if(extended) {
            imgFiles = DEF_EXT_EAP_IMGS;
         } else {
            imgFiles = DEF_EAP_IMGS;
         }
      }
      // If saving the image set fails, construction ends with an InvalidObjectIDException that
      // carries the save failure, so the caller skips this object.
      try {
         TWGImageSet imgset = TWGImageSet.FindImageSet(imgFiles, nls_bundle_name);
         String rb = imgset.getResourceBundle();
         // Only a set with no bundle is given this class's bundle, and only then is it saved. A
         // bundle that is already set is kept.
         if(rb == null) {
            imgset.setResourceBundle(nls_bundle_name);
            imgset.save();
         }
         this.setImageSet(imgset.PersistID());
         cioConstructed = true;
         UpdateShadowVersion();
      } catch (TWGPersistentObjectSaveException tposx) {
         throw new InvalidObjectIDException("Image set could not be saved", tposx);
      }
   }

   /**
    * Overridden to prevent UpdateShadowVersion until CIO is constructed
    */
   public void UpdateShadowVersion() {
      // The guard is needed because a shadow record built before the constructor finishes would
      // lack the key and image set.
      if(cioConstructed) {
         super.UpdateShadowVersion();
      }
   }

   /**
    * Returns the name of the pairing ShadowClass for this Class.
    * @return ShadowClass name
    */
   public String GetConShadowClass() {
      return SHADOWCLASS;
   }

   /**
    * @see TWGPersistentObject#GetShadowRecord(Locale)
    */
   public byte[] GetShadowRecord(Locale locale) {
      // Shadow record layout is the superclass record followed by the 8-byte plan key. A 40-byte
      // superclass record gives 48 bytes, with the key at offsets 40 to 47. The paired shadow
      // class must read the key from the end.
      byte[] superbuf = super.GetShadowRecord(locale);
      int len = 8; // key length
      byte[] buf = new byte[superbuf.length + len];
      System.arraycopy(superbuf, 0, buf, 0, superbuf.length);
      int off = superbuf.length;
      IntelByteBuffer.WriteLong64(buf, key, off);
      return buf;
   }

   /**
    * Returns the key of the event management plan associated with this CIO instance.
    * @return the key of the plan
    */
   public long getKey() {
      return key;
   }

   /**
    * Returns the unique identifier of the event management plan associated with this instance.
    * @return the GUID of the plan
    */
   public GlobalUniqueID getUniqueId() {
      return guid;
   }

   /**
    * Returns the UpdateStamp of the plan associated with this instance.
    * @return the UpdateStamp of the plan
    */
   public long getUpdateStamp() {
      return updateStamp;
   }

   /**
    * Adds oids to this CIO and sets the new oids.
    * @param oids the oids to be added
    */
   public void addOids(LongValueSet oids) {
      // The edited set is passed back through setAssociatedObjectIDs instead of relying on the
      // in-place edit alone.
      LongValueSet cio_oids = getAssociatedObjectIDs();
      cio_oids.InsertSet(oids);
      setAssociatedObjectIDs(cio_oids);
   }
   /**
    * Deletes oids from this CIO and sets the new oids.
    * @param oids the oids to be deleted
    */
   public void deleteOids(LongValueSet oids) {
      LongValueSet cio_oids = getAssociatedObjectIDs();
      cio_oids.DifferenceSet(oids);
      setAssociatedObjectIDs(cio_oids);
   }
   /**
    * Sets the extended state of the target.
    * @param extended true if the target is extended
    *                 false otherwise
    */
   private void setExtended(boolean extended) {
      // Each setter changes only its own bit and keeps the others. For example, a state of 0x0005
      // with setExtended(false) becomes 0x0004.
      int state = this.getState();
      if(extended) {
         state |= FLAGS_EXTENDED_PLAN;
      } else {
         state &= (~FLAGS_EXTENDED_PLAN);
      }
      this.setState(state);
   }
   /**
    * Returns the extended state of the target plan.
    * @return true if the plan is extended
    *         false otherwise
    */
   public boolean isExtended() {
      // True only when the extended bit is set, whatever other bits are present.
      return ((this.getState() & FLAGS_EXTENDED_PLAN) == FLAGS_EXTENDED_PLAN);
   }
   /**
    * Sets the readonly state of the target.
    * @param readonly true if the target is readonly
    *                 false otherwise
    */
   private void setReadOnly(boolean readonly) {
      int state = this.getState();
      if(readonly) {
         state |= FLAGS_READ_ONLY_PLAN;
      } else {
         state &= (~FLAGS_READ_ONLY_PLAN);
      }
      this.setState(state);
   }
   /**
    * Sets the distributed state of the target.
    * @param distributed true if the target is distributed
    *                 false otherwise
    */
   private void setDistributed(boolean distributed) {
      int state = this.getState();
      if(distributed) {
         state |= FLAGS_DISTRIBUTED_PLAN;
      } else {
         state &= (~FLAGS_DISTRIBUTED_PLAN);
      }
      this.setState(state);
   }
   /**
    * Returns the distributed state of the target plan.
    * @return true if the plan is distributed
    *         false otherwise
    */
   public boolean isDistributed() {
      return ((this.getState() & FLAGS_DISTRIBUTED_PLAN) == FLAGS_DISTRIBUTED_PLAN);
   }
   /**
    * Sets the installed state of the target.
    * @param installed true if the target is installed
    *                 false otherwise
    */
   private void setInstalled(boolean installed) {
      int state = this.getState();
      if(installed) {
         state |= FLAGS_INSTALLED_DEAP;
      } else {
         state &= (~FLAGS_INSTALLED_DEAP);
      }
      this.setState(state);
   }
   /**
    * Returns the installed state of the target plan.
    * @return true if the plan is installed
    *         false otherwise
    */
   public boolean isInstalled() {
      return ((this.getState() & FLAGS_INSTALLED_DEAP) == FLAGS_INSTALLED_DEAP);
   }
   /** Default images for Event Action Plans */
   private static final String[] DEF_EAP_IMGS = {
      "/com/syrerio/twg/alertmgr/images/evacpl16.gif",         //$NON-NLS-1$
      "/com/syrerio/twg/alertmgr/images/evacpl32.gif" };       //$NON-NLS-1$
   /** Default images for Extended Event Action Plans */
   private static final String[] DEF_EXT_EAP_IMGS = {
      "/com/syrerio/twg/alertmgr/images/exacpl16.gif",         //$NON-NLS-1$
      "/com/syrerio/twg/alertmgr/images/exacpl32.gif" };       //$NON-NLS-1$
   /** Default images for Installed Distributed Event Action Plans */
   private static final String[] DEF_INSTALLED_DEAP_IMGS = {
      "/com/syrerio/twg/alertmgr/images/deap16.gif",           //$NON-NLS-1$
      "/com/syrerio/twg/alertmgr/images/deap32.gif" };         //$NON-NLS-1$
   /** Default images for Uninstalled Distributed Event Action Plans */
   private static final String[] DEF_UNINSTALLED_DEAP_IMGS = {
      "/com/syrerio/twg/alertmgr/images/deap16.gif",           //$NON-NLS-1$
      "/com/syrerio/twg/alertmgr/images/deap32.gif" };         //$NON-NLS-1$
   /** key that associates this object to its plan */
   private long key;
   /** guid associated with the event management plan */
   private GlobalUniqueID guid = null;
   /** update stamp associated with the event management plan */
   private long updateStamp;
   /** Prevents mucking with shadow object until cio is constructed */
   private boolean cioConstructed = false;
   /** resource bundle for eventmgr nls */
   private static String eventMgrBundle = "com.syrerio.twg.alertmgr.TWGEventServerBundle"; //$NON-NLS-1$
}

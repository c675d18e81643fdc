package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.attachment.USMSAttachmentService;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;
import com.ibm.usmi.services.attachment.IAttachmentService;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;


/**
 *  Describes a content info object: a named set of associated object IDs
 *  that is registered with its content info bean and the attachment service
 *  so that actions can be tied to those objects.
 *  <p>

 */
@Copyright("\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGContentInfoObject
  extends TWGObject
  implements IAttachment
  {//start TWGContentInfoObject

  /**
   * Class name returned by GetConShadowClass, so a console can create the matching shadow object
   * for this record.
   */
  private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConContentInfoObject";

  /**
   * Bundle used to look up the default image set, and assigned to that set when it has no bundle
   * of its own.
   */
  private static final String engineBundleName = "com.syrerio.twg.engine.EngineNLS";

    // Attribute flag bit marking the primary information object.


    public static final int CIO_PRIMARY_INFO_OBJ_BIT = 0x01;

    /**
     * Shadow record header: seven 4-byte fields at offsets 0 to 24. The name and the OID list
     * follow the header, and their positions are written into the offset fields.
     */
    private static final int SREC_HDRLEN_OFF        = 0;
    private static final int SREC_OFFOBJNAME_OFF    = 4;
    private static final int SREC_STATE_OFF         = 8;
    private static final int SREC_IMGSET_OFF        = 12;
    private static final int SREC_ATTRIBFLAGS_OFF   = 16;
    private static final int SREC_CIBEANID_OFF      = 20;
    private static final int SREC_OFFOIDLIST_OFF    = 24;
    /**
     * Header size in bytes. The name is written right after the header, so the name offset is
     * always 28.
     */
    private static final int SREC_HDRLEN            = 28;


    /**
     * variables used to store information that are encoded.
     */
    protected String ci_name;
    protected String nls_bundle_name;
    protected int    state;
    protected int sort_weight;
    /**
     * Built from the constructor argument. The setter refills it in place, the getter hands out a
     * new set, and Delete nulls it.
     */
    private LongValueSet assoc_object_ids;
    private long ci_bean_oid;
    /**
     * Stays -1 when the default image set cannot be saved.
     */
    private int image_set_oid;
    protected int attrib_flags;

    /**
     * Set only by UpdateShadowVersion; 0 until that is first called.
     */
    private long state_version;

    private static LongValueSet all_cio = new LongValueSet();

    // Default content info object images



    private static final String[] DEF_CIOBJECT_IMGS = {
        "/com/syrerio/twg/engine/images/defcio16.gif",
        "/com/syrerio/twg/engine/images/defcio32.gif",
    };

    /**
     * Stays 0 unless the constructor finds the content info bean and registers with it.
     */
    private long attachmentID;
 /**
     *  Parameterized Constructor.
     *  <p>
     *
     * @param name Name of the Association
     * @param name_rb Name Resource Bundle
     * @param bean_id Content Info bean OID
     * @param oids OID list for the CI object
     * @exception InvalidObjectIDException Invalid Object ID
     */
    public TWGContentInfoObject(
        String name,
        String name_rb,
        long bean_id,
        LongValueSet oids
      )
      throws InvalidObjectIDException
      {
      // Delegates with primary set to false, so the primary flag bit starts cleared.
      this(name,name_rb,bean_id,oids,false);
      }


 /**
     *  Parameterized Constructor.
     *  <p>
     *
     * @param name Name of the Association
     * @param name_rb Name Resource Bundle
     * @param bean_id Content Info bean OID
     * @param oids OID list for the CI object
     * @param primary Primary Info Object?
     * @exception InvalidObjectIDException Invalid Object ID
     */
    public TWGContentInfoObject(
        String name,
        String name_rb,
        long bean_id,
        LongValueSet oids,
        boolean primary
      )
      throws InvalidObjectIDException
      {//start TWGContentInfoObject
      TWGRas.entry(4L, "TWGContentInfoObject<init>");
      
      TWGRas.debug(4L, "TWGContentInfoObject<init> params are: name " + name + ", name_rb " + name_rb + ", bean_id " + bean_id + ", primary " + primary);
      // This only logs; null and empty OID lists are both accepted.
      if (oids != null) {
        if (oids.Length() != 0) {
          int i;
          for (i = 0; i < oids.Length(); i++) {
            TWGRas.debug(4L, "TWGContentInfoObject<init> oids for " + name + " include " + oids.GetValue(i));
          }
        }
        else {
          TWGRas.debug(4L, "TWGContentInfoObject<init> oids for " + name + " is empty");
        }
      }
      else {
        TWGRas.debug(4L, "TWGContentInfoObject<init> oids for " + name + " = null");
        }
        sort_weight = 0;
        ci_name        = name; 
        nls_bundle_name         = name_rb;
        ci_bean_oid             = bean_id;
        assoc_object_ids        = new LongValueSet(oids);
        state                   = 0;

        attrib_flags            = 0;
        if (primary) {
            attrib_flags |= CIO_PRIMARY_INFO_OBJ_BIT;
        }
        

        // If saving the image set throws, the exception is swallowed, construction continues and
        // image_set_oid stays -1.
        image_set_oid     = -1;
        try {
            TWGImageSet  imgset = TWGImageSet.FindImageSet(DEF_CIOBJECT_IMGS,
                        engineBundleName);

            // An image set without a bundle is given the engine bundle and saved before its ID is
            // read.
            String  rb = imgset.getResourceBundle();
            if (rb == null) {
                imgset.setResourceBundle(engineBundleName);
                imgset.save();
            }
            image_set_oid  = imgset.PersistID();
        }
        catch (TWGPersistentObjectSaveException tposx) {
        }

        sort_weight = (int)attachmentID;
        // need to register this as an attachment
        TWGContentInfoBeans cibean = (TWGContentInfoBeans) TWGObject.FindObject(ci_bean_oid);
      
        // Registration happens only when the bean exists. Otherwise the attachment service is not
        // told and attachmentID stays 0.
        if (cibean != null) {
        // The bean assigns the ID first, so attachmentID is set before attachmentAdded can call
        // getAttachmentID.
        attachmentID = cibean.registerAttachment(this);
        TWGRas.debug(4L, "TWGContentInfoObject<init> registered attachment, id = " + attachmentID);
        //Register via the services interface
        IAttachmentService attService = 
          USMSAttachmentService.getInstance();
          attService.attachmentAdded(this);
        }
        else {
        TWGRas.debug(4L, "TWGContentInfoObject<init> can't find ci_bean for oid " + ci_bean_oid);
        }
        TWGRas.exit(4L, "TWGContentInfoObject<init>" );
        } // End Param Ctor


  /**
   * Returns the id assigned when this object was registered as an attachment.
   * @return long attachment id.
   */
    @Override
  public long getAttachmentID() {
    return attachmentID;
  }

  /**
   * Removes this object from the attachment service and its content info bean, then deletes it.
   */
    @Override
  public void Delete() 
    {
        // The service is told before the bean deregisters attachmentID. The fields are cleared
        // before super.Delete, so later calls to getMEObjectIDs and GetShadowRecord see an empty
        // OID list.
        IAttachmentService attService = USMSAttachmentService.getInstance();
        attService.attachmentRemoved(this);
        TWGContentInfoBeans cibean = (TWGContentInfoBeans) TWGObject.FindObject(ci_bean_oid);
        if (cibean != null) {
            cibean.deregisterAttachment(attachmentID);
        }
        else {
            TWGRas.error(4L,
                "TWGContentInfoObject.Delete: TWGContentInfoBeans is null");
        }
        ci_name = null;
        nls_bundle_name = null;
        assoc_object_ids = null;
        super.Delete();
    }



  /**
   * Gets the name of the Content Info Object
   * @return String name.
   */
    public String   getName()
    {
    // Uses the locale of the calling thread.
    return getName(ThreadContextService.getLocale());
    }

    /**
        * Get the name of the Content Info Object for a specific Locale.
 * This name may be returned in a national language.
        * @param loc Locale in which the name should be retrieved.
      * @return String name.
        */
    @Override
        public String   getName(Locale loc)
        {//start getName
        // With no bundle, or with a key the bundle lacks, ci_name is returned as the literal name.
        if (nls_bundle_name != null) {
            try {
                MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(nls_bundle_name);
                return mlb.getString(loc, ci_name);
            }
            catch (MissingResourceException mrx) {

            }
        }
        return ci_name;
    }// end Get Name


  /**
   * Sets a plain name that is not looked up in a resource bundle.
   * @param n String name.
   */
    public void    setName(String n)
    {
    // n must be non-null. Clearing the bundle makes getName return n as it stands.
    if (n.equals(ci_name) && nls_bundle_name == null) {
      return;
    }
    ci_name          = n;
    nls_bundle_name   = null;
    }

  /**
   * Sets the name  and NLS bundle
   * @param nameid String     // NLS ID for the name
   * @param namerb String     // NLS resource bundle
   */
    public void    setName(String nameid, String namerb)
    {


    // If self assigning then forget about it.
    if (ci_name.equals(nameid) &&  
        nls_bundle_name != null && 
        nls_bundle_name.equals(namerb)) 
    {
      return;
    }

    // Save the name.
    ci_name          = nameid;
    // namerb may be null, which makes getName return nameid as the literal name.
    nls_bundle_name   = namerb;
    }


    public void setImageSet(int oid)
    {
        if (oid != image_set_oid) {
        image_set_oid = oid;
        }
    }

    public int getImageSet()
    {
        return image_set_oid;
    }

  /**
   * Replaces the associated object IDs.
   * @param new_assoc_ids LongValueSet new object IDs.
   */
    public void    setAssociatedObjectIDs(LongValueSet new_assoc_ids)
    {
    // Contents are replaced in place, so this must not be called after Delete has nulled the set.
    assoc_object_ids.reset();
    assoc_object_ids.InsertSet(new_assoc_ids);

   }


  /**
   * Gets a copy of the associated object IDs.
   * @return LongValueSet associated object IDs.
   */
    public LongValueSet getAssociatedObjectIDs()
    {
    // A new set is returned, so callers cannot change this object's list through it.
    return new LongValueSet(assoc_object_ids);
   }

    public long getContentInfoBeanID()
    {
    return ci_bean_oid;
    }

    /**
   * This sets the state of this attachment.
   * @param newstate State
   */
    public void     setState(int newstate)
    {
        if (newstate != state) {
        state = newstate;
        }
    }

    public int  getState()
    {
        return state;
    }

    /**
     * Only the primary bit changes; any other bits in attrib_flags are kept.
     */
    public void setAsPrimaryContentInfo(boolean primary)
    {
    if (primary) {
        attrib_flags |= CIO_PRIMARY_INFO_OBJ_BIT;
    }
    else {
        attrib_flags &= ~CIO_PRIMARY_INFO_OBJ_BIT;
    }
    }

    public boolean isPrimaryContentInfo()
    {
        return (attrib_flags & CIO_PRIMARY_INFO_OBJ_BIT) != 0;
    }

     /**
   * Called to indicate that the shadow object version has changed
   */
    public void    UpdateShadowVersion()
    {
        // The version is taken from a counter shared through TWGActiveConsole.
        state_version = TWGActiveConsole.nextShadowVersion();
    }

  /**
   * Returns the current shadow version.
   * @return long shadow version.
   */
    public long    GetShadowVersion()
    {
        return state_version;
    }

  /**
   * Returns shadow class name to get instantiated on Consoles (if needed).
   * @return String class name.
   */
    public String   GetConShadowClass()
    {
        return SHADOWCLASS;
    }

  /**
   * This method returns a byte array that represents a copy of the
   * real object to
   * be transmitted to a Console side shadow object.
   * @param locale locale info needed to customize the message.
   * @return byte array shadow record.
   */
    public byte[]   GetShadowRecord(Locale locale)
    {
        // If the name lookup throws, the failure is logged and an empty name is written instead.
        String n = null;

        try
        {
            n = getName(locale);
        }
        catch (NullPointerException e)
        {
            n = null;
            TWGRas.error(4L,
                      "TWGContentInfoObject.GetShadowRecord: NullPointerException");
            TWGRas.error(4L,
                      "   input locale = " + locale + " EAP name = " + n + " nls_bundle_name = " + nls_bundle_name +
                          " ci_name = " + ci_name);
	}

        // An empty string keeps the length computation and the write working when there is no
        // name.
        if (n == null)
        {
            n = "";
        }

        LongValueSet aoi;
        
        // The set is null after Delete; an empty set is sent in its place.
        if (assoc_object_ids == null)
          {
            aoi = new LongValueSet(0);
          }

        else
          {
            aoi = new LongValueSet(assoc_object_ids);
          }

        // Compute the length of the buffer and allocate
        int  len = SREC_HDRLEN;
        // Total length is the 28-byte header, plus the encoded name, plus the encoded OID list.
        len += IntelByteBuffer.GetCompUnicodeLength(n);
        len += IntelByteBuffer.GetLongValueSetLength(aoi);


        // Allocate and fill in data

        byte[] buf = new byte[len];
        // off starts at the end of the header, and both the header length field and the name
        // offset field receive this value, 28.
        int off = SREC_HDRLEN;
        // Length of the header
        IntelByteBuffer.WriteLONG(buf,off,SREC_HDRLEN_OFF);
        // Offset to the name string
        IntelByteBuffer.WriteLONG(buf,off,SREC_OFFOBJNAME_OFF);
        // off now points past the name, and that position is recorded as the OID list offset.
        off = IntelByteBuffer.WriteCompUnicode(buf,n,off);

        IntelByteBuffer.WriteLONG(buf,state,SREC_STATE_OFF);
        IntelByteBuffer.WriteLONG(buf,image_set_oid,SREC_IMGSET_OFF);

        IntelByteBuffer.WriteLONG(buf,attrib_flags, SREC_ATTRIBFLAGS_OFF);
        // Only the low 32 bits of the bean OID fit in this field.
        IntelByteBuffer.WriteLONG(buf,(int) ci_bean_oid,SREC_CIBEANID_OFF);

        IntelByteBuffer.WriteLONG(buf,off, SREC_OFFOIDLIST_OFF);
        off = IntelByteBuffer.WriteLongValueSet(buf,aoi,off);

        return buf;
    }


  /**
   * This returns the OID list.
   * @return long[] OIDs.
   */
    @Override
    public long[] getMEObjectIDs()
    {
        long[] meids;
 
        // An empty array is returned instead of null after Delete.
        if (assoc_object_ids != null)
        {
            meids = assoc_object_ids.GetValues();
        }
        else
        {
            meids = new long[0];
        }

        return meids;
    }


    @Override
    public List<String> getImages()
    {
        List<String> images = new ArrayList<String>();

        // The image set found here is used without a null check, so image_set_oid must name an
        // existing image set.
        TWGImageSet  imageSet =   
            (TWGImageSet) TWGObject.FindObject(image_set_oid);
        for (int i = 0; i < imageSet.ImageNameCount(); i++)
        {
            images.add(imageSet.getImageName(i));
        }
        return images;
    }

    // Returns the attachment definition ID
    @Override
    public String getAttachmentDefinitionID() 
    {
        // The bean is read through its IAttachmentDefinition interface. The result is null when no
        // object has that OID.
        IAttachmentDefinition attDef = (IAttachmentDefinition) TWGObject.FindObject(ci_bean_oid);
        if (attDef != null)
        {
            return attDef.getAttachmentDefID();
        }
        return null;
    }  

    private IAttachmentDefinition getAttachmentDefinition() {
        IAttachmentDefinition attDef = (IAttachmentDefinition) TWGObject.FindObject(ci_bean_oid);
  
        return attDef;
    }     
    @Override
    public int getSortingWeight()
    {
        return sort_weight;
    }

    @Override
    public List<IAttachmentAction> getActions(long meid, Locale loc)
    {
        TWGRas.entry(4L, "TWGContentInfoObject.getActions: meid = " + meid);
    ArrayList<IAttachmentAction> actionList = new ArrayList<IAttachmentAction>();
    // get the content info bean
    TWGContentInfoEventHandler  ci_event_handler = null;       
        // The list returned is never null. It is empty when the bean, its event handler or its
        // actions are missing.
        TWGContentInfoBeans ci_bean = (TWGContentInfoBeans) TWGObject.FindObject(ci_bean_oid);
        if (ci_bean == null) {
            TWGRas.debug(4L, "TWGContentInfoObject.getActions: can't find ContentInfoBean for oid " + ci_bean_oid);
        }
        else       
        { 
           // get an event handler for the content info bean
           ci_event_handler = ci_bean.getEventHandler();
           if (ci_event_handler == null) {
              TWGRas.debug(4L, "TWGContentInfoObject.getActions: can't get event handler for  " + ci_bean.getMenuLabel(loc));
           }
               else
               {
                   // -1 is passed as the content info object ID if ObjectID fails.
                   long coid = -1;
                   try
                   {
                      coid = this.ObjectID();
                   }
                   catch (InvalidObjectIDException ioide)
             {
            TWGRas.debug(4L,
                        "TWGContentInfoObject.getActions:  content info object id = " + coid);
             }

            // get the actions applicable for this content info;
               // the content info object id is passed along with the ME id
               IAttachmentAction[] actions = ci_event_handler.getActions(meid, coid, loc);
               if (actions == null) {
                   TWGRas.debug(4L, "TWGContentInfoObject.getActions: can't get actions for  " + ci_bean.getMenuLabel(loc));
               }
        else {
            actionList.addAll(Arrays.asList(actions));
        }
        }
          }
    TWGRas.exit(4L, "TWGContentInfoObject.getActions: meid = " + meid);
    return actionList; 
    }

    @Override
    public void executeAction(IAttachmentAction action, long mep)
    {
        TWGRas.entry(4L, "TWGContentInfoObject.executeAction: action = " + action.getActionCommand() + ", meid = " + mep);
    // get the content info bean
    TWGContentInfoEventHandler  ci_event_handler = null;
    // Unlike getActions, this does not check for null, so both the bean and its event handler must
    // exist.
    TWGContentInfoBeans ci_bean = (TWGContentInfoBeans) TWGObject.FindObject(ci_bean_oid);
    // get an event handler for the content info bean
           ci_event_handler = ci_bean.getEventHandler();   
       long oid = -1;
       try
       {
           oid = this.ObjectID();
       }
       catch (InvalidObjectIDException ioide)
       {
           TWGRas.debug(4L,
                        "TWGContentInfoObject.executeAction: invalid object id = " + oid);
       }
       
       // pass the action together with the ME and the content info object on which to perform it
       long[] moids = {mep};
       long[] coids = {oid};
       TWGRas.debug(4L, "TWGContentInfoObject.executeAction: calling ci_event_handler " + ci_event_handler.toString());
       ci_event_handler.actionPerformed(action, moids, coids); 
    TWGRas.exit(4L, "TWGContentInfoObject.executeAction: action = " + action.getActionCommand() + ", meid = " + mep);

    }


  } // End class TWGContentInfoObject

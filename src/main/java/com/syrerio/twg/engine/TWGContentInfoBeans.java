package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ReferenceHashMap;
import com.ibm.usmi.kernel.attachment.USMSAttachmentService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.attachment.IAttachment;
import com.ibm.usmi.services.attachment.IAttachmentDefinition;
import com.ibm.usmi.services.attachment.IAttachmentService;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;

import java.beans.Beans;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * The TWGContentInfoBeans holds information globally for content item display
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGContentInfoBeans extends TWGPersistentObject implements
        IAttachmentDefinition
{
    /** Resource bundle name for user visible messages */
    private static final String RESOURCE_BUNDLE = ServerResources.class
            .getName();

    /** This class is to segregate static data */
    private static class StaticFields
    {
        /**
         * Registry of all beans keyed by instance id. The constructor rejects an id already
         * present here.
         */
        private Hashtable<String, TWGContentInfoBeans> all_content_beans = new Hashtable<String, TWGContentInfoBeans>();
    }; // end class StaticFields

    private static StaticFields staticFields = null;

    private static StaticFields getStaticFields()
    {
        // In web mode the data lives in StaticFieldHandler under the key "TWGContentInfoBeans" and
        // is created on first use. Otherwise a single instance is held in staticFields.
        if (StaticFieldHandler.isWeb())
        {
            StaticFields sf = (StaticFields) StaticFieldHandler
                    .getStaticFields("TWGContentInfoBeans");

            if (sf == null)
            {
                sf = new StaticFields();
                StaticFieldHandler.putStaticFields("TWGContentInfoBeans", sf);
            }

            return sf;
        }

        if (staticFields == null)
        {
            staticFields = new StaticFields();
        }

        return staticFields;
    }; // end of static fields element

    /** class name */
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGContentInfoBeans";

    /** instance id */
    private String instance_id;

    /** the sort weight for ordering in navigation trees */
    private int sort_weight;

    /** the name of the nls bundle for menu items */
    private String nls_bundle_name;

    /** the menu item label */
    private String menu_label;

    /** the class name of the content info object handler */
    private String ci_object_handler;

    /** the class name of the content info event handler */
    private String ci_event_handler;

    /** the content info handler object */
    private TWGContentInfoObjectHandler ci_handler_object;

    /** the following section handles active interface instances for this view */
    private LongValueSet act_con_list = new LongValueSet();

    /** the handler for this plugin view events */
    private TWGContentInfoEventHandler ci_handler_event;
    
    /** Keep track of a counter and display the view when counter > 0 
    public to Content Definition */
    private long activeCounter;

    /** The IAttachments are weak references stored in a hashmap */
    @SuppressWarnings("unchecked") // USMI API does not use parameterized types 
    private ReferenceHashMap attachments;

    /** Next ID to be used when attachments are being registered. */
    private long nextAttachmentID;
   
   
    /**
     * The persistent structure. PropertyObjectID (4 bytes offset) A pointer to
     * a UCS2 string for the InstanceID (4 bytes offset) A 4 byte long for the
     * sort weight (4 bytes offset) A pointer to the provider nls bundle (4
     * bytes offset) a pointer to the UCS2 string for the menu label (4 bytes
     * offset) a pointer to the UCS2 string for the object handler (4 bytes
     * offset) the object IDs are pointers to persistent objects a pointer to
     * the UCS2 string for the event handler (4 bytes offset)
     */

    // Persistent offsets
    private static final int PREC_HDRLEN_OFF = 0;

    private static final int PREC_OFFINSTID_OFF = 4;

    private static final int PREC_SORTWEIGHT_OFF = 8;

    private static final int PREC_OFFNLSBUND_OFF = 12;

    private static final int PREC_OFFMENULBL_OFF = 16;

    private static final int PREC_OFFOBJHDLNAME_OFF = 20;

    private static final int PREC_OFFEVTHDLNAME_OFF = 24;

    /**
     * Seven 4-byte slots, 7 x 4 = 28, and strings start right after them. Adding a field means a
     * new slot, a larger header length and matching changes in saveData and restoreData.
     */
    private static final int PREC_HDRLEN = 28;

    /**
     * construct a new content info bean
     * 
     * @param inst_id
     *            is the provider instance ID
     * @param sort_wt
     *            is the sort weight for menus
     * @param nls_bndl
     *            is the name of the nls resource bundle
     * @param menu_lbl
     *            is the menu label
     * @param obj_hndlr_name
     *            is the content info object handler class name
     * @param evt_hndlr_name
     *            is the content info event handler class name
     * @exception TWGPersistentObjectSaveException
     *                if the object fails to be saved
     */
    @SuppressWarnings("unchecked") // USMI API does not use parameterized types.
    public TWGContentInfoBeans(String inst_id, int sort_wt, String nls_bndl,
            String menu_lbl, String obj_hndlr_name, String evt_hndlr_name)
            throws TWGPersistentObjectSaveException
    {
        TWGRas.entry(4L,
                "TWGContentInfoBeans<init>");

        // The duplicate check comes before any field is set or the object is saved, so a rejected
        // id leaves nothing persisted or registered.
        StaticFields sf = getStaticFields();
        // trap for duplicate ID
        if (sf.all_content_beans.containsKey(inst_id))
        {
            throw new TWGPersistentObjectSaveException("Duplicate ID error");
        }

        instance_id = inst_id;
        sort_weight = sort_wt;
        nls_bundle_name = nls_bndl;
        menu_label = menu_lbl;
        ci_object_handler = obj_hndlr_name;
        ci_event_handler = evt_hndlr_name;
        TWGRas.debug(4L,
                "TWGContentInfoBeans<init>: evt_hndlr_name for +" + " "
                        + menu_lbl + " = " + evt_hndlr_name);
        // This is left null so that getObjectHandler below instantiates it from ci_object_handler.
        ci_handler_object = null;

        // save the master object
        save();

        // register this object with the objects list
        sf.all_content_beans.put(inst_id, this);

        // look through the object handler
        if (getObjectHandler() != null)
        {
            // initializeContent runs only after save() and registration in the map, so the handler
            // sees a bean that getContentInfoBeans can already find. If the handler class cannot
            // be loaded, this step is skipped.
            try
            {
                ci_handler_object.initializeContent(ObjectID()); 
            }
            catch (InvalidObjectIDException ioidx)
            {
                // this can't happen but if it does, well.... do nothing!
            }
        }
        
        nextAttachmentID = 0;
        activeCounter = 0L;
        attachments = new ReferenceHashMap();
        // Register for USMI management
        TWGRas.debug(4L,
                "TWGContentInfoBeans<init>: Calling attachment service for bean " + menu_lbl);
        // This runs after the attachment fields are set, so the definition is registered only once
        // its map exists.
        IAttachmentService attService = USMSAttachmentService.getInstance();
        attService.registerAttachmentDefinition(this);
        TWGRas.exit(4L, "TWGContentInfoBeans<init>");
    } // end of constructor

    /**
     * constructor for persistent re-instantiation
     * 
     */
    public TWGContentInfoBeans()
    {
        // Used for restore. Fields stay empty and the bean is not in the registry until
        // restoreData fills and registers it, and the attachment map is created there, not here.
        instance_id = null;
        sort_weight = 0;
        nls_bundle_name = null;
        menu_label = null;
        ci_object_handler = null;
        ci_event_handler = null;
        ci_handler_object = null;

    } // end of empty constructor

    /**
     * this method removes the object from all data holders
     */
    @Override
    public void Delete()
    {
        // get rid of record of this object
        StaticFields sf = getStaticFields();
        // Removal is by instance_id, so the id becomes free for a new bean.
        sf.all_content_beans.remove(instance_id);

        // get rid of all object references
        ci_object_handler = null;
        ci_event_handler = null;
        ci_handler_object = null;

        super.Delete();
    } // end of Delete

    /**
     * find a root object for this instance ID
     * 
     * @param inst_id
     *            is the provider instance id
     * @return the root object
     */
    public static TWGContentInfoBeans getContentInfoBeans(String inst_id)
    {
        StaticFields sf = getStaticFields();
        // Returns null when no bean is registered under inst_id, including one removed by Delete.
        return sf.all_content_beans.get(inst_id);
    } // end of getContentInfoBeans

    /**
     * save this objects data
     * 
     * @param dictionary
     *            Persistent object dictionary
     * @exception TWGPersistentObjectSaveException
     *                thrown if an error occurs
     */
    @Override
    protected void saveData(TWGPersistentObjectDictionary dictionary)
            throws TWGPersistentObjectSaveException
    {
        super.saveData(dictionary);

        // get the total length of the buffer
        int len = PREC_HDRLEN
                + IntelByteBuffer.GetCompUnicodeLength(instance_id)
                + IntelByteBuffer.GetCompUnicodeLength(menu_label)
                + IntelByteBuffer.GetCompUnicodeLength(ci_object_handler)
                + IntelByteBuffer.GetCompUnicodeLength(ci_event_handler);
        // The bundle name is the only optional string, and it adds no bytes when null.
        if (nls_bundle_name != null)
        {
            len += IntelByteBuffer.GetCompUnicodeLength(nls_bundle_name);
        }

        // now build byte array and fill with data
        byte[] buf = new byte[len];
        // Strings are packed back to back right after the 28-byte header, in this order: instance
        // id, bundle name (if any), menu label, object handler, event handler. Each header slot
        // holds the absolute offset of its string. For example, the instance id always starts at
        // 28, so slot 4 holds 28.
        int off = PREC_HDRLEN;
        // WriteLONG takes the value before the offset, so this stores 28 at byte 0. restoreData
        // never reads this slot and follows the offset slots directly.
        IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);
        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFINSTID_OFF);
        // WriteCompUnicode returns the offset just past the string, which becomes the start of the
        // next one. These writes must stay in step with the length sum above, or the buffer is too
        // short.
        off = IntelByteBuffer.WriteCompUnicode(buf, instance_id, off);

        IntelByteBuffer.WriteLONG(buf, sort_weight, PREC_SORTWEIGHT_OFF);
        if (nls_bundle_name != null)
        {
            IntelByteBuffer.WriteLONG(buf, off, PREC_OFFNLSBUND_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, nls_bundle_name, off);
        }
        else
        {
            // Offset 0 marks an absent bundle. It can never be a real string offset because the
            // header fills bytes 0 to 27, and restoreData reads 0 back as null.
            IntelByteBuffer.WriteLONG(buf, 0, PREC_OFFNLSBUND_OFF);
        }

        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFMENULBL_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, menu_label, off);

        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFOBJHDLNAME_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, ci_object_handler, off);

        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFEVTHDLNAME_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, ci_event_handler, off);

        // now put the buffer in the dictionary
        dictionary.put(CLASSNAME, buf);

    } // end of saveData

    /**
     * restore the object's data
     * 
     * @param dictionary
     *            the persistent object dictionary
     * @param resolveObjectReferences 
     *            resolve object references after all object created
     * @exception TWGPersistentObjectRestoreException
     *                is thrown if there's a restore error
     */
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dictionary,
            boolean resolveObjectReferences)
            throws TWGPersistentObjectRestoreException
    {
        // get static data
        StaticFields sf = getStaticFields();

        // restore parent's data
        super.restoreData(dictionary,resolveObjectReferences);

        // Restore runs in two passes. The first (false) reads this object's own bytes and
        // registers it. The second (true) comes after all objects exist and initializes the object
        // handler.
        if (!resolveObjectReferences)
        {

            // get the byte array for the base object data
            byte[] buf = dictionary.get(CLASSNAME);

            // if data is not there exit!
            if (buf == null)
            {
                throw new TWGPersistentObjectRestoreException("no data");
            }

            // reconstruct other object members
            int off = IntelByteBuffer.ReadLONG(buf, PREC_OFFINSTID_OFF);
            instance_id = IntelByteBuffer.ReadCompUnicode(buf, off);

            sort_weight = IntelByteBuffer.ReadLONG(buf, PREC_SORTWEIGHT_OFF);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNLSBUND_OFF);
            // Any positive offset is a stored bundle, and 0 was written for a null bundle.
            if (off > 0)
            {
                nls_bundle_name = IntelByteBuffer.ReadCompUnicode(buf, off);
            }
            else
            {
                nls_bundle_name = null;
            }

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFMENULBL_OFF);
            menu_label = IntelByteBuffer.ReadCompUnicode(buf, off);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFOBJHDLNAME_OFF);
            ci_object_handler = IntelByteBuffer.ReadCompUnicode(buf, off);

            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEVTHDLNAME_OFF);
            ci_event_handler = IntelByteBuffer.ReadCompUnicode(buf, off);

            // register this object
            TWGRas.debug(4L,
                    "TWGContentInfoBeans.(restore): Restored ci_event_handler "
                            + ci_event_handler);
            // Unlike the constructor, restore does not check for duplicates, so put replaces any
            // bean already registered under this instance id.
            sf.all_content_beans.put(instance_id, this);

        }
        else
        {

            // look through the object handler
            if (getObjectHandler() != null)
            {
                try
                {
                    // The reference pass passes PersistID() where the constructor passes
                    // ObjectID(). An invalid ID is ignored, as in the constructor.
                    ci_handler_object.initializeContent(PersistID());
                }
                catch (InvalidObjectIDException ioidx)
                {
                    // this can't happen but if it does,
                    // well.... do nothing!
                }
            }
        }
        
        // This block runs on both passes, so the attachment map is reset and the definition
        // registered each time. Attachments registered between the passes are dropped.
        nextAttachmentID = 0;
        activeCounter = 0L;
        attachments = new ReferenceHashMap();
        // Register for USMI management
        TWGRas.debug(4L,
                "TWGContentInfoBeans<restoreData>: Calling attachment service for bean " + menu_label);
        IAttachmentService attService = USMSAttachmentService.getInstance();
        attService.registerAttachmentDefinition(this);

    } // end of restoreData

    /**
     * get the menu label in the specified locale
     * 
     * @param loc
     *            the locale
     * @return the globalized string
     */
    public String getMenuLabel(Locale loc)
    {
        // see if we can get the globalized string
        if (nls_bundle_name != null)
        {
            // menu_label serves both as the bundle key and as the fallback text. A missing bundle
            // or key returns it unchanged.
            try
            {
                MultiLocaleBundle mlb = MultiLocaleBundle
                        .getSharedBundle(nls_bundle_name);
                return mlb.getString(loc, menu_label);
            }
            catch (MissingResourceException mrx)
            {
                // this is if globalized string or resource bundle was not found
            }
        }

        // return the string we have
        return menu_label;
    } // end of getMenuLabel

    /**
     * set the menu label for this object
     * 
     * @param menu_lbl
     *            is the label
     */
    public void setMenuLabel(String menu_lbl)
    {
        // save this
        menu_label = menu_lbl;

        // save
        setSaveRequired();
    } // end of setMenuLabel

    /**
     * set the object and event handler names
     * 
     * @param obj_hndlr
     *            is the name of the object handler
     * @param evt_hndlr
     *            is the name of the event handler
     */
    public void setContentHandlers(String obj_hndlr, String evt_hndlr)
    {
        // Handler objects already instantiated are kept, so new class names only affect handlers
        // not yet created.
        ci_object_handler = obj_hndlr;
        ci_event_handler = evt_hndlr;

        // save
        setSaveRequired();
    } // end of setContentHandlers

    /**
     * set the nls bundle name
     * 
     * @param bndl
     *            is the name of the resource bundle for globalized strings
     */
    public void setNLSBundle(String bndl)
    {
        // This null-safe comparison flags a save only when the name actually changes, including
        // null to non-null and back.
        if (nls_bundle_name == null ? bndl != null : nls_bundle_name.equals(bndl) == false)
        {
            // save ref to object
            nls_bundle_name = bndl;

            // save
            setSaveRequired();
        }
    } // end of setNLSBundle

    /**
     * get the content info object handler class name
     * 
     * @return the class name of the object handler
     */
    public String getContentInfoObjectHandler()
    {
        return ci_object_handler;
    } // end of getContentInfoObjectHandler

    /**
     * get the content info event handler class name
     * 
     * @return the class name of the event handler
     */
    public String getContentInfoEventHandler()
    {
        return ci_event_handler;
    } // end of getContentInfoEventHandler

    /**
     * get the sort weight for menu ordering
     * 
     * @return the sort weight
     */
    @Override
    public int getSortingWeight()
    {
        return sort_weight;
    } // end of getSortingWeight

    /**
     * increment the active console count for this view. The view become active
     * if the active console value is non zero. When the view is activated, the
     * manager is notified so that it can set up for data collection. If the
     * view goes inactive, the manager is notified so that it can clean up
     * appropriately.
     * 
     * @param act_con
     *            is the active console object
     */
    public synchronized void addConsoleToViewList(long act_con)
    {
        // check active state of object
        boolean activate = (isViewActive() == false);

        // increment the console count
        act_con_list.InsertValue(act_con);

        // activate was sampled before the insert, so the handler hears activateContentInfo(true)
        // only on the change from no entries to some.
        if (activate)
        {
            TWGContentInfoObjectHandler hndlr = getObjectHandler();
            if (hndlr != null)
                hndlr.activateContentInfo(true);
        }
    } // end of addConsoleToViewList

    /**
     * decrement the active console count for this view
     * 
     * @param act_con
     *            is the active console object
     */
    public synchronized void removeConsoleFromViewList(long act_con)
    {
        // decrement count
        if (act_con_list.RemoveValue(act_con))
        {
            // Deactivation is sent only when a value was really removed and the list is now empty.
            // Removing an unknown console does nothing.
            if (isViewActive() == false)
            {
                TWGContentInfoObjectHandler hndlr = getObjectHandler();
                if (hndlr != null)
                    hndlr.activateContentInfo(false);
            }
        }
    } // end of removeConsoleFromViewList

    /**
     * see if this view is active
     * 
     * @return true if the view is active
     */
    public synchronized boolean isViewActive()
    {
        // The view is active while at least one console ID or enable() entry is listed.
        return (act_con_list.Length() > 0);
    } // end of isViewActive

    /**
     * called by the active console object to inform this object that the
     * console object has changed state.
     * 
     * @param console
     *            is the view that changed state
     * @param state
     *            is the type of state change indication
     * @see TWGActiveConsole
     * 
     */
    public void activeConsoleChanged(TWGActiveConsole console, int state)
    {
        // state 2: the active console was deleted
        if (state == 2)
        {
            // get the object id for the active console
            try
            {
                // Only state 2 is handled, and other states are ignored.
                long act_con = console.ObjectID();
                removeConsoleFromViewList(act_con);
            }
            catch (InvalidObjectIDException ioidx)
            {
                // can't occur but re-use of actcon may produce this
            }
        }
    } // end of activeConsoleChanged

    /**
     * get the object handler for this object
     * 
     * @return TWGContetInfoObjectHandler
     */
    public TWGContentInfoObjectHandler getObjectHandler()
    {
        // this will only break if the bean has never been instantiated
        if (ci_handler_object == null)
        {
            // The handler is created lazily through the extension class loader. If loading fails
            // or the class is not a TWGContentInfoObjectHandler, the field stays null, null is
            // returned and the next call tries again.
            try
            {
                ClassLoader cl = TWGExtension.getExtClassLoader();
                Object handler = Beans.instantiate(cl, ci_object_handler);
                if (handler instanceof TWGContentInfoObjectHandler)
                {
                    ci_handler_object = (TWGContentInfoObjectHandler) handler;
                }
            }
            catch (ClassNotFoundException cnfe)
            {
                TWGRas
                        .error(4L,
                                "TWGContentInfoBeans.getObjectHandler(), Class not found exception");
            }
            catch (IOException ioe)
            {
                TWGRas
                        .error(4L,
                                "TWGContentInfoBeans.getObjectHandler(), IO exception");
            }
        }
        // return a reference to the handler
        return ci_handler_object;
    } // end of getObjectHandler

    /**
     * get the event handler for this view
     * 
     * @return TWGContetInfoEventHandler
     */
    public TWGContentInfoEventHandler getEventHandler()
    {
        // this will only break if the bean has never been instantiated
        if (ci_handler_event == null)
        {
            // Same lazy rule as getObjectHandler, except failures are also printed to standard
            // error.
            try
            {
                ClassLoader cl = TWGExtension.getExtClassLoader();
                Object handler = Beans.instantiate(cl, ci_event_handler);
                if (handler instanceof TWGContentInfoEventHandler)
                {
                    ci_handler_event = (TWGContentInfoEventHandler) handler;
                }
            }
            catch (ClassNotFoundException cnfe)
            {
                TWGRas
                        .error(4L,
                                "TWGContentInfoBeans.getEventHandler(), Class not found exception");
                cnfe.printStackTrace();
            }
            catch (IOException ioe)
            {
                TWGRas
                        .error(4L,
                                "TWGContentInfoBeans.getEventHandler(), IO exception");
                ioe.printStackTrace();
            }
        }

        // return a reference to the handler
        return ci_handler_event;
    } // end of getEventHandler

    /**
     * handle the command from the console that loads or removes the active
     * console and content info beans object relationship
     * 
     * @param cmd
     *            is the command to process
     */
    public static void handleActDeactContentInfoCmd(Command cmd)
    {
        // check for minimum of parameters
        if (cmd.NumInputParms() < 1)
        {
            // error return code
            cmd.SetReturnCode(2L);
            return;
        }

        // Input parm 0 holds an 8-byte bean object ID, an 8-byte console ID and a 4-byte flag, 20
        // bytes in all, and any nonzero flag means add. A shorter buffer surfaces as
        // ArrayIndexOutOfBoundsException and gives return code 2, as does an ID that is not a
        // content info bean.
        boolean activate = false;
        long bean_id;
        long act_con;
        try
        {
            // build a buffer
            IntelByteBuffer iBB = new IntelByteBuffer(cmd.InputParm(0));

            // get parms
            bean_id = iBB.ReadLong64();
            act_con = iBB.ReadLong64();
            int temp = iBB.ReadLONG();
            if (temp != 0)
                activate = true;
        }
        catch (ArrayIndexOutOfBoundsException oobx)
        {
            // if these are not supplied correctly
            cmd.SetReturnCode(2L);
            return;
        }

        // get the object
        TWGObject o = TWGObject.FindObject(bean_id);

        // validate the view beans object
        if (o instanceof TWGContentInfoBeans)
        {
            // add or remove
            if (activate)
            {
                ((TWGContentInfoBeans) o).addConsoleToViewList(act_con);
            }
            else
            {
                ((TWGContentInfoBeans) o).removeConsoleFromViewList(act_con);
            }

            // either way return succes
            cmd.SetReturnCode(0L);
        }
        else
        {
            // invalid parameter
            cmd.SetReturnCode(2L);
        }
    } // end of handleActDeactContentInfoCmd

    /**
     * handle the command from the console that requests the content info
     * of an object from the content info beans object handler
     * 
     * @param cmd
     *            is the command to process
     */
    public static void handleGetContentInfoCmd(Command cmd)
    {
        // check for minimum of parameters
        if (cmd.NumInputParms() < 1)
        {
            // error return code
            cmd.SetReturnCode(2L);
            return;
        }

        // Input parm 0 holds the bean object ID and then the target object ID, 16 bytes. The
        // handler's answer is not put in cmd, and return code 0 also covers a bean with no
        // loadable handler.
        long bean_id;
        long oid;
        try
        {
            // build a buffer
            IntelByteBuffer iBB = new IntelByteBuffer(cmd.InputParm(0));

            // get parms
            bean_id = iBB.ReadLong64();
            oid = iBB.ReadLong64();
        }
        catch (ArrayIndexOutOfBoundsException oobx)
        {
            // if these are not supplied correctly
            cmd.SetReturnCode(2L);
            return;
        }

        // get the object
        TWGObject o = TWGObject.FindObject(bean_id);

        // validate the view beans object
        if (o instanceof TWGContentInfoBeans)
        {
            // get the object handler
            TWGContentInfoObjectHandler hndlr = ((TWGContentInfoBeans) o)
                    .getObjectHandler();

            // now call the method
            if (hndlr != null)
                hndlr.getContentInfo(oid);

            // either way return succes
            cmd.SetReturnCode(0L);
        }
        else
        {
            // invalid parameter
            cmd.SetReturnCode(2L);
        }
    } // end of handleGetContentInfoCmd

    /**
     * handle the command from the console that requests that all content info
     * be updated for the specified provider bean
     * 
     * @param cmd
     *            is the command to process
     */
    public static void handleUpdateContentInfoCmd(Command cmd)
    {
        // check for minimum of parameters
        if (cmd.NumInputParms() < 1)
        {
            // error return code
            cmd.SetReturnCode(2L);
            return;
        }

        // The bean is looked up by its instance id string, not by object ID as in the other two
        // commands.
        String inst_id;
        try
        {
            // build a buffer
            IntelByteBuffer iBB = new IntelByteBuffer(cmd.InputParm(0));

            // get parms
            inst_id = iBB.ReadCompUnicode();
        }
        catch (ArrayIndexOutOfBoundsException oobx)
        {
            // if these are not supplied correctly
            cmd.SetReturnCode(2L);
            return;
        }

        // get the object
        TWGContentInfoBeans cib = getContentInfoBeans(inst_id);

        // if found
        if (cib != null)
        {
            // get the object handler
            TWGContentInfoObjectHandler hndlr = cib.getObjectHandler();

            // now call the method
            if (hndlr != null)
                hndlr.updateContentInfo();

            // either way return succes
            cmd.SetReturnCode(0L);
        }
        else
        {
            // invalid parameter
            cmd.SetReturnCode(2L);
        }
    } // end of handleUpdateContentInfoCmd
    
    /**
     * Returns a string which will uniquely identify the IAttachmentDefinition 
     * that implements this object.
     * 
     * @return A string which will uniquely identify the IAttachmentDefinition that 
     * * implements this object. 
     */
    @Override
    public String getAttachmentDefID()
    {
        // This is unique among beans built by the constructor, which rejects duplicate instance
        // ids.
        return instance_id;
    }

    /**
     * This method will return the display name of this IAttachmentDefinition.
     * 
     * @param loc
     *            The location the object is being requested on.
     * @return a String containing the display name of this IAttachmentDefinition.
     */
    @Override
    public String getName (Locale loc)
    {
        return getMenuLabel (loc);
    } 
    
    /**
     * Increase one by one the viewActive counter for Content Definition
     *  
     */
    @Override
    public void enable()
    {
        // activeCounter doubles as a console ID: enable inserts the current value and then
        // increments it, and disable decrements and then removes that value. For example, two
        // enables insert 0 and 1 and leave the counter at 2. The first disable removes 1, and the
        // second removes 0 and deactivates the view.
        addConsoleToViewList(activeCounter++); 
    }  
    
    /**
     * Decrease one by one the viewActive counter for Content Definition
     */
    @Override
    public void disable()
    {
        // The pre-decrement yields the value the most recent unmatched enable inserted, so enables
        // and disables pair up last in, first out.
        removeConsoleFromViewList(--activeCounter); 

    }

    /**
     * getAttachments will provide a List of IAttachments that are associated
     * with this IAttachmentDefinition and for a given ManagedEnvironment.
     * 
     * @param meid
     *            The OID of the ManagedEnvironment.
     * @return A List of IAttachments.
     * @exception MessageException
     *                Thrown if this content info definition is not enabled.
     */
    @Override
    public List<IAttachment> getAttachments (long meid) throws MessageException
    {
        TWGRas.entry (4L, "TWGContentInfoBeans.getAttachments");
        GlobalizedMessage gMsg;
        // Attachments are served only while the view is active. Otherwise MessageException
        // SRV_ENGINE_500 is thrown, with the message loaded through this class's loader.
        if (isViewActive() == false) 
        {
            gMsg = new GlobalizedMessage("SRV_ENGINE_500", RESOURCE_BUNDLE);
            gMsg.setClassLoader(this.getClass ().getClassLoader ());
            throw new MessageException(gMsg);
        }
        ArrayList<IAttachment> attList = new ArrayList<IAttachment>();
        Iterator<Long> keys;
        Long attID;
        IAttachment attachment;
        Set keySet = attachments.keySet();
        keys = keySet.iterator (); 
        while(keys.hasNext())
        {
            attID = keys.next();
            attachment = (IAttachment)attachments.get(attID);
            long[] tempMeids = attachment.getMEObjectIDs();
            // An attachment is added once for each entry in its ME ID array that equals meid.
            for (int i=0; i<tempMeids.length; i++)
            {
                if (tempMeids[i] == meid)
                {
                    attList.add(attachment);
                }
            }
        }

        TWGRas.exit (4L, "TWGContentInfoBeans.getAttachments, number of attachments = " 
                     + attList.size());

        return attList;
    }

    /**
     * getAllAttachments will provide all the IAttachments that are associated
     * with this IAttachmentDefinition (regardless of the ManagedEnvironments
     * that they are associated with).
     * 
     * @return A List of IAttachments.
     * @exception MessageException
     *                Thrown if this content info definition is not enabled.
     */
    @Override
    public List<IAttachment> getAllAttachments () throws MessageException
    {
        TWGRas.entry (4L, "TWGContentInfoBeans.getAllAttachments");
        GlobalizedMessage gMsg;
        if (isViewActive() == false) 
        {
            gMsg = new GlobalizedMessage("SRV_ENGINE_500", RESOURCE_BUNDLE);
            gMsg.setClassLoader(this.getClass ().getClassLoader ());
            throw new MessageException(gMsg);
        }
        ArrayList<IAttachment> attList = new ArrayList<IAttachment>();
        Iterator<Long> keys;
        Long attID;
        Set keySet = attachments.keySet();
        keys = keySet.iterator (); 
        while(keys.hasNext())
        {
            attID = keys.next ();
            attList.add((IAttachment)attachments.get(attID));
        }

        TWGRas.exit (4L, "TWGContentInfoBeans.getAllAttachments, number of attachments = " 
                     + attList.size());
        return attList;
    }

    /**
     * Implements the registration of an attachment object with the attachment
     * definition object. It is not guaranteed that all registered attachments
     * will be found in the returned list of the getAttachments method.
     * 
     * @param attachment
     *            This is the newly registered IAttachment object.
     * @return nextAttachmentID the key the IAttachment is registered under.
     */
    @SuppressWarnings({ "boxing", "unchecked" }) // USMI API does not use parameterized types.
    public long registerAttachment (IAttachment attachment)
    {
        TWGRas.entry (4L, "TWGContentInfoBeans.registerAttachment");

        if (attachment == null)
        {
            throw new IllegalArgumentException (
                                                "Attempted to register a null IAttachment object");
        }

        // The pre-increment makes the first ID 1, so issued IDs are always positive, matching the
        // check in deregisterAttachment.
        attachments.putWeak(++nextAttachmentID, attachment);
        TWGRas.exit (4L, "TWGContentInfoBeans.registerAttachment");
        // The entry is read back after storing. -1 means it could not be found right after being
        // put.
        return (attachments.get(nextAttachmentID) != null) ? nextAttachmentID:-1;
    }

    /**
     * De-registers an attachment. When running from the kernel this allows
     * attachments who are not guaranteed to be found in the
     * getAttachments()method because of finalize asynchronicity, to be removed
     * from the backing data store.
     * 
     * @param attachmentID
     *            This is the key for the previously registered IAttachment
     *            object, that is to be de-registered.
     * @return A boolean that indicates if the IAttachment was successfully
     *         de-registered or not.
     */
    @SuppressWarnings("boxing")
    public boolean deregisterAttachment (long attachmentID)
    {
        TWGRas.entry (4L, "TWGContentInfoBeans.deregisterAttachment");

        // IDs start at 1, so 0 and negatives can never have been issued.
        if (attachmentID <= 0)
        {
            throw new IllegalArgumentException (
                                                "Attempted to deregister an invalid IAttachment object ID");
        }

        attachments.remove(attachmentID);
        TWGRas.exit (4L, "TWGContentInfoBeans.deregisterAttachment");
        // Returns true whenever nothing is left under the ID, including an ID that was never
        // registered.
        return (attachments.get(attachmentID) == null);
    }
    
} // end of class TWGContentInfoBeans

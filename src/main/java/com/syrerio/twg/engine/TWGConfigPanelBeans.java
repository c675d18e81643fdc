package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

/** @brief TWG Configuration Panel Beans

This persistent/shadowed object contains the names of beans
(names of their implementing classes) which represent configuration
panels of a TWG instance, together with the labels of their tabs.
**/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGConfigPanelBeans extends TWGPersistentObject implements TWGShadowedObject {

    /**
     * Holds the registry of all panel beans objects keyed by instance id. It is kept in a holder
     * so that in web mode it is stored through StaticFieldHandler, and otherwise in the static
     * field below.
     */
    private static class StaticFields {

        // collection of all panel beans information objects
        private Hashtable all_panel_beans = new Hashtable();

    }

    private static StaticFields staticFields = null;

    /**
     * Returns the registry holder and creates it on first use. In web mode it is kept in
     * StaticFieldHandler under the name "TWGConfigPanelBeans"; otherwise it is kept in
     * staticFields.
     */
    private static StaticFields getStaticFields() {
        if (StaticFieldHandler.isWeb()) {
            StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGConfigPanelBeans");
            if (sf == null) {
                sf = new StaticFields();
                StaticFieldHandler.putStaticFields("TWGConfigPanelBeans", sf);
            }
            return sf;
        } else {
            if (staticFields == null)
                staticFields = new StaticFields();
            return staticFields;
        }
    }

    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGConfigPanelBeans";

    private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConConfigPanelBeans";

    // instance id of (TWG parent instance of) this object
    private String instance_id;

    // sort weight (ascending sort order), possibly ORed with
    // `DISCOVERY_CFG_BEAN'
    private int sort_weight;

    // name of NLS bundle with tab title labels
    // (null when labels are hardcoded)
    private String nls_bundle_name;

    // tab panel labels
    private String[] tab_labels;

    // panel bean class names
    private String[] panel_bean_classes;

    // shadow state version
    private long state_version;

    // persistent data layout:
    //     0: LONG header length
    //     4: LONG offset of instance id
    //     8: LONG sort weight
    //    12: LONG offset of NLS bundle name (0 if none)
    //    16: LONG offset of tab labels
    //    20: LONG number of tab labels entries
    //    24: LONG offset of panel bean classes
    //    28: LONG number of panel bean classes entries
    //    32: instance id
    //        NLS bundle name
    //        tab labels
    //    ...: panel bean classes

    private static final int PREC_HDRLEN_OFF = 0;

    private static final int PREC_OFFINSTID_OFF = 4;

    private static final int PREC_SORTWEIGHT_OFF = 8;

    private static final int PREC_OFFNLSBUND_OFF = 12;

    private static final int PREC_OFFTABLBLS_OFF = 16;

    private static final int PREC_NUMTABLBLS_OFF = 20;

    private static final int PREC_OFFBEANNAMES_OFF = 24;

    private static final int PREC_NUMBEANNAMES_OFF = 28;

    /**
     * The header is eight 4-byte LONGs, so 8 x 4 = 32 bytes. The variable-length strings therefore
     * start at offset 32.
     */
    private static final int PREC_HDRLEN = 32;

    // shadow record layout
    private static final int SREC_HDRLEN_OFF = 0;

    private static final int SREC_SORTWEIGHT_OFF = 4;

    private static final int SREC_OFFTABLBLS_OFF = 8;

    private static final int SREC_NUMTABLBLS_OFF = 12;

    private static final int SREC_OFFBEANNAMES_OFF = 16;

    private static final int SREC_NUMBEANNAMES_OFF = 20;

    /**
     * The shadow header is six 4-byte LONGs, 24 bytes. The shadow record carries no instance id
     * and no bundle name, and its tab labels are already localized.
     */
    private static final int SREC_HDRLEN = 24;

    // sort weight flag for discovery configuration panels
    public static final int DISCOVERY_CFG_BEAN = 0x80000000;

    /** Create a new instance of panel beans information
    @param inst_id the TWG instance (name) for which the panel beans information is to be created
    @param sort_wt the sort weight of this panel beans information
    @param nls_bndl the name of the NLS bundle containing tab labels (`null'-able)
    @param tab_lbls the labels of the tabs comprising this panel; they are either hardcoded
           `tab titles' (when `nls_bndl' is `null') or keys into the NLS resource bundle
    @param panel_beans the names of the JavaBeans (classes) implementing the tabs
    **/

    public TWGConfigPanelBeans(String inst_id, int sort_wt,
                               String nls_bndl, String[] tab_lbls,
                               String[] panel_beans)
        throws TWGPersistentObjectSaveException {
        this(inst_id, sort_wt, nls_bndl, tab_lbls, panel_beans, false);
    }

    /** Create a new instance of panel beans information
    @param inst_id the TWG instance (name) for which the panel beans information is to be created
    @param sort_wt the sort weight of this panel beans information
    @param nls_bndl the name of the NLS bundle containing tab labels (`null'-able)
    @param tab_lbls the labels of the tabs comprising this panel; they are either hardcoded
           `tab titles' (when `nls_bndl' is `null') or keys into the NLS resource bundle
    @param panel_beans the names of the JavaBeans (classes) implementing the tabs
    @param disc_pref `true' if the `discover more' configuration panel is to be displayed
           in preference to this one
    **/

    public TWGConfigPanelBeans(String inst_id, int sort_wt,
                               String nls_bndl, String[] tab_lbls,
                               String[] panel_beans, boolean disc_pref)
        throws TWGPersistentObjectSaveException {
        // get static fields for this class
        StaticFields sf = getStaticFields();

        // check for an attempt to create a duplicate object
        // (i.e., one with same id)
        if (sf.all_panel_beans.containsKey(inst_id))
            throw new TWGPersistentObjectSaveException("Duplicate ID error");

        // The duplicate check above uses a Hashtable, which throws NullPointerException for a null
        // inst_id, so instance_id is not null here.
        instance_id = inst_id;
        sort_weight = sort_wt;
        // The flag is the sign bit, so a flagged weight is negative as an int; weight 5 with the
        // flag becomes 0x80000005. A sort_wt that already has the top bit set counts as flagged
        // even when disc_pref is false.
        if (disc_pref)
            sort_weight |= DISCOVERY_CFG_BEAN;
        nls_bundle_name = nls_bndl;
        // Copies the arrays so later changes to the caller's arrays do not alter the stored data.
        // Null arrays throw NullPointerException here.
        tab_labels = new String[tab_lbls.length];
        System.arraycopy(tab_lbls, 0, tab_labels, 0, tab_lbls.length);
        panel_bean_classes = new String[panel_beans.length];
        System.arraycopy(panel_beans, 0, panel_bean_classes,
                         0, panel_beans.length);
        // save() runs before registration. If it throws, the object is not put in the registry and
        // gets no shadow version.
        save();

        sf.all_panel_beans.put(inst_id, this);

        // cause object to be ready for transfer to console:
        // assign it a new shadow version number
        UpdateShadowVersion();
    }

    /** Creates a new instance of panel beans information
    (used only as dummy in restoring objects from database)
    **/

    public TWGConfigPanelBeans() {
        // All fields stay empty until restoreData fills them. Until then tab_labels is null, so
        // the tab accessors cannot be used.
        instance_id = null;
        sort_weight = 0;
        nls_bundle_name = null;
        tab_labels = null;
        panel_bean_classes = null;
    }

    @Override
    public void Delete() {
        // get static fields for this class
        StaticFields sf = getStaticFields();

        // After this, getConfigPanelBeans returns null for this instance id.
        sf.all_panel_beans.remove(instance_id);
        super.Delete();
    }

    /** Retrieve the instance of panel beans information associated with the specified TWG instance.
    Return `null' if given instance has no panel beans information.
    **/

    public static TWGConfigPanelBeans getConfigPanelBeans(String inst_id) {
        // get static fields for this class
        StaticFields sf = getStaticFields();

        // Returns null for an unknown id. A null inst_id throws NullPointerException from the
        // Hashtable.
        return (TWGConfigPanelBeans)sf.all_panel_beans.get(inst_id);
    }

    // save data members to persistent datastore
    @Override
    protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException {
        // give any parent data to superclass
        super.saveData(dictionary);

        // allocate data array
        int len = PREC_HDRLEN;
        // The size must equal exactly what is written below: the header plus each string's
        // compressed-Unicode length. The bundle name is counted only when present.
        len += IntelByteBuffer.GetCompUnicodeLength(instance_id);
        if (nls_bundle_name != null)
            len += IntelByteBuffer.GetCompUnicodeLength(nls_bundle_name);
        for (int i = 0; i < tab_labels.length; i++)
            len += IntelByteBuffer.GetCompUnicodeLength(tab_labels[i]);
        for (int i = 0; i < panel_bean_classes.length; i++)
            len += IntelByteBuffer.GetCompUnicodeLength(panel_bean_classes[i]);
        byte[] buf = new byte[len];

        // write data into array
        int off = PREC_HDRLEN;
        // The header length and the instance-id offset are both 32, because the instance id is the
        // first string after the header.
        IntelByteBuffer.WriteLONG(buf, off, PREC_HDRLEN_OFF);
        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFINSTID_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, instance_id, off);
        IntelByteBuffer.WriteLONG(buf, sort_weight, PREC_SORTWEIGHT_OFF);
        if (nls_bundle_name != null) {
            // Offset 0 marks "no bundle". No string can start there, because strings begin at 32
            // or later.
            IntelByteBuffer.WriteLONG(buf, off, PREC_OFFNLSBUND_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, nls_bundle_name,
                                                   off);
        } else
            IntelByteBuffer.WriteLONG(buf, 0, PREC_OFFNLSBUND_OFF);
        // Offsets come from the running write position, so the tab label and bean name sections
        // are contiguous. The stored counts let restoreData walk each section.
        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFTABLBLS_OFF);
        IntelByteBuffer.WriteLONG(buf, tab_labels.length, PREC_NUMTABLBLS_OFF);
        for (int i = 0; i < tab_labels.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(buf, tab_labels[i], off);
        IntelByteBuffer.WriteLONG(buf, off, PREC_OFFBEANNAMES_OFF);
        IntelByteBuffer.WriteLONG(buf, panel_bean_classes.length, PREC_NUMBEANNAMES_OFF);
        for (int i = 0; i < panel_bean_classes.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(buf, panel_bean_classes[i], off);

        // store array in persistent datastore
        dictionary.put(CLASSNAME, buf);
    }

    // restore data members from persistent datastore
    // (data is only read when `resolveObjectReferences' is false)
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dictionary,
                               boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException {
        // get static fields for this class
        StaticFields sf = getStaticFields();

        // give any parent data to superclass
        super.restoreData(dictionary, resolveObjectReferences);

        // Data is read only in the pass where resolveObjectReferences is false. The other pass
        // does nothing here beyond the superclass call.
        if (!resolveObjectReferences) {
            // retrieve data array from dictionary
            byte[] buf = dictionary.get(CLASSNAME);
            if (buf == null)
                throw new TWGPersistentObjectRestoreException("no data");

            // read data
            int off = IntelByteBuffer.ReadLONG(buf, PREC_OFFINSTID_OFF);
            instance_id = IntelByteBuffer.ReadCompUnicode(buf, off);
            sort_weight = IntelByteBuffer.ReadLONG(buf, PREC_SORTWEIGHT_OFF);
            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNLSBUND_OFF);
            // A zero offset means no bundle name was saved, matching saveData.
            if (off > 0)
                nls_bundle_name = IntelByteBuffer.ReadCompUnicode(buf, off);
            else
                nls_bundle_name = null;
            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTABLBLS_OFF);
            int cnt = IntelByteBuffer.ReadLONG(buf, PREC_NUMTABLBLS_OFF);
            tab_labels = new String[cnt];
            // Strings within a section are consecutive, so each read is followed by
            // SkipCompUnicode to reach the next string.
            for (int i = 0; i < cnt; i++) {
                tab_labels[i] = IntelByteBuffer.ReadCompUnicode(buf, off);
                off = IntelByteBuffer.SkipCompUnicode(buf, off);
            }
            off = IntelByteBuffer.ReadLONG(buf, PREC_OFFBEANNAMES_OFF);
            cnt = IntelByteBuffer.ReadLONG(buf, PREC_NUMBEANNAMES_OFF);
            panel_bean_classes = new String[cnt];
            for (int i = 0; i < cnt; i++) {
                panel_bean_classes[i] = IntelByteBuffer.ReadCompUnicode(buf, off);
                off = IntelByteBuffer.SkipCompUnicode(buf, off);
            }

            // insert object into internal data structure
            sf.all_panel_beans.put(instance_id, this);

            // cause object to be ready for transfer to console:
            // assign it a shadow version number
            UpdateShadowVersion();
        }
    }

    // -------- methods implementing `TWGShadowedObject' interface --------

    // called when modified data should be made visible to consoles
    @Override
    public void UpdateShadowVersion() {
        // Takes the next number from TWGActiveConsole.nextShadowVersion(). Consoles tell that the
        // object changed by its changed version.
        state_version = TWGActiveConsole.nextShadowVersion();
    }

    // return the current shadow version number
    @Override
    public long GetShadowVersion() {
        return state_version;
    }

    // return the name of the console equivalent (shadowed) class to this shadowed object
    @Override
    public String GetConShadowClass() {
        return SHADOWCLASS;
    }

    // construct a shadow of this object for a client with the specified locale
    @Override
    public byte[] GetShadowRecord(Locale locale) {
        // Labels are resolved for the client's locale first, because their lengths decide the
        // buffer size.
        String[] tabs = new String[tab_labels.length];
        int len = SREC_HDRLEN;
        for (int i = 0; i < tab_labels.length; i++) {
            tabs[i] = getTabLabel(i, locale);
            len += IntelByteBuffer.GetCompUnicodeLength(tabs[i]);
        }
        for (int i = 0; i < panel_bean_classes.length; i++)
            len += IntelByteBuffer.GetCompUnicodeLength(panel_bean_classes[i]);

        byte[] buf = new byte[len];
        int off = SREC_HDRLEN;
        // The header length and the offset of the first tab label are both 24.
        IntelByteBuffer.WriteLONG(buf, SREC_HDRLEN, SREC_HDRLEN_OFF);
        IntelByteBuffer.WriteLONG(buf, sort_weight, SREC_SORTWEIGHT_OFF);
        IntelByteBuffer.WriteLONG(buf, off, SREC_OFFTABLBLS_OFF);
        IntelByteBuffer.WriteLONG(buf, tab_labels.length, SREC_NUMTABLBLS_OFF);
        for (int i = 0; i < tab_labels.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(buf, tabs[i], off);
        IntelByteBuffer.WriteLONG(buf, off, SREC_OFFBEANNAMES_OFF);
        IntelByteBuffer.WriteLONG(buf, panel_bean_classes.length, SREC_NUMBEANNAMES_OFF);
        for (int i = 0; i < panel_bean_classes.length; i++)
            off = IntelByteBuffer.WriteCompUnicode(buf, panel_bean_classes[i], off);
        return buf;
    }

    // -------- end of `TWGShadowedObject' methods --------

    /** Get the (possibly localized) text of the specified tab index
    for the specified locale. This method only returns `null' if the
    index is out of bounds.
    **/

    public String getTabLabel(int index, Locale loc) {
        // Returns null only for an out-of-range index.
        if (index < 0 || index >= tab_labels.length)
            return null;

        // resolve possible indirection through MultiLocaleBundle
        if (nls_bundle_name != null) {
            try {
                // A MissingResourceException from the bundle lookup is swallowed, so the stored
                // label, which is then the key itself, is returned instead.
                MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(nls_bundle_name);
                return mlb.getString(loc, tab_labels[index]);
            } catch (MissingResourceException mrx) {
            }
        }
        return tab_labels[index];
    }

    /** Set the labels of panel tabs and their respective JavaBeans.
    @param tab_lbls the (NLS bundle keys to) labels of the tabs comprising this panel
    @param bean_names the names of the JavaBeans (classes) implementing the tabs

    Note: the array lengths of both elements must be the same.
    **/

    public void setTabsAndBeans(String[] tab_lbls, String[] bean_names) {
        // Copies both arrays. The change is marked for a later save instead of being saved now.
        tab_labels = new String[tab_lbls.length];
        System.arraycopy(tab_lbls, 0, tab_labels, 0, tab_lbls.length);
        panel_bean_classes = new String[bean_names.length];
        System.arraycopy(bean_names, 0, panel_bean_classes,
                         0, bean_names.length);

        // cause object to be changed on console:
        // assign it a new shadow version number
        UpdateShadowVersion();

        // logically update object to be saved at a later time
        setSaveRequired();
    }

    /** Set the name of the NLS resource bundle containing the
     *  tab labels.
     @param bndl the name of the NLS bundle containing tab labels
     **/

    public void setNLSBundle(String bndl) {
        // A null-safe comparison. The version and save flag change only when the bundle name
        // really changes, including to or from null.
        if (nls_bundle_name == null ? bndl != null : !nls_bundle_name.equals(bndl)) {
            nls_bundle_name = bndl;

            // cause object to be changed on console:
            // assign it a new shadow version number
            UpdateShadowVersion();

            // logically update object to be saved at a later time
            setSaveRequired();
        }
    }

    /** Set the "more discovery configuration panel preferred"
    indicator.
    @param disc_pref `true' when discover more is preferred
    **/

    public void setDiscoveryPanelPreferred(boolean disc_pref) {
        // Acts only when the flag actually flips. Setting it to its current value leaves the
        // version and save state untouched.
        if (disc_pref && (sort_weight & DISCOVERY_CFG_BEAN) == 0) {
            sort_weight |= DISCOVERY_CFG_BEAN;

            // cause object to be changed on console:
            // assign it a new shadow version number
            UpdateShadowVersion();

            // logically update object to be saved at a later time
            setSaveRequired();
        } else if (!disc_pref && (sort_weight & DISCOVERY_CFG_BEAN) != 0) {
            // Clears only the top bit, which keeps the caller's sort weight.
            sort_weight &= ~DISCOVERY_CFG_BEAN;

            // cause object to be changed on console:
            // assign it a new shadow version number
            UpdateShadowVersion();

            // logically update object to be saved at a later time
            setSaveRequired();
        }
    }

    /** Get the number of tabs in the panel
    **/

    public int getTabCount() {
        return tab_labels.length;
    }


    /** Get the name of the java bean implementing the `index'-th
    tab, or `null' if the index is out of bounds
    @param index the tab index
    **/

    public String getPanelBean(int index) {
        // Bounds are checked against panel_bean_classes, whose length can differ from that of
        // tab_labels.
        if (index < 0 || index >= panel_bean_classes.length)
            return null;

        return panel_bean_classes[index];
    }

}

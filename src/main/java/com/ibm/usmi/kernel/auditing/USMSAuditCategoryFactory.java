/*
 * Builds one shared set of audit categories, loaded from XML files in a data directory, and keeps
 * a global auditing flag under the "Audit" persistent storage id. getInstance creates the single
 * object on first use. The constructor reads or seeds that flag, installs a new static extension
 * listener and then loads the categories. The enable and disable methods first rewrite the flag in
 * the category's source file through AuditCategoryParser, then change the in-memory object and
 * swap allcats for a fresh synchronized copy. Readers copy the allcats reference to a local and
 * lock that set while they iterate.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class USMSAuditCategoryFactory {

    private static final String CLASSNAME = USMSAuditCategoryFactory.class.getName();
    private static USMSAuditCategoryFactory instance = null;
    /**
     * Volatile because the mutators replace the whole set rather than editing it in place; readers
     * take one local copy of the reference so they lock and iterate the same set object.
     */
    private volatile Set<USMSAuditCategory> allcats = Collections.synchronizedSet(new HashSet<USMSAuditCategory>());
    /**
     * Category name to the full path of the XML file that defined it; if two files define the same
     * name, the later one wins.
     */
    Map<String, String> map_category_filename = Collections.synchronizedMap(new HashMap<String, String>());
    boolean enabled;
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.auditing");
    static final String PERSISTENTID = "Audit";
    /**
     * Guards delete so the set is cleared only once.
     */
    private boolean deleted;
    /**
     * Static, and replaced by a new listener each time the constructor runs.
     */
    public static AuditEventExtensionListener EXTENSIONLISTENER = null;

    /**
     * Package-private; getInstance is the path that keeps a single shared object.
     */
    USMSAuditCategoryFactory() {

        // read the global auditing flag from persistent storage
        IPersistenceService persistenceService = USMSPersistenceService.getInstance();
        IPersistentStorage ps = null;
        try {
            ps = persistenceService.getPersistentStorage(PERSISTENTID);
            if (ps != null) {
                ps.open();
                // A length of 0 means no stored entry, so "true" is written back and later starts
                // read it as enabled.
                if (ps.length("enabledflag") == 0) {                //no entry in persistent storage - default to enabled
                    enabled = true;
                    String enabledflag = "true";
                    byte[] data = enabledflag.getBytes("UTF-8");
                    ps.writeData("enabledflag", data);
                } else {
                    byte enabledBytes[] = ps.readData("enabledflag");
                    String enabledflag = new String(enabledBytes, "UTF-8");
                    // Only the exact string "true" enables auditing; a stored "TRUE" or "1" leaves
                    // it disabled.
                    if (enabledflag.equals("true"))
                     {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                }

            }

        } catch (PersistentStorageException exception) {
            exception.printStackTrace();
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        } finally {
            closeStorage(ps);
        }

        USMSAuditCategoryFactory.EXTENSIONLISTENER = new AuditEventExtensionListener();

        // Categories load whether or not the global flag is on.
        this.createPredefinedCategories();

    }

    final void createPredefinedCategories() {
        String sourceMethod = "createPredefinedCategories";
        LOGGER.entering(CLASSNAME, sourceMethod);
        // Loading runs only on an empty set, so a second call does nothing unless delete has
        // cleared the set.
        if (allcats.isEmpty()) {
            FileInputStream fileInputStream = null;
            try {
                // get service data directory
                File dataDirectory = new File(this.getDataDirectory());
                // get filenames
                String[] categoryFiles = dataDirectory.list(new AuditCategoryFilenameFitler());
                // File.list returns null when the directory is missing or is not a directory; the
                // loop guard then treats it as zero files.
                for (int i = 0; categoryFiles != null && i < categoryFiles.length; i++) {
                    String fullFilename = this.getDataDirectory() + File.separator + categoryFiles[i];
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.fine("Loading xml file:" + fullFilename);
                    }
                    // If any file fails, the remaining files are skipped, but categories from
                    // files already read stay loaded.
                    fileInputStream = new FileInputStream(fullFilename);
                    Set<USMSAuditCategory> returnedcats = AuditCategoryParser.createAuditCategory(fileInputStream);
                    Iterator<USMSAuditCategory> ite = returnedcats.iterator();
                    while (ite.hasNext()) {
                        USMSAuditCategory auditcat = ite.next();
                        map_category_filename.put(auditcat.getName(), fullFilename);
                    }
                    allcats.addAll(returnedcats);
                    fileInputStream.close();
                }
            } catch (FileNotFoundException exception) {
                // Errors are logged as the method's exit and not rethrown, so construction
                // finishes with whatever was loaded.
                LOGGER.exiting(CLASSNAME, sourceMethod, exception);
            } catch (IOException exception) {
                LOGGER.exiting(CLASSNAME, sourceMethod, exception);
            } catch (AuditException exception) {
                LOGGER.exiting(CLASSNAME, sourceMethod, exception);
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, sourceMethod, allcats);
    }

    /**
     * Case-sensitive match on the fixed name prefix and the ".xml" suffix; a file with the right
     * prefix but ending ".XML" or ".txt" is skipped.
     */
    public static class AuditCategoryFilenameFitler implements FilenameFilter {

        @Override
        public boolean accept(File dir, String name) {
            if (name.startsWith("ibm-auditcat-actions") && name.endsWith(".xml")) {
                return true;
            }
            return false;
        }
    }

    /**
     * The class lock makes the null check and construction atomic. The constructor does storage
     * and file I/O inside the lock, so concurrent first callers wait for it.
     */
    public static USMSAuditCategoryFactory getInstance() {
        synchronized (USMSAuditCategoryFactory.class) {
            if (instance == null) {
                instance = new USMSAuditCategoryFactory();
            } 
        }
        return instance;
    }

    /**
     * Returns a snapshot array; later changes to the set are not reflected in it, though the
     * category objects are shared.
     */
    USMSAuditCategory[] getAllCategories() {
        ArrayList<USMSAuditCategory> cats = new ArrayList<USMSAuditCategory>(allcats.size() + 1);
        cats.addAll(allcats);
        return cats.toArray(new USMSAuditCategory[0]);
    }

    /**
     * Clears the categories only on the first call; destroy has no effect.
     */
    public void delete() {
        if (!deleted) {
            deleted = true;
            allcats.clear();
        }
    }

    public void destroy()
     {
    }

    /**
     * Tests the enabled field directly on each category while holding the set's lock.
     */
    public USMSAuditCategory[] getenabledCategories() {

        ArrayList<USMSAuditCategory> enabled_cat = new ArrayList<USMSAuditCategory>();
        Set<USMSAuditCategory> cats = allcats;
        synchronized (cats) {
            Iterator<USMSAuditCategory> i = cats.iterator();
            while (i.hasNext()) {
                USMSAuditCategory audit_cat = i.next();
                if (audit_cat.enabled) {
                    enabled_cat.add(audit_cat);
                }
            }
        }
        return enabled_cat.toArray(new USMSAuditCategory[0]);
    }

    /**
     * Returns true only when a category with that name exists, is disabled and has a source file
     * on record. The file is rewritten before the in-memory flag changes. The copy is built first,
     * so allcats is replaced even when nothing changes; for example, enabling an already enabled
     * category writes nothing and returns false.
     */
    public boolean enableCategory(String catname) {
        boolean done = false;
        Set<USMSAuditCategory> newcats = new HashSet<USMSAuditCategory>(allcats);
        USMSAuditCategory category = getCategory(catname);
        if (category != null && !category.isEnabled() && map_category_filename.containsKey(catname)) {
            File newfile = new File(map_category_filename.get(catname));
            AuditCategoryParser.updateAuditCategoryForEnabledflag(newfile, catname, true);
            Iterator<USMSAuditCategory> i = allcats.iterator();
            while (i.hasNext()) {
                USMSAuditCategory audit_cat = i.next();
                if (audit_cat.getName().equals(catname)) {
                    newcats.remove(audit_cat);
                    done = true;
                    audit_cat.setEnabled(true);
                    // The object is removed and re-added so the copy holds it again after
                    // setEnabled.
                    newcats.add(audit_cat);
                }
            }
        }
        allcats = Collections.synchronizedSet(newcats);
        return done;
    }

    /**
     * An unknown name and a known but disabled category both give false.
     */
    public boolean isAuditingEnabled_cat(String catname) {
        USMSAuditCategory audit_cat;
        Set<USMSAuditCategory> cats = allcats;
        synchronized (cats) {
            Iterator<USMSAuditCategory> i = cats.iterator();
            while (i.hasNext()) {
                audit_cat = i.next();
                if (audit_cat.enabled && audit_cat.getName().equals(catname)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive name match; returns the first match, or null if none.
     */
    public USMSAuditCategory getCategory(String category) {
        Set<USMSAuditCategory> cats = allcats;
        synchronized (cats) {
            Iterator<USMSAuditCategory> i = cats.iterator();
            while (i.hasNext()) {
                USMSAuditCategory audit_cat = i.next();
                if (audit_cat.getName().equals(category)) {
                    return audit_cat;
                }
            }
        }
        return null;
    }

    /**
     * Every category is set disabled and its file rewritten, including ones already disabled,
     * before the new set is published.
     */
    public void disableAllCategories() {
        Set<USMSAuditCategory> newcats = new HashSet<USMSAuditCategory>(allcats);
        Set<USMSAuditCategory> cats = allcats;
        synchronized (cats) {
            Iterator<USMSAuditCategory> i = cats.iterator();
            while (i.hasNext()) {
                USMSAuditCategory audit_cat = i.next();
                String catname = audit_cat.getName();
                newcats.remove(audit_cat);
                audit_cat.setEnabled(false);
                newcats.add(audit_cat);
                File newfile = new File(map_category_filename.get(catname));
                AuditCategoryParser.updateAuditCategoryForEnabledflag(newfile, catname, false);
            }
        }

        allcats = Collections.synchronizedSet(newcats);
    }

    /**
     * Mirrors enableCategory: returns true only for an enabled category with a recorded file, and
     * always swaps in a new set.
     */
    public boolean disableCategory(String catname) {
        boolean done = false;
        Set<USMSAuditCategory> newcats = new HashSet<USMSAuditCategory>(allcats);
        USMSAuditCategory category = getCategory(catname);
        if (category != null && category.isEnabled() && map_category_filename.containsKey(catname)) {
            File newfile = new File(map_category_filename.get(catname));
            AuditCategoryParser.updateAuditCategoryForEnabledflag(newfile, catname, false);
            Iterator<USMSAuditCategory> i = allcats.iterator();
            while (i.hasNext()) {
                USMSAuditCategory audit_cat = i.next();
                if (audit_cat.getName().equals(catname)) {
                    newcats.remove(audit_cat);
                    done = true;
                    audit_cat.setEnabled(false);
                    newcats.add(audit_cat);
                }
            }
        }
        allcats = Collections.synchronizedSet(newcats);
        return done;
    }

    public boolean isAuditingEnabled() {
        return enabled;
    }

    /**
     * Storage is written only when the value changes. The in-memory flag is set even if storage
     * was null or the write failed. For example, when enabled is true, a call with false writes
     * "false", and a second call with false skips storage.
     */
    public void setAuditingEnabled(boolean enable) {
        IPersistenceService persistenceService = USMSPersistenceService.getInstance();
        IPersistentStorage ps = null;
        try {
            if (enabled != enable) {

                ps = persistenceService.getPersistentStorage(PERSISTENTID);

                if (ps != null) {

                    ps.open();
                    if (enable) {
                        String enabledflag = "true";
                        byte[] data = enabledflag.getBytes("UTF-8");
                        ps.writeData("enabledflag", data);
                    } else {
                        String enabledflag = "false";
                        byte[] data = enabledflag.getBytes("UTF-8");
                        ps.writeData("enabledflag", data);
                    }
                }
            }
        } catch (PersistentStorageException exception) {
            exception.printStackTrace();
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        } finally {
            closeStorage(ps);
        }
        enabled = enable;
    }

    /**
     * Takes twg.directory.data, prefixed with user.home when dir.env is "lic", otherwise falls
     * back to the root directory plus "data". One trailing separator is trimmed: "/opt/d/" becomes
     * "/opt/d". With user.home "/home/u" and a property of "/d", the result is "/home/u/d". The
     * local starts null, so the value is recomputed on every call.
     */
    final String getDataDirectory() {
        String data_dir = null;
        if (data_dir == null)
         {
            String dd = System.getProperty("twg.directory.data");

            if (dd != null && System.getProperty("dir.env") != null && System.getProperty("dir.env").equals("lic")) {
                dd = System.getProperty("user.home") + dd;
            }

            if (dd == null) {
                dd = getRootDirectory() + File.separator + "data";
            } else if (dd.endsWith(File.separator)) {
                dd = dd.substring(0, dd.length() - 1);
            }
            data_dir = dd;
        }

        return data_dir;
    }

    /**
     * Same rules as getDataDirectory, using twg.directory.root and falling back to "..", which
     * makes the default data directory "../data" relative to the working directory on Unix-style
     * systems.
     */
    final String getRootDirectory() {
        String root_dir = null;
        if (root_dir == null)
         {
            String dir = System.getProperty("twg.directory.root");
            if (dir != null && System.getProperty("dir.env") != null && System.getProperty("dir.env").equals("lic")) {
                dir = System.getProperty("user.home") + dir;
            }

            if (dir == null) {
                dir = "..";
            } else if (dir.endsWith(File.separator)) {
                dir = dir.substring(0, dir.length() - 1);
            }
            root_dir = dir;
        }

        return root_dir;
    }

    /**
     * Returns the first action whose name matches exactly, or null if the category or the action
     * is not found.
     */
    public IAuditAction getActionCategory(String category_name, String action) {
        final USMSAuditCategory category = getCategory(category_name);
        if (category != null) {
            for (USMSAuditAction act : category.getActions()) {
                if (act.getName().equals(action))
                 {
                    return act;
                }
            }
        }
        return null;
    }

    /**
     * Any exception from close is printed and swallowed, so it cannot hide an earlier error in the
     * caller.
     */
    private static void closeStorage(IPersistentStorage ps) {
        if (ps != null) {
            try {
                ps.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

}

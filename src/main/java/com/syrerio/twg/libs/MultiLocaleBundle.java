package com.syrerio.twg.libs;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * MultiLocaleBundle provides an alternative way to manage locale-specific
 * resource bundles.
 *
 * The standard way to manage ResourceBundles is:
 *
 * <pre>
 * Locale thisloc = request.getLocale();
 * ResourceBundle rb = ResourceBundle.getBundle("BundleName", thisloc);
 * String val = rb.getString(key);
 * </pre>
 *
 * MultiLocaleBundle differs from this in the following ways:
 * <UL>
 * <LI> It remembers the bundle for the last used locale, so repeated requests
 * for the same locale do not locate the ResourceBundle again.
 *
 * <LI> Instances can be shared by name through getSharedBundle, so several
 * servlets/JSP pages can use the same object.
 *
 * <LI> If a bundle cannot be found with the context or default classloader,
 * any classloaders registered through setExtResourceClassloader are tried.
 * </UL>
 */
public class MultiLocaleBundle {
    private static class StaticFields {
        /**
         * Shared MultiLocaleBundle objects, keyed by bundle name.
         */
        private Hashtable shared_bundles = new Hashtable();
    }

    private static StaticFields staticFields = null;

    /**
     * return static Fields as used within a servlet engine
     *
     * @return StaticFields
     */
    private static StaticFields getStaticFields() {
        // When StaticFieldHandler.isWeb() is true, the shared table is kept by StaticFieldHandler
        // under "MultiLocaleBundle". Otherwise one table is held in the static field.
        if (StaticFieldHandler.isWeb()) {
            // Create and register the fields when none are registered yet.
            StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("MultiLocaleBundle");
            if (sf == null) {
                sf = new StaticFields();

                StaticFieldHandler.putStaticFields("MultiLocaleBundle", sf);
            }

            return sf;
        }
        if (staticFields == null)
            staticFields = new StaticFields();
        return staticFields;
    }

    /**
     * A list of external classloaders to attempt when we fail to load a
     * ResourceBundle normally.
     *
     */
    private static List<ClassLoader> classLoaders = new CopyOnWriteArrayList<ClassLoader>();

    private String bname;

    private ResourceBundle def;

    private String last_loc_lang;

    private String last_loc_country;

    private String def_loc_lang;

    private String def_loc_country;

    private ResourceBundle last_bundle;

    private static final String LOGGER = "com.syrerio.twg.libs";
    static Logger logger = null;
    static String sourceClass = "com.syrerio.twg.libs.MultiLocaleBundle";

    static {
        logger = Logger.getLogger(LOGGER);
    }

    /**
     * Construct a MultiLocaleBundle with the provided bundle name. The bundle
     * must be available through the documented ResourceBundle search
     * methodology. The bundle for the default locale is loaded immediately.
     *
     * @param bundle_name - name of the resource bundle to use.
     *
     * @throws MissingResourceException - if no resource bundle can be found that
     *                                 matches the specified bundle name and
     *                                 supports the default locale.
     */
    public MultiLocaleBundle(String bundle_name) throws MissingResourceException {
        bname = bundle_name;
        Locale defloc = Locale.getDefault();
        // If the default-locale bundle cannot be found, the constructor throws, so every instance
        // has a non-null def.
        def = getResourceBundle(bname, defloc);
        def_loc_lang = defloc.getLanguage();
        def_loc_country = defloc.getCountry();
        if (def_loc_country == null)
            def_loc_country = "  ";
        // Seeding the cache with the default locale lets the first request for that locale return
        // def without another lookup.
        last_loc_lang = def_loc_lang;
        last_loc_country = def_loc_country;
        last_bundle = def;
    }

    /**
     * Return the localized ResourceBundle for the given locale. The bundle for
     * the last requested locale is cached and returned again when the same
     * locale is requested.
     *
     * @param loc - Locale associated with current user.
     *
     * @return ResourceBundle appropriate for the current user.
     */
    public synchronized ResourceBundle GetBundleForLocale(Locale loc) {
        String lang = loc.getLanguage();
        String cntry = loc.getCountry();
        if (cntry == null)
            cntry = "  ";
        // Only one locale is remembered. Alternating between two locales repeats the full lookup
        // on every call.
        if (last_loc_lang.equals(lang) && last_loc_country.equals(cntry))
            return last_bundle;

        // Ensure any failed bundle load requests resort to the default
        // resource bundle.
        ResourceBundle rb = null;
        try {
            rb = getResourceBundle(bname, loc);
            if (!def_loc_lang.equals(lang)) {
                if (def.equals(rb)) {
                    // When the requested language differs from the default and lookup came back
                    // with the default-locale bundle itself, the Locale.US bundle is used instead.
                    // ResourceBundle does not override equals, so this tests whether both are the
                    // same instance. A failure here also falls back to def.
                    rb = ResourceBundle.getBundle(bname, Locale.US);
                }
            }
        } catch (MissingResourceException e) {
            // Any failed load falls back to the default-locale bundle. That fallback is cached
            // below like a normal result, so the failure is not retried until another locale is
            // requested in between.
            rb = def;
        }

        // The cache is updated after the bundle is chosen, so last_bundle always matches
        // last_loc_lang and last_loc_country.
        last_loc_lang = lang;
        last_loc_country = cntry;
        last_bundle = rb;
        return rb;
    }

    /**
     * Return the properly localized String from the currently active
     * ResourceBundle. This call will query GetBundleForLocale with the specified
     * locale, and use the returned ResourceBundle to locate the string whose key
     * is <i>sname</i>.
     *
     * @param loc  - Locale associated with the current user, for which we want
     *             localized text.
     * @param sname - String resource property name.
     *
     * @return String resource property value.
     *
     * @throws MissingResourceException - if no value for the key can be found.
     */
    public final String getString(Locale loc, String sname)
            throws MissingResourceException {
        ResourceBundle rb = GetBundleForLocale(loc);
        // Lookup of the bundle falls back to def rather than throwing, so MissingResourceException
        // here means the key is absent from the chosen bundle.
        return rb.getString(sname);
    }

    /**
     * Get the value of the property whose key is <i>sname</i>
     * @param loc the locale to get the value for
     * @param sname the property name to get
     * @param def_val the value to return if the key was not found.
     * @return a String value representing the key requested.
     */
    public final String getString(Locale loc, String sname, String def_val) {
        ResourceBundle rb = GetBundleForLocale(loc);
        try {
            return rb.getString(sname);
        } catch (MissingResourceException mrx) {
           // Only a missing key gives def_val. Other exceptions from getString still propagate.
           return def_val;
        }
    }

    /**
     * return the name of the bundle managed by this MultiLocaleBundle.
     */
    public String BundleName() {
        return bname;
    }

    /**
     * getSharedBundle creates or returns a MultiLocaleBundle that is shared.
     * This cuts back on the number of objects needing to be maintained.
     *
     * @param bundle_name name of the sharable bundle desired
     * @return a MultiLocaleBundle for the specified bundle.
     * @throws MissingResourceException - if bundle_name has no matching resource
     *                                  bundle.
     */
    public static MultiLocaleBundle getSharedBundle(String bundle_name)
            throws MissingResourceException {
        StaticFields sf = getStaticFields();
        MultiLocaleBundle bund = (MultiLocaleBundle) sf.
                shared_bundles.get(bundle_name);

        // A name is constructed only on its first request. Later requests return the same
        // instance, so all callers share its last-locale cache.
        if (bund == null) {
            bund = new MultiLocaleBundle(bundle_name);

            sf.shared_bundles.put(bundle_name, bund);
        }
        return bund;
    }

    /**
     * excise a MultiLocaleBundle from the internal shared Hashtable
     *
     * @param bundle_name MultiLocaleBundle to remove
     */
    public static void removeSharedBundle(String bundle_name) {
        StaticFields sf = getStaticFields();
        // Removal only drops the table entry. Callers still holding the instance can keep using
        // it.
        sf.shared_bundles.remove(bundle_name);
    }

    /**
     * Find the requested MultiLocaleBundle in the Hashtable of shared
     * MultiLocaleBundle objects without creating it.
     * @param bundle_name name of the desired MultiLocaleBundle
     * @return the requested MultiLocaleBundle or null if it doesn't currently exist
     */
    protected static MultiLocaleBundle getSharedBundleIfExists(String bundle_name) {
        StaticFields sf = getStaticFields();
        MultiLocaleBundle bund = (MultiLocaleBundle) sf.
                shared_bundles.get(bundle_name);

        return bund;
    }

    /**
     * put a MultiLocaleBundle into the shared Hashtable, replacing any
     * existing entry with the same name.
     * @param bundle_name name of the MultiLocaleBundle to insert
     * @param bund The MultiLocaleBundle to insert
     *
     */
    protected static void putSharedBundle(String bundle_name, MultiLocaleBundle bund) {
        StaticFields sf = getStaticFields();
        // Unlike getSharedBundle, this replaces any instance already stored under the name.
        sf.shared_bundles.put(bundle_name, bund);
    }

    /**
     * Register an external classloader that is searched when a requested
     * bundle could not be found with the given or default classloader.
     *
     * @param cl - classloader
     *
     */
    public static void setExtResourceClassloader(ClassLoader cl) {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, sourceClass, "setExtResourceClassloader",
                        "adding classloader "+cl.getClass().getName());
        }
        // Loaders are kept in registration order and are not deduplicated. getResourceBundle tries
        // them in that order and uses the first that succeeds.
        classLoaders.add(cl);
    }

    /**
     * Load a ResourceBundle, starting with the thread context classloader.
     *
     * @param bundle_name name of the bundle
     * @param defloc locale of the bundle
     * @return the loaded ResourceBundle
     * @throws MissingResourceException if the bundle cannot be loaded
     */
    protected ResourceBundle getResourceBundle(String bundle_name, Locale defloc)
            throws MissingResourceException {
        //first try the thread context classloader
        return getResourceBundle(bundle_name, defloc, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Load a ResourceBundle, trying in order:
     *
     *  1. the given classloader, if not null
     *  2. the default ResourceBundle lookup
     *  3. each registered external classloader
     *
     * @param bundle_name name of the bundle
     * @param defloc locale of the bundle
     * @param classLoader classloader to try first, may be null
     * @return the loaded ResourceBundle
     * @throws MissingResourceException if all attempts fail
     */
    protected ResourceBundle getResourceBundle(String bundle_name, Locale defloc, ClassLoader classLoader)
        throws MissingResourceException {
        ResourceBundle rb = null;
        //first try the given classloader
        if (classLoader != null) {
            try {
                // A successful load returns here. On failure only a warning is logged, and the
                // default lookup is tried next.
                rb = ResourceBundle.getBundle(bundle_name, defloc, classLoader);
                return rb;
            } catch (MissingResourceException mre) {
                logger.logp(Level.WARNING, sourceClass, "getResourceBundle", "MultiLocaleBundle.getResourceBundle() "
                        + "for resource bundle " + bundle_name + " failed with provided classloader " + classLoader
                    + ", "+classLoader.toString()+", "+classLoader.getClass().getName());
            }
        }

        // now just try the default means.
        try {
            // This form of getBundle uses the caller's classloader rather than the given one.
            rb = ResourceBundle.getBundle(bundle_name, defloc);
            return rb;
        } catch (MissingResourceException mre) {
            logger.logp(Level.WARNING, sourceClass, "getResourceBundle", "MultiLocaleBundle.getResourceBundle() "
                + "for resource bundle " + bundle_name + " failed with thread or bundle classloader " 
                + (Thread.currentThread().getContextClassLoader() == null ? null
                        : Thread.currentThread().getContextClassLoader().getClass().getName()));

            // Registered loaders are consulted only after both earlier attempts have failed.
            for (ClassLoader lcl : classLoaders) {
                try {
                    rb = ResourceBundle.getBundle(bundle_name, defloc, lcl);
                    if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, sourceClass, "getResourceBundle", "MultiLocaleBundle.getResourceBundle() "
                            + "FOUND resource bundle " + bundle_name + " failed with bundle classloader " + lcl.getClass().getName());
                    }
                    return rb;
                } catch (MissingResourceException mre2) {
                    logger.logp(Level.WARNING, sourceClass, "getResourceBundle", "MultiLocaleBundle.getResourceBundle() "
                             + "resource bundle " + bundle_name + " with bundle classloader " + lcl.getClass().getName());
                }
            }
            // Reached only when the given loader, the default lookup and every registered loader
            // have all failed. The key argument is empty because no key was involved.
            throw new MissingResourceException("MutliLocalBundle.getResourceBundle() All paths to load bundle failed", bundle_name, "");
        }
    }
}

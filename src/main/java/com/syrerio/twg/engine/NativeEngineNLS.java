/*
 * Supplies locale-neutral text for the engine extension as a standard Java list resource bundle:
 * the extension's vendor and display name, a name for the native systems category, and a
 * description for each system icon image. ResourceBundle.getBundle finds the class by its fully
 * qualified name. On the first lookup, ListResourceBundle calls getContents once and copies every
 * key/value pair into an internal hash map. Later getString or getObject calls read only that map,
 * and an unknown key ends in a MissingResourceException once every parent bundle has been
 * searched. Locale-specific subclasses that add a language suffix to the class name fall back to
 * this class for any key they leave out.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the extension names and the descriptions of the
 * Director system images.
 */

public class NativeEngineNLS extends ListResourceBundle {
   
   /**
    * Hands the shared static table to ListResourceBundle, which reads it once, on the first key
    * lookup, and builds its own map from it. The field itself is returned rather than a copy, so a
    * caller could change the array's rows. Entries are consumed in array order, so if a key
    * appeared twice the later row's value would be the one kept. A null key or value in any row
    * makes loading fail with a NullPointerException, and a non-String key fails with a
    * ClassCastException, so every row must stay a pair of non-null Strings.
    */
   @Override
   public Object[][] getContents() {
      return contents;
   }
   
   /**
    * Key/value table where each inner array is exactly one {key, value} pair. The first three keys
    * carry the extension vendor, the extension name and the display name of the systems category.
    * Every other key is "image.desc." followed by the dotted resource path of a GIF icon. The
    * value is the tooltip-style text for that icon. Within each platform block the file names
    * combine a platform prefix, a pixel size of 16 or 32, and a state suffix: "on" online, "of"
    * offline, "ind" indeterminate, "one" online with error, "ofe" offline with error and "unl"
    * unlicensed. For example, the key ending in "lnxs32ofe.gif" yields the Linux server,
    * offline-with-error text. The 16 and 32 pixel variants share the same wording. Row order does
    * not matter for lookups, because the pairs are hashed by key. The array is filled during class
    * initialization, before getContents can run on any instance, so declaring it below the method
    * is harmless.
    */
   private static final Object[][] contents = {
       { "extension.vendor", "IBM" },
       { "extension.name", "Agent Topology Support" },
       { "nativemof.name", "Director Systems" },
       {"image.desc.com.tivoli.twg.engine.images.twr16on.gif", "IBM Director System, Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.twr16of.gif", "IBM Director System, Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.twr16ind.gif", "IBM Director System, Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.twr16one.gif", "IBM Director System, Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.twr16ofe.gif", "IBM Director System, Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.twr16unl.gif", "IBM Director System, Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.twr32on.gif", "IBM Director System, Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.twr32of.gif", "IBM Director System, Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.twr32ind.gif", "IBM Director System, Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.twr32one.gif", "IBM Director System, Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.twr32ofe.gif", "IBM Director System, Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.twr32unl.gif", "IBM Director System, Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.mbl16on.gif", "IBM Director System, Laptop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.mbl16of.gif", "IBM Director System, Laptop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.mbl16ind.gif", "IBM Director System, Laptop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.mbl16one.gif", "IBM Director System, Laptop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.mbl16ofe.gif", "IBM Director System, Laptop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.mbl16unl.gif", "IBM Director System, Laptop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32on.gif", "IBM Director System, Laptop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32of.gif", "IBM Director System, Laptop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32ind.gif", "IBM Director System, Laptop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32one.gif", "IBM Director System, Laptop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32ofe.gif", "IBM Director System, Laptop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.mbl32unl.gif", "IBM Director System, Laptop, Unlicensed"},

       {"image.desc.com.tivoli.twg.engine.images.as16on.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.as16of.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.as16ind.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.as16one.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.as16ofe.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.as16unl.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.as32on.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.as32of.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.as32ind.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.as32one.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.as32ofe.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.as32unl.gif", "IBM Director System, IBM i5/OS\\u2122 Desktop, Unlicensed"},

       {"image.desc.com.tivoli.twg.engine.images.aixw16on.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.aixw16of.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.aixw16ind.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.aixw16one.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixw16ofe.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixwunl.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.aixw32on.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.aixw32of.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.aixw32ind.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.aixw32one.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixw32ofe.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aix32unl.gif", "IBM Director System, IBM AIX\\u2122 Desktop, Unlicensed"},

       {"image.desc.com.tivoli.twg.engine.images.aixs16on.gif", "IBM Director System, IBM AIX\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.aixs16of.gif", "IBM Director System, IBM AIX\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.aixs16ind.gif", "IBM Director System, IBM AIX\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.aixs16one.gif", "IBM Director System, IBM AIX\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixs16ofe.gif", "IBM Director System, IBM AIX\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixs16unl.gif", "IBM Director System, IBM AIX\\u2122 Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.aixs32on.gif", "IBM Director System, IBM AIX\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.aixs32of.gif", "IBM Director System, IBM AIX\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.aixs32ind.gif", "IBM Director System, IBM AIX\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.aixs32one.gif", "IBM Director System, IBM AIX\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.aixs32ofe.gif", "IBM Director System, IBM AIX\\u2122 Server, Offline (Error)"},

       
       {"image.desc.com.tivoli.twg.engine.images.sunw16on.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.sunw16of.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.sunw16ind.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.sunw16one.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.sunw16ofe.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.sunw16unl.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32on.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32of.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32ind.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32one.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32ofe.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.sunw32unl.gif", "IBM Director System, Sun Solaris\\u2122 Desktop, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.suns16on.gif", "IBM Director System, Sun Solaris\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.suns16of.gif", "IBM Director System, Sun Solaris\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.suns16ind.gif", "IBM Director System, Sun Solaris\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.suns16one.gif", "IBM Director System, Sun Solaris\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.suns16ofe.gif", "IBM Director System, Sun Solaris\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.suns16unl.gif", "IBM Director System, Sun Solaris\\u2122 Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.suns32on.gif", "IBM Director System, Sun Solaris\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.suns32of.gif", "IBM Director System, Sun Solaris\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.suns32ind.gif", "IBM Director System, Sun Solaris\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.suns32one.gif", "IBM Director System, Sun Solaris\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.suns32ofe.gif", "IBM Director System, Sun Solaris\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.suns32unl.gif", "IBM Director System, Sun Solaris\\u2122 Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.lnxw16on.gif", "IBM Director System, Linux Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw16of.gif", "IBM Director System, Linux Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw16ind.gif", "IBM Director System, Linux Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw16one.gif", "IBM Director System, Linux Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw16ofe.gif", "IBM Director System, Linux Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw16unl.gif", "IBM Director System, Linux Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32on.gif", "IBM Director System, Linux Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32of.gif", "IBM Director System, Linux Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32ind.gif", "IBM Director System, Linux Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32one.gif", "IBM Director System, Linux Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32ofe.gif", "IBM Director System, Linux Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxw32unl.gif", "IBM Director System, Linux Desktop, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.lnxs16on.gif", "IBM Director System, Linux Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs16of.gif", "IBM Director System, Linux Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs16ind.gif", "IBM Director System, Linux Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs16one.gif", "IBM Director System, Linux Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs16ofe.gif", "IBM Director System, Linux Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs16unl.gif", "IBM Director System, Linux Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32on.gif", "IBM Director System, Linux Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32of.gif", "IBM Director System, Linux Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32ind.gif", "IBM Director System, Linux Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32one.gif", "IBM Director System, Linux Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32ofe.gif", "IBM Director System, Linux Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.lnxs32unl.gif", "IBM Director System, Linux Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.scow16on.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.scow16of.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.scow16ind.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.scow16one.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scow16ofe.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scow16unl.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.scow32on.gif",  "IBM Director System, SCO UnixWare\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.scow32of.gif",  "IBM Director System, SCO UnixWare\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.scow32ind.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.scow32one.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scow32ofe.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scow32unl.gif", "IBM Director System, SCO UnixWare\\u2122 Desktop, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.scos16on.gif",  "IBM Director System, SCO UnixWare\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.scos16of.gif",  "IBM Director System, SCO UnixWare\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.scos16ind.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.scos16one.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scos16ofe.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scos16unl.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.scos32on.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.scos32of.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.scos32ind.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.scos32one.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scos32ofe.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.scos32unl.gif", "IBM Director System, SCO UnixWare\\u2122 Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.ptxw16on.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw16of.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw16ind.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw16one.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw16ofe.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw16unl.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32on.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32of.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32ind.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32one.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32ofe.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxw32unl.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.ptxs16on.gif",   "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs16of.gif",   "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs16ind.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs16one.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs16ofe.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs16unl.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32on.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32of.gif",  "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32ind.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32one.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32ofe.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.ptxs32unl.gif", "IBM Director System, IBM DYNIX/ptx (NUMA-Q) Server, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.hp_w16on.gif", "IBM Director System, HP-UX\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w16of.gif", "IBM Director System, HP-UX\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w16ind.gif",  "IBM Director System, HP-UX\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w16one.gif", "IBM Director System, HP-UX\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w16ofe.gif", "IBM Director System, HP-UX\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w16unl.gif", "IBM Director System, HP-UX\\u2122 Desktop, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32on.gif", "IBM Director System, HP-UX\\u2122 Desktop, Online"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32of.gif", "IBM Director System, HP-UX\\u2122 Desktop, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32ind.gif", "IBM Director System, HP-UX\\u2122 Desktop, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32one.gif", "IBM Director System, HP-UX\\u2122 Desktop, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32ofe.gif", "IBM Director System, HP-UX\\u2122 Desktop, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_w32unl.gif", "IBM Director System, HP-UX\\u2122 Desktop, Unlicensed"},
       
       {"image.desc.com.tivoli.twg.engine.images.hp_s16on.gif",   "IBM Director System, HP-UX\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s16of.gif",   "IBM Director System, HP-UX\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s16ind.gif",  "IBM Director System, HP-UX\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s16one.gif",  "IBM Director System, HP-UX\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s16ofe.gif",  "IBM Director System, HP-UX\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s16unl.gif",  "IBM Director System, HP-UX\\u2122 Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32on.gif",   "IBM Director System, HP-UX\\u2122 Server, Online"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32of.gif",   "IBM Director System, HP-UX\\u2122 Server, Offline"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32ind.gif",  "IBM Director System, HP-UX\\u2122 Server, Indeterminate"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32one.gif",  "IBM Director System, HP-UX\\u2122 Server, Online (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32ofe.gif",  "IBM Director System, HP-UX\\u2122 Server, Offline (Error)"},
       {"image.desc.com.tivoli.twg.engine.images.hp_s32unl.gif",  "IBM Director System, HP-UX\\u2122 Server, Unlicensed"},
       {"image.desc.com.tivoli.twg.console.images.dtico16r.gif", "IBM Director Systems Icon"},
       {"image.desc.com.tivoli.twg.console.images.dtico32r.gif", "IBM Director Systems Icon"}
   };
}

/*
 * Supplies the Korean-locale strings for one resource bundle as a fixed table of key/value rows,
 * and the standard ListResourceBundle machinery does all of the lookup. ResourceBundle.getBundle
 * picks this class when the requested locale is Korean and builds it through its public
 * no-argument constructor. The first key lookup then calls getContents once and copies the static
 * table into the bundle's own map. Nearly every key names a .gif image by a dotted path under an
 * image.desc. prefix and maps to a display description for that image. Three other keys carry an
 * extension name, its vendor and a system name.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ties this class to the Korean locale. getBundle forms candidate class
 * names by appending locale suffixes to a base name in the same package, so renaming the class or
 * moving it to another package detaches it from lookups that still use the old base name. The
 * class must also stay public and non-abstract so that getBundle can instantiate it.
 */
public class NativeEngineNLS_ko extends ListResourceBundle {
    
       /**
        * Must remain public and take no arguments, because getBundle creates the bundle
        * reflectively and cannot build it otherwise. It sets up no state, since every string lives
        * in the static table.
        */
       public NativeEngineNLS_ko()
    {
    }

    /**
     * Called by ListResourceBundle rather than by application code, the first time any key is
     * looked up on an instance. The rows are then copied into a lookup map, so this method is read
     * once per instance. Each row must be a two-element array whose first element is a String key
     * and whose second element is the value. A null key or a null value makes that first lookup
     * fail with a NullPointerException, and a non-String key fails with a ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance shares the same
        // rows. A change made to the array after an instance's first lookup does not reach that
        // instance, because the instance already holds its own map built from the earlier
        // contents.
        return contents;
    }

    private static final Object contents[][] = {

                {"image.desc.com.tivoli.twg.engine.images.ptxw32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scow32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.twr32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixw32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.scos32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.twr16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.console.images.dtico32r.gif", "IBM Director \uC2DC\uC2A4\uD15C \uC544\uC774\uCF58"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.scos16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixs32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.twr32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.suns16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixw32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scos16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.twr16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.aixw16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixs32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scos16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.console.images.dtico16r.gif", "IBM Director \uC2DC\uC2A4\uD15C \uC544\uC774\uCF58"},
                {"image.desc.com.tivoli.twg.engine.images.as32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scow32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.twr16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scos16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixw16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixs32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scow16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.suns16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.suns16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.as32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.as32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.twr32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixw32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.as32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scow32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.twr16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scow16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixw16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixwunl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.scow16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aix32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.twr32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.scow16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scos32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scos32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixw32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.scow16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.twr16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.scos32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixw16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scos16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.twr32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.aixw32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"nativemof.name", "Director \uC2DC\uC2A4\uD15C"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scos32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.suns16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.twr32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixs32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.twr16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixw16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.as16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.aixs16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.as32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.sunw16of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.mbl32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.mbl16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, \uB7A9\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.aixs32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM AIX\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as16ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scow32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scos32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.scow32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.as16one.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM i5/OS\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.suns32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uBD88\uD655\uC815"},
                {"extension.vendor", "IBM"},
                {"image.desc.com.tivoli.twg.engine.images.hp_s32of.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uC11C\uBC84, \uC624\uD504\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.sunw32unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, Sun Solaris\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.ptxs16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scos16on.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uC11C\uBC84, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.ptxw16unl.gif", "IBM Director \uC2DC\uC2A4\uD15C, IBM DYNIX/ptx (NUMA-Q) \uC11C\uBC84, \uB77C\uC774\uC13C\uC2A4 \uC5C6\uC74C"},
                {"image.desc.com.tivoli.twg.engine.images.hp_w32on.gif", "IBM Director \uC2DC\uC2A4\uD15C, HP-UX\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778"},
                {"image.desc.com.tivoli.twg.engine.images.scow16ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uBD88\uD655\uC815"},
                {"extension.name", "\uC5D0\uC774\uC804\uD2B8 \uD1A0\uD3F4\uB85C\uC9C0 \uC9C0\uC6D0"},
                {"image.desc.com.tivoli.twg.engine.images.scow32ofe.gif", "IBM Director \uC2DC\uC2A4\uD15C, SCO UnixWare\\u2122 \uB370\uC2A4\uD06C\uD0D1, \uC624\uD504\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxw32one.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uB370\uC2A4\uD06C\uD0D1, \uC628\uB77C\uC778(\uC624\uB958)"},
                {"image.desc.com.tivoli.twg.engine.images.lnxs32ind.gif", "IBM Director \uC2DC\uC2A4\uD15C, Linux \uC11C\uBC84, \uBD88\uD655\uC815"}

};

}

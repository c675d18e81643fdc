/*
 * Supplies Portuguese text to Java's resource bundle lookup, as key/value pairs. Most keys are
 * "image.desc." followed by a dotted image resource path ending in ".gif", and each maps to a
 * description of a system's kind, platform and state. Three other keys hold an extension name, its
 * vendor string and a name for "nativemof". Callers never touch the table directly:
 * ResourceBundle.getBundle creates the class, then getString or getObject reach the rows through
 * getContents. Nothing is written after class loading, so one instance can serve any number of
 * lookups.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the "_pt" suffix on the base name when it builds
 * the candidate list for a Portuguese locale. A request for a regional locale such as pt_BR falls
 * back here if no pt_BR bundle is found. Keys missing from this table are looked up in the parent
 * bundle that getBundle links in, if one exists. If no bundle in the chain has the key, getObject
 * throws MissingResourceException. For example, getString("extension.name") returns "Suporte à
 * Topologia do Agente", while an unlisted key goes to the parent or fails.
 */
public class NativeEngineNLS_pt extends ListResourceBundle {
/**
 * Must stay public and take no arguments, because getBundle creates the bundle by reflection
 * through its no-argument constructor. A private constructor, or only constructors with
 * parameters, would make loading fail and drop lookups to the fallback bundle. There is nothing to
 * set up, since all data lives in the static table.
 */
public NativeEngineNLS_pt( ) {
}


/**
 * ListResourceBundle calls this to fill its internal lookup map. Each inner array is one row:
 * element zero must be a String key and element one is the value, returned unchanged by getObject
 * and cast by getString. A null key or value causes a NullPointerException when the map is built.
 * A key that appears twice keeps the value of the later row, because the rows are put into the map
 * in order. Values may be any Object, but every row here holds a String, so getString works for
 * every key.
 */
@Override
public Object[][] getContents() {
// Hands back the same private static array on every call rather than a copy. ListResourceBundle
// reads it the first time a key is requested or the keys are listed, and caches the resulting map
// in the instance. Later edits to the array therefore do not reach an instance that has already
// loaded. Adding a translation means adding a row to the static table, with a key spelled exactly
// as callers request it, because lookups match keys exactly and are case-sensitive.
return contents;
}


/*
 * Portuguese image descriptions and extension names for the Native Engine.
 */
private static final Object[][] contents = {
{"image.desc.com.tivoli.twg.engine.images.ptxw32on.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16on.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16ofe.gif", "Sistema IBM Director, Servidor Linux, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16unl.gif", "Sistema IBM Director, Servidor Linux, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.sunw16ind.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.sunw32ofe.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16ofe.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scow32one.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.twr32ind.gif", "Sistema IBM Director, Servidor, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32unl.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixw32ind.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32ind.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.scos32ind.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.twr16unl.gif", "Sistema IBM Director, Servidor, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.console.images.dtico32r.gif", "\u00cdcone do IBM Systems Director"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16ofe.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16unl.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.scos16unl.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.hp_s32unl.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16one.gif", "Sistema IBM Director, Servidor Linux, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl16of.gif", "Sistema IBM Director, Laptop, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.sunw32one.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl32ind.gif", "Sistema IBM Director, Laptop, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16one.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32ind.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32one.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl16ofe.gif", "Sistema IBM Director, Laptop, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl16unl.gif", "Sistema IBM Director, Laptop, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixs32of.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16ind.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.twr32on.gif", "Sistema IBM Director, Servidor, On-line"},
{"image.desc.com.tivoli.twg.engine.images.suns16unl.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32ofe.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixw32on.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scos16one.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16one.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16of.gif", "Sistema IBM Director, Servidor Linux, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.twr16ofe.gif", "Sistema IBM Director, Servidor, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16ind.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.aixw16ofe.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixs32ofe.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scos16ofe.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_s32ofe.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.console.images.dtico16r.gif", "\u00cdcone do IBM Systems Director"},
{"image.desc.com.tivoli.twg.engine.images.as32on.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scow32of.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.aixs16on.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32of.gif", "Sistema IBM Director, Desktop Linux, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.mbl16one.gif", "Sistema IBM Director, Laptop, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32of.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16of.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line"},
{"image.desc.com.tivoli.twg.engine.images.twr16one.gif", "Sistema IBM Director, Servidor, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scos16of.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.sunw32on.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.aixw16one.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns16ofe.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32of.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.aixs32one.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixs16ind.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.hp_s32one.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scow16on.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.as32unl.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16on.gif", "Sistema IBM Director, Desktop Linux, On-line"},
{"image.desc.com.tivoli.twg.engine.images.suns16on.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16of.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxw32of.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16on.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.suns16one.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.as32one.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16on.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line"},
{"image.desc.com.tivoli.twg.engine.images.as16ind.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.as32ofe.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32ind.gif", "Sistema IBM Director, Desktop Linux, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16unl.gif", "Sistema IBM Director, Desktop Linux, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.twr32of.gif", "Sistema IBM Director, Servidor, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.aixw32of.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxw32unl.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.as32of.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.scow32ind.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.aixs16of.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.twr16on.gif", "Sistema IBM Director, Servidor, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scow16unl.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixw16on.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16ofe.gif", "Sistema IBM Director, Desktop Linux, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32ofe.gif", "Sistema IBM Director, Servidor Linux, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32unl.gif", "Sistema IBM Director, Servidor Linux, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixwunl.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.sunw32of.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.as16on.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.sunw32ind.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.scow16of.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.aix32unl.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16ind.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.sunw16unl.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16of.gif", "Sistema IBM Director, Desktop Linux, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxw32ofe.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns16of.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.twr32unl.gif", "Sistema IBM Director, Servidor, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.scow16ofe.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32ofe.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32unl.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.sunw16on.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scos32ofe.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scos32unl.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.mbl32on.gif", "Sistema IBM Director, Laptop, On-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16of.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16one.gif", "Sistema IBM Director, Desktop Linux, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32one.gif", "Sistema IBM Director, Servidor Linux, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16ind.gif", "Sistema IBM Director, Servidor Linux, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.ptxw32one.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16of.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32on.gif", "Sistema IBM Director, Servidor Linux, On-line"},
{"image.desc.com.tivoli.twg.engine.images.mbl32ofe.gif", "Sistema IBM Director, Laptop, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl32unl.gif", "Sistema IBM Director, Laptop, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32ind.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.sunw16ofe.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixw32one.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32unl.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.scow16one.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.twr16ind.gif", "Sistema IBM Director, Servidor, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.scos32one.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16unl.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixw16ind.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32one.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scos16ind.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.twr32ofe.gif", "Sistema IBM Director, Servidor, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.hp_w16ind.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.hp_s32ind.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.aixw32ofe.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Off-line (Erro)"},
{"nativemof.name", "Sistemas Director"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16unl.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.mbl32one.gif", "Sistema IBM Director, Laptop, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32on.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line"},
{"image.desc.com.tivoli.twg.engine.images.scos32on.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.sunw16one.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32one.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.mbl16ind.gif", "Sistema IBM Director, Laptop, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.suns16ind.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.twr32one.gif", "Sistema IBM Director, Servidor, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32ofe.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16ofe.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixs32ind.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.twr16of.gif", "Sistema IBM Director, Servidor, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_s32on.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.aixs16unl.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.aixs16ofe.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixw16of.gif", "Sistema IBM Director, Desktop IBM AIX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16ofe.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.as16of.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16one.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.aixs16one.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.as32ind.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.hp_s16one.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.sunw16of.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.mbl32of.gif", "Sistema IBM Director, Laptop, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.as16unl.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32unl.gif", "Sistema IBM Director, Desktop Linux, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32of.gif", "Sistema IBM Director, Servidor Linux, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.mbl16on.gif", "Sistema IBM Director, Laptop, On-line"},
{"image.desc.com.tivoli.twg.engine.images.aixs32on.gif", "Sistema IBM Director, Servidor IBM AIX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.as16ofe.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs16on.gif", "Sistema IBM Director, Servidor Linux, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scow32unl.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs32of.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Off-line"},
{"image.desc.com.tivoli.twg.engine.images.scos32of.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxw16ind.gif", "Sistema IBM Director, Desktop Linux, Indeterminado"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32ofe.gif", "Sistema IBM Director, Desktop Linux, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.scow32on.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32on.gif", "Sistema IBM Director, Desktop Linux, On-line"},
{"image.desc.com.tivoli.twg.engine.images.as16one.gif", "Sistema IBM Director, Desktop IBM i5/OS\\u2122, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.suns32on.gif", "Sistema IBM Director, Servidor Sun Solaris\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxw32ind.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), Indeterminado"},
{"extension.vendor", "IBM "},
{"image.desc.com.tivoli.twg.engine.images.hp_s32of.gif", "Sistema IBM Director, Servidor HP-UX\\u2122, Off-line"},
{"image.desc.com.tivoli.twg.engine.images.sunw32unl.gif", "Sistema IBM Director, Desktop Sun Solaris\\u2122, N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.ptxs16on.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), On-line"},
{"image.desc.com.tivoli.twg.engine.images.scos16on.gif", "Sistema IBM Director, Servidor SCO UnixWare\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.ptxw16unl.gif", "Sistema IBM Director, Servidor IBM DYNIX/ptx (NUMA-Q), N\u00e3o licenciado"},
{"image.desc.com.tivoli.twg.engine.images.hp_w32on.gif", "Sistema IBM Director, Desktop HP-UX\\u2122, On-line"},
{"image.desc.com.tivoli.twg.engine.images.scow16ind.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Indeterminado"},
{"extension.name", "Suporte \u00e0 Topologia do Agente"},
{"image.desc.com.tivoli.twg.engine.images.scow32ofe.gif", "Sistema IBM Director, Desktop SCO UnixWare\\u2122, Off-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxw32one.gif", "Sistema IBM Director, Desktop Linux, On-line (Erro)"},
{"image.desc.com.tivoli.twg.engine.images.lnxs32ind.gif", "Sistema IBM Director, Servidor Linux, Indeterminado"}
};

}

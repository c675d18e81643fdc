/*
 * Provides a static logging front end over TWGRas that adds a shared source id, a master on/off
 * switch, and a text prefix naming the calling method. The entry, exit and debug calls log only
 * when isReg is true, and their H variants only when isHigh is true. The error calls log
 * unconditionally. getLine builds the prefix and join formats "label: value" suffixes. All
 * settings are static, so a setter changes the output of every later call from any class.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

/** Provide technique for controlling RasLogging.
 * The advantages are:
 * <ul>
 *  <li> fewer keystrokes to code
 *  <li> more consistent logging
 *  <li> easy to change enablement
 *  <li> less clutter re: Ras refs
 * </ul> */
public abstract class Ra {
    /**
     * This is the source id passed to every TWGRas call, including the level checks in isReg and
     * isHigh.
     */
    private static long cSource = 512L;
    /**
     * Read once when the class loads; setEnabled can override it later.
     */
    private static boolean cEnabled = MonServerProperties.getRasEnable();
    /**
     * No setter exists, so this stays false and getLine always takes the compress branch.
     */
    private static boolean cMethodNameOnly = false;
    /**
     * getLine cuts the caller text through this marker; setting it to null keeps the full caller
     * text.
     */
    private static String cExcludeThru = ".monitor.";

    /** modify the source identifier used for subsequent Ras messages
     *  (optional) */
    public static final void setSource(long source) {cSource = source;}
    
    public static final void setExcludeThru(String s) {cExcludeThru = s;}
    
    public static final void setEnabled(boolean enabled) {cEnabled = enabled;}

    /**
     * The level check comes before getLine, so the caller lookup and string building are skipped
     * when logging is off.
     */
    public static final void entry() {
	if (isReg())
	    TWGRas.entry(cSource, getLine(".entry("));}

    public static final void entry(Object info) {
	if (isReg())
	    TWGRas.entry(cSource, getLine(".entry(") + info);}
    
    public static final void entry(String text, Object info) {
	if (isReg())
	    TWGRas.entry(cSource, getLine(".entry(") + join(text, info));}
    
    public static final void entry(String text, long val) {
	if (isReg())
	    TWGRas.entry(cSource, getLine(".entry(") + join(text, val));}
	    
    public static final void entry(String text, boolean val) {
	if (isReg())
	    TWGRas.entry(cSource, getLine(".entry(") + join(text, val));}

    public static final void entryH() {
	if (isHigh())
	    TWGRas.entryH(cSource, getLine(".entryH("));}
    
    public static final void entryH(Object info) {
	if (isHigh())
	    TWGRas.entryH(cSource, getLine(".entryH(") + info);}
    
    public static final void entryH(String text, Object info) {
	if (isHigh())
	    TWGRas.entryH(cSource, getLine(".entryH(") + join(text, info));}
    
    public static final void entryH(String text, long val) {
	if (isHigh())
	    TWGRas.entryH(cSource, getLine(".entryH(") + join(text, val));}
	
    public static final void entryH(String text, boolean val) {
	if (isHigh())
	    TWGRas.entryH(cSource, getLine(".entryH(") + join(text, val));}

    public static final void exit() {
	if (isReg())
	    TWGRas.exit(cSource, getLine(".exit("));}

    public static final void exit(Object info) {
	if (isReg())
	    TWGRas.exit(cSource, getLine(".exit(") + info);}
    
    public static final void exit(String text, Object info) {
	if (isReg())
	    TWGRas.exit(cSource, getLine(".exit(") + join(text, info));}
    
    public static final void exit(String text, long val) {
	if (isReg())
	    TWGRas.exit(cSource, getLine(".exit(") + join(text, val));}
    
    public static final void exit(String text, boolean val) {
	if (isReg())
	    TWGRas.exit(cSource, getLine(".exit(") + join(text, val));}

    public static final void exitH() {
	if (isHigh())
	    TWGRas.exitH(cSource, getLine(".exitH("));}

    public static final void exitH(Object info) {
	if (isHigh())
	    TWGRas.exitH(cSource, getLine(".exitH(") + info);}
    
    public static final void exitH(String text, Object info) {
	if (isHigh())
	    TWGRas.exitH(cSource, getLine(".exitH(") + join(text, info));}
    
    public static final void exitH(String text, long val) {
	if (isHigh())
	    TWGRas.exitH(cSource, getLine(".exitH(") + join(text, val));}
    
    public static final void exitH(String text, boolean val) {
	if (isHigh())
	    TWGRas.exitH(cSource, getLine(".exitH(") + join(text, val));}

    public static final void debug() {
	if (isReg())
	    TWGRas.debug(cSource, getLine(".debug("));}
	    
    public static final void debug(Object info) {
	if (isReg())
	    TWGRas.debug(cSource, getLine(".debug(") + info);}
    
    public static final void debug(String text, Object info) {
	if (isReg())
	    TWGRas.debug(cSource, getLine(".debug(") + join(text, info));}
    
    public static final void debug(String text, long val) {
	if (isReg())
	    TWGRas.debug(cSource, getLine(".debug(") + join(text, val));}
    
    public static final void debug(String text, boolean val) {
	if (isReg())
	    TWGRas.debug(cSource, getLine(".debug(") + join(text, val));}

    public static final void debugH(Object info) {
	if (isHigh())
	    TWGRas.debugH(cSource, getLine(".debugH(") + info);}
    
    public static final void debugH(String text, Object info) {
	if (isHigh())
	    TWGRas.debugH(cSource, getLine(".debugH(") + join(text, info));}
    
    public static final void debugH(String text, long val) {
	if (isHigh())
	    TWGRas.debugH(cSource, getLine(".debugH(") + join(text, val));}

    /**
     * None of the error variants consult cEnabled or the debug level, so errors are always handed
     * to TWGRas.
     */
    public static final void error(Object info) {
	TWGRas.error(cSource, getLine(".error(") + info);}
    
    public static final void error(Throwable e) {
	TWGRas.error(cSource, getLine(".error("), e);}
    
    public static final void error(String text, Throwable e) {
	// The prefix and text are joined with ": " between them, and the Throwable is passed through
	// to TWGRas.
	TWGRas.error(cSource, join(getLine(".error("), text), e);}
    
    public static final void error(Object info, Throwable e) {
	TWGRas.error(cSource, getLine(".error(") +  info, e);}
    
    /** Is Regular logging enabled?
     * Reg is the usual logging level. */
    public static final boolean isReg() {
	// Both the local switch and TWGRas debugging for cSource must be on; turning off either one
	// silences all regular-level calls.
	return cEnabled && TWGRas.isDebugEnabled(cSource);}
    
    /** Is Higher logging enabled? */
    public static final boolean isHigh() {
	return cEnabled && TWGRas.isDebugEnabledH(cSource);}

    /**
     * The marker names the Ra method being invoked and is passed to Strings.getCallerOf. The
     * result is trimmed at "(" in method-name-only mode; otherwise Strings.compress works on the
     * span after "(" up to ":". If the caller text has no "(", indexOf returns -1 and that span
     * starts at 0.
     */
    private static final String getLine(String caller) {
	String s = Strings.getCallerOf(caller);
	s = cMethodNameOnly
	    ? Strings.trimFrom(s, "(") + ": "
	    : Strings.compress(s, 1 + s.indexOf('('), s.indexOf(':')) + " ";
	return cExcludeThru == null 
	? s : Strings.trimThru(s, cExcludeThru);}

    /**
     * For example, join("count", 3) gives "count: 3", which is appended after the caller prefix.
     */
    private static final String join(String text, Object info) {
	return text + ": " + info;}
    
    private static final String join(String text, long val) {
	return text + ": " + val;}
    
    private static final String join(String text, boolean val) {
	return text + ": " + val;}

}

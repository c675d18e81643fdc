package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.server.snmp.mib.IMibItem;
import com.ibm.director.server.snmp.mib.IMibService;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.snmp.utils.DisplayHint;
import com.syrerio.twg.libs.container.Arrays;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
/**
 * OidNames handles the decoding of Oids.
 * <p>
 * An oid may carry an appended display mode component of the form <PRE>".[<EM>DisplayMode</EM>]"</PRE>
 * where DisplayMode is CUMULATIVE, INTERVAL or NORMALIZED.
 * <p>
 * The full name is the display names of the leading components of the oid, each followed
 * by a "." (only when paths are interpreted), plus the name of the oid, a ".0" on scalar
 * items unless hidden, and the name of the display mode if present.
 * <p>
 * Names are taken from the MIB service when available; otherwise the oid itself is displayed.
 */
public class OidNames {
	private static BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();

	private static IMibService mibService;
	private static ServiceTracker mibServiceTracker;

	private static ServiceTrackerCustomizer tracker = new ServiceTrackerCustomizer() {
		@Override
		public Object addingService(ServiceReference servRef) {
			RasAdapter ra = RasAdapter.entry(this, "addingService", " servRef = "
						+ servRef);

			Object service = bundleContext.getService(servRef);
			// Returning null tells the ServiceTracker not to track a service that is not an
			// IMibService.
			if (service instanceof IMibService)
			{
				ra.debugH(IMibService.class.getName());

				// mibService is set and cleared by these callbacks, so it may be null whenever the
				// MIB service is absent.
				mibService = (IMibService) service;
			}
			else
			{
				service = null;
			}

			ra.exit();

			return service;
		}

		@Override
		public void modifiedService(ServiceReference servRef, Object service)
		{
		}

		@Override
		public void removedService(ServiceReference servRef, Object service)
		{
			RasAdapter ra = RasAdapter.entry(this, "removedService", " servRef = " + servRef);
			if (service instanceof IMibService)
			{
				ra.debugH(IMibService.class.getName());

				mibService = null;
			}

			// Balances the getService call made in addingService.
			bundleContext.ungetService(servRef);
			ra.exit();
		}
	};

	static {
		mibServiceTracker = new ServiceTracker(bundleContext, IMibService.class.getName(), tracker);
		mibServiceTracker.open();
	}

  private static final	Hashtable	OID_NAMES	= new Hashtable(247);
  private static NameCaches		cNameCaches	= new NameCaches();
  /**
   * Every locale key maps to the bundle for the configured RMON language from getDefault(), not to
   * the key's own locale.
   */
  private static Cache			cNlsCache	= new Cache() {
    public Object access(Object anObject)
    {
      return ResourceBundle.getBundle("com.syrerio.twg.monitor.RmonSubSys.RmonSubSysNls",
          getDefault());
    }
  };

  public static final int	CUMULATIVE	= 0;
  public static final int	INTERVAL	= 1;
  public static final int	NORMALIZED	= 2;
  public static final int	UNKNOWN		= 3;

  /**
   * Indexed by the mode constants, so DISPLAY_MODES[INTERVAL] is ".[1]". UNKNOWN has no entry, and
   * appendMode with UNKNOWN goes out of bounds.
   */
  private static final String[]	DISPLAY_MODES	= {
    ".[" + CUMULATIVE + "]", ".[" + INTERVAL + "]", ".[" + NORMALIZED + "]" };

  // ---------------------------------------------------------------------------
  public final static ResourceBundle getBundle(Locale aLocale) {
    return (ResourceBundle)cNlsCache.retrieve(aLocale);
  }

  /** Returns the locale of the configured RMON language. */
  public final static Locale getDefault()
  {
    return TWGMonLocale.getLocaleFromString(RmonProperties.getLanguage());
  }

  /**
   * Two levels: locale to NameCache, then oid to name. retrieveName fills in missing entries,
   * while getName only reads and gives null when an entry is absent.
   */
  private static class NameCaches extends Cache {

    private class NameCache extends Cache {
      Locale	iLocale;

      NameCache(Locale aLocale)
      {
        iLocale = aLocale;
      }

      public Object access(Object anOid)
      {
        return selectName((String)anOid, iLocale);
      }
    }

    public Object access(Object anObject)
    {
      return new NameCache((Locale)anObject);
    }

    public String retrieveName(String anOid, Locale aLocale)
    {
      return (String)((NameCache)retrieve(aLocale)).retrieve(anOid);
    }

    public String getName(String anOid, Locale aLocale)
    {
      NameCache	aCache	= (NameCache)get(aLocale);

      return (String)(aCache == null ? null : aCache.get(anOid));
    }
  }

  // ---------------------------------------------------------------------------
  public static final String getFullName(String path, Locale aLocale, boolean leaf)
  {
    String	aResult	= "";

    if (RmonProperties.getInterpretPaths()) {
      String	oidFront	= "";
      String	delim		= "";
      String	minOid		= getMinOid(path);

      // For example, path "1.2.3" gives the trimmed names of "1" and "1.2", each followed by ".",
      // and then the name of "1.2.3".
      Vector	aLevels	= Strings.toVector(minOid, ".");

      for (int i = 0; i < aLevels.size() - 1; i++) {
        oidFront += (delim + aLevels.elementAt(i));
        delim = ".";
        aResult += (getName(oidFront, aLocale, false, true) + delim);
      }
    }
    return aResult + getName(path, aLocale, leaf, true);
  }

  public static final String getName(String path, Locale aLocale, boolean leaf)
  {
    return getName(path, aLocale, leaf, false);
  }

  private static final String getName(String path, Locale aLocale, boolean leaf, boolean trim)
  {

    String	oid;
    String	result;

    // The mode suffix is stripped for the lookup, but the path keeps it so that makeModifier can
    // append the mode name.
    result = oid = getOid(path);

    if (RmonProperties.getInterpretPaths()) {

      result = cNameCaches.retrieveName(oid, aLocale);
    }
    else {

      // The raw oid is shown without its trailing ".0". makeZero adds it back unless it is hidden.
      result = trimZero(oid);
    }

    if (trim)
      result = Strings.trimThruLast(result, ".");

    // For example, "1.2.0.[1]" without path interpretation gives "1.2" + ".0" + "." + the Interval
    // name. On a leaf with scalar zeros hidden, the ".0" is left out.
    return result + makeZero(oid, leaf) + makeModifier(path, aLocale);
  }

  // ---------------------------------------------------------------------------
  /** Presents (overriding) Oid names found with Mc names if they can be found. */

  public static final String selectName(String oid, Locale aLocale)
  {
    String	mcName	= getMcName(oid);

    // A MIB service name overrides a name found through the tables.
    return mcName == null
        ? getName(oid, aLocale)
        : mcName;
  }

  public static final String getMcName(String oid)
  {
    IMibService	service	= mibService;
    if (service == null) {
      return null;
    }

    // The MIB service is queried without the trailing ".0".
    String	result	= service.getFormattedOid(trimZero(oid));

    return result;
  }

  public static final String formatOctet(String oid, byte[] value)
  {
    // The raw bytes are decoded with the platform charset. That string is returned whenever
    // formatting is off or any lookup step finds nothing.
    String	result	= new String(value);

    if (!RmonProperties.getFormatOctets())
      return result;

    IMibService	service	= mibService;
    if (service == null) {
      return result;
    }

	IMibItem mibitem = service.getMibItem(trimZero(oid));

    if (mibitem == null) {
      return result;
    }

    String	typeString	= mibitem.getTypeAsString();

    if (typeString == null || typeString.length() == 0) {
      return result;
    }

	IMibItem typeMibItem = service.getTypeMibItem(typeString);

    if (typeMibItem == null) {
      return result;
    }

    // The display hint is read from the type item's type string.
    String	displayHint	= typeMibItem.getTypeAsString();

    if (displayHint == null || displayHint.length() == 0) {
      return result;
    }

    result = DisplayHint.stringFromHint(displayHint, value);

    return result;
  }

  private static final String trimZero(String oid)
  {
    return Strings.trimFromLast(oid, ".0");
  }

  private static final String getMinOid(String oid)
  {
    return trimZero(getOid(oid));
  }

  private static final String makeZero(String oid, boolean leaf)
  {
    return (RmonProperties.getHideScalarZero() && leaf)
        || !oid.endsWith(".0")
        ? ""
        : ".0";
  }

  private static final String makeModifier(String oid, Locale aLocale)
  {
    return hasMode(oid)
        ? ("." + getModeName(oid, aLocale))
        : "";
  }

  // ---------------------------------------------------------------------------
  /* Looks up the enumeration label of value in the MIB item of the oid without its last component. */
  public static final String getEnumName(String oid, int value)
  {
    String	result	= null;

    IMibService	service	= mibService;
    if (service != null && oid != null) {

		// The result stays null without a service, with a null oid, or when the item has no
		// enumerated values. With text integers on, value 3 gives "label (3)".
		IMibItem aMi = service.getMibItem(Strings.trimFromLast(oid, "."));

      if (aMi != null && aMi.valuesPresent()) {
        result = aMi.getValue(value)
            + (RmonProperties.getTextIntegers()
            ? (" (" + value + ")")
            : "");
      }
    }
    return result;
  }

  private static final String getName(String oid, Locale aLocale)
  {
// Find a non-zero length trimmed oid.

    String	s;

    getBundle(aLocale);

    int			i;
    for (i = oid.length(); i > 0; i--) {
      if (oid.charAt(i - 1) != '.') {
        String	ss	= oid.substring(0, i);
        // Read-only lookup. retrieveName would build names through selectName, which calls back
        // into this method.
        s = cNameCaches.getName(ss, aLocale);
// Check the Mc name of the full oid string
        if (s == null)
          s = getMcName(ss);
        if (s != null) {

          if (i == oid.length()

              || oid.charAt(i) == '.') {

            return i == oid.length() ? s : s + oid.substring(i);
          }
        }
      }
    }

/* The name is not in the tables.  Fall back to the last oid component. */

    return Strings.trimThruLast(oid, ".");
  }

  public static final boolean isBefore(String s0, String s1)
  {
    // The first differing components are compared as numbers without leading zeros: the shorter
    // one is smaller, and equal lengths compare digit by digit. So "1.9" is before "1.10", and
    // equal oids are not before each other.
    int		i	= Strings.matchUntil(s0, s1);

    s0 = Strings.substring(s0, i, '.');
    s1 = Strings.substring(s1, i, '.');
    if (s0.length() < s1.length())

      return true;
    else
      if (s0.length() > s1.length())
        return false;

    for (i = 0; i < s0.length(); i++) {
      if (s0.charAt(i) < s1.charAt(i))
        return true;
      if (s0.charAt(i) > s1.charAt(i))
        return false;
    }
    return false;
  }

  /**
   * Returns anOid with its last component incremented by one, or anOid
   * unchanged if that component is not a number.
   */
  public static final String calculateNext(String anOid)
  {
    // With no "." the whole string is the component. For example, "1.3.6" becomes "1.3.7". A
    // component too large for an int throws, and the oid is returned unchanged.
    int		i	= 1 + anOid.lastIndexOf('.');
    String	s	= anOid.substring(i);

    try {
      return anOid.substring(0, i) + (1 + Integer.parseInt(s));
    }
    catch (NumberFormatException e) {
      RasAdapter.errorAlone("OidNames", "calculateNext", "Oid contains non-number: "
          + s);
      return anOid;
    }
  }

  /**
   * Returns true if the oid ends with a display mode component.
   */
  public static final boolean hasMode(String oid)
  {
    // Any trailing "]" counts, even when getMode would give UNKNOWN.
    return oid.endsWith("]");
  }

  /**
   * Returns the oid without its display mode component.
   */
  public static final String getOid(String oid)
  {
    // For example, "1.2.[2]" becomes "1.2".
    return Strings.trimFrom(oid, ".[");
  }

  /**Returns the display mode appended to the oid, or UNKNOWN if it has none. */
  public static final int getMode(String oid)
  {
    if (oid.endsWith(DISPLAY_MODES[CUMULATIVE])){

      return CUMULATIVE;

    }
    if (oid.endsWith(DISPLAY_MODES[INTERVAL])){

      return INTERVAL;

    }
    if (oid.endsWith(DISPLAY_MODES[NORMALIZED])){

      return NORMALIZED;

    }
    return UNKNOWN;
  }

  private static final String getModeName(String oid, Locale aLocale) {

    ResourceBundle	anRb	= getBundle(aLocale);

    switch (getMode(oid)) {
      case OidNames.CUMULATIVE:

        return anRb.getString("Cumulative");
      case OidNames.INTERVAL:

        return anRb.getString("Interval");
      case OidNames.NORMALIZED:

        return anRb.getString("Normalized");
      default:

        // The key includes the trailing spaces and must match the bundle entry exactly.
        return anRb.getString("Unknown   ");
    }
  }

  /**Returns the oid vector with the CUMULATIVE, INTERVAL, and NORMALIZED mode values appended
     in that order. */
  public static final Vector appendModes(String oid)
  {
    // The order follows DISPLAY_MODES, which is indexed by mode.
    return Arrays.toVector(Strings.appendTo(oid, DISPLAY_MODES));
  }

  /**Returns the oid with the mode appended to it. */
  public static final String appendMode(String oid, int mode)
  {
    return oid + DISPLAY_MODES[mode];
  }

}


// end class OidNames

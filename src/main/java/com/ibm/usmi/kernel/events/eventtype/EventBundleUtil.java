package com.ibm.usmi.kernel.events.eventtype;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Key lookups across the default event type bundles. The base bundle still names some entries by
 * their raw keys (monitor attribute IDs such as "2872344980", threshold names such as
 * "High Error"), while the translated bundles name the same entries by message keys in capitals
 * (CPU_UTILIZATION, HIGH_ERROR). The two are paired by their English text.
 */
public class EventBundleUtil
{
    private static Map<String, String> tmsKeys;

    /**
     * The translated bundles' key for a raw key of the base bundle, or null when the key has none
     * (the translated bundles then use the key itself).
     */
    public static synchronized String getTMSValueForKey(String key)
    {
        if (tmsKeys == null)
        {
            ResourceBundle base = new DefaultEventTypeDataBundle();
            ResourceBundle tms = new DefaultEventTypeDataBundle_en();
            Map<String, String> byText = new HashMap<String, String>();
            for (Enumeration<String> e = tms.getKeys(); e.hasMoreElements();)
            {
                String k = e.nextElement();
                if (k.matches("[A-Z][A-Z0-9_]*"))
                    byText.put(tms.getString(k), k);
            }
            tmsKeys = new HashMap<String, String>();
            for (Enumeration<String> e = base.getKeys(); e.hasMoreElements();)
            {
                String k = e.nextElement();
                String tmsKey = byText.get(base.getString(k));
                if (tmsKey != null && !tms.containsKey(k))
                    tmsKeys.put(k, tmsKey);
            }
        }
        return key == null ? null : tmsKeys.get(key);
    }
}

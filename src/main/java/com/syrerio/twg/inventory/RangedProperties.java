package com.syrerio.twg.inventory;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Properties whose keys are hex numbers or ranges of them, LOW-HIGH (for example 68-6a=6:Pentium
 * III), so that one line covers several numbers.
 */
class RangedProperties extends Properties
{
    /**
     * @param low the low end of the numbers looked up, in hex
     * @param high the high end, in hex
     * @return the value of a key whose range holds low to high, or null when there is none (or
     *         low or high is not a hex number)
     */
    public String getHexRangedProperty(String low, String high)
    {
        long lo, hi;
        try
        {
            lo = Long.parseLong(low.trim(), 16);
            hi = Long.parseLong(high.trim(), 16);
        }
        catch (NumberFormatException nfe)
        {
            return null;
        }
        for (Enumeration<?> e = propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            int dash = key.indexOf('-');
            try
            {
                long from = Long.parseLong((dash < 0 ? key : key.substring(0, dash)).trim(), 16);
                long to = dash < 0 ? from : Long.parseLong(key.substring(dash + 1).trim(), 16);
                if (from <= lo && hi <= to)
                    return getProperty(key);
            }
            catch (NumberFormatException nfe)
            {
                // not a hex key
            }
        }
        return null;
    }
}

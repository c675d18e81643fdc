package com.syrerio.tec.event_delivery.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * The keyword=value settings of an event delivery agent, one a line (for example
 * ServerLocation=host1,host2, ServerPort=5529, ConnectionMode=connection_oriented).
 * Lines starting with # and lines without '=' are skipped; a later line overrides an earlier one.
 */
public class EDConfig
{
    private final Map<String, String> values = new HashMap<String, String>();

    public EDConfig(Reader in) throws IOException
    {
        BufferedReader reader = new BufferedReader(in);
        String line;
        while ((line = reader.readLine()) != null)
        {
            line = line.trim();
            int eq = line.indexOf('=');
            if (line.startsWith("#") || eq <= 0)
                continue;
            values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    /**
     * @return the value of the keyword, or def when it is not set
     */
    public String get(String key, String def)
    {
        String v = values.get(key);
        return v == null || v.length() == 0 ? def : v;
    }

    /**
     * @return the comma separated value of the keyword as a list, or null when it is not set
     */
    public String[] getList(String key)
    {
        String v = get(key, null);
        if (v == null)
            return null;
        String[] items = v.split(",");
        for (int i = 0; i < items.length; i++)
            items[i] = items[i].trim();
        return items;
    }

    /**
     * @return the keyword as a number, or def when it is not set or not a number
     */
    public int getInt(String key, int def)
    {
        try
        {
            return Integer.parseInt(get(key, Integer.toString(def)));
        }
        catch (NumberFormatException nfe)
        {
            return def;
        }
    }
}

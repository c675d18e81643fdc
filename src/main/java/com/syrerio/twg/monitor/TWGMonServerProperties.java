/*
 * Holds monitor server settings that start at built-in defaults and are overwritten by
 * loadProperties from the TWGMonServer.properties resource. loadProperties reads two keys,
 * Recording_Export_Types and Attrib_Init_Thread_Count, and reports whether the file could be read.
 * The getters return whatever the last load left, so callers should load before reading.
 * getRecordingExportStringSet splits the comma-separated export list into a StringValueSet.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Class for loading the properties
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonServerProperties {

    public static String DEFAULT_RECORDING_EXPORT_TYPES = "txt, htm, csv, xml";
    /**
     * Kept as the raw comma-separated text and only split when getRecordingExportStringSet is
     * called.
     */
    private String recExportTypes = DEFAULT_RECORDING_EXPORT_TYPES;

    public static int DEFAULT_INITIAL_THREAD_COUNT = 30;
    /**
     * Stays at 30 unless the property file gives a value that parses as an int.
     */
    private int initMetricThreadCount = DEFAULT_INITIAL_THREAD_COUNT;
    
    /**
     * Package-private, so only classes in this package can create the settings holder.
     */
    TWGMonServerProperties() {

    }

    /**
     * Loads the monitor server settings from TWGMonServer.properties.
     * @return boolean Whether properties are properly loaded or not
     */
    public boolean loadProperties()
	{
        // Becomes false only when the resource is missing or reading it throws IOException; a bad
        // thread count still returns true.
        boolean brc = true;
        Properties aPty = new Properties ();

        try
        {
            // load properties...
            InputStream aStream = TWGEnvironment.getResourceAsStream("com/syrerio/twg/monitor/TWGMonServer.properties");
            // A missing resource leaves both fields at their defaults.
            if (aStream != null)
			{
				aPty.load (aStream);
				recExportTypes = aPty.getProperty("Recording_Export_Types", DEFAULT_RECORDING_EXPORT_TYPES);
				try
				{
					// A missing key falls back to the default as text ("30") and parses to 30.
					initMetricThreadCount = Integer.parseInt(aPty.getProperty("Attrib_Init_Thread_Count", ""+DEFAULT_INITIAL_THREAD_COUNT));					
				}catch (NumberFormatException nfe)
				{
					// On a value such as "abc" the thread count keeps its earlier value, and
					// loading carries on.
					TWGRas.error(512L, "TWGMonServerProperties.loadProperties: Attrib_Init_Thread_Count property value was not a positive integer");
				}

				aStream.close();
                aStream = null;
			}
            else
            {
                TWGRas.error(512L, "TWGMonServerProperties.loadProperties: Failed to load TWGMonServer.properties. null stream");
                brc = false;
            }
		} catch (IOException e) {
            TWGRas.error(512L, "TWGMonServerProperties.loadProperties: Failed to load TWGMonServer.properties.", e);
            // load throws before either field is changed, so both keep their earlier values.
            brc = false;
        }

        aPty = null;
        return brc;
	}

    public String getRecordingExportTypes()
	{
		return recExportTypes;
	}
    
    public int getInitMetricThreadCount()
	{
		return initMetricThreadCount;
	}

    public StringValueSet getRecordingExportStringSet()
	{
		StringValueSet exportSet = new StringValueSet();
		String token = null;
		// StringTokenizer drops empty tokens, so "txt,,csv" gives two tokens, not three.
		StringTokenizer st = new StringTokenizer(recExportTypes, ",", false);
		while(st.hasMoreTokens())
		{
			token = st.nextToken();
			// Removes the spaces after each comma, so "txt, htm" yields "txt" and "htm".
			token = token.trim();
			exportSet.InsertValue(token);
		}
		return exportSet;
	}

}

package com.ibm.usmi.console.portlet;

/**
  * A small holder of converted number information,
  * that is, the number and its display string. 
  */
public class ConvertedNumberInfo
{
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    /**
     * The only constructor overwrites both fields, so callers never see these initial values.
     */
    private double m_number  = 0;
    private String m_display = "";

    /**
      * A bean holding the converted number as a double and a String
      * display value.
      *
      * @param number the number to store
      * @param display the display information
      * @param unit not used.
      */
    public ConvertedNumberInfo(double number,
                               String display,
                               double unit)
    {
        m_number = number;
        // Stored as passed, so a null display stays null in getDisplayInfo.
        m_display = display;
    }

    /**
      * Get the number.
      *
      * @return double the number.
      */
    public double getNumber()
    {
        return m_number;
    }

    /**
      * Get the display information.
      *
      * @return String the display information.
      */
    public String getDisplayInfo()
    {
        return m_display;
    }
}

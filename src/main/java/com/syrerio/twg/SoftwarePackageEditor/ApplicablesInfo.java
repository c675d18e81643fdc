/*
 * Pairs a VPD ID with a product ID, and makeFromLists turns two parallel lists of ID strings into
 * a list of these pairs.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

public class ApplicablesInfo
{
    private String VPDID = "";
    private String productID = "";

    public ApplicablesInfo(String v, String p)
    {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "ApplicablesInfo() - VPDID = " + v +
                         " productID = " + p);
        VPDID = v;
        productID = p;
    }


    /**
     * Produces one entry per product ID, taking the VPD ID at the same index, so a non-empty
     * vpdids must be at least as long as productIDs. A null or empty vpdids gives every entry
     * "-99": products [A, B] with no VPD IDs yield (-99, A) and (-99, B). An empty productIDs
     * returns an empty list.
     */
    public static ArrayList makeFromLists(ArrayList vpdids, ArrayList productIDs) {
        ArrayList retv = new ArrayList();

        int count = 0;

        int productidSize = productIDs.size();
        int vpdidsSize;
        
        //-----------------------
		// The vpdids are optional.  If no information comes in for set it to 0.
        //-----------------------
        
        if (vpdids == null) {
            vpdidsSize = 0;
        } else { 
            vpdidsSize = vpdids.size();
        }
        
        //-----------------------
        // Instantiate a new ApplicablesInfo from each of the parms
        //-----------------------
        
        
        while (count < productidSize) {
            String productid = (String)productIDs.get(count);
            String vpdid;
            if (vpdidsSize == 0) {
                vpdid = "-99";
            } else {
                vpdid = (String)vpdids.get(count);
            }
            ApplicablesInfo newone = new ApplicablesInfo(vpdid, productid);
            retv.add(newone);
            count++;
        }
        return (retv);
    }

    public String getVPDID()
    {
        return VPDID;
    }
    public String getProductID()
    {
        return productID;
    }
}

/*
 * Holds one plan target: a name, a type code and an optional list of IP addresses. A new bean has
 * type 0, which matches none of the three static codes, so each isType check returns false until
 * setType is called.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Target data bean for keeping plan targets data.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TargetDataBean {

    /**
     * Type codes for setType and the isType checks.
     */
    public static int GROUP = 1;
    public static int MANAGED_ENDPOINT = 2;
    public static int MANAGED_ELEMENT = 3;
    
    private String mTargetName = null;
    private int    mType       = 0;
    /**
     * Created on the first addIpAddr call and null before that.
     */
    private List<String> mIpList = null;
    
    public TargetDataBean() {
      
    }
    
    public int getType() {
        
        return mType;
    }

    public void setType(
            int value) {
        mType = value;
    }

    public String getTargetName() {
        return mTargetName;
    }

    public void setTargetName(
            String name) {
        this.mTargetName = name;
    }

    /**
     * Addresses are kept in the order added, and duplicates are not removed.
     */
    public void addIpAddr(
            String addr) {
      if (mIpList == null) {
        mIpList = new ArrayList<String>();
      }
      mIpList.add(addr);
    }
    
    /**
     * Returns the list itself, or null if no address was ever added, so callers must check for
     * null.
     */
    public List<String> getIpAddrList() {
      
      return mIpList;
    }
    /**
     * Returns true only when the type equals GROUP; the other two checks work the same way for
     * their own codes.
     */
    public boolean isTypeGroup(){
        
        if (mType==GROUP)
            return true;
        else
            return false;
    }
    
    public boolean isTypeMEP(){
        if (mType==MANAGED_ENDPOINT)
            return true;
        else
            return false;
    }
    
    public boolean isTypeME(){
        if (mType==MANAGED_ELEMENT)
            return true;
        else
            return false;
    }
    
}

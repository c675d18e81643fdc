package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class acts as a data model for the results of the compliance check.
 * it includes a list of needed, installed, applicable and not applicable updates.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ComplianceHolder {

    //map of needed updates, where the key is the update name and the value is the a list of ComplianceResult objects needed
    private Map<String, List<ComplianceResult>> m_neededUpdates;
    
    //list of installed updates
    private List<ComplianceResult> m_installedUpdates;
    
    //lists of applicable and not applicable updates
    private List<ComplianceResult> m_applicableUpdates;
    private List<ComplianceResult> m_notApplicableUpdates;


    /**
     * All four collections start empty, so the add methods work before any setter has been called.
     */
    public ComplianceHolder(){
        m_neededUpdates = new HashMap<String, List<ComplianceResult>>();
        m_installedUpdates = new ArrayList<ComplianceResult>();
        m_applicableUpdates = new ArrayList<ComplianceResult>();
        m_notApplicableUpdates = new ArrayList<ComplianceResult>();
    }

    /**
     * Returns the live map, not a copy, so changes the caller makes show up in this holder.
     */
    public Map<String, List<ComplianceResult>> getNeededUpdates() {
        return m_neededUpdates;
    }
    
    public List<ComplianceResult> getInstalledUpdates() {
        return m_installedUpdates;
    }
    
    /**
     * Stores the given list itself; later addInstalledUpdate calls append to that same list.
     */
    public void setInstalledUpdates(List<ComplianceResult> installedUpdates) {
        m_installedUpdates = installedUpdates;
    }
    
    public void addNeededUpdate(ComplianceResult update) {
        String updateName = update.getUpdateName();
        // Needed results are grouped by update name; the list for a name is created on its first
        // add.
        List<ComplianceResult> updates = m_neededUpdates.get(updateName);
        if (updates == null) {
            updates = new ArrayList<ComplianceResult>();
            m_neededUpdates.put(updateName, updates);
        }
        updates.add(update);

        // if the list contains more than one update, make sure to
        // sort it so that the newest version is the 1st entry in the list
        if (updates.size() > 1) {
            // Collections.sort is stable, so entries that compare equal keep the order they were
            // added in.
            Collections.sort(updates);
        }
    }
        
    public void addInstalledUpdate(ComplianceResult update) {
        m_installedUpdates.add(update);
    }
    
    public void addApplicableUpdate(ComplianceResult update) {
        m_applicableUpdates.add(update);
    }
    
    public void addNotApplicableUpdate(ComplianceResult update) {
        m_notApplicableUpdates.add(update);
    }

    public List<ComplianceResult> getApplicableUpdates() {
        return m_applicableUpdates;
    }
    
    /**
     * As with installed updates, the passed list is kept by reference and receives later adds.
     */
    public void setApplicableUpdates(List<ComplianceResult> updates) {
        m_applicableUpdates = updates;
    }
    
    public List<ComplianceResult> getNotApplicableUpdates() {
        return m_notApplicableUpdates;
    }
    
    public void setNotApplicableUpdates(List<ComplianceResult> updates) {
        m_notApplicableUpdates = updates;
    }

}

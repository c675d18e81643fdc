package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle the result of an ECC download.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public final class ECCDownloadResult {
    /**
     * <code>true</code> only when the ECC download returned no updates that matched the specified criteria.
     */                         
    protected boolean                       m_noUpdatesMatchCriteria  = false;
    /**
     * <code>true</code> only when the ECC download returned no updates whose ids matched those specified.
     */                         
    protected boolean                       m_noUpdatesMatchIDs       = false;
    /**
     * <code>true</code> only when the update ID was <code>null</code>.
     */
    protected boolean                       m_nullUpdateID            = false;
    /**
     * <code>true</code> if the ECC download failed.
     */                         
    protected boolean                       m_failed                  = false;
    /**
     * <code>true</code> only when {@link com.ibm.ecc.updateservice.UpdateOrderContext#close()} failed.
     */                         
    protected boolean                       m_uocCloseFailed          = false;
    /**
     * <code>true</code> only when {@link com.ibm.ecc.updateservice.UpdateOrderContext#cancel()} failed.
     */                         
    protected boolean                       m_uocCancelFailed         = false;
    /**
     * <code>true</code> only when the ECC download timed-out.
     */                         
    protected boolean                       m_timeoutOccurred         = false;
    /**
     * ECC Base Exception List from the ECC download.
     */                         
    protected List<EccBaseException>        m_eccBaseExceptionList    = null;
    /**
     * ECC Base Exception from the ECC download.
     */                         
    protected EccBaseException              m_ebe                     = null;
    /**
     * Map/dictionary of {@link UpdateInfo} objects, keyed by the {@link UpdateInfo#getUpdateUid() Update ID}.
     */
    protected final Map<String, UpdateInfo> m_updateInfosMap          = new HashMap<String, UpdateInfo>();
    /**
     * List of {@link UpdateInfo} objects for updates that are available for download.
     */
    protected List<UpdateInfo>              m_updateInfoAvailableList = null;
    /**
     * List of {@link UpdateInfo} objects for updates that failed to be downloaded.
     */
    protected List<UpdateInfo>              m_updateInfoFailureList   = null;
    /**
     * List of {@link UpdateInfo} objects for updates that have been downloaded successfully.
     */
    protected List<UpdateInfo>              m_updateInfoSuccessList   = null;
    /**
     * The {@link UpdateServiceException} object, if a download exception occurred.
     */
    protected UpdateServiceException        m_use                     = null;

    
    /**
     * Constructor.
     */
    public ECCDownloadResult() {
    }


    /**
     * Determine whether the ECC download returned no updates matching the specified criteria.
     * 
     * @return <code>true</code> if the ECC download returned no updates matching the specified criteria; <code>false</code> otherwise.
     */
    public boolean isNoUpdatesMatchCriteria() {
        return m_noUpdatesMatchCriteria;
    }


    /**
     * Determine whether the ECC download returned no updates matching the specified IDs.
     * 
     * @return <code>true</code> if the ECC download returned no updates matching the specified IDs; <code>false</code> otherwise.
     */
    public boolean isNoUpdatesMatchIDs() {
        return m_noUpdatesMatchIDs;
    }


    /**
     * Determine whether the update ID was <code>null</code>.
     * 
     * @return <code>true</code> if the update ID was <code>null</code>; <code>false</code> otherwise.
     */
    public boolean isNullUpdateID() {
        return m_nullUpdateID;
    }


    /**
     * Determine whether the ECC download failed.
     * 
     * @return <code>true</code> if the ECC download failed; <code>false</code> otherwise.
     */
    public boolean isFailed() {
        return m_failed;
    }


    /**
     * Determine whether the {@link com.ibm.ecc.updateservice.UpdateOrderContext#close()} method failed.
     * 
     * @return <code>true</code> if the {@link com.ibm.ecc.updateservice.UpdateOrderContext#close()} method failed; <code>false</code> otherwise.
     */
    public boolean isUocCloseFailed() {
        return m_uocCloseFailed;
    }


    /**
     * Determine whether the {@link com.ibm.ecc.updateservice.UpdateOrderContext#cancel()} method failed.
     * 
     * @return <code>true</code> if the {@link com.ibm.ecc.updateservice.UpdateOrderContext#cancel()} method failed; <code>false</code> otherwise.
     */
    public boolean isUocCancelFailed() {
        return m_uocCancelFailed;
    }


    /**
     * Determine whether the ECC download timed-out.
     * 
     * @return <code>true</code> if the ECC download timed-out; <code>false</code> otherwise.
     */
    public boolean isTimeoutOccurred() {
        return m_timeoutOccurred;
    }


    /**
     * Get the {@link EccBaseException} list from the ECC download.
     * 
     * @return the {@link EccBaseException} list from the ECC download.
     */
    public List<EccBaseException> getEccBaseExceptionList() {
        // Returned as stored, not copied, so changes the caller makes to this list are seen by
        // every other holder of it.
        return m_eccBaseExceptionList;
    }


    /**
     * Get the {@link EccBaseException} from the ECC download.
     * 
     * @return the {@link EccBaseException} from the ECC download; <code>null</code> if none was set.
     */
    public EccBaseException getEccBaseException() {
        return m_ebe;
    }


    /**
     * Get the {@link UpdateInfo} object associated with the specified update provider type and update ID.
     * 
     * @param updateProviderType the update provider type.
     * @param updateId the update ID.
     * 
     * @return the {@link UpdateInfo} object associated with the specified update provider type and update ID if found; <code>null</code> otherwise.
     * 
     * @see UpdateServicesUtilities#getUpdateUid(String, String)
     */
    public UpdateInfo getUpdateInfo(String updateProviderType,
                                    String updateId) {
        // The lookup only finds an entry when this key equals the getUpdateUid() value of an
        // UpdateInfo added through addUpdateInfoListToMap.
        String      updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateId);
        // Returns null both when no entry has this key and when one was stored with a null value.
        UpdateInfo  updateInfo = m_updateInfosMap.get(updateUid);

        return updateInfo;
    }


    /**
     * Get a copy of the {@link UpdateInfo} list for available for download updates.
     * 
     * @return a copy of the {@link UpdateInfo} list for available for download updates.
     */
    public List<UpdateInfo> getUpdateInfoAvailableList() {
        // The copy constructor throws NullPointerException while the list is still unset, so call
        // this only after setUpdateInfoAvailableList.
        return new ArrayList<UpdateInfo>(m_updateInfoAvailableList);
    }


    /**
     * Get a copy of the {@link UpdateInfo} list for updates that failed to be downloaded.
     * 
     * @return a copy of the {@link UpdateInfo} list for updates that failed to be downloaded.
     */
    public List<UpdateInfo> getUpdateInfoFailureList() {
        // Throws NullPointerException until setUpdateInfoFailureList has been called, because the
        // field starts as null.
        return new ArrayList<UpdateInfo>(m_updateInfoFailureList);
    }


    /**
     * Get a copy of the {@link UpdateInfo} list for updates that were downloaded successfully.
     * 
     * @return a copy of the {@link UpdateInfo} list for updates that were downloaded successfully.
     */
    public List<UpdateInfo> getUpdateInfoSuccessList() {
        // Throws NullPointerException until setUpdateInfoSuccessList has been called, because the
        // field starts as null.
        return new ArrayList<UpdateInfo>(m_updateInfoSuccessList);
    }


    /**
     * Get the {@link UpdateServiceException} object, if a download exception occurred.
     * 
     * @return the {@link UpdateServiceException} object, if a download exception occurred; could be <code>null</code>.
     */
    public UpdateServiceException getUpdateServiceException() {
        return m_use;
    }


    /**
     * Set whether the ECC download returned no updates matching the specified criteria.
     * 
     * @param noUpdatesMatchCriteria <code>true</code> only when the ECC download returned no updates that matched the specified criteria;
     *                               <code>false</code> otherwise.
     */
    public void setNoUpdatesMatchCriteria(boolean noUpdatesMatchCriteria) {
        m_noUpdatesMatchCriteria = noUpdatesMatchCriteria;
    }


    /**
     * Set whether the ECC download returned no updates matching the specified IDs.
     * 
     * @param noUpdatesMatchIDs <code>true</code> only when the ECC download returned no updates matching the specified IDs;
     *                          <code>false</code> otherwise.
     */
    public void setNoUpdatesMatchIDs(boolean noUpdatesMatchIDs) {
        m_noUpdatesMatchIDs = noUpdatesMatchIDs;
    }


    /**
     * Set whether the update ID was <code>null</code>.
     * 
     * @param updateID <code>true</code> if the update ID was <code>null</code>; <code>false</code> otherwise.
     */
    public void setNullUpdateID(boolean updateID) {
        // The argument is a flag saying whether the ID was null, not the ID itself.
        m_nullUpdateID = updateID;
    }


    /**
     * Set whether the ECC download failed.
     * 
     * @param m_failed <code>true</code> if the ECC download failed; <code>false</code> otherwise.
     */
    public void setFailed(boolean m_failed) {
        // The parameter has the same name as the field, so "this." is needed to assign the field
        // rather than the parameter.
        this.m_failed = m_failed;
    }


    /**
     * Set whether the {@link com.ibm.ecc.updateservice.UpdateOrderContext#close()} method failed.
     * 
     * @param closeFailed <code>true</code> if the {@link com.ibm.ecc.updateservice.UpdateOrderContext#close()} method failed; <code>false</code> otherwise.
     */
    public void setUocCloseFailed(boolean closeFailed) {
        m_uocCloseFailed = closeFailed;
    }


    /**
     * Set whether the {@link com.ibm.ecc.updateservice.UpdateOrderContext#cancel()} method failed.
     * 
     * @param cancelFailed <code>true</code> if the {@link com.ibm.ecc.updateservice.UpdateOrderContext#cancel()} method failed; <code>false</code> otherwise.
     */
    public void setUocCancelFailed(boolean cancelFailed) {
        m_uocCancelFailed = cancelFailed;
    }


    /**
     * Set whether the ECC download timed-out.
     * 
     * @param occurred <code>true</code> if the ECC download timed-out; <code>false</code> otherwise.
     */
    public void setTimeoutOccurred(boolean occurred) {
        m_timeoutOccurred = occurred;
    }


    /**
     * Set the ECC Base Exception List from the ECC download.
     * 
     * @param baseExceptionList the {@link EccBaseException} list from the ECC download.
     */
    public void setEccBaseExceptionList(List<EccBaseException> baseExceptionList) {
        m_eccBaseExceptionList = baseExceptionList;
    }


    /**
     * Set the ECC Base Exception from the ECC download.
     * 
     * @param m_ebe the {@link EccBaseException} from the ECC download.
     */
    public void setEccBaseException(EccBaseException m_ebe) {
        // The parameter has the same name as the field, so "this." is needed to assign the field
        // rather than the parameter.
        this.m_ebe = m_ebe;
    }


    /**
     * Set the {@link UpdateInfo} list for available for download updates.
     * 
     * @param updateInfoAvailableList the {@link UpdateInfo} list for available for download updates.
     * 
     * @see #addUpdateInfoListToMap(List)
     */
    public void setUpdateInfoAvailableList(List<UpdateInfo> updateInfoAvailableList) {
        // An empty list is accepted. It sets the field, so a later call is rejected, but it adds
        // nothing to the map.
        if (updateInfoAvailableList == null) {
            throw new IllegalArgumentException("updateInfoAvailableList == null");
        }
        // The list can be set only once. A second call throws even if it passes the same list, and
        // the map is left as it was.
        if (m_updateInfoAvailableList != null) {
            throw new RuntimeException("m_updateInfoAvailableList already set!");
        }
        // The caller's list is kept by reference. Items added to it later appear in the getter's
        // copies but are never added to the map.
        m_updateInfoAvailableList = updateInfoAvailableList;
        addUpdateInfoListToMap(m_updateInfoAvailableList);
    }


    /**
     * Set the {@link UpdateInfo} list for updates that failed to be downloaded.
     * 
     * @param updateInfoFailureList the {@link UpdateInfo} list for updates that failed to be downloaded.
     * 
     * @see #addUpdateInfoListToMap(List)
     */
    public void setUpdateInfoFailureList(List<UpdateInfo> updateInfoFailureList) {
        // An empty list is accepted and counts as set, but it adds nothing to the map.
        if (updateInfoFailureList == null) {
            throw new IllegalArgumentException("updateInfoFailureList == null");
        }
        // The list can be set only once. A second call throws before the map is touched.
        if (m_updateInfoFailureList != null) {
            throw new RuntimeException("m_updateInfoFailureList already set!");
        }
        // The list is kept by reference, so later changes to it do not reach the map.
        m_updateInfoFailureList = updateInfoFailureList;
        addUpdateInfoListToMap(m_updateInfoFailureList);
    }


    /**
     * Set the {@link UpdateInfo} list for updates that were downloaded successfully.
     * 
     * @param updateInfoSuccessList the {@link UpdateInfo} list for updates that were downloaded successfully.
     * 
     * @see #addUpdateInfoListToMap(List)
     */
    public void setUpdateInfoSuccessList(List<UpdateInfo> updateInfoSuccessList) {
        // An empty list is accepted and counts as set, but it adds nothing to the map.
        if (updateInfoSuccessList == null) {
            throw new IllegalArgumentException("updateInfoSuccessList == null");
        }
        // The list can be set only once. A second call throws before the map is touched.
        if (m_updateInfoSuccessList != null) {
            throw new RuntimeException("m_updateInfoSuccessList already set!");
        }
        // The list is kept by reference, so later changes to it do not reach the map.
        m_updateInfoSuccessList = updateInfoSuccessList;
        addUpdateInfoListToMap(m_updateInfoSuccessList);
    }


    /**
     * Add the specified {@link UpdateInfo} list to the internal map.
     * 
     * @param updateInfoList the {@link UpdateInfo} list to add to the internal map.
     * 
     * @see #setUpdateInfoAvailableList(List)
     * @see #setUpdateInfoFailureList(List)
     * @see #setUpdateInfoSuccessList(List)
     */
    public void addUpdateInfoListToMap(List<UpdateInfo> updateInfoList) {
        // This method is public, so entries added here directly appear in getUpdateInfo results
        // without belonging to any of the three lists.
        if (updateInfoList == null) {
            throw new IllegalArgumentException("updateInfoList == null");
        }
        String      updateUid;
        UpdateInfo  updateInfo;
        
        for (UpdateInfo currUpdateInfo : updateInfoList) {
            updateInfo     = currUpdateInfo;
            // A null element in the list throws NullPointerException here. Entries already put
            // before it stay in the map.
            updateUid      = updateInfo.getUpdateUid();
            // put replaces an earlier entry with the same UID, so an update present in two lists
            // maps to whichever list was added last. A null UID is allowed as a HashMap key.
            m_updateInfosMap.put(updateUid, updateInfo);
        }
    }


    /**
     * Set the {@link UpdateServiceException} object, if a download exception occurred.
     * Only the first exception set is kept.
     * 
     * @param use the {@link UpdateServiceException} object, if a download exception occurred.
     */
    public void setUpdateServiceException(UpdateServiceException use) {
        // Only the first non-null exception is kept. Passing null while none is stored changes
        // nothing, so a later exception is still recorded.
        if (m_use == null) {
            m_use = use;
        }
    }
}

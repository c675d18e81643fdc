// Stand-in for UpdateOrderContext of the outside update client (its update server is a host): an order of updates from the update server.
package com.ibm.ecc.updateservice;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.ecc.common.DownloadCriteria;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.protocol.Credentials;
import com.ibm.ecc.protocol.Identity;
import com.ibm.ecc.protocol.Language;
import com.ibm.ecc.protocol.updateorder.DeliveryPreference;
import com.ibm.ecc.protocol.updateorder.ExpandGroups;
import com.ibm.ecc.protocol.updateorder.SelectSupersedes;
import com.ibm.ecc.protocol.updateorder.SpecialInstruction;
import com.ibm.ecc.protocol.updateorder.UpdateIdExpansionDetail;
import com.ibm.ecc.protocol.updateorder.filter.Filter;

/**
 * Keeps the settings of one update order and steps it through states. identifyUpdates,
 * orderUpdates and downloadUpdates each clear the exceptions, move to their in-progress state and
 * set lastTransactionId to the current time in milliseconds; the work is done when refresh() is
 * called next. One refresh call moves identifying to identifiedUpdates and fills
 * updateIdExpansionDetail. It moves ordering to orderedUpdates and builds packages into
 * downloadPathname from the placed files whose names are in updateIds, or from all of them when
 * updateIds is null. It moves downloading to downloadedUpdates and calls download on each
 * download-enabled package. So updateIds and downloadPathname must be set before the refresh that
 * follows orderUpdates. A download works on the packages of the last refreshed order, which is an
 * empty array before any order. cancel returns any state except closed to created, and close sets
 * closed.
 */
public class UpdateOrderContext {
    private UpdateOrderContextState state = UpdateOrderContextState.created;
    private ECCExceptionIfc[] exceptions = NONE;
    private final List<Credentials> credentials = new ArrayList<Credentials>();
    private String lastTransactionId;
    private String serviceProviderName;
    private Identity subject;
    private Identity submitter;
    private String[] updateIds;
    private String[] updateScopes;
    private String[] options;
    private Filter[] inclusionFilters;
    private DeliveryPreference[] deliveryPreference;
    private DownloadCriteria downloadCriteria;
    private File downloadPathname;
    private Language[] languagePreference;
    private SpecialInstruction[] specialInstructions;
    private UpdateIdExpansionDetail[] updateIdExpansionDetail;
    private ExpandGroups expandGroups;
    private SelectSupersedes selectSupersedes;
    private RestrictionType selectRestrictedInclusions;
    private RestrictionRule selectRestrictedInclusionRule;
    private boolean enableDownloadResume;
    private boolean enablePackageCallback;
    private boolean includeConditionalReplacements;
    private boolean includeData;
    private boolean includeMetaData;
    private boolean includeRequisites;
    private boolean includeSupersedes;
    private boolean includeRestrictedUpdates;
    private boolean includeUpdateIdExpansionDetail;
    private boolean notifyWhenComplete;
    private boolean selectConditionalReplacements;
    private boolean selectRequisites;
    private UpdatePackage[] packages = new UpdatePackage[0];

    public UpdateOrderContextState getState() {
        return state;
    }

    public ECCExceptionIfc[] getExceptions() {
        return exceptions;
    }

    public String getLastTransactionId() {
        return lastTransactionId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public Identity getSubject() {
        return subject;
    }

    public void setSubject(Identity subject) {
        this.subject = subject;
    }

    public Identity getSubmitter() {
        return submitter;
    }

    public void setSubmitter(Identity submitter) {
        this.submitter = submitter;
    }

    public String[] getUpdateIds() {
        return updateIds;
    }

    public void setUpdateIds(String[] updateIds) {
        this.updateIds = updateIds;
    }

    public String[] getUpdateScopes() {
        return updateScopes;
    }

    public void setUpdateScopes(String[] updateScopes) {
        this.updateScopes = updateScopes;
    }

    public String[] getOptions() {
        return options;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public Filter[] getInclusionFilters() {
        return inclusionFilters;
    }

    public void setInclusionFilters(Filter[] inclusionFilters) {
        this.inclusionFilters = inclusionFilters;
    }

    public DeliveryPreference[] getDeliveryPreference() {
        return deliveryPreference;
    }

    public void setDeliveryPreference(DeliveryPreference[] deliveryPreference) {
        this.deliveryPreference = deliveryPreference;
    }

    public DownloadCriteria getDownloadCriteria() {
        return downloadCriteria;
    }

    public void setDownloadCriteria(DownloadCriteria downloadCriteria) {
        this.downloadCriteria = downloadCriteria;
    }

    public File getDownloadPathname() {
        return downloadPathname;
    }

    public void setDownloadPathname(File downloadPathname) {
        this.downloadPathname = downloadPathname;
    }

    public Language[] getLanguagePreference() {
        return languagePreference;
    }

    public SpecialInstruction[] getSpecialInstructions() {
        return specialInstructions;
    }

    public UpdateIdExpansionDetail[] getUpdateIdExpansionDetail() {
        return updateIdExpansionDetail;
    }

    public void setUpdateIdExpansionDetail(UpdateIdExpansionDetail[] updateIdExpansionDetail) {
        this.updateIdExpansionDetail = updateIdExpansionDetail;
    }

    public void setExpandGroups(ExpandGroups expandGroups) {
        this.expandGroups = expandGroups;
    }

    public SelectSupersedes getSelectSupersedes() {
        return selectSupersedes;
    }

    public void setSelectSupersedes(SelectSupersedes selectSupersedes) {
        this.selectSupersedes = selectSupersedes;
    }

    public void setSelectRestrictedInclusions(RestrictionType selectRestrictedInclusions) {
        this.selectRestrictedInclusions = selectRestrictedInclusions;
    }

    public void setSelectRestrictedInclusionRule(RestrictionRule selectRestrictedInclusionRule) {
        this.selectRestrictedInclusionRule = selectRestrictedInclusionRule;
    }

    public boolean getEnableDownloadResume() {
        return enableDownloadResume;
    }

    public void setEnableDownloadResume(boolean enableDownloadResume) {
        this.enableDownloadResume = enableDownloadResume;
    }

    public boolean getEnablePackageCallback() {
        return enablePackageCallback;
    }

    public void setEnablePackageCallback(boolean enablePackageCallback) {
        this.enablePackageCallback = enablePackageCallback;
    }

    public boolean getIncludeConditionalReplacements() {
        return includeConditionalReplacements;
    }

    public boolean getIncludeData() {
        return includeData;
    }

    public void setIncludeData(boolean includeData) {
        this.includeData = includeData;
    }

    public boolean getIncludeMetaData() {
        return includeMetaData;
    }

    public void setIncludeMetaData(boolean includeMetaData) {
        this.includeMetaData = includeMetaData;
    }

    public boolean getIncludeRequisites() {
        return includeRequisites;
    }

    public void setIncludeRequisites(boolean includeRequisites) {
        this.includeRequisites = includeRequisites;
    }

    public boolean getIncludeSupersedes() {
        return includeSupersedes;
    }

    public void setIncludeSupersedes(boolean includeSupersedes) {
        this.includeSupersedes = includeSupersedes;
    }

    public void setIncludeRestrictedUpdates(boolean includeRestrictedUpdates) {
        this.includeRestrictedUpdates = includeRestrictedUpdates;
    }

    public void setIncludeUpdateIdExpansionDetail(boolean includeUpdateIdExpansionDetail) {
        this.includeUpdateIdExpansionDetail = includeUpdateIdExpansionDetail;
    }

    public boolean getNotifyWhenComplete() {
        return notifyWhenComplete;
    }

    public boolean getSelectConditionalReplacements() {
        return selectConditionalReplacements;
    }

    public boolean getSelectRequisites() {
        return selectRequisites;
    }

    public enum RestrictionType { BETA }

    public enum RestrictionRule { EQUALS }

    private static final ECCExceptionIfc[] NONE = new ECCExceptionIfc[0];

    public void addCredentials(Credentials[] more) throws ECCException {
        credentials.addAll(Arrays.asList(more));
    }

    /** Places a request to identify the updates; refresh() carries it on. */
    public void identifyUpdates(Object callback) throws ECCException {
        place(UpdateOrderContextState.identifyingUpdates);
    }

    /** Places a request to order the identified updates; refresh() carries it on. */
    public void orderUpdates(Object callback) throws ECCException {
        place(UpdateOrderContextState.orderingUpdates);
    }

    /** Places a request to download the ordered packages; refresh() carries it on. */
    public void downloadUpdates(Object callback) throws ECCException {
        place(UpdateOrderContextState.downloadingUpdates);
    }

    private void place(UpdateOrderContextState next) {
        exceptions = NONE;
        state = next;
        lastTransactionId = Long.toString(System.currentTimeMillis());
    }

    /**
     * Carries a placed request on, answering from the updates that the operator placed for the
     * update server: the files of the folder named by the property ecc.updates.dir (by default
     * eccupdates in the data folder, twg.directory.data), each file an update whose id is its
     * name. No folder or an empty one: no updates are identified, ordered or downloaded.
     */
    public void refresh() throws ECCException {
        if (state == UpdateOrderContextState.identifyingUpdates) {
            List<UpdateIdExpansionDetail> found = new ArrayList<UpdateIdExpansionDetail>();
            for (File f : placed()) {
                UpdateIdExpansionDetail d = new UpdateIdExpansionDetail();
                d.setUpdateId(f.getName());
                found.add(d);
            }
            updateIdExpansionDetail = found.toArray(new UpdateIdExpansionDetail[found.size()]);
            state = UpdateOrderContextState.identifiedUpdates;
        } else if (state == UpdateOrderContextState.orderingUpdates) {
            List<UpdatePackage> ordered = new ArrayList<UpdatePackage>();
            for (File f : placed())
                if (updateIds == null || Arrays.asList(updateIds).contains(f.getName()))
                    ordered.add(new UpdatePackage(f, downloadPathname));
            packages = ordered.toArray(new UpdatePackage[ordered.size()]);
            state = UpdateOrderContextState.orderedUpdates;
        } else if (state == UpdateOrderContextState.downloadingUpdates) {
            for (UpdatePackage p : packages)
                if (p.isDownloadEnabled())
                    p.download();
            state = UpdateOrderContextState.downloadedUpdates;
        }
    }

    private static File[] placed() {
        String dir = System.getProperty("ecc.updates.dir", System.getProperty("twg.directory.data", ".") + File.separator + "eccupdates");
        File[] files = new File(dir).listFiles();
        List<File> updates = new ArrayList<File>();
        if (files != null)
            for (File f : files)
                if (f.isFile())
                    updates.add(f);
        return updates.toArray(new File[updates.size()]);
    }

    /** Stops a placed request. */
    public void cancel() throws ECCException {
        if (state != UpdateOrderContextState.closed) {
            state = UpdateOrderContextState.created;
        }
    }

    public void close() throws ECCException {
        state = UpdateOrderContextState.closed;
    }

    public UpdatePackage[] getUpdatePackages() {
        return packages;
    }
}

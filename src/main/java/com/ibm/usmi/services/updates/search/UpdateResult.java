package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <b>DESCRIPTION: </b><br>
 * This class represents an update result and holds values for the updates that represent a search status information and
 * files information.<br>
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use,"
        + " duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class UpdateResult implements IResult {
    static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010.";


    // Unique identifier for the physical type of the result
    public static final String m_type = "UPDATE";

    // Text showing the relevance of this object to the search result statement
    private String m_context = "";

    // The title of update
    private String m_title = "";

    // The severity of this update
    private String m_severity = "";

    // The size of the update
    private long m_updateFileSize = 0l;

    // The size of the file in the index
    private long m_indexedFileSize = 0l;

    // The guid of the file
    private String m_guid = "";

    // Text representing the file name of the help file
    private String m_helpFileName = "";

    // The oid of the parent update associated with this file.
    private String m_oid = "";

    // The update that this file is associated with
    private String m_uid = "";

    /**
     * this is the query string that the user was searching for
     */
    private String m_query = "";

    /**
     * the oid of the current file
     */
    private String m_fileOID = "";

    private UpdateSearch m_search; // a reference to the UpdateSearch that created
                                   // this

    private int m_index = 0; // the position of this result in the result list

    public String getSeverity() {
        return m_severity;
    }

    public void setSeverity(String severity) {
        m_severity = severity;
    }

    /**
     * Context associated with this result
     */
    public String getContext() {
        // look up the context lazily on first use
        if (m_context.equals("")) {
            m_context = m_search.getContext(m_guid, m_query);
        }
        return m_context;
    }

    /**
     * Setter method to set the context on this result
     */
    public void setContext(String context) {
        m_context = context;
    }

    /**
     * The title associated with this result
     * 
     * @return The title of the update
     */
    public String getTitle() {
        return m_title;
    }

    /**
     * Setter method to set the title on the result
     * 
     * @param title The title of the file or update
     */
    public void setTitle(String title) {
        m_title = title;
    }

    public String getGuid() {
        return m_guid;
    }

    public void setGuid(String guid) {
        m_guid = guid;
    }

    /**
     * The type of this search result.
     * 
     * @return The type of the result.
     */
    public String getType() {
        return m_type;
    }

    public long getUpdateFileSize() {
        return this.m_updateFileSize;
    }

    public void setUpdateFileSize(long updateFileSize) {
        this.m_updateFileSize = updateFileSize;
    }

    public String getHelpFileName() {
        return m_helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.m_helpFileName = helpFileName;
    }

    public String getOid() {
        return m_oid;
    }

    public void setOid(String oid) {
        this.m_oid = oid;
    }

    public String getUid() {
        return m_uid;
    }

    public void setUid(String uid) {
        this.m_uid = uid;
    }

    // this is used to obtain context
    public String getQuery() {
        return m_query;
    }

    public void setQuery(String query) {
        m_query = query;
    }

    public UpdateSearch getSearch() {
        return m_search;
    }

    public void setUpdateSearch(UpdateSearch s) {
        m_search = s;
    }

    public void setIndex(int index) {
        m_index = index;
    }

    public int getIndex() {
        return m_index;
    }

    public String getFileOID() {
        return m_fileOID;
    }

    public void setFileOID(String fileOID) {
        this.m_fileOID = fileOID;
    }

    public long getIndexedFileSize() {
        return this.m_indexedFileSize;
    }

    public void setIndexedFileSize(long fileSize) {
        this.m_indexedFileSize = fileSize;
    }
}

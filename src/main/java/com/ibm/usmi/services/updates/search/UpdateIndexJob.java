package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds information needed to update an index. This class is created by the consumer of the UpdateIndexer and
 * contains all of the details that are needed to create the index
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateIndexJob
{

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * add the job to the Index
     */
    public static final String ADD = "add";
    /**
     * Remove the job from the Index
     */
    public static final String REMOVE = "remove";
    /**
     * Update the job on the index
     */
    public static final String UPDATE = "update";
    /**
     * Shutdown the indexer
     */
    public static final String SHUTDOWN = "shutdown";

    /**
     * The guid and OID default to empty strings. m_type stays null until set, and
     * UpdateIndexer.addJob calls equals on it, so it must be set before submission.
     */
    private String m_updateGuid = "";
    private List< String > m_excludeList = new ArrayList< String >();
    private List< ResourceInstance > m_FilesForIndex = new ArrayList< ResourceInstance >();
    private String m_updateOID = "";
    private String m_type;

    /**
     * Get the guid of the update
     * 
     * @return guid
     */
    public String getUpdateGuid()
    {
        return m_updateGuid;
    }

    /**
     * Set the guid of the update
     * 
     * @param guid
     *            guid of the update to be indexed
     */
    public void setUpdateGuid( String guid )
    {
        m_updateGuid = guid;
    }

    /**
     * Set the updates oid
     * 
     * @param oid
     *            oid of the update to be indexed
     */
    public void setUpdateOID( String oid )
    {
        m_updateOID = oid;
    }

    /**
     * Get the Oid for this update
     * 
     * @return oid
     */
    public String getUpdateOID()
    {
        return m_updateOID;
    }

    /**
     * Set type of this job
     * 
     * @param type
     */
    public void setOperationType( String type )
    {
        m_type = type;
    }

    /**
     * Get type of this job
     * 
     * @return type
     */
    public String getOperationType()
    {
        return m_type;
    }

    /**
     * Set the list of file types that are excluded from the indexing process.
     * 
     * @param excludeList
     *            list of file types to exclude.
     */
    public void setExcludeList( List< String > excludeList )
    {
        // The list is kept by reference, so later changes by the caller affect getFilesForIndex. A
        // null list makes that method throw.
        m_excludeList = excludeList;
    }

    /**
     * get this the list of strings that represent the file types that are not to be indexed.
     * 
     * @return - list of string containing file types(e.g. "application/octet-stream") Those are excluded from the indexing process.
     */
    public List< String > getExcludeList()
    {

        return m_excludeList;
    }

    /**
     * get list of files to index
     * 
     * @return the indexableFiles , meaning that they are NOT in the exclude List
     */
    public List< ResourceInstance > getFilesForIndex()
    {

        // Builds a fresh list on every call. It drops files whose "ContentType" value is in the
        // exclude list, and drops repeats by equals while keeping the first occurrence in order.
        List< ResourceInstance > indexableFiles = new ArrayList< ResourceInstance >();

        for ( ResourceInstance potentialFile : m_FilesForIndex )
        {
            String type = potentialFile.getProperty( "ContentType" ).getValue();

            if ( !m_excludeList.contains( type ) && !indexableFiles.contains( potentialFile ) )
            {
                indexableFiles.add( potentialFile );
            }
        }

        return indexableFiles;
    }

    /**
     * Set the files to be indexed for this document
     * 
     * @param filesForIndex
     *            list of the file resources to index
     */
    public void setFilesForIndex( List< ResourceInstance > filesForIndex )
    {
        // The list is kept by reference and filtered only when getFilesForIndex is called.
        m_FilesForIndex = filesForIndex;
    }


}

/*
 * Summarises where an update's content lives: its update id, provider type, parent directory, the
 * path and binary flag of each file, and the same summary for its member updates. The descriptor
 * constructor builds all of this in one pass from an UpdateDescriptor. The no-argument constructor
 * leaves every field null until the setters fill them. Two instances are equal when update id and
 * provider type match, whatever their paths or children.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")
public class UpdateContentInfo {

    /**
     * An inner, non-static class, so each Content is tied to the UpdateContentInfo that created
     * it; only code in this package can construct one.
     */
    public class Content {
        private final String m_path;
        private final String m_purpose;

        Content(String path, String purpose) {
            m_path = path;
            m_purpose = purpose;
        }

        public String getPath() {
            return m_path;
        }

        /**
         * Decides from the stored purpose string, not the path, by deferring to
         * UpdateFile.isBinaryFile.
         */
        public boolean isBinary() {
            return UpdateFile.isBinaryFile(m_purpose);
        }
    }

    private String m_updateID = null;

    private String m_providerType = null;

    private String m_parentDir = null;

    private List<Content> m_contents = null;

    private List<UpdateContentInfo> m_children = null;

    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    public UpdateContentInfo() {
    }
    
    public UpdateContentInfo(UpdateDescriptor pd) {
        m_updateID = pd.getUpdateId();
        m_providerType = pd.getProviderType();
        m_parentDir = pd.getParentDirectory();

        // m_contents
        List<UpdateFile> files = pd.getFiles();
        // Sized to the file count and filled in the descriptor's file order, one Content per
        // UpdateFile.
        List<UpdateContentInfo.Content> contentPaths = 
                new ArrayList<UpdateContentInfo.Content>(files.size());
        for (UpdateFile file : files) {
            contentPaths.add(new Content(file.getPathname(), file.getPurpose()));
        }
        m_contents = contentPaths;

        // m_children
        List<MemberUpdate> memberUpdates = pd.getMemberUpdates();
        List<UpdateContentInfo> children = 
                new ArrayList<UpdateContentInfo>(memberUpdates.size());
        for (MemberUpdate memberUpdate : memberUpdates) {
            UpdateContentInfo child = memberUpdate.getUpdateContentInfo();
            // Member updates that yield no content info are left out, so the children list can be
            // shorter than the member list.
            if (child != null) {
                children.add(child);
            }
        }
        m_children = children;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Accessors
    // /////////////////////////////////////////////////////////////////////////
    public void setUpdateID(String updateID) {
        m_updateID = updateID;
    }

    public String getUpdateID() {
        return m_updateID;
    }

    public void setProviderType(String providerType) {
        m_providerType = providerType;
    }

    public String getProviderType() {
        return m_providerType;
    }

    public void setParentDir(String parentDir) {
        m_parentDir = parentDir;
    }

    public String getParentDir() {
        return m_parentDir;
    }

    public void setContents(List<Content> paths) {
        m_contents = paths;
    }

    public List<Content> getContentPaths() {
        return m_contents;
    }

    public void setMemberUpdateContentInfo(List<UpdateContentInfo> memberUpdateContentInfos) {
        m_children = memberUpdateContentInfos;
    }

    public List<UpdateContentInfo> getMemberUpdateContentInfo() {
        return m_children;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also accepts subclasses. Update id and provider type must be
        // non-null here, since both are dereferenced.
        if (o == null || !(o instanceof UpdateContentInfo)) {
            return false;
        }
        
        UpdateContentInfo that = (UpdateContentInfo) o;
        return m_updateID.equals(that.m_updateID) &&
               m_providerType.equals(that.m_providerType);
    }

    @Override
    public int hashCode() {
        // Sums the hash codes of the same two fields that equals compares, so equal objects get
        // equal hash codes.
        return m_updateID.hashCode() + m_providerType.hashCode();
    }
}

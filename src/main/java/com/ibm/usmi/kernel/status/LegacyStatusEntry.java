/*
 * A status entry identified by a status node name and a node instance string and bound to one
 * managed endpoint. Persistence appends these two strings after the superclass bytes, each behind
 * a 2-byte length; the byte-array constructor reads them back from the offset where the superclass
 * section ends for the given version. The entry id, component name and display string are all
 * built from the two strings.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
final class LegacyStatusEntry extends AbstractStatusEntry {
    private String statusNode;
    private String statusNodeInstance;

    /**
     * The endpoint id goes through the setter after the superclass constructor, because the
     * superclass constructor takes no endpoint id.
     */
    LegacyStatusEntry(String statusNode, String statusNodeInstance, long endPointId, String categoryID, DefaultStatusSet set, String detailsKey, long event, boolean persisted,
            boolean autoClear) {
        super(categoryID, set, detailsKey, event, persisted, autoClear);
        this.statusNode = statusNode;
        this.statusNodeInstance = statusNodeInstance;
        this.setManagedEndPointId(endPointId);
    }

    LegacyStatusEntry(DefaultStatusCategory category, DefaultStatusSet set, byte[] bytes, int version) {
        super(category, set, bytes, version);
        // The legacy section starts right after the superclass section. Its size depends on the
        // version and the meta-property bytes, which is why the superclass byte count is asked for
        // rather than assumed.
        int offset = super.getPersistByteCount(getMetaPropertiesAsBytes(), version);
        // Layout: 2-byte length, string bytes, 2-byte length, string bytes. For example, a node
        // "disk" gives a length of 4, and the offset then advances 2 + 4 = 6 before the instance
        // length is read.
        int statusNodeLength = ByteBufferUtils.ReadSHORT(bytes, offset);
        offset += 2;
        // intern() lets equal node strings that are loaded for many entries share one instance.
        statusNode = new String(ByteBufferUtils.ReadCHARArray(bytes, offset, statusNodeLength)).intern();
        offset += statusNodeLength;
        int statusNodeInstanceLength = ByteBufferUtils.ReadSHORT(bytes, offset);
        offset += 2;
        statusNodeInstance = new String(ByteBufferUtils.ReadCHARArray(bytes, offset, statusNodeInstanceLength)).intern();
    }

    @Override
    public IStatusEntry.EntryType getEntryType() {
        return IStatusEntry.EntryType.LEGACY_ENTRY;
    }

    @Override
    public long[] getMatchingIds() {
        return new long[] { getManagedEndPointID() };
    }

    @Override
    public String toString() {
        // The category name is localized with the locale from the current thread context, not a
        // passed-in locale.
        return getStatusCategory().getName(ThreadContextService.getLocale()) + "/" + statusNode + "/" + statusNodeInstance;
    }

    @Override
    public byte[] save() {
        byte[] superbytes = super.save();
        // The array is sized exactly to the superclass bytes plus the legacy section, so the
        // writes below fill it with no slack.
        byte[] bytes = new byte[superbytes.length + getLegacyPersistByteCount()];
        System.arraycopy(superbytes, 0, bytes, 0, superbytes.length);
        int offset = superbytes.length;
        // The length written is the encoded byte count of each string.
        offset = ByteBufferUtils.WriteSHORT(bytes, statusNode.getBytes().length, offset);
        offset = ByteBufferUtils.WriteCHARArray(bytes, statusNode.getBytes(), offset);
        offset = ByteBufferUtils.WriteSHORT(bytes, statusNodeInstance.getBytes().length, offset);
        ByteBufferUtils.WriteCHARArray(bytes, statusNodeInstance.getBytes(), offset);
        return bytes;
    }

    // encoded bytes of both strings plus two 2-byte length fields
    protected int getLegacyPersistByteCount() {
        // For example, node "cpu" and instance "0" give 3 + 1 + 4 = 8 bytes.
        return statusNode.getBytes().length + statusNodeInstance.getBytes().length + 4;
    }

	@Override
	public String getEntryId() {
		// There is no separator between the set id and the endpoint id. For example, category "C",
		// set "S", endpoint 42 and instance "i1" give "C/S42,i1".
		return categoryID + "/" + statusSetID + Long.toString(getManagedEndPointID()) + "," + statusNodeInstance;
	}
	
	@Override
	public String getComponentName(Locale locale) {
		// An empty instance gives just the node name, for example "disk"; otherwise the result is
		// "disk/i1".
		if(statusNodeInstance.equals("")){
			return statusNode;
		}
		return statusNode+"/"+statusNodeInstance;
	}

}

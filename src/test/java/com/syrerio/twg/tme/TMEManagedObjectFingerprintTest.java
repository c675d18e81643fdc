/*
 * Checks equality between fingerprints restored from a stored buffer with no host set and
 * fingerprints built from a host set. A bare identifier is wrapped in a generic fingerprint,
 * written to an IntelByteBuffer and restored from offset 0. Two restorations must be equal, while
 * a comparison with a host-based fingerprint must be false in both directions.
 */
package com.syrerio.twg.tme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import org.junit.Test;

public class TMEManagedObjectFingerprintTest
{
    @Test
    public void fingerprintsRestoredWithoutHostsCompare() throws Exception
    {
        // Overall length 12, header length 12, host set offset 0 (none)
        byte[] id = new byte[12];
        // Each WriteLONG call stores its second argument at the byte offset given third, filling
        // the three four-byte words in order.
        IntelByteBuffer.WriteLONG(id, 12, 0);
        IntelByteBuffer.WriteLONG(id, 12, 4);
        IntelByteBuffer.WriteLONG(id, 0, 8);
        IntelByteBuffer stored = new TWGManagedObjectFingerprint("com.syrerio.twg.tme.TMEManagedObject", id).toIntelByteBuffer();

        TMEManagedObjectFingerprint restored = new TMEManagedObjectFingerprint(stored, 0);
        TMEManagedObjectFingerprint withHosts = new TMEManagedObjectFingerprint(new StringValueSet(new String[] { "host1" }));

        assertTrue(restored.equals(new TMEManagedObjectFingerprint(stored, 0)));
        // Both directions are checked, so equals must stay symmetric when one side has no hosts.
        assertFalse(restored.equals(withHosts));
        assertFalse(withHosts.equals(restored));
    }
}

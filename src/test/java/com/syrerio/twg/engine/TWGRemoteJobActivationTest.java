/*
 * Builds, field by field, the bytes of a job holding one activation and parses them with
 * TWGRemoteJob. A client-update delta for system 42 is then applied to activation 7, and a proxy
 * listener records the method name and arguments it is called with. The test expects
 * jobActivationClientUpdated with the activation, the system and its new status, then deletes the
 * job by its ID.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A job the scheduler sends with one activation (TWGJobActivation.flatten), then a system's status update. */
public class TWGRemoteJobActivationTest {

    @Test
    public void clientUpdateReachesListener() throws Exception {
        IntelByteBuffer act = new IntelByteBuffer(128);
        act.WriteLONG(7);                    // activation id
        act.WriteLong64(1700000000000L);     // date
        act.WriteCompUnicode("log7");
        act.WriteLONG(1);                    // status
        // The count 1 is followed by one pair, a 64-bit object ID and a 32-bit status: system 42
        // with status -1.
        act.WriteLONG(1);                    // one system: moid, status
        act.WriteLong64(42L);
        act.WriteLONG(-1);
        act.WriteLONG(0);                    // no job activation data, sub-jobs, progress
        act.WriteLONG(0);
        act.WriteLONG(0);
        act.WriteCompUnicode("");
        byte[] actData = act.GetBuffer();

        IntelByteBuffer job = new IntelByteBuffer(512);
        job.WriteLONG(1);                    // version 1
        job.WriteLong64(0x5151L);
        job.WriteUTF8("job");
        job.WriteLong64(3L);
        job.WriteUTF8("sub");
        job.WriteLongValueSet(new LongValueSet());
        job.WriteLongValueSet(new LongValueSet());
        job.WriteLONG(0);                    // flags, history maximum and age, skipped
        job.WriteLONG(10);
        job.WriteLONG(10);
        job.WriteLONG(0);
        job.WriteLONG(1);                    // one activation
        // The activation is framed by its byte length, followed by the bytes themselves.
        job.WriteLONG(actData.length);
        job.WriteCHARArray(actData);
        TWGRemoteJob remote = new TWGRemoteJob(job.GetBuffer());

        List<Object> heard = new ArrayList<>();
        TWGRemoteJobListener listener = (TWGRemoteJobListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TWGRemoteJobListener.class }, (p, m, a) -> {
                heard.add(m.getName());
                heard.add(a[0]);
                // With three arguments, the second and third are joined with a comma, so system 42
                // and status 4 are recorded as "42,4". With two arguments, the second is kept as
                // it is.
                heard.add(a.length > 2 ? a[1] + "," + a[2] : a[1]);
                return null;
            });
        IntelByteBuffer delta = new IntelByteBuffer(16);
        delta.WriteLONG(TWGJobActivation.ACT_UPDATE_CLIENT);
        delta.WriteLong64(42L);
        delta.WriteLONG(4);
        // The delta holds the update kind, the system 42 and its new status 4, in that order.
        remote.updateActivation(7, delta.GetBuffer(), listener);

        assertArrayEquals(new Object[] { "jobActivationClientUpdated", remote.findActivation(7), "42,4" }, heard.toArray());
        // Removes the job by the ID written into its bytes, 0x5151.
        TWGRemoteJob.delete(0x5151L);
    }
}

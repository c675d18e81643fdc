/*
 * Checks the task server's two lookups, by uid and by address information, against a system added
 * directly to the factory's shared tracker. answer runs a command through CommandReceived,
 * requires return code 0 and gives back the first output parameter as a long.
 */
package com.syrerio.twg.tier;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGStringArray;

import org.junit.Test;

public class TierTaskServerTest
{
    private static long answer(Command cmd)
    {
        // The command object carries the inputs in and receives the result.
        new TierTaskServer().CommandReceived(null, cmd);
        assertEquals(0, cmd.ReturnCode());
        try {
            // Any exception, such as from a wrong output type, becomes an AssertionError that
            // keeps its cause.
            return ((Long) cmd.GetObjectFromOutputParm(0)).longValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findsATieredSystemByUidOrByAnyOfItsAddresses() throws Exception
    {
        // The tracker is static, so this entry, which lookups answer with 4711, stays for later
        // tests in the JVM.
        Tier0ManagedObjectFactory.systemTracker.add(4711, 99, "ab:cd", new TWGStringArray(new String[] { "10.0.0.5" }),
                new TWGStringArray(new String[] { "Host.example" }), new TWGStringArray());

        Command byUid = new Command(TierTaskServer.FIND_BY_UID);
        byUid.AddObjectAsInputParm(Long.valueOf(99));
        assertEquals(4711, answer(byUid));

        Command byHost = new Command(TierTaskServer.FIND_BY_ADDRESS_INFO);
        byHost.AddObjectAsInputParm(new TWGStringArray(new String[] { "10.0.0.6" }));
        byHost.AddObjectAsInputParm(new TWGStringArray(new String[] { "host.EXAMPLE" }));
        byHost.AddObjectAsInputParm(new TWGStringArray());
        assertEquals(4711, answer(byHost));

        Command unknown = new Command(TierTaskServer.FIND_BY_UID);
        unknown.AddObjectAsInputParm(Long.valueOf(0));
        // An unknown uid still gives return code 0, with 0 as the answer.
        assertEquals(0, answer(unknown));
    }
}

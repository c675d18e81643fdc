/*
 * Checks that updating a mapping's target user replaces both the principal name and the password.
 * A subject here is read-only, with one principal and the password as its only private credential.
 */
package com.ibm.usmi.kernel.security.cts.accounts;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.security.auth.Subject;

import org.junit.Test;

import com.ibm.rcp.accounts.Account;

public class MappingImplTest {

    /**
     * The public credential is an empty string, and the password is the single private credential.
     */
    private static Subject subject(String name, String password) {
        return new Subject(true, Collections.singleton(new USMIPrincipal(name)), Collections.singleton(""),
                Collections.singleton(password));
    }

    @Test
    public void updatingTheTargetUserGivesTheNewNameAndPassword() throws Exception {
        Account account = new Account();
        // The name joins the source user, the target user, the service URL and the host with |.
        account.setProperty("name", "alice|root|https://host:5989/cim|host");
        Subject root = subject("root", "old");
        MappingImpl mapping = new MappingImpl(account, 1, subject("alice", "null"), root, null, null);

        // Replaces root/old with admin/new.
        mapping.updateTargetUser(root, "admin", "new".toCharArray());

        Subject target = mapping.getTargetUser();
        assertEquals("admin", target.getPrincipals().iterator().next().getName());
        assertEquals("new", target.getPrivateCredentials().iterator().next());
    }
}

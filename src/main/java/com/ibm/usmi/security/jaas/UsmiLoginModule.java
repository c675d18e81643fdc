/*
 * UsmiLoginModule is a JAAS login module whose login() accepts without checking anything. commit()
 * then asks the CallbackHandler saved by initialize() for a name and a password and hands both to
 * ISCCredentialJaasService.insertConnectionObject under the "UsmiConnect" key. Because commit uses
 * that handler, initialize must run first. Every phase returns true, and commit logs its errors
 * instead of throwing, so this module never makes a login fail.
 */
package com.ibm.usmi.security.jaas;

import com.ibm.isc.service.security.credentialservice.ISCCredentialJaasService;

import java.util.Map;
import java.util.logging.Level;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Login Module for usmi authentication
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems\n\n\n")
public class UsmiLoginModule implements LoginModule
{
    public static final String HEADER = "\n\nLicensed Materials - Property of Acme Systems\n\n" +
                                         "(C) Copyright Acme Systems ";

    public static final String FOOTER = " All Rights Reserved.\n\n" +
                                         "US Government Users Restricted Rights - Use, duplication or\n" +
                                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                         "Acme Systems\n\n\n";

    /**
     * Key under which commit stores the user's credential via insertConnectionObject.
     */
    public static final String USMI_CONNECTOR = "UsmiConnect";


    /**
     * Passed as the source class to every logp call.
     */
    private static final String CLASSNAME = UsmiLoginModule.class.getName();

    private String _username;

    /**
     * Set only by initialize. If commit runs first, the resulting NullPointerException is caught
     * and logged there.
     */
    private CallbackHandler _callbackHandler;

    private String _credential;

    @Override
    public boolean abort() throws LoginException {
        Log.logger.logp(Level.FINEST, CLASSNAME, "abort", "***UsmiLoginModule ABORT CALLED***");
        // Reports success without clearing _username or _credential.
        return true;
    }

    @Override
    public boolean commit() throws LoginException {
        Log.logger.logp(Level.FINEST, CLASSNAME, "commit", "***UsmiLoginModule COMMIT CALLED***");
        try
        {
            // One slot is reused, so the handler gets two separate handle calls: first for the
            // name, then for the password.
            Callback[] loginCallback = new Callback[1];

            loginCallback[0] = new NameCallback("User name: ");
            _callbackHandler.handle(loginCallback);
            _username = ((NameCallback) loginCallback[0]).getName();

            // echoOn is false, telling the handler the typed password should not be shown.
            loginCallback[0] = new PasswordCallback("Password: ", false);
            _callbackHandler.handle(loginCallback);
            // If the handler sets no password this is null, and the String constructor then throws
            // into the catch below.
            char[] rawPassword = ((PasswordCallback) loginCallback[0]).getPassword();
            _credential = new String(rawPassword);

            // Only the user name is logged, never the password.
            Log.logger.logp(Level.FINEST, CLASSNAME, "commit", "UsmiLogin: user = " + _username);

            //insert the usmi connection object
            ISCCredentialJaasService.insertConnectionObject(_username, USMI_CONNECTOR, _credential);
        }
        catch (Exception e)
        {
            // Also catches UnsupportedCallbackException and IOException from handle, so a failed
            // insert still ends in returning true.
            Log.logger.logp(Level.SEVERE, CLASSNAME, "commit", "unexpected exception:", e);
        }

        return true;
    }

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
        // Only the handler is kept; subject, sharedState and options are just logged.
        _callbackHandler = callbackHandler;
        Log.logger.logp(Level.FINEST, CLASSNAME, "initialize", "***UsmiLoginModule***\n" +
                "    subject     = " + subject + "\n" +
                "    callback    = " + callbackHandler + "\n" +
                "    options     = " + options + "\n");
    }

    @Override
    public boolean login() throws LoginException {
        Log.logger.logp(Level.FINEST, CLASSNAME, "login", "***UsmiLoginModule LOGIN CALLED***");
        // Checks nothing here, since credentials are first collected in commit.
        return true;
    }

    @Override
    public boolean logout() throws LoginException {
        // Does no cleanup of the stored name or credential.
        return true;
    }
}

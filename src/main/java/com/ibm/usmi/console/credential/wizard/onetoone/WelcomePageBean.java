/*
 * Keeps, for each kind of one-to-one credential wizard, whether its welcome page should be shown,
 * stored as the UTF-8 text "yes" or "no" under a key each subclass supplies. The constructor calls
 * read(), which loads the saved choice into the show-this-time flag and copies it into the
 * show-next-time flag. The page's checkbox can change the next-time flag through its setter, and
 * write() saves that flag back. Both read() and write() open the shared credential storage, act on
 * the key, and close it in a finally block. The wizard-page methods are fixed: the page is never
 * hidden, always valid, and titled with the localized welcome_Title string.
 */
package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

public abstract class WelcomePageBean extends CredentialBaseBean
    implements IWizardPage
{
    //  ----------------
    //  Class Constants.
    //  ----------------
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";


    /**
     * Whether the welcome page is shown in this run; it starts true, so a missing service or a
     * failed read leaves the page shown.
     */
    private boolean m_showWelcomeThisTime = true;
    /**
     * The choice for later runs; write() saves it as "yes" when true and "no" when false.
     */
    private boolean m_showWelcomeNextTime = true;


    //
    // PUBLIC CONSTRUCTOR.
    //
    public WelcomePageBean()
    {
        // getShowWelcomePersistenceKey() is called from here, during construction, so a subclass
        // must be able to answer it before its own fields are initialized.
        read();
    }


    //  ----------------------------------------------
    //  IWizardPage
    //  ----------------------------------------------
    public abstract String getPageName();

    public boolean isHidden()
    {
        // Always false, so the wizard never skips this page.
        return false;
    }
    public void reset()
    {
    }

    public void performPreProcessing() {}

    public void performPostProcessing() {}

    public PageStatus validate(
        boolean wizardComplete
        )
    {
        // Always VALID whatever wizardComplete is, so this page never blocks the wizard from
        // moving on or finishing.
        return PageStatus.VALID;
    }

    public String getWizardTOCTitle()
    {
        // The table-of-contents title and the wizard title both use the same welcome_Title string
        // for the current locale.
        return CredentialStringFetcher.getString("welcome_Title", NavLocale.current());
    }

    public String getWizardTitle()
    {
        return CredentialStringFetcher.getString("welcome_Title", NavLocale.current());
    }

    public abstract String getWizardDescription();


    public boolean isShowWelcomeNextTime() {
        return m_showWelcomeNextTime;
    }
    public void setShowWelcomeNextTime(
        boolean showWelcomeNextTime
        ) {
        m_showWelcomeNextTime = showWelcomeNextTime;
    }
    public boolean isShowWelcomeThisTime() {
        return m_showWelcomeThisTime;
    }
    public void setShowWelcomeThisTime(
        boolean showWelcomeThisTime
        ) {
        m_showWelcomeThisTime = showWelcomeThisTime;
    }


    //
    // PROTECTED ABSTRACT METHODS
    //
    protected abstract String getShowWelcomePersistenceKey();

    /**
     * Loads the saved choice and sets both flags from it; every failure is logged rather than
     * thrown, so construction never fails here.
     */
    protected void read() {
        final String s_methodName = "read";

        //  ------------------------------------------------------------
        //  Get the persistence service and look up the persistence key.
        //  ------------------------------------------------------------
        IPersistenceService ipvs = UsmiService.Persistence;
        // Without the service neither flag is touched, so both keep their true defaults and the
        // page shows.
        if (ipvs == null) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Unable to obtain persistence service -- Will assume we need to display the Welcome Page.");
            }
            return;
        }

        IPersistentStorage storage = null;
        try {
            storage = ipvs.getPersistentStorage(
                "COM_IBM_USMI_CONSOLE_CREDENTIAL"
                );

            if (storage != null) {
                storage.open();
                byte[] credentialBytes = storage.readData(
                    getShowWelcomePersistenceKey()
                    );
                // Only a non-empty value changes the flag; a null or empty result leaves it at
                // true.
                if (credentialBytes != null && credentialBytes.length > 0) {
                    String value =
                        new String(credentialBytes, "utf8");
                    // The match ignores case: "YES" or "Yes" lowercases to "yes" and shows the
                    // page, while "no" or any other text hides it.
                    if (value.toLowerCase().equals("yes")) {
                        m_showWelcomeThisTime = true;
                    } else {
                        m_showWelcomeThisTime = false;
                    }
                }
            } else {
                if (Log.logger.isLoggable(Level.WARNING)) {
                    Log.logger.logp(Level.WARNING,
                                    this.getClass().getName(),
                                    s_methodName,
                                    "One to one credential wizard persistence is null -- Will assume we need to display the Welcome Page.");
                }
                // No storage area means no saved choice, so the page is shown.
                m_showWelcomeThisTime = true;
            }
        } catch (PersistentStorageKeyNotFoundException psknfe) {
            if (Log.logger.isLoggable(Level.INFO)) {
                Log.logger.logp(Level.INFO,
                                this.getClass().getName(),
                                s_methodName,
                                "Persistence key not found.  This is normal upon first launch of the wizard -- in any event, we will display the Welcome Page.");
            }
            // A missing key means no choice has been saved yet, so the page is shown.
            m_showWelcomeThisTime = true;
        } catch (UnsupportedEncodingException uee) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Error encoding connection settings.  Exception is:  ",
                                uee);
            }
        } catch (Throwable e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Error reading connection settings from persistence service.  Exception is:  ",
                                e);
            }
        } finally {
            if (storage != null) {
                try {
                    storage.close();
                    // The next-time flag gets the loaded value only after close() returns without
                    // an exception, so a checkbox bound to it starts at the saved choice.
                    m_showWelcomeNextTime = m_showWelcomeThisTime;
                } catch (PersistentStorageException pse) {
                    if (Log.logger.isLoggable(Level.SEVERE)) {
                        Log.logger.logp(Level.SEVERE,
                                        this.getClass().getName(),
                                        s_methodName,
                                        "Error closing persistence service storeage.  Exception is:  ",
                                        pse);
                    }
                }
            }
        }
    }
    /**
     * Saves the next-time flag and returns true only when writeData returns without an exception;
     * it returns false when the service is missing or when anything is thrown while getting,
     * opening or writing the storage.
     */
    protected boolean write()
    {
        final String s_methodName = "write";

        //  ------------------------------------------------------------
        //  Get the persistence service and look up the persistence key.
        //  ------------------------------------------------------------
        IPersistenceService ipvs = UsmiService.Persistence;
        if (ipvs == null) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Unable to obtain persistence service.");
            }
            return false;
        }

        boolean success = false;

        IPersistentStorage storage = null;
        try {
            storage = ipvs.getPersistentStorage(
                "COM_IBM_USMI_CONSOLE_CREDENTIAL"
                );

            // Storage must be opened before writeData is called, and it is closed again in the
            // finally block whatever happens.
            storage.open();
            // A true flag is saved as "yes" and a false one as "no", which are the values read()
            // tests for.
            if (m_showWelcomeNextTime) {
                storage.writeData(getShowWelcomePersistenceKey(),
                    "yes".getBytes("utf8")
                    );
            } else {
                storage.writeData(getShowWelcomePersistenceKey(),
                    "no".getBytes("utf8")
                    );
            }
            // Reached only after writeData returns, so any exception leaves success false.
            success = true;
        } catch (UnsupportedEncodingException uee) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Error encoding connection settings.  Exception is:  ",
                                uee);
            }
        } catch (Throwable e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                                this.getClass().getName(),
                                s_methodName,
                                "Error writing connection settings from persistence service.  Exception is:  ",
                                e);
            }
        } finally {
            if (storage != null) {
                try {
                    // An exception from close() is logged but does not change success, so a value
                    // already written is still reported as saved.
                    storage.close();
                } catch (PersistentStorageException pse) {
                    if (Log.logger.isLoggable(Level.SEVERE)) {
                        Log.logger.logp(Level.SEVERE,
                                        this.getClass().getName(),
                                        s_methodName,
                                        "Error closing persistence service storeage.  Exception is:  ",
                                        pse);
                    }
                }
            }
        }

        return success;
    }
}

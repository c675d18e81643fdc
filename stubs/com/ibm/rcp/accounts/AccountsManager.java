// Stands in for com.ibm.rcp.accounts.AccountsManager (Expeditor accounts): the accounts, kept in a properties file
// (each property as UID.name) named by the system property com.ibm.rcp.accounts.file, else accounts.properties in the
// working folder.
package com.ibm.rcp.accounts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Loads each key of the file (uid.name) into a map, grouped by the text before the first dot. The
 * whole file is rewritten on every add or update, and on a remove that finds the account. Lookups
 * read only the map.
 */
public class AccountsManager {

    private final File file = new File(System.getProperty("com.ibm.rcp.accounts.file", "accounts.properties"));

    private final Map<String, Account> accounts = new LinkedHashMap<>();

    AccountsManager() {
        Properties all = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                all.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (String key : all.stringPropertyNames()) {
            int dot = key.indexOf('.');
            Account a = accounts.computeIfAbsent(key.substring(0, dot), uid -> new Account());
            a.properties().setProperty(key.substring(dot + 1), all.getProperty(key));
        }
    }

    public synchronized void addAccount(Account account) {
        accounts.put(account.getUID(), account);
        save();
    }

    public synchronized void updateAccount(Account account) {
        addAccount(account);
    }

    public synchronized void removeAccount(String uid) {
        if (accounts.remove(uid) != null)
            save();
    }

    public synchronized List<Account> getAllAccounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The account whose "name" property is name, or null. */
    public synchronized Account getAccountByName(String name) {
        for (Account a : accounts.values())
            if (name.equals(a.getProperty("name")))
                return a;
        return null;
    }

    private void save() {
        Properties all = new Properties();
        for (Account a : accounts.values())
            for (String k : a.properties().stringPropertyNames())
                all.setProperty(a.getUID() + "." + k, a.properties().getProperty(k));
        try (OutputStream out = new FileOutputStream(file)) {
            all.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stands in for the host runtime's user registry service (IAuthorizationService) and its account
// locking service (IUserServices), which the host published as OSGi services. This plain stand-in
// starts with the accounts of an accounts file, if one is given, and writes each change that the
// server's user management makes back to that file, as the host kept its registry. No account is
// built in.
//
// The accounts file is a properties file, one account a line:
//    name=salt:hash:group,group,...[:locked:full name:description]
// where hash is the hex SHA-256 of the UTF-8 text salt followed by the password. Each group named
// is made if missing and the account made a member of it. A group account is a line
//    @name=group,group,...:description
// (the groups it is a member of). Full name and description are URL-encoded.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;
import com.ibm.lwi.security.interfaces.IUserServices;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class HostUserRegistry implements IAuthorizationService, IUserServices {

    /** A user or group account; a group's members are user and group names. */
    public class Account implements IUserInfo, IGroupInfo {
        private final String name;
        private String description;
        private String fullName;
        private String salt;
        private String hash;
        private final Set<String> members = new LinkedHashSet<String>();

        Account(String name) {
            this.name = name;
        }

        public String getRegisteredName() { return name; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; save(); }
        public String getFullName() { return fullName; }
        public void setFullName(String fullName) { this.fullName = fullName; save(); }
        public void setPassword(char[] password) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            salt = hex(random);
            hash = hash(salt, new String(password));
            save();
        }

        /** Whether the password is this account's; an account with no password takes none. */
        boolean hasPassword(String password) {
            return hash != null && password != null
                    && MessageDigest.isEqual(hash.getBytes(StandardCharsets.US_ASCII),
                            hash(salt, password).getBytes(StandardCharsets.US_ASCII));
        }
        public String getEmail() { return null; }
        public Image getIcon() { return null; }
        public String getPhoneNumber() { return null; }
        public String getMobilePhoneNumber() { return null; }
        public String getPagerNumber() { return null; }
        public String getUniqueIdentifier() { return null; }
    }

    private final Map<String, Account> users = new LinkedHashMap<String, Account>();
    private final Map<String, Account> groups = new LinkedHashMap<String, Account>();
    private final Set<String> locked = new LinkedHashSet<String>();
    /** The accounts file that each change is written to; null: none. */
    private File file;

    /** A registry with no accounts, kept in memory only. */
    public HostUserRegistry() {
    }

    /** A registry with the accounts that the file sets (none when there is no such file), kept there. */
    public HostUserRegistry(File accounts) throws IOException {
        if (accounts.isFile()) {
            Properties lines = new Properties();
            try (InputStream in = new FileInputStream(accounts)) {
                lines.load(in);
            }
            for (String name : lines.stringPropertyNames())
                if (name.startsWith("@"))
                    addGroup(name.substring(1)).description = decode(field(lines.getProperty(name).split(":", 2), 1));
            for (String name : lines.stringPropertyNames()) {
                String[] fields = lines.getProperty(name).trim().split(":", 6);
                if (name.startsWith("@")) {
                    memberOf(name.substring(1), fields[0]);
                    continue;
                }
                if (fields.length < 2)
                    throw new IOException(accounts + ": the account " + name + " has no salt:hash");
                Account account = addUser(name);
                account.salt = fields[0].trim();
                account.hash = fields[1].trim().toLowerCase();
                memberOf(name, field(fields, 2));
                if (field(fields, 3).equals("locked"))
                    locked.add(name);
                account.fullName = decode(field(fields, 4));
                account.description = decode(field(fields, 5));
            }
        }
        file = accounts;
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index].trim() : "";
    }

    /** Makes the account a member of each group named, making the group if missing. */
    private void memberOf(String name, String groupNames) {
        for (String group : groupNames.split(","))
            if (!group.trim().isEmpty()) {
                addGroup(group.trim());
                addMember(group.trim(), name);
            }
    }

    private static String decode(String text) {
        try {
            return text.isEmpty() ? null : URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String encode(String text) {
        try {
            return text == null ? "" : URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes all accounts to the accounts file, when the registry has one. */
    synchronized void save() {
        if (file == null)
            return;
        Properties lines = new Properties();
        for (Account user : users.values())
            lines.setProperty(user.name, (user.hash == null ? ":" : user.salt + ":" + user.hash) + ":" + String.join(",", getGroupsByUser(user.name))
                    + ":" + (locked.contains(user.name) ? "locked" : "") + ":" + encode(user.fullName) + ":"
                    + encode(user.description));
        for (Account group : groups.values())
            lines.setProperty("@" + group.name, String.join(",", getGroupsByUser(group.name)) + ":" + encode(group.description));
        try (OutputStream out = new FileOutputStream(file)) {
            lines.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The hex SHA-256 of the UTF-8 text salt followed by the password. */
    static String hash(String salt, String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes)
            text.append(String.format("%02x", b & 0xff));
        return text.toString();
    }

    /** Whether the user account exists, is not locked and the password is its own. */
    public synchronized boolean isValid(String user, String password) {
        Account account = users.get(user);
        return account != null && !locked.contains(user) && account.hasPassword(password);
    }

    /** Adds a user account, or returns null when the name is taken. */
    public synchronized Account addUser(String user) {
        return users.containsKey(user) ? null : put(users, user);
    }

    /** Adds a group account, or returns null when the name is taken. */
    public synchronized Account addGroup(String group) {
        return groups.containsKey(group) ? null : put(groups, group);
    }

    private Account put(Map<String, Account> accounts, String name) {
        Account account = new Account(name);
        accounts.put(name, account);
        save();
        return account;
    }

    /** Removes the user or group account and its memberships; false when there is none. */
    public synchronized boolean remove(String name, boolean group) {
        if ((group ? groups : users).remove(name) == null)
            return false;
        for (Account each : groups.values())
            each.members.remove(name);
        locked.remove(name);
        save();
        return true;
    }

    /** Adds a member to the group; false when either is unknown. */
    public synchronized boolean addMember(String group, String member) {
        Account account = groups.get(group);
        if (account == null || !(users.containsKey(member) || groups.containsKey(member)))
            return false;
        account.members.add(member);
        save();
        return true;
    }

    public synchronized boolean removeMember(String group, String member) {
        Account account = groups.get(group);
        boolean removed = account != null && account.members.remove(member);
        save();
        return removed;
    }

    public synchronized IUserInfo getUserInfo(String user) {
        return users.get(user);
    }

    public synchronized IGroupInfo getGroupInfo(String group) {
        return groups.get(group);
    }

    public synchronized String[] getGroups() {
        return groups.keySet().toArray(new String[0]);
    }

    public synchronized String[] getGroupsByUser(String user) {
        List<String> names = new ArrayList<String>();
        for (Account group : groups.values())
            if (group.members.contains(user))
                names.add(group.name);
        return names.toArray(new String[0]);
    }

    /** The groups that are members of the group. */
    public synchronized String[] getGroupsByGroup(String group) {
        return members(group, groups);
    }

    public synchronized String[] getUsersByGroup(String group, boolean nested) {
        if (!nested)
            return members(group, users);
        Set<String> found = new LinkedHashSet<String>();
        collectUsers(group, found, new LinkedHashSet<String>());
        return found.toArray(new String[0]);
    }

    private String[] members(String group, Map<String, Account> kind) {
        List<String> names = new ArrayList<String>();
        Account account = groups.get(group);
        if (account != null)
            for (String member : account.members)
                if (kind.containsKey(member))
                    names.add(member);
        return names.toArray(new String[0]);
    }

    private void collectUsers(String group, Set<String> found, Set<String> seen) {
        if (seen.add(group)) {
            found.addAll(java.util.Arrays.asList(members(group, users)));
            for (String inner : members(group, groups))
                collectUsers(inner, found, seen);
        }
    }

    public synchronized String[] getLockedUsers() {
        return locked.toArray(new String[0]);
    }

    public synchronized void lockUser(String user) {
        if (users.containsKey(user))
            locked.add(user);
        save();
    }

    public synchronized void unlockUser(String user) {
        locked.remove(user);
        save();
    }

    public void resetFailedCount(String user) {
    }
}

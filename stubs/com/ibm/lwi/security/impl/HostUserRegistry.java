// Stands in for the host runtime's user registry service (IAuthorizationService) and its account
// locking service (IUserServices), which the host published as OSGi services. This plain stand-in
// starts with the accounts that the operator sets in an accounts file, if one is given, and holds
// those that the server's user management makes, in memory. No account is built in.
//
// The accounts file is a properties file, one account a line:
//    name=salt:hash:group,group,...
// where hash is the hex SHA-256 of the UTF-8 text salt followed by the password. Each group named
// is made if missing and the account made a member of it.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;
import com.ibm.lwi.security.interfaces.IUserServices;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
    public static class Account implements IUserInfo, IGroupInfo {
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
        public void setDescription(String description) { this.description = description; }
        public String getFullName() { return fullName; }
        public void setFullName(String fullName) { this.fullName = fullName; }
        public void setPassword(char[] password) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            salt = hex(random);
            hash = hash(salt, new String(password));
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

    /** A registry with no accounts. */
    public HostUserRegistry() {
    }

    /** A registry with the accounts that the file sets; none when there is no such file. */
    public HostUserRegistry(File accounts) throws IOException {
        if (!accounts.isFile())
            return;
        Properties lines = new Properties();
        try (InputStream in = new FileInputStream(accounts)) {
            lines.load(in);
        }
        for (String name : lines.stringPropertyNames()) {
            String[] fields = lines.getProperty(name).trim().split(":", 3);
            if (fields.length < 2)
                throw new IOException(accounts + ": the account " + name + " has no salt:hash");
            Account account = addUser(name);
            account.salt = fields[0].trim();
            account.hash = fields[1].trim().toLowerCase();
            if (fields.length == 3)
                for (String group : fields[2].split(","))
                    if (!group.trim().isEmpty()) {
                        addGroup(group.trim());
                        addMember(group.trim(), name);
                    }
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

    /** Whether the user account exists and the password is its own. */
    public synchronized boolean isValid(String user, String password) {
        Account account = users.get(user);
        return account != null && account.hasPassword(password);
    }

    /** Adds a user account, or returns null when the name is taken. */
    public synchronized Account addUser(String user) {
        return users.containsKey(user) ? null : put(users, user);
    }

    /** Adds a group account, or returns null when the name is taken. */
    public synchronized Account addGroup(String group) {
        return groups.containsKey(group) ? null : put(groups, group);
    }

    private static Account put(Map<String, Account> accounts, String name) {
        Account account = new Account(name);
        accounts.put(name, account);
        return account;
    }

    /** Removes the user or group account and its memberships; false when there is none. */
    public synchronized boolean remove(String name, boolean group) {
        if ((group ? groups : users).remove(name) == null)
            return false;
        for (Account each : groups.values())
            each.members.remove(name);
        locked.remove(name);
        return true;
    }

    /** Adds a member to the group; false when either is unknown. */
    public synchronized boolean addMember(String group, String member) {
        Account account = groups.get(group);
        if (account == null || !(users.containsKey(member) || groups.containsKey(member)))
            return false;
        account.members.add(member);
        return true;
    }

    public synchronized boolean removeMember(String group, String member) {
        Account account = groups.get(group);
        return account != null && account.members.remove(member);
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
    }

    public synchronized void unlockUser(String user) {
        locked.remove(user);
    }

    public void resetFailedCount(String user) {
    }
}

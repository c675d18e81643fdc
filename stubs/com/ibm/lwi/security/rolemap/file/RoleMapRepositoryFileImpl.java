// Stands in for com.ibm.lwi.security.rolemap.file.RoleMapRepositoryFileImpl (the host runtime's role map):
// roles mapped to users and groups, kept in a properties file ("ROLE.users" and "ROLE.groups", comma-separated).
package com.ibm.lwi.security.rolemap.file;

import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.interfaces.IRoleMapRepository;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

public class RoleMapRepositoryFileImpl implements IRoleMapRepository {

    /** The system property that names the file; else rolemap.properties in the working folder. */
    private static final String FILE_PROPERTY = "com.ibm.lwi.security.rolemap.file";

    private static final String USERS = ".users", GROUPS = ".groups";

    private final File file = new File(System.getProperty(FILE_PROPERTY, "rolemap.properties"));

    private final Properties map = new Properties();

    public RoleMapRepositoryFileImpl() throws RoleMappingException {
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                map.load(in);
            } catch (IOException e) {
                throw new RoleMappingException("cannot read " + file, e);
            }
        }
    }

    public synchronized String[] getRoles() throws RoleMappingException {
        Set<String> roles = new TreeSet<>();
        for (String k : map.stringPropertyNames())
            roles.add(k.substring(0, k.lastIndexOf('.')));
        return roles.toArray(new String[0]);
    }

    public String[] getRolesByUser(String user) throws RoleMappingException {
        return rolesOf(user, USERS);
    }

    public String[] getRolesByGroup(String group) throws RoleMappingException {
        return rolesOf(group, GROUPS);
    }

    public synchronized String[] getUsersByRole(String role) throws RoleMappingException {
        return members(role + USERS).toArray(new String[0]);
    }

    public synchronized String[] getGroupsByRole(String role) throws RoleMappingException {
        return members(role + GROUPS).toArray(new String[0]);
    }

    public boolean mapUsersToRole(String[] users, String role) throws RoleMappingException {
        return change(role + USERS, users, true);
    }

    public boolean mapGroupsToRole(String[] groups, String role) throws RoleMappingException {
        return change(role + GROUPS, groups, true);
    }

    public boolean removeUsersFromRole(String[] users, String role) throws RoleMappingException {
        return change(role + USERS, users, false);
    }

    public boolean removeGroupsFromRole(String[] groups, String role) throws RoleMappingException {
        return change(role + GROUPS, groups, false);
    }

    public synchronized boolean removeRoleMap(String role) throws RoleMappingException {
        boolean had = map.remove(role + USERS) != null | map.remove(role + GROUPS) != null;
        save();
        return had;
    }

    private synchronized String[] rolesOf(String name, String kind) {
        List<String> roles = new ArrayList<>();
        for (String k : map.stringPropertyNames())
            if (k.endsWith(kind) && members(k).contains(name))
                roles.add(k.substring(0, k.length() - kind.length()));
        return roles.toArray(new String[0]);
    }

    private Set<String> members(String key) {
        Set<String> s = new LinkedHashSet<>();
        for (String m : map.getProperty(key, "").split(","))
            if (!m.isEmpty())
                s.add(m);
        return s;
    }

    private synchronized boolean change(String key, String[] names, boolean add) throws RoleMappingException {
        Set<String> s = members(key);
        boolean changed = add ? s.addAll(Arrays.asList(names)) : s.removeAll(Arrays.asList(names));
        if (s.isEmpty())
            map.remove(key);
        else
            map.setProperty(key, String.join(",", s));
        save();
        return changed || add;
    }

    private void save() throws RoleMappingException {
        try (OutputStream out = new FileOutputStream(file)) {
            map.store(out, null);
        } catch (IOException e) {
            throw new RoleMappingException("cannot write " + file, e);
        }
    }
}

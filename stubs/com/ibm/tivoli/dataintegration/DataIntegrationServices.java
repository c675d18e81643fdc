// Stand-in for the data integration services (com.ibm.tivoli.dataintegration): registers a management software
// system and the model objects it reports with the data integration database. That database is a plain stand-in
// here: the registrations are kept, per database connection, in this process.
package com.ibm.tivoli.dataintegration;

import com.ibm.tivoli.namereconciliation.guid.Guid;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DataIntegrationServices {
    private static final Map<Connection, Map<Guid, Map<Guid, Map<String, String>>>> DATABASES = new ConcurrentHashMap<>();
    private Map<Guid, Map<Guid, Map<String, String>>> systems;

    /** Opens the database that the connection reaches; the other settings may be null. */
    public void init(Connection connection, String schema, String user, String password, String options) {
        if (connection == null) {
            throw new IllegalArgumentException("No connection to the data integration database");
        }
        systems = DATABASES.computeIfAbsent(connection, c -> new ConcurrentHashMap<>());
    }

    private Map<Guid, Map<Guid, Map<String, String>>> db() {
        if (systems == null) {
            throw new IllegalStateException("init was not called");
        }
        return systems;
    }

    /** Registers a management software system with its attributes; gives its guid. */
    public Guid registerMSS(HashMap<String, String> attributes) {
        Guid guid = new Guid(UUID.randomUUID().toString());
        db().put(guid, new ConcurrentHashMap<>());
        return guid;
    }

    /** Registers model objects (their attributes by name) for a system; gives a guid for each, in order. */
    public Guid[] register(Guid mss, HashMap[] objects) {
        Map<Guid, Map<String, String>> objs = db().get(mss);
        if (objs == null) {
            throw new IllegalArgumentException("Unknown management software system " + mss);
        }
        Guid[] out = new Guid[objects.length];
        for (int i = 0; i < objects.length; i++) {
            Object g = objects[i].get("Guid");
            out[i] = g != null ? new Guid(g.toString()) : new Guid(UUID.randomUUID().toString());
            objs.put(out[i], new HashMap<String, String>(objects[i]));
        }
        return out;
    }

    public void delete(Guid mss, Guid[] objects) {
        Map<Guid, Map<String, String>> objs = db().get(mss);
        if (objs != null) {
            for (Guid g : objects) {
                objs.remove(g);
            }
        }
    }

    public void deleteMSS(Guid mss) {
        db().remove(mss);
    }
}

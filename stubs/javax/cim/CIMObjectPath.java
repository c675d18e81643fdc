// Stand-in for javax.cim.CIMObjectPath (JSR 48): the served CIM client (org.sentrysoftware:wbem, relocated to
// javax.cim by the build) lacks the (objectName, namespace[, keys]) and (host, namespace, objectName, keys)
// constructors that the code calls, so the build takes this class in place of its copy. It keeps that copy's
// public members, which the rest of the client calls.
package javax.cim;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import org.sblim.cimclient.internal.uri.BooleanValue;
import org.sblim.cimclient.internal.uri.CharValue;
import org.sblim.cimclient.internal.uri.DateTimeValue;
import org.sblim.cimclient.internal.uri.IntegerValue;
import org.sblim.cimclient.internal.uri.KeyValuePair;
import org.sblim.cimclient.internal.uri.RealValue;
import org.sblim.cimclient.internal.uri.ReferenceValue;
import org.sblim.cimclient.internal.uri.URI;
import org.sblim.cimclient.internal.uri.URIString;
import org.sblim.cimclient.internal.uri.Value;

/**
 * Builds an object path from its parts or by parsing a WBEM URI string, turning each parsed key
 * into a key property typed by the kind of its value: nested references are parsed recursively,
 * and other kinds become strings. Every constructor ends in the seven-argument one, which clones
 * the keys and sorts them by lower-cased name, so equalsModelPath can pair keys index by index.
 * equals also compares host and namespace, ignoring case, but not scheme, port or schema name.
 */
public class CIMObjectPath implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final CIMProperty<?>[] NO_KEYS = new CIMProperty<?>[0];

    private final String scheme, host, port, namespace, objectName, xmlSchemaName;
    private final CIMProperty<?>[] keys;

    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName,
            CIMProperty<?>[] keys, String xmlSchemaName) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.namespace = namespace;
        this.objectName = objectName;
        this.xmlSchemaName = xmlSchemaName;
        this.keys = keys == null ? NO_KEYS : sorted(keys);
    }

    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName, CIMProperty<?>[] keys) {
        this(scheme, host, port, namespace, objectName, keys, null);
    }

    public CIMObjectPath(String host, String namespace, String objectName, CIMProperty<?>[] keys) {
        this(null, host, null, namespace, objectName, keys, null);
    }

    public CIMObjectPath(String objectName, String namespace, CIMProperty<?>[] keys) {
        this(null, null, null, namespace, objectName, keys, null);
    }

    public CIMObjectPath(String objectName, String namespace) {
        this(null, null, null, namespace, objectName, null, null);
    }

    /**
     * Parses a WBEM URI or an untyped object path, such as //host:5988/root/cimv2:CIM_X.Name="a",
     * root/cimv2:CIM_X (a namespace before the class), or a class name.
     */
    public CIMObjectPath(String path) {
        // A leading slash or a scheme means a full URI. Text with a colon before any dot, equals
        // sign or quote, such as root/cimv2:CIM_X, has a namespace and gets a leading slash.
        // Anything else, such as CIM_X.Name="a", goes to parseRef, whose flag is true only when
        // the text has no '='.
        this(path.startsWith("/") || path.contains("://") ? URI.parse(path)
                : path.matches("[^.=\"]*:.*") ? URI.parse("/" + path)
                : URI.parseRef(new URIString(path), path.indexOf('=') < 0));
    }

    private CIMObjectPath(URI uri) {
        this(uri.getNamespaceType(), uri.getHost(), uri.getPort(), uri.getNamespaceName(), uri.getClassName(), keysOf(uri), null);
    }

    private static CIMProperty<?>[] keysOf(URI uri) {
        if (uri.getKeyValuePairs() == null) {
            return null;
        }
        CIMProperty<?>[] keys = new CIMProperty<?>[uri.getKeyValuePairs().size()];
        for (int i = 0; i < keys.length; i++) {
            KeyValuePair kv = (KeyValuePair) uri.getKeyValuePairs().get(i);
            keys[i] = keyOf(kv.getKey(), kv.getValue());
        }
        return keys;
    }

    private static CIMProperty<?> keyOf(String name, Value v) {
        if (v instanceof ReferenceValue) {
            CIMObjectPath ref = new CIMObjectPath(((ReferenceValue) v).getRef());
            return new CIMProperty<CIMObjectPath>(name, new CIMDataType(ref.getObjectName()), ref, true, false, null);
        }
        if (v instanceof IntegerValue) {
            IntegerValue i = (IntegerValue) v;
            return i.isSigned() ? new CIMProperty<Long>(name, CIMDataType.SINT64_T, i.longValue(), true, false, null)
                    : new CIMProperty<UnsignedInteger64>(name, CIMDataType.UINT64_T, new UnsignedInteger64(i.bigIntValue()), true, false, null);
        }
        if (v instanceof RealValue) {
            return new CIMProperty<Double>(name, CIMDataType.REAL64_T, ((RealValue) v).doubleValue(), true, false, null);
        }
        if (v instanceof BooleanValue) {
            return new CIMProperty<Boolean>(name, CIMDataType.BOOLEAN_T, Boolean.valueOf(v.toString()), true, false, null);
        }
        if (v instanceof CharValue) {
            return new CIMProperty<Character>(name, CIMDataType.CHAR16_T, v.toString().charAt(0), true, false, null);
        }
        if (v instanceof DateTimeValue) {
            return new CIMProperty<CIMDateTime>(name, CIMDataType.DATETIME_T, ((DateTimeValue) v).getDateTime(), true, false, null);
        }
        return new CIMProperty<String>(name, CIMDataType.STRING_T, v.toString(), true, false, null);
    }

    private static CIMProperty<?>[] sorted(CIMProperty<?>[] keys) {
        CIMProperty<?>[] s = keys.clone();
        Arrays.sort(s, Comparator.comparing(k -> k.getName().toLowerCase(Locale.ROOT)));
        return s;
    }

    public String getScheme() { return scheme; }
    public String getHost() { return host; }
    public String getPort() { return port; }
    public String getNamespace() { return namespace; }
    public String getObjectName() { return objectName; }
    public String getXmlSchemaName() { return xmlSchemaName; }
    public CIMProperty<?>[] getKeys() { return keys.clone(); }

    /** The key of that name (case ignored), or null. */
    public CIMProperty<?> getKey(String name) {
        for (CIMProperty<?> k : keys) {
            if (k.getName().equalsIgnoreCase(name)) {
                return k;
            }
        }
        return null;
    }

    public Object getKeyValue(String name) {
        CIMProperty<?> k = getKey(name);
        return k == null ? null : k.getValue();
    }

    /** Same class and keys, whatever the host and namespace. */
    public boolean equalsModelPath(CIMObjectPath other) {
        if (other == null || !eqIC(objectName, other.objectName) || keys.length != other.keys.length) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            Object a = keys[i].getValue(), b = other.keys[i].getValue();
            if (!keys[i].getName().equalsIgnoreCase(other.keys[i].getName())
                    || !(a instanceof CIMObjectPath ? ((CIMObjectPath) a).equalsModelPath((CIMObjectPath) b)
                            : String.valueOf(a).equals(String.valueOf(b)))) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CIMObjectPath)) {
            return false;
        }
        CIMObjectPath p = (CIMObjectPath) o;
        return eqIC(host, p.host) && eqIC(namespace, p.namespace) && equalsModelPath(p);
    }

    private static boolean eqIC(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public int hashCode() {
        return toString().toLowerCase(Locale.ROOT).hashCode();
    }

    /** The untyped WBEM URI form: //host:port/namespace:Class.key="value",... */
    public String toString() {
        StringBuilder b = new StringBuilder();
        if (host != null) {
            b.append("//").append(host);
            if (port != null) {
                b.append(':').append(port);
            }
            b.append('/');
        }
        if (namespace != null) {
            b.append(namespace).append(':');
        }
        b.append(objectName == null ? "" : objectName);
        for (int i = 0; i < keys.length; i++) {
            b.append(i == 0 ? '.' : ',').append(keys[i].getName()).append('=');
            Object v = keys[i].getValue();
            if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                b.append('"').append(String.valueOf(v).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        return b.toString();
    }
}

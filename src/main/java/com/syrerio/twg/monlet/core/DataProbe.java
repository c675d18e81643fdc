package com.syrerio.twg.monlet.core;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Attributes are found by reflection: each public method named get_<name> becomes attribute
 * <name>.
 */
public abstract class DataProbe {
    private static final int DEFAULT_MIN_REFRESH_TIME = 10000;

    private static final String ATTRIB_METHOD_PREFIX = "get_";

    protected int minRefreshTime = DEFAULT_MIN_REFRESH_TIME;

    protected long timestamp;

    protected Hashtable attribDefs;

    public void setRefreshTime(int refreshTime) {
        minRefreshTime = refreshTime;
    }

    public DataProbe() {
        // Initialize the attributes
        // Discover the attribute methods on this class
        Method[] methods = this.getClass().getMethods();
        attribDefs = new Hashtable(methods.length);
        int i;
        for (i = 0; i < methods.length; i++) {
            String methodName = methods[i].getName();
            if (methodName.startsWith(ATTRIB_METHOD_PREFIX)) {
                // substring(4) strips the 4-character prefix, so get_cpu becomes "cpu". Overloads
                // with the same name overwrite one another.
                attribDefs.put(methodName.substring(4),
                        new DataProbeAttribute(methods[i]));
            }
        }
    }

    /**
     * Initialize this DataProbe, i.e. allocating all required resources.
     * 
     * Concrete DataProbes override this method.
     */
    public void init() throws MonletProviderException {
    }

    /**
     * Refresh this DataProbe if required
     */
    public synchronized void refreshIfNeeded() throws MonletProviderException {
        long currentTime = System.currentTimeMillis();
        // timestamp starts at 0, so the first call always refreshes. It is updated only after
        // refresh returns normally, so a refresh that throws is retried on the next call.
        if (currentTime - timestamp > minRefreshTime) {
            refresh();

            timestamp = currentTime;
        }
    }

    /**
     * Refresh this DataProbe obtaining the current values of its attributes.
     * 
     * Concrete DataProbes override this method.
     */
    public void refresh() throws MonletProviderException {
    }

    /**
     * Terminate this object, i.e. deallocating all allocated resources.
     * 
     * Concrete DataProbes override this method.
     */
    public void term() throws MonletProviderException {
    }

    public int getRefreshTime() {
        return minRefreshTime;
    }

    public Enumeration attributeDefs() {
        return attribDefs.elements();
    }

    public MonletAttributeDef getAttributeDef(String name)
            throws MonletProviderInvalidAttributeException {
        MonletAttributeDef attrib = (MonletAttributeDef) attribDefs.get(name);
        // Unknown names throw instead of returning null.
        if (attrib == null) {
            throw new MonletProviderInvalidAttributeException(
                    "Invalid attribute name: " + name);
        }

        return attrib;
    }
}

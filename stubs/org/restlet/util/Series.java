// Stand-in for Restlet 1.x org.restlet.util.Series: an ordered list of named values (HTTP headers, form fields)
// where a name may repeat.
package org.restlet.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import org.restlet.data.Parameter;

public class Series<E extends Parameter> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unchecked")
    public boolean add(String name, String value) {
        return add((E) new Parameter(name, value));
    }

    public Set<String> getNames() {
        Set<String> names = new LinkedHashSet<String>();
        for (E e : this) {
            names.add(e.getName());
        }
        return names;
    }

    /** All values of that name (case ignored), joined by commas; null when there is none. */
    public String getValues(String name) {
        StringBuilder b = null;
        for (E e : this) {
            if (e.getName().equalsIgnoreCase(name)) {
                b = b == null ? new StringBuilder() : b.append(',');
                b.append(e.getValue());
            }
        }
        return b == null ? null : b.toString();
    }

    /** Gives the name this one value: the first entry of that name keeps it, the others go; adds one if none. */
    public void set(String name, String value, boolean ignoreCase) {
        boolean found = false;
        for (Iterator<E> it = iterator(); it.hasNext();) {
            E e = it.next();
            if (ignoreCase ? e.getName().equalsIgnoreCase(name) : e.getName().equals(name)) {
                if (found) {
                    it.remove();
                } else {
                    e.setValue(value);
                    found = true;
                }
            }
        }
        if (!found) {
            add(name, value);
        }
    }
}

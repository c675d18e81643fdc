/*
 * Keeps alternatives in a list in the order they are added, with the most recent one reachable
 * directly.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for classes that can contain alternatives.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class AlternativeContainer extends ResourceConstraintContainer {

    /**
     * getAlternatives hands out this live list, so callers' changes go straight into the
     * container, and addAlternative accepts null and duplicate entries.
     */
    private List<Alternative> m_alternatives = new ArrayList<Alternative>();

    public List<Alternative> getAlternatives() {
        return m_alternatives;
    }

    public void addAlternative(Alternative alt) {
        m_alternatives.add(alt);
    }

    /**
     * Returns the most recently added alternative, or null when none has been added.
     */
    public Alternative getLastAlternative() {
        if (m_alternatives.size() > 0) {
            return m_alternatives.get(m_alternatives.size() - 1);
        } else {
            return null;
        }
    }
}

// Stand-in for com.ibm.faces.util.StaticMethodBinding of the JSF widget library of the web console
// (no registry serves it): an action that is a fixed outcome; the JSF reference implementation's
// ConstantMethodBinding does the work.
package com.ibm.faces.util;

import com.sun.faces.util.ConstantMethodBinding;

public class StaticMethodBinding extends ConstantMethodBinding {

    public StaticMethodBinding() {
    }

    public StaticMethodBinding(String outcome) {
        super(outcome);
    }
}

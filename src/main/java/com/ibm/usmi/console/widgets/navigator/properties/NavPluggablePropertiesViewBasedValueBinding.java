/*
 * Abstract base for value bindings tied to a properties view; both constructors only pass their
 * arguments on to the navigator view-based binding.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewBasedValueBinding;

public abstract class NavPluggablePropertiesViewBasedValueBinding extends NavPluggableViewBasedValueBinding {

  public NavPluggablePropertiesViewBasedValueBinding() {
    super();
  }

  /**
   * The read-only flag and return type go to the superclass along with the properties view this
   * binding belongs to.
   */
  public NavPluggablePropertiesViewBasedValueBinding(boolean readOnly, Class returnType,
      NavPluggablePropertiesView propertiesView) {
    super(readOnly, returnType, propertiesView);
  }
}

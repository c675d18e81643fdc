// Stand-in for com.ibm.faces.renderkit.html_extended.LinkRenderer of the JSF widget library of the
// web console (no registry serves it): the link renderer, handed on to the JSF reference
// implementation's output link renderer.
package com.ibm.faces.renderkit.html_extended;

import com.sun.faces.renderkit.html_basic.OutputLinkRenderer;

public class LinkRenderer extends OutputLinkRenderer {
}

// Stand-in for IlvSDMImageMapAreaGenerator of the outside diagram library: gives the attributes of the image-map area of each graphic; the base gives none.
package ilog.views.sdm.servlet;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

public class IlvSDMImageMapAreaGenerator {

    public String generateALT(IlvManagerView view, IlvGraphic graphic) {
        return null;
    }

    public String generateHREF(IlvManagerView view, IlvGraphic graphic) {
        return null;
    }

    public String generateONMOUSEOUT(IlvManagerView view, IlvGraphic graphic) {
        return null;
    }

    public String generateONMOUSEOVER(IlvManagerView view, IlvGraphic graphic) {
        return null;
    }
}

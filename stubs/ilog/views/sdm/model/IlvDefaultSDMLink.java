// Stand-in for IlvDefaultSDMLink of the outside diagram library: a link of a diagram model: a node with two ends.
package ilog.views.sdm.model;

public class IlvDefaultSDMLink extends IlvDefaultSDMNode {
    private Object from;
    private Object to;

    public IlvDefaultSDMLink(String tag) {
        super(tag);
    }

    public Object getFrom() {
        return from;
    }

    public void setFrom(Object from) {
        this.from = from;
    }

    public Object getTo() {
        return to;
    }

    public void setTo(Object to) {
        this.to = to;
    }
}

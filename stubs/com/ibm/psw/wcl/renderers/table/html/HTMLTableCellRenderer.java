// Stand-in for HTMLTableCellRenderer of the outside web component library (server-side HTML widgets): writes a table cell as an HTML td.
package com.ibm.psw.wcl.renderers.table.html;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public class HTMLTableCellRenderer {

    /** The cell's widgets in a td; a cell without widgets shows its value. */
    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
        final StringBuilder out = new StringBuilder("<td");
        if (cell.isNoWrap()) {
            out.append(" nowrap=\"nowrap\"");
        }
        out.append('>');
        if (cell.getChildComponentCount() > 0) {
            out.append(cell.getOutput(rc).getContent());
        } else if (info instanceof TableCellInfo) {
            out.append(RenderingContext.escape(((TableCellInfo) info).getValue()));
        }
        out.append("</td>");
        return new IOutput() {
            public String getContent() {
                return out.toString();
            }
        };
    }
}

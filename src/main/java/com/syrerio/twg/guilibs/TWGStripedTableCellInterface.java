package com.syrerio.twg.guilibs;

import java.awt.Color;

/**
 * A table that chooses the colours of its striped rows: the even rows' and the odd rows'.
 */
public interface TWGStripedTableCellInterface
{
   Color getCellBackground();

   Color getAlternateCellBackground();
}

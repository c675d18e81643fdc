package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.GridBagLayout;

public class TWGGridBagLayout extends GridBagLayout
{

// Overrides the default GridBagLayout object removeLayoutComponent() method,
// removing the component's constraints only when present and ignoring any errors.
public  void removeLayoutComponent(Component comp) {
        // Null or unregistered components are a no-op, and any exception from the constraints
        // table is swallowed.
        try
        {
            if(null != comp)
            {
                if(null != comptable.get(comp))
                    comptable.remove(comp);
            }
        }
        catch(Exception e)
        {
        }
    }


}

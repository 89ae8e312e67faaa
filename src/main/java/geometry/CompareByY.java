/*
 * Orders Ponto objects by y, counting y values closer than Geometry.ERROR as equal; non-Ponto
 * arguments fail the cast.
 */
package geometry;

import java.util.Comparator;

public class CompareByY implements Comparator
{
    public int compare( Object ponto1, Object ponto2)
    {
        double y1, y2;
        
        y1 = ((Ponto)ponto1).getY();
        y2 = ((Ponto)ponto2).getY();
        
        if(Math.abs(y1-y2)<Geometry.ERROR) return 0;
        if(y1 > y2) return 1;
        return -1;
    }
}

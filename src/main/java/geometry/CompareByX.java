/*
 * Orders Ponto objects by x, counting x values closer than Geometry.ERROR as equal; non-Ponto
 * arguments fail the cast.
 */
package geometry;

import java.util.Comparator;

public class CompareByX implements Comparator
{
    public int compare( Object ponto1, Object ponto2)
    {
        double x1, x2;
        
        x1 = ((Ponto)ponto1).getX();
        x2 = ((Ponto)ponto2).getX();
        
        if(Math.abs(x1-x2)<Geometry.ERROR) return 0;
        if(x1 > x2) return 1;
        return -1;
    }
}

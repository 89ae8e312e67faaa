/*
 * Orders Vertex objects by the y of their point, counting y values within Geometry.ERROR as equal.
 */
package geometry;

import java.util.Comparator;

public class CompareVertexByY implements Comparator
{
    public int compare( Object v1, Object v2)
    {
        double y1, y2;
        
        y1 = ((Vertex)v1).getPoint().getY();
        y2 = ((Vertex)v2).getPoint().getY();
        if(Math.abs(y1-y2)<Geometry.ERROR) return 0;
        if(y1 > y2) return 1;
        return -1;
    }
}

package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BoundedStatTest {
    @Test
    public void equalsComparesDoublesByValueAsHashCodeDoes() {
        BoundedStat stat = new BoundedStat("cpu", 0.0, 1.0, Double.NaN, 3);
        // NaN percents are equal, and so are NaN bounds, with equal hashes
        BoundedStat nanBound = new BoundedStat("cpu", Double.NaN, 1.0, 0.5, 3);
        assertEquals(nanBound, new BoundedStat("cpu", Double.NaN, 1.0, 0.5, 3));
        assertEquals(nanBound.hashCode(), new BoundedStat("cpu", Double.NaN, 1.0, 0.5, 3).hashCode());
        // 0.0 and -0.0 differ, in a percent or a bound, nor does another count or name match
        assertNotEquals(new BoundedStat("cpu", 0, 1, 0.0, 3), new BoundedStat("cpu", 0, 1, -0.0, 3));
        assertNotEquals(stat, new BoundedStat("cpu", -0.0, 1.0, Double.NaN, 3));
        assertNotEquals(stat, new BoundedStat("cpu", 0.0, 1.0, Double.NaN, 4));
        assertNotEquals(stat, new BoundedStat("gpu", 0.0, 1.0, Double.NaN, 3));
        assertNotEquals(stat, "cpu");
        assertEquals("BoundedStat{name=cpu, minBound=0.0, maxBound=1.0, percent=NaN, count=3}", stat.toString());
    }
}

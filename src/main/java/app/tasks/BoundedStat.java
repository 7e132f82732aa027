/*
 * Holds a name, a minimum and maximum bound, a percent and a count in final fields, and compares,
 * hashes and prints all five. hashCode boxes the doubles, and Double.hashCode agrees with
 * Double.compare, so any two objects that equals accepts get the same hash.
 */
package app.tasks;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class BoundedStat {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final int hashCode() {
        // The array lists maxBound before minBound; the order only changes the hash value, not its
        // agreement with equals.
        return Arrays.hashCode(new Object[]{this.name, this.maxBound, this.minBound, this.percent, this.count});
    }

    @Override
    public final String toString() {
        // The string lists the fields in constructor order, each under its own label.
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }

    public BoundedStat(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other class give false.
        if (!(obj instanceof BoundedStat)) {
            return false;
        }
        BoundedStat boundedStat = (BoundedStat) obj;
        // The doubles go through Double.compare, as hashCode does, so two NaNs are equal and 0.0
        // differs from -0.0.
        return Objects.equal(this.name, boundedStat.name) && Double.compare(this.maxBound, boundedStat.maxBound) == 0 && Double.compare(this.minBound, boundedStat.minBound) == 0 && this.count == boundedStat.count && Double.compare(this.percent, boundedStat.percent) == 0;
    }
}

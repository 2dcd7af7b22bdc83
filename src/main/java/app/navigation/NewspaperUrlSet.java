/*
 * Builds a fixed set of 136 distinct site origins, each written as the https scheme plus a www
 * host, with no path and no trailing slash. Lookups go through HashSet.contains and match only the
 * exact string. For example, the same address with a trailing slash or with http instead of https
 * is not found. The set is filled entirely in the constructor.
 */
package app.navigation;

import java.util.Collections;
import java.util.HashSet;

/**
 * Because it extends HashSet, the shared instance stays mutable: any code holding it can add or
 * remove entries after construction.
 */
public final class NewspaperUrlSet extends HashSet<String> {
    /**
     * Entries are added in groups of four through Collections.addAll. All of them are distinct, so
     * the finished set has size 136 and no add is dropped as a duplicate.
     */
    public NewspaperUrlSet() {
        // The order of these calls carries no meaning, since HashSet iteration order is unrelated
        // to insertion order.
        Collections.addAll(this, "https://www.paper1.example", "https://www.paper2.example", "https://www.paper3.example", "https://www.paper4.example");
        Collections.addAll(this, "https://www.paper5.example", "https://www.paper6.example", "https://www.paper7.example", "https://www.paper8.example");
        Collections.addAll(this, "https://www.paper9.example", "https://www.paper10.example", "https://www.paper11.example", "https://www.paper12.example");
        Collections.addAll(this, "https://www.paper13.example", "https://www.paper14.example", "https://www.paper15.example", "https://www.paper16.example");
        Collections.addAll(this, "https://www.paper17.example", "https://www.paper18.example", "https://www.paper19.example", "https://www.paper20.example");
        Collections.addAll(this, "https://www.paper21.example", "https://www.paper22.example", "https://www.paper23.example", "https://www.paper24.example");
        Collections.addAll(this, "https://www.paper25.example", "https://www.paper26.example", "https://www.paper27.example", "https://www.paper28.example");
        Collections.addAll(this, "https://www.paper29.example", "https://www.paper30.example", "https://www.paper31.example", "https://www.paper32.example");
        Collections.addAll(this, "https://www.paper33.example", "https://www.paper34.example", "https://www.paper35.example", "https://www.paper36.example");
        Collections.addAll(this, "https://www.paper37.example", "https://www.paper38.example", "https://www.paper39.example", "https://www.paper40.example");
        Collections.addAll(this, "https://www.paper41.example", "https://www.paper42.example", "https://www.paper43.example", "https://www.paper44.example");
        Collections.addAll(this, "https://www.paper45.example", "https://www.paper46.example", "https://www.paper47.example", "https://www.paper48.example");
        Collections.addAll(this, "https://www.paper49.example", "https://www.paper50.example", "https://www.paper51.example", "https://www.paper52.example");
        Collections.addAll(this, "https://www.paper53.example", "https://www.paper54.example", "https://www.paper55.example", "https://www.paper56.example");
        Collections.addAll(this, "https://www.paper57.example", "https://www.paper58.example", "https://www.paper59.example", "https://www.paper60.example");
        Collections.addAll(this, "https://www.paper61.example", "https://www.paper62.example", "https://www.paper63.example", "https://www.paper64.example");
        // A new site must be added as its exact origin string in the same form; a string already
        // present would be ignored by the set.
        Collections.addAll(this, "https://www.paper65.example", "https://www.paper66.example", "https://www.paper67.example", "https://www.paper68.example");
        Collections.addAll(this, "https://www.paper69.example", "https://www.paper70.example", "https://www.paper71.example", "https://www.paper72.example");
        Collections.addAll(this, "https://www.paper73.example", "https://www.paper74.example", "https://www.paper75.example", "https://www.paper76.example");
        Collections.addAll(this, "https://www.paper77.example", "https://www.paper78.example", "https://www.paper79.example", "https://www.paper80.example");
        Collections.addAll(this, "https://www.paper81.example", "https://www.paper82.example", "https://www.paper83.example", "https://www.paper84.example");
        Collections.addAll(this, "https://www.paper85.example", "https://www.paper86.example", "https://www.paper87.example", "https://www.paper88.example");
        Collections.addAll(this, "https://www.paper89.example", "https://www.paper90.example", "https://www.paper91.example", "https://www.paper92.example");
        Collections.addAll(this, "https://www.paper93.example", "https://www.paper94.example", "https://www.paper95.example", "https://www.paper96.example");
        Collections.addAll(this, "https://www.paper97.example", "https://www.paper98.example", "https://www.paper99.example", "https://www.paper100.example");
        Collections.addAll(this, "https://www.paper101.example", "https://www.paper102.example", "https://www.paper103.example", "https://www.paper104.example");
        Collections.addAll(this, "https://www.paper105.example", "https://www.paper106.example", "https://www.paper107.example", "https://www.paper108.example");
        Collections.addAll(this, "https://www.paper109.example", "https://www.paper110.example", "https://www.paper111.example", "https://www.paper112.example");
        Collections.addAll(this, "https://www.paper113.example", "https://www.paper114.example", "https://www.paper115.example", "https://www.paper116.example");
        Collections.addAll(this, "https://www.paper117.example", "https://www.paper118.example", "https://www.paper119.example", "https://www.paper120.example");
        Collections.addAll(this, "https://www.paper121.example", "https://www.paper122.example", "https://www.paper123.example", "https://www.paper124.example");
        Collections.addAll(this, "https://www.paper125.example", "https://www.paper126.example", "https://www.paper127.example", "https://www.paper128.example");
        Collections.addAll(this, "https://www.paper129.example", "https://www.paper130.example", "https://www.paper131.example", "https://www.paper132.example");
        // The final group, which brings the total to 34 calls of four entries each.
        Collections.addAll(this, "https://www.paper133.example", "https://www.paper134.example", "https://www.paper135.example", "https://www.paper136.example");
    }
}

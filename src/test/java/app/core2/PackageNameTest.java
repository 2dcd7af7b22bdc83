/*
 * Checks that PackageName shows the second dot-separated segment capitalised, and that a string
 * with no dot comes back unchanged.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PackageNameTest {
    @Test
    public void showsTheSecondSegmentCapitalised() {
        assertEquals("Pririno", new PackageName("no.pririno.direktesport").toString());
        assertEquals("https://epaper", new PackageName("https://epaper").toString());
        assertEquals("News", new PackageName("https://epaper.news.example").toString());
    }
}

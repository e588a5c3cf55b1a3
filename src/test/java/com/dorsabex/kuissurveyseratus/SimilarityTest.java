/*
 * Unit-tests Similarity's edit distance and its similarity share on the plain JVM, without
 * Robolectric.
 */
package com.dorsabex.kuissurveyseratus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimilarityTest {
    @Test
    public void editDistanceCountsInsertsDeletesAndChangesIgnoringCase() {
        // Case is ignored, and each insert, delete or change costs 1. "kitten" to "sitting" costs
        // 3. An empty text against "teh " costs 4, so the trailing space counts.
        assertEquals(0, Similarity.editDistance("Kucing", "kUCING"));
        assertEquals(1, Similarity.editDistance("kucing", "kucin"));
        assertEquals(1, Similarity.editDistance("kucing", "kacing"));
        assertEquals(3, Similarity.editDistance("kitten", "sitting"));
        assertEquals(4, Similarity.editDistance("", "teh "));
    }

    @Test
    public void similarityIsTheShareOfTheLongerTextKept() {
        // The values fit 1 − distance / longer length. "kucin" against "kucing" is 1 − 1/6 = 5/6
        // either way, and "XXX" against "teh" is 1 − 3/3 = 0. Two empty texts must give 1.0 rather
        // than divide by zero.
        assertEquals(5 / 6.0, Similarity.similarity("kucin", "kucing"), 1e-9);
        assertEquals(5 / 6.0, Similarity.similarity("kucing", "kucin"), 1e-9);
        assertEquals(1.0, Similarity.similarity("", ""), 1e-9);
        assertEquals(0.0, Similarity.similarity("XXX", "teh"), 1e-9);
        // the rounds snap a typing to an answer at 75 % or more
        assertEquals(0.75, Similarity.similarity("bolu", "bola"), 1e-9);
    }
}

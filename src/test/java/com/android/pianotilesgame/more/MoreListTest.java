/*
 * Checks that MoreList equality and hash depend only on the first constructor argument: differing
 * strings still compare equal, 5 hashes to 36, and another number, null or a String are unequal.
 */
package com.android.pianotilesgame.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MoreListTest {

    @Test
    public void equalityAndHashFollowLoginOnly() {
        MoreList a = new MoreList(5, "h1", "a1", "p1");
        MoreList b = new MoreList(5, "h2", "a2", "p2");
        assertEquals(a, b);
        assertEquals(36, a.hashCode());
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MoreList(6, "h1", "a1", "p1"));
        assertNotEquals(a, null);
        assertNotEquals(a, "5");
    }
}

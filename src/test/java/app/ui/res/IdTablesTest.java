/*
 * Checks that the public int fields of three id tables, sorted by name, rise strictly from a fixed
 * first value to a fixed last value. Every value must stay in one block, and no value may repeat
 * across tables.
 */
package app.ui.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class IdTablesTest {
    /**
     * All three check calls in one test share this set, so a value found in two tables fails the
     * duplicate assertion.
     */
    private final Set<Integer> seen = new HashSet<>();

    /**
     * Sorted by name, the values rise strictly from first to last, all in one block.
     */
    private void check(Class<?> table, int first, int last) throws Exception {
        Field[] fields = table.getFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Starting one below first lets a first field equal to first pass the strict rise.
        int previous = first - 1;
        for (Field field : fields) {
            int value = field.getInt(null);
            assertTrue(field.getName(), value > previous);
            // Same top 16 bits as first: for LayoutIds, every value shifted right by 16 must give
            // 0x7F0C.
            assertEquals(field.getName(), first >>> 16, value >>> 16);
            assertTrue(field.getName(), this.seen.add(value));
            previous = value;
        }
        assertEquals(first, fields[0].getInt(null));
        assertEquals(last, previous);
    }

    @Test
    public void eachTableRisesWithItsNamesInsideItsBlock() throws Exception {
        check(DrawableIds.class, 0x7F080007, 0x7F0802A8);
        check(LayoutIds.class, 0x7F0C0000, 0x7F0C00BB);
        check(StringIds.class, 0x7F110001, 0x7F110141);
    }
}

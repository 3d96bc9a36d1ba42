/*
 * Checks the generated R class by reflection in two JUnit tests. The first test walks every nested
 * resource type except styleable. It requires each id's top byte to be 0x7f, no id to repeat
 * within a type, one shared second byte per type, and no two types to use the same second byte.
 * The second test matches each styleable int index to its int[] array by name prefix. It then
 * requires the indexed array entry to equal the R.attr id of the same name.
 */
package com.weltetro.businessclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void eachTypeHasItsOwnByteAndUniqueIds() throws Exception {
        // Maps each type byte to the first type seen with it, so a put that returns a non-null
        // owner reveals that two types share a byte.
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytes = new HashSet<>();
            Field[] fields = type.getFields();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                // Keeps bits 16 to 23 of the id, so 0x7f0b0012 gives 0x0b.
                typeBytes.add((id >>> 16) & 0xff);
                ids.add(id);
            }
            assertEquals(type.getSimpleName() + " repeats an id", fields.length, ids.size());
            assertEquals(type.getSimpleName() + " mixes type bytes " + typeBytes, 1, typeBytes.size());
            String other = typeOwners.put(typeBytes.iterator().next(), type.getSimpleName());
            assertNull(type.getSimpleName() + " shares its type byte with " + other, other);
        }
    }

    @Test
    public void eachStyleableIndexPicksItsAttribute() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                arrays.put(field.getName(), (int[]) field.get(null));
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            String array = null;
            for (String candidate : arrays.keySet()) {
                // The longest matching prefix wins, so an index named A_B_c goes to array A_B
                // rather than A when both arrays exist.
                if (name.startsWith(candidate + "_") && (array == null || candidate.length() > array.length())) {
                    array = candidate;
                }
            }
            assertTrue(name + " names no array", array != null);
            int[] attrs = arrays.get(array);
            int index = field.getInt(null);
            assertTrue(name + " is out of range", index >= 0 && index < attrs.length);
            // The text after the array name and its underscore names the attribute, so
            // PullToRefresh_ptrMode gives ptrMode; getField throws if R.attr has no such field.
            String attr = name.substring(array.length() + 1);
            assertEquals(name, R.attr.class.getField(attr).getInt(null), attrs[index]);
        }
    }
}

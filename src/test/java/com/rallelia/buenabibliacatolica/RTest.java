/*
 * Uses reflection over the generated resource index R to check two things. Each nested kind except
 * styleable must hold static ids in package 0x7f that share one type byte and never repeat. Each
 * styleable int array must be strictly ascending, and each int field named after the array plus an
 * underscore must index the matching attribute id.
 */
package com.rallelia.buenabibliacatolica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachKindHasAppIdsOfOneTypeWithNoTwoEqual() throws Exception {
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            if (kind == R.styleable.class) {
                continue;
            }
            Integer type = null;
            Set<Integer> seen = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = kind.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // An id packs the package in its top byte and the type in the next byte, so
                // 0x7f0b0001 has package 0x7f and type 0x0b.
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    // The first static field fixes the type byte that every later field of this
                    // kind must match.
                    type = (id >>> 16) & 0xff;
                }
                assertEquals(name, type.intValue(), (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }

    @Test
    public void eachAttributeSetIsSortedAndItsIndexesPointAtTheirAttributes() throws Exception {
        for (Field set : R.styleable.class.getDeclaredFields()) {
            if (set.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) set.get(null);
            // Strict less-than also rejects two equal attribute ids.
            for (int i = 1; i < attrs.length; i++) {
                assertTrue(set.getName() + " is not in ascending order at " + i, attrs[i - 1] < attrs[i]);
            }
            String prefix = set.getName() + "_";
            for (Field index : R.styleable.class.getDeclaredFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attr = index.getName().substring(prefix.length());
                int actual = attrs[index.getInt(null)];
                // For RoundedImageView_android_scaleType, the lookup is scaleType on
                // android.R.attr, and getField throws if that name is absent, failing the test.
                if (attr.startsWith("android_")) {
                    int expected = android.R.attr.class.getField(attr.substring("android_".length())).getInt(null);
                    assertEquals(index.getName(), expected, actual);
                } else if (hasField(R.attr.class, attr)) {
                    assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), actual);
                }
            }
        }
        assertEquals(android.R.attr.scaleType, R.styleable.RoundedImageView[R.styleable.RoundedImageView_android_scaleType]);
    }

    /**
     * getFields lists only public fields, including inherited ones.
     */
    private static boolean hasField(Class<?> kind, String name) {
        for (Field field : kind.getFields()) {
            if (field.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Checks by reflection the id rules that R's generated classes keep. One test walks each public
 * nested class of R except styleable: every id must be distinct, carry 0x7f in its top byte, and
 * share one type byte with its class, with no two classes sharing a type byte. The other test
 * checks that each int field of styleable indexes a valid slot of its set array holding the
 * matching attr id.
 */
package com.dalronix.recette.cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The rules that callers of R rest on, read through reflection so that a
 * resource added later is covered too.
 */
public class RTest {

    @Test
    public void idsAreUniqueInTheAppPackageWithOneTypeBytePerClass() throws Exception {
        Map<Integer, String> owners = new HashMap<Integer, String>();
        Map<Integer, String> typeOwners = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertNull(name + " shares its id", owners.put(id, name));
                assertEquals(name + " lies outside the app package", 0x7f, id >>> 24);
                // The type byte is bits 16–23: 0x7f030001 >> 16 gives 0x7f03, masked to 0x03.
                int fieldType = (id >> 16) & 0xff;
                // The first field fixes the class's type byte, so a class with no fields records
                // none.
                if (typeByte == null) {
                    typeByte = fieldType;
                    assertNull(name + " reuses a type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " has another type byte", typeByte.intValue(), fieldType);
            }
        }
    }

    @Test
    public void eachStyleableOffsetIndexesItsAttr() throws Exception {
        int offsets = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            // A limit of 2 keeps underscores in the attr name, so MapAttrs_cameraZoom splits into
            // MapAttrs and cameraZoom.
            String[] parts = field.getName().split("_", 2);
            int[] set = (int[]) R.styleable.class.getField(parts[0]).get(null);
            int attr = R.attr.class.getField(parts[1]).getInt(null);
            int offset = field.getInt(null);
            assertTrue(field.getName() + " lies outside its set", offset < set.length);
            assertEquals(field.getName(), attr, set[offset]);
            offsets++;
        }
        // Fails if no offset field was found, which would leave the loop checking nothing.
        assertTrue(offsets > 0);
    }
}

/*
 * Checks that MapConvertBean builds a bean from a map of strings, converting each value to the
 * type of the property with the same name, whether boxed or primitive. The strings "null" and ""
 * are skipped, so field initializers survive. Text that is not a number makes the conversion
 * throw.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class MapConvertBeanTest {

    /**
     * A bean with both wrapper and primitive properties and two field defaults, count 9 and name
     * "default". Those defaults show whether a value was skipped.
     */
    public static class Item {
        private Long id;
        private int count = 9;
        private Short rank;
        private double price;
        private boolean active;
        private String name = "default";

        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public Short getRank() { return rank; }
        public void setRank(Short rank) { this.rank = rank; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public boolean isActive() { return active; }
        public void setActive(boolean active) { this.active = active; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    @Test
    public void convertsStringsToTypedProperties() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("id", "12");
        params.put("rank", "3");
        params.put("price", "1.5");
        // TRUE in capitals still sets the boolean.
        params.put("active", "TRUE");
        params.put("count", "null");
        params.put("name", "");
        Item item = (Item) MapConvertBean.convertBean(Item.class, params);
        assertEquals(Long.valueOf(12), item.getId());
        assertEquals(Short.valueOf((short) 3), item.getRank());
        assertEquals(1.5, item.getPrice());
        assertTrue(item.isActive());
        // "null" and "" are skipped, so the defaults stay
        assertEquals(9, item.getCount());
        assertEquals("default", item.getName());

        params.put("name", "pen");
        // Each call builds a new instance, so the 12 from before is gone. The skipped "null"
        // leaves id at its null default.
        params.put("id", "null");
        item = (Item) MapConvertBean.convertBean(Item.class, params);
        assertEquals("pen", item.getName());
        assertNull(item.getId());
    }

    @Test
    public void badNumberThrows() {
        Map<String, String> params = new HashMap<>();
        params.put("count", "many");
        // "many" cannot be parsed for the int count, and the NumberFormatException reaches the
        // caller.
        assertThrows(NumberFormatException.class, () -> MapConvertBean.convertBean(Item.class, params));
    }
}

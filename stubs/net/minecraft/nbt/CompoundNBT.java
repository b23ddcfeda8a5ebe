// Stand-in of Minecraft 1.15's CompoundNBT: named strings and ints.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** putString */
    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    /** putInt */
    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    /** getInt: 0 when missing */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

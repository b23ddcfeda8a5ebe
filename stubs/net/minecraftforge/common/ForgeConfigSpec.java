// Stand-in of Forge's ForgeConfigSpec: each value's path (the pushed sections, then its key), comment, default
// and range; get() gives the value of the loaded file, or the default until one is loaded. The file itself is
// night-config's (ModConfig loads it).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
        values.forEach(value -> value.spec = this);
    }

    /** Takes the loaded file; a missing, wrong-typed or out-of-range value is set to its default. */
    public void setConfig(CommentedConfig config) {
        // Keys the spec does not define stay in the file, whereas Forge's correction removes them.
        sectionComments.forEach(config::setComment);
        for (ConfigValue<?> value : values) {
            if (!value.isValid(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
        }
        this.config = config;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The whole string becomes one section here, whereas Forge splits a dotted path into
         * nested sections.
         */
        public Builder push(String path) {
            currentPath.add(path);
            if (comment != null) {
                sectionComments.put(new ArrayList<>(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, null, null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue, min, max);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, Comparable<T> min, Comparable<T> max) {
            value.path = new ArrayList<>(currentPath);
            // The key is kept whole even if it contains dots, whereas Forge splits it into
            // sections.
            value.path.add(path);
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, sectionComments);
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        String comment;
        T defaultValue;
        Comparable<T> min;
        Comparable<T> max;

        public List<String> getPath() {
            return path;
        }

        @SuppressWarnings("unchecked")
        private boolean isValid(Object value) {
            return defaultValue.getClass().isInstance(value)
                    && (min == null || min.compareTo((T) value) <= 0 && max.compareTo((T) value) >= 0);
        }

        public T get() {
            // Before build() this returns the default, whereas Forge's get() throws.
            return spec == null || spec.config == null ? defaultValue : spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}

// Stand-in for NeoForge's ModConfigSpec; no file is written.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Comments and paths are dropped here, unlike NeoForge.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String path) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // Keeps only the default and bounds, not the path.
            return new IntValue(defaultValue, min, max);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class IntValue {
        private int value;
        private final int min;
        private final int max;

        IntValue(int value, int min, int max) {
            this.value = value;
            this.min = min;
            this.max = max;
        }

        public int get() {
            return value;
        }

        // Brought into range, as NeoForge corrects a loaded config file.
        public void set(int value) {
            this.value = Math.max(min, Math.min(max, value));
        }
    }
}

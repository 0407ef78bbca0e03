/*
 * formatFileSize returns a FileSize holding the number text and its SizeUnit, which toString and
 * toFullString join without or with a space.
 */
package app.clean.ui;

import java.util.Locale;

/**
 * Turns a byte count into a number and a unit (B, KB, MB, GB), 1024 to the step.
 */
public class FileSizeFormatter {

    public static FileSize formatFileSize(long size) {
        float value = size;
        SizeUnit unit = SizeUnit.B;
        // The loop stops at GB, so 5 TB still shows in GB, as 5120.0 GB.
        while (value >= 1024 && unit.ordinal() < SizeUnit.values().length - 1) {
            value /= 1024;
            unit = SizeUnit.values()[unit.ordinal() + 1];
        }
        // Bytes stay the exact integer, and larger units get one decimal; for example, 1536 gives
        // 1.5 KB.
        return new FileSize(unit == SizeUnit.B ? String.valueOf(size) : formatNumber(value), unit);
    }

    public static String formatNumber(float number) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.US, "%.1f", number);
    }

    public enum SizeUnit {
        B("B"), KB("KB"), MB("MB"), GB("GB");

        public final String mShortValue;

        SizeUnit(String shortValue) {
            mShortValue = shortValue;
        }
    }

    public static class FileSize {
        public final String mSize;
        public final SizeUnit mUnit;

        public FileSize(String size, SizeUnit unit) {
            mSize = size;
            mUnit = unit;
        }

        @Override
        public String toString() {
            return mSize + mUnit.mShortValue;
        }

        public String toFullString() {
            return mSize + " " + mUnit.mShortValue;
        }
    }
}

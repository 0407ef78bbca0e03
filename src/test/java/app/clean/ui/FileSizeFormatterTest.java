/*
 * Checks how FileSizeFormatter moves up through units in steps of 1024. 1023 stays in bytes, 1536
 * becomes 1.5 KB and 5 << 20 is MB. 2048 << 30 stays 2048.0GB, and toString puts no space before
 * the unit while toFullString does.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeFormatterTest {

    @Test
    public void sizesStepUpBy1024ToTheirUnits() {
        assertEquals("1023B", FileSizeFormatter.formatFileSize(1023).toString());
        assertEquals("1.5 KB", FileSizeFormatter.formatFileSize(1536).toFullString());
        assertEquals("MB", FileSizeFormatter.formatFileSize(5L << 20).mUnit.mShortValue);
        assertEquals("2048.0GB", FileSizeFormatter.formatFileSize(2048L << 30).toString());
    }
}

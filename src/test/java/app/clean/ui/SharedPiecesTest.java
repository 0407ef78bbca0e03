/*
 * Unit checks for three shared pieces: PermissionUtils2 against permissions granted through
 * Robolectric, the natural ordering of RedPacketRecord, and the buildHomeFunInfo overloads. The
 * builder cases show that limited time is switched on only by overloads that take a trailing int
 * label id. Values an overload does not take read back as empty text or zero.
 */
package app.clean.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Test
    public void permissionsGrantedAndDenied() {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
        // With only CAMERA granted, the check fails and the denied list holds READ_CONTACTS alone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(PermissionUtils2.checkPermissions(app, asked));
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, PermissionUtils2.getDeniedPermissions(app, asked));
        assertFalse(PermissionUtils2.hasPermission(app, Manifest.permission.READ_CONTACTS));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertTrue(PermissionUtils2.checkPermissions(app, asked));
        // Once everything is granted, getDeniedPermissions returns null, not an empty array.
        assertNull(PermissionUtils2.getDeniedPermissions(app, asked));
        assertTrue(PermissionUtils2.hasPermission(app, Manifest.permission.READ_CONTACTS));
        // A null context makes checkPermissions return false rather than throw.
        assertFalse(PermissionUtils2.checkPermissions(null, asked));
    }

    @Test
    public void redPacketsSortNewestFirst() {
        List<RedPacketRecord> records = new ArrayList<>();
        for (long time : new long[]{20, 50, 10}) {
            RedPacketRecord record = new RedPacketRecord();
            record.dateTime = time;
            records.add(record);
        }
        // Sorting with compareTo puts the records in descending dateTime order: 50, 20, 10.
        Collections.sort(records);
        assertEquals(Arrays.asList(50L, 20L, 10L), Arrays.asList(records.get(0).dateTime, records.get(1).dateTime, records.get(2).dateTime));
    }

    @Test
    public void homeFunBuildersSetLimitedTimeOnlyWithALabelId() {
        // The overload taking only ints leaves limited time off and the label and tip empty.
        HomeFunInfo plain = HomeFunInfo.buildHomeFunInfo(HomeFunType.WX, 1, 2, 3, 4);
        assertFalse(plain.islimitedTime());
        assertEquals("", plain.getLabel());
        assertEquals("", plain.getDescTip());

        // The trailing 9 is the label id, and passing it switches limited time on.
        HomeFunInfo limited = HomeFunInfo.buildHomeFunInfo(HomeFunType.QQ, 1, 2, 3, "tip", 4, 9);
        assertTrue(limited.islimitedTime());
        assertEquals(9, limited.getLabelId());
        assertEquals("", limited.getLabel());
        assertEquals("", limited.getAnimPre());

        // The overload with a string label has no id, so the id stays 0 and limited time stays
        // off.
        HomeFunInfo labelled = HomeFunInfo.buildHomeFunInfo(HomeFunType.CPU, 1, 2, 3, "tip", 4, "anim", "hot");
        assertFalse(labelled.islimitedTime());
        assertEquals(0, labelled.getLabelId());
        assertEquals("hot", labelled.getLabel());
        assertEquals("anim", labelled.getAnimPre());

        // Label text plus a trailing id 7 switches limited time on.
        HomeFunInfo both = HomeFunInfo.buildHomeFunInfo(HomeFunType.CPU, 1, 2, 3, "tip", 4, "anim", "hot", 7);
        assertTrue(both.islimitedTime());
        assertEquals(7, both.getLabelId());
    }
}

/*
 * Checks that CommonUtils.getFilePathFromIntent returns null, instead of failing, when the content
 * resolver's cursor for a picked image has no row, or has a row without the MediaStore DATA column
 * that holds a file path.
 */
package com.selvenor.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

/**
 * The path of an image picked from the gallery, read for the avatar upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void aPickedImageWithNoRowOrNoDataColumnHasNoPath() {
        Application app = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // A cursor with the DATA column but zero rows; the assertion after the call also requires
        // the method to close the cursor on this early return.
        RoboCursor noRow = new RoboCursor();
        noRow.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        noRow.setResults(new Object[0][]);
        shadowOf(app.getContentResolver()).setCursor(image, noRow);
        assertNull(CommonUtils.getFilePathFromIntent(app, new Intent().setData(image)));
        assertTrue(noRow.isClosed());

        // One row carrying only a display name, so looking up DATA finds no such column; the same
        // Uri is remapped to this cursor for the second call.
        RoboCursor noColumn = new RoboCursor();
        noColumn.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME));
        noColumn.setResults(new Object[][]{{"photo.jpg"}});
        shadowOf(app.getContentResolver()).setCursor(image, noColumn);
        assertNull(CommonUtils.getFilePathFromIntent(app, new Intent().setData(image)));
    }
}
